/*
 * Binds a layout whose only data-driven view is a progress bar, which a Boolean variable shows or
 * hides. setVariable stores the value and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both
 * ask for a rebind. executeBindings then takes and clears the bits under the object lock. If
 * either bit was set, it makes the bar VISIBLE for true and GONE for false or null. The
 * constructor ends with invalidateAll, so the first bind applies whatever value is stored by then.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.dratarex.pingwu_android.R;

public class PushTrendsLayBindingImpl extends PushTrendsLayBinding {

    /**
     * Maps layout view ids to slots in the bindings array. The root and the progress bar are not
     * listed, so slots 0 and 1 are filled from those views' binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout8, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.img_ts, 4);
        sViewsWithIds.put(R.id.tv_save, 5);
        sViewsWithIds.put(R.id.tv_push, 6);
        sViewsWithIds.put(R.id.nestedScrollView2, 7);
        sViewsWithIds.put(R.id.et_title, 8);
        sViewsWithIds.put(R.id.ll_inputs, 9);
        sViewsWithIds.put(R.id.tv_inputs_num, 10);
        sViewsWithIds.put(R.id.recyler_img, 11);
        sViewsWithIds.put(R.id.rl_bq, 12);
        sViewsWithIds.put(R.id.tag_recylse, 13);
    }
    public final ProgressBar progressBar;

    public PushTrendsLayBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array has 14 slots, one past the largest mapped index 13, and is handed to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private PushTrendsLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The cast throws ClassCastException if slot 1 is not a ProgressBar. Clearing the tag
        // removes the marker that was used to find this view and the root.
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        // Before this call the field initializer has left every dirty bit set; invalidateAll
        // replaces them with 0x2 and requests the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so earlier bits are dropped, but 0x2 alone still
            // passes the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setVariable or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 13 is accepted. Any other id changes nothing and returns false.
        if (13 == variableId) {
            this.visible = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(13);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setVariable that lands during this bind
            // sets a fresh bit and gets its own rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean Visible = visible;
        int visibleViewVISIBLEViewGONE = 0;

        // Runs for either the variable bit 0x1 or the full-invalidate bit 0x2. For example,
        // setVariable(13, null) gives 0x1, safeUnbox yields false, and the bar becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // a null value counts as false
            boolean VisibleBoolean = safeUnbox(Visible);
            if ((dirtyFlags & 0x3L) != 0) {
                if (VisibleBoolean) {
                    // Records the chosen branch in the local copy only, matching the flag mapping
                    // at the end of the class.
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
            this.progressBar.setVisibility(visibleViewVISIBLEViewGONE);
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
