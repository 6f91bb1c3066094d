/*
 * Downloads a signed image in two suspending stages and hands the saved file to callbacks.
 * saveImage returns an error result at once when isEnabled reports false; otherwise it awaits
 * lookupSignedImage, which runs a LookupRequest under a 1500 ms timeout and reports
 * "lookup_error", "lookup_timeout" or "lookup_failed" through onEvent. saveImage then runs a
 * SaveRequest on the dispatcher, carrying the lookup result, the name and both callbacks. The two
 * deliver methods let a callback fire at most once per delivered flag, with the finished file or
 * with null after the save ends. The companion's writeJpegStream reads the byte markers.
 */
package com.dalnera.barcelona.postmedia.data;

import X.BooleanRef;
import X.CachedFieldReader;
import X.ComposerStateAccess;
import X.Continuation;
import X.CoroutineDispatcher2;
import X.CoroutineHelper;
import X.CoroutineLauncher3;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.ErrorResult;
import X.ErrorResultFactory;
import X.FetchContinuation3;
import X.LookupRequest;
import X.ObjectHolder;
import X.Result3;
import X.ResultUtils;
import X.SaveCallback;
import X.SaveContinuation;
import X.SaveRequest;
import X.SuccessResult2;
import X.TimeUtils;
import X.TimeoutHelper;

