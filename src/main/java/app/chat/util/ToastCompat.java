/*
 * The setters only store values in fields that a subclass's show() reads when it places the
 * window; setText instead writes straight into the current view.
 */
package app.chat.util;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import toastcore.ToastBase;

/**
 * A toast the app draws itself, in a window it adds: it keeps the view, text, position and
 * duration that show() uses.
 */
public abstract class ToastCompat implements ToastBase {
    public View view;
    /**
     * Centred with zero offsets until setGravity is called.
     */
    public int gravity = Gravity.CENTER;
    public int xOffset, yOffset;
    public float horizontalMargin, verticalMargin;
    public int duration;

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void setText(CharSequence text) {
        // Text needs a view, so setView must come first; otherwise the text is dropped.
        if (view == null) return;
        // A layout with a child of id android.R.id.message gets the text there, a bare TextView
        // gets it directly, and any other view is left unchanged.
        View message = view.findViewById(android.R.id.message);
        if (message instanceof TextView) ((TextView) message).setText(text);
        else if (view instanceof TextView) ((TextView) view).setText(text);
    }

    @Override
    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void setGravity(int gravity, int xOffset, int yOffset) {
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    @Override
    public void setMargin(float horizontalMargin, float verticalMargin) {
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
    }
}
