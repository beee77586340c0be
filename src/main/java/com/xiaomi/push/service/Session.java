package com.xiaomi.push.service;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public final class Session {
    public String security;
}
