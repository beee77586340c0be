/*
 * Routes a click on a product-article list item to one of four static methods on
 * ProductArticlieAdapter, passing the item's FindListBean, the adapter and the clicked view. The
 * position field is an action code fixed at construction, not a list index.
 */
package com.dratarex.pingwu_android.ui.home.article.fg;

import com.dratarex.pingwu_android.entity.find.FindListBean;

/**
 * 产品文章列表项点击统一处理类
 * 处理ProductArticlieAdapter的点击事件，通过position参数区分不同功能
 */
public final class ProductArticleItemClickListener implements android.view.View.OnClickListener {
    public final ProductArticlieAdapter adapter;
    public final FindListBean bean;
    public final int position;

    /**
     * Both constructors store the same three values; only the parameter order differs.
     */
    public ProductArticleItemClickListener(FindListBean bean, ProductArticlieAdapter adapter, int position) {
        this.position = position;
        this.bean = bean;
        this.adapter = adapter;
    }

    public ProductArticleItemClickListener(ProductArticlieAdapter adapter, FindListBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public final void onClick(android.view.View view) {
        // There is no case 3: every code other than 0, 1 or 2, including 3 and negatives, goes to
        // openArticleDetails.
        switch (position) {
            case 0:
                ProductArticlieAdapter.launchUserDetailsFromName(bean, adapter, view);
                break;
            case 1:
                ProductArticlieAdapter.openArticleDetailsFromTitle(bean, adapter, view);
                break;
            case 2:
                ProductArticlieAdapter.launchUserDetails(bean, adapter, view);
                break;
            default:
                ProductArticlieAdapter.openArticleDetails(bean, adapter, view);
                break;
        }
    }
}
