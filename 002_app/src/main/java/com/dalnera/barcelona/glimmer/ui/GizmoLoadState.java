/*
 * Holds the load state of content shown from a URL as Compose snapshot state: the URL, an error
 * flag and a retry counter, plus a plain errorCode and a reloading flag. retry is the recovery
 * path. It does nothing unless hasError is set and no retry is already running. It asks refreshUrl
 * for a new URL only when errorCode is 403, then clears the error and increments retryCount.
 * reloading is reset on every exit, failures included, so a later retry is never blocked by an
 * earlier one.
 */
package com.dalnera.barcelona.glimmer.ui;

import X.CoroutineUtils;
import X.TimeUtils;
import X.StarCounter;
import X.Continuation;
import X.CoroutineSingletons;
import X.ResultUtils;
import X.StructuralEqualityPolicy;
import X.Preconditions;
import X.LoadContinuation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GizmoLoadState {
    /**
     * The last recorded error code, or null. Only the value 403 changes how retry behaves.
     */
    public Integer errorCode;
    /**
     * Stays set for the whole of retry, including while refreshUrl is suspended, so an overlapping
     * call returns at once.
     */
    public boolean reloading;
    public final MutableState url;
    public final MutableState hasError;
    public final StarCounter retryCount;

    /**
     * The URL must be non-null. The item starts with no error and a retryCount of 0.
     */
    public GizmoLoadState(String str) {
        Preconditions.checkNotNullParameter(str, 0);
        StructuralEqualityPolicy structuralEqualityPolicy = StructuralEqualityPolicy.INSTANCE;
        this.url = new ParcelableSnapshotMutableState(structuralEqualityPolicy, str);
        Boolean initialError = false;
        this.hasError = new ParcelableSnapshotMutableState(structuralEqualityPolicy, initialError);
        this.retryCount = new ParcelableSnapshotMutableIntState(0);
    }

    public final Object retry(Function1 refreshUrl, Continuation completion) {
        try {
            LoadContinuation continuation;
            // A LoadContinuation is reused only when it belongs to this method ($t 10) and its
            // high label bit is set, meaning it is being resumed. Removing that bit restores the
            // real state number.
            if (completion instanceof LoadContinuation && ((LoadContinuation) completion).$t == 10 && (((LoadContinuation) completion).label & 0x80000000) != 0) {
                continuation = (LoadContinuation) completion;
                continuation.label -= Integer.MIN_VALUE;
            } else {
                continuation = new LoadContinuation(this, completion, 10);
            }
            Object result = continuation.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = continuation.label;
            refresh: {
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    try {
                        ResultUtils.throwOnFailure(result);
                    } catch (Throwable th) {
                        this.reloading = false;
                        throw th;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                    // Example: with hasError false, the call returns Unit at once. With hasError
                    // true but reloading already true, it also returns without touching any state.
                    if (this.reloading || !TimeUtils.getBoolean(this.hasError)) {
                        return Unit.INSTANCE;
                    }
                    this.reloading = true;
                    try {
                        // Only a 403 asks for a fresh URL; other errors are simply retried.
                        Integer code = this.errorCode;
                        if (code == null || code.intValue() != 403) {
                            break refresh;
                        }
                        // label 1 marks the suspension, so the resumed call re-enters at the
                        // result check and then applies the returned URL.
                        continuation.label = 1;
                        result = refreshUrl.invoke(continuation);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Throwable th) {
                        this.reloading = false;
                        throw th;
                    }
                }
                try {
                    String refreshedUrl = (String) result;
                    // A null refreshed URL keeps the current url, but the error is still cleared
                    // and the retry is still counted below.
                    if (refreshedUrl != null) {
                        this.url.setValue(refreshedUrl);
                    }
                } catch (Throwable th) {
                    this.reloading = false;
                    throw th;
                }
            }
            try {
                this.errorCode = null;
                CoroutineUtils.setBoolean(this.hasError, false);
                StarCounter starCounter = this.retryCount;
                // retryCount goes up on every completed retry, so readers see a change even when
                // url keeps its value. With errorCode 500, the call comes straight here and moves
                // retryCount from 0 to 1.
                starCounter.setIntValue(starCounter.getIntValue() + 1);
            } catch (Throwable th) {
                this.reloading = false;
                throw th;
            }
            this.reloading = false;
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
