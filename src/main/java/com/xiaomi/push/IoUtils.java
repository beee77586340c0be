package com.xiaomi.push;

import java.io.Closeable;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public final class IoUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
