/*
 * One click listener class serves the push draft editor's header and toolbar, with a type from 0
 * to 24 choosing the static handler that receives the activity and the clicked view. Types 0 to 4
 * cover publish tip, more settings, save, publish and back. Types 5 to 10 are lists and alignment,
 * and 11 to 14 are heading levels. Types 15 to 21 are keyboard, media panel, link, undo, redo,
 * format and media pick. Types 22 and up are bold, italic and underline.
 */
package com.dratarex.pingwu_android.ui.home.push.article;

import android.view.View;

public final class PushDraftClickListener implements View.OnClickListener {
    /**
     * Out-of-range values, including negatives, fall to underline instead of failing.
     */
    public final int type;
    public final PushDraftArticleAty aty;

    public PushDraftClickListener(PushDraftArticleAty pushDraftArticleAty, int type) {
        this.type = type;
        this.aty = pushDraftArticleAty;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Headings run in reverse order, with 11 as H5, 12 as H4, 13 as H3 and 14 as H2. This does
        // not match DraftPushArticleClickListener, where 11 is H3, so type values cannot be shared
        // between the two.
        switch (this.type) {
            case 0:
                PushDraftArticleAty.onPublishTipClick(this.aty, view);
                return;
            case 1:
                PushDraftArticleAty.onMoreSettingClick(this.aty, view);
                return;
            case 2:
                PushDraftArticleAty.onSaveClick(this.aty, view);
                return;
            case 3:
                PushDraftArticleAty.onPublishClick(this.aty, view);
                return;
            case 4:
                PushDraftArticleAty.onBackClick(this.aty, view);
                return;
            case 5:
                PushDraftArticleAty.onUnorderedListClick(this.aty, view);
                return;
            case 6:
                PushDraftArticleAty.onOrderedListClick(this.aty, view);
                return;
            case 7:
                PushDraftArticleAty.onAlignLeftClick(this.aty, view);
                return;
            case 8:
                PushDraftArticleAty.onAlignCenterClick(this.aty, view);
                return;
            case 9:
                PushDraftArticleAty.onAlignRightClick(this.aty, view);
                return;
            case 10:
                PushDraftArticleAty.onJustifyClick(this.aty, view);
                return;
            case 11:
                PushDraftArticleAty.onH5Click(this.aty, view);
                return;
            case 12:
                PushDraftArticleAty.onH4Click(this.aty, view);
                return;
            case 13:
                PushDraftArticleAty.onH3Click(this.aty, view);
                return;
            case 14:
                PushDraftArticleAty.onH2Click(this.aty, view);
                return;
            case 15:
                PushDraftArticleAty.onKeyboardToggleClick(this.aty, view);
                return;
            case 16:
                PushDraftArticleAty.onToggleMediaPanelClick(this.aty, view);
                return;
            case 17:
                PushDraftArticleAty.onLinkClick(this.aty, view);
                return;
            case 18:
                PushDraftArticleAty.onUndoClick(this.aty, view);
                return;
            case 19:
                PushDraftArticleAty.onRedoClick(this.aty, view);
                return;
            case 20:
                PushDraftArticleAty.onFormatClick(this.aty, view);
                return;
            case 21:
                PushDraftArticleAty.onPickMediaClick(this.aty, view);
                return;
            case 22:
                PushDraftArticleAty.onBoldClick(this.aty, view);
                return;
            case 23:
                PushDraftArticleAty.onItalicClick(this.aty, view);
                return;
            // Type 24 and any unlisted number apply underline.
            default:
                PushDraftArticleAty.onUnderlineClick(this.aty, view);
                return;
        }
    }
}
