/*
 * Holds final references to 17 views of R.layout.fragment_music and offers static inflate and bind
 * factories that obtain an instance through ViewDataBinding. The inflate overloads build a new
 * view tree from the layout, while bind wraps one that is already inflated. In both cases a
 * concrete subclass passes the found views to the protected constructor.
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

public abstract class FragmentMusicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHyDown;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView ivSort;
    @NonNull
    public final ImageView ivZsDown;
    @NonNull
    public final LinearLayout llPop;
    @NonNull
    public final LinearLayout llQf;
    @NonNull
    public final RelativeLayout rlSecond;
    @NonNull
    public final RelativeLayout rlTop;
    /**
     * An XRecyclerView from the xrecyclerview library rather than a framework RecyclerView.
     */
    @NonNull
    public final XRecyclerView rvMusic;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvHy;
    @NonNull
    public final TextView tvNew;
    @NonNull
    public final TextView tvRq;
    @NonNull
    public final TextView tvSc;
    @NonNull
    public final TextView tvXz;
    @NonNull
    public final TextView tvZs;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vStatusBar;

    /**
     * Arguments are copied positionally, so two same-typed parameters passed in the wrong order
     * would compile and bind the wrong views.
     */
    protected FragmentMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivHyDown, ImageView ivSearch, ImageView ivSort, ImageView ivZsDown,
        LinearLayout llPop, LinearLayout llQf, RelativeLayout rlSecond, RelativeLayout rlTop,
        XRecyclerView rvMusic, TextView tvAll, TextView tvHy, TextView tvNew, TextView tvRq,
        TextView tvSc, TextView tvXz, TextView tvZs, View vStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHyDown = ivHyDown;
        this.ivSearch = ivSearch;
        this.ivSort = ivSort;
        this.ivZsDown = ivZsDown;
        this.llPop = llPop;
        this.llQf = llQf;
        this.rlSecond = rlSecond;
        this.rlTop = rlTop;
        this.rvMusic = rvMusic;
        this.tvAll = tvAll;
        this.tvHy = tvHy;
        this.tvNew = tvNew;
        this.tvRq = tvRq;
        this.tvSc = tvSc;
        this.tvXz = tvXz;
        this.tvZs = tvZs;
        this.vStatusBar = vStatusBar;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless the app has set one.
     */
    @NonNull
    public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.fragment_music with root as the parent and attaches it only when
     * attachToRoot is true.
     */
    @Deprecated
    @NonNull
    public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMusicBinding>inflateInternal(inflater, R.layout.fragment_music, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, using the default component.
     */
    @NonNull
    public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent with false leaves the root's layout parameters unresolved until the caller
     * adds the view to a container.
     */
    @Deprecated
    @NonNull
    public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return ViewDataBinding.<FragmentMusicBinding>inflateInternal(inflater, R.layout.fragment_music, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_music, using the default component.
     */
    public static FragmentMusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the binding returned for R.layout.fragment_music is a FragmentMusicBinding.
     */
    @Deprecated
    public static FragmentMusicBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMusicBinding)bind(component, view, R.layout.fragment_music);
    }
}
