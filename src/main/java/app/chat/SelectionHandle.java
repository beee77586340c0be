/*
 * Draws one of two draggable teardrop handles that bound a text selection held by
 * SelectionController. Each handle is its own View inside an unclipped PopupWindow and sits under
 * the selection boundary it owns: the left handle under selection.start, the right one under
 * selection.end. On press it records the current selection ends. On move it maps the finger to a
 * text offset, updates the controller's selection and repositions itself, and it swaps left and
 * right roles with the other handle when dragged past it. updatePosition requires that the
 * controller's textView already has a layout.
 */
package app.chat;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Magnifier;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.selection.SelectionOffsets;

public final class SelectionHandle extends View {
    /**
     * Selection start recorded on press. It is the fixed end while the right handle drags and is
     * reassigned when the handles swap.
     */
    public int anchorOffset;
    /**
     * Selection end recorded on press. It is the fixed end while the left handle drags and is
     * reassigned when the handles swap.
     */
    public int baseOffset;
    public final SelectionController controller;
    public final int diameter;
    /**
     * Press position inside the handle view, read from getX/getY and added to the raw coordinates
     * of every move.
     */
    public int downRawX;
    public int downRawY;
    public final int halfWidth;
    public final int handleHeight;
    /**
     * Horizontal padding in pixels on each side of the drawn shape inside the popup. computeX
     * subtracts it so the shape still lines up with the text.
     */
    public final int inset;
    /**
     * Decides which quadrant onDraw squares off and which selection end updatePosition follows. It
     * flips when the handles cross.
     */
    public boolean isLeft;
    public final int[] location;
    public final Paint paint;
    public final PopupWindow popup;

    public SelectionHandle(SelectionController controller, boolean isLeft) {
        super(controller.context);
        this.controller = controller;
        this.halfWidth = controller.handleSize / 2;
        int size = controller.handleSize;
        this.diameter = size;
        this.handleHeight = size;
        this.inset = 32;
        this.location = new int[2];
        this.isLeft = isLeft;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        this.paint = paint;
        paint.setColor(controller.handleColor);
        PopupWindow popupWindow = new PopupWindow((View) this);
        this.popup = popupWindow;
        // Clipping is off so a handle near a screen edge can extend past it. The popup is
        // handleSize + 64 wide and handleSize + 16 tall.
        popupWindow.setClippingEnabled(false);
        popupWindow.setWidth(this.handleHeight + (this.inset * 2));
        popupWindow.setHeight(this.handleHeight + 16);
        invalidate();
    }

    /**
     * Window x of the text view's content edge, less the inset, so the popup's drawing origin,
     * inset pixels in, falls on that edge.
     */
    public final int computeX() {
        return this.location[0] - this.inset + this.controller.textView.getPaddingLeft();
    }

