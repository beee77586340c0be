/*
 * Binds a layout with a TitleLayout, an inner ConstraintLayout and a Switch under a
 * ConstraintLayout root, and declares no variables. The constructor maps four slots, hands the
 * switch and the title to the base, and type-checks the inner layout. It ends with invalidateAll,
 * so hasPendingBindings stays true until executeBindings clears the single 0x1 flag.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.dratarex.pingwu_android.R;

public class IndividuationAtyBindingImpl extends IndividuationAtyBinding  {

	/**
	 * Slots are root 0, title 1, inner layout 2 and switch 3; the three non-root views are found
	 * through this table.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.titleLayout, 1);
		sViewsWithIds.put(R.id.constraintLayout2, 2);
		sViewsWithIds.put(R.id.sct_zjzz, 3);
	}

	public IndividuationAtyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}
	private IndividuationAtyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The base takes the switch first and the title second, the reverse of their slot numbers.
		super(bindingComponent, root
			, (android.widget.Switch) bindings[3]
			, (com.garlator.lib_base.widgets.TitleLayout) bindings[1]
			);
		// the layout at index 2 has no field of its own; only its type is checked
		androidx.constraintlayout.widget.ConstraintLayout layout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
		((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
		// Ignores the id and the value; true is returned for every id.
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
