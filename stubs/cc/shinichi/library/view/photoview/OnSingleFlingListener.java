// Stand-in for BigImageViewPager (cc.shinichi.library), not served here: own code, only what the app calls.
package cc.shinichi.library.view.photoview;

/** Told about a one-finger fling; true if it was handled. */
public interface OnSingleFlingListener {
    boolean onFling(android.view.MotionEvent e1, android.view.MotionEvent e2, float velocityX, float velocityY);
}
