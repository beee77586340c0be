/*
 * Shows a post author's name and switches two views on or off according to the author's fan count,
 * taken from a FindListBean variable. setVariable stores the bean, sets dirty bit 0x1 and requests
 * a rebind. executeBindings copies and clears the flags under the lock, follows bean to user to
 * name and fans with null checks, and applies the name and the two visibilities. The constructor
 * maps thirteen slots, keeps two views as fields, binds the included line view when it is present,
 * and invalidates everything so the first pass runs even with a null bean.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class HeaderViewDynamicDetailsBindingImpl extends HeaderViewDynamicDetailsBinding {

    /**
     * Slots 4 to 12 are found by view id. Slots 0 to 3 come from layout tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_sourceCode, 4);
        sViewsWithIds.put(R.id.civ_user_icon, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.tv_follow_text, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.media_gridview, 9);
        sViewsWithIds.put(R.id.fl, 10);
        sViewsWithIds.put(R.id.tag_recycler, 11);
        sViewsWithIds.put(R.id.tv_reply_amount, 12);
    }
    // views
    public final LinearLayout mboundView2;
    public final ImageView mboundView3;

    public HeaderViewDynamicDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 13 is the highest slot, 12, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private HeaderViewDynamicDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the name TextView at slot 1 is passed up, and the superclass stores it as nameText.
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        // type-checked only, not kept
        CircleImageView avatarView = (CircleImageView) bindings[5];
        FrameLayout boundView10 = (FrameLayout) bindings[10];
        // Slot 4 is an included layout that may not have been found. Its binding is created only
        // when the view exists.
        Object includedLine = bindings[4];
        if (includedLine != null) {
            IncludeLineBinding.bind((View) includedLine);
        }
        CustomGridView gridView = (CustomGridView) bindings[9];
        FlowContentLayout flowContentLayout = (FlowContentLayout) bindings[11];
        TextView boundView8 = (TextView) bindings[8];
        TextView boundView6 = (TextView) bindings[6];
        TextView boundView7 = (TextView) bindings[7];
        TextView boundView12 = (TextView) bindings[12];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 2 and 3 are kept as fields because executeBindings changes their visibility.
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. The 0x3 mask in executeBindings treats it the
                // same as a bean change.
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
            // Only id 10 is handled. The bean, which may be null, replaces the current one, and a
            // non-FindListBean value throws ClassCastException.
            if (10 == variableId) {
                this.mFindListBean = (FindListBean) variable;
                synchronized(this) {
                    // OR keeps any pending full invalidation alongside the bean bit.
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(10);
                super.requestRebind();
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a bean set during this
            // pass triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FindListBean findListBean = this.mFindListBean;
        String fansBeanUserName = null;
        int mboundView2Visibility = 0;
        int mboundView3Visibility = 0;

        // Runs when the bean changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                FansGzBean fansBeanUser = null;
                // A null bean leaves the user null, which then yields a null name and a fan count
                // of 0.
                if (findListBean != null) {
                        // read findListBean.user
                        fansBeanUser = findListBean.getUser();
                }
                // The default of 0 is what counts for a missing user, so a null bean or user hides
                // slot 2.
                int fansBeanUserFans = 0;
                if (fansBeanUser != null) {
                        // read findListBean.user.name
                        fansBeanUserName = fansBeanUser.getName();
                        // read findListBean.user.fans
                        fansBeanUserFans = fansBeanUser.getFans();
                }

                // fans == 0 hides mboundView2, fans == 2 hides mboundView3
                boolean fansBeanUserFansIsZero = fansBeanUserFans == 0;
                boolean fansBeanUserFansIsTwo = fansBeanUserFans == 2;
            if((dirtyFlags & 0x3L) != 0) {
                if(fansBeanUserFansIsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(fansBeanUserFansIsTwo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Worked cases: fans 0 gives slot 2 GONE and slot 3 VISIBLE. Fans 2 gives slot 2
                // VISIBLE and slot 3 GONE. Fans 7 leaves both VISIBLE.
                mboundView2Visibility = fansBeanUserFansIsZero ? View.GONE : View.VISIBLE;
                mboundView3Visibility = fansBeanUserFansIsTwo ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
            // The name is null whenever the bean or its user is null.
            TextViewBindingAdapter.setText(this.nameText, fansBeanUserName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): findListBean
        flag 1 (0x2L): null
        flag 2 (0x4L): (findListBean.user.fans) == (2) is false
        flag 3 (0x8L): (findListBean.user.fans) == (2) is true
        flag 4 (0x10L): (findListBean.user.fans) == (0) is false
        flag 5 (0x20L): (findListBean.user.fans) == (0) is true
    flag mapping end*/
}
