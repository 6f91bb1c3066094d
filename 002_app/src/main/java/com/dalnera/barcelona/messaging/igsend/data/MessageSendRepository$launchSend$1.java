/*
 * Runs one send as the coroutine body that launchSend starts. It picks the send target from
 * isOnThreads, awaits sendWithPlatform, and passes the Boolean outcome to the optional success
 * callback. create copies the captured arguments into a fresh instance bound to a new
 * continuation, and invoke starts that copy. invokeSuspend is entered again after a suspension,
 * with label recording that the send has already begun. An error raised while awaiting or
 * unpacking the outcome is reported to the callback as false and then rethrown.
 */
package com.dalnera.barcelona.messaging.igsend.data;

import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.ResultUtils;
import X.SendPayload;
import X.SendSource;
import X.SendTarget;
import X.ShareEntryPoint;
import X.SuspendBlock;
import X.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessageSendRepository$launchSend$1 extends SuspendLambda implements SuspendBlock {
    /**
     * Resume point: 0 before sendWithPlatform is called, 1 once it has suspended and the coroutine
     * is resumed with its value.
     */
    public int label;
    public final boolean isOnThreads;
    public final MessageSendRepository repository;
    public final SendPayload payload;
    public final SendSource source;
    public final long startTimeStampNs;
    public final String dogfoodMetadata;
    public final boolean isInitLogged;
    public final ShareEntryPoint shareSurface;
    /**
     * Optional receiver of the outcome. It gets the Boolean from sendWithPlatform, or false when
     * that step throws; null skips reporting entirely.
     */
    public final Function1 success;

    public MessageSendRepository$launchSend$1(
            ShareEntryPoint shareSurface, MessageSendRepository repository, SendPayload payload,
            SendSource source, String dogfoodMetadata, Continuation continuation,
            Function1 success, long startTimeStampNs, boolean isOnThreads, boolean isInitLogged) {
        // Arity 2 matches invoke's pair of value and continuation.
        super(2, continuation);
        this.isOnThreads = isOnThreads;
        this.repository = repository;
        this.payload = payload;
        this.source = source;
        this.startTimeStampNs = startTimeStampNs;
        this.dogfoodMetadata = dogfoodMetadata;
        this.isInitLogged = isInitLogged;
        this.shareSurface = shareSurface;
        this.success = success;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start needs its own instance because label and the resume point live on the object;
        // the captured references are handed over unchanged.
        return new MessageSendRepository$launchSend$1(this.shareSurface, this.repository, this.payload, this.source,
                this.dogfoodMetadata, continuation, this.success, this.startTimeStampNs, this.isOnThreads,
                this.isInitLogged);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Binds a fresh copy to the caller's continuation and runs it from the beginning, with
        // Unit as the initial result.
        return ((MessageSendRepository$launchSend$1) CoroutineUtils.createCoroutine(continuation, value, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Throwable error;
            failure: {
                // Resumed after a suspension: the value or failure of sendWithPlatform arrives in
                // result, and a failure here is reported as false below.
                if (label != 0) {
                    try {
                        ResultUtils.throwOnFailure(result);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                } else {
                    // A failure delivered on first entry sits outside the inner try blocks, so it
                    // reaches the outer catch without the callback being called.
                    ResultUtils.throwOnFailure(result);
                    // isOnThreads picks SendTarget.Threads, otherwise SendTarget.Instagram; the
                    // other captured values go to sendWithPlatform unchanged.
                    SendTarget target = isOnThreads ? SendTarget.Threads : SendTarget.Instagram;
                    try {
                        // Set before the call so that, if sendWithPlatform suspends, the next
                        // invokeSuspend takes the resumed branch instead of sending a second time.
                        label = 1;
                        result = MessageSendRepository.sendWithPlatform(shareSurface, repository, target, payload,
                                source, dogfoodMetadata, this, startTimeStampNs, isInitLogged);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                }
                Boolean isSent;
                try {
                    // A result that is not a Boolean makes this cast throw, which is reported to
                    // the callback as false like any other failure.
                    isSent = (Boolean) result;
                } catch (Throwable thrown) {
                    error = thrown;
                    break failure;
                }
                Function1 callback = success;
                if (callback != null) {
                    // A completed send hands over the Boolean itself, so a send that ran but
                    // reported failure also delivers false.
                    callback.invoke(isSent);
                }
                return Unit.INSTANCE;
            }
            // Report a failed send before rethrowing.
            Function1 callback = success;
            if (callback != null) {
                CoroutineUtils.invokeCallback(false, callback);
            }
            throw error;
        } catch (Throwable thrown) {
            // Lets checked throwables leave invokeSuspend unchanged, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws the given throwable through an unchecked generic cast, so checked exceptions
     * propagate undeclared; the RuntimeException return type exists only so callers can write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
