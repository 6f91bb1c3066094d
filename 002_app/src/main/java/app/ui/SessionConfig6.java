/*
 * Mutable holder pairing a ShoppingConfig with a UserSession, with no logic.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionConfig6 {
    public ShoppingConfig config;
    public UserSession session;
}
