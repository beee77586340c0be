// Stand-in for UMeng push's PushAgent, which can't be had here (there is no push server to reach):
// register hands out a device token made once per install and kept in SharedPreferences, aliases
// are kept there too, and the handlers the app sets are held for incoming messages.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushThirdTokenCallback;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;
    private static String appKey;

    private final Context context;
    private final SharedPreferences prefs;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String resourcePackageName;
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler();
    private UPushThirdTokenCallback thirdTokenCallback;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences("umeng_push_stub", Context.MODE_PRIVATE);
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent(context);
        return instance;
    }

    /**
     * Only the app key is kept here; the context and messageSecret are ignored, whereas the UMeng
     * SDK keeps the message secret along with the app key for registering the device.
     */
    public static void setup(Context context, String appKey, String messageSecret) {
        PushAgent.appKey = appKey;
    }

    public void register(UPushRegisterCallback callback) {
        if (TextUtils.isEmpty(appKey)) {
            main.post(() -> callback.onFailure("-1", "PushAgent.setup was not called"));
            return;
        }
        String token = prefs.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(System.nanoTime());
            prefs.edit().putString("device_token", token).apply();
        }
        String deviceToken = token;
        main.post(() -> callback.onSuccess(deviceToken));
    }

    public void setAlias(String alias, String type, UPushAliasCallback callback) {
        if (TextUtils.isEmpty(alias) || TextUtils.isEmpty(type)) {
            main.post(() -> callback.onMessage(false, "alias or type is empty"));
            return;
        }
        prefs.edit().putString("alias_" + type, alias).apply();
        main.post(() -> callback.onMessage(true, "alias " + type + "=" + alias));
    }

    public void deleteAlias(String alias, String type, UPushAliasCallback callback) {
        if (TextUtils.isEmpty(alias) || !alias.equals(prefs.getString("alias_" + type, null))) {
            main.post(() -> callback.onMessage(false, "no such alias"));
            return;
        }
        prefs.edit().remove("alias_" + type).apply();
        main.post(() -> callback.onMessage(true, "alias " + type + " deleted"));
    }

    public String getResourcePackageName() {
        return resourcePackageName;
    }

    public void setResourcePackageName(String name) {
        resourcePackageName = name;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public void setThirdTokenCallback(UPushThirdTokenCallback callback) {
        thirdTokenCallback = callback;
    }

    /** Called by the vendor-channel stand-ins (org.android.agoo.*) when a vendor token arrives. */
    public void reportThirdToken(String type, String token) {
        UPushThirdTokenCallback callback = thirdTokenCallback;
        if (callback != null) main.post(() -> callback.onToken(type, token));
    }

    public boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public void openNotificationSettings() {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public String getNotificationChannelName() {
        return "Default";
    }
}
