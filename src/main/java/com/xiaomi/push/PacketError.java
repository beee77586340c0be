/*
 * Holds the details of a packet's error. Each field is set once in the constructor, and the
 * extensions list is kept as passed rather than copied.
 */
package com.xiaomi.push;

import java.util.List;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public final class PacketError {
    public final int code;
    public final String type;
    public final String reason;
    public final String condition;
    public final String message;
    public final List extensions;

    public PacketError(int code, String type, String reason, String condition, String message, List extensions) {
        this.code = code;
        this.type = type;
        this.reason = reason;
        this.condition = condition;
        this.message = message;
        this.extensions = extensions;
    }
}
