/*
 * Decides whether a feature is on from the session config. At least one of two gate keys must read
 * true, and then both the primary gate and flag01 must read true.
 */
package app.ui;

public abstract class FlagConditionCheck {
    public static final boolean checkFlagConditions(FormState3 config, boolean defaultValue) {
        Preconditions.checkIndex(config, 0);
        // The config is cast to SessionMobileConfigParams, so any other FormState3 implementation
        // fails here.
        SessionMobileConfigParams params = (SessionMobileConfigParams) config;
        if (SessionMobileConfigParams.readGatedBool(params, AutofillFieldKey.GATE_A, false) || SessionMobileConfigParams.readGatedBool(params, AutofillFieldKey.GATE_B, false)) {
            // defaultValue is used only for these two reads, while the two outer gates default to
            // false.
            boolean gateEnabled = SessionMobileConfigParams.readGatedBool(params, FlagGates.primary, defaultValue);
            boolean flagEnabled = SessionMobileConfigParams.readGatedBool(params, UploadExperimentFlags.flag01, defaultValue);
            if (gateEnabled && flagEnabled) {
                return true;
            }
        }
        return false;
    }
}
