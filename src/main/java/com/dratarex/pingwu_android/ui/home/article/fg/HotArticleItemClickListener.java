/*
 * Routes a click on a hot-article list item to one of four static launch methods on
 * HotArticlieAdapter, passing the item's FindListBean, the adapter and the clicked view. The
 * position field is an action code picked when the listener is built, not a list index.
 */
package com.dratarex.pingwu_android.ui.home.article.fg;

import com.dratarex.pingwu_android.entity.find.FindListBean;

/**
 * 热点文章列表项点击统一处理类
 * 处理HotArticlieAdapter的点击事件，通过position参数区分不同的功能
 */
public final class HotArticleItemClickListener implements android.view.View.OnClickListener {
    public final HotArticlieAdapter adapter;
    public final FindListBean bean;
    public final int position;

    /**
     * Both constructors store the same three values; only the parameter order differs.
     */
    public HotArticleItemClickListener(FindListBean bean, HotArticlieAdapter adapter, int position) {
        this.position = position;
        this.bean = bean;
        this.adapter = adapter;
    }

    public HotArticleItemClickListener(HotArticlieAdapter adapter, FindListBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Codes 0 and 2 call the user-details launchers and 1 calls launchArticleDetails; 3 and
        // any other value, such as -1 or 7, fall through to launchArticleDetailsFromList.
        switch (position) {
            case 0:
                HotArticlieAdapter.launchUserDetails(bean, adapter, view);
                break;
            case 1:
                HotArticlieAdapter.launchArticleDetails(bean, adapter, view);
                break;
            case 2:
                HotArticlieAdapter.launchUserDetailsFromList(bean, adapter, view);
                break;
            case 3:
            default:
                HotArticlieAdapter.launchArticleDetailsFromList(bean, adapter, view);
                break;
        }
    }
}
