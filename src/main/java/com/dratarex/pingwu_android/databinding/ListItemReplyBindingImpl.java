/*
 * Binds the reply list item layout. The constructor maps the inflated views into a nine-slot array
 * by id, hands the typed views to the parent binding, and schedules a first pass. setVariable
 * accepts the reply under id 10 but writes no view from it. executeBindings therefore only clears
 * the dirty flags, and the view contents are set by whoever holds the binding.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.common.ReplyBean;
import com.dratarex.pingwu_android.widget.MySpannableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ListItemReplyBindingImpl extends ListItemReplyBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.reply_civ_icon, 1);
        sViewsWithIds.put(R.id.rlei_name, 2);
        sViewsWithIds.put(R.id.reply_tv_name, 3);
        sViewsWithIds.put(R.id.reply_tv_content, 4);
        sViewsWithIds.put(R.id.reply_tv_like_number, 5);
        sViewsWithIds.put(R.id.reply_tv_date, 6);
        sViewsWithIds.put(R.id.reply_tv_city, 7);
        sViewsWithIds.put(R.id.reply_tv_reply, 8);
    }

    public ListItemReplyBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The count 9 covers slot 0 for the root plus the eight mapped ids. A view missing from
        // the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ListItemReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not index order. Changing the id map or
        // the parent's parameters means updating these casts together.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[7]
            , (MySpannableTextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so it replaces the all-ones value with 0x2 and
        // requests a rebind.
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
        // Id 10 is the only id accepted. Any other id returns false, so the caller can tell that
        // the variable does not belong to this layout.
        if (10 == variableId) {
            // the reply is accepted but not bound to any view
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
        // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent when
        // it is called from another thread.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags, all set until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;
}
