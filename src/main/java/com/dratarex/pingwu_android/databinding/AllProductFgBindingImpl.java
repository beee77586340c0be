/*
 * Maps a product fragment layout into a 6-slot array and passes two of its five id'd views to
 * AllProductFgBinding: brand_all_pro as recyclerView and not_dast as container. mDirtyFlags tracks
 * only whether a rebind is due, and executeBindings clears it without changing any view.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dratarex.pingwu_android.R;

public class AllProductFgBindingImpl extends AllProductFgBinding  {


    /**
     * Slots 1 to 5 follow this table's order, and slot 0 is the root, hence the array size of 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brand_all_pro, 1);
        sViewsWithIds.put(R.id.brand_thrid, 2);
        sViewsWithIds.put(R.id.not_dast, 3);
        sViewsWithIds.put(R.id.iv, 4);
        sViewsWithIds.put(R.id.tv_empty, 5);
    }
    public long mDirtyFlags = -1L;

    public AllProductFgBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private AllProductFgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout must put a RecyclerView at slot 1 and a LinearLayoutCompat at slot 3, or
        // these casts throw.
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            , (LinearLayoutCompat) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock used by invalidateAll and executeBindings, so it returns false only
        // after a scheduled rebind has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
