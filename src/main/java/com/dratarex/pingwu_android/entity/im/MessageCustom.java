/*
 * Simple custom message payload with a type, title and content; the constructor leaves title null.
 */
package com.dratarex.pingwu_android.entity.im;

public class MessageCustom {
    public static final String TYPE_MESSAGE_TIP = "PROMPT";
    public static final String TYPE_GROUP_CREATE = "group_create";

    public String type;
    public String title;
    public String content;

    public MessageCustom(final String type, final String content) {
        this.type = type;
        this.content = content;
    }
}
