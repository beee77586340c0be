/*
 * Binds a list item layout with a ConstraintLayout root. It maps four ids into five slots and
 * passes three TextViews to ParametChildPkItemBinding. It has no variables, so the dirty flag set
 * by invalidateAll is cleared by executeBindings without updating any view.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.dratarex.pingwu_android.R;

public class ParametChildPkItemBindingImpl extends ParametChildPkItemBinding  {

    /**
     * Slot 2 (the view id) is looked up but not passed to any field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_center_ms, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.tv_left_cont, 3);
        sViewsWithIds.put(R.id.tv_right_cont, 4);
    }

    public ParametChildPkItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ParametChildPkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tv_center_ms (slot 1) becomes titleText, tv_left_cont (slot 3) becomes subtitleText and
        // tv_right_cont (slot 4) becomes valueText. Callers see these views by the field names,
        // not by the ids.
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty with 0x1 and requests a rebind, so the item reports pending
        // bindings until executed.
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
            // Returns true for any id while storing nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag, because no view depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
