/*
 * Binds the product-list fragment and drives emptyImage's visibility from showEmpty. mapBindings
 * fills four slots: the root at 0, emptyImage at 1 by binding tag, flush at 2 and all_recycles at
 * 3 by id. setShowEmpty stores the value, sets dirty bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2. executeBindings clears the flags under the lock; if either bit was
 * set, it makes emptyImage VISIBLE for true and GONE for false or null.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.R;

public class ChildProdFgBindingImpl extends ChildProdFgBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is absent because emptyImage is found by its binding tag instead of an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flush, 2);
        sViewsWithIds.put(R.id.all_recycles, 3);
    }


    public ChildProdFgBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ChildProdFgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , bindingComponent);
        // The tag served only to locate emptyImage, so it is cleared once the view is captured.
        this.emptyImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Only id 13 reaches setShowEmpty; any other id returns false.
        if (13 == variableId) {
            setShowEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setShowEmpty(@Nullable java.lang.Boolean ShowEmpty) {
        this.mShowEmpty = ShowEmpty;
        synchronized(this) {
            // Bit 0x1 marks showEmpty dirty. executeBindings tests it with mask 0x3 together with
            // the invalidate-all bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock keeps a concurrent setShowEmpty from
            // being lost; its bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showEmpty = mShowEmpty;
        int showEmptyViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: after setShowEmpty(null) the flags are 0x1, the mask passes, safeUnbox
                // gives false, and emptyImage becomes GONE.
                boolean safeUnboxShowEmpty = ViewDataBinding.safeUnbox(showEmpty);
                dirtyFlags |= safeUnboxShowEmpty ? 0x8L : 0x4L;
                // read showEmpty ? View.VISIBLE : View.GONE
                showEmptyViewVISIBLEViewGONE = safeUnboxShowEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.emptyImage.setVisibility(showEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
