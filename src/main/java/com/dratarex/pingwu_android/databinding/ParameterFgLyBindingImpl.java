package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a layout with no variables. Nine of its mapped views reach the base class.
 */
public class ParameterFgLyBindingImpl extends ParameterFgLyBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 11 in the order listed. Slot 0 is always the root
        // ConstraintLayout.
        sViewsWithIds.put(2131362570, 1);
        sViewsWithIds.put(2131362872, 2);
        sViewsWithIds.put(2131362669, 3);
        sViewsWithIds.put(2131363938, 4);
        sViewsWithIds.put(2131362910, 5);
        sViewsWithIds.put(2131362647, 6);
        sViewsWithIds.put(2131363858, 7);
        sViewsWithIds.put(2131362679, 8);
        sViewsWithIds.put(2131364028, 9);
        sViewsWithIds.put(2131362953, 10);
        sViewsWithIds.put(2131363348, 11);
    }

    public ParameterFgLyBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Twelve slots cover the root plus eleven ids. Adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ParameterFgLyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the base constructor: images from slots 6, 3 and 8, then two rows, the
        // list, and texts from slots 7, 4 and 9.
        super(bindingComponent, root
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
