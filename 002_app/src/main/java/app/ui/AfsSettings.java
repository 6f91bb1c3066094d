/*
 * Reads the "afs_enablement_status" string preference from the session's AI consent preferences,
 * guarded by experiment gates. getAfsEnablementStatus2 returns the stored value only when two
 * gates are both on, and returns null otherwise. isAfsEligible checks only the second gate, then
 * compares the stored value against "ACTIVE" or "DOGFOODING". Both methods build a fresh prefs
 * object on each call and read it through the shared property key.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

public abstract class AfsSettings {
    /**
     * PROPERTIES[0] is the property descriptor passed on every read of afsEnablementStatusProp.
     */
    public static final PropertyInfo[] PROPERTIES = {new PropertyRef(AfsSettings.class, "afsEnablementStatus", "getAfsEnablementStatus(Lcom/dalnera/preferences/user/UserPreferences;)Ljava/lang/String;", 1)};
    /**
     * The key is declared with a null default.
     */
    public static final DeeplinkGateway afsEnablementStatusProp = PrefsReader.stringKey("afs_enablement_status", null);

    public static final String getAfsEnablementStatus2(UserSession session) {
        // Both gates must report true, and the second is the only gate isAfsEligible checks.
        if (((MobileConfigUnsafeContext) ExperimentGate3.getGate(session, false)).As7(36313892653698374L)
                && ((MobileConfigUnsafeContext) ExperimentGate3.getGate(session, false)).As7(36313892653763911L)) {
            AiConsentPrefsFactory aiConsentPrefsFactoryCreate = AiConsentPrefsFactory.create(session);
            Checks.checkNotNullParameter(aiConsentPrefsFactoryCreate, 0);
            return (String) afsEnablementStatusProp.getValue(aiConsentPrefsFactoryCreate, PROPERTIES[0]);
        }
        return null;
    }

    public static final boolean isAfsEligible(UserSession session) {
        boolean zAs7 = ((MobileConfigUnsafeContext) ExperimentGate3.getGate(
                session, false)).As7(36313892653763911L);
        Object obj2 = null;
        if (zAs7) {
            AiConsentPrefsFactory aiConsentPrefsFactoryCreate = AiConsentPrefsFactory.create(session);
            Checks.checkNotNullParameter(aiConsentPrefsFactoryCreate, 0);
            obj2 = afsEnablementStatusProp.getValue(aiConsentPrefsFactoryCreate, PROPERTIES[0]);
        }
        // Each comparison picks its expected string by testing a constant against 1: if it equals
        // 1 the value must be "ACTIVE", otherwise "DOGFOODING". When the gate is off, obj2 stays
        // null and neither comparison can match.
        return Checks.areEqual(
                obj2, Constants2.ONE.intValue() != 1 ? "DOGFOODING" : "ACTIVE")
                || Checks.areEqual(obj2,
                        Constants2.SPECIAL_TYPE.intValue() != 1 ? "DOGFOODING" : "ACTIVE");
    }
}
