/*
 * Holds the one CallbackRegistry instance shared by its static methods.
 */
package com.dratarex.pingwu_android.ui.im.widgets;

public abstract class CallbackRegistryHolder {
    public static final CallbackRegistry sharedRegistry = new CallbackRegistry();
}
