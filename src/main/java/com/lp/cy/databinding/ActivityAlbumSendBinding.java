/*
 * Holds typed references to the six id'd views of activity_album_send and exposes static factories
 * for inflating that layout or binding an existing view of it. All factories route to
 * ViewDataBinding.inflateInternal or bind with this layout id. The non-deprecated forms fill in
 * DataBindingUtil's default component. The fields are final and are assigned once by the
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lp.cy.R;

/**
 * View references for the activity_album_send layout.
 */
public abstract class ActivityAlbumSendBinding extends ViewDataBinding {
  /**
   * No binding variable carries the text of the two EditText fields, so callers read and write it
   * directly.
   */
  @NonNull
  public final EditText etAlbumName;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final ImageView ivCover;

  /**
   * This field is typed as a plain View, so it must be cast before any widget-specific call.
   */
  @NonNull
  public final View myToolbar;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final TextView save;

  /**
   * The arguments must follow slot order 1 to 6 as read by the implementation. For example,
   * myToolbar is slot 4 and rlCover is slot 5.
   */
  protected ActivityAlbumSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAlbumName, EditText etIntro, ImageView ivCover, View myToolbar,
      RelativeLayout rlCover, TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAlbumName = etAlbumName;
    this.etIntro = etIntro;
    this.ivCover = ivCover;
    this.myToolbar = myToolbar;
    this.rlCover = rlCover;
    this.save = save;
  }

  @NonNull
  public static ActivityAlbumSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityAlbumSendBinding)ViewDataBinding.<ActivityAlbumSendBinding>inflateInternal(inflater, R.layout.activity_album_send, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAlbumSendBinding inflate(@NonNull LayoutInflater inflater) {
    // This variant passes a null parent and attachToRoot false, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityAlbumSendBinding)ViewDataBinding.<ActivityAlbumSendBinding>inflateInternal(inflater, R.layout.activity_album_send, null, false, bindingComponent);
  }

  public static ActivityAlbumSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlbumSendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Works only on a view inflated from activity_album_send, because this layout id selects the
    // binding.
    return (ActivityAlbumSendBinding)bind(bindingComponent, view, R.layout.activity_album_send);
  }
}
