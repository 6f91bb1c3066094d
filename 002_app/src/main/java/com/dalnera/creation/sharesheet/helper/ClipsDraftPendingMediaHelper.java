/*
 * Turns a saved clips draft into a PendingMedia ready for upload, and runs the steps that lead
 * there. The static buildPendingMedia renders the draft's segments into a virtual video and
 * applies its audio. It then settles the output size and the share entry point, copies visual
 * metadata, stickers, tags and story parameters, and merges overlay audio into the mix config. The
 * instance methods form a chain: removeAudioTracks rewrites the draft's audio and calls
 * generatePendingMedia. downloadAudioTracks either generates at once or hands the listener and
 * this helper to download callbacks. generatePendingMedia runs through a lazily created coroutine
 * scope or through the LoaderManager, depending on featureCheck.
 */
package com.dalnera.creation.sharesheet.helper;

import X.AnimatedStickerLoaderDrawable;
import X.AnimatedStickerUtil;
import X.AudienceSettingsProvider;
import X.AudienceSettingsUtil;
import X.AudioMixConfig;
import X.AudioMixMetadata;
import X.AudioTrackDownloadTask;
import X.AudioTrackKeys;
import X.AudioTracksDownloadCallback;
import X.AudioTracksDownloader;
import X.ClipInfoFactory;
import X.ClipSegment;
import X.ClipsDestination;
import X.ClipsDraft;
import X.ClipsDraftGenerationContext;
import X.ClipsGeoTagLocation;
import X.ClipsShareEntryPoint;
import X.ClipsStoreProvider;
import X.ClipsVisualInfo;
import X.CollectionsHelpers;
import X.CompletionCounter;
import X.ConfigHelpers;
import X.Coordinates;
import X.CoroutineContexts;
import X.CoroutineScopeHandle;
import X.CoroutineScopes;
import X.CreationSource;
import X.DashTrackDownloadCallback;
import X.DispatcherProvider;
import X.DownloadedAudioChecker;
import X.EmptyListHolder;
import X.ErrorReporter;
import X.FeatureMarkers;
import X.FieldUpdate;
import X.FilterChainWrapper;
import X.FsClipsVirtualVideoStoreCreator;
import X.FunctionHelpers;
import X.GatedFeature;
import X.InteractiveFinder;
import X.InteractiveType;
import X.IterableHelpers;
import X.IteratorHelpers;
import X.KotlinChecks;
import X.LayoutFilterConfig;
import X.LayoutSpec;
import X.LayoutSpecAdjuster;
import X.LazyValue;
import X.LegacyStickerPlacement;
import X.ListChecks;
import X.ListHelpers;
import X.LoaderScheduler;
import X.LocationInfo;
import X.MapHelpers;
import X.MiscHelpers;
import X.MobileConfigProvider;
import X.MusicAttributionType;
import X.MusicAudioType;
import X.MutableStringSet;
import X.ObjectHelpers;
import X.OverlayPosition;
import X.PendingAttributionStore;
import X.PendingMedia;
import X.PendingMediaFactory;
import X.PendingMediaGenerationTask;
import X.PendingMediaHelpersCoroutineScope;
import X.PendingMediaListener;
import X.PendingMediaLoaderCallbacks;
import X.PrivacyStatus;
import X.RecordingConfig;
import X.RingGlyphSticker;
import X.RuntimeHelpers;
import X.SegmentConverter;
import X.SegmentList;
import X.SharingEligibilityConfig;
import X.StickerBoundsUtil;
import X.StickerKind;
import X.StoryMediaBuilder;
import X.StoryParamsHolder;
import X.StoryPendingMediaUtil;
import X.StoryStickerCustomLayoutSelectionUtil;
import X.StringHelpers;
import X.StringSets;
import X.TaggingInfo;
import X.TextOverlay;
import X.TimelineAudioTrack;
import X.TimelineAudioTrackFactory;
import X.TimelineTrackType;
import X.TrackDownloadLogger;
import X.TrackDownloadProgressCallback;
import X.TrackDownloadResultCallback;
import X.TrackDownloadStatusCallback;
import X.TreeModel;
import X.TreeModelNode;
import X.UserPrivacy;
import X.UserProvider;
import X.VectorAnimatedDrawable;
import X.VideoSource;
import X.VirtualVideo;
import X.VirtualVideoAudioApplier;
import X.VirtualVideoConfig;
import X.VirtualVideoInput;
import X.VirtualVideoMetadata;
import X.WrappedAnimatedDrawable;
import X.XPostDestination;
import X.XPostInfo;
import X.XPostSource;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.location.Location;

import androidx.loader.app.LoaderManager;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.basic.FilterChain;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.BrandedContentGatingInfo;
import com.dalnera.api.schemas.BrandedContentProjectMetadata;
import com.dalnera.api.schemas.FlattenedMusicInfoIntf;
import com.dalnera.api.schemas.MediaVCRTappableDataIntf;
import com.dalnera.api.schemas.RingGlyphClientDict;
import com.dalnera.api.schemas.StoryTemplateDictIntf;
import com.dalnera.api.schemas.XCXPDownstreamUseXPostMetadata;
import com.dalnera.camera.effect.models.CameraAREffect;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.freetransform.transformmatrix.TransformMatrixConfig;
import com.dalnera.creation.capture.quickcapture.model.Captions;
import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsVirtualVideoStoreKt;
import com.dalnera.filterkit.filtergroup.model.impl.FilterGroupModelImpl;
import com.dalnera.filterkit.filtergroup.model.intf.FilterGroupModel;
import com.dalnera.music.common.model.MusicAssetModel;
import com.dalnera.music.download.TrackDownloader;
import com.dalnera.pendingmedia.model.BrandedContentTag;
import com.dalnera.pendingmedia.model.ClipInfo;
import com.dalnera.pendingmedia.model.StoryParams;
import com.dalnera.pendingmedia.model.constants.ShareType;
import com.dalnera.reels.interactive.Interactive;
import com.dalnera.reels.prompt.model.PromptStickerModel;
import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack;
import com.dalnera.unifieddatamodel.audio.DownloadedTrack;
import com.dalnera.unifieddatamodel.volumecurve.VolumeCurve;

