/*
 * Binds the visible flag to a progress bar that only this class holds, in slot 1. setVariable
 * handles id 13 inline: it stores the value, sets dirty bit 0x1, notifies listeners and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the
 * lock and, when either bit is set, shows the progress bar for true and hides it with GONE for
 * false or null.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dratarex.pingwu_android.R;
import com.google.android.material.tabs.TabLayout;

public class FragmentFindBindingImpl extends FragmentFindBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Five id'd views fill slots 2 to 6. Slot 1, the progress bar, has no id and is found by its
    // binding tag, and slot 0 is the root.
    sViewsWithIds.put(R.id.constraintLayout20, 2);
    sViewsWithIds.put(R.id.tabLayout, 3);
    sViewsWithIds.put(R.id.ll_search, 4);
    sViewsWithIds.put(R.id.constraintLayout, 5);
    sViewsWithIds.put(R.id.viewPager2, 6);
  }

  // dirty flag
  public long mDirtyFlags = -1L;
  /**
   * Kept in this class rather than the parent because it is the only view whose state is bound.
   */
  @NonNull
  public final ProgressBar mboundView1;

  public FragmentFindBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentFindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's order is root layout (slot 2), image view (slot 4, the ll_search id), tab strip
    // (slot 3) and pager (slot 6).
    super(bindingComponent, root
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[4]
        , (TabLayout) bindings[3]
        , (ViewPager2) bindings[6]
    );
    ((LinearLayout) bindings[0]).setTag(null);
    // Assigned after super because the field belongs to this class, and before invalidateAll so
    // that the binding pass can reach it.
    this.mboundView1 = (ProgressBar) bindings[1];
    this.mboundView1.setTag(null);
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
    if (13 == variableId) {
      mvisible = (Boolean) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(13);
      super.requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean visible = mvisible;
    int visibleViewVISIBLEGONE = 0;

    if ((dirtyFlags & 0x3L) != 0) {



      if ((dirtyFlags & 0x3L) != 0) {
        if(androidx.databinding.ViewDataBinding.safeUnbox(visible)) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
                }
      }

      visibleViewVISIBLEGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(visible)) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.mboundView1.setVisibility(visibleViewVISIBLEGONE);
    }
  }
}
