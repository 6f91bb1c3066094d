/*
 * Runs one of two actions, chosen by kind, when invoked with no arguments, and returns Unit in
 * every case. A nonzero kind logs a delete event and asks the file action repository to delete the
 * file named in request. On success it launches a follow-up task in scope; on failure it notifies
 * the action handler. Either way it then clears the state holder. Kind zero with flag unset logs
 * an edit tap if a logger is present, sets the analytics state to false, and hands a callback
 * holder to one of two optional functions. Kind zero with flag set does nothing. The Object fields
 * hold different types in each branch, so constructor arguments must match the branch that kind
 * selects.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ActionInvoker extends Lambda implements Function0 {
    // Selects which of the action bodies below runs
    public final int kind;
    public final Object analytics;
    public final Object callbacks;
    public final Object context;
    public final boolean flag;
    public final String name;
    public final Object repository;
    public final Object request;
    public final Object scope;
    public final Object stateHolder;
    public final Object listener;

    public ActionInvoker(Object context, Object stateHolder, Object analytics, Object callbacks, Object request, Object repository, Object listener, Object scope, String name, int kind, boolean flag) {
        super(0);
        this.kind = kind;
        this.analytics = analytics;
        this.request = request;
        this.scope = scope;
        this.repository = repository;
        this.flag = flag;
        this.callbacks = callbacks;
        this.context = context;
        this.name = name;
        this.listener = listener;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Any nonzero kind takes the delete path; zero with flag true skips both branches.
        if (this.kind != 0) {
            EventLogger10 logger = (EventLogger10) this.analytics;
            FileViewerUtils.logFileTypeEvent(ActionType7.FILE_DELETE, logger, (SyncSettings) this.request);
            // A thrown error is passed to newWrappedError and its value stored as the result. It
            // then reaches the same error check below instead of leaving invoke.
            try {
                result = ((HatchFileActionRepository) this.repository).deleteFile(((SyncSettings) this.request).fileId, this.flag);
            } catch (Throwable error) {
                result = BundleUtils2.newWrappedError(error);
            }
            ActionHandler3 actionHandler = (ActionHandler3) this.callbacks;
            Context context = (Context) this.context;
            String name = this.name;
            // No error and a non-null result launches the follow-up task. No error with a null
            // result does nothing. An error reports failure with the context and name.
            if (ResultBox.getError(result) == null) {
                if (result != null) {
                    ComposerUtils.launchTask(new SuspendTaskLambda10(result, actionHandler, context, this.listener, name, null, 8), (CoroutineScope) this.scope);
                }
            } else {
                actionHandler.onFailure(context, name);
            }
            ((MutableState) this.stateHolder).setValue(null);
        } else if (!this.flag) {
            RecommenderLogger recommenderLogger = (RecommenderLogger) this.listener;
            if (recommenderLogger != null) {
                recommenderLogger.logAction(RecommenderAction.EDIT_TAP, this.name);
            }
            // In this branch analytics holds a MutableState, and it is set false before any edit
            // callback runs.
            ComposerUtils.setState((MutableState) this.analytics, false);
            // The event holder takes priority; the recommendation source is only consulted when
            // the event holder is null.
            EventHolder2 eventHolder = (EventHolder2) this.repository;
            if (eventHolder != null) {
                Function1 onEdit = (Function1) this.request;
                if (onEdit != null) {
                    SearchFunction searchFunction = (SearchFunction) this.context;
                    Function1 callback = (Function1) this.callbacks;
                    // The callback must be non-null before the holder is built and passed on.
                    Preconditions.checkNotNull(callback);
                    CallbackHolder21 callbackHolder = new CallbackHolder21();
                    callbackHolder.holder = eventHolder;
                    callbackHolder.model = searchFunction;
                    callbackHolder.callback = callback;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    onEdit.invoke(callbackHolder);
                }
            } else {
                // In the fallback, the recommendation source is paired with the same model and
                // callback and passed to the function stored in scope.
                RecommendationSource recommendationSource = (RecommendationSource) this.stateHolder;
                if (recommendationSource != null) {
                    Function1 onSource = (Function1) this.scope;
                    if (onSource != null) {
                        SearchFunction searchFunction = (SearchFunction) this.context;
                        Function1 callback = (Function1) this.callbacks;
                        Preconditions.checkNotNull(callback);
                        ValueCallbackHolder2 valueCallbackHolder = new ValueCallbackHolder2();
                        valueCallbackHolder.source = recommendationSource;
                        valueCallbackHolder.model = searchFunction;
                        valueCallbackHolder.callback = callback;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        onSource.invoke(valueCallbackHolder);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
