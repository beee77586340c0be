/*
 * Abstract binding that keeps two TextViews, countText and labelText, each set once by the
 * constructor in that parameter order.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelCheckItemBinding extends ViewDataBinding {
	public LabelCheckItemBinding(Object _bindingComponent, View _root
, TextView countText, TextView labelText) {
		super(_bindingComponent, _root , 0);
		this.countText = countText;
		this.labelText = labelText;
	}
	public final TextView countText;
	public final TextView labelText;
}
