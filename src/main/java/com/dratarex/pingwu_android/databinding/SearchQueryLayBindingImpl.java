/*
 * Binds a three-slot layout and shows or hides a progress bar from a Boolean loading value.
 * setVariable with id 13 stores the value, sets dirty bit 0x1 and requests a rebind.
 * executeBindings clears the flags under lock and applies the visibility.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.R;

public class SearchQueryLayBindingImpl extends SearchQueryLayBinding  {

    /**
     * Only the slot-2 view is found by id; the root and progress bar fill slots 0 and 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.framelayout, 2);
    }
    // views
    public final android.widget.ProgressBar mboundView1;

    public SearchQueryLayBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Length 3 covers slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SearchQueryLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class declares no view fields, so no views are passed up.
        super(bindingComponent, root);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slot 1 is the bar that executeBindings shows or hides.
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass hides the bar until
        // loading is set true.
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
        // The base class has no setter, so the value is stored here directly.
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
        // Copying and clearing under one lock keeps a concurrent setter's bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        int loadingVmGoneBooleanViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null value unboxes to false and gives GONE.
                boolean safeUnboxLoading = ViewDataBinding.safeUnbox(loading);

                if((dirtyFlags & 0x3L) != 0) {
                    if(safeUnboxLoading) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // the progress bar is shown only while loading
                if (!safeUnboxLoading) {
                    loadingVmGoneBooleanViewGONEViewVISIBLE = android.view.View.GONE;
                }
        }
        // Bit 0x1 (value changed) and bit 0x2 (full rebind) both reach this call; with neither
        // set, the bar is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(loadingVmGoneBooleanViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
