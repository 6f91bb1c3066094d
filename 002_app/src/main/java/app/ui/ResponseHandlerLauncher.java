/*
 * Handles a good or bad response rating chosen by kind. Kind zero logs a good status, reports a
 * GOOD verdict for the content id and sends a request with a success callback. A nonzero kind logs
 * a bad status and sends a request whose handler is a kind-zero ResponseHandler2. Both paths share
 * the logger, model, session, label and source fields and log the flag as a nullable Boolean.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResponseHandlerLauncher extends Lambda implements Function0 {
    // Selects which of the handler bodies below runs
    public final int kind;
    public final Object callback;
    public final Object context;
    public final String contentId;
    public final boolean flag;
    public final String label;
    public final Object logger;
    public final Object model;
    public final Object onResult;
    public final Object errorCallback;
    public final Object session;
    public final String source;

    public ResponseHandlerLauncher(Context context, ThreadInfo threadInfo, ModuleInfo moduleInfo, UserSession userSession, String label, String source, String contentId, Function1 onResult, Function2 callback, Function2 errorCallback, int kind, boolean flag) {
        super(0);
        this.kind = kind;
        this.session = userSession;
        this.model = moduleInfo;
        this.label = label;
        this.source = source;
        this.logger = threadInfo;
        this.flag = flag;
        // Both branches store the same three fields, so kind does not change what the object
        // holds.
        if (kind != 0) {
            this.context = context;
            this.contentId = contentId;
            this.callback = callback;
        } else {
            this.callback = callback;
            this.contentId = contentId;
            this.context = context;
        }
        this.errorCallback = errorCallback;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke() {
        int currentKind = this.kind;
        ListTracker listTracker = ListTracker.INSTANCE;
        boolean flag = this.flag;
        if (currentKind != 0) {
            ResponseStatus badStatus = ResponseStatus.BAD_RESPONSE;
            // A false flag is logged as null rather than false, so only a set flag appears in the
            // event.
            listTracker.logStatus((ThreadInfo) this.logger, badStatus, (ModuleInfo) this.model, (UserSession) this.session, !flag ? null : Boolean.valueOf(flag), this.label, this.source);
            // The arguments are remapped for ResponseHandler2: model becomes viewer, thread info
            // becomes analytics, session becomes items, errorCallback becomes source, onResult
            // becomes state and callback becomes scope. Source, label and contentId fill mediaId,
            // name and label.
            RequestSender.sendRequest((Context) this.context, (UserSession) this.session, IntConstants.DEFAULT_FLAGS, this.contentId, this.source, new ResponseHandler2((ModuleInfo) this.model, (ThreadInfo) this.logger, (UserSession) this.session, this.errorCallback, this.onResult, this.callback, this.source, this.label, this.contentId, 0, flag));
        } else {
            ResponseStatus goodStatus = ResponseStatus.GOOD_RESPONSE;
            listTracker.logStatus((ThreadInfo) this.logger, goodStatus, (ModuleInfo) this.model, (UserSession) this.session, !flag ? null : Boolean.valueOf(flag), this.label, this.source);
            ((Function2) this.callback).invoke(this.contentId, FeedbackVerdict.GOOD);
            // The good path reports its GOOD verdict to the callback before sending. The bad path
            // leaves its BAD verdict to the ResponseHandler2 handed to the request.
            RequestSender.sendRequestWithCallback((Context) this.context, (ModuleInfo) this.model, (UserSession) this.session, IntConstants.DEFAULT_FLAGS, this.contentId, this.source, new SuccessCallback((ThreadInfo) this.logger, (ModuleInfo) this.model, (UserSession) this.session, this.contentId, this.label, this.source, (Function1) this.onResult, (Function2) this.errorCallback, flag));
        }
        return Unit.INSTANCE;
    }
}
