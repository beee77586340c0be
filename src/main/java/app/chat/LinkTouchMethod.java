/*
 * Handles taps on clickable spans in chat text and sends URL taps to the chat list's selection
 * popup rather than opening them directly. A press on a span highlights the span's range and
 * records the time. The matching release counts as a click only if it comes within the long-press
 * timeout. Touches that miss every span clear the selection and, like all other actions, fall
 * through to LinkMovementMethod.
 */
package app.chat;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

public final class LinkTouchMethod extends LinkMovementMethod {
    public final ChatListView controller;
    /**
     * Time in milliseconds of the last press that landed on a span; a release is compared against
     * it.
     */
    public long lastClickTime;

    public LinkTouchMethod(ChatListView chatListView) {
        this.controller = chatListView;
    }

    @Override // android.text.method.LinkMovementMethod, android.text.method.ScrollingMovementMethod, android.text.method.BaseMovementMethod, android.text.method.MovementMethod
    public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        ClickableSpan[] clickableSpanArr;
        int action = event.getAction();
        // Only release (1) and press (0) are handled here; moves and cancels go straight to the
        // superclass.
        if (action == 1 || action == 0) {
            int x = ((int) event.getX()) - widget.getTotalPaddingLeft();
            int y = ((int) event.getY()) - widget.getTotalPaddingTop();
            int scrollX = x + widget.getScrollX();
            int scrollY = y + widget.getScrollY();
            Layout layout = widget.getLayout();
            // The touch point, minus padding and plus scroll, gives content coordinates, which are
            // mapped first to a line and then to a character offset.
            int offsetForHorizontal = layout.getOffsetForHorizontal(layout.getLineForVertical(scrollY), scrollX);
            ClickableSpan[] clickableSpans = (ClickableSpan[]) buffer.getSpans(offsetForHorizontal, offsetForHorizontal, ClickableSpan.class);
            if (clickableSpans.length != 0) {
                if (action == 1) {
                    // a release after a long press is not treated as a click
                    if (this.lastClickTime + ViewConfiguration.getLongPressTimeout() < System.currentTimeMillis()) {
                        return false;
                    }
                    ClickableSpan clickableSpan = clickableSpans[0];
                    if (clickableSpan instanceof URLSpan) {
                        URLSpan urlSpan = (URLSpan) clickableSpan;
                        if (!TextUtils.isEmpty(urlSpan.getURL())) {
                            ChatListView controller = this.controller;
                            SelectionPopup popup = controller.selectionPopup;
                            // The flag is set on the chat list just before the popup opens the
                            // URL. With no popup, the tap is still consumed and nothing opens.
                            if (popup != null) {
                                controller.linkClicked = true;
                                popup.openUrl(urlSpan.getURL());
                            }
                            return true;
                        }
                        // A URL span whose URL is empty falls back to the span's own onClick.
                        clickableSpans[0].onClick(widget);
                    }
                } else {
                    clickableSpanArr = clickableSpans;
                    this.lastClickTime = System.currentTimeMillis();
                    // The press highlights the whole span range until the release or a touch
                    // elsewhere clears it.
                    Selection.setSelection(buffer, buffer.getSpanStart(clickableSpanArr[0]), buffer.getSpanEnd(clickableSpanArr[0]));
                }
                return true;
            }
            Selection.removeSelection(buffer);
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
