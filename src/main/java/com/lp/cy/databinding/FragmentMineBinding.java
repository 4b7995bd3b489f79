/*
 * Declares typed, final references to the views of R.layout.fragment_mine and the static factories
 * that produce them. Callers either inflate the layout through an inflate overload or wrap an
 * existing view with bind. Both routes go through ViewDataBinding, which builds a concrete
 * subclass such as FragmentMineBindingImpl that finds each view and passes it to the protected
 * constructor. After that the fields never change, so callers read views from the binding instead
 * of looking them up by id.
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
 * Abstract: an instance always comes from a subclass, which supplies every view to the
 * constructor.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    /**
     * Each view field is assigned exactly once in the constructor. The non-null annotation is the
     * subclass's responsibility, because the constructor stores whatever it is given without
     * checking.
     */
    @NonNull
    public final ImageView ivAccount;
    @NonNull
    public final ImageView ivAccountSafe;
    @NonNull
    public final ImageView ivBg;
    /**
     * The one image field typed as the app's CircleImageView instead of a plain ImageView.
     */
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
    public final ImageView ivStyle;
    @NonNull
    public final LinearLayout llFans;
    @NonNull
    public final LinearLayout llMainDd;
    @NonNull
    public final LinearLayout llMainSc;
    @NonNull
    public final LinearLayout llMainTb;
    @NonNull
    public final LinearLayout llMainZj;
    @NonNull
    public final LinearLayout llMainZp;
    @NonNull
    public final LinearLayout llMid;
    @NonNull
    public final LinearLayout llOrder;
    @NonNull
    public final LinearLayout llTb;
    @NonNull
    public final LinearLayout llZp;
    @NonNull
    public final LinearLayout llZporder;
    @NonNull
    public final TextView logout;
    @NonNull
    public final RelativeLayout rlMy;
    @NonNull
    public final RelativeLayout rlYue;
    /**
     * A PullToRefreshScrollView from the pulltorefresh library rather than a framework scroll
     * view.
     */
    @NonNull
    public final PullToRefreshScrollView scroll;
    @NonNull
    public final TextView tvAccountSafe;
    @NonNull
    public final TextView tvFans;
    @NonNull
    public final TextView tvMoneyAccount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOrder;
    @NonNull
    public final TextView tvPersonalData;
    @NonNull
    public final TextView tvSc;
    @NonNull
    public final TextView tvSt;
    @NonNull
    public final TextView tvStyle;
    @NonNull
    public final TextView tvTb;
    @NonNull
    public final TextView tvTx;
    @NonNull
    public final TextView tvYe;
    @NonNull
    public final TextView tvZp;

    /**
     * Parameters are positional and copied one to one after ViewDataBinding receives
     * _localFieldCount. Swapping two arguments of the same type, such as two TextViews, still
     * compiles but leaves fields pointing at the wrong views.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAccount, ImageView ivAccountSafe, ImageView ivBg, CircleImageView ivHeadImg,
        ImageView ivPersonalData, ImageView ivSc, ImageView ivSearch, ImageView ivSetting,
        ImageView ivSt, ImageView ivStyle, LinearLayout llFans, LinearLayout llMainDd,
        LinearLayout llMainSc, LinearLayout llMainTb, LinearLayout llMainZj, LinearLayout llMainZp,
        LinearLayout llMid, LinearLayout llOrder, LinearLayout llTb, LinearLayout llZp,
        LinearLayout llZporder, TextView logout, RelativeLayout rlMy, RelativeLayout rlYue,
        PullToRefreshScrollView scroll, TextView tvAccountSafe, TextView tvFans,
        TextView tvMoneyAccount, TextView tvName, TextView tvOrder, TextView tvPersonalData,
        TextView tvSc, TextView tvSt, TextView tvStyle, TextView tvTb, TextView tvTx, TextView tvYe,
        TextView tvZp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAccount = ivAccount;
        this.ivAccountSafe = ivAccountSafe;
        this.ivBg = ivBg;
        this.ivHeadImg = ivHeadImg;
        this.ivPersonalData = ivPersonalData;
        this.ivSc = ivSc;
        this.ivSearch = ivSearch;
        this.ivSetting = ivSetting;
        this.ivSt = ivSt;
        this.ivStyle = ivStyle;
        this.llFans = llFans;
        this.llMainDd = llMainDd;
        this.llMainSc = llMainSc;
        this.llMainTb = llMainTb;
        this.llMainZj = llMainZj;
        this.llMainZp = llMainZp;
        this.llMid = llMid;
        this.llOrder = llOrder;
        this.llTb = llTb;
        this.llZp = llZp;
        this.llZporder = llZporder;
        this.logout = logout;
        this.rlMy = rlMy;
        this.rlYue = rlYue;
        this.scroll = scroll;
        this.tvAccountSafe = tvAccountSafe;
        this.tvFans = tvFans;
        this.tvMoneyAccount = tvMoneyAccount;
        this.tvName = tvName;
        this.tvOrder = tvOrder;
        this.tvPersonalData = tvPersonalData;
        this.tvSc = tvSc;
        this.tvSt = tvSt;
        this.tvStyle = tvStyle;
        this.tvTb = tvTb;
        this.tvTx = tvTx;
        this.tvYe = tvYe;
        this.tvZp = tvZp;
    }

    /**
     * Uses whatever default component has been set on DataBindingUtil; this is null unless the app
     * has set one.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates R.layout.fragment_mine with root as the parent, attaches the result
     * only when attachToRoot is true, and returns the binding created for the inflated view.
     */
    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent and false, LayoutInflater has no parent to resolve the root's layout
     * parameters against, and the caller has to add the returned root to a container itself.
     */
    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }

    /**
     * Wraps a view that is already inflated, such as a fragment's existing root, using the default
     * component.
     */
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id to ViewDataBinding's bind; the cast assumes the binding returned for
     * that id is a FragmentMineBinding.
     */
    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
