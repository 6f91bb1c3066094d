/*
 * Saves a network image, with bitmap and fetch helpers. saveNetworkImage first tries a direct
 * download of a separate HTTPS URL when one is given and a gate allows it. When that step is
 * skipped or yields false, it falls back to a save task built from the image, session and module
 * name. Both steps run on a dispatcher from DispatcherProvider and may suspend, so the inputs live
 * in a continuation frame between them. transformAndWrite runs an optional bitmap transform before
 * a write callback and reports errors through logWriteFailure.
 */
package com.dalnera.barcelona.feed.util;

import X.CoroutineUtils;
import X.IntConstants;
import X.TimeUtils;
import X.ResultUnwrapper;
import X.ErrorResult;
import X.ImageSaveLambda;
import X.ImageFetcher;
import X.ResourceStrings;
import X.StateSupplier;
import X.TaskDispatcher;
import X.CoroutineContinuation;
import X.CoroutineLauncher;
import X.SuspensionState;
import X.CancellableSuspension;
import X.LoggerHolder;
import X.ResultUtils;
import X.DispatcherProvider;
import X.SaveResult;
import X.ContinuationIntercepts;
import X.ResourceLoader;
import X.ViewFactory;
import X.SaveRequestBuilder;
import X.Preconditions;
import X.SaveNetworkImageContinuation;
import X.DownloadLambda;
import X.SessionFactory;
import X.FailureLogArgs;
import X.ImageDownloadCallback;

