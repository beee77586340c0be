/*
 * Binds a layout whose only tracked view is its ConstraintLayout root. With no id table,
 * mapBindings returns a one-slot array holding only the root; its tag is cleared and then this
 * binding is registered on it. invalidateAll sets mDirtyFlags to 1 and requests a rebind,
 * executeBindings only resets it to 0, and hasPendingBindings reports true while it is nonzero.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ReportLayBindingImpl extends ReportLayBinding  {

    public long mDirtyFlags = -1;

    public ReportLayBindingImpl(View root, DataBindingComponent bindingComponent) {
        // A null id table and size 1 mean only the root, in slot 0, is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ReportLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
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
