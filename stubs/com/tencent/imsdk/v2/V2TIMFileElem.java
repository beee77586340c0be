// Stand-in for the Tencent IM SDK: file element.
package com.tencent.imsdk.v2;

import org.json.JSONObject;

public class V2TIMFileElem extends V2TIMElem {
    String path = "", fileName = "", uuid = "", url = "";
    long fileSize;

    public String getPath() { return path; }
    public String getFileName() { return fileName; }
    public String getUUID() { return uuid; }
    public long getFileSize() { return fileSize; }

    public void downloadFile(String path, V2TIMDownloadCallback callback) { download(uuid, path, callback); }

    @Override void write(JSONObject o) throws org.json.JSONException {
        o.put("path", path).put("fileName", fileName).put("uuid", uuid).put("url", url).put("size", fileSize);
    }

    @Override void read(JSONObject o) {
        path = o.optString("path");
        fileName = o.optString("fileName");
        uuid = o.optString("uuid");
        url = o.optString("url");
        fileSize = o.optLong("size");
    }
}
