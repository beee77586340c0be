/*
 * Declares a binding with six final view references, assigned once in the constructor, plus a
 * Boolean pecState whose setter the subclass supplies. pecState stays null until it is set.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlator.lib_base.widgets.TitleLayout;
import com.dratarex.pingwu_android.widget.VerticalNestedScrollView;

public abstract class ProductsPecLayBinding extends ViewDataBinding {
    /**
     * This field can be written directly, but only setPecState marks the binding dirty, so a
     * direct write reaches the views only on a later rebind.
     */
    public Boolean pecState;
    public final VerticalNestedScrollView scrollView;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final RecyclerView listView;
    public final TitleLayout titleLayout;
    public final TextView labelText;

    public ProductsPecLayBinding(Object _bindingComponent, View _root
        , VerticalNestedScrollView scrollView
        , ImageView leftImage
        , ImageView rightImage
        , RecyclerView listView
        , TitleLayout titleLayout
        , TextView labelText
    ) {
        super(_bindingComponent, _root, 0);
        this.scrollView = scrollView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.listView = listView;
        this.titleLayout = titleLayout;
        this.labelText = labelText;
    }


    public abstract void setPecState(Boolean ItemSpec);

}
