package com.xiaomi.push;

import java.util.ArrayList;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public class Packet {
    public String packetId;
    public String to;
    public String from;
    public String channelId;
    public String appId;
    public PacketError error;
    public final ArrayList extensions = new ArrayList();
}
