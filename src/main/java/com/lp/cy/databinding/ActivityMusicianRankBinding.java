/*
 * Holds direct references to the views of the activity_musician_rank layout, so an activity can
 * fill them without looking each one up by id. These include the groups of name, hot-number and
 * image views labelled first, second and third, plus an XRecyclerView list. Instances come from
 * the inflate overloads or from bind on an existing view. Each route passes the
 * activity_musician_rank resource to the data binding library, which builds the concrete subclass
 * and supplies every view to the protected constructor. The fields are final and set only there.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lp.cy.R;
import com.lp.cy.widget.CircleImageView;

/**
 * Abstract, so only the library-built subclass decides how the views are found. ivSecondIcon and
 * ivThirdIcon are typed as the app's CircleImageView, so their layout elements must be that widget
 * or the subclass's cast fails.
 */
public abstract class ActivityMusicianRankBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFirstBg;
    @NonNull
    public final ImageView ivFirstBgCopy;
    @NonNull
    public final ImageView ivFirstHot;
    @NonNull
    public final ImageView ivKing;
    @NonNull
    public final ImageView ivSecondHot;
    @NonNull
    public final CircleImageView ivSecondIcon;
    @NonNull
    public final ImageView ivThirdHot;
    @NonNull
    public final CircleImageView ivThirdIcon;
    @NonNull
    public final LinearLayout llTop;
    /**
     * Typed as a plain View, so a caller needs a cast before using methods of a more specific
     * class.
     */
    @NonNull
    public final View myToolbar;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final XRecyclerView rvMusician;
    @NonNull
    public final TextView tvFirstHotNum;
    @NonNull
    public final TextView tvFirstName;
    @NonNull
    public final TextView tvJy;
    @NonNull
    public final TextView tvRq;
    @NonNull
    public final TextView tvSecondHotNum;
    @NonNull
    public final TextView tvSecondName;
    @NonNull
    public final TextView tvThirdHotNum;
    @NonNull
    public final TextView tvThirdName;
    /**
     * Arguments arrive in the alphabetical order of the field names, not in layout order, and are
     * stored one to one. Anyone adding a view must keep that order in both this signature and the
     * subclass call. _localFieldCount goes to the base class as the number of observed fields.
     */
    protected ActivityMusicianRankBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFirstBg, ImageView ivFirstBgCopy, ImageView ivFirstHot, ImageView ivKing, ImageView ivSecondHot, CircleImageView ivSecondIcon, ImageView ivThirdHot, CircleImageView ivThirdIcon, LinearLayout llTop, View myToolbar, RelativeLayout rlTop, XRecyclerView rvMusician, TextView tvFirstHotNum, TextView tvFirstName, TextView tvJy, TextView tvRq, TextView tvSecondHotNum, TextView tvSecondName, TextView tvThirdHotNum, TextView tvThirdName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFirstBg = ivFirstBg;
        this.ivFirstBgCopy = ivFirstBgCopy;
        this.ivFirstHot = ivFirstHot;
        this.ivKing = ivKing;
        this.ivSecondHot = ivSecondHot;
        this.ivSecondIcon = ivSecondIcon;
        this.ivThirdHot = ivThirdHot;
        this.ivThirdIcon = ivThirdIcon;
        this.llTop = llTop;
        this.myToolbar = myToolbar;
        this.rlTop = rlTop;
        this.rvMusician = rvMusician;
        this.tvFirstHotNum = tvFirstHotNum;
        this.tvFirstName = tvFirstName;
        this.tvJy = tvJy;
        this.tvRq = tvRq;
        this.tvSecondHotNum = tvSecondHotNum;
        this.tvSecondName = tvSecondName;
        this.tvThirdHotNum = tvThirdHotNum;
        this.tvThirdName = tvThirdName;
    }
    @NonNull
    public static ActivityMusicianRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMusicianRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMusicianRankBinding>inflateInternal(inflater, R.layout.activity_musician_rank, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMusicianRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMusicianRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMusicianRankBinding>inflateInternal(inflater, R.layout.activity_musician_rank, null, false, component);
    }
    /**
     * Binds to a view already inflated from activity_musician_rank instead of inflating again,
     * using the default component.
     */
    public static ActivityMusicianRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMusicianRankBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMusicianRankBinding)bind(component, view, R.layout.activity_musician_rank);
    }
}
