/*
 * Plain holder of logger callbacks, two button logger factories, a session, selected and available
 * key sets, an item and a dismiss callback.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class SessionState12 {

    public AnalyticsLogger10 callbacks;

    public EventLoggerFactory primaryButton;

    public EventLoggerFactory secondaryButton;

    public UserSession session;

    public Set selectedKeys;

    public Set availableKeys;

    public LazyValue3 item;

    public Function0 onDismiss;
}
