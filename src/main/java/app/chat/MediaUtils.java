package app.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.im.callback.RequestCallback;
import app.util.conv.PushMessageHelper2;

import java.util.concurrent.atomic.AtomicInteger;

/** Camera capture into a file the caller names by its Uri. */
public final class MediaUtils {
    private static final AtomicInteger nextKey = new AtomicInteger();

    private MediaUtils() {
    }

    /**
     * Opens the camera to take a photo (isImage) or a video and save it to output; callback hears
     * true when something was saved, false when the capture was cancelled. host is the
     * FragmentActivity or the Fragment asking.
     */
    @SuppressWarnings("unchecked")
    public static void saveMedia(Object host, Uri output, boolean isImage, RequestCallback callback) {
        FragmentActivity activity = host instanceof Fragment ? ((Fragment) host).requireActivity() : (FragmentActivity) host;
        ActivityResultLauncher<Uri>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register(
                "save_media_" + nextKey.getAndIncrement(),
                isImage ? new ActivityResultContracts.TakePicture() : new CaptureVideo(),
                saved -> {
                    launcher[0].unregister();
                    PushMessageHelper2.notifySuccess(callback, Boolean.TRUE.equals(saved));
                });
        launcher[0].launch(output);
    }

    /** Records a video into the given Uri; true when the camera reports it saved (activity 1.2 has no such contract). */
    private static final class CaptureVideo extends ActivityResultContract<Uri, Boolean> {
        @Override
        public Intent createIntent(Context context, Uri input) {
            return new Intent(MediaStore.ACTION_VIDEO_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, input);
        }

        @Override
        public Boolean parseResult(int resultCode, Intent intent) {
            return resultCode == Activity.RESULT_OK;
        }
    }
}
