/*
 * Keeps typed references to the eleven id-bearing views of activity_gc and offers static factories
 * that either inflate that layout or bind a view already inflated from it. Overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which are the only ones that name R.layout.activity_gc. The subclass fills every
 * field once, through the protected constructor.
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

import com.lp.cy.R;
import com.lp.cy.widget.CircleImageView;
import com.lp.cy.widget.RoundImageView20;

/**
 * View references for the activity_gc layout.
 */
public abstract class ActivityGcBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned only in the constructor, so it keeps pointing at the view
   * found when the binding was built, even if the hierarchy changes later.
   */
  @NonNull
  public final ImageView imgBack2;

  @NonNull
  public final RoundImageView20 iv2Cover;

  @NonNull
  public final CircleImageView iv2Icon;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivLike2;

  @NonNull
  public final TextView tv2Auther;

  @NonNull
  public final TextView tv2Gc;

  @NonNull
  public final TextView tv2Lg;

  @NonNull
  public final TextView tv2Price;

  @NonNull
  public final TextView tv2Title;

  @NonNull
  public final TextView tvPrice;

  protected ActivityGcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack2, RoundImageView20 iv2Cover, CircleImageView iv2Icon, ImageView ivBuy,
      ImageView ivLike2, TextView tv2Auther, TextView tv2Gc, TextView tv2Lg, TextView tv2Price,
      TextView tv2Title, TextView tvPrice) {
    // The base class uses _localFieldCount to size its table of observed fields; the subclass
    // passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack2 = imgBack2;
    this.iv2Cover = iv2Cover;
    this.iv2Icon = iv2Icon;
    this.ivBuy = ivBuy;
    this.ivLike2 = ivLike2;
    this.tv2Auther = tv2Auther;
    this.tv2Gc = tv2Gc;
    this.tv2Lg = tv2Lg;
    this.tv2Price = tv2Price;
    this.tv2Title = tv2Title;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ActivityGcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, a non-null root with attachToRoot false still gives the inflated
    // view the root's layout parameters without adding it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityGcBinding)ViewDataBinding.<ActivityGcBinding>inflateInternal(inflater, R.layout.activity_gc, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent and no attachment, the layout_ attributes on the layout's outer element
    // have no parent to resolve against.
    return (ActivityGcBinding)ViewDataBinding.<ActivityGcBinding>inflateInternal(inflater, R.layout.activity_gc, null, false, bindingComponent);
  }

  public static ActivityGcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGcBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects a view inflated from activity_gc; the cast assumes that the lookup by this layout id
    // yields an ActivityGcBinding.
    return (ActivityGcBinding)bind(bindingComponent, view, R.layout.activity_gc);
  }
}
