/*
 * Shows or hides the empty-state image based on the Boolean visible. setVariable with id 13 and
 * setVisible both store it, set dirty bit 0x1, notify observers of id 13 and request a rebind.
 * executeBindings takes and clears the flags under the lock. When bit 0x1 or the full-invalidate
 * bit 0x2 is set, it makes the image VISIBLE for true and GONE for false or null. The list and
 * refresh layout are found by id; the image and root are found through tags, which the constructor
 * clears.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dratarex.pingwu_android.R;

public class RankMoreFgmLyBindingImpl extends RankMoreFgmLyBinding {

    /**
     * Only two views are located by id, into slots 2 and 3. Slot 0 (root) and slot 1 (empty image)
     * come from tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.rv_rank_more_fgm_ly, 3);
    }

    public RankMoreFgmLyBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 4 slots, indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private RankMoreFgmLyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go root, then views, then binding component, matching this parent's
        // constructor. The other bindings here pass the component first.
        super(root
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , bindingComponent
            );
        // Clears the tag through the parent field just assigned from slot 1.
        this.emptyImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first bind applies visible even if
        // it is still null (GONE).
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            // Routes through setVisible so both entry points share one dirty-bit and notify path.
            // A value that is not a Boolean throws ClassCastException.
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setVisible(Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll if both happen before the next bind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean Visible = visible;
        int visibleViewVISIBLEViewGONE = 0;

        // For example, setVisible(true) sets 0x1, 0x1 & 0x3 = 1, safeUnbox gives true, and the
        // image becomes VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            // a null value counts as false
            boolean VisibleBoolean = safeUnbox(Visible);
            if ((dirtyFlags & 0x3L) != 0) {
                if (VisibleBoolean) {
                    // Marks the chosen branch in the local copy only, per the flag mapping below.
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read Visible == true ? View.VISIBLE : View.GONE
            visibleViewVISIBLEViewGONE = VisibleBoolean ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the empty image reacts to visible; the list and refresh layout are never
            // changed here.
            this.emptyImage.setVisibility(visibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): null
        flag 2 (0x4L): View.GONE
        flag 3 (0x8L): View.VISIBLE
    flag mapping end*/
}
