/*
 * Binds a layout whose root is a ConstraintLayout holding two ImageViews and a TextView, finding
 * those views once and handing them to ProductRecyItemBinding. It carries no variables, so the
 * dirty-flag cycle is only invalidateAll setting a flag and requesting a rebind, then
 * executeBindings clearing that flag without touching any view.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.dratarex.pingwu_android.R;

public class ProductRecyItemBindingImpl extends ProductRecyItemBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the three ids take slots 1 to 3 and the array length is 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_product, 1);
        sViewsWithIds.put(R.id.prd_name, 2);
        sViewsWithIds.put(R.id.img_num, 3);
    }

    public ProductRecyItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    /**
     * The views reach the superclass in the order slot 3, slot 1, slot 2; each cast must agree
     * with the view type at that id, otherwise construction throws ClassCastException.
     */
    private ProductRecyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
