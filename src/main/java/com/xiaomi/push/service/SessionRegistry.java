package com.xiaomi.push.service;

import java.util.HashMap;
import java.util.Map;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public final class SessionRegistry {
    private static final SessionRegistry instance = new SessionRegistry();
    private final Map<String, Map<String, Session>> sessions = new HashMap<>();

    public static SessionRegistry getInstance() {
        return instance;
    }

    /** The session of a channel for an address, or null. */
    public synchronized Session get(String channelId, String address) {
        Map<String, Session> byAddress = sessions.get(channelId);
        return byAddress == null ? null : byAddress.get(address);
    }
}
