/*
 * Creates the activity_music_detail binding by letting mapBindings collect the views into a
 * 10-slot array keyed by sViewsWithIds and passing slots 1 to 9 to the parent. Slot 0 is the root
 * LinearLayout. mDirtyFlags is the only state that changes afterwards: set by invalidateAll,
 * checked by hasPendingBindings, cleared by executeBindings, each inside synchronized(this).
 */
package com.lp.cy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lp.cy.R;

/**
 * Binding for activity_music_detail with no variables or observed fields.
 */
public class ActivityMusicDetailBindingImpl extends ActivityMusicDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.cover is slot 1, the parent's first view argument; R.id.timeText is slot 9, its
        // last.
        sViewsWithIds.put(R.id.cover, 1);
        sViewsWithIds.put(R.id.next, 2);
        sViewsWithIds.put(R.id.playPause, 3);
        sViewsWithIds.put(R.id.previous, 4);
        sViewsWithIds.put(R.id.progressText, 5);
        sViewsWithIds.put(R.id.seekBar, 6);
        sViewsWithIds.put(R.id.songName, 7);
        sViewsWithIds.put(R.id.stop, 8);
        sViewsWithIds.put(R.id.timeText, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMusicDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 equals the root slot plus nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMusicDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is cast to SeekBar; the casts must follow the parent's parameter types position
        // by position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag from the root after mapping.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view for later lookups from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Scheduled after leaving the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed under the same lock as invalidateAll, so the two never interleave; no views
            // change in the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
