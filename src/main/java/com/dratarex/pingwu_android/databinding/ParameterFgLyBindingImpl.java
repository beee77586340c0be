/*
 * Binds a parameter screen with a ConstraintLayout root. mapBindings fills 12 slots from eleven
 * ids, and the constructor passes nine views (images, layouts, a RecyclerView and texts) to
 * ParameterFgLyBinding. It has no variables, so invalidateAll sets a single pending flag and
 * executeBindings clears it without touching any view.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.dratarex.pingwu_android.R;

public class ParameterFgLyBindingImpl extends ParameterFgLyBinding  {

    /**
     * guideline3 and linearLayout6 take slots 1 and 2 but are not handed to any field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline3, 1);
        sViewsWithIds.put(R.id.linearLayout6, 2);
        sViewsWithIds.put(R.id.img_left, 3);
        sViewsWithIds.put(R.id.tv_left, 4);
        sViewsWithIds.put(R.id.ll_change, 5);
        sViewsWithIds.put(R.id.img_change_right, 6);
        sViewsWithIds.put(R.id.tv_change_right, 7);
        sViewsWithIds.put(R.id.img_right, 8);
        sViewsWithIds.put(R.id.tv_right, 9);
        sViewsWithIds.put(R.id.ll_right, 10);
        sViewsWithIds.put(R.id.recycler, 11);
    }

    public ParameterFgLyBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ParameterFgLyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The positional order is 6, 3, 8, 5, 10, 11, 7, 4, 9: three ImageViews, two
        // LinearLayouts, the RecyclerView, then three TextViews. It must match the parent
        // constructor's parameters, or views land in the wrong fields or fail their casts.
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
        // Sets the dirty flag to 0x1 and schedules a rebind.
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
            // Any variable id is reported as set, though nothing is stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the pending flag; no views are updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
