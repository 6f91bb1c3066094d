/*
 * Mutable holder grouping an EventLogger7, a MainDataHolder and a UserSession.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionState10 {
    public EventLogger7 attachment;
    public MainDataHolder loader;
    public UserSession userSession;
}
