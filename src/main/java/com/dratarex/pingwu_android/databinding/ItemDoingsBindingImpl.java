/*
 * Builds the item binding from an inflated view tree: a static id table tells mapBindings where
 * each child view goes in a five-slot array, and the private constructor hands slots 1 to 4 to the
 * base class. Nothing is bound to the views, so a bind pass only resets the dirty flag.
 * invalidateAll sets that flag to 0x1 and calls requestRebind, and executeBindings then clears it
 * to 0.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemDoingsBindingImpl extends ItemDoingsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 holds the root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dratarex.pingwu_android.R.id.icon, 1);
        sViewsWithIds.put(com.dratarex.pingwu_android.R.id.timeText, 2);
        sViewsWithIds.put(com.dratarex.pingwu_android.R.id.titleText, 3);
        sViewsWithIds.put(com.dratarex.pingwu_android.R.id.subtitleText, 4);
    }

    public ItemDoingsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemDoingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: subtitle is slot 4 and time is slot 2, so the
        // casts must follow the id table above.
        super(root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , bindingComponent);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
