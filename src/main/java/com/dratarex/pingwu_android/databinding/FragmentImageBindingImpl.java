/*
 * Concrete data binding for a layout whose only mapped view is a PhotoView: the constructor finds
 * that view in the inflated tree, passes it to the base class, clears its tag and schedules a
 * first rebind. No variables are declared, so setVariable returns true for any id without storing
 * anything, and executeBindings only resets the dirty mask.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.photoview.PhotoView;

public class FragmentImageBindingImpl extends FragmentImageBinding {

    /**
     * Starts at -1; the constructor's invalidateAll narrows it to bit 0x1, and executeBindings
     * resets it to zero.
     */
    public long mDirtyFlags = -1L;

    public FragmentImageBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root,
                (PhotoView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        photoView.setTag(null);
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
