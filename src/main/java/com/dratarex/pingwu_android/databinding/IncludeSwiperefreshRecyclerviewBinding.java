/*
 * Abstract binding base that exposes the list, the ConstraintLayout, the SwipeRefreshLayout and
 * the empty-state image as final non-null fields, plus a nullable visible value that subclasses
 * map onto a view. setVisible is left abstract so that the subclass can set its dirty bit and
 * request a rebind as well as store the value.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeSwiperefreshRecyclerviewBinding extends ViewDataBinding {

	@NonNull
	public final androidx.recyclerview.widget.RecyclerView recyclerView;

	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

	@NonNull
	public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefreshlayout;

	@NonNull
	public final android.widget.ImageView emptyImage;
	/**
	 * Public and non-final, so writing it directly skips the dirty bit and the rebind that
	 * setVisible performs.
	 */
	@Nullable
    public java.lang.Boolean visible;
	public IncludeSwiperefreshRecyclerviewBinding(Object _bindingComponent, View _root
		, androidx.recyclerview.widget.RecyclerView recyclerView
		, androidx.constraintlayout.widget.ConstraintLayout constraintLayout
		, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefreshlayout
		, android.widget.ImageView emptyImage
		) {
		super(_bindingComponent, _root, 0);
		this.recyclerView = recyclerView;
		this.constraintLayout = constraintLayout;
		this.swiperefreshlayout = swiperefreshlayout;
		this.emptyImage = emptyImage;
	}
	public abstract void setVisible(@Nullable java.lang.Boolean Visible);
}
