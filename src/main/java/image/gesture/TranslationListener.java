/*
 * Callback for a vertical offset change; CloseAnimatorListener passes a null event.
 */
package image.gesture;

import android.view.MotionEvent;

public interface TranslationListener {
    void onTranslationYChanged(MotionEvent motionEvent, float f);
}
