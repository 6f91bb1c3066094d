/*
 * Answers each filter request from the stored session, always passing false as the flag.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionFilterProvider implements SessionFilterSource {
    public final int typeTag;
    public final Object session;

    public SessionFilterProvider(UserSession session, int typeTag) {
        this.typeTag = typeTag;
        this.session = session;
    }

    @Override
    public final FilterResult provide(FilterRequest request) {
        C4S.A0c(request, 0);
        // The session is held as Object and cast back here; the constructor only stores a
        // UserSession.
        return SessionFilters.build(request, (UserSession) this.session, false);
    }
}
