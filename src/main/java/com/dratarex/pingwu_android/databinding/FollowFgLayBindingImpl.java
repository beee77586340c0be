/*
 * Maps a tab strip and a pager by id into slots 1 and 2 of a three-slot array, with the root in
 * slot 0, and passes them to the parent pager first. No variables exist, so the dirty-flag methods
 * only schedule a rebind and then clear the flag.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dratarex.pingwu_android.R;
import com.google.android.material.tabs.TabLayout;

public class FollowFgLayBindingImpl extends FollowFgLayBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabl_til, 1);
    sViewsWithIds.put(R.id.page2, 2);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public FollowFgLayBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FollowFgLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The pager (slot 2) precedes the tab strip (slot 1) to match the parent's parameter order;
    // swapping the casts would throw ClassCastException.
    super(root
        , (ViewPager2) bindings[2]
        , (TabLayout) bindings[1]
        , bindingComponent
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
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

  /**
   * Returns true for every id without storing anything, as the layout declares no variables.
   */
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
