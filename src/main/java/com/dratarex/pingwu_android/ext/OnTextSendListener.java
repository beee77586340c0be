/*
 * Empty marker type with no methods, accepted by InputTextMsgDialog.setOnTextSendListener.
 */
package com.dratarex.pingwu_android.ext;

public interface OnTextSendListener {
}
