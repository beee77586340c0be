/*
 * Maps a ConstraintLayout root with a progress bar, a SwipeRefreshLayout and a RecyclerView, and
 * shows or hides the progress bar from the nullable visible value. The bar has no base-class
 * field, so this class casts it from slot 1 and keeps it in mboundView1. Dirty bit 0x1 marks a
 * change to visible and 0x2 a full invalidate. executeBindings takes both under the lock and
 * updates the bar only when one of them is set.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.dratarex.pingwu_android.R;

public class IncludeSwiperefreshRecyclerviewsBindingImpl extends IncludeSwiperefreshRecyclerviewsBinding  {

	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
		sViewsWithIds.put(R.id.recyclerView, 3);
	}
	/**
	 * Cast from slot 1 in the constructor; it is the only view that executeBindings changes.
	 */
	@NonNull
	public final android.widget.ProgressBar mboundView1;

	public IncludeSwiperefreshRecyclerviewsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
		// Four slots: root 0, progress bar 1, swipe layout 2 and list 3, with slots 2 and 3 found
		// through sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}
	private IncludeSwiperefreshRecyclerviewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
			, (androidx.recyclerview.widget.RecyclerView) bindings[3]
			, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
			);
		((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
		mboundView1 = (android.widget.ProgressBar) bindings[1];
		mboundView1.setTag(null);
		setRootTag(root);
		invalidateAll();
	}


	@Override
	public final void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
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
		// Id 13 is the only variable; other ids return false and leave the flags untouched.
		if (13 == variableId) {
			setVisible((java.lang.Boolean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setVisible(@Nullable java.lang.Boolean Visible) {
		this.visible = Visible;
		synchronized(this) {
			// ORs rather than replaces, so a pending 0x2 from invalidateAll survives this call.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(13);
		super.requestRebind();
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
        long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
        java.lang.Boolean Visible = this.visible;
        int BooleanToVisibleAndroidViewViewGONEViewVISIBLE1 = 0;

        // Runs for bit 0x1 or 0x2; with neither, the bar keeps whatever visibility it already has.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(Visible)
                boolean VisibleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(Visible);
            if((dirtyFlags & 0x3L) != 0) {
                if(VisibleJavaLangBooleanFalse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Visible) ? View.VISIBLE : View.GONE
                BooleanToVisibleAndroidViewViewGONEViewVISIBLE1 = ((VisibleJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // VISIBLE only for Boolean.TRUE; null and false both give GONE, because safeUnbox
            // returns false for null.
            this.mboundView1.setVisibility(BooleanToVisibleAndroidViewViewGONEViewVISIBLE1);
        }
	}
	// 0x1L: visible changed, 0x2L: invalidate all, 0x4L/0x8L: visible unboxed to false/true
	public  long mDirtyFlags = 0xffffffffffffffffL;
}
