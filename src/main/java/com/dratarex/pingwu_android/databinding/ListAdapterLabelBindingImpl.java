/*
 * Binds a layout whose root is a single TextView and declares no bound variables, so only the
 * dirty-flag bookkeeping runs. The constructor maps one view slot, stores the root as labelText
 * and schedules a rebind. executeBindings then clears the flag without touching the view, and
 * hasPendingBindings reports true only between invalidateAll and that pass.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListAdapterLabelBindingImpl extends ListAdapterLabelBinding  {

    public long dirtyFlags = -1L;
    public ListAdapterLabelBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1,
                null, null)[0]
                );
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports success for every id without storing the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
