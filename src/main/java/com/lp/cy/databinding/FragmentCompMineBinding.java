/*
 * Holds typed references to the views of the fragment_comp_mine layout, so callers read them as
 * fields. The abstract class only stores views: a concrete subclass such as
 * FragmentCompMineBindingImpl finds them in the inflated tree and hands them to the protected
 * constructor, which keeps each one in a public final field. The static inflate and bind methods
 * are the entry points. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), and all of them pass the layout id to the ViewDataBinding
 * helpers, which build the concrete binding.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.lp.cy.R;
import com.lp.cy.widget.CircleImageView;

/**
 * Each view field is assigned once in the constructor and never changes, so a binding object stays
 * tied to the one view tree it was built from.
 */
public abstract class FragmentCompMineBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAccount;
    @NonNull
    public final ImageView ivAccountSafe;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final CircleImageView ivHeadImg;
    @NonNull
    public final ImageView ivPersonalData;
    @NonNull
    public final ImageView ivSc;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final ImageView ivSt;
    @NonNull
    public final LinearLayout llMainDd;
    @NonNull
    public final LinearLayout llMainXq;
    @NonNull
    public final LinearLayout llMainZb;
    @NonNull
    public final LinearLayout llMid;
    @NonNull
    public final LinearLayout llOrder;
    @NonNull
    public final LinearLayout llSc;
    @NonNull
    public final LinearLayout llSt;
    @NonNull
    public final LinearLayout llXqorder;
    @NonNull
    public final LinearLayout llZb;
    @NonNull
    public final TextView logout;
    @NonNull
    public final RelativeLayout rlMy;
    @NonNull
    public final RelativeLayout rlYue;
    @NonNull
    public final PullToRefreshScrollView scroll;
    @NonNull
    public final TextView tvAccountSafe;
    @NonNull
    public final TextView tvCz;
    @NonNull
    public final TextView tvMoneyAccount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOrderNum;
    @NonNull
    public final TextView tvPersonalData;
    @NonNull
    public final TextView tvSc;
    @NonNull
    public final TextView tvScNum;
    @NonNull
    public final TextView tvSt;
    @NonNull
    public final TextView tvStNum;
    @NonNull
    public final TextView tvYe;
    @NonNull
    public final TextView tvZbNum;

    /**
     * The views arrive in the same alphabetical order as the fields. Several parameters share a
     * type, so a subclass that passes them in another order would compile but store a view under
     * the wrong field; arguments must match this signature position by position.
     */
    protected FragmentCompMineBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivAccount
        , ImageView ivAccountSafe
        , ImageView ivBg
        , CircleImageView ivHeadImg
        , ImageView ivPersonalData
        , ImageView ivSc
        , ImageView ivSearch
        , ImageView ivSetting
        , ImageView ivSt
        , LinearLayout llMainDd
        , LinearLayout llMainXq
        , LinearLayout llMainZb
        , LinearLayout llMid
        , LinearLayout llOrder
        , LinearLayout llSc
        , LinearLayout llSt
        , LinearLayout llXqorder
        , LinearLayout llZb
        , TextView logout
        , RelativeLayout rlMy
        , RelativeLayout rlYue
        , PullToRefreshScrollView scroll
        , TextView tvAccountSafe
        , TextView tvCz
        , TextView tvMoneyAccount
        , TextView tvName
        , TextView tvOrderNum
        , TextView tvPersonalData
        , TextView tvSc
        , TextView tvScNum
        , TextView tvSt
        , TextView tvStNum
        , TextView tvYe
        , TextView tvZbNum
    ) {
        // localFieldCount goes to the base class, which sizes its table of observed fields from
        // it; FragmentCompMineBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.ivAccount = ivAccount;
        this.ivAccountSafe = ivAccountSafe;
        this.ivBg = ivBg;
        this.ivHeadImg = ivHeadImg;
        this.ivPersonalData = ivPersonalData;
        this.ivSc = ivSc;
        this.ivSearch = ivSearch;
        this.ivSetting = ivSetting;
        this.ivSt = ivSt;
        this.llMainDd = llMainDd;
        this.llMainXq = llMainXq;
        this.llMainZb = llMainZb;
        this.llMid = llMid;
        this.llOrder = llOrder;
        this.llSc = llSc;
        this.llSt = llSt;
        this.llXqorder = llXqorder;
        this.llZb = llZb;
        this.logout = logout;
        this.rlMy = rlMy;
        this.rlYue = rlYue;
        this.scroll = scroll;
        this.tvAccountSafe = tvAccountSafe;
        this.tvCz = tvCz;
        this.tvMoneyAccount = tvMoneyAccount;
        this.tvName = tvName;
        this.tvOrderNum = tvOrderNum;
        this.tvPersonalData = tvPersonalData;
        this.tvSc = tvSc;
        this.tvScNum = tvScNum;
        this.tvSt = tvSt;
        this.tvStNum = tvStNum;
        this.tvYe = tvYe;
        this.tvZbNum = tvZbNum;
    }

    /**
     * Inflates under the given parent. With attachToRoot true the new tree is added to root;
     * otherwise root only supplies layout parameters. Uses the default binding component.
     */
    @NonNull
    public static FragmentCompMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCompMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_comp_mine and returns the binding built for
        // that tree; the cast narrows it to this type.
        return (FragmentCompMineBinding)ViewDataBinding.<FragmentCompMineBinding>inflateInternal(inflater, R.layout.fragment_comp_mine, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root to a
     * container itself.
     */
    @NonNull
    public static FragmentCompMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCompMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above but with a caller-chosen component; root is fixed to null and
        // attachToRoot to false.
        return (FragmentCompMineBinding) ViewDataBinding.<FragmentCompMineBinding>inflateInternal(inflater, R.layout.fragment_comp_mine, null, false, component);
    }

    /**
     * Wraps an already inflated view instead of inflating a new one. The view is expected to be
     * the root of a fragment_comp_mine tree, since that layout id is passed along for the lookup.
     */
    public static FragmentCompMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCompMineBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the inherited ViewDataBinding.bind with the component, view and layout id,
        // then casts the result to this type.
        return (FragmentCompMineBinding)bind(component, view, R.layout.fragment_comp_mine);
    }
}
