/*
 * Binds a layout with a ConstraintLayout root and exposes one TextView. mapBindings fills a
 * three-slot array from sViewsWithIds: the root is in slot 0, the text view in slot 1 and an image
 * in slot 2. The private constructor passes only slot 1 to the base class, clears the root tag and
 * registers this binding. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the object lock.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.dratarex.pingwu_android.R;

public class SearHistoryItemBindingImpl extends SearHistoryItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their slots in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView28, 1);
        // Slot 2 is located during the walk but not handed to the base constructor, so it has no
        // field.
        sViewsWithIds.put(R.id.imageView10, 2);
    }

    public long mDirtyFlags = -1;

    public SearHistoryItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Size 3 equals the highest index, 2, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SearHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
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
        // Reports any variable id as set and keeps nothing.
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
