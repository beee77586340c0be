package com.dratarex.pingwu_android.ui.find.article;

import android.webkit.ValueCallback;

import com.dratarex.pingwu_android.ui.home.brand.fg.trends.details.TrendsDetailsAty;

/**
 * Receives the value handed back through a WebView ValueCallback and passes it to the
 * destroyWebView handler of one of two screens, chosen by the type given at construction.
 */
public final class ArticleDetailsBooleanCallback implements ValueCallback {
    public final int type;

    public ArticleDetailsBooleanCallback(int type) {
        this.type = type;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        // Type 0 selects ArticleDetailsActivity, and any other value, not only 1, goes to
        // TrendsDetailsAty. Both casts to Boolean throw if a non-Boolean value arrives.
        switch (this.type) {
            case 0:
                ArticleDetailsActivity.lambda$destroyWebView$9((Boolean) obj);
                break;
            default:
                TrendsDetailsAty.lambda$destroyWebView$9((Boolean) obj);
                break;
        }
    }
}
