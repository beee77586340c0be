/*
 * Drives the image view's visibility from one nullable Boolean. setVariable with id 13 delegates
 * to setVisible, which stores the value, sets a dirty bit, notifies listeners and requests a
 * rebind. executeBindings reads and clears the bits under the object lock and turns the value into
 * VISIBLE or GONE. The remaining views are only captured from the slot table.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dratarex.pingwu_android.R;
import com.garlator.lib_base.widgets.TitleLayout;
import com.google.android.material.tabs.TabLayout;

public class ActivityNetworkReviewBindingImpl extends ActivityNetworkReviewBinding {

    /**
     * Slots 0 (root) and 1 (image view) are not listed. Of slots 2–9 mapped here, 4, 6, 7 and 8
     * are not passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: 0x1 visible, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.content_viws, 3);
        sViewsWithIds.put(R.id.tab_style, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.fl_show_type, 6);
        sViewsWithIds.put(R.id.tv_type, 7);
        sViewsWithIds.put(R.id.fl, 8);
        sViewsWithIds.put(R.id.viewPager2, 9);
    }

    public ActivityNetworkReviewBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Ten slots, 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityNetworkReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[1]
            , (TabLayout) bindings[5]
            , (TitleLayout) bindings[2]
            , (ViewPager2) bindings[9]
            );
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and is part of the 0x3 mask, so the first pass sets
                // the image's visibility even when no value was given; it comes out GONE.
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
            // Only id 13 is accepted, and routing it through setVisible makes both entry points
            // behave the same. Any other id returns false.
            if (13 == variableId) {
                setVisible((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setVisible(Boolean Visible) {
        // The value is stored before the dirty bit is set, so the pass that the bit triggers reads
        // the new value.
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that property 13 changed.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared. A setVisible that lands between the two sets the bit
        // again and gets its own pass.
        Boolean visible = mVisible;
        int imageView1VISIBLEImageView1GONE = 0;
        boolean visibleJavaLangBooleanFalse = false;

        // 0x3 = visible changed (0x1) or full rebind (0x2). safeUnbox turns null into false.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(visible)
                visibleJavaLangBooleanFalse = ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x3L) != 0) {
                if(visibleJavaLangBooleanFalse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(visible) ? View.VISIBLE : View.GONE
                imageView1VISIBLEImageView1GONE = ((visibleJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: setVisible(true) gives VISIBLE. setVisible(false) or null gives GONE, which
        // also removes the image from layout instead of leaving empty space.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setVisibility(imageView1VISIBLEImageView1GONE);
        }
    }
}
