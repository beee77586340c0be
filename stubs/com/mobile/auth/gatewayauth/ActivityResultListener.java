// Stand-in for Aliyun number auth's listener for pages opened from the auth page, which can't be
// had here.
package com.mobile.auth.gatewayauth;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
