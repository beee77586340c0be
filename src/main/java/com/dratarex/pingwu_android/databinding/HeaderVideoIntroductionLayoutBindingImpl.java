/*
 * Binds a video introduction header, passing only the root ConstraintLayout to the superclass. The
 * constructor maps six slots, type-checks the title, play-count, date, tag-list and slot-5 views
 * without keeping them, and then requests one rebind. With no variables, executeBindings only
 * clears the single dirty bit that hasPendingBindings checks.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.widget.FlowContentLayout;

public class HeaderVideoIntroductionLayoutBindingImpl extends HeaderVideoIntroductionLayoutBinding {

    /**
     * Slots 1 to 5 are found by id. The root at slot 0 is found through its layout tag, so 6 slots
     * are mapped.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_view, 1);
        sViewsWithIds.put(R.id.tv_amount_play, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.tag_recycler, 4);
        sViewsWithIds.put(R.id.tv1, 5);
    }

    public HeaderVideoIntroductionLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The count of 6 is the highest slot, 5, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private HeaderVideoIntroductionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            );
        // type-checked only, not kept
        FlowContentLayout flowContentLayout = (FlowContentLayout) bindings[4];
        TextView boundView5 = (TextView) bindings[5];
        TextView boundView2 = (TextView) bindings[2];
        TextView boundView3 = (TextView) bindings[3];
        TextView boundView1 = (TextView) bindings[1];
        // contentLayout is the slot-0 root. Its mapping tag is cleared after it has been assigned.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit represents the whole layout and makes hasPendingBindings true until the
                // next pass.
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
            // No view depends on data, so a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
