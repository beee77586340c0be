/*
 * Binds one coin-record row. setIntegralRecord, or setVariable with id 8, stores the record and
 * schedules a rebind. executeBindings then shows the coin count with a plus sign and the date
 * formatted by DateUtil.getLongDateStr. The description view comes from the id map and is passed
 * to the base class, but it is not written here.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import com.dratarex.pingwu_android.R;

public class ListItemIntegralRecordBindingImpl extends ListItemIntegralRecordBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title is the only view found by id; its slot 3 becomes descriptionText.
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    public ListItemIntegralRecordBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: the card at 0, the date at 1, the coin count at 2 and the id-mapped view at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ListItemIntegralRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.coinCountText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with the full-rebind bit, which still passes the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has taken the current flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 8 goes to setIntegralRecord; any other id reports false.
        if (8 == variableId) {
            setIntegralRecord((com.dratarex.pingwu_android.data.bean.IntegralRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setIntegralRecord(com.dratarex.pingwu_android.data.bean.IntegralRecord IntegralRecord) {
        this.mIntegralRecord = IntegralRecord;
        synchronized(this) {
            // Locked so that this bit is not wiped by the clearing step of a bind pass already in
            // progress.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the record is observed, so this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing right after the copy lets a record set mid-pass queue one more pass.
            mDirtyFlags = 0;
        }
        int integralRecordCoinCount = 0;
        java.lang.String stringValueOfIntegerIntegralRecordCoinCount = null;
        long integralRecordDate = 0L;
        java.lang.String dateUtilGetLongDateStrIntegralRecordDate = null;
        com.dratarex.pingwu_android.data.bean.IntegralRecord integralRecord = mIntegralRecord;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null record leaves the count at 0 and the date at 0L, so the count shows "+0"
                // and the date is whatever getLongDateStr returns for 0.
                if (integralRecord != null) {
                    // read integralRecord.coinCount
                    integralRecordCoinCount = integralRecord.getCoinCount();
                    // read integralRecord.date
                    integralRecordDate = integralRecord.getDate();
                }


                // read String.valueOf(integralRecord.coinCount)
                stringValueOfIntegerIntegralRecordCoinCount = java.lang.String.valueOf(integralRecordCoinCount);


                // read "+" + String.valueOf(integralRecord.coinCount)
                stringValueOfIntegerIntegralRecordCoinCount = "+" + stringValueOfIntegerIntegralRecordCoinCount;


                // read com.garlator.lib_base.utils.DateUtil.getLongDateStr(integralRecord.date)
                dateUtilGetLongDateStrIntegralRecordDate = com.garlator.lib_base.utils.DateUtil.getLongDateStr(integralRecordDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, a coinCount of 5 is shown as "+5". The date string goes to dateText,
            // and setText skips unchanged text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinCountText, stringValueOfIntegerIntegralRecordCoinCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateUtilGetLongDateStrIntegralRecordDate);
        }
    }
    // bit 0: integralRecord changed, bit 1: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
