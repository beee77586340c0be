/*
 * Binds a trends item layout rooted at a ConstraintLayout. mapBindings walks it into five slots,
 * but the base class takes only the component and root, so slots 1 to 4 are cast into locals and
 * no view is kept as a field. After that the binding only moves mDirtyFlags: invalidateAll sets it
 * and schedules a rebind, and executeBindings clears it.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dratarex.pingwu_android.R;

public class BrandTrendsItemBindingImpl extends BrandTrendsItemBinding  {

    // View id -> index in the bindings array
    public static final SparseIntArray viewIndexMap;
    static {
        // Ids land in slots 1 to 4; slot 0 is the root.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.view2, 1);
        viewIndexMap.put(R.id.view_trend, 2);
        viewIndexMap.put(R.id.tv_time_trend, 3);
        viewIndexMap.put(R.id.trends_rcycl, 4);
    }

    public long mDirtyFlags = -1L;

    public BrandTrendsItemBindingImpl(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIndexMap));
    }

    private BrandTrendsItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // BrandTrendsItemBinding's constructor has no view parameters, so nothing from bindings is
        // passed up.
        super(component, view);
        RecyclerView recyclerView = (RecyclerView) bindings[4];
        TextView textView = (TextView) bindings[3];
        View firstView = (View) bindings[1];
        View secondView = (View) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        return true;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole rebind here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
