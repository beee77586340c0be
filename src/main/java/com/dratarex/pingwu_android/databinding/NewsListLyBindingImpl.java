/*
 * Binds a news list screen with a ConstraintLayout root. mapBindings fills 22 slots by view id,
 * and the constructor passes nine of them to NewsListLyBinding. The remaining views are found but
 * not kept in any field. No variables or observed fields exist, so invalidateAll marks the binding
 * pending and executeBindings only clears that mark.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.widget.loadinglayout.LoadingLayout;

public class NewsListLyBindingImpl extends NewsListLyBinding  {

    /**
     * Twenty-one ids fill slots 1 to 21. Slot 0 is the root ConstraintLayout, which makes up the
     * 22 slots requested below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout12, 1);
        sViewsWithIds.put(R.id.textView45, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.loadingLayout, 4);
        sViewsWithIds.put(R.id.relativeLayout13, 5);
        sViewsWithIds.put(R.id.ll_trends_time, 6);
        sViewsWithIds.put(R.id.tv_trends_time, 7);
        sViewsWithIds.put(R.id.iv_trends_time, 8);
        sViewsWithIds.put(R.id.trends_flush, 9);
        sViewsWithIds.put(R.id.trends_recycle, 10);
        sViewsWithIds.put(R.id.lcy_gjt, 11);
        sViewsWithIds.put(R.id.view14, 12);
        sViewsWithIds.put(R.id.view15, 13);
        sViewsWithIds.put(R.id.view16, 14);
        sViewsWithIds.put(R.id.view17, 15);
        sViewsWithIds.put(R.id.linearLayout10, 16);
        sViewsWithIds.put(R.id.linearLayout11, 17);
        sViewsWithIds.put(R.id.linearLayout12, 18);
        sViewsWithIds.put(R.id.linearLayout13, 19);
        sViewsWithIds.put(R.id.linearLayout14, 20);
        sViewsWithIds.put(R.id.linearLayout15, 21);
    }

    public NewsListLyBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private NewsListLyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's positional order: 3, 8, 11, 6, 4, 1, 9, 10, then 7.
        // Slots 2, 5 and 12 to 21 (textView45, relativeLayout13, view14 to view17 and
        // linearLayout10 to linearLayout15) are looked up but held by no field. Each cast assumes
        // that view's type, so a different type in the layout raises ClassCastException during
        // construction.
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[11]
            , (LinearLayout) bindings[6]
            , (LoadingLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (SwipeRefreshLayout) bindings[9]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single dirty bit 0x1, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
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
        // Accepts every id and returns true without storing a value, since there are no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field change returns false, so none of them schedules a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // With nothing to apply, a rebind just zeroes the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
