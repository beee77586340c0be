/*
 * Fills three text views from a FindListBean and otherwise maps a large view tree, including an
 * included layout. setVariable routes id 10 to setFindListBean, which stores the bean, sets bit
 * 0x1, notifies property 10 and requests a rebind. executeBindings then reads the bean's content,
 * its user's name and its comment count, and writes them out. Bit 0x2 is the full invalidate from
 * the constructor, so the texts are written on the first pass even before any bean is set. No
 * fields are observed, so later changes inside the bean show only after setFindListBean is called
 * again.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratarex.pingwu_android.R;
import com.garlator.lib_base.widgets.TitleLayout;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.dratarex.pingwu_android.entity.find.FindListBean;
import com.dratarex.pingwu_android.entity.mine.fan.FansGzBean;
import com.dratarex.pingwu_android.widget.FlowContentLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityDynamicDetailsBindingImpl extends ActivityDynamicDetailsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 have no entries here; they are found by binding tag, and the constructor
        // clears their tags. Slot 4 is the included layout.
        sViewsWithIds.put(R.id.qs_img, 4);
        sViewsWithIds.put(R.id.titleLayout, 5);
        sViewsWithIds.put(R.id.relaty_body, 6);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
        sViewsWithIds.put(R.id.coscl, 8);
        sViewsWithIds.put(R.id.cl_content, 9);
        sViewsWithIds.put(R.id.losw, 10);
        sViewsWithIds.put(R.id.civ_user_icon, 11);
        sViewsWithIds.put(R.id.tv_date, 12);
        sViewsWithIds.put(R.id.tv_follow_text, 13);
        sViewsWithIds.put(R.id.fl, 14);
        sViewsWithIds.put(R.id.media_gridview, 15);
        sViewsWithIds.put(R.id.space_rcy, 16);
        sViewsWithIds.put(R.id.tag_recycler, 17);
        sViewsWithIds.put(R.id.space_flow, 18);
        sViewsWithIds.put(R.id.line_sourceCode, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
        sViewsWithIds.put(R.id.detail_page_do_comment, 21);
        sViewsWithIds.put(R.id.tv_like, 22);
        sViewsWithIds.put(R.id.tv_sc, 23);
        sViewsWithIds.put(R.id.tv_pl, 24);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDynamicDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 25 slots: the root at 0, three tagged text views at 1 to 3, and id-mapped views at 4 to
        // 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private ActivityDynamicDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast must match
        // both its slot and its position; slot 19 is passed as a plain View.
        super(bindingComponent, root
            , (CircleImageView) bindings[11]
            , (ConsecutiveScrollerLayout) bindings[8]
            , (TextView) bindings[21]
            , (View) bindings[19]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[20]
            , (RelativeLayout) bindings[6]
            , (Space) bindings[18]
            , (Space) bindings[16]
            , (SwipeRefreshLayout) bindings[7]
            , (FlowContentLayout) bindings[17]
            , (TitleLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[22]
            , (TextView) bindings[1]
            , (TextView) bindings[24]
            , (TextView) bindings[3]
            , (TextView) bindings[23]
            );
        // bind the included placeholder layout when it is present
        Object placeholderView = bindings[4];
        if (placeholderView != null) {
            QueshengImgBinding.bind((View) placeholderView);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        this.contentText.setTag(null);
        this.userNameText.setTag(null);
        this.voucherText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 marks the full rebind; together with the bean's 0x1 it makes up the 0x3 mask
            // that executeBindings checks.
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 10 returns false; a value of another type throws ClassCastException at
        // the cast.
        if (10 == variableId) {
            setFindListBean((FindListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setFindListBean(FindListBean FindListBean) {
        this.findListBean = FindListBean;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a bean set during binding is kept for the next
            // pass.
            mDirtyFlags = 0L;
        }
        String findListBeanGetContent = null;
        String findListBeanGetUserGetName = null;
        String findListBeanGetCommentNumCharSequenceVoucherText1 = null;
        FindListBean findListBean = this.findListBean;

        if ((dirtyFlags & 0x3L) != 0) {
            String findListBeanGetCommentNum = null;
            FansGzBean findListBeanGetUser = null;

            // A null bean leaves the content, count and user null; a null user leaves the name
            // null.
            if (findListBean != null) {
                findListBeanGetCommentNum = findListBean.getCommentNum();
                findListBeanGetUser = findListBean.getUser();
                findListBeanGetContent = findListBean.getContent();
            }

            // String concatenation renders a null count as the text null, so with no bean the line
            // still shows the fixed prefix and suffix around it. Example: count "12" yields the
            // prefix, then 12, then the suffix.
            String findListBeanGetCommentNumCharSequenceVoucherText = "\u5171\u6709" + findListBeanGetCommentNum;

            if (findListBeanGetUser != null) {
                findListBeanGetUserGetName = findListBeanGetUser.getName();
            }

            findListBeanGetCommentNumCharSequenceVoucherText1 = findListBeanGetCommentNumCharSequenceVoucherText + "\u6761\u8bc4\u8bba";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three texts are written together whenever bit 0x1 or 0x2 is set; a null content
            // or name is passed straight to the adapter.
            TextViewBindingAdapter.setText(this.contentText, findListBeanGetContent);
            TextViewBindingAdapter.setText(this.userNameText, findListBeanGetUserGetName);
            TextViewBindingAdapter.setText(this.voucherText, findListBeanGetCommentNumCharSequenceVoucherText1);
        }
    }
}
