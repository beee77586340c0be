// Stand-in for Aliyun number auth's gateway manager, which can't be had here: only the callback type
// that the project's AuthSessionResponse holds.
package com.mobile.auth.gatewayauth.manager;

public class GatewayManager {
    public interface Callback {
    }
}
