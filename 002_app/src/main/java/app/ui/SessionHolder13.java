package app.ui;

import com.dalnera.common.session.UserSession;

/**
 * Mutable holder for a {@link UserSession} reference.
 */
public final class SessionHolder13 {

    /**
     * Starts null and stays null until a caller assigns it.
     */
    public UserSession userSession;
}
