/*
 * Captures the views of a layout that has no variables or observed fields and hands seven of them
 * to the superclass. It also binds the two included line layouts along the way. Nothing is ever
 * pushed into the views: invalidateAll only marks the binding pending, and executeBindings just
 * clears that mark.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.R;

import com.garlator.lib_base.widgets.TitleLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityMyAnswerBindingImpl extends ActivityMyAnswerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 0 and 1 are the two ConstraintLayouts and are not listed. Of the eleven ids mapped
        // here, slots 10 and 11 are not passed on, and slots 2 and 3 are used only for the
        // includes.
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.line2, 3);
        sViewsWithIds.put(R.id.titleLayout, 4);
        sViewsWithIds.put(R.id.iv_brand_logo, 5);
        sViewsWithIds.put(R.id.tv_brand_name, 6);
        sViewsWithIds.put(R.id.civ_user, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.et_edit_text, 9);
        sViewsWithIds.put(R.id.cb_is_answer, 10);
        sViewsWithIds.put(R.id.tv1, 11);
        sViewsWithIds.put(R.id.bt_ask, 12);
    }

    public ActivityMyAnswerBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Thirteen slots, 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityMyAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatButton) bindings[12]
            , (CircleImageView) bindings[7]
            , (AppCompatEditText) bindings[9]
            , (ImageView) bindings[5]
            , (TitleLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        // bind the included line layouts
        if (bindings[2] != null) {
            // The returned binding is not stored; a null slot is skipped.
            IncludeLineBinding.bind((View) bindings[2]);
        }
        if (bindings[3] != null) {
            IncludeLineBinding.bind((View) bindings[3]);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Called after the tags are cleared so the root is marked as owned by this binding.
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
