/*
 * Finds the review item views by id through mapBindings and passes them to
 * ProductReviewHostItemBinding: slot 1 (img_prod) becomes reviewImage, slot 2 (tv_prod_name)
 * becomes reviewTitle and slot 3 (tv_prod_pj) becomes reviewDate. With no variables, setVariable
 * accepts any id without storing anything and executeBindings only clears the dirty flag.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.dratarex.pingwu_android.R;

public class ProductReviewHostItemBindingImpl extends ProductReviewHostItemBinding {

    /**
     * Slot numbers do not depend on the order of the put calls; img_prod is added last yet
     * occupies slot 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_prod_name, 2);
        sViewsWithIds.put(R.id.tv_prod_pj, 3);
        sViewsWithIds.put(R.id.img_prod, 1);
    }

    public ProductReviewHostItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ProductReviewHostItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view, so the binding can be looked up from the view
        // later; it runs before invalidateAll schedules the first pass.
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
