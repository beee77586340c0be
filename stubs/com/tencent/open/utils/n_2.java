// Stand-in for a QQ SDK utility (shrunk name n_2), which can't be had here: text to UTF-8 bytes.
package com.tencent.open.utils;

import java.nio.charset.StandardCharsets;

public class n_2 {
    public static byte[] j(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }
}
