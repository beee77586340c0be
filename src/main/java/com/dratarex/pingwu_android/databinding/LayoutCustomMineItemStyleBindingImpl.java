/*
 * Concrete item binding: mapBindings fills a four-slot array, and the private constructor passes
 * those slots to the base. The root itself doubles as the container field. The constructor then
 * clears the root tag, stores the binding on the root and requests a rebind that only resets the
 * dirty flag.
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

public class LayoutCustomMineItemStyleBindingImpl extends LayoutCustomMineItemStyleBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the ids take slots 1 to 3.
        sViewsWithIds.put(R.id.iv_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_right, 3);
    }

    public long mDirtyFlags = -1L;

    public LayoutCustomMineItemStyleBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root plus the three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutCustomMineItemStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, is the container; slot 3 (iv_right) goes to iconView,
        // slot 1 (iv_title) to arrowView, and slot 2 (tv_title) to labelView.
        super(bindingComponent, root, (ConstraintLayout) bindings[0]
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // container is the root, so this clears the root's tag after mapBindings has read it.
        this.container.setTag(null);
        setRootTag(root);
        // Sets the 0x1 dirty bit and schedules the first rebind.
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
            // Any set bit means executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No bound expressions exist, so a rebind only resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
