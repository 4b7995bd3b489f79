/*
 * Connects the play-music layout to ActivityPlaymusicBinding. The static table assigns 43 view ids
 * the slots 1 to 43, and mapBindings walks the root into a 44-slot array. The private constructor
 * casts each slot into the parent's constructor, whose argument order is by field name, not by
 * slot; slot 0 is kept here as the root LinearLayout. A single dirty bit, guarded by the instance
 * lock, is the only state: invalidateAll sets it and schedules a rebind, executeBindings reads and
 * clears it, and hasPendingBindings reports it. No variable or observed field is wired in, so no
 * pass changes any view.
 */
package com.lp.cy.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityPlaymusicBindingImpl extends ActivityPlaymusicBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the table's own order rather than field order. Each must be unique
        // and below 44, since mapBindings sizes the array to 44 and slot 0 is the root. Adding a
        // view needs a new slot here, a larger size in the constructor and a matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lp.cy.R.id.ll_up1, 1);
        sViewsWithIds.put(com.lp.cy.R.id.rl_top, 2);
        sViewsWithIds.put(com.lp.cy.R.id.toolbar, 3);
        sViewsWithIds.put(com.lp.cy.R.id.img_back, 4);
        sViewsWithIds.put(com.lp.cy.R.id.tv_music_name, 5);
        sViewsWithIds.put(com.lp.cy.R.id.tv_auther, 6);
        sViewsWithIds.put(com.lp.cy.R.id.ci_cover, 7);
        sViewsWithIds.put(com.lp.cy.R.id.iv_love, 8);
        sViewsWithIds.put(com.lp.cy.R.id.progressText, 9);
        sViewsWithIds.put(com.lp.cy.R.id.timeText, 10);
        sViewsWithIds.put(com.lp.cy.R.id.seekBar, 11);
        sViewsWithIds.put(com.lp.cy.R.id.iv_recycle, 12);
        sViewsWithIds.put(com.lp.cy.R.id.playPause, 13);
        sViewsWithIds.put(com.lp.cy.R.id.previous, 14);
        sViewsWithIds.put(com.lp.cy.R.id.next, 15);
        sViewsWithIds.put(com.lp.cy.R.id.iv_list, 16);
        sViewsWithIds.put(com.lp.cy.R.id.iv_up, 17);
        sViewsWithIds.put(com.lp.cy.R.id.ll_up2, 18);
        sViewsWithIds.put(com.lp.cy.R.id.img_back2, 19);
        sViewsWithIds.put(com.lp.cy.R.id.img_play, 20);
        sViewsWithIds.put(com.lp.cy.R.id.seekBar2, 21);
        sViewsWithIds.put(com.lp.cy.R.id.iv_like2, 22);
        sViewsWithIds.put(com.lp.cy.R.id.ll2_content, 23);
        sViewsWithIds.put(com.lp.cy.R.id.iv2_cover, 24);
        sViewsWithIds.put(com.lp.cy.R.id.tv2_title, 25);
        sViewsWithIds.put(com.lp.cy.R.id.iv2_icon, 26);
        sViewsWithIds.put(com.lp.cy.R.id.tv2_auther, 27);
        sViewsWithIds.put(com.lp.cy.R.id.tv2_price, 28);
        sViewsWithIds.put(com.lp.cy.R.id.tv_zc, 29);
        sViewsWithIds.put(com.lp.cy.R.id.tv2_zc, 30);
        sViewsWithIds.put(com.lp.cy.R.id.tv_zq, 31);
        sViewsWithIds.put(com.lp.cy.R.id.tv2_zq, 32);
        sViewsWithIds.put(com.lp.cy.R.id.tv_yc, 33);
        sViewsWithIds.put(com.lp.cy.R.id.tv2_yc, 34);
        sViewsWithIds.put(com.lp.cy.R.id.tv_yz, 35);
        sViewsWithIds.put(com.lp.cy.R.id.tv2_yz, 36);
        sViewsWithIds.put(com.lp.cy.R.id.tv_qf, 37);
        sViewsWithIds.put(com.lp.cy.R.id.tv_qf_value, 38);
        sViewsWithIds.put(com.lp.cy.R.id.tv_zj, 39);
        sViewsWithIds.put(com.lp.cy.R.id.tv2_zj, 40);
        sViewsWithIds.put(com.lp.cy.R.id.tv2_gc, 41);
        sViewsWithIds.put(com.lp.cy.R.id.tv_price, 42);
        sViewsWithIds.put(com.lp.cy.R.id.iv_buy, 43);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPlaymusicBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the 43 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityPlaymusicBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observable fields. To trace one case: tv_zc was
        // given slot 29 and tv2_zc slot 30, so the 41st argument, tvZc, reads bindings[29], while
        // the 31st, tv2Zc, reads bindings[30]. A cast to the wrong class throws ClassCastException
        // here, during construction.
        super(bindingComponent, root, 0
            , (com.lp.cy.widget.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (com.lp.cy.widget.RoundImageView20) bindings[24]
            , (com.lp.cy.widget.CircleImageView) bindings[26]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (com.lp.cy.widget.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.SeekBar) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[31]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag leaves this binding stored on the root view,
        // where a later lookup from that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with the single bit, so exactly one pass is
        // pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every invalidation sets the same single bit, since this binding has nothing
                // finer to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locking keeps this read consistent with a concurrent set in invalidateAll or reset in
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: with no observed fields, no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock keeps an invalidation from slipping in between the
        // read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
