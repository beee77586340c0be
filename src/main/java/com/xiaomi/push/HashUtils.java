package com.xiaomi.push;

import java.security.MessageDigest;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public final class HashUtils {
    /** Upper-case hex MD5 of the text, or "" when it can't be computed. */
    public static String hash(String text) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                out.append(String.format("%02X", b & 0xff));
            }
            return out.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
