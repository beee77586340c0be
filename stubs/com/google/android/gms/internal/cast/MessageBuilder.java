/* Stand-in for a Google Play services cast internal (not on Maven Central): only the members the app's merged code calls. */
package com.google.android.gms.internal.cast;

/** Builder of a cast analytics message: instance is the message being built, build() returns it. */
public class MessageBuilder {
    public Object instance;

    public MessageBuilder(Object message) {
        this.instance = message;
    }

    /** Makes the message safe to change before a setter. */
    public void copyOnWrite() {
    }

    public Object build() {
        return instance;
    }
}
