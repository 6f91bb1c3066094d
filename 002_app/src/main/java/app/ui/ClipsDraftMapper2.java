/*
 * Converts clip drafts between several record shapes. Input records become EditDraft and
 * DraftSnapshot2 objects, a MediaItemInput becomes an ItemBatch, and an ItemBatch becomes a
 * PostDraft. Every method copies fields one at a time. When only a path is given, buildEditDraft
 * and buildDraftFromInput rebuild the draft asset from it, and they ask the session's
 * ClipsDraftAssetRepository for the asset's file path. toMediaItem and toPostDraft run in opposite
 * directions: the first packs crop rectangles, timing, longform metadata and effects into the
 * batch, and the second unpacks them, putting empty lists in place of several null lists. Two
 * experiment gates read through the session change what is carried: one can drop the auto reshare
 * override, and the other drops audio tracks, the state snapshot and interactive stickers from the
 * post draft.
 */
package app.ui;

import android.graphics.Rect;
import android.graphics.RectF;

import com.dalnera.api.schemas.BaselVideoCompositionModel;
import com.dalnera.api.schemas.ClipsTemplateInfo;
import com.dalnera.api.schemas.LocationDictIntf;
import com.dalnera.api.schemas.MediaCroppingCoordinates;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.base.cropinfo.CropInfo;
import com.dalnera.creation.capture.quickcapture.analytics.common.ShareMediaLoggingInfo;
import com.dalnera.creation.drafts.asset.ClipsDraftAssetRepository;
import com.dalnera.model.fundraiser.NewFundraiserInfo;
import com.dalnera.model.venue.Venue;
import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack;
import com.dalnera.unifieddatamodel.clipsdraftasset.ClipsDraftAsset;
import com.dalnera.unifieddatamodel.reframeitemmetadata.ReframeItemMetadata;
import com.dalnera.user.model.UpcomingEvent;
import com.dalnera.user.model.UpcomingEventImpl;
import com.dalnera.wellbeing.fundraiser.model.ExistingStandaloneFundraiserForFeedModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Abstract and without fields, so it serves only as a holder for static mapping methods that share
 * no state between calls.
 */
public abstract class ClipsDraftMapper2 {

    /**
     * Builds an EditDraft from an EditDraftInput. It takes the asset directly or rebuilds it from
     * the stored path, looks up the asset's file path, picks the source video with
     * resolveSourceMedia and adds up the trim durations of all segments. input.segments must be
     * non-null because both resolveSourceMedia and the summing loop dereference it. Fields the
     * input does not supply are fixed: parentId is null, isDeleted is false and extras is the
     * empty list.
     */
    public static final EditDraft buildEditDraft(UserSession session, EditDraftInput input) {
        Preconditions.checkIndex(input, 0);
        ClipsDraftAsset asset = input.asset;
        // The asset object takes precedence over the path. The path is parsed only when no asset
        // object was supplied, and a draft with neither ends up with a null asset and a null
        // assetKey.
        if (asset == null) {
            String assetPath = input.assetPath;
            if (assetPath != null) {
                asset = ClipsDraftAsset.fromPath(assetPath);
            }
        }

        String id = input.id;
        DraftQuery query = input.query;
        long createdAt = input.createdAt;
        String title = input.title;
        String thumbnailKey = input.thumbnailKey;
        String assetKey = null;
        if (asset != null) {
            // Resolves the asset to a file path through the session's repository. This lookup runs
            // before the id and query checks further down, so it also runs for input that later
            // fails those checks.
            assetKey = ClipsDraftAssetRepository.getInstance(session).getFilePath(asset);
        }

        String caption = input.caption;
        List segments = input.segments;
        RemixInfo remixInfo = input.remixInfo;
        // Chooses the source video from the remix mode and the segment list before the segments
        // are iterated. An empty segment list yields a null source video.
        GeneratedSourceVideo sourceVideo = resolveSourceMedia(remixInfo, segments);
        Iterator iterator = segments.iterator();
        // Despite its name, segmentCount holds the sum of the segments' trim durations as an int,
        // not the number of segments. For example, three segments trimmed to 1000, 1500 and 500
        // give 3000.
        int segmentCount = 0;

        while (iterator.hasNext()) {
            // Each element handed out by the iterator goes to RemixClip.getTrimDuration, and its
            // result is added to the running total.
            segmentCount += RemixClip.getTrimDuration(CanvasFactory2.nextItem(iterator));
        }

        boolean isPublic = input.isPublic;
        long updatedAt = input.updatedAt;
        String subtitle = input.subtitle;
        boolean isShared = input.isShared;
        boolean isSaved = input.isSaved;
        boolean isEnabled = input.isEnabled;
        DraftOrigin origin = input.origin;
        long durationMs = input.durationMs;
        // The edit draft's extras always start as the shared empty list instance, whatever the
        // input holds.
        EmptyList extras = EmptyList.INSTANCE;
        Boolean enabled = isEnabled;
        // The id and query checks come only after every input field has been read and the asset
        // resolved, and before the EditDraft is constructed. A failing check therefore leaves no
        // partially filled draft behind.
        Preconditions.checkIndex(id, 0);
        Preconditions.requireNonNullValue(query);
        EditDraft draft = new EditDraft();
        draft.id = id;
        draft.query = query;
        draft.createdAt = createdAt;
        draft.title = title;
        draft.thumbnailKey = thumbnailKey;
        draft.assetKey = assetKey;
        draft.asset = asset;
        draft.caption = caption;
        draft.sourceVideo = sourceVideo;
        draft.segmentCount = segmentCount;
        draft.remixInfo = remixInfo;
        draft.isPublic = isPublic;
        draft.updatedAt = updatedAt;
        draft.subtitle = subtitle;
        // A draft built here never carries a parent id and never starts out deleted; both are
        // fixed regardless of input.
        draft.parentId = null;
        draft.isShared = isShared;
        draft.isSaved = isSaved;
        draft.isEnabled = enabled;
        draft.durationMs = durationMs;
        draft.isDeleted = false;
        draft.origin = origin;
        draft.extras = extras;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return draft;
    }

