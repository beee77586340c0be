/*
 * Connects a phone layout's view tree to typed fields for a binding with no variables. mapBindings
 * fills a nine-slot array, and slots 8, 6, 1, 7 and 5 go to the superclass in that order. The
 * dirty-flag methods share one bit under the instance lock: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it, since there are no
 * expressions to apply.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dratarex.pingwu_android.R;

public class ChangePhoneLayBindingImpl extends ChangePhoneLayBinding  {

    /**
     * Slots 1 to 8 are assigned here and slot 0 is the root ConstraintLayout, which is why 9 slots
     * are requested.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.titleLayout, 1);
        viewIdMap.put(R.id.textView5, 2);
        viewIdMap.put(R.id.constraintLayout7, 3);
        viewIdMap.put(R.id.textView6, 4);
        viewIdMap.put(R.id.tv_now_phone, 5);
        viewIdMap.put(R.id.et_code_sms, 6);
        viewIdMap.put(R.id.tv_agen_code, 7);
        viewIdMap.put(R.id.btn_go_login, 8);
    }

    public ChangePhoneLayBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings matches each view's id against viewIdMap to fill the array, and the filled
        // array goes straight to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private ChangePhoneLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.dratarex.pingwu_android.widget.VerificationView) bindings[6]
            , (com.garlator.lib_base.widgets.TitleLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting flags become 0x1 before
        // the first rebind is requested.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
