/*
 * Abstract binding base that keeps an ImageView and a RecyclerView as final non-null fields, set
 * once in the constructor. It declares no variables, and the 0 passed upward tells ViewDataBinding
 * there are no observed fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeRecyclerviewBinding extends ViewDataBinding {

	@NonNull
	public final android.widget.ImageView imageView;

	@NonNull
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	public IncludeRecyclerviewBinding(View _root
		, android.widget.ImageView imageView
		, androidx.recyclerview.widget.RecyclerView recyclerView
		, Object _bindingComponent
		) {
		super(_bindingComponent, _root, 0);
		this.imageView = imageView;
		this.recyclerView = recyclerView;
	}
}
