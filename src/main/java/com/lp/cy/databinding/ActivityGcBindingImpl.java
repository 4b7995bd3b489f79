/*
 * Builds the activity_gc binding by finding its views once and running a dirty-flag cycle that has
 * nothing to write, since the binding declares no variables. The constructor maps the views, tags
 * the root and calls invalidateAll, which marks a rebind as pending and schedules it.
 * executeBindings later clears the flag, and from then on hasPendingBindings reports false. Every
 * read or write of the flag holds this object's monitor.
 */
package com.lp.cy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lp.cy.R;

/**
 * Binding for activity_gc with no variables or observed fields.
 */
public class ActivityGcBindingImpl extends ActivityGcBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the array that mapBindings fills is reserved for the root, so ids start at 1;
        // for example R.id.img_back2 maps to 1, and bindings[1] becomes imgBack2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back2, 1);
        sViewsWithIds.put(R.id.iv2_cover, 2);
        sViewsWithIds.put(R.id.iv2_icon, 3);
        sViewsWithIds.put(R.id.iv_buy, 4);
        sViewsWithIds.put(R.id.iv_like2, 5);
        sViewsWithIds.put(R.id.tv2_auther, 6);
        sViewsWithIds.put(R.id.tv2_gc, 7);
        sViewsWithIds.put(R.id.tv2_lg, 8);
        sViewsWithIds.put(R.id.tv2_price, 9);
        sViewsWithIds.put(R.id.tv2_title, 10);
        sViewsWithIds.put(R.id.tv_price, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGcBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 12 covers the root in slot 0 plus the eleven id-mapped views in slots 1 to
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGcBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot order of sViewsWithIds; a widget of another type in the layout
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.lp.cy.widget.RoundImageView20) bindings[2]
            , (com.lp.cy.widget.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole binding, so the value 1 marks everything
                // dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones start value, so a new binding stays
            // pending until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Stores nothing and returns true for every variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing happen under one lock, so an invalidateAll that races with this
            // call is either consumed now or leaves the flag set for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
