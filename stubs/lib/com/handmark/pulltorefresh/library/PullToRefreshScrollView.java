// Stand-in for com.handmark.pulltorefresh.library.PullToRefreshScrollView (library not served
// here): PullToRefreshBase around a ScrollView that receives the children declared in XML.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        // No id, so the bindings find only the views of the layout.
        return new ScrollView(context);
    }
}
