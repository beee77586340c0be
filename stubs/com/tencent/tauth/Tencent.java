// Stand-in for the QQ SDK's entry point, which can't be had here: it plays the QQ app. login answers
// the listener with the openid from the setting "pingwu.qq.openid" and an access token made for it;
// shares check their parameters and answer the listener. "pingwu.qq.installed=false" makes QQ
// absent. Answers come on the main looper; none come back through onActivityResult.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.connect.auth.QQToken;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    static final String DEFAULT_OPENID = "0123456789ABCDEF0123456789ABCDEF";
    private static boolean permissionGranted;

    private final String appId;
    private final QQToken token = new QQToken();
    private final Handler main = new Handler(Looper.getMainLooper());

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    /** No result comes back through onActivityResult: the answers go straight to the listeners. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public boolean isQQInstalled(Context context) {
        return !"false".equals(System.getProperty("pingwu.qq.installed"));
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        if (listener == null) return -1;
        if (!permissionGranted) {
            main.post(() -> listener.onError(new UiError(-1, "permission not granted", "setIsPermissionGranted(true) first")));
            return -1;
        }
        String openId = System.getProperty("pingwu.qq.openid", DEFAULT_OPENID);
        main.post(() -> {
            try {
                listener.onComplete(new JSONObject()
                        .put("ret", 0)
                        .put("openid", openId)
                        .put("access_token", "qq:" + appId + ":" + openId)
                        .put("expires_in", "7776000"));
            } catch (JSONException e) {
                listener.onError(new UiError(-4, e.getMessage(), null));
            }
        });
        return 0;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public String getOpenId() {
        return token.getOpenId();
    }

    public QQToken getQQToken() {
        return token;
    }

    /** req_type 5 shares the local image imageLocalUrl; other types need a targetUrl. */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        boolean image = params.getInt("req_type", 1) == 5;
        share(listener, image ? params.getString("imageLocalUrl") : params.getString("targetUrl"),
                image ? "imageLocalUrl is empty" : "targetUrl is empty");
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        share(listener, params.getString("targetUrl"), "targetUrl is empty");
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        ArrayList<String> images = params.getStringArrayList("imageUrl");
        share(listener, images == null || images.isEmpty() ? params.getString("summary") : images.get(0), "nothing to publish");
    }

    private void share(IUiListener listener, String required, String error) {
        if (listener == null) return;
        main.post(() -> {
            if (!permissionGranted) listener.onError(new UiError(-1, "permission not granted", null));
            else if (TextUtils.isEmpty(required)) listener.onError(new UiError(-6, error, null));
            else listener.onComplete(new JSONObject());
        });
    }
}
