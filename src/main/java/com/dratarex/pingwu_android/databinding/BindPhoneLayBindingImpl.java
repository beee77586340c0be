/*
 * Binds the phone-binding screen layout. The public constructor walks the inflated view tree once
 * with mapBindings, using viewIndexMap to drop each view with an id into an 11-slot array, and the
 * private constructor hands those slots to the base class as typed fields. No variables or
 * observables exist, so the only state is mDirtyFlags: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.R;
import com.garlator.lib_base.widgets.TitleLayout;
import com.dratarex.pingwu_android.widget.PhoneEditText;

public class BindPhoneLayBindingImpl extends BindPhoneLayBinding  {

    // View id -> index in the bindings array
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.titleLayout, 1);
        viewIndexMap.put(R.id.ate_title, 2);
        viewIndexMap.put(R.id.tv_tse, 3);
        viewIndexMap.put(R.id.et_phone, 4);
        viewIndexMap.put(R.id.iv_clear, 5);
        viewIndexMap.put(R.id.btn_send_code, 6);
        viewIndexMap.put(R.id.ll_code, 7);
        viewIndexMap.put(R.id.iv_check, 8);
        viewIndexMap.put(R.id.tv_user_xy, 9);
        viewIndexMap.put(R.id.tv_peor_xy, 10);
    }

    /**
     * Starts at -1 so the binding reports pending work even before invalidateAll runs; any nonzero
     * value counts as dirty.
     */
    public long mDirtyFlags = -1L;

    public BindPhoneLayBindingImpl(View view, DataBindingComponent component) {
        // The count 11 must equal the highest index in viewIndexMap plus one, or the last view
        // would fall outside the array.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, viewIndexMap));
    }

    private BindPhoneLayBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 2 comes first, then
        // 6, 4, 8 and so on. A view whose type differs from its cast throws ClassCastException
        // here.
        super(component, view, (AppCompatTextView) bindings[2], (AppCompatButton) bindings[6],
                (PhoneEditText) bindings[4], (ImageView) bindings[8], (ImageView) bindings[5],
                (LinearLayout) bindings[7], (TitleLayout) bindings[1], (TextView) bindings[10],
                (TextView) bindings[3], (TextView) bindings[9]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Marks the binding dirty at once so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Writes under the same lock that hasPendingBindings and executeBindings use, so a
            // flag set on one thread is seen by the others.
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
        // No observable fields are tracked, so a change never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any variable id without storing the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the dirty state; no view is written, and hasPendingBindings turns false
            // after this runs.
            mDirtyFlags = 0;
        }
    }
}
