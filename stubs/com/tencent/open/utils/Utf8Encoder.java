// Stand-in for a QQ SDK utility (its own name is obfuscated by the SDK), which can't be had here: text to UTF-8 bytes.
package com.tencent.open.utils;

import java.nio.charset.StandardCharsets;

public class Utf8Encoder {
    public static byte[] toBytes(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }
}
