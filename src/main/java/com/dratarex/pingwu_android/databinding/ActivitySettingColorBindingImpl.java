/*
 * Binds the color settings layout, which has no bound expressions. The constructor clears the root
 * tag and passes the switches from slots 3 and 4 up to the base class. executeBindings only clears
 * the dirty flags.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import com.dratarex.pingwu_android.R;

public class ActivitySettingColorBindingImpl extends ActivitySettingColorBinding {

    /**
     * Every view other than the root is listed here, so slot 0 is the only view that mapBindings
     * finds by its binding tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.cv1, 2);
        sViewsWithIds.put(R.id.sw_dark, 3);
        sViewsWithIds.put(R.id.sw_setting, 4);
    }

    public ActivitySettingColorBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivitySettingColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this class sets; it keeps hasPendingBindings true until
                // the next pass.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 15 is reported as set, so callers get true; any other id returns false.
        if (15 == variableId) {
            // the view model is accepted but not bound to any view
            com.dratarex.pingwu_android.ui.mine.settingColor.SettingColorViewModel vmModel = (com.dratarex.pingwu_android.ui.mine.settingColor.SettingColorViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Nothing reads the flags, so a pass only zeroes them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