    /**
     * Picks the GeneratedSourceVideo for a list of RemixClip items and returns null for an empty
     * list. A sequential remix with at least two clips reads clip 1; any other case reads clip 0.
     * If the chosen clip has no source video, or there is no remix info or mode, it falls back to
     * clip 0's source video, which may itself be null. Example: a sequential remix of three clips
     * where clip 1 has no source video returns clip 0's source video.
     */
    public static final GeneratedSourceVideo resolveSourceMedia(RemixInfo remixInfo, List clips) {
        if (!clips.isEmpty()) {
            if (remixInfo != null) {
                RemixMode mode = remixInfo.mode;
                if (mode != null) {
                    int index = 0;
                    // Stays false for a single clip, so a sequential remix of one clip keeps index
                    // 0 instead of reading past the end of the list.
                    boolean hasSecondClip = false;
                    RemixClip clip;
                    // A sequential remix takes its source from the second clip when there is one.
                    if (mode == RemixMode.SEQUENTIAL_REMIX) {
                        int size = clips.size();
                        if (size > 1) {
                            hasSecondClip = true;
                        }

                        if (hasSecondClip) {
                            index = 1;
                        }

                        clip = (RemixClip) clips.get(index);
                    } else {
                        // Every mode other than SEQUENTIAL_REMIX reads the first clip.
                        clip = (RemixClip) clips.get(index);
                    }

                    GeneratedSourceVideo sourceVideo = clip.sourceVideo;
                    if (sourceVideo != null) {
                        return sourceVideo;
                    }
                }
            }

            // Fallback for a null remix info, a null mode or a chosen clip without a source video.
            // Only clip 0 is consulted here, never any later clip.
            return ((RemixClip) clips.get(0)).sourceVideo;
        } else {
            return null;
        }
    }

    /**
     * Builds the lighter DraftSnapshot2 from a DraftInput. The asset is resolved the same way as
     * in buildEditDraft: the object first, then the path. It carries only identity, timestamps,
     * name, save and share flags, duration and aspect ratio. There are no segments or remix data,
     * so no source video is resolved.
     */
    public static final DraftSnapshot2 buildDraftFromInput(UserSession session, DraftInput input) {
        Preconditions.requireNonNull(input);
        ClipsDraftAsset asset = input.asset;
        if (asset == null) {
            String assetPath = input.assetPath;
            if (assetPath != null) {
                asset = ClipsDraftAsset.fromPath(assetPath);
            }
        }

        String id = input.id;
        String name = input.name;
        long createdAt = input.createdAt;
        long updatedAt = input.updatedAt;
        // A null asset leaves the file path null instead of querying the repository.
        String assetFilePath = asset != null ? ClipsDraftAssetRepository.getInstance(session).getFilePath(asset) : null;
        boolean isSaved = input.isSaved;
        boolean isShared = input.isShared;
        long durationMs = input.durationMs;
        AspectRatio aspectRatio = input.aspectRatio;
        // As in buildEditDraft, the id check runs after the repository lookup and before
        // construction.
        Preconditions.requireNonNull(id);
        DraftSnapshot2 draft = new DraftSnapshot2();
        draft.id = id;
        draft.createdAt = createdAt;
        draft.assetFilePath = assetFilePath;
        draft.asset = asset;
        draft.updatedAt = updatedAt;
        draft.name = name;
        draft.isSaved = isSaved;
        draft.isShared = isShared;
        draft.durationMs = durationMs;
        draft.aspectRatio = aspectRatio;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return draft;
    }

