/*
 * Maps two ids into a three-slot array and passes slot 1 (R.id.textView34) as countText and slot 2
 * (R.id.tv_labnumber) as labelText. That is the same id-to-field pairing as the check item, at
 * different slots. The root here must be a RelativeLayout, or the cast in the constructor fails.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import com.dratarex.pingwu_android.R;

public class LabelSearchItemBindingImpl extends LabelSearchItemBinding {

	public static final SparseIntArray sViewsWithIds;
	
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.textView34, 1);
		sViewsWithIds.put(R.id.tv_labnumber, 2);
	}
	
	public LabelSearchItemBindingImpl(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}
	private LabelSearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
			, (TextView) bindings[1]
			, (TextView) bindings[2]
			);
		((RelativeLayout) bindings[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	/**
	 * Only clears the flags.
	 */
	@Override
	public final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0L;
		}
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
	
	/**
	 * Returns true for any id and keeps nothing.
	 */
	@Override
	public final boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
}
