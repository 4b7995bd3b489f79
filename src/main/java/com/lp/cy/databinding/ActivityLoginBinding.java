/*
 * Holds references to the nine id-bearing views of activity_login, including the two EditText
 * fields etMobile and etPwd, and offers static factories to inflate that layout or bind an
 * existing view from it. Calls without a component receive DataBindingUtil's default one and pass
 * through the deprecated overloads, which supply R.layout.activity_login. The subclass locates the
 * views and fills the fields once.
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
 * View references for the activity_login layout.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Both EditText fields are final references, so reading their text always reaches the same
   * widgets the binding found at creation.
   */
  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvPwdLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvYzm;

  @NonNull
  public final TextView tvYzmLogin;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMobile, EditText etPwd, ImageView ivClose, TextView login, TextView tvForgetPwd,
      TextView tvPwdLogin, TextView tvRegister, TextView tvYzm, TextView tvYzmLogin) {
    // _localFieldCount is passed up unchanged; the subclass uses 0 because no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.etMobile = etMobile;
    this.etPwd = etPwd;
    this.ivClose = ivClose;
    this.login = login;
    this.tvForgetPwd = tvForgetPwd;
    this.tvPwdLogin = tvPwdLogin;
    this.tvRegister = tvRegister;
    this.tvYzm = tvYzm;
    this.tvYzmLogin = tvYzmLogin;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityLoginBinding)ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, leaving the caller to place the returned
    // root view.
    return (ActivityLoginBinding)ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Works only for a view inflated from activity_login; the result is cast to this binding type.
    return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
  }
}
