/*
 * Thin static wrappers that each forward to one platform constructor or setter and return whatever
 * it returns. The wrapped location, content-info and notification APIs were added in recent
 * Android releases, so callers must check the device API level before calling them. Two methods
 * have empty bodies.
 */
package permissions;

import android.app.Notification;
import android.graphics.drawable.Icon;
import android.location.LocationRequest;
import android.os.Bundle;
import android.view.ContentInfo;

public abstract class AndroidApiHelper {

    /**
     * Empty body; calling it has no effect.
     */
    public static void noOpFirst() {
    }

    public static void noOpSecond() {
    }

    /**
     * intervalMs is the requested interval between location updates, in milliseconds.
     */
    public static LocationRequest.Builder createLocationRequestBuilder(long intervalMs) {
        return new LocationRequest.Builder(intervalMs);
    }

    /**
     * Starts a builder preloaded with every field of the given ContentInfo.
     */
    public static ContentInfo.Builder createContentInfoBuilder(ContentInfo base) {
        return new ContentInfo.Builder(base);
    }

    public static void setAuthRequired(Notification.Action.Builder actionBuilder, boolean required) {
        actionBuilder.setAuthenticationRequired(required);
    }

    public static void setBigPictureIcon(Notification.BigPictureStyle style, Icon icon) {
        style.bigPicture(icon);
    }

    public static void setBigPictureDescription(Notification.BigPictureStyle style, CharSequence description) {
        style.setContentDescription(description);
    }

    public static void setBigPictureWhenCollapsed(Notification.BigPictureStyle style, boolean show) {
        style.showBigPictureWhenCollapsed(show);
    }

    /**
     * behavior should be one of Notification's FOREGROUND_SERVICE_* constants.
     */
    public static void setForegroundBehavior(Notification.Builder builder, int behavior) {
        builder.setForegroundServiceBehavior(behavior);
    }

    public static void setContentInfoExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

}
