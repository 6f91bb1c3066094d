/*
 * Runs a stream handler over a request's body and closes the body stream afterwards. readStream
 * opens the stream from the request's body provider, passes it to the handler and returns the
 * handler's HttpResponse. Across a suspension the stream is kept in the continuation, so the
 * resumed call is the one that closes it.
 */
package com.dalnera.barcelona.hatch;

import X.CloseSuppressor;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.HttpRequest;
import X.HttpResponse;
import X.LoadContinuation;
import X.ResultUtils;
import X.StreamHandler;

import java.io.Closeable;
import java.io.InputStream;

import kotlin.jvm.functions.Function0;

public abstract class BcnHatchHttpClientKt {
    /**
     * Label 0 opens the stream and calls the handler; label 1 resumes with the handler's result
     * and takes the stream back from the continuation.
     */
    public static final Object readStream(HttpRequest httpRequest, Continuation continuation, StreamHandler streamHandler) {
        try {
            LoadContinuation loadContinuation;
            if (continuation instanceof LoadContinuation && ((LoadContinuation) continuation).$t == 12) {
                loadContinuation = (LoadContinuation) continuation;
                int i = loadContinuation.label;
                if ((i & Integer.MIN_VALUE) != 0) {
                    loadContinuation.label = i - Integer.MIN_VALUE;
                } else {
                    loadContinuation = new LoadContinuation(12, continuation);
                }
            } else {
                loadContinuation = new LoadContinuation(12, continuation);
            }
            Object obj = loadContinuation.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i2 = loadContinuation.label;
            // Stays null when the request has no body provider; the handler then receives null and
            // the close after success is skipped.
            Closeable closeable = null;
            HttpResponse httpResponse;
            // The stream is closed once the handler has produced a response, also when it fails.
            try {
                if (i2 != 0) {
                    if (i2 != 1) {
                        throw CoroutineUtils.invalidState();
                    }
                    closeable = (Closeable) loadContinuation.stream;
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    Function0 function0 = httpRequest.bodyProvider;
                    if (function0 != null) {
                        closeable = (InputStream) function0.invoke();
                    }
                    // Saved before the handler runs so a resumed call can still close the stream.
                    loadContinuation.stream = closeable;
                    loadContinuation.label = 1;
                    obj = streamHandler.invoke(closeable, loadContinuation);
                    if (obj == coroutineSingletons) {
                        // A suspended return is not an exception, so neither close path runs here;
                        // the stream stays open until the resumed call finishes.
                        return coroutineSingletons;
                    }
                }
                httpResponse = (HttpResponse) obj;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // On failure the stream is closed through closeFinally, which is given the
                    // failure, and the original throwable is rethrown.
                    CloseSuppressor.closeFinally(closeable, th);
                }
            }
            if (closeable != null) {
                closeable.close();
            }
            return httpResponse;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
