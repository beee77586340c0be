/*
 * Draws a vertical index strip of entries near the right edge of the view and reports which entry
 * the finger is over. The constructor reads styled sizes and colours, each with a fallback, and
 * decodes the bitmaps drawn in place of the "0" and "1" entries. onMeasure then works out the
 * strip rectangle in bounds, and both onDraw and dispatchTouchEvent depend on it. Touch handling
 * maps the y coordinate to selectedIndex, and it notifies the listener and vibrates only when that
 * index changes. onDraw then paints a highlight circle on the entry and an indicator bubble to its
 * left. Lifting or cancelling the touch resets selectedIndex to -1, which hides both.
 */
package com.dratarex.pingwu_android.ui.im.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.dratarex.pingwu_android.R;

import java.util.Arrays;
import java.util.List;

import app.chat.VibrateUtil;

public class AZWaveSideBarView extends View {
    /**
     * Entries shown from top to bottom. The index computed from a touch is an index into this
     * list, and the "0" and "1" entries are drawn as bitmaps instead of text.
     */
    public List<String> letters;
    public TextPaint textPaint;
    public Paint paint;
    public RectF bounds; // 侧边栏字母区域的边界
    public int verticalPadding;    // 上下内边距
    public int edgePadding;        // 上下和右侧的边距
    public int leftOffset;         // 左侧偏移（默认为侧边栏字体大小乘以2）
    /**
     * Preferred height per entry. onMeasure caps the strip at letters.size() * itemHeight, so 28
     * entries of 20px want 560px unless the view is shorter than that.
     */
    public int itemHeight;
    public int normalTextSize;     // 正常情况下字体大小
    public int normalTextColor;    // 正常情况下字体颜色
    public int selectedTextSize;   // 选中情况下字体大小
    public int selectedTextColor;  // 选中情况下字体颜色
    public int circleColor;        // 选中小圆点的颜色
    /**
     * Gap between the strip's left edge and the right edge of the indicator bitmap.
     */
    public int bubbleMargin;
    /**
     * Horizontal distance from the indicator bitmap's left edge to where the bubble's text or icon
     * begins.
     */
    public int bubbleTextOffset;
    /**
     * Index into letters of the entry under the finger, or -1 when nothing is touched. onDraw
     * skips the highlight for any value outside the list.
     */
    public int selectedIndex;
    public int circleRadius;
    public int bubbleTextSize;
    public int bubbleTextColor;
    /**
     * Receives the entry string each time the touched index changes. It may be null, and every
     * call site checks for that.
     */
    public MessageWidgetMarker letterChangeListener;
    /**
     * Normal and selected bitmaps for the "0" and "1" entries. The normal ones are also reused
     * inside the bubble, and indicatorIcon is the bubble drawn beside the selected entry.
     */
    public Bitmap zeroIcon;
    public Bitmap oneIcon;
    public Bitmap selectedZeroIcon;
    public Bitmap selectedOneIcon;
    public Bitmap indicatorIcon;

    public AZWaveSideBarView(Context context) {
        this(context, null);
    }

