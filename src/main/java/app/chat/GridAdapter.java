/*
 * Binds the ActionConfig items of its GridPopup into RecyclerView rows, each showing a label, an
 * optional icon and a click handler. The item count and content are read from popup.items on every
 * call, so changes to that list show only after the adapter is notified.
 */
package app.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.ui.home.diamond.ranking.adapter.ActionClickListener;

public final class GridAdapter extends RecyclerView.Adapter {

    public final GridPopup popup;

    public GridAdapter(GridPopup popup) {
        this.popup = popup;
    }

    @Override
    public final int getItemCount() {
        return popup.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder it = (ItemViewHolder) holder;
        GridPopup popup = this.popup;
        ActionConfig item = (ActionConfig) popup.items.get(position);
        it.titleView.setText(item.label);
        // item.position is passed as a drawable resource id. A value of 0 means no icon and hides
        // the image view, so a recycled row does not keep an old icon.
        int i = item.position;
        ImageView imageView = it.avatarView;
        if (i != 0) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageDrawable(ContextCompat.getDrawable(popup.context, item.position));
        } else {
            imageView.setVisibility(View.GONE);
        }
        it.itemView.setOnClickListener(new ActionClickListener(this, item, 27));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated without a parent, so the inflater does not apply layout
        // parameters from a parent to the root view.
        View inflate = LayoutInflater.from(popup.context).inflate(R.layout.chat_pop_menu_item_layout, null);
        return new ItemViewHolder(this, inflate);
    }
}
