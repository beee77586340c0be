/*
 * Builds the binding for a layout whose only mapped view is the video player. The constructor maps
 * the root into a one-slot array, hands slot 0 to the parent, clears its tag and schedules a
 * rebind. No variables are bound, so a rebind only clears the dirty flag that invalidateAll set.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.ui.album.weight.JzvdStdTikTok;

public class FgmVideoBindingImpl extends FgmVideoBinding {

  // dirty flag
  public long mDirtyFlags = -1L;

  public FgmVideoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private FgmVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The player is the layout root itself, so slot 0 is cast straight to the player type.
    super(bindingComponent, root, (JzvdStdTikTok) bindings[0]);
    this.videoPlayer.setTag(null);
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
   * Returns true for any id without storing the value, since the class has no variables to hold
   * it.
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
