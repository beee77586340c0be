/*
 * Looks up R.id.recyl as slot 1 of a two-slot array and hands it to the parent as jobList, so the
 * field name and the layout id differ. The ConstraintLayout root is tagged with this binding and
 * marked dirty; executeBindings clears the flag without touching the list.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.dratarex.pingwu_android.R;

public class JobSearchFgBindingImpl extends JobSearchFgBinding {

	public static final SparseIntArray sViewsWithIds;
	
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.recyl, 1);
	}
	
	public JobSearchFgBindingImpl(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
	}
	private JobSearchFgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
			, (RecyclerView) bindings[1]
			);
		((ConstraintLayout) bindings[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0L;
		}
	}
	
	/**
	 * Replaces the flags with 1 and schedules a rebind.
	 */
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
	public final boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}
	
	/**
	 * No change ever triggers a rebind.
	 */
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
}
