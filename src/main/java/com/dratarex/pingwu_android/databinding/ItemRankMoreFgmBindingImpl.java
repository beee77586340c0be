/*
 * Connects an item layout's seven identified views to typed fields, with the root in slot 0 of the
 * array that mapBindings fills through sViewsWithIds. The public constructor builds that
 * eight-slot array and hands it to the private one, which casts each slot into the superclass
 * order and then marks the binding dirty. Rebind state is one long flag that invalidateAll sets,
 * hasPendingBindings tests and executeBindings zeroes, and no view receives a value here.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dratarex.pingwu_android.R;

public class ItemRankMoreFgmBindingImpl extends ItemRankMoreFgmBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout15, 1);
        sViewsWithIds.put(R.id.iv_more_prod, 2);
        sViewsWithIds.put(R.id.img_nums, 3);
        sViewsWithIds.put(R.id.tv_namese, 4);
        sViewsWithIds.put(R.id.tv_spion, 5);
        sViewsWithIds.put(R.id.rating_bar, 6);
        sViewsWithIds.put(R.id.tv_souce, 7);
    }

    public ItemRankMoreFgmBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Eight slots: the root at 0 plus the ids mapped to 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemRankMoreFgmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: img_nums in slot 3 is the first ImageView
        // argument, and rating_bar in slot 6 is the StarBar.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.jalvidex.widget.StarBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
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
