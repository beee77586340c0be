// Stand-in for the Tencent IM SDK: video element with its snapshot (duration in seconds).
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;

import org.json.JSONObject;

public class V2TIMVideoElem extends V2TIMElem {
    String videoPath = "", videoUUID = "", videoUrl = "", videoType = "";
    String snapshotPath = "", snapshotUUID = "", snapshotUrl = "";
    int duration, snapshotWidth, snapshotHeight;
    long videoSize, snapshotSize;

    V2TIMVideoElem(String videoPath, String type, int duration, String snapshotPath) {
        this.videoPath = videoPath == null ? "" : videoPath;
        this.videoType = type == null ? "" : type;
        this.duration = duration;
        this.snapshotPath = snapshotPath == null ? "" : snapshotPath;
        java.io.File v = new java.io.File(this.videoPath), s = new java.io.File(this.snapshotPath);
        if (v.isFile()) videoSize = v.length();
        if (s.isFile()) {
            snapshotSize = s.length();
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(this.snapshotPath, opt);
            snapshotWidth = Math.max(0, opt.outWidth);
            snapshotHeight = Math.max(0, opt.outHeight);
        }
    }

    public String getVideoPath() { return videoPath; }
    public String getVideoUUID() { return videoUUID; }
    public long getVideoSize() { return videoSize; }
    public int getDuration() { return duration; }
    public String getSnapshotPath() { return snapshotPath; }
    public String getSnapshotUUID() { return snapshotUUID; }
    public int getSnapshotWidth() { return snapshotWidth; }
    public int getSnapshotHeight() { return snapshotHeight; }
    public long getSnapshotSize() { return snapshotSize; }

    public void downloadVideo(String path, V2TIMDownloadCallback callback) { download(videoUUID, path, callback); }

    public void downloadSnapshot(String path, V2TIMDownloadCallback callback) { download(snapshotUUID, path, callback); }

    @Override void write(JSONObject o) throws org.json.JSONException {
        o.put("videoPath", videoPath).put("videoUUID", videoUUID).put("videoUrl", videoUrl).put("videoType", videoType)
                .put("videoSize", videoSize).put("duration", duration)
                .put("snapshotPath", snapshotPath).put("snapshotUUID", snapshotUUID).put("snapshotUrl", snapshotUrl)
                .put("snapshotWidth", snapshotWidth).put("snapshotHeight", snapshotHeight).put("snapshotSize", snapshotSize);
    }

    @Override void read(JSONObject o) {
        videoPath = o.optString("videoPath");
        videoUUID = o.optString("videoUUID");
        videoUrl = o.optString("videoUrl");
        videoType = o.optString("videoType");
        videoSize = o.optLong("videoSize");
        duration = o.optInt("duration");
        snapshotPath = o.optString("snapshotPath");
        snapshotUUID = o.optString("snapshotUUID");
        snapshotUrl = o.optString("snapshotUrl");
        snapshotWidth = o.optInt("snapshotWidth");
        snapshotHeight = o.optInt("snapshotHeight");
        snapshotSize = o.optLong("snapshotSize");
    }
}
