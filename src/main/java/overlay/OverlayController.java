/*
 * Toggles one view between visible and gone; while hidden it takes no layout space.
 */
package overlay;

import android.view.View;

/** Shows and hides an overlay view. */
public final class OverlayController {
    private final View view;

    public OverlayController(View view) {
        this.view = view;
    }

    public void show() {
        view.setVisibility(View.VISIBLE);
    }

    public void hide() {
        view.setVisibility(View.GONE);
    }
}
