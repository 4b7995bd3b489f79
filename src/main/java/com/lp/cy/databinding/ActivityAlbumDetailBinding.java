/*
 * Holds typed references to the four id'd views of activity_album_detail and offers static
 * factories to inflate that layout or bind a view already inflated from it. Each path passes this
 * layout id to ViewDataBinding.inflateInternal or bind. The non-deprecated overloads add
 * DataBindingUtil's default component. The subclass constructor supplies the views once, and they
 * never change afterwards.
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
 * View references for the activity_album_detail layout.
 */
public abstract class ActivityAlbumDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivAlbumLike;

  /**
   * The implementation casts its slot to XRecyclerView, so the layout element with this id must be
   * that class or the cast fails.
   */
  @NonNull
  public final XRecyclerView rv;

  @NonNull
  public final TextView tvAlbumName;

  /**
   * The parameters follow the same order the implementation reads slots 1 to 4: imgBack,
   * ivAlbumLike, rv, tvAlbumName. Reordering one side without the other would put views in the
   * wrong fields or fail a cast.
   */
  protected ActivityAlbumDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView ivAlbumLike, XRecyclerView rv, TextView tvAlbumName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.ivAlbumLike = ivAlbumLike;
    this.rv = rv;
    this.tvAlbumName = tvAlbumName;
  }

  @NonNull
  public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityAlbumDetailBinding)ViewDataBinding.<ActivityAlbumDetailBinding>inflateInternal(inflater, R.layout.activity_album_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityAlbumDetailBinding)ViewDataBinding.<ActivityAlbumDetailBinding>inflateInternal(inflater, R.layout.activity_album_detail, null, false, bindingComponent);
  }

  public static ActivityAlbumDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlbumDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view passed in must come from activity_album_detail, since this layout id picks the
    // binding.
    return (ActivityAlbumDetailBinding)bind(bindingComponent, view, R.layout.activity_album_detail);
  }
}
