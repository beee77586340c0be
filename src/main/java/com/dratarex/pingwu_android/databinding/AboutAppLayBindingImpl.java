/*
 * Data binding for the AboutAppLay layout that holds view references only and has no bound
 * variables or observed fields. The static table maps each view ID to its slot in the array from
 * mapBindings, and the constructor casts those slots into the superclass fields. The dirty-flag
 * methods only track whether a rebind is pending, because executeBindings has nothing to apply.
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

public class AboutAppLayBindingImpl extends AboutAppLayBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is left for the root ConstraintLayout, so the mapped IDs start at 1; the size 9
        // passed to mapBindings is the eight IDs plus the root.
        sparseIntArray.put(R.id.titleLayout4, 1);
        sparseIntArray.put(R.id.nestedScrollView3, 2);
        sparseIntArray.put(R.id.tv_version, 3);
        sparseIntArray.put(R.id.cl_lianx, 4);
        sparseIntArray.put(R.id.cl_jcgx, 5);
        sparseIntArray.put(R.id.cl_yhxy, 6);
        sparseIntArray.put(R.id.cl_yszc, 7);
        sparseIntArray.put(R.id.icp_os, 8);
    }

    public AboutAppLayBindingImpl(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
    }

    private AboutAppLayBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Slots are taken out of index order, bindings[5] first for example, so each cast must
        // line up with the superclass constructor's parameter order.
        super(component, view, (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[7], (TextView) bindings[8],
                (TitleLayout) bindings[1], (TextView) bindings[3]);
        // The -1 is replaced at once by invalidateAll, which sets 1 and requests a rebind.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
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
