package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratarex.pingwu_android.widget.push.WangRichEditor;

/**
 * Wires the push article layout. It maps view ids to binding slots, then casts each slot into the
 * field the base constructor expects.
 */
public class PushArticleLayBindingImpl extends PushArticleLayBinding  {

  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at all ones so any check before invalidateAll sees pending work. invalidateAll then
   * narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;

  static {
    // Each id maps to a distinct slot from 1 to 63. Slot 0 is the root, which is found by its tag
    // rather than by id. A new view needs an unused slot here and a larger count in mapBindings.
    sViewsWithIds.put(2131363378, 1);
    sViewsWithIds.put(2131362732, 2);
    sViewsWithIds.put(2131362687, 3);
    sViewsWithIds.put(2131364037, 4);
    sViewsWithIds.put(2131364005, 5);
    sViewsWithIds.put(2131363187, 6);
    sViewsWithIds.put(2131364244, 7);
    sViewsWithIds.put(2131363360, 8);
    sViewsWithIds.put(2131362420, 9);
    sViewsWithIds.put(2131364243, 10);
    sViewsWithIds.put(2131363373, 11);
    sViewsWithIds.put(2131363405, 12);
    sViewsWithIds.put(2131362926, 13);
    sViewsWithIds.put(2131363979, 14);
    sViewsWithIds.put(2131364038, 15);
    sViewsWithIds.put(2131362938, 16);
    sViewsWithIds.put(2131362939, 17);
    sViewsWithIds.put(2131362906, 18);
    sViewsWithIds.put(2131363424, 19);
    sViewsWithIds.put(2131362759, 20);
    sViewsWithIds.put(2131363435, 21);
    sViewsWithIds.put(2131362766, 22);
    sViewsWithIds.put(2131363443, 23);
    sViewsWithIds.put(2131362770, 24);
    sViewsWithIds.put(2131363434, 25);
    sViewsWithIds.put(2131362764, 26);
    sViewsWithIds.put(2131363445, 27);
    sViewsWithIds.put(2131362793, 28);
    sViewsWithIds.put(2131363433, 29);
    sViewsWithIds.put(2131362762, 30);
    sViewsWithIds.put(2131362959, 31);
    sViewsWithIds.put(2131362929, 32);
    sViewsWithIds.put(2131363425, 33);
    sViewsWithIds.put(2131362660, 34);
    sViewsWithIds.put(2131363426, 35);
    sViewsWithIds.put(2131362662, 36);
    sViewsWithIds.put(2131363427, 37);
    sViewsWithIds.put(2131362661, 38);
    sViewsWithIds.put(2131363431, 39);
    sViewsWithIds.put(2131363915, 40);
    sViewsWithIds.put(2131363432, 41);
    sViewsWithIds.put(2131363916, 42);
    sViewsWithIds.put(2131363449, 43);
    sViewsWithIds.put(2131362684, 44);
    sViewsWithIds.put(2131363450, 45);
    sViewsWithIds.put(2131362685, 46);
    sViewsWithIds.put(2131362973, 47);
    sViewsWithIds.put(2131363440, 48);
    sViewsWithIds.put(2131362668, 49);
    sViewsWithIds.put(2131363437, 50);
    sViewsWithIds.put(2131362665, 51);
    sViewsWithIds.put(2131363438, 52);
    sViewsWithIds.put(2131362666, 53);
    sViewsWithIds.put(2131363439, 54);
    sViewsWithIds.put(2131362667, 55);
    sViewsWithIds.put(2131362913, 56);
    sViewsWithIds.put(2131362899, 57);
    sViewsWithIds.put(2131362960, 58);
    sViewsWithIds.put(2131363423, 59);
    sViewsWithIds.put(2131364143, 60);
    sViewsWithIds.put(2131363416, 61);
    sViewsWithIds.put(2131363638, 62);
    sViewsWithIds.put(2131363444, 63);
  }

  public PushArticleLayBindingImpl(View view, DataBindingComponent component) {
    // 64 is the array size, one more than the highest slot (63), so every index used below is in
    // range.
    this(component, view, ViewDataBinding.mapBindings(component, view, 64, null, sViewsWithIds));
  }

  private PushArticleLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 10 is passed as rootView, and slot 0, the root, becomes relativeLayout21.
    super(bindingComponent, root
        , (EditText) bindings[9]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (ImageView) bindings[20]
        , (ImageView) bindings[30]
        , (ImageView) bindings[26]
        , (ImageView) bindings[22]
        , (ImageView) bindings[24]
        , (ImageView) bindings[28]
        , (LinearLayout) bindings[57]
        , (LinearLayout) bindings[56]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[32]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[31]
        , (LinearLayout) bindings[58]
        , (LinearLayout) bindings[47]
        , (ScrollView) bindings[6]
        , (RecyclerView) bindings[8]
        , (WangRichEditor) bindings[12]
        , (RelativeLayout) bindings[61]
        , (RelativeLayout) bindings[59]
        , (RelativeLayout) bindings[19]
        , (RelativeLayout) bindings[33]
        , (RelativeLayout) bindings[35]
        , (RelativeLayout) bindings[37]
        , (RelativeLayout) bindings[39]
        , (RelativeLayout) bindings[41]
        , (RelativeLayout) bindings[29]
        , (RelativeLayout) bindings[25]
        , (RelativeLayout) bindings[21]
        , (RelativeLayout) bindings[50]
        , (RelativeLayout) bindings[52]
        , (RelativeLayout) bindings[54]
        , (RelativeLayout) bindings[48]
        , (RelativeLayout) bindings[23]
        , (RelativeLayout) bindings[63]
        , (RelativeLayout) bindings[27]
        , (RelativeLayout) bindings[43]
        , (RelativeLayout) bindings[45]
        , (RelativeLayout) bindings[0]
        , (RecyclerView) bindings[62]
        , (TextView) bindings[14]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[15]
        , (RecyclerView) bindings[60]
        , (View) bindings[10]
        );
    // Clears the tag used to locate slot 0, since it has no further use once the binding exists.
    this.relativeLayout21.setTag(null);
    // Stores this binding on the root so it can be recovered from the view later.
    setRootTag(root);
    // Schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This binding keeps only the invalidate-all bit.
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (13 == variableId) {
      setLoading((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Accepts the value without storing it or setting a dirty bit, so no rebind follows.
   */
  @Override
  public final void setLoading(java.lang.Boolean Loading) {
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No view takes a value from a variable, so a pass only clears the pending flags.
      mDirtyFlags = 0;
    }
  }
}
