/*
 * Runs one of several small jobs chosen by an integer tag, returning that job's result through the
 * Kotlin Function0 contract. Tag 0 is by far the largest: it turns a pending sticker media item
 * into a combined video. It renders a base track and optional overlay tracks, muxes them and may
 * attach stems. It then checks the result against a saved plan or manifest, uploads it and reports
 * either StepSucceeded or a StepFailed carrying a CreationFailure. Throughout that job, the
 * StickerIsolationData record stored on the media's ingestion data is the shared checkpoint: its
 * ready flags, paths and attempt counters are read, changed and saved with media.persist(), so a
 * later run can resume or fall back. The other tags cover composer draft checks, profile editor
 * validation and closing, forwarding a value to a callback, flow annotations, drag-list edge
 * offsets, trace span creation and building a tunnel config from an HTTP/2 setting.
 */
package app.ui;

import android.content.Context;
import android.util.Patterns;

import com.brirenex.tigonhttp.noise.TigonNoiseContextConfig;
import com.facebook.mediacomposition.shared.transcoder.base.MediaResizeException;
import com.facebook.quicklog.reliability.UserFlowLoggerImpl;
import com.facebook.videolite.instagram.StickerIsolationIngestionStep$CombinedRejection;
import com.dalnera.barcelona.creation.snippets.model.SnippetsModel;
import com.dalnera.barcelona.profile.editor.data.EditProfileRepositoryProfileEditorImpl;
import com.dalnera.barcelona.profile.multiplelinks.model.UserBioLink;
import com.dalnera.common.session.UserSession;
import com.dalnera.compose.ui.movique.DraggableLazyCollectionState;
import com.dalnera.pendingmedia.model.CreationFailure;
import com.dalnera.pendingmedia.model.ErrorType;
import com.dalnera.pendingmedia.model.IngestionData;
import com.dalnera.pendingmedia.model.LayeredAudioData;
import com.dalnera.pendingmedia.model.Status;
import com.dalnera.pendingmedia.model.StickerIsolationData;
import com.dalnera.pendingmedia.service.upload.httprequest.IgHttpResponseException;

import java.io.File;
import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.apache.http.client.HttpResponseException;

import redex.$StoreFenceHelper;

/**
 * Function0 whose behaviour is selected by {@code tag}; tag 0 runs the sticker isolation ingestion step.
 */
public final class StickerIsolationTask extends LambdaBase implements Function0 {
    /**
     * Selects the branch taken by invoke. Values 0 to 10 have their own case. Any other value goes
     * to the default branch, which treats primary as a Function1 and secondary as a Function0.
     */
    public final int tag;
    /**
     * Untyped payload whose real type depends on tag. The cast happens only inside invoke, so a
     * wrong pairing of tag and object fails with ClassCastException when invoked, not when
     * constructed.
     */
    public final Object primary;
    /**
     * Second untyped payload. Like primary, its meaning changes per tag: for example an
     * ErrorHolder for tag 0, a callback for tags 1 to 3, a list for tag 7 and an IndexedEntry for
     * tags 8 and 9.
     */
    public final Object secondary;

