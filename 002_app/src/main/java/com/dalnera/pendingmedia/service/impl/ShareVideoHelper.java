/*
 * Drives ingestion and publishing of one pending video, and creates the follow-up uploads that
 * come from it. shareVideo is a suspending state machine. On a fresh call the media's status picks
 * one of three paths: build and run an ingestion step list, run the configure step alone, or
 * follow the publish path. The publish path uploads a reveal-sticker photo variant through
 * uploadRevealStickerVariant and then awaits configure, async publish or async distribution. After
 * the step list, prepareSecondUpload may copy the media into a second upload, and a media that is
 * itself a second upload starts a sticker-anything session. The calls share state through the
 * media's ingestionData flags and the static PublishReelLogger.currentEvent.
 */
package com.dalnera.pendingmedia.service.impl;

import X.AdLogger;
import X.AnnotationLauncher;
import X.AnnotationMap;
import X.AppScope;
import X.AsyncDistributionInfo;
import X.AsyncPublishChecks;
import X.AsyncPublishHelpers;
import X.AttributionEntry;
import X.AwaitConfigureBlock;
import X.BurnedInStickersInfoSerializer;
import X.ByteUtils;
import X.CacheDirProvider;
import X.CleanupStep;
import X.ClipInfoBuilder;
import X.ClipInfoFactory;
import X.CollectionHelpers;
import X.CollectionUtils;
import X.CommonHelpers;
import X.CompositionBuilder;
import X.CompositionHolder;
import X.ConfigResolver;
import X.ConfigureStep;
import X.ContentAttribution;
import X.ContextProvider;
import X.Continuation;
import X.CoroutineHelper;
import X.CoroutineSingletons;
import X.CoroutineUtils3;
import X.CreationFailures;
import X.DubInfo;
import X.DubTrackInfo;
import X.EligibilityChecker;
import X.EligibilityResult;
import X.EmptyList;
import X.EncoderConfig;
import X.EncoderConfigs;
import X.EncoderFlags;
import X.EventAnnotator;
import X.ExecutorFactory;
import X.ExecutorHolder;
import X.FlowEventLogger;
import X.HttpRequestExecutor;
import X.IndexUtils;
import X.IngestionJob;
import X.IngestionStepBase;
import X.IntConstants;
import X.InteractiveType;
import X.IsolationDecision;
import X.JsonFormat;
import X.LazySerializer;
import X.LevelRange;
import X.Logger;
import X.M2Routes;
import X.MapBuilders;
import X.MapFactory;
import X.MapOfHelpers;
import X.MapToList;
import X.MapUtils;
import X.MarkerLogger;
import X.MarkerLoggerFactory;
import X.MediaCodecConfig;
import X.MediaHelpers;
import X.MediaIngestionLogger;
import X.MergedFunction;
import X.MergedLambda;
import X.MobileConfigContext;
import X.MobileConfigOptions;
import X.MobileConfigProvider;
import X.MusicInfo;
import X.MusicInfoFactory;
import X.NamedStep;
import X.NamedTemplate;
import X.NoMediaAdLog;
import X.OptionalCallback;
import X.OrdinalMappings;
import X.OverlayStep;
import X.PendingMedia;
import X.PendingMediaCopier;
import X.PendingMediaFactory;
import X.PendingRequest;
import X.PlatformHelpers;
import X.PollingProcessor;
import X.PostPublishTask;
import X.Preconditions;
import X.ProcessingCallback;
import X.ProcessingListener;
import X.ProcessorConfig;
import X.ProcessorConfigs;
import X.ProcessorHolder;
import X.ProgressListener;
import X.ProvenanceChecks;
import X.ProvenanceGates;
import X.ProvenanceLayer;
import X.ProvenanceMetadataBuilder;
import X.ProvenanceReader;
import X.ProvenanceSource;
import X.PublishNotifier;
import X.PublishReelLogger;
import X.QplKeys;
import X.RequestConfig;
import X.RequestPriority;
import X.ResultUnwrapper;
import X.RevealFileHelper;
import X.RevealStickerHelper;
import X.RevealStickerModule;
import X.RevealVariantContinuation;
import X.RevealVariantFailed;
import X.RevealVariantNone;
import X.RevealVariantOutcome;
import X.RevealVariantReady;
import X.ScopeHandle;
import X.SessionBase;
import X.ShareVideoContinuation;
import X.StepFailure;
import X.StepNoOp;
import X.StepResult;
import X.StepSuccess;
import X.StickerAnythingRequest;
import X.StickerAnythingSession;
import X.StickerContent;
import X.StickerData;
import X.StickerDescriber;
import X.StickerIsolationDecider;
import X.StickerIsolationStep;
import X.StickerModel;
import X.StickerModelHolder;
import X.StickerProcessor;
import X.StickerTypeId;
import X.StringAnnotation;
import X.StringChecks;
import X.StringFormatter;
import X.StringKeyTable;
import X.StringKeyTableTwo;
import X.SuccessStatus;
import X.ThrowHelper;
import X.TimeHelpers;
import X.TimeRange;
import X.TimeoutBlocks;
import X.TimeoutTask;
import X.Track;
import X.TrackSegment;
import X.TrackType;
import X.TranscodeCallback;
import X.TranscodeLogger;
import X.TranscodeOutputSpec;
import X.TranscodeProfile;
import X.TranscodeRequest;
import X.TranscodeTask;
import X.TranscodeType;
import X.TranscoderFactory;
import X.TranslationEligibility;
import X.TranslationEntry;
import X.TranslationState;
import X.TranslationStore;
import X.UploadErrorEvent;
import X.UploadOptions;
import X.UploadParams;
import X.UploadRequestConfig;
import X.UploadRoles;
import X.UploadSink;
import X.UploaderConfig;
import X.UploaderConfigs;
import X.UseCaseNames;
import X.UserFlowLoggers;
import X.VariantAnnotations;
import X.VideoSource;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.HandlerThread;

import com.galvetro.processors.stickeranything.ig.VideoStickerAnythingProcessor;
import com.galvetro.processors.stickeranything.ig.VideoStickerAnythingProcessorV2;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.quicklog.reliability.UserFlowLoggerImpl;
import com.facebook.videolite.instagram.VideoIngestionStep;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.translation.util.BurnedInStickersInfo;
import com.dalnera.creation.capture.quickcapture.translation.util.PublishReelEvent;
import com.dalnera.creation.capture.quickcapture.translation.util.PublishReelEventStatus;
import com.dalnera.creation.capture.quickcapture.translation.util.SecondUploadInfo;
import com.dalnera.model.mediatype.MediaType;
import com.dalnera.pendingmedia.model.ClipInfo;
import com.dalnera.pendingmedia.model.CreationFailure;
import com.dalnera.pendingmedia.model.DubRequestOwner;
import com.dalnera.pendingmedia.model.ErrorType;
import com.dalnera.pendingmedia.model.IngestionData;
import com.dalnera.pendingmedia.model.Status;
import com.dalnera.pendingmedia.model.StickerIsolationData;
import com.dalnera.pendingmedia.service.asyncdistribution.AwaitAsyncDistributionStep;
import com.dalnera.pendingmedia.service.common.IngestionStepDebugLogger;
import com.dalnera.pendingmedia.service.igapi.AwaitAsyncPublishStep;
import com.dalnera.reels.interactive.Interactive;
import com.dalnera.unifieddatamodel.video.C2paMetadata;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;

import java.io.File;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import redex.$StoreFenceHelper;

public final class ShareVideoHelper {
    /**
     * Shared instance. The class declares no other fields, so each method works only on its
     * arguments and on static state reached through other classes.
     */
    public static final ShareVideoHelper INSTANCE = new ShareVideoHelper(0);

    public ShareVideoHelper() {}

    /**
     * The int argument is never read; INSTANCE is built through this overload.
     */
    public ShareVideoHelper(int i) {}

