/*
 * Shows or hides a progress bar from one nullable Boolean. setVariable stores the flag, sets a
 * dirty bit and requests a rebind, and executeBindings turns the flag into VISIBLE or GONE. Flags
 * are read and cleared under the object lock, so a set that lands during a pass gets its own pass.
 * The other views are only captured from the slot table.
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
import com.garlator.lib_base.widgets.TitleLayout;
import com.google.android.material.tabs.TabLayout;

public class ActivityMinePublishBindingImpl extends ActivityMinePublishBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: 0x1 loading, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Held here rather than in the superclass; slot 1 is not in sViewsWithIds and is read by
     * position.
     */
    public final ProgressBar progressBar;

    static {
        // Slots 0 (root) and 1 (progress bar) are not listed; slots 2–4 come from these ids.
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager2, 4);
    }

    public ActivityMinePublishBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five slots, 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityMinePublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TabLayout) bindings[3]
            , (TitleLayout) bindings[2]
            , (ViewPager2) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The 0x3 mask in executeBindings includes it, so the
                // progress bar is updated even if loading was never set.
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
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable id 13 is the only one accepted; any other id returns false and stores
            // nothing.
            if (13 == variableId) {
                this.mLoading = (Boolean) variable;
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
        Boolean loading = mLoading;
        boolean loadingJavaLangBooleanFalse = false;
        int progressBarVISIBLEProgressBarGONE = 0;

        // 0x3 = loading changed (0x1) or full rebind (0x2). safeUnbox turns a null loading into
        // false.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(loading)
                loadingJavaLangBooleanFalse = ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x3L) != 0) {
                if(loadingJavaLangBooleanFalse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(loading) ? View.VISIBLE : View.GONE
                progressBarVISIBLEProgressBarGONE = ((loadingJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: setVariable(13, true) sets 0x1 and gives VISIBLE. setVariable(13, null) gives
        // GONE, and so does the first pass when no value was ever set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar.setVisibility(progressBarVISIBLEProgressBarGONE);
        }
    }
}
