/*
 * Builds the concrete binding for the layout described by sViewsWithIds. The public constructor
 * asks ViewDataBinding.mapBindings to collect views into a 64-slot array, and the private
 * constructor casts each slot to the type the parent expects and passes it up. Binding state is a
 * single dirty-flag word guarded by synchronized(this): invalidateAll marks it, hasPendingBindings
 * reads it and executeBindings clears it. No view properties are written during a binding pass,
 * and setVariable recognizes one variable id.
 */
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

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.widget.push.WangRichEditor;

public class PushArticleLayBindingImpl extends PushArticleLayBinding  {

  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with every bit set, so the binding counts as pending before anything else runs. The
   * constructor's invalidateAll then overwrites it with 0x2.
   */
  public long mDirtyFlags = -1L;

  static {
    // Slot numbers run from 1 to 63, with slot 0 left for the root view, and that highest index of
    // 63 is why mapBindings is asked for 64 slots. Adding an id here means raising that size and
    // extending the cast list in the private constructor.
    sViewsWithIds.put(R.id.relativeLayout8, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.img_ts, 3);
    sViewsWithIds.put(R.id.tv_save, 4);
    sViewsWithIds.put(R.id.tv_push, 5);
    sViewsWithIds.put(R.id.nestedScrollView2, 6);
    sViewsWithIds.put(R.id.view_line2, 7);
    sViewsWithIds.put(R.id.recyler_img, 8);
    sViewsWithIds.put(R.id.et_title, 9);
    sViewsWithIds.put(R.id.view_line, 10);
    sViewsWithIds.put(R.id.relativeLayout3, 11);
    sViewsWithIds.put(R.id.richeditor, 12);
    sViewsWithIds.put(R.id.ll_et_numb, 13);
    sViewsWithIds.put(R.id.tv_numb, 14);
    sViewsWithIds.put(R.id.tv_savetiem, 15);
    sViewsWithIds.put(R.id.ll_key, 16);
    sViewsWithIds.put(R.id.ll_key_all, 17);
    sViewsWithIds.put(R.id.ll_botom_set, 18);
    sViewsWithIds.put(R.id.rl_font, 19);
    sViewsWithIds.put(R.id.iv_font, 20);
    sViewsWithIds.put(R.id.rl_img, 21);
    sViewsWithIds.put(R.id.iv_img, 22);
    sViewsWithIds.put(R.id.rl_lj, 23);
    sViewsWithIds.put(R.id.iv_lj, 24);
    sViewsWithIds.put(R.id.rl_hs, 25);
    sViewsWithIds.put(R.id.iv_hs, 26);
    sViewsWithIds.put(R.id.rl_qx, 27);
    sViewsWithIds.put(R.id.iv_qx, 28);
    sViewsWithIds.put(R.id.rl_hind_key, 29);
    sViewsWithIds.put(R.id.iv_hind_key, 30);
    sViewsWithIds.put(R.id.ll_setting, 31);
    sViewsWithIds.put(R.id.ll_font, 32);
    sViewsWithIds.put(R.id.rl_font1, 33);
    sViewsWithIds.put(R.id.img_font_b, 34);
    sViewsWithIds.put(R.id.rl_font2, 35);
    sViewsWithIds.put(R.id.img_font_xt, 36);
    sViewsWithIds.put(R.id.rl_font3, 37);
    sViewsWithIds.put(R.id.img_font_xhx, 38);
    sViewsWithIds.put(R.id.rl_h3, 39);
    sViewsWithIds.put(R.id.tv_h3, 40);
    sViewsWithIds.put(R.id.rl_h4, 41);
    sViewsWithIds.put(R.id.tv_h4, 42);
    sViewsWithIds.put(R.id.rl_style1, 43);
    sViewsWithIds.put(R.id.img_style_wx, 44);
    sViewsWithIds.put(R.id.rl_style2, 45);
    sViewsWithIds.put(R.id.img_style_yx, 46);
    sViewsWithIds.put(R.id.ll_yy, 47);
    sViewsWithIds.put(R.id.rl_lagin4, 48);
    sViewsWithIds.put(R.id.img_lagin4, 49);
    sViewsWithIds.put(R.id.rl_lagin1, 50);
    sViewsWithIds.put(R.id.img_lagin1, 51);
    sViewsWithIds.put(R.id.rl_lagin2, 52);
    sViewsWithIds.put(R.id.img_lagin2, 53);
    sViewsWithIds.put(R.id.rl_lagin3, 54);
    sViewsWithIds.put(R.id.img_lagin3, 55);
    sViewsWithIds.put(R.id.ll_clj, 56);
    sViewsWithIds.put(R.id.ll_add_lj, 57);
    sViewsWithIds.put(R.id.ll_setting_other, 58);
    sViewsWithIds.put(R.id.rl_fl, 59);
    sViewsWithIds.put(R.id.type_recylse, 60);
    sViewsWithIds.put(R.id.rl_bq, 61);
    sViewsWithIds.put(R.id.tag_recylse, 62);
    sViewsWithIds.put(R.id.rl_more_setting, 63);
  }

  public PushArticleLayBindingImpl(View view, DataBindingComponent component) {
    // mapBindings walks the inflated tree from view and places each view whose id appears in
    // sViewsWithIds at its mapped slot. The null argument means no included layouts are expected.
    this(component, view, ViewDataBinding.mapBindings(component, view, 64, null, sViewsWithIds));
  }

  private PushArticleLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the parent's parameter type in the parent's order. For example, slot 9,
    // mapped from R.id.et_title, becomes editText, and slot 0, the root, becomes relativeLayout21.
    // A slot holding a view of another type throws ClassCastException here.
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
    // The root view's tag is cleared before setRootTag stores this binding on root, so later
    // lookups from the view find this binding.
    this.relativeLayout21.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a first binding pass right after construction.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This is a plain assignment rather than an OR, so any earlier bits are replaced by the
        // single bit 0x2.
        mDirtyFlags = 0x2L;
    }
    // requestRebind schedules executeBindings to run later instead of binding immediately.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Read inside the lock because invalidateAll and executeBindings write the same field under
      // it. Any nonzero value, including the initial -1, reports pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 13 is recognized. For any other id this returns false, so the caller learns
    // the layout has no such variable.
    if (13 == variableId) {
      setLoading((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLoading(java.lang.Boolean Loading) {
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent was given zero local observable fields, so no field change can arrive here that
    // needs a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass: afterwards hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
