/*
 * Binds a layout rooted at a ConstraintLayout that holds a title bar, a scroll view, a
 * three-button radio group and an edit text. mapBindings fills a 22-slot array; ten views go to
 * CancelLayBinding as fields and eleven more are cast into locals. The dirty flag follows the same
 * cycle: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it while writing no view.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.R;
import com.garlator.lib_base.widgets.TitleLayout;

public class CancelLayBindingImpl extends CancelLayBinding  {

    // View id -> index in the bindings array
    public static final SparseIntArray viewIndexMap;
    static {
        // The 21 ids take slots 1 through 21, which with the root at slot 0 gives the 22 passed to
        // mapBindings.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.titleLayout2, 1);
        viewIndexMap.put(R.id.scrollView2, 2);
        viewIndexMap.put(R.id.imageView5, 3);
        viewIndexMap.put(R.id.textView10, 4);
        viewIndexMap.put(R.id.tv_next, 5);
        viewIndexMap.put(R.id.constraintLayout8, 6);
        viewIndexMap.put(R.id.img_check, 7);
        viewIndexMap.put(R.id.tv_zxxz, 8);
        viewIndexMap.put(R.id.textView12, 9);
        viewIndexMap.put(R.id.textView11, 10);
        viewIndexMap.put(R.id.ccl_yy, 11);
        viewIndexMap.put(R.id.imageView6, 12);
        viewIndexMap.put(R.id.textView13, 13);
        viewIndexMap.put(R.id.radioGroup, 14);
        viewIndexMap.put(R.id.radio1, 15);
        viewIndexMap.put(R.id.radio2, 16);
        viewIndexMap.put(R.id.radio3, 17);
        viewIndexMap.put(R.id.ccl_et_yy, 18);
        viewIndexMap.put(R.id.editText, 19);
        viewIndexMap.put(R.id.tv_nums, 20);
        viewIndexMap.put(R.id.tv_nexts, 21);
    }

    public long mDirtyFlags = -1L;

    public CancelLayBindingImpl(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 22, null, viewIndexMap));
    }

    private CancelLayBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Base order begins with two ConstraintLayouts, slot 18 (ccl_et_yy) then slot 11 (ccl_yy).
        // It continues with the EditText at 19, the image at 7, the RadioGroup at 14, the title at
        // 1 and the texts at 5, 21 and 20, and ends with slot 8 cast to ConstraintLayout.
        super(component, view, (ConstraintLayout) bindings[18],
                    (ConstraintLayout) bindings[11],
                    (EditText) bindings[19],
                    (ImageView) bindings[7],
                    (RadioGroup) bindings[14],
                    (TitleLayout) bindings[1],
                    (TextView) bindings[5],
                    (TextView) bindings[21],
                    (TextView) bindings[20],
                    (ConstraintLayout) bindings[8]);
        // Each cast here still checks the view's type, so a layout that swaps a widget class fails
        // at construction with ClassCastException.
        LinearLayoutCompat linearLayout = (LinearLayoutCompat) bindings[6];
        ImageView firstImage = (ImageView) bindings[3];
        ImageView secondImage = (ImageView) bindings[12];
        RadioButton firstButton = (RadioButton) bindings[15];
        RadioButton secondButton = (RadioButton) bindings[16];
        RadioButton thirdButton = (RadioButton) bindings[17];
        ScrollView scrollView = (ScrollView) bindings[2];
        TextView firstText = (TextView) bindings[4];
        TextView secondText = (TextView) bindings[10];
        TextView thirdText = (TextView) bindings[9];
        TextView fourthText = (TextView) bindings[13];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Leaves the binding dirty so the first rebind runs.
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
        synchronized (this) {
            // Nothing is bound, so this only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
