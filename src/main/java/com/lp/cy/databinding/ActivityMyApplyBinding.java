/*
 * Holds direct references to the views of the activity_my_apply layout that have ids, so an
 * activity can use them without looking each one up. These include three text views named all,
 * wait and end, each with a matching image view, plus a no-data text view, a toolbar view and an
 * XRecyclerView list. Instances come from the inflate overloads or from bind on an existing view.
 * Each route gives the activity_my_apply resource to the data binding library, which builds the
 * concrete subclass and passes every view into the protected constructor.
 */
package com.lp.cy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lp.cy.R;

public abstract class ActivityMyApplyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAllBg;
    @NonNull
    public final ImageView ivEndBg;
    @NonNull
    public final ImageView ivWaitBg;
    /**
     * Typed as a plain View, so a caller needs a cast for methods of a more specific class.
     */
    @NonNull
    public final View myToolbar;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvNodata;
    @NonNull
    public final TextView tvWait;
    @NonNull
    public final XRecyclerView xApply;
    /**
     * The views arrive in the alphabetical order of the field names and are stored one to one. A
     * view added to the layout must be slotted into this order. _localFieldCount is passed on as
     * the base class's observed-field count.
     */
    protected ActivityMyApplyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAllBg, ImageView ivEndBg, ImageView ivWaitBg, View myToolbar, TextView tvAll, TextView tvEnd, TextView tvNodata, TextView tvWait, XRecyclerView xApply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAllBg = ivAllBg;
        this.ivEndBg = ivEndBg;
        this.ivWaitBg = ivWaitBg;
        this.myToolbar = myToolbar;
        this.tvAll = tvAll;
        this.tvEnd = tvEnd;
        this.tvNodata = tvNodata;
        this.tvWait = tvWait;
        this.xApply = xApply;
    }
    @NonNull
    public static ActivityMyApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyApplyBinding>inflateInternal(inflater, R.layout.activity_my_apply, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyApplyBinding>inflateInternal(inflater, R.layout.activity_my_apply, null, false, component);
    }
    /**
     * Binds to a view already inflated from activity_my_apply instead of inflating again, using
     * the default component.
     */
    public static ActivityMyApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyApplyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyApplyBinding)bind(component, view, R.layout.activity_my_apply);
    }
}
