// Stand-in for BigImageViewPager (cc.shinichi.library), not served here: own code, only what the app calls.
package cc.shinichi.library.glide.progress;

import okhttp3.OkHttpClient;

/** The one OkHttp client image loads go through. */
public final class ProgressManager {
    private static OkHttpClient client;

    private ProgressManager() {
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) client = new OkHttpClient.Builder().build();
        return client;
    }
}
