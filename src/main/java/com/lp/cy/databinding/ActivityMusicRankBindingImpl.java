/*
 * Concrete binding for activity_music_rank. At construction it lets the data binding library walk
 * the inflated tree once and collect the views that carry ids into an array. It then casts each
 * slot to its view type and hands the results to the abstract base class. The layout has no
 * binding variables or observed fields, so the rebind cycle only moves a dirty flag: invalidateAll
 * raises it and requests a rebind, and executeBindings clears it without touching any view. The
 * flag is guarded by this object's monitor.
 */
package com.lp.cy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lp.cy.R;

public class ActivityMusicRankBindingImpl extends ActivityMusicRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root. For
        // example, R.id.tv_collect lands in slot 8, which the private constructor casts to
        // TextView for tvCollect.
        sViewsWithIds.put(R.id.rl_bg, 1);
        sViewsWithIds.put(R.id.my_toolbar, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.tv_music_name, 4);
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.tv_rq, 6);
        sViewsWithIds.put(R.id.iv_all_bg, 7);
        sViewsWithIds.put(R.id.tv_collect, 8);
        sViewsWithIds.put(R.id.iv_wait_bg, 9);
        sViewsWithIds.put(R.id.tv_download, 10);
        sViewsWithIds.put(R.id.iv_end_bg, 11);
        sViewsWithIds.put(R.id.rv_music, 12);
        sViewsWithIds.put(R.id.tv_nodata, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMusicRankBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 is the 13 views with ids plus the root in slot 0. The size must grow
        // if an entry is added to the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMusicRankBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root RelativeLayout. It is kept privately rather than exposed as a public
        // field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag the library read from the root while mapping. setRootTag then
        // records this binding on the root view so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it lowers the flag from all bits set to 0x1 and
        // schedules the first binding pass, which has nothing to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock so that a concurrent invalidateAll is not
        // lost. With no expressions to apply, nothing follows, and hasPendingBindings turns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