    /**
     * Maps a MediaItemInput to an ItemBatch, which is then passed through
     * ItemBatchFactory.normalize with the session. When the source info lists at least one
     * snapshot source, the first one supplies the segments, the state data, the interactive
     * stickers and the audio tracks in place of the input's own. Cropping, timing, video crop
     * bounds and longform metadata are repacked into the batch's own types, which toPostDraft
     * later unpacks.
     */
    public static final ItemBatch toMediaItem(UserSession session, MediaItemInput input) {
        Preconditions.checkIndex(input, 0);
        List segments = input.segments;
        StateSnapshot stateSnapshot = input.stateSnapshot;
        List interactiveStickers = input.interactiveStickers;
        ClipsSourceInfo sourceInfo = input.sourceInfo;
        // input.sourceInfo is dereferenced without a null check, so it must be present. Its audio
        // tracks are the default, and a snapshot source can replace them below.
        List audioTracks = sourceInfo.audioTracks;
        List sourceList = sourceInfo.sourceList;
        // Only the first element of the source list is used; any later sources reach the batch
        // only as part of sourceList.
        SnapshotSource source = (SnapshotSource) ListUtils5.firstOrNull(sourceList);
        List audioList;
        if (source != null) {
            // The first source snapshot replaces the input's segments, state, stickers and tracks.
            segments = source.segments;
            // A fresh StateSnapshot with new default settings and options is built here. Only
            // stateData is copied from the source, so the input's own state snapshot and config
            // are discarded whenever a source exists.
            stateSnapshot = new StateSnapshot(0);
            SessionSettings settings = new SessionSettings(0);
            SessionConfig config = new SessionConfig(0);
            config.settings = settings;
            config.options = new SessionOptions(0);
            stateSnapshot.config = config;
            stateSnapshot.stateData = source.stateData;
            interactiveStickers = source.interactiveStickers;
            audioTracks = source.audioTracks;
            audioList = source.audioList;
        } else {
            // audioList exists only on a snapshot source. Without one the batch receives a null
            // audio list, while the audio tracks stay those of the source info.
            audioList = null;
        }

        EmptyList empty = EmptyList.INSTANCE;
        String name = input.name;
        MediaSource mediaSource = sourceInfo.mediaSource;
        DraftState draftState;
        // The user-saved flag is encoded as a DraftState. toPostDraft turns only USER_SAVED back
        // into true.
        if (input.isUserSaved) {
            draftState = DraftState.USER_SAVED;
        } else {
            draftState = DraftState.SESSION_DRAFT;
        }

        // This check runs after the possible replacement, so when a source exists it applies to
        // the source's segments, not the input's.
        Preconditions.checkIndex(segments, 0);
        List audioSegments = input.audioSegments;
        DraftQuery query = input.query;
        AudioOverlayTrack audioTrack = input.audioTrack;
        String audioOverlayId = input.audioOverlayId;
        ShareMediaLoggingInfo shareLoggingInfo = input.shareLoggingInfo;
        RemixInfo remixInfo = input.remixInfo;
        String caption = input.caption;
        int takeCount = sourceInfo.takeCount;
        String coverPhotoPath;
        // The take count decides where the cover photo path comes from. At 3 or more takes, the
        // path is looked up from coverPhotoAsset in the repository, or null without an asset.
        // Below 3 takes, the input's stored coverPhotoFilePath is used as is. For example, with 2
        // takes and an asset set, the asset is ignored for the path.
        if (takeCount >= 3) {
            ClipsDraftAsset asset = input.coverPhotoAsset;
            if (asset != null) {
                coverPhotoPath = ClipsDraftAssetRepository.getInstance(session).getFilePath(asset);
            } else {
                coverPhotoPath = null;
            }
        } else {
            coverPhotoPath = input.coverPhotoFilePath;
        }

        // The cover photo asset itself is carried into the batch whatever the take count, even
        // when the path above came from the stored file path.
        ClipsDraftAsset coverPhotoAsset = input.coverPhotoAsset;
        CropRect cropRect = input.cropRect;
        MediaCroppingCoordinates cropCoordinates;
        if (cropRect != null) {
            double y1 = cropRect.y1;
            double y2 = cropRect.y2;
            double x2 = cropRect.x2;
            double x1 = cropRect.x1;
            // MediaCroppingCoordinates takes its arguments as x1, y1, x2, y2. toPostDraft casts
            // them back to float for a new CropRect, so values keep at most float precision across
            // a round trip.
            cropCoordinates = new MediaCroppingCoordinates(x1, y1, x2, y2);
        } else {
            cropCoordinates = null;
        }

        boolean isShareToFeed = input.isShareToFeed;
        String fundedContentDealId = input.fundedContentDealId;
        List collaborators = input.collaborators;
        PollSticker pollSticker = input.pollSticker;
        PreviewSettings previewSettings = input.previewSettings;
        BuddiesAudience audience = input.audience;
        String locationName = input.locationName;
        List textOverlays = input.textOverlays;
        String originalAudioTitle = input.originalAudioTitle;
        Venue venue = input.venue;
        LocationDictIntf location;
        if (venue != null) {
            // Only the venue's location object goes into the batch. toPostDraft rebuilds a Venue
            // from that location alone.
            location = venue.location;
        } else {
            location = null;
        }

        String linkedHighlightId = input.linkedHighlightId;
        ClipsTemplateInfo templateInfo = input.templateInfo;
        boolean templateDisabled = input.templateDisabled;
        List extensionDrops = input.extensionDrops;
        // The effect list is the input's effects followed by the enhancement effect when one is
        // present. For example, two effects plus an enhancement give three entries with the
        // enhancement last.
        EntryList effects = ComposeFactory.newEntryList();
        effects.addAll(input.effects);
        EnhancementEffect enhancementEffect = input.enhancementEffect;
        if (enhancementEffect != null) {
            effects.add(enhancementEffect);
        }

        EntryList effectsCopy = ListFactory5.copyOf(effects);
        UpcomingEvent upcomingEvent = input.upcomingEvent;
        UpcomingEventImpl upcomingEventImpl = null;
        if (upcomingEvent != null) {
            // The upcoming event is rebuilt through its builder into an UpcomingEventImpl; a null
            // event stays null.
            upcomingEventImpl = upcomingEvent.toBuilder().build();
        }

        String highlightMediaId = input.highlightMediaId;
        String fundraiserUserId = input.fundraiserUserId;
        ExistingStandaloneFundraiserForFeedModel existingFundraiser = input.existingFundraiser;
        String linkedTitle = input.linkedTitle;
        NewFundraiserInfo newFundraiserInfo = input.newFundraiserInfo;
        String linkedSeriesId = input.linkedSeriesId;
        long startMs = input.startMs;
        long endMs = input.endMs;
        long durationMs = input.durationMs;
        List timelineSegments = input.timelineSegments;
        // TimingInfo bundles the timeline segments with the start, end and duration. toPostDraft
        // reads the same four values back out of batch.timing, which must therefore be non-null
        // there.
        TimingInfo timing = new TimingInfo(timelineSegments, startMs, endMs, durationMs);
        BrandedContentInfo brandedContent = input.brandedContent;
        DraftExtras extras = input.extras;
        CropBounds cropBounds = input.videoCropInfo;
        CropInfo videoCropInfo;
        if (cropBounds != null) {
            int width = cropBounds.width;
            int height = cropBounds.height;
            // RectF.roundOut floors left and top and ceils right and bottom into the integer Rect.
            // For example, bounds of 10.2, 5.7, 99.1, 50.0 become 10, 5, 100, 50, so fractional
            // crop bounds grow to whole pixels and toPostDraft sees the widened values.
            Rect rect = CanvasFactory2.newRect();
            cropBounds.bounds.roundOut(rect);
            videoCropInfo = new CropInfo(rect, width, height);
        } else {
            videoCropInfo = null;
        }

        boolean isDraftForPostedClip = input.isDraftForPostedClip;
        boolean isLocked = input.isLocked;
        boolean isCaptionDisabled = input.isCaptionDisabled;
        boolean isAutoSaved = input.isAutoSaved;
        boolean isAiGenerated = input.isAiGenerated;
        boolean isLongform = input.isLongform;
        Boolean autoReshareOverride = input.isAutoResharingToStoryOverride;
        // The override only counts while its experiment gate is on.
        if (autoReshareOverride == null || !ComposerUtils.isEnabled(ExperimentGate3.getGate(session, false), 36325755354370594L)) {
            autoReshareOverride = null;
        }

        // The derived flag is computed from the override after the gate check, so an override
        // cleared by the gate no longer influences it. The batch receives both the possibly
        // cleared override and the derived flag.
        boolean autoReshareToStory = ComposerUtils.getBooleanOrDefault(autoReshareOverride, true);
        List extraItems = input.extraItems;
        List longformLinkedReels = input.longformLinkedReels;
        String audioSessionId = input.audioSessionId;
        int maxDurationInMs = input.maxDurationInMs;
        long totalDurationMs = input.totalDurationMs;
        boolean hasAudio = input.hasAudio;
        String audioAttribution = input.audioAttribution;
        boolean metaVerifiedReview = input.metaVerifiedRequestOriginalContentReview;
        String longformTitle = input.longformTitle;
        String originalSpeakerLabel = input.originalSpeakerLabel;
        SupplementaryInfo supplementaryInfo = input.supplementaryInfo;
        ClipsSettings clipsSettings = input.clipsSettings;
        UnschematizedTrialParams trialParams = input.unschematizedTrialParams;
        boolean isPublished = input.isPublished;
        TrimSettings trimSettings = input.trimSettings;
        ReelLinkedLongform reelLinkedLongform = input.reelLinkedLongform;
        String highlightSessionId = input.highlightSessionId;
        String parentDraftId = input.parentDraftId;
        Integer partIndex = input.partIndex;
        Long startTimestampMs = input.startTimestampMs;
        String mediaId = input.mediaId;
        LongformReelMetadata longformReelMetadata;
        // Longform reel metadata is created only if at least one of its four fields is non-null.
        // For example, a partIndex of 2 with the other three null still produces metadata holding
        // just that index, while four nulls give a null object. toPostDraft unpacks a null object
        // back into four nulls.
        if (parentDraftId == null && partIndex == null && startTimestampMs == null && mediaId == null) {
            longformReelMetadata = null;
        } else {
            longformReelMetadata = new LongformReelMetadata();
            longformReelMetadata.parentDraftId = parentDraftId;
            longformReelMetadata.partIndex = partIndex;
            longformReelMetadata.startTimestampMs = startTimestampMs;
            longformReelMetadata.mediaId = mediaId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }

        AiMetadataKind aiMetadataKind = input.aiMetadataKind;
        boolean isPinned = input.isPinned;
        boolean thirdPartyDownloadsEnabled = input.thirdPartyDownloadsEnabled;
        boolean isTranslated = input.isTranslated;
        boolean isCropped = input.isCropped;
        boolean isSpeedRamp = input.isSpeedRamp;
        EncodingSettings encodingSettings = input.encodingSettings;
        DraftOrigin draftOrigin = input.draftOrigin;
        Boolean isEarlyAccess = input.isEarlyAccess;
        Boolean isShareToStory = input.isShareToStory;
        String guessableCodeOptionalHint = input.guessableCodeOptionalHint;
        String genAiTrackingToken = input.genAiTrackingToken;
        Boolean isFundraiserEnabled = input.isFundraiserEnabled;
        String baselKitId = input.baselKitId;
        TimelineInfo timelineInfo = input.timelineInfo;
        // The take count is passed in boxed form; the same count earlier chose where the cover
        // photo path came from.
        Integer boxedTakeCount = takeCount;
        List recentColorList = input.recentColorList;
        BaselVideoCompositionModel baselVideoCompositionModel = input.baselVideoCompositionModel;
        List baselVideoElements = input.baselVideoElements;
        // Null element lists are replaced by the empty list so that the batch never holds null for
        // video elements or template overlay elements.
        List videoElements = baselVideoElements == null ? empty : baselVideoElements;
        List baselTemplateOverlayElements = input.baselTemplateOverlayElements;
        List templateOverlayElements = baselTemplateOverlayElements == null ? empty : baselTemplateOverlayElements;
        String baselSessionId = input.baselSessionId;
        ReframeItemMetadata reframeItemMetadata = input.reframeItemMetadata;
        long lastExportTime = input.lastExportTime;
        ClipsTimelineSettings clipsTimelineSettings = input.clipsTimelineSettings;
        RemixTemplate remixTemplate = input.remixTemplate;
        long createdAtMs = input.createdAtMs;
        String teleprompterScript = input.teleprompterScript;
        // The teleprompter script goes through CharAccess.truncate with a limit of 100000 before
        // storage. toPostDraft applies the same call, so a script passes through the same limit on
        // both paths.
        String truncatedScript = teleprompterScript != null ? CharAccess.truncate(teleprompterScript, 100000) : null;
        AspectRatio outputAspectRatio = input.outputAspectRatio;
        Integer revision = input.revision;
        SegmentSubject backgroundGradient = input.backgroundGradient;
        List textLayers = input.textLayers;
        List importFallbacks = input.importFallbacks;
        List clipsMultipleAudioSegments = input.clipsMultipleAudioSegments;
        String autoTagSession = input.autoTagSession;
        String baselAssistantConversationId = input.baselAssistantConversationId;
        String baselAssistantAttachmentId = input.baselAssistantAttachmentId;
        // Reads the factory's static defaults before the batch is built.
        java.util.Map defaults = ItemBatchFactory.defaultMap;
        // The ItemBatch constructor is positional, so each argument must stay in its exact slot.
        // Swapping two neighbours of the same type, such as two Strings or two booleans, still
        // compiles and silently moves data between fields. The literal null, false and true slots
        // are batch fields this mapping never fills from the input.
        return ItemBatchFactory.normalize(session,
                new ItemBatch(baselVideoCompositionModel, templateInfo, previewSettings, clipsSettings, location,
                cropCoordinates, aiMetadataKind, pollSticker, extras, null, videoCropInfo, shareLoggingInfo,
                stateSnapshot, brandedContent, remixInfo, null, remixTemplate, supplementaryInfo, trialParams,
                trimSettings, newFundraiserInfo, encodingSettings, audioTrack, null, backgroundGradient, draftOrigin,
                timing, draftState, longformReelMetadata, outputAspectRatio, reelLinkedLongform, timelineInfo,
                clipsTimelineSettings, coverPhotoAsset, query, audience, mediaSource, reframeItemMetadata,
                upcomingEventImpl, existingFundraiser, isFundraiserEnabled, autoReshareOverride, isEarlyAccess,
                isShareToStory, revision, boxedTakeCount, null, name, caption, audioOverlayId, null, coverPhotoPath,
                fundedContentDealId, locationName, originalAudioTitle, linkedHighlightId, guessableCodeOptionalHint,
                genAiTrackingToken, baselKitId, linkedSeriesId, highlightMediaId, fundraiserUserId, linkedTitle,
                audioSessionId, audioAttribution, null, longformTitle, originalSpeakerLabel, null, baselSessionId,
                null, truncatedScript, highlightSessionId, null, autoTagSession, baselAssistantConversationId,
                baselAssistantAttachmentId, segments, audioSegments, audioTracks, audioList, recentColorList,
                sourceList, collaborators, null, null, extraItems, textOverlays, interactiveStickers, extensionDrops,
                effectsCopy, null, longformLinkedReels, null, videoElements, templateOverlayElements, null, null,
                textLayers, importFallbacks, clipsMultipleAudioSegments, null, maxDurationInMs, totalDurationMs,
                createdAtMs, lastExportTime, isShareToFeed, templateDisabled, isDraftForPostedClip, false, isLocked,
                isCaptionDisabled, isAutoSaved, isAiGenerated, isLongform, autoReshareToStory, hasAudio,
                isTranslated, false, metaVerifiedReview, isPublished, isPinned, true, thirdPartyDownloadsEnabled,
                isCropped, isSpeedRamp, false));
    }

