/*
 * Abstract binding base that holds a single non-null Toolbar field, assigned once in the
 * constructor, with no variables and 0 observed fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeToolbarBinding extends ViewDataBinding {

	@NonNull
	public final androidx.appcompat.widget.Toolbar toolbar;
	public IncludeToolbarBinding(Object _bindingComponent, View _root
		, androidx.appcompat.widget.Toolbar toolbar
		) {
		super(_bindingComponent, _root, 0);
		this.toolbar = toolbar;
	}
}
