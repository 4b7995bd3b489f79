/*
 * Gives typed access to the eleven id-bearing views of activity_money_account and static factories
 * that inflate that layout or bind to an existing root, all resolving through ViewDataBinding with
 * R.layout.activity_money_account and casting the result to this type. The constructor sets each
 * final field once, in the same order the subclass passes the views.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lp.cy.R;

/**
 * View references for the activity_money_account layout.
 */
public abstract class ActivityMoneyAccountBinding extends ViewDataBinding {
  @NonNull
  public final View myToolbar;

  /**
   * An XRecyclerView from the jcodecraeer library rather than a plain RecyclerView, so that
   * library's API is available directly.
   */
  @NonNull
  public final XRecyclerView rvXLiushui;

  /**
   * The nine TextView fields that follow share one type, so only argument order tells them apart
   * in the constructor.
   */
  @NonNull
  public final TextView tvSr;

  @NonNull
  public final TextView tvSrText;

  @NonNull
  public final TextView tvSrls;

  @NonNull
  public final TextView tvTixian;

  @NonNull
  public final TextView tvTx;

  @NonNull
  public final TextView tvTxText;

  @NonNull
  public final TextView tvTxls;

  @NonNull
  public final TextView tvYue;

  @NonNull
  public final TextView tvZjls;

  /**
   * Reordering the TextView parameters here would still compile against the subclass call yet
   * mismatch fields and views.
   */
  protected ActivityMoneyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View myToolbar, XRecyclerView rvXLiushui, TextView tvSr, TextView tvSrText, TextView tvSrls,
      TextView tvTixian, TextView tvTx, TextView tvTxText, TextView tvTxls, TextView tvYue,
      TextView tvZjls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myToolbar = myToolbar;
    this.rvXLiushui = rvXLiushui;
    this.tvSr = tvSr;
    this.tvSrText = tvSrText;
    this.tvSrls = tvSrls;
    this.tvTixian = tvTixian;
    this.tvTx = tvTx;
    this.tvTxText = tvTxText;
    this.tvTxls = tvTxls;
    this.tvYue = tvYue;
    this.tvZjls = tvZjls;
  }

  @NonNull
  public static ActivityMoneyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoneyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot pass straight to the inflater, so attaching happens here when
    // attachToRoot is true.
    return (ActivityMoneyAccountBinding)ViewDataBinding.<ActivityMoneyAccountBinding>inflateInternal(inflater, R.layout.activity_money_account, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMoneyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoneyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return (ActivityMoneyAccountBinding)ViewDataBinding.<ActivityMoneyAccountBinding>inflateInternal(inflater, R.layout.activity_money_account, null, false, bindingComponent);
  }

  public static ActivityMoneyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoneyAccountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Only a view inflated from activity_money_account yields this binding type from the cast.
    return (ActivityMoneyAccountBinding)bind(bindingComponent, view, R.layout.activity_money_account);
  }
}
