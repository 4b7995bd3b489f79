/*
 * Exposes the twelve id-bearing views of activity_main_demand_detail, one plain View and eleven
 * TextView fields, and offers static factories that inflate the layout or bind a view already
 * inflated from it. The overloads without a component use DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass R.layout.activity_main_demand_detail. The
 * concrete subclass supplies all twelve views through the protected constructor, once per binding.
 */
package com.lp.cy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lp.cy.R;

/**
 * View references for the activity_main_demand_detail layout.
 */
public abstract class ActivityMainDemandDetailBinding extends ViewDataBinding {
  /**
   * Declared as plain View, so any widget-specific call needs a cast by the caller.
   */
  @NonNull
  public final View myToolbar;

  /**
   * Every TextView field is a final reference, fixed to the widget found when the binding was
   * created.
   */
  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tvFg;

  @NonNull
  public final TextView tvFx;

  @NonNull
  public final TextView tvHy;

  @NonNull
  public final TextView tvJzsj;

  @NonNull
  public final TextView tvPlx;

  @NonNull
  public final TextView tvSm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWcsj;

  @NonNull
  public final TextView tvXqlx;

  @NonNull
  public final TextView tvYs;

  protected ActivityMainDemandDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View myToolbar, TextView save, TextView tvFg, TextView tvFx, TextView tvHy, TextView tvJzsj,
      TextView tvPlx, TextView tvSm, TextView tvTitle, TextView tvWcsj, TextView tvXqlx,
      TextView tvYs) {
    // _localFieldCount reaches the base class unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.myToolbar = myToolbar;
    this.save = save;
    this.tvFg = tvFg;
    this.tvFx = tvFx;
    this.tvHy = tvHy;
    this.tvJzsj = tvJzsj;
    this.tvPlx = tvPlx;
    this.tvSm = tvSm;
    this.tvTitle = tvTitle;
    this.tvWcsj = tvWcsj;
    this.tvXqlx = tvXqlx;
    this.tvYs = tvYs;
  }

  @NonNull
  public static ActivityMainDemandDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; a non-null root and attachToRoot behave as in
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainDemandDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityMainDemandDetailBinding)ViewDataBinding.<ActivityMainDemandDetailBinding>inflateInternal(inflater, R.layout.activity_main_demand_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMainDemandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainDemandDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and no attachment: the caller receives a detached root view and places it.
    return (ActivityMainDemandDetailBinding)ViewDataBinding.<ActivityMainDemandDetailBinding>inflateInternal(inflater, R.layout.activity_main_demand_detail, null, false, bindingComponent);
  }

  public static ActivityMainDemandDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainDemandDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects a view inflated from activity_main_demand_detail; the result is cast to this binding
    // type.
    return (ActivityMainDemandDetailBinding)bind(bindingComponent, view, R.layout.activity_main_demand_detail);
  }
}
