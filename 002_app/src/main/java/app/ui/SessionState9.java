/*
 * Holds a UserSession, an IgSignalsExampleData instance, a LazyValue3 source and an enabled flag,
 * with no behavior.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.igsignals.core.IgSignalsExampleData;

public final class SessionState9 {
    public UserSession session;
    public IgSignalsExampleData data;
    public LazyValue3 source;
    public boolean enabled;
}
