/*
 * Connects a three-slot item layout to BrandAllProItemBinding. mapBindings puts the root at slot
 * 0, brand_prod_view at 1 and brand_prod_name at 2, and the constructor passes slot 2 as titleText
 * and slot 1 as divider. Beyond that, only the mDirtyFlags cycle runs: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.R;

public class BrandAllProItemBindingImpl extends BrandAllProItemBinding  {

    // View id -> index in the bindings array
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.brand_prod_view, 1);
        viewIndexMap.put(R.id.brand_prod_name, 2);
    }

    public long mDirtyFlags = -1L;

    public BrandAllProItemBindingImpl(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIndexMap));
    }

    private BrandAllProItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Order is swapped against the map: slot 2 goes to the text parameter and slot 1 to the
        // divider, matching the base constructor's signature.
        super(component, view, (TextView) bindings[2], (View) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean result;
        synchronized (this) {
            if (mDirtyFlags != 0) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
