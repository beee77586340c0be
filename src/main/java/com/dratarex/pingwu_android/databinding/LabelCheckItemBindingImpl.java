/*
 * Maps three ids into a four-slot array and passes slot 2 (R.id.textView34) as countText and slot
 * 3 (R.id.tv_labnumber) as labelText. Slot 1 (R.id.lsles) is only type-checked as a
 * RelativeLayout. The ConstraintLayout root is tagged with this binding and invalidated;
 * executeBindings just clears the dirty flag.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.dratarex.pingwu_android.R;

public class LabelCheckItemBindingImpl extends LabelCheckItemBinding {

	public static final SparseIntArray sViewsWithIds;
	
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.lsles, 1);
		sViewsWithIds.put(R.id.textView34, 2);
		sViewsWithIds.put(R.id.tv_labnumber, 3);
	}
	
	public LabelCheckItemBindingImpl(View root, DataBindingComponent bindingComponent) {
		// Four slots, the root plus three ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}
	private LabelCheckItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
			, (TextView) bindings[2]
			, (TextView) bindings[3]
			);
		// mapped view is type-checked but not kept
		RelativeLayout countContent = (RelativeLayout) bindings[1];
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
	
	@Override
	public final void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
	
	/**
	 * True from construction until executeBindings resets the flags to 0.
	 */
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
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
}
