/*
 * Fills an article list card from a FindListBean: title and content are parsed as HTML, like and
 * comment counts and the user's name are shown as plain text, and the user's fan count toggles two
 * views. setItem stores the bean, sets dirty bit 0x1 and asks for a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under the lock, computes every value
 * from that snapshot and then writes all views in one block. Views listed in sViewsWithIds are
 * only located here, not fed data.
 */
package com.dratarex.pingwu_android.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.find.FindListBean;
import com.dratarex.pingwu_android.entity.mine.fan.FansGzBean;
import com.dratarex.pingwu_android.widget.CustomGridView;
import com.dratarex.pingwu_android.widget.FlowContentLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ListArticleFragmentItemBindingImpl extends ListArticleFragmentItemBinding  {

    public final LinearLayout mboundView1;
    public final ImageView mboundView2;

    public long dirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each id view gets a fixed slot from 8 to 14, after slot 0 for the card root and slots 1 to 7
     * for the views that receive values; mapBindings sizes its array at 15 to hold them all.
     */
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_item, 8);
        sViewsWithIds.put(R.id.civ_user_icon, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(R.id.tv_follow_text, 11);
        sViewsWithIds.put(R.id.media_gridview, 12);
        sViewsWithIds.put(R.id.tag_recycler, 13);
        sViewsWithIds.put(R.id.tv_share, 14);
    }
    public ListArticleFragmentItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15,
                null, sViewsWithIds)
                );
    }
    private ListArticleFragmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CircleImageView) bindings[9], (ConstraintLayout) bindings[8],
                (CustomGridView) bindings[12], (FlowContentLayout) bindings[13], (TextView) bindings[5],
                (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[1], (TextView) bindings[4]);
        ((CardView) bindings[0]).setTag(null);
        this.contentView.setTag(null);
        // mboundView1 is taken from slot 2 and mboundView2 from slot 3; the name suffixes do not
        // match the slot indices.
        this.mboundView1 = (LinearLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[3];
        this.mboundView2.setTag(null);
        this.likeNumView.setTag(null);
        this.commentNumView.setTag(null);
        this.userNameView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted; its value is cast to FindListBean, so another type throws
        // ClassCastException, and any other id returns false.
        if (10 == variableId) {
            setItem((FindListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(FindListBean Item) {
        this.mItem = Item;
        // The lock guards dirtyFlags against a concurrent executeBindings, which reads and zeroes
        // it in one step.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemCommentNum = null;
        java.lang.String itemContent = null;
        // All locals start at null, zero or false so that a null item or null user falls through
        // to empty texts, fans 0 and empty content.
        FansGzBean itemUser = null;
        java.lang.String itemLikeNum = null;
        java.lang.String itemTitle = null;
        java.lang.String itemUserName = null;
        int itemUserFans = 0;
        Spanned itemTitleHtml = null;
        Spanned itemContentHtml = null;
        int itemContentLength = 0;
        boolean itemUserFansIsZero = false;
        boolean itemUserFansIsTwo = false;
        boolean itemContentEmpty = false;
        int itemContentVisibility = 0;
        int itemUserFansZeroVisibility = 0;
        int itemUserFansTwoVisibility = 0;
        FindListBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.commentNum
                    itemCommentNum = item.getCommentNum();
                    // read item.user
                    itemUser = item.getUser();
                    // read item.likeNum
                    itemLikeNum = item.getLikeNum();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.content
                    itemContent = item.getContent();
                }

                // Checked separately from item because getUser may return null; then name stays
                // null and fans stays 0.
                if (itemUser != null) {
                    // read item.user.name
                    itemUserName = itemUser.getName();
                    // read item.user.fans
                    itemUserFans = itemUser.getFans();
                }

                itemTitleHtml = itemTitle != null ? Html.fromHtml(itemTitle) : null;
                itemContentHtml = itemContent != null ? Html.fromHtml(itemContent) : null;
                // The emptiness test uses the raw string length, not the parsed HTML, so markup
                // that renders as nothing still counts as non-empty.
                itemContentLength = itemContent != null ? itemContent.length() : 0;

                itemUserFansIsZero = itemUserFans == 0;
                itemUserFansIsTwo = itemUserFans == 2;
                itemContentEmpty = itemContentLength == 0;

                // These branches only record the outcome in the local dirtyFlags copy; the shared
                // field was already zeroed, so hasPendingBindings does not see them.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemUserFansIsZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemUserFansIsTwo) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemContentEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // title and content are both hidden when the content is empty
                itemContentVisibility = itemContentEmpty ? View.GONE : View.VISIBLE;
                // Fans of exactly 0 hide mboundView1 and exactly 2 hide mboundView2: fans 0 gives
                // GONE and VISIBLE, fans 2 gives VISIBLE and GONE, and fans 5 shows both.
                itemUserFansZeroVisibility = itemUserFansIsZero ? View.GONE : View.VISIBLE;
                itemUserFansTwoVisibility = itemUserFansIsTwo ? View.GONE : View.VISIBLE;
        }

        // Views are written only when bit 0x1 or 0x2 was set, so a pass with no pending change
        // leaves them untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(itemUserFansZeroVisibility);
            this.mboundView2.setVisibility(itemUserFansTwoVisibility);
            TextViewBindingAdapter.setText(this.contentView, itemContentHtml);
            this.contentView.setVisibility(itemContentVisibility);
            TextViewBindingAdapter.setText(this.likeNumView, itemLikeNum);
            TextViewBindingAdapter.setText(this.commentNumView, itemCommentNum);
            TextViewBindingAdapter.setText(this.userNameView, itemUserName);
            TextViewBindingAdapter.setText(this.titleView, itemTitleHtml);
            this.titleView.setVisibility(itemContentVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags, leaving only the 0x2 bit, which executeBindings
            // treats like a new item and recomputes everything.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
