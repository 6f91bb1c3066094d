/*
 * Mutable holder pairing a UserSession with a LazyValue3 state.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionStateHolder3 {
    public UserSession session;
    public LazyValue3 state;
    public SessionStateHolder3() {
    }
}
