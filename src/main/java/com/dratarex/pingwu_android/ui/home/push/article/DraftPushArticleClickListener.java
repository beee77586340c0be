/*
 * A single click listener class serves the draft article editor's header and toolbar buttons. The
 * type given at construction selects which static handler on the activity runs, and each handler
 * receives the activity and the clicked view. Types 0 to 4 are header actions (publish tip, more
 * settings, save draft, publish, back). Types 5 to 12 are paragraph formatting: lists, alignment
 * and heading levels. Types 13 to 19 cover panels, links, undo, redo and media. Types 20 to 22 are
 * bold, italic and underline, with blockquote as the default.
 */
package com.dratarex.pingwu_android.ui.home.push.article;

import android.view.View;

public final class DraftPushArticleClickListener implements View.OnClickListener {
    /**
     * Must match the button the listener is attached to; a value above 22, or below 0, applies
     * blockquote.
     */
    public final int type;
    public final DraftPushArticleAty aty;

    public DraftPushArticleClickListener(DraftPushArticleAty draftPushArticleAty, int type) {
        this.type = type;
        this.aty = draftPushArticleAty;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case returns at once, so exactly one handler runs per click; for example, type 11
        // calls onH3Click and type 12 calls onH4Click.
        switch (this.type) {
            case 0:
                DraftPushArticleAty.onPublishTipClick(this.aty, view);
                return;
            case 1:
                DraftPushArticleAty.onMoreSettingClick(this.aty, view);
                return;
            case 2:
                DraftPushArticleAty.onSaveDraftClick(this.aty, view);
                return;
            case 3:
                DraftPushArticleAty.onPublishClick(this.aty, view);
                return;
            case 4:
                DraftPushArticleAty.onBackArrowClick(this.aty, view);
                return;
            case 5:
                DraftPushArticleAty.onUnorderedListClick(this.aty, view);
                return;
            case 6:
                DraftPushArticleAty.onOrderedListClick(this.aty, view);
                return;
            case 7:
                DraftPushArticleAty.onAlignLeftClick(this.aty, view);
                return;
            case 8:
                DraftPushArticleAty.onAlignCenterClick(this.aty, view);
                return;
            case 9:
                DraftPushArticleAty.onAlignRightClick(this.aty, view);
                return;
            case 10:
                DraftPushArticleAty.onJustifyClick(this.aty, view);
                return;
            case 11:
                DraftPushArticleAty.onH3Click(this.aty, view);
                return;
            case 12:
                DraftPushArticleAty.onH4Click(this.aty, view);
                return;
            case 13:
                DraftPushArticleAty.onShowImagePanelClick(this.aty, view);
                return;
            case 14:
                DraftPushArticleAty.onToggleFormatPanel(this.aty, view);
                return;
            // Type 15 only shows the link panel, while type 16 inserts the link, so opening the
            // panel and inserting are separate clicks.
            case 15:
                DraftPushArticleAty.onShowLinkPanelClick(this.aty, view);
                return;
            case 16:
                DraftPushArticleAty.onInsertLinkClick(this.aty, view);
                return;
            case 17:
                DraftPushArticleAty.onUndoClick(this.aty, view);
                return;
            case 18:
                DraftPushArticleAty.onRedoClick(this.aty, view);
                return;
            case 19:
                DraftPushArticleAty.onInsertMediaClick(this.aty, view);
                return;
            case 20:
                DraftPushArticleAty.onBoldClick(this.aty, view);
                return;
            case 21:
                DraftPushArticleAty.onItalicClick(this.aty, view);
                return;
            case 22:
                DraftPushArticleAty.onUnderlineClick(this.aty, view);
                return;
            // Type 23 and any number not listed above apply blockquote.
            default:
                DraftPushArticleAty.onBlockquoteClick(this.aty, view);
                return;
        }
    }
}
