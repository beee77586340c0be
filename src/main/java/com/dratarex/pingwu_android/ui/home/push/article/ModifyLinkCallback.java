/*
 * A single link-edit callback shared by several article editor screens. It keeps two strings
 * captured at construction and, when editing finishes, hands them with the LinkModifyResult to the
 * handler that type selects. Types 0 and 1 reach handlers under DraftPushArticleAty, 2 and 3 under
 * PushArticleAty, 4 and 5 under PushArticleAty1, and 6 and above under PushNewArticleAty.
 */
package com.dratarex.pingwu_android.ui.home.push.article;

import link.LinkModifyListener;
import link.LinkModifyResult;

public final class ModifyLinkCallback implements LinkModifyListener {
    public final int type;
    /**
     * Both strings go to every handler in the same order, first then second; this class never
     * reads or changes them.
     */
    public final String firstText;
    public final String secondText;

    public ModifyLinkCallback(String firstText, String secondText, int type) {
        this.type = type;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override // link.LinkModifyListener
    public final void onFinish(LinkModifyResult linkModifyResult) {
        switch (this.type) {
            case 0:
                DraftPushArticleAty$initSettings$23$1.emitLinkTitle(this.firstText, this.secondText, linkModifyResult);
                return;
            case 1:
                DraftPushArticleAty$initSettings$3$onModifyLinkListener$1$1$onFinish$1.emitLinkTitle(this.firstText, this.secondText, linkModifyResult);
                return;
            case 2:
                PushArticleAty$initSettings$24$1.fetchLinkTitle(this.firstText, this.secondText, linkModifyResult);
                return;
            case 3:
                PushArticleAty$initSettings$4$onModifyLinkListener$1$1$onFinish$1.forwardTextSend(this.firstText, this.secondText, linkModifyResult);
                return;
            case 4:
                PushArticleAty1$initSettings$2$onModifyLinkListener$1$1$onFinish$1.fetchTitleAndEmit(this.firstText, this.secondText, linkModifyResult);
                return;
            case 5:
                PushArticleAty1$initSettings$22$1.fetchLinkTitle(this.firstText, this.secondText, linkModifyResult);
                return;
            case 6:
                PushNewArticleAty$initSettings$22$1.fetchTitle(this.firstText, this.secondText, linkModifyResult);
                return;
            // Type 7 and every other unlisted value, negatives included, reach this handler.
            default:
                PushNewArticleAty$initSettings$3$onModifyLinkListener$1$1$onFinish$1.fetchTitle(this.firstText, this.secondText, linkModifyResult);
                return;
        }
    }
}
