/*
 * Binds a layout of a ConstraintLayout root, an image, a SwipeRefreshLayout and a RecyclerView,
 * and turns one nullable Boolean into the image's visibility. setVisible stores the value, sets
 * flag bit 0x1 under the object lock and requests a rebind, while invalidateAll sets 0x2 instead.
 * executeBindings later takes and clears the flags, and if either bit is set it makes the image
 * VISIBLE or GONE.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.dratarex.pingwu_android.R;

public class IncludeNetworkSwiperefreshRecyclerviewBindingImpl extends IncludeNetworkSwiperefreshRecyclerviewBinding  {

	/**
	 * Maps view ids to slots in the bindings array: the swipe layout goes to slot 2 and the list
	 * to slot 3, while slots 0 and 1 are not listed here.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
		sViewsWithIds.put(R.id.recyclerView, 3);
	}

	public IncludeNetworkSwiperefreshRecyclerviewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}
	private IncludeNetworkSwiperefreshRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(root
			, (android.widget.ImageView) bindings[1]
			, (androidx.recyclerview.widget.RecyclerView) bindings[3]
			, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
			, bindingComponent
			);
		((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
		this.emptyImage.setTag(null);
		setRootTag(root);
		// Runs after the field initializer has set every flag bit, and narrows the flags to 0x2 so
		// the first pass applies the current visible value.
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
		// Only id 13 is accepted and passed to setVisible; any other id returns false, and a value
		// that is not a Boolean fails the cast.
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
		this.mVisible = Visible;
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
			// The flags are copied and zeroed in one locked step, so a setVisible that arrives
			// during the pass leaves its bit for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
        java.lang.Boolean Visible = this.mVisible;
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
        // Mask 0x3 covers the changed bit and the invalidate bit. safeUnbox maps null to false, so
        // null or false gives GONE; for example, flags 0x1 with visible true sets VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.emptyImage.setVisibility(BooleanToVisibleAndroidViewViewGONEViewVISIBLE1);
        }
	}
	// 0x1L: visible changed, 0x2L: invalidate all, 0x4L/0x8L: visible unboxed to false/true
	public  long mDirtyFlags = 0xffffffffffffffffL;
}
