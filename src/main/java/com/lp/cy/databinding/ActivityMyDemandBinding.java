/*
 * Exposes the eight id-bearing views of activity_my_demand as final fields, three ImageViews, the
 * toolbar as a plain View, three TextViews and an XRecyclerView, and static factories that inflate
 * the layout or bind an existing root through ViewDataBinding, casting the result to this type.
 * Fields are set once in the constructor and do not change afterwards.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lp.cy.R;

/**
 * View references for the activity_my_demand layout.
 */
public abstract class ActivityMyDemandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAllBg;

  @NonNull
  public final ImageView ivEndBg;

  @NonNull
  public final ImageView ivWaitBg;

  @NonNull
  public final View myToolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvWait;

  /**
   * The one XRecyclerView among the fields, from the jcodecraeer library.
   */
  @NonNull
  public final XRecyclerView xDemand;

  /**
   * The last parameter is the XRecyclerView and the three before it are TextViews; callers must
   * pass views in exactly this order.
   */
  protected ActivityMyDemandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAllBg, ImageView ivEndBg, ImageView ivWaitBg, View myToolbar, TextView tvAll,
      TextView tvEnd, TextView tvWait, XRecyclerView xDemand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAllBg = ivAllBg;
    this.ivEndBg = ivEndBg;
    this.ivWaitBg = ivWaitBg;
    this.myToolbar = myToolbar;
    this.tvAll = tvAll;
    this.tvEnd = tvEnd;
    this.tvWait = tvWait;
    this.xDemand = xDemand;
  }

  @NonNull
  public static ActivityMyDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot go unchanged to the inflater.
    return (ActivityMyDemandBinding)ViewDataBinding.<ActivityMyDemandBinding>inflateInternal(inflater, R.layout.activity_my_demand, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMyDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching.
    return (ActivityMyDemandBinding)ViewDataBinding.<ActivityMyDemandBinding>inflateInternal(inflater, R.layout.activity_my_demand, null, false, bindingComponent);
  }

  public static ActivityMyDemandBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyDemandBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Works only on a view whose binding belongs to activity_my_demand.
    return (ActivityMyDemandBinding)bind(bindingComponent, view, R.layout.activity_my_demand);
  }
}
