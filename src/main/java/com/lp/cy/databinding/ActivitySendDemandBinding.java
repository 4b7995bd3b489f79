/*
 * Declares typed references to the views of activity_send_demand, plus the static entry points
 * that create a binding for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_send_demand, and each bind overload ends
 * in ViewDataBinding.bind; both cast the result to this type. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent(). The concrete subclass fills every final field once,
 * through the protected constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lp.cy.R;

/**
 * View references for the activity_send_demand layout.
 */
public abstract class ActivitySendDemandBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSm;

  @NonNull
  public final EditText etXqTitle;

  @NonNull
  public final EditText etYs;

  @NonNull
  public final LinearLayout llFg;

  @NonNull
  public final LinearLayout llFx;

  @NonNull
  public final LinearLayout llHy;

  @NonNull
  public final LinearLayout llLb;

  @NonNull
  public final LinearLayout llLx;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Declared as plain View, so a caller must cast it before using anything beyond View methods.
   */
  @NonNull
  public final View myToolbar;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView tvFg;

  @NonNull
  public final TextView tvFx;

  @NonNull
  public final TextView tvHy;

  @NonNull
  public final TextView tvLb;

  @NonNull
  public final TextView tvLx;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameter order must match the order in which the subclass passes its cast views. Several
   * parameters share a type (six LinearLayouts, seven TextViews), so swapping two of them would
   * still compile and would bind the wrong views.
   */
  protected ActivitySendDemandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSm, EditText etXqTitle, EditText etYs, LinearLayout llFg, LinearLayout llFx,
      LinearLayout llHy, LinearLayout llLb, LinearLayout llLx, LinearLayout llTime, View myToolbar,
      TextView send, TextView tvFg, TextView tvFx, TextView tvHy, TextView tvLb, TextView tvLx,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSm = etSm;
    this.etXqTitle = etXqTitle;
    this.etYs = etYs;
    this.llFg = llFg;
    this.llFx = llFx;
    this.llHy = llHy;
    this.llLb = llLb;
    this.llLx = llLx;
    this.llTime = llTime;
    this.myToolbar = myToolbar;
    this.send = send;
    this.tvFg = tvFg;
    this.tvFx = tvFx;
    this.tvHy = tvHy;
    this.tvLb = tvLb;
    this.tvLx = tvLx;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivitySendDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout under root, attaches it only when attachToRoot is true, and returns the
    // binding built for the new root view.
    return (ActivitySendDemandBinding)ViewDataBinding.<ActivitySendDemandBinding>inflateInternal(inflater, R.layout.activity_send_demand, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySendDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and false for attachToRoot, so the view comes back detached and the
    // caller must add it to a hierarchy.
    return (ActivitySendDemandBinding)ViewDataBinding.<ActivitySendDemandBinding>inflateInternal(inflater, R.layout.activity_send_demand, null, false, bindingComponent);
  }

  public static ActivitySendDemandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendDemandBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding for a view already inflated from activity_send_demand. The cast holds
    // only if the view really came from that layout.
    return (ActivitySendDemandBinding)bind(bindingComponent, view, R.layout.activity_send_demand);
  }
}
