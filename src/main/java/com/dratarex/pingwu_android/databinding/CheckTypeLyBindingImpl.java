/*
 * Binds the type-check screen layout with one variable, showEmpty. mapBindings fills fourteen
 * slots: the root at 0, slots 3 to 13 by view id, and 1 and 2 by binding tag. The constructor
 * casts nine of them into the base class and binds the included empty layout separately.
 * setShowEmpty stores the value, sets dirty bit 0x1 and schedules a rebind. executeBindings takes
 * and clears the flags under the lock and applies the value when bit 0x1 or the invalidate-all bit
 * 0x2 is set.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.R;
import com.garlator.lib_base.databinding.LayoutEmptyBinding;

/**
 * Binds showEmpty to the visibility of loading. Every other view is only cast and handed to the
 * base class.
 */
public class CheckTypeLyBindingImpl extends CheckTypeLyBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are not in this map. containerLayout and loading are found by their
        // binding tags, and those tags are cleared below.
        sViewsWithIds.put(R.id.empy, 3);
        sViewsWithIds.put(R.id.titleTextLayout, 4);
        sViewsWithIds.put(R.id.linearLayout5, 5);
        sViewsWithIds.put(R.id.ll_search, 6);
        sViewsWithIds.put(R.id.edt_sear, 7);
        sViewsWithIds.put(R.id.view_clik, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.left_recycler, 10);
        sViewsWithIds.put(R.id.right_recycler, 11);
        sViewsWithIds.put(R.id.linearLayoutCompat2, 12);
        sViewsWithIds.put(R.id.check_type_recy, 13);
    }


    public CheckTypeLyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 14 covers indices 0 through 13, matching the largest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private CheckTypeLyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.dratarex.pingwu_android.widget.TitleTextQdLayout) bindings[4]
            );
        // the included empty layout is bound on its own
        if (bindings[3] != null) {
            LayoutEmptyBinding.bind((View) bindings[3]);
        }
        // These tags only served as markers for mapBindings, so they are cleared once the views
        // are captured.
        this.containerLayout.setTag(null);
        this.loading.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from 0x1, which setShowEmpty sets.
                // executeBindings tests both bits with mask 0x3.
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
        // Only id 13 is accepted and routed to setShowEmpty; a non-Boolean value there throws
        // ClassCastException at the cast.
        if (13 == variableId) {
            setShowEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setShowEmpty(@Nullable java.lang.Boolean ShowEmpty) {
        // The value is stored before the flag is marked, so the next executeBindings reads the new
        // value.
        this.mShowEmpty = ShowEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 13 are told now, before the scheduled rebind runs.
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
            // Copying and zeroing in one synchronized block means a setShowEmpty call made during
            // the pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showEmpty = mShowEmpty;
        int showEmptyViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // safeUnbox turns null into false, so an unset showEmpty gives GONE. Example:
                // setShowEmpty(true) sets bit 0x1, 0x1 & 0x3 is nonzero, the value unboxes to
                // true, and loading becomes VISIBLE.
                boolean safeUnboxShowEmpty = ViewDataBinding.safeUnbox(showEmpty);
                dirtyFlags |= safeUnboxShowEmpty ? 0x8L : 0x4L;
                // read showEmpty ? View.VISIBLE : View.GONE
                showEmptyViewVISIBLEViewGONE = safeUnboxShowEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The same mask guards the write, so a pass with neither bit set leaves loading's
        // visibility untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.loading.setVisibility(showEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
