/*
 * Binds the trend details screen: it resolves the title bar, scroller, web view, comment list and
 * footer views, binds an included line layout, and drives two views from variables. setVariable
 * sends id 13 to setCommentsVisible, which sets dirty bit 0x1, and id 10 to setFindListBean, which
 * sets 0x2; invalidateAll sets 0x4. executeBindings takes and clears the flags under the lock and
 * then, for each mask that matches, updates the indicator image's visibility or the comment-count
 * text. Each setter notifies its property id and requests a rebind.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratarex.pingwu_android.R;
import com.garlator.lib_base.widgets.TitleLayout;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.dratarex.pingwu_android.entity.find.FindListBean;
import com.dratarex.pingwu_android.widget.ShowImageWebView;

public class TrendsDetailsLayBindingImpl extends TrendsDetailsLayBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The included line layout sits in slot 4; slots 1 to 3 (the scroller, indicator image and
        // comment-count text) and root slot 0 are placed by mapBindings without entries here.
        sViewsWithIds.put(R.id.line_sourceCode, 4);
        sViewsWithIds.put(R.id.brand_titleLayout, 5);
        sViewsWithIds.put(R.id.brand_content, 6);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
        sViewsWithIds.put(R.id.titles, 8);
        sViewsWithIds.put(R.id.times, 9);
        sViewsWithIds.put(R.id.web_view, 10);
        sViewsWithIds.put(R.id.ll_ly, 11);
        sViewsWithIds.put(R.id.ivg_ly, 12);
        sViewsWithIds.put(R.id.tv_ly, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.relativeLayout6, 15);
        sViewsWithIds.put(R.id.tv_sendcom, 16);
    }

    public TrendsDetailsLayBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 17 sizes the array for slots 0 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private TrendsDetailsLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in its field order, for example the content layout from slot 6,
        // the scroller from slot 1 and the comment-count text from slot 2.
        super(bindingComponent, root, (LinearLayout) bindings[6]
                , (TitleLayout) bindings[5]
                , (ConsecutiveScrollerLayout) bindings[1]
                , (ImageView) bindings[12]
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[14]
                , (RelativeLayout) bindings[15]
                , (SwipeRefreshLayout) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[13]
                , (TextView) bindings[2]
                , (ShowImageWebView) bindings[10]);
        // bind the included line layout, if present
        Object includedLine = bindings[4];
        // Slot 4 can be null, so the included layout is bound only when mapBindings found it.
        if (includedLine != null) {
            IncludeLineBinding.bind((View) includedLine);
        }
        // Clears the tags on the scroller, root, indicator and comment text, the views set up
        // through binding slots 0 to 3.
        this.scrollerLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.indicatorImage.setTag(null);
        this.commentCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit; 0x1 marks commentsVisible and 0x2 marks findListBean, so
            // each mask in executeBindings includes 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 13 selects commentsVisible and id 10 selects findListBean; any other id returns
        // false, and a value of the wrong type fails its cast.
        if (13 == variableId) {
            setCommentsVisible((java.lang.Boolean) variable);
        } else if (10 == variableId) {
            setFindListBean((com.dratarex.pingwu_android.entity.find.FindListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setFindListBean(@Nullable com.dratarex.pingwu_android.entity.find.FindListBean FindListBean) {
        this.findListBean = FindListBean;
        synchronized (this) {
            // OR-ing keeps other pending changes, such as a commentsVisible update made earlier.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void setCommentsVisible(@Nullable java.lang.Boolean CommentsVisible) {
        this.commentsVisible = CommentsVisible;
        synchronized (this) {
            // Bit 0x1 marks only the visibility branch, so the comment text is left alone unless
            // 0x2 or 0x4 is also set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags under the lock lets setters called during the view update mark the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean commentsVisible = this.commentsVisible;
        boolean AndroidDatabindingViewDataBindingSafeUnboxCommentsVisible = false;
        java.lang.String commentNumText = null;
        int AndroidDatabindingViewDataBindingSafeUnboxCommentsVisibleVISIBLEGONE = 0;
        java.lang.String FindListBeanCommentNum = null;
        com.dratarex.pingwu_android.entity.find.FindListBean findListBean = this.findListBean;

        // Mask 0x5 means commentsVisible changed or a full rebind was requested.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null commentsVisible unboxes to false, giving GONE.
            AndroidDatabindingViewDataBindingSafeUnboxCommentsVisible = ViewDataBinding.safeUnbox(commentsVisible);
            if ((dirtyFlags & 0x5L) != 0) {
                if (AndroidDatabindingViewDataBindingSafeUnboxCommentsVisible) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // For example, TRUE gives View.VISIBLE; FALSE or null gives View.GONE.
            AndroidDatabindingViewDataBindingSafeUnboxCommentsVisibleVISIBLEGONE = ((AndroidDatabindingViewDataBindingSafeUnboxCommentsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 means the bean changed or a full rebind was requested.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null bean the count stays null, and Java string concatenation then puts the
            // text "null" into the message.
            if (findListBean != null) {
                FindListBeanCommentNum = findListBean.getCommentNum();
            }
            // Wraps the count in a "there are N comments in total" sentence; a count of "5" gives
            // 共有5条评论.
            commentNumText = "共有" + FindListBeanCommentNum + "条评论";
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The indicator image's visibility is written only when bit 0x1 or 0x4 was set.
            this.indicatorImage.setVisibility(AndroidDatabindingViewDataBindingSafeUnboxCommentsVisibleVISIBLEGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The comment-count text is updated only when bit 0x2 or 0x4 was set.
            TextViewBindingAdapter.setText(this.commentCountText, commentNumText);
        }
    }
    /**
     * Every bit set at start keeps the binding pending until the first executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
