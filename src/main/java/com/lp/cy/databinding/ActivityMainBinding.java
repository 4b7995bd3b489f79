/*
 * Gives typed access to the sixteen id-bearing views of activity_main: four tab groups, each made
 * of a LinearLayout, an ImageView and a TextView, plus the views iconPlay, ivPlay, rlPlay and
 * viewPlay. Static factories either inflate that layout or bind a view already inflated from it.
 * Overloads without a component fetch DataBindingUtil's default one and forward to the deprecated
 * overloads that name R.layout.activity_main. The concrete subclass fills every field once.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lp.cy.R;

/**
 * View references for the activity_main layout.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * The field types here must match the widget classes in the layout, because the subclass casts
   * each located view to them.
   */
  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final ImageView imgTabAlbum;

  @NonNull
  public final ImageView imgTabMain;

  @NonNull
  public final ImageView imgTabMine;

  @NonNull
  public final ImageView imgTabMusic;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llTabAlbum;

  @NonNull
  public final LinearLayout llTabMain;

  @NonNull
  public final LinearLayout llTabMine;

  @NonNull
  public final LinearLayout llTabMusic;

  /**
   * The only RelativeLayout in the binding; casting it to another layout class would fail.
   */
  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final TextView tvTabAlbum;

  @NonNull
  public final TextView tvTabMain;

  @NonNull
  public final TextView tvTabMine;

  @NonNull
  public final TextView tvTabMusic;

  /**
   * Kept as plain View, so callers cast it themselves to reach widget-specific methods.
   */
  @NonNull
  public final View viewPlay;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconPlay, ImageView imgTabAlbum, ImageView imgTabMain, ImageView imgTabMine,
      ImageView imgTabMusic, ImageView ivPlay, LinearLayout llTabAlbum, LinearLayout llTabMain,
      LinearLayout llTabMine, LinearLayout llTabMusic, RelativeLayout rlPlay, TextView tvTabAlbum,
      TextView tvTabMain, TextView tvTabMine, TextView tvTabMusic, View viewPlay) {
    // The subclass passes 0 for _localFieldCount, so the base class observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconPlay = iconPlay;
    this.imgTabAlbum = imgTabAlbum;
    this.imgTabMain = imgTabMain;
    this.imgTabMine = imgTabMine;
    this.imgTabMusic = imgTabMusic;
    this.ivPlay = ivPlay;
    this.llTabAlbum = llTabAlbum;
    this.llTabMain = llTabMain;
    this.llTabMine = llTabMine;
    this.llTabMusic = llTabMusic;
    this.rlPlay = rlPlay;
    this.tvTabAlbum = tvTabAlbum;
    this.tvTabMain = tvTabMain;
    this.tvTabMine = tvTabMine;
    this.tvTabMusic = tvTabMusic;
    this.viewPlay = viewPlay;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot follows LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityMainBinding)ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The null parent and false attachment return a detached root whose outer layout_ attributes
    // are not resolved against any parent.
    return (ActivityMainBinding)ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from activity_main, or the result of the lookup will not be this binding
    // type.
    return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
  }
}
