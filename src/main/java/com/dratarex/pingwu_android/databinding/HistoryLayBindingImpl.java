/*
 * Binds a history screen whose progress bar visibility follows a nullable Boolean, while the title
 * bar, tabs, pager, select-all, count and delete views are handed to the superclass untouched. The
 * constructor maps twelve slots, clears the tags of the root and the progress bar, and invalidates
 * everything. setVariable with id 13 stores the value in the visible field, sets dirty bit 0x1 and
 * requests a rebind. executeBindings copies and clears the flags under the lock, then sets the
 * progress bar to VISIBLE or GONE.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dratarex.pingwu_android.R;
import com.garlator.lib_base.widgets.TitleLayout;
import com.google.android.material.tabs.TabLayout;

public class HistoryLayBindingImpl extends HistoryLayBinding {

    /**
     * Slots 2 to 11 are found by id. The root (slot 0) and the progress bar (slot 1) come from
     * layout tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_history_layout, 2);
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.tv_gli_orqx, 4);
        sViewsWithIds.put(R.id.img_searchs, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.viewPager2, 7);
        sViewsWithIds.put(R.id.constraintLayout13, 8);
        sViewsWithIds.put(R.id.tv_all_check, 9);
        sViewsWithIds.put(R.id.tv_check_num, 10);
        sViewsWithIds.put(R.id.tv_delete, 11);
    }

    public HistoryLayBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The count of 12 is the highest slot, 11, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private HistoryLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so the
        // slots appear as 0, 8, 2, 5, 1 and so on.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[5]
            , (ProgressBar) bindings[1]
            , (TabLayout) bindings[6]
            , (TitleLayout) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (ViewPager2) bindings[7]
            );
        // Both slot-0 and slot-1 views were found through tags, so both tags are cleared now that
        // the views are held in fields.
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // The first pass applies the initial visible value. If it is still null, the bar is
        // hidden.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits with the full-invalidate bit 0x2, which the
                // 0x3 mask in executeBindings already covers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones starting value, means a binding pass is
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 13 is taken. Any other id returns false, and a non-Boolean value throws
            // ClassCastException.
            if (13 == variableId) {
                this.visible = (Boolean) variable;
                synchronized(this) {
                    // OR keeps a pending 0x2 alongside this bit.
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
            // Copies and clears the flags under the lock, so a change made during the pass gets a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = this.visible;
        int visibleViewVISIBLE0 = 0;
        boolean visibleJavaLangBooleanFalseAndroidDatabindingViewDataBindingSafeUnboxVisible1 = false;

        // Runs on a value change (0x1) or a full invalidation (0x2). safeUnbox maps null to false:
        // null or false gives GONE, and true gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(visible)
                visibleJavaLangBooleanFalseAndroidDatabindingViewDataBindingSafeUnboxVisible1 = ViewDataBinding.safeUnbox(visible);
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

            // GONE takes the bar out of the layout as well as hiding it.
            this.progressBar.setVisibility(visibleViewVISIBLE0);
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
