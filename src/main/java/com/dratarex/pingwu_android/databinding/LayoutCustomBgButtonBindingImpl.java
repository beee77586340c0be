/*
 * Builds the concrete button binding from an inflated view tree. The public constructor maps the
 * tagged views into a four-slot array, and the private constructor hands those slots to the base
 * fields. The constructor then schedules a first rebind through invalidateAll. No variables are
 * declared, so executeBindings only clears the dirty flag and writes nothing to the views.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.R;

public class LayoutCustomBgButtonBindingImpl extends LayoutCustomBgButtonBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 of the mapped array is always the root, so these ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.iv_state, 3);
    }

    /**
     * Bit 0x1 marks a pending rebind: invalidateAll sets it, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public LayoutCustomBgButtonBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutCustomBgButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the base constructor's parameter order: slot 3 (iv_state) becomes iconView,
        // slot 2 (tv_content) becomes titleView and slot 1 (tv_title) becomes subtitleView.
        super(bindingComponent, root, (ImageView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's plain tag was cleared once mapping had read it; this stores the binding on
        // the root so it can be looked up from the view.
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind.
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
            // True from construction until executeBindings next runs and zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and keeps no value.
        return true;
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
