/*
 * Puts a user session into read-only mode with reason SESSION_INVALIDATED, either when its token
 * no longer resolves to that same session or when the session is about to end. Both paths then
 * stop listening for SessionEndedEvent. The subscribed flag makes sure the bus is asked to
 * unsubscribe only once. eventBus and session are assigned from outside.
 */
package app.ui;

import android.os.Bundle;

import com.dalnera.common.session.UserSession;

public final class SessionWatcher implements BusSubscriber, AppLifecycleListener3 {
    public EventBus6 eventBus;
    public UserSession session;
    public boolean subscribed;

    @Override
    public final void handle(Object obj) {
        int beginSection = TraceTokens.beginSection(971471596);
        int innerSection = TraceTokens.beginSection(-1483165728);
        AccountCheck accountCheck = AccountCheckRegistry.instance;
        Bundle bundle = ObjectHelpers.newBundle();
        UserSession userSession = this.session;
        // A null session throws NullPointerException here when its token is read.
        ObjectHelpers.putSessionToken(bundle, userSession.token);
        // The sessions are compared by reference, so a different session object returned for the
        // same token still counts as invalidated.
        if (accountCheck.getSessionFrom(bundle) != this.session) {
            ReadOnlyModeHelper.setReadOnlyMode(ReadOnlyReason.SESSION_INVALIDATED, this.session, null, false);
            if (this.subscribed) {
                this.eventBus.unsubscribe(this, SessionEndedEvent.class);
                this.subscribed = false;
            }
        }
        TraceTokens.endSection(1533392116, innerSection);
        TraceTokens.endSection(233386245, beginSection);
    }

    @Override
    public final void onSessionWillEnd() {
        UserSession userSession = this.session;
        ReadOnlyModeHelper.setReadOnlyMode(ReadOnlyReason.SESSION_INVALIDATED, userSession, null, false);
        if (this.subscribed) {
            this.eventBus.unsubscribe(this, SessionEndedEvent.class);
            this.subscribed = false;
        }
    }
}
