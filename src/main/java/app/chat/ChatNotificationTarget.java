/*
 * A Glide target that turns one incoming chat message into a system notification once the sender's
 * avatar request finishes. Both outcomes end in onResourceReady: a loaded Bitmap becomes the large
 * icon, and a failed load posts the same notification without one. Tapping the notification opens
 * C2CChatActivity with the sender's user id.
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

/**
 * Shows a new chat message as a notification, with the sender's loaded avatar as its large icon.
 * Tapping it opens the chat with the sender.
 */
public final class ChatNotificationTarget extends CustomTarget {
    public final MessageInfo message;

    public ChatNotificationTarget(MessageInfo message) {
        this.message = message;
    }

    @Override
    public void onResourceReady(Object result, Transition glideAnimation) {
        Context ctx = App.Companion.getContext();
        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a notification service there is nothing to post, so the message is dropped
        // silently.
        if (nm == null)
            return;
        Intent intent = new Intent(ctx, C2CChatActivity.class);
        intent.putExtra("UserID", message.getUserId());
        // NEW_TASK is needed to start an activity from the application context. CLEAR_TOP removes
        // any screens stacked above an existing chat screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The channel is created before every post because the builder below names this channel
        // id. Creating a channel that already exists does not duplicate it.
        nm.createNotificationChannel(NotificationHelper.createChannel(NotificationHelper.NOTIFICATION_CHANNEL_IMMEDIATE, "聊天消息"));
        // The request code taken from uptimeMillis gives each PendingIntent its own identity, so a
        // later notification does not reuse an earlier one's UserID extra. FLAG_IMMUTABLE is
        // required on recent Android versions.
        Notification.Builder builder = new Notification.Builder(ctx, NotificationHelper.NOTIFICATION_CHANNEL_IMMEDIATE)
                .setTicker("收到一条新消息")
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_logo_round)
                .setContentTitle(message.getDisplayName())
                .setContentText(message.getExtra())
                .setContentIntent(PendingIntent.getActivity(ctx, (int) SystemClock.uptimeMillis(), intent, PendingIntent.FLAG_IMMUTABLE));
        // A result that is not a Bitmap, including the null passed after a failed load, keeps the
        // default icon.
        if (result instanceof Bitmap) {
            builder.setLargeIcon(Icon.createWithBitmap((Bitmap) result));
        }
        // One notification per chat: a newer message replaces the older one from the same user.
        nm.notify("im", message.getUserId() == null ? 0 : message.getUserId().hashCode(), builder.build());
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // Both arguments are null here, so the message is still notified, only without the avatar.
        onResourceReady(null, null);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
