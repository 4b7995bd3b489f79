/*
 * Exposes typed, final references to the ID'd views of the activity_comp_info layout, plus static
 * factories that yield this binding either by inflating that layout or by binding an already
 * inflated root. The constructor only stores views that a subclass has already looked up and
 * passes the rest to ViewDataBinding. Each overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(), so every path ends in a single
 * ViewDataBinding call keyed by R.layout.activity_comp_info.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lp.cy.R;
import com.lp.cy.widget.CircleImageView;

public abstract class ActivityCompInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etCompAddress;

  @NonNull
  public final EditText etCompName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etIntro;

  /**
   * Unlike the other et fields this one is typed TextView, so only TextView members are reachable
   * through it without a cast.
   */
  @NonNull
  public final TextView etMobile;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etSign;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final LinearLayout llIcon;

  /**
   * Held as a plain View, so any toolbar-specific call needs a cast to whatever type the layout
   * places here.
   */
  @NonNull
  public final View myToolbar;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCompAddress;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSign;

  /**
   * Parameters follow field-name order, not view-slot order, so a subclass must pass the views in
   * exactly this sequence. Swapping two arguments of the same type still compiles but wires the
   * wrong view to the field.
   */
  protected ActivityCompInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCard, EditText etCompAddress, EditText etCompName, EditText etEmail,
      EditText etIntro, TextView etMobile, EditText etNickName, EditText etSign,
      CircleImageView ivHead, ImageView ivLicense, LinearLayout llIcon, View myToolbar,
      TextView save, TextView tvCard, TextView tvCompAddress, TextView tvCompName, TextView tvEmail,
      TextView tvIntro, TextView tvMobile, TextView tvNickName, TextView tvSign) {
    // _localFieldCount tells the base class how many observable fields to track;
    // ActivityCompInfoBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCard = etCard;
    this.etCompAddress = etCompAddress;
    this.etCompName = etCompName;
    this.etEmail = etEmail;
    this.etIntro = etIntro;
    this.etMobile = etMobile;
    this.etNickName = etNickName;
    this.etSign = etSign;
    this.ivHead = ivHead;
    this.ivLicense = ivLicense;
    this.llIcon = llIcon;
    this.myToolbar = myToolbar;
    this.save = save;
    this.tvCard = tvCard;
    this.tvCompAddress = tvCompAddress;
    this.tvCompName = tvCompName;
    this.tvEmail = tvEmail;
    this.tvIntro = tvIntro;
    this.tvMobile = tvMobile;
    this.tvNickName = tvNickName;
    this.tvSign = tvSign;
  }

  @NonNull
  public static ActivityCompInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityCompInfoBinding)ViewDataBinding.<ActivityCompInfoBinding>inflateInternal(inflater, R.layout.activity_comp_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCompInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates a detached tree (root null, attachToRoot false), so the caller must place getRoot()
    // in a parent or set it as content.
    return (ActivityCompInfoBinding)ViewDataBinding.<ActivityCompInfoBinding>inflateInternal(inflater, R.layout.activity_comp_info, null, false, bindingComponent);
  }

  public static ActivityCompInfoBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_comp_info tree, because the binding is
    // resolved by that layout ID.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityCompInfoBinding)bind(bindingComponent, view, R.layout.activity_comp_info);
  }
}
