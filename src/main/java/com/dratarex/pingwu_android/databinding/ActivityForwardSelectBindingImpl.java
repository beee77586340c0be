/*
 * Maps the forward-select screen's views into the typed fields of its base binding. The public
 * constructor collects 14 slots: the root LinearLayout at 0, and the search bar, list, side bar
 * and selection panel at 1 to 13 by id. It passes them to the superclass in the superclass's
 * parameter order, not slot order. There are no variables or observed fields, so invalidateAll in
 * the constructor raises one flag and executeBindings clears it.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.ui.im.widgets.AZWaveSideBarView;

public class ActivityForwardSelectBindingImpl extends ActivityForwardSelectBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forward_select_cancel, 1);
        sViewsWithIds.put(R.id.forward_select_search_edit_text, 2);
        sViewsWithIds.put(R.id.forward_select_search_clear, 3);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.slide_bar, 6);
        sViewsWithIds.put(R.id.forward_select_layout, 7);
        sViewsWithIds.put(R.id.select_title, 8);
        sViewsWithIds.put(R.id.select_close, 9);
        sViewsWithIds.put(R.id.select_recycler_view, 10);
        sViewsWithIds.put(R.id.select_recycler_line, 11);
        sViewsWithIds.put(R.id.select_edit_text, 12);
        sViewsWithIds.put(R.id.select_button_send, 13);
    }

    public ActivityForwardSelectBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    /**
     * Each cast must match the view type the layout puts at that id, otherwise construction fails
     * with a ClassCastException. A slot stays null when its id is not found in the tree.
     */
    private ActivityForwardSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[3]
            , (EditText) bindings[2]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[13]
            , (ImageView) bindings[9]
            , (EditText) bindings[12]
            , (RecyclerView) bindings[10]
            , (AZWaveSideBarView) bindings[6]
            , (SwipeRefreshLayout) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing the binding on the root lets it be fetched from the view later. invalidateAll
        // afterwards queues the first binding pass, which writes nothing.
        setRootTag(root);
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
        // Any nonzero value, including the -1 start value, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
    public long mDirtyFlags = -1L;
}
