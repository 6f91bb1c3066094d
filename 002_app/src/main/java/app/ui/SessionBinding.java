/*
 * Mutable holder pairing a user session with a LanguageIdentificationPredictor.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionBinding {
    public UserSession userSession;
    public LanguageIdentificationPredictor bindingSpec;
}
