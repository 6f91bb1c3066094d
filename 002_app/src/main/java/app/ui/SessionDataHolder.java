/*
 * Mutable pair of a UserSession and an EventLogger7 data field.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionDataHolder {
    public UserSession session;
    public EventLogger7 data;
}
