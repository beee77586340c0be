package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the push comment layout. No view takes a value from a variable, so a pass only
 * clears the dirty state.
 */
public class PushCommentLayBindingImpl extends PushCommentLayBinding  {

  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    // Slots 1 to 16 map by id, and slot 0, the root, comes from its tag. mapBindings is given 17
    // so that index 16 fits.
    sViewsWithIds.put(2131363364, 1);
    sViewsWithIds.put(2131362732, 2);
    sViewsWithIds.put(2131362687, 3);
    sViewsWithIds.put(2131364007, 4);
    sViewsWithIds.put(2131363278, 5);
    sViewsWithIds.put(2131363281, 6);
    sViewsWithIds.put(2131362109, 7);
    sViewsWithIds.put(2131364094, 8);
    sViewsWithIds.put(2131363832, 9);
    sViewsWithIds.put(2131362423, 10);
    sViewsWithIds.put(2131362934, 11);
    sViewsWithIds.put(2131363875, 12);
    sViewsWithIds.put(2131363352, 13);
    sViewsWithIds.put(2131362686, 14);
    sViewsWithIds.put(2131363403, 15);
    sViewsWithIds.put(2131363974, 16);
  }

  public PushCommentLayBindingImpl(View view, DataBindingComponent component) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 17, null, sViewsWithIds));
  }

  private PushCommentLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[7]
        , (EditText) bindings[10]
        , (ImageView) bindings[14]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[11]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (RecyclerView) bindings[13]
        , (RecyclerView) bindings[15]
        , (TextView) bindings[9]
        , (TextView) bindings[12]
        , (TextView) bindings[16]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only dirty bit this binding keeps.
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

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all a pass does. Afterwards hasPendingBindings returns false until
      // the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
