// Stand-in for UMeng push's UMessage (a received push message), which can't be had here. Built from
// the message body JSON: {"title":..,"text":..,"custom":..}.
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    public String title;
    public String text;
    public String custom;

    public UMessage(JSONObject body) {
        title = body.optString("title");
        text = body.optString("text");
        custom = body.optString("custom");
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return text;
    }
}
