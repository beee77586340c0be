package listener;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/** Click listener of the views inside a list row. */
public interface ItemChildClickListener extends OnItemChildClickListener {
}
