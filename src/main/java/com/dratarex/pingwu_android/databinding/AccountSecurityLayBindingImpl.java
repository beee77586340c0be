/*
 * Data binding for the AccountSecurityLay layout that only resolves and stores views, with no
 * variables or observable fields to track. mapBindings fills an array from the static ID table,
 * and the constructor passes selected entries to the superclass. mDirtyFlags only records whether
 * a pass is pending, so executeBindings just clears it and setVariable and onFieldChange do no
 * work.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.R;
import com.garlator.lib_base.widgets.TitleLayout;

public class AccountSecurityLayBindingImpl extends AccountSecurityLayBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Thirteen IDs take slots 1 to 13 and slot 0 is the root, which is why mapBindings is
        // asked for 14 entries; adding a view ID here means raising that count too.
        sparseIntArray.put(R.id.titleLayout, 1);
        sparseIntArray.put(R.id.constraintLayout2, 2);
        sparseIntArray.put(R.id.imageView2, 3);
        sparseIntArray.put(R.id.tv_phone, 4);
        sparseIntArray.put(R.id.constraintLayout4, 5);
        sparseIntArray.put(R.id.constraintLayout3, 6);
        sparseIntArray.put(R.id.imageView3, 7);
        sparseIntArray.put(R.id.tv_weixin, 8);
        sparseIntArray.put(R.id.view4, 9);
        sparseIntArray.put(R.id.csl_qq, 10);
        sparseIntArray.put(R.id.imageView4, 11);
        sparseIntArray.put(R.id.tv_qq, 12);
        sparseIntArray.put(R.id.constraintLayout5, 13);
    }

    public AccountSecurityLayBindingImpl(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 14, null, sViewsWithIds));
    }

    private AccountSecurityLayBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Only eight of the mapped slots reach the superclass, for example bindings[2] and
        // bindings[6]; slots 3, 5, 7, 9 and 11 are resolved by mapBindings but kept in no field.
        super(component, view, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[10], (TitleLayout) bindings[1],
                (TextView) bindings[4], (TextView) bindings[12], (TextView) bindings[8]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no variables to apply, a binding pass only clears the pending flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