import android.graphics.Bitmap;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class NetworkImageSaveUtil {
    /**
     * Shared instance made through the int constructor; neither constructor does anything, and
     * this is the class's only field.
     */
    public static final NetworkImageSaveUtil INSTANCE = new NetworkImageSaveUtil(0);

    public NetworkImageSaveUtil() {
    }

    // Suspends until the image request completes and resumes with its result.
    public static final Object awaitImageDownload(ImageUrl image, String moduleName, CoroutineContinuation completion) {
        AtomicIntegerFieldUpdater updater = CancellableSuspension.STATE_UPDATER;
        CoroutineContinuation intercepted = ContinuationIntercepts.intercepted(completion);
        // The suspension wraps the intercepted caller and is made cancellable before the fetch
        // starts; the callback holds it so the request's completion can reach the caller.
        CancellableSuspension suspension = new CancellableSuspension(1, intercepted);
        suspension.initCancellability();
        ImageDownloadCallback callback = new ImageDownloadCallback(suspension, 0);
        ImageFetcher.fetch(ResourceLoader.load(image), callback, moduleName == null ? "unknown" : moduleName);
        return suspension.getResult();
    }

    /**
     * Logs a failed transform or write under the given stage name; a RuntimeException from the
     * logger itself is swallowed so it cannot escape from the caller's catch block.
     */
    public static final void logWriteFailure(RuntimeException exception, String stage) {
        try {
            LoggerHolder logger = LoggerHolder.INSTANCE;
            FailureLogArgs args = new FailureLogArgs(stage, exception, 12);
            logger.logEvent(IntConstants.LOG_LEVEL, "threads_photo_download_write_export", null, args, 245701013, true);
        } catch (RuntimeException ignored) {
            // Failures while logging are ignored.
        }
    }

    // Applies the optional transform, writes the resulting bitmap and recycles any intermediate copy.
    public final SaveResult transformAndWrite(Bitmap bitmap, Function1 transform, Function1 write) {
        written: {
            if (transform != null) {
                Bitmap transformed;
                try {
                    transformed = (Bitmap) transform.invoke(bitmap);
                    // A null transform result means no change, so the original is written and left
                    // unrecycled.
                    if (transformed == null) {
                        transformed = bitmap;
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (RuntimeException e) {
                    logWriteFailure(e, "transform");
                    return ResultUnwrapper.failure();
                } catch (OutOfMemoryError e) {
                    return ResultUnwrapper.failure();
                }
                ErrorResult failure;
                writeFailed: {
                    try {
                        try {
                            write.invoke(transformed);
                            // Only a distinct copy made by the transform is recycled, never the
                            // caller's bitmap: if the transform returns a scaled copy B2, B2 is
                            // recycled after the write, while a transform returning its input
                            // skips recycling.
                            if (transformed == bitmap) {
                                break written;
                            }
                        } catch (CancellationException e) {
                            throw e;
                        } catch (RuntimeException e) {
                            logWriteFailure(e, "write");
                            failure = ResultUnwrapper.failure();
                            if (transformed != bitmap) {
                                break writeFailed;
                            }
                            return failure;
                        }
                    } catch (Throwable e) {
                        if (transformed != bitmap) {
                            transformed.recycle();
                        }
                        throw e;
                    }
                    transformed.recycle();
                    break written;
                }
                transformed.recycle();
                return failure;
            }
            // With no transform the caller's bitmap is written directly, and an exception from
            // write propagates instead of becoming a failure result.
            write.invoke(bitmap);
        }
        return ResultUnwrapper.success(Unit.INSTANCE);
    }

    /**
     * Returns success when the direct download reports true, otherwise the fallback save's result,
     * or the suspension marker while either step is pending.
     */
    public final Object saveNetworkImage(UserSession session, ImageUrl image, ImageUrl directDownloadUrl, String moduleName, CoroutineContinuation continuation) {
        String savedModuleName = moduleName;
        Object savedImage = image;
        Object savedSession = session;
        SaveNetworkImageContinuation frame;
        int label;
        // Reuse the caller's frame when resuming, otherwise start a new one.
        if (continuation instanceof SaveNetworkImageContinuation && (frame = (SaveNetworkImageContinuation) continuation).typeTag == 0 && ((label = frame.label) & 0x80000000) != 0) {
            // Clearing the high bit restores the stored state, for example 0x80000001 becomes 1.
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new SaveNetworkImageContinuation(this, continuation);
        }
        Object result = frame.result;
        SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
        // State 0 is a fresh call, 1 resumes after the direct download and 2 after the fallback
        // save; any other value throws.
        int state = frame.label;
        directDownload: {
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        throw CoroutineUtils.resumeBeforeInvokeError();
                    }
                    ResultUtils.throwOnFailure(result);
                    return result;
                }
                savedModuleName = (String) frame.moduleName;
                savedImage = frame.imageUrl;
                savedSession = frame.session;
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                if (directDownloadUrl == null) {
                    break directDownload;
                }
                Preconditions.checkNotNull(session, 0);
                ResourceStrings downloadGate = new ResourceStrings(session, 324);
                StateSupplier stateSupplier = new StateSupplier(67);
                SessionFactory sessionFactory = new SessionFactory(session, 4);
                SessionFactory secondarySessionFactory = new SessionFactory(session, 5);
                TaskDispatcher dispatcher = DispatcherProvider.INSTANCE.getDispatcher(159047438);
                ViewFactory viewFactory = new ViewFactory(19);
                SaveRequestBuilder request = new SaveRequestBuilder();
                request.downloadGate = downloadGate;
                request.stateSupplier = stateSupplier;
                request.sessionFactory = sessionFactory;
                request.secondarySessionFactory = secondarySessionFactory;
                request.dispatcher = dispatcher;
                request.viewFactory = viewFactory;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                String url = directDownloadUrl.getUrl();
                // Inputs and state 1 are stored before the launch so a suspended download can
                // resume with them.
                frame.session = session;
                frame.imageUrl = image;
                frame.moduleName = moduleName;
                frame.label = 1;
                Preconditions.checkNotNull(url, 0);
                // Only HTTPS URLs are downloaded directly, and only when the gate allows it.
                if (url.regionMatches(true, 0, "https://", 0, "https://".length()) && TimeUtils.isEnabled(request.downloadGate)) {
                    result = CoroutineLauncher.runOn(frame, request.dispatcher, new DownloadLambda(request, url, null, 2));
                } else {
                    result = false;
                }
                if (result == suspended) {
                    return suspended;
                }
            }
            // Only a true download result ends with success; false falls through to the fallback
            // save.
            if (CoroutineUtils.unboxBoolean(result)) {
                return ResultUnwrapper.success(Unit.INSTANCE);
            }
        }
        // The inputs are cleared from the frame because state 2 only needs the save result.
        frame.session = null;
        frame.imageUrl = null;
        frame.moduleName = null;
        frame.label = 2;
        Object saved = CoroutineLauncher.runOn(frame, DispatcherProvider.INSTANCE.getDispatcher(159047438), new ImageSaveLambda(savedImage, savedSession, null, savedModuleName, null, 1));
        if (saved != suspended) {
            return saved;
        }
        return suspended;
    }

    public NetworkImageSaveUtil(int i) {
    }
}
