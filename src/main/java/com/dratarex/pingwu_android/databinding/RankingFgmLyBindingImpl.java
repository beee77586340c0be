/*
 * Binds a layout with a ConstraintLayout root to a typed object that holds its single
 * RecyclerView. The public constructor walks the view tree once through mapBindings, which fills a
 * two-slot array: the root goes in slot 0 and the RecyclerView in slot 1, as sViewsWithIds says.
 * The private constructor passes that list to the base class and marks the binding dirty.
 * mDirtyFlags links invalidateAll, hasPendingBindings and executeBindings: it is set to 1, reads
 * as pending while nonzero, and is cleared to 0.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.dratarex.pingwu_android.R;

public class RankingFgmLyBindingImpl extends RankingFgmLyBinding  {

    /**
     * Maps each looked-up view id to its index in the bindings array; the size given to
     * mapBindings must be greater than the highest index here.
     */
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their slots in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_ranking, 1);
    }

    /**
     * Starts at -1, so a new instance reports pending bindings even before invalidateAll runs.
     */
    public long mDirtyFlags = -1;

    public RankingFgmLyBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private RankingFgmLyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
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
}
