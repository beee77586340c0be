/*
 * Shows rightImage when pecState is true and hides it with GONE otherwise. setPecState stores the
 * value, sets dirty bit 0x1 and schedules a rebind; invalidateAll sets bit 0x2. executeBindings
 * swaps the flags out under the lock and applies the visibility if either bit was set. The other
 * five views are only found by id and handed to ProductsPecLayBinding.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.R;

public class ProductsPecLayBindingImpl extends ProductsPecLayBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 has no id entry; the rightImage view in that slot is found by its binding tag,
        // which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.all_view, 3);
        sViewsWithIds.put(R.id.tv_pec_title, 4);
        sViewsWithIds.put(R.id.iv_pec_logo, 5);
        sViewsWithIds.put(R.id.pec_recyclerView, 6);
    }

    public ProductsPecLayBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ProductsPecLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The id names do not follow the field names: all_view (slot 3) becomes scrollView,
        // iv_pec_logo (slot 5) becomes leftImage, tv_pec_title (slot 4) becomes labelText and
        // pec_recyclerView (slot 6) becomes listView.
        super(bindingComponent, root
            , (com.dratarex.pingwu_android.widget.VerticalNestedScrollView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.garlator.lib_base.widgets.TitleLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        rightImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the first executeBindings apply the visibility even before any
                // setPecState call; a null pecState then unboxes to false, so rightImage starts
                // GONE.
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
        // Uses the same variable id 13 as ProductSearchFgBindingImpl; any other id is refused with
        // false.
        if (13 == variableId) {
            setPecState((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPecState(Boolean PecState) {
        this.pecState = PecState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks see the change before the view does, because the visibility is set only in the
        // later executeBindings pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean pecState = this.pecState;
        int viewRightImageVISIBLEViewRightImageGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // null counts as false
                boolean safeUnboxPecState = ViewDataBinding.safeUnbox(pecState);
            if ((dirtyFlags & 0x3L) != 0) {
                if (safeUnboxPecState) {
                    // Only the local copy gets bit 0x4 or 0x8, recording the branch taken; no
                    // later line reads them.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

                // pecState ? View.VISIBLE : View.GONE
                viewRightImageVISIBLEViewRightImageGONE = ((safeUnboxPecState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rightImage.setVisibility(viewRightImageVISIBLEViewRightImageGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PecState
        flag 1 (0x2L): null
    flag mapping end*/
}
