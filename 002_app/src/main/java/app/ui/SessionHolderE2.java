/*
 * Holds a single UserSession in a public mutable field.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionHolderE2 {
    public UserSession session;
}
