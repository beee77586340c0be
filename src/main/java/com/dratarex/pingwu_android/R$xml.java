/*
 * Holds integer resource ids for two XML resources, read by name.
 */
package com.dratarex.pingwu_android;

public final class R$xml {
    public static final int filepaths = 2132148224;
    public static final int network_security_config = 2132148226;

    private R$xml() {
    }
}
