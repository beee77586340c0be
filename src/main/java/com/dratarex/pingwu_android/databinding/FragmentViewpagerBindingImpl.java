/*
 * Binds a layout of a title bar, tab strip, pager and progress bar, where only the progress bar's
 * visibility is driven by data. The constructor maps the inflated views into an array by slot,
 * passes the container, tabs and pager to the superclass, and then calls invalidateAll so the
 * first rebind runs. A call to setVisible, or to setVariable with id 13, records a dirty bit and
 * requests a rebind. executeBindings later reads and clears those bits under the object lock and
 * shows or hides the bar. All methods share mDirtyFlags and guard it by synchronizing on this.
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

public class FragmentViewpagerBindingImpl extends FragmentViewpagerBinding {

    /**
     * Maps layout view ids to slots in the bindings array. Slots 0 and 1 are not listed here, so
     * mapBindings fills them from the views' layout tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager2, 4);
    }
    // views
    public final ProgressBar mboundView1;

    public FragmentViewpagerBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns the views indexed by slot. The count of
        // 5 must exceed the highest slot, which is 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentViewpagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TabLayout) bindings[3]
            , (ViewPager2) bindings[4]
            );
        // type-checked only, not kept
        TitleLayout titleLayout = (TitleLayout) bindings[2];
        // Clears the tag that marked this view for mapping, now that the view is already held in a
        // field.
        this.constraintLayout.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces a first binding pass, so a null visibility is applied even if setVisible is never
        // called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. executeBindings tests the mask 0x3, so this bit
                // alone makes it update the progress bar.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed, including the all-ones value the
            // field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 13 is handled, and it is routed to setVisible. Any other id returns false so
            // the caller knows the value was not taken. A non-Boolean value throws
            // ClassCastException.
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
        // The field is written outside the lock. executeBindings reads it after clearing the
        // flags, so the last value written before the pass runs is the one shown.
        this.mVisible = Visible;
        synchronized(this) {
            // OR rather than assignment, so a pending full invalidation (0x2) is kept alongside
            // this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives during binding
            // then sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = this.mVisible;
        int visibleViewVISIBLE0 = 0;

        // Runs when visible changed (0x1) or everything was invalidated (0x2). safeUnbox maps null
        // to false, so setVisible(null) gives GONE and setVisible(true) gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(visible)
            boolean visibleJavaLangBooleanFalseAndroidDatabindingViewDataBindingSafeUnboxVisible1 = ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x3L) != 0) {
                if(visibleJavaLangBooleanFalseAndroidDatabindingViewDataBindingSafeUnboxVisible1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(visible) ? View.VISIBLE : View.GONE
            visibleViewVISIBLE0 = visibleJavaLangBooleanFalseAndroidDatabindingViewDataBindingSafeUnboxVisible1 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // GONE also removes the bar from layout space, not just from sight.
            this.mboundView1.setVisibility(visibleViewVISIBLE0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(visible) is false
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(visible) is true
    flag mapping end*/
}
