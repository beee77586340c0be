/*
 * Binds one nutrition row. setNutritionalDetail, or setVariable with id 10, stores the bean, sets
 * a dirty bit and requests a rebind. executeBindings later shows the nutrient text and the NRV
 * value as a percentage. The third text view, found by id, is handed to the base class but never
 * written here.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import com.dratarex.pingwu_android.R;

public class ListItemFoodBindingImpl extends ListItemFoodBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv2 is found by id, into slot 3, which becomes detailText. Slots 1 and 2 are the
        // nutritional and NRV text views.
        sViewsWithIds.put(R.id.tv2, 3);
    }

    public ListItemFoodBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: the root layout at 0, then the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ListItemFoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.nutritionalText.setTag(null);
        this.nrvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Keeps only the full-rebind bit, which is enough for the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit from a setter or invalidateAll is still unconsumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts variable id 10 only, the id setNutritionalDetail reports; anything else returns
        // false.
        if (10 == variableId) {
            setNutritionalDetail((com.dratarex.pingwu_android.entity.home.NutritionalDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setNutritionalDetail(com.dratarex.pingwu_android.entity.home.NutritionalDetailBean NutritionalDetail) {
        this.mNutritionalDetail = NutritionalDetail;
        synchronized(this) {
            // The locked OR keeps this change even if a bind pass is clearing flags at the same
            // moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed, so only a new setNutritionalDetail call refreshes the row.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared inside the lock right after being copied, so a later change
            // schedules its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String nutritionalDetailNutritional = null;
        int nutritionalDetailNrv = 0;
        java.lang.String stringValueOfIntegerNrv = null;
        com.dratarex.pingwu_android.entity.home.NutritionalDetailBean nutritionalDetail = mNutritionalDetail;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves the nutrient text null and nrv at 0, so the NRV view shows
                // "0%" rather than being empty.
                if (nutritionalDetail != null) {
                    // read nutritionalDetail.nutritional
                    nutritionalDetailNutritional = nutritionalDetail.getNutritional();
                    // read nutritionalDetail.nrv
                    nutritionalDetailNrv = nutritionalDetail.getNrv();
                }


                // read String.valueOf(nutritionalDetail.nrv)
                stringValueOfIntegerNrv = java.lang.String.valueOf(nutritionalDetailNrv);


                // read String.valueOf(nutritionalDetail.nrv) + "%"
                stringValueOfIntegerNrv = stringValueOfIntegerNrv + "%";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nutritionalText, nutritionalDetailNutritional);
            // For example, an nrv of 12 becomes "12%". setText skips a view whose text already
            // matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nrvText, stringValueOfIntegerNrv);
        }
    }
    // bit 0: nutritionalDetail changed, bit 1: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
