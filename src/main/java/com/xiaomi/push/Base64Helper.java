package com.xiaomi.push;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public final class Base64Helper {
    public static byte[] decode(String text) {
        return android.util.Base64.decode(text, android.util.Base64.DEFAULT);
    }
}
