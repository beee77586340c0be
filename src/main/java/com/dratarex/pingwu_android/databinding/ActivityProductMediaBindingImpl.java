/*
 * Binds the product media layout and keeps one progress bar's visibility in step with the mLoading
 * flag. The constructor maps views from the inflated tree into array slots, hands them to the base
 * class and calls invalidateAll. setVariable stores a new flag, sets a dirty bit and requests a
 * rebind. On that rebind, executeBindings reads and clears the bits and applies the visibility.
 * Every read and write of mDirtyFlags happens under synchronized(this). executeBindings takes its
 * snapshot and zeroes the field in one block.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import com.dratarex.pingwu_android.R;

public class ActivityProductMediaBindingImpl extends ActivityProductMediaBinding {

    /**
     * Maps layout ids to slots in the bindings array. The root in slot 0 and the progress bar in
     * slot 1 have no entry here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cole, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.titleLayout, 4);
        sViewsWithIds.put(R.id.viewPager2, 5);
    }
    /**
     * Bit 0x1 marks a new mLoading and bit 0x2 a full refresh. Starting at -1 sets every bit until
     * invalidateAll replaces the value.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.ProgressBar mboundView1;

    public ActivityProductMediaBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityProductMediaBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 becomes headerLayout and the root in slot 0 becomes toolbarLayout. The arguments
        // follow the base constructor's parameter order, where viewPager comes before tabLayout,
        // not slot order.
        super(root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , bindingComponent
            );
        // Clearing the tags removes the binding markers that were used to find these views during
        // mapping.
        this.toolbarLayout.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            this.mLoading = (java.lang.Boolean) variable;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Loading = mLoading;
        int LoadingViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;

        // Mask 0x3 covers both a new mLoading and a full refresh. Example: mLoading TRUE unboxes
        // to true and gives VISIBLE. FALSE or null leaves the flag false and gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Loading != null) {
                    // read Loading
                    androidxDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(Loading);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidxDatabindingViewDataBindingSafeUnboxLoading ? android.view.View.VISIBLE : android.view.View.GONE
                LoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // This only runs when mask 0x3 matched, so a pass with neither bit set leaves the
            // bar's visibility as it was.
            this.mboundView1.setVisibility(LoadingViewVISIBLEViewGONE);
        }
    }
}
