/*
 * Forwards the list's load-more and item-child-click events to static handlers on HotArticleFg,
 * passing the stored fragment first, so one object can be registered as both listeners for a
 * single fragment.
 */
package com.dratarex.pingwu_android.ui.home.article.fg;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import listener.AdapterLoadMoreListener;
import listener.ItemChildClickListener;

/**
 * 热点文章Fragment回调处理类
 * 
 * 将两个SAM接口的回调方法合并到同一个类中，
 * 通过构造函数传入HotArticleFg实例，直接调用方法
 */
public final class HotArticleFgCallback implements AdapterLoadMoreListener, 
        ItemChildClickListener {
    /**
     * Set once in the constructor and handed to every forwarded call, along with the adapter, view
     * and position unchanged.
     */
    public final HotArticleFg fragment;
    
    public HotArticleFgCallback(HotArticleFg fragment) {
        this.fragment = fragment;
    }
    
    // AdapterLoadMoreListener 方法
    @Override
    public final void onLoadMore() {
        HotArticleFg.onLoadMore(fragment);
    }
    
    // ItemChildClickListener 方法
    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        HotArticleFg.onItemChildClick(fragment, adapter, view, position);
    }
}
