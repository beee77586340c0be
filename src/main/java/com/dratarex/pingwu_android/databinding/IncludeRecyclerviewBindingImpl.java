/*
 * Maps a three-view layout (a LinearLayout root, a RecyclerView and an ImageView) into
 * IncludeRecyclerviewBinding and binds no variables. The dirty flags only record whether a pass is
 * pending: invalidateAll sets 0x1, and executeBindings clears it without touching any view.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.dratarex.pingwu_android.R;

public class IncludeRecyclerviewBindingImpl extends IncludeRecyclerviewBinding  {

	/**
	 * The list goes to slot 1 and the image to slot 2, and the constructor's casts depend on this
	 * order.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.recyler_fg, 1);
		sViewsWithIds.put(R.id.img_loading, 2);
	}

	public IncludeRecyclerviewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}
	private IncludeRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(root
			, (android.widget.ImageView) bindings[2]
			, (androidx.recyclerview.widget.RecyclerView) bindings[1]
			, bindingComponent
			);
		((android.widget.LinearLayout) bindings[0]).setTag(null);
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
		// No variable exists here, so the id and value are ignored and true is returned for any
		// id.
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
			// Clearing the flags is the whole pass, and it makes hasPendingBindings false until
			// the next invalidateAll.
			mDirtyFlags = 0;
		}
	}
	// 0x1L: invalidate all
	public  long mDirtyFlags = 0xffffffffffffffffL;
}
