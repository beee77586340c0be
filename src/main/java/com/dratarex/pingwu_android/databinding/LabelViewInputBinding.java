/*
 * A ViewBinding whose getRoot always returns null; it holds no views.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LabelViewInputBinding implements ViewBinding {
	@Override
	public final View getRoot() {
		return null;
	}
}
