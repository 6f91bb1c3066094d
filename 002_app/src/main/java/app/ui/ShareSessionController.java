/*
 * Holds a user session and five no-argument callbacks on top of ShareSessionBase; the constructor
 * passes only the scope holder, so callers assign the remaining fields afterwards.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

/**
 * Share session holding a user session and its callbacks.
 */
public final class ShareSessionController extends ShareSessionBase {

    public UserSession userSession;
    public Function0 onFinish;
    public Function0 onReset;
    public Function0 onStop;
    public Function0 onCancel;
    public Function0 onStart;

    public ShareSessionController(CoroutineScopeHolder scopeHolder) {
        super(scopeHolder);
    }
}
