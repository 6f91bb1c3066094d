/*
 * Renders a music highlight cover into a media item and then uploads it in two suspending stages.
 * First a flow collector is launched on a shared dispatcher with the progress callback. Then the
 * result callback may be handed a progress value, and a render job built from the context, session
 * and item is run and its outcome returned. uploadCoverStory is a resumable state machine whose
 * continuation carries the context, session, result callback, item and frame numbers across the
 * first suspension. cancelPendingUpload stands apart and only removes an item's local file.
 */
package com.dalnera.archive.musichighlights;

import X.ApiRequestFactory;
import X.ArrayHelper;
import X.BoxingUtils;
import X.CollectionHelper;
import X.Continuation;
import X.CoroutineLauncher;
import X.CoroutineScopeHolder;
import X.CoroutineScopeRunner;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoverRequest;
import X.CoverStoryRenderJob;
import X.CoverStoryRenderer;
import X.CoverUploadFlowCollector;
import X.DispatcherProvider;
import X.LoadingLayout;
import X.LogFormatter;
import X.LoggerHolder;
import X.MediaItem;
import X.ResultUtils;
import X.UploadCoverStoryContinuation;
import X.UploadProgress;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class MusicHighlightCoverStoryUploaderKt {
    /**
     * Returns null when rendering throws, the suspension marker while waiting, or otherwise
     * whatever the render job produces; the progress callback goes to the first stage and the
     * result callback to the second.
     */
    public static final Object uploadCoverStory(Context context, UserSession userSession, CoverRequest coverRequest, String str, List list, Continuation continuation, Function1 function1, Function1 function12, int i, int i2) {
        Function1 onResult = function12;
        UserSession session = userSession;
        Context context2 = context;
        boolean isOwnContinuation;
        if (continuation instanceof UploadCoverStoryContinuation) {
            // Only continuations of kind 1 belong to this function; any other continuation is
            // wrapped instead of reused.
            isOwnContinuation = ((UploadCoverStoryContinuation) continuation).kind == 1;
        } else {
            isOwnContinuation = false;
        }
        UploadCoverStoryContinuation uploadCoverStoryContinuation;
        // Reuse the continuation when this call is being resumed
        reuse: {
            if (isOwnContinuation) {
                uploadCoverStoryContinuation = (UploadCoverStoryContinuation) continuation;
                int label = uploadCoverStoryContinuation.label;
                // The sign bit marks a continuation that is being resumed; clearing it leaves the
                // saved state 0, 1 or 2.
                if ((label & Integer.MIN_VALUE) != 0) {
                    uploadCoverStoryContinuation.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            uploadCoverStoryContinuation = new UploadCoverStoryContinuation(continuation);
        }
        Object runSuspend = uploadCoverStoryContinuation.result;
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        UploadProgress progressOf = null;
        MediaItem mediaItem;
        switch (uploadCoverStoryContinuation.label) {
            case 0:
                ResultUtils.throwOnFailure(runSuspend);
                try {
                    // A null default cover title from the session settings reaches the renderer as
                    // an empty string.
                    String defaultCoverTitle = LoadingLayout.forSession(userSession).settings.defaultCoverTitle;
                    mediaItem = CoverStoryRenderer.INSTANCE.render(context, userSession, coverRequest, str, defaultCoverTitle == null ? "" : defaultCoverTitle, list, i, i2);
                } catch (Throwable th) {
                    LogFormatter.logError(LoggerHolder.logger, "MusicHighlightCoverStoryUploadFailure: Music highlight cover story render failed", th, 817905066);
                    // Render errors are logged and end the upload with null; neither callback is
                    // invoked and nothing is launched.
                    return null;
                }
                CoroutineScopeHolder dispatcher = DispatcherProvider.INSTANCE.dispatcher;
                CoverUploadFlowCollector flowCollector = new CoverUploadFlowCollector(mediaItem, function1, null, 16);
                // Everything needed after the first stage is stored on the continuation, because
                // local variables do not survive a suspension; case 1 reads these values back.
                uploadCoverStoryContinuation.context = context;
                uploadCoverStoryContinuation.userSession = userSession;
                uploadCoverStoryContinuation.onResult = function12;
                uploadCoverStoryContinuation.mediaItem = mediaItem;
                uploadCoverStoryContinuation.frameIndex = i;
                uploadCoverStoryContinuation.frameCount = i2;
                // Label 1 is set first so a resumption continues at case 1 instead of rendering
                // again.
                uploadCoverStoryContinuation.label = 1;
                if (CoroutineLauncher.launch(uploadCoverStoryContinuation, dispatcher, flowCollector) == obj) {
                    return obj;
                }
                break;
            case 1:
                i2 = uploadCoverStoryContinuation.frameCount;
                i = uploadCoverStoryContinuation.frameIndex;
                mediaItem = uploadCoverStoryContinuation.mediaItem;
                onResult = uploadCoverStoryContinuation.onResult;
                session = uploadCoverStoryContinuation.userSession;
                context2 = uploadCoverStoryContinuation.context;
                ResultUtils.throwOnFailure(runSuspend);
                break;
            case 2:
                // State 2 means the render job has finished; its result, or its failure, becomes
                // the result of the whole upload.
                ResultUtils.throwOnFailure(runSuspend);
                return runSuspend;
            default:
                throw CoroutineUtils.illegalState();
        }
        // With no result callback the job receives a null progress value; otherwise the callback
        // is first given a progress value seeded with 0.0, and that same value is passed on to the
        // job.
        if (onResult != null) {
            progressOf = CollectionHelper.progressOf(BoxingUtils.boxFloat(0.0F));
            onResult.invoke(ApiRequestFactory.progressArgument(progressOf));
        }
        CoverStoryRenderJob coverStoryRenderJob = new CoverStoryRenderJob(context2, session, mediaItem, null, progressOf);
        // References are dropped before the last suspension so the continuation does not keep the
        // context, session or item alive while the job runs.
        uploadCoverStoryContinuation.context = null;
        uploadCoverStoryContinuation.userSession = null;
        uploadCoverStoryContinuation.onResult = null;
        uploadCoverStoryContinuation.mediaItem = null;
        uploadCoverStoryContinuation.frameIndex = i;
        uploadCoverStoryContinuation.frameCount = i2;
        uploadCoverStoryContinuation.label = 2;
        runSuspend = CoroutineScopeRunner.runSuspend(uploadCoverStoryContinuation, coverStoryRenderJob);
        return runSuspend == obj ? obj : runSuspend;
    }

    public static final void cancelPendingUpload(MediaItem mediaItem) {
        // Without a file path there is nothing on disk to remove, so the call does nothing.
        String str = mediaItem.uploadInfo.filePath;
        if (str != null) {
            ArrayHelper.deleteFile(str);
        }
    }
}
