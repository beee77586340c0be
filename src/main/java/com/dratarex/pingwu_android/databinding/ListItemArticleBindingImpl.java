/*
 * Binds one Article bean to a card row. setArticle stores the bean and marks it dirty. Later,
 * executeBindings takes a snapshot of the flags, reads the bean, derives the display values (HTML
 * title, chapter line, tag visibilities, collect icon, and the author or share user) and writes
 * them to seven views. Bit 0x1 means the article changed and 0x2 means a full rebind. Higher bits
 * record which way each condition went, so the share user is read only when the author counts as
 * empty. The flags are always read and changed under the instance lock.
 */
package com.dratarex.pingwu_android.databinding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratarex.pingwu_android.R;
import com.garlator.lib_base.utils.CommonUtil;
import com.dratarex.pingwu_android.data.bean.Article;

public class ListItemArticleBindingImpl extends ListItemArticleBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only two views are found by id, in slots 8 and 9. The ten-slot array also holds the root
        // card at slot 0 and the seven bound views at slots 1 to 7.
        sViewsWithIds.put(R.id.cl_item, 8);
        sViewsWithIds.put(R.id.tv_type1, 9);
    }

    public ListItemArticleBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ListItemArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        // mapBindings located these views through their tags. The tags are cleared once the views
        // are held in fields.
        this.icon.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.author.setTag(null);
        this.title.setTag(null);
        this.niceDate.setTag(null);
        this.tagTop.setTag(null);
        this.tagFresh.setTag(null);
        this.tvSuperChapterName.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer ran before this body and set every bit. invalidateAll
        // narrows the flags to 0x2 and schedules the first bind, which fills the views even before
        // an article is set.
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
        // Id 2 is the article variable. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setArticle((Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setArticle(Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags. notifyPropertyChanged(2) then reports the change, and requestRebind schedules
            // the view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setArticle that arrives
            // during the bind sets fresh bits, and another pass is scheduled.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Article article = mArticle;
        String articleAuthor = null;
        Spanned articleTitleHtml = null;
        boolean utilsIsEmptyArticleAuthor = false;
        int tagFreshAndroidVISIBLEVISIBLEGONE = 0;
        Drawable iconGetContextGetDrawableIconCollectDrawableIconUncollect = null;
        int articleTypeInt1TagTopAndroidVISIBLEVISIBLE = 0;
        Spanned tvSuperChapterNameHtml = null;
        String articleNiceDate = null;

        // Example: after setArticle the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so the bean is
        // read. With a null article the getters are skipped: the title and date stay null, both
        // tags become GONE and the uncollect icon is chosen.
        if ((dirtyFlags & 0x3L) != 0) {
            String articleTitle = null;
            String articleSuperChapterName = null;
            int articleType = 0;
            String articleChapterName = null;
            boolean articleFresh = false;
            boolean articleCollect = false;

                if (article != null) {
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.superChapterName
                    articleSuperChapterName = article.getSuperChapterName();
                    // read article.author
                    articleAuthor = article.getAuthor();
                    // read article.type
                    articleType = article.getType();
                    // read article.chapterName
                    articleChapterName = article.getChapterName();
                    // read article.fresh
                    articleFresh = article.getFresh();
                    // read article.collect
                    articleCollect = article.getCollect();
                    // read article.niceDate
                    articleNiceDate = article.getNiceDate();
                }
            // Bits 0x100/0x200 (fresh), 0x40/0x80 (collect), 0x4/0x8 (author empty) and 0x10/0x20
            // (type 1) record which branch each condition took. Of these, only 0x8 is tested
            // later.
            if((dirtyFlags & 0x3L) != 0) {
                if(articleFresh) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(articleCollect) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // A null title stays null rather than being parsed, so the title view is cleared.
                articleTitleHtml = (articleTitle == null) ? null : Html.fromHtml(articleTitle);
                // Example: super chapter "Open Source" and chapter "Tools" give "Open
                // Source·Tools", which is then parsed by Html.fromHtml. Java string concatenation
                // writes a null name as the text null.
                String superChapterNameDot = articleSuperChapterName + "·";
                // read com.garlator.lib_base.utils.CommonUtil.isEmpty(article.author)
                utilsIsEmptyArticleAuthor = CommonUtil.isEmpty(articleAuthor);
                // Only type 1 shows the top tag. Any other value, including the default 0, sets it
                // to GONE.
                boolean articleTypeInt1 = articleType == 1;
                tagFreshAndroidVISIBLEVISIBLEGONE = articleFresh ? View.VISIBLE : View.GONE;
                // The drawable is chosen from the collect flag on each bind and loaded with the
                // icon view's own context.
                iconGetContextGetDrawableIconCollectDrawableIconUncollect = AppCompatResources.getDrawable(
                        this.icon.getContext(), articleCollect ? R.drawable.icon_collect : R.drawable.icon_uncollect);
            if((dirtyFlags & 0x3L) != 0) {
                if(utilsIsEmptyArticleAuthor) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(articleTypeInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                String articleChapterNameJavaLangStringTvSuperChapterName = superChapterNameDot + articleChapterName;
                articleTypeInt1TagTopAndroidVISIBLEVISIBLE = articleTypeInt1 ? View.VISIBLE : View.GONE;
                tvSuperChapterNameHtml = Html.fromHtml(articleChapterNameJavaLangStringTvSuperChapterName);
        }
        // Bit 0x8 is set only when CommonUtil.isEmpty reported the author empty. So getShareUser
        // is called only for those rows, and the value stays null otherwise, including for a null
        // article.
        String articleShareUser = ((dirtyFlags & 0x8L) != 0 && article != null) ? article.getShareUser() : null;
        // the share user is shown in place of an empty author
        if ((dirtyFlags & 0x3L) != 0 && utilsIsEmptyArticleAuthor) {
            articleAuthor = articleShareUser;
        }
        // Views are written only when bit 0x1 or 0x2 was pending. A pass with neither bit set
        // leaves every view as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, iconGetContextGetDrawableIconCollectDrawableIconUncollect);
            TextViewBindingAdapter.setText(this.author, articleAuthor);
            TextViewBindingAdapter.setText(this.title, articleTitleHtml);
            TextViewBindingAdapter.setText(this.niceDate, articleNiceDate);
            this.tagTop.setVisibility(articleTypeInt1TagTopAndroidVISIBLEVISIBLE);
            this.tagFresh.setVisibility(tagFreshAndroidVISIBLEVISIBLEGONE);
            TextViewBindingAdapter.setText(this.tvSuperChapterName, tvSuperChapterNameHtml);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
