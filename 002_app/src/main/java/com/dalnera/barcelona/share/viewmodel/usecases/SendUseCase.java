/*
 * Decides how shared media is sent. It rejects media the permission check reports as already sent,
 * and when a thread is wanted it looks up the direct thread for the mapped recipients, then passes
 * the outcome to the completion callback or the injected send function. Each method is a
 * suspending state machine: label 0 does the setup and starts the repository call, and label 1
 * (and label 2 in resolveThreadAndSend) resumes with that call's result stored on the
 * continuation. The fields each method reads are injected collaborators with no null checks, so
 * they must be set before the method runs.
 */
package com.dalnera.barcelona.share.viewmodel.usecases;

import X.AnalyticsModuleHolder;
import X.CaptionFailure;
import X.CollectionHelpers;
import X.Continuation;
import X.Converters;
import X.CoroutineSingletons;
import X.DataSource;
import X.Logger;
import X.PermalinkSource;
import X.PermissionChecker;
import X.PermissionTarget;
import X.PermissionTargetFactory;
import X.Result;
import X.ResultUnwrapper;
import X.SendCompletionCallback;
import X.SendMessageContinuation;
import X.SendParams;
import X.Success;
import X.SuccessPayload;
import X.TaggedContinuation;
import X.UseCaseScope;

import com.dalnera.barcelona.messaging.igsend.data.MessageSendRepository;
import com.dalnera.barcelona.share.permalink.data.PermalinkUrlRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.direct.DirectThreadKey;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Use case that resolves direct threads for recipients and coordinates sending.
 */
public final class SendUseCase {
    public MessageSendRepository messageSendRepository;
    public UserSession userSession;
    /**
     * Passed as the module argument to both the already-sent check in sendMessage and the
     * permalink query in fetchPermalink.
     */
    public AnalyticsModuleHolder threadKey;
    public String entryPoint;
    public String sessionId;
    public Function1 onError;
    /**
     * Maps SendParams to the recipient list for fetchThreadKey; its result is cast to List.
     */
    public Function1 recipientsMapper;
    /**
     * Called with the media when it was already sent; no thread lookup or completion callback
     * follows.
     */
    public Function1 onAlreadySent;
    /**
     * Takes the session, a Boolean telling whether a thread id was found, and the continuation;
     * its return value becomes resolveThreadAndSend's result.
     */
    public Function3 sendFunction;
    /**
     * Receives params, needsThread, isSilent and the thread id, which is null when no thread was
     * requested or none was found.
     */
    public SendCompletionCallback onCompleted;
    public UseCaseScope scope;

