package com.xiaomi.push;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public class MessagePacket extends Packet {
    public boolean encrypted;
    public String type;
    public String seq;
    public String mseq;
    public String fseq;
    public String status;
    public boolean isTransient;
    public String language;
    public String subject;
    public String body;
    public String bodyEncode;
    public String thread;
}
