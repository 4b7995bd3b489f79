/*
 * Holds typed references to the nine id'd views of activity_forget_pwd: four text inputs, two
 * icons and three text views. Its static factories either inflate that layout or bind a view
 * already inflated from it. Each factory calls ViewDataBinding.inflateInternal or bind with this
 * layout id. The non-deprecated overloads fill in DataBindingUtil's default component. The fields
 * are final and set once by the implementation's constructor.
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
import android.widget.TextView;

import com.lp.cy.R;

/**
 * View references for the activity_forget_pwd layout.
 */
public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
  /**
   * No binding variable carries the text of the four EditText fields, so callers read their
   * contents directly.
   */
  @NonNull
  public final EditText etMobile;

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
  public final TextView save;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvYzm;

  /**
   * The parameters follow slot order 1 to 9 as the implementation reads them. For example, etYzm
   * is slot 4, ivBack is slot 5 and tvYzm is slot 9. The two sides must change together.
   */
  protected ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMobile, EditText etPwd, EditText etSurePwd, EditText etYzm, ImageView ivBack,
      ImageView ivEye, TextView save, TextView tvRegister, TextView tvYzm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMobile = etMobile;
    this.etPwd = etPwd;
    this.etSurePwd = etSurePwd;
    this.etYzm = etYzm;
    this.ivBack = ivBack;
    this.ivEye = ivEye;
    this.save = save;
    this.tvRegister = tvRegister;
    this.tvYzm = tvYzm;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityForgetPwdBinding)ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityForgetPwdBinding)ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, null, false, bindingComponent);
  }

  public static ActivityForgetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPwdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects a view inflated from activity_forget_pwd, because this layout id selects the
    // binding.
    return (ActivityForgetPwdBinding)bind(bindingComponent, view, R.layout.activity_forget_pwd);
  }
}
