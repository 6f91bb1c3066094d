/*
 * Mutable holder pairing a UserSession with an EditorProvider payload.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionPayloadHolder {
    public UserSession userSession;
    public EditorProvider payload;
    public SessionPayloadHolder() {
    }
}
