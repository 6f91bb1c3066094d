/*
 * Tells from a UserSession whether the session qualifies, on top of EligibilityBase.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public interface SessionEligibility extends EligibilityBase {
    boolean isEligible(UserSession session);
}
