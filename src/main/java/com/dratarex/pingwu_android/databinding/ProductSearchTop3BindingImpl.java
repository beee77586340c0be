/*
 * Finds four views under a RelativeLayout root by id and gives them to ProductSearchTop3Binding;
 * nothing is bound afterwards, so each executeBindings pass only clears the dirty flag.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.dratarex.pingwu_android.R;

public class ProductSearchTop3BindingImpl extends ProductSearchTop3Binding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_top3_iv, 1);
        sViewsWithIds.put(R.id.product_top3_name, 2);
        sViewsWithIds.put(R.id.product_top3_num, 3);
        sViewsWithIds.put(R.id.product_top3_into, 4);
    }

    public ProductSearchTop3BindingImpl(View root, DataBindingComponent bindingComponent) {
        // There are five slots: the root at 0, then product_top3_iv, product_top3_name,
        // product_top3_num and product_top3_into at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ProductSearchTop3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the superclass parameter order, slot 1 (product_top3_iv) becomes iconImage,
        // slot 4 (product_top3_into) becomes titleText, slot 2 (product_top3_name) becomes
        // subtitleText and slot 3 (product_top3_num) becomes priceText. The fields follow these
        // slots, not the id names.
        super(root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , bindingComponent
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once; hasPendingBindings stays true
        // until that pass runs.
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
