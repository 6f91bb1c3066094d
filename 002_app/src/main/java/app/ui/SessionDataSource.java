/*
 * Session-scoped data source base class. Its constructor stores the session and config, takes
 * ClockProvider's instance, and builds two EventLoggerFactory stores from queries the subclass
 * supplies. Last, it creates a listener bound to this object.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class SessionDataSource {
    public final ClipSettings2 cache;
    public final MediaInfo5 dataConfig;
    public final SessionListener listener;
    public final EventLoggerFactory primaryStore;
    public final UserSession session;
    public final EventLoggerFactory secondaryStore;

    public SessionDataSource(UserSession userSession, MediaInfo5 mediaInfo5) {
        this.session = userSession;
        this.dataConfig = mediaInfo5;
        this.cache = ClockProvider.getInstance();
        // The abstract query methods run inside this constructor, before subclass field
        // initializers, so implementations must not rely on subclass state.
        this.primaryStore = EventLoggerFactory.forQuery(createPrimaryQuery(), userSession);
        this.secondaryStore = EventLoggerFactory.forQuery(createSecondaryQuery(), userSession);
        this.listener = new SessionListenerImpl(this);
    }

    public abstract AnalyticsLogger10 createPrimaryQuery();

    public abstract AnalyticsLogger10 createSecondaryQuery();
}
