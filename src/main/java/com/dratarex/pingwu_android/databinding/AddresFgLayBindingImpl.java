/*
 * Maps an address fragment layout into a 3-slot array and hands slot 2 (add_recy) to
 * AddresFgLayBinding as recyclerView. The call follows that class's root-first argument order.
 * invalidateAll sets the dirty flag and schedules executeBindings, which clears it without
 * changing any view.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dratarex.pingwu_android.R;

public class AddresFgLayBindingImpl extends AddresFgLayBinding  {


    /**
     * textView26 takes slot 1 and add_recy takes slot 2. The array size of 3 adds the root at slot
     * 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView26, 1);
        sViewsWithIds.put(R.id.add_recy, 2);
    }
    public long mDirtyFlags = -1L;

    public AddresFgLayBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AddresFgLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run root, view, component, unlike the component-first order the other
        // bindings use, to match the AddresFgLayBinding constructor.
        super(root
            , (RecyclerView) bindings[2]
            , bindingComponent
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings runs, because the flag starts at -1 and
        // invalidateAll sets it to 0x1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
