/*
 * Maps three ids into a four-slot array and passes slot 1 (R.id.textView27) to the parent as
 * checkText. Slot 2 is only type-checked as an ImageView and slot 3 as a plain View. The
 * ConstraintLayout root is tagged with this binding and stays dirty until executeBindings clears
 * the flag.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.dratarex.pingwu_android.R;

public class JobCheckItmeBindingImpl extends JobCheckItmeBinding {

	public static final SparseIntArray sViewsWithIds;
	
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.textView27, 1);
		sViewsWithIds.put(R.id.delt_img, 2);
		sViewsWithIds.put(R.id.view, 3);
	}
	
	public JobCheckItmeBindingImpl(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}
	private JobCheckItmeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
			, (TextView) bindings[1]
			);
		// mapped views are type-checked but not kept
		ImageView imageView2 = (ImageView) bindings[2];
		// Any view type in slot 3 passes this cast.
		View childView3 = (View) bindings[3];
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
	 * Accepts every id and value and stores nothing.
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
