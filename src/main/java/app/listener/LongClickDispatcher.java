/*
 * Routes long presses through one OnLongClickListener class keyed by an integer kind. Kind 0
 * forwards to a draggable module, kind 1 fans the press out to a fragment's listener collection,
 * and every other kind starts text selection on a SelectionController. The selection path hooks
 * the controller into its text view's view tree (attach, pre-draw, root touch and scroll
 * listeners) and creates the two selection handles on first use. It then selects either the whole
 * text or two characters at the press point, and finally shows the popup.
 */
package app.listener;

import android.text.Layout;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.flyjingfish.openimagelib.BaseImageFragment;
import com.flyjingfish.openimagelib.BaseInnerFragment;

import java.util.Iterator;

import app.chat.SelectionController;
import app.chat.SelectionHandle;
import app.chat.SelectionPopup;
import app.chat.PreDrawListener;
import app.chat.SelectionScrollListener;
import app.chat.TouchListener;

import app.search.UserSearchListener;

public final class LongClickDispatcher implements android.view.View.OnLongClickListener {

    public final Object target;
    public final int kind;


    public LongClickDispatcher(Object target, int id) {
        kind = id;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0:
                // Only this branch returns a handler's result; every other branch reports the long
                // press as consumed.
                return BaseDraggableModule.b((BaseDraggableModule) target, view);
            case 1:
                {
                    BaseInnerFragment fragment = (BaseImageFragment) target;
                    // Every listener in the fragment's collection receives the press, and their
                    // return values are ignored.
                    Iterator iterator = fragment.c.iterator();
                    while (iterator.hasNext()) {
                        ((View.OnLongClickListener) iterator.next()).onLongClick(view);
                    }
                    return true;
                }
            default:
                final SelectionController controller = ((SelectionController) target);
                // Selection starts when no popup is set or when the popup's canSelect allows it;
                // otherwise the press is still consumed and nothing is done.
                if (controller.popup == null || controller.popup.canSelect()) {
                    // The attach-state listener is added to the text view but not kept on the
                    // controller, while the other three listeners are stored in controller fields.
                    UserSearchListener attachListener = new UserSearchListener(controller, 1);
                    TextView textView = controller.textView;
                    textView.addOnAttachStateChangeListener(attachListener);
                    controller.preDrawListener = new PreDrawListener(controller);
                    textView.getViewTreeObserver().addOnPreDrawListener(controller.preDrawListener);
                    controller.rootTouchListener = new TouchListener(controller, 1);
                    // This replaces whatever touch listener the root view had before.
                    textView.getRootView().setOnTouchListener(controller.rootTouchListener);
                    controller.scrollChangedListener = new SelectionScrollListener(controller, 0);
                    textView.getViewTreeObserver().addOnScrollChangedListener(controller.scrollChangedListener);
                    if (controller.selectAll) {
                        controller.resetSelection();
                        controller.hidden = false;
                        // Handles are created once and reused on later long presses.
                        if (controller.startHandle == null) {
                            controller.startHandle = new SelectionHandle(controller, true);
                        }
                        if (controller.endHandle == null) {
                            controller.endHandle = new SelectionHandle(controller, false);
                        }
                        // spannable keeps its earlier value when the text is not Spannable, so
                        // selection can still run against a span captured before.
                        if (textView.getText() instanceof Spannable) {
                            controller.spannable = (Spannable) textView.getText();
                        }
                        if (controller.spannable != null) {
                            controller.selectText(0, textView.getText().length());
                            controller.showHandle(controller.startHandle);
                            controller.showHandle(controller.endHandle);
                        }
                    } else {
                        // The last recorded touch position is read before resetSelection runs, and
                        // it locates the offset under the press.
                        int touchX = controller.touchX;
                        int touchY = controller.touchY;
                        controller.resetSelection();
                        controller.hidden = false;
                        if (controller.startHandle == null) {
                            controller.startHandle = new SelectionHandle(controller, true);
                        }
                        if (controller.endHandle == null) {
                            controller.endHandle = new SelectionHandle(controller, false);
                        }
                        // Text offset under the long-press position, or -1 without a layout
                        Layout layout = textView.getLayout();
                        int start;
                        if (layout != null) {
                            start = layout.getOffsetForHorizontal(layout.getLineForVertical(touchY), touchX);
                            // If the left edge of the chosen offset lies to the right of the touch
                            // point, the press fell inside the previous character, so the code
                            // steps one offset left.
                            if ((int) layout.getPrimaryHorizontal(start) > touchX) {
                                start = layout.getOffsetToLeftOf(start);
                            }
                        } else {
                            start = -1;
                        }
                        // Selects two characters starting at the pressed offset. The guard end - 1
                        // < length requires start + 1 to be a valid index: with 10 characters,
                        // start 8 selects 8 to 10, while start 9 gives end 11, fails the check and
                        // selects nothing.
                        int end = start + 2;
                        if (textView.getText() instanceof Spannable) {
                            controller.spannable = (Spannable) textView.getText();
                        }
                        if (controller.spannable != null && end - 1 < textView.getText().length()) {
                            controller.selectText(start, end);
                            controller.showHandle(controller.startHandle);
                            controller.showHandle(controller.endHandle);
                        }
                    }
                    // The popup is shown after the handles, in both the select-all path and the
                    // point path.
                    SelectionPopup popup = controller.popup;
                    if (popup != null) {
                        popup.onShow();
                    }
                }
                return true;
        }
    }
}
