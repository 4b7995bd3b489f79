/*
 * Collects the nine id-bearing views of activity_music_detail as final fields and offers static
 * factories that either inflate the layout or attach to an already inflated root. Each factory
 * passes R.layout.activity_music_detail to ViewDataBinding and casts what comes back to this type;
 * the fields never change after the constructor sets them.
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
import android.widget.SeekBar;
import android.widget.TextView;

import com.lp.cy.R;

/**
 * View references for the activity_music_detail layout.
 */
public abstract class ActivityMusicDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final TextView progressText;

  /**
   * The one SeekBar among the fields; callers attach their own listener, since this class
   * registers none.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView songName;

  @NonNull
  public final ImageView stop;

  @NonNull
  public final TextView timeText;

  /**
   * Five ImageView and three TextView parameters are interleaved around the SeekBar, so the order
   * must match the subclass's casts exactly.
   */
  protected ActivityMusicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, ImageView next, ImageView playPause, ImageView previous,
      TextView progressText, SeekBar seekBar, TextView songName, ImageView stop,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.next = next;
    this.playPause = playPause;
    this.previous = previous;
    this.progressText = progressText;
    this.seekBar = seekBar;
    this.songName = songName;
    this.stop = stop;
    this.timeText = timeText;
  }

  @NonNull
  public static ActivityMusicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMusicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The inflater receives root and attachToRoot unchanged.
    return (ActivityMusicDetailBinding)ViewDataBinding.<ActivityMusicDetailBinding>inflateInternal(inflater, R.layout.activity_music_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMusicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMusicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the root comes back detached and without parent layout parameters.
    return (ActivityMusicDetailBinding)ViewDataBinding.<ActivityMusicDetailBinding>inflateInternal(inflater, R.layout.activity_music_detail, null, false, bindingComponent);
  }

  public static ActivityMusicDetailBinding bind(@NonNull View view) {
    // For a view that already exists; no inflation takes place.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast succeeds only if the view's binding was created for activity_music_detail.
    return (ActivityMusicDetailBinding)bind(bindingComponent, view, R.layout.activity_music_detail);
  }
}
