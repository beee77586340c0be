/*
 * Binds a layout with a LinearLayout root that has no exposed child views. mapBindings still fills
 * a two-slot array, finding the view listed in sViewsWithIds in slot 1, but the private
 * constructor forwards nothing except the root. It then clears the root tag, registers this
 * binding and marks it dirty. invalidateAll, hasPendingBindings and executeBindings only set, test
 * and clear mDirtyFlags under the object lock.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import com.dratarex.pingwu_android.R;

public class SearchListLayoutBindingImpl extends SearchListLayoutBinding  {

    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their slots in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // The view at slot 1 is collected but never passed on, since the base class has no field
        // for it.
        sViewsWithIds.put(R.id.recycle_key_sear, 1);
    }

    public long mDirtyFlags = -1;

    public SearchListLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Size 2 makes room for the root at slot 0 and the single mapped id at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private SearchListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((LinearLayout) bindings[0]).setTag(null);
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
        // With zero observable fields registered, nothing here can trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
