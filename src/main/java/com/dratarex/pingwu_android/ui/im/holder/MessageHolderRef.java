/*
 * Holds one MessageContentHolder, fixed at construction in the final holder field.
 */
package com.dratarex.pingwu_android.ui.im.holder;

public final class MessageHolderRef {

    public final MessageContentHolder holder;

    public MessageHolderRef(MessageContentHolder messageContentHolder) {
        holder = messageContentHolder;
    }
}
