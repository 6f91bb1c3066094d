/*
 * ShareSessionBase subclass that holds a HashSet of pending ids, a user session and a no-argument
 * callback, and passes its scope holder straight to the base constructor.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.HashSet;

import kotlin.jvm.functions.Function0;

public final class UserSessionSetTask extends ShareSessionBase {

    public HashSet pendingIds;
    public UserSession userSession;
    public Function0 callback;

    public UserSessionSetTask(CoroutineScopeHolder coroutineScopeHolder) {
        super(coroutineScopeHolder);
    }
}
