/*
 * Posts a system notification for a received push message once its bitmap has loaded, or without
 * the icon when loading fails. The bean's msgFlag picks the screen the notification opens, and the
 * push message supplies title and text. Each call registers the push channel and posts under the
 * tag "um" with a time-based id.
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
import com.dratarex.pingwu_android.entity.UMengMessageBean;
import com.dratarex.pingwu_android.ui.message.CommentForwardActivity;
import com.dratarex.pingwu_android.ui.message.FansListActivity;
import com.dratarex.pingwu_android.ui.message.ZanFavorActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class PushNotificationTarget extends CustomTarget<Bitmap> {
    public final UMengMessageBean pushBean;
    public final UMessage pushMessage;

    public PushNotificationTarget(UMessage message, UMengMessageBean bean) {
        this.pushMessage = message;
        this.pushBean = bean;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> glideAnimation) {
        Context ctx = App.Companion.getContext();
        NotificationManager nm = (NotificationManager)ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null)
            return;

        Intent intent = new Intent();
        // Flags "1", "2" and "3" choose the target screen. Any other value, or a missing flag,
        // opens the app's launch screen.
        switch (String.valueOf(pushBean.msgFlag)) {
            case "1":
                intent.setClass(ctx, ZanFavorActivity.class);
                break;
            case "2":
                intent.setClass(ctx, FansListActivity.class);
                break;
            case "3":
                intent.setClass(ctx, CommentForwardActivity.class);
                break;
            default:
                // When the app has no launch intent, this intent is left with no component.
                Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
                if (launch != null)
                    intent.setComponent(launch.getComponent());
                break;
        }
        // NEW_TASK is needed because the activity starts from a PendingIntent outside any
        // activity; CLEAR_TOP drops screens above an existing instance of the target.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The channel name comes from PushAgent; creating a channel whose id already exists keeps
        // it and only updates its name.
        nm.createNotificationChannel(NotificationHelper.createChannel("upush_default", PushAgent.getInstance(ctx).getNotificationChannelName()));
        // The uptimeMillis request code keeps each PendingIntent distinct, so one notification's
        // target does not overwrite another's.
        Notification.Builder builder = new Notification.Builder(ctx, "upush_default")
                .setTicker("收到一条通知")
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_logo_round)
                .setContentTitle(pushMessage.getTitle())
                .setContentText(pushMessage.getContent())
                .setContentIntent(PendingIntent.getActivity(ctx, (int) SystemClock.uptimeMillis(), intent, PendingIntent.FLAG_IMMUTABLE));
        // Null arrives from onLoadFailed, which still posts the notification, only without a large
        // icon.
        if (bitmap != null)
            builder.setLargeIcon(Icon.createWithBitmap(bitmap));
        // Using elapsedRealtime as the id lets successive pushes appear separately instead of
        // replacing each other; the int cast keeps only the low 32 bits.
        nm.notify("um", (int) SystemClock.elapsedRealtime(), builder.build());
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        onResourceReady(null, null);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
