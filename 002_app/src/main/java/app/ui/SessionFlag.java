/*
 * Mutable pairing of a flag with a user session.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

/** Session flag pair. */
public final class SessionFlag {
    public boolean flag;
    public UserSession userSession;
}
