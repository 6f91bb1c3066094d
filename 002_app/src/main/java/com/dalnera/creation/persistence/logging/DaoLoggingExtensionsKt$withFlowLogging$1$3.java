/*
 * Acts as a catch handler for a logged flow. Given a failed flow's throwable, it logs the failure
 * under the flow id kept in a shared holder, clears that holder and rethrows the same throwable.
 * invoke builds a fresh instance for each failure and runs invokeSuspend, which ends every path by
 * throwing.
 */
package com.dalnera.creation.persistence.logging;

import X.Continuation;
import X.FlowTracing;
import X.IntConstants;
import X.ResultKt;
import X.SuspendLambda;
import X.ThrowHelper;
import X.ValueHolder;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DaoLoggingExtensionsKt$withFlowLogging$1$3 extends SuspendLambda implements Function3 {
    /**
     * Shared with the code that built this handler. It holds the flow id as a Number or null, and
     * it is set to null before the rethrow.
     */
    public final ValueHolder valueRef;
    public final String tag;
    public final String key;
    public int label;
    public Object value;
    public Object failure;

    public DaoLoggingExtensionsKt$withFlowLogging$1$3(String tag, String key, Continuation completion, ValueHolder value) {
        super(3, completion);
        this.valueRef = value;
        this.tag = tag;
        this.key = key;
    }

    @Override
    public final Object invoke(Object value, Object failure, Object completion) {
        // A new instance for each call keeps one failure's value and failure fields separate from
        // another's.
        DaoLoggingExtensionsKt$withFlowLogging$1$3 lambda = new DaoLoggingExtensionsKt$withFlowLogging$1$3(this.tag, this.key, (Continuation) completion, this.valueRef);
        lambda.value = value;
        lambda.failure = failure;
        lambda.invokeSuspend(Unit.INSTANCE);
        // Not reached in normal flow, since invokeSuspend throws on every path.
        throw ThrowHelper.createAndThrow();
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value = this.value;
        Throwable cause = (Throwable) this.failure;
        if (this.label != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // A cancellation is logged only when an id is present; no new id is made for it.
            if (cause instanceof CancellationException) {
                Number id = (Number) this.valueRef.value;
                if (id != null) {
                    FlowTracing.errors.logCancellation((CancellationException) cause, id.intValue());
                }
            } else {
                String tag = this.tag;
                String key = this.key;
                Number id = (Number) this.valueRef.value;
                int errorId;
                // With an existing id, for example 7, the error is logged under 7. Otherwise a new
                // id is made in the error flow from tag and key.
                if (id != null) {
                    errorId = id.intValue();
                    this.value = value;
                    this.failure = cause;
                    this.label = 1;
                } else {
                    errorId = FlowTracing.newId(IntConstants.ERROR_FLOW, tag, key);
                    this.value = null;
                    this.failure = cause;
                    this.label = 2;
                }
                // A throwable that is not an Exception, such as an Error, is wrapped so that
                // logError receives an Exception.
                FlowTracing.errors.logError(cause instanceof Exception ? (Exception) cause :
                        new Exception(cause), tag, key, errorId);
            }
        }
        this.valueRef.value = null;
        throw sneakyThrow(cause);
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
