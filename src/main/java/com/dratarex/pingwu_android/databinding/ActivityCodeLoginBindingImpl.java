/*
 * Binds a LinearLayout root and nine id-mapped children to the superclass, among them a
 * PhoneEditText, an AppCompatButton, several ImageViews, two TextViews and a TitleLayout.
 * setVariable recognizes variable id 15 as a CodeLoginViewModel. No field is observed, so
 * executeBindings pushes nothing and only clears the dirty flags. Callers work with the exposed
 * views directly.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.R;
import com.garlator.lib_base.widgets.TitleLayout;
import com.dratarex.pingwu_android.ui.login.codelogin.CodeLoginViewModel;
import com.dratarex.pingwu_android.widget.PhoneEditText;

public class ActivityCodeLoginBindingImpl extends ActivityCodeLoginBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.iv_clear, 3);
        sViewsWithIds.put(R.id.btn_send_code, 4);
        sViewsWithIds.put(R.id.iv_login_wx, 5);
        sViewsWithIds.put(R.id.iv_login_qq, 6);
        sViewsWithIds.put(R.id.iv_check, 7);
        sViewsWithIds.put(R.id.tv_user_xy, 8);
        sViewsWithIds.put(R.id.tv_peor_xy, 9);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCodeLoginBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Ten slots: index 0 is the root and indexes 1 to 9 come from the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityCodeLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 4 comes first, and
        // slots 9 then 8 come last. Each cast must match both its slot and its position.
        super(bindingComponent, root
            , (AppCompatButton) bindings[4]
            , (PhoneEditText) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (TitleLayout) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Invalidation uses bit 0x2 here. Nothing else in this class reads individual bits, so
            // any nonzero value just means a rebind is pending.
            mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for id 15 and false for any other id; a non-null value of another type
        // throws ClassCastException at the cast.
        if (15 == variableId) {
            CodeLoginViewModel viewModel = (CodeLoginViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this always reports no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
