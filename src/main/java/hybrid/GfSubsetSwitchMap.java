/*
 * Builds a lookup table from each gf constant's ordinal to a case number from 1 to 7 for seven
 * constants, so a switch can branch on the table value; every other constant reads 0.
 */
package hybrid;

import com.xiaomi.push.gf;

public abstract class GfSubsetSwitchMap
{
    /**
     * Sized from values() when the class loads, so every constant present at run time has a slot
     * and the array never needs resizing.
     */
    public static final int[] $SwitchMap$com$xiaomi$push$gf = new int[gf.values().length];

    static {
        // A constant missing at run time raises NoSuchFieldError, which is swallowed so the
        // remaining entries still load.
        try {
            GfSubsetSwitchMap.$SwitchMap$com$xiaomi$push$gf[gf.SendMessage.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            GfSubsetSwitchMap.$SwitchMap$com$xiaomi$push$gf[gf.Registration.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        try {
            GfSubsetSwitchMap.$SwitchMap$com$xiaomi$push$gf[gf.UnRegistration.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        try {
            GfSubsetSwitchMap.$SwitchMap$com$xiaomi$push$gf[gf.Subscription.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
        try {
            GfSubsetSwitchMap.$SwitchMap$com$xiaomi$push$gf[gf.UnSubscription.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError5) {}
        try {
            GfSubsetSwitchMap.$SwitchMap$com$xiaomi$push$gf[gf.Command.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError6) {}
        try {
            GfSubsetSwitchMap.$SwitchMap$com$xiaomi$push$gf[gf.Notification.ordinal()] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError7) {}
    }
}
