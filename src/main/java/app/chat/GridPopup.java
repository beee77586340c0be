/*
 * Builds a non-focusable popup window holding a five-column grid of actions, drawn from the shared
 * items list through GridAdapter. The constructor inflates the layout and wires the RecyclerView
 * with a GridLayoutManager, the adapter and a ListDividerDecoration. It then wraps the content in
 * a PopupWindow that accepts touches outside it. The offsets and the empty-space listener are only
 * stored here, for other code to read.
 */
package app.chat;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.ui.im.widgets.CompletionCallback;

import java.util.ArrayList;

public final class GridPopup {
    public final GridAdapter adapter;
    public final Context context;
    public final PopupWindow popupWindow;
    /**
     * Shared with GridAdapter, which reads it for the item count and for binding; callers fill
     * this list.
     */
    public final ArrayList items = new ArrayList();
    public int xOffset = 0;
    public int yOffset = 0;
    public CompletionCallback listener;
    public final View contentView;

    public GridPopup(Context context) {
        this.context = context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.chat_pop_menu_layout, null);
        this.contentView = inflate;
        this.adapter = new GridAdapter(this);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.chatPopupRv);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        recyclerView.setAdapter(adapter);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.chat_pop_divider);
        recyclerView.addItemDecoration(new ListDividerDecoration(drawable));
        // The last argument, false, makes the window non-focusable.
        PopupWindow popupWindow = new PopupWindow(inflate, -2, -2, false);
        this.popupWindow = popupWindow;
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
    }

    public void setEmptySpaceClickListener(CompletionCallback clickListener) {
        this.listener = clickListener;
    }
}
