/*
 * Maps the personal-info layout's views into ActivityPersonalinfoBinding. Six ids get slots 1 to
 * 6, and mapBindings fills a 7-slot array from the root. The private constructor casts each slot
 * into the parent's field order and keeps slot 0, the root LinearLayout. A single dirty bit under
 * the instance lock tracks whether a rebind is pending. There are no variables or observed fields,
 * so executeBindings only clears that bit.
 */
package com.lp.cy.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityPersonalinfoBindingImpl extends ActivityPersonalinfoBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must stay under the 7 passed to mapBindings, and any change here needs the same
        // change to the casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lp.cy.R.id.my_toolbar, 1);
        sViewsWithIds.put(com.lp.cy.R.id.img_back, 2);
        sViewsWithIds.put(com.lp.cy.R.id.tv_top_title, 3);
        sViewsWithIds.put(com.lp.cy.R.id.toolbar_mid_tv, 4);
        sViewsWithIds.put(com.lp.cy.R.id.rv, 5);
        sViewsWithIds.put(com.lp.cy.R.id.tv_nodata, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPersonalinfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalinfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. img_back holds slot 2, so
        // bindings[2] becomes imgBack, while the Toolbar in slot 1 is passed second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that the first scheduled pass runs executeBindings, and
        // hasPendingBindings reports true until then.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
