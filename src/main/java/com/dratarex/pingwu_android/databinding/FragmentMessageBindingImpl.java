/*
 * Concrete data binding that locates the layout's title bar and list by id, clears the root
 * LinearLayout's tag and schedules a first rebind. It declares no variables or observables, so
 * setVariable returns true for any id and executeBindings only resets the dirty mask to zero.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratarex.pingwu_android.R;
import com.garlator.lib_base.widgets.TitleLayout;

public class FragmentMessageBindingImpl extends FragmentMessageBinding  {

    /**
     * Maps the title and list ids to slots 1 and 2; with the root LinearLayout in slot 0, this
     * gives the 3 slots requested from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    /**
     * Only bit 0x1, set by invalidateAll, is ever used; hasPendingBindings reports true while it
     * is set.
     */
    public long mDirtyFlags = -1L;

    public FragmentMessageBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentMessageBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        TitleLayout titleLayout = (TitleLayout) bindings[1];
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null); 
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
