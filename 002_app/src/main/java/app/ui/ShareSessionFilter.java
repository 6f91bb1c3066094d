/*
 * Holds a user session, four no-argument callbacks and a one-argument onStop on top of
 * ShareSessionBase; the constructor passes only the scope holder, so callers assign the remaining
 * fields afterwards.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Share session holding a user session and its callbacks.
 */
public final class ShareSessionFilter extends ShareSessionBase {

    public UserSession userSession;
    public Function0 onStart;
    public Function0 onSelect;
    public Function0 onReset;
    public Function0 onCancel;
    public Function1 onStop;

    public ShareSessionFilter(CoroutineScopeHolder scopeHolder) {
        super(scopeHolder);
    }
}
