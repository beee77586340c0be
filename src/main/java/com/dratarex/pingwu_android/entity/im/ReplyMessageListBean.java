package com.dratarex.pingwu_android.entity.im;

/**
 * One of the user's replies under an interaction message.
 */
public class ReplyMessageListBean {
    public String content;
}