    public final void updatePosition() {
        this.controller.textView.getLocationInWindow(this.location);
        Layout layout = this.controller.textView.getLayout();
        if (this.isLeft) {
            // The left handle is shifted one diameter to the left so its squared top-right corner
            // touches the start boundary. For example, primary x 120 with a 48 px handle puts the
            // shape at 72..120 in content coordinates.
            int primaryX = ((int) layout.getPrimaryHorizontal(this.controller.selection.start)) - this.diameter;
            int handleX = computeX() + primaryX;
            int lineForOffset = layout.getLineForOffset(this.controller.selection.start);
            PopupWindow popupWindow = this.popup;
            int windowY = this.location[1];
            // The handle hangs just below the bottom of the line that holds the offset; -1 keeps
            // the popup's current size.
            popupWindow.update(handleX, windowY + layout.getLineBottom(lineForOffset) + this.controller.textView.getPaddingTop(), -1, -1);
            return;
        }
        // The right handle starts exactly at the end boundary, so its squared top-left corner
        // touches it.
        int primaryX2 = (int) layout.getPrimaryHorizontal(this.controller.selection.end);
        int handleX2 = computeX() + primaryX2;
        int lineForOffset2 = layout.getLineForOffset(this.controller.selection.end);
        PopupWindow popupWindow2 = this.popup;
        int windowY2 = this.location[1];
        popupWindow2.update(handleX2, windowY2 + layout.getLineBottom(lineForOffset2) + this.controller.textView.getPaddingTop(), -1, -1);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        // halfWidth is both the circle radius and the side of the square, and the square fills the
        // quadrant that points at the text.
        int i = this.halfWidth;
        int i2 = this.inset;
        canvas.drawCircle(i + i2, i, i, this.paint);
        if (this.isLeft) {
            canvas.drawRect(i + i2, 0.0f, (i * 2) + i2, i, this.paint);
        } else {
            canvas.drawRect(i2, 0.0f, i + i2, i, this.paint);
        }
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        SelectionController controller = this.controller;
        // Actions are 0 press, 1 release, 2 move and 3 cancel. Release and cancel both reach the
        // magnifier dismissal; any other action is consumed without work.
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    int rawX = (int) event.getRawX();
                    int rawY = (int) event.getRawY();
                    // The finger position is turned back into the handle's tip, and textY then
                    // moves one text size higher, so the offset is read from text above the
                    // finger.
                    int x = this.downRawX + rawX - this.diameter - controller.touchOffsetX;
                    int y = this.downRawY + rawY - this.handleHeight;
                    TextView textView = controller.textView;
                    int textY = y - (int) textView.getTextSize();
                    int[] location = this.location;
                    textView.getLocationInWindow(location);
                    SelectionOffsets selection = controller.selection;
                    int current;
                    if (this.isLeft) {
                        current = selection.start;
                    } else {
                        current = selection.end;
                    }
                    // localY is made relative to the text view's window location, as the layout
                    // expects.
                    int localY = textY - location[1];
                    Layout layout = textView.getLayout();
                    int offset;
                    if (layout == null) {
                        offset = -1;
                    } else {
                        int line = layout.getLineForVertical(localY);
                        int candidate;
                        // the current offset starts a wrapped line: decide which side of the break it belongs to
                        if (current > 0 && layout.getLineForOffset(current) == layout.getLineForOffset(current - 1) + 1) {
                            // The other side of the break is kept only when the finger is past the
                            // midpoint between it and the right edge of the finger's line. With
                            // candidate x 100 and line right 300, the midpoint is 200: a finger at
                            // 250 keeps current - 1, and one at 150 keeps current.
                            candidate = current - 1;
                            int candidateX = (int) layout.getPrimaryHorizontal(candidate);
                            int lineRight = (int) layout.getLineRight(line);
                            if (x <= lineRight - (lineRight - candidateX) / 2) {
                                candidate = current;
                            }
                        } else {
                            candidate = current;
                        }
                        int currentLine = layout.getLineForOffset(candidate);
                        int lineTop = layout.getLineTop(currentLine);
                        int lineBottom = layout.getLineBottom(currentLine);
                        int halfLine = (lineBottom - lineTop) / 2;
                        // stay on the current line until the finger is half a line into a neighbouring one
                        if (line == currentLine + 1 && localY - lineBottom < halfLine
                                || line == currentLine - 1 && lineTop - localY < halfLine) {
                            // With a line spanning 0..40, halfLine is 20, so y 55 (15 below the
                            // bottom) stays on the line while y 65 moves to the next one.
                            line = currentLine;
                        }
                        offset = layout.getOffsetForHorizontal(line, x);
                        // At the end of a wrapped line, the offset moves to the first character of
                        // the next line when the finger is past the midpoint between the offset
                        // and the line's right edge. The bound on the offset keeps next inside the
                        // text.
                        if (offset < textView.getText().length() - 1) {
                            int next = offset + 1;
                            if (next > 0 && layout.getLineForOffset(next) == layout.getLineForOffset(next - 1) + 1) {
                                int offsetX = (int) layout.getPrimaryHorizontal(offset);
                                int lineRight = (int) layout.getLineRight(line);
                                if (x > lineRight - (lineRight - offsetX) / 2) {
                                    offset = next;
                                }
                            }
                        }
                    }
                    // Any change clears the cached selection text and removes the old highlight
                    // span before the new range is selected.
                    if (offset != current) {
                        selection.text = null;
                        Spannable spannable = controller.spannable;
                        if (spannable != null) {
                            BackgroundColorSpan span = controller.selectionSpan;
                            if (span != null) {
                                spannable.removeSpan(span);
                                controller.selectionSpan = null;
                                controller.refreshSelection();
                            }
                        }
                        boolean left = this.isLeft;
                        if (left) {
                            // For example, with a selection of 5..10 and the left handle dragged
                            // to 12, the handles swap, anchorOffset becomes 10 and 10..12 is
                            // selected, so further drags keep 10 fixed.
                            if (offset > this.baseOffset) {
                                // dragged past the other handle: the two handles swap sides
                                SelectionHandle other = controller.startHandle;
                                // The partner is endHandle when startHandle is flagged left,
                                // otherwise startHandle. Both flags flip, so each handle redraws
                                // with its mirrored corner.
                                if (other.isLeft) {
                                    other = controller.endHandle;
                                }
                                this.isLeft = !left;
                                invalidate();
                                other.isLeft ^= true;
                                other.invalidate();
                                controller.selectText(this.anchorOffset = this.baseOffset, offset);
                                other.updatePosition();
                            } else {
                                controller.selectText(offset, -1);
                            }
                            updatePosition();
                        } else {
                            int anchor = this.anchorOffset;
                            if (offset < anchor) {
                                // dragged past the other handle: the two handles swap sides
                                SelectionHandle other = controller.startHandle;
                                if (!other.isLeft) {
                                    other = controller.endHandle;
                                }
                                other.isLeft ^= true;
                                other.invalidate();
                                this.isLeft ^= true;
                                invalidate();
                                // Mirror of the left-handle swap: baseOffset takes the old start
                                // so that end stays fixed. With 5..10 and the right handle dragged
                                // to 3, 3..5 is selected.
                                controller.selectText(offset, this.baseOffset = this.anchorOffset);
                                other.updatePosition();
                            } else {
                                controller.selectText(anchor, offset);
                            }
                            updatePosition();
                        }
                    }
                    // On API 28 and later, one Magnifier is created lazily per controller. It is
                    // shown at the finger, 32 dp higher rounded to pixels, and clamped at the top
                    // of the text view.
                    if (controller.magnifierEnabled && Build.VERSION.SDK_INT >= 28) {
                        if (controller.magnifier == null) {
                            controller.magnifier = new Magnifier(textView);
                        }
                        int[] screenLocation = new int[2];
                        textView.getLocationOnScreen(screenLocation);
                        int magnifierX = rawX - screenLocation[0];
                        int magnifierY = rawY - screenLocation[1] - (int) (32.0F * Resources.getSystem().getDisplayMetrics().density + 0.5F);
                        controller.magnifier.show(magnifierX, Math.max(magnifierY, 0));
                    }
                    return true;
                }
                if (action != 3) {
                    return true;
                }
            }
            if (controller.magnifierEnabled && Build.VERSION.SDK_INT >= 28) {
                Magnifier magnifier = controller.magnifier;
                if (magnifier != null) {
                    magnifier.dismiss();
                }
            }
        } else {
            // A press records both selection ends and the press point, and later moves are
            // measured against them.
            SelectionOffsets selection = controller.selection;
            this.anchorOffset = selection.start;
            this.baseOffset = selection.end;
            this.downRawX = (int) event.getX();
            this.downRawY = (int) event.getY();
        }
        // Every event is consumed, so the handle keeps receiving the rest of the gesture.
        return true;
    }
}
