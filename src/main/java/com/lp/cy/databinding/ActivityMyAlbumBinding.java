/*
 * Holds direct references to the three views of the activity_my_album layout that have ids: a
 * toolbar view, a text view and an XRecyclerView. A caller obtains an instance by inflating the
 * layout through an inflate overload or by binding an existing view. In both cases the data
 * binding library builds the concrete subclass and fills the final fields through the protected
 * constructor.
 */
package com.lp.cy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lp.cy.R;

public abstract class ActivityMyAlbumBinding extends ViewDataBinding {
    @NonNull
    public final View myToolbar;
    @NonNull
    public final TextView tvAlbumSend;
    @NonNull
    public final com.jcodecraeer.xrecyclerview.XRecyclerView xAlbum;
    /**
     * The views are stored one to one, in the alphabetical order of the field names.
     * _localFieldCount is the observed-field count for the base class, and the subclass passes 0.
     */
    protected ActivityMyAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, View myToolbar, TextView tvAlbumSend, XRecyclerView xAlbum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myToolbar = myToolbar;
        this.tvAlbumSend = tvAlbumSend;
        this.xAlbum = xAlbum;
    }
    @NonNull
    public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyAlbumBinding>inflateInternal(inflater, R.layout.activity_my_album, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyAlbumBinding>inflateInternal(inflater, R.layout.activity_my_album, null, false, component);
    }
    /**
     * Attaches to a view already inflated from activity_my_album instead of creating new views.
     */
    public static ActivityMyAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyAlbumBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyAlbumBinding)bind(component, view, R.layout.activity_my_album);
    }
}
