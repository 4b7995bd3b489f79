/*
 * Keeps final references to seven id-bearing views of activity_pay, assigned once by a subclass
 * through the protected constructor, and provides static inflate and bind helpers. Each
 * non-deprecated helper supplies DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated overload, which calls ViewDataBinding with R.layout.activity_pay.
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
import android.widget.TextView;

import com.lp.cy.R;

/**
 * View references for the activity_pay layout.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivZfb;

  /**
   * Typed LinearLayout, so the view with this id in activity_pay must be one.
   */
  @NonNull
  public final LinearLayout llWxKuang;

  @NonNull
  public final LinearLayout llZfbKuang;

  /**
   * Typed as plain View, so any view class can carry this id.
   */
  @NonNull
  public final View myToolbar;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView tvMoney;

  /**
   * Views are matched by position, so a subclass must pass them in exactly this order.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWx, ImageView ivZfb, LinearLayout llWxKuang, LinearLayout llZfbKuang,
      View myToolbar, TextView pay, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.llWxKuang = llWxKuang;
    this.llZfbKuang = llZfbKuang;
    this.myToolbar = myToolbar;
    this.pay = pay;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return (ActivityPayBinding)ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Null parent and false: the result is not attached and gets no parent layout parameters.
    return (ActivityPayBinding)ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, bindingComponent);
  }

  public static ActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // For a view already inflated from activity_pay; no new views are created.
    return (ActivityPayBinding)bind(bindingComponent, view, R.layout.activity_pay);
  }
}
