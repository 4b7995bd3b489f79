/*
 * Holds typed references to the ten id'd views of activity_comp_demand: a filter icon, a
 * container, a toolbar, six text views and a recycler list. Its static factories inflate that
 * layout or attach to one already inflated. Each factory goes through
 * ViewDataBinding.inflateInternal or bind with this layout id, and the non-deprecated overloads
 * supply DataBindingUtil's default component. The fields are final and assigned once by the
 * implementation's constructor.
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
 * View references for the activity_comp_demand layout.
 */
public abstract class ActivityCompDemandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llXq;

  /**
   * This field is typed as a plain View, so it must be cast before any widget-specific method is
   * used.
   */
  @NonNull
  public final View myToolbar;

  @NonNull
  public final TextView tvFg;

  @NonNull
  public final TextView tvFw;

  @NonNull
  public final TextView tvHy;

  @NonNull
  public final TextView tvLb;

  @NonNull
  public final TextView tvLx;

  @NonNull
  public final TextView tvSx;

  /**
   * The implementation casts slot 10 to XRecyclerView, so the layout element with this id must be
   * that class.
   */
  @NonNull
  public final XRecyclerView xDemand;

  /**
   * The ten views arrive in slot order 1 to 10. For example, tvFg is slot 4 and tvSx is slot 9.
   * The parameter order and the implementation's casts must stay aligned.
   */
  protected ActivityCompDemandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFilter, LinearLayout llXq, View myToolbar, TextView tvFg, TextView tvFw,
      TextView tvHy, TextView tvLb, TextView tvLx, TextView tvSx, XRecyclerView xDemand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilter = ivFilter;
    this.llXq = llXq;
    this.myToolbar = myToolbar;
    this.tvFg = tvFg;
    this.tvFw = tvFw;
    this.tvHy = tvHy;
    this.tvLb = tvLb;
    this.tvLx = tvLx;
    this.tvSx = tvSx;
    this.xDemand = xDemand;
  }

  @NonNull
  public static ActivityCompDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityCompDemandBinding)ViewDataBinding.<ActivityCompDemandBinding>inflateInternal(inflater, R.layout.activity_comp_demand, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCompDemandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityCompDemandBinding)ViewDataBinding.<ActivityCompDemandBinding>inflateInternal(inflater, R.layout.activity_comp_demand, null, false, bindingComponent);
  }

  public static ActivityCompDemandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompDemandBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from activity_comp_demand, since this layout id picks the binding.
    return (ActivityCompDemandBinding)bind(bindingComponent, view, R.layout.activity_comp_demand);
  }
}
