/*
 * Fills RankingLayBinding from an inflated view tree. mapBindings fills a six-slot array: slot 0
 * is the ConstraintLayout root and slots 1 to 5 come from the ids in sViewsWithIds. The private
 * constructor casts four of those slots into the base fields, clears the root's tag, registers
 * this binding on the root and calls invalidateAll so that executeBindings runs on the next
 * rebind. mDirtyFlags carries the pending state between invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.dratarex.pingwu_android.R;
import com.google.android.material.tabs.TabLayout;

public class RankingLayBindingImpl extends RankingLayBinding  {

    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their slots in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout14, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        // Slot 3 is found in the tree but is never passed to the base constructor, so no field
        // reaches it.
        sViewsWithIds.put(R.id.iv_fx, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.view_page2, 5);
    }

    public long mDirtyFlags = -1;

    public RankingLayBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Size 6 is one more than the largest index, 5; an id mapped above 5 would need this size
        // raised, or mapBindings would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private RankingLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 2 is the
        // ImageView and slot 1 is the RelativeLayout.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TabLayout) bindings[4]
            , (ViewPager2) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag so it can later be fetched from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting bit 1 marks everything stale; requestRebind then schedules
                // executeBindings, which clears the flag.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
