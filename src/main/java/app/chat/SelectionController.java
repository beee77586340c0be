package app.chat;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Magnifier;
import android.widget.TextView;

import app.dispatch.DispatchRunnable;
import app.listener.ClickDispatcher;
import app.listener.LongClickDispatcher;
import app.selection.SelectionOffsets;

/**
 * Text selection on a message's TextView: a long press (app.listener.LongClickDispatcher, with
 * TouchListener noting where the press is) selects the text or two characters at the press, two SelectionHandles drag the ends, the selection is shown with a
 * background span, and popup hears of it. A tap (ClickDispatcher kind 25) ends the selection.
 */
public final class SelectionController {
    public final Context context;
    public final TextView textView;
    public final View anchorView;
    public final int handleSize;
    public final int handleColor;
    public final int highlightColor;
    public final boolean selectAll;
    public boolean magnifierEnabled;
    public Magnifier magnifier;

    public final SelectionOffsets selection = new SelectionOffsets();
    public Spannable spannable;
    public BackgroundColorSpan selectionSpan;
    public SelectionHandle startHandle;
    public SelectionHandle endHandle;
    public SelectionPopup popup;

    public boolean skipNextClick;
    public boolean hidden = true;
    public boolean dismissed;
    public boolean pendingRefresh;
    public int touchX;
    public int touchY;
    public int touchOffsetX;
    public int windowX;

    public ViewTreeObserver.OnPreDrawListener preDrawListener;
    public View.OnTouchListener rootTouchListener;
    public ViewTreeObserver.OnScrollChangedListener scrollChangedListener;
    public DispatchRunnable refreshRunnable;

    public SelectionController(SelectionConfig config) {
        this.textView = config.textView;
        this.anchorView = config.textView;
        this.context = textView.getContext();
        this.handleColor = config.cursorColor;
        this.highlightColor = config.highlightColor;
        this.handleSize = (int) (config.textSize * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        this.selectAll = config.selectable;
        this.refreshRunnable = new DispatchRunnable(this, 19);
        textView.setText(textView.getText(), TextView.BufferType.SPANNABLE);
        textView.setOnClickListener(new ClickDispatcher(this, 25));
        textView.setOnTouchListener(new TouchListener(this, 0));
        textView.setOnLongClickListener(new LongClickDispatcher(this, 2));
    }

    public void setSelectListener(SelectionPopup popup) {
        this.popup = popup;
    }

    /** Selects start..end; -1 keeps that end as it is. The ends are put in order. */
    public void selectText(int start, int end) {
        if (start != -1) selection.start = start;
        if (end != -1) selection.end = end;
        if (selection.start > selection.end) {
            int t = selection.start;
            selection.start = selection.end;
            selection.end = t;
        }
        if (spannable == null || selection.start < 0 || selection.end > spannable.length()) return;
        if (selectionSpan == null) selectionSpan = new BackgroundColorSpan(highlightColor);
        selection.text = spannable.subSequence(selection.start, selection.end).toString();
        spannable.setSpan(selectionSpan, selection.start, selection.end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (popup != null) popup.onSelectText(selection.text);
    }

    /** Drops the selection: the span goes, the handles hide, and popup hears of the reset. */
    public void resetSelection() {
        hideHandles();
        selection.start = 0;
        selection.end = 0;
        selection.text = null;
        if (spannable != null && selectionSpan != null) {
            spannable.removeSpan(selectionSpan);
            selectionSpan = null;
        }
        if (popup != null) popup.onReset();
    }

    /** Redraws the text after the selection span changed. */
    public void refreshSelection() {
        textView.invalidate();
    }

    /** Shows a handle at its end of the selection. */
    public void showHandle(SelectionHandle handle) {
        if (textView.getLayout() == null) return;
        if (!handle.popup.isShowing()) {
            handle.popup.showAtLocation(textView, Gravity.NO_GRAVITY, 0, 0);
        }
        handle.updatePosition();
    }

    /** Hides the handles and tells popup; the selection itself stays. */
    public void hide() {
        hidden = true;
        hideHandles();
        if (popup != null) popup.onHide();
    }

    private void hideHandles() {
        if (startHandle != null) startHandle.popup.dismiss();
        if (endHandle != null) endHandle.popup.dismiss();
    }
}
