/*
 * Binds a layout that holds two ImageViews, a TabLayout, a ViewPager2 and an inner
 * ConstraintLayout, with no variables or expressions. mapBindings finds those five views by id and
 * the root by its tag, and the constructor passes them to LikeCollectLayBinding. A pass only
 * clears the dirty bit.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dratarex.pingwu_android.R;

public class LikeCollectLayBindingImpl extends LikeCollectLayBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 map by id. The constructor casts each slot to its widget type and passes
        // them in the base constructor's parameter order, which differs from slot order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemSpacePadding, 1);
        sViewsWithIds.put(R.id.back_im, 2);
        sViewsWithIds.put(R.id.tabl_til, 3);
        sViewsWithIds.put(R.id.img_searchse, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    public LikeCollectLayBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LikeCollectLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ViewPager2) bindings[5]
            , (TabLayout) bindings[3]
            , bindingComponent
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; it marks that a pass is pending, so hasPendingBindings
                // is true until the pass runs.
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
        // Reports any variable id as set and keeps nothing of the object.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This class registers no observable, so it always answers false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so resetting the flags is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
