package com.xiaomi.push;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public enum ConfigKey {
    SyncInfoFrequency(1);

    private final int value;

    ConfigKey(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
