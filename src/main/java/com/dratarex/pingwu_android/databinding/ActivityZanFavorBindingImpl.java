/*
 * Maps a list screen layout into a 4-slot array holding the root, title_layout,
 * swipe_refresh_layout and recycler_view. Slots 3, 2 and 1 go to ActivityZanFavorBinding in its
 * recyclerView, swipeRefreshLayout, titleLayout order. The flag cycle writes no views:
 * invalidateAll sets it, and executeBindings clears it.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratarex.pingwu_android.R;
import com.garlator.lib_base.widgets.TitleLayout;

public class ActivityZanFavorBindingImpl extends ActivityZanFavorBinding {


    /**
     * Slot numbers follow this table's order, not the superclass constructor's order, which is why
     * the constructor passes them reversed (3, 2, 1).
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    public long mDirtyFlags = -1L;

    public ActivityZanFavorBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityZanFavorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , (TitleLayout) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called after setRootTag so that requestRebind schedules executeBindings only once the
        // fields exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts every variable id and stores nothing; callers get true even for ids this layout
        // never uses.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so any change report returns false and never triggers
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
