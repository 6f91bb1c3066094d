/*
 * Runs a handler for an element that could not be delivered and collects any failure.
 * callUndeliveredHandler returns the incoming exception unchanged when the handler succeeds. On
 * failure it either adds the error as suppressed to the existing exception or wraps it in a new
 * one. reportUndelivered starts with no exception and reports one to the scope only when the
 * handler threw.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function1;

public abstract class UndeliveredElementsKt {
    @NeverInline
    public static final UndeliveredException callUndeliveredHandler(Object element,
                                                                    Function1 handler, UndeliveredException exception) {
        try {
            handler.invoke(element);
            return exception;
        } catch (Throwable error) {
            // The cause check stops an error from being added as suppressed to the exception that
            // already wraps it.
            if (exception != null && exception.getCause() != error) {
                Suppressor.addSuppressed(exception, error);
                return exception;
            }
            String message = "Exception in undelivered element handler for " + element;
            return new UndeliveredException(message, error);
        }
    }

    @NeverInline
    public static final void reportUndelivered(Object element, CoroutineScope5 scope,
                                               Function1 handler) {
        UndeliveredException exception = callUndeliveredHandler(element, handler, null);
        if (exception != null) {
            ExceptionReporter.report(exception, scope);
        }
    }
}
