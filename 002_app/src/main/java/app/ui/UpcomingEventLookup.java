/*
 * Looks up the event whose id is in eventState in the session's UpcomingEventCache. It returns a
 * rebuilt event carrying eventState.detail, or null when the cache has no such event.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.user.model.UpcomingEvent;
import com.dalnera.user.model.UpcomingEventImpl;

public final class UpcomingEventLookup {
    public EventSource eventSource;
    public EventState eventState;

    public final UpcomingEventImpl findEvent(UserSession session) {
        Preconditions.requireNonNull(session);
        UpcomingEvent event = UpcomingEventCache.fromSession(session).getEvent(this.eventState.eventId);
        if (event != null) {
            UpcomingEventBuilder upcomingEventBuilder = new UpcomingEventBuilder(event);
            // The builder starts from the cached event; only detail is overwritten before build.
            upcomingEventBuilder.detail = this.eventState.detail;
            return upcomingEventBuilder.build();
        }
        return null;
    }
}
