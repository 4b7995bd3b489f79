/*
 * Builds the activity_work_send binding by walking the inflated tree once, locating each view
 * listed in a static id-to-slot table, and handing the found views to the parent constructor in a
 * fixed order. After construction it tags the root and marks itself dirty, which asks
 * ViewDataBinding for a rebind. A single dirty-flag word, guarded by the instance lock, is shared
 * by invalidateAll, hasPendingBindings and executeBindings; no variable or field is bound, so a
 * rebind only clears that word.
 */
package com.lp.cy.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lp.cy.R;

public class ActivityWorkSendBindingImpl extends ActivityWorkSendBinding  {

    /**
     * Null means no included layout is mapped as a separate binding, so mapBindings treats every
     * view as part of this one tree.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's R.id to its slot in the array that mapBindings fills; slots run from 1
        // to 59 and slot 0 is left for the root. For example R.id.et_bq is put at 36, and the
        // constructor casts bindings[36] to EditText and passes it as etBq. Adding a view with an
        // id means adding an entry here, raising the array size given to mapBindings and extending
        // the constructor call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.ll_work_type, 2);
        sViewsWithIds.put(R.id.ll_state, 3);
        sViewsWithIds.put(R.id.tv_sh_state, 4);
        sViewsWithIds.put(R.id.tv_jj_response, 5);
        sViewsWithIds.put(R.id.ll_music, 6);
        sViewsWithIds.put(R.id.ll_upload, 7);
        sViewsWithIds.put(R.id.ll_send, 8);
        sViewsWithIds.put(R.id.tv_goto_upload, 9);
        sViewsWithIds.put(R.id.iv_send_play, 10);
        sViewsWithIds.put(R.id.tv_upload_file, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.ll_upload_source, 13);
        sViewsWithIds.put(R.id.ll_send_source, 14);
        sViewsWithIds.put(R.id.tv_goto_upload_source, 15);
        sViewsWithIds.put(R.id.iv_send_play_source, 16);
        sViewsWithIds.put(R.id.tv_upload_file_source, 17);
        sViewsWithIds.put(R.id.view_source, 18);
        sViewsWithIds.put(R.id.ll_icon, 19);
        sViewsWithIds.put(R.id.iv_head, 20);
        sViewsWithIds.put(R.id.ll_qs, 21);
        sViewsWithIds.put(R.id.tv_qs_upload, 22);
        sViewsWithIds.put(R.id.tv_zr, 23);
        sViewsWithIds.put(R.id.tv_zr_content, 24);
        sViewsWithIds.put(R.id.tv_zr_time, 25);
        sViewsWithIds.put(R.id.tv_zpname, 26);
        sViewsWithIds.put(R.id.et_zp_name, 27);
        sViewsWithIds.put(R.id.tv_zcr, 28);
        sViewsWithIds.put(R.id.et_zcr, 29);
        sViewsWithIds.put(R.id.ll_gs, 30);
        sViewsWithIds.put(R.id.tv_zqr, 31);
        sViewsWithIds.put(R.id.et_zqr, 32);
        sViewsWithIds.put(R.id.tv_ycz, 33);
        sViewsWithIds.put(R.id.et_ycz, 34);
        sViewsWithIds.put(R.id.tv_bq, 35);
        sViewsWithIds.put(R.id.et_bq, 36);
        sViewsWithIds.put(R.id.tv_ly, 37);
        sViewsWithIds.put(R.id.et_ly, 38);
        sViewsWithIds.put(R.id.ll_yz, 39);
        sViewsWithIds.put(R.id.tv_yz, 40);
        sViewsWithIds.put(R.id.ll_qf_line, 41);
        sViewsWithIds.put(R.id.ll_qf, 42);
        sViewsWithIds.put(R.id.tv_qf, 43);
        sViewsWithIds.put(R.id.ll_fl, 44);
        sViewsWithIds.put(R.id.tv_fl, 45);
        sViewsWithIds.put(R.id.ll_zj, 46);
        sViewsWithIds.put(R.id.tv_zj, 47);
        sViewsWithIds.put(R.id.iv_show, 48);
        sViewsWithIds.put(R.id.iv_sell, 49);
        sViewsWithIds.put(R.id.tv_price, 50);
        sViewsWithIds.put(R.id.et_price, 51);
        sViewsWithIds.put(R.id.iv_price, 52);
        sViewsWithIds.put(R.id.et_gc, 53);
        sViewsWithIds.put(R.id.et_lg, 54);
        sViewsWithIds.put(R.id.save, 55);
        sViewsWithIds.put(R.id.iv_agree_yes, 56);
        sViewsWithIds.put(R.id.iv, 57);
        sViewsWithIds.put(R.id.tv, 58);
        sViewsWithIds.put(R.id.tv_xieyi, 59);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 0x1; any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings scans root and returns an array of 60 entries: the 59 slots from sViewsWithIds
     * plus the root at index 0.
     */
    public ActivityWorkSendBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private ActivityWorkSendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares that no local observable fields are tracked, which is why onFieldChange
        // never reports a change; each cast must match the view's type in the layout or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[53]
            , (android.widget.EditText) bindings[54]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[51]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[32]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[46]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[18]
            );
        // Slot 0 holds the root LinearLayout, which has no public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view, so
        // DataBindingUtil can later look the binding up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind from ViewDataBinding, so the first
        // executeBindings runs later rather than inside the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock orders this write against executeBindings, which reads and clears the same
        // field under the same lock, possibly on another thread.
        synchronized(this) {
                // Assigns rather than ORs the bit, since 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the value is ignored and true is returned for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so an invalidateAll arriving afterward
        // sets a fresh bit and is not lost; nothing else is applied because no view here has a
        // bound expression.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
