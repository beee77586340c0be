/*
 * Fills a list card from a FindListBean, showing its title and content as parsed HTML and hiding
 * each one independently when its source string is empty. The card itself is the root view and is
 * also handed to the superclass as cardView. setItem and invalidateAll mark bits 0x1 and 0x2 and
 * request a rebind, and executeBindings consumes them under the lock before writing the two text
 * views.
 */
package com.dratarex.pingwu_android.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.find.FindListBean;
import com.dratarex.pingwu_android.widget.FlowContentLayout;
import com.dratarex.pingwu_android.widget.ListJzvdStd;

import de.hdodenhof.circleimageview.CircleImageView;

public class ListEvaluationFragmentItemBindingImpl extends ListEvaluationFragmentItemBinding  {

    public long dirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;
    static
    {
        // Slots 3 to 15 are located by id only; slot 0 is the card root and slots 1 and 2 are the
        // two text views that receive data, giving 16 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_user_info, 3);
        sViewsWithIds.put(R.id.civ_user_icon, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.ll_fan, 7);
        sViewsWithIds.put(R.id.img_add, 8);
        sViewsWithIds.put(R.id.tv_follow_text, 9);
        sViewsWithIds.put(R.id.card_view, 10);
        sViewsWithIds.put(R.id.jz_video, 11);
        sViewsWithIds.put(R.id.tag_recycler, 12);
        sViewsWithIds.put(R.id.tv_share, 13);
        sViewsWithIds.put(R.id.tv_like, 14);
        sViewsWithIds.put(R.id.tv_msg, 15);
    }
    public ListEvaluationFragmentItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16,
                null, sViewsWithIds)
                );
    }
    private ListEvaluationFragmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[0], (CircleImageView) bindings[4],
                (ListJzvdStd) bindings[11], (FlowContentLayout) bindings[12], (TextView) bindings[2],
                (TextView) bindings[6], (TextView) bindings[15], (TextView) bindings[5], (TextView) bindings[1]);
        // cardView is slot 0, the same view as root.
        this.cardView.setTag(null);
        this.contentView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted; a value of another type fails the FindListBean cast, and any
        // other id returns false.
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
        // The item is read once so all values in this pass come from one bean; a null item leaves
        // both strings null and hides both views.
        FindListBean item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemContent = null;
        int itemTitleLength = 0;
        int itemContentLength = 0;
        boolean itemTitleEmpty = false;
        boolean itemContentEmpty = false;
        Spanned itemTitleHtml = null;
        Spanned itemContentHtml = null;
        int itemTitleVisibility = 0;
        int itemContentVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.content
                    itemContent = item.getContent();
                }

                // Lengths come from the raw strings, so null counts as 0 and HTML such as
                // "<p></p>" has length 7 and is shown even though it renders no text.
                itemTitleLength = ((itemTitle != null ? itemTitle.length() : 0));
                itemTitleHtml = itemTitle != null ? Html.fromHtml(itemTitle) : null;
                itemContentHtml = itemContent != null ? Html.fromHtml(itemContent) : null;
                itemContentLength = ((itemContent != null ? itemContent.length() : 0));

                itemTitleEmpty = itemTitleLength == 0;
                itemContentEmpty = itemContentLength == 0;
                // The branch bits are recorded in the local copy only; the shared flags were
                // already cleared.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemTitleEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(itemContentEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // Title and content are judged separately: title "Hi" with null content shows the
                // title and sets the content view GONE.
                itemTitleVisibility = itemTitleEmpty ? View.GONE : View.VISIBLE;
                itemContentVisibility = itemContentEmpty ? View.GONE : View.VISIBLE;
        }

        // Both views are written only when bit 0x1 or 0x2 was pending.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, itemContentHtml);
            this.contentView.setVisibility(itemContentVisibility);
            TextViewBindingAdapter.setText(this.titleView, itemTitleHtml);
            this.titleView.setVisibility(itemTitleVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending stays true from setItem or invalidateAll until executeBindings clears the field.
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
            // Overwrites the flags with 0x2, which forces a full recompute from the current item
            // on the next pass.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
