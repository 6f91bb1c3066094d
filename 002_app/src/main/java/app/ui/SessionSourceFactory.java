/*
 * Builds a SessionSource for the session in the userSession field, which must be set before
 * createSource is called. It looks up the action logger for that session and assembles
 * dependencies with the session-scoped SessionService. It then copies the given collaborators onto
 * the new source before a store fence publishes it.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class SessionSourceFactory {
    public UserSession userSession;

    public final SessionSource createSource(ActionBarConfigurable actionBarConfigurable, EventLogger9 eventLogger9, SignalFilter signalFilter) {
        UserSession userSession = this.userSession;
        EventLogger12 actionLogger = ActionStore.loggerFor(userSession);
        SourceDependencies sourceDependencies = new SourceDependencies(userSession, actionBarConfigurable, eventLogger9, (SessionService) CollectionUtils4.getScopedService(userSession, SessionService.class, new ScopedLazyFactory(44)));
        // A null logger fails here, after the dependencies are built but before any SessionSource
        // exists.
        Preconditions.checkNotNull(actionLogger);
        SessionSource sessionSource = new SessionSource();
        sessionSource.signalFilter = signalFilter;
        sessionSource.eventLogger = eventLogger9;
        sessionSource.actionBarConfigurable = actionBarConfigurable;
        sessionSource.actionLogger = actionLogger;
        sessionSource.dependencies = sourceDependencies;
        // store fence so the filled-in fields are visible before the object is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return sessionSource;
    }
}
