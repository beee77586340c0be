// Stand-in for the Tencent IM SDK: text element.
package com.tencent.imsdk.v2;

import org.json.JSONObject;

public class V2TIMTextElem extends V2TIMElem {
    String text = "";

    public String getText() { return text; }

    @Override void write(JSONObject o) throws org.json.JSONException { o.put("text", text); }

    @Override void read(JSONObject o) { text = o.optString("text"); }
}
