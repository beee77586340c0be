/*
 * Defers a call to an image-viewer handler until the runnable is run, carrying two ints and a list
 * captured at construction. Type 0 sends them to ArticleDetailsActivity's handler and any other
 * type to TrendsDetailsAty's, so the same class serves both detail screens.
 */
package com.dratarex.pingwu_android.ui.find.article;

import com.dratarex.pingwu_android.base.BaseActivity;
import com.dratarex.pingwu_android.ui.home.brand.fg.trends.details.TrendsDetailsAty;
import com.dratarex.pingwu_android.ui.home.brand.fragment.trends.details.TrendsDetailsAty$handleDetailData$1;

import java.util.ArrayList;

public final class ArticleDetailsDataRunnable implements Runnable {
    public final int type;
    public final int firstOrdinal;
    public final int secondOrdinal;
    public final ArrayList list;
    /**
     * Typed as BaseActivity so either screen fits. The run method casts it to the class that
     * matches the type, and a mismatch throws ClassCastException.
     */
    public final BaseActivity activity;

    /**
     * The argument order differs from the field order: the type comes last here.
     */
    public ArticleDetailsDataRunnable(int firstOrdinal, int secondOrdinal, ArrayList list, BaseActivity baseActivity, int type) {
        this.type = type;
        this.firstOrdinal = firstOrdinal;
        this.secondOrdinal = secondOrdinal;
        this.list = list;
        this.activity = baseActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        ArrayList list = this.list;
        int secondOrdinal = this.secondOrdinal;
        int firstOrdinal = this.firstOrdinal;
        BaseActivity baseActivity = this.activity;
        switch (type) {
            case 0:
                ArticleDetailsActivity$handleDetailData$1.lambda$openImageViewerSafe$1(firstOrdinal, secondOrdinal, list, (ArticleDetailsActivity) baseActivity);
                return;
            default:
                TrendsDetailsAty$handleDetailData$1.lambda$openImageViewerSafe$1(firstOrdinal, secondOrdinal, list, (TrendsDetailsAty) baseActivity);
                return;
        }
    }
}
