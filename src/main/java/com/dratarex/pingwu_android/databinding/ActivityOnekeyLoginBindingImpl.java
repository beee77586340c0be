/*
 * Binds the one-key login layout, which exposes only its root ConstraintLayout and has no
 * variables or observed fields. The constructor maps the single tagged root, clears its tag,
 * registers itself on the root and marks itself dirty. After that, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty bit, and no view is
 * ever changed.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityOnekeyLoginBindingImpl extends ActivityOnekeyLoginBinding {

    /**
     * Holds the pending-rebind bits; the constructor's invalidateAll replaces the starting -1 with
     * 0x1, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ActivityOnekeyLoginBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivityOnekeyLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
    public final boolean setVariable(int variableId, Object variable)  {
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
}
