/*
 * Binds the trend product-check screen: it resolves its header, tab, list and empty-state views
 * from an inflated root and drives the progress bar's visibility from one Boolean variable.
 * setVariable stores showProgress for id 13, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, and if
 * either bit is set it shows or hides the progress bar. The lock is held only around the flag
 * swap, so a variable set during a pass marks the next pass.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratarex.pingwu_android.R;
import com.google.android.material.tabs.TabLayout;

public class TrendCheckProductLyBindingImpl extends TrendCheckProductLyBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 and 1 are not in this table; the root and the progress bar at bindings[1] are
        // placed by mapBindings without an id entry, and ids 2 to 13 fill the rest.
        sViewsWithIds.put(R.id.linearLayout5, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.ll_search, 4);
        sViewsWithIds.put(R.id.cl_content, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.fragm_lyt, 7);
        sViewsWithIds.put(R.id.left_recycler, 8);
        sViewsWithIds.put(R.id.fgm_list, 9);
        sViewsWithIds.put(R.id.ll_not_date, 10);
        sViewsWithIds.put(R.id.iv, 11);
        sViewsWithIds.put(R.id.tv_empty, 12);
        sViewsWithIds.put(R.id.tv_other, 13);
    }

    public TrendCheckProductLyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 14 is the array size: slots 0 through 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private TrendCheckProductLyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in its own field order, not slot order; for example the content
        // ConstraintLayout comes from slot 5 and the progress bar from slot 1.
        super(bindingComponent, root, (ConstraintLayout) bindings[5]
                , (FrameLayout) bindings[9]
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[8]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[4]
                , (ProgressBar) bindings[1]
                , (TabLayout) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tag on the progress bar, the one view this binding changes, before the
        // binding is registered on the root.
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit and 0x1 marks a showProgress change; executeBindings
            // tests both with mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 13 is handled; any other id makes setVariable return false. A non-Boolean value
        // for id 13 fails the cast with a ClassCastException.
        if (13 == variableId) {
            this.showProgress = (java.lang.Boolean) variable;
            synchronized (this) {
                // OR-ing keeps any bits already pending, such as the 0x2 set by invalidateAll.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(13);
            super.requestRebind();
        } else {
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
        // Copying and zeroing the flags under the lock means a setVariable call made while views
        // are updated sets fresh bits for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showProgressSafeUnbox = false;
        int showProgressViewVISIBLEViewGONE = 0;
        java.lang.Boolean showProgress = this.showProgress;

        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox turns a null showProgress into false, so an unset variable hides the bar.
            showProgressSafeUnbox = ViewDataBinding.safeUnbox(showProgress);
            if ((dirtyFlags & 0x3L) != 0) {
                if (showProgressSafeUnbox) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // With showProgress TRUE the result is View.VISIBLE; with FALSE or null it is
            // View.GONE.
            showProgressViewVISIBLEViewGONE = ((showProgressSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The visibility is written only when bit 0x1 or 0x2 was set, so an unrelated rebind
            // leaves the bar as it is.
            this.progressBar.setVisibility(showProgressViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true before any pass has run.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
