/*
 * ShareSessionBase subclass that carries a set of pending ids, a user session and a no-argument
 * callback, and passes its scope holder straight to the base constructor.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public final class UserSessionSetRequest extends ShareSessionBase {
    public java.util.Set pendingIds;
    public UserSession userSession;
    public Function0 callback;

    public UserSessionSetRequest(CoroutineScopeHolder coroutineScopeHolder) {
        super(coroutineScopeHolder);
    }
}
