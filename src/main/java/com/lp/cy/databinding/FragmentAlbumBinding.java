/*
 * Holds typed references to the eight views of the fragment_album layout, including an
 * XRecyclerView list, and offers static inflate and bind factories for it. Overloads without a
 * component forward with DataBindingUtil's default component to the ones that pass
 * fragment_album's layout id to ViewDataBinding. The subclass supplies the views through the
 * protected constructor, and each is stored in a final field.
 */
package com.lp.cy.databinding;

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

public abstract class FragmentAlbumBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView ivSort;
    @NonNull
    public final LinearLayout llPop;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final XRecyclerView rvAlbum;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvNew;
    @NonNull
    public final View vStatusBar;
    /**
     * Views arrive positionally; ivSearch and ivSort share a type, as do tvMore and tvNew, so
     * swapping either pair in the subclass's call compiles but stores the wrong view.
     */
    protected FragmentAlbumBinding(Object bindingComponent, View root_, int localFieldCount
        , ImageView ivSearch
        , ImageView ivSort
        , LinearLayout llPop
        , RelativeLayout rl
        , XRecyclerView rvAlbum
        , TextView tvMore
        , TextView tvNew
        , View vStatusBar
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.ivSearch = ivSearch;
        this.ivSort = ivSort;
        this.llPop = llPop;
        this.rl = rl;
        this.rvAlbum = rvAlbum;
        this.tvMore = tvMore;
        this.tvNew = tvNew;
        this.vStatusBar = vStatusBar;
    }
    /**
     * With attachToRoot true the tree is added to root; with false, root only provides layout
     * parameters.
     */
    @NonNull
    public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return android.databinding.ViewDataBinding.<FragmentAlbumBinding>inflateInternal(inflater, R.layout.fragment_album, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller must add the returned root to a container
        // itself.
        return android.databinding.ViewDataBinding.<FragmentAlbumBinding>inflateInternal(inflater, R.layout.fragment_album, null, false, bindingComponent);
    }
    public static FragmentAlbumBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAlbumBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the base binding found for fragment_album's layout id; view must be the root of a
        // tree inflated from that layout.
        return (FragmentAlbumBinding)bind(bindingComponent, view, R.layout.fragment_album);
    }
}
