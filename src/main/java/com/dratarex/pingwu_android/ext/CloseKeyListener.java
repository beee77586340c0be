package com.dratarex.pingwu_android.ext;

/**
 * Declares no methods; TextEditTextView casts each instance to CloseKeyDispatcher before use.
 */
public interface CloseKeyListener {
}
