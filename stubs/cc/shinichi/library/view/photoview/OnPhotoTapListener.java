// Stand-in for BigImageViewPager (cc.shinichi.library), not served here: own code, only what the app calls.
package cc.shinichi.library.view.photoview;

/** Told where on the image a tap landed (fractions of its size). */
public interface OnPhotoTapListener {
    void onPhotoTap(android.widget.ImageView view, float x, float y);
}
