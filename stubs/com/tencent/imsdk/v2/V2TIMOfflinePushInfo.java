// Stand-in for the Tencent IM SDK: the offline push text carried with a message (kept with it on the backend).
package com.tencent.imsdk.v2;

import org.json.JSONObject;

/**
 * The setters write into one JSON object and there are no getters, unlike the SDK class, whose
 * push fields can be read back.
 */
public class V2TIMOfflinePushInfo {
    final JSONObject fields = new JSONObject();

    private void put(String k, Object v) {
        try { fields.put(k, v); } catch (org.json.JSONException ignored) { }
    }

    public void setTitle(String title) { put("title", title); }

    public void setDesc(String desc) { put("desc", desc); }

    public void setExt(byte[] ext) { put("ext", ext == null ? null : new String(ext, java.nio.charset.StandardCharsets.UTF_8)); }

    public void setAndroidOPPOChannelID(String id) { put("oppoChannelID", id); }

    public void setAndroidOPPOCategory(String c) { put("oppoCategory", c); }

    public void setAndroidOPPONotifyLevel(int level) { put("oppoNotifyLevel", level); }

    public void setAndroidHuaWeiCategory(String c) { put("huaweiCategory", c); }

    public void setAndroidVIVOCategory(String c) { put("vivoCategory", c); }

    public void setAndroidXiaoMiChannelID(String id) { put("xiaomiChannelID", id); }

    public void setAndroidHuaWeiImage(String url) { put("huaweiImage", url); }

    public void setAndroidHonorImage(String url) { put("honorImage", url); }
}
