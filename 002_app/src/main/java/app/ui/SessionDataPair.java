/*
 * Mutable pair of an EventLogger7 data field and a UserSession.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionDataPair {

    public EventLogger7 data;
    public UserSession session;
}
