/*
 * Binds the integral-record screen, whose only dynamic part is the included swipe-refresh list.
 * Construction maps three slots: the root at 0, the include at 1, and the title layout at 2 by id.
 * It then links the include as a child. This layout has no variables of its own, so invalidation,
 * pending checks, the lifecycle owner and execution are all passed on to the include.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dratarex.pingwu_android.R;
import com.garlator.lib_base.widgets.TitleLayout;

public class ActivityIntegralRecordBindingImpl extends ActivityIntegralRecordBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The include sits under the root (slot 0) and takes slot 1 of the three.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"include_swiperefresh_recyclerview"}
            , new int[] {1}
            , new int[] {R.layout.include_swiperefresh_recyclerview});
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 2);
    }

    public ActivityIntegralRecordBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (IncludeSwiperefreshRecyclerviewBinding) bindings[1]
            , (TitleLayout) bindings[2]
            );
        setContainedBinding(this.includeSwiperefreshRecyclerview);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is a full-refresh bit outside the flag mapping. The include is invalidated
                // too, so both bindings rebind.
                mDirtyFlags = 0x2L;
        }
        includeSwiperefreshRecyclerview.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSwiperefreshRecyclerview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // No variables exist; any id is reported as set without storing anything.
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included list observes data against this screen's
        // lifecycle.
        includeSwiperefreshRecyclerview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSwiperefreshRecyclerview((IncludeSwiperefreshRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSwiperefreshRecyclerview(IncludeSwiperefreshRecyclerviewBinding IncludeSwiperefreshRecyclerview, int fieldId) {
        // Only a whole-binding change (field id 0) of the include raises bit 0x1 and asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are just cleared, since this binding has no views of its own to write. The
        // actual work is the include's pass below.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeSwiperefreshRecyclerview);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): includeSwiperefreshRecyclerview
    flag mapping end*/
}
