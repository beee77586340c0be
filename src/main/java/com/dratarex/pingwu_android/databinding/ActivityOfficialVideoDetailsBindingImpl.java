/*
 * Captures the views of a layout with an app bar, a JzvdStdLockScreen player, a toolbar, tabs, a
 * ViewPager2 and a bottom bar, and passes nine of them to the superclass. The binding has no
 * variables or observed fields. invalidateAll only marks it pending, and executeBindings just
 * clears that mark without touching any view.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.R;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dratarex.pingwu_android.widget.JzvdStdLockScreen;

public class ActivityOfficialVideoDetailsBindingImpl extends ActivityOfficialVideoDetailsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ten ids fill slots 1–10; slot 0 is the root ConstraintLayout. Slot 2 is mapped but
        // not passed to the superclass.
        sViewsWithIds.put(R.id.abl_app_bar, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 2);
        sViewsWithIds.put(R.id.jz_video, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.ll_title, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.viewPager2, 8);
        sViewsWithIds.put(R.id.bottom_view, 9);
        sViewsWithIds.put(R.id.detail_page_do_comment, 10);
    }

    public ActivityOfficialVideoDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eleven slots, 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityOfficialVideoDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppBarLayout) bindings[1]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[10]
            , (ImageView) bindings[5]
            , (JzvdStdLockScreen) bindings[3]
            , (LinearLayout) bindings[6]
            , (TabLayout) bindings[7]
            , (Toolbar) bindings[4]
            , (ViewPager2) bindings[8]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Called after the root's tag is cleared so the root is marked as owned by this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; it just marks the binding as pending.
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
        // Every id is reported as accepted even though the binding has no variables.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the pending bit; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Replaced by 0x1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
