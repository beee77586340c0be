/*
 * Routes a view click to one of two static handlers on CheckPreShowAdapter, passing the adapter,
 * the stored position and the clicked view.
 */
package app.ui.click;

import android.view.View;

import com.dratarex.pingwu_android.ui.album.adapter.CheckPreShowAdapter;

public final class CheckPreShowClickListener implements View.OnClickListener {
    // Selects which click handler onClick runs
    public final int delegate;
    public final CheckPreShowAdapter data;
    public final int position;

    /**
     * Arguments are adapter, position, then delegate; delegate 0 runs onCheckClick and any other
     * value runs onDeleteClick.
     */
    public CheckPreShowClickListener(CheckPreShowAdapter checkPreShowAdapter, int i, int i2) {
        this.delegate = i2;
        this.data = checkPreShowAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.delegate) {
            case 0:
                CheckPreShowAdapter.onCheckClick(this.data, this.position, view);
                return;
            default:
                CheckPreShowAdapter.onDeleteClick(this.data, this.position, view);
                return;
        }
    }
}
