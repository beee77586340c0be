/*
 * Turns register and unregister results into push command messages for hybrid apps. A register
 * result with error code zero fills in the cached app info for its app id, marks it valid, puts it
 * in the store's map and writes it as JSON to shared preferences. A register command message is
 * generated in every case. Nothing is stored unless sAppInfoCache already holds that app id.
 */
package hybrid;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.mipush.sdk.PushMessageHelper;
import com.xiaomi.push.ed;
import com.xiaomi.push.hg;
import com.xiaomi.push.hm;
import com.xiaomi.push.DeviceIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import logging.Log2;
import org.json.JSONObject;
import app.chat.AppUtils;

public abstract class PushCommandHelper {
    /**
     * Keyed by app id and read by handleRegister.
     */
    public static final HashMap sAppInfoCache = new HashMap();

    public static void handleRegister(Context context, hg command) {
        ArrayList<String> regIds = null;
        String appId = command.c_4();
        long errorCode = command.a_7();
        // Only a zero error code updates stored info.
        if (errorCode == 0) {
            HybridAppInfo appInfo = (HybridAppInfo) sAppInfoCache.get(appId);
            if (appInfo != null) {
                appInfo.regId = command.e;
                appInfo.regSec = command.f;
                Context context2 = appInfo.context;
                // The device id and version name come from the cached info's own context, not from
                // the context passed in.
                appInfo.devId = DeviceIds.getDeviceId(context2);
                appInfo.vName = AppUtils.getVersionName(context2, context2.getPackageName());
                appInfo.valid = true;
                AppInfoStore appInfoStore = AppInfoStore.getInstance(context);
                ((Map) appInfoStore.appInfos).put(appId, appInfo);
                // Serialize the app info; stored as null if serialization fails
                String json;
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("appId", appInfo.appId);
                    jSONObject.put("appToken", appInfo.appToken);
                    jSONObject.put("regId", appInfo.regId);
                    jSONObject.put("regSec", appInfo.regSec);
                    jSONObject.put("devId", appInfo.devId);
                    jSONObject.put("vName", appInfo.vName);
                    jSONObject.put("valid", appInfo.valid);
                    jSONObject.put("paused", appInfo.paused);
                    jSONObject.put("envType", appInfo.envType);
                    jSONObject.put("regResource", appInfo.regResource);
                    json = jSONObject.toString();
                } catch (Throwable th) {
                    Log2.error(th);
                    json = null;
                }
                // The key is "hybrid_app_info_" plus the app id, so app id "42" gives
                // "hybrid_app_info_42". commit writes before returning.
                AppInfoStore.getSharedPreferences((Context) appInfoStore.context).edit().putString("hybrid_app_info_" + appId, json).commit();
            }
        }
        // The id list stays null when the registration id is null or empty.
        if (!TextUtils.isEmpty(command.e)) {
            regIds = new ArrayList<>();
            regIds.add(command.e);
        }
        PushMessageHelper.generateCommandMessage(ed.COMMAND_REGISTER.a_6, regIds, command.a_6, command.d, null, null);
    }

    public static void handleUnregister(hm command) {
        PushMessageHelper.generateCommandMessage(ed.COMMAND_UNREGISTER.a_6, null, command.a, command.d, null, null);
        // This runs after the message is generated, and its result is discarded.
        command.a_6();
    }

    static {
        new HashMap();
    }
}
