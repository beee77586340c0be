/*
 * Abstract binding base that keeps an ImageView and a TextView as final non-null fields, assigned
 * once in the constructor, with no variables.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBrandChildLyBinding extends ViewDataBinding {

	@NonNull
	public final android.widget.ImageView imageView;

	@NonNull
	public final android.widget.TextView textView;
	public ItemBrandChildLyBinding(Object _bindingComponent, View _root
		, android.widget.ImageView imageView
		, android.widget.TextView textView
		) {
		super(_bindingComponent, _root, 0);
		this.imageView = imageView;
		this.textView = textView;
	}
}
