/*
 * No-argument handler chosen by kind. A nonzero kind logs a share event and launches a submit task
 * on scope. Kind zero records a bad feedback verdict, logs an error event and reports a
 * bad-response import state. The Object fields hold different types in each branch, and
 * ResponseHandlerLauncher builds the kind-zero form.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResponseHandler2 extends Lambda implements Function0 {
    // Selects which of the handler bodies below runs
    public final int kind;
    public final Object analytics;
    public final boolean flag;
    public final String label;
    public final Object items;
    public final String mediaId;
    public final String name;
    public final Object scope;
    public final Object source;
    public final Object state;
    public final Object viewer;

    public ResponseHandler2(Object viewer, Object analytics, Object items, Object source, Object state, Object scope, String mediaId, String name, String label, int kind, boolean flag) {
        super(0);
        this.kind = kind;
        this.flag = flag;
        this.state = state;
        this.analytics = analytics;
        this.mediaId = mediaId;
        this.source = source;
        this.name = name;
        this.viewer = viewer;
        this.scope = scope;
        this.items = items;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            boolean flag = this.flag;
            // A share is logged as skipped, without a media id, only when flag is unset and the
            // state's status is SHARED. Otherwise it is logged as started with the media id and
            // flag.
            if (!flag && ((ResponseInfo) this.state).status == SourceType.SHARED) {
                EventLogger10 logger = (EventLogger10) this.analytics;
                ConsentLogger.logEvent(ActionType7.SHARE_SKIPPED, logger, Action4.DEFAULT, null, false);
            } else {
                ConsentLogger.logEvent(ActionType7.SHARE_STARTED, (EventLogger10) this.analytics, Action4.DEFAULT, this.mediaId, flag);
            }
            // The submit task is launched after either log call.
            ComposerUtils.launchTask(new SubmitTask(this.source, this.viewer, this.state, this.items, this.label, this.name, null, 3, flag), (CoroutineScope) this.scope);
        } else {
            Function2 verdictCallback = (Function2) this.scope;
            String label = this.label;
            FeedbackVerdict feedbackVerdict = FeedbackVerdict.BAD;
            // The bad verdict goes first to the callback and then to notifyVerdict, with the same
            // label.
            verdictCallback.invoke(label, feedbackVerdict);
            IteratorUtils.notifyVerdict(this.source, label, feedbackVerdict);
            boolean flag = this.flag;
            // The flag is only reported when it is set
            ListTracker.INSTANCE.logEvent(EventType3.ERROR, (ThreadInfo) this.analytics, (ModuleInfo) this.viewer, (UserSession) this.items, !flag ? null : Boolean.valueOf(flag), this.name, this.mediaId);
            ((Function1) this.state).invoke(ImportResultState.BadResponse);
        }
        return Unit.INSTANCE;
    }
}
