// Stand-in for StickyDecoration (com.gavin.com.library): not served here. Own code written from how
// the app uses it: rows are grouped by name; the first row(s) of each group get a header band with
// the name above them, the current group's header sticks to the top of the list, and rows inside a
// group are separated by a divider band.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickyDecoration extends RecyclerView.ItemDecoration {

    private final GroupListener groupListener;
    private final int groupBackground;
    private final int groupHeight;
    private final int divideColor;
    private final int divideHeight;
    private final int textSideMargin;
    private final Paint backgroundPaint = new Paint();
    private final Paint dividePaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int spanCount = 1;

    private StickyDecoration(Builder b) {
        groupListener = b.groupListener;
        groupBackground = b.groupBackground;
        groupHeight = b.groupHeight;
        divideColor = b.divideColor;
        divideHeight = b.divideHeight;
        textSideMargin = b.textSideMargin;
        backgroundPaint.setColor(groupBackground);
        dividePaint.setColor(divideColor);
        textPaint.setColor(b.groupTextColor);
        textPaint.setTextSize(b.groupTextSize);
    }

    private String name(int position) {
        return position < 0 ? null : groupListener.getGroupName(position);
    }

    /** Index of the row inside its group (0 for the group's first row). */
    private int indexInGroup(int position) {
        String name = name(position);
        int i = 0;
        while (position - i - 1 >= 0 && equal(name(position - i - 1), name)) i++;
        return i;
    }

    private boolean isLastInGroup(int position, int itemCount) {
        return position + 1 >= itemCount || !equal(name(position + 1), name(position));
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /** For a grid: each group starts a new row, and its last row fills up the rest of the row. */
    public void resetSpan(RecyclerView recyclerView, GridLayoutManager manager) {
        spanCount = manager.getSpanCount();
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                int count = adapter == null ? 0 : adapter.getItemCount();
                if (name(position) == null || !isLastInGroup(position, count)) return 1;
                return spanCount - indexInGroup(position) % spanCount;
            }
        });
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || name(position) == null) return;
        if (indexInGroup(position) < spanCount) {
            outRect.top = groupHeight;
        } else {
            outRect.top = divideHeight;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = parent.getChildCount();
        int itemCount = state.getItemCount();
        String stuck = null;
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            String name = name(position);
            if (position == RecyclerView.NO_POSITION || name == null) continue;
            int index = indexInGroup(position);
            if (index >= spanCount) {
                c.drawRect(child.getLeft(), child.getTop() - divideHeight, child.getRight(), child.getTop(), dividePaint);
            }
            if (stuck == null) {
                // The first visible group's header sticks to the top, pushed up by the next group.
                stuck = name;
                int bottom = Math.max(groupHeight, child.getTop());
                int groupEnd = child.getBottom();
                if (isLastInGroup(position, itemCount) && groupEnd < bottom) bottom = groupEnd;
                drawHeader(c, name, left, right, bottom);
            } else if (index == 0) {
                drawHeader(c, name, left, right, child.getTop());
            }
        }
    }

    private void drawHeader(Canvas c, String name, int left, int right, int bottom) {
        int top = bottom - groupHeight;
        c.drawRect(left, top, right, bottom, backgroundPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = top + (groupHeight - fm.bottom - fm.top) / 2f;
        c.drawText(name, left + textSideMargin, baseline, textPaint);
    }

    public static class Builder {
        private final GroupListener groupListener;
        private int groupBackground = 0xFF48BDFF;
        private int groupHeight = 120;
        private int divideColor = 0xFFCCCCCC;
        private int divideHeight = 0;
        private int groupTextColor = 0xFFFFFFFF;
        private int groupTextSize = 50;
        private int textSideMargin = 10;

        private Builder(GroupListener listener) {
            groupListener = listener;
        }

        public static Builder init(GroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupBackground(int color) {
            groupBackground = color;
            return this;
        }

        public Builder setGroupHeight(int height) {
            groupHeight = height;
            return this;
        }

        public Builder setDivideColor(int color) {
            divideColor = color;
            return this;
        }

        public Builder setDivideHeight(int height) {
            divideHeight = height;
            return this;
        }

        public Builder setGroupTextColor(int color) {
            groupTextColor = color;
            return this;
        }

        public Builder setGroupTextSize(int size) {
            groupTextSize = size;
            return this;
        }

        public Builder setTextSideMargin(int margin) {
            textSideMargin = margin;
            return this;
        }

        public StickyDecoration build() {
            return new StickyDecoration(this);
        }
    }
}
