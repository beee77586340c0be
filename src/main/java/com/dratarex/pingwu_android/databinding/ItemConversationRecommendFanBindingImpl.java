/*
 * Binds a row with a CircleImageView and three TextViews under a ConstraintLayout root into
 * ItemConversationRecommendFanBinding, with no variables. The constructor maps six slots, passes
 * four of them to the base in the base's own parameter order, type-checks the inner LinearLayout
 * and invalidates. After that, the only change of state is executeBindings clearing the 0x1 flag.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.dratarex.pingwu_android.R;

public class ItemConversationRecommendFanBindingImpl extends ItemConversationRecommendFanBinding  {

	/**
	 * Slots 1 to 5 follow the id order photo, layout, name, brief and fan status; slot 0 is the
	 * root.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.conversation_user_photo, 1);
		sViewsWithIds.put(R.id.conversation_layout, 2);
		sViewsWithIds.put(R.id.conversation_user_name, 3);
		sViewsWithIds.put(R.id.conversation_user_brief, 4);
		sViewsWithIds.put(R.id.conversation_fan_status, 5);
	}

	public ItemConversationRecommendFanBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
	}
	private ItemConversationRecommendFanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The base receives slots 5, 4, 3 and then 1, so firstText is the status view, secondText
		// the brief, thirdText the name and avatar the photo.
		super(bindingComponent, root
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[3]
			, (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
			);
		// the layout at index 2 has no field of its own; only its type is checked
		android.widget.LinearLayout layout = (android.widget.LinearLayout) bindings[2];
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
		// Returns true for any id without storing the value.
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
