/*
 * Abstract binding base with no view fields or variables; it only passes the root and the
 * component upward, with 0 observed fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAssistantAdapterBinding extends ViewDataBinding {

	public ItemAssistantAdapterBinding(View _root, Object _bindingComponent
		) {
		super(_bindingComponent, _root, 0);
	}
}
