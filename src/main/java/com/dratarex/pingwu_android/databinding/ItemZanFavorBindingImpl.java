/*
 * Builds a binding over a LinearLayout root with eight id-tagged views and hands all eight to the
 * parent constructor, which keeps them. The only binding state is the dirty flags, which
 * invalidateAll sets and executeBindings clears without writing to the views.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.widget.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemZanFavorBindingImpl extends ItemZanFavorBinding {

	public static final SparseIntArray sViewsWithIds;
	
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.user_photo, 1);
		sViewsWithIds.put(R.id.user_name, 2);
		sViewsWithIds.put(R.id.publish_time, 3);
		sViewsWithIds.put(R.id.zan_favor_action, 4);
		sViewsWithIds.put(R.id.reply_content, 5);
		sViewsWithIds.put(R.id.zan_favor_image_cover, 6);
		sViewsWithIds.put(R.id.zan_favor_video_play, 7);
		sViewsWithIds.put(R.id.zan_favor_content, 8);
	}
	
	public ItemZanFavorBindingImpl(View root, DataBindingComponent bindingComponent) {
		// Nine slots, the eight ids plus the root.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
	}
	/**
	 * Arguments follow the parent constructor's parameter order, not slot order: slot 3
	 * (R.id.publish_time) comes first and slot 1 (R.id.user_photo) fourth.
	 */
	private ItemZanFavorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
			, (TextView) bindings[3]
			, (TextView) bindings[5]
			, (TextView) bindings[2]
			, (CircleImageView) bindings[1]
			, (TextView) bindings[4]
			, (TextView) bindings[8]
			, (RoundImageView) bindings[6]
			, (ImageView) bindings[7]
			);
		((LinearLayout) bindings[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	/**
	 * Only clears the flags; none of the eight views is written.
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
	
	/**
	 * True until executeBindings runs after the constructor's invalidateAll.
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
