/*
 * Concrete information binding: mapBindings fills a four-slot array from the root and three ids,
 * and the private constructor passes the two text slots to the base. It then clears the root tag,
 * stores the binding on the root and schedules a rebind. With no variables, the rebind only resets
 * the dirty flag.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.R;

public class LayoutInformationBindingImpl extends LayoutInformationBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // textView21 takes slot 1, textView20 slot 2 and imageView8 slot 3; slot 0 is the root.
        sViewsWithIds.put(R.id.textView21, 1);
        sViewsWithIds.put(R.id.textView20, 2);
        sViewsWithIds.put(R.id.imageView8, 3);
    }

    public long mDirtyFlags = -1L;

    public LayoutInformationBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root plus the three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (textView20) becomes titleView and slot 1 (textView21) becomes valueView,
        // following the base constructor's parameter order.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root after its tag was cleared.
        setRootTag(root);
        // Sets bit 0x1 and asks for the first rebind.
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
            // True between an invalidation and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts every id and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the dirty flags are reset; no view is written.
            mDirtyFlags = 0;
        }
    }
}
