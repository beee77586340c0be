/*
 * Binds a detail screen and shows or hides a ProgressBar from the Boolean visible variable.
 * setVariable or setVisible stores the value, sets dirty bit 0x1 and requests a rebind.
 * executeBindings copies and clears the flags, then sets the ProgressBar to VISIBLE or GONE when
 * bit 0x1 or 0x2 is set. The other views are only looked up and passed to PkDetailsLyBinding.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dratarex.pingwu_android.R;
import com.google.android.material.tabs.TabLayout;

public class PkDetailsLyBindingImpl extends PkDetailsLyBinding  {

    /**
     * Slots 0 and 1 are not listed: slot 0 is the root and slot 1 becomes mboundView1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_titleBar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tableLayout, 4);
        sViewsWithIds.put(R.id.imageView15, 5);
        sViewsWithIds.put(R.id.viewpge, 6);
    }
    /**
     * The ProgressBar from slot 1, held here rather than in the parent; executeBindings sets its
     * visibility.
     */
    public final ProgressBar mboundView1;

    public PkDetailsLyBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private PkDetailsLyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (imageView15) goes to backImage, slot 3 (iv_back) to shareImage, slot 2
        // (cl_titleBar) to rootLayout, slot 6 to pager and slot 4 to tabLayout. The root comes
        // first and the binding component last, matching the parent's parameter order.
        super(root
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (ViewPager2) bindings[6]
            , (TabLayout) bindings[4]
            , bindingComponent
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        // Slot 1 lies outside sViewsWithIds like the root, and its tag is cleared as well.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass applies visibility. If setVisible never runs, the null
        // value unboxes to false and the ProgressBar becomes GONE.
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
        // Only id 13 is accepted, the same id that setVisible announces. Other ids return false,
        // and a non-Boolean value here throws ClassCastException.
        if (13 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVisible(java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // OR keeps any pending 0x2, so a full invalidate is not lost when the variable also
            // changes.
            mDirtyFlags |= 0x1L;
        }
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
        // Taking and zeroing the flags in one locked block means a later setVisible schedules a
        // new pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = mVisible;
        int visibleViewVISIBLEGONE = 0;

        // 0x3 matches either the variable bit or the invalidate bit. For example, flags of 0x1
        // after setVisible(false) pass, and the ProgressBar is set to GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox maps null to false, so an unset variable hides the ProgressBar.
                boolean visibleUnboxed = ViewDataBinding.safeUnbox(visible);
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= visibleUnboxed ? 0x8L : 0x4L;
                }
                // read visible ? View.VISIBLE : View.GONE
                visibleViewVISIBLEGONE = visibleUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(visibleViewVISIBLEGONE);
        }
    }
    // dirty flag: 0x1L visible changed, 0x2L invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
