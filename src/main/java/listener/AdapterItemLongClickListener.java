package listener;

import com.chad.library.adapter.base.listener.OnItemLongClickListener;

/** Row long-click listener of a list adapter. */
public interface AdapterItemLongClickListener extends OnItemLongClickListener {
}
