package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

/**
 * Share session holding a user session, a logger and its callbacks.
 */
public final class ShareSessionViewModel extends ShareSessionBase {

    public UserSession userSession;
    public AnalyticsLogger10 analyticsLogger;
    public Function0 onCancel;
    public Function0 onStart;
    public Function0 onPublish;
    public Function0 onFinish;

    /**
     * userSession, the logger and the callbacks start as null here, so set them before anything
     * reads them.
     */
    public ShareSessionViewModel(CoroutineScopeHolder scopeHolder) {
        super(scopeHolder);
    }
}
