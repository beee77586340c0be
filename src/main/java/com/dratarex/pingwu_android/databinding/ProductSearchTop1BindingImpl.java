/*
 * Finds six views of a LinearLayout-rooted layout by id (two TextViews, two RecyclerViews and two
 * NestedScrollableHost views) and passes them to ProductSearchTop1Binding. No variables are bound,
 * so setVariable accepts anything, onFieldChange reports no change and executeBindings only clears
 * the dirty flag that invalidateAll sets.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.dratarex.pingwu_android.R;

public class ProductSearchTop1BindingImpl extends ProductSearchTop1Binding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_top_type, 1);
        sViewsWithIds.put(R.id.product_top_hot, 2);
        sViewsWithIds.put(R.id.product_top_recycl_nsh, 3);
        sViewsWithIds.put(R.id.product_top_recycl, 4);
        sViewsWithIds.put(R.id.product_top_recycl_hot_nsh, 5);
        sViewsWithIds.put(R.id.product_top_recycl_hot, 6);
    }

    public ProductSearchTop1BindingImpl(View root, DataBindingComponent bindingComponent) {
        // There are seven slots: the root at 0 plus the six mapped ids at 1 to 6. An id mapped to
        // slot 7 or above would not fit in this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * The slots reach the superclass in the order 2, 4, 6, 5, 3, 1, so product_top_hot comes first
     * and product_top_type last; each cast must match the view at that id, or construction throws
     * ClassCastException.
     */
    private ProductSearchTop1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.dratarex.pingwu_android.widget.NestedScrollableHost) bindings[5]
            , (com.dratarex.pingwu_android.widget.NestedScrollableHost) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable) {
        return true;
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
