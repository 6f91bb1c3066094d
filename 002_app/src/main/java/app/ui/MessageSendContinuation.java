/*
 * Sends one chat message through the GQL message sender as a coroutine body with a single
 * suspension point. Branch 0 sends an animated-media message; it finds its listener by thread id
 * at run time and passes the outcome to a shared result handler. Branch 1 sends a slide message
 * with a listener supplied at construction; on success it copies a returned cursor key and
 * timestamp onto the request, and on failure it logs the error and maps it into an event. Both
 * branches send their outcome through the event sink given to the constructor, and each records
 * whether a listener exists before the call so the resumed half can use it.
 */
package app.ui;

import com.dalnera.barcelona.messaging.slidesend.api.BcnGQLMessageSender;
import com.dalnera.common.session.UserSession;

import java.util.List;

import kotlin.Unit;

public final class MessageSendContinuation extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * 0 before the send call, 1 after the call has resumed with its response.
     */
    public int label;
    /**
     * Fixed by the constructor used: 0 for the animated-media send and 1 for the slide send.
     */
    public final int branch;
    /**
     * Branch 1 gets this listener at construction, and it may be null. Branch 0 looks it up by
     * thread id and stores it here before suspending, so the resumed half can still reach it.
     */
    public Object listener;
    /**
     * A `SendContext` in branch 0 or a `SendEnvironment` in branch 1; both provide the lazily
     * built message sender.
     */
    public final Object sender;
    public final Object request;
    public final String messageId;
    public final Object userIds;
    public final String threadKey;
    public final Object callback;

    /**
     * Sets up branch 0; the listener is left unset until the session lookup in `invokeSuspend`.
     */
    public MessageSendContinuation(AnimatedMediaAction action, SendContext sender, EventSink2 callback, String threadKey, String messageId, List userIds, Continuation completion) {
        super(2, completion);
        this.branch = 0;
        this.request = action;
        this.sender = sender;
        this.threadKey = threadKey;
        this.messageId = messageId;
        this.userIds = userIds;
        this.callback = callback;
    }

    /**
     * Sets up branch 1. Note that this constructor takes `messageId` before `threadKey`, unlike
     * the branch 0 constructor.
     */
    public MessageSendContinuation(SendAction action, SendEnvironment environment, SessionFactory11 listener, EventSink2 callback, String messageId, String threadKey, List userIds, Continuation completion) {
        super(2, completion);
        this.branch = 1;
        this.listener = listener;
        this.sender = environment;
        this.request = action;
        this.messageId = messageId;
        this.userIds = userIds;
        this.threadKey = threadKey;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        if (this.branch != 0) {
            SessionFactory11 listener = (SessionFactory11) this.listener;
            SendEnvironment environment = (SendEnvironment) this.sender;
            SendAction action = (SendAction) this.request;
            String messageId = this.messageId;
            List userIds = (List) this.userIds;
            String threadKey = this.threadKey;
            EventSink2 callback = (EventSink2) this.callback;
            return new MessageSendContinuation(action, environment, listener, callback, messageId, threadKey, userIds, completion);
        }
        AnimatedMediaAction action = (AnimatedMediaAction) this.request;
        SendContext sender = (SendContext) this.sender;
        String threadKey = this.threadKey;
        String messageId = this.messageId;
        List userIds = (List) this.userIds;
        EventSink2 callback = (EventSink2) this.callback;
        return new MessageSendContinuation(action, sender, callback, threadKey, messageId, userIds, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((MessageSendContinuation) CollectionUtils4.probeCoroutineCreated(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.branch != 0) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object response;
            // Resumed: the send call's outcome is read from `result`.
            if (this.label != 0) {
                response = SessionProvider5.getResumeValue(result);
            } else {
                ResultUtils.throwOnFailure(result);
                SessionFactory11 listener = (SessionFactory11) this.listener;
                // The listener is optional, and every call on it in this branch is guarded by a
                // null check.
                if (listener != null) {
                    listener.markRequestSent();
                }
                BcnGQLMessageSender messageSender = (BcnGQLMessageSender) ((SendEnvironment) this.sender).senderLazy.getValue();
                SendAction action = (SendAction) this.request;
                String threadId = ((DispatchContext) action).threadId;
                String contentTypeId = action.sendRequest.contentType.typeId;
                String messageId = this.messageId;
                List userIds = (List) this.userIds;
                String threadKey = this.threadKey;
                String clientId = ((DispatchState) action).clientId;
                String caption = action.caption;
                String sourceLabel = action.resolveSourceLabel();
                String mediaId = ((DispatchState) action).mediaId;
                boolean isFinal = action.isFinal;
                String mediaType = action.mediaType;
                String sourceUrl = action.sourceUrl;
                String fileName = action.fileName;
                // The label is set before the call, so if the call suspends the coroutine resumes
                // in the branch above.
                this.label = 1;
                response = messageSender.sendSlideMessage(threadId, contentTypeId, messageId, threadKey, clientId, caption, sourceLabel, mediaId, mediaType, sourceUrl, fileName, userIds, this, isFinal);
                if (response == suspended) {
                    return suspended;
                }
            }
            // A `Failure4` response counts as a failed send, and any other value counts as
            // success.
            boolean failed = response instanceof Failure4;
            EventPayload payload = null;
            if (!failed) {
                SessionFactory11 listener = (SessionFactory11) this.listener;
                if (listener != null) {
                    listener.markResponseReceived();
                    listener.onEndFlowSucceed(null);
                }
                KeyedTimestamp keyed = (KeyedTimestamp) (failed ? null : response);
                // A success value of type `KeyedTimestamp` gives its cursor key and timestamp to
                // the request's dispatch state; a null success value skips this step.
                if (keyed != null) {
                    String key = keyed.key;
                    DispatchState dispatchState = (DispatchState) this.request;
                    dispatchState.cursorKey = key;
                    dispatchState.cursorTimestamp = keyed.timestamp;
                }
                ((EventSink2) this.callback).dispatchEvent(null);
            } else {
                // The failure path takes the stored throwable, logs it together with a fixed
                // prefix, and records a failed-event entry on the listener when one is present.
                Throwable error = Result4.exceptionOrNull(response);
                SendEnvironment environment = (SendEnvironment) this.sender;
                ErrorLogger logger = environment.logger;
                String message = HashUtils3.formatMessage("Failed to send message through GQL: ", error);
                logger.e(StringTable.getString(758), message, null);
                SessionFactory11 listener = (SessionFactory11) this.listener;
                if (listener != null) {
                    String errorText = String.valueOf(error);
                    MessageFlowLogger flowLogger = (MessageFlowLogger) listener;
                    NullChecks.requireNonNull(errorText);
                    MessageFlowLogger.logEvent(flowLogger, ((AbstractFlowLogger) flowLogger).flowId, MessageEventNames.getMessageEventName(Constants2.FAILED_EVENT_CODE), errorText);
                }
                // Server errors that carry a code also have that code and message attached to the
                // listener.
                if (error instanceof CodedServerException && listener != null) {
                    CodedServerException serverError = (CodedServerException) error;
                    listener.annotateError(serverError.code, serverError.getMessage());
                }
                ((EventSink2) this.callback).dispatchEvent(error != null ? ErrorMapper.DEFAULT.mapError(environment.errorContext, "http", error) : payload);
            }
        } else {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            SessionFactory11 listener;
            Object response;
            // Resumed: the listener comes back from the field that was saved before the call
            // suspended.
            if (this.label != 0) {
                listener = (SessionFactory11) this.listener;
                response = SessionProvider5.getResumeValue(result);
            } else {
                ResultUtils.throwOnFailure(result);
                // The session is looked up by thread id. When none is found, no annotation or
                // request mark is made, and a null listener is passed to the result handler.
                SessionRegistry registry = SessionFactory11.registry;
                AnimatedMediaAction action = (AnimatedMediaAction) this.request;
                listener = registry.findSession(((DispatchContext) action).threadId);
                if (listener != null) {
                    String messageId = this.messageId;
                    String threadId = ((DispatchContext) action).threadId;
                    Integer count = ObjectHelpers.boxInt(action.sendRequest.contentType.typeCode);
                    Integer flag = ObjectHelpers.boxInt(1);
                    InitHolder initHolder = InitHolder.$redex_init_class;
                    listener.annotateResponse(count, flag, messageId, threadId, null);
                    listener.markRequestSent();
                }
                BcnGQLMessageSender messageSender = (BcnGQLMessageSender) ((SendContext) this.sender).senderLazy.getValue();
                String threadId = ((DispatchContext) action).threadId;
                SendRequest sendRequest = action.sendRequest;
                MessageContentType contentType = sendRequest.contentType;
                String contentTypeId = contentType.typeId;
                String senderId = sendRequest.senderId;
                String threadKey = this.threadKey;
                String clientId = action.clientId;
                String caption = action.caption;
                String fallback = StringTable.getString(664);
                // The sticker flag is true only when the content type is the `STICKER` enum
                // constant.
                boolean isSticker = CollectionUtils4.isSameEnum(contentType, MessageContentType.STICKER);
                String mediaId = ((DispatchState) action).mediaId;
                String messageId = this.messageId;
                List userIds = (List) this.userIds;
                // The listener is stored before the call that may suspend, so the resumed half
                // gets the same value back.
                this.listener = listener;
                this.label = 1;
                response = messageSender.sendAnimatedMessage(threadId, contentTypeId, messageId, threadKey, senderId, clientId, caption, fallback, mediaId, userIds, this, isSticker);
                if (response == suspended) {
                    return suspended;
                }
            }
            // Success and failure are both handed to the shared result handler, together with the
            // session, the listener, the sink and a reducer built from the request.
            MessageSendResultHandler handler = MessageSendResultHandler.INSTANCE;
            UserSession session = ((SendContext) this.sender).session;
            EventSink2 callback = (EventSink2) this.callback;
            ChatStateReducer reducer = new ChatStateReducer(this.request, 13);
            handler.handleSendResult(session, listener, callback, response, StringTable.getString(1633), reducer);
        }
        return Unit.INSTANCE;
    }
}
