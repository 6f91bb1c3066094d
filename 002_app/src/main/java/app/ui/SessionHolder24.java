/*
 * Mutable holder grouping a user session, a shared cancellation flag, an apply callback and a
 * reporter.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionHolder24 {
    public UserSession userSession;
    public AtomicBoolean cancelled;
    public ApplyCallback callback;
    public StateFlow2 reporter;
}
