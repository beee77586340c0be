/*
 * Binds the draft screen layout and its one expression, which shows or hides the progress bar from
 * the showProgress variable. setVariable stores the value and marks bit 0x1, while invalidateAll
 * marks bit 0x2. executeBindings snapshots and clears the flags under the lock, then reapplies
 * visibility whenever either bit is set.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dratarex.pingwu_android.R;
import com.google.android.material.tabs.TabLayout;

public class DraftLyBindingImpl extends DraftLyBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.draft_lat, 2);
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.tv_gli_orqx, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.viewPager2, 6);
        sViewsWithIds.put(R.id.constraintLayout13, 7);
        sViewsWithIds.put(R.id.tv_all_check, 8);
        sViewsWithIds.put(R.id.tv_check_num, 9);
        sViewsWithIds.put(R.id.tv_delete, 10);
    }

    public DraftLyBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eleven slots: slot 0 is the root, slot 1 is the progress bar, which mapBindings fills
        // without an entry in the ID table, and slots 2 to 10 are the listed IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private DraftLyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[2]
            , (ProgressBar) bindings[1]
            , (TabLayout) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (ViewPager2) bindings[6]
            );
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so the first pass applies visibility even if
                // setVariable is never called.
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
        // variable 13 toggles the progress bar's visibility
        if (13 == variableId) {
            // A non-Boolean value throws ClassCastException; null is accepted and later unboxed to
            // false.
            this.showProgress = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Observers hear that id 13 changed, and a rebind is scheduled to consume bit 0x1.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing inside the lock lets a setVariable made during this pass
            // set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showProgress = this.showProgress;
        int androidxDatabindingViewDataBindingSafeUnboxK = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxK1 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                androidxDatabindingViewDataBindingSafeUnboxK1 = ViewDataBinding.safeUnbox(showProgress);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxK1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Example: after setVariable(13, Boolean.TRUE), flags are 0x1 and 0x1 & 0x3 is
                // nonzero, so safeUnbox gives true and the bar is VISIBLE; a null or FALSE value
                // gives GONE.
                androidxDatabindingViewDataBindingSafeUnboxK = ((androidxDatabindingViewDataBindingSafeUnboxK1) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxK);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
