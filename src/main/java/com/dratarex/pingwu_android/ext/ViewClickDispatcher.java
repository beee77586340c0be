/*
 * Dispatches a click to one of fourteen handlers across dialogs, screens, an adapter and
 * ShareView, picked by the actionId given at construction. Every branch except 6 passes only the
 * clicked view, since the listener holds no other state. Ids 0 to 12 map to named cases, and
 * anything else runs ShareView.ignoreCloseClick.
 */
package com.dratarex.pingwu_android.ext;

import android.view.View;

import com.dratarex.pingwu_android.base.AtyManager;
import com.dratarex.pingwu_android.ui.album.AlbumAty;
import com.dratarex.pingwu_android.ui.home.ask.ask_details.AskDetailsActivity;
import com.dratarex.pingwu_android.ui.home.diamond.ask.AskAllDetailsActivity;
import com.dratarex.pingwu_android.ui.home.media.photo.UserPhotoAdapter$convert$1$1$1$1;
import com.dratarex.pingwu_android.ui.im.input.ChatView;
import com.dratarex.pingwu_android.ui.login.codelogin.AgreementToDialogAty;
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty;
import com.dratarex.pingwu_android.ui.mine.publish.MinePublishActivity;
import com.dratarex.pingwu_android.ui.mine.setting.about.ContactUsAty;
import com.dratarex.pingwu_android.ui.video_preview.VideoPreviewActivity;
import com.dratarex.pingwu_android.widget.shareview.ShareView;

public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Sole state; a given listener instance always runs the same branch.
     */
    public final int actionId;

    public ViewClickDispatcher(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                // Cases 0 to 4 and 7 to 11 route to handlers on dialog and screen classes, each
                // taking just the view.
                InputMsgDialog.onEmptyClick(view);
                return;
            case 1:
                SendMsgEditDialog.noOpClick(view);
                return;
            case 2:
                AlbumAty.onEmptyClick(view);
                return;
            case 3:
                AskDetailsActivity.onEmptyClick(view);
                return;
            case 4:
                AskAllDetailsActivity.onEmptyClick(view);
                return;
            case 5:
                UserPhotoAdapter$convert$1$1$1$1.applyLayout(view);
                return;
            case 6:
                // Case 6 alone ignores the clicked view: it asks the AtyManager singleton to
                // finish an activity, so this click closes a screen rather than going to a
                // handler.
                int chatViewId = ChatView.DEFAULT_STATE;
                AtyManager.Companion.getInstance().finishActivity();
                return;
            case 7:
                AgreementToDialogAty.onNoOpClick(view);
                return;
            case 8:
                UserDetailsAty.onEmptyClick(view);
                return;
            case 9:
                MinePublishActivity.noOpClick(view);
                return;
            case 10:
                ContactUsAty.onEmptyClick(view);
                return;
            case 11:
                VideoPreviewActivity.onEmptyClick(view);
                return;
            case 12:
                ShareView.ignoreRootClick(view);
                return;
            default:
                // Catch-all for 13 and any other id, including negatives.
                ShareView.ignoreCloseClick(view);
                return;
        }
    }
}
