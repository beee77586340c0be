/*
 * Binds no expressions for a layout with nine child views mapped by id. mapBindings fills ten
 * slots, with slot 0 cast to the outer ConstraintLayout root. Six of the mapped views are cast and
 * passed to the parent. The constructor then clears the root's layout tag, links the root to this
 * binding and calls invalidateAll, and the rebind that follows only resets mDirtyFlags.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dratarex.pingwu_android.R;
import com.jalvidex.widget.StarBar;
import com.dratarex.pingwu_android.widget.RoundImageView;

public class ListSearchProductBindingImpl extends ListSearchProductBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.cl_item, 1);
        viewIdMap.put(R.id.iv_project, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.ratingBar, 4);
        viewIdMap.put(R.id.tv_score, 5);
        viewIdMap.put(R.id.tv_content, 6);
        viewIdMap.put(R.id.ll_long_click, 7);
        viewIdMap.put(R.id.tv_no_like, 8);
        viewIdMap.put(R.id.tv_zxs, 9);
    }

    public ListSearchProductBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Ten slots: one per viewIdMap entry (indices 1 to 9) plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }
    private ListSearchProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slots 1, 2, 4, 6, 5, 3.
        // Slots 7 to 9 are filled but not passed.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (RoundImageView) bindings[2]
            , (StarBar) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work pending; executeBindings sets it back to 0.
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
