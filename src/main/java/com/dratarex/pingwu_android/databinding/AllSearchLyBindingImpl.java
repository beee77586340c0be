/*
 * Maps a search screen layout into a 7-slot array and hands all six id'd views to
 * AllSearchLyBinding in that class's parameter order. The views are an EditText, two ImageViews, a
 * LinearLayout, a RecyclerView and a SwipeRefreshLayout. The root at slot 0 is only tagged. As
 * elsewhere, invalidateAll sets the dirty flag and schedules executeBindings, which clears it and
 * updates no views.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dratarex.pingwu_android.R;

public class AllSearchLyBindingImpl extends AllSearchLyBinding  {


    /**
     * Six ids fill slots 1 to 6, giving the array size of 7 with the root at 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout3, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.et_search_all, 3);
        sViewsWithIds.put(R.id.img_clear, 4);
        sViewsWithIds.put(R.id.search_flush, 5);
        sViewsWithIds.put(R.id.recyl_all, 6);
    }
    public long mDirtyFlags = -1L;

    public AllSearchLyBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private AllSearchLyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced: 3 (et_search_all), 4 (img_clear), 2 (iv_back), 1 (linearLayout3), 6 (recyl_all),
        // 5 (search_flush). Each cast must match the view type in the layout.
        super(bindingComponent, root
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The last step, so the scheduled rebind sees the fields already assigned.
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
        // Every id is accepted and nothing is kept, so binding a variable here has no effect on
        // the views.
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
