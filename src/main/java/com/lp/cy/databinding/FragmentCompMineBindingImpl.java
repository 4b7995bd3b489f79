/*
 * Concrete binding for fragment_comp_mine: it gathers the inflated views into an array, passes
 * each typed view up to the superclass fields, and keeps the root view itself. sViewsWithIds gives
 * each view id a slot, mapBindings fills a 35-slot array from that table, and the private
 * constructor reads fixed slots back out, so the table and the constructor indexes must stay in
 * step. The class keeps no variables or observed fields. Its dirty-flag methods therefore only
 * track whether a rebind is pending, and executeBindings clears the flag without updating any
 * view.
 */
package com.lp.cy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.lp.cy.R;

public class FragmentCompMineBindingImpl extends FragmentCompMineBinding  {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 34 index the bindings array; slot 0 is left for the root. For example,
        // R.id.logout maps to 34, and the constructor reads bindings[34] as the logout TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.iv_headImg, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.iv_setting, 6);
        sViewsWithIds.put(R.id.rl_yue, 7);
        sViewsWithIds.put(R.id.tv_ye, 8);
        sViewsWithIds.put(R.id.tv_cz, 9);
        sViewsWithIds.put(R.id.ll_mid, 10);
        sViewsWithIds.put(R.id.ll_st, 11);
        sViewsWithIds.put(R.id.tv_st_num, 12);
        sViewsWithIds.put(R.id.ll_sc, 13);
        sViewsWithIds.put(R.id.tv_sc_num, 14);
        sViewsWithIds.put(R.id.ll_order, 15);
        sViewsWithIds.put(R.id.tv_order_num, 16);
        sViewsWithIds.put(R.id.ll_zb, 17);
        sViewsWithIds.put(R.id.tv_zb_num, 18);
        sViewsWithIds.put(R.id.rl_my, 19);
        sViewsWithIds.put(R.id.iv_personalData, 20);
        sViewsWithIds.put(R.id.tv_personalData, 21);
        sViewsWithIds.put(R.id.iv_accountSafe, 22);
        sViewsWithIds.put(R.id.tv_accountSafe, 23);
        sViewsWithIds.put(R.id.iv_account, 24);
        sViewsWithIds.put(R.id.tv_money_account, 25);
        sViewsWithIds.put(R.id.iv_st, 26);
        sViewsWithIds.put(R.id.tv_st, 27);
        sViewsWithIds.put(R.id.iv_sc, 28);
        sViewsWithIds.put(R.id.tv_sc, 29);
        sViewsWithIds.put(R.id.ll_xqorder, 30);
        sViewsWithIds.put(R.id.ll_main_xq, 31);
        sViewsWithIds.put(R.id.ll_main_dd, 32);
        sViewsWithIds.put(R.id.ll_main_zb, 33);
        sViewsWithIds.put(R.id.logout, 34);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentCompMineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots cover the root at index 0 plus the 34 id slots from sViewsWithIds; a view added
        // to the table needs this count raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentCompMineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (com.lp.cy.widget.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.handmark.pulltorefresh.library.PullToRefreshScrollView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 holds the root RelativeLayout. It is kept here because no superclass field stores
        // it, and its tag is then cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found again from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings and hasPendingBindings also read
        // under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is pending. After invalidateAll the value is 0x1, so this
            // returns true until executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are held, so nothing is stored; true is returned for every id.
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
        // The flags are read and zeroed in one locked step, so an invalidation that arrives
        // afterwards is kept for the next pass. The copied value is not used further because there
        // are no bindings to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        none
    flag mapping end*/
}
