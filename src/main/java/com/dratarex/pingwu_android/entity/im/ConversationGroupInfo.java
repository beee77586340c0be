/*
 * Public-field holder for a group id and group type string.
 */
package com.dratarex.pingwu_android.entity.im;

public
class ConversationGroupInfo{
    public String imGroupId;
    public String type;
}
