/*
 * Maps a four-view swipe-to-refresh list layout into IncludeSwiperefreshRecyclerviewBinding and
 * turns its nullable visible value into the empty image's visibility. The flags are the shared
 * state: setVisible and invalidateAll set bits under the object lock and request a rebind.
 * executeBindings then swaps the flags to zero and changes the image only when bit 0x1 or 0x2 was
 * set.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.dratarex.pingwu_android.R;

public class IncludeSwiperefreshRecyclerviewBindingImpl extends IncludeSwiperefreshRecyclerviewBinding  {

	/**
	 * Only the swipe layout (slot 2) and the list (slot 3) are found by view id; slot 0 is the
	 * root and slot 1 is the image.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
		sViewsWithIds.put(R.id.recyclerView, 3);
	}

	public IncludeSwiperefreshRecyclerviewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}
	private IncludeSwiperefreshRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass takes list, root, swipe layout and image, which is slot order 3, 0, 2, 1;
		// a mismatch here would fail a cast or bind the wrong view.
		super(bindingComponent, root
			, (androidx.recyclerview.widget.RecyclerView) bindings[3]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
			, (android.widget.ImageView) bindings[1]
			);
		this.constraintLayout.setTag(null);
		this.emptyImage.setTag(null);
		setRootTag(root);
		// Called last, after the tags are cleared and the root is linked, so the first pass sees
		// fully assigned fields.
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
		// Assigned before the flag so that the pass requested below reads the new value.
		this.visible = Visible;
		synchronized(this) {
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
			// Zeroed while the lock is still held, so hasPendingBindings turns false exactly when
			// this pass has taken the bits.
			mDirtyFlags = 0;
		}
        java.lang.Boolean Visible = this.visible;
        int BooleanToVisibleAndroidViewViewGONEViewVISIBLE1 = 0;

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

            // Either bit in 0x3 reaches here. For example, invalidateAll with visible never set
            // leaves null, which safeUnbox turns into false, so the image becomes GONE.
            this.emptyImage.setVisibility(BooleanToVisibleAndroidViewViewGONEViewVISIBLE1);
        }
	}
	// 0x1L: visible changed, 0x2L: invalidate all, 0x4L/0x8L: visible unboxed to false/true
	public  long mDirtyFlags = 0xffffffffffffffffL;
}
