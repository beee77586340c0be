// Stand-in for BigImageViewPager (cc.shinichi.library), not served here: own code, only what the app calls.
package cc.shinichi.library.view.listener;

import android.view.View;

/** Lets the caller fill in its own preview layout once it is shown. */
public interface OnCustomLayoutCallback {
    void onLayout(View parentView);
}
