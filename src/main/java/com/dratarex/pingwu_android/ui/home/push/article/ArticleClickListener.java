/*
 * Routes clicks from the PushArticleAty editor screen to its static handlers. These cover
 * formatting, alignment, headings, panels, links, undo/redo, image picking, and the save, publish
 * and back actions. Each instance gets one code at construction, and onClick runs exactly the one
 * handler mapped to it, passing the activity and the clicked view. No other state is kept, so
 * views that share an action can share an instance.
 */
package com.dratarex.pingwu_android.ui.home.push.article;

import android.view.View;

public final class ArticleClickListener implements View.OnClickListener {
    /**
     * Final action code. Which handler a listener calls cannot change after construction.
     */
    public final int kind;
    public final PushArticleAty target;

    /**
     * Codes 0 through 22 are mapped explicitly. Any other value, negatives included, becomes the
     * back action.
     */
    public ArticleClickListener(PushArticleAty pushArticleAty, int i) {
        this.kind = i;
        this.target = pushArticleAty;
    }

    /**
     * Each case returns right after its call, so one click triggers at most one handler.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        PushArticleAty pushArticleAty = this.target;
        switch (i) {
            case 0:
                PushArticleAty.onUnorderedListClick(pushArticleAty, view);
                return;
            case 1:
                PushArticleAty.onOrderedListClick(pushArticleAty, view);
                return;
            case 2:
                PushArticleAty.onAlignLeftClick(pushArticleAty, view);
                return;
            case 3:
                PushArticleAty.onAlignCenterClick(pushArticleAty, view);
                return;
            case 4:
                PushArticleAty.onAlignRightClick(pushArticleAty, view);
                return;
            case 5:
                PushArticleAty.onAlignJustifyClick(pushArticleAty, view);
                return;
            case 6:
                PushArticleAty.onHeading3Click(pushArticleAty, view);
                return;
            case 7:
                PushArticleAty.onHeading4Click(pushArticleAty, view);
                return;
            case 8:
                PushArticleAty.onKeyboardToggleClick(pushArticleAty, view);
                return;
            case 9:
                PushArticleAty.onCalendarPanelClick(pushArticleAty, view);
                return;
            case 10:
                PushArticleAty.onPanelToggleClick(pushArticleAty, view);
                return;
            case 11:
                PushArticleAty.onLinkClick(pushArticleAty, view);
                return;
            case 12:
                PushArticleAty.onUndoClick(pushArticleAty, view);
                return;
            case 13:
                PushArticleAty.onRedoClick(pushArticleAty, view);
                return;
            case 14:
                PushArticleAty.onImagePickClick(pushArticleAty, view);
                return;
            case 15:
                PushArticleAty.onBoldClick(pushArticleAty, view);
                return;
            case 16:
                PushArticleAty.onItalicClick(pushArticleAty, view);
                return;
            case 17:
                PushArticleAty.onUnderlineClick(pushArticleAty, view);
                return;
            case 18:
                PushArticleAty.onBlockquoteClick(pushArticleAty, view);
                return;
            case 19:
                PushArticleAty.onPublishTipClick(pushArticleAty, view);
                return;
            case 20:
                PushArticleAty.onMoreSettingClick(pushArticleAty, view);
                return;
            // Save and publish sit at 21 and 22, just before the default. Inserting a new case
            // below them shifts nothing, but renumbering existing cases changes what already-wired
            // buttons do.
            case 21:
                PushArticleAty.onSaveClick(pushArticleAty, view);
                return;
            case 22:
                PushArticleAty.onPublishClick(pushArticleAty, view);
                return;
            // Reached for every unlisted code. For example, kind 23 and kind 100 both call
            // onBackClick, so a mistyped code quietly acts as back instead of failing.
            default:
                PushArticleAty.onBackClick(pushArticleAty, view);
                return;
        }
    }
}
