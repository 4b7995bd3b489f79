/*
 * Ties the pay screen's view tree to the typed fields of ActivityPayBinding. The static table
 * gives seven view ids the slots 1 to 7, and mapBindings fills an 8-slot array from the root. The
 * constructor passes each slot to the parent by cast and keeps slot 0, the root LinearLayout, for
 * itself. One dirty bit, held under the instance lock, records a pending rebind: invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it. No
 * variable or observed field is wired in, so a rebind alters no view.
 */
package com.lp.cy.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityPayBindingImpl extends ActivityPayBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every slot must stay below the 8 passed to mapBindings, because slot 0 is taken by the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lp.cy.R.id.my_toolbar, 1);
        sViewsWithIds.put(com.lp.cy.R.id.ll_wx_kuang, 2);
        sViewsWithIds.put(com.lp.cy.R.id.iv_wx, 3);
        sViewsWithIds.put(com.lp.cy.R.id.ll_zfb_kuang, 4);
        sViewsWithIds.put(com.lp.cy.R.id.iv_zfb, 5);
        sViewsWithIds.put(com.lp.cy.R.id.tv_money, 6);
        sViewsWithIds.put(com.lp.cy.R.id.pay, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast takes the slot its id was given
        // above, so iv_wx at 3 arrives as the ImageView in bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the root's tag and then calling setRootTag leaves this binding stored on the
        // root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock pairs with the one in executeBindings, so a set bit cannot be lost between its
        // read and its reset.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
