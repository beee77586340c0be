/*
 * Does the same for Honor push: messages pass unchanged to the parent service, and every refreshed
 * token is sent with the Honor channel id to the chat login helper.
 */
package com.dratarex.pingwu_android;

import com.garlator.lib_base.data.local.IpManager;
import com.hihonor.push.sdk.HonorMessageService;
import com.hihonor.push.sdk.HonorPushDataMsg;

import app.chat.ImLoginHelper;

public class DemoHonorMessageService extends HonorMessageService {
  public DemoHonorMessageService() {
  }

  @Override
  public final void onMessageReceived(HonorPushDataMsg msg) {
    super.onMessageReceived(msg);
  }

  @Override
  public final void onNewToken(String s) {
    super.onNewToken(s);
    ImLoginHelper.setOfflinePushConfig2(IpManager.INSTANCE.getIMChannelIdHonor(),s);
  }
}
