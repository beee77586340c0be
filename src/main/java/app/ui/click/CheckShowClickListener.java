/*
 * Routes a view click to one of two static handlers on CheckShowAdapter, passing the adapter, the
 * stored position and the clicked view.
 */
package app.ui.click;

import android.view.View;

import com.dratarex.pingwu_android.ui.album.adapter.CheckShowAdapter;

public final class CheckShowClickListener implements View.OnClickListener {
    // Selects which click handler onClick runs
    public final int delegate;
    public final CheckShowAdapter data;
    public final int position;

    /**
     * Arguments are adapter, position, then delegate; delegate 0 runs onCheckClick, any other
     * value onDeleteClick.
     */
    public CheckShowClickListener(CheckShowAdapter checkShowAdapter, int i, int i2) {
        this.delegate = i2;
        this.data = checkShowAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.delegate) {
            case 0:
                CheckShowAdapter.onCheckClick(this.data, this.position, view);
                return;
            default:
                CheckShowAdapter.onDeleteClick(this.data, this.position, view);
                return;
        }
    }
}
