/*
 * Maps the SDK's connection callbacks onto the listener interface's own names. A connection
 * failure becomes onDisconnected with the SDK's code and error text, and being kicked off becomes
 * onForceOffline.
 */
package app.chat;

import app.im.callback.ChatEventListener;
import com.tencent.imsdk.v2.V2TIMSDKListener;

/**
 * Passes the IM SDK's connection and login-state events to every listener in
 * ImLoginHelper.listeners.
 */
public final class ImSdkListener extends V2TIMSDKListener {
    @Override
    public void onConnectSuccess() {
        for (ChatEventListener listener : ImLoginHelper.listeners) {
            listener.onConnected();
        }
    }

    @Override
    public void onConnectFailed(int code, String error) {
        // Only a failed attempt is reported here; listeners are not told when a connection attempt
        // starts.
        for (ChatEventListener listener : ImLoginHelper.listeners) {
            listener.onDisconnected(code, error);
        }
    }

    @Override
    public void onKickedOffline() {
        for (ChatEventListener listener : ImLoginHelper.listeners) {
            listener.onForceOffline();
        }
    }

    @Override
    public void onUserSigExpired() {
        for (ChatEventListener listener : ImLoginHelper.listeners) {
            listener.onUserSigExpired();
        }
    }
}
