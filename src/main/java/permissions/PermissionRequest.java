package permissions;

import android.content.Context;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * One runtime-permission request: the permissions to ask for, an optional interceptor that explains
 * them, and the callback that hears the outcome. The asking itself is done by XXPermissions.
 */
public final class PermissionRequest {

    private final Context context;

    /** The permissions to ask for, each once, in the order they were added. */
    public final ArrayList<String> permissions = new ArrayList<>();

    /** Sees the outcome before the callback does; null passes it straight on. */
    public OnPermissionInterceptor interceptor;

    public PermissionRequest(Context context) {
        this.context = context;
    }

    public PermissionRequest permission(String permission) {
        addPermission(permission);
        return this;
    }

    public void addPermission(String permission) {
        if (!PermissionUtils.containsPermission(permission, permissions)) {
            permissions.add(permission);
        }
    }

    public PermissionRequest interceptor(OnPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(PermissionResultCallback callback) {
        XXPermissions request = XXPermissions.with(context);
        for (String permission : permissions) {
            request.permission(permission);
        }
        if (interceptor != null) {
            request.interceptor(interceptor);
        }
        request.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean allGranted) {
                if (callback != null) callback.onGranted(granted, allGranted);
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                if (callback != null) callback.onDenied(denied, never);
            }
        });
    }

    public void start(PermissionResultCallback callback) {
        request(callback);
    }
}
