/*
 * Holds a tab item's root, icon and name views, along with the ClassifyBean it shows. setClassify,
 * implemented by the subclass, stores the bean and schedules the update of nameText. The base
 * class is told it observes zero fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.entity.home.ClassifyBean;

public abstract class ListAdapterHomtTabBinding extends ViewDataBinding {
    // variables
    public ClassifyBean mClassify;
    // views
    public final ConstraintLayout rootLayout;
    public final ImageView icon;
    public final TextView nameText;

    public ListAdapterHomtTabBinding(View _root
        , ImageView icon
        , TextView nameText
        , ConstraintLayout rootLayout
        , Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.nameText = nameText;
    }
    public abstract void setClassify(ClassifyBean Classify);
}
