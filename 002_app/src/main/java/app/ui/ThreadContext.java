/*
 * Mutable holder grouping a user session, host callbacks, a thread repository and three LazyValue2
 * handlers.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ThreadContext {
    public HostCallbacks provider;
    public ThreadRepository repository;
    public LazyValue2 primaryHandler;
    public LazyValue2 secondaryHandler;
    public LazyValue2 tertiaryHandler;
    public UserSession userSession;
}
