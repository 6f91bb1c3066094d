/*
 * Plain mutable holder for a session cache, two crosspost callbacks, the user session and a
 * no-argument callback.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public final class CrosspostSessionState {
    public SessionHolder cache;
    public CrosspostCallbackAlt provider;
    public CrosspostCallback registry;
    public UserSession session;
    public Function0 callback;
}
