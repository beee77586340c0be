package listeners;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/** Load-more listener of a list adapter (onLoadMore when the list reaches its end). */
public interface AdapterLoadMoreListener extends OnLoadMoreListener {
}
