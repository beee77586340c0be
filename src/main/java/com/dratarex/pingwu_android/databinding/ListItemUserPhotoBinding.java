/*
 * Abstract binding base that keeps the layout's single CustomGridView, passed in once by the
 * subclass constructor, and declares no bound variables.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.widget.CustomGridView;

public abstract class ListItemUserPhotoBinding extends ViewDataBinding {
    public final CustomGridView photoGrid;

    public ListItemUserPhotoBinding(Object _bindingComponent, View _root, CustomGridView photoGrid){
        super(_bindingComponent, _root, 0);
        this.photoGrid = photoGrid;
    }
}
