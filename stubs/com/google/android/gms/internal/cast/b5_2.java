/* Stand-in for a Google Play services cast internal (not on Maven Central): only the members the app's merged code calls. */
package com.google.android.gms.internal.cast;

/** Builder of a cast analytics message: b is the message being built, a() returns it. */
public class b5_2 {
    public Object b;

    public b5_2(Object message) {
        this.b = message;
    }

    /** Makes the message safe to change before a setter. */
    public void c() {
    }

    public Object a() {
        return b;
    }
}
