// Stand-in for Aliyun number auth's auth-page click listener, which can't be had here. Codes:
// "700000" back, "700002" login button ({"isChecked":bool}), "700003" protocol check box.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
