/* Stand-in for an internal of the Heytap push SDK (not on Maven Central): only the members the app's merged code calls. */
package pushservice;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.heytap.msp.push.callback.IGetAppNotificationCallBackService;
import com.heytap.msp.push.callback.ISetAppNotificationCallBackService;

/** The push client: its callbacks and the register id the service gave. */
public class PushService {
    public static final int[] commandCodes = {12289, 12290, 12298, 12306, 12309, 12316, 12317, 12318};
    public ICallBackResultService pushCallback;
    public ISetAppNotificationCallBackService setAppNotificationCallback;
    public IGetAppNotificationCallBackService getAppNotificationCallback;
    public String registerId;
}
