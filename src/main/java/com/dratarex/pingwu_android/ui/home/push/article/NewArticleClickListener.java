/*
 * Routes clicks from the PushNewArticleAty editor screen to its static handlers. These cover
 * alignment, headings, emoji, the extra panels, links, undo/redo, the permission request,
 * formatting, lists, and the tip, settings, save, publish and back actions. Each instance carries
 * one code fixed at construction, and onClick runs exactly the handler mapped to it. No other
 * state is kept, so views sharing an action can share an instance.
 */
package com.dratarex.pingwu_android.ui.home.push.article;

import android.view.View;

public final class NewArticleClickListener implements View.OnClickListener {
    /**
     * Final action code. It selects one handler for the lifetime of the listener.
     */
    public final int kind;
    public final PushNewArticleAty target;

    /**
     * Codes 0 through 22 are mapped explicitly, and every other value, negatives included, becomes
     * the back action. This numbering differs from ArticleClickListener's, so the same number
     * means different actions on the two screens.
     */
    public NewArticleClickListener(PushNewArticleAty pushNewArticleAty, int i) {
        this.kind = i;
        this.target = pushNewArticleAty;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        PushNewArticleAty pushNewArticleAty = this.target;
        switch (i) {
            case 0:
                PushNewArticleAty.onAlignLeftClick(pushNewArticleAty, view);
                return;
            case 1:
                PushNewArticleAty.onAlignCenterClick(pushNewArticleAty, view);
                return;
            case 2:
                PushNewArticleAty.onAlignRightClick(pushNewArticleAty, view);
                return;
            case 3:
                PushNewArticleAty.onAlignJustifyClick(pushNewArticleAty, view);
                return;
            case 4:
                PushNewArticleAty.onHeading3Click(pushNewArticleAty, view);
                return;
            case 5:
                PushNewArticleAty.onHeading4Click(pushNewArticleAty, view);
                return;
            case 6:
                PushNewArticleAty.onEmojiClick(pushNewArticleAty, view);
                return;
            case 7:
                PushNewArticleAty.onSecondPanelClick(pushNewArticleAty, view);
                return;
            case 8:
                PushNewArticleAty.onCljPanelClick(pushNewArticleAty, view);
                return;
            case 9:
                PushNewArticleAty.onLinkClick(pushNewArticleAty, view);
                return;
            case 10:
                PushNewArticleAty.onUndoClick(pushNewArticleAty, view);
                return;
            case 11:
                PushNewArticleAty.onRedoClick(pushNewArticleAty, view);
                return;
            case 12:
                PushNewArticleAty.onPermissionRequestClick(pushNewArticleAty, view);
                return;
            case 13:
                PushNewArticleAty.onBoldClick(pushNewArticleAty, view);
                return;
            case 14:
                PushNewArticleAty.onItalicClick(pushNewArticleAty, view);
                return;
            // Heading 2 sits at 15, between italic and blockquote, rather than beside headings 3
            // and 4 at codes 4 and 5. Code order here does not follow toolbar grouping.
            case 15:
                PushNewArticleAty.onHeading2Click(pushNewArticleAty, view);
                return;
            case 16:
                PushNewArticleAty.onBlockquoteClick(pushNewArticleAty, view);
                return;
            case 17:
                PushNewArticleAty.onUnorderedListClick(pushNewArticleAty, view);
                return;
            case 18:
                PushNewArticleAty.onOrderedListClick(pushNewArticleAty, view);
                return;
            case 19:
                PushNewArticleAty.onPublishTipClick(pushNewArticleAty, view);
                return;
            case 20:
                PushNewArticleAty.onMoreSettingClick(pushNewArticleAty, view);
                return;
            case 21:
                PushNewArticleAty.onSaveClick(pushNewArticleAty, view);
                return;
            case 22:
                PushNewArticleAty.onPublishClick(pushNewArticleAty, view);
                return;
            // Reached for any unlisted code. For example, kind 23 and kind -5 both call
            // onBackClick, so a wrong code acts as back rather than throwing.
            default:
                PushNewArticleAty.onBackClick(pushNewArticleAty, view);
                return;
        }
    }
}
