// Stand-in for UMeng push's message handler, which can't be had here: by default a notification
// message is shown as a plain notification and a custom message is dropped.
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    public void dealWithNotificationMessage(Context context, UMessage msg) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) return;
        String channelName = PushAgent.getInstance(context).getNotificationChannelName();
        nm.createNotificationChannel(new NotificationChannel("upush_default", channelName, NotificationManager.IMPORTANCE_DEFAULT));
        Notification notification = new Notification.Builder(context, "upush_default")
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(msg.getTitle())
                .setContentText(msg.getContent())
                .setAutoCancel(true)
                .build();
        nm.notify("um", msg.hashCode(), notification);
    }
}
