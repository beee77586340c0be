/*
 * Binds a verification-code layout, with a title bar, phone number text, code entry view, resend
 * text and a button, to a binding object. The static table gives mapBindings each view id's slot,
 * and the private constructor casts five of those slots and passes them to the superclass. A dirty
 * flag guarded by the object's lock tracks a pending rebind, and the binding methods only set,
 * test and clear it since no variables are bound.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.R;
import com.garlator.lib_base.widgets.TitleLayout;
import com.dratarex.pingwu_android.widget.VerificationView;

public class BindCodeLayBindingImpl extends BindCodeLayBinding  {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout, so ids take 1 to 8; e.g. R.id.et_code_sms fills
        // slot 6 and is cast to VerificationView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.textView5, 2);
        sViewsWithIds.put(R.id.constraintLayout7, 3);
        sViewsWithIds.put(R.id.textView6, 4);
        sViewsWithIds.put(R.id.tv_now_phone, 5);
        sViewsWithIds.put(R.id.et_code_sms, 6);
        sViewsWithIds.put(R.id.tv_agen_code, 7);
        sViewsWithIds.put(R.id.btn_go_login, 8);
    }

    /**
     * Starts with all bits set; invalidateAll in the constructor then sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public BindCodeLayBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Nine slots: the root at index 0 and eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private BindCodeLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, e.g. the button at slot 8 comes first.
        super(bindingComponent, root
            , (AppCompatButton) bindings[8]
            , (VerificationView) bindings[6]
            , (TitleLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The first rebind is queued only after all views are handed over.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as set; nothing is stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the rebind pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
