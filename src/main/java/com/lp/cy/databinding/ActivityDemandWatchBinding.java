/*
 * Holds final, typed references to every ID'd view of the activity_demand_watch layout, plus the
 * static factories that create this binding from that layout. Views reach the fields only through
 * the protected constructor, which a subclass calls after looking them up. Overloads that lack a
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * forms. Those forms inflate or bind by R.layout.activity_demand_watch, so switching layouts means
 * changing only those calls.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lp.cy.R;

public abstract class ActivityDemandWatchBinding extends ViewDataBinding {
  @NonNull
  public final TextView end;

  @NonNull
  public final TextView fg;

  @NonNull
  public final TextView fx;

  @NonNull
  public final TextView hy;

  @NonNull
  public final ImageView ivAllBg;

  @NonNull
  public final ImageView ivWaitBg;

  @NonNull
  public final TextView lb;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView lx;

  /**
   * Plain View type, so cast it to the layout's actual toolbar class before making toolbar calls.
   */
  @NonNull
  public final View myToolbar;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDetail;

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
  public final TextView tvModify;

  /**
   * Typed EditText despite the tv prefix, as are tvTitle and tvYs, so its text is read through
   * getText() as an Editable.
   */
  @NonNull
  public final EditText tvSm;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final EditText tvTitle;

  @NonNull
  public final EditText tvYs;

  /**
   * A list view from the com.jcodecraeer.xrecyclerview library, held with its concrete type so
   * that library's API is reachable without a cast.
   */
  @NonNull
  public final XRecyclerView xApplyPerson;

  @NonNull
  public final TextView ys;

  /**
   * Thirty-one views arrive in field-name order, and the subclass must match this order argument
   * by argument. With this many TextView parameters, a slip in the order still compiles.
   */
  protected ActivityDemandWatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView end, TextView fg, TextView fx, TextView hy, ImageView ivAllBg, ImageView ivWaitBg,
      TextView lb, LinearLayout llApply, LinearLayout llBottom, LinearLayout llDetail, TextView lx,
      View myToolbar, ScrollView scroll, TextView time, TextView title, TextView tvApply,
      TextView tvClose, TextView tvDetail, TextView tvFg, TextView tvFx, TextView tvHy,
      TextView tvLb, TextView tvLx, TextView tvModify, EditText tvSm, TextView tvState,
      TextView tvTime, EditText tvTitle, EditText tvYs, XRecyclerView xApplyPerson, TextView ys) {
    // _localFieldCount sizes the base class's observer tracking; ActivityDemandWatchBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.end = end;
    this.fg = fg;
    this.fx = fx;
    this.hy = hy;
    this.ivAllBg = ivAllBg;
    this.ivWaitBg = ivWaitBg;
    this.lb = lb;
    this.llApply = llApply;
    this.llBottom = llBottom;
    this.llDetail = llDetail;
    this.lx = lx;
    this.myToolbar = myToolbar;
    this.scroll = scroll;
    this.time = time;
    this.title = title;
    this.tvApply = tvApply;
    this.tvClose = tvClose;
    this.tvDetail = tvDetail;
    this.tvFg = tvFg;
    this.tvFx = tvFx;
    this.tvHy = tvHy;
    this.tvLb = tvLb;
    this.tvLx = tvLx;
    this.tvModify = tvModify;
    this.tvSm = tvSm;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvYs = tvYs;
    this.xApplyPerson = xApplyPerson;
    this.ys = ys;
  }

  @NonNull
  public static ActivityDemandWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent that
    // the new tree is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDemandWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityDemandWatchBinding)ViewDataBinding.<ActivityDemandWatchBinding>inflateInternal(inflater, R.layout.activity_demand_watch, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDemandWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent; use the three-argument overload when a parent's layout
    // parameters are needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDemandWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityDemandWatchBinding)ViewDataBinding.<ActivityDemandWatchBinding>inflateInternal(inflater, R.layout.activity_demand_watch, null, false, bindingComponent);
  }

  public static ActivityDemandWatchBinding bind(@NonNull View view) {
    // Works only on the root of a tree inflated from activity_demand_watch, because the binding is
    // chosen by that layout ID.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDemandWatchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the layout ID resolving to a binding of this class.
    return (ActivityDemandWatchBinding)bind(bindingComponent, view, R.layout.activity_demand_watch);
  }
}
