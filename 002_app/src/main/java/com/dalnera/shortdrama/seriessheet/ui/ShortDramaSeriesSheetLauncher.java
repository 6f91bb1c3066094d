/*
 * Loads a short drama series through the repository, logs the outcome, and turns it into either a
 * SeriesNavigation for a loaded series or an error tooltip followed by SheetShown.instance.
 * fetchAndShowSeriesSheet is a suspend function written with an explicit continuation. At label 0
 * it saves its arguments and calls the repository. If that call suspends, it returns the
 * suspension marker and later resumes at label 1 with the saved arguments restored.
 */
package com.dalnera.shortdrama.seriessheet.ui;

import X.CollectionHelpers;
import X.Continuation;
import X.CoroutineSingletons;
import X.FetchMergedThreadsContinuation;
import X.LogLevel;
import X.ResultUnwrapper;
import X.SeriesFailure;
import X.SeriesLoaded;
import X.SeriesNavigation;
import X.SeriesResult;
import X.SeriesServerError;
import X.SeriesSheetHost;
import X.SeriesSheetLogger;
import X.SeriesSheetParams;
import X.SeriesStatusMapper;
import X.SheetShown;
import X.TooltipBuilder;

import android.content.Context;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.shortdrama.seriessheet.data.ShortDramaSeriesRepository;

/**
 * Fetches a short drama series and either returns the navigation target for the
 * series sheet or shows an error tooltip.
 */
public final class ShortDramaSeriesSheetLauncher {
    /**
     * Shared instance; fetchAndShowSeriesSheet is static and takes a receiver only to build its
     * continuation.
     */
    public static final ShortDramaSeriesSheetLauncher instance = new ShortDramaSeriesSheetLauncher(0);

    public ShortDramaSeriesSheetLauncher() {}

    public static final Object fetchAndShowSeriesSheet(Context context, SeriesSheetHost host, UserSession session,
            SeriesSheetParams params, ShortDramaSeriesSheetLauncher receiver, Continuation completion) {
        FetchMergedThreadsContinuation continuation;
        int label;
        // Reuse the continuation when resuming, clearing the resume flag bit.
        if (completion instanceof FetchMergedThreadsContinuation
                && (continuation = (FetchMergedThreadsContinuation) completion).typeTag == 12
                && ((label = continuation.label) & 0x80000000) != 0) {
            // Example: a stored label of 0x80000001 becomes 1, so the resumed call restores state
            // and handles the result.
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            // A fresh continuation with type tag 12 is made on first entry, or when completion is
            // not this function's own suspended continuation.
            continuation = FetchMergedThreadsContinuation.create(receiver, completion, 12);
        }
        Object result = continuation.result;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = continuation.label;
        if (currentLabel != 0) {
            // Only labels 0 and 1 exist; any other value throws.
            if (currentLabel != 1) {
                throw CollectionHelpers.resumeBeforeInvoke();
            }
            // On resume the arguments come from the continuation, where saveState stored them
            // before the repository call.
            params = (SeriesSheetParams) continuation.params;
            host = (SeriesSheetHost) continuation.host;
            session = (UserSession) continuation.session;
            context = (Context) continuation.context;
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            ShortDramaSeriesRepository repository = new ShortDramaSeriesRepository(session);
            String seriesId = params.seriesId;
            String playlistId = params.playlistId;
            Boolean inPlaylist = params.inPlaylist;
            // State must be saved and the label set to 1 before the call, because a suspension
            // returns at once and the next entry relies on both.
            FetchMergedThreadsContinuation.saveState(context, session, host, params, continuation);
            continuation.label = 1;
            result = ShortDramaSeriesRepository.addEpisodeToPlaylist(repository, inPlaylist, seriesId, playlistId,
                    continuation, true);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        SeriesResult seriesResult = (SeriesResult) result;
        SeriesSheetLogger logger = new SeriesSheetLogger(session);
        String seriesId = params.seriesId;
        String playlistId = params.playlistId;
        // Every result, failures included, is logged with its mapped status before branching.
        logger.logFetch(host, SeriesStatusMapper.toStatus(seriesResult), seriesId, playlistId);
        if (seriesResult instanceof SeriesLoaded) {
            String sourceTag = params.sourceTag;
            String authorId = params.authorId;
            // playlistId is logged but is not part of the navigation target.
            return new SeriesNavigation(seriesId, sourceTag, authorId);
        }
        // A result that is neither SeriesLoaded nor SeriesFailure throws.
        if (!(seriesResult instanceof SeriesFailure)) {
            throw CollectionHelpers.noWhenBranchMatched();
        }
        SeriesFailure failure = (SeriesFailure) seriesResult;
        String errorMessage;
        if (failure instanceof SeriesServerError) {
            SeriesServerError serverError = (SeriesServerError) failure;
            errorMessage = serverError.message;
            // The server message is shown only when it is non-empty and detail is non-null. For
            // example, a message of "" or a null detail falls back to the generic resource string,
            // as does every other failure type.
            if (errorMessage == null || errorMessage.length() <= 0 || serverError.detail == null) {
                errorMessage = context.getString(2131969333);
            }
        } else {
            errorMessage = context.getString(2131969333);
        }
        TooltipBuilder tooltip = new TooltipBuilder();
        tooltip.setStyle(LogLevel.DEFAULT);
        tooltip.text = errorMessage;
        tooltip.icon = context.getDrawable(R.drawable.instagram_error_outline_24);
        tooltip.setPriority(LogLevel.ERROR);
        // The tooltip is shown at error priority with the error-outline icon, and
        // SheetShown.instance is returned instead of a navigation target.
        TooltipBuilder.show(tooltip);
        return SheetShown.instance;
    }

    public ShortDramaSeriesSheetLauncher(int unused) {}
}
