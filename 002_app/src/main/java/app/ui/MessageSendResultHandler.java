/*
 * Turns a message-send result into flow-logger calls, a log line and one dispatched event. A
 * ResultFailure counts as failure, and any other value, null included, counts as success. Success
 * ends the flow as succeeded and dispatches a null payload. Failure logs, annotates the flow, ends
 * it as failed, then dispatches the error mapped under the "http" category.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function1;

public final class MessageSendResultHandler {
    public static final MessageSendResultHandler INSTANCE = new MessageSendResultHandler(0);

    public MessageSendResultHandler() {
    }

    /**
     * flowLogger may be null, and every logger call is then skipped; userSession and eventSink are
     * checked up front.
     */
    public final void handleSendResult(UserSession userSession, SessionFactory11 flowLogger, EventSink2 eventSink, Object result, String tag, Function1 onSuccess) {
        Preconditions.requireNonNullValue(userSession);
        Preconditions.requireNonNullArgument(eventSink);
        boolean isFailure = result instanceof ResultFailure;
        Pair2 pair;
        if (!isFailure) {
            if (flowLogger != null) {
                flowLogger.markResponseReceived();
                flowLogger.onEndFlowSucceed(null);
            }
            pair = CollectionUtils4.pairOf(null, !isFailure && result != null ? onSuccess.invoke(result) : null);
        } else {
            Throwable error = Result4.exceptionOf(result);
            SessionConfigReader.forSession(userSession).e(tag, "Failed to send message through GQL: " + error, null);
            if (flowLogger != null) {
                String errorText = String.valueOf(error);
                // On the failure path a non-null flowLogger must be a FlowLoggerImpl; any other
                // SessionFactory11 makes this cast throw ClassCastException.
                FlowLoggerImpl flowLoggerImpl = (FlowLoggerImpl) flowLogger;
                Preconditions.requireNonNull(errorText);
                FlowLoggerImpl.annotate(flowLoggerImpl, ((FlowLoggerBase) flowLoggerImpl).markerId, AnnotationKeys.keyFor(AnnotationTypes.SEND_ERROR), errorText);
            }
            // A ServerError also records its code and message before the flow ends; every other
            // error ends the flow with only its string form.
            if (error instanceof ServerError) {
                if (flowLogger != null) {
                    ServerError serverError = (ServerError) error;
                    flowLogger.annotateError(serverError.code, serverError.getMessage());
                    flowLogger.onEndFlowFail(String.valueOf(error));
                }
            } else if (flowLogger != null) {
                flowLogger.onEndFlowFail(String.valueOf(error));
            }
            // A null error from exceptionOf yields a null payload, so the dispatched event is null
            // in that case too.
            pair = CollectionUtils4.pairOf(error != null ? ErrorMapper.INSTANCE.mapError(userSession, "http", error) : null, null);
        }
        // Only the error part of the pair is dispatched.
        eventSink.dispatchEvent((EventPayload) pair.first);
    }

    public MessageSendResultHandler(int i) {
    }
}
