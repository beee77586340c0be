/*
 * Locates the views of a screen with a collapsing toolbar, a tab layout and a ViewPager2, with no
 * data expressions. Thirteen id-mapped views fill slots 1 to 13 of a 14-slot array, ten are passed
 * to the parent, and the root's tag in slot 0 is cleared. Its one dirty bit 0x1 is set by
 * invalidateAll and cleared by executeBindings, which writes nothing to any view.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.dratarex.pingwu_android.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class RankMoreLyBindingImpl extends RankMoreLyBinding {

    /**
     * Slots 2, 6 and 9 are located but not passed to the parent. Slot 0 is not listed, so the root
     * is found by its tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 1);
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.collapsing_tool_bar, 3);
        sViewsWithIds.put(R.id.tv_titlese, 4);
        sViewsWithIds.put(R.id.tv_titles_num, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.cl_toolbar, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.iv_fx, 9);
        sViewsWithIds.put(R.id.pybj2, 10);
        sViewsWithIds.put(R.id.telsiew, 11);
        sViewsWithIds.put(R.id.toolbar_tab, 12);
        sViewsWithIds.put(R.id.page2, 13);
    }

    public RankMoreLyBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 14 slots: index 0 for the root plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private RankMoreLyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so slot 7 leads and 5 comes
        // before 4. A layout view of another type throws ClassCastException.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[7]
            , (CollapsingToolbarLayout) bindings[3]
            , (CoordinatorLayout) bindings[1]
            , (ImageView) bindings[8]
            , (ViewPager2) bindings[13]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[11]
            , (TabLayout) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests a bind, which only clears
        // them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable) {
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
            // Zeroing under the lock is the whole bind pass, since no view depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
