/*
 * Maps the same five view ids as the hot-brand item onto BrandItemBinding: the root RelativeLayout
 * at slot 0 and four views at slots 1 to 4, passed to the base in its own parameter order. The
 * root is exposed as rootLayout, and its tag is reset through that field. The only later state is
 * mDirtyFlags, which invalidateAll sets, hasPendingBindings reads and executeBindings clears
 * without writing to any view.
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

public class BrandItemBindingImpl extends BrandItemBinding  {

    // View id -> index in the bindings array
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.brand_hot_ig, 1);
        viewIndexMap.put(R.id.relativeLayout, 2);
        viewIndexMap.put(R.id.brand_hot_name, 3);
        viewIndexMap.put(R.id.brand_hot_bq, 4);
    }

    public long mDirtyFlags = -1L;

    public BrandItemBindingImpl(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIndexMap));
    }

    private BrandItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 4 comes first, then 1, 3, the root at 0 and finally 2, to match the base
        // constructor's parameters.
        super(component, view, (ImageView) bindings[4],
                    (ImageView) bindings[1],
                    (TextView) bindings[3],
                    (RelativeLayout) bindings[0],
                    (RelativeLayout) bindings[2]);
        // rootLayout is assigned by the super call, so this line has to come after it.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Defers executeBindings to a later pass instead of running it here.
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
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
