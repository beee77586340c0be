/*
 * Wires a ConstraintLayout root to its title bar, loading layout and WebView. mapBindings finds
 * them by id through sViewsWithIds and places them in a 4-slot array. The layout has no bound
 * variables, so setVariable stores nothing and onFieldChange reports no change. executeBindings
 * only clears the mDirtyFlags that invalidateAll set.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dratarex.pingwu_android.R;
import com.garlator.lib_base.widgets.TitleLayout;
import com.dratarex.pingwu_android.widget.loadinglayout.LoadingLayout;

public class TripartiteSharingLayBindingImpl extends TripartiteSharingLayBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shar_title_layout, 1);
        sViewsWithIds.put(R.id.loading_layout, 2);
        // Index 3 is the highest. Indices 1 to 3 plus the root at 0 give the size 4 used in the
        // constructor.
        sViewsWithIds.put(R.id.webviews, 3);
    }

    public TripartiteSharingLayBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TripartiteSharingLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order (loading layout, title, web view),
        // not the array order, so slot 2 goes first. Each cast must match the view class in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root
            , (LoadingLayout) bindings[2]
            , (TitleLayout) bindings[1]
            , (WebView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
