/*
 * Shows one input-panel action, an icon and a name, taken from an InputMoreActionUnit. setVariable
 * stores the unit and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both request a rebind.
 * executeBindings then takes and clears the flags under the lock and, if either bit is set, pushes
 * the unit's icon resource and name into the two child views.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.chat.BindingAdapters;

public class ItemInputMoreActionBindingImpl extends ItemInputMoreActionBinding {

    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemInputMoreActionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemInputMoreActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the unit shown by this item
        if (1 == variableId) {
            this.mUnit = (com.dratarex.pingwu_android.entity.im.InputMoreActionUnit) variable;
            synchronized(this) {
                // OR keeps bit 0x2 if a full invalidation is still pending; for example flags 0x2
                // become 0x3.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            // Unknown ids leave mUnit and the flags untouched and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock: a setVariable arriving during binding sets fresh
            // bits that survive for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringUnitName = null;
        int unitIconResId = 0;
        com.dratarex.pingwu_android.entity.im.InputMoreActionUnit unit = mUnit;

        // Mask 0x3 covers both the unit bit and the invalidate-all bit, so either source reloads
        // both views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null unit the defaults stay, so the adapters receive icon id 0 and a null
                // name.
                if (unit != null) {
                    // read unit.iconResId
                    unitIconResId = unit.getIconResId();
                    // read unit.name
                    javaLangStringUnitName = unit.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setDrawableRes(this.mboundView1, unitIconResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringUnitName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unit
        flag 1 (0x2L): null
    flag mapping end*/
}
