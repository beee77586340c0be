/*
 * Concrete pie chart binding: the public constructor maps the root and the chart into a two-slot
 * array, and the private constructor casts slot 1 into the base field. It then stores the binding
 * on the root and requests a rebind. With no variables, that rebind only zeroes the dirty flag.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.R;
import com.github.mikephil.charting.charts.PieChart;

public class LayoutCustomPieChartBindingImpl extends LayoutCustomPieChartBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // pie_chart takes slot 1, and slot 0 is the root.
        sViewsWithIds.put(R.id.pie_chart, 1);
    }

    public long mDirtyFlags = -1L;

    public LayoutCustomPieChartBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two slots: the root plus pie_chart.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutCustomPieChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast throws ClassCastException if the view under pie_chart is not a PieChart.
        super(bindingComponent, root, (PieChart) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root after the root's mapping tag is cleared.
        setRootTag(root);
        // Leaves bit 0x1 set and asks for the first rebind.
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
            // True between an invalidation and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and holds no value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flags reset here; no view is written.
            mDirtyFlags = 0;
        }
    }
}
