// Stand-in for the Tencent IM SDK: location element.
package com.tencent.imsdk.v2;

import org.json.JSONObject;

public class V2TIMLocationElem extends V2TIMElem {
    String desc = "";
    double longitude, latitude;

    public String getDesc() { return desc; }

    public double getLongitude() { return longitude; }

    public double getLatitude() { return latitude; }

    @Override void write(JSONObject o) throws org.json.JSONException {
        o.put("desc", desc);
        o.put("longitude", longitude);
        o.put("latitude", latitude);
    }

    @Override void read(JSONObject o) {
        desc = o.optString("desc");
        longitude = o.optDouble("longitude", 0);
        latitude = o.optDouble("latitude", 0);
    }
}
