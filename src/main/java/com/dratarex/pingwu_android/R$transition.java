/*
 * Holds integer resource ids for three transition resources referenced elsewhere by name.
 */
package com.dratarex.pingwu_android;

public final class R$transition {
    public static final int aty_trans = 2132082688;
    public static final int change_image_transform = 2132082689;
    public static final int explode = 2132082690;

    private R$transition() {
    }
}
