/*
 * Declares the coin-record row binding, with coin count, date and description text views and the
 * current IntegralRecord, which a subclass stores through setIntegralRecord.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.data.bean.IntegralRecord;

public abstract class ListItemIntegralRecordBinding extends ViewDataBinding {

    public final TextView coinCountText;
    public final TextView dateText;
    public final TextView descriptionText;
    public IntegralRecord mIntegralRecord;

    public ListItemIntegralRecordBinding(Object _bindingComponent, View _root
        , TextView coinCountText
        , TextView dateText
        , TextView descriptionText
    ) {
        // No observable fields: a record changed in place is not picked up automatically.
        super(_bindingComponent, _root, 0);
        this.coinCountText = coinCountText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
    }
    public abstract void setIntegralRecord(IntegralRecord IntegralRecord);
}
