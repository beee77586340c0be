package com.xiaomi.push;

import java.util.HashMap;
import java.util.Map;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public final class InfoUpdate {
    private final Map values = new HashMap();

    public Map getValues() {
        return values;
    }
}
