/*
 * Binds a rank item layout: the static table gives fourteen view ids slots 1 to 14, and
 * mapBindings fills a fifteen-slot array with the root ConstraintLayout at 0. Only the root is
 * touched afterwards, since the base constructor takes no views. The dirty flag starts as all
 * ones, becomes 0x1 in invalidateAll and 0 in executeBindings, and hasPendingBindings reports
 * whether it is nonzero.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemRankGjBindingImpl extends ItemRankGjBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dratarex.pingwu_android.R.id.one_photo, 1);
        sViewsWithIds.put(com.dratarex.pingwu_android.R.id.mingcheng, 2);
        sViewsWithIds.put(com.dratarex.pingwu_android.R.id.one_bd, 3);
        sViewsWithIds.put(com.dratarex.pingwu_android.R.id.tv1, 4);
        sViewsWithIds.put(com.dratarex.pingwu_android.R.id.center_bd1, 5);
        sViewsWithIds.put(com.dratarex.pingwu_android.R.id.center_photo1, 6);
        sViewsWithIds.put(com.dratarex.pingwu_android.R.id.mingcheng1, 7);
        sViewsWithIds.put(com.dratarex.pingwu_android.R.id.center_bd2, 8);
        sViewsWithIds.put(com.dratarex.pingwu_android.R.id.center_photo2, 9);
        sViewsWithIds.put(com.dratarex.pingwu_android.R.id.mingcheng2, 10);
        sViewsWithIds.put(com.dratarex.pingwu_android.R.id.center_bd3, 11);
        sViewsWithIds.put(com.dratarex.pingwu_android.R.id.center_photo3, 12);
        sViewsWithIds.put(com.dratarex.pingwu_android.R.id.mingcheng3, 13);
        sViewsWithIds.put(com.dratarex.pingwu_android.R.id.center_bd4, 14);
    }

    public ItemRankGjBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 15 covers the root in slot 0 plus slots 1 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ItemRankGjBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set under the lock shared with hasPendingBindings and executeBindings.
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
            // Accepts any variable id and returns true without storing a value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
