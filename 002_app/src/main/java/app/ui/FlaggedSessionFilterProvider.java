/*
 * Answers each filter request by passing it, with the session and the enabled flag fixed at
 * construction, to SessionFilters.build.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class FlaggedSessionFilterProvider implements SessionFilterSource {
    public final UserSession userSession;
    public final boolean enabled;

    public FlaggedSessionFilterProvider(UserSession userSession, boolean enabled) {
        this.userSession = userSession;
        this.enabled = enabled;
    }

    @Override
    public final FilterResult provide(FilterRequest request) {
        C4S.A0Y(request);
        return SessionFilters.build(request, this.userSession, this.enabled);
    }
}
