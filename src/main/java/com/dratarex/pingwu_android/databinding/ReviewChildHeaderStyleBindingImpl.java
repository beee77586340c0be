/*
 * Binds a layout with a RelativeLayout root and exposes its RadioGroup. mapBindings fills a
 * four-slot array from sViewsWithIds; the private constructor hands slot 1 to the base class,
 * clears the root tag in slot 0, registers the binding on the root and marks it dirty. The dirty
 * flag is then cleared by executeBindings, which binds no data. hasPendingBindings reads that same
 * flag under the object lock.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import com.dratarex.pingwu_android.R;

public class ReviewChildHeaderStyleBindingImpl extends ReviewChildHeaderStyleBinding  {

    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their slots in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the group itself; slots 2 and 3 hold the two buttons, which are found but not
        // stored in any field.
        sViewsWithIds.put(R.id.rb_radioGroup, 1);
        sViewsWithIds.put(R.id.rb_on, 2);
        sViewsWithIds.put(R.id.rb_off, 3);
    }

    public long mDirtyFlags = -1;

    public ReviewChildHeaderStyleBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 4 slots cover the root at 0 plus indices 1 to 3; a higher index needs a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ReviewChildHeaderStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RadioGroup) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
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
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
