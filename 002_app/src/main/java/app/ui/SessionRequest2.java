/*
 * Immutable pairing of a user session with an analytics logger. Both must be non-null at
 * construction and are checked before either field is set.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionRequest2 {
    public final AnalyticsLogger10 request;
    public final UserSession userSession;

    public SessionRequest2(AnalyticsLogger10 analyticsLogger10, UserSession userSession2) {
        Preconditions.requireNonNull(userSession2);
        Preconditions.requireNonNullValue(analyticsLogger10);
        this.userSession = userSession2;
        this.request = analyticsLogger10;
    }
}