import java.io.File;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class ClipsDraftPendingMediaHelper {
    /**
     * Passed to the loader scheduler and to every track downloader, so it must be set before
     * generatePendingMedia or downloadAudioTracks runs.
     */
    public Context context;
    /**
     * Null until the first coroutine-path generation creates it while holding this object's lock;
     * every later call reuses the same scope.
     */
    public CoroutineScopeHandle coroutineScope;

    /**
     * Holds the draft rebuilt by removeAudioTracks; downloadAudioTracks sets it back to null on
     * entry, so it only describes the latest removal.
     */
    public ClipsDraft pendingMedia;
    /**
     * Written from removeAudioTracks' argument alongside pendingMedia; nothing in this class reads
     * it.
     */
    public String shareSource;
    public UserSession userSession;
    /**
     * Invoked as a boolean on every generatePendingMedia call: true selects the coroutine path,
     * false the LoaderManager path.
     */
    public Function0 featureCheck;
    /**
     * Only the loader path needs it; when it is null that path reports an error and calls
     * onGenerationFailed instead of generating.
     */
    public LoaderManager loaderManager;

    /**
     * Static and free of instance state: reads the draft, builds a new PendingMedia from it and
     * returns it. Each block below sets fields on pendingMedia2, and later blocks overwrite
     * earlier ones, so the order of steps decides which audio mix config and layout end up on the
     * result.
     */
    public static final PendingMedia buildPendingMedia(Context context, UserSession userSession, ClipsDraft pendingMedia) {
        String str = pendingMedia.shareEntryPoint;
        List imageBonusAssets = pendingMedia.segments;
        ImmutableList copyOf = ImmutableList.copyOf((Collection) imageBonusAssets);
        AudioMixConfig arEffectConfig = null;
        // When this mobile config flag is off, arEffectConfig stays null and the mix config comes
        // only from the draft's stored metadata further down.
        if (MiscHelpers.getBoolean(MiscHelpers.getMobileConfig(userSession, false), 36325776828420595L)) {
            VirtualVideoConfig existingConfig = pendingMedia.virtualVideoConfig;
            VirtualVideoMetadata existingMetadata;
            AudioMixConfig existingMix;
            AudioMixConfig currentConfig;
            // Builds a new AudioMixConfig from the stored fields, so setting originalVolume below
            // does not change the stored object's volume; the audioTracks list is still the same
            // reference.
            if (existingConfig != null && (existingMetadata = existingConfig.metadata) != null
                    && (existingMix = existingMetadata.audioMixConfig) != null) {
                float originalVolume = existingMix.originalVolume;
                List audioTracks = existingMix.audioTracks;
                boolean shouldRegenerate = existingMix.shouldRegenerate;
                String mixId = existingMix.mixId;
                AudioMixMetadata metadata = existingMix.metadata;
                currentConfig = new AudioMixConfig(metadata, mixId, audioTracks, originalVolume, shouldRegenerate);
            } else {
                // Default mix used when the draft has no virtual video config, metadata or stored
                // mix.
                currentConfig = new AudioMixConfig(null, 0.0F, 31);
            }
            // Original audio is muted when every segment is a still image.
            if (!imageBonusAssets.isEmpty()) {
                boolean allStaticImages = true;
                for (Iterator iterator = imageBonusAssets.iterator(); iterator.hasNext(); ) {
                    if (!IteratorHelpers.nextClipSegment(iterator).isStaticImage) {
                        allStaticImages = false;
                        break;
                    }
                }
                if (allStaticImages) {
                    currentConfig.originalVolume = 0.0F;
                }
            }
            arEffectConfig = currentConfig;
        }
        // The segments are converted and rendered through the clips store; c is the resulting
        // virtual video whose size, path and rotation feed everything below.
        SegmentList videoSegments = SegmentConverter.toSegmentList(imageBonusAssets);
        VirtualVideo c = ClipsVirtualVideoStoreKt.createVirtualVideo(new VirtualVideoInput(null, videoSegments, false),
                ClipsStoreProvider.get(context, userSession));
        VirtualVideoAudioApplier videoSegmentingInitializerConfig = VirtualVideoAudioApplier.INSTANCE;
        AudioOverlayTrack audioOverlayTrack = pendingMedia.audioOverlayTrack;
        List audioOverlayTracks = pendingMedia.audioOverlayTracks;
        String audioTrackId = pendingMedia.audioTrackId;
        // Applies the draft's single overlay track, overlay track list and audio track id onto c
        // before its dimensions are read.
        videoSegmentingInitializerConfig.apply(null, userSession, audioOverlayTrack, c, audioTrackId, audioOverlayTracks, copyOf, false);
        // outputWidth and outputHeight default to c's own size and stay there unless the feed-post
        // branch below replaces them.
        int width = c.width;
        int outputWidth = width;
        int outputHeight = c.height;
        ClipsVisualInfo visualInfo2 = null;
        // Feed posts taller than the allowed ratio get cropped, unless a sticker would fall outside the crop.
        customDimensions:
        if (pendingMedia.destination == ClipsDestination.FEED_POST) {
            // The condition also assigns visualInfo2. It stays null when the config or metadata is
            // missing, and the crop check then runs without any sticker checks. A visual info with
            // skipCrop set skips the block entirely.
            VirtualVideoConfig dimensionsConfig = pendingMedia.virtualVideoConfig;
            VirtualVideoMetadata dimensionsMetadata;
            if (dimensionsConfig == null || (dimensionsMetadata = dimensionsConfig.metadata) == null
                    || (visualInfo2 = dimensionsMetadata.visualInfo) == null || !visualInfo2.skipCrop) {
                int renderedWidth = c.renderedWidth;
                int renderedHeight;
                int videoWidth;
                int videoHeight;
                // The rendered size is preferred when both sides are positive; otherwise the crop
                // rect (or c's full size when there is no crop rect) is used.
                if (renderedWidth > 0 && (renderedHeight = c.renderedHeight) > 0) {
                    videoWidth = renderedWidth;
                    videoHeight = renderedHeight;
                } else {
                    int cropWidth = width;
                    int cropHeight = outputHeight;
                    Rect availableBound = c.getCropRect();
                    if (availableBound != null) {
                        cropWidth = availableBound.right - availableBound.left;
                        cropHeight = availableBound.bottom - availableBound.top;
                    }
                    // At 90 or 270 degrees the sides are swapped: a 1920x1080 crop rotated 90
                    // degrees is treated as 1080x1920.
                    int rotation = c.rotation;
                    if (rotation != 90 && rotation != 270) {
                        videoWidth = cropWidth;
                        videoHeight = cropHeight;
                    } else {
                        videoWidth = cropHeight;
                        videoHeight = cropWidth;
                    }
                }
                // Width over height. Only videos wider than the threshold (0.78 when the flag is
                // on, else 0.75) go on; 1080x1920 gives 0.5625 and keeps c's size, while 1080x1080
                // gives 1.0 and continues.
                float f = (float) videoWidth / videoHeight;
                if (f > (MiscHelpers.getBoolean(MobileConfigProvider.get(userSession), 36323225617056901L) ? 0.78F : 0.75F)) {
                    float width2;
                    int canvasWidth;
                    int canvasHeight;
                    if (visualInfo2 != null && (canvasWidth = visualInfo2.canvasWidth) > 0
                            && (canvasHeight = visualInfo2.canvasHeight) > 0) {
                        // The target ratio comes from the canvas size; if either canvas side is
                        // not positive or there is no visual info, a soft error is reported and
                        // 0.5625 is used.
                        width2 = (float) canvasWidth / canvasHeight;
                    } else {
                        IteratorHelpers.reportSoftError("VideoDimensionsUtil#createCustomVideoDimensions_visual_info_is_null", null);
                        width2 = 0.5625F;
                    }
                    // rectF is the visible vertical band in normalized coordinates. For a 1.0
                    // video on a 0.5625 canvas: scale = 0.5625, offset = 0.21875, band = top
                    // 0.21875 to bottom 0.78125 over the full width.
                    float scale = width2 / f;
                    float offset = (1.0F - scale) / 2.0F;
                    RectF rectF = new RectF(0.0F, offset, 1.0F, scale + offset);
                    RectF rectF2 = new RectF();
                    // Each sticker's box is rebuilt from its center and size into the reused
                    // rectF2 and tested with its rotation; the first one outside the band breaks
                    // out of customDimensions and leaves the output at c's size.
                    if (visualInfo2 != null) {
                        List<Interactive> interactives = visualInfo2.mediaInteractives;
                        if (interactives != null) {
                            for (Interactive interactive : interactives) {
                                float centerX = interactive.centerX;
                                float halfWidth = interactive.width / 2.0F;
                                rectF2.left = centerX - halfWidth;
                                float centerY = interactive.centerY;
                                float halfHeight = interactive.height / 2.0F;
                                rectF2.top = centerY - halfHeight;
                                rectF2.right = centerX + halfWidth;
                                rectF2.bottom = centerY + halfHeight;
                                if (StickerBoundsUtil.isOutsideBounds(rectF2, rectF, interactive.rotation)) {
                                    break customDimensions;
                                }
                            }
                        }
                        // Each map value is a NavigableSet of placements for one legacy sticker,
                        // and every placement is tested the same way.
                        AbstractMap legacyInteractiveStickersMap = visualInfo2.legacyStickers;
                        if (legacyInteractiveStickersMap != null) {
                            Collection stickers = legacyInteractiveStickersMap.values();
                            if (stickers != null) {
                                for (NavigableSet legacySticker : (Collection<NavigableSet>) stickers) {
                                    Iterator placementIterator = legacySticker.iterator();
                                    while (placementIterator.hasNext()) {
                                        LegacyStickerPlacement placement = (LegacyStickerPlacement) placementIterator.next();
                                        float centerX = placement.centerX;
                                        float halfWidth = placement.width / 2.0F;
                                        rectF2.left = centerX - halfWidth;
                                        float centerY = placement.centerY;
                                        float halfHeight = placement.height / 2.0F;
                                        rectF2.top = centerY - halfHeight;
                                        rectF2.right = centerX + halfWidth;
                                        rectF2.bottom = centerY + halfHeight;
                                        if (StickerBoundsUtil.isOutsideBounds(rectF2, rectF, placement.rotation)) {
                                            break customDimensions;
                                        }
                                    }
                                }
                            }
                        }
                        // Reel interactives get the same test as media interactives.
                        List<Interactive> list = visualInfo2.reelInteractives;
                        if (list != null) {
                            for (Interactive interactive : list) {
                                float centerX = interactive.centerX;
                                float halfWidth = interactive.width / 2.0F;
                                rectF2.left = centerX - halfWidth;
                                float centerY = interactive.centerY;
                                float halfHeight = interactive.height / 2.0F;
                                rectF2.top = centerY - halfHeight;
                                rectF2.right = centerX + halfWidth;
                                rectF2.bottom = centerY + halfHeight;
                                if (StickerBoundsUtil.isOutsideBounds(rectF2, rectF, interactive.rotation)) {
                                    break customDimensions;
                                }
                            }
                        }
                        for (TextOverlay overlay : (Iterable<TextOverlay>) EmptyListHolder.EMPTY) {
                            OverlayPosition position = overlay.position;
                            float relativeY = position.center.y / visualInfo2.canvasHeight;
                            if (relativeY < rectF.top || relativeY > rectF.bottom) {
                                break customDimensions;
                            }
                        }
                    }
                    // Reached only when no sticker fell outside the band: the output takes the
                    // rendered or cropped video size computed above.
                    Point point = new Point(videoWidth, videoHeight);
                    outputWidth = point.x;
                    outputHeight = point.y;
                }
            }
        }
        // The rotation comes from the first segment's metadata; with no segments it is 0.
        ClipSegment input = (ClipSegment) CollectionsHelpers.firstOrNull(copyOf);
        int rotationDegrees = input != null ? input.videoMetadata.rotationDegrees : 0;
        String videoPath = c.videoPath;
        // The ClipInfo carries the output size chosen above, so the feed-crop decision reaches the
        // pending media through this call.
        ClipInfo videoGeneratorParams = ClipInfoFactory.create(userSession, c, new VideoSource(videoPath, 0, -3L, true),
                outputWidth, outputHeight, rotationDegrees);
        ClipsShareEntryPoint exportShareType;
        // ClipsShareEntryPoint.valueOf throws IllegalArgumentException for a name that is not a
        // constant. Only the four external and third-party entry points are kept; any other name
        // becomes CLIPS_DRAFT. With no name, BASEL-created drafts get the second-party share
        // point.
        if (str != null) {
            ClipsShareEntryPoint requestedShareType = ClipsShareEntryPoint.valueOf(str);
            if (requestedShareType == ClipsShareEntryPoint.EXTERNAL_SHARE_TO_CLIPS
                    || requestedShareType == ClipsShareEntryPoint.THIRD_PARTY_SHARE_TO_CLIPS
                    || requestedShareType == ClipsShareEntryPoint.THIRD_PARTY_SHARE_THREAD_TO_CLIPS
                    || requestedShareType == ClipsShareEntryPoint.EXTERNAL_SHARE_TO_IG_FEED) {
                exportShareType = ClipsShareEntryPoint.valueOf(str);
            } else {
                exportShareType = ClipsShareEntryPoint.CLIPS_DRAFT;
            }
        } else if (pendingMedia.creationSource == CreationSource.BASEL) {
            exportShareType = ClipsShareEntryPoint.BASEL_TO_IG_SECOND_PARTY_SHARE;
        } else {
            exportShareType = ClipsShareEntryPoint.CLIPS_DRAFT;
        }
        PendingMedia pendingMedia2 = PendingMediaFactory.create(context, exportShareType, userSession, videoGeneratorParams, c);
        VirtualVideoConfig virtualVideoConfig = pendingMedia.virtualVideoConfig;
        // The full metadata copy runs only when the config, metadata, visual info and layout
        // filter config are all present; with metadata but no visual info or layout config, only
        // the transform matrix is copied.
        if (virtualVideoConfig != null) {
            VirtualVideoMetadata virtualVideoMetadata = virtualVideoConfig.metadata;
            if (virtualVideoMetadata != null) {
                ClipsVisualInfo visualInfo = virtualVideoMetadata.visualInfo;
                boolean hasVideoDisabledFlipsAudio = MiscHelpers.isNotNull(virtualVideoMetadata.filterGroupModel);
                LayoutFilterConfig layoutFilterConfig;
                if (visualInfo != null && (layoutFilterConfig = virtualVideoMetadata.layoutFilterConfig) != null) {
                    boolean isDraftEdited = virtualVideoMetadata.isDraftEdited;
                    boolean isRemix = virtualVideoMetadata.isRemix;
                    CameraAREffect cameraAREffect = virtualVideoMetadata.cameraEffect;
                    TransformMatrixConfig transformMatrixConfig = virtualVideoMetadata.transformMatrixConfig;
                    AudioMixConfig arEffectConfig3;
                    // Mix config priority: the flag-built config, then the stored mix, then a
                    // default.
                    if (arEffectConfig == null) {
                        arEffectConfig3 = virtualVideoMetadata.audioMixConfig;
                        if (arEffectConfig3 == null) {
                            arEffectConfig3 = new AudioMixConfig(null, 0.0F, 31);
                        }
                    } else {
                        arEffectConfig3 = arEffectConfig;
                    }
                    FilterGroupModel filterGroupModel = virtualVideoMetadata.filterGroupModel;
                    Number num3 = ClipsDraftGenerationContext.PREVIEW_IMPRESSION_PARAMS_TYPE;
                    // May be null; latitude and longitude are copied further down only when it is
                    // not.
                    Location current = ClipsGeoTagLocation.Companion.getCurrent(context, c.videoPath);
                    PendingMedia storyPendingMedia = new StoryPendingMediaUtil(pendingMedia2).pendingMedia;
                    storyPendingMedia.layoutFilterConfig = layoutFilterConfig;
                    storyPendingMedia.isRemix = isRemix;
                    pendingMedia2.isDraftEdited = isDraftEdited;
                    pendingMedia2.transformMatrixConfig = transformMatrixConfig;
                    pendingMedia2.audioMixConfig = arEffectConfig3;
                    // Filter lists are copied onto the pending media's own layoutFilterConfig, as
                    // unmodifiable views, only when both the primary and secondary lists are
                    // non-null.
                    List list2 = layoutFilterConfig.primaryFilters;
                    if (list2 != null) {
                        Collections.unmodifiableList(list2);
                        List list3 = layoutFilterConfig.secondaryFilters;
                        if (list3 != null) {
                            Collections.unmodifiableList(list3);
                            List primaryFilters = layoutFilterConfig.primaryFilters;
                            List primaryCopy = primaryFilters != null ? Collections.unmodifiableList(primaryFilters) : null;
                            List secondaryFilters = layoutFilterConfig.secondaryFilters;
                            List secondaryCopy = secondaryFilters != null ? Collections.unmodifiableList(secondaryFilters) : null;
                            LayoutFilterConfig targetConfig = pendingMedia2.layoutFilterConfig;
                            targetConfig.primaryFilters = primaryCopy;
                            targetConfig.secondaryFilters = secondaryCopy;
                        }
                    }
                    pendingMedia2.useLegacyTranscode = false;
                    // A filter group model turns on the OC transcode with its filter chain;
                    // without one the flag takes hasVideoDisabledFlipsAudio and an error is
                    // reported.
                    if (filterGroupModel != null) {
                        FilterChain chain = ((FilterGroupModelImpl) filterGroupModel).filterChain;
                        pendingMedia2.ocFilter = new FilterChainWrapper(chain);
                        pendingMedia2.useOcTranscode = true;
                    } else {
                        pendingMedia2.useOcTranscode = hasVideoDisabledFlipsAudio;
                        ErrorReporter.report("StoryPendingMediaUtil", "Attempting to use OC transcode without an OC filter model.");
                    }
                    Captions captions = visualInfo.captions;
                    String str2;
                    // Captions become text only when they have at least one line; an empty line
                    // list gives null, the same as no captions.
                    if (captions != null) {
                        List captionLines = captions.lines;
                        str2 = !captionLines.isEmpty() ? captions.toString() : null;
                    } else {
                        str2 = null;
                    }
                    pendingMedia2.captionsText = str2;
                    List list5 = visualInfo.brandedContentTags;
                    // The tag list is copied only when non-empty, and the approval flag is taken
                    // from the first tag alone.
                    if (list5 != null && !list5.isEmpty()) {
                        pendingMedia2.brandedContentTags = list5;
                        BrandedContentTag tags = (BrandedContentTag) CollectionsHelpers.firstOrNull(list5);
                        if (tags != null) {
                            pendingMedia2.brandedContentApprovalRequired = tags.isApprovalRequired;
                        }
                    }
                    BrandedContentProjectMetadata brandedContentProjectMetadata = visualInfo.brandedContentProjectMetadata;
                    if (brandedContentProjectMetadata != null) {
                        pendingMedia2.brandedContentProjectMetadata = brandedContentProjectMetadata;
                    }
                    pendingMedia2.remixEnabled = visualInfo.isRemixEnabled;
                    pendingMedia2.commentsDisabled = visualInfo.isCommentsDisabled;
                    boolean isTrialReel = visualInfo.isTrialReel;
                    pendingMedia2.trialParams.enabled = isTrialReel;
                    BrandedContentGatingInfo brandedContentGatingInfo = visualInfo.brandedContentGatingInfo;
                    if (brandedContentGatingInfo != null) {
                        pendingMedia2.brandedContentGatingInfo = brandedContentGatingInfo;
                    }
                    TaggingInfo taggingInfo = visualInfo.taggingInfo;
                    if (taggingInfo != null) {
                        pendingMedia2.taggingState.info = taggingInfo;
                    }
                    // Pending-media coordinates need both a LOCATION reel interactive and a found
                    // location, while locationInfo further down is set whenever a location is
                    // found.
                    if (InteractiveFinder.findByType(InteractiveType.LOCATION, visualInfo.reelInteractives) != null && current != null) {
                        pendingMedia2.latitude = current.getLatitude();
                        pendingMedia2.longitude = current.getLongitude();
                    }
                    StoryParams params = pendingMedia2.storyParams;
                    StoryMediaBuilder storyBuilder = new StoryMediaBuilder(pendingMedia2, params);
                    // The surface version is "normal" only when PREVIEW_IMPRESSION_PARAMS_TYPE
                    // equals 2, otherwise "clips_v2".
                    String surfaceVersion = num3.intValue() != 2 ? "clips_v2" : "normal";
                    PendingMedia builderMedia = storyBuilder.pendingMedia;
                    builderMedia.surfaceVersion = surfaceVersion;
                    builderMedia.creationSurface = "clips";
                    if (current != null) {
                        double latitude = current.getLatitude();
                        double longitude = current.getLongitude();
                        Coordinates c0Qm0 = new Coordinates(0);
                        c0Qm0.latitude = latitude;
                        c0Qm0.longitude = longitude;
                        LocationInfo c0Qfr = new LocationInfo(0);
                        c0Qfr.coordinates = c0Qm0;
                        builderMedia.locationInfo = c0Qfr;
                    }
                    List userTags = visualInfo.userTags;
                    // Empty user tag lists leave the builder's existing value in place, while
                    // peopleTags is copied whenever it is non-null, even if empty.
                    if (userTags != null && !userTags.isEmpty()) {
                        builderMedia.userTags = userTags;
                    }
                    List peopleTags = visualInfo.peopleTags;
                    if (peopleTags != null) {
                        builderMedia.peopleTags = peopleTags;
                    }
                    builderMedia.mediaInteractives = visualInfo.mediaInteractives;
                    List reelInteractives = visualInfo.reelInteractives;
                    // Reel interactives go through the builder's addInteractives rather than a
                    // field assignment.
                    if (reelInteractives != null && !reelInteractives.isEmpty()) {
                        storyBuilder.addInteractives(reelInteractives);
                    }
                    List storyLinks = visualInfo.storyLinks;
                    if (storyLinks != null) {
                        builderMedia.storyParams.links = storyLinks;
                    }
                    List storyMentions = visualInfo.storyMentions;
                    if (storyMentions != null && !storyMentions.isEmpty()) {
                        builderMedia.storyParams.mentions = storyMentions;
                    }
                    List storyHashtags = visualInfo.storyHashtags;
                    if (storyHashtags != null && !storyHashtags.isEmpty()) {
                        builderMedia.storyParams.hashtags = storyHashtags;
                    }
                    List collaborators = visualInfo.collaborators;
                    if (!ListChecks.isNullOrEmpty(collaborators)) {
                        builderMedia.collaborators = collaborators;
                    }
                    List mediaInteractiveList = visualInfo.mediaInteractives;
                    builderMedia.productTags = visualInfo.productTags;
                    FeatureMarkers.mark(664);
                    // Takes the first media interactive whose stickerId equals the media-tappable
                    // sticker id and copies its tappable data string when present.
                    if (mediaInteractiveList != null) {
                        Interactive tappableInteractive = null;
                        for (Object candidate : mediaInteractiveList) {
                            if (KotlinChecks.areEqual(((Interactive) candidate).stickerId, StickerKind.MEDIA_TAPPABLE.id)) {
                                tappableInteractive = (Interactive) candidate;
                                break;
                            }
                        }
                        if (tappableInteractive != null) {
                            MediaVCRTappableDataIntf mediaVCRTappableData = tappableInteractive.vcrTappableData;
                            if (mediaVCRTappableData != null) {
                                String tappableData = mediaVCRTappableData.getTappableData();
                                builderMedia.mediaExtras.tappableData = tappableData;
                            }
                        }
                    }
                    // The switch keys on the enum's ordinal, so reordering the interactive type
                    // constants changes which branch runs. Ordinal 26 only sets
                    // isPromptStickerModel, which later turns off audience restriction and sharing
                    // eligibility.
                    List stickerInteractives = visualInfo.reelInteractives;
                    boolean isPromptStickerModel = false;
                    if (stickerInteractives != null && !stickerInteractives.isEmpty()) {
                        Iterator interactiveIterator = stickerInteractives.iterator();
                        while (interactiveIterator.hasNext()) {
                            Interactive interactive = IteratorHelpers.nextInteractive(interactiveIterator);
                            switch (interactive.type.ordinal()) {
                                // Copies the glyph id and glyph dict only when the interactive
                                // carries a ring glyph sticker; ordinal 23 copies the dict alone.
                                case 4: {
                                    RingGlyphSticker ringGlyphSticker = interactive.ringGlyphSticker;
                                    if (ringGlyphSticker != null) {
                                        StoryParams glyphParams = ((StoryParamsHolder) storyBuilder).storyParams;
                                        glyphParams.ringGlyphId = ringGlyphSticker.glyphId;
                                        RingGlyphClientDict ringGlyph = ringGlyphSticker.ringGlyph;
                                        glyphParams.ringGlyph = ringGlyph;
                                    }
                                    break;
                                }
                                case 23: {
                                    StoryParams glyphParams = ((StoryParamsHolder) storyBuilder).storyParams;
                                    RingGlyphClientDict ringGlyph = interactive.ringGlyph;
                                    glyphParams.ringGlyph = ringGlyph;
                                    break;
                                }
                                case 26:
                                    isPromptStickerModel = true;
                                    break;
                                case 32: {
                                    // hasAttributedMusic is only ever set to true here, so one
                                    // music interactive that needs attribution is enough.
                                    FlattenedMusicInfoIntf musicInfo = interactive.musicInfo;
                                    if (musicInfo != null && musicInfo.getAttributionType() == MusicAttributionType.REQUIRES_ATTRIBUTION) {
                                        ((StoryParamsHolder) storyBuilder).storyParams.hasAttributedMusic = true;
                                    }
                                    break;
                                }
                                case 35: {
                                    // These three prompt flags come from the visual info and are
                                    // set whenever an interactive of this ordinal is present,
                                    // whether or not its prompt has a story template.
                                    if (visualInfo.isPromptTemplate) {
                                        ((StoryParamsHolder) storyBuilder).storyParams.isPromptTemplate = true;
                                    }
                                    if (visualInfo.isPromptReshare) {
                                        ((StoryParamsHolder) storyBuilder).storyParams.isPromptReshare = true;
                                    }
                                    if (visualInfo.isPromptOriginal) {
                                        ((StoryParamsHolder) storyBuilder).storyParams.isPromptOriginal = true;
                                    }
                                    PromptStickerModel promptModel = interactive.getPromptStickerModel();
                                    // The response, template and promptId values, and the
                                    // template's own isPromptTemplate and isEditable values, are
                                    // applied only when the prompt has a story template.
                                    if (promptModel != null && promptModel.prompt.getStoryTemplate() != null) {
                                        if (visualInfo.isPromptResponse) {
                                            ((StoryParamsHolder) storyBuilder).storyParams.isPromptResponse = true;
                                        }
                                        if (visualInfo.hasPromptTemplate) {
                                            ((StoryParamsHolder) storyBuilder).storyParams.hasPromptTemplate = true;
                                        }
                                        String promptId = visualInfo.promptId;
                                        if (promptId != null) {
                                            ((StoryParamsHolder) storyBuilder).storyParams.promptId = promptId;
                                        }
                                        PromptStickerModel templateModel = interactive.getPromptStickerModel();
                                        if (templateModel != null) {
                                            StoryTemplateDictIntf template = templateModel.prompt.getStoryTemplate();
                                            if (template != null && MiscHelpers.booleanEquals(template.getIsPromptTemplate(), true)) {
                                                ((StoryParamsHolder) storyBuilder).storyParams.isPromptTemplate = true;
                                            }
                                        }
                                        PromptStickerModel editableModel = interactive.getPromptStickerModel();
                                        if (editableModel != null) {
                                            StoryTemplateDictIntf template = editableModel.prompt.getStoryTemplate();
                                            if (template != null && MiscHelpers.booleanEquals(template.getIsEditable(), true)) {
                                                ((StoryParamsHolder) storyBuilder).storyParams.isPromptEditable = true;
                                            }
                                        }
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                    }
                    // Restricted audience requires no prompt sticker, a private current user, and
                    // restricted audience settings.
                    PrivacyStatus privacyStatus = UserPrivacy.getPrivacyStatus(UserProvider.getCurrentUser(userSession));
                    StoryParams storyParams = ((StoryParamsHolder) storyBuilder).storyParams;
                    boolean hasPrivacyModeTag;
                    if (!isPromptStickerModel && privacyStatus == PrivacyStatus.PrivacyStatusPrivate) {
                        hasPrivacyModeTag = AudienceSettingsUtil.isRestricted(AudienceSettingsProvider.get(userSession));
                    } else {
                        hasPrivacyModeTag = false;
                    }
                    storyParams.isAudienceRestricted = hasPrivacyModeTag;
                    // Sharing eligibility requires no prompt sticker and the sharing config to be
                    // enabled.
                    storyParams.isSharingEligible = !isPromptStickerModel
                            && ConfigHelpers.isEnabled(RuntimeHelpers.getMobileConfig(userSession, 0),
                                    SharingEligibilityConfig.PARAM, SharingEligibilityConfig.DEFAULT_VALUE, 0);
                    AbstractMap stickerMap = visualInfo.legacyStickers;
                    boolean hasAnimatedStickers = false;
                    // The drawables are the map's keys; one animated image or animated drawable
                    // among them sets the flag.
                    if (stickerMap != null && !stickerMap.isEmpty()) {
                        Iterator entryIterator = MiscHelpers.entryIterator(stickerMap);
                        while (entryIterator.hasNext()) {
                            Drawable drawable = (Drawable) MiscHelpers.nextEntry(entryIterator).getKey();
                            if (AnimatedStickerUtil.isAnyStickerAnimatedImage(drawable)
                                    || AnimatedStickerUtil.getAnimatedDrawable(drawable) != null) {
                                hasAnimatedStickers = true;
                                break;
                            }
                        }
                    }
                    builderMedia.hasAnimatedStickers = hasAnimatedStickers;
                    AbstractMap stickerMap2 = visualInfo.legacyStickers;
                    boolean hasNonVectorAnimatedStickers = false;
                    if (stickerMap2 != null && !stickerMap2.isEmpty()) {
                        Iterator entryIterator2 = MiscHelpers.entryIterator(stickerMap2);
                        while (entryIterator2.hasNext()) {
                            // Animated stickers are unwrapped through at most one loader layer and
                            // one wrapper layer; the flag is set by the first one that is then not
                            // a VectorAnimatedDrawable.
                            Drawable drawable = (Drawable) MiscHelpers.nextEntry(entryIterator2).getKey();
                            if (!AnimatedStickerUtil.isAnyStickerAnimatedImage(drawable)
                                    && AnimatedStickerUtil.getAnimatedDrawable(drawable) == null) {
                                continue;
                            }
                            if (drawable instanceof AnimatedStickerLoaderDrawable) {
                                drawable = ((AnimatedStickerLoaderDrawable) drawable).getDrawable();
                            }
                            if (drawable instanceof WrappedAnimatedDrawable) {
                                drawable = ((WrappedAnimatedDrawable) drawable).getUnderlyingDrawable();
                            }
                            if (!(drawable instanceof VectorAnimatedDrawable)) {
                                hasNonVectorAnimatedStickers = true;
                                break;
                            }
                        }
                    }
                    storyParams.hasNonVectorAnimatedStickers = hasNonVectorAnimatedStickers;
                    LazyValue gatedFeaturesLazy = visualInfo.storyGatedFeaturesLazy;
                    // Lazily computed; when it yields null, no gated features are added.
                    Set gatedFeatures = (Set) gatedFeaturesLazy.getValue();
                    if (gatedFeatures != null) {
                        for (GatedFeature feature : (Set<GatedFeature>) gatedFeatures) {
                            builderMedia.addGatedFeature(feature);
                        }
                    }
                    LazyValue burnInParamsLazy = visualInfo.serverStickerBurnInParamsLazy;
                    Iterable burnInParams = (Iterable) burnInParamsLazy.getValue();
                    // A null value becomes an empty list, so the field is never left null here.
                    builderMedia.serverStickerBurnInParams = burnInParams != null
                            ? CollectionsHelpers.toList(burnInParams) : ObjectHelpers.emptyList();
                    // The shared pending ids are copied and then reset to empty, so ids already
                    // taken here are not carried into the next build.
                    PendingAttributionStore attributionStore = PendingAttributionStore.INSTANCE;
                    List pendingAttributionIds;
                    synchronized (attributionStore) {
                        pendingAttributionIds = CollectionsHelpers.toMutableList(PendingAttributionStore.pendingIds);
                    }
                    synchronized (attributionStore) {
                        PendingAttributionStore.pendingIds = ObjectHelpers.emptyList();
                    }
                    // Collects the visual info's attribution id plus the drained ids; storyParams
                    // is updated only when the result is non-empty, otherwise its existing value
                    // stays.
                    MutableStringSet mutableSetWithCapacity = StringSets.newSet();
                    String attributionId = visualInfo.attributionId;
                    if (attributionId != null) {
                        mutableSetWithCapacity.add(attributionId);
                    }
                    mutableSetWithCapacity.addAll(pendingAttributionIds);
                    MutableStringSet attributionIds = StringSets.build(mutableSetWithCapacity);
                    if (!attributionIds.isEmpty()) {
                        storyParams.attributionIds = attributionIds;
                    }
                    storyParams.reshareSourceMediaId = visualInfo.reshareSourceMediaId;
                    storyParams.reshareSourceUserId = visualInfo.reshareSourceUserId;
                    storyParams.isReshare = visualInfo.isReshare;
                    storyParams.reshareSourceType = visualInfo.reshareSourceType;
                    // An effect of the unsupported type is skipped; for others, effectId is filled
                    // from the effect only when none was set before.
                    if (cameraAREffect != null && cameraAREffect.effectType != ClipsDraftGenerationContext.UNSUPPORTED_EFFECT_TYPE) {
                        builderMedia.cameraEffect = cameraAREffect;
                        if (builderMedia.effectId == null) {
                            builderMedia.effectId = cameraAREffect.id;
                        }
                    }
                    // Each reel interactive's music info is read twice: original audio sets
                    // audioSourceFlags, licensed music sets the music info. With several licensed
                    // tracks, the last one wins.
                    List musicInteractives = visualInfo.reelInteractives;
                    if (musicInteractives != null) {
                        Iterator musicIterator = musicInteractives.iterator();
                        while (musicIterator.hasNext()) {
                            Interactive interactive = IteratorHelpers.nextInteractive(musicIterator);
                            TreeModel musicTree = interactive.musicInfo;
                            Enum audioType = null;
                            if (musicTree != null) {
                                TreeModelNode node = musicTree.reinterpret(-245909915, "ig4a-instagram-schema");
                                audioType = node.getEnum(MusicAudioType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -144020267);
                            }
                            if (audioType == MusicAudioType.ORIGINAL_AUDIO) {
                                pendingMedia2.audioSourceFlags = 63;
                            }
                            TreeModel musicTree2 = interactive.musicInfo;
                            Enum audioType2 = null;
                            if (musicTree2 != null) {
                                TreeModelNode node = musicTree2.reinterpret(-245909915, "ig4a-instagram-schema");
                                audioType2 = node.getEnum(MusicAudioType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -144020267);
                            }
                            if (audioType2 == MusicAudioType.LICENSED_MUSIC) {
                                pendingMedia2.setMusicInfo(interactive.musicInfo);
                            }
                        }
                    }
                } else {
                    TransformMatrixConfig transformMatrixConfig = virtualVideoMetadata.transformMatrixConfig;
                    if (transformMatrixConfig != null) {
                        pendingMedia2.transformMatrixConfig = transformMatrixConfig;
                    }
                }
            }
        }
        // Applied after the metadata branch so the flag-built config wins even when that branch
        // did not run.
        if (arEffectConfig != null) {
            pendingMedia2.audioMixConfig = arEffectConfig;
        }
        AudioMixConfig mixConfig = pendingMedia2.audioMixConfig;
        // Uses the overlay list read from the draft at the top of the method; a null list behaves
        // like an empty one.
        List overlayTracks = audioOverlayTracks == null ? EmptyListHolder.EMPTY : audioOverlayTracks;
        ArrayList arrayList = MiscHelpers.newArrayList();
        Iterator iterator3 = overlayTracks.iterator();
        while (iterator3.hasNext()) {
            AudioOverlayTrack overlayTrack = IteratorHelpers.nextAudioOverlayTrack(iterator3);
            // A muted track gets volume 0 whatever its stored volume.
            float volume = overlayTrack.isMuted ? 0.0F : overlayTrack.volume;
            VolumeCurve volumeCurve = overlayTrack.volumeCurve;
            boolean hasTimeVaryingVolume = false;
            // Keyframes or a positive fade-in or fade-out make the volume time-varying.
            if (volumeCurve != null && (volumeCurve.keyframes != null || volumeCurve.fadeInMs > 0 || volumeCurve.fadeOutMs > 0)) {
                hasTimeVaryingVolume = true;
            }
            TimelineAudioTrack timelineTrack = TimelineAudioTrackFactory.create(userSession, overlayTrack, volume, hasTimeVaryingVolume);
            // The factory may return null, and such tracks are dropped.
            if (timelineTrack != null) {
                arrayList.add(timelineTrack);
            }
        }
        // Keyed by trackId, so a later overlay with the same id replaces the earlier one's value.
        AbstractMap listMap = MapHelpers.newLinkedHashMap(MapHelpers.capacityFor(arrayList));
        Iterator iterator4 = arrayList.iterator();
        while (iterator4.hasNext()) {
            Object next = iterator4.next();
            listMap.put(((TimelineAudioTrack) next).trackId, next);
        }
        // With no new timeline tracks the mix is left untouched. Otherwise, if the mix holds A and
        // B and the overlays give A' and C, A is replaced by A' in place, B stays, and C is added.
        if (!listMap.isEmpty()) {
            List list6 = mixConfig.audioTracks;
            AbstractCollection arrayList2 = MiscHelpers.newArrayListWithCapacityOf(list6);
            for (TimelineAudioTrack track : (List<TimelineAudioTrack>) list6) {
                Object replacement = track;
                // Only AUDIO_TRACK entries are replaced; tracks of other types keep their place
                // and value.
                if (track.type == TimelineTrackType.AUDIO_TRACK) {
                    Object updated = listMap.get(track.trackId);
                    if (updated != null) {
                        replacement = updated;
                    }
                }
                arrayList2.add(replacement);
            }
            List currentTracks = mixConfig.audioTracks;
            AbstractCollection arrayList3 = MiscHelpers.newArrayListWithCapacityOf(currentTracks);
            for (TimelineAudioTrack track : (List<TimelineAudioTrack>) currentTracks) {
                arrayList3.add(track.trackId);
            }
            // The ids already in the mix; each new track is checked against this set so existing
            // ids are not added twice.
            Set set = CollectionsHelpers.toSet(arrayList3);
            Collection values = listMap.values();
            ArrayList source = MiscHelpers.newArrayList();
            for (Object value : values) {
                ListHelpers.addIfKeyAbsent(((TimelineAudioTrack) value).trackId, value, source, set);
            }
            float copyOfRenderedWidth = mixConfig.originalVolume;
            List overlaidAudioTracks = mixConfig.audioTracks;
            boolean shouldCacheExoTranscode2 = mixConfig.shouldRegenerate;
            String bonusRandomness = mixConfig.mixId;
            AudioMixMetadata preRenderedEffectMetadata = mixConfig.metadata;
            // A new config copies the scalar fields and then takes the combined list of new and
            // updated tracks.
            mixConfig = new AudioMixConfig(preRenderedEffectMetadata, bonusRandomness, overlaidAudioTracks, copyOfRenderedWidth, shouldCacheExoTranscode2);
            mixConfig.audioTracks = CollectionsHelpers.toArrayList(CollectionsHelpers.plus(source, arrayList2));
        }
        pendingMedia2.audioMixConfig = mixConfig;
        // Set last so nothing built earlier can override the clips share type or the draft marker.
        pendingMedia2.shareType = ShareType.CLIPS;
        pendingMedia2.isClipsDraft = true;
        XPostSource smartMediaRecommendations = pendingMedia.xPostSource;
        if (smartMediaRecommendations != null) {
            FeatureMarkers.mark(521);
            String sourceMediaId = smartMediaRecommendations.sourceMediaId;
            // The media id is the part before the first underscore: "123_456" gives "123"; without
            // an underscore the whole id is kept.
            int separatorIndex = StringHelpers.indexOf(sourceMediaId, '_', 0);
            String mediaId = separatorIndex != -1 ? sourceMediaId.substring(0, separatorIndex) : sourceMediaId;
            int originType = (int) smartMediaRecommendations.originType;
            Boolean allowDownstreamUse = smartMediaRecommendations.allowDownstreamUse;
            XCXPDownstreamUseXPostMetadata useXPostMetadata2 = smartMediaRecommendations.downstreamUseMetadata;
            XPostDestination mediaStickerTemplate = smartMediaRecommendations.destination;
            XPostInfo xPostInfo = new XPostInfo(0);
            xPostInfo.sourceMediaId = mediaId;
            xPostInfo.originType = originType;
            xPostInfo.allowDownstreamUse = allowDownstreamUse;
            xPostInfo.downstreamUseMetadata = useXPostMetadata2;
            xPostInfo.destination = mediaStickerTemplate;
            xPostInfo.isReshare = false;
            xPostInfo.attribution = null;
            pendingMedia2.xPostInfo = xPostInfo;
            List boundedCoverFrameTimes = smartMediaRecommendations.boundedCoverFrameTimes;
            if (boundedCoverFrameTimes != null) {
                pendingMedia2.coverFrameTimes = boundedCoverFrameTimes;
            }
        }
        pendingMedia2.creationSessionId = pendingMedia.creationSessionId;
        pendingMedia2.publishMode = ConfigHelpers.defaultPublishMode();
        LayoutSpec layoutSpecForVideo = pendingMedia2.layoutSpec;
        // A layout is chosen only when the factory left none. It comes from the flag-built mix
        // when present, else from the draft's stored mix, which may be null.
        if (layoutSpecForVideo == null) {
            StoryStickerCustomLayoutSelectionUtil storyStickerCustomLayoutSelectionUtil = StoryStickerCustomLayoutSelectionUtil.INSTANCE;
            if (arEffectConfig != null) {
                layoutSpecForVideo = storyStickerCustomLayoutSelectionUtil.selectLayout(arEffectConfig, pendingMedia);
            } else {
                AudioMixConfig existingMixConfig = null;
                if (virtualVideoConfig != null) {
                    VirtualVideoMetadata virtVideoMeta = virtualVideoConfig.metadata;
                    if (virtVideoMeta != null) {
                        existingMixConfig = virtVideoMeta.audioMixConfig;
                    }
                }
                layoutSpecForVideo = storyStickerCustomLayoutSelectionUtil.selectLayout(existingMixConfig, pendingMedia);
            }
        }
        // The chosen layout is adjusted against the segments before being stored, and then applied
        // together with the clips store.
        pendingMedia2.layoutSpec = LayoutSpecAdjuster.adjust(layoutSpecForVideo, copyOf);
        StoryStickerCustomLayoutSelectionUtil.applyLayout(context, pendingMedia2, ClipsStoreProvider.get(context, userSession), pendingMedia);
        return pendingMedia2;
    }

    /**
     * Starts generation and returns right away; the result reaches the listener from the task or
     * the loader callbacks.
     */
    public final void generatePendingMedia(PendingMediaListener onStagePrepared, ClipsDraft pendingMedia) {
        if (FunctionHelpers.invokeAsBoolean(this.featureCheck)) {
            CoroutineScopeHandle coroutineScope;
            // Locking on the helper means concurrent first calls still create a single scope.
            synchronized (this) {
                coroutineScope = this.coroutineScope;
                if (coroutineScope == null) {
                    coroutineScope = CoroutineScopes.create(CoroutineContexts.plus(new PendingMediaHelpersCoroutineScope(null, 0),
                            DispatcherProvider.INSTANCE.getDispatcher(662)));
                    this.coroutineScope = coroutineScope;
                }
            }
            // The task gets the listener, the draft and this helper; this method does no further
            // work on the coroutine path.
            MiscHelpers.launch(new PendingMediaGenerationTask(onStagePrepared, pendingMedia, this, null, 24), coroutineScope);
            return;
        }

        // Loader path: without a LoaderManager it reports an error and fails the listener right
        // away rather than scheduling.
        LoaderManager it2 = this.loaderManager;
        if (it2 == null) {
            ErrorReporter.report("clips_draft_pending_media_generation_failed",
                    "Generating a draft's pending media needs a LoaderManager");
            onStagePrepared.onGenerationFailed();
            return;
        }
        LoaderScheduler.schedule(this.context, it2, new PendingMediaLoaderCallbacks(0,
                onStagePrepared, this, pendingMedia));
    }

    /**
     * Makes sure overlay audio is on disk before generation, or starts downloads whose callbacks
     * get the listener, this helper and the draft.
     */
    public final void downloadAudioTracks(PendingMediaListener onStagePrepared, ClipsDraft pendingMedia) {
        // Cleared first so a draft left by an earlier removeAudioTracks call is not reused.
        this.pendingMedia = null;
        List audioOverlayTracks = pendingMedia.audioOverlayTracks;
        // A null or empty track list takes the single-track path, so the multi-track loop below
        // only runs for non-empty lists.
        if (audioOverlayTracks == null || !IterableHelpers.isNotEmpty(audioOverlayTracks)) {
            AudioOverlayTrack B = pendingMedia.audioOverlayTrack;
            if (B != null) {
                DownloadedTrack D = B.downloadedTrack;
                // The downloaded file, or null when the track has never been downloaded.
                File r1 = D != null ? ObjectHelpers.newFile(D.filePath) : null;
                UserSession currentUserSession2 = this.userSession;
                // An invalid local file starts a download for the track's full duration and
                // returns; generation is not called here on that path.
                if (!DownloadedAudioChecker.isValid(currentUserSession2, r1)) {
                    TrackDownloadStatusCallback trackDownloadStatusCallback = new TrackDownloadStatusCallback(onStagePrepared, this, B, pendingMedia);
                    AudioTrackDownloadTask A00 = new AudioTrackDownloadTask(this.context, currentUserSession2, trackDownloadStatusCallback, B);
                    TrackDownloader trackDownloader = A00.downloader;
                    AudioOverlayTrack trackToDownload = A00.track;
                    int durationMs = trackToDownload.durationMs;
                    trackDownloader.downloadAudioOverlayTrack(A00.progressCallback, A00.statusCallback, trackToDownload, durationMs, true);
                    return;
                }
            }
            // No single track, or its file is already valid, so generation can start right away.
            generatePendingMedia(onStagePrepared, pendingMedia);
            return;
        }

        Context context = this.context;
        UserSession currentUserSession = this.userSession;
        // Capped at 90 seconds: a 60000 ms recording limit gives 60000, a 180000 ms limit gives
        // 90000.
        int videoDurationLimit = Math.min(90000, RecordingConfig.INSTANCE.forSession(currentUserSession).maxDurationMs);
        AudioTracksDownloadCallback mediaItemTypesDownloadStatusCallback = new AudioTracksDownloadCallback(onStagePrepared, this, pendingMedia);
        AudioTracksDownloader A002 = new AudioTracksDownloader();
        A002.context = context;
        A002.userSession = currentUserSession;
        A002.maxDurationMs = videoDurationLimit;
        A002.callback = mediaItemTypesDownloadStatusCallback;
        // Two mobile config flags: one decides whether ready tracks are recorded under the lock,
        // the other is stored as skipFailedTracks.
        A002.synchronizeResults = MiscHelpers.getBoolean(MobileConfigProvider.get(currentUserSession), 36327486224686152L);
        A002.skipFailedTracks = MiscHelpers.getBoolean(MobileConfigProvider.get(currentUserSession), 36325776828027374L);
        A002.lock = ObjectHelpers.newLock();
        A002.readyTracks = MiscHelpers.newArrayList();
        A002.failedTracks = MiscHelpers.newArrayList();
        A002.pendingTracks = MiscHelpers.newArrayList();
        // One counter and the total track count are shared by every track's callback and by
        // onTrackReady.
        CompletionCounter completionCounter = new CompletionCounter(0);
        int trackCount = audioOverlayTracks.size();
        for (AudioOverlayTrack track : (List<AudioOverlayTrack>) audioOverlayTracks) {
            Context trackContext = A002.context;
            UserSession trackSession = A002.userSession;
            TrackDownloader trackDownloader = new TrackDownloader(trackContext, trackSession, new TrackDownloadLogger());
            DownloadedTrack downloadedTrack = track.downloadedTrack;
            // Three outcomes per track: a valid file that is usable as is, a valid file that still
            // needs a DASH download, or a full download.
            if (DownloadedAudioChecker.isValid(trackSession, downloadedTrack != null ? ObjectHelpers.newFile(downloadedTrack.filePath) : null)) {
                MusicAssetModel musicAssetModel = track.musicAssetModel;
                // Ready right away when the track has a DASH manifest or has no download URL.
                if (musicAssetModel != null && (musicAssetModel.dashManifest != null || track.downloadUrl == null)) {
                    // With synchronizeResults on, adding the track and reporting it ready happen
                    // under the lock.
                    if (A002.synchronizeResults) {
                        synchronized (A002.lock) {
                            A002.readyTracks.add(track);
                            AudioTracksDownloader.onTrackReady(A002, completionCounter, trackCount);
                            continue;
                        }
                    }
                    A002.readyTracks.add(track);
                    AudioTracksDownloader.onTrackReady(A002, completionCounter, trackCount);
                    continue;
                }
                // The file is valid but there is no manifest and there is a URL, so the DASH track
                // is fetched with the track's ids, URL and cache key.
                String audioAssetId = track.audioAssetId;
                String audioClusterId = track.audioClusterId;
                String downloadUrl = track.downloadUrl;
                String cacheKey = AudioTrackKeys.getCacheKey(track);
                trackDownloader.downloadDashTrack(trackSession, new DashTrackDownloadCallback(A002, track, completionCounter, trackCount),
                        audioAssetId, audioClusterId, downloadUrl, cacheKey);
                continue;
            }
            // The file is missing or invalid: full download, limited to the capped duration, with
            // the progress callback wrapping the result callback.
            TrackDownloadResultCallback resultCallback = new TrackDownloadResultCallback(A002, track, completionCounter, trackCount);
            TrackDownloadProgressCallback progressCallback = new TrackDownloadProgressCallback(resultCallback, A002, track, completionCounter, trackCount);
            Context downloadContext = A002.context;
            UserSession downloadSession = A002.userSession;
            new TrackDownloader(downloadContext, downloadSession, new TrackDownloadLogger())
                    .downloadAudioOverlayTrack(progressCallback, resultCallback, track, A002.maxDurationMs, true);
        }
    }

    /**
     * Rewrites the draft's audio to match the given track list, stores the rebuilt draft and
     * shareSource on this helper, and then starts generation.
     */
    public final void removeAudioTracks(PendingMediaListener onStagePrepared, ClipsDraft pendingMedia,
            String shareSource, List audioTracksToRemove) {
        // The audio asset ids of the given tracks, used to filter the mix's timeline tracks.
        ArrayList list = MiscHelpers.newArrayListWithCapacityOf(audioTracksToRemove);
        Iterator iterator = audioTracksToRemove.iterator();
        while (iterator.hasNext()) {
            list.add(IteratorHelpers.nextAudioOverlayTrack(iterator).audioAssetId);
        }
        // The draft's own config object is modified here, before the copy below is built.
        VirtualVideoConfig virtVideoConfig = pendingMedia.virtualVideoConfig;
        if (virtVideoConfig != null) {
            VirtualVideoMetadata virtVideoMeta2 = virtVideoConfig.metadata;
            AudioMixConfig virtVideoConfig2;
            if (virtVideoMeta2 != null) {
                virtVideoConfig2 = virtVideoMeta2.audioMixConfig;
                if (virtVideoConfig2 != null) {
                    List audioOverlayTracks = virtVideoConfig2.audioTracks;
                    AbstractCollection audioOverlayTracks2 = MiscHelpers.newArrayList();
                    for (Object track : audioOverlayTracks) {
                        // Keeps only timeline tracks whose audio asset id matches one of the
                        // listed overlay tracks.
                        if (list.contains(((TimelineAudioTrack) track).audioAssetId)) {
                            audioOverlayTracks2.add(track);
                        }
                    }
                    virtVideoConfig2.audioTracks = ObjectHelpers.toMutableList(audioOverlayTracks2);
                    // The filtered mix is marked so it is not regenerated.
                    virtVideoConfig2.shouldRegenerate = false;
                }
            } else {
                virtVideoConfig2 = null;
            }

            // Metadata without a mix config gets the default config.
            VirtualVideoMetadata virtVideoMeta4 = virtVideoConfig.metadata;
            if (virtVideoMeta4 != null) {
                virtVideoMeta4.audioMixConfig = virtVideoConfig2 == null ? new AudioMixConfig(null, 0.0F, 31) : virtVideoConfig2;
            }
        }
        FsClipsVirtualVideoStoreCreator fsClipsVirtualVideoStoreCreator =
                new FsClipsVirtualVideoStoreCreator(this.userSession);
        // The single-track field is set only when exactly one track is listed; otherwise it is set
        // to null.
        Object singleTrack = audioTracksToRemove.size() == 1 ? CollectionsHelpers.firstOrNull(audioTracksToRemove) : null;
        fsClipsVirtualVideoStoreCreator.audioOverlayTrack = new FieldUpdate(singleTrack);
        fsClipsVirtualVideoStoreCreator.audioOverlayTracks = new FieldUpdate(audioTracksToRemove);
        fsClipsVirtualVideoStoreCreator.virtualVideoConfig = new FieldUpdate(virtVideoConfig);
        // The rebuilt draft, not the one passed in, is stored and handed to generation.
        ClipsDraft updatedDraft = this.pendingMedia = fsClipsVirtualVideoStoreCreator.applyTo(pendingMedia);
        this.shareSource = shareSource;
        generatePendingMedia(onStagePrepared, updatedDraft);
    }
}
