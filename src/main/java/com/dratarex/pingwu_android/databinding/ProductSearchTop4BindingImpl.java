/*
 * Binds a layout with only a RelativeLayout root and no child views or variables, so its only
 * state is the dirty flag: invalidateAll sets it and requests a rebind, and executeBindings clears
 * it.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ProductSearchTop4BindingImpl extends ProductSearchTop4Binding {

    public ProductSearchTop4BindingImpl(View root, DataBindingComponent bindingComponent) {
        // An array of length 1 holds just the root; the null id map means no child views are
        // looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ProductSearchTop4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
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

    /**
     * Returns true for any id without storing the value, since there is nothing to bind.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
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
