package com.xiaomi.push;

import java.util.HashMap;
import java.util.Map;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public final class ExtensionProviders {
    public static ExtensionProviders instance;
    public final int kind;
    public final Map providers = new HashMap();

    public ExtensionProviders(int kind) {
        this.kind = kind;
    }

    /** The registry key of an element name in a namespace. */
    public String key(String element, String namespace) {
        return "<" + element + "/><" + namespace + "/>";
    }
}
