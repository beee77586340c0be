/*
 * Captures the views of a layout that has no variables or observed fields and passes eight of
 * them, including the root, to the superclass. It binds one included line layout along the way.
 * Each pass only clears the pending flag, so the views keep whatever state the layout or callers
 * give them.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.R;
import com.garlator.lib_base.widgets.TitleLayout;

public class ActivityMyQuestionBindingImpl extends ActivityMyQuestionBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 (root) and slot 1 (inner ConstraintLayout) are not listed. Of the ten ids here,
        // slots 6 and 10 are not passed on, and slot 2 is used only for the include.
        sViewsWithIds.put(R.id.line2, 2);
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.iv_brand_logo, 4);
        sViewsWithIds.put(R.id.tv_brand_name, 5);
        sViewsWithIds.put(R.id.view9, 6);
        sViewsWithIds.put(R.id.rlsw, 7);
        sViewsWithIds.put(R.id.et_edit_text, 8);
        sViewsWithIds.put(R.id.cb_is_answer, 9);
        sViewsWithIds.put(R.id.tv1, 10);
        sViewsWithIds.put(R.id.bt_ask, 11);
    }

    public ActivityMyQuestionBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Twelve slots, 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityMyQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatButton) bindings[11]
            , (AppCompatCheckBox) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[8]
            , (ImageView) bindings[4]
            , (ScrollView) bindings[7]
            , (TitleLayout) bindings[3]
            , (TextView) bindings[5]
            );
        // bind the included line layout
        if (bindings[2] != null) {
            // The returned binding is not stored; a null slot is skipped.
            IncludeLineBinding.bind((View) bindings[2]);
        }
        // llRoot is slot 0, the same view as root.
        this.llRoot.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; it just marks the binding as pending.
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
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Every id is reported as accepted even though the binding has no variables.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the pending bit; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Replaced by 0x1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
