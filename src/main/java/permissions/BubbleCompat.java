/*
 * Static factories for notification bubble metadata builders and for a DisplayCutout built from
 * explicit geometry. Each one only calls the matching platform constructor.
 */
package permissions;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.Insets;
import android.graphics.Rect;
import android.graphics.drawable.Icon;
import android.view.DisplayCutout;

public abstract class BubbleCompat {

    /**
     * Builds metadata for a bubble that opens the given PendingIntent and shows the given icon.
     */
    public static Notification.BubbleMetadata.Builder createBubbleMetadataBuilder(PendingIntent intent, Icon icon) {
        return new Notification.BubbleMetadata.Builder(intent, icon);
    }

    /**
     * Builds metadata for a bubble backed by a published shortcut, identified only by its id.
     */
    public static Notification.BubbleMetadata.Builder createBubbleMetadataBuilderForShortcut(String shortcutId) {
        return new Notification.BubbleMetadata.Builder(shortcutId);
    }

    /**
     * Takes the safe insets, one bounding rectangle per screen edge and the waterfall insets, in
     * that order.
     */
    public static DisplayCutout createDisplayCutout(Insets safeInsets, Rect boundLeft, Rect boundTop, Rect boundRight,
                                                    Rect boundBottom, Insets waterfallInsets) {
        return new DisplayCutout(safeInsets, boundLeft, boundTop, boundRight, boundBottom, waterfallInsets);
    }

}
