/*
 * Holds typed handles for six views of the activity_personalinfo layout, along with the entry
 * points that produce them. The inflate overloads build a new view tree from that layout, and the
 * bind overloads wrap a tree that already exists. Each overload without a component argument
 * fetches the default component and delegates to its deprecated twin, which calls ViewDataBinding.
 * The fields are final and are set once by the protected constructor, which a concrete subclass
 * calls with the views it found.
 */
package com.lp.cy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lp.cy.R;

public abstract class ActivityPersonalinfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final Toolbar myToolbar;
    @NonNull
    public final XRecyclerView rv;
    @NonNull
    public final TextView toolbarMidTv;
    @NonNull
    public final TextView tvNodata;
    @NonNull
    public final TextView tvTopTitle;
    /**
     * Views arrive in field-name order. toolbarMidTv, tvNodata and tvTopTitle share a type, so
     * swapping two of them still compiles but binds the wrong view.
     */
    protected ActivityPersonalinfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgBack
        , Toolbar myToolbar
        , XRecyclerView rv
        , TextView toolbarMidTv
        , TextView tvNodata
        , TextView tvTopTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.myToolbar = myToolbar;
        this.rv = rv;
        this.toolbarMidTv = toolbarMidTv;
        this.tvNodata = tvNodata;
        this.tvTopTitle = tvTopTitle;
    }
    @NonNull
    public static ActivityPersonalinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPersonalinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree whose root gets no layout
        // params from a parent.
        return ViewDataBinding.<ActivityPersonalinfoBinding>inflateInternal(inflater, R.layout.activity_personalinfo, null, false, component);
    }
    @NonNull
    public static ActivityPersonalinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPersonalinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPersonalinfoBinding>inflateInternal(inflater, R.layout.activity_personalinfo, root, attachToRoot, component);
    }
    public static ActivityPersonalinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPersonalinfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_personalinfo.
        return (ActivityPersonalinfoBinding)bind(component, view, R.layout.activity_personalinfo);
    }
}
