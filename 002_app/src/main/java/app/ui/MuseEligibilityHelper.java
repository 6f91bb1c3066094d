/*
 * Derives a session's Muse eligibility from two sources, the MuseInAppRegEligibilityCache status
 * and MuseRegistrationChecker's registration state, and reads the registration flag from a cached
 * eligible result.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.igxmeta.museinappreg.eligibility.MuseInAppRegEligibilityCache;

public final class MuseEligibilityHelper {
    public MuseEligibilityHelper() {
    }

    public static final MuseEligibility getEligibility(UserSession userSession) {
        MuseInAppRegEligibilityCache cache = MuseInAppRegEligibilityCache.getInstance(userSession);
        // A positive signal from either source gives WITH_VM, and it is checked before any
        // negative one.
        if (cache.getStatus() == MuseStatus.HAS_MUSE || BooleanHelper2.isTrue(MuseRegistrationChecker.getRegistrationState(userSession))) {
            return MuseEligibility.WITH_VM;
        }
        // Otherwise a false registration state or a NONE cache status gives NONE; anything else is
        // UNKNOWN.
        if (ComposerUtils.equalsValue(MuseRegistrationChecker.getRegistrationState(userSession), false) || cache.getStatus() == MuseStatus.NONE) {
            return MuseEligibility.NONE;
        }
        return MuseEligibility.UNKNOWN;
    }

    public static final Boolean getMuseRegistrationFlag(UserSession userSession) {
        MuseAccountInfo accountInfo;
        EligibilityResult3 result = MuseInAppRegEligibilityCache.getInstance(userSession).getResult();
        // Non-eligible or null results and missing account info all give null.
        if ((result instanceof EligibleResult) && (accountInfo = ((EligibleResult) result).accountInfo) != null) {
            return accountInfo.registrationFlag;
        }
        return null;
    }

    public MuseEligibilityHelper(int unused) {
    }
}
