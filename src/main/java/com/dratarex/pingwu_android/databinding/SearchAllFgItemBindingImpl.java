/*
 * Binds a large item layout with a RelativeLayout root to SearchAllFgItemBinding's typed view
 * fields. mapBindings walks the tree once into a 35-slot array, placing each id from sViewsWithIds
 * at its index. The private constructor then casts 32 of those slots into the base constructor's
 * parameters, clears the root tag, registers the binding on the root and calls invalidateAll. No
 * data is bound: executeBindings only clears mDirtyFlags, which invalidateAll sets and
 * hasPendingBindings reads, each under the object lock.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.widget.CustomGridView;
import com.dratarex.pingwu_android.widget.FlowContentLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class SearchAllFgItemBindingImpl extends SearchAllFgItemBinding  {

    /**
     * Index table read by mapBindings; each index is the slot the matching view lands in, and the
     * root takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their slots in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is collected but not passed to the base constructor; slots 12 and 32 are the only
        // others left out the same way.
        sViewsWithIds.put(R.id.cl_item, 1);
        sViewsWithIds.put(R.id.civ_user_icon, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.ll_gz_type, 5);
        sViewsWithIds.put(R.id.gz_add_tag, 6);
        sViewsWithIds.put(R.id.tv_follow_text, 7);
        sViewsWithIds.put(R.id.product_data, 8);
        sViewsWithIds.put(R.id.product_iv, 9);
        sViewsWithIds.put(R.id.product_name, 10);
        sViewsWithIds.put(R.id.product_maosu, 11);
        sViewsWithIds.put(R.id.iv_rigt, 12);
        // Slot 13 is the container for the five rows that follow; each row is a ConstraintLayout
        // with a name view and a value view, taking three slots in a row, for example 14, 15 and
        // 16.
        sViewsWithIds.put(R.id.xxcpf_five, 13);
        sViewsWithIds.put(R.id.cl_1, 14);
        sViewsWithIds.put(R.id.tv_value_name1, 15);
        sViewsWithIds.put(R.id.tv_value1, 16);
        sViewsWithIds.put(R.id.cl_2, 17);
        sViewsWithIds.put(R.id.tv_value_name2, 18);
        sViewsWithIds.put(R.id.tv_value2, 19);
        sViewsWithIds.put(R.id.cl_3, 20);
        sViewsWithIds.put(R.id.tv_value_name3, 21);
        sViewsWithIds.put(R.id.tv_value3, 22);
        sViewsWithIds.put(R.id.cl_4, 23);
        sViewsWithIds.put(R.id.tv_value_name4, 24);
        sViewsWithIds.put(R.id.tv_value4, 25);
        sViewsWithIds.put(R.id.cl_5, 26);
        sViewsWithIds.put(R.id.tv_value_name5, 27);
        sViewsWithIds.put(R.id.tv_value5, 28);
        sViewsWithIds.put(R.id.tv_content, 29);
        sViewsWithIds.put(R.id.media_gridview, 30);
        sViewsWithIds.put(R.id.tag_recycler, 31);
        sViewsWithIds.put(R.id.tv_share, 32);
        sViewsWithIds.put(R.id.tv_like, 33);
        sViewsWithIds.put(R.id.tv_msg, 34);
    }

    /**
     * Begins at -1 so the new binding counts as pending; invalidateAll in the constructor then
     * sets it to 1.
     */
    public long mDirtyFlags = -1;

    public SearchAllFgItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 35 is the highest index, 34, plus one for the root; mapping an id above 34 requires
        // raising this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }
    private SearchAllFgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters, not slot order. For example, the
        // five row containers come first (14, 17, 20, 23, 26), while their value views (16…28) are
        // passed before their name views (15…27). The root in slot 0 is also passed as the first
        // argument.
        super(bindingComponent, root
            , (RelativeLayout) bindings[0]
            , (CircleImageView) bindings[2]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[26]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (CustomGridView) bindings[30]
            , (RelativeLayout) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (FlowContentLayout) bindings[31]
            , (TextView) bindings[29]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[19]
            , (TextView) bindings[22]
            , (TextView) bindings[25]
            , (TextView) bindings[28]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[24]
            , (TextView) bindings[27]
            , (LinearLayout) bindings[13]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Saves this binding as the root's tag so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; requestRebind schedules executeBindings, which
                // sets it back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock used by invalidateAll and executeBindings, so a concurrent
            // reset is not half-seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts every variable id and reports it as set without storing anything.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 observable fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step, since no view here is fed from a
            // variable.
            mDirtyFlags = 0;
        }
    }
}
