/*
 * Binds a ConstraintLayout list item that holds one TextView, found by the id times, and has no
 * bound variables. The constructor maps the views with mapBindings and sViewsWithIds, passes the
 * TextView to the superclass, then calls invalidateAll, which sets mDirtyFlags and requests a
 * rebind. executeBindings only sets the flags back to zero.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.dratarex.pingwu_android.R;

public class TrendsTimeItemBindingImpl extends TrendsTimeItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the mapped array. The root takes slot 0, so the constructor asks mapBindings
        // for 2 slots.
        sViewsWithIds.put(R.id.times, 1);
    }

    public TrendsTimeItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private TrendsTimeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    /**
     * Starts with every bit set. Field initializers run after super(...) returns, and the
     * constructor body then calls invalidateAll, so the value seen after construction is 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