    /**
     * General constructor: stores the three values as given. super(0) declares a zero-argument
     * lambda, matching Function0.invoke().
     */
    public StickerIsolationTask(int tag, Object primary, Object secondary) {
        super(0);
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Constructor used for the drag-list tags. Both branches store state as primary and entry as
     * secondary, so cases 8 and 9 of invoke can cast them the same way whatever tag is passed.
     */
    public StickerIsolationTask(DraggableLazyCollectionState state, IndexedEntry entry, int tag) {
        super(0);
        this.tag = tag;
        if (tag != 8) {
            this.secondary = entry;
            this.primary = state;
        } else {
            this.primary = state;
            this.secondary = entry;
        }
    }

    @Override
    public final Object invoke() {
        try {
            returnUnit:
            {
                Function1 function;
                Object arg;
                invokeFunction:
                {
                    // Set only by cases 4 and 5, just before their plain break. The
                    // compare-and-set loop after the switch then marks that editor state as
                    // closing.
                    MutableStateHolder closingState;
                    switch (this.tag) {
                        case 0: {
                            // For tag 0, primary supplies session, context and reporter, and
                            // secondary holds the media and the step context used when building
                            // failures.
                            IsolationContext ctx = (IsolationContext) this.primary;
                            ErrorHolder holder = (ErrorHolder) this.secondary;
                            PendingMedia media = holder.media;
                            // Media that is not a pending sticker leaves without opening a metrics
                            // flow or touching any checkpoint data.
                            if (!media.isPendingSticker()) {
                                return StepSkipped.INSTANCE;
                            }

                            IngestionData ingestionData = media.ingestionData;
                            StickerIsolationData sticker = ingestionData.stickerIsolation;
                            // A missing checkpoint record is created with default flags and
                            // attached to the ingestion data at once. Every later write to sticker
                            // then travels with the media when media.persist() is called.
                            if (sticker == null) {
                                sticker = new StickerIsolationData(false, null, false, false);
                                ingestionData.stickerIsolation = sticker;
                            }
                            // Tracker over the media and its checkpoint record. Its reset() is
                            // called on the rejection paths in the catch below. It is also handed
                            // to the legacy track jobs and to the upload result callback.
                            Tracker rollback = new Tracker(media, sticker);
                            // Decided once, before any checkpoint field changes. It selects the
                            // plan-driven path and also decides whether failures are routed to the
                            // fallback flow in the catch.
                            boolean hasVisualCheckpoint = CollectionUtils4.isNotEmpty(sticker.visualCheckpoint);

                            UserSession session = ctx.session;
                            Preconditions.checkIndex(session, 0);
                            SessionHash flowLogger = SessionHash.forSession(session);
                            // The second argument hashes the current nano-time string, so each run
                            // gets its own flow id even for the same media.
                            long flowId = flowLogger.generateFlowId(658835346, ObjectHelpers.nanoTimeString().hashCode());
                            // The metrics logger carries the flow logger, flow id and media. Its
                            // ended flag makes sure the flow is closed only once, and
                            // finish(fatal) in the outer finally always runs.
                            MetricsLogger qpl = new MetricsLogger();
                            qpl.flowLogger = flowLogger;
                            qpl.flowId = flowId;
                            qpl.media = media;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // Stays 0 when media.stickers is null, so the total_stickers
                            // annotation is 0 rather than throwing.
                            int stickerCount = 0;
                            // Metrics setup runs in its own try, so a failure while annotating
                            // only logs an error and never stops the ingestion step.
                            try {
                                flowLogger.flowStart(flowId, "StickerIsolationQPL", false);
                                PendingMedia loggedMedia = qpl.media;
                                qpl.putInt("log_version", 0);
                                qpl.putString("upload_id", loggedMedia.uploadId);
                                qpl.putString("upload_key", loggedMedia.uploadKey);
                                qpl.putString(StringLookup4.lookupString(), MediaEventLogger.mediaEventType(loggedMedia));
                                qpl.putString("share_type", loggedMedia.shareType().name());
                                List loggedStickers = loggedMedia.stickers;
                                if (loggedStickers != null) {
                                    stickerCount = loggedStickers.size();
                                }
                                qpl.putInt("total_stickers", stickerCount);
                                qpl.markPoint("flow_start");
                                qpl.putString("stickers", StickerSummary.describe(loggedMedia.stickers));
                            } catch (Exception e) {
                                Logger9.logError("StickerIsolationQPL", "QPL logging error", e);
                            }

                            // Non-null only when an exception escapes the inner catch handler
                            // itself. In every other case the finally passes null to qpl.finish.
                            Exception fatal = null;
                            StepResult result;
                            try {
                                // Inner try: any Exception from render, verification or upload
                                // becomes a StepFailed result. The outer try only sees errors
                                // thrown by that handling code.
                                try {
                                    VisualPlan plan;
                                    // With a saved visual checkpoint, the plan must decode. A null
                                    // decode result throws CombinedRejection, which the catch
                                    // turns into a fallback because hasVisualCheckpoint is true.
                                    if (hasVisualCheckpoint) {
                                        plan = CombinedVisualPlanCodec.INSTANCE.decode(sticker.visualCheckpoint);
                                        if (plan == null) {
                                            throw new StickerIsolationIngestionStep$CombinedRejection("Combined M2 visual checkpoint is invalid");
                                        }
                                        String checkpointPath = sticker.combinedPath;
                                        // Applies only to an already accepted and ready combined
                                        // file that has a path. A missing file passes this check,
                                        // but an existing file that fails OutputChecks.isValid
                                        // fails requireTrue.
                                        if (sticker.combinedAccepted && sticker.combinedReady && checkpointPath != null) {
                                            IsolationContext.requireTrue(
                                                    !FileChecks.fileExists(checkpointPath) || OutputChecks.isValid(checkpointPath),
                                                    new StateOnSurfaceFactory(163));
                                        }
                                    } else {
                                        plan = null;
                                    }

                                    // A combined file that was rendered but never accepted must still be valid.
                                    boolean checkpointInvalid = false;
                                    // Computed before the runPart calls below. The resulting throw
                                    // is deferred until the plan checks have run, so a plan or
                                    // attach failure is reported ahead of an invalid combined
                                    // file.
                                    if (plan != null && !sticker.combinedAccepted && sticker.combinedReady) {
                                        checkpointInvalid = !OutputChecks.isValid(sticker.combinedPath);
                                    }

                                    // Becomes true only when a render pass completes in this call.
                                    // It decides whether logRenderSuccess is reported.
                                    boolean rendered = false;
                                    // Each runPart call is the left operand of its ||, so all four
                                    // always run. A change in combined marks base as changed, and
                                    // a change in base marks sticker as changed, while alpha is
                                    // tracked on its own. Example: only combined changes gives
                                    // combinedChanged, baseChanged and stickerChanged all true, so
                                    // persist runs once.
                                    boolean combinedChanged = IsolationContext.runPart(qpl, "combined", sticker.combinedPath,
                                            new ObservableTask(sticker, 3), sticker.combinedReady);
                                    boolean baseChanged = IsolationContext.runPart(qpl, "base", sticker.basePath,
                                            new ObservableTask(sticker, 4), sticker.baseReady) || combinedChanged;
                                    boolean stickerChanged = IsolationContext.runPart(qpl, "sticker", sticker.stickerPath,
                                            new ObservableTask(sticker, 5), sticker.stickerEnabled) || baseChanged;
                                    boolean alphaChanged = IsolationContext.runPart(qpl, "alpha", sticker.alphaPath,
                                            new ObservableTask(sticker, 6), sticker.alphaEnabled);
                                    if (alphaChanged || stickerChanged) {
                                        media.persist();
                                    }

                                    if (plan != null) {
                                        // The plan must match the media unless the combined file
                                        // is both accepted and ready. Any plan not yet accepted
                                        // must also attach its visual state to the session and
                                        // media.
                                        if (!sticker.combinedAccepted || !sticker.combinedReady) {
                                            IsolationContext.requireTrue(plan.checkMedia(media), new StateOnSurfaceFactory(165));
                                        }
                                        if (!sticker.combinedAccepted) {
                                            IsolationContext.requireTrue(VisualStateBridge.INSTANCE.tryAttach(plan, ctx.session, media),
                                                    new StateOnSurfaceFactory(164));
                                        }
                                    }
                                    if (checkpointInvalid) {
                                        IllegalStateException rejection;
                                        // An accepted file cannot be re-rendered, so it is
                                        // rejected as CombinedRejection and the catch sends it to
                                        // the fallback flow.
                                        if (sticker.combinedAccepted) {
                                            rejection = new StickerIsolationIngestionStep$CombinedRejection("Combined M2 checkpoint file is missing or invalid");
                                        } else {
                                            // A file not yet accepted loses its ready flag and its
                                            // stale checkpoint file, and the plain
                                            // IllegalStateException lets the catch count it as a
                                            // retryable render attempt.
                                            sticker.combinedReady = false;
                                            String stalePath = sticker.combinedPath;
                                            if (stalePath != null) {
                                                IsolationContext.clearCheckpoint(stalePath, "combined");
                                            }
                                            rejection = CollectionUtils4.newIllegalState("Combined M2 checkpoint file is missing or invalid");
                                        }
                                        throw rejection;
                                    }

                                    // A ready combined file skips all rendering and goes straight
                                    // to plan verification and upload.
                                    if (sticker.combinedReady) {
                                        qpl.markPoint("checkpoint_skip_render");
                                    } else {
                                        if (plan != null) {
                                            // Recorded before rendering starts so that, if
                                            // rendering fails, the catch can read hasDubSource and
                                            // reject without waiting for the retry limit.
                                            sticker.hasDubSource = plan.details.hasDubSource();
                                        }
                                        ctx.reporter.logRenderStart(media, null, null);
                                        UserSession renderSession = ctx.session;
                                        // Config flag read once per render. It decides whether
                                        // overlay tracks run one after another or in a thread
                                        // pool, and it is logged as parallel_overlay.
                                        boolean parallelOverlay = CollectionUtils4.isEnabled(
                                                CollectionUtils4.configFor(renderSession, false), 36327396030438466L);
                                        Context context = ctx.context;
                                        Preconditions.checkIndex(context, 0);
                                        // One renderer carries context, session and the parallel
                                        // flag for every track source built below.
                                        TrackRenderer renderer = new TrackRenderer();
                                        renderer.context = context;
                                        renderer.session = renderSession;
                                        renderer.parallelOverlay = parallelOverlay;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        EncodeEngine encodeEngine = EncodeDefaults.INSTANCE;
                                        // Encoding is done once here, and its result is shared by
                                        // the base job and every overlay job.
                                        EncodeResult encoded = encodeEngine.encode(ctx.context, ctx.session, media, 0,
                                                media.sourceTag, false, false, false);

                                        if (plan != null) {
                                            PlanDetails details = plan.details;
                                            // Progress callback invoked after each finished stage:
                                            // base track, each overlay, stem attachment and the
                                            // final combined checkpoint.
                                            ProgressTask progress = new ProgressTask(media, 1);
                                            Preconditions.checkIndex(details, 4);
                                            IngestionData audioIngestion = media.ingestionData;
                                            LayeredAudioData layeredAudio = audioIngestion.layeredAudio;
                                            // Clears the layered audio list but keeps the previous
                                            // track count, which is 0 when there was none.
                                            // Example: trackCount 3 becomes new
                                            // LayeredAudioData(empty list, 3).
                                            int audioTrackCount = layeredAudio != null ? layeredAudio.trackCount : 0;
                                            String alphaPath = null;
                                            EmptyList2 none = EmptyList2.INSTANCE;
                                            audioIngestion.layeredAudio = new LayeredAudioData(none, audioTrackCount);
                                            List stickers = media.stickers;
                                            // A null sticker list is treated as empty from here
                                            // on, so the index lookups and count checks below
                                            // always have a list to work on.
                                            if (stickers == null) {
                                                stickers = none;
                                            }
                                            // True when the plan's expected count equals
                                            // DEFAULT_VARIANT. It decides whether sticker and
                                            // alpha tracks are rendered and whether the output is
                                            // muxed. Without it the base file is the output.
                                            boolean hasOverlay = EqualityHelpers.sameValue(details.expectedCount, Constants2.DEFAULT_VARIANT);

                                            // An overlay plan with no stickers fails as an
                                            // IOException before any path or file is prepared.
                                            if (stickers.isEmpty() && hasOverlay) {
                                                throw CommonHelpers.newIOException("No stickers found, cannot run isolation");
                                            }
                                            sticker.hasDubSource = details.hasDubSource();
                                            stickers.size();
                                            boolean hasLayeredAudio = media.hasLayeredAudio();
                                            Context renderContext = renderer.context;
                                            // Only logged as an annotation here: true on low-RAM
                                            // devices or when the media has layered audio.
                                            boolean dynamicGraph = DeviceUtils.isLowRam(renderContext) || hasLayeredAudio;
                                            qpl.putBool("use_dynamic_media_graph", dynamicGraph);

                                            // Each plan index list is resolved against the media's
                                            // stickers, so every index must be inside that list or
                                            // get throws. Example: stickers [A, B, C] with
                                            // baseIndices [0] and stickerIndices [1, 2] gives base
                                            // [A] and removable [B, C].
                                            List baseIndices = details.baseIndices;
                                            ArrayList baseStickers = ListFactory5.newArrayList(baseIndices);
                                            Iterator baseIt = baseIndices.iterator();
                                            while (baseIt.hasNext()) {
                                                baseStickers.add(stickers.get(IteratorHelpers.nextInt(baseIt)));
                                            }
                                            List stickerIndices = details.stickerIndices;
                                            ArrayList removable = ListFactory5.newArrayList(stickerIndices);
                                            Iterator stickerIt = stickerIndices.iterator();
                                            while (stickerIt.hasNext()) {
                                                removable.add(stickers.get(IteratorHelpers.nextInt(stickerIt)));
                                            }
                                            // Retained stickers are resolved the same way. They
                                            // get their own overlay pair and are not counted in
                                            // the split check below.
                                            List retainedIndices = details.retainedIndices;
                                            ArrayList retained = ListFactory5.newArrayList(retainedIndices);
                                            Iterator retainedIt = retainedIndices.iterator();
                                            while (retainedIt.hasNext()) {
                                                retained.add(stickers.get(IteratorHelpers.nextInt(retainedIt)));
                                            }
                                            // A base-only plan must have no stickers and no
                                            // retained stickers, and it must carry dub-source
                                            // audio. An overlay plan needs at least one removable
                                            // sticker.
                                            if (!hasOverlay) {
                                                if (!stickers.isEmpty() || !retained.isEmpty() || !details.hasDubSource()) {
                                                    throw CollectionUtils4.newIllegalState("A base-only plan needs dub-source audio and no sticker regions");
                                                }
                                            } else if (removable.isEmpty()) {
                                                throw CollectionUtils4.newIllegalState("runCombined() called but no eligible stickers");
                                            }
                                            // Every sticker must land in exactly one of base or
                                            // removable. Example: 3 stickers split as 1 base and 1
                                            // removable gives 2 != 3 and throws.
                                            if (baseStickers.size() + removable.size() != stickers.size()) {
                                                throw FileChecks.newIllegalStateWithIndices("Sticker split lost stickers: ", " != ",
                                                        baseStickers.size() + removable.size(), stickers.size());
                                            }
                                            qpl.putInt("eligible_count", removable.size());
                                            qpl.putInt("ineligible_count", baseStickers.size());
                                            qpl.putInt("retained_count", retained.size());
                                            qpl.putBool("parallel_overlay", renderer.parallelOverlay);

                                            String combinedPath = sticker.combinedPath;
                                            // If any path the plan needs is missing, the whole set
                                            // is regenerated from one fresh directory prefix,
                                            // replacing even paths already set. A base-only plan
                                            // does not require sticker or alpha paths.
                                            if (sticker.basePath == null
                                                    || (hasOverlay && (sticker.stickerPath == null || sticker.alphaPath == null))
                                                    || combinedPath == null) {
                                                String prefix = FileUtil.resolveDirectory(renderContext, false);
                                                sticker.basePath = TrackRenderer.withSuffix(prefix, "_base");
                                                if (hasOverlay) {
                                                    sticker.stickerPath = TrackRenderer.withSuffix(prefix, "_sticker");
                                                    sticker.alphaPath = TrackRenderer.withSuffix(prefix, "_alpha");
                                                }
                                                combinedPath = TrackRenderer.withSuffix(prefix, "_combined");
                                                sticker.combinedPath = combinedPath;
                                            }

                                            // A finished checkpoint whose file is gone invalidates all track checkpoints.
                                            Pair2 baseFlag = CollectionUtils4.pairOf(sticker.baseReady, sticker.basePath);
                                            Pair2 stickerFlag = CollectionUtils4.pairOf(sticker.stickerEnabled, sticker.stickerPath);
                                            Pair2 alphaFlag = CollectionUtils4.pairOf(sticker.alphaEnabled, sticker.alphaPath);
                                            // Checked in order: combined, then base, sticker and
                                            // alpha. The first entry marked done whose file fails
                                            // OutputChecks.isValid clears all four flags and stops
                                            // the loop. Example: baseReady true with an invalid
                                            // base file forces a full re-render.
                                            List checkpoints = Arrays.asList(FileChecks.checkpointPairs(sticker.combinedReady,
                                                    combinedPath, baseFlag, stickerFlag, alphaFlag));
                                            Iterator checkpointIt = checkpoints.iterator();
                                            while (checkpointIt.hasNext()) {
                                                Pair2 flag = CommonHelpers.nextPair(checkpointIt);
                                                boolean done = CollectionUtils4.isTrue(flag.first);
                                                String path = (String) flag.second;
                                                if (done && !OutputChecks.isValid(path)) {
                                                    sticker.baseReady = false;
                                                    sticker.stickerEnabled = false;
                                                    sticker.alphaEnabled = false;
                                                    sticker.combinedReady = false;
                                                    break;
                                                }
                                            }

                                            // Retained-overlay paths are created on first need. If
                                            // either file is invalid, both flags are cleared so
                                            // the pair is always rendered together.
                                            boolean noRetained = retained.isEmpty();
                                            if (!noRetained) {
                                                if (sticker.translationStickerPath == null || sticker.translationAlphaPath == null) {
                                                    String prefix = FileUtil.resolveDirectory(renderContext, false);
                                                    sticker.translationStickerPath = TrackRenderer.withSuffix(prefix, "_translation_retained_sticker");
                                                    sticker.translationAlphaPath = TrackRenderer.withSuffix(prefix, "_translation_retained_alpha");
                                                }
                                                if (!OutputChecks.isValid(sticker.translationStickerPath)
                                                        || !OutputChecks.isValid(sticker.translationAlphaPath)) {
                                                    sticker.translationStickerOn = false;
                                                    sticker.translationAlphaOn = false;
                                                }
                                            }
                                            // When the base track is not ready, retained overlays
                                            // are never treated as done, so they are rendered
                                            // again alongside the new base.
                                            if (!sticker.baseReady) {
                                                sticker.translationStickerOn = false;
                                                sticker.translationAlphaOn = false;
                                            }

                                            // The effective paths start here. A base-only plan
                                            // passes null sticker and alpha paths, and no retained
                                            // stickers means null retained paths. Null paths leave
                                            // their tracks out of the list built below.
                                            String basePath = sticker.basePath;
                                            if (basePath == null) {
                                                throw CollectionUtils4.newIllegalState("basePath null after generation");
                                            }
                                            String stickerPath = sticker.stickerPath;
                                            if (!hasOverlay) {
                                                stickerPath = null;
                                            }
                                            String generatedAlpha = sticker.alphaPath;
                                            if (hasOverlay) {
                                                alphaPath = generatedAlpha;
                                            }
                                            String finalCombined = sticker.combinedPath;
                                            if (finalCombined == null) {
                                                throw CollectionUtils4.newIllegalState("combinedPath null after generation");
                                            }
                                            String retainedStickerPath = noRetained ? null : sticker.translationStickerPath;
                                            String retainedAlphaPath = noRetained ? null : sticker.translationAlphaPath;

                                            // Base source from the stickers kept in the base. Its
                                            // last argument is false, while every overlay source
                                            // below passes true.
                                            TrackSource2 baseSource = TrackRenderer.buildTrack(renderer, media, "base", baseStickers, false);
                                            // Track order is base, sticker, alpha, retained
                                            // sticker, retained alpha. The same order is used for
                                            // the dimension check, the mux inputs and the files
                                            // deleted afterwards.
                                            PairListBuilder trackBuilder = PairLists.newBuilder();
                                            PairLists.addPair("base", basePath, trackBuilder);
                                            if (stickerPath != null) {
                                                PairLists.addPair("sticker", stickerPath, trackBuilder);
                                            }
                                            if (alphaPath != null) {
                                                PairLists.addPair("alpha", alphaPath, trackBuilder);
                                            }
                                            if (retainedStickerPath != null) {
                                                PairLists.addPair("translation_retained_sticker", retainedStickerPath, trackBuilder);
                                            }
                                            if (retainedAlphaPath != null) {
                                                PairLists.addPair("translation_retained_alpha", retainedAlphaPath, trackBuilder);
                                            }
                                            AbstractCollection tracks = ListFactory5.build(trackBuilder);
                                            // The plan's trackCount must equal the tracks
                                            // produced. Example: a plan expecting 5 tracks with no
                                            // retained stickers produces 3 and throws.
                                            if (details.trackCount() != tracks.size()) {
                                                throw FileChecks.newIllegalStateWithIndices("Visual plan expected ",
                                                        " tracks, produced ", details.trackCount(), tracks.size());
                                            }

                                            // Counts overlays after the base. Example: base alone
                                            // gives 0, base with a sticker and alpha pair gives 2,
                                            // and adding the retained pair gives 4. Any other
                                            // count is rejected just below.
                                            int overlayCount = tracks.size() - 1;
                                            RunningStats stats = new RunningStats();
                                            stats.media = media;
                                            stats.overlayCount = overlayCount;
                                            // One progress slot per track: index 0 for the base,
                                            // then one for each overlay in track order.
                                            double[] weights = new double[overlayCount + 1];
                                            stats.samples = weights;
                                            // The sticker pair and the retained pair each get
                                            // their own StatsTracker. The tracker is shared by the
                                            // two tracks of a pair.
                                            stats.stickerTracker = new StatsTracker(stats, 1);
                                            stats.retainedTracker = new StatsTracker(stats, 3);
                                            if (overlayCount != 0 && overlayCount != 2 && overlayCount != 4) {
                                                throw ModelHelpers.newIllegalArgument("Expected 0, 2 or 4 overlay tracks, got ", overlayCount);
                                            }
                                            // Each slot is seeded from its checkpoint flag, so
                                            // resumed work starts with progress already shown.
                                            // Slot 4 is set to 0.0 or 1.0 directly. Progress is
                                            // posted only when the weighted mean is above zero.
                                            weights[0] = WeightHelpers.weight(sticker.baseReady ? 1 : 0);
                                            if (overlayCount > 0) {
                                                weights[1] = WeightHelpers.weight(sticker.stickerEnabled ? 1 : 0);
                                                weights[2] = WeightHelpers.weight(sticker.alphaEnabled ? 1 : 0);
                                                if (overlayCount == 4) {
                                                    weights[3] = WeightHelpers.weight(sticker.translationStickerOn ? 1 : 0);
                                                    weights[4] = !sticker.translationAlphaOn ? 0.0 : 1.0;
                                                }
                                            }
                                            double weightedMean = RunningStats.weightedMean(stats);
                                            if (weightedMean > 0.0) {
                                                media.setProgress(CoverPhotoState.RENDERING, weightedMean);
                                            }
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;

                                            List stickerTracks;
                                            // Overlay tracks exist only when both the sticker and
                                            // alpha paths are set. Both share the sticker tracker
                                            // and carry their own checkpoint and finalizer tasks.
                                            if (stickerPath != null && alphaPath != null) {
                                                TrackSource2 stickerSource = TrackRenderer.buildTrack(renderer, media, "sticker", removable, true);
                                                Tracker stickerTracker = stats.stickerTracker;
                                                OverlayTrack stickerTrack = new OverlayTrack(TrackKind.STICKER, stickerTracker, stickerSource,
                                                        "sticker", stickerPath, new ObservableTask(sticker, 13), new ObservableTask(sticker, 14));
                                                TrackSource2 alphaSource = TrackRenderer.buildTrack(renderer, media, "alpha", removable, true);
                                                stickerTracks = Arrays.asList(new OverlayTrack[]{stickerTrack,
                                                        new OverlayTrack(TrackKind.ALPHA, stickerTracker, alphaSource, "alpha", alphaPath,
                                                                new ObservableTask(sticker, 15), new ObservableTask(sticker, 16))});
                                            } else {
                                                stickerTracks = none;
                                            }
                                            List retainedTracks;
                                            // The retained pair is built the same way from the
                                            // retained stickers, under its own labels and paths.
                                            if (retainedStickerPath != null && retainedAlphaPath != null) {
                                                TrackSource2 stickerSource = TrackRenderer.buildTrack(renderer, media,
                                                        "translation_retained_sticker", retained, true);
                                                Tracker retainedTracker = stats.retainedTracker;
                                                OverlayTrack stickerTrack = new OverlayTrack(TrackKind.STICKER, retainedTracker, stickerSource,
                                                        "translation_retained_sticker", retainedStickerPath,
                                                        new ObservableTask(sticker, 17), new ObservableTask(sticker, 18));
                                                TrackSource2 alphaSource = TrackRenderer.buildTrack(renderer, media,
                                                        "translation_retained_alpha", retained, true);
                                                retainedTracks = Arrays.asList(new OverlayTrack[]{stickerTrack,
                                                        new OverlayTrack(TrackKind.ALPHA, retainedTracker, alphaSource,
                                                                "translation_retained_alpha", retainedAlphaPath,
                                                                new ObservableTask(sticker, 19), new ObservableTask(sticker, 20))});
                                            } else {
                                                retainedTracks = none;
                                            }
                                            // A plan with dub-source audio starts stems from the
                                            // base source here.
                                            if (details.hasDubSource()) {
                                                StemStarter.start(renderContext, renderer.session, baseSource);
                                                throw ExceptionFactory.createAndThrow();
                                            }

                                            boolean stemsWanted;
                                            // Stems are considered only when the plan's outputs
                                            // contain this feature. When stems were requested
                                            // without dub-source audio, they are dropped only if
                                            // the media has exactly one source that does not
                                            // support stems. In every other case they are wanted.
                                            if (details.outputs.contains(OutputFeature.ALEXANDRIA)) {
                                                if (sticker.stemsRequested && !details.hasDubSource()) {
                                                    StemEligibility eligibility = StemEligibility.INSTANCE;
                                                    stemsWanted = !(StemEligibility.sourceCount(media) == 1 && !eligibility.supportsStems(media));
                                                } else {
                                                    stemsWanted = true;
                                                }
                                            } else {
                                                stemsWanted = false;
                                            }
                                            // Atomic counter, so each combined stem request gets
                                            // its own id even when renders overlap.
                                            long requestId = TrackRenderer.nextId.incrementAndGet();
                                            CombinedStemSource stemSource = new CombinedStemSource(renderer, media, requestId);
                                            UserSession stemSession = renderer.session;
                                            StemAttacher attacher = new StemAttacher(stemSource, stemSession, media);
                                            // Stem start is best effort. Any failure is logged as
                                            // a warning and the render continues without stems,
                                            // using the attacher created above.
                                            try {
                                                ConfigReader stemConfig = CollectionUtils4.configFor(stemSession, false);
                                                boolean stemsGate = CommonHelpers.getMobileConfigBool(ConfigMode.SECONDARY, stemConfig,
                                                        36330582896045043L);
                                                if (stemsWanted && stemsGate && CollectionUtils4.isEnabled(
                                                        MobileConfigProvider.forSession(stemSession, false), 36330582896503798L)) {
                                                    StemStarter.start(renderer.context, stemSession, baseSource);
                                                    throw ExceptionFactory.createAndThrow();
                                                }
                                            } catch (Exception e) {
                                                Logger9.logWarning("StickerIsolation", e, "startStems failed; shipping without stems");
                                            }

                                            // Any failure from here on releases the stem attacher before propagating.
                                            try {
                                                // A ready base skips its render. Otherwise the flag
                                                // is set only after runTrack returns, so a failed
                                                // base render stays not ready for the next attempt.
                                                if (sticker.baseReady) {
                                                    qpl.markPoint("checkpoint_skip_base");
                                                } else {
                                                    TrackRenderer.runTrack(qpl, "base", basePath,
                                                            new BaseTrackJob(baseSource, media, renderer, qpl, encoded, stats, basePath, 2));
                                                    sticker.baseReady = true;
                                                    progress.invoke();
                                                }
                                                // Checked even when the base was skipped by
                                                // checkpoint, so a stale or truncated base file
                                                // fails here instead of during muxing.
                                                if (!OutputChecks.isValid(basePath)) {
                                                    throw LayoutInflaterUtils.newStateError("Base track output missing or under 4 KB: path=", basePath);
                                                }
                                                // The probed base size is reused for every overlay
                                                // job. A zero or negative side means the file cannot
                                                // be used, so the step throws.
                                                Pair2 baseDims = TrackRenderer.probeTrack(basePath);
                                                int baseWidth = ViewMathUtils.probeWidth(baseDims);
                                                int baseHeight = ObjectHelpers.probeHeight(baseDims);
                                                if (baseWidth <= 0 || baseHeight <= 0) {
                                                    throw CollectionUtils4.newIllegalState(StringUtils.joinArgs("Base track has invalid dimensions: ",
                                                            "x", ", path=", basePath, baseWidth, baseHeight));
                                                }
                                                qpl.putInt("base_width", baseWidth);
                                                qpl.putInt("base_height", baseHeight);

                                                // Retained overlays come before sticker overlays.
                                                // Tracks whose checkpoint is already set are skipped
                                                // with a checkpoint_skip_<label> marker.
                                                AbstractCollection overlays = ListUtils4.concat(retainedTracks, stickerTracks);
                                                ArrayList pending = CollectionUtils4.newArrayList();
                                                for (Object entry : overlays) {
                                                    OverlayTrack track = (OverlayTrack) entry;
                                                    if (ValueHelpers.isCheckpointed(track.checkpoint)) {
                                                        qpl.markPoint(StringUtils.concatTwo("checkpoint_skip_", track.label));
                                                        continue;
                                                    }
                                                    pending.add(track);
                                                }
                                                OverlayTrackJob overlayJob = new OverlayTrackJob(qpl, encoded, renderer, baseHeight, baseWidth, 1,
                                                        hasLayeredAudio);
                                                // Sequential mode renders, finalizes and reports
                                                // progress for one track at a time, so the first
                                                // failure stops the tracks after it.
                                                if (!renderer.parallelOverlay) {
                                                    qpl.markPoint("execution_mode_sequential");
                                                    for (Object entry : pending) {
                                                        OverlayTrack track = (OverlayTrack) entry;
                                                        overlayJob.invoke(track);
                                                        track.finalizer.invoke();
                                                        progress.invoke();
                                                    }
                                                } else if (!pending.isEmpty()) {
                                                    pending.size();
                                                    qpl.markPoint("execution_mode_parallel");
                                                    qpl.markPoint("parallel_overlay_start");
                                                    Object lock = CommonHelpers.newObject();
                                                    ThreadCounter threadCounter = new ThreadCounter(0);
                                                    ExecutorService overlayExecutor = Executors.newFixedThreadPool(pending.size(),
                                                            new NamedThreadFactory(threadCounter, 4));
                                                    ArrayList futures = ListFactory5.newArrayList(pending);
                                                    for (Object entry : pending) {
                                                        futures.add(overlayExecutor.submit(new OverlayTrackCallable(1, overlayJob, lock,
                                                                (OverlayTrack) entry, progress)));
                                                    }
                                                    try {
                                                        ArrayList errors = CollectionUtils4.newArrayList();
                                                        Iterator futureIt = futures.iterator();
                                                        while (futureIt.hasNext()) {
                                                            Future future = ObjectHelpers2.nextFuture(futureIt);
                                                            try {
                                                                future.get();
                                                            } catch (ExecutionException e) {
                                                                // The task's own exception is kept when it is an
                                                                // Exception. Any other Throwable is wrapped in an
                                                                // IOException so the collected list holds only
                                                                // Exceptions.
                                                                Throwable cause = e.getCause();
                                                                if (cause instanceof Exception) {
                                                                    errors.add((Exception) cause);
                                                                } else {
                                                                    errors.add(ObjectHelpers2.newIOException("Overlay transcode failed", cause));
                                                                }
                                                            } catch (InterruptedException e) {
                                                                // Restores the interrupt flag before recording, so
                                                                // callers further up can still see the interruption.
                                                                ObjectHelpers2.interruptCurrentThread();
                                                                errors.add(ObjectHelpers2.newIOException("Overlay transcode interrupted", e));
                                                            }
                                                        }
                                                        if (!errors.isEmpty()) {
                                                            qpl.markPoint("parallel_overlay_fail");
                                                            Exception firstError = (Exception) ListUtils4.first(errors);
                                                            Iterator restIt = ListUtils4.drop(errors, 1).iterator();
                                                            while (restIt.hasNext()) {
                                                                Suppressor.addSuppressed(firstError, (Exception) restIt.next());
                                                            }
                                                            throw firstError;
                                                        }
                                                        qpl.markPoint("parallel_overlay_success");
                                                    } finally {
                                                        // shutdownNow runs on success and on failure, so no
                                                        // pool thread outlives this step.
                                                        overlayExecutor.shutdownNow();
                                                    }
                                                }

                                                // Each overlay pair is checked against the stickers
                                                // it was rendered from, after all overlay files
                                                // exist.
                                                if (stickerPath != null && alphaPath != null) {
                                                    TrackRenderer.checkOverlayPair(renderer, qpl, stickerPath, alphaPath, removable);
                                                }
                                                if (retainedStickerPath != null && retainedAlphaPath != null) {
                                                    TrackRenderer.checkOverlayPair(renderer, qpl, retainedStickerPath, retainedAlphaPath, retained);
                                                }
                                                // Probes every track file in track order. Every size
                                                // must equal the base's, or each track's size is
                                                // logged as validate_<name>_dims, written as first x
                                                // second, and an IOException lists them all.
                                                ArrayList dims = ListFactory5.newArrayList(tracks);
                                                Iterator dimsSourceIt = tracks.iterator();
                                                while (dimsSourceIt.hasNext()) {
                                                    Pair2 track = CommonHelpers.nextPair(dimsSourceIt);
                                                    PairLists.addPair(track.first, TrackRenderer.probeTrack((String) track.second), dims);
                                                }
                                                String dimsSummary = JoinHelpers.joinToString(", ", dims, new PairFormatter(22));
                                                Iterator dimsIt = dims.iterator();
                                                while (dimsIt.hasNext()) {
                                                    if (!Preconditions.areEqual(CommonHelpers.nextPair(dimsIt).second, ((Pair2) dims.get(0)).second)) {
                                                        Iterator mismatchIt = dims.iterator();
                                                        while (mismatchIt.hasNext()) {
                                                            Pair2 entry = CommonHelpers.nextPair(mismatchIt);
                                                            String name = (String) entry.first;
                                                            Pair2 size = (Pair2) entry.second;
                                                            qpl.putString(StringUtils.concat3("validate_", name, "_dims"),
                                                                    ValueHelpers.appendTo(size.second, "x", CollectionUtils4.startBuilder(size.first)));
                                                        }
                                                        throw FileChecks.newIOException("Track dimension mismatch: ", dimsSummary);
                                                    }
                                                }

                                                ArrayList trackPaths = ListFactory5.newArrayList(tracks);
                                                Iterator pathIt = tracks.iterator();
                                                while (pathIt.hasNext()) {
                                                    trackPaths.add((String) CommonHelpers.nextPair(pathIt).second);
                                                }
                                                // Without overlays, the base file is the output and
                                                // no mux happens. With overlays, all track files are
                                                // muxed into the combined path. A mux failure logs
                                                // its class and message ("null" when absent) and is
                                                // rethrown.
                                                String outputPath = basePath;
                                                if (hasOverlay) {
                                                    outputPath = finalCombined;
                                                    trackPaths.size();
                                                    qpl.markPoint("mux_start");
                                                    try {
                                                        Muxer.mux(trackPaths, outputPath);
                                                        qpl.markPoint("mux_success");
                                                        qpl.logFile("combined", outputPath);
                                                        MetricsLogger.fileSize(finalCombined);
                                                    } catch (Exception muxError) {
                                                        qpl.markPoint("mux_fail");
                                                        qpl.putString("mux_error_type", CollectionUtils4.className(muxError));
                                                        String message = muxError.getMessage();
                                                        qpl.putString("mux_error_message", message == null ? "null" : message);
                                                        throw muxError;
                                                    }
                                                }
                                                int trackTotal = details.trackCount();
                                                // Candidate path for a stem-layered copy, formed by
                                                // adding the _layered suffix to the output path.
                                                String layeredPath = TrackRenderer.withSuffix(outputPath, "_layered");
                                                StemAttachCallback attachCallback = new StemAttachCallback(qpl, outputPath, layeredPath, trackTotal, 8);
                                                Iterator noneIt = none.iterator();
                                                if (noneIt.hasNext()) {
                                                    noneIt.next();
                                                    throw LayoutInflaterUtils.newUnsupported("getKey");
                                                }
                                                // If attach returns the same path, no stems were
                                                // attached and the unused layered path is deleted.
                                                // Otherwise the layered file becomes the combined
                                                // path and the unlayered output is deleted.
                                                if (Preconditions.areEqual(attacher.attach(outputPath, attachCallback), outputPath)) {
                                                    qpl.markPoint("stem_attach_skipped");
                                                    TrackRenderer.deleteFile(layeredPath);
                                                } else {
                                                    qpl.logFile("layered", layeredPath);
                                                    sticker.combinedPath = layeredPath;
                                                    progress.invoke();
                                                    TrackRenderer.deleteFile(outputPath);
                                                }
                                                // The manifest is written before the ready flags are
                                                // set. A missing manifest throws while combinedReady
                                                // is still false, so the catch treats it as a render
                                                // failure that can be retried.
                                                sticker.trackCount = tracks.size();
                                                String manifestId = AudioCheckpointWriter.INSTANCE.write(details, media, sticker);
                                                if (manifestId == null) {
                                                    throw CollectionUtils4.newIllegalState("Combined M2 video-edit params missing verified audio");
                                                }
                                                sticker.manifestId = manifestId;
                                                sticker.stage = 1;
                                                sticker.combinedReady = true;
                                                progress.invoke();
                                                // Removes the per-track files listed for muxing. The
                                                // combined or layered file kept in
                                                // sticker.combinedPath is not in that list.
                                                Iterator deleteIt = trackPaths.iterator();
                                                while (deleteIt.hasNext()) {
                                                    TrackRenderer.deleteFile(CollectionUtils4.nextString(deleteIt));
                                                }
                                                if (sticker.combinedPath == null) {
                                                    throw CollectionUtils4.newIllegalState("combinedPath cleared during mux");
                                                }
                                            } catch (Throwable renderFailure) {
                                                attacher.cancel();
                                                throw renderFailure;
                                            }
                                        } else {
                                            // Legacy path without a decoded plan: stickers are
                                            // sorted by the live eligibility gate instead of saved
                                            // plan indices.
                                            ProgressTask progress = new ProgressTask(media, 0);
                                            List mediaStickers = media.stickers;
                                            if (mediaStickers == null || mediaStickers.isEmpty()) {
                                                throw CommonHelpers.newIOException("No stickers found, cannot run isolation");
                                            }
                                            mediaStickers.size();
                                            boolean hasLayeredAudio = media.hasLayeredAudio();
                                            Context renderContext = renderer.context;
                                            boolean dynamicGraph = DeviceUtils.isLowRam(renderContext) || hasLayeredAudio;
                                            qpl.putBool("use_dynamic_media_graph", dynamicGraph);
                                            // Two config gates are read. Enabling either one
                                            // allows the eligibility checks.
                                            UserSession gateSession = renderer.session;
                                            ConfigMode mode = ConfigMode.PRIMARY;
                                            Preconditions.requireNotNullLocale(mode);
                                            Preconditions.checkIndex(gateSession, 0);
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            boolean gateOn = CommonHelpers.getMobileConfigBool(mode,
                                                    MobileConfigProvider.forSession(gateSession, false), 36327396030307392L);
                                            boolean lowRamGateOn = CommonHelpers.getMobileConfigBool(mode,
                                                    MobileConfigProvider.forSession(gateSession, false), 36327396030700612L);

                                            EligibilityResult eligibility;
                                            // Reasons are checked in a fixed order, and the first
                                            // that applies wins: gates off, a previous rejection,
                                            // a surface other than Clips, a non-public account, a
                                            // second attempt, the creation flag, restricted audio,
                                            // post effects, no stickers, a blocking sticker,
                                            // z-order conflict and finally no removable stickers.
                                            decide:
                                            {
                                                if (gateOn || lowRamGateOn) {
                                                    StickerIsolationData previous = media.ingestionData.stickerIsolation;
                                                    // A record already marked rejected sends the media
                                                    // to normal ingestion instead of trying isolation
                                                    // again.
                                                    if (previous != null && previous.rejected) {
                                                        eligibility = StickerIsolationGate.ineligible("ineligible: fallback from previous render failure \u2014 routing to normal ingestion");
                                                    } else if (!media.isClipsSurface()) {
                                                        eligibility = StickerIsolationGate.ineligible("ineligible: wrong surface \u2014 only Clips is eligible (Wearables handled by M1)");
                                                    } else if (PrivacyHelpers.getPrivacy(((ExperimentParams) AccountStore.get(gateSession,
                                                            ExperimentParams.DEFAULT)).privacyHolder) != PrivacyStatus.PrivacyStatusPublic) {
                                                        eligibility = StickerIsolationGate.ineligible("ineligible: private account \u2014 only public accounts are eligible");
                                                    } else if (media.secondAttempt) {
                                                        eligibility = StickerIsolationGate.ineligible("ineligible: second upload attempt \u2014 skipping isolation");
                                                    } else if (media.creation.fromBasel) {
                                                        eligibility = StickerIsolationGate.ineligible("ineligible: created from Basel \u2014 not supported");
                                                    } else if (MediaAudioChecks.hasRestrictedAudio(media)) {
                                                        eligibility = StickerIsolationGate.ineligible("ineligible: color filter applied \u2014 alters entire frame, blocks Alexandria");
                                                    } else if (!MediaAudioChecks.hasPostEffects(media)) {
                                                        List candidates = media.stickers;
                                                        if (candidates == null) {
                                                            candidates = EmptyList2.INSTANCE;
                                                        }
                                                        if (candidates.isEmpty()) {
                                                            eligibility = StickerIsolationGate.ineligible("ineligible: no stickers present");
                                                        } else {
                                                            // Find the first sticker that blocks the whole media.
                                                            Iterator candidateIt = candidates.iterator();
                                                            String reason = null;
                                                            Object found;
                                                            FilterSource current;
                                                            // Stops at the first gallery sticker, the first
                                                            // avatar sticker whose type ordinal is one of the
                                                            // three listed, or right after examining a GIF
                                                            // sticker. Running out of stickers leaves found
                                                            // null. Example: [text, GIF, gallery] stops at the
                                                            // GIF.
                                                            do {
                                                                if (!candidateIt.hasNext()) {
                                                                    found = null;
                                                                    break;
                                                                }
                                                                found = candidateIt.next();
                                                                current = (FilterSource) found;
                                                                StickerModel7 content = StickerIsolationGate.getStickerContent(current);
                                                                if (content instanceof GalleryStickerModel) {
                                                                    break;
                                                                }
                                                                if (content instanceof AvatarStickerModel) {
                                                                    AvatarType avatarType = ((AvatarStickerModel) content).avatarInfo().avatarType;
                                                                    if (avatarType != null) {
                                                                        int ordinal = avatarType.ordinal();
                                                                        if (ordinal == 64 || ordinal == 71 || ordinal == 70) {
                                                                            break;
                                                                        }
                                                                    }
                                                                }
                                                            } while (current.stickerKind != StickerType.GIF);
                                                            // Labels the blocker as gallery, avatar, GIF or
                                                            // unknown, using the same checks as the loop, and
                                                            // turns the label into the ineligibility reason.
                                                            FilterSource blocker = (FilterSource) found;
                                                            if (blocker != null) {
                                                                StickerModel7 content = StickerIsolationGate.getStickerContent(blocker);
                                                                String blockerKind;
                                                                if (content instanceof GalleryStickerModel) {
                                                                    blockerKind = "gallery sticker (obfuscation)";
                                                                } else {
                                                                    boolean avatar = false;
                                                                    if (content instanceof AvatarStickerModel) {
                                                                        AvatarType avatarType = ((AvatarStickerModel) content).avatarInfo().avatarType;
                                                                        if (avatarType != null) {
                                                                            int ordinal = avatarType.ordinal();
                                                                            avatar = ordinal == 64 || ordinal == 71 || ordinal == 70;
                                                                        }
                                                                    }
                                                                    if (avatar) {
                                                                        blockerKind = "avatar sticker (obfuscation)";
                                                                    } else {
                                                                        blockerKind = blocker.stickerKind == StickerType.GIF
                                                                                ? "GIF sticker (obfuscation)"
                                                                                : "unknown blocker";
                                                                    }
                                                                }
                                                                reason = StringUtils.concat3("ineligible: blocker: ", blockerKind,
                                                                        " \u2014 media fully blocked from Alexandria");
                                                            }
                                                            // With no blocker, every sticker is sorted into
                                                            // removable or kept by isStickerEligible. The
                                                            // negative-index check guards against the counter
                                                            // overflowing.
                                                            if (reason == null) {
                                                                ArrayList removableStickers = CollectionUtils4.newArrayList();
                                                                ArrayList keptStickers = CollectionUtils4.newArrayList();
                                                                Iterator splitIt = candidates.iterator();
                                                                int firstEligible = 0;
                                                                int index = 0;
                                                                while (splitIt.hasNext()) {
                                                                    Object next = splitIt.next();
                                                                    int nextIndex = index + 1;
                                                                    if (index < 0) {
                                                                        IndexHelpers.throwIndexOverflow();
                                                                        throw ExceptionFactory.createAndThrow();
                                                                    }
                                                                    FilterSource candidate = (FilterSource) next;
                                                                    if (StickerIsolationGate.isStickerEligible(mode, gateSession, candidate)) {
                                                                        removableStickers.add(candidate);
                                                                    } else {
                                                                        keptStickers.add(candidate);
                                                                    }
                                                                    index = nextIndex;
                                                                }
                                                                // Only a mix of removable and kept stickers can
                                                                // conflict. firstEligible is the list index of the
                                                                // first eligible sticker, and lastIneligible the
                                                                // index of the last ineligible one. Example:
                                                                // [eligible, ineligible] gives 0 < 1, a conflict;
                                                                // [ineligible, eligible] gives 1 and 0, which is
                                                                // allowed.
                                                                if (!removableStickers.isEmpty() && !keptStickers.isEmpty()) {
                                                                    // An eligible sticker below an ineligible one would change z-order.
                                                                    Iterator forwardIt = candidates.iterator();
                                                                    while (true) {
                                                                        if (!forwardIt.hasNext()) {
                                                                            firstEligible = -1;
                                                                            break;
                                                                        }
                                                                        if (StickerIsolationGate.isStickerEligible(mode, gateSession,
                                                                                ObjectHelpers2.nextSticker(forwardIt))) {
                                                                            break;
                                                                        }
                                                                        firstEligible++;
                                                                    }
                                                                    int lastIneligible = -1;
                                                                    ListIterator backwardIt = ViewUtils.listIteratorEnd(candidates);
                                                                    while (backwardIt.hasPrevious()) {
                                                                        if (!StickerIsolationGate.isStickerEligible(mode, gateSession,
                                                                                (FilterSource) backwardIt.previous())) {
                                                                            // After previous() returns an element, nextIndex()
                                                                            // is that element's own index, which is the index of
                                                                            // the last ineligible sticker.
                                                                            lastIneligible = backwardIt.nextIndex();
                                                                            break;
                                                                        }
                                                                    }
                                                                    if (firstEligible >= 0 && firstEligible < lastIneligible) {
                                                                        eligibility = StickerIsolationGate.ineligible("ineligible: z-order conflict \u2014 eligible sticker below ineligible would jump to top after server recomposition");
                                                                        break decide;
                                                                    }
                                                                }
                                                                // Success carries the two lists and an empty blocker
                                                                // list. The reason text reports both counts, e.g.
                                                                // "eligible: 2 removable, 1 kept in base".
                                                                if (!removableStickers.isEmpty()) {
                                                                    String summary = StringUtils.formatCounts("eligible: ",
                                                                            " removable, ", " kept in base",
                                                                            removableStickers.size(), keptStickers.size());
                                                                    EmptyList2 noBlockers = EmptyList2.INSTANCE;
                                                                    eligibility = new EligibilityResult();
                                                                    eligibility.eligible = true;
                                                                    eligibility.reason = summary;
                                                                    eligibility.removable = removableStickers;
                                                                    eligibility.keptInBase = keptStickers;
                                                                    eligibility.blockers = noBlockers;
                                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                } else {
                                                                    // When nothing is removable, every sticker is
                                                                    // labelled for the reason text. A text sticker is
                                                                    // labelled emoji-only when its text is not blank
                                                                    // and, with whitespace removed, passes the
                                                                    // isEmptyLike check. Other content uses its type
                                                                    // label, and null content is labelled "unknown".
                                                                    AbstractCollection labels = ListFactory5.newArrayList(candidates);
                                                                    Iterator labelIt = candidates.iterator();
                                                                    while (labelIt.hasNext()) {
                                                                        StickerModel7 content = StickerIsolationGate.getStickerContent(
                                                                                ObjectHelpers2.nextSticker(labelIt));
                                                                        String label;
                                                                        if (content == null) {
                                                                            label = "unknown";
                                                                        } else if (content instanceof TextSticker) {
                                                                            TextInfo textInfo = ((TextSticker) content).textInfo;
                                                                            if (textInfo != null) {
                                                                                String text = textInfo.text;
                                                                                if (text != null && (!StringUtils2.isBlank(text)
                                                                                        && HashUtil2.isEmptyLike(CommonHelpers.regex("\\s").replace(text, ""),
                                                                                        true))) {
                                                                                    label = "emoji-only text (decorative, not obstructing ML)";
                                                                                } else {
                                                                                    label = "text";
                                                                                }
                                                                            } else {
                                                                                label = "text";
                                                                            }
                                                                        } else {
                                                                            label = BitmapScaler.typeLabel(content);
                                                                        }
                                                                        labels.add(label);
                                                                    }
                                                                    eligibility = StickerIsolationGate.ineligible(ValueHelpers.concatList(
                                                                            "ineligible: no removable stickers \u2014 all are ineligible: ", labels));
                                                                }
                                                            } else {
                                                                eligibility = StickerIsolationGate.ineligible(reason);
                                                            }
                                                        }
                                                    } else {
                                                        eligibility = StickerIsolationGate.ineligible("ineligible: AR effect applied \u2014 not separable, blocks Alexandria");
                                                    }
                                                } else {
                                                    eligibility = StickerIsolationGate.ineligible("ineligible: MC gate off \u2014 both ig_android_sticker_isolation_debug.use_sticker_isolation and use_sticker_isolation_low_ram are off");
                                                }
                                            }

                                            // Rendering goes on only when the gate returned at
                                            // least one removable sticker. Otherwise it throws
                                            // while combinedReady is false, so the catch counts it
                                            // as a render attempt.
                                            List removable = eligibility.removable;
                                            if (removable.isEmpty()) {
                                                throw CollectionUtils4.newIllegalState("Manager.run() called but no eligible stickers");
                                            }
                                            removable.size();
                                            List kept = eligibility.keptInBase;
                                            kept.size();
                                            qpl.putInt("eligible_count", removable.size());
                                            qpl.putInt("ineligible_count", kept.size());
                                            boolean parallel = renderer.parallelOverlay;
                                            qpl.putBool("parallel_overlay", parallel);

                                            String combinedPath = sticker.combinedPath;
                                            // Unlike the plan path, all four paths are always
                                            // required here. If any one is missing, all are
                                            // regenerated from a fresh prefix.
                                            if (sticker.basePath == null || sticker.stickerPath == null
                                                    || sticker.alphaPath == null || combinedPath == null) {
                                                String prefix = FileUtil.resolveDirectory(renderContext, false);
                                                sticker.basePath = TrackRenderer.withSuffix(prefix, "_base");
                                                sticker.stickerPath = TrackRenderer.withSuffix(prefix, "_sticker");
                                                sticker.alphaPath = TrackRenderer.withSuffix(prefix, "_alpha");
                                                combinedPath = TrackRenderer.withSuffix(prefix, "_combined");
                                                sticker.combinedPath = combinedPath;
                                            }
                                            String basePath = sticker.basePath;
                                            if (basePath == null) {
                                                throw CollectionUtils4.newIllegalState("basePath null after generation");
                                            }
                                            String stickerPath = sticker.stickerPath;
                                            if (stickerPath == null) {
                                                throw CollectionUtils4.newIllegalState("stickerPath null after generation");
                                            }
                                            String alphaPath = sticker.alphaPath;
                                            if (alphaPath == null) {
                                                throw CollectionUtils4.newIllegalState("alphaPath null after generation");
                                            }
                                            if (combinedPath == null) {
                                                throw CollectionUtils4.newIllegalState("combinedPath null after generation");
                                            }
                                            // The base is built from the kept stickers, and the
                                            // sticker and alpha tracks both from the removable
                                            // ones, before the split is checked.
                                            TrackSource2 baseSource = TrackRenderer.buildTrack(renderer, media, "base", kept, false);
                                            TrackSource2 stickerSource = TrackRenderer.buildTrack(renderer, media, "sticker", removable, true);
                                            TrackSource2 alphaSource = TrackRenderer.buildTrack(renderer, media, "alpha", removable, true);
                                            // Removable plus kept must equal every sticker on the
                                            // media, with null treated as empty. Example: 2 + 1
                                            // against 4 stickers throws.
                                            int splitTotal = removable.size() + kept.size();
                                            List allStickers = media.stickers;
                                            if (allStickers == null) {
                                                allStickers = EmptyList2.INSTANCE;
                                            }
                                            int total = allStickers.size();
                                            if (splitTotal != total) {
                                                throw FileChecks.newIllegalStateWithIndices("Sticker split lost stickers: ", " != ", splitTotal, total);
                                            }
                                            // Legacy stems depend on a single config flag. A start
                                            // failure is logged and the render continues without
                                            // stems.
                                            LegacyStemSource stemSource = new LegacyStemSource(renderer, media);
                                            UserSession stemSession = renderer.session;
                                            StemAttacher attacher = new StemAttacher(stemSource, stemSession, media);
                                            try {
                                                if (CollectionUtils4.isEnabled(CollectionUtils4.configFor(stemSession, false),
                                                        36330582896503798L)) {
                                                    StemStarter.start(renderer.context, stemSession, baseSource);
                                                    throw ExceptionFactory.createAndThrow();
                                                }
                                            } catch (Exception e) {
                                                Logger9.logWarning("StickerIsolation", e, "startStems failed; shipping without stems");
                                            }

                                            // Each holder ties a track kind, source and output
                                            // path to its own checkpoint and finalizer tasks on
                                            // the checkpoint record. The finalizer runs after that
                                            // track renders.
                                            TrackHolder baseTrack = new TrackHolder();
                                            baseTrack.kind = TrackKind.BASE;
                                            baseTrack.source = baseSource;
                                            baseTrack.path = basePath;
                                            baseTrack.checkpoint = new ObservableTask(sticker, 7);
                                            baseTrack.finalizer = new ObservableTask(sticker, 8);
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            TrackHolder stickerTrack = new TrackHolder();
                                            stickerTrack.kind = TrackKind.STICKER;
                                            stickerTrack.source = stickerSource;
                                            stickerTrack.path = stickerPath;
                                            stickerTrack.checkpoint = new ObservableTask(sticker, 9);
                                            stickerTrack.finalizer = new ObservableTask(sticker, 10);
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            TrackHolder alphaTrack = new TrackHolder();
                                            alphaTrack.kind = TrackKind.ALPHA;
                                            alphaTrack.source = alphaSource;
                                            alphaTrack.path = alphaPath;
                                            alphaTrack.checkpoint = new ObservableTask(sticker, 11);
                                            alphaTrack.finalizer = new ObservableTask(sticker, 12);
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;

                                            // Base comes first in this list because the overlay
                                            // jobs need its probed width and height.
                                            List trackHolders = Arrays.asList(new TrackHolder[]{baseTrack, stickerTrack, alphaTrack});
                                            TrackHolder firstTrack = (TrackHolder) trackHolders.get(0);
                                            // A base already checkpointed is skipped. Otherwise it
                                            // is rendered, then finalized, then progress is
                                            // reported, in that order.
                                            if (ValueHelpers.isCheckpointed(firstTrack.checkpoint)) {
                                                qpl.markPoint("checkpoint_skip_base");
                                            } else {
                                                TrackRenderer.runTrack(qpl, firstTrack.kind.label, firstTrack.path,
                                                        new MultiStepInvoker(0, rollback, renderer, encoded, media, qpl, firstTrack));
                                                firstTrack.finalizer.invoke();
                                                progress.invoke();
                                            }
                                            // The base file is checked whether or not it was just
                                            // rendered, so a stale file fails before the overlays
                                            // start.
                                            if (!OutputChecks.isValid(basePath)) {
                                                throw LayoutInflaterUtils.newStateError("Base track output missing or under 4 KB: path=", basePath);
                                            }
                                            Pair2 baseDims = TrackRenderer.probeTrack(basePath);
                                            int baseWidth = ViewMathUtils.probeWidth(baseDims);
                                            int baseHeight = ObjectHelpers.probeHeight(baseDims);
                                            if (baseWidth <= 0 || baseHeight <= 0) {
                                                throw CollectionUtils4.newIllegalState(StringUtils.joinArgs("Base track has invalid dimensions: ",
                                                        "x", ", path=", basePath, baseWidth, baseHeight));
                                            }
                                            qpl.putInt("base_width", baseWidth);
                                            qpl.putInt("base_height", baseHeight);
                                            // Overlays are the sticker and alpha holders.
                                            // Checkpointed ones are skipped in both execution
                                            // modes.
                                            List overlayTracks = ListUtils4.drop(trackHolders, 1);
                                            if (!parallel) {
                                                qpl.markPoint("execution_mode_sequential");
                                                for (Object entry : overlayTracks) {
                                                    TrackHolder track = (TrackHolder) entry;
                                                    boolean skip = ValueHelpers.isCheckpointed(track.checkpoint);
                                                    TrackKind kind = track.kind;
                                                    if (skip) {
                                                        qpl.markPoint(StringUtils.concatTwo("checkpoint_skip_", kind.label));
                                                        continue;
                                                    }
                                                    // Each sequential overlay job gets the base size and
                                                    // the layered-audio flag, and the finalizer runs
                                                    // only after runTrack returns.
                                                    TrackRenderer.runTrack(qpl, kind.label, track.path,
                                                            new StickerTrackJob(track, renderer, rollback, qpl, encoded, baseWidth, baseHeight, 1,
                                                                    hasLayeredAudio));
                                                    track.finalizer.invoke();
                                                    progress.invoke();
                                                }
                                            } else {
                                                ArrayList pending = CollectionUtils4.newArrayList();
                                                for (Object entry : overlayTracks) {
                                                    TrackHolder track = (TrackHolder) entry;
                                                    if (ValueHelpers.isCheckpointed(track.checkpoint)) {
                                                        qpl.markPoint(StringUtils.concatTwo("checkpoint_skip_", track.kind.label));
                                                        continue;
                                                    }
                                                    pending.add(track);
                                                }
                                                // Same pool and error-gathering scheme as the plan
                                                // path: one thread per pending overlay, all futures
                                                // awaited, the first error thrown with the rest
                                                // attached as suppressed, and the pool always shut
                                                // down.
                                                if (!pending.isEmpty()) {
                                                    pending.size();
                                                    qpl.markPoint("execution_mode_parallel");
                                                    qpl.markPoint("parallel_overlay_start");
                                                    Object lock = CommonHelpers.newObject();
                                                    ThreadCounter threadCounter = new ThreadCounter(0);
                                                    ExecutorService overlayExecutor = Executors.newFixedThreadPool(pending.size(),
                                                            new NamedThreadFactory(threadCounter, 5));
                                                    ArrayList futures = ListFactory5.newArrayList(pending);
                                                    for (Object entry : pending) {
                                                        futures.add(overlayExecutor.submit(new ParallelStickerJob((TrackHolder) entry, renderer,
                                                                rollback, qpl, encoded, lock, progress, baseWidth, baseHeight, hasLayeredAudio)));
                                                    }
                                                    try {
                                                        ArrayList errors = CollectionUtils4.newArrayList();
                                                        Iterator futureIt = futures.iterator();
                                                        while (futureIt.hasNext()) {
                                                            Future future = ObjectHelpers2.nextFuture(futureIt);
                                                            try {
                                                                future.get();
                                                            } catch (ExecutionException e) {
                                                                Throwable cause = e.getCause();
                                                                if (cause instanceof Exception) {
                                                                    errors.add(cause);
                                                                    continue;
                                                                }
                                                                errors.add(ObjectHelpers2.newIOException("Overlay transcode failed", cause));
                                                            } catch (InterruptedException e) {
                                                                ObjectHelpers2.interruptCurrentThread();
                                                                errors.add(ObjectHelpers2.newIOException("Overlay transcode interrupted", e));
                                                            }
                                                        }
                                                        if (!errors.isEmpty()) {
                                                            qpl.markPoint("parallel_overlay_fail");
                                                            Exception firstError = (Exception) ListUtils4.first(errors);
                                                            Iterator restIt = ListUtils4.drop(errors, 1).iterator();
                                                            while (restIt.hasNext()) {
                                                                Suppressor.addSuppressed(firstError, (Exception) restIt.next());
                                                            }
                                                            throw firstError;
                                                        }
                                                        qpl.markPoint("parallel_overlay_success");
                                                    } finally {
                                                        overlayExecutor.shutdownNow();
                                                    }
                                                }
                                            }

                                            // Both overlays are checked against the removable
                                            // stickers, and then all three files must have equal
                                            // probed sizes.
                                            TrackRenderer.checkOverlayPair(renderer, qpl, stickerPath, alphaPath, removable);
                                            Pair2 baseSize = TrackRenderer.probeTrack(basePath);
                                            Pair2 stickerSize = TrackRenderer.probeTrack(stickerPath);
                                            Pair2 alphaSize = TrackRenderer.probeTrack(alphaPath);
                                            if (baseSize.equals(stickerSize) && baseSize.equals(alphaSize)) {
                                                // Muxing runs only when the combined file is not
                                                // ready. When it is already ready, the attacher is
                                                // cancelled and muxing is skipped.
                                                if (!sticker.combinedReady) {
                                                    qpl.markPoint("mux_start");
                                                    try {
                                                        Muxer.mux(ObjectHelpers.listOf(basePath, stickerPath, alphaPath), combinedPath);
                                                        qpl.markPoint("mux_success");
                                                        qpl.logFile("combined", combinedPath);
                                                        MetricsLogger.fileSize(combinedPath);
                                                    } catch (Exception muxError) {
                                                        qpl.markPoint("mux_fail");
                                                        qpl.putString("mux_error_type", CollectionUtils4.className(muxError));
                                                        String message = muxError.getMessage();
                                                        qpl.putString("mux_error_message", message == null ? "null" : message);
                                                        throw muxError;
                                                    }
                                                    // The ready flag is set right after a successful mux
                                                    // and before stem attachment. From this point on,
                                                    // the catch classifies any failure as an
                                                    // upload-stage failure.
                                                    sticker.combinedReady = true;
                                                    progress.invoke();
                                                    // If attach returns the combined path unchanged, the
                                                    // layered candidate is deleted. Otherwise the
                                                    // layered file replaces it and the unlayered file is
                                                    // deleted.
                                                    String layeredPath = TrackRenderer.withSuffix(combinedPath, "_layered");
                                                    if (combinedPath.equals(attacher.attach(combinedPath,
                                                            new LayeredOutputCallback(layeredPath, combinedPath, 3, qpl)))) {
                                                        qpl.markPoint("stem_attach_skipped");
                                                        TrackRenderer.deleteFile(layeredPath);
                                                    } else {
                                                        qpl.logFile("layered", layeredPath);
                                                        sticker.combinedPath = layeredPath;
                                                        progress.invoke();
                                                        TrackRenderer.deleteFile(combinedPath);
                                                    }
                                                } else {
                                                    attacher.cancel();
                                                    qpl.markPoint("checkpoint_skip_mux");
                                                }
                                                // The three track files are deleted whether the mux
                                                // ran or was skipped. Only the combined or layered
                                                // output remains.
                                                TrackRenderer.deleteFile(basePath);
                                                TrackRenderer.deleteFile(stickerPath);
                                                TrackRenderer.deleteFile(alphaPath);
                                                if (sticker.combinedPath == null) {
                                                    throw CollectionUtils4.newIllegalState("combinedPath cleared during mux");
                                                }
                                            } else {
                                                // On a size mismatch, each track's size is logged,
                                                // and the IOException message lists base, sticker
                                                // and alpha sizes.
                                                Object baseWidthValue = baseSize.first;
                                                qpl.putString("validate_base_dims",
                                                        ValueHelpers.appendTo(baseSize.second, "x", CollectionUtils4.startBuilder(baseWidthValue)));
                                                Object stickerWidthValue = stickerSize.first;
                                                qpl.putString("validate_sticker_dims",
                                                        ValueHelpers.appendTo(stickerSize.second, "x", CollectionUtils4.startBuilder(stickerWidthValue)));
                                                Object alphaWidthValue = alphaSize.first;
                                                qpl.putString("validate_alpha_dims",
                                                        ValueHelpers.appendTo(alphaSize.second, "x", CollectionUtils4.startBuilder(alphaWidthValue)));
                                                throw CommonHelpers.newIOException(ValueHelpers.appendTo(alphaSize, ", alpha=",
                                                        CollectionUtils4.startBuilderWith(baseSize, "Track dimension mismatch: base=")
                                                                .append(", sticker=").append(stickerSize)));
                                            }
                                        }
                                        // Reached only when the render branch finishes without
                                        // throwing.
                                        rendered = true;
                                    }

                                    // Runs after every plan-driven pass, rendered or resumed. The
                                    // combined file must still match its audio manifest and
                                    // verified checkpoint before upload.
                                    if (plan != null) {
                                        PlanDetails details = plan.details;
                                        int stage = sticker.stage;
                                        boolean stageMismatch = CollectionUtils4.compareStage(stage, 1);
                                        if (CheckpointVerifier.INSTANCE.descriptorMode(media) == Constants2.DEFAULT_VARIANT && stageMismatch) {
                                            qpl.markPoint("checkpoint_descriptor_restamped");
                                        }
                                        LayeredAudioData audio = media.ingestionData.layeredAudio;
                                        String audioPath = audio != null ? audio.combinedPath : null;
                                        boolean ownsCombined = Preconditions.areEqual(audioPath, sticker.combinedPath);
                                        boolean dubSource = details.hasDubSource();
                                        boolean manifestRejected;
                                        // Without dub-source audio, the manifest is rejected only
                                        // when audio is verified, points at this combined file and
                                        // no longer owns the upload bytes. With dub-source audio,
                                        // the audio must exist, point at this file and own the
                                        // bytes, or it is rejected.
                                        if (!dubSource) {
                                            manifestRejected = audio != null && audio.verified && ownsCombined
                                                    && !AudioManifests.ownsUploadBytes(audio);
                                        } else {
                                            manifestRejected = !ownsCombined || audio == null || !AudioManifests.ownsUploadBytes(audio);
                                        }
                                        String rejectionMessage = null;
                                        if (manifestRejected) {
                                            qpl.markPoint("checkpoint_audio_manifest_rejected");
                                            rejectionMessage = "Combined M2 audio manifest no longer owns the local upload bytes";
                                        } else {
                                            // Checks whether the mapped extra outputs or the plan
                                            // outputs include TRANSLATION_ORIGINAL. That result is
                                            // passed to manifest verification.
                                            List outputs = details.outputs;
                                            List extraOutputs = details.extraOutputs;
                                            ArrayList mappedOutputs = ListFactory5.newArrayList(extraOutputs);
                                            Iterator extraIt = extraOutputs.iterator();
                                            while (extraIt.hasNext()) {
                                                OutputMapping.addNext(mappedOutputs, extraIt);
                                            }
                                            boolean keepsOriginal = ListUtils4.concat(mappedOutputs, outputs)
                                                    .contains(OutputFeature.TRANSLATION_ORIGINAL);
                                            boolean dubAgain = details.hasDubSource();
                                            boolean covered = false;
                                            StickerIsolationData currentData = media.ingestionData.stickerIsolation;
                                            // Verification runs only for a record with a manifest
                                            // id that is ready, not rejected and at stage 1. Any
                                            // other state leaves covered false and rejects the
                                            // checkpoint.
                                            if (currentData != null) {
                                                String manifestId = currentData.manifestId;
                                                if (manifestId != null && (currentData.combinedReady
                                                        && (!currentData.rejected && currentData.stage == 1))) {
                                                    covered = CheckpointVerifier.verifyManifest(media, currentData, manifestId, keepsOriginal, dubAgain);
                                                }
                                            }
                                            if (!covered) {
                                                qpl.markPoint("checkpoint_coverage_rejected");
                                                rejectionMessage = "Combined M2 checkpoint no longer matches its verified manifest";
                                            }
                                        }
                                        // Rejections are handled as at the earlier checkpoint
                                        // check. An accepted file throws CombinedRejection for
                                        // fallback. Otherwise the ready flag and stale file are
                                        // cleared and a retryable IllegalStateException is thrown.
                                        if (rejectionMessage != null) {
                                            IllegalStateException rejection;
                                            if (sticker.combinedAccepted) {
                                                rejection = new StickerIsolationIngestionStep$CombinedRejection(rejectionMessage);
                                            } else {
                                                sticker.combinedReady = false;
                                                String stalePath = sticker.combinedPath;
                                                if (stalePath != null) {
                                                    IsolationContext.clearCheckpoint(stalePath, "combined");
                                                }
                                                rejection = CollectionUtils4.newIllegalState(rejectionMessage);
                                            }
                                            throw rejection;
                                        }
                                    }

                                    // Copies the final file's probed size onto the media. A probe
                                    // failure is only logged, and a zero or negative size leaves
                                    // the media's dimensions as they were.
                                    String finishedPath = sticker.combinedPath;
                                    readSize:
                                    if (finishedPath != null) {
                                        Pair2 finishedDims;
                                        try {
                                            finishedDims = TrackRenderer.probeTrack(finishedPath);
                                        } catch (RuntimeException e) {
                                            Logger9.logSoftError("StickerIsolationIngestionStep", "Could not read the finished file's size", e);
                                            break readSize;
                                        }
                                        int finishedWidth = ViewMathUtils.probeWidth(finishedDims);
                                        int finishedHeight = ObjectHelpers.probeHeight(finishedDims);
                                        if (finishedWidth > 0 && finishedHeight > 0) {
                                            media.setDimensions(finishedWidth, finishedHeight);
                                        }
                                    }
                                    if (rendered) {
                                        ctx.reporter.logRenderSuccess(media);
                                    }

                                    // Upload runs only when a combined path exists. A plan not yet
                                    // accepted is attached and marked accepted, and the media is
                                    // persisted before uploading, so later rejections become
                                    // CombinedRejection.
                                    String uploadPath = sticker.combinedPath;
                                    if (uploadPath != null) {
                                        if (plan != null && !sticker.combinedAccepted) {
                                            IsolationContext.requireTrue(VisualStateBridge.INSTANCE.tryAttach(plan, ctx.session, media),
                                                    new StateOnSurfaceFactory(164));
                                            sticker.combinedAccepted = true;
                                            media.persist();
                                        }
                                        qpl.markPoint("upload_start");
                                        MediaEventReporter reporter = ctx.reporter;
                                        String stepName = StepNames.of(holder);
                                        UploadTarget target = UploadTarget.DEFAULT;
                                        reporter.logUploadStart(media, stepName, target);
                                        UploadResult uploadResult;
                                        try {
                                            Context uploadContext = ctx.context;
                                            UserSession uploadSession = ctx.session;
                                            Preconditions.requireContext(uploadContext);
                                            Preconditions.requireSession(uploadSession);
                                            File file = CommonHelpers.newFile(uploadPath);
                                            // A missing or empty file fails before any upload
                                            // object is built. The message reports whether the
                                            // file exists.
                                            if (!file.exists() || file.length() == 0L) {
                                                throw CommonHelpers.newIOException(StringUtils.concatWithFlag("Combined file missing or empty: ",
                                                        uploadPath, ", exists=", file.exists()));
                                            }
                                            file.length();
                                            UploadConfig uploadConfig = new UploadConfig(uploadSession, null, null, null, null,
                                                    null, null, 510, 0L);
                                            UploadService uploadService = UploadServices.forSession(uploadSession);
                                            UploadRequestParams params = new UploadRequestParams();
                                            params.session = uploadSession;
                                            params.media = media;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            UploadKind kind = UploadKind.RAW;
                                            UploadPolicy policy = new UploadPolicy();
                                            ((BasePolicy) policy).kind = kind;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            policy.params = params;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            String uploadId = media.uploadId;
                                            UploadHandler handler = new UploadHandler(uploadService, policy, uploadConfig, uploadId);
                                            HashMap headers = ModelHelpers.newHashMap();
                                            Integer uploadMode = Constants2.BASE_VARIANT;
                                            UploadTracker uploadTracker = new UploadTracker(null);
                                            Preconditions.checkIndex(media.uploadId, 0);
                                            UploadRequest request = new UploadRequest(uploadService, null, null, null, null,
                                                    null, null, null, null, uploadTracker, null, null,
                                                    null, null, null, null, null, null,
                                                    null, handler, null, null, null, null, null,
                                                    null, uploadConfig, uploadMode, null, uploadPath, null, headers,
                                                    2500000L, -1L, -1L, -1L, false, false,
                                                    false, false, true, false);
                                            // The callback stores its result or error in these
                                            // references while job.run() executes. They are read
                                            // only after run returns or throws.
                                            AtomicReference resultRef = new AtomicReference<>();
                                            AtomicReference errorRef = new AtomicReference<>();
                                            ResultCallback callback = new ResultCallback(rollback, resultRef, errorRef);
                                            UploadClientFactory clientFactory = new UploadClientFactory(uploadSession);
                                            String jobId = media.uploadId;
                                            UploadJob job = new UploadJobBuilder(uploadContext, clientFactory, request, callback, jobId)
                                                    .build();
                                            try {
                                                // When run throws, an error already reported by the
                                                // callback is preferred as the cause. An error
                                                // reported without a throw still fails, and a run
                                                // with neither a result nor an error fails as well.
                                                job.run();
                                            } catch (Exception runError) {
                                                String message = StringUtils.concatTwo("RAW upload failed for ", uploadPath);
                                                Exception reported = (Exception) errorRef.get();
                                                throw ObjectHelpers2.newIOException(message, reported != null ? reported : runError);
                                            }
                                            Exception reported = (Exception) errorRef.get();
                                            if (reported != null) {
                                                throw ObjectHelpers2.newIOException(StringUtils.concatTwo("RAW upload failed for ",
                                                        uploadPath), reported);
                                            }
                                            uploadResult = (UploadResult) resultRef.get();
                                            if (uploadResult == null) {
                                                throw FileChecks.newIOException("RAW upload completed but no result received for ",
                                                        uploadPath);
                                            }
                                            qpl.markPoint(StringTable.get(733));
                                            qpl.putLong("upload_bytes", MetricsLogger.fileSize(uploadPath));
                                        } catch (Exception uploadError) {
                                            qpl.markPoint("upload_fail");
                                            throw uploadError;
                                        }
                                        // On success, the media takes the mediaId of the first
                                        // part when parts is not empty. The error is cleared, the
                                        // status and upload time are set, combinedUploaded is
                                        // flagged, and the media is persisted before the combined
                                        // checkpoint is cleared.
                                        reporter.logUploadSuccess(media, target, -1L, MetricsLogger.fileSize(uploadPath));
                                        java.util.Map parts = uploadResult.summary.parts;
                                        if (!parts.isEmpty()) {
                                            media.uploadedMediaId = ((UploadedPart) ModelHelpers.valuesIterator(parts).next()).mediaId;
                                        }
                                        media.setPendingError(null);
                                        media.statusHolder.setStatus(Status.UPLOADED_VIDEO);
                                        media.timing.uploadedAt = TimeHelpers.now();
                                        media.ingestionData.combinedUploaded = true;
                                        media.persist();
                                        IsolationContext.clearCheckpoint(uploadPath, "combined");
                                    }

                                    // The ended flag closes the flow at most once. A logging
                                    // failure here is recorded and does not turn a success into a
                                    // failure.
                                    try {
                                        if (!qpl.ended) {
                                            qpl.ended = true;
                                            MetricsLogger.flushAnnotations(qpl);
                                            qpl.markPoint("flow_success");
                                            qpl.flowLogger.flowEndSuccess(qpl.flowId);
                                        }
                                    } catch (Exception e) {
                                        Logger9.logError("StickerIsolationQPL", "QPL logging error", e);
                                    }
                                    // Success is returned only after upload and metrics close-out,
                                    // or directly when there was no combined path to upload.
                                    result = StepSucceeded.INSTANCE;
                                } catch (Exception error) {
                                    // Cancellation is read from the media's status, not from the
                                    // exception type, and it changes every decision below.
                                    boolean cancelled = media.statusHolder.cancelled;
                                    // A CombinedRejection with a saved visual checkpoint, when not
                                    // cancelled, rejects at once: the record is marked rejected,
                                    // the tracker reset, outputs cleared and the media routed to
                                    // fallback.
                                    if (hasVisualCheckpoint && (error instanceof StickerIsolationIngestionStep$CombinedRejection && !cancelled)) {
                                        sticker.rejected = true;
                                        rollback.reset();
                                        IsolationContext.clearOutputs(sticker);
                                        IsolationContext.markFallback(media, sticker);
                                        FallbackRouter.INSTANCE.route(media, Constants2.REASON_COMBINED_REJECTED);
                                    } else if (!sticker.combinedReady) {
                                        if (!cancelled) {
                                            int attempts = ++sticker.attempts;
                                            if (sticker.hasDubSource) {
                                                sticker.rejected = true;
                                                rollback.reset();
                                                IsolationContext.clearOutputs(sticker);
                                                if (hasVisualCheckpoint) {
                                                    IsolationContext.markFallback(media, sticker);
                                                    FallbackRouter.INSTANCE.route(media, Constants2.REASON_DUB_SOURCE);
                                                }
                                            } else if (attempts >= 2) {
                                                sticker.rejected = true;
                                                rollback.reset();
                                                IsolationContext.clearOutputs(sticker);
                                                if (hasVisualCheckpoint) {
                                                    IsolationContext.markFallback(media, sticker);
                                                    FallbackRouter.INSTANCE.route(media, Constants2.REASON_RETRY_LIMIT);
                                                }
                                            }
                                        } else {
                                            IsolationContext.clearOutputs(sticker);
                                        }
                                    } else if (cancelled) {
                                        IsolationContext.clearOutputs(sticker);
                                    }

                                    HttpErrors httpErrors = HttpErrors.INSTANCE;
                                    // The HTTP status comes from an HttpResponseException found in
                                    // the error's chain, or -1 when there is none.
                                    HttpResponseException httpError = HttpErrors.findHttpError(error);
                                    int statusCode;
                                    if (httpError != null) {
                                        statusCode = httpError.getStatusCode();
                                    } else {
                                        statusCode = -1;
                                    }
                                    CreationFailure failure;
                                    // Failure classification order: cancelled, then 4xx HTTP
                                    // status, then failures after the combined file is ready, then
                                    // everything else. Example: a 404 without an app-specific
                                    // exception becomes the ErrorType for 404, with "status code:
                                    // 404" as detail.
                                    if (cancelled) {
                                        FailureFactory failureFactory = FailureFactory.INSTANCE;
                                        String message = error.getMessage();
                                        IOException wrapped = ObjectHelpers2.newIOException(message == null ? "cancelled" : message,
                                                error.getCause());
                                        failure = failureFactory.create(holder.stepContext, "StickerIsolationIngestionStep", wrapped, -1);
                                    } else if (statusCode > 0 && 400 <= statusCode && statusCode < 500) {
                                        if (httpError instanceof IgHttpResponseException) {
                                            failure = httpErrors.toFailure((IgHttpResponseException) httpError);
                                        } else {
                                            ErrorType type = ErrorType.Companion.fromStatusCode(statusCode);
                                            String description = StringUtils.concatTwo("StickerIsolationIngestionStep upload failed: ",
                                                    HttpErrors.describe(error));
                                            String detail = StringUtils.concatInt("status code: ", statusCode);
                                            failure = new CreationFailure(type, detail, description, null,
                                                    null, null, error, statusCode, false, false);
                                        }
                                    } else if (sticker.combinedReady) {
                                        FailureFactory failureFactory = FailureFactory.INSTANCE;
                                        String message = error.getMessage();
                                        IOException wrapped = ObjectHelpers2.newIOException(message == null
                                                ? "upload failed" : message, error.getCause());
                                        failure = failureFactory.create(holder.stepContext, "StickerIsolationIngestionStep", wrapped, -1);
                                    } else {
                                        ErrorType type = ErrorClassifier.classify(error, ConfigKeys.get(113));
                                        String description = HttpErrors.describe(error);
                                        String detail = ErrorClassifier.describe(error);
                                        failure = new CreationFailure(type, detail, description, null, null,
                                                null, error, -1, false, false);
                                    }

                                    // The ready flag decides whether the failure is reported as a
                                    // render or an upload event, and the same split sets the
                                    // failed-stage annotation.
                                    boolean uploaded = sticker.combinedReady;
                                    MediaEventLogger eventLogger = ctx.reporter;
                                    if (cancelled) {
                                        if (!uploaded) {
                                            eventLogger.logRenderCancel(failure, media);
                                        } else {
                                            eventLogger.logUploadCancel(failure, media);
                                        }
                                    } else if (!uploaded) {
                                        LoggerSupplier loggerSupplier = new LoggerSupplier(holder, 4);
                                        ErrorType type = failure.errorType;
                                        ErrorType unexpected = ErrorType.UNEXPECTED_ERROR;
                                        ErrorType resizeType = null;
                                        if (type == unexpected) {
                                            // Look for a resize error in the first causes of the failure.
                                            List causes = SequenceHelpers.toList(SequenceHelpers.take(ThrowableHelpers.causeChain(error, 24), 17));
                                            if (causes.size() <= 16) {
                                                ArrayList resizeErrors = CollectionUtils4.newArrayList();
                                                for (Object cause : causes) {
                                                    if (cause instanceof MediaResizeException) {
                                                        resizeErrors.add(cause);
                                                    }
                                                }
                                                Exception resizeError = (Exception) ListUtils4.firstOrNull(resizeErrors);
                                                if (resizeError != null) {
                                                    ResizeErrorClassifier classifier = ResizeErrorClassifier.INSTANCE;
                                                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) loggerSupplier.invoke();
                                                    ConfigKey resizeKey = ConfigKeys.get(118);
                                                    resizeType = classifier.classify(analyticsLogger, resizeError, ConfigKeys.get(119),
                                                            resizeKey).errorType;
                                                }
                                            }
                                        }
                                        eventLogger.logRenderFailure(failure, resizeType, media);
                                    } else {
                                        eventLogger.logUploadFailure(failure, media);
                                    }
                                    // Annotates the error, the failed stage, the status code and
                                    // the stack trace before the flow is closed.
                                    qpl.putError(error);
                                    String failedStage = !uploaded ? "render" : "upload";
                                    qpl.putString(StringTable.get(492), failedStage);
                                    qpl.putInt("http_status_code", statusCode);
                                    qpl.putStackTrace(error, "");
                                    // Cancellation ends the flow as cancelled and any other
                                    // failure ends it as failed, once, guarded by the ended flag.
                                    // A missing message is logged as "unknown".
                                    if (cancelled) {
                                        try {
                                            if (!qpl.ended) {
                                                qpl.ended = true;
                                                MetricsLogger.flushAnnotations(qpl);
                                                qpl.markPoint("flow_cancel");
                                                qpl.flowLogger.flowEndCancel(qpl.flowId, "user_cancelled");
                                            }
                                        } catch (Exception e) {
                                            Logger9.logError("StickerIsolationQPL", "QPL logging error", e);
                                        }
                                    } else {
                                        String errorType = CollectionUtils4.className(error);
                                        String message = error.getMessage();
                                        if (message == null) {
                                            message = "unknown";
                                        }
                                        try {
                                            if (!qpl.ended) {
                                                qpl.ended = true;
                                                MetricsLogger.flushAnnotations(qpl);
                                                qpl.markPoint("flow_fail");
                                                qpl.flowLogger.flowEndFail(qpl.flowId, errorType, message);
                                            }
                                        } catch (Exception e) {
                                            Logger9.logError("StickerIsolationQPL", "QPL logging error", e);
                                        }
                                    }
                                    // Persisting here keeps the new attempts, rejected flag and
                                    // cleared outputs for the next run of the step.
                                    media.persist();
                                    // Failures are returned as a StepFailed value, not thrown.
                                    // Only errors raised inside this handler reach the outer
                                    // catch.
                                    result = new StepFailed(failure);
                                }
                            } catch (Exception error) {
                                fatal = error;
                                throw error;
                            } finally {
                                // Always runs and passes the escaped exception when there is one,
                                // so the metrics logger is finished on every path.
                                qpl.finish(fatal);
                            }
                            return result;
                        }
                        // Runs the callback only when the composer reports changes. Either way,
                        // the result is Unit.
                        case 1:
                            if (((ComposerViewModel) this.primary).hasChanges()) {
                                CollectionUtils4.invokeCallback(this.secondary);
                            }
                            break returnUnit;
                        case 2: {
                            // Checks the draft text by the size of the list built from
                            // TextSegments(text, 4). Over 1000 entries sets a flag in a copy of
                            // the UI state and skips the callback. Otherwise the callback receives
                            // the built draft.
                            ComposerViewModel viewModel = (ComposerViewModel) this.primary;
                            String text = ((ComposerUiState) viewModel.uiState.getValue()).draft.content.text;
                            Preconditions.checkIndex(text, 0);
                            if (SequenceHelpers.toList(new TextSegments(text, 4)).size() > 1000) {
                                MutableStateHolder uiState = viewModel.mutableUiState;
                                uiState.setValue(ComposerUiState.copy(null, (ComposerUiState) uiState.getValue(), null, null, 255,
                                        false, false, true));
                                break returnUnit;
                            }
                            ((Function1) this.secondary).invoke(viewModel.buildDraft(true, true));
                            break returnUnit;
                        }
                        // Forwards primary unchanged to the secondary callback through the shared
                        // call after the invokeFunction block.
                        case 3:
                            function = (Function1) this.secondary;
                            arg = this.primary;
                            break invokeFunction;
                        case 4: {
                            ProfileEditorViewModel viewModel = (ProfileEditorViewModel) this.primary;
                            // Field ordinals 0 and 3 close at once. Ordinal 1 compares display
                            // names, ordinal 2 compares links, and any other value throws as an
                            // unmatched branch.
                            int ordinal = ((ProfileField) this.secondary).ordinal();
                            checkChanges:
                            {
                                if (ordinal != 0) {
                                    Object saved;
                                    Object edited;
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            if (ordinal != 3) {
                                                throw CollectionUtils4.noWhenBranchMatched();
                                            }
                                            break checkChanges;
                                        }
                                        saved = ((ProfileDraft) viewModel.repository.profile.getValue()).links;
                                        edited = ((EditorState) viewModel.editorState.getValue()).draft.links;
                                    } else {
                                        saved = ((ProfileDraft) viewModel.repository.profile.getValue()).displayName;
                                        edited = ((EditorState) viewModel.editorState.getValue()).draft.displayName;
                                    }
                                    // Unsaved edits show the discard prompt instead of closing.
                                    // The compare-and-set loop retries until it swaps the exact
                                    // state it read, so concurrent updates are not lost.
                                    if (!saved.equals(edited)) {
                                        MutableStateHolder state = viewModel.state;
                                        Object expected;
                                        EditorState current;
                                        do {
                                            expected = state.getValue();
                                            current = (EditorState) expected;
                                        } while (!state.compareAndSet(expected, EditorState.copy(current.draft, current.invalidLink,
                                                true, current.shouldClose)));
                                        break returnUnit;
                                    }
                                }
                            }
                            // Unchanged fields fall through to the shared loop that sets
                            // shouldClose.
                            closingState = viewModel.state;
                            break;
                        }
                        case 5: {
                            ProfileEditorViewModel viewModel = (ProfileEditorViewModel) this.primary;
                            // Only the links field, ordinal 2, is validated. Ordinals 0, 1 and 3
                            // save directly, and any other value throws.
                            int ordinal = ((ProfileField) this.secondary).ordinal();
                            if (ordinal != 2) {
                                if (ordinal != 3 && ordinal != 0 && ordinal != 1) {
                                    throw CollectionUtils4.noWhenBranchMatched();
                                }
                            } else {
                                // Only the first link is checked. An empty URL is allowed, while a
                                // non-empty one must match the platform's web URL pattern or
                                // invalidLink is set and nothing is saved.
                                UserBioLink link = (UserBioLink) ListUtils4.firstOrNull(
                                        ((EditorState) viewModel.editorState.getValue()).draft.links);
                                if (link != null) {
                                    String url = link.url;
                                    if (url.length() != 0 && !Patterns.WEB_URL.matcher(url).matches()) {
                                        MutableStateHolder state = viewModel.state;
                                        Object expected;
                                        EditorState current;
                                        do {
                                            expected = state.getValue();
                                            current = (EditorState) expected;
                                        } while (!state.compareAndSet(expected, EditorState.copy(current.draft, true,
                                                current.showDiscardPrompt, current.shouldClose)));
                                        break returnUnit;
                                    }
                                }
                            }
                            // A valid draft is written to the repository's profile state before
                            // the editor is marked to close.
                            EditProfileRepositoryProfileEditorImpl repository = viewModel.repository;
                            ProfileDraft draft = ((EditorState) viewModel.editorState.getValue()).draft;
                            Preconditions.checkIndex(draft, 0);
                            repository.mutableProfile.setValue(draft);
                            closingState = viewModel.state;
                            break;
                        }
                        // Forwards the snippet's content to the secondary callback.
                        case 6:
                            function = (Function1) this.secondary;
                            arg = ((SnippetsModel) this.primary).content;
                            break invokeFunction;
                        case 7: {
                            // Annotates the flow only when some attachments failed: their count,
                            // and up to 10 unique provider tags joined by commas.
                            List failed = (List) this.secondary;
                            if (!failed.isEmpty()) {
                                FlowLoggerHolder loggerHolder = (FlowLoggerHolder) this.primary;
                                UserFlowLoggerImpl logger = loggerHolder.logger;
                                logger.flowAnnotate(loggerHolder.flowId, "num_failed_attachments", failed.size());
                                logger.flowAnnotate(loggerHolder.flowId, "failed_provider_tags",
                                        TextJoin.join(",", ListUtils4.take(ListUtils4.unique(failed), 10)));
                            }
                            break returnUnit;
                        }
                        case 8: {
                            DraggableLazyCollectionState state = (DraggableLazyCollectionState) this.primary;
                            // Returns the distance along the main axis from the item's offset to
                            // the viewport end, less one.
                            float viewportEnd = ViewportMath.viewportEnd(state.lazyState.layoutInfo());
                            long offset = ((IndexedEntry) this.secondary).getOffset();
                            float y = IntOffsets.yAsFloat(offset);
                            // Packs the integer offset into a float offset.
                            long packed = (long) Float.floatToRawIntBits((int) (offset >> 32)) << 32
                                    | Float.floatToRawIntBits(y) & 0xffffffffL;
                            // Example: offset x 10, y 20 packs to 10.0f and 20.0f. In a vertical
                            // orientation mainAxis would read 20.0, so a viewport end of 500
                            // returns 479.
                            float distance = viewportEnd - OffsetMath.mainAxis(state.orientation(), packed);
                            return distance - 1.0F;
                        }
                        case 9: {
                            IndexedEntry entry = (IndexedEntry) this.secondary;
                            // Returns the item's far edge on the main axis, less one: start plus
                            // the size component for the orientation.
                            long offset = entry.getOffset();
                            float y = IntOffsets.yAsFloat(offset);
                            long packed = (long) Float.floatToRawIntBits((int) (offset >> 32)) << 32
                                    | Float.floatToRawIntBits(y) & 0xffffffffL;
                            DraggableLazyCollectionState state = (DraggableLazyCollectionState) this.primary;
                            float start = OffsetMath.mainAxis(state.orientation(), packed);
                            long size = entry.getSize();
                            AxisOrientation orientation = state.orientation();
                            Preconditions.requireNonNullValue(orientation);
                            int ordinal = orientation.ordinal();
                            long extent;
                            // Ordinal 0 uses the low 32 bits of size and ordinal 1 the high 32
                            // bits. Any other value throws. Example: start 100 and extent 50
                            // return 149.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    throw CollectionUtils4.noWhenBranchMatched();
                                }
                                extent = size >> 32;
                            } else {
                                extent = size & 0xffffffffL;
                            }
                            float end = start + (int) extent;
                            return end - 1.0F;
                        }
                        case 10: {
                            String name = ((TraceEvent) this.primary).name;
                            TraceContext traceContext = (TraceContext) this.secondary;
                            String parentPath;
                            // The current name and stack are read under the context's lock, so the
                            // parent path is built from one consistent snapshot.
                            synchronized (traceContext) {
                                String currentName = traceContext.current;
                                List names;
                                if (currentName != null) {
                                    names = ListUtils4.withElement(currentName, traceContext.stack);
                                } else {
                                    names = traceContext.stack;
                                }
                                parentPath = null;
                                // An empty list of names leaves the parent null. Otherwise names
                                // are joined with "|", e.g. ["a", "b"] becomes "a|b".
                                if (!names.isEmpty()) {
                                    parentPath = TextJoin.join("|", names);
                                }
                            }
                            Preconditions.requireString(name);
                            // The new span has type "none" and the computed parent, and is
                            // returned to the caller.
                            TraceSpan span = new TraceSpan();
                            span.name = name;
                            span.type = "none";
                            span.parent = parentPath;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return span;
                        }
                        default: {
                            Function1 onConfig = (Function1) this.primary;
                            Function0 http2Setting = (Function0) this.secondary;
                            String routeName = HatchNoiseConstants.ROUTE_NAME;
                            Object outcome;
                            // Any Throwable from reading the setting is captured as a failure
                            // value instead of propagating. It is logged just below.
                            try {
                                outcome = (Boolean) http2Setting.invoke();
                            } catch (Throwable e) {
                                outcome = CommonHelpers.createFailure(e);
                            }
                            Throwable failure = ResultHelpers.exceptionOrNull(outcome);
                            if (failure != null) {
                                Logger9.logError("HatchNoiseRoute", "Failed to read the gateway HTTP/2 setting", failure);
                            }
                            Boolean fallback = false;
                            // A failed read counts as false. Only a true setting selects
                            // EXTENDED_CONNECT, and anything else selects HTTP1_UPGRADE.
                            TunnelMode tunnelMode = CollectionUtils4.isTrue(outcome instanceof ResultFailure ? fallback : outcome)
                                    ? TunnelMode.EXTENDED_CONNECT
                                    : TunnelMode.HTTP1_UPGRADE;
                            boolean hasHost = !StringUtils2.isBlank("*");
                            // The callback's return value becomes the result of invoke.
                            return onConfig.invoke(new TigonNoiseContextConfig(tunnelMode, null, 0, 8000, 8000, 8000,
                                    16777216L, hasHost, "*", true, true, 6, null));
                        }
                    }
                    // Shared close step for cases 4 and 5: retries compare-and-set on the editor
                    // state until shouldClose is set true on the exact value it read.
                    Object expected;
                    EditorState current;
                    do {
                        expected = closingState.getValue();
                        current = (EditorState) expected;
                    } while (!closingState.compareAndSet(expected, EditorState.copy(current.draft, current.invalidLink,
                            current.showDiscardPrompt, true)));
                    break returnUnit;
                }
                // The callback's return value is discarded, and invoke returns Unit.
                function.invoke(arg);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the original throwable itself, not wrapped. Checked exceptions from the
            // step, such as IOException, therefore reach the caller unchanged even though invoke
            // declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails. The throwable is thrown as is,
        // and the declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}
