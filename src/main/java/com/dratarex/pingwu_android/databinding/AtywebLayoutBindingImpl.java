/*
 * Binds a layout holding a loading layout and a web view to its binding object. The two-entry id
 * table tells mapBindings which of the three slots each view goes into, and the private
 * constructor casts slots 1 and 2 into the superclass's loadingLayout and webView fields. A dirty
 * flag, read and written under the object's lock, records a pending rebind. No variables are
 * bound, so the remaining methods only set, test and clear that flag.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.widget.loadinglayout.LoadingLayout;

public class AtywebLayoutBindingImpl extends AtywebLayoutBinding  {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout; R.id.loadingLayout fills slot 1 and R.id.webview
        // slot 2, matching the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadingLayout, 1);
        sViewsWithIds.put(R.id.webview, 2);
    }

    /**
     * Every bit set at first, so a rebind is pending; the constructor's invalidateAll then sets it
     * to 0x1.
     */
    public long mDirtyFlags = -1L;

    public AtywebLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AtywebLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LoadingLayout) bindings[1]
            , (WebView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Queued last, so the first rebind happens only once both views are stored.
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
            // Returns true for any id without storing the value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so the pass simply clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
