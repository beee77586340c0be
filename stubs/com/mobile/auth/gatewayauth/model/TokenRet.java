// Stand-in for Aliyun number auth's result ({"code","msg","token"}), which can't be had here.
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenRet {
    private String code;
    private String token;

    /** Null when ret is no JSON object. */
    public static TokenRet fromJson(String ret) {
        if (ret == null) return null;
        try {
            JSONObject o = new JSONObject(ret);
            TokenRet t = new TokenRet();
            t.code = o.optString("code");
            t.token = o.optString("token");
            return t;
        } catch (JSONException e) {
            return null;
        }
    }

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }
}
