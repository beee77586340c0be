// Stand-in for the Tencent IM SDK: sound element (duration in seconds).
package com.tencent.imsdk.v2;

import org.json.JSONObject;

public class V2TIMSoundElem extends V2TIMElem {
    String path = "", uuid = "", url = "";
    int duration;
    long dataSize;

    public String getPath() { return path; }

    public String getUUID() { return uuid; }

    public int getDuration() { return duration; }

    public long getDataSize() { return dataSize; }

    public void downloadSound(String path, V2TIMDownloadCallback callback) { download(uuid, path, callback); }

    @Override void write(JSONObject o) throws org.json.JSONException {
        o.put("path", path).put("uuid", uuid).put("url", url).put("duration", duration).put("size", dataSize);
    }

    @Override void read(JSONObject o) {
        path = o.optString("path");
        uuid = o.optString("uuid");
        url = o.optString("url");
        duration = o.optInt("duration");
        dataSize = o.optLong("size");
    }
}
