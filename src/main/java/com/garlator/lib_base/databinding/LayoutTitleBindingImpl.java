/*
 * Data-binding implementation for a title bar layout. The public constructor maps eight views out
 * of the root, and the private one hands them to the base class and requests a first bind. A
 * single dirty-flag word tracks whether a rebind is pending: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the object's lock.
 */
package com.garlator.lib_base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garlator.lib_base.BR;
import com.garlator.lib_base.R;
import com.garlator.lib_base.base.BaseViewModel;

public class LayoutTitleBindingImpl extends LayoutTitleBinding {

    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is kept for the root
     * layout, which is why the array length passed below is 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_search, 2);
        sViewsWithIds.put(R.id.iv_left_menu, 3);
        sViewsWithIds.put(R.id.tv_titleText, 4);
        sViewsWithIds.put(R.id.tv_menu, 5);
        sViewsWithIds.put(R.id.iv_right_menu, 6);
        sViewsWithIds.put(R.id.view_red, 7);
    }

    public LayoutTitleBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    /**
     * Array slots are passed in the order the base constructor takes them, not in index order: 0,
     * 1, 3, 6, 5, 2, 4, 7.
     */
    private LayoutTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (View) bindings[7]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x2 makes hasPendingBindings report true, so the rebind requested
                // next will run executeBindings.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel is accepted and reported as set, and any other id returns false.
            // The value is cast to BaseViewModel but not stored, so a value of another type makes
            // the cast throw ClassCastException.
            if (BR.viewModel == variableId) {
                BaseViewModel viewModel = (BaseViewModel) variable;
        }
        else {
            variableSet = false;
        }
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
