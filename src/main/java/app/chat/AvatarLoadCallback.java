/*
 * Turns a loaded bitmap into a system notification for an incoming one-to-one chat message. Glide
 * calls onResourceReady with the bitmap, and the method builds a notification that opens
 * C2CChatActivity for the message's user, then posts it. Group messages post nothing.
 */
package app.chat;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.SystemClock;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.base.App;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.dratarex.pingwu_android.ui.im.C2CChatActivity;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class AvatarLoadCallback extends CustomTarget {
    public final MessageInfo message;

    public AvatarLoadCallback(MessageInfo message) {
        this.message = message;
    }

    @Override
    public void onResourceReady(Object result, Transition glideAnimation) {
        Bitmap bitmap = (Bitmap) result;
        Context ctx = App.Companion.getContext();
        // Runs before the NotificationManager check and the group test, so the screen wakes even
        // when nothing is posted.
        NotificationHelper.wakeScreen();
        NotificationManager nm = (NotificationManager)ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null)
            return;

        MessageInfo message = this.message;
        if (!message.isGroup()) {
            String title = message.getDisplayName();
            Intent intent = new Intent(App.Companion.getContext(), C2CChatActivity.class);
            intent.putExtra("UserID", message.getUserId());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The builder below posts to this same channel id, so the two ids must stay equal.
            nm.createNotificationChannel(NotificationHelper.createChannel("immediate_im_msg","即时消息通知"));
            // The uptimeMillis request code differs between posts, so each PendingIntent keeps its
            // own UserID extra instead of matching an earlier one.
            Notification.Builder builder = new Notification.Builder(ctx, "immediate_im_msg")
                    .setTicker("收到一条新消息")
                    .setAutoCancel(true)
                    .setSmallIcon(R.mipmap.ic_logo_round)
                    .setContentTitle(title)
                    .setContentText(message.getExtra())
                    .setContentIntent(PendingIntent.getActivity(App.Companion.getContext(), (int)SystemClock.uptimeMillis(), intent, PendingIntent.FLAG_IMMUTABLE));
            builder.setLargeIcon(Icon.createWithBitmap(bitmap));
            // The fixed id 520 makes each new chat notification replace the previous one.
            nm.notify(520, builder.build());
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
