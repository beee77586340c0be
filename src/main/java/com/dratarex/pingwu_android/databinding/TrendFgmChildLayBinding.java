/*
 * Declares a child row binding with an image, a RecyclerView and a nullable checked flag, and
 * leaves the flag's setter to a generated subclass. Unlike its sibling bindings, this constructor
 * takes the root first and the binding component last before passing them upward.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TrendFgmChildLayBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stays null until setChecked assigns it.
     */
    @Nullable
    public Boolean checked;

    public TrendFgmChildLayBinding(View _root, ImageView imageView, RecyclerView recyclerView,
                                   Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    /**
     * The subclass implementation stores the value and schedules a rebind that drives the image's
     * visibility.
     */
    public abstract void setChecked(@Nullable Boolean ItemSpec);
}
