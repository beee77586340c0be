/*
 * Builds a binding for a ConstraintLayout root whose title_layout, loading_layout and web_view
 * children are found by id and placed in slots 1 to 3. Those views go to the superclass in its
 * parameter order. The constructor then marks the binding dirty, and executeBindings later clears
 * the marks without touching any view, since there are no variables.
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

public class UserInfoLayBindingImpl extends UserInfoLayBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.loading_layout, 2);
        // The highest index is 3, so mapBindings is asked for 4 slots, with slot 0 reserved for
        // the root.
        sViewsWithIds.put(R.id.web_view, 3);
    }

    public UserInfoLayBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private UserInfoLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the superclass takes the loading layout before the title.
        // Swapping these casts would throw ClassCastException at construction.
        super(bindingComponent, root
            , (LoadingLayout) bindings[2]
            , (TitleLayout) bindings[1]
            , (WebView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Must come after setRootTag, so the rebind it requests runs against a binding already
        // attached to its root.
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
