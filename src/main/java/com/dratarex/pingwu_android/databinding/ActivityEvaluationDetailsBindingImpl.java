/*
 * Wires the evaluation-details screen's views into typed fields of the binding. The public
 * constructor maps the inflated tree into a 19-slot array and hands those slots to the superclass
 * in its parameter order. Slots 2 to 18 are found through sViewsWithIds. The root at 0 and the
 * LinearLayout at 1 come from the views' binding tags. The layout declares no variables or
 * observed fields, so the dirty flag only records whether a first pass is pending, and
 * executeBindings just clears it.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.widget.JzvdStdLockScreen;

public class ActivityEvaluationDetailsBindingImpl extends ActivityEvaluationDetailsBinding {

    /**
     * Maps each view id to its slot in the bindings array. The slot numbers must match the indexes
     * read in the private constructor. Adding a view therefore means adding an entry here, raising
     * the 19 passed to mapBindings, and casting the new slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qs_img, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.coordinatorLayout, 4);
        sViewsWithIds.put(R.id.abl_app_bar, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 6);
        sViewsWithIds.put(R.id.jz_video, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.ll_title, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.viewPager2, 12);
        sViewsWithIds.put(R.id.bottom_view, 13);
        sViewsWithIds.put(R.id.detail_page_do_comment, 14);
        sViewsWithIds.put(R.id.tv_like, 15);
        sViewsWithIds.put(R.id.tv_sc, 16);
        sViewsWithIds.put(R.id.tv_pl, 17);
        sViewsWithIds.put(R.id.iv_backs, 18);
    }

    /**
     * Starts as -1, with every bit set, and invalidateAll in the constructor resets it to 0x1.
     * Zero means nothing is waiting to be bound.
     */
    public long mDirtyFlags = -1L;

    public ActivityEvaluationDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private ActivityEvaluationDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppBarLayout) bindings[5]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[14]
                , (ImageView) bindings[9]
                , (ImageView) bindings[18]
                , (JzvdStdLockScreen) bindings[7]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[1]
                , (TabLayout) bindings[11]
                , (Toolbar) bindings[8]
                , (TextView) bindings[15]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (ViewPager2) bindings[12]
                );
        // the included layout at index 2 is bound on its own
        Object includedView = bindings[2];
        if (includedView != null) {
            QueshengImgBinding.bind((View) includedView);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        // Clearing the tags on the root and on slot 1 stops them from being read as binding tags
        // again. setRootTag then stores this binding on the root so it can be looked up from the
        // view.
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Raises the single flag and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
            return false;
        }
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

        /**
         * There is nothing to write to views, so a binding pass only clears the flags; after it,
         * hasPendingBindings returns false.
         */
        @Override
        public final void executeBindings() {
        synchronized(this) {
        mDirtyFlags = 0;
        }
        }
    }
