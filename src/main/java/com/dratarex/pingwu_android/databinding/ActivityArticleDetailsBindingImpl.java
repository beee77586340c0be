/*
 * Binds the article-details screen: a loading flag controls a progress bar's visibility, and a
 * bean's comment count fills a comment-total text view, while the other mapped views are exposed
 * unchanged. setLoading and setBean store their value, set a bit in mDirtyFlags and call
 * requestRebind. executeBindings later copies and clears those bits under the lock and writes only
 * the views whose bits were set. The constructor ends with invalidateAll so the first pass writes
 * both bound views.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.garlator.lib_base.databinding.LayoutEmptyBinding;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.dratarex.pingwu_android.entity.find.FindListBean;
import com.dratarex.pingwu_android.widget.FlowContentLayout;
import com.dratarex.pingwu_android.widget.ShowImageWebView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityArticleDetailsBindingImpl extends ActivityArticleDetailsBinding  {

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. Slot 0 is the
     * root, and slots 1 and 2, absent here, hold the two views that carry binding expressions. The
     * highest slot is 35, which is why the constructor asks for an array of 36.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qs_img, 3);
        sViewsWithIds.put(R.id.caoge_img, 4);
        sViewsWithIds.put(R.id.gujt, 5);
        sViewsWithIds.put(R.id.cjow_jt, 6);
        sViewsWithIds.put(R.id.cltt, 7);
        sViewsWithIds.put(R.id.imageView11, 8);
        sViewsWithIds.put(R.id.imageView12, 9);
        sViewsWithIds.put(R.id.ll_user, 10);
        sViewsWithIds.put(R.id.usr_img, 11);
        sViewsWithIds.put(R.id.user_name, 12);
        sViewsWithIds.put(R.id.relaty_body, 13);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 14);
        sViewsWithIds.put(R.id.coscl, 15);
        sViewsWithIds.put(R.id.tops, 16);
        sViewsWithIds.put(R.id.tv_artic_title, 17);
        sViewsWithIds.put(R.id.tag_recycler, 18);
        sViewsWithIds.put(R.id.textView29, 19);
        sViewsWithIds.put(R.id.tv_date, 20);
        sViewsWithIds.put(R.id.civ_user_icon, 21);
        sViewsWithIds.put(R.id.tv_name, 22);
        sViewsWithIds.put(R.id.tv_follow_text, 23);
        sViewsWithIds.put(R.id.web_view, 24);
        sViewsWithIds.put(R.id.ly_view, 25);
        sViewsWithIds.put(R.id.tv_ly, 26);
        sViewsWithIds.put(R.id.ly_view1, 27);
        sViewsWithIds.put(R.id.line_sourcecode, 28);
        sViewsWithIds.put(R.id.recyclerView, 29);
        sViewsWithIds.put(R.id.bottom_view, 30);
        sViewsWithIds.put(R.id.detail_page_do_comment, 31);
        sViewsWithIds.put(R.id.tv_like, 32);
        sViewsWithIds.put(R.id.tv_sc, 33);
        sViewsWithIds.put(R.id.tv_pl, 34);
        sViewsWithIds.put(R.id.video_fullView, 35);
    }
    // views
    @NonNull
    public final ProgressBar mboundView2;

    /**
     * Walks the inflated root once through mapBindings to collect the 36 view slots, then hands
     * them to the private constructor.
     */
    public ActivityArticleDetailsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }
    /**
     * Slots are passed to the base binding by position, so each field takes whatever view sits at
     * its index; for example the first argument is slot 21, the view with id civ_user_icon.
     */
    private ActivityArticleDetailsBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (CircleImageView) bindings[21]
            , (ConstraintLayout) bindings[7]
            , (ConsecutiveScrollerLayout) bindings[15]
            , (TextView) bindings[31]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (View) bindings[28]
            , (LinearLayout) bindings[10]
            , (View) bindings[25]
            , (View) bindings[27]
            , (RecyclerView) bindings[29]
            , (RelativeLayout) bindings[13]
            , (SwipeRefreshLayout) bindings[14]
            , (FlowContentLayout) bindings[18]
            , (TextView) bindings[19]
            , (ConstraintLayout) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[23]
            , (TextView) bindings[32]
            , (TextView) bindings[26]
            , (TextView) bindings[22]
            , (TextView) bindings[34]
            , (TextView) bindings[1]
            , (TextView) bindings[33]
            , (TextView) bindings[12]
            , (CircleImageView) bindings[11]
            , (ShowImageWebView) bindings[24]
            );
        // bind the included layouts
        if (bindings[6] != null) {
            // Binds the views of the two included layouts when they are found. mapBindings leaves
            // a slot null if no view matched, hence the null checks.
            LayoutEmptyBinding.bind((View) bindings[6]);
        }
        if (bindings[3] != null) {
            QueshengImgBinding.bind((View) bindings[3]);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        // Slot 2 has no field in the base class, so it is kept here as the progress bar whose
        // visibility follows the loading flag.
        this.mboundView2 = (ProgressBar) bindings[2];
        // Clearing the tag removes the binding marker the layout placed on the view, leaving the
        // view's tag free for other use.
        this.mboundView2.setTag(null);
        this.tvCommentNum.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes both bound views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-dirty bit, and both masks used by executeBindings (0x5 and 0x6)
                // include it. Because of this, plain assignment is enough: any single bits it
                // overwrites are already covered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a rebind has been requested but not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Numeric ids select which variable is set. An unknown id changes nothing and returns
        // false.
        if (13 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setBean((FindListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBean(@Nullable FindListBean Bean) {
        // The bean is stored before bit 0x2 is set, so the pending pass reads the new value. A
        // null bean is accepted.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners on this binding that variable 10 changed, then schedules the
        // rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public final void setLoading(@Nullable java.lang.Boolean Loading) {
        // Bit 0x1 marks the loading flag as changed.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are handled here, so this always reports no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags as one step under the lock. A setter that runs during this
        // pass therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        java.lang.String beanCommentNum = null;
        int Loading = 0;
        FindListBean bean = mBean;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;

        // 0x5 is the loading bit plus the all-dirty bit. safeUnbox turns a null Boolean into
        // false, so null or false gives GONE and only true gives VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read ViewDataBinding.safeUnbox(loading)
                    androidxDatabindingViewDataBindingSafeUnboxLoading = ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(loading) ? View.VISIBLE : View.GONE
                Loading = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 is the bean bit plus the all-dirty bit. Example: a commentNum of "12" produces the
        // text "共有12条评论".
        if ((dirtyFlags & 0x6L) != 0) {



                if (bean != null) {
                    // read bean.commentNum
                    beanCommentNum = bean.getCommentNum();
                }


                // read ("共有") + (bean.commentNum)
                beanCommentNum = ("共有") + (beanCommentNum);
                // read (("共有") + (bean.commentNum)) + ("条评论")
                beanCommentNum = (beanCommentNum) + ("条评论");
        }
        // Each view is written only when its own bits are dirty. Setting just the bean, for
        // example, never touches the progress bar.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setVisibility(Loading);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Uses the library text adapter, which skips setText when the new text equals the
            // current one.
            TextViewBindingAdapter.setText(this.tvCommentNum, beanCommentNum);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 3 (0x8L): loading is false
        flag 4 (0x10L): loading is true
    flag mapping end*/
}
