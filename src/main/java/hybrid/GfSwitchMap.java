/*
 * Builds a lookup table from gf constant ordinals to case numbers 1 through 10 for ten constants;
 * unlisted constants read 0. The numbering differs from the seven-entry table in
 * GfSubsetSwitchMap, so a switch must read the table it was written against.
 */
package hybrid;

import com.xiaomi.push.gf;

public abstract class GfSwitchMap
{
    /**
     * Indexed by ordinal: if Registration's ordinal were 4, slot 4 would hold 1 after the static
     * block runs.
     */
    public static final int[] $SwitchMap$com$xiaomi$push$gf = new int[gf.values().length];
    
    static {
        // Each guard catches NoSuchFieldError on its own, so one absent constant leaves only its
        // slot at 0 without skipping the later assignments.
        try {
            GfSwitchMap.$SwitchMap$com$xiaomi$push$gf[gf.Registration.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            GfSwitchMap.$SwitchMap$com$xiaomi$push$gf[gf.UnRegistration.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        try {
            GfSwitchMap.$SwitchMap$com$xiaomi$push$gf[gf.Subscription.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        try {
            GfSwitchMap.$SwitchMap$com$xiaomi$push$gf[gf.UnSubscription.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
        try {
            GfSwitchMap.$SwitchMap$com$xiaomi$push$gf[gf.SendMessage.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError5) {}
        try {
            GfSwitchMap.$SwitchMap$com$xiaomi$push$gf[gf.AckMessage.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError6) {}
        try {
            GfSwitchMap.$SwitchMap$com$xiaomi$push$gf[gf.SetConfig.ordinal()] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError7) {}
        try {
            GfSwitchMap.$SwitchMap$com$xiaomi$push$gf[gf.ReportFeedback.ordinal()] = 8;
        }
        catch (NoSuchFieldError noSuchFieldError8) {}
        try {
            GfSwitchMap.$SwitchMap$com$xiaomi$push$gf[gf.Notification.ordinal()] = 9;
        }
        catch (NoSuchFieldError noSuchFieldError9) {}
        try {
            GfSwitchMap.$SwitchMap$com$xiaomi$push$gf[gf.Command.ordinal()] = 10;
        }
        catch (NoSuchFieldError noSuchFieldError10) {}
    }
}
