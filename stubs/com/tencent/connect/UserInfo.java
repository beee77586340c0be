// Stand-in for the QQ SDK's user-info request, which can't be had here: answers the signed-in QQ
// user's profile (nickname from the setting "pingwu.qq.nickname") through the listener, or an
// error when the token holds no login.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (token == null || TextUtils.isEmpty(token.getOpenId()) || TextUtils.isEmpty(token.getAccessToken())) {
                listener.onError(new UiError(100030, "not logged in", "openid or access token missing"));
                return;
            }
            try {
                JSONObject info = new JSONObject()
                        .put("ret", 0)
                        .put("nickname", System.getProperty("pingwu.qq.nickname", "QQ用户"))
                        .put("gender", "男")
                        .put("gender_type", 1);
                listener.onComplete(info);
            } catch (JSONException e) {
                listener.onError(new UiError(-4, e.getMessage(), null));
            }
        });
    }
}
