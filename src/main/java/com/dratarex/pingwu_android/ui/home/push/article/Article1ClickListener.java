/*
 * Routes clicks from the rich-text toolbar views to static handlers on PushArticleAty1, so one
 * listener class serves every button. Each instance gets an action code at construction. onClick
 * reads that code and calls the one handler mapped to it, passing the activity and the clicked
 * view. The instance holds no other state, so any number of views that should trigger the same
 * action can share one object.
 */
package com.dratarex.pingwu_android.ui.home.push.article;

import android.view.View;

public final class Article1ClickListener implements View.OnClickListener {
    /**
     * Picks the handler. It is set once in the constructor and is final, so a given listener
     * always performs the same action.
     */
    public final int kind;
    /**
     * Activity passed to the static handler. Being a final field, it stays strongly referenced for
     * as long as this listener is reachable, for example from a view it is attached to.
     */
    public final PushArticleAty1 target;

    /**
     * The code passed here must match the case table in onClick. Codes 0 through 18 each name a
     * specific action, and every other value falls through to the more-settings handler.
     */
    public Article1ClickListener(PushArticleAty1 pushArticleAty1, int i) {
        this.kind = i;
        this.target = pushArticleAty1;
    }

    /**
     * Each case returns right after its call, so exactly one handler runs per click.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        PushArticleAty1 pushArticleAty1 = this.target;
        switch (i) {
            case 0:
                PushArticleAty1.onOrderedListClick(pushArticleAty1, view);
                return;
            case 1:
                PushArticleAty1.onAlignLeftClick(pushArticleAty1, view);
                return;
            case 2:
                PushArticleAty1.onAlignCenterClick(pushArticleAty1, view);
                return;
            case 3:
                PushArticleAty1.onAlignRightClick(pushArticleAty1, view);
                return;
            case 4:
                PushArticleAty1.onJustifyClick(pushArticleAty1, view);
                return;
            case 5:
                PushArticleAty1.onH3Click(pushArticleAty1, view);
                return;
            case 6:
                PushArticleAty1.onHeading4Click(pushArticleAty1, view);
                return;
            case 7:
                PushArticleAty1.onMediaSwitchClick(pushArticleAty1, view);
                return;
            case 8:
                PushArticleAty1.onMediaToolbarClick(pushArticleAty1, view);
                return;
            case 9:
                PushArticleAty1.onShowKeyboardToolsClick(pushArticleAty1, view);
                return;
            case 10:
                PushArticleAty1.onLinkInsertClick(pushArticleAty1, view);
                return;
            case 11:
                PushArticleAty1.onUndoClick(pushArticleAty1, view);
                return;
            case 12:
                PushArticleAty1.onRedoClick(pushArticleAty1, view);
                return;
            case 13:
                PushArticleAty1.onImagePermissionClick(pushArticleAty1, view);
                return;
            case 14:
                PushArticleAty1.onBoldClick(pushArticleAty1, view);
                return;
            case 15:
                PushArticleAty1.onItalicClick(pushArticleAty1, view);
                return;
            case 16:
                PushArticleAty1.onUnderlineClick(pushArticleAty1, view);
                return;
            case 17:
                PushArticleAty1.onBlockquoteClick(pushArticleAty1, view);
                return;
            case 18:
                PushArticleAty1.onUnorderedListClick(pushArticleAty1, view);
                return;
            // Any code outside 0 to 18 lands here, including negatives. For example, kind 19 and
            // kind -1 both open more settings, so a wrong code shows up as the wrong action rather
            // than an exception.
            default:
                PushArticleAty1.onMoreSettingClick(pushArticleAty1, view);
                return;
        }
    }
}
