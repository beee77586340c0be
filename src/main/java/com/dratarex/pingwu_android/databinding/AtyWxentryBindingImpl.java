/*
 * Binds a layout that exposes no views besides its root, so only the root is looked up. The
 * constructor maps a single slot, clears the root's tag, sets the root tag and queues the first
 * rebind. A dirty flag under the object's lock marks a pending rebind, and executeBindings only
 * clears it since nothing is bound.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AtyWxentryBindingImpl extends com.dratarex.pingwu_android.databinding.AtyWxentryBinding  {

    /**
     * All bits set initially; invalidateAll in the constructor replaces this with 0x1.
     */
    public long mDirtyFlags = -1L;

    public AtyWxentryBindingImpl(View root, DataBindingComponent bindingComponent) {
        // One slot and no id table: only the root, at index 0, is looked up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private AtyWxentryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first rebind after the root is set up, so hasPendingBindings is true until
        // that pass runs.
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
            // Any id is reported as set, but nothing is stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing bound, the rebind pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
}
