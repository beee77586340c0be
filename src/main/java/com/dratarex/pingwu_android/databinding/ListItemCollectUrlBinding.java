/*
 * Declares the collected-link row binding. It keeps the item layout and the link and name text
 * views, and holds the current CollectUrl that a subclass stores through setCollectUrl.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.data.bean.CollectUrl;

public abstract class ListItemCollectUrlBinding extends ViewDataBinding {

    public final ConstraintLayout itemLayout;
    public final TextView linkText;
    public final TextView nameText;
    public CollectUrl mCollectUrl;

    public ListItemCollectUrlBinding(View _root
        , TextView linkText
        , TextView nameText
        , ConstraintLayout itemLayout
        , Object _bindingComponent
    ) {
        // The trailing 0 tells ViewDataBinding there are no observable fields to track, so edits
        // inside a CollectUrl do not rebind.
        super(_bindingComponent, _root, 0);
        this.itemLayout = itemLayout;
        this.linkText = linkText;
        this.nameText = nameText;
    }
    public abstract void setCollectUrl(CollectUrl CollectUrl);
}
