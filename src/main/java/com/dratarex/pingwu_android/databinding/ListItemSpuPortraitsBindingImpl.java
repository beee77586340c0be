/*
 * Binds no expressions; it only maps the views of a layout into the parent binding class. The
 * constructor has mapBindings fill a six-slot array using viewIdMap, casts slot 0 to
 * ConstraintLayout and the other slots to their view types, then calls invalidateAll so one rebind
 * is scheduled. That rebind only resets the flags field, which hasPendingBindings reads.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.dratarex.pingwu_android.R;

public class ListItemSpuPortraitsBindingImpl extends ListItemSpuPortraitsBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.iv, 1);
        viewIdMap.put(R.id.tv_key, 2);
        viewIdMap.put(R.id.tv_value, 3);
        viewIdMap.put(R.id.line1, 4);
        viewIdMap.put(R.id.tv_content, 5);
    }

    public ListItemSpuPortraitsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Size 6 is one slot per viewIdMap entry (indices 1 to 5) plus slot 0, which the private
        // constructor casts to the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private ListItemSpuPortraitsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The layout tag mapBindings used to find this view is cleared once mapping is done, and
        // setRootTag then links the root view back to this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                flags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (flags != 0) {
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
            flags = 0;
        }
    }
    // dirty flag
    public long flags = 0xffffffffffffffffL;
}
