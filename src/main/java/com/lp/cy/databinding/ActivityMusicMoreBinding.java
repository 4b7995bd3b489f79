/*
 * Holds the eight id-bearing views of activity_music_more, three ImageViews, three TextViews, the
 * toolbar View and an XRecyclerView, and static factories that inflate the layout or bind to an
 * existing root through ViewDataBinding, casting the result to this type. The constructor assigns
 * every field once, in the order the subclass supplies them.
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
 * View references for the activity_music_more layout.
 */
public abstract class ActivityMusicMoreBinding extends ViewDataBinding {
  /**
   * The three ImageView fields and the three TextView fields each share a type, so type checking
   * cannot catch a swap among them.
   */
  @NonNull
  public final ImageView ivAllBg;

  @NonNull
  public final ImageView ivEndBg;

  @NonNull
  public final ImageView ivWaitBg;

  /**
   * Plain View type; anything beyond View needs a cast.
   */
  @NonNull
  public final View myToolbar;

  @NonNull
  public final XRecyclerView rvMusic;

  @NonNull
  public final TextView tvOrderAll;

  @NonNull
  public final TextView tvOrderEnd;

  @NonNull
  public final TextView tvWaitPayed;

  /**
   * Parameter order must match the subclass's slot order, slots 1 to 8.
   */
  protected ActivityMusicMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAllBg, ImageView ivEndBg, ImageView ivWaitBg, View myToolbar,
      XRecyclerView rvMusic, TextView tvOrderAll, TextView tvOrderEnd, TextView tvWaitPayed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAllBg = ivAllBg;
    this.ivEndBg = ivEndBg;
    this.ivWaitBg = ivWaitBg;
    this.myToolbar = myToolbar;
    this.rvMusic = rvMusic;
    this.tvOrderAll = tvOrderAll;
    this.tvOrderEnd = tvOrderEnd;
    this.tvWaitPayed = tvWaitPayed;
  }

  @NonNull
  public static ActivityMusicMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component added, then the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMusicMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated tree is added to root here.
    return (ActivityMusicMoreBinding)ViewDataBinding.<ActivityMusicMoreBinding>inflateInternal(inflater, R.layout.activity_music_more, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMusicMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMusicMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Parentless inflation; the caller attaches the returned root.
    return (ActivityMusicMoreBinding)ViewDataBinding.<ActivityMusicMoreBinding>inflateInternal(inflater, R.layout.activity_music_more, null, false, bindingComponent);
  }

  public static ActivityMusicMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicMoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds to a view already inflated from activity_music_more.
    return (ActivityMusicMoreBinding)bind(bindingComponent, view, R.layout.activity_music_more);
  }
}
