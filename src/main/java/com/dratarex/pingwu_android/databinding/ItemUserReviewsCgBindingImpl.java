/*
 * Builds a binding over a ConstraintLayout root and 28 id-tagged views, checking the type of each
 * view and then dropping it. mapBindings fills the slot array from sViewsWithIds. The private
 * constructor casts each slot, tags the root with this binding and calls invalidateAll. The dirty
 * flags follow one cycle: invalidation sets them to 1, hasPendingBindings reports them, and
 * executeBindings clears them without updating any view.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.widget.FlowContentLayout;

/**
 * Smaller variant with 29 slots. Several ids repeat from the full item but sit in different slots;
 * for example, R.id.cl_brand is slot 2 here and slot 13 there.
 */
public class ItemUserReviewsCgBindingImpl extends ItemUserReviewsCgBinding {

	/**
	 * Holds slots 1 to 28. R.id.tv_fb and R.id.tv_bj appear only in this table, while tv_like,
	 * tv_share and tv_msg from the full item are absent.
	 */
	public static final SparseIntArray sViewsWithIds;
	
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.img_check, 1);
		sViewsWithIds.put(R.id.cl_brand, 2);
		sViewsWithIds.put(R.id.iv_brand_logo, 3);
		sViewsWithIds.put(R.id.tv_brand_name, 4);
		sViewsWithIds.put(R.id.tv_brand_content, 5);
		sViewsWithIds.put(R.id.iv_brand_right, 6);
		sViewsWithIds.put(R.id.cpf_five, 7);
		sViewsWithIds.put(R.id.tv1, 8);
		sViewsWithIds.put(R.id.tv1_value, 9);
		sViewsWithIds.put(R.id.tv2, 10);
		sViewsWithIds.put(R.id.tv2_value, 11);
		sViewsWithIds.put(R.id.tv3, 12);
		sViewsWithIds.put(R.id.tv3_value, 13);
		sViewsWithIds.put(R.id.tv4, 14);
		sViewsWithIds.put(R.id.tv4_value, 15);
		sViewsWithIds.put(R.id.tv5, 16);
		sViewsWithIds.put(R.id.tv5_value, 17);
		sViewsWithIds.put(R.id.tv12, 18);
		sViewsWithIds.put(R.id.tv23, 19);
		sViewsWithIds.put(R.id.tv34, 20);
		sViewsWithIds.put(R.id.tv45, 21);
		sViewsWithIds.put(R.id.tv_content, 22);
		sViewsWithIds.put(R.id.media_gridview, 23);
		sViewsWithIds.put(R.id.tag_recycler, 24);
		sViewsWithIds.put(R.id.relativeLayout2, 25);
		sViewsWithIds.put(R.id.tv_date, 26);
		sViewsWithIds.put(R.id.tv_fb, 27);
		sViewsWithIds.put(R.id.tv_bj, 28);
	}
	
	public ItemUserReviewsCgBindingImpl(View root, DataBindingComponent bindingComponent) {
		// 29 is the 28 mapped ids plus the root in slot 0.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
	}
	/**
	 * Slot 7 (R.id.cpf_five) must be a ConstraintLayout and slot 24 (R.id.tag_recycler) a
	 * FlowContentLayout. Slots 18 to 21 are cast only to View.
	 */
	private ItemUserReviewsCgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root);
		// mapped views are type-checked but not kept
		ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
		ConstraintLayout constraintLayout7 = (ConstraintLayout) bindings[7];
		ImageView imageView1 = (ImageView) bindings[1];
		ImageView imageView3 = (ImageView) bindings[3];
		ImageView imageView6 = (ImageView) bindings[6];
		RecyclerView recyclerView23 = (RecyclerView) bindings[23];
		RelativeLayout relativeLayout25 = (RelativeLayout) bindings[25];
		FlowContentLayout flowContentLayout24 = (FlowContentLayout) bindings[24];
		TextView textView8 = (TextView) bindings[8];
		View childView18 = (View) bindings[18];
		TextView textView9 = (TextView) bindings[9];
		TextView textView10 = (TextView) bindings[10];
		View childView19 = (View) bindings[19];
		TextView textView11 = (TextView) bindings[11];
		TextView textView12 = (TextView) bindings[12];
		View childView20 = (View) bindings[20];
		TextView textView13 = (TextView) bindings[13];
		TextView textView14 = (TextView) bindings[14];
		View childView21 = (View) bindings[21];
		TextView textView15 = (TextView) bindings[15];
		TextView textView16 = (TextView) bindings[16];
		TextView textView17 = (TextView) bindings[17];
		TextView textView28 = (TextView) bindings[28];
		TextView textView5 = (TextView) bindings[5];
		TextView textView4 = (TextView) bindings[4];
		TextView textView22 = (TextView) bindings[22];
		TextView textView26 = (TextView) bindings[26];
		TextView textView27 = (TextView) bindings[27];

		((ConstraintLayout) bindings[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	/**
	 * Clears the flags and updates no view.
	 */
	@Override
	public final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0L;
		}
	}
	
	/**
	 * Overwrites the flags with 1 and schedules a rebind once the lock is released.
	 */
	@Override
	public final void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
	
	/**
	 * True from construction until the first executeBindings, since invalidateAll leaves the flags
	 * at 1.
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
	
	/**
	 * Accepts any id and value, returns true and keeps nothing.
	 */
	@Override
	public final boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}
	
	/**
	 * A field change never counts as a reason to rebind.
	 */
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
}
