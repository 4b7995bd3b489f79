/*
 * Holds typed references to the views of the activity_work_send layout and provides the static
 * entry points that create a binding for it or attach one to an existing tree. Each inflate or
 * bind overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the overload that takes one, which hands the layout id to ViewDataBinding. The
 * concrete subclass finds each view in the inflated tree and passes it to the protected
 * constructor, which stores it in a final field. Callers read those fields after inflating;
 * nothing here sets text, listeners or visibility.
 */
package com.lp.cy.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lp.cy.R;

/**
 * Abstract, so instances come only from a subclass that can locate each view in the tree; outside
 * code obtains them through inflate or bind.
 */
public abstract class ActivityWorkSendBinding extends android.databinding.ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and never replaced, so a reference stays
     * valid for the binding's lifetime; the annotation declares that callers may use it without a
     * null check.
     */
    @NonNull
    public final EditText etBq;
    @NonNull
    public final EditText etGc;
    @NonNull
    public final EditText etLg;
    @NonNull
    public final EditText etLy;
    @NonNull
    public final EditText etPrice;
    @NonNull
    public final EditText etYcz;
    @NonNull
    public final EditText etZcr;
    @NonNull
    public final EditText etZpName;
    @NonNull
    public final EditText etZqr;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView ivAgreeYes;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivPrice;
    @NonNull
    public final ImageView ivSell;
    @NonNull
    public final ImageView ivSendPlay;
    @NonNull
    public final ImageView ivSendPlaySource;
    @NonNull
    public final ImageView ivShow;
    @NonNull
    public final LinearLayout llFl;
    @NonNull
    public final LinearLayout llGs;
    @NonNull
    public final LinearLayout llIcon;
    @NonNull
    public final LinearLayout llMusic;
    @NonNull
    public final LinearLayout llQf;
    @NonNull
    public final LinearLayout llQfLine;
    @NonNull
    public final LinearLayout llQs;
    @NonNull
    public final LinearLayout llSend;
    @NonNull
    public final LinearLayout llSendSource;
    @NonNull
    public final LinearLayout llState;
    /**
     * Typed as RelativeLayout, as is llUploadSource, while the other ll-prefixed fields are
     * LinearLayout, so casts or layout params applied to it must use the RelativeLayout types.
     */
    @NonNull
    public final RelativeLayout llUpload;
    @NonNull
    public final RelativeLayout llUploadSource;
    @NonNull
    public final LinearLayout llWorkType;
    @NonNull
    public final LinearLayout llYz;
    @NonNull
    public final LinearLayout llZj;
    /**
     * Held as a plain View, so toolbar-specific calls on it need a cast to the actual class of
     * that view in the layout.
     */
    @NonNull
    public final View myToolbar;
    @NonNull
    public final TextView save;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvBq;
    @NonNull
    public final TextView tvFl;
    @NonNull
    public final TextView tvGotoUpload;
    @NonNull
    public final TextView tvGotoUploadSource;
    @NonNull
    public final TextView tvJjResponse;
    @NonNull
    public final TextView tvLy;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvQf;
    @NonNull
    public final TextView tvQsUpload;
    @NonNull
    public final TextView tvShState;
    @NonNull
    public final TextView tvUploadFile;
    @NonNull
    public final TextView tvUploadFileSource;
    @NonNull
    public final TextView tvXieyi;
    @NonNull
    public final TextView tvYcz;
    @NonNull
    public final TextView tvYz;
    @NonNull
    public final TextView tvZcr;
    @NonNull
    public final TextView tvZj;
    @NonNull
    public final TextView tvZpname;
    @NonNull
    public final TextView tvZqr;
    @NonNull
    public final TextView tvZr;
    @NonNull
    public final TextView tvZrContent;
    @NonNull
    public final TextView tvZrTime;
    /**
     * Also a plain View, like viewSource below, so only View methods such as visibility and click
     * handling are reachable without a cast.
     */
    @NonNull
    public final View view;
    @NonNull
    public final View viewSource;
    /**
     * Receives the views in a fixed positional order; because many parameters share a type,
     * swapping two in the caller still compiles but stores the wrong view in a field, so the
     * subclass's argument list must follow this order exactly.
     */
    protected ActivityWorkSendBinding(Object bindingComponent, View root_, int localFieldCount
        , EditText etBq
        , EditText etGc
        , EditText etLg
        , EditText etLy
        , EditText etPrice
        , EditText etYcz
        , EditText etZcr
        , EditText etZpName
        , EditText etZqr
        , ImageView iv
        , ImageView ivAgreeYes
        , ImageView ivHead
        , ImageView ivPrice
        , ImageView ivSell
        , ImageView ivSendPlay
        , ImageView ivSendPlaySource
        , ImageView ivShow
        , LinearLayout llFl
        , LinearLayout llGs
        , LinearLayout llIcon
        , LinearLayout llMusic
        , LinearLayout llQf
        , LinearLayout llQfLine
        , LinearLayout llQs
        , LinearLayout llSend
        , LinearLayout llSendSource
        , LinearLayout llState
        , RelativeLayout llUpload
        , RelativeLayout llUploadSource
        , LinearLayout llWorkType
        , LinearLayout llYz
        , LinearLayout llZj
        , View myToolbar
        , TextView save
        , TextView tv
        , TextView tvBq
        , TextView tvFl
        , TextView tvGotoUpload
        , TextView tvGotoUploadSource
        , TextView tvJjResponse
        , TextView tvLy
        , TextView tvPrice
        , TextView tvQf
        , TextView tvQsUpload
        , TextView tvShState
        , TextView tvUploadFile
        , TextView tvUploadFileSource
        , TextView tvXieyi
        , TextView tvYcz
        , TextView tvYz
        , TextView tvZcr
        , TextView tvZj
        , TextView tvZpname
        , TextView tvZqr
        , TextView tvZr
        , TextView tvZrContent
        , TextView tvZrTime
        , View view
        , View viewSource
    ) {
        // The component, root and count of observed fields go to ViewDataBinding; the subclass
        // passes 0 for the count, so no observable fields are tracked.
        super(bindingComponent, root_, localFieldCount);
        this.etBq = etBq;
        this.etGc = etGc;
        this.etLg = etLg;
        this.etLy = etLy;
        this.etPrice = etPrice;
        this.etYcz = etYcz;
        this.etZcr = etZcr;
        this.etZpName = etZpName;
        this.etZqr = etZqr;
        this.iv = iv;
        this.ivAgreeYes = ivAgreeYes;
        this.ivHead = ivHead;
        this.ivPrice = ivPrice;
        this.ivSell = ivSell;
        this.ivSendPlay = ivSendPlay;
        this.ivSendPlaySource = ivSendPlaySource;
        this.ivShow = ivShow;
        this.llFl = llFl;
        this.llGs = llGs;
        this.llIcon = llIcon;
        this.llMusic = llMusic;
        this.llQf = llQf;
        this.llQfLine = llQfLine;
        this.llQs = llQs;
        this.llSend = llSend;
        this.llSendSource = llSendSource;
        this.llState = llState;
        this.llUpload = llUpload;
        this.llUploadSource = llUploadSource;
        this.llWorkType = llWorkType;
        this.llYz = llYz;
        this.llZj = llZj;
        this.myToolbar = myToolbar;
        this.save = save;
        this.tv = tv;
        this.tvBq = tvBq;
        this.tvFl = tvFl;
        this.tvGotoUpload = tvGotoUpload;
        this.tvGotoUploadSource = tvGotoUploadSource;
        this.tvJjResponse = tvJjResponse;
        this.tvLy = tvLy;
        this.tvPrice = tvPrice;
        this.tvQf = tvQf;
        this.tvQsUpload = tvQsUpload;
        this.tvShState = tvShState;
        this.tvUploadFile = tvUploadFile;
        this.tvUploadFileSource = tvUploadFileSource;
        this.tvXieyi = tvXieyi;
        this.tvYcz = tvYcz;
        this.tvYz = tvYz;
        this.tvZcr = tvZcr;
        this.tvZj = tvZj;
        this.tvZpname = tvZpname;
        this.tvZqr = tvZqr;
        this.tvZr = tvZr;
        this.tvZrContent = tvZrContent;
        this.tvZrTime = tvZrTime;
        this.view = view;
        this.viewSource = viewSource;
    }

    /**
     * Uses the default component; when attachToRoot is true the new tree is added to root, and
     * when false root, if given, only supplies layout parameters.
     */
    @NonNull
    public static ActivityWorkSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The fixed layout id ties this factory to activity_work_send; inflateInternal returns the
        // binding created for that layout, typed through the type argument.
        return android.databinding.ViewDataBinding.<ActivityWorkSendBinding>inflateInternal(inflater, R.layout.activity_work_send, root, attachToRoot, bindingComponent);
    }
    /**
     * Convenience form with no parent: forwards with the default component, and the returned root
     * is not attached anywhere.
     */
    @NonNull
    public static ActivityWorkSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false leaves the root view with no parent to apply its own layout
        // attributes until the caller adds it to a container.
        return android.databinding.ViewDataBinding.<ActivityWorkSendBinding>inflateInternal(inflater, R.layout.activity_work_send, null, false, bindingComponent);
    }
    /**
     * Attaches to a tree already inflated from activity_work_send, for example one set as an
     * activity's content view, using the default component.
     */
    public static ActivityWorkSendBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWorkSendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind is keyed by the layout id and returns the base type, so the result
        // is cast to this class.
        return (ActivityWorkSendBinding)bind(bindingComponent, view, R.layout.activity_work_send);
    }
}
