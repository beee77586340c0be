/*
 * Opens this app's page in the app market with a VIEW intent on a market: URI. If starting the
 * activity throws, for example because no app handles the URI or the owner's target is not a
 * MessageFileHolder, it shows a short toast saying no app market is installed. It returns null
 * either way.
 */
package com.dratarex.pingwu_android.ui.im.holder;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.flyjingfish.openimagefulllib.ClickActionListener;

import kotlin.jvm.functions.Function0;

public final class MarketRedirectAction implements Function0 {
    public final ClickActionListener owner;

    public MarketRedirectAction(ClickActionListener owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ClickActionListener action = owner;
        try {
            Uri uri = Uri.parse("market://details?id=com.dratarex.pingwu_android");
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // NEW_TASK lets the activity start from a context that need not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ((MessageTypeNoHolder) action.target).context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort("您的手机没有安装应用市场");
        }
        return null;
    }
}
