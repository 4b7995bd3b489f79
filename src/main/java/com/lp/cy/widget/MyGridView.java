/*
 * Adds only constructors to ScrollGridView, passing each set of arguments straight through, so the
 * view can be inflated from layout XML with or without a style.
 */
package com.lp.cy.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 显示全部行的GridView（放在滚动布局里）：the measuring is ScrollGridView's.
 */
public class MyGridView extends ScrollGridView {

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
