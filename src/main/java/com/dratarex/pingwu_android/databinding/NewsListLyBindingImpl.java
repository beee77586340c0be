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

import com.dratarex.pingwu_android.widget.loadinglayout.LoadingLayout;

/**
 * Binding for a layout without variables. It maps nine views for the base class and tracks only
 * whether a rebind is pending.
 */
public class NewsListLyBindingImpl extends NewsListLyBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 21 in the order listed. Slot 0 is always the root
        // ConstraintLayout.
        sViewsWithIds.put(2131363365, 1);
        sViewsWithIds.put(2131363708, 2);
        sViewsWithIds.put(2131362732, 3);
        sViewsWithIds.put(2131362993, 4);
        sViewsWithIds.put(2131363366, 5);
        sViewsWithIds.put(2131362966, 6);
        sViewsWithIds.put(2131364090, 7);
        sViewsWithIds.put(2131362810, 8);
        sViewsWithIds.put(2131363800, 9);
        sViewsWithIds.put(2131363803, 10);
        sViewsWithIds.put(2131362837, 11);
        sViewsWithIds.put(2131364206, 12);
        sViewsWithIds.put(2131364207, 13);
        sViewsWithIds.put(2131364208, 14);
        sViewsWithIds.put(2131364209, 15);
        sViewsWithIds.put(2131362855, 16);
        sViewsWithIds.put(2131362856, 17);
        sViewsWithIds.put(2131362857, 18);
        sViewsWithIds.put(2131362858, 19);
        sViewsWithIds.put(2131362859, 20);
        sViewsWithIds.put(2131362860, 21);
    }

    public NewsListLyBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 22 slots cover the root plus the 21 ids listed. A slot index at or above this count
        // would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private NewsListLyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in the base constructor's order, so slot numbers appear out of
        // sequence, for example 3, 8, 11.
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
        // Sets the single 0x1 flag. executeBindings only clears it, since no view depends on a
        // variable.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
