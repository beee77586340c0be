/*
 * Base binding type for the integral-record screen, holding the included swipe-refresh list
 * binding and the title layout as final fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.widgets.TitleLayout;

public abstract class ActivityIntegralRecordBinding extends ViewDataBinding {

    public final IncludeSwiperefreshRecyclerviewBinding includeSwiperefreshRecyclerview;

    public final TitleLayout titleLayout;

    public ActivityIntegralRecordBinding(Object _bindingComponent, View _root,
        IncludeSwiperefreshRecyclerviewBinding includeSwiperefreshRecyclerview,
        TitleLayout titleLayout) {
        // One observed-field slot is reserved; the subclass uses it for the included list binding.
        super(_bindingComponent, _root, 1);
        this.includeSwiperefreshRecyclerview = includeSwiperefreshRecyclerview;
        this.titleLayout = titleLayout;
    }

}
