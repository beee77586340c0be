/*
 * Abstract binding with two TextView fields, countText and labelText, assigned once in constructor
 * parameter order.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelSearchItemBinding extends ViewDataBinding {
	public LabelSearchItemBinding(Object _bindingComponent, View _root
, TextView countText, TextView labelText) {
		super(_bindingComponent, _root , 0);
		this.countText = countText;
		this.labelText = labelText;
	}
	public final TextView countText;
	public final TextView labelText;
}
