// Stand-in for XXPermissions (com.hjq.permissions): not served here. Own code written from how the
// app calls it: collect permissions, ask Android for the missing ones through a headless fragment,
// then report granted and denied ones (through the interceptor when one is set).
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class XXPermissions {

    private static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
    private static final String READ_MEDIA_VIDEO = "android.permission.READ_MEDIA_VIDEO";
    private static final String READ_MEDIA_AUDIO = "android.permission.READ_MEDIA_AUDIO";
    private static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    private static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private OnPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String permission) {
        if (permission != null && !permissions.contains(permission)) permissions.add(permission);
        return this;
    }

    public XXPermissions interceptor(OnPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        Activity activity = findActivity(context);
        List<String> all = new ArrayList<>(permissions);
        List<String> missing = new ArrayList<>();
        for (String p : all) {
            if (!isGranted(context, p)) missing.add(p);
        }
        if (missing.isEmpty()) {
            report(activity, all, callback);
            return;
        }
        // With no FragmentActivity behind the context, this stub asks nothing and reports each
        // permission as it stands, so the missing ones come back denied; XXPermissions itself can
        // run its request from a plain Activity.
        if (!(activity instanceof FragmentActivity)) {
            report(activity, all, callback);
            return;
        }
        List<String> asked = new ArrayList<>();
        // Here every missing permission goes to the one runtime permission dialog; XXPermissions
        // itself sends special permissions, such as drawing over other apps or managing all files,
        // to their system settings screens, which this stub never opens.
        for (String p : missing) {
            String platform = platformName(p);
            if (!asked.contains(platform)) asked.add(platform);
        }
        RequestFragment fragment = new RequestFragment();
        fragment.asked = asked.toArray(new String[0]);
        fragment.onResult = () -> report(activity, all, callback);
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, RequestFragment.class.getName()).commitAllowingStateLoss();
    }

    private void report(Activity activity, List<String> all, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : all) {
            if (isGranted(context, p)) granted.add(p); else denied.add(p);
        }
        OnPermissionInterceptor handler = interceptor != null ? interceptor : new OnPermissionInterceptor() { };
        if (!granted.isEmpty()) {
            handler.grantedPermissionRequest(activity, all, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            boolean never = activity != null;
            for (String p : denied) {
                if (activity != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, platformName(p))) {
                    never = false;
                }
            }
            handler.deniedPermissionRequest(activity, all, denied, never, callback);
        }
    }

    /** Media reads were one storage permission before Android 13. */
    private static String platformName(String permission) {
        if (Build.VERSION.SDK_INT < 33 && (READ_MEDIA_IMAGES.equals(permission)
                || READ_MEDIA_VIDEO.equals(permission) || READ_MEDIA_AUDIO.equals(permission))) {
            return READ_EXTERNAL_STORAGE;
        }
        return permission;
    }

    public static boolean isGranted(Context context, String permission) {
        // From Android 13 on the storage write permission grants nothing and can't be asked for.
        if (Build.VERSION.SDK_INT >= 33 && WRITE_EXTERNAL_STORAGE.equals(permission)) return true;
        return ContextCompat.checkSelfPermission(context, platformName(permission)) == PackageManager.PERMISSION_GRANTED;
    }

    private static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** Headless fragment that asks for the permissions once and removes itself on the answer. */
    public static final class RequestFragment extends Fragment {
        String[] asked;
        Runnable onResult;
        private ActivityResultLauncher<String[]> launcher;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        Runnable done = onResult;
                        onResult = null;
                        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                        if (done != null) done.run();
                    });
            if (asked == null) {
                // Recreated after a configuration change without its request: nothing to ask.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            if (asked != null && onResult != null && launcher != null) {
                String[] toAsk = asked;
                asked = new String[0];
                if (toAsk.length > 0) launcher.launch(toAsk);
            }
        }
    }
}
