/*
 * Binds a layout holding two pie charts, a list and many text, image and container views, with no
 * variables. mapBindings fills 29 slots: the root at 0 and the 28 views listed by id at 1 to 28.
 * Of these, 23 go to the base class and five are only cast. Rebinding only clears the dirty flag
 * because there are no expressions to apply.
 */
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

import com.dratarex.pingwu_android.R;
import com.github.mikephil.charting.charts.PieChart;

public class PortraitFgLyBindingImpl extends PortraitFgLyBinding  {

    /**
     * Every id here is a child view; slot 0 stays the root, which is why numbering starts at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline3, 1);
        sViewsWithIds.put(R.id.linearLayout6, 2);
        sViewsWithIds.put(R.id.img_left, 3);
        sViewsWithIds.put(R.id.tv_left, 4);
        sViewsWithIds.put(R.id.ll_change, 5);
        sViewsWithIds.put(R.id.img_change_right, 6);
        sViewsWithIds.put(R.id.tv_change_right, 7);
        // The id reads as a bar chart, but the constructor casts slot 8 to PieChart, so the view
        // in the layout must be a PieChart.
        sViewsWithIds.put(R.id.left_barchart, 8);
        sViewsWithIds.put(R.id.tv_left_hp, 9);
        sViewsWithIds.put(R.id.tv_left_zp, 10);
        sViewsWithIds.put(R.id.tv_left_cp, 11);
        sViewsWithIds.put(R.id.rl_left_hg, 12);
        sViewsWithIds.put(R.id.ll, 13);
        sViewsWithIds.put(R.id.tv_left_pm, 14);
        sViewsWithIds.put(R.id.tv_left_content, 15);
        sViewsWithIds.put(R.id.img_right, 16);
        sViewsWithIds.put(R.id.tv_right, 17);
        sViewsWithIds.put(R.id.ll_right, 18);
        sViewsWithIds.put(R.id.right_barchart, 19);
        sViewsWithIds.put(R.id.tv_right_hp, 20);
        sViewsWithIds.put(R.id.tv_right_zp, 21);
        sViewsWithIds.put(R.id.tv_right_cp, 22);
        sViewsWithIds.put(R.id.rl_right_hg, 23);
        sViewsWithIds.put(R.id.ll_rsg, 24);
        sViewsWithIds.put(R.id.tv_right_pm, 25);
        sViewsWithIds.put(R.id.tv_right_content, 26);
        sViewsWithIds.put(R.id.product_spec_title, 27);
        sViewsWithIds.put(R.id.recycler, 28);
    }

    public PortraitFgLyBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 29 is the root plus the 28 ids above, so indexes 0 to 28 are valid.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private PortraitFgLyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base constructor's parameter order, not slot order: slot 6
        // (img_change_right) is first, slot 3 (img_left) second and slot 16 (img_right) third.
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
        // This runs after the root's tag is cleared, so the root now carries this binding.
        setRootTag(root);
        // Sets the dirty flag to 0x1 and schedules a pass; with no expressions, that pass only
        // clears the flag.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
