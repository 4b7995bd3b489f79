/*
 * Declares typed references to the views of activity_tx, plus the static inflate and bind entry
 * points for that layout. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.activity_tx, the bind overloads reach ViewDataBinding.bind, and each result is cast to
 * this type. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * concrete subclass assigns every final field once, through the protected constructor.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lp.cy.R;

/**
 * View references for the activity_tx layout.
 */
public abstract class ActivityTxBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTxNum;

  /**
   * Plain View type, so cast it before using anything beyond View methods.
   */
  @NonNull
  public final View myToolbar;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final TextView startTx;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTxNum;

  @NonNull
  public final TextView tvZfb;

  @NonNull
  public final TextView tx;

  /**
   * The parameter order must match the subclass's casts. Seven TextView parameters share a type,
   * so a swap would compile and would bind the wrong views.
   */
  protected ActivityTxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTxNum, View myToolbar, RelativeLayout rlCard, TextView startTx, TextView tvBank,
      TextView tvCard, TextView tvName, TextView tvTxNum, TextView tvZfb, TextView tx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTxNum = etTxNum;
    this.myToolbar = myToolbar;
    this.rlCard = rlCard;
    this.startTx = startTx;
    this.tvBank = tvBank;
    this.tvCard = tvCard;
    this.tvName = tvName;
    this.tvTxNum = tvTxNum;
    this.tvZfb = tvZfb;
    this.tx = tx;
  }

  @NonNull
  public static ActivityTxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityTxBinding)ViewDataBinding.<ActivityTxBinding>inflateInternal(inflater, R.layout.activity_tx, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and no attach, so the view comes back detached.
    return (ActivityTxBinding)ViewDataBinding.<ActivityTxBinding>inflateInternal(inflater, R.layout.activity_tx, null, false, bindingComponent);
  }

  public static ActivityTxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTxBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only if the view was inflated from activity_tx.
    return (ActivityTxBinding)bind(bindingComponent, view, R.layout.activity_tx);
  }
}
