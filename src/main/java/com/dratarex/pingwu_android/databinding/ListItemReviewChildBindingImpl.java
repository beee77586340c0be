/*
 * Binds a product review item to a ProductReviewBean. setBean or setVariable stores the bean and
 * marks it dirty, and the next binding pass reads the bean's user fan value and content. The fan
 * value picks the visibility of two follow controls and the content fills one text view; the other
 * views are only mapped and exposed through the parent. The dirty bits are shared across threads
 * under the instance lock. Bit 0x1 marks a changed bean, bit 0x2 marks a full invalidation, and
 * executeBindings acts when either is set.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.home.review.ProductReviewBean;
import com.dratarex.pingwu_android.entity.mine.fan.FansGzBean;
import com.dratarex.pingwu_android.widget.FlowContentLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ListItemReviewChildBindingImpl extends ListItemReviewChildBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_item, 4);
        sViewsWithIds.put(R.id.civ_user_icon, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_date_and_sku, 7);
        sViewsWithIds.put(R.id.tv_follow_text, 8);
        sViewsWithIds.put(R.id.cl_flexbox, 9);
        sViewsWithIds.put(R.id.cl_1, 10);
        sViewsWithIds.put(R.id.tv_value_name1, 11);
        sViewsWithIds.put(R.id.tv_value1, 12);
        sViewsWithIds.put(R.id.cl_2, 13);
        sViewsWithIds.put(R.id.tv_value_name2, 14);
        sViewsWithIds.put(R.id.tv_value2, 15);
        sViewsWithIds.put(R.id.cl_3, 16);
        sViewsWithIds.put(R.id.tv_value_name3, 17);
        sViewsWithIds.put(R.id.tv_value3, 18);
        sViewsWithIds.put(R.id.cl_4, 19);
        sViewsWithIds.put(R.id.tv_value_name4, 20);
        sViewsWithIds.put(R.id.tv_value4, 21);
        sViewsWithIds.put(R.id.cl_5, 22);
        sViewsWithIds.put(R.id.tv_value_name5, 23);
        sViewsWithIds.put(R.id.tv_value5, 24);
        sViewsWithIds.put(R.id.media_gridview, 25);
        sViewsWithIds.put(R.id.tag_recycler, 26);
        sViewsWithIds.put(R.id.tv_share, 27);
        sViewsWithIds.put(R.id.tv_like, 28);
        sViewsWithIds.put(R.id.tv_msg, 29);
    }

    public ListItemReviewChildBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Thirty slots: slot 0 is the root, slots 1 to 3 have no entry in the id map, and slots 4
        // to 29 come from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    private ListItemReviewChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. Each index here must stay aligned with
        // both the id map and the parent's field list.
        super(bindingComponent, root
            , (CircleImageView) bindings[5]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[22]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[25]
            , (FlowContentLayout) bindings[26]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[6]
            , (TextView) bindings[27]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[24]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[23]
            );
        // The tags used to locate these views during mapping are cleared now that the views are
        // held in fields.
        this.item11Add.setTag(null);
        this.item11FollowLayout.setTag(null);
        this.llse.setTag(null);
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This is the last step, so the all-ones field initializer is overwritten with 0x2. The
        // first pass then runs even if setBean is never called; with a null bean it hides
        // item11FollowLayout.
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
        // Id 10 maps to the bean. Any other id returns false.
        if (10 == variableId) {
            setBean((ProductReviewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBean(ProductReviewBean bean) {
        // The bean is stored before the dirty bit is raised, so a pass triggered by that bit reads
        // the new bean.
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 10 so that dependent bindings see the change, then
        // schedules a rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setBean that arrives during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductReviewBean bean = mBean;
        int beanUserFansGetValue = 0;
        int beanUserFans2ViewGONEViewVISIBLE = 0;
        String beanContent = null;
        boolean beanUserFans2 = false;
        boolean beanUserFans0_1 = false;
        int beanUserFans0ViewGONEViewVISIBLE = 0;
        FansGzBean beanUser = null;

        // The 0x3 mask covers both the bean bit and the invalidate bit, so either a new bean or
        // invalidateAll recomputes every bound value.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean or a null user leaves fans at 0 and content at null. That hides
                // item11FollowLayout, shows item11Add and clears the text.
                if (bean != null) {
                    // read bean.user
                    beanUser = bean.getUser();
                    // read bean.content
                    beanContent = bean.getContent();
                }

                if (beanUser != null) {
                    // read bean.user.fans
                    beanUserFansGetValue = beanUser.getFans();
                }

                // read (bean.user.fans) == (0)
                beanUserFans0_1 = (beanUserFansGetValue) == (0);
                // read bean.user.fans == 2
                beanUserFans2 = beanUserFansGetValue == 2;
            // These branch bits are ORed into the local copy only and never reach mDirtyFlags. The
            // visibilities below are computed from the booleans directly.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanUserFans0_1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanUserFans2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read (bean.user.fans) == (0) ? View.GONE : View.VISIBLE
                beanUserFans0ViewGONEViewVISIBLE = ((beanUserFans0_1) ? (View.GONE) : (View.VISIBLE));
                // read bean.user.fans == 2 ? View.GONE : View.VISIBLE
                beanUserFans2ViewGONEViewVISIBLE = ((beanUserFans2) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: fans 0 hides item11FollowLayout and shows item11Add. Fans 2 shows the follow
        // layout and hides item11Add. Fans 1, or any other value, shows both.
        if ((dirtyFlags & 0x3L) != 0) {
            this.item11Add.setVisibility(beanUserFans2ViewGONEViewVISIBLE);
            this.item11FollowLayout.setVisibility(beanUserFans0ViewGONEViewVISIBLE);
            // The adapter skips the update when the text is unchanged. A null content empties the
            // view.
            TextViewBindingAdapter.setText(this.mboundView3, beanContent);
        }
    }
    // dirty flags, all set until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;
}
