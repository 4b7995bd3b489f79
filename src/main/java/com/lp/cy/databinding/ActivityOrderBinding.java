/*
 * Exposes the eight id-bearing views of activity_order as final fields, which a subclass fills
 * through the protected constructor, plus static inflate and bind entry points. The shorter
 * overloads forward to the deprecated ones with DataBindingUtil.getDefaultComponent(). Those call
 * ViewDataBinding's inflate or bind helpers with R.layout.activity_order.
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
 * View references for the activity_order layout.
 */
public abstract class ActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAllBg;

  @NonNull
  public final ImageView ivEndBg;

  @NonNull
  public final ImageView ivWaitBg;

  @NonNull
  public final View myToolbar;

  /**
   * Declared as XRecyclerView, so the view with this id in the layout must be of that class.
   */
  @NonNull
  public final XRecyclerView rvXorder;

  @NonNull
  public final TextView tvOrderAll;

  @NonNull
  public final TextView tvOrderEnd;

  @NonNull
  public final TextView tvWaitPayed;

  /**
   * Parameters arrive in the same order as the subclass's slot casts; swapping two of the same
   * type would still compile but wire up the wrong view.
   */
  protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAllBg, ImageView ivEndBg, ImageView ivWaitBg, View myToolbar,
      XRecyclerView rvXorder, TextView tvOrderAll, TextView tvOrderEnd, TextView tvWaitPayed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAllBg = ivAllBg;
    this.ivEndBg = ivEndBg;
    this.ivWaitBg = ivWaitBg;
    this.myToolbar = myToolbar;
    this.rvXorder = rvXorder;
    this.tvOrderAll = tvOrderAll;
    this.tvOrderEnd = tvOrderEnd;
    this.tvWaitPayed = tvWaitPayed;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no effect because there is no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityOrderBinding)ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Detached inflation: there is no parent, so the root view gets no layout parameters from one.
    return (ActivityOrderBinding)ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, null, false, bindingComponent);
  }

  public static ActivityOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects a view that was inflated from activity_order; no new views are created.
    return (ActivityOrderBinding)bind(bindingComponent, view, R.layout.activity_order);
  }
}
