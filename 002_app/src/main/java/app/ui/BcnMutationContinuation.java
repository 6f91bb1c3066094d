/*
 * Runs one of eleven thread or message mutations as a suspendable two-argument lambda, with
 * caseIndex fixed at construction choosing the branch. invoke passes its two arguments and this
 * object to a helper, casts the continuation it returns back to this class, and runs invokeSuspend
 * with Unit. On the first pass, a branch reads its fields from the input, calls a sender with this
 * object as the continuation, and returns the suspended marker if the call suspends. When the call
 * resumes, state makes the branch skip the send and go straight to reporting. Thread actions,
 * delete and edit report through MessageSendResultHandler. Poll, text and XMA sends dispatch to
 * the callback directly, mapping any error to an event type.
 */
package app.ui;

import com.dalnera.barcelona.messaging.slidesend.api.BcnGQLMessageSender;
import com.dalnera.barcelona.messaging.slidesend.api.BcnThreadActionSender;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.direct.DirectThreadKey;

import java.util.List;

import kotlin.Unit;

public final class BcnMutationContinuation extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Stays 0 until the branch is about to call its sender. It is then set to a nonzero value (1,
     * or 1 to 3 in the text-send branch), so that resuming with the result skips the send and only
     * does the reporting.
     */
    public int state;
    /**
     * Values 0 to 9 pick their own branch in invokeSuspend, and any other value takes the default
     * branch (join approval). create copies 0 to 9 as they are and turns any other value into 10,
     * which also lands in the default branch.
     */
    public final int caseIndex;
    /**
     * Cast in each branch to that branch's processor type, which provides the session, the logger
     * or the lazily built sender used by that branch.
     */
    public final Object processor;
    /**
     * Cast in each branch to its input type. The group-thread, text and XMA branches also write
     * send results back into it, so the object the caller passed in is changed in place.
     */
    public final Object input;
    /**
     * Cast to EventSink2 in every branch and given exactly one dispatch or result report per
     * completed run.
     */
    public final Object callback;

    public BcnMutationContinuation(Object input, Object processor, Object callback, Continuation continuation, int caseIndex) {
        // Passes 2 together with the completion continuation, matching the two arguments that
        // invoke accepts.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.processor = processor;
        this.input = input;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new BcnMutationContinuation(this.input, this.processor, this.callback, continuation, 0);
            case 1:
                return new BcnMutationContinuation(this.input, this.processor, this.callback, continuation, 1);
            case 2:
                return new BcnMutationContinuation(this.input, this.processor, this.callback, continuation, 2);
            case 3:
                return new BcnMutationContinuation(this.input, this.processor, this.callback, continuation, 3);
            case 4:
                return new BcnMutationContinuation(this.input, this.processor, this.callback, continuation, 4);
            case 5:
                return new BcnMutationContinuation(this.input, this.processor, this.callback, continuation, 5);
            case 6:
                return new BcnMutationContinuation(this.input, this.processor, this.callback, continuation, 6);
            case 7:
                return new BcnMutationContinuation(this.input, this.processor, this.callback, continuation, 7);
            case 8:
                return new BcnMutationContinuation(this.input, this.processor, this.callback, continuation, 8);
            case 9:
                return new BcnMutationContinuation(this.input, this.processor, this.callback, continuation, 9);
            default:
                return new BcnMutationContinuation(this.input, this.processor, this.callback, continuation, 10);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The helper's return is cast to this class, so it must be a BcnMutationContinuation. Unit
        // is passed as the starting value, which throwOnFailure accepts before the first send.
        return ((BcnMutationContinuation) CollectionUtils4.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    // caseIndex selects the mutation processor; state 0 starts its send call, any other state resumes it.
    @Override
    public final Object invokeSuspend(Object obj) {
        // These locals are shared by all branches. result or sendResult holds either the sender's
        // direct return or the value delivered on resumption.
        Object result;
        MessageSendResultHandler handler;
        UserSession session;
        EventSink2 eventSink;
        ContentKey contentKey;
        String tag;
        EventSink2 failureSink;
        EventType eventType;
        Throwable error;
        ErrorMapper errorMapper;
        UserSession errorSession;

        switch (this.caseIndex) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.state != 0) {
                    // Resuming: obj carries the sender's outcome, and
                    // CollectionUtils4.unwrapResult produces the value that is then handed to the
                    // result handler.
                    result = CollectionUtils4.unwrapResult(obj, obj);
                } else {
                    // On the first pass a failed starting value is thrown here, before any sender
                    // is touched.
                    ResultUtils.throwOnFailure(obj);
                    BcnThreadActionSender threadActionSender = BcnThreadActionSender.INSTANCE;
                    UserSession processorSession = ((JoinableModeProcessor) this.processor).session;
                    JoinableModeInput joinableModeInput = (JoinableModeInput) this.input;
                    // String.valueOf turns the thread key's id into text; a null id becomes the
                    // text "null" instead of throwing.
                    String threadId = String.valueOf(((MetadataSpec) joinableModeInput).threadKey.threadId);
                    String mode = joinableModeInput.mode;
                    boolean enabled = joinableModeInput.enabled;
                    // state must be set before the call. If the sender suspends and later resumes
                    // this object, the nonzero state sends control to the reporting step instead
                    // of repeating the mutation.
                    this.state = 1;
                    result = threadActionSender.setJoinableMode(processorSession, threadId, mode, this, enabled);
                    // A suspended call leaves the rest to the resumption. A direct result falls
                    // through to reporting in the same pass.
                    if (result == suspended) {
                        return suspended;
                    }
                }
                handler = MessageSendResultHandler.INSTANCE;
                session = ((JoinableModeProcessor) this.processor).session;
                eventSink = (EventSink2) this.callback;
                contentKey = IteratorUtils.contentKeyFor(181);
                tag = "BcnChangeThreadJoinableModeMutationProcessor";
                // Every handler-based branch passes the processor's session, null, the callback,
                // the raw result, its own tag and its own content key. Only the tag and the key
                // number change from branch to branch.
                handler.handleSendResult(session, null, eventSink, result, tag, contentKey);
                break;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.state != 0) {
                    result = CollectionUtils4.unwrapResult(obj, obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    BcnThreadActionSender threadActionSender = BcnThreadActionSender.INSTANCE;
                    UserSession processorSession = ((ThreadNameProcessor) this.processor).session;
                    ThreadNameInput threadNameInput = (ThreadNameInput) this.input;
                    String threadId = String.valueOf(((MetadataSpec) threadNameInput).threadKey.threadId);
                    String name = threadNameInput.name;
                    String description = threadNameInput.description;
                    boolean flag = threadNameInput.flag;
                    this.state = 1;
                    // The continuation comes before flag here, so the argument order differs from
                    // the field order in the input.
                    result = threadActionSender.renameThread(processorSession, threadId, name, description, this, flag);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                handler = MessageSendResultHandler.INSTANCE;
                session = ((ThreadNameProcessor) this.processor).session;
                eventSink = (EventSink2) this.callback;
                contentKey = IteratorUtils.contentKeyFor(182);
                tag = "BcnChangeThreadNameMutationProcessor";
                handler.handleSendResult(session, null, eventSink, result, tag, contentKey);
                break;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.state != 0) {
                    result = CollectionUtils4.unwrapResult(obj, obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    BcnThreadActionSender threadActionSender = BcnThreadActionSender.INSTANCE;
                    UserSession processorSession = ((OneToOneThreadProcessor) this.processor).session;
                    MetadataSpec metadataSpec = (MetadataSpec) this.input;
                    String senderId = metadataSpec.senderId;
                    List participants = metadataSpec.threadKey.participants;
                    String recipientId;
                    // The recipient is whatever IteratorUtils.getStringAt gives for index 0 of the
                    // participants. A null list or a null value there gives "". For example,
                    // participants ["42", "7"] gives "42", and null participants give "".
                    if (participants == null || (recipientId = IteratorUtils.getStringAt(participants, 0)) == null) {
                        recipientId = "";
                    }
                    this.state = 1;
                    result = threadActionSender.create1To1Thread(processorSession, senderId, recipientId, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                handler = MessageSendResultHandler.INSTANCE;
                session = ((OneToOneThreadProcessor) this.processor).session;
                eventSink = (EventSink2) this.callback;
                contentKey = IteratorUtils.contentKeyFor(183);
                tag = "BcnCreate1To1ThreadMutationProcessor";
                handler.handleSendResult(session, null, eventSink, result, tag, contentKey);
                break;
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                // Stays null and is used in place of a failed result, so a FailureMarker is never
                // cast to KeyValuePair4.
                Object noResult = null;
                if (label != 0) {
                    result = CollectionUtils4.unwrapResult(obj, obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    GroupThreadInput groupThreadInput = (GroupThreadInput) this.input;
                    String flags = groupThreadInput.flags;
                    // A thread whose flags include ThreadFlag.JOINABLE may be created without
                    // participants.
                    boolean joinable = CollectionUtils4.containsFlag(ThreadFlag.JOINABLE, flags);
                    List participants = ((MetadataSpec) groupThreadInput).threadKey.participants;
                    // Example: empty participants with no JOINABLE flag is rejected here, while
                    // the same empty list with JOINABLE goes on to the sender.
                    if ((participants == null || participants.isEmpty()) && !joinable) {
                        ((GroupThreadProcessor) this.processor).logger
                                .e("BcnCreateGroupThreadMutationProcessor",
                                "Failed to create group thread, participants list is empty", null);
                        // On rejection the sender is never called and state stays 0. The callback
                        // receives FAILURE directly, and the handler is not used.
                        failureSink = (EventSink2) this.callback;
                        eventType = EventType.FAILURE;
                        failureSink.dispatchEvent(eventType);
                        break;
                    }
                    BcnThreadActionSender threadActionSender = BcnThreadActionSender.INSTANCE;
                    UserSession processorSession = ((GroupThreadProcessor) this.processor).session;
                    String title = groupThreadInput.title;
                    // Null participants only get this far when the thread is joinable. They are
                    // replaced by an empty list so that the sender always receives a list.
                    List participantList = participants == null ? EmptyList.INSTANCE : participants;
                    String imageUrl = groupThreadInput.imageUrl;
                    String threadFlags = groupThreadInput.flags;
                    this.state = 1;
                    result = threadActionSender.createGroupThread(processorSession, title, imageUrl, threadFlags, participantList, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // A non-failure result is treated as a KeyValuePair4. Its key and value are stored
                // on the input before the handler reports, so the caller can read the new thread's
                // identifiers from its own input object.
                KeyValuePair4 keyValuePair4 = (KeyValuePair4) (!(result instanceof FailureMarker) ? result : noResult);
                if (keyValuePair4 != null) {
                    GroupThreadInput groupThreadInput = (GroupThreadInput) this.input;
                    groupThreadInput.resultKey = keyValuePair4.key;
                    groupThreadInput.resultValue = keyValuePair4.value;
                }
                handler = MessageSendResultHandler.INSTANCE;
                session = ((GroupThreadProcessor) this.processor).session;
                eventSink = (EventSink2) this.callback;
                contentKey = IteratorUtils.contentKeyFor(184);
                tag = "BcnCreateGroupThreadMutationProcessor";
                handler.handleSendResult(session, null, eventSink, result, tag, contentKey);
                break;
            }
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.state != 0) {
                    result = CollectionUtils4.unwrapResult(obj, obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    // The sender is pulled from the processor's lazy holder only on the first
                    // pass. A resumed run never touches it.
                    BcnGQLMessageSender mcGqlMessageSender = (BcnGQLMessageSender) ((DeleteMessageProcessor) this.processor).senderLazy.getValue();
                    DeleteMessageInput deleteMessageInput = (DeleteMessageInput) this.input;
                    String messageId = deleteMessageInput.messageId;
                    String threadId = deleteMessageInput.threadId;
                    this.state = 1;
                    // The operation name "delete_messages" is a fixed literal passed with every
                    // delete.
                    result = mcGqlMessageSender.deleteMessage(messageId, threadId, "delete_messages", this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                handler = MessageSendResultHandler.INSTANCE;
                session = ((DeleteMessageProcessor) this.processor).session;
                eventSink = (EventSink2) this.callback;
                contentKey = IteratorUtils.contentKeyFor(188);
                tag = "BcnDeleteMessageMutationProcessor";
                handler.handleSendResult(session, null, eventSink, result, tag, contentKey);
                break;
            }
            case 5: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.state != 0) {
                    result = CollectionUtils4.unwrapResult(obj, obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    BcnGQLMessageSender mcGqlMessageSender1 = (BcnGQLMessageSender) ((EditTextMessageProcessor) this.processor).senderLazy.getValue();
                    EditAction2 editAction = (EditAction2) this.input;
                    String messageId = editAction.messageId;
                    String newText = editAction.newText;
                    // The session id is read through the SendAction view of the edit input.
                    String sessionId = ((SendAction) editAction).sessionId;
                    this.state = 1;
                    result = mcGqlMessageSender1.editTextMessage(messageId, newText, sessionId, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                handler = MessageSendResultHandler.INSTANCE;
                session = ((EditTextMessageProcessor) this.processor).session;
                eventSink = (EventSink2) this.callback;
                contentKey = IteratorUtils.contentKeyFor(191);
                tag = "BcnEditTextMessageMutationProcessor";
                handler.handleSendResult(session, null, eventSink, result, tag, contentKey);
                break;
            }
            case 6: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object sendResult;
                if (this.state != 0) {
                    sendResult = CollectionUtils4.unwrapResult(obj, obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    BcnGQLMessageSender mcGqlMessageSender2 = (BcnGQLMessageSender) ((EndPollProcessor) this.processor).senderLazy.getValue();
                    PollEndAction pollEndAction = (PollEndAction) this.input;
                    String pollId = pollEndAction.pollId;
                    String threadId = pollEndAction.threadId;
                    this.state = 1;
                    sendResult = mcGqlMessageSender2.endPoll(pollId, threadId, this);
                    if (sendResult == suspended) {
                        return suspended;
                    }
                }
                // Any FailureMarker counts as failure. Any other value, including null, counts as
                // success and gets a null dispatch.
                boolean succeeded = !(sendResult instanceof FailureMarker);
                eventType = null;
                if (!succeeded) {
                    EndPollProcessor endPollProcessor = (EndPollProcessor) this.processor;
                    MessagingLogger logger = endPollProcessor.logger;
                    // The throwable, if one can be taken from the failed result, is added to the
                    // logged message and drives the event type.
                    error = Result4.exceptionOf(sendResult);
                    logger.e("BcnSendEndPollMutationProcessor", HashUtils3.concatMessage("Failed to end poll through GQL: ", error), null);
                    failureSink = (EventSink2) this.callback;
                    // The error is mapped to an event type only when a throwable exists, using the
                    // processor's session and the "http" category. Otherwise eventType stays null,
                    // and null is what gets dispatched.
                    if (error != null) {
                        errorMapper = ErrorMapper.INSTANCE;
                        errorSession = endPollProcessor.session;
                        eventType = errorMapper.mapError(errorSession, "http", error);
                    }
                    failureSink.dispatchEvent(eventType);
                    break;
                }
                ((EventSink2) this.callback).dispatchEvent(null);
                break;
            }
            case 7: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object sendResult;
                if (this.state != 0) {
                    // This branch resumes through SessionProvider5.unwrapResult rather than
                    // CollectionUtils4, and it does so for every nonzero state (1, 2 or 3).
                    sendResult = SessionProvider5.unwrapResult(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    TextOrXmaAction textOrXmaAction = (TextOrXmaAction) this.input;
                    String text = textOrXmaAction.text;
                    MediaSpec mediaSpec = textOrXmaAction.mediaSpec;
                    BcnGQLMessageSender mcGqlMessageSender3 = (BcnGQLMessageSender) ((SendTextProcessor) this.processor).senderLazy.getValue();
                    // Media takes precedence over text. If both are set, only the media URL,
                    // session and reply id are sent and the text is not. With no media and no
                    // text, the context-based send is used.
                    if (mediaSpec != null) {
                        String sessionId = ((SendAction) textOrXmaAction).sessionId;
                        String url = mediaSpec.url;
                        String replyToId = textOrXmaAction.replyToId;
                        this.state = 1;
                        sendResult = mcGqlMessageSender3.sendTextWithMedia(sessionId, url, replyToId, this);
                    } else if (text != null) {
                        String sessionId = ((SendAction) textOrXmaAction).sessionId;
                        DirectThreadKey threadKey = ((MetadataSpec) textOrXmaAction).threadKey;
                        String threadId = threadKey.threadId;
                        List participants = threadKey.participants;
                        String replyToId = textOrXmaAction.replyToId;
                        String cursorKey = textOrXmaAction.cursorKey;
                        String cursorTime = textOrXmaAction.cursorTime;
                        String contentSubtype = textOrXmaAction.contentSubtype;
                        String attribution = textOrXmaAction.attribution;
                        // The states 1, 2 and 3 record which of the three sends was started. On
                        // resumption all three are handled the same way.
                        this.state = 2;
                        sendResult = mcGqlMessageSender3.sendTextMessage(threadId, sessionId, text, replyToId, cursorKey, cursorTime, contentSubtype, attribution, participants, this);
                    } else {
                        String sessionId = ((SendAction) textOrXmaAction).sessionId;
                        DirectThreadKey threadKey = ((MetadataSpec) textOrXmaAction).threadKey;
                        String threadId = threadKey.threadId;
                        List participants = threadKey.participants;
                        String replyToId = textOrXmaAction.replyToId;
                        String clientMessageId = ((SendState) textOrXmaAction).clientMessageId;
                        String cursorKey = textOrXmaAction.cursorKey;
                        List mentionIds = textOrXmaAction.mentionIds;
                        String contentType = ((SendState) textOrXmaAction).contentType;
                        String caption = textOrXmaAction.caption;
                        List mentionOffsets = textOrXmaAction.mentionOffsets;
                        String contentSubtype = textOrXmaAction.contentSubtype;
                        String attribution = textOrXmaAction.attribution;
                        this.state = 3;
                        sendResult = mcGqlMessageSender3.sendTextWithContext(threadId, sessionId, replyToId, cursorKey, clientMessageId, contentType, caption, contentSubtype, attribution, participants, mentionIds, mentionOffsets, this);
                    }
                    // The suspension check is shared by all three send paths.
                    if (sendResult == suspended) {
                        return suspended;
                    }
                }
                boolean failed = sendResult instanceof FailureMarker;
                eventType = null;
                if (!failed) {
                    // failed is already false here, so this cast always uses sendResult, and the
                    // null check only guards a null result.
                    KeyedTimestamp message = (KeyedTimestamp) (failed ? null : sendResult);
                    if (message != null) {
                        SendState sendState = (SendState) this.input;
                        // The returned value and timestamp are written onto the input before
                        // success is dispatched, so listeners see the updated send state.
                        sendState.clientContext = message.value;
                        sendState.timestamp = message.timestamp;
                    }
                    ((EventSink2) this.callback).dispatchEvent(null);
                    // After success, a flow logger is looked up by the action's session id.
                    // logSent is called only if the registry returns one, always with the code 2.
                    SessionRegistry sessionRegistry = MutationFlowLogger.REGISTRY;
                    SendAction sendAction = (SendAction) this.input;
                    MutationFlowLogger flowLogger = sessionRegistry.forSession(sendAction.sessionId);
                    if (flowLogger != null) {
                        MutationFlowLoggerImpl.logSent((MutationFlowLoggerImpl) flowLogger, sendAction, (short) 2);
                    }
                    break;
                }
                SendTextProcessor sendTextProcessor = (SendTextProcessor) this.processor;
                MessagingLogger logger = sendTextProcessor.logger;
                error = Result4.exceptionOf(sendResult);
                // On failure the processor's logger gets a message built from the fixed prefix and
                // the throwable, possibly null. Then the same error-to-event mapping as the poll
                // branch is applied.
                logger.e("BcnSendTextMessageMutationProcessor", HashUtils3.concatMessage("Failed to send message through GQL: ", error),
                        null);
                failureSink = (EventSink2) this.callback;
                if (error != null) {
                    errorMapper = ErrorMapper.INSTANCE;
                    errorSession = sendTextProcessor.session;
                    eventType = errorMapper.mapError(errorSession, "http", error);
                }
                failureSink.dispatchEvent(eventType);
                break;
            }
            case 8: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object sendResult;
                if (this.state != 0) {
                    sendResult = CollectionUtils4.unwrapResult(obj, obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    BcnGQLMessageSender mcGqlMessageSender4 = (BcnGQLMessageSender) ((UpdatePollProcessor) this.processor).senderLazy.getValue();
                    UpdatePollInput updatePollInput = (UpdatePollInput) this.input;
                    String pollId = updatePollInput.pollId;
                    List options = updatePollInput.options;
                    this.state = 1;
                    // The poll id and option list go to the sender unchanged. Failure handling
                    // mirrors the end-poll branch.
                    sendResult = mcGqlMessageSender4.updatePoll(pollId, options, this);
                    if (sendResult == suspended) {
                        return suspended;
                    }
                }
                boolean succeeded = !(sendResult instanceof FailureMarker);
                eventType = null;
                if (!succeeded) {
                    UpdatePollProcessor updatePollProcessor = (UpdatePollProcessor) this.processor;
                    MessagingLogger logger = updatePollProcessor.logger;
                    error = Result4.exceptionOf(sendResult);
                    logger.e("BcnSendUpdatePollMutationProcessor", HashUtils3.concatMessage("Failed to update poll through GQL: ", error),
                            null);
                    failureSink = (EventSink2) this.callback;
                    if (error != null) {
                        errorMapper = ErrorMapper.INSTANCE;
                        errorSession = updatePollProcessor.session;
                        eventType = errorMapper.mapError(errorSession, "http", error);
                    }
                    failureSink.dispatchEvent(eventType);
                    break;
                }
                ((EventSink2) this.callback).dispatchEvent(null);
                break;
            }
            case 9: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object sendResult;
                if (this.state != 0) {
                    sendResult = CollectionUtils4.unwrapResult(obj, obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    BcnGQLMessageSender mcGqlMessageSender5 = (BcnGQLMessageSender) ((SendXmaProcessor) this.processor).senderLazy.getValue();
                    SendXmaAction sendXmaAction = (SendXmaAction) this.input;
                    // Thread id and participants come from the input's thread key, and session and
                    // content type come from its SendAction and SendState views.
                    DirectThreadKey threadKey = ((MetadataSpec) sendXmaAction).threadKey;
                    String threadId = threadKey.threadId;
                    List participants = threadKey.participants;
                    String sessionId = ((SendAction) sendXmaAction).sessionId;
                    String xmaId = sendXmaAction.xmaId;
                    String contentType = ((SendState) sendXmaAction).contentType;
                    String xmaType = sendXmaAction.xmaType;
                    this.state = 1;
                    sendResult = mcGqlMessageSender5.sendXmaMessage(threadId, sessionId, xmaId, contentType, xmaType, participants, this);
                    if (sendResult == suspended) {
                        return suspended;
                    }
                }
                boolean failed = sendResult instanceof FailureMarker;
                eventType = null;
                if (!failed) {
                    // As in the text branch, success copies the returned value and timestamp into
                    // the input, dispatches null, and then calls the flow logger if one is
                    // registered.
                    KeyedTimestamp message = (KeyedTimestamp) (failed ? null : sendResult);
                    if (message != null) {
                        SendState sendState = (SendState) this.input;
                        sendState.clientContext = message.value;
                        sendState.timestamp = message.timestamp;
                    }
                    ((EventSink2) this.callback).dispatchEvent(null);
                    SessionRegistry sessionRegistry = MutationFlowLogger.REGISTRY;
                    SendAction sendAction = (SendAction) this.input;
                    MutationFlowLogger flowLogger = sessionRegistry.forSession(sendAction.sessionId);
                    if (flowLogger != null) {
                        MutationFlowLoggerImpl.logSent((MutationFlowLoggerImpl) flowLogger, sendAction, (short) 2);
                    }
                    break;
                }
                SendXmaProcessor sendXmaProcessor = (SendXmaProcessor) this.processor;
                MessagingLogger logger = sendXmaProcessor.logger;
                error = Result4.exceptionOf(sendResult);
                logger.e("BcnSendXmaMessageMutationProcessor", HashUtils3.concatMessage("Failed to send XMA message through GQL: ", error),
                        null);
                // Failure dispatches the mapped event type, or null when no throwable is found.
                failureSink = (EventSink2) this.callback;
                if (error != null) {
                    errorMapper = ErrorMapper.INSTANCE;
                    errorSession = sendXmaProcessor.session;
                    eventType = errorMapper.mapError(errorSession, "http", error);
                }
                failureSink.dispatchEvent(eventType);
                break;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.state != 0) {
                    result = CollectionUtils4.unwrapResult(obj, obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    BcnThreadActionSender threadActionSender = BcnThreadActionSender.INSTANCE;
                    UserSession processorSession = ((JoinApprovalProcessor) this.processor).session;
                    JoinApprovalInput joinApprovalInput = (JoinApprovalInput) this.input;
                    // Same thread-id conversion as the joinable-mode branch. The Integer approval
                    // mode may be null and is passed to the sender as it is.
                    String threadId = String.valueOf(((MetadataSpec) joinApprovalInput).threadKey.threadId);
                    Integer approvalMode = joinApprovalInput.approvalMode;
                    this.state = 1;
                    // The approval mode is passed before the thread id, unlike the order in which
                    // they are read from the input.
                    result = threadActionSender.toggleJoinApproval(processorSession, approvalMode, threadId, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                handler = MessageSendResultHandler.INSTANCE;
                session = ((JoinApprovalProcessor) this.processor).session;
                eventSink = (EventSink2) this.callback;
                contentKey = IteratorUtils.contentKeyFor(210);
                tag = "BcnToggleThreadJoinApprovalMutationProcessor";
                handler.handleSendResult(session, null, eventSink, result, tag, contentKey);
                break;
            }
        }
        // Unit is returned for every completed run, whether it succeeded, failed or was rejected
        // early. Only a pending send returns the suspended marker.
        return Unit.INSTANCE;
    }
}
