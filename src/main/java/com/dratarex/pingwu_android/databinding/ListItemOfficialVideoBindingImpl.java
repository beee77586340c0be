/*
 * Binds a list row whose root ConstraintLayout holds a RoundImageView and three TextViews, with no
 * data variables. The constructor maps the slots, passes the typed views to the superclass in its
 * own parameter order, clears the root tag and calls invalidateAll. executeBindings only resets
 * mDirtyFlags to zero, so hasPendingBindings reports false once the first pass has run.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.widget.RoundImageView;

public class ListItemOfficialVideoBindingImpl extends ListItemOfficialVideoBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_tips, 4);
    }

    public ListItemOfficialVideoBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Allocates 5 slots. Slot 0 is the root layoutContent and slots 1 to 4 come from the id table.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ListItemOfficialVideoBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass order does not follow slot order: tv_time (3) and tv_tips (4) come before
        // tv_title (2). Any change to the id table needs this list changed to match.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (RoundImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // layoutContent is slot 0, the root itself, so its tag is cleared before setRootTag
        // attaches this binding to the root.
        this.layoutContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Bit 0x1 alone represents a full invalidation, because the row has no variables to track.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for any id without storing anything.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
