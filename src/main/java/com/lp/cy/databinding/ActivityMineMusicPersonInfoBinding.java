/*
 * Exposes the eighteen id-bearing views of activity_mine_music_person_info as final fields and
 * supplies static factories that inflate the layout or attach to an already inflated root. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_mine_music_person_info, and the result is cast to this type. The constructor
 * assigns the fields once, so for the life of the binding each one keeps pointing at the same
 * view.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lp.cy.R;
import com.lp.cy.widget.CircleImageView;

/**
 * View references for the activity_mine_music_person_info layout.
 */
public abstract class ActivityMineMusicPersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAlipay;

  @NonNull
  public final EditText etBankAddress;

  @NonNull
  public final EditText etBankNum;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final EditText etSign;

  /**
   * Typed as the app's CircleImageView, so its own methods are reachable without a cast.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llBirth;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final LinearLayout llSex;

  /**
   * Declared as a plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View myToolbar;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvSex;

  /**
   * Arguments arrive in the order the subclass pulls them from its bindings array; swapping two
   * EditText arguments would still compile but tie a field to the wrong input.
   */
  protected ActivityMineMusicPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAlipay, EditText etBankAddress, EditText etBankNum, EditText etEmail,
      EditText etIdCard, EditText etIntro, EditText etMobile, EditText etNickName,
      EditText etRealName, EditText etSign, CircleImageView ivHead, LinearLayout llBirth,
      LinearLayout llIcon, LinearLayout llSex, View myToolbar, TextView save, TextView tvBirth,
      TextView tvSex) {
    // _localFieldCount lets the base class size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAlipay = etAlipay;
    this.etBankAddress = etBankAddress;
    this.etBankNum = etBankNum;
    this.etEmail = etEmail;
    this.etIdCard = etIdCard;
    this.etIntro = etIntro;
    this.etMobile = etMobile;
    this.etNickName = etNickName;
    this.etRealName = etRealName;
    this.etSign = etSign;
    this.ivHead = ivHead;
    this.llBirth = llBirth;
    this.llIcon = llIcon;
    this.llSex = llSex;
    this.myToolbar = myToolbar;
    this.save = save;
    this.tvBirth = tvBirth;
    this.tvSex = tvSex;
  }

  @NonNull
  public static ActivityMineMusicPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineMusicPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is left
    // unattached.
    return (ActivityMineMusicPersonInfoBinding)ViewDataBinding.<ActivityMineMusicPersonInfoBinding>inflateInternal(inflater, R.layout.activity_mine_music_person_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMineMusicPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineMusicPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Null parent and false attach: the new root has no parent and no parent-derived layout
    // parameters until the caller adds it.
    return (ActivityMineMusicPersonInfoBinding)ViewDataBinding.<ActivityMineMusicPersonInfoBinding>inflateInternal(inflater, R.layout.activity_mine_music_person_info, null, false, bindingComponent);
  }

  public static ActivityMineMusicPersonInfoBinding bind(@NonNull View view) {
    // Used when the view already exists, for example after setContentView, instead of inflating
    // anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineMusicPersonInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an inflation of this layout for the lookup and cast to succeed.
    return (ActivityMineMusicPersonInfoBinding)bind(bindingComponent, view, R.layout.activity_mine_music_person_info);
  }
}
