/*
 * Binds the link item layout. mapBindings fills three slots, the root container at 0, iv_link at 1
 * and tv_link_name at 2, and here slot order matches the base constructor's order exactly. The
 * root doubles as the container field, through which its tag is reset. No variables exist, so the
 * only state is mDirtyFlags moving between set and cleared.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.R;

public class BrandLinkItemBindingImpl extends BrandLinkItemBinding  {

    // View id -> index in the bindings array
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.iv_link, 1);
        viewIndexMap.put(R.id.tv_link_name, 2);
    }

    public long mDirtyFlags = -1L;

    public BrandLinkItemBindingImpl(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIndexMap));
    }

    private BrandLinkItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The root must be a RelativeLayout, or this cast throws ClassCastException.
        super(component, view, (RelativeLayout) bindings[0],
                    (ImageView) bindings[1],
                    (TextView) bindings[2]);
        container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean result;
        synchronized (this) {
            if (mDirtyFlags != 0) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ignores the value and reports success for any id.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
