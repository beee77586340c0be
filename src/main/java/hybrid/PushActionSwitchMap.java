/*
 * Maps each PushAction constant's ordinal to a case number, from 1 for DISABLE_PUSH to 6 for
 * UPLOAD_FTOS_TOKEN, so a switch can branch on the table value; any constant not listed reads 0.
 */
package hybrid;

public abstract class PushActionSwitchMap
{
    /**
     * Sized from values() when the class loads, giving every constant present at run time a slot
     * that defaults to 0.
     */
    public static final int[] $SwitchMap$com$xiaomi$mipush$sdk$PushAction = new int[com.xiaomi.mipush.sdk.PushAction.values().length];
    
    static {
        // Each constant is mapped in its own guard, so one missing at run time throws
        // NoSuchFieldError, which is swallowed, and only its own slot stays 0.
        try {
            PushActionSwitchMap.$SwitchMap$com$xiaomi$mipush$sdk$PushAction[com.xiaomi.mipush.sdk.PushAction.DISABLE_PUSH.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            PushActionSwitchMap.$SwitchMap$com$xiaomi$mipush$sdk$PushAction[com.xiaomi.mipush.sdk.PushAction.ENABLE_PUSH.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        try {
            PushActionSwitchMap.$SwitchMap$com$xiaomi$mipush$sdk$PushAction[com.xiaomi.mipush.sdk.PushAction.UPLOAD_HUAWEI_TOKEN.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        try {
            PushActionSwitchMap.$SwitchMap$com$xiaomi$mipush$sdk$PushAction[com.xiaomi.mipush.sdk.PushAction.UPLOAD_FCM_TOKEN.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
        try {
            PushActionSwitchMap.$SwitchMap$com$xiaomi$mipush$sdk$PushAction[com.xiaomi.mipush.sdk.PushAction.UPLOAD_COS_TOKEN.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError5) {}
        try {
            PushActionSwitchMap.$SwitchMap$com$xiaomi$mipush$sdk$PushAction[com.xiaomi.mipush.sdk.PushAction.UPLOAD_FTOS_TOKEN.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError6) {}
    }
}
