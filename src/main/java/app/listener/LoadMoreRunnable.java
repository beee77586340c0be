/*
 * Wraps one of two load-more module callbacks as a Runnable so it can be run later. The
 * constructor overload, told apart only by argument order, fixes which callback run calls, and
 * both callbacks get the same layout manager and module.
 */
package app.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public final class LoadMoreRunnable implements Runnable{

    public final RecyclerView.LayoutManager layoutManager;
    public final BaseLoadMoreModule loadMoreModule;

    public final int kind;

    /**
     * Module first selects kind 0.
     */
    public LoadMoreRunnable(BaseLoadMoreModule module, RecyclerView.LayoutManager mlayoutManager) {
        kind = 0;
        loadMoreModule = module;
        layoutManager = mlayoutManager;
    }
    /**
     * Layout manager first selects kind 1.
     */
    public LoadMoreRunnable(RecyclerView.LayoutManager mlayoutManager, BaseLoadMoreModule module) {
        kind = 1;
        loadMoreModule = module;
        layoutManager = mlayoutManager;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                BaseLoadMoreModule.a(layoutManager, loadMoreModule);
                break;
            default:
                BaseLoadMoreModule.b(layoutManager, loadMoreModule);
                break;
        }
    }
}
