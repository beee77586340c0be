/*
 * Finds five views of a ConstraintLayout-rooted page by id (a title bar ConstraintLayout, an
 * ImageView, a TextView, a LoadingLayout and a WebView) and passes them to ProtocolLayoutBinding.
 * No variable is bound, so the dirty-flag cycle is only invalidateAll setting 0x1 and
 * executeBindings clearing it.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.dratarex.pingwu_android.R;

public class ProtocolLayoutBindingImpl extends ProtocolLayoutBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_titleBar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_titleText, 3);
        sViewsWithIds.put(R.id.loadingLayout, 4);
        sViewsWithIds.put(R.id.webview, 5);
    }

    public ProtocolLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // There are six slots: the root at 0, then cl_titleBar, iv_back, tv_titleText,
        // loadingLayout and webview at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ProtocolLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 1, 2, 4, 3, 5, so the LoadingLayout comes before the title
        // TextView. A view's type in the layout must match its cast here, or construction throws
        // ClassCastException.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.dratarex.pingwu_android.widget.loadinglayout.LoadingLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
    public final boolean setVariable(int variableId, Object variable) {
        return true;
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
