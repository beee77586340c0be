/*
 * Drives the loading image's visibility from emptyState. setEmptyState stores the value, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes the flags
 * and clears them under the lock, and if either bit was set it shows allLoading when emptyState is
 * true and hides it with GONE otherwise. The lock guards only mDirtyFlags.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.R;

public class ProductSearchFgBindingImpl extends ProductSearchFgBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 (allLoading) is absent here because it is found by its layout tag instead of by
        // id.
        sViewsWithIds.put(R.id.product_search_srl, 2);
        sViewsWithIds.put(R.id.product_search_recycle, 3);
    }

    public ProductSearchFgBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ProductSearchFgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , bindingComponent
            );
        // Clears the tag by which mapBindings found allLoading, just as the root's tag is cleared
        // on the next line.
        this.allLoading.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lets the first executeBindings pass the 0x3 mask even if emptyState was
                // never set; null then unboxes to false and the image starts GONE.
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 13 is the only id handled; any other id returns false, telling the caller this
        // binding does not hold that variable.
        if (13 == variableId) {
            setEmptyState((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setEmptyState(Boolean EmptyState) {
        this.emptyState = EmptyState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks for id 13 are notified before the view changes, because the
        // visibility is applied only later, in executeBindings.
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
            // The flags are copied and zeroed inside the lock, so a setter running at the same
            // time marks a fresh flag for a further pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean emptyState = this.emptyState;
        int viewEmptyImageVISIBLEViewEmptyImageGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // null counts as false
                boolean safeUnboxEmptyState = ViewDataBinding.safeUnbox(emptyState);
            if ((dirtyFlags & 0x3L) != 0) {
                if (safeUnboxEmptyState) {
                    // Bits 0x4 and 0x8 only record in the local copy which branch was taken; no
                    // later line reads them.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

                // emptyState ? View.VISIBLE : View.GONE
                viewEmptyImageVISIBLEViewEmptyImageGONE = ((safeUnboxEmptyState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.allLoading.setVisibility(viewEmptyImageVISIBLEViewEmptyImageGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): EmptyState
        flag 1 (0x2L): null
    flag mapping end*/
}
