/*
 * Holds final references to the sixteen id-bearing views of activity_register: four EditTexts,
 * four ImageViews, two RelativeLayouts and six TextViews, set once by a subclass through the
 * protected constructor. Static inflate overloads create the layout, and bind overloads wrap an
 * existing view of it. The plain overloads add DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones, which call ViewDataBinding with R.layout.activity_register.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lp.cy.R;

/**
 * View references for the activity_register layout.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  /**
   * Typed EditText; the view with this id in the layout must be one for the subclass cast to
   * succeed.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etSurePwd;

  @NonNull
  public final EditText etYzm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivYinsi;

  /**
   * Named after the id register rather than a type-prefixed id; it is a TextView.
   */
  @NonNull
  public final TextView register;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final RelativeLayout rlYinsi;

  @NonNull
  public final TextView tvComp;

  @NonNull
  public final TextView tvMusician;

  @NonNull
  public final TextView tvSendYzm;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvXieyi2;

  /**
   * Sixteen views in a fixed order; several share a type, so a reordered argument still compiles
   * but wires up the wrong view.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, EditText etPwd, EditText etSurePwd, EditText etYzm, ImageView ivBack,
      ImageView ivEye, ImageView ivService, ImageView ivYinsi, TextView register,
      RelativeLayout rlService, RelativeLayout rlYinsi, TextView tvComp, TextView tvMusician,
      TextView tvSendYzm, TextView tvXieyi, TextView tvXieyi2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etSurePwd = etSurePwd;
    this.etYzm = etYzm;
    this.ivBack = ivBack;
    this.ivEye = ivEye;
    this.ivService = ivService;
    this.ivYinsi = ivYinsi;
    this.register = register;
    this.rlService = rlService;
    this.rlYinsi = rlYinsi;
    this.tvComp = tvComp;
    this.tvMusician = tvMusician;
    this.tvSendYzm = tvSendYzm;
    this.tvXieyi = tvXieyi;
    this.tvXieyi2 = tvXieyi2;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; with attachToRoot true, the new layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityRegisterBinding)ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching.
    return (ActivityRegisterBinding)ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, bindingComponent);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Works on a view already inflated from activity_register rather than creating new views.
    return (ActivityRegisterBinding)bind(bindingComponent, view, R.layout.activity_register);
  }
}
