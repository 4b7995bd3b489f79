/*
 * Completes the activity_demand_watch binding. A static table assigns each of the 31 ID'd views a
 * slot, mapBindings fills a 32-slot array from the inflated tree in one pass, and the private
 * constructor casts those slots into the parent's fields. There are no variables or expressions,
 * so binding work comes down to one dirty bit that invalidateAll sets, executeBindings clears and
 * hasPendingBindings tests, all under the instance lock.
 */
package com.lp.cy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lp.cy.R;

public class ActivityDemandWatchBindingImpl extends ActivityDemandWatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Values are slot indexes, not view IDs. Slot 0 stays free for the root, and the 31
        // entries fill slots 1 to 31, each used once.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.ll_detail, 2);
        sViewsWithIds.put(R.id.tv_detail, 3);
        sViewsWithIds.put(R.id.iv_all_bg, 4);
        sViewsWithIds.put(R.id.ll_apply, 5);
        sViewsWithIds.put(R.id.tv_apply, 6);
        sViewsWithIds.put(R.id.iv_wait_bg, 7);
        sViewsWithIds.put(R.id.scroll, 8);
        sViewsWithIds.put(R.id.tv_state, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.fx, 12);
        sViewsWithIds.put(R.id.tv_fx, 13);
        sViewsWithIds.put(R.id.hy, 14);
        sViewsWithIds.put(R.id.tv_hy, 15);
        sViewsWithIds.put(R.id.lb, 16);
        sViewsWithIds.put(R.id.tv_lb, 17);
        sViewsWithIds.put(R.id.lx, 18);
        sViewsWithIds.put(R.id.tv_lx, 19);
        sViewsWithIds.put(R.id.fg, 20);
        sViewsWithIds.put(R.id.tv_fg, 21);
        sViewsWithIds.put(R.id.ys, 22);
        sViewsWithIds.put(R.id.tv_ys, 23);
        sViewsWithIds.put(R.id.time, 24);
        sViewsWithIds.put(R.id.tv_time, 25);
        sViewsWithIds.put(R.id.tv_sm, 26);
        sViewsWithIds.put(R.id.end, 27);
        sViewsWithIds.put(R.id.ll_bottom, 28);
        sViewsWithIds.put(R.id.tv_modify, 29);
        sViewsWithIds.put(R.id.tv_close, 30);
        sViewsWithIds.put(R.id.xApplyPerson, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDemandWatchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is root slot 0 plus slots 1 to 31; any index at or above this count would fall
        // outside the array that mapBindings builds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityDemandWatchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by field name, so the slot numbers jump around. For example, end
        // takes bindings[27] because R.id.end maps to 27, and tvYs takes bindings[23] cast to
        // EditText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[1]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[23]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[31]
            , (android.widget.TextView) bindings[22]
            );
        // The root LinearLayout occupies slot 0; a layout with a different root type fails this
        // cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's plain tag, which marked the layout root for mapBindings, once the tree
        // has been mapped.
        this.mboundView0.setTag(null);
        // Records this binding on root so later lookups for that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing them, which is enough because bit 0 is
                // the only flag this binding has.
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
            // Reports success for every variableId while storing nothing, since the class holds no
            // variable fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to 0 inside the lock means an invalidateAll that races with this
        // rebind is either consumed or left pending, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
