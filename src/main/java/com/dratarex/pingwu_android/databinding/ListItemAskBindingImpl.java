/*
 * Builds the ask row binding. mapBindings collects twelve id-mapped views plus the root into a
 * thirteen-slot array, and the constructor passes eleven of them to the base fields. No variables
 * or expressions are bound, so a rebind only clears the dirty flag.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ListItemAskBindingImpl extends ListItemAskBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its slot in the array given to the private constructor. Slot 0 holds
        // the root LinearLayout.
        sViewsWithIds.put(R.id.civ_twz, 1);
        sViewsWithIds.put(R.id.tv_twz_title, 2);
        sViewsWithIds.put(R.id.ll_hd, 3);
        sViewsWithIds.put(R.id.civ_hdz, 4);
        sViewsWithIds.put(R.id.tv_hdz_title, 5);
        sViewsWithIds.put(R.id.tv_ask_num, 6);
        sViewsWithIds.put(R.id.tv_tips, 7);
        sViewsWithIds.put(R.id.cl_product, 8);
        sViewsWithIds.put(R.id.imageView20, 9);
        sViewsWithIds.put(R.id.imageView21, 10);
        sViewsWithIds.put(R.id.tv_namese, 11);
        sViewsWithIds.put(R.id.tv_ms, 12);
    }

    public ListItemAskBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ListItemAskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base fields take slots in this order: the hdz avatar (4), the twz avatar (1), the
        // product block (8), imageView20 (9) and the hd layout (3). The text views follow from
        // slots 6, 5, 12, 11, 7 and 2. Slot 10 is mapped but not passed.
        super(bindingComponent, root
            , (CircleImageView) bindings[4]
            , (CircleImageView) bindings[1]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used. Any nonzero value makes hasPendingBindings report
                // true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for any id and does not store the value.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is written, so clearing the flags is the whole bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
