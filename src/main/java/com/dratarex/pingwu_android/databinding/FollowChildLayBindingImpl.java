/*
 * Binds one variable, visible, to the icon's visibility. setVariable routes id 13 to setVisible,
 * which stores the value, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit
 * 0x2 instead. executeBindings takes and clears the flags under the lock and, when either bit is
 * set, turns the flag into VISIBLE or GONE on the icon.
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
import com.dratarex.pingwu_android.R;

public class FollowChildLayBindingImpl extends FollowChildLayBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the list has an id. The icon in slot 1 is found through its binding tag, and slot 0 is
    // the root.
    sViewsWithIds.put(R.id.recyclers, 2);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public FollowChildLayBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FollowChildLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[2]
        , bindingComponent
    );
    // Drops the binding tag that mapBindings used to find the icon, so it is not left on the view.
    this.icon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full rebind. It is distinct from 0x1, and both fall under the 0x3 mask in
      // executeBindings.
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
    // Any other id returns false and leaves the binding unchanged.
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

      // safeUnbox treats null as false, so visible == null gives GONE. For example,
      // setVisible(true) followed by a rebind gives VISIBLE.
      visibleViewVISIBLEGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(visible)) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.icon.setVisibility(visibleViewVISIBLEGONE);
    }
  }
}
