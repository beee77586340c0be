/*
 * Shows an Article's date and HTML-formatted title in a card item. setArticle, or setVariable with
 * id 2, stores the article and raises bit 0x1, while invalidateAll raises bit 0x2. executeBindings
 * reads both article fields when either bit is set and writes the two text views. The dirty flags
 * are the state shared across threads, and they are guarded by the instance lock.
 */
package com.dratarex.pingwu_android.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.data.bean.Article;

public class ListItemShareArticleBindingImpl extends ListItemShareArticleBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_item, 3);
        sViewsWithIds.put(R.id.iv_delete, 4);
    }

    public ListItemShareArticleBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five slots: the root card at 0, the title and date views at 1 and 2, which have no entry
        // in the id map, and the two mapped ids at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ListItemShareArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor: root, then date (slot 2), title (slot
        // 1), layout (slot 3), and the component last.
        super(root
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[3]
            , bindingComponent);
        this.dateView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // This runs after the field initializer and leaves only the 0x2 bit. The first pass binds
        // whatever article is set by then, or empties both texts if none is set.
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
        // Id 2 selects the article. Any other id returns false.
        if (2 == variableId) {
            setArticle((Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setArticle(Article article) {
        this.article = article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2 before scheduling the rebind, so dependent bindings
        // learn of the change.
        notifyPropertyChanged(2);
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
            // Taking the snapshot and clearing under the lock means a setArticle during this pass
            // raises a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        Article article = this.article;
        String articleNiceDate = null;
        String articleTitle = null;
        Spanned htmlArticleTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (article != null) {
                    // read article.niceDate
                    articleNiceDate = article.getNiceDate();
                    // read article.title
                    articleTitle = article.getTitle();
                }

                // read Html.fromHtml(article.title)
                if (articleTitle != null) {
                    // Turns markup into styled text. For example, a title "<b>New</b> post" shows
                    // "New post" with "New" in bold. A null title skips this call and leaves the
                    // title empty.
                    htmlArticleTitle = Html.fromHtml(articleTitle);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written together under the 0x3 check. A null article leaves both
            // values null, which empties both views.
            TextViewBindingAdapter.setText(this.dateView, articleNiceDate);
            TextViewBindingAdapter.setText(this.titleView, htmlArticleTitle);
        }
    }
    // dirty flags, all set until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;

}
