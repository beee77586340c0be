package com.dratarex.pingwu_android.entity.im;

/**
 * The offline-push payload of a chat message: who sent it and what it says. The app opens the
 * chat for version 1 with action 1 or 2, which is what a new bean carries.
 */
public class OfflineMessageBean {
    public int version = 1;
    public int action = 1;
    public String sender;
    public String nickname;
    public String faceUrl;
    public String content;
}
