/*
 * Sends a media item as a reply into an existing conversation on SendTarget.Threads, logging it
 * under the caller-supplied entry point. The coroutine resolves the recipient's thread id to a
 * DirectThreadKey through fetchThreadKey, which may suspend, and does nothing further when no key
 * is found. With a key it posts a starting SendState, logs the reshare with empty metadata, opens
 * a share marker flow, sends the media share with the stored thread source, and posts a closing
 * SendState. The closing status is INT_1 for a non-empty returned id and INT_12 otherwise.
 */
package com.dalnera.barcelona.messaging.igsend.data;

import X.ComposerStateAccess;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.EventBus;
import X.IntConstants;
import X.MediaItem;
import X.MessageSender;
import X.ResultUtils;
import X.SendMarkerFlow;
import X.SendSource;
import X.SendState;
import X.SendTarget;
import X.ShareAction;
import X.ShareEntryPoint;
import X.ShareLogger;
import X.StringChecks;
import X.SuspendBlock;
import X.SuspendLambda;
import X.ThreadIdRecipient;
import X.ThreadSource;

import com.dalnera.common.session.UserSession;
import com.dalnera.model.direct.DirectThreadKey;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

public final class MessageSendRepository$sendPostReplyOnThreads$1 extends SuspendLambda implements SuspendBlock {
    /**
     * 0 before the thread-key lookup, 1 when resumed with its result.
     */
    public int label;
    public final MessageSendRepository repository;
    public final ThreadIdRecipient recipient;
    /**
     * Entry point written to the share log; the ghost reply uses a fixed value instead.
     */
    public final ShareEntryPoint shareSurface;
    public final SendSource source;
    public final long startTimeStampNs;
    public final MediaItem payload;
    /**
     * Passed straight to sendMediaShare, so unlike the ghost reply the recipient is never cast to
     * SourcedRecipient.
     */
    public final ThreadSource threadSource;
    public final String text;
    public final String username;
    public final String caption;

    public MessageSendRepository$sendPostReplyOnThreads$1(
            ThreadSource threadSource, ShareEntryPoint shareSurface, MessageSendRepository repository,
            ThreadIdRecipient recipient, SendSource source, MediaItem mediaItem,
            String text, String username, String caption,
            Continuation continuation, long startTimeStampNs) {
        // Arity 2 matches invoke's pair of value and continuation.
        super(2, continuation);
        this.repository = repository;
        this.recipient = recipient;
        this.shareSurface = shareSurface;
        this.source = source;
        this.startTimeStampNs = startTimeStampNs;
        // The constructor's mediaItem argument is kept as payload.
        this.payload = mediaItem;
        this.threadSource = threadSource;
        this.text = text;
        this.username = username;
        this.caption = caption;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets its own instance since label is per object; the captured values are
        // passed along unchanged.
        return new MessageSendRepository$sendPostReplyOnThreads$1(
                this.threadSource, this.shareSurface, this.repository, this.recipient, this.source,
                this.payload, this.text, this.username, this.caption, continuation,
                this.startTimeStampNs);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Binds a fresh copy to the caller's continuation and runs it from the start with Unit.
        return ((MessageSendRepository$sendPostReplyOnThreads$1) CoroutineUtils.createCoroutine(continuation, value,
                this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object threadKeyResult = result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            MessageSendRepository self = this.repository;
            ThreadIdRecipient sourceThreadIdRecipient = this.recipient;
            // Set before the lookup so a suspension resumes past it rather than repeating the
            // fetch.
            label = 1;
            String sourceThreadId = sourceThreadIdRecipient.id;
            int length = sourceThreadId.length();
            // An empty id skips the lookup and leaves the key null, so the coroutine ends without
            // sending or posting anything.
            threadKeyResult = null;
            if (length > 0) {
                threadKeyResult = self.fetchThreadKey(Collections.singletonList(sourceThreadId), this);
            }
            if (threadKeyResult == suspended) {
                return suspended;
            }
        }

        // On resume this is the value fetchThreadKey produced; null ends the coroutine here.
        DirectThreadKey threadKey = (DirectThreadKey) threadKeyResult;
        if (threadKey != null) {
            MessageSendRepository self = this.repository;
            EventBus sendStateSink = self.sendStateSink;
            Integer sendFlow = IntConstants.INT_0;
            String sourceThreadId = this.recipient.id;
            List recipientIds = Collections.singletonList(sourceThreadId);
            SendTarget target = SendTarget.Threads;
            // Starting state with status INT_0, no caption, and every trailing flag false.
            sendStateSink.post(new SendState(target, sendFlow, null, null, recipientIds, false, false, false));
            ShareLogger logger = ShareLogger.INSTANCE;
            UserSession session = self.userSession;
            String threadId = threadKey.threadId;
            // Metadata is logged as an empty string, so the reply text does not appear in the
            // share log.
            logger.logShare(this.shareSurface, null, ShareAction.RESHARE, session, null, "", threadId);
            // A key without a thread id is sent as a new thread.
            boolean isNewThread = StringChecks.isAbsent(threadKey.threadId);
            MessageSender sender = MessageSender.getInstance(session);
            // One recipient, payload size 1, text present and isShareFlow true, so startSendFlow
            // builds a factory flow and annotates an entry point from source.
            SendMarkerFlow marker = MessageSendRepository.startSendFlow(
                    self, target, null, this.source, 1, 1, this.startTimeStampNs,
                    true, false, true, false);
            String clientContext = ComposerStateAccess.newClientContext();
            MediaItem media = this.payload;
            // text and username follow the null metadata argument; success is judged only by
            // whether a non-empty id comes back, giving INT_1 or the failure status INT_12.
            Integer sendResult = sender.sendMediaShare(this.threadSource, marker, media, threadKey, clientContext, null,
                    this.text, this.username, null, null, null, null, isNewThread).length() > 0
                    ? IntConstants.INT_1 : IntConstants.INT_12;
            List sentRecipientIds = Collections.singletonList(sourceThreadId);
            String caption = this.caption;
            // The closing state repeats the recipient id and adds the caption.
            sendStateSink.post(new SendState(target, sendResult, null, caption, sentRecipientIds, false, false, false));
        }
        return Unit.INSTANCE;
    }
}
