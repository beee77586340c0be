/*
 * Binds a two-slot row, the root and one text view found by id that becomes the label. There are
 * no variables, so setVariable ignores input and executeBindings only clears the flag set by
 * invalidateAll.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import com.dratarex.pingwu_android.R;

public class SearchTypeItemBindingImpl extends SearchTypeItemBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The text view fills slot 1 and the root fills slot 0.
        sViewsWithIds.put(R.id.tv_typename, 1);
    }

    public SearchTypeItemBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Length 2 holds the root and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private SearchTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings reports true until the first pass.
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
        // Any id is accepted and ignored, and the call reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing is all the pass does; afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
