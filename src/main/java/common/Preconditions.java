/*
 * Launches an activity for a result without a launcher registered in advance. Each call registers
 * a fresh launcher on the activity's result registry under a new key, launches it, and unregisters
 * it when the result arrives. The fragment form goes through its host activity.
 */
package common;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicInteger;

/** Starts a screen for a result from code that registered no launcher up front. */
public final class Preconditions {

    /**
     * Each call takes the next number, so registry keys never clash while earlier launchers are
     * still waiting.
     */
    private static final AtomicInteger nextKey = new AtomicInteger();

    private Preconditions() {
    }

    public static void startActivityForResult(Fragment fragment, Class<?> target, Bundle extras,
                                              ActivityResultCallback<ActivityResult> callback) {
        startActivityForResult(fragment.requireActivity(), target, extras, callback);
    }

    /**
     * Opens target with the extras; the callback hears its result once, and the one-off launcher is
     * dropped after that.
     */
    @SuppressWarnings("unchecked")
    public static void startActivityForResult(FragmentActivity activity, Class<?> target, Bundle extras,
                                              ActivityResultCallback<ActivityResult> callback) {
        Intent intent = new Intent(activity, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // A one-slot array lets the result lambda reach the launcher that register has not yet
        // returned.
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register(
                "start_for_result_" + nextKey.getAndIncrement(),
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Unregistering first frees the key even if the callback throws. A null
                    // callback is allowed.
                    launcher[0].unregister();
                    if (callback != null) {
                        callback.onActivityResult(result);
                    }
                });
        launcher[0].launch(intent);
    }
}
