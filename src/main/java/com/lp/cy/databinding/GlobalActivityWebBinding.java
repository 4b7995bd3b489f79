/*
 * Abstract binding for the global_activity_web layout that exposes its toolbar view and WebView as
 * final fields, set once by the constructor. Every static inflate overload ends in inflateInternal
 * with that layout id, and both bind overloads end in the library's bind for the same id. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent(). Subclasses pass the
 * concrete views in constructor order, toolbar first.
 */
package com.lp.cy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lp.cy.R;

public abstract class GlobalActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final View myToolbar;
    @NonNull
    public final WebView wv;

    protected GlobalActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View myToolbar
        , WebView wv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myToolbar = myToolbar;
        this.wv = wv;
    }

    @NonNull
    public static GlobalActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false and a non-null
        // root, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GlobalActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (GlobalActivityWebBinding)inflateInternal(inflater, R.layout.global_activity_web, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GlobalActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GlobalActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the tree comes back unattached and without parent layout
        // parameters.
        return (GlobalActivityWebBinding)inflateInternal(inflater, R.layout.global_activity_web, null, false, bindingComponent);
    }
    public static GlobalActivityWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GlobalActivityWebBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts whatever binding the library creates for this layout id to this type.
        return (GlobalActivityWebBinding)bind(bindingComponent, view, R.layout.global_activity_web);
    }
}
