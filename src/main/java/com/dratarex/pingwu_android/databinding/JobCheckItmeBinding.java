/*
 * Abstract binding holding a single TextView, checkText, assigned once in the constructor, with 0
 * passed as the local field count.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class JobCheckItmeBinding extends ViewDataBinding {
	public JobCheckItmeBinding(Object _bindingComponent, View _root
, TextView checkText) {
		super(_bindingComponent, _root , 0);
		this.checkText = checkText;
	}
	public final TextView checkText;
}
