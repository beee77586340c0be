/*
 * Fills ItemSpecBinding from a layout whose root is itself one of the fields: slot 0 of the
 * three-slot array from mapBindings becomes rootLayout, and the two text views come from slots 1
 * and 2. Construction clears the root's tag through that field, links the binding to the root and
 * sets the dirty flag. executeBindings later clears that flag without writing to any view.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dratarex.pingwu_android.R;

public class ItemSpecBindingImpl extends ItemSpecBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_spe_title, 1);
        sViewsWithIds.put(R.id.tv_spe_conten, 2);
    }

    public ItemSpecBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemSpecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleText receives slot 2 (tv_spe_conten) and valueText receives slot 1 (tv_spe_title),
        // as the argument order here decides.
        super(bindingComponent, root
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 holds the root view from mapBindings, so this clears the root's tag through the
        // field.
        this.rootLayout.setTag(null);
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
