/*
 * Makes a CastSeekBar present itself to accessibility services as a standard SeekBar and lets them
 * step its progress. Events report a.b as the item count and the progress as the current index.
 * Scroll actions move progress by one twentieth of a.b, then clear b and report a finished seek to
 * the handler in f.
 */
package app.cast;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

import app.common.CountDownHolder;

/**
 * UI无障碍辅助
 */
public final class SeekBarAccessibilityDelegate extends View.AccessibilityDelegate {
    public final CastSeekBar seekBar;

    public SeekBarAccessibilityDelegate(CastSeekBar castSeekBar) {
        seekBar = castSeekBar;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(view, event);
        event.setClassName(SeekBar.class.getName());
        CastSeekBar castSeekBar = seekBar;
        event.setItemCount(castSeekBar.a.b);
        event.setCurrentItemIndex(castSeekBar.getProgress());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.setClassName(SeekBar.class.getName());
        if (view.isEnabled()) {
            // 4096 and 8192 are AccessibilityNodeInfo's scroll-forward and scroll-backward
            // actions, offered only when the view is enabled, which matches the check in
            // performAccessibilityAction.
            info.addAction(4096);
            info.addAction(8192);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        if (!view.isEnabled()) {
            return false;
        }
        // Actions the base delegate handles take priority; only the ones it leaves unhandled reach
        // the scroll logic.
        if (super.performAccessibilityAction(view, action, bundle)) {
            return true;
        }
        // 向前或向后滚动时按总量的 1/20 调整进度
        if (action == 4096 || action == 8192) {
            int t = CastSeekBar.t;
            CastSeekBar castSeekBar = seekBar;
            castSeekBar.e();
            // Integer division: with a.b = 1000 the step is 50, but any a.b below 20 gives a step
            // of 0, so scrolling leaves progress unchanged.
            int i2 = castSeekBar.a.b / 20;
            if (action == 8192) {
                i2 = -i2;
            }
            castSeekBar.d(castSeekBar.getProgress() + i2);
            castSeekBar.b = false;
            CountDownHolder handler = castSeekBar.f;
            if (handler != null) {
                handler.onSeekFinished(castSeekBar);
            }
            return true;
        }
        return false;
    }
}
