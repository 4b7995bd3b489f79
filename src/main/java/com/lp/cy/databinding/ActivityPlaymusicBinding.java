/*
 * Holds typed handles for the 43 views of the activity_playmusic layout, plus the static entry
 * points that create or attach a binding. The inflate overloads build a fresh tree from
 * R.layout.activity_playmusic, and the bind overloads wrap a tree that already exists. Each
 * overload without a component argument passes the default component to its deprecated
 * counterpart, which does the work through ViewDataBinding. A concrete subclass finds the views
 * and hands them to the protected constructor, which stores each in a final field, so the set of
 * views is fixed for the life of the binding.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lp.cy.R;
import com.lp.cy.widget.CircleImageView;
import com.lp.cy.widget.RoundImageView20;

public abstract class ActivityPlaymusicBinding extends ViewDataBinding {
    /**
     * Fields are listed in name order, with digits sorting before letters (iv2Cover comes before
     * ivBuy), and the constructor takes its parameters in that same order.
     */
    @NonNull
    public final CircleImageView ciCover;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgBack2;
    @NonNull
    public final ImageView imgPlay;
    /**
     * Typed as the project's RoundImageView20, so the view found in the layout must be of that
     * class for the subclass's cast to succeed.
     */
    @NonNull
    public final RoundImageView20 iv2Cover;
    @NonNull
    public final CircleImageView iv2Icon;
    @NonNull
    public final ImageView ivBuy;
    @NonNull
    public final ImageView ivLike2;
    @NonNull
    public final ImageView ivList;
    @NonNull
    public final CircleImageView ivLove;
    @NonNull
    public final ImageView ivRecycle;
    @NonNull
    public final ImageView ivUp;
    @NonNull
    public final LinearLayout ll2Content;
    @NonNull
    public final LinearLayout llUp1;
    @NonNull
    public final LinearLayout llUp2;
    @NonNull
    public final ImageView next;
    @NonNull
    public final ImageView playPause;
    @NonNull
    public final ImageView previous;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final SeekBar seekBar2;
    @NonNull
    public final TextView timeText;
    /**
     * Typed as the support-library Toolbar, so Toolbar methods work on it without a cast.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tv2Auther;
    @NonNull
    public final TextView tv2Gc;
    @NonNull
    public final TextView tv2Price;
    @NonNull
    public final TextView tv2Title;
    @NonNull
    public final TextView tv2Yc;
    @NonNull
    public final TextView tv2Yz;
    @NonNull
    public final TextView tv2Zc;
    @NonNull
    public final TextView tv2Zj;
    @NonNull
    public final TextView tv2Zq;
    @NonNull
    public final TextView tvAuther;
    @NonNull
    public final TextView tvMusicName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvQf;
    @NonNull
    public final TextView tvQfValue;
    @NonNull
    public final TextView tvYc;
    @NonNull
    public final TextView tvYz;
    @NonNull
    public final TextView tvZc;
    @NonNull
    public final TextView tvZj;
    @NonNull
    public final TextView tvZq;
    protected ActivityPlaymusicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView ciCover
        , ImageView imgBack
        , ImageView imgBack2
        , ImageView imgPlay
        , RoundImageView20 iv2Cover
        , CircleImageView iv2Icon
        , ImageView ivBuy
        , ImageView ivLike2
        , ImageView ivList
        , CircleImageView ivLove
        , ImageView ivRecycle
        , ImageView ivUp
        , LinearLayout ll2Content
        , LinearLayout llUp1
        , LinearLayout llUp2
        , ImageView next
        , ImageView playPause
        , ImageView previous
        , TextView progressText
        , RelativeLayout rlTop
        , SeekBar seekBar
        , SeekBar seekBar2
        , TextView timeText
        , Toolbar toolbar
        , TextView tv2Auther
        , TextView tv2Gc
        , TextView tv2Price
        , TextView tv2Title
        , TextView tv2Yc
        , TextView tv2Yz
        , TextView tv2Zc
        , TextView tv2Zj
        , TextView tv2Zq
        , TextView tvAuther
        , TextView tvMusicName
        , TextView tvPrice
        , TextView tvQf
        , TextView tvQfValue
        , TextView tvYc
        , TextView tvYz
        , TextView tvZc
        , TextView tvZj
        , TextView tvZq
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ciCover = ciCover;
        this.imgBack = imgBack;
        this.imgBack2 = imgBack2;
        this.imgPlay = imgPlay;
        this.iv2Cover = iv2Cover;
        this.iv2Icon = iv2Icon;
        this.ivBuy = ivBuy;
        this.ivLike2 = ivLike2;
        this.ivList = ivList;
        this.ivLove = ivLove;
        this.ivRecycle = ivRecycle;
        this.ivUp = ivUp;
        this.ll2Content = ll2Content;
        this.llUp1 = llUp1;
        this.llUp2 = llUp2;
        this.next = next;
        this.playPause = playPause;
        this.previous = previous;
        this.progressText = progressText;
        this.rlTop = rlTop;
        this.seekBar = seekBar;
        this.seekBar2 = seekBar2;
        this.timeText = timeText;
        this.toolbar = toolbar;
        this.tv2Auther = tv2Auther;
        this.tv2Gc = tv2Gc;
        this.tv2Price = tv2Price;
        this.tv2Title = tv2Title;
        this.tv2Yc = tv2Yc;
        this.tv2Yz = tv2Yz;
        this.tv2Zc = tv2Zc;
        this.tv2Zj = tv2Zj;
        this.tv2Zq = tv2Zq;
        this.tvAuther = tvAuther;
        this.tvMusicName = tvMusicName;
        this.tvPrice = tvPrice;
        this.tvQf = tvQf;
        this.tvQfValue = tvQfValue;
        this.tvYc = tvYc;
        this.tvYz = tvYz;
        this.tvZc = tvZc;
        this.tvZj = tvZj;
        this.tvZq = tvZq;
    }
    @NonNull
    public static ActivityPlaymusicBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes whatever default component DataBindingUtil currently holds.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPlaymusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the tree comes back detached and its root
        // receives no layout params from a parent. The caller must add it to a window or view
        // itself.
        return ViewDataBinding.<ActivityPlaymusicBinding>inflateInternal(inflater, R.layout.activity_playmusic, null, false, component);
    }
    @NonNull
    public static ActivityPlaymusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the new tree is added to root. The binding is returned either
        // way, and its root is the inflated layout's root, not the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPlaymusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPlaymusicBinding>inflateInternal(inflater, R.layout.activity_playmusic, root, attachToRoot, component);
    }
    public static ActivityPlaymusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPlaymusicBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_playmusic, because the
        // lookup by that layout id yields the binding type for whatever layout the view came from.
        return (ActivityPlaymusicBinding)bind(component, view, R.layout.activity_playmusic);
    }
}