    /**
     * Decides whether to spawn a second upload of the job's media. When it does, it builds the
     * copy, queues it and returns true; otherwise it returns false. The copy is built only when
     * afterIngestion equals the computed wantsSecondUpload. When wantsSecondUpload is false, a
     * call with afterIngestion false does the work; when it is true, the call shareVideo makes
     * after its step list does. A call with afterIngestion false that builds nothing may still
     * record a dub request owner on the media before returning false.
     */
    public final boolean prepareSecondUpload(IngestionJob job, boolean afterIngestion) {
        Preconditions.checkParameterNotNull(job, 0);
        StickerIsolationDecider decider = StickerIsolationDecider.INSTANCE;
        PendingMedia media = job.pendingMedia;
        // The reset runs before any eligibility check and happens even when the method later
        // returns false.
        decider.reset(media);
        TranslationEligibility eligibility = TranslationEligibility.INSTANCE;
        UserSession userSession = job.userSession;
        // Every eligibility query on the main path passes true as its last argument. Only the
        // fallback owner lookup at the end passes false.
        boolean eligible = TranslationEligibility.isSecondUploadEligible(userSession, media, true);
        boolean defaultQueued = false;
        check: {
            if (eligible) {
                Context context = job.context;
                // The returned pair is split into translatableStickers (first) and otherStickers
                // (second). Only the non-Basel branch uses them, when it computes the burned-in
                // stickers.
                NamedTemplate split = TranslationEligibility.splitStickers(userSession, media, true);
                List translatableStickers = (List) split.first;
                List otherStickers = (List) split.second;
                boolean stickersEligible = TranslationEligibility.isStickerTranslationEligible(userSession, media, eligibility, true);
                boolean dubbingEligible = TranslationEligibility.isDubbingEligible(media.dubInfo, userSession, media, eligibility, true);
                // At least one of sticker translation or dubbing must qualify. If neither does,
                // control drops to the owner bookkeeping at the end of the method.
                if (stickersEligible || dubbingEligible) {
                    StickerIsolationData isolationData = media.ingestionData.stickerIsolationData;
                    int isolated;
                    // An M2 isolation that is prepared, carries a translation id and is not
                    // completed marks this media as isolated (isolated = 1). The copy built later
                    // then loses its isolation data, and with a CONFIGURE owner it also loses its
                    // dub tracks.
                    if (isolationData != null && isolationData.translationId != null && isolationData.prepared
                            && isolationData.isM2 && !isolationData.completed) {
                        isolated = 1;
                        StickerIsolationDecider.applyDubState(media, isolationData, TranslationEligibility.isDubbed(media.dubInfo));
                        boolean hasOriginalDub = eligibility.hasOriginalDub(userSession, media);
                        // prepareM2 is consulted only when the media is not dubbed, already has a
                        // translation, or has an original dub. dubbing is true only when dubbing
                        // qualifies and there is no original dub. For example, dubbingEligible
                        // true with hasOriginalDub true gives false. When prepareM2 returns true,
                        // the method builds no second upload and jumps to the owner bookkeeping at
                        // the end. When it returns false, the second upload path continues with
                        // isolated still 1.
                        if (!TranslationEligibility.isDubbed(media.dubInfo) || isolationData.hasTranslation || hasOriginalDub) {
                            boolean dubbing;
                            if (dubbingEligible) {
                                dubbing = true;
                                if (hasOriginalDub) {
                                    dubbing = false;
                                }
                            } else {
                                dubbing = false;
                            }
                            if (decider.prepareM2(media, stickersEligible, dubbing)) {
                                break check;
                            }
                        }
                    } else {
                        isolated = 0;
                    }
                    // This single owner lookup drives several later choices: the wantsSecondUpload
                    // test, the copy's dubRequestOwner, the secondUploadRequested and
                    // isolationPrepared flags, and secondUploadQueued.
                    DubRequestOwner owner = eligibility.getDubRequestOwner(userSession, media, true);
                    boolean wantsSecondUpload;
                    // wantsSecondUpload needs the second gate on and either Basel disabled or the
                    // first gate off, and it is false whenever the owner is SECOND_UPLOAD. For
                    // example, Basel disabled, second gate on and owner CONFIGURE give true. The
                    // same inputs with owner SECOND_UPLOAD give false, and so does Basel enabled
                    // with the first gate on.
                    if ((!media.clipsInfo.baselEnabled
                            || !CollectionHelpers.getBoolean(MobileConfigProvider.forSessionWithOptions(userSession, false), 36325763943322080L))
                            && CollectionHelpers.getBoolean(MobileConfigProvider.forSessionWithOptions(userSession, false), 36329139787031442L)) {
                        DubRequestOwner secondUploadValue = DubRequestOwner.SECOND_UPLOAD;
                        wantsSecondUpload = true;
                        if (owner == secondUploadValue) {
                            wantsSecondUpload = false;
                        }
                    } else {
                        wantsSecondUpload = false;
                    }
                    // A mismatch between the flag and the preference falls through to the
                    // bookkeeping at the end and returns false. A match builds the copy and always
                    // returns true.
                    if (afterIngestion == wantsSecondUpload) {
                        ConfigResolver.get(368);
                        boolean translationRequested = media.translationRequested;
                        // Starts marker 84287132. It is annotated with burned_in_stickers_info
                        // further down, and shareVideo annotates and ends it when a second upload
                        // finishes with StepSuccess.
                        MarkerLoggerFactory.get().markerStart(84287132, false);
                        // The shared event is created lazily with a random id, the current time
                        // and an empty step list. It is stored in the static slot so that later
                        // code reads and annotates the same event.
                        PublishReelEvent event = PublishReelLogger.currentEvent;
                        if (event == null) {
                            LazySerializer[] eventSerializers = PublishReelEvent.serializers;
                            String eventId = CollectionHelpers.randomUuidString();
                            long currentTimeMillis = System.currentTimeMillis();
                            ArrayList eventSteps = CollectionHelpers.newArrayList();
                            event = new PublishReelEvent();
                            event.eventId = eventId;
                            event.startTime = currentTimeMillis;
                            event.steps = eventSteps;
                            // The volatile write orders the field stores above before the event is
                            // published in the static slot.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            PublishReelLogger.currentEvent = event;
                        }
                        // Each copy built attaches a new SecondUploadInfo to the event, replacing
                        // any earlier one. It holds the start time and the media's
                        // translationRequested flag.
                        LazySerializer[] infoSerializers = SecondUploadInfo.serializers;
                        long currentTimeMillis = System.currentTimeMillis();
                        ArrayList infoSteps = CollectionHelpers.newArrayList();
                        SecondUploadInfo info = new SecondUploadInfo();
                        info.startTime = currentTimeMillis;
                        info.translationRequested = translationRequested;
                        info.steps = infoSteps;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        event.secondUploadInfo = info;
                        // With no owner, the source media is flagged before it is copied. With an
                        // owner, the flags are set further down under the media's lock instead.
                        if (owner == null) {
                            media.ingestionData.secondUploadRequested = true;
                        }
                        // The copy gets a newly generated id, but it must reuse the source's
                        // upload id, which is required to be non-null here.
                        PendingMedia secondUpload = PendingMediaCopier.copy(userSession, media, MapToList.generateId());
                        String uploadId = media.uploadId;
                        Preconditions.checkParameterNotNull(uploadId, 0);
                        secondUpload.uploadId = uploadId;
                        AsyncPublishHelpers.prepareForSecondUpload(secondUpload);
                        // The copy's route map is the source map plus an m2_upload_role entry. The
                        // role is the name of ACCEPTED when m2_route equals the name of SECONDARY,
                        // and the name of PRIMARY otherwise. A null route map stays null on the
                        // copy, so no role is recorded.
                        Map routeInfo = media.ingestionData.routeInfo;
                        Integer uploadRole = Preconditions.areEqual(routeInfo != null ? routeInfo.get("m2_route") : null,
                                M2Routes.nameOf(IntConstants.SECONDARY)) ? IntConstants.ACCEPTED : IntConstants.PRIMARY;
                        secondUpload.ingestionData.routeInfo = routeInfo != null
                                ? MapUtils.plus(routeInfo, MapFactory.entry("m2_upload_role", UploadRoles.nameOf(uploadRole)))
                                : null;
                        IngestionData secondUploadData = secondUpload.ingestionData;
                        DubRequestOwner secondUploadOwner;
                        // The copy's owner comes from the source owner's ordinal. Ordinals 0 and 2
                        // give NONE, ordinal 1 gives CONFIGURE, and ordinal -1 or a null owner
                        // give null. Any other ordinal throws a no-branch exception.
                        if (owner != null) {
                            OrdinalMappings mappings = OrdinalMappings.$redex_init_class;
                            int ordinal = owner.ordinal();
                            if (ordinal != -1) {
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            throw CollectionHelpers.newNoWhenBranchException();
                                        }
                                        secondUploadOwner = DubRequestOwner.NONE;
                                    } else {
                                        secondUploadOwner = DubRequestOwner.CONFIGURE;
                                    }
                                } else {
                                    secondUploadOwner = DubRequestOwner.NONE;
                                }
                            } else {
                                secondUploadOwner = null;
                            }
                        } else {
                            secondUploadOwner = null;
                        }
                        secondUploadData.dubRequestOwner = secondUploadOwner;
                        // For an isolated media the copy drops its sticker isolation data. When
                        // the source owner is CONFIGURE, the copy's dub tracks are also replaced
                        // by an empty list, if it has dub info.
                        if (isolated != 0) {
                            secondUploadData.stickerIsolationData = null;
                            if (owner == DubRequestOwner.CONFIGURE) {
                                DubInfo dubInfo = secondUpload.dubInfo;
                                if (dubInfo != null) {
                                    dubInfo.tracks = EmptyList.INSTANCE;
                                }
                            }
                        }
                        // On the Basel path the copy switches to the rendered video without
                        // stickers. If that path is null or empty, a warning is reported and the
                        // copy keeps its current video file. In both cases the copy is flagged as
                        // a second upload.
                        if (secondUpload.clipsInfo.baselEnabled) {
                            String renderedPath = secondUpload.renderedVideoWithoutStickersPath;
                            if (renderedPath != null && renderedPath.length() != 0) {
                                secondUpload.setVideoFilePath(renderedPath);
                            } else {
                                AdLogger adLogger = AdLogger.INSTANCE;
                                NoMediaAdLog details = new NoMediaAdLog(secondUpload, 79);
                                adLogger.report(IntConstants.WARNING,
                                        "Basel second upload: renderedVideoWithoutStickersPath is null/empty", details,
                                        817902792);
                            }
                            secondUpload.isSecondUpload = true;
                        } else {
                            secondUpload.isSecondUpload = true;
                            // Both lists from splitStickers must be non-null here. This non-Basel
                            // branch is the only place that uses them.
                            Preconditions.checkNotNull(translatableStickers);
                            Preconditions.requireNotNull(otherStickers);
                            List stickers = secondUpload.stickers;
                            if (stickers == null) {
                                stickers = EmptyList.INSTANCE;
                            }
                            // The burned-in map is keyed by sticker index. Each sticker whose
                            // index is a key is treated as burned into the video and is left out
                            // of the copy's sticker list; the map's values are what gets recorded
                            // in the info below.
                            AbstractMap burnedIn = TranslationEligibility.mapBurnedInStickers(userSession, stickers, translatableStickers, otherStickers);
                            ArrayList keptStickers = CollectionHelpers.newArrayList();
                            int index = 0;
                            // Filters by position. With stickers [a, b, c] and burned-in keys {1},
                            // keptStickers becomes [a, c]. A negative index means the int counter
                            // overflowed, which throws instead of continuing.
                            for (Object sticker : stickers) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    IndexUtils.throwIndexOverflow();
                                    throw ThrowHelper.createAndThrow();
                                }
                                if (!burnedIn.containsKey(index)) {
                                    keptStickers.add(sticker);
                                }
                                index = nextIndex;
                            }
                            secondUpload.stickers = keptStickers;
                            ConfigResolver.get(368);
                            LazySerializer[] stickerInfoSerializers = BurnedInStickersInfo.serializers;
                            // The counts are taken from the unfiltered list. For three stickers
                            // with one burned in, totalCount is 3, remainingCount is 3 - 1 = 2,
                            // and burnedInStickers holds the single map value.
                            int size = stickers.size();
                            List burnedInList = CollectionUtils.toList(burnedIn.values());
                            int remaining = stickers.size() - burnedIn.size();
                            Preconditions.checkParameterNotNull(burnedInList, 1);
                            BurnedInStickersInfo stickersInfo = new BurnedInStickersInfo();
                            stickersInfo.totalCount = size;
                            stickersInfo.burnedInStickers = burnedInList;
                            stickersInfo.remainingCount = remaining;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            MarkerLogger markerLogger = MarkerLoggerFactory.get();
                            String serialized;
                            // If serialization fails, the error is logged and the marker is
                            // annotated with null. The copy is still built and queued.
                            try {
                                serialized = JsonFormat.DEFAULT.encodeToString(stickersInfo, BurnedInStickersInfoSerializer.INSTANCE);
                            } catch (Exception e) {
                                Logger.logException("StickerTranslationLogger", "Failed to serialize burned in stickers info", e);
                                serialized = null;
                            }
                            markerLogger.markerAnnotate(84287132, "burned_in_stickers_info", serialized);
                            // The same info object is also attached to the current event's
                            // SecondUploadInfo, provided both exist.
                            PublishReelEvent currentEvent = PublishReelLogger.currentEvent;
                            if (currentEvent != null) {
                                SecondUploadInfo currentInfo = currentEvent.secondUploadInfo;
                                if (currentInfo != null) {
                                    currentInfo.burnedInStickersInfo = stickersInfo;
                                }
                            }
                            DubInfo dubInfo = secondUpload.dubInfo;
                            // Dub tracks are rebuilt only for an enabled dub with a non-empty
                            // track list and the gate on. With volume at or below zero and
                            // needsDubTracks true, the copy gets freshly built dub tracks;
                            // otherwise it gets an empty list. The volume is kept either way.
                            if (dubInfo != null && dubInfo.enabled) {
                                List tracks = dubInfo.tracks;
                                if (tracks != null && CoroutineHelper.isNotEmpty(tracks)
                                        && CollectionHelpers.getBoolean(MobileConfigProvider.forSessionWithOptions(userSession, false), 36314901971276384L)) {
                                    float volume = secondUpload.dubTrackInfo.volume;
                                    ArrayList dubTracks = CollectionUtils.toArrayList(volume <= 0.0F && eligibility.needsDubTracks(secondUpload, false)
                                            ? TranslationEligibility.buildDubTracks(secondUpload)
                                            : EmptyList.INSTANCE);
                                    secondUpload.dubTrackInfo = new DubTrackInfo(dubTracks, volume, 28);
                                    // The copy's music info is rebuilt from the same fields. The
                                    // original-segment and voiceover lists are copied, while
                                    // segments, effects, the audio track and extras are passed as
                                    // they are; several positions are passed as null.
                                    MusicInfo musicInfo = secondUpload.musicInfo;
                                    if (musicInfo != null) {
                                        List originalSegments = ByteUtils.copyList(musicInfo.originalSegments);
                                        Map mixById = (Map) musicInfo.mixByIdLazy.getValue();
                                        List segments = musicInfo.segments;
                                        List voiceovers = ByteUtils.copyList(musicInfo.voiceoverSegments);
                                        List effects = musicInfo.effects;
                                        Float musicVolume = musicInfo.volume;
                                        Integer offset = musicInfo.offset;
                                        secondUpload.musicInfo = MusicInfoFactory.create(null, musicInfo.audioTrack, musicVolume, offset, null,
                                                originalSegments, segments, voiceovers, effects, musicInfo.extras, null, mixById);
                                    }
                                }
                            }
                        }
                        // The three ingestionData fields on the source are set inside the media's
                        // monitor, and notifyChanged runs only after the lock is released.
                        // isolationPrepared is set only for an isolated media whose owner is
                        // CONFIGURE.
                        if (owner != null) {
                            synchronized (media) {
                                IngestionData data = media.ingestionData;
                                data.secondUploadRequested = true;
                                data.dubRequestOwner = owner;
                                if (isolated != 0 && owner == DubRequestOwner.CONFIGURE) {
                                    data.isolationPrepared = true;
                                }
                            }
                            media.notifyChanged();
                        }
                        // The copy is added to the session's PendingMediaManager.
                        // secondUploadQueued is true only when that add returns true and the owner
                        // is SECOND_UPLOAD. Because wantsSecondUpload is false for a SECOND_UPLOAD
                        // owner, that can only happen on a call with afterIngestion false. In
                        // every other case the flag is false.
                        boolean queued = PendingMediaManager.REGISTRY.getInstance(context, userSession).addMedia(secondUpload, true, true);
                        media.ingestionData.secondUploadQueued = queued && owner == DubRequestOwner.SECOND_UPLOAD ? true : defaultQueued;
                        return true;
                    }
                }
            }
        }
        // Fallback for a call with afterIngestion false that built no copy. A dub owner looked up
        // with false is stored only if no owner is set yet, and listeners are then notified. A
        // call with afterIngestion true changes nothing here.
        if (!afterIngestion) {
            DubRequestOwner owner = eligibility.getDubRequestOwner(userSession, media, false);
            if (owner != null) {
                IngestionData data = media.ingestionData;
                if (data.dubRequestOwner == null) {
                    data.dubRequestOwner = owner;
                    media.notifyChanged();
                }
            }
        }
        return false;
    }

    /**
     * Suspending driver for one ingestion job. It returns COROUTINE_SUSPENDED whenever a called
     * step suspends. Otherwise it returns a StepResult: the first StepFailure it meets, the latest
     * StepSuccess, or StepNoOp when nothing succeeded. Locals do not survive a suspension, so the
     * job, uploader, session, logger, media, last result and step cursor are stored in the frame
     * before every suspending call, and each resume case reloads what it needs.
     */
    public final Object shareVideo(IngestionJob job, MediaUploader mediaUploader, Continuation continuation) throws JSONException {
        try {
            IngestionJob currentJob = job;
            MediaUploader currentUploader = mediaUploader;
            int resuming;
            // A frame is reused only when it is a ShareVideoContinuation with typeTag 0 and the
            // high bit of its label is set. Clearing that bit restores the saved label. Any other
            // continuation is wrapped in a new frame, so execution starts at label 0.
            if (continuation instanceof ShareVideoContinuation) {
                int typeTag = ((ShareVideoContinuation) continuation).typeTag;
                resuming = 1;
                if (typeTag != 0) {
                    resuming = 0;
                }
            } else {
                resuming = 0;
            }
            ShareVideoContinuation frame;
            reuse: {
                if (resuming != 0) {
                    frame = (ShareVideoContinuation) continuation;
                    int label = frame.label;
                    if ((label & 0x80000000) != 0) {
                        frame.label = label - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                frame = new ShareVideoContinuation(this, continuation);
            }
            // frame.result holds the value the last suspended call resumed with. Every resume case
            // first rethrows it if it carries a failure.
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            PendingMedia media;
            MediaIngestionLogger ingestionLogger;
            // The nested labelled blocks are jump targets: breaking out of one continues right
            // after its closing brace. From the inside out they lead to the reveal-variant failure
            // check, storing the await-configure result, the async await choice, storing the await
            // result, the publish notification, the step loop, and finally the result check after
            // done.
            finish: {
                Object lastResult;
                done: {
                    SessionBase sessionBase;
                    IngestionStepBase[] steps;
                    int stepCount;
                    int stepIndex;
                    runSteps: {
                        UserSession userSession;
                        afterAwaits: {
                            awaited: {
                                afterConfigure: {
                                    configured: {
                                        revealed: {
                                            // Label meanings: 0 is first entry, 1 follows a step
                                            // in the ingestion list, 2 the configure step, 3 the
                                            // client decode step, 4 the reveal variant upload, 5
                                            // the await-configure block, and 6 and 7 the async
                                            // publish or distribution awaits.
                                            switch (frame.label) {
                                                case 0:
                                                    {
                                                        ResultUnwrapper.throwOnFailure(result);
                                                        userSession = job.userSession;
                                                        sessionBase = userSession;
                                                        ingestionLogger = job.ingestionLogger;
                                                        media = job.pendingMedia;
                                                        // Client processing is read from config on every
                                                        // fresh entry and written onto the media before any
                                                        // step runs.
                                                        media.clientProcessingEnabled = CollectionHelpers.getBoolean(CollectionHelpers.getMobileConfig(sessionBase, false), 36327718152985937L);
                                                        // StepNoOp is the default outcome. Paths that run no
                                                        // step, or whose steps never succeed, end with it.
                                                        lastResult = StepNoOp.INSTANCE;
                                                        Status status = media.statusInfo.status;
                                                        OrdinalMappings mappings = OrdinalMappings.$redex_init_class;
                                                        // Branches on the raw ordinal of the media's status.
                                                        // Ordinal 2 builds and runs the ingestion step list.
                                                        // Ordinal 3 runs the configure step alone and
                                                        // returns its result. Ordinals 4 and 5 follow the
                                                        // publish path. Any other ordinal returns StepNoOp
                                                        // straight away.
                                                        int ordinal = status.ordinal();
                                                        if (ordinal != 2) {
                                                            if (ordinal != 3) {
                                                                if (ordinal != 4 && ordinal != 5) {
                                                                    break done;
                                                                }
                                                                // On the publish path the media may first be marked
                                                                // as async publish. That mark decides below whether
                                                                // the decode step runs and whether
                                                                // AwaitAsyncPublishStep is awaited later.
                                                                if (AsyncPublishChecks.shouldMarkAsyncPublish(media)) {
                                                                    AsyncPublishHelpers.markAsyncPublish(media);
                                                                }
                                                                // The client decode step runs only for media that is
                                                                // not local-only, has no async distribution in the
                                                                // PRIMARY state and is not async publish. Otherwise
                                                                // control skips the reveal upload and the configure
                                                                // wait and goes straight to the async awaits, with
                                                                // StepNoOp as the last result.
                                                                if (!media.isLocalOnly) {
                                                                    AsyncDistributionInfo distributionInfo = media.asyncDistribution;
                                                                    if ((distributionInfo != null && distributionInfo.state == IntConstants.PRIMARY ? 1 : 0)
                                                                            == 0 && !AsyncPublishHelpers.isAsyncPublish(media)) {
                                                                        IngestionStepDebugLogger debugLogger = IngestionStepDebugLogger.INSTANCE;
                                                                        NamedStep decodeStep = new NamedStep(0);
                                                                        decodeStep.name = "PendingMediaClientAwDecode";
                                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                        frame.job = job;
                                                                        frame.uploader = mediaUploader;
                                                                        frame.session = sessionBase;
                                                                        frame.logger = ingestionLogger;
                                                                        frame.media = media;
                                                                        frame.lastResult = null;
                                                                        // Label 3 is saved before the call. A decode step
                                                                        // that suspends therefore resumes in case 3, which
                                                                        // breaks out of the switch to the reveal variant
                                                                        // upload, just as the non-suspending path does.
                                                                        frame.label = 3;
                                                                        if (PlatformHelpers.runStep(decodeStep, debugLogger, job, frame) == suspended) {
                                                                            return suspended;
                                                                        }
                                                                        break;
                                                                    }
                                                                }
                                                                break afterConfigure;
                                                            }
                                                            IngestionStepDebugLogger debugLogger = IngestionStepDebugLogger.INSTANCE;
                                                            ConfigureStep configureStep = new ConfigureStep(0);
                                                            // The configure step gets a timeout from a long
                                                            // config value. Job, uploader and session are
                                                            // cleared from the frame because case 2 reads only
                                                            // the media and logger.
                                                            long timeout = CollectionHelpers.getLong(MobileConfigProvider.forSession(sessionBase), 36598623215095409L);
                                                            frame.job = null;
                                                            frame.uploader = null;
                                                            frame.session = null;
                                                            frame.logger = ingestionLogger;
                                                            frame.media = media;
                                                            frame.lastResult = null;
                                                            frame.label = 2;
                                                            result = debugLogger.runStep(configureStep, job, frame, timeout);
                                                            if (result == suspended) {
                                                                return suspended;
                                                            }
                                                            // The configure result is the method's result,
                                                            // subject only to the final no-op check. The reveal
                                                            // upload, the awaits and the publish notification
                                                            // are all skipped.
                                                            break finish;
                                                        }
                                                        Context context = job.context;
                                                        // Marks the media as running the videolite pipeline.
                                                        // The list built below holds, in run order, an
                                                        // optional overlay step, exactly one ingestion step,
                                                        // and a cleanup step.
                                                        media.ingestionPipeline = "videolite";
                                                        AbstractCollection stepList = CollectionHelpers.newArrayList();
                                                        StickerIsolationDecider decider = StickerIsolationDecider.INSTANCE;
                                                        // A deferred check over the job and session. It is
                                                        // invoked only when one of the two logging gates
                                                        // below is on, and its boolean is compared with the
                                                        // eligibility evaluation.
                                                        MergedLambda m1WouldRunCheck = new MergedLambda(11, job, sessionBase);
                                                        Object ingestionStep;
                                                        chooseStep: {
                                                            isolationChosen: {
                                                                checkM2: {
                                                                    // Isolation is considered only for clips that are
                                                                    // not second uploads. There are two entry cases. One
                                                                    // is media whose isolation data already has a
                                                                    // translation id. The other is fresh media that has
                                                                    // never been checked or skipped, has no second
                                                                    // upload requested, no audio asset and no overlays.
                                                                    // Breaking to isolationChosen selects
                                                                    // StickerIsolationStep without running the
                                                                    // evaluation below.
                                                                    if (!media.isSecondUpload && media.isClip()) {
                                                                        IngestionData ingestionData = media.ingestionData;
                                                                        StickerIsolationData isolationData = ingestionData.stickerIsolationData;
                                                                        Long level = null;
                                                                        IsolationDecision decision;
                                                                        if (isolationData != null && isolationData.translationId != null) {
                                                                            DubInfo dubInfo = media.dubInfo;
                                                                            // A missing dub info is reported, and null is passed
                                                                            // on to the dub-state call.
                                                                            if (dubInfo == null) {
                                                                                MediaHelpers.reportMissingDubInfo(media);
                                                                                dubInfo = null;
                                                                            }
                                                                            StickerIsolationDecider.applyDubState(media, isolationData, TranslationEligibility.isDubbed(dubInfo));
                                                                            TranslationEntry entry;
                                                                            TranslationState translationState;
                                                                            // Fast path: a prepared M2 isolation whose
                                                                            // translation entry exists in the store and is ready
                                                                            // is accepted as soon as tryEnable agrees. If
                                                                            // tryEnable refuses, the evaluation below decides
                                                                            // instead.
                                                                            if (isolationData.isM2 && media.ingestionData.isolationPrepared
                                                                                    && (entry = TranslationStore.INSTANCE.get(isolationData.translationId))
                                                                                    != null && (translationState = entry.state) != null
                                                                                    && translationState.isReady()) {
                                                                                decision = StickerIsolationDecider.newDecision(media);
                                                                                if (decider.tryEnable(decision, userSession, media, StringKeyTable.getKey(118))) {
                                                                                    decision.decision = IntConstants.ACCEPTED;
                                                                                    decision.reason = IntConstants.DEFAULT;
                                                                                    StickerIsolationDecider.record(decision, media);
                                                                                    break isolationChosen;
                                                                                }
                                                                            } else {
                                                                                // The level is read from config only when the gate
                                                                                // is on; otherwise it is 0. A level outside
                                                                                // LEVEL_RANGE is recorded as rejected with
                                                                                // OUT_OF_RANGE, and the evaluation below then
                                                                                // decides.
                                                                                MobileConfigContext configContext = MobileConfigProvider.forSessionWithOptions(sessionBase, false);
                                                                                MobileConfigOptions noExposure = MobileConfigOptions.NO_EXPOSURE;
                                                                                boolean gateEnabled = CommonHelpers.getBooleanWithOptions(noExposure, configContext,
                                                                                        36330612960816029L);
                                                                                decision = StickerIsolationDecider.newDecision(media);
                                                                                decision.gateEnabled = gateEnabled;
                                                                                long configuredLevel;
                                                                                if (gateEnabled) {
                                                                                    configuredLevel = ((MobileConfigUnsafeContext) MobileConfigProvider.forSessionWithOptions(sessionBase,
                                                                                            false)).Bpu(noExposure, 36596342588574421L);
                                                                                    level = configuredLevel;
                                                                                } else {
                                                                                    configuredLevel = 0L;
                                                                                }
                                                                                decision.level = level;
                                                                                TranslationEntry translationEntry = TranslationStore.INSTANCE.get(isolationData.translationId);
                                                                                LevelRange range = StickerIsolationDecider.LEVEL_RANGE;
                                                                                long min = range.min;
                                                                                if (configuredLevel > range.max || min > configuredLevel) {
                                                                                    StickerIsolationDecider.recordRejected(decision, media, IntConstants.OUT_OF_RANGE, isolationData.isM2);
                                                                                } else {
                                                                                    // With a translation entry, the level must be 1 to 3
                                                                                    // and at least the stage reached: 1 without a
                                                                                    // translation, 2 when translated but not ready, 3
                                                                                    // when ready. For example, level 2 with a ready
                                                                                    // translation needs 3 and is rejected; level 3
                                                                                    // passes on to tryEnable. Without an entry, only the
                                                                                    // LEVEL_RANGE check applies.
                                                                                    if (translationEntry != null) {
                                                                                        boolean hasTranslation = isolationData.hasTranslation;
                                                                                        boolean ready = translationEntry.state.isReady();
                                                                                        if (1L > configuredLevel || configuredLevel >= 4L
                                                                                                || configuredLevel < (!hasTranslation ? 1L : !ready ? 2L : 3L)) {
                                                                                            StickerIsolationDecider.recordRejected(decision, media, IntConstants.OUT_OF_RANGE, isolationData.isM2);
                                                                                            break checkM2;
                                                                                        }
                                                                                    }
                                                                                    if (decider.tryEnable(decision, userSession, media, StringKeyTable.getKey(119))) {
                                                                                        decision.decision = IntConstants.ACCEPTED;
                                                                                        decision.reason = IntConstants.DEFAULT;
                                                                                        StickerIsolationDecider.record(decision, media);
                                                                                        break isolationChosen;
                                                                                    }
                                                                                }
                                                                            }
                                                                        } else if (!ingestionData.isolationChecked && !ingestionData.secondUploadRequested
                                                                                && !ingestionData.isolationSkipped
                                                                                && isolationData == null && media.audioAssetId == null
                                                                                && media.overlayInfo.overlays.isEmpty()) {
                                                                            media.ingestionData.isolationChecked = true;
                                                                            Boolean translate = null;
                                                                            Integer initial = IntConstants.DEFAULT;
                                                                            // Every decision field starts null, except five code
                                                                            // fields that start as DEFAULT. The branches below
                                                                            // fill in the gate, method, level, flags, decision
                                                                            // and reason, and then record the decision on the
                                                                            // media.
                                                                            decision = new IsolationDecision(null, null, null, null, null,
                                                                                    null, null, initial, initial, initial,
                                                                                    initial, initial, null);
                                                                            MobileConfigContext configContext = MobileConfigProvider.forSessionWithOptions(sessionBase, false);
                                                                            boolean gateEnabled = CommonHelpers.getBooleanWithOptions(MobileConfigOptions.NO_EXPOSURE, configContext,
                                                                                    36330612960816029L);
                                                                            decision.gateEnabled = gateEnabled;
                                                                            Integer reason;
                                                                            // With the gate off, the decision keeps DEFAULT,
                                                                            // gets reason PRIMARY and is recorded. The media
                                                                            // then falls through to the evaluation below.
                                                                            if (!gateEnabled) {
                                                                                decision.decision = initial;
                                                                                reason = IntConstants.PRIMARY;
                                                                                decision.reason = reason;
                                                                                StickerIsolationDecider.record(decision, media);
                                                                            } else {
                                                                                TranslationEligibility eligibility = TranslationEligibility.INSTANCE;
                                                                                if (TranslationEligibility.isSecondUploadEligible(userSession, media, false)) {
                                                                                    DubInfo dubInfo = media.dubInfo;
                                                                                    if (dubInfo == null) {
                                                                                        MediaHelpers.reportMissingDubInfo(media);
                                                                                        dubInfo = null;
                                                                                    }
                                                                                    boolean stickersEligible = TranslationEligibility.isStickerTranslationEligible(userSession, media, eligibility, false);
                                                                                    boolean dubbingEligible = TranslationEligibility.isDubbingEligible(dubInfo, userSession, media, eligibility, false);
                                                                                    Integer method;
                                                                                    // The method is ACCEPTED when stickers qualify and
                                                                                    // SECONDARY when only dubbing does. With neither,
                                                                                    // both decision and method are PRIMARY with reason
                                                                                    // ACCEPTED, and the evaluation below takes over.
                                                                                    if (!stickersEligible) {
                                                                                        if (!dubbingEligible) {
                                                                                            decision.decision = decision.method = IntConstants.PRIMARY;
                                                                                            reason = IntConstants.ACCEPTED;
                                                                                            decision.reason = reason;
                                                                                            StickerIsolationDecider.record(decision, media);
                                                                                            break checkM2;
                                                                                        }
                                                                                        method = IntConstants.SECONDARY;
                                                                                    } else {
                                                                                        method = IntConstants.ACCEPTED;
                                                                                    }
                                                                                    decision.method = method;
                                                                                    decision.userFlag = media.translationRequested;
                                                                                    MobileConfigOptions standard = MobileConfigOptions.STANDARD;
                                                                                    Preconditions.checkFieldNotNull(standard);
                                                                                    EligibilityChecker checker = new EligibilityChecker();
                                                                                    checker.userSession = userSession;
                                                                                    checker.options = standard;
                                                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                                    // A non-null ineligibility text rejects isolation.
                                                                                    // Its reason is WARNING when the text contains
                                                                                    // "wrong surface", BASEL when it contains "Basel",
                                                                                    // and OTHER otherwise, tested in that order.
                                                                                    String ineligibleReason = checker.checkIneligibility(media, true);
                                                                                    if (ineligibleReason != null) {
                                                                                        decision.decision = IntConstants.PRIMARY;
                                                                                        reason = StringChecks.contains(ineligibleReason, "wrong surface", false)
                                                                                                ? IntConstants.WARNING
                                                                                                : StringChecks.contains(ineligibleReason, "Basel", false)
                                                                                                ? IntConstants.BASEL : IntConstants.OTHER;
                                                                                        decision.reason = reason;
                                                                                        StickerIsolationDecider.record(decision, media);
                                                                                    } else {
                                                                                        // The level is always recorded, but the eligibility
                                                                                        // summary is computed only when the level lies
                                                                                        // inside LEVEL_RANGE.
                                                                                        long configuredLevel = ((MobileConfigUnsafeContext) MobileConfigProvider.forSessionWithOptions(sessionBase,
                                                                                                false)).Bpu(standard, 36596342588574421L);
                                                                                        decision.level = configuredLevel;
                                                                                        LevelRange range = StickerIsolationDecider.LEVEL_RANGE;
                                                                                        long min = range.min;
                                                                                        if (configuredLevel <= range.max && min <= configuredLevel) {
                                                                                            decision.eligibility = eligibility.computeEligibility(media);
                                                                                        }
                                                                                        DubInfo currentDubInfo = media.dubInfo;
                                                                                        if (currentDubInfo == null) {
                                                                                            MediaHelpers.reportMissingDubInfo(media);
                                                                                            currentDubInfo = null;
                                                                                        }
                                                                                        boolean dubbed = TranslationEligibility.isDubbed(currentDubInfo);
                                                                                        decision.hasDubInfo = dubbed;
                                                                                        DubInfo latestDubInfo = media.dubInfo;
                                                                                        decision.dubFlag = latestDubInfo != null ? Boolean.valueOf(latestDubInfo.enabled)
                                                                                                : null;
                                                                                        // translate is asked for only when dubbing does not
                                                                                        // qualify. translationReady is 1 when dubbing
                                                                                        // qualifies or translate is exactly true, and 0
                                                                                        // otherwise, including when translate is null.
                                                                                        if (!dubbingEligible) {
                                                                                            translate = eligibility.shouldTranslate(userSession, media);
                                                                                        }
                                                                                        decision.translationFlag = translate;
                                                                                        int translationReady;
                                                                                        if (!dubbingEligible) {
                                                                                            boolean translating = CollectionHelpers.booleanEquals(translate, true);
                                                                                            translationReady = 0;
                                                                                            if (translating) {
                                                                                                translationReady = 1;
                                                                                            }
                                                                                        } else {
                                                                                            translationReady = 1;
                                                                                        }
                                                                                        // Same shape as the level test for existing
                                                                                        // isolation data, but driven by the dub state. The
                                                                                        // level must be 1 to 3 and at least 1 when not
                                                                                        // dubbed, 2 when dubbed without translationReady,
                                                                                        // and 3 when dubbed with it. Example: dubbed,
                                                                                        // dubbing eligible and level 2 needs 3, so it is
                                                                                        // rejected with reason SECONDARY.
                                                                                        if (1L <= configuredLevel && configuredLevel < 4L
                                                                                                && configuredLevel >= (!dubbed ? 1L : translationReady == 0 ? 2L : 3L)) {
                                                                                            if (decider.tryEnable(decision, userSession, media, StringKeyTable.getKey(120))) {
                                                                                                decision.decision = IntConstants.ACCEPTED;
                                                                                                // When dubbing qualifies but an original dub exists,
                                                                                                // the recorded translation flag is forced to false
                                                                                                // before the accepted decision is recorded.
                                                                                                if (dubbingEligible && eligibility.hasOriginalDub(userSession, media)) {
                                                                                                    decision.translationFlag = false;
                                                                                                }
                                                                                                StickerIsolationDecider.record(decision, media);
                                                                                                break isolationChosen;
                                                                                            }
                                                                                        } else {
                                                                                            decision.decision = IntConstants.PRIMARY;
                                                                                            reason = IntConstants.SECONDARY;
                                                                                            decision.reason = reason;
                                                                                            StickerIsolationDecider.record(decision, media);
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    decision.decision = decision.method = IntConstants.PRIMARY;
                                                                                    reason = IntConstants.ACCEPTED;
                                                                                    decision.reason = reason;
                                                                                    StickerIsolationDecider.record(decision, media);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                // Every media not already sent to isolation is
                                                                // evaluated here, and a positive evaluation also
                                                                // selects StickerIsolationStep. A refused tryEnable
                                                                // above therefore does not by itself rule isolation
                                                                // out.
                                                                MobileConfigOptions standard = MobileConfigOptions.STANDARD;
                                                                Preconditions.checkFieldNotNull(standard);
                                                                EligibilityChecker checker = new EligibilityChecker();
                                                                checker.userSession = userSession;
                                                                checker.options = standard;
                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                EligibilityResult eligibilityResult = checker.evaluate(media, false);
                                                                int m2Eligible = eligibilityResult.eligible ? 1 : 0;
                                                                boolean qplEnabled = CollectionHelpers.getBoolean(MobileConfigProvider.forSessionWithOptions(sessionBase, false),
                                                                        36327426095078404L);
                                                                boolean decisionLogEnabled = CollectionHelpers.getBoolean(MobileConfigProvider.forSessionWithOptions(sessionBase, false),
                                                                        36327426095471624L);
                                                                // Logging runs when either gate is on. The flow is
                                                                // annotated with upload id and key, media type,
                                                                // share type, the evaluation and its sticker counts,
                                                                // the deferred check and whether the two match, and
                                                                // the stickers. Each annotation catches its own
                                                                // Exception, so one bad value does not drop the
                                                                // others.
                                                                if (qplEnabled || decisionLogEnabled) {
                                                                    int m1WouldRun = CollectionHelpers.isTrue(m1WouldRunCheck.invoke()) ? 1 : 0;
                                                                    UserFlowLoggerImpl flowLogger = UserFlowLoggers.forSession(sessionBase);
                                                                    long flowId = flowLogger.generateFlowId(658848928,
                                                                            MapToList.generateId().hashCode());
                                                                    int noStickers = 0;
                                                                    qpl: {
                                                                        int m2Flag;
                                                                        // If flowStart throws, the whole flow is skipped: no
                                                                        // annotations, no end event, and no mismatch
                                                                        // warning.
                                                                        try {
                                                                            flowLogger.flowStart(flowId,
                                                                                    "StickerIsolationQPL", false);
                                                                            m2Flag = eligibilityResult.eligible ? 1 : 0;
                                                                        } catch (Exception e) {
                                                                            Logger.logException("StickerIsolationQPL",
                                                                                    "Eligibility QPL flowStart error", e);
                                                                            break qpl;
                                                                        }
                                                                        Throwable failure;
                                                                        annotate: {
                                                                            try {
                                                                                try {
                                                                                    flowLogger.flowAnnotate(flowId, "upload_id",
                                                                                            media.uploadId);
                                                                                } catch (Exception e) {
                                                                                    Logger.logException("StickerIsolationQPL",
                                                                                            "QPL logging error", e);
                                                                                }
                                                                                try {
                                                                                    flowLogger.flowAnnotate(flowId, "upload_key",
                                                                                            media.uploadKey);
                                                                                } catch (Exception e) {
                                                                                    Logger.logException("StickerIsolationQPL",
                                                                                            "QPL logging error", e);
                                                                                }
                                                                                try {
                                                                                    flowLogger.flowAnnotate(flowId, QplKeys.mediaTypeKey(),
                                                                                            MediaIngestionLogger.getMediaTypeName(media));
                                                                                } catch (Exception e) {
                                                                                    Logger.logException("StickerIsolationQPL",
                                                                                            "QPL logging error", e);
                                                                                }
                                                                                try {
                                                                                    flowLogger.flowAnnotate(flowId, "share_type",
                                                                                            media.getShareType().name());
                                                                                } catch (Exception e) {
                                                                                    Logger.logException("StickerIsolationQPL",
                                                                                            "QPL logging error", e);
                                                                                }
                                                                                try {
                                                                                    flowLogger.flowAnnotate(flowId, "m2_eligible",
                                                                                            m2Flag != 0);
                                                                                } catch (Exception e) {
                                                                                    Logger.logException("StickerIsolationQPL",
                                                                                            "QPL logging error", e);
                                                                                }
                                                                                try {
                                                                                    flowLogger.flowAnnotate(flowId, "m2_reason",
                                                                                            eligibilityResult.reason);
                                                                                } catch (Exception e) {
                                                                                    Logger.logException("StickerIsolationQPL",
                                                                                            "QPL logging error", e);
                                                                                }
                                                                                try {
                                                                                    flowLogger.flowAnnotate(flowId,
                                                                                            "eligible_count", eligibilityResult.eligibleStickers.size());
                                                                                } catch (Exception e) {
                                                                                    Logger.logException("StickerIsolationQPL",
                                                                                            "QPL logging error", e);
                                                                                }
                                                                                try {
                                                                                    flowLogger.flowAnnotate(flowId,
                                                                                            "ineligible_count", eligibilityResult.ineligibleStickers.size());
                                                                                } catch (Exception e) {
                                                                                    Logger.logException("StickerIsolationQPL",
                                                                                            "QPL logging error", e);
                                                                                }
                                                                                try {
                                                                                    flowLogger.flowAnnotate(flowId,
                                                                                            "m1_would_run", m1WouldRun != 0);
                                                                                } catch (Exception e) {
                                                                                    Logger.logException("StickerIsolationQPL",
                                                                                            "QPL logging error", e);
                                                                                }
                                                                            } catch (Throwable e) {
                                                                                failure = e;
                                                                                break annotate;
                                                                            }
                                                                            boolean m1m2Match = CollectionHelpers.intsEqual(m2Flag, m1WouldRun);
                                                                            try {
                                                                                try {
                                                                                    flowLogger.flowAnnotate(flowId, "m1_m2_match",
                                                                                            m1m2Match);
                                                                                } catch (Exception e) {
                                                                                    Logger.logException("StickerIsolationQPL",
                                                                                            "QPL logging error", e);
                                                                                }
                                                                                try {
                                                                                    List stickers = media.stickers;
                                                                                    flowLogger.flowAnnotate(flowId,
                                                                                            "total_stickers",
                                                                                            stickers != null ? stickers.size() : noStickers);
                                                                                } catch (Exception e) {
                                                                                    Logger.logException("StickerIsolationQPL",
                                                                                            "QPL logging error", e);
                                                                                }
                                                                                try {
                                                                                    flowLogger.flowAnnotate(flowId, "stickers",
                                                                                            StickerDescriber.describe(media.stickers));
                                                                                } catch (Exception e) {
                                                                                    Logger.logException("StickerIsolationQPL",
                                                                                            "QPL logging error", e);
                                                                                }
                                                                            } catch (Throwable e) {
                                                                                failure = e;
                                                                                break annotate;
                                                                            }
                                                                            // The normal path also ends the flow as a success.
                                                                            // An error while ending it is only logged.
                                                                            try {
                                                                                flowLogger.flowEndSuccess(flowId);
                                                                                break qpl;
                                                                            } catch (Exception e) {
                                                                                Logger.logException("StickerIsolationQPL",
                                                                                        "QPL logging error", e);
                                                                                break qpl;
                                                                            }
                                                                        }
                                                                        // After a captured throwable, the flow is ended and
                                                                        // the throwable is rethrown, whether or not ending
                                                                        // the flow failed.
                                                                        try {
                                                                            flowLogger.flowEndSuccess(flowId);
                                                                        } catch (Exception e) {
                                                                            Logger.logException("StickerIsolationQPL",
                                                                                    "QPL logging error", e);
                                                                            throw failure;
                                                                        }
                                                                        throw failure;
                                                                    }
                                                                    // A disagreement between the evaluation and the
                                                                    // deferred check is only logged as a warning, and
                                                                    // only while logging is on. The evaluation alone
                                                                    // chooses the step.
                                                                    if (m2Eligible != m1WouldRun) {
                                                                        Logger.logWarning("StickerIsolationDecision",
                                                                                StringFormatter.concatBooleans("M1 vs M2 MISMATCH: m2=",
                                                                                ", m1=", m2Eligible != 0, m1WouldRun != 0));
                                                                    }
                                                                }
                                                                // Without M2 eligibility the plain video ingestion
                                                                // step runs. It is preceded by an overlay step when
                                                                // the clip has text segments.
                                                                if (m2Eligible == 0) {
                                                                    if (!media.clipsInfo.textSegments.isEmpty()) {
                                                                        stepList.add(new OverlayStep(0));
                                                                    }
                                                                    VideoIngestionStep videoStep = new VideoIngestionStep();
                                                                    ingestionStep = videoStep;
                                                                    videoStep.userSession = userSession;
                                                                    videoStep.context = context;
                                                                    videoStep.ingestionLogger = ingestionLogger;
                                                                    break chooseStep;
                                                                }
                                                            }
                                                            StickerIsolationStep isolationStep = new StickerIsolationStep();
                                                            ingestionStep = isolationStep;
                                                            isolationStep.userSession = userSession;
                                                            isolationStep.context = context;
                                                            isolationStep.ingestionLogger = ingestionLogger;
                                                        }
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        stepList.add(ingestionStep);
                                                        CleanupStep cleanupStep = new CleanupStep();
                                                        cleanupStep.context = context;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        // The cleanup step always runs last. The loop
                                                        // reaches it only when the ingestion step returned
                                                        // success or no-op.
                                                        stepList.add(cleanupStep);
                                                        // The list is frozen into an array, and the cursor
                                                        // starts at 0 for the step loop further down.
                                                        steps = (IngestionStepBase[]) stepList.toArray(new IngestionStepBase[0]);
                                                        stepCount = steps.length;
                                                        stepIndex = 0;
                                                        break runSteps;
                                                    }
                                                case 1:
                                                    // Resume after a step. The cursor, array, last
                                                    // result and context are reloaded from the frame,
                                                    // and the step's result is classified exactly as in
                                                    // the loop: success replaces the last result,
                                                    // failure is returned at once, no-op keeps the
                                                    // previous result, and anything else throws.
                                                    stepCount = frame.stepCount;
                                                    stepIndex = frame.stepIndex;
                                                    steps = (IngestionStepBase[]) frame.steps;
                                                    lastResult = (StepResult) frame.lastResult;
                                                    media = (PendingMedia) frame.media;
                                                    ingestionLogger = (MediaIngestionLogger) frame.logger;
                                                    sessionBase = (SessionBase) frame.session;
                                                    currentJob = (IngestionJob) frame.job;
                                                    ResultUnwrapper.throwOnFailure(result);
                                                    result = (StepResult) result;
                                                    if (result instanceof StepSuccess) {
                                                        lastResult = result;
                                                    } else {
                                                        if (result instanceof StepFailure) {
                                                            return result;
                                                        }
                                                        if (!(result instanceof StepNoOp)) {
                                                            throw CollectionHelpers.newNoWhenBranchException();
                                                        }
                                                    }
                                                    stepIndex++;
                                                    break runSteps;
                                                // Resume after the configure step. Once its failure
                                                // check passes, its result goes straight to the
                                                // final check.
                                                case 2:
                                                    media = (PendingMedia) frame.media;
                                                    ingestionLogger = (MediaIngestionLogger) frame.logger;
                                                    ResultUnwrapper.throwOnFailure(result);
                                                    break finish;
                                                // Resume after the decode step. The saved uploader
                                                // is reloaded because the reveal variant upload that
                                                // follows needs it.
                                                case 3:
                                                    media = (PendingMedia) frame.media;
                                                    ingestionLogger = (MediaIngestionLogger) frame.logger;
                                                    userSession = (UserSession) frame.session;
                                                    sessionBase = userSession;
                                                    currentUploader = (MediaUploader) frame.uploader;
                                                    currentJob = (IngestionJob) frame.job;
                                                    ResultUnwrapper.throwOnFailure(result);
                                                    break;
                                                case 4:
                                                    media = (PendingMedia) frame.media;
                                                    ingestionLogger = (MediaIngestionLogger) frame.logger;
                                                    userSession = (UserSession) frame.session;
                                                    sessionBase = userSession;
                                                    currentJob = (IngestionJob) frame.job;
                                                    ResultUnwrapper.throwOnFailure(result);
                                                    // Resume after the reveal upload; its result goes to
                                                    // the StepFailure check.
                                                    break revealed;
                                                case 5:
                                                    media = (PendingMedia) frame.media;
                                                    ingestionLogger = (MediaIngestionLogger) frame.logger;
                                                    userSession = (UserSession) frame.session;
                                                    sessionBase = userSession;
                                                    currentJob = (IngestionJob) frame.job;
                                                    ResultUnwrapper.throwOnFailure(result);
                                                    // Resume after the configure wait; its result is
                                                    // stored as the last result.
                                                    break configured;
                                                case 6:
                                                case 7:
                                                    media = (PendingMedia) frame.media;
                                                    ingestionLogger = (MediaIngestionLogger) frame.logger;
                                                    userSession = (UserSession) frame.session;
                                                    sessionBase = userSession;
                                                    currentJob = (IngestionJob) frame.job;
                                                    ResultUnwrapper.throwOnFailure(result);
                                                    // Both async awaits resume at the same point, and
                                                    // their result is stored as the last result.
                                                    break awaited;
                                                default:
                                                    // Any label outside 0 to 7 means the frame holds a
                                                    // state this method never saves, so it throws.
                                                    throw CollectionHelpers.newResumeException();
                                            }
                                            // The uploader is cleared from the frame here because
                                            // no label after 4 reads it.
                                            frame.job = currentJob;
                                            frame.uploader = null;
                                            frame.session = sessionBase;
                                            frame.logger = ingestionLogger;
                                            frame.media = media;
                                            frame.lastResult = null;
                                            frame.label = 4;
                                            // The reveal upload returns StepNoOp when there is no
                                            // reveal sticker to upload. Only a StepFailure stops
                                            // the publish path here.
                                            result = uploadRevealStickerVariant(currentJob, currentUploader, this, frame);
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                        }
                                        if (result instanceof StepFailure) {
                                            return result;
                                        }
                                        frame.job = currentJob;
                                        frame.uploader = null;
                                        frame.session = sessionBase;
                                        frame.logger = ingestionLogger;
                                        frame.media = media;
                                        frame.lastResult = null;
                                        frame.label = 5;
                                        // Awaits configuration through a suspending block. Its
                                        // result replaces StepNoOp as the last result.
                                        result = CoroutineUtils3.runSuspending(frame, new AwaitConfigureBlock(currentJob, null));
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                    }
                                    lastResult = result;
                                }
                                // A failed configure wait is returned before any async await or
                                // publish notification runs.
                                if (lastResult instanceof StepFailure) {
                                    return lastResult;
                                }
                                PendingMedia jobMedia = currentJob.pendingMedia;
                                IngestionStepDebugLogger debugLogger;
                                IngestionStepBase awaitStep;
                                int nextLabel;
                                // At most one await runs. AwaitAsyncPublishStep (label 6) runs for
                                // async publish that is not done yet. Otherwise
                                // AwaitAsyncDistributionStep (label 7) runs when distribution is
                                // in the PRIMARY state. With neither, the last result is kept and
                                // control goes to the publish check.
                                if (AsyncPublishHelpers.isAsyncPublish(jobMedia) && !AsyncPublishHelpers.isAsyncPublishDone(jobMedia)) {
                                    debugLogger = IngestionStepDebugLogger.INSTANCE;
                                    awaitStep = new AwaitAsyncPublishStep(0);
                                    frame.job = currentJob;
                                    frame.uploader = null;
                                    frame.session = sessionBase;
                                    frame.logger = ingestionLogger;
                                    frame.media = media;
                                    frame.lastResult = null;
                                    nextLabel = 6;
                                } else {
                                    AsyncDistributionInfo distributionInfo = jobMedia.asyncDistribution;
                                    if ((distributionInfo != null && distributionInfo.state == IntConstants.PRIMARY ? 1 : 0) == 0) {
                                        break afterAwaits;
                                    }
                                    debugLogger = IngestionStepDebugLogger.INSTANCE;
                                    awaitStep = new AwaitAsyncDistributionStep(0);
                                    frame.job = currentJob;
                                    frame.uploader = null;
                                    frame.session = sessionBase;
                                    frame.logger = ingestionLogger;
                                    frame.media = media;
                                    frame.lastResult = null;
                                    nextLabel = 7;
                                }
                                frame.label = nextLabel;
                                result = PlatformHelpers.runStep(awaitStep, debugLogger, currentJob, frame);
                                if (result == suspended) {
                                    return suspended;
                                }
                            }
                            // The await result becomes the last result, and this method returns
                            // it.
                            lastResult = result;
                        }
                        PendingMedia jobMedia = currentJob.pendingMedia;
                        // Only a configured media triggers the published notification. The
                        // post-publish task is launched on the scope returned by
                        // IgApplicationScope.get, not awaited inside this coroutine.
                        if (jobMedia.isConfigured()) {
                            PublishNotifier.INSTANCE.onPublished(userSession, jobMedia);
                            AppScope appScope = IgApplicationScope.get(319);
                            CollectionHelpers.launch(new PostPublishTask(sessionBase, jobMedia, null, 0), appScope);
                        }
                        break done;
                    }
                    // The step loop. Each step gets a timeout from config, and the frame is filled
                    // before every call so that a suspension resumes in case 1 with the cursor
                    // intact. StepSuccess replaces the last result, StepFailure is returned at
                    // once, and StepNoOp keeps the previous result. Any other type breaks out of
                    // the loop to the throw after it.
                    while (true) {
                        if (stepIndex < stepCount) {
                            IngestionStepBase step = steps[stepIndex];
                            IngestionStepDebugLogger debugLogger = IngestionStepDebugLogger.INSTANCE;
                            long timeout = CollectionHelpers.getLong(CollectionHelpers.getMobileConfig(sessionBase, false), 36598623215160946L);
                            frame.job = currentJob;
                            frame.uploader = null;
                            frame.session = sessionBase;
                            frame.logger = ingestionLogger;
                            frame.media = media;
                            frame.lastResult = lastResult;
                            frame.steps = steps;
                            frame.stepIndex = stepIndex;
                            frame.stepCount = stepCount;
                            frame.label = 1;
                            Object stepResult = debugLogger.runStep(step, currentJob, frame, timeout);
                            if (stepResult == suspended) {
                                return suspended;
                            }
                            result = (StepResult) stepResult;
                            if (result instanceof StepSuccess) {
                                lastResult = result;
                            } else {
                                if (result instanceof StepFailure) {
                                    return result;
                                }
                                if (!(result instanceof StepNoOp)) {
                                    break;
                                }
                            }
                            stepIndex++;
                            continue;
                        }
                        // Once every step has run, this is the after-ingestion call that may spawn
                        // a second upload. Its boolean result is ignored.
                        prepareSecondUpload(currentJob, true);
                        PendingMedia finalMedia = currentJob.pendingMedia;
                        // Only a media that is itself a second upload reports its outcome and
                        // starts sticker-anything processing. Other media go straight to the
                        // result check.
                        if (finalMedia.isSecondUpload) {
                            Context context = currentJob.context;
                            UserSession userSession = currentJob.userSession;
                            if (lastResult instanceof StepFailure) {
                                ((PublishReelLogger) ConfigResolver.get(368)).onSecondUploadFailure(context, userSession, lastResult.toString(), false);
                            } else {
                                // On StepSuccess, the SecondUploadInfo on the current event gets a
                                // success status and end time, marker 84287132 is annotated with
                                // the event status and ended, and the success callback runs even
                                // when no event exists. Any other result only reports a no-op.
                                boolean succeeded = lastResult instanceof StepSuccess;
                                PublishReelLogger reelLogger = (PublishReelLogger) ConfigResolver.get(368);
                                if (succeeded) {
                                    PublishReelEvent event = PublishReelLogger.currentEvent;
                                    PublishReelEventStatus status = null;
                                    if (event != null) {
                                        SecondUploadInfo info = event.secondUploadInfo;
                                        if (info != null) {
                                            info.status = SuccessStatus.INSTANCE;
                                            info.endTime = TimeHelpers.now();
                                            MarkerLogger markerLogger = MarkerLoggerFactory.get();
                                            PublishReelEvent currentEvent = PublishReelLogger.currentEvent;
                                            markerLogger.markerAnnotate(84287132, "status",
                                                    String.valueOf(currentEvent != null ? currentEvent.getStatus() : status));
                                            MarkerLoggerFactory.get().markerEnd(84287132, (short) 2);
                                        }
                                    }
                                    PublishReelLogger.onSecondUploadSuccess(context, userSession);
                                } else {
                                    reelLogger.onSecondUploadNoOp(context, userSession);
                                }
                            }
                            // The request data maps ingestion_result (whether the last result was
                            // StepSuccess) and data (the variant annotations plus xpv_asset_id).
                            // The use case is SECONDARY when variant_name equals the
                            // original-language sticker translation variant, and PRIMARY
                            // otherwise.
                            AnnotationMap annotations = VariantAnnotations.INSTANCE.buildAnnotations(userSession, finalMedia, finalMedia.uploadId);
                            annotations.put("xpv_asset_id", finalMedia.xpvAssetId);
                            Integer useCase = Preconditions.areEqual(annotations.get("variant_name"),
                                    "ig/text_sticker_translation/original_language") ? IntConstants.SECONDARY : IntConstants.PRIMARY;
                            NamedTemplate dataEntry = CollectionHelpers.pairOf("data", annotations);
                            LinkedHashMap requestData = MapUtils.toLinkedHashMap(MapBuilders.mapWithFlag("ingestion_result", lastResult instanceof StepSuccess, dataEntry));
                            String uploadId = finalMedia.uploadId;
                            Preconditions.checkParameterNotNull(uploadId, 2);
                            StickerAnythingRequest request = new StickerAnythingRequest();
                            request.useCase = useCase;
                            request.data = requestData;
                            request.uploadId = uploadId;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // The processor config asks for a 360 px short side, 30 fps, a 240
                            // second timeout and up to 30 retries. The short side and frame rate
                            // feed the output spec further down.
                            ProcessorConfig config = ProcessorConfigs.create();
                            config.targetShortSide = 360L;
                            config.frameRate = 30L;
                            config.timeoutSeconds = 240.0;
                            config.maxRetries = 30;
                            // The polling processor owns two handler threads. Both are started
                            // before handlers are built on them, because a HandlerThread has no
                            // looper until start() runs.
                            PollingProcessor pollingProcessor = new PollingProcessor();
                            pollingProcessor.userSession = userSession;
                            pollingProcessor.pendingRequests = new LinkedList<>();
                            HandlerThread pollingThread = PlatformHelpers.newHandlerThread("polling_thread_segment_anything");
                            pollingProcessor.pollingThread = pollingThread;
                            HandlerThread timeoutThread = PlatformHelpers.newHandlerThread("creation_timeout_segment_anything");
                            pollingProcessor.timeoutThread = timeoutThread;
                            pollingThread.start();
                            timeoutThread.start();
                            pollingProcessor.timeoutHandler = PlatformHelpers.newHandler(timeoutThread);
                            pollingProcessor.pollingHandler = PlatformHelpers.newHandler(pollingThread);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            Integer requestUseCase = request.useCase;
                            // The session starts unfinished. It then arms its timeouts, logs
                            // upload_start and prepares its processor according to the processor's
                            // concrete type.
                            StickerAnythingSession stickerSession = new StickerAnythingSession(config, pollingProcessor, requestUseCase);
                            Integer input = 0;
                            stickerSession.finished = false;
                            ProcessorHolder processorHolder = stickerSession.processorHolder;
                            FlowEventLogger eventLogger = stickerSession.eventLogger;
                            MergedFunction timeoutCallback = new MergedFunction(6);
                            EventAnnotator annotator = eventLogger.annotator;
                            ScopeHandle scope = annotator.scope;
                            // Two timeout pieces are armed: a block launched on the annotator's
                            // scope, and a TimeoutTask on the logger's executor that receives the
                            // logger's start time and the timeout callback.
                            CollectionHelpers.launch(TimeoutBlocks.create(annotator, null, 1), scope);
                            long startTime = eventLogger.startTime;
                            eventLogger.executor.execute(new TimeoutTask(annotator, eventLogger, timeoutCallback, startTime));
                            eventLogger.logEvent("upload_start", new MergedFunction(7));
                            StickerProcessor processor = processorHolder.processor;
                            // The V2 processor prepares, uploads and transcodes a cutout video
                            // here. The older VideoStickerAnythingProcessor throws. Any other
                            // processor is handled as a PollingProcessor.
                            if (processor instanceof VideoStickerAnythingProcessorV2) {
                                VideoStickerAnythingProcessorV2 processorV2 = (VideoStickerAnythingProcessorV2) processor;
                                Medium medium = (Medium) (Object) input;
                                int width = medium.width;
                                int height = medium.height;
                                // The video source uses the medium's size and default provenance
                                // metadata. Its path becomes the composition's file and the
                                // transcode source path.
                                ProvenanceMetadata defaultMetadata = new ProvenanceMetadataBuilder().build();
                                VideoSource videoSource = new VideoSource(medium, defaultMetadata, width, height, 1);
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                File videoFile = CommonHelpers.newFile(videoSource.path);
                                int sourceWidth = videoSource.width;
                                int sourceHeight = videoSource.height;
                                UserSession processorSession = processorV2.userSession;
                                Preconditions.requireNotNull(processorSession);
                                // The cutout media is a new video pending media, built from a clip
                                // info sized to the source and marked with the VIDEO media type.
                                ClipInfo clipInfo = ClipInfoBuilder.build(processorSession, videoSource, null, sourceWidth, sourceHeight, 0);
                                PendingMedia cutoutMedia = PendingMediaFactory.createVideo(processorV2.context, null, processorSession, clipInfo, videoSource);
                                cutoutMedia.sourceType = 7;
                                cutoutMedia.mediaType = MediaType.VIDEO;
                                Context processorContext = processorV2.context;
                                UserSession cutoutSession = processorV2.userSession;
                                ProvenanceReader provenanceReader = new ProvenanceReader(2, processorContext, cutoutSession);
                                ProvenanceGates gates = ProvenanceGates.INSTANCE;
                                Preconditions.checkParameterNotNull(cutoutSession, 1);
                                // Provenance is attached only when both the provenance gate and
                                // the cutout provenance gate are on. The medium's own metadata is
                                // kept only when its source is EXTERNAL; any other metadata is
                                // treated as absent.
                                if (gates.isProvenanceEnabled(cutoutSession) && gates.isCutoutProvenanceEnabled(cutoutSession)) {
                                    String mediumPath = medium.path;
                                    ProvenanceMetadata sourceMetadata = medium.getProvenanceMetadata();
                                    if (sourceMetadata == null || sourceMetadata.source != ProvenanceSource.EXTERNAL) {
                                        sourceMetadata = null;
                                    }
                                    ProvenanceMetadata cutoutMetadata;
                                    if (!gates.isProvenanceEnabled(cutoutSession)) {
                                        cutoutMetadata = null;
                                    } else {
                                        // The cutout's own metadata starts with source
                                        // INTERNAL_MEDIA. It becomes the BASE layer if source
                                        // metadata survives below.
                                        ProvenanceMetadataBuilder internalBuilder = new ProvenanceMetadataBuilder();
                                        internalBuilder.source = ProvenanceSource.INTERNAL_MEDIA;
                                        cutoutMetadata = internalBuilder.build();
                                        if (gates.isCutoutProvenanceEnabled(cutoutSession)) {
                                            // Source metadata is settled in one of three ways.
                                            // Absent metadata is read from the file. External
                                            // metadata with no components that passes isUntouched
                                            // is also replaced by a file read. Any other external
                                            // metadata keeps its fields but may have its C2PA
                                            // manifest refreshed.
                                            if (sourceMetadata != null) {
                                                ProvenanceChecks checks = ProvenanceChecks.INSTANCE;
                                                if (sourceMetadata.source != ProvenanceSource.EXTERNAL || !sourceMetadata.components.isEmpty()
                                                        || !ProvenanceChecks.isUntouched(sourceMetadata)) {
                                                    C2paMetadata c2pa = sourceMetadata.c2paMetadata;
                                                    String validationState;
                                                    if (!mediumPath.startsWith("https://") && !mediumPath.startsWith("http://")
                                                            && c2pa != null && "success".equals(validationState = c2pa.validationState)
                                                            && c2pa.manifestStore.length() <= 0) {
                                                        C2paMetadata readC2pa = ((ProvenanceMetadata) provenanceReader.invoke(mediumPath)).c2paMetadata;
                                                        if (readC2pa != null && "success".equals(readC2pa.validationState)) {
                                                            String manifestStore = readC2pa.manifestStore;
                                                            if (manifestStore != null && manifestStore.length() != 0) {
                                                                ProvenanceMetadataBuilder updatedBuilder = new ProvenanceMetadataBuilder(sourceMetadata);
                                                                String issuer = c2pa.issuer;
                                                                String claimGenerator = c2pa.claimGenerator;
                                                                boolean aiGenerated = c2pa.aiGenerated;
                                                                boolean hasAssertions = c2pa.hasAssertions;
                                                                boolean hasActions = c2pa.hasActions;
                                                                boolean trusted = c2pa.trusted;
                                                                boolean edited = c2pa.edited;
                                                                boolean hasIngredients = c2pa.hasIngredients;
                                                                boolean hasThumbnail = c2pa.hasThumbnail;
                                                                boolean signatureValid = c2pa.signatureValid;
                                                                String activeManifest = c2pa.activeManifest;
                                                                String signedAt = c2pa.signedAt;
                                                                String format = c2pa.format;
                                                                updatedBuilder.c2paMetadata = new C2paMetadata(validationState, issuer, claimGenerator, manifestStore,
                                                                        activeManifest, signedAt, format,
                                                                        aiGenerated, hasAssertions, hasActions, trusted, edited, hasIngredients,
                                                                        hasThumbnail, signatureValid);
                                                                sourceMetadata = updatedBuilder.build();
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    sourceMetadata = (ProvenanceMetadata) provenanceReader.invoke(mediumPath);
                                                }
                                            } else {
                                                sourceMetadata = (ProvenanceMetadata) provenanceReader.invoke(mediumPath);
                                            }
                                            // With source metadata present, the result merges two
                                            // layers: the INTERNAL_MEDIA metadata as BASE and the
                                            // source metadata as STICKER_CUTOUT. Without source
                                            // metadata, the cutout keeps the plain INTERNAL_MEDIA
                                            // metadata.
                                            if (sourceMetadata != null) {
                                                ProvenanceMetadata empty = ProvenanceMetadata.EMPTY;
                                                ProvenanceMetadata[] layers = new ProvenanceMetadata[2];
                                                ProvenanceMetadataBuilder baseBuilder = new ProvenanceMetadataBuilder(cutoutMetadata);
                                                baseBuilder.layer = ProvenanceLayer.BASE;
                                                layers[0] = baseBuilder.build();
                                                ProvenanceMetadataBuilder cutoutBuilder = new ProvenanceMetadataBuilder(sourceMetadata);
                                                cutoutBuilder.layer = ProvenanceLayer.STICKER_CUTOUT;
                                                layers[1] = cutoutBuilder.build();
                                                cutoutMetadata = ProvenanceMetadata.merge(Arrays.asList(layers));
                                            }
                                        }
                                    }
                                    // The cutout also gains a CUTOUT attribution at index 0, with
                                    // every other attribution field null, added to its existing
                                    // attributions.
                                    cutoutMedia.provenanceMetadata = cutoutMetadata;
                                    List attributions = cutoutMedia.attributions;
                                    ContentAttribution cutoutAttribution = ContentAttribution.CUTOUT;
                                    Preconditions.checkStaticNotNull(cutoutAttribution);
                                    AttributionEntry attribution = new AttributionEntry();
                                    attribution.index = 0;
                                    attribution.type = cutoutAttribution;
                                    attribution.label = null;
                                    attribution.extra = null;
                                    attribution.tag = null;
                                    attribution.link = null;
                                    attribution.source = null;
                                    cutoutMedia.attributions = CollectionUtils.plus(attribution, attributions);
                                }
                                // The composition has a single VIDEO track named main at full
                                // volume, holding the source file as its only segment.
                                CompositionBuilder compositionBuilder = new CompositionBuilder();
                                TrackType trackType = TrackType.VIDEO;
                                Track track = new Track(trackType, "main", 0L);
                                track.setVolume(1.0F);
                                TrackSegment segment = new TrackSegment(videoFile);
                                TimeUnit unit = TimeUnit.MILLISECONDS;
                                segment.timeRange = new TimeRange(unit, 0L, 0L);
                                MediaHelpers.addTrackSegment(compositionBuilder, track, segment);
                                MediaComposition composition = ByteUtils.buildComposition(compositionBuilder);
                                UserSession uploadSession = processorV2.userSession;
                                // The processor gets a fresh request executor, the cutout media
                                // and a new uploader config. These fields are read back below, and
                                // each read throws an uninitialized error if the field is null.
                                processorV2.httpRequestExecutor = new HttpRequestExecutor(uploadSession, null, null, null, null, null, null, 510, 0L);
                                processorV2.pendingMedia = cutoutMedia;
                                UploaderConfig uploaderConfig = processorV2.uploaderConfig = UploaderConfigs.create(null);
                                Integer priority = IntConstants.DEFAULT;
                                // The upload params tie the session to the cutout media, and the
                                // request config carries them at UPLOAD priority. The sink sends
                                // output under the cutout's upload id.
                                UploadParams uploadParams = new UploadParams();
                                uploadParams.userSession = uploadSession;
                                uploadParams.pendingMedia = cutoutMedia;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                RequestPriority requestPriority = RequestPriority.UPLOAD;
                                UploadRequestConfig requestConfig = new UploadRequestConfig();
                                ((RequestConfig) requestConfig).priority = requestPriority;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                requestConfig.uploadParams = uploadParams;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                HttpRequestExecutor executor = processorV2.httpRequestExecutor;
                                if (executor == null) {
                                    Preconditions.throwUninitialized("httpRequestExecutor");
                                    throw ThrowHelper.createAndThrow();
                                }
                                String cutoutUploadId = cutoutMedia.uploadId;
                                UploadSink uploadSink = new UploadSink(uploaderConfig, requestConfig, executor, cutoutUploadId);
                                String sourcePath = videoSource.path;
                                HashMap extraParams = CommonHelpers.newHashMap();
                                // Two cache providers exist. The one without a directory goes into
                                // the transcode request; the one on the context's cache directory
                                // goes into the transcoder factory.
                                CacheDirProvider noCacheDir = new CacheDirProvider(null);
                                UploaderConfig currentConfig;
                                if ((currentConfig = processorV2.uploaderConfig) == null) {
                                    Preconditions.throwUninitialized("igUploaderConfig");
                                    throw ThrowHelper.createAndThrow();
                                }
                                HttpRequestExecutor currentExecutor;
                                if ((currentExecutor = processorV2.httpRequestExecutor) == null) {
                                    Preconditions.throwUninitialized("httpRequestExecutor");
                                    throw ThrowHelper.createAndThrow();
                                }
                                Context transcodeContext;
                                Context providerContext = transcodeContext = processorV2.context;
                                ContextProvider contextProvider = new ContextProvider(providerContext, false);
                                File cacheDir = transcodeContext.getCacheDir();
                                CacheDirProvider cacheDirProvider = new CacheDirProvider(cacheDir);
                                EncoderFlags encoderFlags = new EncoderFlags(252, false, false);
                                ExecutorHolder executorHolder = ExecutorFactory.create();
                                MediaCodecConfig codecConfig = new MediaCodecConfig(transcodeContext, null, null, false);
                                // The encoder config depends on a boolean gate, and the transcode
                                // profile uses UNKNOWN_TRANSCODE as its type.
                                EncoderConfig encoderConfig = EncoderConfigs.create(transcodeContext,
                                        CollectionHelpers.getBoolean(CollectionHelpers.getMobileConfig(uploadSession, false), 36317517606298608L));
                                TranscodeType transcodeType = TranscodeType.UNKNOWN_TRANSCODE;
                                TranscodeProfile profile = new TranscodeProfile(transcodeType, encoderConfig);
                                TranscoderFactory transcoderFactory = new TranscoderFactory(transcodeContext, cacheDirProvider, null, null, codecConfig, null, executorHolder, encoderFlags, profile);
                                OptionalCallback optionalCallback = new OptionalCallback(null);
                                ProcessingListener listener = processorV2.listener;
                                ProcessingCallback callback = processorV2.callback;
                                ProgressListener progressListener;
                                // Progress is reported through a listener that wraps the
                                // processor's listener and callback.
                                ProgressListener progress = progressListener = new ProgressListener();
                                progressListener.listener = listener;
                                progressListener.callback = callback;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                String videoPath = videoSource.path;
                                int mediumWidth = medium.width;
                                int mediumHeight = medium.height;
                                // Reads the video's rotation tag. At "90" or "270" the width and
                                // height swap, so the short side is measured on the displayed
                                // frame; any other value, including none, keeps them as they are.
                                MediaMetadataRetriever retriever = ByteUtils.newMetadataRetriever();
                                retriever.setDataSource(videoPath);
                                String rotation = retriever.extractMetadata(24);
                                int baseWidth;
                                int baseHeight;
                                if (!"90".equals(rotation)) {
                                    boolean rotated = "270".equals(rotation);
                                    baseWidth = mediumWidth;
                                    baseHeight = mediumHeight;
                                    if (rotated) {
                                        baseHeight = mediumWidth;
                                        baseWidth = mediumHeight;
                                    }
                                } else {
                                    baseHeight = mediumWidth;
                                    baseWidth = mediumHeight;
                                }
                                TranscodeOutputSpec outputSpec = new TranscodeOutputSpec();
                                ProcessorConfig processorConfig = processorV2.config;
                                // Scale so the shorter side matches the target, keeping even dimensions.
                                double scale = processorConfig.targetShortSide * 1.0 / Math.min(baseWidth, baseHeight);
                                // Example: a 720 x 1282 frame with a 360 short side gives scale
                                // 0.5, width 360 and height 641, which is bumped to 642. The cast
                                // truncates before the evenness test, so a product of 359.7
                                // becomes 359 and then 360.
                                int scaledWidth = (int) (baseWidth * scale);
                                if (scaledWidth % 2 != 0) {
                                    scaledWidth++;
                                }
                                int scaledHeight = (int) (scale * baseHeight);
                                if (scaledHeight % 2 != 0) {
                                    scaledHeight++;
                                }
                                // A present rotation tag is parsed as an int and carried into the
                                // output spec. The bitrate is fixed at 3,000,000, and the frame
                                // rate comes from the processor config.
                                if (rotation != null) {
                                    outputSpec.rotation = Integer.parseInt(rotation);
                                }
                                outputSpec.width = scaledWidth;
                                outputSpec.height = scaledHeight;
                                outputSpec.bitrate = 3000000;
                                outputSpec.frameRate = (int) processorConfig.frameRate;
                                // Dimension annotations are sent only when the processor has an
                                // event logger.
                                FlowEventLogger processorEvents = processorV2.eventLogger;
                                if (processorEvents != null) {
                                    String inputHeight = String.valueOf(scaledWidth);
                                    NamedTemplate inputHeightEntry = CollectionHelpers.pairOf("input_height_px", new StringAnnotation(inputHeight));
                                    String inputWidth = String.valueOf(scaledHeight);
                                    NamedTemplate inputWidthEntry = CollectionHelpers.pairOf("input_width_px", new StringAnnotation(inputWidth));
                                    String originalHeight = String.valueOf(mediumHeight);
                                    NamedTemplate originalHeightEntry = CollectionHelpers.pairOf("original_height_px", new StringAnnotation(originalHeight));
                                    String originalWidth = String.valueOf(mediumWidth);
                                    Map sizeAnnotations = MapOfHelpers.mapOfEntries("original_width_px", new StringAnnotation(originalWidth), inputHeightEntry, inputWidthEntry, originalHeightEntry);
                                    EventAnnotator processorAnnotator = processorEvents.annotator;
                                    AnnotationLauncher.annotateAll(sizeAnnotations, processorAnnotator, processorAnnotator.scope, 5);
                                }
                                CompositionHolder compositionHolder = new CompositionHolder();
                                compositionHolder.composition = composition;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                String variantUploadId = cutoutMedia.uploadId;
                                TranscodeCallback transcodeCallback = processorV2.transcodeCallback;
                                TranscodeLogger transcodeLogger = new TranscodeLogger(uploadSession);
                                // The request brings together the uploader config, output spec,
                                // composition, sink, transcoder factory, progress listener,
                                // executor, priority, source path and extra params.
                                TranscodeRequest transcodeRequest = new TranscodeRequest(currentConfig, null, null, null, null, null, optionalCallback, contextProvider, outputSpec, noCacheDir, null, null, null,
                                        null, null, null, compositionHolder, null, null, uploadSink, transcoderFactory, null, progress, null, null, null, currentExecutor,
                                        priority, null, sourcePath, null, extraParams, 2500000L, -1L, -1L, -1L, false, false, false,
                                        false, false);
                                // run() is called directly on this thread instead of being handed
                                // to an executor.
                                new TranscodeTask(transcodeContext, transcodeLogger, transcodeRequest, transcodeCallback, variantUploadId).run();
                                // Afterwards two duration annotations follow; each is skipped when
                                // the processor has no event logger.
                                FlowEventLogger durationEvents = processorV2.eventLogger;
                                if (durationEvents != null) {
                                    String inputDuration = String.valueOf(0L);
                                    StringAnnotation inputDurationValue = new StringAnnotation(inputDuration);
                                    durationEvents.annotator.annotate(inputDurationValue, "input_duration_ms");
                                }
                                FlowEventLogger mediumEvents = processorV2.eventLogger;
                                if (mediumEvents != null) {
                                    String mediumDuration = String.valueOf(medium.duration);
                                    StringAnnotation mediumDurationValue = new StringAnnotation(mediumDuration);
                                    String durationKey = StringKeyTableTwo.getString(891);
                                    mediumEvents.annotator.annotate(mediumDurationValue, durationKey);
                                }
                            } else {
                                if (processor instanceof VideoStickerAnythingProcessor) {
                                    throw ThrowHelper.createAndThrow();
                                }
                                // For a polling processor, only the upload id is annotated.
                                // onStart fires when the input is UPLOADED or configured.
                                PollingProcessor activeProcessor = (PollingProcessor) processor;
                                try {
                                    PendingMedia inputMedia = (PendingMedia) (Object) input;
                                    String inputUploadId = inputMedia.uploadId;
                                    AbstractMap uploadAnnotations = CollectionHelpers.newMutableMap();
                                    uploadAnnotations.put("upload_id", new StringAnnotation(inputUploadId));
                                    FlowEventLogger pollingEvents = activeProcessor.eventLogger;
                                    if (pollingEvents != null) {
                                        EventAnnotator pollingAnnotator = pollingEvents.annotator;
                                        AnnotationLauncher.annotateAll(uploadAnnotations, pollingAnnotator, pollingAnnotator.scope, 5);
                                    }
                                    if (inputMedia.statusInfo.status == Status.UPLOADED || inputMedia.isConfigured()) {
                                        ProcessingListener pollingListener = activeProcessor.listener;
                                        if (pollingListener != null) {
                                            pollingListener.onStart();
                                        }
                                    }
                                } catch (Exception e) {
                                    // Failures here are ignored.
                                }
                            }
                            // The use case name is annotated before the session starts.
                            String useCaseName = CommonHelpers.stringOf(UseCaseNames.nameOf(stickerSession.useCase));
                            StringAnnotation useCaseValue = new StringAnnotation(useCaseName);
                            eventLogger.annotator.annotate(useCaseValue, "use_case");
                            stickerSession.start();
                            Queue queue = stickerSession.pendingRequests;
                            // The request is queued only when nothing is pending and the session
                            // is unfinished. A finished session with an empty queue triggers its
                            // poller instead. A non-empty queue gets nothing new.
                            if (queue.isEmpty()) {
                                if (!stickerSession.finished) {
                                    queue.add(new PendingRequest(request, stickerSession));
                                } else {
                                    stickerSession.poller.trigger();
                                }
                            }
                        }
                        break done;
                    }
                    // Reached only when a step returned something other than success, failure or
                    // no-op.
                    throw CollectionHelpers.newNoWhenBranchException();
                }
                // The last result becomes the return value for every path that leaves the done
                // block.
                result = lastResult;
            }
            // A no-op for non-local media whose target status is CONFIGURED logs a video state
            // machine error. The result is returned unchanged either way.
            if (result instanceof StepNoOp && CollectionHelpers.objectsEqual(media.statusInfo.targetStatus, Status.CONFIGURED) && !media.isLocalOnly) {
                MediaHelpers.logError(UploadErrorEvent.VIDEO_STATE_MACHINE_ERROR, media, ingestionLogger);
                return result;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Suspending step that uploads a photo variant made from the media's reveal sticker. It
     * returns StepNoOp when there is nothing to upload or the upload did not finish. It returns
     * StepFailure when building the variant fails or the upload fails. It returns StepSuccess once
     * the variant is uploaded, and then sets revealVariantUploaded so later runs skip it.
     */
    public static final Object uploadRevealStickerVariant(IngestionJob job, MediaUploader uploader, ShareVideoHelper helper, Continuation continuation) {
        try {
            int resuming;
            // Reuse needs a RevealVariantContinuation with typeTag 5 and the high label bit set.
            // New frames are created with tag 5, so the test matches them on resume.
            if (continuation instanceof RevealVariantContinuation) {
                int typeTag = ((RevealVariantContinuation) continuation).typeTag;
                resuming = 1;
                if (typeTag != 5) {
                    resuming = 0;
                }
            } else {
                resuming = 0;
            }
            RevealVariantContinuation frame;
            reuse: {
                if (resuming != 0) {
                    frame = (RevealVariantContinuation) continuation;
                    int label = frame.label;
                    if ((label & 0x80000000) != 0) {
                        frame.label = label - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                frame = new RevealVariantContinuation(helper, continuation, 5, 42);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            Throwable error;
            RevealVariantOutcome outcome;
            failed: {
                RevealVariantReady ready;
                PendingMedia media;
                // Only labels 0 (start) and 1 (after uploadVariant) are valid. On resume, the
                // ready variant, media and outcome come back from the frame, and a failed upload
                // result jumps to the cleanup that deletes the copy and rethrows.
                if (label != 0) {
                    if (label != 1) {
                        error = CollectionHelpers.newResumeException();
                        throw error;
                    }
                    ready = (RevealVariantReady) frame.variantResult;
                    media = (PendingMedia) frame.media;
                    outcome = (RevealVariantOutcome) frame.outcome;
                    try {
                        ResultUnwrapper.throwOnFailure(result);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultUnwrapper.throwOnFailure(result);
                    RevealStickerHelper revealHelper = RevealStickerModule.helper;
                    Preconditions.checkParameterNotNull(job, 0);
                    media = job.pendingMedia;
                    prepare: {
                        // A variant is prepared only when none has been uploaded yet, the media
                        // has a reveal sticker interactive, and that interactive has a reveal
                        // media path. Every other case yields RevealVariantNone.
                        if (!media.ingestionData.revealVariantUploaded) {
                            Preconditions.checkParameterNotNull(media.statusInfo.statusListeners, 1);
                            Interactive interactive = RevealStickerHelper.findRevealSticker(media);
                            if (interactive != null) {
                                // The interactive's variant id is cleared on the source media
                                // before the copy is taken.
                                interactive.variantId = null;
                                String originalPath = interactive.revealMediaPath;
                                if (originalPath != null) {
                                    RevealFileHelper fileHelper = RevealFileHelper.INSTANCE;
                                    // The reveal file is copied to a path built from the media's
                                    // originalMediaPath. Any exception while copying or building
                                    // the variant becomes RevealVariantFailed, with an
                                    // INCOMPLETE_ERROR failure reported on the job's ingestion
                                    // logger.
                                    String outputPath = fileHelper.buildOutputPath(media.originalMediaPath);
                                    try {
                                        String copiedPath = fileHelper.copyFile(originalPath, outputPath);
                                        // The variant shares the upload id but is turned into a
                                        // photo. Its image and rendered paths point at the copied
                                        // file, its video paths and clip segments are cleared, a
                                        // fresh clip info is set, and it is flagged as a reveal
                                        // variant rather than a second upload.
                                        PendingMedia variant = PendingMediaCopier.copy(job.userSession, media, MapToList.generateId());
                                        String uploadId = media.uploadId;
                                        Preconditions.checkParameterNotNull(uploadId, 0);
                                        variant.uploadId = uploadId;
                                        variant.mediaType = MediaType.PHOTO;
                                        variant.imagePath = copiedPath;
                                        variant.renderedPath = copiedPath;
                                        variant.videoPath = null;
                                        variant.setVideoFilePath(null);
                                        variant.clipSegments = EmptyList.INSTANCE;
                                        ClipInfo clipInfo = ClipInfoFactory.create();
                                        Preconditions.checkParameterNotNull(clipInfo, 0);
                                        variant.clipInfo = clipInfo;
                                        variant.hasVideo = false;
                                        variant.isSecondUpload = false;
                                        variant.isRevealVariant = true;
                                        variant.originalMediaPath = null;
                                        // Reveal stickers are stripped from the variant both as
                                        // interactives and as stickers, and every other entry is
                                        // kept in order.
                                        List interactives = variant.interactives;
                                        ArrayList keptInteractives = CollectionHelpers.newArrayList();
                                        for (Object item : interactives) {
                                            if (((Interactive) item).type != InteractiveType.REVEAL_STICKER) {
                                                keptInteractives.add(item);
                                            }
                                        }
                                        variant.interactives = keptInteractives;
                                        List stickers = variant.stickers;
                                        ArrayList keptStickers;
                                        if (stickers != null) {
                                            keptStickers = CollectionHelpers.newArrayList();
                                            for (Object item : stickers) {
                                                StickerModel sticker = (StickerModel) item;
                                                StickerContent content = sticker.content;
                                                StickerModelHolder holder;
                                                StickerTypeId typeId;
                                                // A sticker's type id comes from its content's model
                                                // when that chain is non-null, and otherwise from
                                                // its data. A sticker with no type id at all is
                                                // kept.
                                                if (content == null || (holder = content.modelHolder) == null || (typeId = holder.getModel().getStickerTypeId()) == null) {
                                                    StickerData data = sticker.getData();
                                                    if (data != null) {
                                                        typeId = data.getTypeId();
                                                    } else {
                                                        typeId = null;
                                                    }
                                                }
                                                if (typeId != StickerTypeId.REVEAL_STICKER) {
                                                    keptStickers.add(item);
                                                }
                                            }
                                        } else {
                                            keptStickers = null;
                                        }
                                        variant.stickers = keptStickers;
                                        // The variant restarts as NOT_UPLOADED. Its target is
                                        // UPLOADED_VIDEO when it reports being a video and
                                        // UPLOADED otherwise.
                                        variant.statusInfo.setStatus(Status.NOT_UPLOADED);
                                        variant.statusInfo.targetStatus = variant.isVideo() ? Status.UPLOADED_VIDEO : Status.UPLOADED;
                                        RevealVariantReady variantReady = new RevealVariantReady();
                                        outcome = variantReady;
                                        variantReady.media = variant;
                                        variantReady.originalPath = originalPath;
                                        variantReady.copiedPath = copiedPath;
                                    } catch (Exception e) {
                                        CreationFailure failure = CreationFailures.create(ErrorType.INCOMPLETE_ERROR,
                                                "reveal sticker variant upload error", null, e);
                                        job.ingestionLogger.reportFailure(failure, media);
                                        RevealVariantFailed variantFailed = new RevealVariantFailed();
                                        outcome = variantFailed;
                                        variantFailed.failure = failure;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        break prepare;
                                    }
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                } else {
                                    outcome = RevealVariantNone.INSTANCE;
                                }
                            } else {
                                outcome = RevealVariantNone.INSTANCE;
                            }
                        } else {
                            outcome = RevealVariantNone.INSTANCE;
                        }
                    }
                    // Non-ready outcomes return at once: a failure becomes StepFailure with its
                    // CreationFailure, and None becomes StepNoOp. Any other outcome type throws.
                    if (!(outcome instanceof RevealVariantReady)) {
                        if (outcome instanceof RevealVariantFailed) {
                            CreationFailure failure = ((RevealVariantFailed) outcome).failure;
                            return new StepFailure(failure);
                        }
                        if (!outcome.equals(RevealVariantNone.INSTANCE)) {
                            throw CollectionHelpers.newNoWhenBranchException();
                        }
                        return StepNoOp.INSTANCE;
                    }
                    try {
                        ready = (RevealVariantReady) outcome;
                        PendingMedia variant = ready.media;
                        Integer uploadAttempt = job.uploadAttempt;
                        UploadOptions uploadOptions = job.uploadOptions;
                        // The outcome, helper, media and ready result are saved with label 1
                        // before uploading, because uploadVariant may suspend and the resume path
                        // reads them back.
                        frame.outcome = outcome;
                        frame.revealHelper = revealHelper;
                        frame.media = media;
                        frame.variantResult = ready;
                        frame.label = 1;
                        result = MediaUploader.uploadVariant(variant, uploader, uploadOptions, uploadAttempt, frame);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                }
                StepResult stepResult;
                try {
                    stepResult = (StepResult) result;
                    // The result is logged first. A non-failure counts as success only if the
                    // variant now reports uploaded, in which case the source media is flagged as
                    // having its variant uploaded. A failure result is returned as it is.
                    MapToList.logRevealVariantResult(media, ready, stepResult);
                    if (!(stepResult instanceof StepFailure)) {
                        if (!ready.media.isUploaded()) {
                            stepResult = StepNoOp.INSTANCE;
                        } else {
                            media.ingestionData.revealVariantUploaded = true;
                            stepResult = StepSuccess.INSTANCE;
                        }
                    }
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                // The copied file is removed once the upload has finished.
                RevealVariantReady finished = (RevealVariantReady) outcome;
                // The copy is deleted only when its path differs from originalPath, so a copy that
                // resolved to the source file itself is never removed.
                String copiedPath = finished.copiedPath;
                if (!Preconditions.areEqual(copiedPath, finished.originalPath)) {
                    PlatformHelpers.deleteFile(copiedPath);
                    return stepResult;
                }
                return stepResult;
            }
            // Error path: the same deletion runs before the captured error is rethrown, so a
            // failed upload also removes the copied file.
            RevealVariantReady finished = (RevealVariantReady) outcome;
            String copiedPath = finished.copiedPath;
            if (!Preconditions.areEqual(copiedPath, finished.originalPath)) {
                PlatformHelpers.deleteFile(copiedPath);
                throw error;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as it is even when it is
        // checked. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
