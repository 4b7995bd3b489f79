/*
 * Exposes the nine id-bearing views of activity_hear_collect as final fields and provides static
 * ways to inflate the layout or attach to a view already inflated from it. The non-deprecated
 * overloads add DataBindingUtil's default component and delegate to the deprecated ones, which
 * pass R.layout.activity_hear_collect to ViewDataBinding. The concrete subclass supplies the views
 * to the constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lp.cy.R;

/**
 * View references for the activity_hear_collect layout.
 */
public abstract class ActivityHearCollectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSc;

  @NonNull
  public final ImageView ivSt;

  @NonNull
  public final LinearLayout llSc;

  @NonNull
  public final LinearLayout llSt;

  /**
   * Declared as plain View, so callers must cast it to use any widget-specific methods of the
   * element with id my_toolbar.
   */
  @NonNull
  public final View myToolbar;

  @NonNull
  public final TextView tvSc;

  @NonNull
  public final TextView tvSt;

  /**
   * XRecyclerView comes from the com.jcodecraeer library; the layout must declare that class here
   * and for xHear, or the subclass cast fails.
   */
  @NonNull
  public final XRecyclerView xCollect;

  @NonNull
  public final XRecyclerView xHear;

  protected ActivityHearCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSc, ImageView ivSt, LinearLayout llSc, LinearLayout llSt, View myToolbar,
      TextView tvSc, TextView tvSt, XRecyclerView xCollect, XRecyclerView xHear) {
    // The count passed on sizes the base class's observed-field table; the subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSc = ivSc;
    this.ivSt = ivSt;
    this.llSc = llSc;
    this.llSt = llSt;
    this.myToolbar = myToolbar;
    this.tvSc = tvSc;
    this.tvSt = tvSt;
    this.xCollect = xCollect;
    this.xHear = xHear;
  }

  @NonNull
  public static ActivityHearCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHearCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot follows LayoutInflater rules: when it is true, the view is added to root.
    return (ActivityHearCollectBinding)ViewDataBinding.<ActivityHearCollectBinding>inflateInternal(inflater, R.layout.activity_hear_collect, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHearCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHearCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the result is detached and its outer layout_ attributes are not
    // resolved against any parent.
    return (ActivityHearCollectBinding)ViewDataBinding.<ActivityHearCollectBinding>inflateInternal(inflater, R.layout.activity_hear_collect, null, false, bindingComponent);
  }

  public static ActivityHearCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHearCollectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from activity_hear_collect for the cast to this binding type to hold.
    return (ActivityHearCollectBinding)bind(bindingComponent, view, R.layout.activity_hear_collect);
  }
}
