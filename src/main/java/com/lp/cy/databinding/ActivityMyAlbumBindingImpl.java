/*
 * Concrete binding for activity_my_album. The data binding library maps the inflated tree into a
 * four-slot array: the root LinearLayout plus three views with ids. The constructor casts those
 * slots for the base class. Because the layout has no variables or observed fields, the binding
 * cycle only sets and clears a dirty flag under this object's monitor.
 */
package com.lp.cy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lp.cy.R;

public class ActivityMyAlbumBindingImpl extends ActivityMyAlbumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root. For example, R.id.xAlbum maps to slot 3, which the
        // constructor casts to XRecyclerView.
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.tv_album_send, 2);
        sViewsWithIds.put(R.id.xAlbum, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyAlbumBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 counts the three views with ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyAlbumBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[3]
            );
        // Slot 0 is the root LinearLayout. It is held privately and not exposed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the library's layout marker tag on the root. setRootTag then records this binding
        // on the root view so it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Lowers the flag from the initial all-ones value to 0x1 and schedules a first pass with
        // nothing to apply.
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
            // Any nonzero flag means pending, so this is true from construction until
            // executeBindings runs.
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
        // Reads and zeroes the flags in one locked step. With no expressions, no view is touched
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
