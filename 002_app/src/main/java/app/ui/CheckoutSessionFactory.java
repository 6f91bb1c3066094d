/*
 * Assembles a CheckoutSession from the factory's logger, repository, store and timeout settings,
 * plus a caller-given id and scope. The session's timeout is the larger of the primary and
 * fallback spans. Its state starts as a mutable flow that is exposed read-only, and a pending
 * request is created with the same scope.
 */
package app.ui;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class CheckoutSessionFactory {
    public TimeoutSettings timeouts;
    public SessionLogger logger;
    public SessionStore store;
    public SessionRepository repository;
    public SessionConfig config;

    public final CheckoutSession create(String sessionId, SessionScope scope) {
        SessionLogger sessionLogger = this.logger;
        SessionCallback callback = new SessionCallback(this);
        TimeoutSettings settings = this.timeouts;
        // Example: primary 5000 and fallback 8000 give 8000; equal spans pick primary because
        // compareTo returns 0 and the test is >= 0.
        TimeSpan primary = new TimeSpan(settings.primaryMillis);
        TimeSpan fallback = new TimeSpan(settings.fallbackMillis);
        // the longer of the two timeouts wins
        long timeout = (primary.compareTo(fallback) >= 0 ? primary : fallback).value;
        SessionRepository sessionRepository = this.repository;
        SessionStore sessionStore = this.store;
        CheckoutSession session = new CheckoutSession();
        session.logger = sessionLogger;
        session.timeoutMillis = timeout;
        session.repository = sessionRepository;
        session.store = sessionStore;
        session.sessionId = sessionId;
        session.scope = scope;
        session.lazyValue = Lazies.of(new SessionLambda(callback, 26));
        session.mutableState = FlowFactory.mutable(InitialValues.EMPTY);
        // The read-only view is built from mutableState, which is why mutableState must be
        // assigned first.
        session.state = KotlinHelpers.asReadOnly(session.mutableState);
        session.initialState = Defaults.INITIAL;
        session.pendingRequest = new PendingRequest(Unit.INSTANCE, scope);
        // publishes the fields written above to other threads
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return session;
    }
}
