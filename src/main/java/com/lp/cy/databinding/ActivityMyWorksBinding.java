/*
 * Holds final references to the eleven id-bearing views of the activity_my_works layout and offers
 * static ways to obtain them. The inflate overloads create the layout and the bind overloads wrap
 * a view already inflated from it. Each shorter overload passes
 * DataBindingUtil.getDefaultComponent() to the matching deprecated overload, which does the work.
 * A subclass supplies the views through the protected constructor.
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
 * View references for the activity_my_works layout.
 */
public abstract class ActivityMyWorksBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned; the annotation tells callers to expect a
   * non-null view.
   */
  @NonNull
  public final ImageView ivAllBg;

  @NonNull
  public final ImageView ivFsBg;

  @NonNull
  public final ImageView ivYsBg;

  @NonNull
  public final ImageView ivZsBg;

  @NonNull
  public final View myToolbar;

  @NonNull
  public final TextView tvFs;

  @NonNull
  public final TextView tvWorksAll;

  @NonNull
  public final TextView tvWorksSend;

  @NonNull
  public final TextView tvYs;

  @NonNull
  public final TextView tvZs;

  @NonNull
  public final XRecyclerView xWorks;

  /**
   * The local field count goes to ViewDataBinding; the argument order must match the subclass's
   * casts, because each view is matched by position, not by name.
   */
  protected ActivityMyWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAllBg, ImageView ivFsBg, ImageView ivYsBg, ImageView ivZsBg, View myToolbar,
      TextView tvFs, TextView tvWorksAll, TextView tvWorksSend, TextView tvYs, TextView tvZs,
      XRecyclerView xWorks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAllBg = ivAllBg;
    this.ivFsBg = ivFsBg;
    this.ivYsBg = ivYsBg;
    this.ivZsBg = ivZsBg;
    this.myToolbar = myToolbar;
    this.tvFs = tvFs;
    this.tvWorksAll = tvWorksAll;
    this.tvWorksSend = tvWorksSend;
    this.tvYs = tvYs;
    this.tvZs = tvZs;
    this.xWorks = xWorks;
  }

  @NonNull
  public static ActivityMyWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters, and with a null root neither happens.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityMyWorksBinding)ViewDataBinding.<ActivityMyWorksBinding>inflateInternal(inflater, R.layout.activity_my_works, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMyWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the result is detached and its root gets no
    // parent-derived layout parameters.
    return (ActivityMyWorksBinding)ViewDataBinding.<ActivityMyWorksBinding>inflateInternal(inflater, R.layout.activity_my_works, null, false, bindingComponent);
  }

  public static ActivityMyWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWorksBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from activity_my_works; the cast assumes the view belongs to
    // that layout.
    return (ActivityMyWorksBinding)bind(bindingComponent, view, R.layout.activity_my_works);
  }
}
