/*
 * Wires a one-text-view item layout. mapBindings fills a two-slot array with the root at slot 0
 * and the tv_phone view at slot 1, which the constructor passes to BinerrItemBinding as textView.
 * invalidateAll marks work pending and schedules a rebind, and executeBindings clears that mark
 * without writing any view.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.R;

public class BinerrItemBindingImpl extends BinerrItemBinding  {

    // View id -> index in the bindings array
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tv_phone, 1);
    }

    public long mDirtyFlags = -1L;

    public BinerrItemBindingImpl(View view, DataBindingComponent component) {
        // Two slots: the root plus the single id in viewIndexMap.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIndexMap));
    }

    private BinerrItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean result;
        synchronized (this) {
            if (mDirtyFlags != 0) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does, so hasPendingBindings reads false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
