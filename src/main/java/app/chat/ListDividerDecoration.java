/*
 * Draws horizontal dividers between the rows of a five-column grid and reserves a 1dp gap above
 * each row after the first. getItemOffsets works on adapter positions, while onDraw walks the
 * attached children in groups of spanCount.
 */
package app.chat;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import display.DisplayUtils;

public final class ListDividerDecoration extends RecyclerView.ItemDecoration {
    public final Drawable divider;
    public final int spanCount;

    public ListDividerDecoration(Drawable divider) {
        this.divider = divider;
        spanCount = 5;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 7 is in the second row and gets a 1dp top offset; positions 0 to 4 and
        // NO_POSITION (-1) get none.
        int position = parent.getChildAdapterPosition(view);
        if (position >= spanCount) {
            outRect.top = DisplayUtils.dpToPx(view.getContext(), 1);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        canvas.save();
        int childCount = parent.getChildCount();
        // a divider below every row except the last one
        int rows = (int) Math.ceil(1.0f * childCount / spanCount) - 1;
        // With 12 children, ceil(12/5)=3 rows give 2 dividers; each row indexed here is full, so
        // its end child exists.
        for (int i = 0; i < rows; i++) {
            View rowStartView = parent.getChildAt(i * spanCount);
            View rowEndView = parent.getChildAt((i + 1) * spanCount - 1);

            int dividerTop =  rowStartView.getBottom() - divider.getIntrinsicHeight();
            int dividerLeft = rowStartView.getLeft();
            int dividerBottom = rowStartView.getBottom();
            int dividerRight = rowEndView.getRight();

            int dividerHeight = DisplayUtils.dpToPx(parent.getContext(), 2);

            // The bounds cover the divider's intrinsic height ending at the row bottom, moved down
            // by half of 2dp.
            divider.setBounds(dividerLeft, dividerTop + dividerHeight / 2, dividerRight, dividerBottom + dividerHeight / 2);
            divider.draw(canvas);
        }
        canvas.restore();
    }
}
