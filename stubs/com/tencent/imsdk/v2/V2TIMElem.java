// Stand-in for the Tencent IM SDK: base of the message elements. Media files travel through the
// backend replacement's IM file store (uploaded on send, downloaded on request).
package com.tencent.imsdk.v2;

import org.json.JSONObject;

public class V2TIMElem {
    public static class V2ProgressInfo {
        final long currentSize, totalSize;

        V2ProgressInfo(long current, long total) {
            currentSize = current;
            totalSize = total;
        }

        public long getCurrentSize() { return currentSize; }

        public long getTotalSize() { return totalSize; }
    }

    void write(JSONObject o) throws org.json.JSONException {}

    void read(JSONObject o) {}

    /** Fetches uuid from the file store into path; the callback hears on the main looper. */
    static void download(String uuid, String path, V2TIMDownloadCallback callback) {
        TimCore.get().download(uuid, path, callback);
    }
}
