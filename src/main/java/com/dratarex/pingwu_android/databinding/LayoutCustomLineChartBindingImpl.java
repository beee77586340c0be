/*
 * Concrete line chart binding: the public constructor maps the root and the chart into a two-slot
 * array, and the private constructor casts the chart slot into the base field. It then tags the
 * root and schedules a rebind. With no variables, a rebind only clears the dirty flag.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.R;
import com.github.mikephil.charting.charts.LineChart;

public class LayoutCustomLineChartBindingImpl extends LayoutCustomLineChartBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // lc_chart takes slot 1, and slot 0 is the root.
        sViewsWithIds.put(R.id.lc_chart, 1);
    }

    public long mDirtyFlags = -1L;

    public LayoutCustomLineChartBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two slots, the root plus lc_chart.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutCustomLineChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of another type under lc_chart would throw ClassCastException at this cast.
        super(bindingComponent, root, (LineChart) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root after its mapping tag was cleared.
        setRootTag(root);
        // Leaves the 0x1 dirty bit set and asks the framework for a rebind.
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
            // Nonzero means a rebind was requested and has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
}
