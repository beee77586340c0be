/*
 * Concrete binding for a layout of five name-and-value groups. mapBindings fills a sixteen-slot
 * array from the root and fifteen ids, and the private constructor passes fourteen of those slots
 * to the base in a fixed order. The constructor then clears the root tag, stores the binding on
 * the root and requests a rebind, which only resets the dirty flag because no variables are
 * declared.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.R;

public class LayoutCustomPortraitFiveStyleBindingImpl extends LayoutCustomPortraitFiveStyleBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids form five groups of three (container, name text, value text), numbered in order.
        // Group n starts at slot 3n-2; for example, group 4 takes slots 10, 11 and 12.
        sViewsWithIds.put(R.id.cl_1, 1);
        sViewsWithIds.put(R.id.tv_value_name1, 2);
        sViewsWithIds.put(R.id.tv_value1, 3);
        sViewsWithIds.put(R.id.cl_2, 4);
        sViewsWithIds.put(R.id.tv_value_name2, 5);
        sViewsWithIds.put(R.id.tv_value2, 6);
        sViewsWithIds.put(R.id.cl_3, 7);
        sViewsWithIds.put(R.id.tv_value_name3, 8);
        sViewsWithIds.put(R.id.tv_value3, 9);
        sViewsWithIds.put(R.id.cl_4, 10);
        sViewsWithIds.put(R.id.tv_value_name4, 11);
        sViewsWithIds.put(R.id.tv_value4, 12);
        sViewsWithIds.put(R.id.cl_5, 13);
        sViewsWithIds.put(R.id.tv_value_name5, 14);
        sViewsWithIds.put(R.id.tv_value5, 15);
    }

    public long mDirtyFlags = -1L;

    public LayoutCustomPortraitFiveStyleBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Sixteen slots: the root at 0 plus the fifteen ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private LayoutCustomPortraitFiveStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come in three runs: the containers cl_2 to cl_5 (slots 4, 7, 10, 13), the
        // value texts 1 to 5 (slots 3, 6, 9, 12, 15), then the name texts 1 to 5 (slots 2, 5, 8,
        // 11, 14). Reordering them would put the wrong views in the base fields.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[13],
                (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[9],
                (TextView) bindings[12], (TextView) bindings[15], (TextView) bindings[2],
                (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[11],
                (TextView) bindings[14]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Here the root at slot 0 is a LinearLayout, and its tag is cleared before the binding is
        // stored on it.
        setRootTag(root);
        // Sets bit 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used, since the layout has no variables needing their own bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings runs after an invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
}
