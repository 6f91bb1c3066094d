/*
 * Mutable holder pairing a user session with feed state and ad click context objects, two lazy
 * values and a no-argument callback.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public final class SessionHolder31 {
    public UserSession userSession;
    public FeedState3 sessionRepository;
    public AdClickContext sessionStore;
    public LazyValue2 firstAction;
    public LazyValue2 secondAction;
    public Function0 callback;
}
