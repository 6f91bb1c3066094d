/*
 * Consent and status checks that first read a gated boolean from m.settingsSource under a
 * per-check key, then test the session's amount code and, for the two consent checks, its opt-out
 * mode. settingsSource must be a SessionMobileConfigParams, or each cast throws
 * ClassCastException.
 */
package app.ui;

public abstract class ConsentPolicy {
    /**
     * With the status flag off the result is STATE_UNKNOWN. With it on the code is mapped: DENIED
     * gives GRANTED, PENDING stays PENDING, ERROR gives DENIED, UNKNOWN gives EXPIRED, and any
     * other code leaves num null, so null is returned.
     */
    public static final Integer resolveStatus(InspectorState m) {
        Preconditions.checkIndex(m, 0);
        FormState3 d = m.settingsSource;
        Integer num = null;
        if (!SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) d, AutofillFieldKey.statusKey, false)) {
            num = Constants2.STATE_UNKNOWN;
        } else {
            Integer num2 = m.sessionState.amountState.value.code;
            Integer num3 = Constants2.STATE_DENIED;
            if (num2 == num3) {
                return Constants2.STATE_GRANTED;
            }
            Integer num4 = Constants2.STATE_PENDING;
            if (num2 == num4) {
                return num4;
            }
            if (num2 == Constants2.STATE_ERROR) {
                return num3;
            }
            if (num2 == Constants2.STATE_UNKNOWN) {
                return Constants2.STATE_EXPIRED;
            }
        }
        return num;
    }

    /**
     * True only when the consent-grant flag reads true (defaultValue is handed to readGatedBool),
     * the opt-out mode is OPT_IN and the amount code is STATE_GRANTED.
     */
    public static final boolean isConsentGranted(InspectorState m, boolean defaultValue) {
        boolean granted = false;
        Preconditions.checkIndex(m, 0);
        if (SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) m.settingsSource, AutofillFieldKey.consentGrantKey, defaultValue)) {
            PaymentState state = m.sessionState;
            if (state.optOut.mode == OptOutState.OPT_IN && state.amountState.value.code == Constants2.STATE_GRANTED) {
                granted = true;
            }
        }
        return granted;
    }

    /**
     * Same test as isConsentGranted, read under adsConsentKey instead of consentGrantKey.
     */
    public static final boolean isAdsConsentGranted(InspectorState m, boolean defaultValue) {
        boolean granted = false;
        Preconditions.checkIndex(m, 0);
        if (SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) m.settingsSource, AutofillFieldKey.adsConsentKey, defaultValue)) {
            PaymentState state = m.sessionState;
            if (state.optOut.mode == OptOutState.OPT_IN && state.amountState.value.code == Constants2.STATE_GRANTED) {
                granted = true;
            }
        }
        return granted;
    }

    public static final boolean isStatusGranted(InspectorState m, boolean defaultValue) {
        Preconditions.checkIndex(m, 0);
        // Unlike the two consent checks, opt-out mode is not consulted; && skips reading
        // sessionState when the flag is false.
        return SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) m.settingsSource, AutofillFieldKey.statusKey, defaultValue) && m.sessionState.amountState.value.code == Constants2.STATE_GRANTED;
    }
}
