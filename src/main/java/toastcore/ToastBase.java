package toastcore;

import android.view.View;

/**
 * A toast as the toast queue drives it: a system toast or one drawn in a window of the app.
 */
public interface ToastBase {
    void show();

    void cancel();

    void setView(View view);

    void setText(CharSequence text);

    void setDuration(int duration);

    void setGravity(int gravity, int xOffset, int yOffset);

    void setMargin(float horizontalMargin, float verticalMargin);
}
