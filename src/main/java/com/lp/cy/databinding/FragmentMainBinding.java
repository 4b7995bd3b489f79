/*
 * Gives typed access to the views of the fragment_main layout through public final fields. Views
 * are supplied by a concrete subclass through the protected constructor, which stores each
 * argument in its matching field. Callers obtain an instance only through the static methods.
 * inflate creates a new tree from R.layout.fragment_main, and bind wraps a tree that already
 * exists. The overloads without a component fill in DataBindingUtil.getDefaultComponent() before
 * handing the layout id to the ViewDataBinding helpers. Field types follow the widget classes in
 * the layout, including the pull-to-refresh scroll view, the cycling image view and the circular
 * image views.
 */
package com.lp.cy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.lp.cy.R;
import com.lp.cy.widget.CircleImageView;
import com.lp.cy.widget.ImageCycleView;

/**
 * The class is abstract and its constructor protected, so the layout-specific subclass must locate
 * every view and pass it in; nothing here looks views up itself.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flBg;
    @NonNull
    public final FrameLayout flPager;
    @NonNull
    public final LinearLayout gotozj;
    @NonNull
    public final HorizontalScrollView hvMusic;
    @NonNull
    public final HorizontalScrollView hvXq;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView ivTopSearch;
    @NonNull
    public final ImageView ivXie1;
    @NonNull
    public final ImageView ivXie11;
    @NonNull
    public final ImageView ivXie111;
    @NonNull
    public final ImageView ivXq1;
    @NonNull
    public final ImageView ivXq2;
    /**
     * Declared as plain View, so only View methods are available on these fields without a cast;
     * the same holds for topEmpty.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final View line11;
    @NonNull
    public final View line111;
    @NonNull
    public final LinearLayout llMusic;
    @NonNull
    public final LinearLayout llMusicRank;
    @NonNull
    public final LinearLayout llMusician;
    @NonNull
    public final LinearLayout llMusicianRank;
    @NonNull
    public final LinearLayout llNewDemand;
    @NonNull
    public final LinearLayout llNewMusic;
    @NonNull
    public final LinearLayout llPoints;
    @NonNull
    public final LinearLayout llQf;
    @NonNull
    public final LinearLayout llRank1;
    @NonNull
    public final LinearLayout llRank2;
    @NonNull
    public final LinearLayout llRank3;
    @NonNull
    public final LinearLayout llRankMusic;
    @NonNull
    public final LinearLayout llTopSearch;
    @NonNull
    public final LinearLayout llXq;
    @NonNull
    public final LinearLayout llXqList;
    @NonNull
    public final LinearLayout llZj;
    @NonNull
    public final LinearLayout llZjList;
    @NonNull
    public final TextView num1;
    @NonNull
    public final TextView num2;
    @NonNull
    public final TextView num3;
    /**
     * The rank image fields are CircleImageView, the app's own widget, so its methods can be
     * called on them directly.
     */
    @NonNull
    public final CircleImageView rankAlbum1;
    @NonNull
    public final CircleImageView rankAlbum2;
    @NonNull
    public final CircleImageView rankAlbum3;
    @NonNull
    public final CircleImageView rankMusic1;
    @NonNull
    public final CircleImageView rankMusic2;
    @NonNull
    public final CircleImageView rankMusic3;
    @NonNull
    public final RelativeLayout rlAlbumRank;
    @NonNull
    public final RelativeLayout rlMusicRank;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final RelativeLayout rlXqRank;
    /**
     * Typed as the library's PullToRefreshScrollView, so refresh listeners can be set on it
     * without casting.
     */
    @NonNull
    public final PullToRefreshScrollView scroll;
    @NonNull
    public final View topEmpty;
    @NonNull
    public final TextView topSearch;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv11;
    @NonNull
    public final TextView tv111;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvRankName1;
    @NonNull
    public final TextView tvRankName11;
    @NonNull
    public final TextView tvRankName2;
    @NonNull
    public final TextView tvRankName22;
    @NonNull
    public final TextView tvRankName3;
    @NonNull
    public final TextView tvRankName33;
    @NonNull
    public final TextView tvXq1;
    @NonNull
    public final TextView tvXq2;
    /**
     * Typed as the app's ImageCycleView, so its own methods are reachable from the binding.
     */
    @NonNull
    public final ImageCycleView vp;

    /**
     * Views arrive in the same alphabetical order as the fields. Many parameters share a type
     * (LinearLayout, TextView, CircleImageView), so a caller that passes them out of order still
     * compiles but stores views under the wrong names. Argument order must match this list
     * exactly.
     */
    protected FragmentMainBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout flBg
        , FrameLayout flPager
        , LinearLayout gotozj
        , HorizontalScrollView hvMusic
        , HorizontalScrollView hvXq
        , ImageView ivSearch
        , ImageView ivTopSearch
        , ImageView ivXie1
        , ImageView ivXie11
        , ImageView ivXie111
        , ImageView ivXq1
        , ImageView ivXq2
        , View line1
        , View line11
        , View line111
        , LinearLayout llMusic
        , LinearLayout llMusicRank
        , LinearLayout llMusician
        , LinearLayout llMusicianRank
        , LinearLayout llNewDemand
        , LinearLayout llNewMusic
        , LinearLayout llPoints
        , LinearLayout llQf
        , LinearLayout llRank1
        , LinearLayout llRank2
        , LinearLayout llRank3
        , LinearLayout llRankMusic
        , LinearLayout llTopSearch
        , LinearLayout llXq
        , LinearLayout llXqList
        , LinearLayout llZj
        , LinearLayout llZjList
        , TextView num1
        , TextView num2
        , TextView num3
        , CircleImageView rankAlbum1
        , CircleImageView rankAlbum2
        , CircleImageView rankAlbum3
        , CircleImageView rankMusic1
        , CircleImageView rankMusic2
        , CircleImageView rankMusic3
        , RelativeLayout rlAlbumRank
        , RelativeLayout rlMusicRank
        , RelativeLayout rlTop
        , RelativeLayout rlXqRank
        , PullToRefreshScrollView scroll
        , View topEmpty
        , TextView topSearch
        , TextView tv1
        , TextView tv11
        , TextView tv111
        , TextView tvAll
        , TextView tvRankName1
        , TextView tvRankName11
        , TextView tvRankName2
        , TextView tvRankName22
        , TextView tvRankName3
        , TextView tvRankName33
        , TextView tvXq1
        , TextView tvXq2
        , ImageCycleView vp
    ) {
        // The super call has to come first in a Java constructor; localFieldCount tells the base
        // class how many observed fields to track.
        super(bindingComponent, root, localFieldCount);
        // Assignment order here has no effect, since each final field is set exactly once; only
        // the parameter order matters.
        this.flBg = flBg;
        this.flPager = flPager;
        this.gotozj = gotozj;
        this.hvMusic = hvMusic;
        this.hvXq = hvXq;
        this.ivSearch = ivSearch;
        this.ivTopSearch = ivTopSearch;
        this.ivXie1 = ivXie1;
        this.ivXie11 = ivXie11;
        this.ivXie111 = ivXie111;
        this.ivXq1 = ivXq1;
        this.ivXq2 = ivXq2;
        this.line1 = line1;
        this.line11 = line11;
        this.line111 = line111;
        this.llMusic = llMusic;
        this.llMusicRank = llMusicRank;
        this.llMusician = llMusician;
        this.llMusicianRank = llMusicianRank;
        this.llNewDemand = llNewDemand;
        this.llNewMusic = llNewMusic;
        this.llPoints = llPoints;
        this.llQf = llQf;
        this.llRank1 = llRank1;
        this.llRank2 = llRank2;
        this.llRank3 = llRank3;
        this.llRankMusic = llRankMusic;
        this.llTopSearch = llTopSearch;
        this.llXq = llXq;
        this.llXqList = llXqList;
        this.llZj = llZj;
        this.llZjList = llZjList;
        this.num1 = num1;
        this.num2 = num2;
        this.num3 = num3;
        this.rankAlbum1 = rankAlbum1;
        this.rankAlbum2 = rankAlbum2;
        this.rankAlbum3 = rankAlbum3;
        this.rankMusic1 = rankMusic1;
        this.rankMusic2 = rankMusic2;
        this.rankMusic3 = rankMusic3;
        this.rlAlbumRank = rlAlbumRank;
        this.rlMusicRank = rlMusicRank;
        this.rlTop = rlTop;
        this.rlXqRank = rlXqRank;
        this.scroll = scroll;
        this.topEmpty = topEmpty;
        this.topSearch = topSearch;
        this.tv1 = tv1;
        this.tv11 = tv11;
        this.tv111 = tv111;
        this.tvAll = tvAll;
        this.tvRankName1 = tvRankName1;
        this.tvRankName11 = tvRankName11;
        this.tvRankName2 = tvRankName2;
        this.tvRankName22 = tvRankName22;
        this.tvRankName3 = tvRankName3;
        this.tvRankName33 = tvRankName33;
        this.tvXq1 = tvXq1;
        this.tvXq2 = tvXq2;
        this.vp = vp;
    }

    /**
     * Inflates under the given parent, either attaching the tree to root or only using root for
     * layout parameters, and uses the default component.
     */
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_main and returns the binding built for it;
        // the cast gives back this type.
        return (FragmentMainBinding)ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root is not attached anywhere and the caller must
     * add it to a container.
     */
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above with a caller-chosen component; root is fixed to null and attachToRoot to
        // false.
        return (FragmentMainBinding) ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
    }

    /**
     * Wraps an existing view rather than inflating a new one, using the default component; the
     * view is expected to be the root of a fragment_main tree.
     */
    public static FragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id with the view so the binding matching fragment_main is built, then
        // casts the result.
        return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
    }
}
