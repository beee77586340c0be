/*
 * Concrete single-text binding: the public constructor maps the root and tv_title into two slots,
 * and the private constructor casts slot 1 into textView. It then tags the root and requests a
 * rebind. With no variables, the rebind only clears the dirty flag.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.R;

public class LayoutCustomTextViewBindingImpl extends LayoutCustomTextViewBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tv_title takes slot 1, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_title, 1);
    }

    public long mDirtyFlags = -1L;

    public LayoutCustomTextViewBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two slots: the root plus tv_title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutCustomTextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast fails with ClassCastException if tv_title is not a TextView.
        super(bindingComponent, root, (TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root once the root's mapping tag is cleared.
        setRootTag(root);
        // Sets bit 0x1 and requests the first rebind.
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
            // Stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expression is bound, so only the flags change.
            mDirtyFlags = 0;
        }
    }
}
