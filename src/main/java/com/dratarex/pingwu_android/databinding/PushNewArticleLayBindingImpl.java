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

import com.google.android.material.appbar.AppBarLayout;
import com.dratarex.pingwu_android.widget.push.WangNewRichEditor;

public class PushNewArticleLayBindingImpl extends PushNewArticleLayBinding {

    /**
     * Maps view ids to slots 1 to 64. Slot 0 is the root RelativeLayout and has no id entry. Some
     * ids also appear in other layouts with other slot numbers, because slots are per layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363378, 1);
        sViewsWithIds.put(2131362732, 2);
        sViewsWithIds.put(2131362687, 3);
        sViewsWithIds.put(2131364037, 4);
        sViewsWithIds.put(2131364005, 5);
        sViewsWithIds.put(2131362311, 6);
        sViewsWithIds.put(2131361929, 7);
        sViewsWithIds.put(2131362252, 8);
        sViewsWithIds.put(2131363360, 9);
        sViewsWithIds.put(2131362420, 10);
        sViewsWithIds.put(2131364243, 11);
        sViewsWithIds.put(2131363373, 12);
        sViewsWithIds.put(2131363405, 13);
        sViewsWithIds.put(2131362926, 14);
        sViewsWithIds.put(2131363979, 15);
        sViewsWithIds.put(2131364038, 16);
        sViewsWithIds.put(2131362938, 17);
        sViewsWithIds.put(2131362939, 18);
        sViewsWithIds.put(2131362906, 19);
        sViewsWithIds.put(2131363424, 20);
        sViewsWithIds.put(2131362759, 21);
        sViewsWithIds.put(2131363435, 22);
        sViewsWithIds.put(2131362766, 23);
        sViewsWithIds.put(2131363443, 24);
        sViewsWithIds.put(2131362770, 25);
        sViewsWithIds.put(2131363434, 26);
        sViewsWithIds.put(2131362764, 27);
        sViewsWithIds.put(2131363445, 28);
        sViewsWithIds.put(2131362793, 29);
        sViewsWithIds.put(2131363433, 30);
        sViewsWithIds.put(2131362762, 31);
        sViewsWithIds.put(2131362959, 32);
        sViewsWithIds.put(2131362929, 33);
        sViewsWithIds.put(2131363425, 34);
        sViewsWithIds.put(2131362660, 35);
        sViewsWithIds.put(2131363426, 36);
        sViewsWithIds.put(2131362662, 37);
        sViewsWithIds.put(2131363427, 38);
        sViewsWithIds.put(2131362661, 39);
        sViewsWithIds.put(2131363431, 40);
        sViewsWithIds.put(2131363915, 41);
        sViewsWithIds.put(2131363432, 42);
        sViewsWithIds.put(2131363916, 43);
        sViewsWithIds.put(2131363449, 44);
        sViewsWithIds.put(2131362684, 45);
        sViewsWithIds.put(2131363450, 46);
        sViewsWithIds.put(2131362685, 47);
        sViewsWithIds.put(2131362973, 48);
        sViewsWithIds.put(2131363440, 49);
        sViewsWithIds.put(2131362668, 50);
        sViewsWithIds.put(2131363437, 51);
        sViewsWithIds.put(2131362665, 52);
        sViewsWithIds.put(2131363438, 53);
        sViewsWithIds.put(2131362666, 54);
        sViewsWithIds.put(2131363439, 55);
        sViewsWithIds.put(2131362667, 56);
        sViewsWithIds.put(2131362913, 57);
        sViewsWithIds.put(2131362899, 58);
        sViewsWithIds.put(2131362960, 59);
        sViewsWithIds.put(2131363423, 60);
        sViewsWithIds.put(2131364143, 61);
        sViewsWithIds.put(2131363416, 62);
        sViewsWithIds.put(2131363638, 63);
        sViewsWithIds.put(2131363444, 64);
    }

    public PushNewArticleLayBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 65 is the slot count, covering 0 to 64.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, null, sViewsWithIds));
    }
    /**
     * Each slot is cast to its view type in the layout, so a mismatch throws ClassCastException
     * during construction. Several mapped slots are not stored in any field.
     */
    private PushNewArticleLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // rootLayout is slot 0. Its tag is cleared before setRootTag links this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Any non-zero value keeps hasPendingBindings true
                // until executeBindings runs.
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
        // Id 13 goes through setVisible. Any other id returns false.
        if (13 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVisible(Boolean Visible) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
