/*
 * Finds the 38 id-mapped views and the root of the layout that FragmentMineBinding inflates, and
 * feeds them to that class, with no variables or observed fields. mapBindings fills a 39-slot
 * array using the id-to-slot table. The private constructor casts the slots into the superclass
 * parameters, tags the root with this binding and calls invalidateAll. That schedules one pass of
 * executeBindings, which only clears the dirty flags.
 */
package com.lp.cy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.lp.cy.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Null, so mapBindings handles no included layouts separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id a slot number. For example, iv_account maps to 26, so mapBindings puts
     * that view in bindings[26], and the constructor passes bindings[26] as ivAccount.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.iv_headImg, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.iv_setting, 6);
        sViewsWithIds.put(R.id.rl_yue, 7);
        sViewsWithIds.put(R.id.tv_ye, 8);
        sViewsWithIds.put(R.id.tv_tx, 9);
        sViewsWithIds.put(R.id.ll_mid, 10);
        sViewsWithIds.put(R.id.ll_zp, 11);
        sViewsWithIds.put(R.id.tv_zp, 12);
        sViewsWithIds.put(R.id.ll_fans, 13);
        sViewsWithIds.put(R.id.tv_fans, 14);
        sViewsWithIds.put(R.id.ll_order, 15);
        sViewsWithIds.put(R.id.tv_order, 16);
        sViewsWithIds.put(R.id.ll_tb, 17);
        sViewsWithIds.put(R.id.tv_tb, 18);
        sViewsWithIds.put(R.id.rl_my, 19);
        sViewsWithIds.put(R.id.iv_personalData, 20);
        sViewsWithIds.put(R.id.tv_personalData, 21);
        sViewsWithIds.put(R.id.iv_accountSafe, 22);
        sViewsWithIds.put(R.id.tv_accountSafe, 23);
        sViewsWithIds.put(R.id.iv_style, 24);
        sViewsWithIds.put(R.id.tv_style, 25);
        sViewsWithIds.put(R.id.iv_account, 26);
        sViewsWithIds.put(R.id.tv_money_account, 27);
        sViewsWithIds.put(R.id.iv_st, 28);
        sViewsWithIds.put(R.id.tv_st, 29);
        sViewsWithIds.put(R.id.iv_sc, 30);
        sViewsWithIds.put(R.id.tv_sc, 31);
        sViewsWithIds.put(R.id.ll_zporder, 32);
        sViewsWithIds.put(R.id.ll_main_zp, 33);
        sViewsWithIds.put(R.id.ll_main_zj, 34);
        sViewsWithIds.put(R.id.ll_main_sc, 35);
        sViewsWithIds.put(R.id.ll_main_dd, 36);
        sViewsWithIds.put(R.id.ll_main_tb, 37);
        sViewsWithIds.put(R.id.logout, 38);
    }
    /**
     * Nonzero means a rebind is pending; every access holds this object's monitor, and
     * executeBindings resets it to zero.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * The highest slot is 38, for R.id.logout, so 39 entries cover slots 0 to 38. The count has to
     * grow whenever the table does.
     */
    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FragmentMineBinding's parameter order, not slot order: slot 1, the
        // scroll view, is the 25th view argument. The 0 means no observable local fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (com.lp.cy.widget.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.handmark.pulltorefresh.library.PullToRefreshScrollView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 holds the root RelativeLayout, which has no entry in the table.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root so that binding the same view again returns this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit is set under the lock before requestRebind queues
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings clears the flags; there are no child bindings to check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, although no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch handles no field id, so observed changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock keeps an invalidateAll that runs at the same moment
        // from being lost. With no bindings to apply, this pass just leaves hasPendingBindings
        // false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
