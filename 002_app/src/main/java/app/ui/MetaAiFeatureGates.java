/*
 * Maps mode numbers to names, and decides whether format features stay on by comparing a string
 * config flag with those names.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public abstract class MetaAiFeatureGates {

    public static String modeName(Integer mode) {
        // The Integer is unboxed for each comparison; 1 and 3 have their own names, and any other
        // value gets the fallback name.
        if (mode == 1) {
            return "FORMAT_FEATURES_DISABLED";
        }
        if (mode == 3) {
            return "INTERACTIVITY_FEATURES_DISABLED";
        }
        return "NOT_IN_GROUP_FALLBACK";
    }

    public static boolean isFormatFeatureEnabled(AccountInfo accountInfo) {
        ServiceLocator4.logEvent(604);
        ConfigSource3 config = ExperimentGate3.getConfig(accountInfo, false);
        String fallback = modeName(IntConstants.DEFAULT_MODE);
        String value = ((MobileConfigUnsafeContext) config).CjC(36886076786476325L, fallback);
        Preconditions.checkNotNull(value);
        // Enabled for every stored value except the name that modeName gives FORMAT_MODE.
        return !value.equals(modeName(IntConstants.FORMAT_MODE));
    }
}
