package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

/**
 * Binding with no variables that passes 23 of its 28 id'd views to the base class. It never writes
 * to any view.
 */
public class PortraitFgLyBindingImpl extends PortraitFgLyBinding  {

    /**
     * 28 ids take slots 1 to 28, and slot 0 is the root. A slot's number has no link to where its
     * view appears in the super call.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362570, 1);
        sViewsWithIds.put(2131362872, 2);
        sViewsWithIds.put(2131362669, 3);
        sViewsWithIds.put(2131363938, 4);
        sViewsWithIds.put(2131362910, 5);
        sViewsWithIds.put(2131362647, 6);
        sViewsWithIds.put(2131363858, 7);
        sViewsWithIds.put(2131362840, 8);
        sViewsWithIds.put(2131363943, 9);
        sViewsWithIds.put(2131363945, 10);
        sViewsWithIds.put(2131363941, 11);
        sViewsWithIds.put(2131363442, 12);
        sViewsWithIds.put(2131362895, 13);
        sViewsWithIds.put(2131363944, 14);
        sViewsWithIds.put(2131363940, 15);
        sViewsWithIds.put(2131362679, 16);
        sViewsWithIds.put(2131364028, 17);
        sViewsWithIds.put(2131362953, 18);
        sViewsWithIds.put(2131363408, 19);
        sViewsWithIds.put(2131364033, 20);
        sViewsWithIds.put(2131364035, 21);
        sViewsWithIds.put(2131364031, 22);
        sViewsWithIds.put(2131363446, 23);
        sViewsWithIds.put(2131362955, 24);
        sViewsWithIds.put(2131364034, 25);
        sViewsWithIds.put(2131364030, 26);
        sViewsWithIds.put(2131363284, 27);
        sViewsWithIds.put(2131363348, 28);
    }

    public PortraitFgLyBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 29 = root slot 0 plus the 28 id'd views. This count must stay in step with
        // sViewsWithIds, or a new index has no slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private PortraitFgLyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the PortraitFgLyBinding constructor's parameter order, not slot order.
        // Each cast throws ClassCastException if the layout changes that view's type.
        super(bindingComponent, root
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[16]
            , (PieChart) bindings[8]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[18]
            , (RecyclerView) bindings[28]
            , (PieChart) bindings[19]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[23]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[17]
            , (TextView) bindings[26]
            , (TextView) bindings[22]
            , (TextView) bindings[20]
            , (TextView) bindings[25]
            , (TextView) bindings[21]
            );
        // Views with ids that the base class does not keep; only type-checked here.
        Guideline guideline = (Guideline) bindings[1];
        LinearLayout unboundLayout = (LinearLayout) bindings[2];
        LinearLayout unboundLayout2 = (LinearLayout) bindings[13];
        LinearLayout unboundLayout3 = (LinearLayout) bindings[24];
        TextView unboundText = (TextView) bindings[27];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value. Only zero versus nonzero matters to
                // hasPendingBindings.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
