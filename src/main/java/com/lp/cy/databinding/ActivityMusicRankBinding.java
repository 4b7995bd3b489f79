/*
 * Holds direct references to the views of the activity_music_rank layout, so an activity can reach
 * them without looking each one up by id. Callers get an instance in one of two ways: they inflate
 * the layout through an inflate overload, or they attach to an already inflated view with bind.
 * Both routes hand the layout resource to the data binding library, which builds the concrete
 * subclass and passes each view into the protected constructor. The fields are final and are set
 * only there.
 */
package com.lp.cy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lp.cy.R;

/**
 * Abstract because the data binding library supplies the concrete subclass that finds the views.
 * Callers hold this type and read its public fields.
 */
public abstract class ActivityMusicRankBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView ivAllBg;
    @NonNull
    public final ImageView ivEndBg;
    @NonNull
    public final ImageView ivWaitBg;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final Toolbar myToolbar;
    @NonNull
    public final RelativeLayout rlBg;
    @NonNull
    public final XRecyclerView rvMusic;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvDownload;
    @NonNull
    public final TextView tvMusicName;
    @NonNull
    public final TextView tvNodata;
    @NonNull
    public final TextView tvRq;
    /**
     * Each view argument is stored in the field of the same name. _localFieldCount goes to the
     * base class as the number of observed fields, and the concrete subclass passes 0.
     */
    protected ActivityMusicRankBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, ImageView ivAllBg, ImageView ivEndBg, ImageView ivWaitBg, LinearLayout llTop, Toolbar myToolbar, RelativeLayout rlBg, XRecyclerView rvMusic, TextView tvCollect, TextView tvDownload, TextView tvMusicName, TextView tvNodata, TextView tvRq) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.ivAllBg = ivAllBg;
        this.ivEndBg = ivEndBg;
        this.ivWaitBg = ivWaitBg;
        this.llTop = llTop;
        this.myToolbar = myToolbar;
        this.rlBg = rlBg;
        this.rvMusic = rvMusic;
        this.tvCollect = tvCollect;
        this.tvDownload = tvDownload;
        this.tvMusicName = tvMusicName;
        this.tvNodata = tvNodata;
        this.tvRq = tvRq;
    }
    @NonNull
    public static ActivityMusicRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMusicRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMusicRankBinding>inflateInternal(inflater, R.layout.activity_music_rank, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMusicRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the caller must add the returned root
        // view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMusicRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMusicRankBinding>inflateInternal(inflater, R.layout.activity_music_rank, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_music_rank instead of inflating new views, using
     * the default component.
     */
    public static ActivityMusicRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMusicRankBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMusicRankBinding)bind(component, view, R.layout.activity_music_rank);
    }
}
