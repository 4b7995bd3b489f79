/*
 * Holds typed handles for seven views of the activity_recharge layout, plus the static entry
 * points that produce a binding. inflate builds a new tree from R.layout.activity_recharge, and
 * bind wraps one that already exists. Each overload without a component argument delegates with
 * DataBindingUtil's default component. The protected constructor stores the views a concrete
 * subclass passes in, each into a final field.
 */
package com.lp.cy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lp.cy.R;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivWx;
    @NonNull
    public final ImageView ivZfb;
    @NonNull
    public final LinearLayout llWxKuang;
    @NonNull
    public final LinearLayout llZfbKuang;
    /**
     * Typed as a plain View, so the caller needs a cast to use Toolbar methods.
     */
    @NonNull
    public final View myToolbar;
    @NonNull
    public final TextView recharge;
    /**
     * An EditText, so the user can edit its text and it can be read back through getText.
     */
    @NonNull
    public final EditText tvMoney;
    /**
     * Views arrive in field-name order. llWxKuang and llZfbKuang share a type, as do ivWx and
     * ivZfb, so swapping either pair compiles but binds the wrong view.
     */
    protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivWx
        , ImageView ivZfb
        , LinearLayout llWxKuang
        , LinearLayout llZfbKuang
        , View myToolbar
        , TextView recharge
        , EditText tvMoney
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWx = ivWx;
        this.ivZfb = ivZfb;
        this.llWxKuang = llWxKuang;
        this.llZfbKuang = llZfbKuang;
        this.myToolbar = myToolbar;
        this.recharge = recharge;
        this.tvMoney = tvMoney;
    }
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree, which the caller must add
        // to a window or view.
        return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
    }
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
    }
    public static ActivityRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_recharge.
        return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
    }
}
