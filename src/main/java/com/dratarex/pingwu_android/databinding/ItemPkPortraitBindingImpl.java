/*
 * Binds a PK portrait layout: mapBindings fills an eight-slot array using the static table, and
 * five text views from slots 3, 6, 2, 7 and 4 go to the ItemPkPortraitBinding constructor in that
 * order. The root ConstraintLayout sits in slot 0. No variables exist, so after construction only
 * the dirty flag changes, going to 0x1 in invalidateAll and to 0 in executeBindings.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemPkPortraitBindingImpl extends ItemPkPortraitBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dratarex.pingwu_android.R.id.centerLayout, 1);
        sViewsWithIds.put(com.dratarex.pingwu_android.R.id.tvDraw, 2);
        sViewsWithIds.put(com.dratarex.pingwu_android.R.id.tvLeftline, 3);
        sViewsWithIds.put(com.dratarex.pingwu_android.R.id.tvLeftP, 4);
        sViewsWithIds.put(com.dratarex.pingwu_android.R.id.tvRight, 5);
        sViewsWithIds.put(com.dratarex.pingwu_android.R.id.tvRightline, 6);
        sViewsWithIds.put(com.dratarex.pingwu_android.R.id.tvRightP, 7);
    }

    public ItemPkPortraitBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 8 slots: the root plus seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemPkPortraitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order; changing the id table means
        // rechecking each index here.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is reported as accepted while nothing is stored; there are no variables to
            // set.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag; no view values are written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
