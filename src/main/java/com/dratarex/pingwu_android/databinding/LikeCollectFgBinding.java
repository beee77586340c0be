/*
 * Holds a like icon, a RecyclerView and a nullable mLiked value. Subclasses implement setLiked to
 * store the value and schedule the icon update, and zero observed fields are passed to
 * ViewDataBinding.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LikeCollectFgBinding extends ViewDataBinding {
    public final ImageView likeIcon;
    public final RecyclerView recyclerView;
    public Boolean mLiked;

    public LikeCollectFgBinding(View _root
        , ImageView likeIcon
        , RecyclerView recyclerView
        , Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 0);
        this.likeIcon = likeIcon;
        this.recyclerView = recyclerView;
    }
    public abstract void setLiked(Boolean Liked);
}
