// Stand-in for the Tencent IM SDK: face (sticker) element.
package com.tencent.imsdk.v2;

import android.util.Base64;

import org.json.JSONObject;

public class V2TIMFaceElem extends V2TIMElem {
    int index;
    byte[] data;

    public int getIndex() { return index; }

    public byte[] getData() { return data; }

    @Override void write(JSONObject o) throws org.json.JSONException {
        o.put("index", index);
        o.put("data", data == null ? "" : Base64.encodeToString(data, Base64.NO_WRAP));
    }

    @Override void read(JSONObject o) {
        index = o.optInt("index");
        String d = o.optString("data");
        data = d.isEmpty() ? null : Base64.decode(d, Base64.NO_WRAP);
    }
}
