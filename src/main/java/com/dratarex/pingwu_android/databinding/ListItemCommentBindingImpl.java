/*
 * Binds one comment row. setComment stores a CommentBean, flags it dirty and requests a rebind,
 * and executeBindings later shows the commenter's name and IP location. The constructor fills
 * thirteen view slots and hands nine of them to the base binding. It then binds the included line
 * layout and clears tags on the three views it writes, before starting a full bind. The other
 * views the base binding keeps, such as the reply RecyclerView, are not written here.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.dratarex.pingwu_android.R;

public class ListItemCommentBindingImpl extends ListItemCommentBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten ids are found by id into slots 3 to 12. Slots 1 and 2 are the name and IP-location
        // text views, and slot 0 is the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_sourceCode, 3);
        sViewsWithIds.put(R.id.constraintLayout14, 4);
        sViewsWithIds.put(R.id.civ_icon, 5);
        sViewsWithIds.put(R.id.relwis, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.tv_like_number, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.tv_reply, 10);
        sViewsWithIds.put(R.id.reply_recyclerview, 11);
        sViewsWithIds.put(R.id.tv_expansion, 12);
    }

    public ListItemCommentBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Thirteen slots: the root, two text views found by tag, and the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ListItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (ConstraintLayout) bindings[4]
            );
        // views the base binding does not keep are only type-checked; the included line gets bound
        Object includedLine = bindings[3];
        // The included layout's slot may be null, so it is bound only when present.
        if (includedLine != null) {
            IncludeLineBinding.bind((View) includedLine);
        }
        RelativeLayout relativeLayout = (RelativeLayout) bindings[6];
        TextView textView = (TextView) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Only the views this class writes, plus the root, have their tags cleared.
        this.ipLocationText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The assignment drops any pending comment bit, leaving the full-rebind bit that
                // executeBindings still honours.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag word means a setComment or invalidateAll has not yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 10 maps to the comment, and it matches the id given to notifyPropertyChanged
        // in setComment.
        if (10 == variableId) {
            setComment((com.dratarex.pingwu_android.entity.common.CommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setComment(com.dratarex.pingwu_android.entity.common.CommentBean Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // The lock pairs with the snapshot in executeBindings, so this bit cannot be cleared
            // before the views see the new comment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed; changing a CommentBean in place needs another setComment call to
        // show up.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and resets them atomically; anything set after this point triggers a
            // further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentUserName = null;
        java.lang.String commentIpLocation = null;
        com.dratarex.pingwu_android.entity.common.CommentBean comment = mComment;
        com.dratarex.pingwu_android.entity.mine.fan.FansGzBean commentUser = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // The name is reached in two guarded steps: a null comment leaves user null, and a
                // null user leaves the name null. The name view is then cleared rather than the
                // code throwing.
                if (comment != null) {
                    // read comment.user
                    commentUser = comment.getUser();
                    // read comment.ipLocation
                    commentIpLocation = comment.getIpLocation();
                }


                if (commentUser != null) {
                    // read comment.user.name
                    commentUserName = commentUser.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The IP location is written as given, and null clears the view; setText skips the
            // write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ipLocationText, commentIpLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, commentUserName);
        }
    }
    // bit 0: comment changed, bit 1: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
