/*
 * Abstract binding base that exposes a Switch and a TitleLayout as final non-null fields, assigned
 * in the constructor; it has no variables and passes 0 observed fields to ViewDataBinding.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IndividuationAtyBinding extends ViewDataBinding {

	@NonNull
	public final android.widget.Switch switchButton;

	@NonNull
	public final com.garlator.lib_base.widgets.TitleLayout titleLayout;
	public IndividuationAtyBinding(Object _bindingComponent, View _root
		, android.widget.Switch switchButton
		, com.garlator.lib_base.widgets.TitleLayout titleLayout
		) {
		super(_bindingComponent, _root, 0);
		this.switchButton = switchButton;
		this.titleLayout = titleLayout;
	}
}
