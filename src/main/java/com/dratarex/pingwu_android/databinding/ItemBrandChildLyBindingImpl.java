/*
 * Binds a LinearLayout row holding an ImageView and a TextView into the imageView and textView
 * fields of ItemBrandChildLyBinding, with no variables. Only the 0x1 pending flag changes:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.dratarex.pingwu_android.R;

public class ItemBrandChildLyBindingImpl extends ItemBrandChildLyBinding  {

	/**
	 * The image goes to slot 1 and the text to slot 2, matching the constructor's casts; slot 0 is
	 * the root.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_brand_img, 1);
		sViewsWithIds.put(R.id.tv_brand_name, 2);
	}

	public ItemBrandChildLyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}
	private ItemBrandChildLyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
			, (android.widget.ImageView) bindings[1]
			, (android.widget.TextView) bindings[2]
			);
		((android.widget.LinearLayout) bindings[0]).setTag(null);
		setRootTag(root);
		// Leaves mDirtyFlags at 0x1, so hasPendingBindings stays true until the first pass runs.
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
		// No variable is declared, so every id returns true and nothing is stored.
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
