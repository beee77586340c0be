/*
 * Wraps a reply row's views for direct access. mapBindings fills an eight-slot array, and the
 * constructor passes the root layout, the avatar, the spannable content view and three text views
 * to the base fields. No view is written during a bind. Variable id 10 is accepted but not stored,
 * so executeBindings only clears the flags.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.common.ReplyBean;
import com.dratarex.pingwu_android.widget.MySpannableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ListItemAskreplyBindingImpl extends ListItemAskreplyBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 7. Slot 0 is the root, which the constructor passes first as the
        // layout field.
        sViewsWithIds.put(R.id.reply_civ_icon, 1);
        sViewsWithIds.put(R.id.rlewse, 2);
        sViewsWithIds.put(R.id.reply_tv_name, 3);
        sViewsWithIds.put(R.id.reply_tv_content, 4);
        sViewsWithIds.put(R.id.reply_tv_like_number, 5);
        sViewsWithIds.put(R.id.reply_tv_date, 6);
        sViewsWithIds.put(R.id.reply_tv_reply, 7);
    }

    public ListItemAskreplyBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ListItemAskreplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is cast to MySpannableTextView, so the content view in the layout must be of that
        // class or the cast throws.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (CircleImageView) bindings[1]
            , (MySpannableTextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.layout.setTag(null);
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted. An object of another class under that id throws
        // ClassCastException, and any other id returns false.
        if (10 == variableId) {
            // the value is only type-checked; no binding uses it
            ReplyBean reply = (ReplyBean) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing bound, clearing the flags makes hasPendingBindings return false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
