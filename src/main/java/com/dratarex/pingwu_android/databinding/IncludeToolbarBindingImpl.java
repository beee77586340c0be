/*
 * Wraps a layout whose root view is the Toolbar itself and binds no variables, so its flags only
 * record whether a pass is pending.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class IncludeToolbarBindingImpl extends IncludeToolbarBinding  {

	public IncludeToolbarBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
		// No id table is passed and the array has one slot, so the root in slot 0 is the only
		// view; a root that is not a Toolbar fails the cast.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
	}
	private IncludeToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
			, (androidx.appcompat.widget.Toolbar) bindings[0]
			);
		this.toolbar.setTag(null);
		setRootTag(root);
		invalidateAll();
	}


	@Override
	public final void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// With no variables, any id is reported as set and the value is dropped.
		return variableSet;
	}


	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			default: 
				return false;
		}
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// 0x1L: invalidate all
	public  long mDirtyFlags = 0xffffffffffffffffL;
}
