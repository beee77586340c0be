/*
 * Maps a LinearLayout root and four views found by id (three TextViews and an ImageView) into
 * ItemAssistantAdapterBinding, which keeps no view fields. The constructor casts each slot to
 * check its type, clears the root tag, links the root to this binding and invalidates. With no
 * variables, executeBindings only clears the 0x1 flag.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.dratarex.pingwu_android.R;

public class ItemAssistantAdapterBindingImpl extends ItemAssistantAdapterBinding  {

	/**
	 * Five slots in all: the root in slot 0 and these four ids in slots 1 to 4, matching the casts
	 * in the constructor.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.assistant_time, 1);
		sViewsWithIds.put(R.id.assistant_more, 2);
		sViewsWithIds.put(R.id.assistant_title, 3);
		sViewsWithIds.put(R.id.assistant_content, 4);
	}

	public ItemAssistantAdapterBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}
	private ItemAssistantAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The base takes only the root and the component, so no slot is passed on.
		super(root, bindingComponent
			);
		// these views have no field of their own; only their types are checked
		android.widget.TextView textView4 = (android.widget.TextView) bindings[4];
		android.widget.ImageView imageView2 = (android.widget.ImageView) bindings[2];
		android.widget.TextView textView1 = (android.widget.TextView) bindings[1];
		android.widget.TextView textView3 = (android.widget.TextView) bindings[3];
		((android.widget.LinearLayout) bindings[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}


	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// Sets a single bit; since no variable exists, the later pass only clears it.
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
