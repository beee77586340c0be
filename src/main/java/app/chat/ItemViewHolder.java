/*
 * Holds a grid item's title and avatar views and fixes the item's size when it is created.
 */
package app.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratarex.pingwu_android.R;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final ImageView avatarView;

    public ItemViewHolder(GridAdapter adapter, View v) {
        super(v);
        // Width is adapter.popup.xOffset and height is yOffset, so every item gets the same fixed
        // size.
        v.setLayoutParams(new RecyclerView.LayoutParams(adapter.popup.xOffset, adapter.popup.yOffset));
        this.titleView = v.findViewById(R.id.titleView);
        this.avatarView = v.findViewById(R.id.avatarView);
    }
}
