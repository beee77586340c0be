/*
 * Declares the search fragment binding: a mutable Boolean emptyState plus final references to a
 * loading ImageView, a RecyclerView and a SwipeRefreshLayout, with setEmptyState left to the
 * subclass.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * emptyState is the one variable; the generated subclass turns it into the allLoading visibility.
 */
public abstract class ProductSearchFgBinding extends ViewDataBinding {
    public Boolean emptyState;
    public final ImageView allLoading;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Unlike ProductReviewHostItemBinding and ProductsPecLayBinding, this takes the root first and
     * the binding component last, so subclasses must pass arguments in this order.
     */
    public ProductSearchFgBinding(View _root
        , ImageView allLoading
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 0);
        this.allLoading = allLoading;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }


    public abstract void setEmptyState(Boolean ItemSpec);

}
