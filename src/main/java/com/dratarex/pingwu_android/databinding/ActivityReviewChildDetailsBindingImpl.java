/*
 * Binds the review detail screen to two variables: a Boolean that shows or hides the loading
 * image, and a ProductReviewBean whose comment number becomes the comment-count label. Setters
 * store the value, set a dirty bit and request a rebind. executeBindings later takes and clears
 * the bits under a lock and updates only the views whose inputs changed. mDirtyFlags is the state
 * shared by the setters, invalidateAll, hasPendingBindings and executeBindings. All other views
 * are only handed to the base class from the 28-slot array built by mapBindings.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.home.review.ProductReviewBean;

public class ActivityReviewChildDetailsBindingImpl extends ActivityReviewChildDetailsBinding {

    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 2 are not listed here, so
     * mapBindings finds those views through their binding tags instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qs_img, 3);
        sViewsWithIds.put(R.id.titleLayout, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.civ_user, 6);
        sViewsWithIds.put(R.id.tv_titleText, 7);
        sViewsWithIds.put(R.id.iv_right_menu, 8);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(R.id.coscl, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_zh, 12);
        sViewsWithIds.put(R.id.tv_zh_num, 13);
        sViewsWithIds.put(R.id.iv_brand_logo, 14);
        sViewsWithIds.put(R.id.vies, 15);
        sViewsWithIds.put(R.id.tv_content, 16);
        sViewsWithIds.put(R.id.recyclerView1, 17);
        sViewsWithIds.put(R.id.media_gridview, 18);
        sViewsWithIds.put(R.id.view_flos, 19);
        sViewsWithIds.put(R.id.tag_recycler, 20);
        sViewsWithIds.put(R.id.line_sourceCode, 21);
        sViewsWithIds.put(R.id.recyclerView, 22);
        sViewsWithIds.put(R.id.bottom_layout, 23);
        sViewsWithIds.put(R.id.detail_page_do_comment, 24);
        sViewsWithIds.put(R.id.tv_like, 25);
        sViewsWithIds.put(R.id.tv_sc, 26);
        sViewsWithIds.put(R.id.tv_pl, 27);
    }

    /**
     * Walks the inflated tree once to fill a 28-slot array (slots 0 to 27), then hands the array
     * to the private constructor, which casts each slot to its view type.
     */
    public ActivityReviewChildDetailsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private ActivityReviewChildDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (com.dratarex.pingwu_android.widget.FlowContentLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[19]
            );
        // the included placeholder layout is bound but not kept
        if (bindings[3] != null) {
            // Slot 3 stays null when no view with the qs_img id was found, and then no binding is
            // made for the include.
            QueshengImgBinding.bind((View) bindings[3]);
        }
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Clearing the tags after mapping leaves the root and the two bound views without binding
        // tags.
        this.recdetLoading.setTag(null);
        this.tvCommentCount.setTag(null);
        setRootTag(root);
        // Starting with the full-invalidate bit makes the first executeBindings fill both the
        // loading visibility and the comment label.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x4 instead of OR-ing it in; both masks 0x5 and
                // 0x6 in executeBindings include 0x4, so all bound views are refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered by this binding, so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes a variable by its numeric id to the matching setter and returns false, storing
        // nothing, for any other id; each cast throws ClassCastException when the value has the
        // wrong type.
        if (13 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (10 == variableId) {
            setProductReviewBean((ProductReviewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, so the next pass recomputes the loading image visibility; the comment label
     * is left alone unless bit 0x2 or 0x4 is also set.
     */
    @Override
    public final void setVisible(Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2; commentNum is read in executeBindings, not here, so a later change inside the
     * same bean shows only after another setter call or invalidateAll.
     */
    @Override
    public final void setProductReviewBean(ProductReviewBean ProductReviewBean) {
        this.productReviewBean = ProductReviewBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copies and zeroes the flags inside the lock, so a setter that runs during binding keeps
        // its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Visible = this.visible;
        com.dratarex.pingwu_android.entity.home.review.ProductReviewBean ProductReviewBean = this.productReviewBean;
        boolean commentNumNotNull = false;
        java.lang.String commentCountText = null;
        int visibleViewVISIBLEViewGONE = 0;
        java.lang.String commentNumText = null;
        java.lang.String productReviewBeanCommentNum = null;

        // Mask 0x5 means visible or invalidate-all; after setVisible(false), only 0x1 is set, so
        // this block yields View.GONE and both 0x6 blocks are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // read Visible, null counts as false
                boolean safeUnboxVisible = ViewDataBinding.safeUnbox(Visible);
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read Visible ? VISIBLE : GONE
                visibleViewVISIBLEViewGONE = ((safeUnboxVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 means bean or invalidate-all; a null bean leaves commentNum null, which ends as
        // an empty label.
        if ((dirtyFlags & 0x6L) != 0) {



                if (ProductReviewBean != null) {
                    // read ProductReviewBean.commentNum
                    productReviewBeanCommentNum = ProductReviewBean.getCommentNum();
                }


                // read ProductReviewBean.commentNum != null
                commentNumNotNull = productReviewBeanCommentNum != null;
            if((dirtyFlags & 0x6L) != 0) {
                if(commentNumNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // Bit 0x10 is set just above only when commentNum is not null, so the number is never
            // null when it is joined; commentNum "12" puts 12 between the prefix and the suffix.
            if((dirtyFlags & 0x10L) != 0) {

                        // read "共有" + ProductReviewBean.commentNum + "条评论"
                        commentCountText = "共有" + productReviewBeanCommentNum + "条评论";
            }
            // read ProductReviewBean.commentNum != null ? "共有" + ProductReviewBean.commentNum + "条评论" : ""
                commentNumText = ((commentNumNotNull) ? (commentCountText) : (""));
        }
        // Views are written only after every value is computed, and each view only when its own
        // inputs are dirty.
        if ((dirtyFlags & 0x5L) != 0) {

            this.recdetLoading.setVisibility(visibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, commentNumText);
        }
    }
    // dirty flags: 0x1 visible, 0x2 productReviewBean, 0x4 invalidate all,
    // 0x8/0x10 comment number absent/present, 0x20/0x40 hidden/visible
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
