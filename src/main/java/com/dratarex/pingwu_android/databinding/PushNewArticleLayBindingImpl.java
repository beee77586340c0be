/*
 * Binds the PushNewArticleLayBinding layout: the constructor has mapBindings fill a 65-slot array,
 * using sViewsWithIds to put each view that has an id at a fixed slot, then casts forty-eight of
 * those views and passes them to the parent in its parameter order. No view is driven by data.
 * setVariable accepts variable id 13 and forwards it to setVisible, whose body is empty, and
 * executeBindings only clears the dirty flags. The flags therefore only track whether a pass is
 * pending, for hasPendingBindings.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dratarex.pingwu_android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.dratarex.pingwu_android.widget.push.WangNewRichEditor;

public class PushNewArticleLayBindingImpl extends PushNewArticleLayBinding {

    /**
     * Slot numbers are the indexes used in the constructor casts below; for example,
     * R.id.rl_more_setting maps to 64, which becomes btnMoreSetting. Changing a number here
     * without the matching cast wires the wrong view or throws ClassCastException.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout8, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.img_ts, 3);
        sViewsWithIds.put(R.id.tv_save, 4);
        sViewsWithIds.put(R.id.tv_push, 5);
        sViewsWithIds.put(R.id.coordinatorlayout, 6);
        sViewsWithIds.put(R.id.appbarlayout, 7);
        sViewsWithIds.put(R.id.collapsing_tool_bar, 8);
        sViewsWithIds.put(R.id.recyler_img, 9);
        sViewsWithIds.put(R.id.et_title, 10);
        sViewsWithIds.put(R.id.view_line, 11);
        sViewsWithIds.put(R.id.relativeLayout3, 12);
        sViewsWithIds.put(R.id.richeditor, 13);
        sViewsWithIds.put(R.id.ll_et_numb, 14);
        sViewsWithIds.put(R.id.tv_numb, 15);
        sViewsWithIds.put(R.id.tv_savetiem, 16);
        sViewsWithIds.put(R.id.ll_key, 17);
        sViewsWithIds.put(R.id.ll_key_all, 18);
        sViewsWithIds.put(R.id.ll_botom_set, 19);
        sViewsWithIds.put(R.id.rl_font, 20);
        sViewsWithIds.put(R.id.iv_font, 21);
        sViewsWithIds.put(R.id.rl_img, 22);
        sViewsWithIds.put(R.id.iv_img, 23);
        sViewsWithIds.put(R.id.rl_lj, 24);
        sViewsWithIds.put(R.id.iv_lj, 25);
        sViewsWithIds.put(R.id.rl_hs, 26);
        sViewsWithIds.put(R.id.iv_hs, 27);
        sViewsWithIds.put(R.id.rl_qx, 28);
        sViewsWithIds.put(R.id.iv_qx, 29);
        sViewsWithIds.put(R.id.rl_hind_key, 30);
        sViewsWithIds.put(R.id.iv_hind_key, 31);
        sViewsWithIds.put(R.id.ll_setting, 32);
        sViewsWithIds.put(R.id.ll_font, 33);
        sViewsWithIds.put(R.id.rl_font1, 34);
        sViewsWithIds.put(R.id.img_font_b, 35);
        sViewsWithIds.put(R.id.rl_font2, 36);
        sViewsWithIds.put(R.id.img_font_xt, 37);
        sViewsWithIds.put(R.id.rl_font3, 38);
        sViewsWithIds.put(R.id.img_font_xhx, 39);
        sViewsWithIds.put(R.id.rl_h3, 40);
        sViewsWithIds.put(R.id.tv_h3, 41);
        sViewsWithIds.put(R.id.rl_h4, 42);
        sViewsWithIds.put(R.id.tv_h4, 43);
        sViewsWithIds.put(R.id.rl_style1, 44);
        sViewsWithIds.put(R.id.img_style_wx, 45);
        sViewsWithIds.put(R.id.rl_style2, 46);
        sViewsWithIds.put(R.id.img_style_yx, 47);
        sViewsWithIds.put(R.id.ll_yy, 48);
        sViewsWithIds.put(R.id.rl_lagin4, 49);
        sViewsWithIds.put(R.id.img_lagin4, 50);
        sViewsWithIds.put(R.id.rl_lagin1, 51);
        sViewsWithIds.put(R.id.img_lagin1, 52);
        sViewsWithIds.put(R.id.rl_lagin2, 53);
        sViewsWithIds.put(R.id.img_lagin2, 54);
        sViewsWithIds.put(R.id.rl_lagin3, 55);
        sViewsWithIds.put(R.id.img_lagin3, 56);
        sViewsWithIds.put(R.id.ll_clj, 57);
        sViewsWithIds.put(R.id.ll_add_lj, 58);
        sViewsWithIds.put(R.id.ll_setting_other, 59);
        sViewsWithIds.put(R.id.rl_fl, 60);
        sViewsWithIds.put(R.id.type_recylse, 61);
        sViewsWithIds.put(R.id.rl_bq, 62);
        sViewsWithIds.put(R.id.tag_recylse, 63);
        sViewsWithIds.put(R.id.rl_more_setting, 64);
    }

    public PushNewArticleLayBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 65 slots cover indexes 0 to 64; slot 0 is the root, which has no entry in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, null, sViewsWithIds));
    }
    /**
     * Private, so instances come only through the public constructor, which supplies the mapped
     * array.
     */
    private PushNewArticleLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Not every mapped slot is passed on; for example, slots 1, 6, 8 and 12 are located but
        // kept in no field.
        super(bindingComponent, root
            , (AppBarLayout) bindings[7]
            , (EditText) bindings[10]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[21]
            , (ImageView) bindings[31]
            , (ImageView) bindings[27]
            , (ImageView) bindings[23]
            , (ImageView) bindings[25]
            , (ImageView) bindings[29]
            , (LinearLayout) bindings[58]
            , (LinearLayout) bindings[57]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[59]
            , (LinearLayout) bindings[48]
            , (RecyclerView) bindings[9]
            , (WangNewRichEditor) bindings[13]
            , (RelativeLayout) bindings[62]
            , (RelativeLayout) bindings[60]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[34]
            , (RelativeLayout) bindings[36]
            , (RelativeLayout) bindings[38]
            , (RelativeLayout) bindings[40]
            , (RelativeLayout) bindings[42]
            , (RelativeLayout) bindings[30]
            , (RelativeLayout) bindings[26]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[51]
            , (RelativeLayout) bindings[53]
            , (RelativeLayout) bindings[55]
            , (RelativeLayout) bindings[49]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[64]
            , (RelativeLayout) bindings[28]
            , (RelativeLayout) bindings[44]
            , (RelativeLayout) bindings[46]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[63]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (RecyclerView) bindings[61]
            , (View) bindings[11]
            );
        // rootLayout is slot 0, the root itself; clearing its tag removes the marker mapBindings
        // read from it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers set the flags to all ones; invalidateAll replaces them with 0x2 and
        // schedules a pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value is enough, since executeBindings does not read the flags
                // before it clears them.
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
        // Example: setVariable(13, Boolean.TRUE) calls setVisible and returns true, while
        // setVariable(5, x) stores nothing and returns false.
        if (13 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Ignores its argument and sets no dirty flag, so a visible value leaves no trace in this
     * binding.
     */
    @Override
    public final void setVisible(Boolean Visible) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock is all a pass does, so hasPendingBindings stays false until
        // invalidateAll is called again.
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
