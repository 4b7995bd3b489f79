/*
 * Declares typed references to the views of activity_style, plus the static inflate and bind entry
 * points for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_style, and every bind overload ends in ViewDataBinding.bind, each cast to this
 * type. Overloads without a component use DataBindingUtil.getDefaultComponent(). The concrete
 * subclass sets each final field once, through the protected constructor.
 */
package com.lp.cy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lp.cy.R;

/**
 * View references for the activity_style layout.
 */
public abstract class ActivityStyleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSkill1;

  @NonNull
  public final LinearLayout llSkill2;

  @NonNull
  public final LinearLayout llStyle1;

  @NonNull
  public final LinearLayout llStyle2;

  /**
   * Declared as plain View, so the caller must cast it for anything beyond View methods.
   */
  @NonNull
  public final View myToolbar;

  @NonNull
  public final TextView save;

  /**
   * The parameter order must match what the subclass passes. The four LinearLayout parameters
   * share a type, so swapping them would compile and would bind the wrong views.
   */
  protected ActivityStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSkill1, LinearLayout llSkill2, LinearLayout llStyle1, LinearLayout llStyle2,
      View myToolbar, TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSkill1 = llSkill1;
    this.llSkill2 = llSkill2;
    this.llStyle1 = llStyle1;
    this.llStyle2 = llStyle2;
    this.myToolbar = myToolbar;
    this.save = save;
  }

  @NonNull
  public static ActivityStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates under root, attaches only if attachToRoot is true, then returns the binding tied to
    // the new root view.
    return (ActivityStyleBinding)ViewDataBinding.<ActivityStyleBinding>inflateInternal(inflater, R.layout.activity_style, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityStyleBinding)ViewDataBinding.<ActivityStyleBinding>inflateInternal(inflater, R.layout.activity_style, null, false, bindingComponent);
  }

  public static ActivityStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStyleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityStyleBinding)bind(bindingComponent, view, R.layout.activity_style);
  }
}
