package com.dratarex.pingwu_android.databinding;

import android.view.View;

/**
 * Binds no variables. Views are only looked up by id and passed to the superclass.
 */
public class SearchTypeLyBindingImpl extends SearchTypeLyBinding  {

    /**
     * Maps a view id to its bindings slot. Slots 1 to 9 come from this table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363756, 1);
        sViewsWithIds.put(2131362732, 2);
        sViewsWithIds.put(2131363675, 3);
        sViewsWithIds.put(2131362871, 4);
        sViewsWithIds.put(2131363527, 5);
        sViewsWithIds.put(2131362385, 6);
        sViewsWithIds.put(2131362654, 7);
        sViewsWithIds.put(2131364240, 8);
        sViewsWithIds.put(2131363507, 9);
    }

    public SearchTypeLyBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // There are 10 slots. Slot 0 is the root, and slots 1 to 9 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private SearchTypeLyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Uses the single flag 0x1. Any nonzero value makes hasPendingBindings return
                // true.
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
            // Resetting the flags is the whole pass, since nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
