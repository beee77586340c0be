// Stand-in for Aliyun one-key login (number auth), which can't be had here (this machine has no SIM
// and no carrier gateway). The SIM's number is the setting "pingwu.onekey.phone" (default
// 13800138000; empty = no SIM). getLoginToken shows the app's custom auth-page views over the
// calling activity, then plays the user who ticks the protocol box and taps the login button: the
// token listener gets {"code":"600000","token":"onekey:<phone>"}, a token that the backend
// replacement's getMobile resolves to the number. Without a number it gets code "600007".
// Answers come on the main looper.
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {
    public static final String PHONE_PROPERTY = "pingwu.onekey.phone";
    static final String DEFAULT_PHONE = "13800138000";

    private static PhoneNumberAuthHelper instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private final List<View> pageViews = new ArrayList<>();
    private TokenResultListener authListener;
    private ActivityResultListener activityResultListener;
    private AuthUIControlClickListener uiClickListener;
    private String sdkInfo;
    private boolean protocolChecked;
    private Activity pageHost;

    private PhoneNumberAuthHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper(context);
        instance.authListener = listener;
        return instance;
    }

    private static String phone() {
        return System.getProperty(PHONE_PROPERTY, DEFAULT_PHONE).trim();
    }

    private static String ret(String code, String msg, String token) {
        try {
            JSONObject o = new JSONObject().put("code", code).put("msg", msg);
            if (token != null) o.put("token", token);
            return o.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        authListener = listener;
    }

    public void setActivityResultListener(ActivityResultListener listener) {
        activityResultListener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    /** True when the SDK info is set and the SIM has a number. */
    public boolean checkEnvAvailable() {
        return !TextUtils.isEmpty(sdkInfo) && !TextUtils.isEmpty(phone());
    }

    /** The stand-in's page never closes itself: the app always closes it (quitLoginPage). */
    public void userControlAuthPageCancel() {
    }

    /** The stand-in's page lives in the host activity, so it takes the host's orientation. */
    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public boolean queryCheckBoxIsChecked() {
        return protocolChecked;
    }

    public void setProtocolChecked(boolean checked) {
        protocolChecked = checked;
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        boolean available = checkEnvAvailable();
        main.post(() -> {
            if (available) listener.onTokenSuccess("CMCC");
            else listener.onTokenFailed("", ret("600007", "no SIM card", null));
        });
    }

    public void getLoginToken(Context context, int timeout) {
        if (!checkEnvAvailable()) {
            main.post(() -> deliver(false, ret("600007", "no SIM card", null)));
            return;
        }
        String phone = phone();
        if (context instanceof Activity) showPage((Activity) context);
        main.post(() -> {
            deliver(true, ret("600001", "auth page shown", null));
            protocolChecked = true;
            click("700003", true);
            click("700002", true);
            deliver(true, ret("600000", "token got", "onekey:" + phone));
        });
    }

    private void deliver(boolean success, String ret) {
        TokenResultListener l = authListener;
        if (l == null) return;
        if (success) l.onTokenSuccess(ret);
        else l.onTokenFailed(ret);
    }

    private void click(String code, boolean checked) {
        AuthUIControlClickListener l = uiClickListener;
        if (l != null) l.onClick(code, pageHost != null ? pageHost : context, "{\"isChecked\":" + checked + "}");
    }

    private void showPage(Activity host) {
        pageHost = host;
        for (AuthRegisterXmlConfig c : xmlConfigs) {
            View view = LayoutInflater.from(host).inflate(c.layoutId, null);
            host.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            pageViews.add(view);
            if (c.delegate != null) {
                c.delegate.setRootView(view);
                c.delegate.onViewCreated(view);
            }
        }
    }

    /**
     * Opens a page over the auth page; its result goes to the ActivityResultListener under
     * resultRequestCode.
     */
    public void openUserPage(Class<?> page, int requestCode, int resultRequestCode) {
        Activity host = pageHost;
        if (host instanceof ComponentActivity) {
            ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = ((ComponentActivity) host).getActivityResultRegistry().register(
                    "auth_page_" + requestCode, new ActivityResultContracts.StartActivityForResult(), result -> {
                        launcher[0].unregister();
                        ActivityResultListener l = activityResultListener;
                        if (l != null) l.onActivityResult(resultRequestCode, result.getResultCode(), result.getData());
                    });
            launcher[0].launch(new Intent(host, page));
        } else {
            context.startActivity(new Intent(context, page).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** The stand-in's page shows no loading indicator. */
    public void hideLoginLoading() {
    }

    /** Closes the auth page: its views leave the host activity. */
    public void quitLoginPage() {
        for (View v : pageViews) {
            if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
        }
        pageViews.clear();
        pageHost = null;
    }
}
