/*
 * Minimal RecyclerView holder that only passes the item view to its superclass.
 */
package app.im.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MessageViewHolder extends RecyclerView.ViewHolder {

    public MessageViewHolder(View itemView) {
        super(itemView);
    }
}
