/*
 * Abstract base binding that exposes no view fields and passes 0 as its local field count.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemUserReviewsCgBinding extends ViewDataBinding {
	public ItemUserReviewsCgBinding(Object _bindingComponent, View _root
) {
		super(_bindingComponent, _root , 0);
	}
}
