/*
 * Resolves the fragment's tab strip and pager from an inflated root and runs a bind pass that has
 * no variables. mapBindings fills four slots from sViewsWithIds, and the private constructor hands
 * slots 2 and 3 to the parent. It clears the root layout's tag, then registers the binding on the
 * root and invalidates. executeBindings only resets the dirty flag.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dratarex.pingwu_android.R;
import com.google.android.material.tabs.TabLayout;

public class TrendFgmProductBindingImpl extends TrendFgmProductBinding{

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tlls takes slot 1, but the constructor passes only slots 2 and 3 to the parent, so that
        // view gets no field.
        sViewsWithIds.put(R.id.tlls, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager2, 3);
    }

    public TrendFgmProductBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 4 sizes the array for the root plus three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TrendFgmProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TabLayout) bindings[2]
            , (ViewPager2) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view after the ConstraintLayout's tag is cleared, then
        // marks it dirty.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as accepted though there is nothing to bind.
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
    /**
     * All bits set until invalidateAll narrows it to 0x1 and executeBindings clears it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
