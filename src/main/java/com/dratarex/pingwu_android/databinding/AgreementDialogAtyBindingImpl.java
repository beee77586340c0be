/*
 * Maps the agreement dialog layout into an 8-slot array and hands the root plus five of the id'd
 * views to AgreementDialogAtyBinding. It then clears the tag on that superclass's containerCommon
 * view. mDirtyFlags is the only state: invalidateAll sets it and schedules executeBindings, which
 * clears it without writing to views.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.R;

public class AgreementDialogAtyBindingImpl extends AgreementDialogAtyBinding {


    /**
     * The seven ids fill slots 1 to 7, and the root sits at slot 0, which gives the array size of
     * 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cilt, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.iv_close_dg, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.tv_dg_user_xy, 5);
        sViewsWithIds.put(R.id.tv_dg_peor_xy, 6);
        sViewsWithIds.put(R.id.btn_next, 7);
    }
    public long mDirtyFlags = -1L;

    public AgreementDialogAtyBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private AgreementDialogAtyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as a RelativeLayout, so a different root type fails the
        // cast. After it come 7 (btn_next), 1 (cilt), 3 (iv_close_dg), 6 (tv_dg_peor_xy) and 5
        // (tv_dg_user_xy).
        super(bindingComponent, root
            , (RelativeLayout) bindings[0]
            , (AppCompatButton) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Reads a field the superclass constructor has just stored, then clears its plain tag
        // before setRootTag attaches this binding to root.
        this.containerCommon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
