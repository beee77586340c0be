/*
 * Abstract binding base with a RecyclerView and a SwipeRefreshLayout as final non-null fields and
 * a nullable visible value. The view that visible drives is held by the subclass, not here.
 * setVisible is abstract so that the subclass controls the flagging and the rebind.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeSwiperefreshRecyclerviewsBinding extends ViewDataBinding {

	@NonNull
	public final androidx.recyclerview.widget.RecyclerView recyclerView;

	@NonNull
	public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefreshlayout;
	@Nullable
    public java.lang.Boolean visible;
	public IncludeSwiperefreshRecyclerviewsBinding(Object _bindingComponent, View _root
		, androidx.recyclerview.widget.RecyclerView recyclerView
		, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefreshlayout
		) {
		super(_bindingComponent, _root, 0);
		this.recyclerView = recyclerView;
		this.swiperefreshlayout = swiperefreshlayout;
	}
	public abstract void setVisible(@Nullable java.lang.Boolean Visible);
}
