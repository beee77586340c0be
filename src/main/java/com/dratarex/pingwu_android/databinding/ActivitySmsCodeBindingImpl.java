/*
 * Binds the SMS code layout, which has no variables or expressions. It maps five views by id plus
 * the root LinearLayout and passes them to the base class, and every other method only manages the
 * dirty flag.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import com.dratarex.pingwu_android.R;

public class ActivitySmsCodeBindingImpl extends ActivitySmsCodeBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.tv_phone_sms, 2);
        sViewsWithIds.put(R.id.et_code_sms, 3);
        sViewsWithIds.put(R.id.tv_agen_code, 4);
        sViewsWithIds.put(R.id.btn_go_login, 5);
    }

    public ActivitySmsCodeBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Six slots: the root at slot 0 and the five listed ids at slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivitySmsCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[5]
            , (com.dratarex.pingwu_android.widget.VerificationView) bindings[3]
            , (com.garlator.lib_base.widgets.TitleLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it stays set until executeBindings clears it.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports success for any variable id even though nothing is stored, unlike the layouts
        // that return false for ids they do not declare.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so a pass only clears the flag and hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
