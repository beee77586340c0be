/*
 * Reads headUrl and msgFlag from a JSON object string into public fields; if the string is not
 * valid JSON, the exception is swallowed and both fields stay null.
 */
package com.dratarex.pingwu_android.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class UMengMessageBean {

    public UMengMessageBean(String result){
        try {
            JSONObject jsonObject = new JSONObject(result);
            headUrl = jsonObject.optString("headUrl");
            msgFlag = jsonObject.optString("msgFlag");
        } catch (JSONException e) {

        }
    }
    public String headUrl;
    public String msgFlag;
}
