// Stand-in for the Tencent IM SDK: image element. One stored file serves as original, large and thumb.
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class V2TIMImageElem extends V2TIMElem {
    public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0, V2TIM_IMAGE_TYPE_THUMB = 1, V2TIM_IMAGE_TYPE_LARGE = 2;

    String path = "", uuid = "", url = "";
    int width, height;
    long size;

    public class V2TIMImage {
        final int type;

        V2TIMImage(int type) { this.type = type; }

        public int getType() { return type; }

        /**
         * Each size gives the stored uuid with its type number appended, and the same url, width,
         * height and size, whereas the SDK keeps separate uuids and dimensions for the origin,
         * thumbnail and large images.
         */
        public String getUUID() { return uuid + "_" + type; }

        public String getUrl() { return url; }

        public int getWidth() { return width; }

        public int getHeight() { return height; }

        public long getSize() { return size; }

        public void downloadImage(String path, V2TIMDownloadCallback callback) { download(uuid, path, callback); }
    }

    V2TIMImageElem(String path) {
        this.path = path == null ? "" : path;
        java.io.File f = new java.io.File(this.path);
        if (f.isFile()) {
            size = f.length();
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(this.path, opt);
            width = Math.max(0, opt.outWidth);
            height = Math.max(0, opt.outHeight);
        }
    }

    public String getPath() { return path; }

    public List<V2TIMImage> getImageList() {
        List<V2TIMImage> list = new ArrayList<>();
        if (uuid.isEmpty()) return list;
        list.add(new V2TIMImage(V2TIM_IMAGE_TYPE_ORIGIN));
        list.add(new V2TIMImage(V2TIM_IMAGE_TYPE_THUMB));
        list.add(new V2TIMImage(V2TIM_IMAGE_TYPE_LARGE));
        return list;
    }

    @Override void write(JSONObject o) throws org.json.JSONException {
        o.put("path", path).put("uuid", uuid).put("url", url).put("width", width).put("height", height).put("size", size);
    }

    @Override void read(JSONObject o) {
        path = o.optString("path");
        uuid = o.optString("uuid");
        url = o.optString("url");
        width = o.optInt("width");
        height = o.optInt("height");
        size = o.optLong("size");
    }
}
