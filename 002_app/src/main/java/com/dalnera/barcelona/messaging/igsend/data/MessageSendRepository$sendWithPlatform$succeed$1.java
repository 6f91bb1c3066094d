/*
 * Runs once sendWithThreadKey has a DirectThreadKey with a thread id for sendWithPlatform. It
 * sends the payload to that conversation through sendToThreads and hands the Boolean outcome,
 * together with the BooleanRef shared with sendWithPlatform, to RefHelpers.setBoolean. create
 * stores the key given to invoke in L$1; invokeSuspend reads it, clears the slot, and keeps the
 * shared ref in L$0 across a suspension so the outcome can still be recorded when sendToThreads
 * resumes.
 */
package com.dalnera.barcelona.messaging.igsend.data;

import X.BooleanRef;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.RefHelpers;
import X.ResultUtils;
import X.SendPayload;
import X.SendSource;
import X.SendTarget;
import X.ShareEntryPoint;
import X.SuspendBlock;
import X.SuspendLambda;

import com.dalnera.model.direct.DirectThreadKey;

import kotlin.Unit;

public final class MessageSendRepository$sendWithPlatform$succeed$1 extends SuspendLambda implements SuspendBlock {
    /**
     * 0 before sendToThreads is called, 1 when resumed with its outcome.
     */
    public int label;
    /**
     * Holds the shared ref while sendToThreads is suspended.
     */
    public Object L$0;
    /**
     * Thread key passed to invoke; cleared before the send since only the local copy is used
     * afterwards.
     */
    public Object L$1;
    /**
     * Also held by sendWithPlatform, which reads its element after sendWithThreadKey returns true.
     */
    public final BooleanRef succeed;
    public final MessageSendRepository repository;
    public final SendPayload payload;
    public final SendTarget target;
    public final SendSource source;
    public final long startTimeStampNs;
    /**
     * The dogfoodMetadata string from sendWithPlatform, forwarded to sendToThreads.
     */
    public final String messageSend;
    public final ShareEntryPoint shareSurface;

    public MessageSendRepository$sendWithPlatform$succeed$1(ShareEntryPoint shareSurface,
            MessageSendRepository repository, SendTarget target, SendPayload payload,
            SendSource source, String messageSend, Continuation continuation,
            BooleanRef succeed, long startTimeStampNs) {
        // Arity 2 matches invoke's pair of key and continuation.
        super(2, continuation);
        this.succeed = succeed;
        this.repository = repository;
        this.payload = payload;
        this.target = target;
        this.source = source;
        this.startTimeStampNs = startTimeStampNs;
        this.messageSend = messageSend;
        this.shareSurface = shareSurface;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MessageSendRepository$sendWithPlatform$succeed$1 block = new MessageSendRepository$sendWithPlatform$succeed$1(
                this.shareSurface, this.repository, this.target, this.payload, this.source,
                this.messageSend, continuation, this.succeed, this.startTimeStampNs);
        // The invoke value is the thread key, kept here for invokeSuspend.
        block.L$1 = value;
        return block;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((MessageSendRepository$sendWithPlatform$succeed$1) CoroutineUtils.createCoroutine(continuation, value,
                this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Read before the label check; after a resumption the slot is already null, but the key is
        // not needed on that path.
        DirectThreadKey threadKey = (DirectThreadKey) L$1;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        BooleanRef old;
        if (label != 0) {
            old = (BooleanRef) L$0;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            old = succeed;
            MessageSendRepository self = repository;
            SendPayload sendPayload = this.payload;
            SendTarget threadSendTarget = target;
            SendSource sendSource = this.source;
            long startTime = this.startTimeStampNs;
            String metadata = this.messageSend;
            ShareEntryPoint surface = this.shareSurface;
            L$1 = null;
            L$0 = old;
            label = 1;
            // Passing a non-null key makes sendToThreads send directly into this conversation
            // instead of going through sendItems.
            result = MessageSendRepository.sendToThreads(surface, self, threadSendTarget, sendPayload,
                    sendSource, threadKey, metadata, this, startTime);
            if (result == suspended) {
                return suspended;
            }
        }
        // Records the outcome in the shared ref that sendWithPlatform reads.
        RefHelpers.setBoolean(result, old);
        return Unit.INSTANCE;
    }
}
