/*
 * Mutable holder for a single user session, with no behavior.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class StoryUserSessionHolder {
    public UserSession session;
}
