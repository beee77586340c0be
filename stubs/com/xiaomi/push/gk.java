/* Stand-in for a Xiaomi push SDK internal (not on Maven Central): only the members the app's merged code calls. */
package com.xiaomi.push;

/** Push config keys; a() is the key's number. */
public enum gk {
    StatDataProcessFrequency(10);

    private final int key;

    gk(int key) {
        this.key = key;
    }

    public int a() {
        return key;
    }
}
