/*
 * Maps a search item layout into a 3-slot array. The root (slot 0) becomes rootLayout, prod_img
 * becomes icon and prod_name becomes label. invalidateAll marks the binding dirty and schedules
 * executeBindings, which resets the flag.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.R;

public class AllSearchItemBindingImpl extends AllSearchItemBinding  {


    /**
     * Only two ids are mapped, at slots 1 and 2. The root takes slot 0, so mapBindings is asked
     * for 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prod_img, 1);
        sViewsWithIds.put(R.id.prod_name, 2);
    }
    public long mDirtyFlags = -1L;

    public AllSearchItemBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AllSearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is cast to ConstraintLayout, so the layout's top view must be one.
        super(root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , bindingComponent
            );
        // rootLayout holds slot 0, which is the root itself, so this clears the root's plain tag
        // before setRootTag attaches the binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
