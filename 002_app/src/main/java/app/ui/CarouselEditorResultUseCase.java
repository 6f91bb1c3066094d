/*
 * Takes an editor result from the carousel editor and turns it into composer media, at most once
 * per result id. It records the result's id, loads the matching editor session on the repository's
 * dispatcher, and checks the session against the result. A session with a single empty slide
 * clears the composer media. Any other session is scanned for invalid items, exported through the
 * copier without them, and the outputs are applied through the view model's carousel media
 * controller. consumeResult is a resumable state machine: before each suspension it saves its live
 * locals into the continuation and sets a label, and a resumed call reloads them and continues
 * from that label. Export lifecycle events go through reportExportEvent, and failures go to the
 * analytics logger, with summarizeSession supplying the board details once a board exists.
 */
package app.ui;

import com.dalnera.barcelona.creation.carousel.data.ThreadsCarouselEditorSessionRepository;
import com.dalnera.barcelona.creation.carousel.model.ThreadsCarouselEditorResult;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class CarouselEditorResultUseCase {
    private static final String LOG_TAG = "ThreadsCarouselEditorResultUseCase";

    /**
     * Kept across calls: a later result with the same id returns ALREADY_CONSUMED. consumeResult
     * sets it before the session is loaded, so a later failure or a missing session still leaves
     * that id marked as consumed.
     */
    public ResultIdHolder lastResultId;
    /**
     * Only its host's user session is read, to get the session repository instance that loads the
     * editor session.
     */
    public CarouselCallback sessionRepositoryHolder;
    /**
     * Its view model's carousel media controller applies exported media to the composer.
     */
    public CarouselCallback2 applyViewModelHolder;
    /**
     * Its view model's carousel media controller clears composer media when the session holds a
     * single empty slide.
     */
    public CarouselCallback3 discardViewModelHolder;
    /**
     * Only its dispatcher is used, as the context for the board scan.
     */
    public MediaExporter mediaExporter;
    /**
     * Writes the filtered board into exportFile under the per-run export key and reports success
     * or failure.
     */
    public ExportCopier mediaCopier;
    public CarouselApplyFailureLogger analyticsLogger;
    /**
     * The same location goes to the copier and, together with the export key, to releaseCallback
     * when an export must be discarded.
     */
    public File exportFile;
    /**
     * Called as a predicate on (exportFile, exportKey); a false result only logs a warning that
     * files remain.
     */
    public BiCallback releaseCallback;
    /**
     * Caps each item's value before the values are summed into the export stats; null means no
     * cap. With a limit of 30000, values 45000 and 10000 become 30000 and 10000, so the total is
     * 40000.
     */
    public Long maxDurationLimit;

    // Returns the media with the largest area, or null when there is none; ties keep the earlier entry.
    private static MediaEntry2 largestMedia(BoardData board) {
        // Keeps only entries that exist for the item, pass the eligibility check and report
        // themselves valid.
        List<MediaEntry2> media = new ArrayList<>();
        for (Item3 item : (List<Item3>) board.allItems) {
            MediaEntry2 entry = ItemOps.mediaOf(item);
            if (entry != null && ItemOps.isEligible(item) && entry.isValid()) media.add(entry);
        }
        return selectLargestByPixelCount(media);
    }

    /**
     * Scans once and keeps an item only when its area is strictly greater than the best so far.
     * The first item is taken even at zero area, because largest starts null. An empty list
     * returns null.
     */
    private static MediaEntry2 selectLargestByPixelCount(List<MediaEntry2> items) {
        MediaEntry2 largest = null;
        long largestPixels = 0L;
        for (MediaEntry2 item : items) {
            // Casting to long before multiplying keeps large dimensions exact: 50000 by 50000 is
            // 2,500,000,000, which would overflow an int.
            long pixels = (long) item.width * item.height;
            if (largest == null || largestPixels < pixels) {
                largest = item;
                largestPixels = pixels;
            }
        }
        return largest;
    }

    /**
     * Builds the summary attached to failure logs: the slide count, the number of slides with an
     * eligible item, the passed value, and the largest media's width and height. Callers in this
     * class pass the invalid-item count, which is stored as summary.sessionId.
     */
    public static final SessionSummary summarizeSession(BoardData board, Integer sessionPayload) {
        MediaEntry2 representativeMedia = largestMedia(board);

        int slideCount = board.slideCount();

        // Counts the slides that hold at least one eligible item.
        int eligibleMediaCount = 0;
        // Covers indices 0 up to slideCount minus one, so a board with no slides adds nothing.
        IntRange4 slides = CoerceKt.rangeUntil(0, board.slideCount());
        Iterator slideIterator = slides.iterator();
        while (slideIterator.hasNext()) {
            List layerItems = LayerLookup.layerItems(board, IntIterators.nextInt(slideIterator));
            if (layerItems.isEmpty()) {
                continue;
            }
            Iterator itemIterator = layerItems.iterator();
            while (itemIterator.hasNext()) {
                if (ItemOps.isEligible(ItemIterators.nextItem(itemIterator))) {
                    // Stops with an exception if the counter wraps past Integer.MAX_VALUE into
                    // negative values.
                    if (++eligibleMediaCount < 0) {
                        CountChecks.throwCountOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    // Leaving the slide after its first eligible item makes each slide count once.
                    // For example, slides with two eligible items, none, and one give a count of
                    // 2.
                    break;
                }
            }
        }
        Integer width;
        Integer height;
        // Without representative media both dimensions stay null, so the summary never holds one
        // dimension without the other.
        if (representativeMedia != null) {
            width = representativeMedia.width;
            height = representativeMedia.height;
        } else {
            height = null;
            width = null;
        }
        SessionSummary summary = new SessionSummary();
        summary.slideCount = slideCount;
        summary.mediaCount = eligibleMediaCount;
        summary.sessionId = sessionPayload;
        summary.width = width;
        summary.height = height;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return summary;
    }

    /**
     * Passes the event to the reporter with its arguments in the order (session, exportId, status,
     * reason, stats). reason is null for started, succeeded and cancelled events. A cancellation
     * is rethrown so coroutine cancellation still propagates. Any other exception is only logged,
     * so a reporting failure never changes the consume outcome.
     */
    public static final void reportExportEvent(ExportReason reason, TaskStatus status, ShelfData session,
            ExportStats stats, String exportId, AnimatedContent2 reporter) {
        try {
            reporter.invoke(session, exportId, status, reason, stats);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            Logger9.error(LOG_TAG, "Could not report carousel editor export", e);
        }
    }

    // Consumes the editor session of a carousel editor result, exports its media and applies the outputs
    // to the composer. Suspends through the given continuation; the label records where to resume.
    public final Enum consumeResult(ThreadsCarouselEditorResult result, MediaTarget target,
            SuspendContinuation continuation, Function1 progressCallback, BiCallback onApplied,
            AnimatedContent2 reporter) {
        ConsumeResultContinuation cont;
        // A continuation of kind 2 whose label has the sign bit set is a resume of this call. The
        // bit is cleared, for example 0x80000003 becomes 3, and the continuation is reused. Any
        // other continuation is wrapped in a new one starting at label 0.
        reuseContinuation: {
            if (continuation instanceof ConsumeResultContinuation
                    && ((ConsumeResultContinuation) continuation).kind == 2) {
                cont = (ConsumeResultContinuation) continuation;
                int pendingLabel = cont.label;
                if ((pendingLabel & Integer.MIN_VALUE) != 0) {
                    cont.label = pendingLabel - Integer.MIN_VALUE;
                    break reuseContinuation;
                }
            }
            cont = new ConsumeResultContinuation(this, continuation, 2);
        }
        // On a resume, this holds the value the suspended step produced, or its failure, which
        // throwOnFailure rethrows.
        Object stepResult = cont.result;
        CoroutineStates suspended = CoroutineStates.COROUTINE_SUSPENDED;
        int label = cont.label;

        // These locals start null and are filled either by the steps below or, on a resume, from
        // the continuation fields saved for that label.
        ShelfData session = null;
        BoardData board = null;
        String runId = null;
        String exportKey = null;
        ExportStats stats = null;
        Integer invalidCount = null;
        Object outputs = null;

        // Leaving afterClear goes to the handling of the clear result, and leaving afterApply goes
        // to the handling of the apply result. Every other path returns or throws inside these
        // blocks.
        afterApply: {
            afterClear: {
                // Label 0 is a fresh call; label 1 is a resume after the session load. Both
                // continue into the session checks.
                if (label == 0 || label == 1) {
                    if (label == 0) {
                        ResultChecks.throwOnFailure(stepResult);
                        ResultIdHolder holder = this.lastResultId;
                        // A null result returns before lastResultId is touched.
                        if (result == null) {
                            return ConsumeOutcome.ALREADY_CONSUMED;
                        }
                        long resultId = result.resultId;
                        Number lastId = holder.resultId;
                        // A result id equal to the last stored id, for example 42 after 42, is
                        // treated as a repeat delivery.
                        if (lastId != null && resultId == lastId.longValue()) {
                            return ConsumeOutcome.ALREADY_CONSUMED;
                        }
                        holder.resultId = resultId;
                        try {
                            CarouselCallback repositoryHolder = this.sessionRepositoryHolder;
                            String exportId = result.exportId;
                            // The arguments are saved because a resume re-enters with only the
                            // continuation; the label 1 branch reads them back.
                            cont.target = target;
                            cont.progressCallback = progressCallback;
                            cont.reporter = reporter;
                            cont.onApplied = onApplied;
                            cont.editorResult = result;
                            // The label is set before launching so that a suspension resumes in
                            // the label 1 branch.
                            cont.label = 1;
                            ThreadsCarouselEditorSessionRepository repository =
                                    ThreadsCarouselEditorSessionRepository.getInstance(repositoryHolder.host.userSession);
                            // Loads the editor session for the export id on the repository's
                            // dispatcher; the step yields the session or null.
                            ConsumeOutputsTask task = new ConsumeOutputsTask(exportId, repository, 12);
                            stepResult = CoroutineLauncher.launch(cont, repository.dispatcher,
                                    new SuspendBlock(task, null, 17));
                            // Returning the suspension marker hands control back to the caller. An
                            // immediate value instead falls through to the session checks, just as
                            // a resume would.
                            if (stepResult == suspended) {
                                return suspended;
                            }
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            // A load failure is logged at STAGE_START without a summary, since no
                            // board exists yet, and is then rethrown.
                            this.analyticsLogger.logApplyFailure(null, Constants2.STAGE_START, null,
                                    StringConstants.lookupString(42), null, e);
                            throw e;
                        }
                    } else {
                        result = (ThreadsCarouselEditorResult) cont.editorResult;
                        onApplied = (BiCallback) cont.onApplied;
                        reporter = (AnimatedContent2) cont.reporter;
                        progressCallback = (Function1) cont.progressCallback;
                        target = (MediaTarget) cont.target;
                        try {
                            ResultChecks.throwOnFailure(stepResult);
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            this.analyticsLogger.logApplyFailure(null, Constants2.STAGE_START, null,
                                    StringConstants.lookupString(42), null, e);
                            throw e;
                        }
                    }
                    // A missing session is logged and ends the call with SESSION_MISSING.
                    session = (ShelfData) stepResult;
                    if (session == null) {
                        this.analyticsLogger.logApplyFailure(null, Constants2.STAGE_START, null, "SESSION_NOT_FOUND", null, null);
                        return ConsumeOutcome.SESSION_MISSING;
                    }
                    String title = session.title;
                    // The session's title must equal the result's session key. A mismatch also
                    // returns SESSION_MISSING but logs a different reason.
                    if (!CoreUtils.areEqual(title, result.sessionKey)) {
                        this.analyticsLogger.logApplyFailure(null, Constants2.STAGE_START, null, "SESSION_ID_MISMATCH", null, null);
                        return ConsumeOutcome.SESSION_MISSING;
                    }
                    board = session.source;
                    // A single empty slide clears the composer media instead of exporting.
                    if (board.slideCount() == 1 && LayerLookup.layerItemsAt(board, 0).isEmpty()) {
                        try {
                            CarouselCallback3 clearHolder = this.discardViewModelHolder;
                            String exportId = result.exportId;
                            // The list is built from the media of each session item and passed as
                            // the composer's current media.
                            List entries = session.items;
                            ArrayList mediaList = ListFactory5.newArrayListFrom(entries);
                            for (MediaEntry entry : (List<MediaEntry>) entries) {
                                mediaList.add(entry.media);
                            }
                            // Only onApplied and session are kept for label 2; the other saved
                            // fields are nulled because that branch does not read them.
                            cont.target = null;
                            cont.progressCallback = null;
                            cont.reporter = null;
                            cont.onApplied = onApplied;
                            cont.editorResult = null;
                            cont.session = session;
                            cont.board = null;
                            cont.label = 2;
                            NewThreadViewModel viewModel = clearHolder.viewModel;
                            stepResult = viewModel.carouselMediaController.clearMedia(target, exportId, mediaList, cont,
                                    new ViewModelCallback(viewModel, 38));
                            if (stepResult == suspended) {
                                return suspended;
                            }
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            this.analyticsLogger.logApplyFailure(null, Constants2.STAGE_CLEAR, null,
                                    StringConstants.lookupString(42), null, e);
                            throw e;
                        }
                        break afterClear;
                    }
                    // A fresh run id is made for each export. With title "abc" and run id "r1",
                    // the export key is "abc_r1". That key names the export in the copier and
                    // later in releaseCallback.
                    runId = CollectionUtils4.newSessionId();
                    CoreUtils.requireNonNull(title);
                    exportKey = StringJoins.join(title, "_", runId);
                    // Each board item value is read as a long and capped by maxDurationLimit.
                    // mediaCount is the number of values and totalSize is their capped sum.
                    List values = ListUtils4.toMutableList(BoardItems.allItems(board));
                    ArrayList clampedValues = ListFactory5.newArrayListFrom(values);
                    for (Object value : values) {
                        long amount = CollectionUtils4.asLong(value);
                        Number limit = this.maxDurationLimit;
                        if (limit != null) {
                            long max = limit.longValue();
                            if (amount > max) {
                                amount = max;
                            }
                        }
                        clampedValues.add(amount);
                    }
                    int slideCount = board.slideCount();
                    int mediaCount = clampedValues.size();
                    long totalSize = ListUtils4.sumLongs(clampedValues);
                    stats = new ExportStats();
                    stats.slideCount = slideCount;
                    stats.mediaCount = mediaCount;
                    stats.totalSize = totalSize;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The STARTED event is sent before the scan, so every later outcome event
                    // follows a started event for the same run id.
                    reportExportEvent(null, TaskStatus.STARTED, session, stats, runId, reporter);
                } else if (label == 2) {
                    // Label 2 resumes after the composer media clear; only the clear's failure is
                    // checked before its result is handled.
                    session = (ShelfData) cont.session;
                    onApplied = (BiCallback) cont.onApplied;
                    try {
                        ResultChecks.throwOnFailure(stepResult);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        this.analyticsLogger.logApplyFailure(null, Constants2.STAGE_CLEAR, null,
                                StringConstants.lookupString(42), null, e);
                        throw e;
                    }
                    break afterClear;
                } else if (label == 3) {
                    stats = (ExportStats) cont.stats;
                    exportKey = (String) cont.exportKey;
                    runId = (String) cont.runId;
                    board = (BoardData) cont.board;
                    session = (ShelfData) cont.session;
                    result = (ThreadsCarouselEditorResult) cont.editorResult;
                    onApplied = (BiCallback) cont.onApplied;
                    reporter = (AnimatedContent2) cont.reporter;
                    progressCallback = (Function1) cont.progressCallback;
                    target = (MediaTarget) cont.target;
                } else if (label == 4) {
                    invalidCount = (Integer) cont.invalidCount;
                    stats = (ExportStats) cont.stats;
                    exportKey = (String) cont.exportKey;
                    runId = (String) cont.runId;
                    board = (BoardData) cont.board;
                    session = (ShelfData) cont.session;
                    result = (ThreadsCarouselEditorResult) cont.editorResult;
                    onApplied = (BiCallback) cont.onApplied;
                    reporter = (AnimatedContent2) cont.reporter;
                    target = (MediaTarget) cont.target;
                } else if (label == 5) {
                    outputs = cont.outputs;
                    invalidCount = (Integer) cont.invalidCount;
                    exportKey = (String) cont.exportKey;
                    runId = (String) cont.runId;
                    board = (BoardData) cont.board;
                    session = (ShelfData) cont.session;
                    onApplied = (BiCallback) cont.onApplied;
                    try {
                        ResultChecks.throwOnFailure(stepResult);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        this.analyticsLogger.logApplyFailure(summarizeSession(board, invalidCount), Constants2.STAGE_APPLY,
                                null, StringConstants.lookupString(42), runId, e);
                        throw e;
                    }
                    break afterApply;
                } else {
                    // Any other label is a resume state this method never sets.
                    throw CollectionUtils4.illegalResumeState();
                }

                // Scans the board for invalid items, then exports the remaining media.
                ExportOutcome exportOutcome;
                // The board scan runs only for labels 0 and 1. The export runs for those labels
                // and for label 3. For label 4, only the export's failure is checked.
                try {
                    if (label == 4) {
                        ResultChecks.throwOnFailure(stepResult);
                    } else {
                        if (label == 3) {
                            ResultChecks.throwOnFailure(stepResult);
                        } else {
                            MediaExporter exporter = this.mediaExporter;
                            cont.target = target;
                            cont.progressCallback = progressCallback;
                            cont.reporter = reporter;
                            cont.onApplied = onApplied;
                            cont.editorResult = result;
                            cont.session = session;
                            cont.board = board;
                            cont.runId = runId;
                            cont.exportKey = exportKey;
                            cont.stats = stats;
                            cont.label = 3;
                            // Scans the board for invalid items on the exporter's dispatcher.
                            stepResult = CoroutineLauncher.launch(cont, exporter.dispatcher,
                                    new BoardScanTask(board, null, null, 21));
                            if (stepResult == suspended) {
                                return suspended;
                            }
                        }
                        // The invalid-item count is kept for the failure summaries and for the
                        // continuation.
                        Set invalidItems = ((BoardScanResult) stepResult).invalidItems;
                        invalidCount = Boxing.boxInt(invalidItems.size());
                        ExportCopier copier = this.mediaCopier;
                        File file = this.exportFile;
                        // The copier gets the board without the invalid items. The board variable
                        // keeps every item and is what the media mapping and the summaries later
                        // read.
                        BoardData filteredBoard = MediaFilterUtils.filterItems(board, invalidItems);
                        Map extras = session.extras;
                        cont.target = target;
                        // progressCallback is passed directly to the copier and is not needed
                        // after it, so it is not saved.
                        cont.progressCallback = null;
                        cont.reporter = reporter;
                        cont.onApplied = onApplied;
                        cont.editorResult = result;
                        cont.session = session;
                        cont.board = board;
                        cont.runId = runId;
                        cont.exportKey = exportKey;
                        cont.stats = stats;
                        cont.invalidCount = invalidCount;
                        cont.label = 4;
                        stepResult = copier.export(filteredBoard, file, exportKey, extras, cont, progressCallback);
                        if (stepResult == suspended) {
                            return suspended;
                        }
                    }
                    exportOutcome = (ExportOutcome) stepResult;
                } catch (CancellationException e) {
                    // If the coroutine context is no longer active, this is a real cancellation:
                    // CANCELLED is reported and the exception rethrown. If the context is still
                    // active, the cancellation came from inside the export and is handled as a
                    // failed export that returns EXPORT_FAILED.
                    if (!CoroutineContexts.isActive(cont.getContext())) {
                        reportExportEvent(null, TaskStatus.CANCELLED, session, stats, runId, reporter);
                        throw e;
                    }
                    reportExportEvent(ExportReason.EXPORT_FAILED, TaskStatus.FAILED, session, stats, runId, reporter);
                    this.analyticsLogger.logApplyFailure(summarizeSession(board, invalidCount), Constants2.STAGE_FAILED,
                            Constants2.STAGE_START, "EXPORT_FAILED", runId, e);
                    return ConsumeOutcome.EXPORT_FAILED;
                } catch (Exception e) {
                    reportExportEvent(ExportReason.UNKNOWN, TaskStatus.FAILED, session, stats, runId, reporter);
                    this.analyticsLogger.logApplyFailure(summarizeSession(board, invalidCount), Constants2.STAGE_FAILED,
                            null, StringConstants.lookupString(42), runId, e);
                    throw e;
                }

                // On success the outputs are kept for onApplied, SUCCEEDED is reported, and every
                // item's media key on every slide is mapped through session.extras.
                if (exportOutcome instanceof ExportSuccess) {
                    List exportOutputs = ((ExportSuccess) exportOutcome).outputs;
                    outputs = exportOutputs;
                    reportExportEvent(null, TaskStatus.SUCCEEDED, session, stats, runId, reporter);
                    IntRange4 slides = CoerceKt.zeroUntil(board.slideCount());
                    ArrayList mappedMedia = CollectionUtils4.newArrayList();
                    Iterator slideIterator = slides.iterator();
                    while (slideIterator.hasNext()) {
                        List layerItems = LayerLookup.layerItemsAt(board, IntIterators.nextInt(slideIterator));
                        ArrayList layerMedia = CollectionUtils4.newArrayList();
                        Iterator itemIterator = layerItems.iterator();
                        while (itemIterator.hasNext()) {
                            Item3 item = ItemIterators.nextItem(itemIterator);
                            Map extras = session.extras;
                            // Maps the item's media key through session.extras into this slide's
                            // list.
                            ComposeHelpers2.addMappedValue(item.mediaKey, layerMedia, extras);
                        }
                        MutableCollectionUtilsKt.addAllFrom(layerMedia, mappedMedia);
                    }
                    // Converting to a set removes duplicates when several slides map to the same
                    // media.
                    Set mediaSet = ListUtils4.toSet(mappedMedia);
                    try {
                        CarouselCallback2 applyHolder = this.applyViewModelHolder;
                        String exportId = result.exportId;
                        List entries = session.items;
                        ArrayList mediaList = ListFactory5.newArrayListFrom(entries);
                        for (MediaEntry entry : (List<MediaEntry>) entries) {
                            mediaList.add(entry.media);
                        }
                        // The label 5 branch reads session, board, runId, exportKey, invalidCount
                        // and outputs, so only these stay in the continuation with onApplied.
                        cont.target = null;
                        cont.progressCallback = null;
                        cont.reporter = null;
                        cont.onApplied = onApplied;
                        cont.editorResult = null;
                        cont.session = session;
                        cont.board = board;
                        cont.runId = runId;
                        cont.exportKey = exportKey;
                        cont.stats = null;
                        cont.invalidCount = invalidCount;
                        cont.outputs = outputs;
                        cont.label = 5;
                        NewThreadViewModel viewModel = applyHolder.viewModel;
                        stepResult = viewModel.carouselMediaController.applyMedia(target, exportId, mediaList,
                                exportOutputs, mediaSet, cont, new ViewModelCallback(viewModel, 37));
                        if (stepResult == suspended) {
                            return suspended;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        this.analyticsLogger.logApplyFailure(summarizeSession(board, invalidCount), Constants2.STAGE_APPLY,
                                null, StringConstants.lookupString(42), runId, e);
                        throw e;
                    }
                    break afterApply;
                }
                // Only success and failure outcomes are expected; any other type throws.
                if (!(exportOutcome instanceof ExportFailure)) {
                    throw CollectionUtils4.newUnexpectedType();
                }
                // A failed export is reported and logged with the stage and cause it carries, then
                // ends with EXPORT_FAILED.
                reportExportEvent(ExportReason.EXPORT_FAILED, TaskStatus.FAILED, session, stats, runId, reporter);
                ExportFailure failure = (ExportFailure) exportOutcome;
                Integer failureStage = failure.stage;
                Throwable cause = failure.cause;
                this.analyticsLogger.logApplyFailure(summarizeSession(board, invalidCount), Constants2.STAGE_FAILED,
                        failureStage, "EXPORT_FAILED", runId, cause);
                // Only a failure whose stage equals STAGE_CLEAR releases the files written under
                // the export key. A false result from releaseCallback only logs a warning.
                if (failureStage == Constants2.STAGE_CLEAR) {
                    if (!InteropUtils.invokeBinaryPredicate(this.exportFile, exportKey, this.releaseCallback)) {
                        Logger9.warn(LOG_TAG, "Could not release an invalid carousel export; its files remain on disk");
                    }
                }
                return ConsumeOutcome.EXPORT_FAILED;
            }

            // The composer media was cleared.
            RejectReason clearRejection = (RejectReason) stepResult;
            // A non-null reason means the controller refused the clear; its name is logged and the
            // call returns REJECTED.
            if (clearRejection != null) {
                this.analyticsLogger.logApplyFailure(null, Constants2.STAGE_CLEAR, null, clearRejection.name(), null, null);
                return ConsumeOutcome.REJECTED;
            }
            // onApplied receives the empty outputs. An exception it throws is logged and does not
            // change the APPLIED result.
            try {
                onApplied.invoke(session, EmptyOutputs.INSTANCE);
            } catch (Exception e) {
                Logger9.error(LOG_TAG, "Could not report cleared carousel editor media", e);
            }
            return ConsumeOutcome.APPLIED;
        }

        // The exported media was applied.
        RejectReason applyRejection = (RejectReason) stepResult;
        // A refused apply is logged with the board summary, and the export files under the export
        // key are released because they will not be used.
        if (applyRejection != null) {
            this.analyticsLogger.logApplyFailure(summarizeSession(board, invalidCount), Constants2.STAGE_APPLY, null,
                    applyRejection.name(), runId, null);
            if (!InteropUtils.invokeBinaryPredicate(this.exportFile, exportKey, this.releaseCallback)) {
                Logger9.warn(LOG_TAG, "Could not release a rejected carousel export; its files remain on disk");
            }
            return ConsumeOutcome.REJECTED;
        }
        // onApplied receives the exported outputs. An exception it throws is only logged, so the
        // result is still APPLIED.
        try {
            onApplied.invoke(session, outputs);
        } catch (Exception e) {
            Logger9.error(LOG_TAG, "Could not report an applied carousel editor result", e);
        }
        return ConsumeOutcome.APPLIED;
    }
}