    public AZWaveSideBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("ResourceType")
    public AZWaveSideBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Each attribute is read by its position in the styleable array, with a fallback converted
        // from sp or dp to pixels for the current display.
        TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.AZWaveSideBarView, defStyleAttr, 0);

        // item 文字的正常颜色
        normalTextColor = t.getColor(12, Color.parseColor("#999999"));
        // item 文字的正常大小
        normalTextSize = t.getDimensionPixelOffset(13,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        10,
                        getResources().getDisplayMetrics()));
        // item 文字的选中颜色
        selectedTextColor = t.getColor(9, Color.parseColor("#FFFFFF"));
        // item 文字的选中大小
        selectedTextSize = t.getDimensionPixelOffset(11,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        10,
                        getResources().getDisplayMetrics()));
        // 选中的小圆点的半径
        circleRadius = t.getDimensionPixelOffset(7,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        7, getResources().getDisplayMetrics()));
        // 选中的小圆点的颜色
        circleColor = t.getColor(6, Color.parseColor("#66CC66"));
        // 大泡泡中字体的颜色
        bubbleTextColor = t.getColor(3, Color.parseColor("#FEFFFF"));
        // 大泡泡中的字体的大小
        bubbleTextSize = t.getDimensionPixelOffset(4,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        18,
                        getResources().getDisplayMetrics()));
        // 上下内边距
        verticalPadding = t.getDimensionPixelOffset(2,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        2, getResources().getDisplayMetrics()));
        // 和上下和右侧的内边距
        edgePadding = t.getDimensionPixelOffset(0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        6, getResources().getDisplayMetrics()));
        // 左侧偏移，通常不用配置，等于字母大小 * 2
        leftOffset = t.getDimensionPixelOffset(1,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        0, getResources().getDisplayMetrics()));
        // 每一项的高度
        itemHeight = t.getDimensionPixelOffset(5,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        20, getResources().getDisplayMetrics()));
        bubbleMargin = t.getDimensionPixelOffset(8,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        8, getResources().getDisplayMetrics()));
        bubbleTextOffset = t.getDimensionPixelOffset(10,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        10, getResources().getDisplayMetrics()));

        // A zero offset, which is also the fallback, makes the strip width follow the text size. A
        // 10sp size that resolves to 20px gives a leftOffset of 40px.
        if(leftOffset == 0){
            leftOffset = normalTextSize * 2;
        }
        // Recycled only after every attribute has been read, because the TypedArray must not be
        // used afterwards.
        t.recycle();

        // Default entries come from a string array resource, and setLetters can replace them.
        letters = Arrays.asList(getContext().getResources().getStringArray(R.array.slide_bar_value_list));

        textPaint = new TextPaint();
        paint = new Paint();
        paint.setAntiAlias(true);
        // Starting at -1 means the first draw shows no highlight.
        selectedIndex = -1;

        // Bitmaps are decoded once here and reused on every draw.
        zeroIcon = BitmapFactory.decodeResource(getResources(),
                R.drawable.side_bar_zero);
        oneIcon = BitmapFactory.decodeResource(getResources(),
                R.drawable.side_bar_one);
        selectedZeroIcon = BitmapFactory.decodeResource(getResources(),
                R.drawable.side_bar_zero_selected);
        selectedOneIcon = BitmapFactory.decodeResource(getResources(),
                R.drawable.side_bar_one_selected);
        indicatorIcon = BitmapFactory.decodeResource(getResources(),
                R.drawable.side_bar_indicator);
    }

    /**
     * 以 textCenter 为中心点，获取画字时的 y
     */
    public static float getTextCenterY(float textCenter, TextPaint paint, int textSize) {
        // The size is set first because the font metrics depend on it, and the paint is left at
        // this size afterwards.
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Gives the baseline that centres the glyph box on textCenter. With top -12 and bottom 4
        // the box is 16 high, so the result is textCenter + 8 - 4 = textCenter + 4.
        return textCenter + (fm.bottom - fm.top) / 2 - fm.bottom;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        float eventY = event.getY();
        float eventX = event.getX();
        int oldSelected = selectedIndex;
        // Maps y proportionally into the strip. With bounds from 100 to 500 and 20 entries, y =
        // 310 gives (210 / 400) * 20 = 10.5, which truncates to index 10. Results outside 0 to
        // size - 1 are rejected by the range checks below.
        int newSelected = (int) ((eventY - bounds.top) / ((bounds.bottom - bounds.top)) * letters.size());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 仅点击在 SideBar 的 X 轴和 Y 轴上时，才渲染和触发回调
                if (eventX < bounds.left || eventY < bounds.top || eventY > bounds.bottom) {
                    // Returning false on a down outside the strip declines the gesture, so the
                    // rest of that gesture is not delivered to this view. The right edge is not
                    // checked.
                    return false;
                }

                // The callback and vibration fire only when the index changes, so holding a finger
                // on one entry triggers them once.
                if (oldSelected != newSelected && newSelected >= 0 && newSelected

                        < letters.size()) {
                    selectedIndex = newSelected;
                    if (letterChangeListener != null) {
                        letterChangeListener.onLetterChange(letters.get(newSelected));
                    }
                    VibrateUtil.vibrate();
                }
                invalidate();
                break;
            // Moves are not checked against bounds, so dragging beside the strip still selects by
            // y alone.
            case MotionEvent.ACTION_MOVE:
                if (oldSelected != newSelected && newSelected >= 0 && newSelected < letters.size()) {
                    selectedIndex = newSelected;
                    if (letterChangeListener != null) {
                        letterChangeListener.onLetterChange(letters.get(newSelected));
                    }
                    VibrateUtil.vibrate();
                }
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL: // 当手指在屏幕外，系统认为是CANCEL，此时不应该响应回调
            case MotionEvent.ACTION_UP:
                // Resetting to -1 hides the highlight and bubble on the next draw. No callback is
                // sent on release.
                selectedIndex = -1;
                invalidate();
                break;
        }

        // Consuming every event that was not rejected keeps the rest of the gesture coming to this
        // view.
        return true;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Space per entry once verticalPadding is removed at top and bottom. A 400px strip with
        // 2px padding and 20 entries gives 19.8px per entry.
        float letterHeight = (bounds.bottom - bounds.top - 2 * verticalPadding) / (float) letters.size();

        for (int i = 0; i < letters.size(); i++) {
            String letter = letters.get(i);
            // Every entry is centred horizontally in the strip and vertically in its own slot.
            float left = bounds.left + (bounds.right - bounds.left) / 2;
            float top = bounds.top + verticalPadding + i * letterHeight + letterHeight / 2;

            // "0" and "1" are drawn as bitmaps centred on the slot, and every other entry is drawn
            // as text.
            if(TextUtils.equals("0", letter) || TextUtils.equals("1", letter)){
                // 绘制“0”和“1”时，使用对应的图片
                Bitmap bitmap = TextUtils.equals("0", letter) ? zeroIcon : oneIcon;
                canvas.drawBitmap(bitmap, left - bitmap.getWidth() / 2f,
                        top - bitmap.getHeight() / 2f, paint);
            } else {
                textPaint.setColor(normalTextColor);
                textPaint.setTextSize(normalTextSize);
                // Stroke width does not affect text drawn with the paint's default fill style.
                textPaint.setStrokeWidth(8);
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(letter, left, getTextCenterY(top, textPaint, normalTextSize), textPaint);
            }
        }


        // When nothing valid is selected, only the plain strip is drawn.
        if (selectedIndex < 0 || selectedIndex >= letters.size()) {
            return;
        }

        // Recomputed with the same formula as above, so the highlight lines up with the slot drawn
        // in the loop.
        letterHeight = (bounds.bottom - bounds.top - 2 * verticalPadding) / (float) letters.size();
        String selectLetter = letters.get(selectedIndex);

        float centerLeft = bounds.left + (bounds.right - bounds.left) / 2;
        float top = bounds.top + verticalPadding;
        float centerTop = top + selectedIndex * letterHeight + letterHeight / 2;


        // 渲染正常字体中对应选中索引的小圆点
        paint.setColor(circleColor);
        // The circle is drawn before the selected entry so that the entry sits on top of it.
        canvas.drawCircle(centerLeft, centerTop, circleRadius, paint);

        //绘制选中的子节点中代表0和1的图片对应不同的画笔颜色,其余正常显示
        if(TextUtils.equals("0", selectLetter) || TextUtils.equals("1", selectLetter)){
            // The selected entry is drawn again over the circle, using the selected bitmaps or the
            // selected text size and colour.
            Bitmap bitmap = TextUtils.equals("0", selectLetter) ? selectedZeroIcon : selectedOneIcon;
            canvas.drawBitmap(bitmap, centerLeft - bitmap.getWidth() / 2f,
                    centerTop - bitmap.getHeight() / 2f, paint);
        } else {
            // 渲染小圆点上的选中的那个字母
            textPaint.setColor(selectedTextColor);
            textPaint.setTextSize(selectedTextSize);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(selectLetter, centerLeft, getTextCenterY(centerTop, textPaint, selectedTextSize), textPaint);
        }

        // From here centerLeft holds the indicator's left edge, not a centre. Its right edge sits
        // bubbleMargin to the left of the strip, and it is centred vertically on the selected
        // slot.
        centerLeft = bounds.left - bubbleMargin - indicatorIcon.getWidth();
        canvas.drawBitmap(indicatorIcon, centerLeft,
                centerTop - indicatorIcon.getHeight() / 2f, paint);

        //绘制选中的父节点中代表0和1的图片对应不同的画笔颜色,其余正常显示
        if(TextUtils.equals("0", selectLetter) || TextUtils.equals("1", selectLetter)){
            // Inside the bubble, "0" and "1" use the normal bitmaps, placed bubbleTextOffset from
            // the indicator's left edge.
            Bitmap bitmap = TextUtils.equals("0", selectLetter) ? zeroIcon : oneIcon;
            canvas.drawBitmap(bitmap, centerLeft + bubbleTextOffset,
                    centerTop - bitmap.getHeight() / 2f, paint);
        } else {
            // 渲染大气泡上的选中的那个字母
            textPaint.setColor(bubbleTextColor);
            textPaint.setTextSize(bubbleTextSize);
            textPaint.setTextAlign(Paint.Align.CENTER);
            // With centre alignment, adding half the measured width puts the text's left edge at
            // centerLeft + bubbleTextOffset. measureTextWidth sets the same size again, so the
            // centre calculation stays consistent.
            canvas.drawText(selectLetter, centerLeft + bubbleTextOffset + measureTextWidth(selectLetter, textPaint, bubbleTextSize) / 2f, getTextCenterY(centerTop, textPaint, bubbleTextSize), textPaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default measured size is kept, and this method only derives bounds from it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // bounds is created once and then reused on every measure pass.
        if (bounds == null) {
            bounds = new RectF();
        }

        // 控件宽度 - 字的大小 * 2(leftOffset) - edgePadding(右边padding)
        float left = getMeasuredWidth() - leftOffset - edgePadding;
        // 控件宽度 - edgePadding(右边padding)
        float right = getMeasuredWidth() - edgePadding;

        // 竖直方向的话，需要上下都预留一个垂直的 edgePadding
        float itemsHeight = Math.min(letters.size() * itemHeight, getMeasuredHeight());
        // The entry block is centred vertically and then shrunk by edgePadding at top and bottom.
        // With a height of 1000, 28 entries of 20px and 6px padding, itemsHeight is 560, top is
        // 220 + 6 = 226 and bottom is 1000 - 6 - 220 = 774.
        float top = (getMeasuredHeight() - itemsHeight) / 2 + edgePadding;
      /*
                                                      getMeasuredHeight()
                                             +------------------------------------+
                                             |                                    | edgePadding
                (getMeasuredHeight() - itemsHeight) / 2   +------------------------------------+
                +   edgePadding                       |                                    |
                                             |                                    |
                                             |                                    |
                                     itemsHeight                          |       o            |
                                             |                                    |
                                             |                                    |
                                             |     ZZ                             |
                                        +------------------------------------+
                                             |                                    |
                (getMeasuredHeight() - itemsHeight)  / 2   +------------------------------------+
                                             |                                    | edgePadding
                                             +------------------------------------+
                                 getMeasuredHeight()
       */
        float bottom = getMeasuredHeight() - edgePadding - (getMeasuredHeight() - itemsHeight) / 2;

        // onDraw and dispatchTouchEvent read bounds without checking it, so they depend on a
        // measure pass having run first.
        bounds.set(left, top, right, bottom);
    }

    /**
     * 支持自定义 letters
     */
    public void setLetters(List<String> letters) {
        // The given list is kept and changed in place, so it must allow insertion. "0" and "1" go
        // at the front and "#" at the end, so [A, B] becomes [0, 1, A, B, #].
        this.letters = letters;
        //预留0位置和1位置也可以有子节点
        this.letters.add(0,"0");
        this.letters.add(1,"1");
        //预留#位置也可以有子节点
        this.letters.add("#");
        // Requests layout so that onMeasure recomputes the strip height for the new entry count.
        requestLayout();
    }

    public void setOnLetterChangeListener(MessageWidgetMarker listener) {
        this.letterChangeListener = listener;
    }

    /**
     * 计算文字宽度
     */
    public static float measureTextWidth(String text, Paint paint, int textSize){
        // Null or empty text measures as zero without changing the paint's size.
        if (text == null || text.isEmpty()) {
            return 0f;
        }
        // The paint is left at textSize afterwards.
        paint.setTextSize(textSize);
        return paint.measureText(text);
    }

}
