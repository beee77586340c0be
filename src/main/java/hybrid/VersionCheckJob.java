/*
 * Builds a gx check message from the MISC_CONFIG and PLUGIN_CONFIG values that PushContainers.a
 * reads from PushConfigStore, logs it, and serializes it as the payload of a he message. The
 * message is typed from gp.DailyCheckClientConfig and sent as a Notification through
 * PushClientManager.
 */
package hybrid;

import android.content.Context;

import com.xiaomi.push.ContainerSerializer;
import com.xiaomi.push.gf;
import com.xiaomi.push.gl;
import com.xiaomi.push.gp;
import com.xiaomi.push.gx;
import com.xiaomi.push.he;
import com.xiaomi.push.service.PushConfigStore;
import com.xiaomi.push.service.PushContainers;

import logging.PushLogger;

public final class VersionCheckJob extends com.xiaomi.push.g_2 {
    public final Context context;

    public VersionCheckJob(Context context2) {
        this.context = context2;
    }

    @Override
    public final void run() {
        Context context2 = this.context;
        PushConfigStore configManager = PushConfigStore.getInstance(context2);
        gx gxVar = new gx();
        gxVar.a(PushContainers.a(configManager, gl.MISC_CONFIG));
        gxVar.b(PushContainers.a(configManager, gl.PLUGIN_CONFIG));
        he heVar = new he("-1", false);
        heVar.c(gp.DailyCheckClientConfig.a_6);
        heVar.a(ContainerSerializer.serialize(gxVar));
        PushLogger.log("OcVersionCheckJob", "-->check version: checkMessage=", gxVar);
        PushClientManager.getInstance(context2).sendMessage(heVar, gf.Notification, null);
    }

    @Override
    public final String a() {
        // Returns a fixed identifier string for this job.
        return "2";
    }
}