import java.io.File;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SignedImageSaver {
    public static final SignedImageSaver$Companion companion = new SignedImageSaver$Companion(0);
    // JPEG start-of-image marker followed by the first byte of the next marker.
    public static final byte[] jpegHeader = {-1, -40, -1};
    // JPEG end-of-image marker.
    public static final byte[] jpegEndMarker = {-1, -39};
    public CoroutineDispatcher2 dispatcher;
    public Function0 onStart;
    public Function0 isEnabled;
    public Function1 onDownloadProgress;
    public Function1 onDownloadComplete;
    public Function1 onDownloadFailed;
    /**
     * lookupSignedImage invokes onEvent directly, so it must be set before a lookup runs.
     */
    public Function1 onEvent;
    public SaveCallback onFileReady;

    /**
     * Resumable state machine with three labels: 0 checks isEnabled and starts the lookup, 1
     * resumes after the lookup, and 2 resumes after the save and returns its result.
     */
    public static final Object saveImage(SignedImageSaver signedImageSaver, String str, String str2, Continuation continuation, SaveCallback callback, SaveCallback secondCallback) {
        SaveContinuation h;
        int i;
        Object localFile2;
        Object obj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Uses the same reuse rule as fetchSignedImageDownload, keyed on type 4.
        if ((continuation instanceof SaveContinuation) && (h = (SaveContinuation) continuation).type == 4 && (((i = h.label) & Integer.MIN_VALUE) != 0)) {
            h.label = i - Integer.MIN_VALUE;
        } else {
            h = new SaveContinuation(signedImageSaver, continuation, 4, 42, 42);
        }
        Object obj2 = h.result;
        switch (h.label) {
            case 0:
                ResultUtils.throwIfFailure(obj2);
                if (!TimeUtils.invokeAsBoolean(signedImageSaver.isEnabled)) {
                    return ErrorResultFactory.create();
                }
                // Local variables do not survive a suspension, so str2 and both callbacks are
                // stored in the continuation first, and case 1 reads them back.
                h.savedName = str2;
                h.savedCallback = callback;
                h.savedSecondCallback = secondCallback;
                h.label = 1;
                Object lookupSignedImage = lookupSignedImage(signedImageSaver, str, h);
                if (lookupSignedImage == suspended) {
                    return suspended;
                }
                // When the lookup finishes without suspending, its result is already in hand and
                // goes straight to the save step, as the resumed value does in case 1.
                localFile2 = str2;
                obj = lookupSignedImage;
                break;
            case 1:
                secondCallback = (SaveCallback) h.savedSecondCallback;
                callback = (SaveCallback) h.savedCallback;
                localFile2 = CoroutineHelper.restoreString(h.savedName, obj2);
                obj = obj2;
                break;
            case 2:
                ResultUtils.throwIfFailure(obj2);
                return obj2;
            default:
                throw CoroutineUtils.createIllegalState();
        }
        CoroutineDispatcher2 d = signedImageSaver.dispatcher;
        // The lookup result is passed on unchanged, whether it is a success or a failure.
        SaveRequest saveRequest = new SaveRequest(obj, secondCallback, signedImageSaver, callback, localFile2, null, 1);
        // No later label reads the saved fields, so they are cleared and the continuation stops
        // holding them during the save.
        h.savedName = null;
        h.savedCallback = null;
        h.savedSecondCallback = null;
        h.label = 2;
        Object result = CoroutineLauncher3.runInContext(h, d, saveRequest);
        return result == suspended ? suspended : result;
    }

    /**
     * Returns a SuccessResult2 or ErrorResult from the lookup as it is, and a Unit failure when
     * the lookup throws or times out; each failure path that returns also emits one onEvent code.
     */
    public static final Object lookupSignedImage(SignedImageSaver signedImageSaver, String str, Continuation continuation) {
        FetchContinuation3 n;
        boolean reusable = continuation instanceof FetchContinuation3 && ((FetchContinuation3) continuation).type == 21;
        if (reusable) {
            n = (FetchContinuation3) continuation;
            int i2 = n.label;
            if ((i2 & Integer.MIN_VALUE) != 0) {
                n.label = i2 - Integer.MIN_VALUE;
            } else {
                n = FetchContinuation3.create(signedImageSaver, continuation, 21);
            }
        } else {
            n = FetchContinuation3.create(signedImageSaver, continuation, 21);
        }
        Object obj = n.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (n.label) {
            case 0:
                ResultUtils.throwIfFailure(obj);
                try {
                    // The suspending calls may throw IOException without declaring it.
                    if (false) {
                        throw (IOException) null;
                    }
                    LookupRequest lookupRequest = new LookupRequest(signedImageSaver, str, null, 0);
                    n.label = 1;
                    obj = TimeoutHelper.runWithTimeout(n, lookupRequest, 1500L);
                    if (obj == suspended) {
                        return suspended;
                    }
                } catch (IOException | RuntimeException e) {
                    CachedFieldReader.handleFailure(n);
                    signedImageSaver.onEvent.invoke("lookup_error");
                    return ComposerStateAccess.failureOf(Unit.INSTANCE);
                }
                break;
            case 1:
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // After resumption a failed lookup is rethrown here, so the same catch maps it
                    // to "lookup_error".
                    ResultUtils.throwIfFailure(obj);
                } catch (IOException | RuntimeException e) {
                    CachedFieldReader.handleFailure(n);
                    signedImageSaver.onEvent.invoke("lookup_error");
                    return ComposerStateAccess.failureOf(Unit.INSTANCE);
                }
                break;
            default:
                throw CoroutineUtils.createIllegalState();
        }
        Result3 result;
        try {
            // A value of the wrong type fails this cast with a runtime exception and also takes
            // the "lookup_error" path.
            result = (Result3) obj;
        } catch (RuntimeException e) {
            CachedFieldReader.handleFailure(n);
            signedImageSaver.onEvent.invoke("lookup_error");
            return ComposerStateAccess.failureOf(Unit.INSTANCE);
        }
        // A null result means the lookup timed out.
        if (result == null) {
            signedImageSaver.onEvent.invoke("lookup_timeout");
            return ComposerStateAccess.failureOf(Unit.INSTANCE);
        }
        // An ErrorResult is reported as "lookup_failed" but is returned itself, unlike the other
        // failures, which are replaced by a Unit failure.
        if (result instanceof ErrorResult) {
            signedImageSaver.onEvent.invoke("lookup_failed");
        } else if (!(result instanceof SuccessResult2)) {
            throw CoroutineUtils.createUnexpectedType();
        }
        return result;
    }

    /**
     * Delivers at most once: delivered is set before the call, so later calls do nothing, and it
     * is set even when callback is null. Example: a file with fileComplete true but length 0 while
     * finished is false returns without delivering; a later call after finished is set invokes
     * callback with null.
     */
    public static final void deliverFileOnSuccess(SignedImageSaver signedImageSaver, SaveCallback callback, BooleanRef delivered, BooleanRef finished, BooleanRef fileComplete, ObjectHolder fileHolder) {
        if (!delivered.value) {
            File file = (File) fileHolder.value;
            // An incomplete or empty file is only delivered, as null, once the save has finished.
            if (file == null || !fileComplete.value || file.length() <= 0L) {
                file = null;
                if (!finished.value) {
                    return;
                }
            }
            delivered.value = true;
            if (callback != null) {
                callback.invoke(file, signedImageSaver.onEvent);
            }
        }
    }

    /**
     * Runs the same checks as deliverFileOnSuccess: a complete non-empty file is delivered at
     * once, otherwise null is delivered only after finished is set, and delivered limits the
     * callback to one invocation.
     */
    public static final void deliverFileOnCompletion(SignedImageSaver signedImageSaver, SaveCallback callback, BooleanRef delivered, BooleanRef finished, BooleanRef fileComplete, ObjectHolder fileHolder) {
        if (!delivered.value) {
            File file = (File) fileHolder.value;
            if (file == null || !fileComplete.value || file.length() <= 0L) {
                file = null;
                if (!finished.value) {
                    return;
                }
            }
            delivered.value = true;
            if (callback != null) {
                callback.invoke(file, signedImageSaver.onEvent);
            }
        }
    }
}
