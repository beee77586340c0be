/*
 * Binds one collected-article row. A CollectArticle given through setArticle or setVariable is
 * stored, marked dirty and scheduled for a rebind. The later executeBindings pass reads author,
 * date, chapter and title from it and writes them into four text views. The dirty-flag word, read
 * and written under this object's lock, is the only state the setter side and the binding pass
 * share. The constructor ends with invalidateAll so that a first pass runs even if no article is
 * ever set.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;

import com.dratarex.pingwu_android.R;

public class ListItemCollectArticleBindingImpl extends ListItemCollectArticleBinding {

    /**
     * Maps the two layout ids that mapBindings finds by id to slots 5 and 6 of the bindings array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_layout, 5);
        sViewsWithIds.put(R.id.detail_photo, 6);
    }

    public ListItemCollectArticleBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The array has seven slots. Slot 0 is cast to the card, slots 1 to 4 become the text
        // views the base class keeps, and 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ListItemCollectArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // the photo view is only type-checked, the base binding does not keep it
        ImageView detailPhoto = (ImageView) bindings[6];
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.firstText.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.chapterText.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can be looked up from
        // that view later.
        setRootTag(root);
        // Starts the first full bind; without it the views keep their layout defaults until an
        // article is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it drops the all-ones start value and any
                // pending article bit. Only the full-rebind bit is left, and that bit still passes
                // the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones start value, means executeBindings has not
            // yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, the same id setArticle reports through
        // notifyPropertyChanged. Any other id returns false, which tells the caller this layout
        // has no such variable.
        if (3 == variableId) {
            setArticle((com.dratarex.pingwu_android.data.bean.CollectArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setArticle(com.dratarex.pingwu_android.data.bean.CollectArticle Article) {
        this.mArticle = Article;
        synchronized(this) {
            // The flag is set under the lock to pair with the snapshot-and-clear in
            // executeBindings, so an article set during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // requestRebind schedules a later executeBindings pass instead of writing the views right
        // away.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the article never trigger a
        // rebind; only a new setArticle call does.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and clears them in one locked step, so a change that arrives while
            // the views are being written sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String author = null;
        java.lang.String articleNiceDate = null;
        com.dratarex.pingwu_android.data.bean.CollectArticle article = mArticle;
        java.lang.String chapterName = null;
        java.lang.String articleTitle = null;
        android.text.Spanned chapterNameFromHtml = null;
        android.text.Spanned titleFromHtml = null;
        boolean anonymous = false;

        // The mask 0x3 covers both the article bit and the full-rebind bit. For example, after
        // setArticle the flags are 0x1, and 0x1 & 0x3 is nonzero, so the values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (article != null) {
                    // read article.author
                    author = article.getAuthor();
                    // read article.niceDate
                    articleNiceDate = article.getNiceDate();
                    // read article.chapterName
                    chapterName = article.getChapterName();
                    // read article.title
                    articleTitle = article.getTitle();
                }
                // read CommonUtil.isEmpty(article.author)
                anonymous = com.garlator.lib_base.utils.CommonUtil.isEmpty(author);
            if((dirtyFlags & 0x3L) != 0) {
                if(anonymous) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // When CommonUtil.isEmpty reports the author empty, a fixed placeholder name is
                // shown in its place.
                author = ((anonymous) ? ("匿名用户") : (author));
                // read android.text.Html.fromHtml(article.chapterName)
                chapterNameFromHtml = (chapterName == null) ? null : android.text.Html.fromHtml(chapterName);
                // read android.text.Html.fromHtml(article.title)
                titleFromHtml = (articleTitle == null) ? null : android.text.Html.fromHtml(articleTitle);
        }
        // TextViewBindingAdapter.setText leaves a view untouched when the new text equals what it
        // already shows. The parsed title and chapter keep their HTML styling, so "A &amp; B"
        // shows as "A & B".
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, author);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleFromHtml);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, articleNiceDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chapterText, chapterNameFromHtml);
        }
    }
    // bit 0: article changed, bit 1: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