    /**
     * Fetches the permalink of the given media.
     *
     * @return the permalink, or null if it could not be loaded
     */
    public static final Object fetchPermalink(SendUseCase useCase, DataSource media, Continuation $completion) {
        TaggedContinuation continuation;
        int label;
        // Reuse the continuation when resuming; the high bit marks a pending resume
        if ($completion instanceof TaggedContinuation && (continuation = (TaggedContinuation) $completion).typeTag == 55 && ((label = continuation.label) & 0x80000000) != 0) {
            // Clearing the high bit restores the real label; e.g. 0x80000001 becomes state 1.
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = TaggedContinuation.create(useCase, $completion, 55);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.label;
        // State 1 means the permalink query suspended and its value is now in continuation.result;
        // any other non-zero state is invalid.
        if (state != 0) {
            if (state != 1) {
                throw CollectionHelpers.illegalResumeState();
            }
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            UserSession session = useCase.userSession;
            PermalinkUrlRepository repository = new PermalinkUrlRepository(session);
            AnalyticsModuleHolder module = useCase.threadKey;
            PermalinkSource source = PermalinkSource.SHARE_SHEET;
            // The label is set before the call so that a resume after suspension enters the
            // state-1 branch.
            continuation.label = 1;
            result = repository.queryPermalink(module, media, source, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        // A Success payload is rewrapped as a Success of its data, a CaptionFailure passes
        // through, and any other Result type throws.
        Result permalinkResult = (Result) result;
        if (permalinkResult instanceof Success) {
            permalinkResult = Converters.toSuccess(((SuccessPayload) ((Success) permalinkResult).value).getData());
        } else if (!(permalinkResult instanceof CaptionFailure)) {
            throw CollectionHelpers.noWhenBranchMatched();
        }
        if (permalinkResult instanceof Success) {
            return ((Success) permalinkResult).value;
        }
        if (!(permalinkResult instanceof CaptionFailure)) {
            throw CollectionHelpers.noWhenBranchMatched();
        }
        // Failures are logged and returned as null rather than thrown, so callers must handle a
        // missing permalink.
        Logger.log("SendUseCase", "Error loading permalink");
        return null;
    }

    /**
     * Sends the media, resolving the thread key first when a thread is needed.
     */
    public final Object sendMessage(DataSource media, Continuation $completion, SendParams params, boolean needsThread, boolean isSilent) {
        Object currentParams = params;
        SendMessageContinuation continuation;
        int label;
        if ($completion instanceof SendMessageContinuation && (continuation = (SendMessageContinuation) $completion).typeTag == 2 && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new SendMessageContinuation(this, $completion, 2);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.label;
        String threadId = null;
        if (state != 0) {
            if (state != 1) {
                throw CollectionHelpers.illegalResumeState();
            }
            // On resume, the flags and params are read back from the continuation where state 0
            // saved them.
            isSilent = continuation.isSilent;
            needsThread = continuation.needsThread;
            currentParams = continuation.params;
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            PermissionChecker checker = PermissionChecker.INSTANCE;
            PermissionTarget target = PermissionTargetFactory.create(media);
            AnalyticsModuleHolder module = threadKey;
            // Already-sent media stops here: only onAlreadySent runs, and Unit is returned.
            if (checker.checkMediaAlreadySent(target, userSession, module)) {
                onAlreadySent.invoke(media);
                return Unit.INSTANCE;
            }
            // Without a thread the callback fires at once with a null thread id, and no repository
            // call is made.
            if (!needsThread) {
                onCompleted.invoke(currentParams, needsThread, isSilent, threadId);
                return Unit.INSTANCE;
            }
            MessageSendRepository repository = messageSendRepository;
            List recipients = (List) recipientsMapper.invoke(params);
            // Saved before the suspending fetch so that the state-1 branch can restore them.
            continuation.params = params;
            continuation.needsThread = needsThread;
            continuation.isSilent = isSilent;
            continuation.label = 1;
            result = repository.fetchThreadKey(recipients, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        // A null key and a key whose threadId is null both give the callback a null thread id.
        DirectThreadKey key = (DirectThreadKey) result;
        if (key != null) {
            threadId = key.threadId;
        }
        onCompleted.invoke(currentParams, needsThread, isSilent, threadId);
        return Unit.INSTANCE;
    }

    /**
     * Resolves the thread key for the recipients and invokes the send function
     * with whether a thread exists.
     */
    public final Object resolveThreadAndSend(Continuation $completion, SendParams params) {
        TaggedContinuation continuation;
        int label;
        if ($completion instanceof TaggedContinuation && (continuation = (TaggedContinuation) $completion).typeTag == 54 && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = TaggedContinuation.create(this, $completion, 54);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.label;
        // Combined with the null checks below, this makes threadExists true exactly when a key
        // with a non-null threadId came back.
        boolean hasThread = true;
        if (state != 0) {
            if (state != 1) {
                // State 2 means sendFunction suspended; its resumed value is returned unchanged as
                // this method's result.
                if (state != 2) {
                    throw CollectionHelpers.illegalResumeState();
                }
                ResultUnwrapper.throwOnFailure(result);
                return result;
            }
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            MessageSendRepository repository = messageSendRepository;
            // Unlike sendMessage, no already-sent check runs here, so the lookup always happens.
            List recipients = (List) recipientsMapper.invoke(params);
            continuation.label = 1;
            result = repository.fetchThreadKey(recipients, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        DirectThreadKey key = (DirectThreadKey) result;
        // Example: a null key gives false, a key with a null threadId gives false, and a key with
        // an id gives true.
        boolean threadExists = key == null || key.threadId == null ? false : hasThread;
        Function3 function = sendFunction;
        UserSession session = userSession;
        Boolean threadExistsBoxed = threadExists;
        // Label 2 is set before invoking sendFunction so that a suspension resumes in the state-2
        // branch above.
        continuation.label = 2;
        Object sendResult = function.invoke(session, threadExistsBoxed, continuation);
        if (sendResult != suspended) {
            return sendResult;
        }
        return suspended;
    }
}
