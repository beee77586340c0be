/*
 * Binds a CommentBean to a comment row, but writes only the user name. setComment stores the bean
 * and sets bit 0x1. executeBindings then follows comment, then user, then name, and puts the
 * result in tvUserName. The avatar, content, count, date, reply list and expand views are exposed
 * as fields but are never written here. Bit 0x2 marks a full rebind, and both bits are tested
 * through the mask 0x3.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.common.CommentBean;
import com.dratarex.pingwu_android.entity.mine.fan.FansGzBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class ListItemAskcommentBindingImpl extends ListItemAskcommentBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 11 are found by id. Slot 1 is not in this map and holds the user name view,
        // whose tag the constructor clears. Slot 0 holds the root.
        sViewsWithIds.put(R.id.line_sourceCode, 2);
        sViewsWithIds.put(R.id.constraintLayout14, 3);
        sViewsWithIds.put(R.id.civ_icon, 4);
        sViewsWithIds.put(R.id.rlewios, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.tv_like_number, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.tv_reply, 9);
        sViewsWithIds.put(R.id.reply_recyclerview, 10);
        sViewsWithIds.put(R.id.tv_expansion, 11);
    }

    public ListItemAskcommentBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ListItemAskcommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CircleImageView) bindings[4]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        // binds the included line layout
        if (bindings[2] != null) {
            // The include's binding is created and then dropped. If the include is absent, slot 2
            // is null and this step is skipped.
            IncludeLineBinding.bind((View) bindings[2]);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvUserName.setTag(null);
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
        // Variable id 10 is the comment. Any other id returns false.
        if (10 == variableId) {
            setComment((CommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setComment(CommentBean Comment) {
        // After the bean is stored, bit 0x1 is set under the lock. notifyPropertyChanged(10)
        // reports the change, and requestRebind schedules the write.
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setComment that arrives
            // mid-bind sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentBean comment = mComment;
        String userName = null;
        FansGzBean userComment = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Each step is null-checked, so a null comment or a null user leaves userName
                // null, which clears the name view. Example: if the user's name is "abc", the view
                // shows "abc".
                if (comment != null) {
                    // read comment.user
                    userComment = comment.getUser();
                }
                if (userComment != null) {
                    // read comment.user.name
                    userName = userComment.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserName, userName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
