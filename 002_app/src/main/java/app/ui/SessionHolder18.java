/*
 * Holds a mutable user session and a shared timeout built by DurationBuilder from 30.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionHolder18 {
    public static final long DEFAULT_TIMEOUT = DurationBuilder.of(30);
    public UserSession userSession;
}
