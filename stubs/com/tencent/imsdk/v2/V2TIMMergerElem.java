// Stand-in for the Tencent IM SDK: merged (forwarded chat record) element; carries its messages.
package com.tencent.imsdk.v2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMergerElem extends V2TIMElem {
    String title = "";
    List<String> abstractList = new ArrayList<>();
    JSONArray messages = new JSONArray();

    public String getTitle() { return title; }

    public List<String> getAbstractList() { return abstractList; }

    /**
     * Always false here; the SDK reports true when nesting is too deep.
     */
    public boolean isLayersOverLimit() { return false; }

    /**
     * Decodes the embedded messages locally; the SDK downloads them from the cloud.
     */
    public void downloadMergerMessage(V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> list = new ArrayList<>();
        for (int i = 0; i < messages.length(); i++) {
            JSONObject m = messages.optJSONObject(i);
            if (m != null) list.add(V2TIMMessage.fromJson(m));
        }
        TimCore.get().post(() -> callback.onSuccess(list));
    }

    @Override void write(JSONObject o) throws org.json.JSONException {
        o.put("title", title).put("abstractList", new JSONArray(abstractList)).put("messages", messages);
    }

    @Override void read(JSONObject o) {
        title = o.optString("title");
        abstractList = new ArrayList<>();
        JSONArray a = o.optJSONArray("abstractList");
        if (a != null) for (int i = 0; i < a.length(); i++) abstractList.add(a.optString(i));
        JSONArray m = o.optJSONArray("messages");
        messages = m == null ? new JSONArray() : m;
    }
}
