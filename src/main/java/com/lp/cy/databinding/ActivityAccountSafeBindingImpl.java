/*
 * Finds this layout's views and tracks whether a rebind is pending. The public constructor has
 * mapBindings gather the root and each id'd view into an array indexed by slot. The private
 * constructor then casts slots 1 to 5 into the parent's fields, and invalidateAll marks the
 * binding dirty and requests a rebind. executeBindings only clears that flag, because there are no
 * variables or observed fields to apply.
 */
package com.lp.cy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lp.cy.R;

/**
 * Binding for activity_account_safe with no variables or observed fields.
 */
public class ActivityAccountSafeBindingImpl extends ActivityAccountSafeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id is mapped to its slot in the bindings array, and slot 0 is left for the root.
        // For example, rl_mobile at 2 reaches the parent as its second view argument, rlMobile.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.rl_mobile, 2);
        sViewsWithIds.put(R.id.rl_pwd, 3);
        sViewsWithIds.put(R.id.rl_xieyi, 4);
        sViewsWithIds.put(R.id.rl_yinsi, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAccountSafeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: the root at 0 plus the five id'd views at 1 to 5. The count
        // must cover the highest slot that is read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSafeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Slot 0 holds the root LinearLayout. Its tag is cleared, and setRootTag then records this
        // binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set, and this narrows it to one bit. Any non-zero
                // value makes hasPendingBindings report true until executeBindings zeroes it under
                // the same lock.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change ever calls for a rebind.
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
