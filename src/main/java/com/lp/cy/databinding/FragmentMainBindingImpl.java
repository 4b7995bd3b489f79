/*
 * Finds the views of one layout by resource id and hands them to FragmentMainBinding, with no
 * variables or observable fields to bind. A static table gives each of 61 view ids a slot number.
 * The public constructor has mapBindings walk the root view and fill a 62-slot array. The private
 * constructor casts each slot into the superclass's view parameters, keeps slot 0 as the root
 * RelativeLayout, tags the root with this binding and marks it dirty. The dirty-flag methods only
 * track whether a rebind pass is pending, because executeBindings writes nothing to the views.
 */
package com.lp.cy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.lp.cy.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    /**
     * Null, so mapBindings is given no included-layout descriptions and treats every view it finds
     * as part of this one binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array; slot 0 is kept for the root, so
     * the numbering starts at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 61 without gaps, which is why mapBindings is asked for 62 entries.
        // Adding a view needs a new entry here, a larger count and a matching cast in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_empty, 1);
        sViewsWithIds.put(R.id.fl_bg, 2);
        sViewsWithIds.put(R.id.ll_top_search, 3);
        sViewsWithIds.put(R.id.top_search, 4);
        sViewsWithIds.put(R.id.iv_top_search, 5);
        sViewsWithIds.put(R.id.rl_top, 6);
        sViewsWithIds.put(R.id.iv_search, 7);
        sViewsWithIds.put(R.id.scroll, 8);
        sViewsWithIds.put(R.id.fl_pager, 9);
        sViewsWithIds.put(R.id.vp, 10);
        sViewsWithIds.put(R.id.rl_music_rank, 11);
        sViewsWithIds.put(R.id.ll_rank1, 12);
        sViewsWithIds.put(R.id.iv_xie1, 13);
        sViewsWithIds.put(R.id.tv1, 14);
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(R.id.rank_music1, 16);
        sViewsWithIds.put(R.id.num1, 17);
        sViewsWithIds.put(R.id.tv_rank_name1, 18);
        sViewsWithIds.put(R.id.rank_music2, 19);
        sViewsWithIds.put(R.id.num2, 20);
        sViewsWithIds.put(R.id.tv_rank_name2, 21);
        sViewsWithIds.put(R.id.rank_music3, 22);
        sViewsWithIds.put(R.id.num3, 23);
        sViewsWithIds.put(R.id.tv_rank_name3, 24);
        sViewsWithIds.put(R.id.rl_album_rank, 25);
        sViewsWithIds.put(R.id.ll_rank2, 26);
        sViewsWithIds.put(R.id.iv_xie11, 27);
        sViewsWithIds.put(R.id.tv11, 28);
        sViewsWithIds.put(R.id.line11, 29);
        sViewsWithIds.put(R.id.rank_album1, 30);
        sViewsWithIds.put(R.id.tv_rank_name11, 31);
        sViewsWithIds.put(R.id.rank_album2, 32);
        sViewsWithIds.put(R.id.tv_rank_name22, 33);
        sViewsWithIds.put(R.id.rank_album3, 34);
        sViewsWithIds.put(R.id.tv_rank_name33, 35);
        sViewsWithIds.put(R.id.rl_xq_rank, 36);
        sViewsWithIds.put(R.id.ll_rank3, 37);
        sViewsWithIds.put(R.id.iv_xie111, 38);
        sViewsWithIds.put(R.id.tv111, 39);
        sViewsWithIds.put(R.id.line111, 40);
        sViewsWithIds.put(R.id.iv_xq1, 41);
        sViewsWithIds.put(R.id.tv_xq1, 42);
        sViewsWithIds.put(R.id.iv_xq2, 43);
        sViewsWithIds.put(R.id.tv_xq2, 44);
        sViewsWithIds.put(R.id.ll_new_music, 45);
        sViewsWithIds.put(R.id.ll_qf, 46);
        sViewsWithIds.put(R.id.tv_all, 47);
        sViewsWithIds.put(R.id.hv_music, 48);
        sViewsWithIds.put(R.id.ll_music, 49);
        sViewsWithIds.put(R.id.ll_points, 50);
        sViewsWithIds.put(R.id.ll_rank_music, 51);
        sViewsWithIds.put(R.id.ll_music_rank, 52);
        sViewsWithIds.put(R.id.ll_musician, 53);
        sViewsWithIds.put(R.id.ll_musician_rank, 54);
        sViewsWithIds.put(R.id.gotozj, 55);
        sViewsWithIds.put(R.id.ll_zj, 56);
        sViewsWithIds.put(R.id.ll_zjList, 57);
        sViewsWithIds.put(R.id.ll_new_demand, 58);
        sViewsWithIds.put(R.id.ll_xq, 59);
        sViewsWithIds.put(R.id.hv_xq, 60);
        sViewsWithIds.put(R.id.ll_xqList, 61);
    }
    /**
     * Nonzero means a rebind is pending. It starts with every bit set, invalidateAll replaces it
     * with the single bit 0x1, and executeBindings zeroes it; every access holds this object's
     * monitor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * mapBindings scans root's view tree and puts each view whose id is in sViewsWithIds into its
     * slot, so the view with R.id.vp lands in bindings[10], and the root goes in slot 0.
     */
    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example,
        // R.id.fl_bg maps to 2, so bindings[2] is the first FrameLayout passed up. A view of
        // another type under that id would fail its cast here. The 0 is the count of observable
        // local fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.HorizontalScrollView) bindings[48]
            , (android.widget.HorizontalScrollView) bindings[60]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[43]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[40]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (com.lp.cy.widget.CircleImageView) bindings[30]
            , (com.lp.cy.widget.CircleImageView) bindings[32]
            , (com.lp.cy.widget.CircleImageView) bindings[34]
            , (com.lp.cy.widget.CircleImageView) bindings[16]
            , (com.lp.cy.widget.CircleImageView) bindings[19]
            , (com.lp.cy.widget.CircleImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[36]
            , (com.handmark.pulltorefresh.library.PullToRefreshScrollView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (com.lp.cy.widget.ImageCycleView) bindings[10]
            );
        // Slot 0 has no entry in the id table; it is the root RelativeLayout that mapBindings
        // places there.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once the view has been captured.
        this.mboundView0.setTag(null);
        // Stores this binding on root so that a later bind call on the same view returns this
        // instance instead of mapping again.
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock before requestRebind schedules the pass, so
        // executeBindings sees it when it runs.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction or the last invalidateAll until executeBindings zeroes
        // the flags. No child bindings are consulted, because sIncludes is null.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id and stores nothing, because this class has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case matches, so a field-change notification never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the same lock as invalidateAll. An invalidation that
        // races with this pass is either cleared here or left pending for the next one. Nothing is
        // written to the views afterwards, so the only effect is that hasPendingBindings turns
        // false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
