/*
 * Exposes the fourteen id-bearing views of activity_search as final fields: one EditText, five
 * ImageViews, five TextViews and three XRecyclerViews, assigned once by a subclass through the
 * protected constructor. The static inflate overloads create the layout, and the bind overloads
 * wrap an existing view of it. Each plain overload adds DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated overload, which calls ViewDataBinding with R.layout.activity_search.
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
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lp.cy.R;

/**
 * View references for the activity_search layout.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivWork;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvWork;

  /**
   * Declared as XRecyclerView, so each of the three list ids must be on a view of that class in
   * the layout.
   */
  @NonNull
  public final XRecyclerView xAlbum;

  @NonNull
  public final XRecyclerView xPerson;

  @NonNull
  public final XRecyclerView xWork;

  /**
   * Fourteen views in a fixed positional order; several share a type, so reordering still compiles
   * but assigns the wrong views.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivAlbum, ImageView ivBack, ImageView ivPerson,
      ImageView ivSearch, ImageView ivWork, TextView tvAlbum, TextView tvCancel, TextView tvNodata,
      TextView tvPerson, TextView tvWork, XRecyclerView xAlbum, XRecyclerView xPerson,
      XRecyclerView xWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivAlbum = ivAlbum;
    this.ivBack = ivBack;
    this.ivPerson = ivPerson;
    this.ivSearch = ivSearch;
    this.ivWork = ivWork;
    this.tvAlbum = tvAlbum;
    this.tvCancel = tvCancel;
    this.tvNodata = tvNodata;
    this.tvPerson = tvPerson;
    this.tvWork = tvWork;
    this.xAlbum = xAlbum;
    this.xPerson = xPerson;
    this.xWork = xWork;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; attachToRoot decides whether the new layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivitySearchBinding)ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Null parent and not attached: the returned root has no parent until the caller adds it.
    return (ActivitySearchBinding)ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, bindingComponent);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from activity_search; no views are created.
    return (ActivitySearchBinding)bind(bindingComponent, view, R.layout.activity_search);
  }
}
