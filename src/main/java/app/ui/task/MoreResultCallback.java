/*
 * Receives Activity results for InputMoreFragment and forwards them. Mode 0 expects a forwarding
 * selection; mode 1 (video) and any other mode (photo) expect captured media. Each result is cast
 * to ActivityResult. A list under the "check_date" extra goes to forwardMessages, and a data Uri
 * goes to sendMedia.
 */
package app.ui.task;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dratarex.pingwu_android.ui.im.input.InputMoreFragment;

import java.util.ArrayList;

@SuppressWarnings("unused")
public final class MoreResultCallback implements ActivityResultCallback {

    private final int mode;
    private final InputMoreFragment fragment;

    public MoreResultCallback(InputMoreFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (mode) {
            case 0: {
                ActivityResult activityResult = (ActivityResult) result;

                // Only mode 0 checks RESULT_OK; a cancelled result or a null Intent does nothing.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        // getSerializableExtra gives null when the extra is absent, and that null
                        // is passed on to forwardMessages.
                        ArrayList<?> list = (ArrayList<?>) data.getSerializableExtra("check_date");
                        fragment.forwardMessages(list);
                    }
                }
                break;
            }
            case 1: {
                // 录像回调
                ActivityResult activityResult = (ActivityResult) result;

                // This branch doesn't check the result code, so any returned Intent is used. A
                // data Uri is sent as media; otherwise the "check_date" list is forwarded.
                Intent data = activityResult.getData();
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        fragment.sendMedia(uri);
                    } else {
                        ArrayList<?> list = (ArrayList<?>) data.getSerializableExtra("check_date");
                        fragment.forwardMessages(list);
                    }
                }
                break;
            }
            default: {
                // 拍照回调
                ActivityResult activityResult = (ActivityResult) result;

                Intent data = activityResult.getData();
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        fragment.sendMedia(uri);
                    } else {
                        ArrayList<?> list = (ArrayList<?>) data.getSerializableExtra("check_date");
                        fragment.forwardMessages(list);
                    }
                }
                break;
            }
        }
    }
}
