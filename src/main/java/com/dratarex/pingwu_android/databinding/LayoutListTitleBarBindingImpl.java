/*
 * Binds a list title bar layout. mapBindings locates the root by its tag and four views by id, and
 * the base class holds them as fields. No view takes a value from a variable, so the dirty flags
 * only record that a pass is pending, and executeBindings clears them without writing anything.
 * setVariable accepts the viewModel id and keeps nothing.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garlator.lib_base.base.BaseViewModel;
import com.dratarex.pingwu_android.R;

public class LayoutListTitleBarBindingImpl extends LayoutListTitleBarBinding {

    /**
     * Slots 1 to 4 are found by id; slot 0, the root, is found by its binding tag and cleared in
     * the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleText, 1);
        sViewsWithIds.put(R.id.tvCollectTitle, 2);
        sViewsWithIds.put(R.id.tvMy, 3);
        sViewsWithIds.put(R.id.ivLike, 4);
    }
    public LayoutListTitleBarBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutListTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // No other code in this class sets a bit, so only invalidateAll makes
                // hasPendingBindings true.
                mDirtyFlags = 0x2L;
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
            // 15 is the binding id of the viewModel variable, which this layout does not use
            if (15 == variableId) {
                BaseViewModel viewModel = (BaseViewModel) variable;
            }
            else {
                // A false result tells the caller this layout has no variable with that id.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered here, so no field change can require a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings then reports false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
