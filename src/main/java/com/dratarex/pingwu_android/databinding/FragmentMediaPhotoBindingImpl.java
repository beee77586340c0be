/*
 * Concrete data binding that maps the layout's views and keeps a progress bar's visibility in step
 * with the mVisible variable, tracking pending work in a bit mask. setVariable stores the value
 * and sets bit 0x1, invalidateAll sets bit 0x2, and both request a rebind. executeBindings then
 * takes and clears the mask under the object lock and shows the bar only when mVisible is true. No
 * observables are registered, so the view changes only after setVariable or invalidateAll.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dratarex.pingwu_android.R;
import com.google.android.material.tabs.TabLayout;

public class FragmentMediaPhotoBindingImpl extends FragmentMediaPhotoBinding  {

    /**
     * Maps the tab strip and pager ids to slots 2 and 3; slot 0 holds the ConstraintLayout and
     * slot 1 the untagged progress bar, giving the 4 slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager2, 3);
    }

    public final ProgressBar mboundView1;

    /**
     * Bit 0x1 means mVisible changed and 0x2 means a full rebind was requested; bits 0x4 and 0x8
     * are only ever set on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentMediaPhotoBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentMediaPhotoBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TabLayout) bindings[2], (ViewPager2) bindings[3]);
        // Clears the layout-time binding tags that mapBindings used to find these views.
        this.constraintLayout.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings pass applies mVisible even if setVariable is
        // never called.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 13 is the only variable accepted; any other id returns false and leaves the fields
        // and mask unchanged.
        if (13 == variableId) {
            this.mVisible = (Boolean) variable;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visible = mVisible;
        int visibleViewVISIBLEViewGONE = 0;

        // Either bit 0x1 or 0x2 triggers the update; for example, after only invalidateAll the
        // mask is 0x2, a null mVisible unboxes to false, and the bar is set to GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                // a null value counts as false
                boolean visibleValue = ViewDataBinding.safeUnbox(visible);
                if ((dirtyFlags & 0x3L) != 0) {
                    // Records the chosen branch on the local copy only; nothing later in this
                    // method reads bits 0x4 or 0x8.
                    dirtyFlags |= visibleValue ? 0x8L : 0x4L;
                }
                // read visible ? View.VISIBLE : View.GONE
                visibleViewVISIBLEViewGONE = visibleValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(visibleViewVISIBLEViewGONE);
        }
    }
}
