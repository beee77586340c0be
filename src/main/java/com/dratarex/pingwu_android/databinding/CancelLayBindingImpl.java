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

import com.garlator.lib_base.widgets.TitleLayout;

/**
 * Maps twenty-one views, ten into base-class fields. No expression is bound, so only a pending
 * flag is kept.
 */
public class CancelLayBindingImpl extends CancelLayBinding  {

    // View id -> index in the bindings array
    public static final SparseIntArray viewIndexMap;
    static {
        // Twenty-one ids fill slots 1 to 21 and the root takes slot 0, so mapBindings needs 22. An
        // id given a slot index at or above that count runs past the array.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131363752, 1);
        viewIndexMap.put(2131363489, 2);
        viewIndexMap.put(2131362631, 3);
        viewIndexMap.put(2131363662, 4);
        viewIndexMap.put(2131363972, 5);
        viewIndexMap.put(2131362278, 6);
        viewIndexMap.put(2131362648, 7);
        viewIndexMap.put(2131364133, 8);
        viewIndexMap.put(2131363664, 9);
        viewIndexMap.put(2131363663, 10);
        viewIndexMap.put(2131362098, 11);
        viewIndexMap.put(2131362632, 12);
        viewIndexMap.put(2131363665, 13);
        viewIndexMap.put(2131363320, 14);
        viewIndexMap.put(2131363317, 15);
        viewIndexMap.put(2131363318, 16);
        viewIndexMap.put(2131363319, 17);
        viewIndexMap.put(2131362096, 18);
        viewIndexMap.put(2131362382, 19);
        viewIndexMap.put(2131363981, 20);
        viewIndexMap.put(2131363973, 21);
    }

    public long mDirtyFlags = -1L;

    public CancelLayBindingImpl(View view, DataBindingComponent component) {
        // A view whose id is missing from the tree leaves its slot null, and that null goes to the
        // field unchecked.
        this(component, view, ViewDataBinding.mapBindings(component, view, 22, null, viewIndexMap));
    }

    private CancelLayBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Ten slots go to base fields in the base constructor's order, starting with slot 18. The
        // rest are only cast below.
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
        // These eleven slots get no field. Each cast still throws ClassCastException if the layout
        // changes that view's type.
        LinearLayoutCompat linearLayout = (LinearLayoutCompat) bindings[6];
        ImageView firstImage = (ImageView) bindings[3];
        ImageView secondImage = (ImageView) bindings[12];
        // Slots 15 to 17 are cast as radio buttons, and slot 14, passed to the base class, as
        // their RadioGroup.
        RadioButton firstButton = (RadioButton) bindings[15];
        RadioButton secondButton = (RadioButton) bindings[16];
        RadioButton thirdButton = (RadioButton) bindings[17];
        ScrollView scrollView = (ScrollView) bindings[2];
        TextView firstText = (TextView) bindings[4];
        TextView secondText = (TextView) bindings[10];
        TextView thirdText = (TextView) bindings[9];
        TextView fourthText = (TextView) bindings[13];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's plain tag is cleared before the binding is stored on the root view.
        setRootTag(view);
        // Sets the flag to 1 and schedules the first bind.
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
            // Any nonzero value, including the initial -1L, counts as pending.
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
        // Returns true for every id and value, null included, and stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
