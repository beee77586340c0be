// Stand-in for BigImageViewPager (cc.shinichi.library), not served here: own code, only what the app calls.
package cc.shinichi.library.view.photoview;

/** Told the displayed rectangle after the image moved or zoomed. */
public interface OnMatrixChangedListener {
    void onMatrixChanged(android.graphics.RectF rect);
}
