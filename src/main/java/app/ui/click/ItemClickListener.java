/*
 * Routes a view click to one of two static forwarding methods on ItemAdapter, with the adapter,
 * stored position and clicked view.
 */
package app.ui.click;

import android.view.View;

import com.dratarex.pingwu_android.ui.album.adapter.ItemAdapter;

public final class ItemClickListener implements View.OnClickListener {
    // Selects which click handler onClick runs
    public final int delegate;
    public final ItemAdapter data;
    public final int position;

    /**
     * Arguments are adapter, position, then delegate; 0 runs forwardSingleCheck, any other value
     * forwardCheckItem.
     */
    public ItemClickListener(ItemAdapter itemAdapter, int i, int i2) {
        this.delegate = i2;
        this.data = itemAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.delegate) {
            case 0:
                ItemAdapter.forwardSingleCheck(this.data, this.position, view);
                return;
            default:
                ItemAdapter.forwardCheckItem(this.data, this.position, view);
                return;
        }
    }
}
