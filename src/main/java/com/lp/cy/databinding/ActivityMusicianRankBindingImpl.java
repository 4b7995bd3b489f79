/*
 * Concrete binding for activity_musician_rank. At construction, the data binding library walks the
 * inflated tree once and fills a 21-slot array with the root and the views that have ids. The
 * private constructor then casts each slot and passes the results to the abstract base in that
 * class's parameter order. No variables or observed fields exist, so the rebind cycle only raises
 * and clears a dirty flag under this object's monitor. It never updates a view.
 */
package com.lp.cy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lp.cy.R;

public class ActivityMusicianRankBindingImpl extends ActivityMusicianRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 20, and slot 0 holds the root. For example, R.id.iv_king maps to
        // slot 5, which the private constructor casts to ImageView for ivKing.
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.tv_rq, 3);
        sViewsWithIds.put(R.id.tv_jy, 4);
        sViewsWithIds.put(R.id.iv_king, 5);
        sViewsWithIds.put(R.id.iv_first_bg, 6);
        sViewsWithIds.put(R.id.iv_first_bg_copy, 7);
        sViewsWithIds.put(R.id.iv_second_icon, 8);
        sViewsWithIds.put(R.id.iv_third_icon, 9);
        sViewsWithIds.put(R.id.rl_top, 10);
        sViewsWithIds.put(R.id.tv_second_name, 11);
        sViewsWithIds.put(R.id.tv_second_hot_num, 12);
        sViewsWithIds.put(R.id.iv_second_hot, 13);
        sViewsWithIds.put(R.id.tv_third_name, 14);
        sViewsWithIds.put(R.id.tv_third_hot_num, 15);
        sViewsWithIds.put(R.id.iv_third_hot, 16);
        sViewsWithIds.put(R.id.tv_first_name, 17);
        sViewsWithIds.put(R.id.tv_first_hot_num, 18);
        sViewsWithIds.put(R.id.iv_first_hot, 19);
        sViewsWithIds.put(R.id.rv_musician, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMusicianRankBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the 20 views with ids plus the root slot. The size must be raised if an id entry
        // is added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMusicianRankBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's alphabetical parameter order, not slot order.
        // The first argument is slot 6 for ivFirstBg and the last is slot 14 for tvThirdName.
        // Slots 8 and 9 are cast to CircleImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (com.lp.cy.widget.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (com.lp.cy.widget.CircleImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // The root RelativeLayout in slot 0 is kept only in this private field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the library's marker tag from the root once mapping is done. setRootTag then
        // stores this binding on the root view for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit, so this lowers the flag to 0x1 and
        // schedules a first pass that applies nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x1 is the only flag bit this
                // binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run once, because the flag
            // starts nonzero.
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
        // Copying and zeroing the flags in one locked step keeps an invalidateAll from another
        // thread from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
