/*
 * Fills a list card from a FindListBean, binding only the user's name, the content text and the
 * visibility of the fans layout. setItem stores the bean and marks bit 0x1, invalidateAll marks
 * bit 0x2, and both request a rebind. executeBindings then swaps the shared flags to zero under
 * the lock and recomputes every bound value from the stored item. Content is set as plain text
 * with no HTML parsing.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.find.FindListBean;
import com.dratarex.pingwu_android.entity.mine.fan.FansGzBean;
import com.dratarex.pingwu_android.widget.FlowContentLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ListDynamicFragmentItemBindingImpl extends ListDynamicFragmentItemBinding  {

    public long dirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;
    static
    {
        // Slots 4 to 14 are views located by id only; slot 0 is the card root and slots 1 to 3 are
        // the views that receive data, so mapBindings is asked for 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_item, 4);
        sViewsWithIds.put(R.id.clles, 5);
        sViewsWithIds.put(R.id.civ_user_icon, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
        sViewsWithIds.put(R.id.iv_follow_icon, 8);
        sViewsWithIds.put(R.id.tv_follow_text, 9);
        sViewsWithIds.put(R.id.media_gridview, 10);
        sViewsWithIds.put(R.id.tag_recycler, 11);
        sViewsWithIds.put(R.id.tv_share, 12);
        sViewsWithIds.put(R.id.tv_like, 13);
        sViewsWithIds.put(R.id.tv_msg, 14);
    }
    public ListDynamicFragmentItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15,
                null, sViewsWithIds)
                );
    }
    private ListDynamicFragmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CircleImageView) bindings[6], (ImageView) bindings[8],
                (FlowContentLayout) bindings[11], (TextView) bindings[3], (TextView) bindings[7],
                (TextView) bindings[9], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[1],
                (TextView) bindings[12], (LinearLayout) bindings[2]);
        ((CardView) bindings[0]).setTag(null);
        this.contentView.setTag(null);
        this.userNameView.setTag(null);
        // fansLayout is the LinearLayout from slot 2, whose visibility follows the fan count.
        this.fansLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // id 10 is the only accepted variable; a non-FindListBean value fails the cast and any
        // other id returns false without touching state.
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
        java.lang.String itemUserName = null;
        // The item is read once so every value in this pass comes from the same bean; a later
        // setItem sets bit 0x1 again and requests another pass.
        FindListBean item = mItem;
        int itemUserFans = 0;
        FansGzBean itemUser = null;
        java.lang.String itemContent = null;
        int itemContentLength = 0;
        boolean itemUserFansIsZero = false;
        boolean itemContentEmpty = false;
        int itemContentVisibility = 0;
        int itemUserFansVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.user
                    itemUser = item.getUser();
                    // read item.content
                    itemContent = item.getContent();
                }

                // A null item leaves itemUser null, so this guard also covers that case: name
                // becomes null and fans 0.
                if (itemUser != null) {
                    // read item.user.name
                    itemUserName = itemUser.getName();
                    // read item.user.fans
                    itemUserFans = itemUser.getFans();
                }

                itemContentLength = itemContent != null ? itemContent.length() : 0;

                // read (item.user.fans) == (0)
                itemUserFansIsZero = ((itemUserFans) == (0));
                // Null content counts as length 0, so both null and "" count as empty.
                itemContentEmpty = itemContentLength == 0;
                // These branch bits go only into the local copy and are not read again in this
                // method.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemUserFansIsZero) {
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

                // Example: fans 0 gives GONE for fansLayout, fans 3 gives VISIBLE; content "hi"
                // has length 2 and stays VISIBLE, while null or "" content is GONE.
                itemUserFansVisibility = itemUserFansIsZero ? View.GONE : View.VISIBLE;
                itemContentVisibility = itemContentEmpty ? View.GONE : View.VISIBLE;
        }

        // Writes happen only when bit 0x1 or 0x2 was pending, so an unchanged binding never resets
        // the views.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, itemContent);
            this.contentView.setVisibility(itemContentVisibility);
            TextViewBindingAdapter.setText(this.userNameView, itemUserName);
            this.fansLayout.setVisibility(itemUserFansVisibility);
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
            // Assigns 0x2 instead of OR-ing, dropping any other pending bits; executeBindings
            // treats 0x2 the same as a new item.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
