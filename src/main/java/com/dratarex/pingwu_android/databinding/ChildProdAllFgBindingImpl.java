/*
 * Binds the all-products fragment. mapBindings fills a three-slot array with the root at 0,
 * brand_all_tabl at 1 and brand_all_page at 2. The constructor passes slot 2 as the ViewPager2 and
 * slot 1 as the TabLayout. No variables exist, so executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.dratarex.pingwu_android.R;

public class ChildProdAllFgBindingImpl extends ChildProdAllFgBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.brand_all_tabl, 1);
        sViewsWithIds.put(R.id.brand_all_page, 2);
    }


    public ChildProdAllFgBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ChildProdAllFgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This base constructor takes the root first and the binding component last.
        super(root
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with bit 0x1 and schedules the first pass.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable exists; the id is ignored and true is returned.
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
