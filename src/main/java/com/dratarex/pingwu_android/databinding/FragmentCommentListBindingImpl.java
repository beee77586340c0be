/*
 * Binds the visible flag to the icon's visibility and maps the refresh layout and list by id.
 * setVariable routes id 13 to setVisible, which records the value under dirty bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2 instead. executeBindings copies and clears the flags
 * under the lock and, if either bit is set, shows or hides the icon.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dratarex.pingwu_android.R;

public class FragmentCommentListBindingImpl extends FragmentCommentListBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The refresh layout is slot 2 and the list is slot 3. The icon, in slot 1, has no id and is
    // located by its binding tag.
    sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public FragmentCommentListBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentCommentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The list (slot 3) goes before the refresh layout (slot 2) because that is the parent's
    // parameter order.
    super(root
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[3]
        , (SwipeRefreshLayout) bindings[2]
        , bindingComponent
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Clears the binding tag that located the icon during mapping.
    this.icon.setTag(null);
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
      setVisible((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setVisible(@Nullable Boolean Visible) {
    mvisible = Visible;
        // The flag is set under the same lock executeBindings uses, so a rebind in progress either
        // sees this change or leaves it pending for the next pass.
        synchronized(this) {
      mDirtyFlags |= 0x1L;
        }
    notifyPropertyChanged(13);
    super.requestRebind();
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

      // null unboxes to false, so an unset flag hides the icon with GONE rather than leaving it
      // visible.
      visibleViewVISIBLEGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(visible)) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.icon.setVisibility(visibleViewVISIBLEGONE);
    }
  }
}