    /**
     * Maps an ItemBatch to a PostDraft, reversing toMediaItem. It picks the first audio
     * enhancement effect and all fade effects out of the batch's audio effects and replaces
     * several null lists with the empty list. It converts crop coordinates, video crop info,
     * location and longform metadata back into their post draft forms. When the gate read below is
     * on, audio tracks and the state snapshot become null and interactive stickers become empty.
     */
    public static final PostDraft toPostDraft(UserSession session, ItemBatch batch) {
        Preconditions.checkIndex(batch, 0);
        List audioEffects = batch.unschematizedAudioEffects;
        TrackEffect enhancement = null;
        if (audioEffects != null) {
            Iterator iterator = audioEffects.iterator();

            // The loop stops at the first AUDIO_ENHANCEMENT_EFFECT. When the list runs out without
            // one, enhancement is reset to null, so the last effect examined is never kept by
            // mistake.
            while (true) {
                if (!iterator.hasNext()) {
                    enhancement = null;
                    break;
                }

                enhancement = (TrackEffect) iterator.next();
                if (enhancement.type == EffectType.AUDIO_ENHANCEMENT_EFFECT) {
                    break;
                }
            }
        }

        // The matching effect is cast to EnhancementEffect, so any effect typed
        // AUDIO_ENHANCEMENT_EFFECT must be of that class. A null audio effect list leaves the
        // result null.
        EnhancementEffect enhancementEffect = (EnhancementEffect) enhancement;
        List fadeEffects;
        if (audioEffects != null) {
            // Collects every FADE_EFFECT in list order. For example, effects of fade, enhancement,
            // fade yield the enhancement above and a two-item fade list here; a null effect list
            // gives the empty list.
            ArrayList fades = ComposerUtils.newArrayList();
            fadeEffects = fades;
            Iterator iterator = audioEffects.iterator();

            while (iterator.hasNext()) {
                TrackEffect effect = (TrackEffect) iterator.next();
                if (effect.type == EffectType.FADE_EFFECT) {
                    fades.add(effect);
                }
            }
        } else {
            fadeEffects = EmptyList.INSTANCE;
        }

        // While this gate is on, audio tracks, the state snapshot and interactive stickers are left out.
        boolean gateEnabled = ComposerUtils.isEnabled(ExperimentGate3.getGate(session, false), 36322061680983637L);
        Integer takeCountValue = batch.takeCount;
        boolean isUserSaved = false;
        int takeCount = ChangeTracker.unboxOrZero(takeCountValue);
        // The gate is read once and applied to three fields: audio tracks here, then the state
        // snapshot and interactive stickers below.
        List audioTracks = gateEnabled ? null : batch.audioTracks;
        List mediaItems = batch.mediaItems;
        Preconditions.checkIndex(mediaItems, 0);
        MediaSource mediaSource = batch.mediaSource;
        // mediaItems and mediaSource are checked here because both go into the rebuilt
        // ClipsSourceInfo further down.
        Preconditions.checkIndex(mediaSource, 0);
        String sessionId = batch.clipsSessionId;
        DraftQuery query = batch.query;
        TimingInfo timing = batch.timing;
        long startMs = timing.startMs;
        long endMs = timing.endMs;
        long totalDurationMs = batch.totalDurationMs;
        long durationMs = timing.durationMs;
        // Only USER_SAVED maps to true; SESSION_DRAFT and any other state leave isUserSaved false.
        if (batch.draftState == DraftState.USER_SAVED) {
            isUserSaved = true;
        }

        String name = batch.name;
        List segments = batch.segments;
        List audioSegments;
        // The post draft always receives a list for audio segments, never null.
        if ((audioSegments = batch.audioSegments) == null) {
            audioSegments = EmptyList.INSTANCE;
        }

        AudioOverlayTrack audioTrack = batch.audioTrack;
        String audioOverlayId = batch.audioOverlayId;
        StateSnapshot stateSnapshot = gateEnabled ? null : batch.stateSnapshot;
        ShareMediaLoggingInfo shareLoggingInfo = batch.shareLoggingInfo;
        RemixInfo remixInfo = batch.remixInfo;
        String caption = batch.clipsCaption;
        // A missing caption becomes an empty string, so the post draft never holds a null caption.
        if (caption == null) {
            caption = "";
        }

        ClipsDraftAsset coverPhotoAsset = batch.coverPhotoAsset;
        MediaCroppingCoordinates cropCoordinates = batch.cropCoordinates;
        CropRect cropRect;
        if (cropCoordinates != null) {
            // Coordinates are narrowed from double to float to fill the CropRect; a null
            // coordinate object leaves cropRect null.
            float y1 = (float) cropCoordinates.y1;
            float y2 = (float) cropCoordinates.y2;
            float x2 = (float) cropCoordinates.x2;
            float x1 = (float) cropCoordinates.x1;
            cropRect = new CropRect();
            cropRect.y1 = y1;
            cropRect.y2 = y2;
            cropRect.x2 = x2;
            cropRect.x1 = x1;
        } else {
            cropRect = null;
        }

        boolean isShareToFeed = batch.isShareToFeed;
        String fundedContentDealId = batch.fundedContentDealId;
        List collaborators;
        if ((collaborators = batch.collaborators) == null) {
            collaborators = EmptyList.INSTANCE;
        }

        PollSticker pollSticker = batch.pollSticker;
        PreviewSettings previewSettings = batch.previewSettings;
        BuddiesAudience audience = batch.audience;
        String collaboratorId = batch.collaboratorId;
        List textOverlays;
        if ((textOverlays = batch.textOverlays) == null) {
            textOverlays = EmptyList.INSTANCE;
        }

        String locationName = batch.locationName;
        LocationDictIntf location = batch.location;
        // Only the location can be restored, so the rebuilt Venue wraps that location and nothing
        // else from the original venue.
        Venue venue = location != null ? new Venue(location) : null;
        String originalAudioTitle = batch.originalAudioTitle;
        List interactiveStickers;
        // Either the gate or a null list yields the empty list. With the gate on, the batch's
        // stickers are never read.
        if (gateEnabled || (interactiveStickers = batch.interactiveStickers) == null) {
            interactiveStickers = EmptyList.INSTANCE;
        }

        ClipsTemplateInfo templateInfo = batch.unschematizedClipsTemplateInfo;
        boolean templateDisabled = batch.templateDisabled;
        List clipsMultipleAudioSegments = batch.clipsMultipleAudioSegments;
        if (clipsMultipleAudioSegments == null) {
            clipsMultipleAudioSegments = EmptyList.INSTANCE;
        }

        UpcomingEvent upcomingEvent = batch.unschematizedUpcomingEvent;
        String linkedHighlightId = batch.linkedHighlightId;
        String highlightMediaId = batch.highlightMediaId;
        ExistingStandaloneFundraiserForFeedModel existingFundraiser = batch.unschematizedExistingFundraiserToAttach;
        String fundraiserUserId = batch.fundraiserUserId;
        NewFundraiserInfo newFundraiserInfo = batch.unschematizedNewFundraiserModel;
        String linkedTitle = batch.linkedTitle;
        BrandedContentInfo brandedContent = batch.unschematizedClipsBrandedContentDraftModel;
        DraftExtras extras = batch.extras;
        boolean isDraftForPostedClip = batch.isDraftForPostedClip;
        CropInfo videoCropInfo = batch.unschematizedVideoCropInfo;
        CropBounds cropBounds;
        if (videoCropInfo != null) {
            int width = videoCropInfo.width;
            int height = videoCropInfo.height;
            Rect bounds = videoCropInfo.bounds;
            // Widening the integer Rect to a RectF is exact, but any rounding applied in
            // toMediaItem stays in these bounds.
            RectF boundsF = new RectF(bounds);
            cropBounds = new CropBounds(boundsF, width, height);
        } else {
            cropBounds = null;
        }

        boolean isLocked = batch.isLocked;
        boolean isCaptionDisabled = batch.isCaptionDisabled;
        boolean isAutoSaved = batch.isAutoSaved;
        boolean isAiGenerated = batch.isAiGenerated;
        boolean isLongform = batch.isLongform;
        Boolean autoReshareOverride = batch.isAutoResharingToStoryOverride;
        EmptyList empty = EmptyList.INSTANCE;
        List translations = batch.translations;
        // A null translation list is replaced before the translation list is checked further down.
        if (translations == null) {
            translations = empty;
        }

        String speakerLabel = batch.speakerLabel;
        int maxDurationInMs = batch.maxDurationInMs;
        // The source info is rebuilt from the media source, the possibly gated audio tracks, the
        // media items as the source list and the unboxed take count. Per-source snapshot data is
        // not restored.
        ClipsSourceInfo sourceInfo = new ClipsSourceInfo(mediaSource, audioTracks, mediaItems, takeCount);
        boolean hasAudio = batch.hasAudio;
        String audioSessionId = batch.audioSessionId;
        boolean metaVerifiedReview = batch.metaVerifiedRequestOriginalContentReview;
        String audioAttribution = batch.audioAttribution;
        SupplementaryInfo supplementaryInfo = batch.supplementaryInfo;
        ClipsSettings clipsSettings = batch.clipsSettings;
        UnschematizedTrialParams trialParams = batch.unschematizedTrialParams;
        boolean isPublished = batch.isPublished;
        TrimSettings trimSettings = batch.trimSettings;
        ReelLinkedLongform reelLinkedLongform = batch.reelLinkedLongform;
        String longformTitle = batch.longformTitle;
        LongformReelMetadata longformReelMetadata = batch.longformReelMetadata;
        String parentDraftId;
        Integer partIndex;
        Long startTimestampMs;
        String mediaId;
        // Without longform metadata all four longform fields stay null, matching toMediaItem,
        // which builds the metadata only when at least one of them is set.
        if (longformReelMetadata != null) {
            parentDraftId = longformReelMetadata.parentDraftId;
            partIndex = longformReelMetadata.partIndex;
            startTimestampMs = longformReelMetadata.startTimestampMs;
            mediaId = longformReelMetadata.mediaId;
        } else {
            parentDraftId = null;
            partIndex = null;
            startTimestampMs = null;
            mediaId = null;
        }

        AiMetadataKind aiMetadataKind = batch.aiMetadataKind;
        boolean isPinned = batch.isPinned;
        boolean thirdPartyDownloadsEnabled = batch.thirdPartyDownloadsEnabled;
        boolean isTranslated = batch.isTranslated;
        boolean isCropped = batch.isCropped;
        boolean isSpeedRamp = batch.isSpeedRamp;
        EncodingSettings encodingSettings = batch.unschematizedEncodingSettings;
        DraftOrigin draftOrigin = batch.draftOrigin;
        Boolean isShareToFacebook = batch.isShareToFacebook;
        Boolean isShareToStory = batch.isShareToStory;
        String guessableSecretCode = batch.guessableSecretCode;
        String guessableCodeOptionalHint = batch.guessableCodeOptionalHint;
        TimelineInfo timelineInfo = batch.timelineInfo;
        List recentColorList = batch.recentColorList;
        BaselVideoCompositionModel baselVideoCompositionModel = batch.unschematizedBaselVideoCompositionModel;
        List baselVideoElements = batch.unschematizedBaselVideoElements;
        List baselTemplateOverlayElements = batch.unschematizedBaselTemplateOverlayElements;
        String baselKitId = batch.baselKitId;
        ReframeItemMetadata reframeItemMetadata = batch.reframeItemMetadata;
        long lastExportTime = batch.lastExportTime;
        ClipsTimelineSettings clipsTimelineSettings = batch.clipsTimelineSettings;
        List timelineSegments = timing.segments;
        Boolean isEarlyAccess = batch.isEarlyAccess;
        String linkedSeriesId = batch.linkedSeriesId;
        RemixTemplate remixTemplate = batch.remixTemplate;
        long createdAtMs = batch.createdAtMs;
        String teleprompterScript = batch.teleprompterScript;
        // The same truncation as in toMediaItem, so a script read back from a batch is limited in
        // the same way.
        String truncatedScript = teleprompterScript != null ? CharAccess.truncate(teleprompterScript, 100000) : null;
        AspectRatio outputAspectRatio = batch.outputAspectRatio;
        Integer revision = batch.revision;
        SegmentSubject backgroundGradient = batch.backgroundGradient;
        List textLayers = batch.textLayers;
        List importFallbacks = batch.importFallbacks;
        List extensionDrops = batch.extensionDrops;
        String autoTagSession = batch.autoTagSession;
        String baselAssistantConversationId = batch.baselAssistantConversationId;
        String baselAssistantAttachmentId = batch.baselAssistantAttachmentId;
        // All checks run after every batch field has been read and before the PostDraft is
        // created, so a failing check stops the method before any draft object exists. The caption
        // and translations checked here are the values already defaulted above.
        Preconditions.checkIndex(sessionId, 0);
        Preconditions.requireNonNullValue(query);
        Preconditions.requireNonNullArgument(segments);
        Preconditions.checkIndex(caption, 15);
        Preconditions.checkIndex(translations, 55);
        Preconditions.checkIndex(textLayers, 105);
        PostDraft post = new PostDraft();
        post.id = sessionId;
        post.query = query;
        post.startMs = startMs;
        post.endMs = endMs;
        post.totalDurationMs = totalDurationMs;
        post.durationMs = durationMs;
        post.isUserSaved = isUserSaved;
        post.name = name;
        post.segments = segments;
        post.audioSegments = audioSegments;
        post.audioTrack = audioTrack;
        post.audioOverlayId = audioOverlayId;
        post.stateSnapshot = stateSnapshot;
        post.shareLoggingInfo = shareLoggingInfo;
        post.remixInfo = remixInfo;
        post.caption = caption;
        post.coverPhotoAsset = coverPhotoAsset;
        post.cropRect = cropRect;
        post.isShareToFeed = isShareToFeed;
        post.fundedContentDealId = fundedContentDealId;
        post.collaborators = collaborators;
        post.pollSticker = pollSticker;
        post.previewSettings = previewSettings;
        post.audience = audience;
        post.collaboratorId = collaboratorId;
        post.textOverlays = textOverlays;
        post.locationName = locationName;
        post.venue = venue;
        post.originalAudioTitle = originalAudioTitle;
        post.interactiveStickers = interactiveStickers;
        // Lyrics and extra items are always set to the empty list; batch.extraItems is not read.
        post.lyrics = empty;
        post.templateInfo = templateInfo;
        post.templateDisabled = templateDisabled;
        post.clipsMultipleAudioSegments = clipsMultipleAudioSegments;
        post.upcomingEvent = upcomingEvent;
        post.linkedHighlightId = linkedHighlightId;
        post.highlightMediaId = highlightMediaId;
        post.existingFundraiser = existingFundraiser;
        post.fundraiserUserId = fundraiserUserId;
        post.newFundraiserInfo = newFundraiserInfo;
        post.linkedTitle = linkedTitle;
        post.enhancementEffect = enhancementEffect;
        post.brandedContent = brandedContent;
        post.extras = extras;
        post.isDraftForPostedClip = isDraftForPostedClip;
        // The post draft's videoCropInfo field holds the CropBounds form, not the CropInfo stored
        // in the batch.
        post.videoCropInfo = cropBounds;
        post.isLocked = isLocked;
        post.isCaptionDisabled = isCaptionDisabled;
        post.isAutoSaved = isAutoSaved;
        post.isAiGenerated = isAiGenerated;
        post.isLongform = isLongform;
        post.isAutoResharingToStoryOverride = autoReshareOverride;
        post.extraItems = empty;
        post.translations = translations;
        post.speakerLabel = speakerLabel;
        post.maxDurationInMs = maxDurationInMs;
        post.sourceInfo = sourceInfo;
        post.hasAudio = hasAudio;
        post.audioSessionId = audioSessionId;
        post.metaVerifiedRequestOriginalContentReview = metaVerifiedReview;
        post.audioAttribution = audioAttribution;
        post.supplementaryInfo = supplementaryInfo;
        post.clipsSettings = clipsSettings;
        post.unschematizedTrialParams = trialParams;
        post.isPublished = isPublished;
        post.trimSettings = trimSettings;
        post.reelLinkedLongform = reelLinkedLongform;
        post.longformTitle = longformTitle;
        post.parentDraftId = parentDraftId;
        post.partIndex = partIndex;
        post.startTimestampMs = startTimestampMs;
        post.mediaId = mediaId;
        post.aiMetadataKind = aiMetadataKind;
        post.isPinned = isPinned;
        post.thirdPartyDownloadsEnabled = thirdPartyDownloadsEnabled;
        post.isTranslated = isTranslated;
        post.fadeEffects = fadeEffects;
        post.isCropped = isCropped;
        post.isSpeedRamp = isSpeedRamp;
        post.encodingSettings = encodingSettings;
        post.draftOrigin = draftOrigin;
        post.isShareToFacebook = isShareToFacebook;
        post.isShareToStory = isShareToStory;
        post.guessableSecretCode = guessableSecretCode;
        post.guessableCodeOptionalHint = guessableCodeOptionalHint;
        post.isEarlyAccess = isEarlyAccess;
        post.linkedSeriesId = linkedSeriesId;
        post.timelineInfo = timelineInfo;
        post.recentColorList = recentColorList;
        post.baselVideoCompositionModel = baselVideoCompositionModel;
        post.baselVideoElements = baselVideoElements;
        post.baselTemplateOverlayElements = baselTemplateOverlayElements;
        post.baselKitId = baselKitId;
        post.reframeItemMetadata = reframeItemMetadata;
        post.lastExportTime = lastExportTime;
        post.clipsTimelineSettings = clipsTimelineSettings;
        post.timelineSegments = timelineSegments;
        post.remixTemplate = remixTemplate;
        post.createdAtMs = createdAtMs;
        post.teleprompterScript = truncatedScript;
        post.outputAspectRatio = outputAspectRatio;
        post.revision = revision;
        post.backgroundGradient = backgroundGradient;
        post.textLayers = textLayers;
        post.importFallbacks = importFallbacks;
        post.extensionDrops = extensionDrops;
        post.autoTagSession = autoTagSession;
        post.baselAssistantConversationId = baselAssistantConversationId;
        post.baselAssistantAttachmentId = baselAssistantAttachmentId;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return post;
    }
}
