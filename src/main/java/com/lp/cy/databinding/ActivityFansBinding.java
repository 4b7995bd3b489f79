/*
 * Binds the three ID'd views of the activity_fans layout (a toolbar View, a TextView and an
 * XRecyclerView list) to final fields. It also offers static factories that inflate that layout or
 * bind an existing root, with the component-free overloads forwarding
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

public abstract class ActivityFansBinding extends ViewDataBinding {
  @NonNull
  public final View myToolbar;

  @NonNull
  public final TextView tvNum;

  /**
   * Held with its concrete XRecyclerView type, so that library's list API is available without
   * casting.
   */
  @NonNull
  public final XRecyclerView xfans;

  /**
   * The order must stay myToolbar, tvNum, xfans to match the subclass's argument list.
   */
  protected ActivityFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View myToolbar, TextView tvNum, XRecyclerView xfans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myToolbar = myToolbar;
    this.tvNum = tvNum;
    this.xfans = xfans;
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false it only borrows root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityFansBinding)ViewDataBinding.<ActivityFansBinding>inflateInternal(inflater, R.layout.activity_fans, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent, the layout_ attributes on the layout's root element are not applied.
    return (ActivityFansBinding)ViewDataBinding.<ActivityFansBinding>inflateInternal(inflater, R.layout.activity_fans, null, false, bindingComponent);
  }

  public static ActivityFansBinding bind(@NonNull View view) {
    // view must be the root of an activity_fans tree, because the binding is resolved by that
    // layout ID.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFansBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityFansBinding)bind(bindingComponent, view, R.layout.activity_fans);
  }
}
