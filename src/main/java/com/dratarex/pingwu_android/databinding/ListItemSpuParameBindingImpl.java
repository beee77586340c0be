/*
 * Maps a parameter row into three slots: the root at 0 and the two text views at 1 and 2, found by
 * id. It passes those views to the parent as title and value. With no variables bound, a pass only
 * clears the dirty flag raised by invalidateAll.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import com.dratarex.pingwu_android.R;

public class ListItemSpuParameBindingImpl extends ListItemSpuParameBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv1, 1);
        sViewsWithIds.put(R.id.tv2, 2);
    }

    public ListItemSpuParameBindingImpl(View root, DataBindingComponent bindingComponent) {
        // A count of 3 sizes the array for the root plus the two mapped ids. A layout that lacks
        // either id leaves that view null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ListItemSpuParameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has already set all bits, and this call leaves only 0x1 and
        // schedules one pass.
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
    // dirty flags, all set until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;

}
