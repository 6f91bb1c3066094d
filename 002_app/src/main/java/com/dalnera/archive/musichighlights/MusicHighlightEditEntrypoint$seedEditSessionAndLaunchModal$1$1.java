/*
 * Runs one edit of an existing music highlight as a single-argument suspend body. It logs an
 * upload start, asks the edit applier to apply the cover, title, selection, media ids and tracks,
 * and then logs or reports the outcome. The same session, media ids, highlight id and entrypoint
 * feed every log event, so the start event and whichever outcome event follows carry matching
 * identifiers. Only a failure result shows a toast to the user.
 */
package com.dalnera.archive.musichighlights;

import X.Continuation;
import X.ContinuationUtils;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.IdListUtils;
import X.MusicHighlightLogger;
import X.Preconditions;
import X.ResultUtils;
import X.SuspendLambda;
import X.ToastUtils;
import X.UploadCancelled;
import X.UploadEventType;
import X.UploadFailure;
import X.UploadIdle;
import X.UploadPending;
import X.UploadResult;
import X.UploadSuccess;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MusicHighlightEditEntrypoint$seedEditSessionAndLaunchModal$1$1 extends SuspendLambda implements Function1 {
    public final Context $context;
    public final String $defaultTitle;
    public final UserSession $userSession;
    public final ImageUrl $coverImageUrl;
    public final MusicHighlightEditApplier $editApplier;
    public final List $mediaIds;
    public final String $highlightId;
    public final String $entrypoint;
    public final List $selectedIds;
    public final String $title;
    public final List $tracks;
    /**
     * 0 until applyEdit has been called, 1 while its result is awaited or being handled.
     */
    public int label;

    public MusicHighlightEditEntrypoint$seedEditSessionAndLaunchModal$1$1(Context context, MusicHighlightEditApplier musicHighlightEditApplier, UserSession userSession, ImageUrl imageUrl, String str, String str2, String str3, String str4, List list, List list2, List list3, Continuation continuation) {
        super(1, continuation);
        $userSession = userSession;
        $highlightId = str;
        $mediaIds = list;
        $entrypoint = str2;
        $editApplier = musicHighlightEditApplier;
        $selectedIds = list2;
        $title = str3;
        $coverImageUrl = imageUrl;
        $defaultTitle = str4;
        $tracks = list3;
        $context = context;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        UserSession userSession = $userSession;
        String str = $highlightId;
        List list = $mediaIds;
        String str2 = $entrypoint;
        MusicHighlightEditApplier musicHighlightEditApplier = $editApplier;
        List list2 = $selectedIds;
        String str3 = $title;
        ImageUrl imageUrl = $coverImageUrl;
        String str4 = $defaultTitle;
        List list3 = $tracks;
        Context context = $context;
        MusicHighlightEditEntrypoint$seedEditSessionAndLaunchModal$1$1 musicHighlightEditEntrypoint$seedEditSessionAndLaunchModal$1$1 = new MusicHighlightEditEntrypoint$seedEditSessionAndLaunchModal$1$1(context, musicHighlightEditApplier, userSession, imageUrl, str, str2, str3, str4, list, list2, list3, continuation);
        return musicHighlightEditEntrypoint$seedEditSessionAndLaunchModal$1$1;
    }

    @Override
    public final Object invoke(Object obj) {
        // Creates a fresh instance for the caller's continuation and runs it from state 0.
        return ((MusicHighlightEditEntrypoint$seedEditSessionAndLaunchModal$1$1) ContinuationUtils.castToContinuation(obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label != 0) {
            // Resumed path: the incoming value is applyEdit's result, so a failure is rethrown and
            // any other value falls through to the outcome handling below.
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            // The start event is logged before applyEdit runs, so it is recorded even when the
            // edit later fails or is cancelled.
            MusicHighlightLogger.logEvent(UploadEventType.UPLOAD_START, $userSession, IdListUtils.extractIds($mediaIds), null, "music_highlights_edit", $userSession.userId, $highlightId, $entrypoint, null);
            // Without an explicit title the default title is used
            String fallbackValue = $title == null ? $defaultTitle : $title;
            this.label = 1;
            // applyEdit gets both the raw title, which may be null, and the resolved value; for a
            // null title and a default of "My mix", the fourth argument becomes "My mix".
            result = $editApplier.applyEdit($coverImageUrl, $highlightId, $title, fallbackValue, $defaultTitle, $selectedIds, $mediaIds, $tracks, this);
            if (result == obj2) {
                return obj2;
            }
        }
        UploadResult uploadResult = (UploadResult) result;
        if (uploadResult instanceof UploadFailure) {
            // Failures log the applier's message as the reason and show an error toast through the
            // captured context.
            MusicHighlightLogger.logEvent(UploadEventType.UPLOAD_FAILURE, $userSession, IdListUtils.extractIds($mediaIds), null, "music_highlights_edit", $userSession.userId, $highlightId, $entrypoint, ((UploadFailure) uploadResult).message);
            ToastUtils.showToast($context, "music_highlight_edit_error", 2131970192, 1);
        } else if (Preconditions.areEqual(uploadResult, UploadSuccess.INSTANCE)) {
            MusicHighlightLogger.logEvent(UploadEventType.UPLOAD_SUCCESS, $userSession, IdListUtils.extractIds($mediaIds), null, "music_highlights_edit", $userSession.userId, $highlightId, $entrypoint, null);
        } else if (Preconditions.areEqual(uploadResult, UploadCancelled.INSTANCE)) {
            MusicHighlightLogger.logEvent(UploadEventType.UPLOAD_FAILURE, $userSession, IdListUtils.extractIds($mediaIds), null, "music_highlights_edit", $userSession.userId, $highlightId, $entrypoint, "edit-cancelled");
        } else if (!Preconditions.areEqual(uploadResult, UploadIdle.INSTANCE) && !Preconditions.areEqual(uploadResult, UploadPending.INSTANCE)) {
            throw CoroutineUtils.unexpectedResult();
        }
        return Unit.INSTANCE;
    }
}
