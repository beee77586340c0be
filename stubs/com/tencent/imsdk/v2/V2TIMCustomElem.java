// Stand-in for the Tencent IM SDK: custom element (raw bytes, sent as base64).
package com.tencent.imsdk.v2;

import android.util.Base64;

import org.json.JSONObject;

public class V2TIMCustomElem extends V2TIMElem {
    byte[] data;

    public byte[] getData() { return data; }

    @Override void write(JSONObject o) throws org.json.JSONException {
        o.put("data", data == null ? "" : Base64.encodeToString(data, Base64.NO_WRAP));
    }

    @Override void read(JSONObject o) { data = Base64.decode(o.optString("data"), Base64.NO_WRAP); }
}
