/*
 * Maps four id'd views of a user row into slots 1 to 4 of a five-slot array, with slot 0 being the
 * root, and passes them to the parent as avatar, name, subtitle and action. Nothing is data-bound,
 * so invalidateAll sets the flag and requests a rebind, and executeBindings only clears it.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class FollowUserItemBindingImpl extends FollowUserItemBinding {

  /**
   * The slot numbers here fix which cast each view gets; for example, tv_gzs in slot 4 becomes the
   * action text.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.circleImageView2, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_qm, 3);
    sViewsWithIds.put(R.id.tv_gzs, 4);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public FollowUserItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FollowUserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes the name (tv_name), the brief (tv_qm) and then the button (tv_gzs), in slot order.
    super(bindingComponent, root
        , (CircleImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so that later lookups on the view return this instance.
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
   * Accepts any id and returns true without storing it.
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
