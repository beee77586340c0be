package listener;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/** Row-click listener of a list adapter. */
public interface ItemClickListener extends OnItemClickListener {
}
