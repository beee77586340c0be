package imageviewer;

import android.view.View;

/** A view of the image viewer and the long-press listener set on it (GestureListener mode 3). */
public final class ViewHost {
    public View view;
    public View.OnLongClickListener longClickListener;
}
