/*
 * Wires views without binding any data. mapBindings fills a 17-slot array from the ids below, and
 * the private constructor casts the slots for the parent constructor. The dirty flag is set by
 * invalidateAll and cleared by executeBindings without any view being updated. No variable or
 * observable field changes any view here.
 */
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
import com.dratarex.pingwu_android.R;

public class PushCommentLayBindingImpl extends PushCommentLayBinding  {

  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    // Slots run from 1 to 16, with slot 0 kept for the root ConstraintLayout, which gives the
    // 17-slot size used in the public constructor.
    sViewsWithIds.put(R.id.relativeLayout11, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.img_ts, 3);
    sViewsWithIds.put(R.id.tv_pushs, 4);
    sViewsWithIds.put(R.id.product_img, 5);
    sViewsWithIds.put(R.id.product_name, 6);
    sViewsWithIds.put(R.id.change_product, 7);
    sViewsWithIds.put(R.id.tv_type, 8);
    sViewsWithIds.put(R.id.tv_add_type, 9);
    sViewsWithIds.put(R.id.et_zhpj, 10);
    sViewsWithIds.put(R.id.ll_input, 11);
    sViewsWithIds.put(R.id.tv_counts, 12);
    sViewsWithIds.put(R.id.recycler_mediao, 13);
    sViewsWithIds.put(R.id.img_tisp, 14);
    sViewsWithIds.put(R.id.review_rely, 15);
    sViewsWithIds.put(R.id.tv_nimfb, 16);
  }

  public PushCommentLayBindingImpl(View view, DataBindingComponent component) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 17, null, sViewsWithIds));
  }

  private PushCommentLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast order must match the parent constructor's parameters. For example, slot 10, mapped
    // from R.id.et_zhpj, becomes the EditText argument, and a view of another type throws
    // ClassCastException.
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
    // The root's tag is cleared first, so setRootTag can record this binding on the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 is used, since no variable here needs its own bit.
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
      // Clearing the flag is the whole pass, so hasPendingBindings returns false afterwards until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
