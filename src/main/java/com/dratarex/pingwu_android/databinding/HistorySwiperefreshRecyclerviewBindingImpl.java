/*
 * Binds the history list layout by finding its views once and then keeping the empty image's
 * visibility in step with the visible flag. setVisible and setVariable store the flag, set dirty
 * bit 0x1 and ask for a rebind. executeBindings later takes and clears the dirty bits and writes
 * VISIBLE or GONE to the image. The methods here read and write mDirtyFlags only inside
 * synchronized blocks, so a setter on one thread and a rebind on another do not lose bits.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dratarex.pingwu_android.R;

public class HistorySwiperefreshRecyclerviewBindingImpl extends HistorySwiperefreshRecyclerviewBinding {

    /**
     * Maps layout view ids to slots in the bindings array. Slots 0 and 1 are not listed because
     * those views are found through their binding tags instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public HistorySwiperefreshRecyclerviewBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: 0 is the root container, 1 the empty image, 2 the swipe layout and 3 the
        // list, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private HistorySwiperefreshRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding tags of the two tagged views now that they are mapped into fields.
        this.container.setTag(null);
        this.emptyImage.setTag(null);
        setRootTag(root);
        // The subclass field initializer runs right after super returns, so mDirtyFlags is all
        // ones at this point. invalidateAll replaces that with 0x2 so the first rebind applies
        // whatever mVisible holds.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because the 0x3 mask in executeBindings treats 0x2 as
                // covering the value bit as well.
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
        // Only id 13 is handled. A value of another type for that id throws ClassCastException,
        // and any other id returns false without storing anything.
        if (13 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVisible(@Nullable java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // There is no comparison with the old value, so listeners for id 13 are notified even when
        // the same value is set again.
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
            // Copies and zeroes the flags under the lock, so a setter that runs while this pass is
            // applying views sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Visible = mVisible;
        int VisibleViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisible = false;

        // Mask 0x3 matches either the value bit 0x1 or the full-rebind bit 0x2. With neither set,
        // the image is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(visible)
                    androidxDatabindingViewDataBindingSafeUnboxVisible = androidx.databinding.ViewDataBinding.safeUnbox(Visible);
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVisible) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(visible) ? View.VISIBLE : View.GONE
                    VisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: visible null unboxes to false and gives GONE, while Boolean.TRUE gives
            // VISIBLE.
            this.emptyImage.setVisibility(VisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
