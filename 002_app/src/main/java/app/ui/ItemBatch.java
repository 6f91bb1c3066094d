/*
 * Holds one clip draft as a flat record of public final fields and gives it value semantics. The
 * constructor takes every value by position and stores it unchanged, lists included, so the fields
 * are final but any list held here stays shared with the caller that passed it in. getAssets walks
 * the nested parts of the draft (segments, stickers, segment groups with their tracks, audio
 * tracks, cover and reframe metadata) and gathers the ClipsDraftAsset references it finds into one
 * new list. equals, hashCode and toString each go through the fields in a fixed order, and nothing
 * is cached, so every call recomputes from the current field values.
 */
package app.ui;

import com.dalnera.api.schemas.BaselVideoCompositionModel;
import com.dalnera.api.schemas.ClipsTemplateInfo;
import com.dalnera.api.schemas.LocationDictIntf;
import com.dalnera.api.schemas.MediaCroppingCoordinates;
import com.dalnera.creation.base.cropinfo.CropInfo;
import com.dalnera.creation.capture.quickcapture.analytics.common.ShareMediaLoggingInfo;
import com.dalnera.model.fundraiser.NewFundraiserInfo;
import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack;
import com.dalnera.unifieddatamodel.clipsdraftasset.ClipsDraftAsset;
import com.dalnera.unifieddatamodel.reframeitemmetadata.ReframeItemMetadata;
import com.dalnera.user.model.UpcomingEvent;
import com.dalnera.wellbeing.fundraiser.model.ExistingStandaloneFundraiserForFeedModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Declared final, so no subclass can change equals or hashCode. Instances come only from the
 * single constructor, which checks nothing, so any reference field may hold null unless a method
 * below needs it.
 */
public final class ItemBatch {
   /**
    * First field checked in equals and first folded into hashCode. Because equals stops at the
    * first mismatch, two drafts with different session ids are told apart at this first
    * comparison.
    */
   public final String clipsSessionId;
   /**
    * Raw list. getAssets casts it to List<RemixClip> and iterates it without a null check, so it
    * must be non-null and hold only RemixClip values, or getAssets throws NullPointerException or
    * ClassCastException.
    */
   public final List segments;
   /**
    * Unlike segments, this may be null: getAssets treats null as an empty list. Its elements are
    * read as RemixClip.
    */
   public final List extraSegments;
   /**
    * Compared with == in equals rather than through EqualityUtils.areEqual, so two drafts match
    * here only when they hold the same instance; clipsCreationType, editMode, audience,
    * unschematizedGenAiDetectionMethod, draftOrigin and outputAspectRatio are compared the same
    * way.
    */
   public final DraftState draftState;
   /**
    * Unlike draftState beside it, compared through EqualityUtils.areEqual, and hashed by
    * ComposerUtils.combineHash.
    */
   public final DraftSaveMetaData draftSaveMetaData;
   public final DraftQuery clipsCreationType;
   public final String clipsCaption;
   public final boolean isShareToFeed;
   public final String unschematizedShareTitle;
   public final StateSnapshot unschematizedPostCaptureEdits;
   /**
    * May be null, and getAssets then skips it. Each element is read as StickerItem2 and
    * contributes the result of its own getAssets().
    */
   public final List stickerList;
   /**
    * getAssets does not read this list; only stickerList feeds the asset list.
    */
   public final List unschematizedStickerList;
   public final List recentColorList;
   /**
    * Must be non-null for getAssets, which iterates it directly. Each element is read as a
    * SegmentGroup whose segments, audioTracks and stickers lists must also be non-null, while its
    * track may be null.
    */
   public final List segmentGroups;
   /**
    * Compared with ==. In hashCode it goes through ComposerUtils.combineHash, and
    * unschematizedShareMediaLoggingInfo is then added before the multiply by 31.
    */
   public final EditMode editMode;
   public final ShareMediaLoggingInfo unschematizedShareMediaLoggingInfo;
   /**
    * Optional. When non-null, getAssets adds its assets after all segment groups have been
    * collected.
    */
   public final AudioOverlayTrack unschematizedAudioOverlayTrack;
   /**
    * Optional second audio track, collected by getAssets right after
    * unschematizedAudioOverlayTrack and with the same null handling.
    */
   public final AudioOverlayTrack attributionOnlyAudioOverlayTrack;
   public final RemixInfo unschematizedClipsRemixDraftModel;
   public final String originalDestinationType;
   public final String coverPhotoFilePath;
   /**
    * Added to the asset list as one entry when non-null. coverPhotoFilePath, a few fields above,
    * is not read by getAssets.
    */
   public final ClipsDraftAsset coverPhotoAsset;
   public final MediaCroppingCoordinates unschematizedCoverPhotoSquareCrop;
   public final String fundedContentDealId;
   public final List unschematizedPeopleTags;
   public final List unschematizedProductLinks;
   public final PollSticker unschematizedCommentPoll;
   public final CommentQuiz unschematizedCommentQuiz;
   public final BuddiesAudience audience;
   public final LocationDictIntf unschematizedLocation;
   public final List unschematizedLocations;
   public final List interestTopicIds;
   public final String collaboratorId;
   public final List unschematizedCollaboratorList;
   public final String unschematizedAudioTitle;
   public final String originalAudioTitle;
   public final String guessableSecretCode;
   public final String guessableCodeOptionalHint;
   /**
    * Boxed Boolean, so it has three states: null, true and false. equals compares it through
    * EqualityUtils.areEqual, not the == used for the primitive flags.
    */
   public final Boolean isEarlyAccess;
   public final String linkedSeriesId;
   /**
    * getAssets casts each element to AudioOverlayTrack and adds its assets after the cover. A null
    * list reads as empty.
    */
   public final List unschematizedClipsList;
   public final ClipsTemplateInfo unschematizedClipsTemplateInfo;
   /**
    * Primitive flag compared with ==. hashCode folds it with ChangeTracker.combineBoolean and adds
    * clipsMultipleAudioSegments in the same step.
    */
   public final boolean templateDisabled;
   public final List clipsMultipleAudioSegments;
   /**
    * In hashCode this field goes through HashUtils.mix instead of the usual add-and-multiply.
    */
   public final List unschematizedAudioEffects;
   public final UpcomingEvent unschematizedUpcomingEvent;
   public final String unschematizedEventTag;
   public final CropInfo unschematizedVideoCropInfo;
   public final BrandedContentInfo unschematizedClipsBrandedContentDraftModel;
   /**
    * Like unschematizedAudioEffects, folded into hashCode by HashUtils.mix rather than by adding
    * and multiplying by 31.
    */
   public final ClipsShoppingMetadata unschematizedClipsShoppingMetadata;
   public final List unschematizedTargetProfiles;
   public final boolean isDraftForPostedClip;
   public final boolean isVcrStickerAdded;
   public final String linkedHighlightId;
   public final String highlightMediaId;
   public final ExistingStandaloneFundraiserForFeedModel unschematizedExistingFundraiserToAttach;
   public final String fundraiserUserId;
   public final NewFundraiserInfo unschematizedNewFundraiserModel;
   public final boolean isCommentsDisabled;
   public final boolean isCaptionDisabled;
   public final boolean isLikeCountHidden;
   public final boolean isShareCountHidden;
   public final boolean isGiftingEnabled;
   public final boolean isAutoResharingToStory;
   /**
    * Boxed partner of the primitive isAutoResharingToStory above it. Null is a distinct state
    * here, whereas the primitive always holds true or false.
    */
   public final Boolean isAutoResharingToStoryOverride;
   public final List unschematizedDisplayItems;
   public final String unschematizedCollabText;
   /**
    * Added into hashCode as a plain int, with no helper, and compared with == in equals.
    */
   public final int maxDurationInMs;
   /**
    * Compared with == and folded into hashCode by DataClassUtils.combineLong. As a primitive it
    * cannot be null, unlike archivedAtTime.
    */
   public final long createdAtTime;
   public final long deletedAtTime;
   public final boolean hideFromProfileGrid;
   public final boolean isProfileVisible;
   public final boolean disableAudioFilters;
   public final String unschematizedCaption;
   public final String unschematizedCaptionExtra;
   public final boolean metaVerifiedRequestOriginalContentReview;
   public final String unschematizedSubtitle;
   public final String name;
   public final List unschematizedClipsSpinSwappableTextList;
   public final SupplementaryInfo unschematizedBioProduct;
   public final AudioTranslationsCreationInfo unschematizedAudioTranslationsCreationInfo;
   public final TrialParams unschematizedTrialParams;
   public final ContentSchedulingMetadata unschematizedContentSchedulingMetadata;
   public final boolean isLinkedMediaHidden;
   public final LinkedMedia unschematizedLinkedMedia;
   /**
    * Compared with == in equals and hashed through ChangeTracker.hashObject like the other
    * objects.
    */
   public final ComposerOrigin unschematizedGenAiDetectionMethod;
   public final boolean isPinned;
   public final boolean isClosedCaptionsEnabled;
   public final boolean thirdPartyDownloadsEnabled;
   public final EncodingSettings unschematizedEncodingSettings;
   public final boolean isEligibleForBoost;
   public final boolean isRecommendationBlocked;
   /**
    * Boxed Long, so null is possible. It is compared through EqualityUtils.areEqual, while the
    * primitive long times use ==.
    */
   public final Long archivedAtTime;
   public final String genAiTrackingToken;
   public final boolean isBaselDraft;
   /**
    * Compared with ==. In hashCode it is added in the same step as isBaselDraft.
    */
   public final DraftOrigin draftOrigin;
   /**
    * Primitive like createdAtTime. In hashCode it is combined by DataClassUtils.combineLong, and
    * unschematizedTextPersistenceData is added before the multiply by 31.
    */
   public final long lastExportTime;
   public final TripleAttributes unschematizedTextPersistenceData;
   public final Boolean isShareToFacebook;
   public final Boolean isShareToThreads;
   public final CoverPhotoMetadata coverPhotoMetadata;
   public final SchematizedClipsTimelineSettings clipsTimelineSettings;
   public final BaselVideoCompositionModel unschematizedBaselVideoCompositionModel;
   public final List unschematizedBaselVideoElements;
   public final List unschematizedBaselTemplateOverlayElements;
   public final String baselKitId;
   public final String baselPrescanBindings;
   /**
    * getAssets adds this metadata's asset only when both the metadata and its asset are non-null.
    * A null here adds nothing.
    */
   public final ReframeItemMetadata reframeItemMetadata;
   public final VideoElementMetadata unschematizedVideoElementMetadata;
   public final List generatedCaptions;
   public final List generatedCaptionTracks;
   /**
    * Compared with == in equals, not through EqualityUtils.areEqual.
    */
   public final OutputAspectRatio outputAspectRatio;
   /**
    * Boxed Integer, so it may be null. Together with backgroundAlpha it is compared through
    * EqualityUtils.areEqual.
    */
   public final Integer backgroundColor;
   public final SegmentSubject backgroundGradient;
   public final Integer backgroundAlpha;
   public final String teleprompterScript;
   public final List unschematizedImportList;
   public final List importFallbacks;
   public final List extensionDrops;
   public final String longformTitle;
   public final String longformAssociatedClips;
   public final List longformLinkedReels;
   public final ReelLinkedLongform reelLinkedLongform;
   public final LongformReelMetadata longformReelMetadata;
   public final String autoTagSession;
   public final String baselAssistantConversationId;
   /**
    * Last field everywhere: it is the final equals term, the value hashCode adds without a closing
    * multiply, and the value handed with its label to DataClassUtils.finishToString.
    */
   public final String baselAssistantAttachmentId;

   /**
    * Parameters are grouped by type, not in field order: model objects first, then Boolean,
    * Integer, Long, String, List, int, long and boolean values. Every call is a long run of
    * positional arguments in which many neighbours share a type, so swapping two String, List or
    * boolean arguments compiles without error and silently stores values in the wrong fields. No
    * argument is checked or copied.
    */
   public ItemBatch(BaselVideoCompositionModel unschematizedBaselVideoCompositionModel, ClipsTemplateInfo unschematizedClipsTemplateInfo, CommentQuiz unschematizedCommentQuiz, ContentSchedulingMetadata unschematizedContentSchedulingMetadata, LocationDictIntf unschematizedLocation, MediaCroppingCoordinates unschematizedCoverPhotoSquareCrop, ComposerOrigin unschematizedGenAiDetectionMethod, PollSticker unschematizedCommentPoll, ClipsShoppingMetadata unschematizedClipsShoppingMetadata, AudioTranslationsCreationInfo unschematizedAudioTranslationsCreationInfo, CropInfo unschematizedVideoCropInfo, ShareMediaLoggingInfo unschematizedShareMediaLoggingInfo, StateSnapshot unschematizedPostCaptureEdits, BrandedContentInfo unschematizedClipsBrandedContentDraftModel, RemixInfo unschematizedClipsRemixDraftModel, TripleAttributes unschematizedTextPersistenceData, VideoElementMetadata unschematizedVideoElementMetadata, SupplementaryInfo unschematizedBioProduct, TrialParams unschematizedTrialParams, LinkedMedia unschematizedLinkedMedia, NewFundraiserInfo unschematizedNewFundraiserModel, EncodingSettings unschematizedEncodingSettings, AudioOverlayTrack unschematizedAudioOverlayTrack, AudioOverlayTrack attributionOnlyAudioOverlayTrack, SegmentSubject backgroundGradient, DraftOrigin draftOrigin, DraftSaveMetaData draftSaveMetaData, DraftState draftState, LongformReelMetadata longformReelMetadata, OutputAspectRatio outputAspectRatio, ReelLinkedLongform reelLinkedLongform, CoverPhotoMetadata coverPhotoMetadata, SchematizedClipsTimelineSettings clipsTimelineSettings, ClipsDraftAsset coverPhotoAsset, DraftQuery clipsCreationType, BuddiesAudience audience, EditMode editMode, ReframeItemMetadata reframeItemMetadata, UpcomingEvent unschematizedUpcomingEvent, ExistingStandaloneFundraiserForFeedModel unschematizedExistingFundraiserToAttach, Boolean isEarlyAccess, Boolean isAutoResharingToStoryOverride, Boolean isShareToFacebook, Boolean isShareToThreads, Integer backgroundColor, Integer backgroundAlpha, Long archivedAtTime, String clipsSessionId, String clipsCaption, String unschematizedShareTitle, String originalDestinationType, String coverPhotoFilePath, String fundedContentDealId, String collaboratorId, String unschematizedAudioTitle, String originalAudioTitle, String guessableSecretCode, String guessableCodeOptionalHint, String linkedSeriesId, String unschematizedEventTag, String linkedHighlightId, String highlightMediaId, String fundraiserUserId, String unschematizedCollabText, String unschematizedCaption, String unschematizedCaptionExtra, String unschematizedSubtitle, String name, String genAiTrackingToken, String baselKitId, String baselPrescanBindings, String teleprompterScript, String longformTitle, String longformAssociatedClips, String autoTagSession, String baselAssistantConversationId, String baselAssistantAttachmentId, List segments, List extraSegments, List stickerList, List unschematizedStickerList, List recentColorList, List segmentGroups, List unschematizedPeopleTags, List unschematizedProductLinks, List unschematizedLocations, List interestTopicIds, List unschematizedCollaboratorList, List unschematizedClipsList, List clipsMultipleAudioSegments, List unschematizedAudioEffects, List unschematizedTargetProfiles, List unschematizedDisplayItems, List unschematizedClipsSpinSwappableTextList, List unschematizedBaselVideoElements, List unschematizedBaselTemplateOverlayElements, List generatedCaptions, List generatedCaptionTracks, List unschematizedImportList, List importFallbacks, List extensionDrops, List longformLinkedReels, int maxDurationInMs, long createdAtTime, long deletedAtTime, long lastExportTime, boolean isShareToFeed, boolean templateDisabled, boolean isDraftForPostedClip, boolean isVcrStickerAdded, boolean isCommentsDisabled, boolean isCaptionDisabled, boolean isLikeCountHidden, boolean isShareCountHidden, boolean isGiftingEnabled, boolean isAutoResharingToStory, boolean hideFromProfileGrid, boolean isProfileVisible, boolean disableAudioFilters, boolean metaVerifiedRequestOriginalContentReview, boolean isLinkedMediaHidden, boolean isPinned, boolean isClosedCaptionsEnabled, boolean thirdPartyDownloadsEnabled, boolean isEligibleForBoost, boolean isRecommendationBlocked, boolean isBaselDraft) {
      // Assignments follow the field declaration order, so they can be checked one-to-one against
      // the field list. Each list is stored by reference, so later changes to a caller's list show
      // through this draft and change what equals and hashCode return.
      this.clipsSessionId = clipsSessionId;
      this.segments = segments;
      this.extraSegments = extraSegments;
      this.draftState = draftState;
      this.draftSaveMetaData = draftSaveMetaData;
      this.clipsCreationType = clipsCreationType;
      this.clipsCaption = clipsCaption;
      this.isShareToFeed = isShareToFeed;
      this.unschematizedShareTitle = unschematizedShareTitle;
      this.unschematizedPostCaptureEdits = unschematizedPostCaptureEdits;
      this.stickerList = stickerList;
      this.unschematizedStickerList = unschematizedStickerList;
      this.recentColorList = recentColorList;
      this.segmentGroups = segmentGroups;
      this.editMode = editMode;
      this.unschematizedShareMediaLoggingInfo = unschematizedShareMediaLoggingInfo;
      this.unschematizedAudioOverlayTrack = unschematizedAudioOverlayTrack;
      this.attributionOnlyAudioOverlayTrack = attributionOnlyAudioOverlayTrack;
      this.unschematizedClipsRemixDraftModel = unschematizedClipsRemixDraftModel;
      this.originalDestinationType = originalDestinationType;
      this.coverPhotoFilePath = coverPhotoFilePath;
      this.coverPhotoAsset = coverPhotoAsset;
      this.unschematizedCoverPhotoSquareCrop = unschematizedCoverPhotoSquareCrop;
      this.fundedContentDealId = fundedContentDealId;
      this.unschematizedPeopleTags = unschematizedPeopleTags;
      this.unschematizedProductLinks = unschematizedProductLinks;
      this.unschematizedCommentPoll = unschematizedCommentPoll;
      this.unschematizedCommentQuiz = unschematizedCommentQuiz;
      this.audience = audience;
      this.unschematizedLocation = unschematizedLocation;
      this.unschematizedLocations = unschematizedLocations;
      this.interestTopicIds = interestTopicIds;
      this.collaboratorId = collaboratorId;
      this.unschematizedCollaboratorList = unschematizedCollaboratorList;
      this.unschematizedAudioTitle = unschematizedAudioTitle;
      this.originalAudioTitle = originalAudioTitle;
      this.guessableSecretCode = guessableSecretCode;
      this.guessableCodeOptionalHint = guessableCodeOptionalHint;
      this.isEarlyAccess = isEarlyAccess;
      this.linkedSeriesId = linkedSeriesId;
      this.unschematizedClipsList = unschematizedClipsList;
      this.unschematizedClipsTemplateInfo = unschematizedClipsTemplateInfo;
      this.templateDisabled = templateDisabled;
      this.clipsMultipleAudioSegments = clipsMultipleAudioSegments;
      this.unschematizedAudioEffects = unschematizedAudioEffects;
      this.unschematizedUpcomingEvent = unschematizedUpcomingEvent;
      this.unschematizedEventTag = unschematizedEventTag;
      this.unschematizedVideoCropInfo = unschematizedVideoCropInfo;
      this.unschematizedClipsBrandedContentDraftModel = unschematizedClipsBrandedContentDraftModel;
      this.unschematizedClipsShoppingMetadata = unschematizedClipsShoppingMetadata;
      this.unschematizedTargetProfiles = unschematizedTargetProfiles;
      this.isDraftForPostedClip = isDraftForPostedClip;
      this.isVcrStickerAdded = isVcrStickerAdded;
      this.linkedHighlightId = linkedHighlightId;
      this.highlightMediaId = highlightMediaId;
      this.unschematizedExistingFundraiserToAttach = unschematizedExistingFundraiserToAttach;
      this.fundraiserUserId = fundraiserUserId;
      this.unschematizedNewFundraiserModel = unschematizedNewFundraiserModel;
      this.isCommentsDisabled = isCommentsDisabled;
      this.isCaptionDisabled = isCaptionDisabled;
      this.isLikeCountHidden = isLikeCountHidden;
      this.isShareCountHidden = isShareCountHidden;
      this.isGiftingEnabled = isGiftingEnabled;
      this.isAutoResharingToStory = isAutoResharingToStory;
      this.isAutoResharingToStoryOverride = isAutoResharingToStoryOverride;
      this.unschematizedDisplayItems = unschematizedDisplayItems;
      this.unschematizedCollabText = unschematizedCollabText;
      this.maxDurationInMs = maxDurationInMs;
      this.createdAtTime = createdAtTime;
      this.deletedAtTime = deletedAtTime;
      this.hideFromProfileGrid = hideFromProfileGrid;
      this.isProfileVisible = isProfileVisible;
      this.disableAudioFilters = disableAudioFilters;
      this.unschematizedCaption = unschematizedCaption;
      this.unschematizedCaptionExtra = unschematizedCaptionExtra;
      this.metaVerifiedRequestOriginalContentReview = metaVerifiedRequestOriginalContentReview;
      this.unschematizedSubtitle = unschematizedSubtitle;
      this.name = name;
      this.unschematizedClipsSpinSwappableTextList = unschematizedClipsSpinSwappableTextList;
      this.unschematizedBioProduct = unschematizedBioProduct;
      this.unschematizedAudioTranslationsCreationInfo = unschematizedAudioTranslationsCreationInfo;
      this.unschematizedTrialParams = unschematizedTrialParams;
      this.unschematizedContentSchedulingMetadata = unschematizedContentSchedulingMetadata;
      this.isLinkedMediaHidden = isLinkedMediaHidden;
      this.unschematizedLinkedMedia = unschematizedLinkedMedia;
      this.unschematizedGenAiDetectionMethod = unschematizedGenAiDetectionMethod;
      this.isPinned = isPinned;
      this.isClosedCaptionsEnabled = isClosedCaptionsEnabled;
      this.thirdPartyDownloadsEnabled = thirdPartyDownloadsEnabled;
      this.unschematizedEncodingSettings = unschematizedEncodingSettings;
      this.isEligibleForBoost = isEligibleForBoost;
      this.isRecommendationBlocked = isRecommendationBlocked;
      this.archivedAtTime = archivedAtTime;
      this.genAiTrackingToken = genAiTrackingToken;
      this.isBaselDraft = isBaselDraft;
      this.draftOrigin = draftOrigin;
      this.lastExportTime = lastExportTime;
      this.unschematizedTextPersistenceData = unschematizedTextPersistenceData;
      this.isShareToFacebook = isShareToFacebook;
      this.isShareToThreads = isShareToThreads;
      this.coverPhotoMetadata = coverPhotoMetadata;
      this.clipsTimelineSettings = clipsTimelineSettings;
      this.unschematizedBaselVideoCompositionModel = unschematizedBaselVideoCompositionModel;
      this.unschematizedBaselVideoElements = unschematizedBaselVideoElements;
      this.unschematizedBaselTemplateOverlayElements = unschematizedBaselTemplateOverlayElements;
      this.baselKitId = baselKitId;
      this.baselPrescanBindings = baselPrescanBindings;
      this.reframeItemMetadata = reframeItemMetadata;
      this.unschematizedVideoElementMetadata = unschematizedVideoElementMetadata;
      this.generatedCaptions = generatedCaptions;
      this.generatedCaptionTracks = generatedCaptionTracks;
      this.outputAspectRatio = outputAspectRatio;
      this.backgroundColor = backgroundColor;
      this.backgroundGradient = backgroundGradient;
      this.backgroundAlpha = backgroundAlpha;
      this.teleprompterScript = teleprompterScript;
      this.unschematizedImportList = unschematizedImportList;
      this.importFallbacks = importFallbacks;
      this.extensionDrops = extensionDrops;
      this.longformTitle = longformTitle;
      this.longformAssociatedClips = longformAssociatedClips;
      this.longformLinkedReels = longformLinkedReels;
      this.reelLinkedLongform = reelLinkedLongform;
      this.longformReelMetadata = longformReelMetadata;
      this.autoTagSession = autoTagSession;
      this.baselAssistantConversationId = baselAssistantConversationId;
      this.baselAssistantAttachmentId = baselAssistantAttachmentId;
   }

   // Collects every draft asset referenced by segments, stickers, segment groups, audio tracks, the cover and the reframe metadata.
   public final ArrayList getAssets() {
      // Fills the result in a fixed order: segments, extraSegments, stickerList, each segment
      // group, the two top-level audio tracks, the cover, unschematizedClipsList, then reframe
      // metadata. Duplicates are kept, so an asset reached twice appears twice. Example: one
      // segment with two assets, null extraSegments, one sticker with one asset, no groups, null
      // audio tracks, a non-null cover and no reframe metadata give a list of four: both segment
      // assets, the sticker asset, then the cover.
      ArrayList assets = ComposerUtils.newArrayList();

      // Iterates segments with no null guard, so a null list throws NullPointerException before
      // anything is collected. The raw list is cast to List<RemixClip>, so an element of another
      // type fails with ClassCastException when the loop reaches it.
      for (RemixClip clip : (List<RemixClip>) this.segments) {
         assets.addAll(clip.getAssets());
      }

      List extras = this.extraSegments;
      // A null extraSegments is replaced by EmptyLists.EMPTY, so the loop runs zero times instead
      // of throwing.
      for (Iterator iterator = (extras == null ? EmptyLists.EMPTY : extras).iterator(); iterator.hasNext();) {
         RemixClip clip = (RemixClip) iterator.next();
         assets.addAll(clip.getAssets());
      }

      List stickers = this.stickerList;
      // Same null-as-empty handling as extraSegments. Each sticker supplies its own asset list
      // through getAssets().
      for (Iterator iterator = (stickers == null ? EmptyLists.EMPTY : stickers).iterator(); iterator.hasNext();) {
         StickerItem2 sticker = (StickerItem2) iterator.next();
         assets.addAll(sticker.getAssets());
      }

      // Each group's assets are gathered into groupAssets first and appended to the result only
      // after the whole group is done. Within a group the order is clip assets, track item assets,
      // audio track assets, then sticker assets.
      for (SegmentGroup group : (List<SegmentGroup>) this.segmentGroups) {
         ArrayList groupAssets = ComposerUtils.newArrayList();
         // group.segments has no null guard, unlike the top-level extraSegments.
         for (RemixClip clip : (List<RemixClip>) group.segments) {
            groupAssets.addAll(clip.getAssets());
         }

         SegmentGroupTrack track = group.track;
         Collection trackAssets;
         // The track is optional: a null track contributes EmptyLists.EMPTY instead of throwing.
         if (track != null) {
            // trackAssets and trackList name the same new list. Items are added through trackList,
            // and trackAssets is what gets appended to groupAssets below.
            ArrayList trackList = ComposerUtils.newArrayList();
            trackAssets = trackList;
            SegmentGroupTrackItems trackItems = track.trackItems;
            Collection itemAssets;
            // trackItems is optional too. When it is null, the track adds nothing even though the
            // track itself exists.
            if (trackItems != null) {
               ArrayList itemList = ComposerUtils.newArrayList();
               itemAssets = itemList;
               // trackItems.clips is iterated without a null check.
               for (ClipItem item : (List<ClipItem>) trackItems.clips) {
                  // Each item builds a list holding either its one asset or nothing. Example:
                  // three items whose assets are A, null and B add A and then B, two entries in
                  // all.
                  ArrayList clipAssets = ComposerUtils.newArrayList();
                  ClipsDraftAsset asset = item.asset;
                  if (asset != null) {
                     clipAssets.add(asset);
                  }

                  itemList.addAll(clipAssets);
               }
            } else {
               itemAssets = EmptyLists.EMPTY;
            }

            // Copies the gathered item assets into the track list. When trackItems was null this
            // copies nothing from EmptyLists.EMPTY.
            trackList.addAll(itemAssets);
         } else {
            trackAssets = EmptyLists.EMPTY;
         }

         // Track assets go after the group's clip assets and before its audio and sticker assets.
         groupAssets.addAll(trackAssets);
         // group.audioTracks and group.stickers must be non-null. Each element provides its assets
         // through its own getAssets().
         for (AudioOverlayTrack audioTrack : (List<AudioOverlayTrack>) group.audioTracks) {
            groupAssets.addAll(audioTrack.getAssets());
         }

         for (StickerItem2 sticker : (List<StickerItem2>) group.stickers) {
            groupAssets.addAll(sticker.getAssets());
         }

         // Only at this point does the group's collection reach the result, after all of its parts
         // have been gathered.
         assets.addAll(groupAssets);
      }

      AudioOverlayTrack audioTrack = this.unschematizedAudioOverlayTrack;
      // A null track adds the empty EmptyLists.EMPTY, so only present tracks contribute. The
      // attribution track on the next lines is handled the same way.
      assets.addAll(audioTrack != null ? audioTrack.getAssets() : EmptyLists.EMPTY);
      AudioOverlayTrack attributionTrack = this.attributionOnlyAudioOverlayTrack;
      assets.addAll(attributionTrack != null ? attributionTrack.getAssets() : EmptyLists.EMPTY);
      ClipsDraftAsset cover = this.coverPhotoAsset;
      // The cover is a single asset rather than a list, so it is added with add, and only when
      // present.
      if (cover != null) {
         assets.add(cover);
      }

      List clipsList = this.unschematizedClipsList;
      // A null list reads as empty. Each element is cast to AudioOverlayTrack, so any other
      // element type fails with ClassCastException.
      for (Iterator iterator = (clipsList == null ? EmptyLists.EMPTY : clipsList).iterator(); iterator.hasNext();) {
         AudioOverlayTrack clipTrack = (AudioOverlayTrack) iterator.next();
         assets.addAll(clipTrack.getAssets());
      }

      ReframeItemMetadata metadata = this.reframeItemMetadata;
      Collection reframeAssets;
      // Same shape as the segment-group track: null metadata gives EmptyLists.EMPTY, and present
      // metadata gives a list holding its asset or nothing.
      if (metadata != null) {
         // reframeAssets and reframeList refer to the same new list. The asset goes in through
         // reframeList.
         ArrayList reframeList = ComposerUtils.newArrayList();
         reframeAssets = reframeList;
         ClipsDraftAsset reframeAsset = metadata.asset;
         if (reframeAsset != null) {
            reframeList.add(reframeAsset);
         }
      } else {
         reframeAssets = EmptyLists.EMPTY;
      }

      // Reframe assets come last. The returned list is new on every call, but the assets in it are
      // the objects the parts returned, not copies made here.
      assets.addAll(reframeAssets);
      return assets;
   }

   /**
    * Compares field by field as one chain of && terms, so evaluation stops at the first false
    * term. Primitive fields, and some object fields such as draftState, editMode and audience, use
    * ==, while the other objects, strings, lists and boxed values go through
    * EqualityUtils.areEqual.
    */
   @Override
   public final boolean equals(Object other) {
      // The same reference returns true at once, without reading any field.
      if (this != other) {
         // instanceof is false for null, so equals(null) returns false here without a
         // NullPointerException. Since the class is final, instanceof accepts only ItemBatch
         // itself, which keeps equals symmetric.
         if (!(other instanceof ItemBatch)) {
            return false;
         } else {
            ItemBatch draft = (ItemBatch)other;
            // Because && stops at the first false term, later fields are read only when every
            // earlier term held. When adding a field, add a matching term here and in hashCode, so
            // drafts that are equal keep equal hash codes.
            return EqualityUtils.areEqual(this.clipsSessionId, draft.clipsSessionId) && EqualityUtils.areEqual(this.segments, draft.segments) && EqualityUtils.areEqual(this.extraSegments, draft.extraSegments) && this.draftState == draft.draftState && EqualityUtils.areEqual(this.draftSaveMetaData, draft.draftSaveMetaData) && this.clipsCreationType == draft.clipsCreationType && EqualityUtils.areEqual(this.clipsCaption, draft.clipsCaption) && this.isShareToFeed == draft.isShareToFeed && EqualityUtils.areEqual(this.unschematizedShareTitle, draft.unschematizedShareTitle) && EqualityUtils.areEqual(this.unschematizedPostCaptureEdits, draft.unschematizedPostCaptureEdits) && EqualityUtils.areEqual(this.stickerList, draft.stickerList) && EqualityUtils.areEqual(this.unschematizedStickerList, draft.unschematizedStickerList) && EqualityUtils.areEqual(this.recentColorList, draft.recentColorList) && EqualityUtils.areEqual(this.segmentGroups, draft.segmentGroups) && this.editMode == draft.editMode && EqualityUtils.areEqual(this.unschematizedShareMediaLoggingInfo, draft.unschematizedShareMediaLoggingInfo) && EqualityUtils.areEqual(this.unschematizedAudioOverlayTrack, draft.unschematizedAudioOverlayTrack) && EqualityUtils.areEqual(this.attributionOnlyAudioOverlayTrack, draft.attributionOnlyAudioOverlayTrack) && EqualityUtils.areEqual(this.unschematizedClipsRemixDraftModel, draft.unschematizedClipsRemixDraftModel) && EqualityUtils.areEqual(this.originalDestinationType, draft.originalDestinationType) && EqualityUtils.areEqual(this.coverPhotoFilePath, draft.coverPhotoFilePath) && EqualityUtils.areEqual(this.coverPhotoAsset, draft.coverPhotoAsset) && EqualityUtils.areEqual(this.unschematizedCoverPhotoSquareCrop, draft.unschematizedCoverPhotoSquareCrop) && EqualityUtils.areEqual(this.fundedContentDealId, draft.fundedContentDealId) && EqualityUtils.areEqual(this.unschematizedPeopleTags, draft.unschematizedPeopleTags) && EqualityUtils.areEqual(this.unschematizedProductLinks, draft.unschematizedProductLinks) && EqualityUtils.areEqual(this.unschematizedCommentPoll, draft.unschematizedCommentPoll) && EqualityUtils.areEqual(this.unschematizedCommentQuiz, draft.unschematizedCommentQuiz) && this.audience == draft.audience && EqualityUtils.areEqual(this.unschematizedLocation, draft.unschematizedLocation) && EqualityUtils.areEqual(this.unschematizedLocations, draft.unschematizedLocations) && EqualityUtils.areEqual(this.interestTopicIds, draft.interestTopicIds) && EqualityUtils.areEqual(this.collaboratorId, draft.collaboratorId) && EqualityUtils.areEqual(this.unschematizedCollaboratorList, draft.unschematizedCollaboratorList) && EqualityUtils.areEqual(this.unschematizedAudioTitle, draft.unschematizedAudioTitle) && EqualityUtils.areEqual(this.originalAudioTitle, draft.originalAudioTitle) && EqualityUtils.areEqual(this.guessableSecretCode, draft.guessableSecretCode) && EqualityUtils.areEqual(this.guessableCodeOptionalHint, draft.guessableCodeOptionalHint) && EqualityUtils.areEqual(this.isEarlyAccess, draft.isEarlyAccess) && EqualityUtils.areEqual(this.linkedSeriesId, draft.linkedSeriesId) && EqualityUtils.areEqual(this.unschematizedClipsList, draft.unschematizedClipsList) && EqualityUtils.areEqual(this.unschematizedClipsTemplateInfo, draft.unschematizedClipsTemplateInfo) && this.templateDisabled == draft.templateDisabled && EqualityUtils.areEqual(this.clipsMultipleAudioSegments, draft.clipsMultipleAudioSegments) && EqualityUtils.areEqual(this.unschematizedAudioEffects, draft.unschematizedAudioEffects) && EqualityUtils.isFlagSet() && EqualityUtils.areEqual(this.unschematizedUpcomingEvent, draft.unschematizedUpcomingEvent) && EqualityUtils.areEqual(this.unschematizedEventTag, draft.unschematizedEventTag) && EqualityUtils.areEqual(this.unschematizedVideoCropInfo, draft.unschematizedVideoCropInfo) && EqualityUtils.areEqual(this.unschematizedClipsBrandedContentDraftModel, draft.unschematizedClipsBrandedContentDraftModel) && EqualityUtils.areEqual(this.unschematizedClipsShoppingMetadata, draft.unschematizedClipsShoppingMetadata) && EqualityUtils.areEqual(this.unschematizedTargetProfiles, draft.unschematizedTargetProfiles) && this.isDraftForPostedClip == draft.isDraftForPostedClip && this.isVcrStickerAdded == draft.isVcrStickerAdded && EqualityUtils.areEqual(this.linkedHighlightId, draft.linkedHighlightId) && EqualityUtils.areEqual(this.highlightMediaId, draft.highlightMediaId) && EqualityUtils.areEqual(this.unschematizedExistingFundraiserToAttach, draft.unschematizedExistingFundraiserToAttach) && EqualityUtils.areEqual(this.fundraiserUserId, draft.fundraiserUserId) && EqualityUtils.areEqual(this.unschematizedNewFundraiserModel, draft.unschematizedNewFundraiserModel) && this.isCommentsDisabled == draft.isCommentsDisabled && this.isCaptionDisabled == draft.isCaptionDisabled && this.isLikeCountHidden == draft.isLikeCountHidden && this.isShareCountHidden == draft.isShareCountHidden && this.isGiftingEnabled == draft.isGiftingEnabled && this.isAutoResharingToStory == draft.isAutoResharingToStory && EqualityUtils.areEqual(this.isAutoResharingToStoryOverride, draft.isAutoResharingToStoryOverride) && EqualityUtils.areEqual(this.unschematizedDisplayItems, draft.unschematizedDisplayItems) && EqualityUtils.areEqual(this.unschematizedCollabText, draft.unschematizedCollabText) && this.maxDurationInMs == draft.maxDurationInMs && this.createdAtTime == draft.createdAtTime && this.deletedAtTime == draft.deletedAtTime && this.hideFromProfileGrid == draft.hideFromProfileGrid && this.isProfileVisible == draft.isProfileVisible && this.disableAudioFilters == draft.disableAudioFilters && EqualityUtils.areEqual(this.unschematizedCaption, draft.unschematizedCaption) && EqualityUtils.areEqual(this.unschematizedCaptionExtra, draft.unschematizedCaptionExtra) && this.metaVerifiedRequestOriginalContentReview == draft.metaVerifiedRequestOriginalContentReview && EqualityUtils.areEqual(this.unschematizedSubtitle, draft.unschematizedSubtitle) && EqualityUtils.areEqual(this.name, draft.name) && EqualityUtils.areEqual(this.unschematizedClipsSpinSwappableTextList, draft.unschematizedClipsSpinSwappableTextList) && EqualityUtils.areEqual(this.unschematizedBioProduct, draft.unschematizedBioProduct) && EqualityUtils.areEqual(this.unschematizedAudioTranslationsCreationInfo, draft.unschematizedAudioTranslationsCreationInfo) && EqualityUtils.areEqual(this.unschematizedTrialParams, draft.unschematizedTrialParams) && EqualityUtils.areEqual(this.unschematizedContentSchedulingMetadata, draft.unschematizedContentSchedulingMetadata) && this.isLinkedMediaHidden == draft.isLinkedMediaHidden && EqualityUtils.areEqual(this.unschematizedLinkedMedia, draft.unschematizedLinkedMedia) && this.unschematizedGenAiDetectionMethod == draft.unschematizedGenAiDetectionMethod && this.isPinned == draft.isPinned && this.isClosedCaptionsEnabled == draft.isClosedCaptionsEnabled && this.thirdPartyDownloadsEnabled == draft.thirdPartyDownloadsEnabled && EqualityUtils.areEqual(this.unschematizedEncodingSettings, draft.unschematizedEncodingSettings) && this.isEligibleForBoost == draft.isEligibleForBoost && this.isRecommendationBlocked == draft.isRecommendationBlocked && EqualityUtils.areEqual(this.archivedAtTime, draft.archivedAtTime) && EqualityUtils.areEqual(this.genAiTrackingToken, draft.genAiTrackingToken) && this.isBaselDraft == draft.isBaselDraft && this.draftOrigin == draft.draftOrigin && this.lastExportTime == draft.lastExportTime && EqualityUtils.areEqual(this.unschematizedTextPersistenceData, draft.unschematizedTextPersistenceData) && EqualityUtils.areEqual(this.isShareToFacebook, draft.isShareToFacebook) && EqualityUtils.areEqual(this.isShareToThreads, draft.isShareToThreads) && EqualityUtils.areEqual(this.coverPhotoMetadata, draft.coverPhotoMetadata) && EqualityUtils.areEqual(this.clipsTimelineSettings, draft.clipsTimelineSettings) && EqualityUtils.areEqual(this.unschematizedBaselVideoCompositionModel, draft.unschematizedBaselVideoCompositionModel) && EqualityUtils.areEqual(this.unschematizedBaselVideoElements, draft.unschematizedBaselVideoElements) && EqualityUtils.areEqual(this.unschematizedBaselTemplateOverlayElements, draft.unschematizedBaselTemplateOverlayElements) && EqualityUtils.areEqual(this.baselKitId, draft.baselKitId) && EqualityUtils.areEqual(this.baselPrescanBindings, draft.baselPrescanBindings) && EqualityUtils.areEqual(this.reframeItemMetadata, draft.reframeItemMetadata) && EqualityUtils.areEqual(this.unschematizedVideoElementMetadata, draft.unschematizedVideoElementMetadata) && EqualityUtils.areEqual(this.generatedCaptions, draft.generatedCaptions) && EqualityUtils.areEqual(this.generatedCaptionTracks, draft.generatedCaptionTracks) && this.outputAspectRatio == draft.outputAspectRatio && EqualityUtils.areEqual(this.backgroundColor, draft.backgroundColor) && EqualityUtils.areEqual(this.backgroundGradient, draft.backgroundGradient) && EqualityUtils.areEqual(this.backgroundAlpha, draft.backgroundAlpha) && EqualityUtils.areEqual(this.teleprompterScript, draft.teleprompterScript) && EqualityUtils.areEqual(this.unschematizedImportList, draft.unschematizedImportList) && EqualityUtils.areEqual(this.importFallbacks, draft.importFallbacks) && EqualityUtils.areEqual(this.extensionDrops, draft.extensionDrops) && EqualityUtils.areEqual(this.longformTitle, draft.longformTitle) && EqualityUtils.areEqual(this.longformAssociatedClips, draft.longformAssociatedClips) && EqualityUtils.areEqual(this.longformLinkedReels, draft.longformLinkedReels) && EqualityUtils.areEqual(this.reelLinkedLongform, draft.reelLinkedLongform) && EqualityUtils.areEqual(this.longformReelMetadata, draft.longformReelMetadata) && EqualityUtils.areEqual(this.autoTagSession, draft.autoTagSession) && EqualityUtils.areEqual(this.baselAssistantConversationId, draft.baselAssistantConversationId) && EqualityUtils.areEqual(this.baselAssistantAttachmentId, draft.baselAssistantAttachmentId);
         }
      } else {
         return true;
      }
   }

   /**
    * Folds the fields into an int accumulator in a fixed order, mostly as result = (result +
    * fieldHash) * 31. Helper calls such as ComposerUtils.combineHash,
    * ChangeTracker.combineBoolean, DataClassUtils.combineLong and HashUtils.mix fold other fields
    * in by their own rules. Int arithmetic wraps silently on overflow, which Java defines, and the
    * wrapped value is still a usable hash.
    */
   @Override
   public final int hashCode() {
      // Seeds the accumulator from clipsSessionId, the same field equals checks first.
      int result = ComposerUtils.hashObject(this.clipsSessionId);
      // Worked example of the pattern: if combineHash returned 2 and the extraSegments hash were
      // 5, result becomes (2 + 5) * 31 = 217, and the next line folds its fields into 217.
      result = (ComposerUtils.combineHash(this.segments, result) + ChangeTracker.hashObject(this.extraSegments)) * 31;
      result = ComposerUtils.combineHash(this.draftState, result);
      result = ComposerUtils.combineHash(this.draftSaveMetaData, result);
      result = (ComposerUtils.combineHash(this.clipsCreationType, result) + ChangeTracker.hashString(this.clipsCaption)) * 31;
      result = (ChangeTracker.combineBoolean(this.isShareToFeed, result) + ChangeTracker.hashString(this.unschematizedShareTitle)) * 31;
      // The multiply by 31 after each addition makes position matter: swapping the values of two
      // fields generally changes the hash even though the same values are present.
      result = (result + ChangeTracker.hashObject(this.unschematizedPostCaptureEdits)) * 31;
      result = (result + ChangeTracker.hashObject(this.stickerList)) * 31;
      result = (result + ChangeTracker.hashObject(this.unschematizedStickerList)) * 31;
      result = ComposerUtils.combineHash(this.recentColorList, result);
      result = ComposerUtils.combineHash(this.segmentGroups, result);
      result = (ComposerUtils.combineHash(this.editMode, result) + ChangeTracker.hashObject(this.unschematizedShareMediaLoggingInfo)) * 31;
      result = (result + ChangeTracker.hashObject(this.unschematizedAudioOverlayTrack)) * 31;
      result = (result + ChangeTracker.hashObject(this.attributionOnlyAudioOverlayTrack)) * 31;
      result = (result + ChangeTracker.hashObject(this.unschematizedClipsRemixDraftModel)) * 31;
      result = (result + ChangeTracker.hashString(this.originalDestinationType)) * 31;
      result = (result + ChangeTracker.hashString(this.coverPhotoFilePath)) * 31;
      result = (result + ChangeTracker.hashObject(this.coverPhotoAsset)) * 31;
      result = (result + ChangeTracker.hashObject(this.unschematizedCoverPhotoSquareCrop)) * 31;
      result = (result + ChangeTracker.hashString(this.fundedContentDealId)) * 31;
      result = (result + ChangeTracker.hashObject(this.unschematizedPeopleTags)) * 31;
      result = (result + ChangeTracker.hashObject(this.unschematizedProductLinks)) * 31;
      result = (result + ChangeTracker.hashObject(this.unschematizedCommentPoll)) * 31;
      result = (result + ChangeTracker.hashObject(this.unschematizedCommentQuiz)) * 31;
      result = (result + ChangeTracker.hashObject(this.audience)) * 31;
      result = (result + ChangeTracker.hashObject(this.unschematizedLocation)) * 31;
      result = (result + ChangeTracker.hashObject(this.unschematizedLocations)) * 31;
      result = (result + ChangeTracker.hashObject(this.interestTopicIds)) * 31;
      result = (result + ChangeTracker.hashString(this.collaboratorId)) * 31;
      result = (result + ChangeTracker.hashObject(this.unschematizedCollaboratorList)) * 31;
      result = (result + ChangeTracker.hashString(this.unschematizedAudioTitle)) * 31;
      result = (result + ChangeTracker.hashString(this.originalAudioTitle)) * 31;
      result = (result + ChangeTracker.hashString(this.guessableSecretCode)) * 31;
      result = (result + ChangeTracker.hashString(this.guessableCodeOptionalHint)) * 31;
      result = (result + ChangeTracker.hashObject(this.isEarlyAccess)) * 31;
      result = (result + ChangeTracker.hashString(this.linkedSeriesId)) * 31;
      result = (result + ChangeTracker.hashObject(this.unschematizedClipsList)) * 31;
      result = (result + ChangeTracker.hashObject(this.unschematizedClipsTemplateInfo)) * 31;
      result = (ChangeTracker.combineBoolean(this.templateDisabled, result) + ChangeTracker.hashObject(this.clipsMultipleAudioSegments)) * 31;
      // HashUtils.mix takes the place of add-and-multiply for this one field. The next line
      // resumes with (result + hash) * 31 on whatever mix returned.
      result = HashUtils.mix(result, ChangeTracker.hashObject(this.unschematizedAudioEffects));
      result = (result + ChangeTracker.hashObject(this.unschematizedUpcomingEvent)) * 31;
      result = (result + ChangeTracker.hashString(this.unschematizedEventTag)) * 31;
      result = (result + ChangeTracker.hashObject(this.unschematizedVideoCropInfo)) * 31;
      result = (result + ChangeTracker.hashObject(this.unschematizedClipsBrandedContentDraftModel)) * 31;
      result = HashUtils.mix(result, ChangeTracker.hashObject(this.unschematizedClipsShoppingMetadata));
      result = (result + ChangeTracker.hashObject(this.unschematizedTargetProfiles)) * 31;
      // There is no explicit * 31 on this line, so the next line folds linkedHighlightId into the
      // value combineBoolean returned for the two flags.
      result = ChangeTracker.combineBoolean(this.isDraftForPostedClip, result);
      result = (ChangeTracker.combineBoolean(this.isVcrStickerAdded, result) + ChangeTracker.hashString(this.linkedHighlightId)) * 31;
      result = (result + ChangeTracker.hashString(this.highlightMediaId)) * 31;
      result = (result + ChangeTracker.hashObject(this.unschematizedExistingFundraiserToAttach)) * 31;
      result = (result + ChangeTracker.hashString(this.fundraiserUserId)) * 31;
      result = (result + ChangeTracker.hashObject(this.unschematizedNewFundraiserModel)) * 31;
      // Five flags are folded one after another by ChangeTracker.combineBoolean, each call taking
      // the previous result as its input.
      result = ChangeTracker.combineBoolean(this.isCommentsDisabled, result);
      result = ChangeTracker.combineBoolean(this.isCaptionDisabled, result);
      result = ChangeTracker.combineBoolean(this.isLikeCountHidden, result);
      result = ChangeTracker.combineBoolean(this.isShareCountHidden, result);
      result = ChangeTracker.combineBoolean(this.isGiftingEnabled, result);
      result = (ChangeTracker.combineBoolean(this.isAutoResharingToStory, result) + ChangeTracker.hashObject(this.isAutoResharingToStoryOverride)) * 31;
      result = (result + ChangeTracker.hashObject(this.unschematizedDisplayItems)) * 31;
      result = (result + ChangeTracker.hashString(this.unschematizedCollabText)) * 31;
      // maxDurationInMs is already an int, so it is added directly. Example: result 10 and 15000
      // ms give (10 + 15000) * 31 = 465310.
      result = (result + this.maxDurationInMs) * 31;
      // The primitive long timestamps go through DataClassUtils.combineLong, since a long cannot
      // be added into the int accumulator without narrowing.
      result = DataClassUtils.combineLong(this.createdAtTime, result);
      result = DataClassUtils.combineLong(this.deletedAtTime, result);
      result = ChangeTracker.combineBoolean(this.hideFromProfileGrid, result);
      result = ChangeTracker.combineBoolean(this.isProfileVisible, result);
      result = (ChangeTracker.combineBoolean(this.disableAudioFilters, result) + ChangeTracker.hashString(this.unschematizedCaption)) * 31;
      result = (result + ChangeTracker.hashString(this.unschematizedCaptionExtra)) * 31;
      result = (ChangeTracker.combineBoolean(this.metaVerifiedRequestOriginalContentReview, result) + ChangeTracker.hashString(this.unschematizedSubtitle)) * 31;
      result = (result + ChangeTracker.hashString(this.name)) * 31;
      result = (result + ChangeTracker.hashObject(this.unschematizedClipsSpinSwappableTextList)) * 31;
      result = (result + ChangeTracker.hashObject(this.unschematizedBioProduct)) * 31;
      result = (result + ChangeTracker.hashObject(this.unschematizedAudioTranslationsCreationInfo)) * 31;
      result = (result + ChangeTracker.hashObject(this.unschematizedTrialParams)) * 31;
      result = (result + ChangeTracker.hashObject(this.unschematizedContentSchedulingMetadata)) * 31;
      result = (ChangeTracker.combineBoolean(this.isLinkedMediaHidden, result) + ChangeTracker.hashObject(this.unschematizedLinkedMedia)) * 31;
      result = (result + ChangeTracker.hashObject(this.unschematizedGenAiDetectionMethod)) * 31;
      result = ChangeTracker.combineBoolean(this.isPinned, result);
      result = ChangeTracker.combineBoolean(this.isClosedCaptionsEnabled, result);
      result = (ChangeTracker.combineBoolean(this.thirdPartyDownloadsEnabled, result) + ChangeTracker.hashObject(this.unschematizedEncodingSettings)) * 31;
      result = ChangeTracker.combineBoolean(this.isEligibleForBoost, result);
      // archivedAtTime is a boxed Long, so it is hashed through ChangeTracker.hashObject like the
      // other objects, not through the combineLong used for the primitive long times.
      result = (ChangeTracker.combineBoolean(this.isRecommendationBlocked, result) + ChangeTracker.hashObject(this.archivedAtTime)) * 31;
      result = (result + ChangeTracker.hashString(this.genAiTrackingToken)) * 31;
      result = (ChangeTracker.combineBoolean(this.isBaselDraft, result) + ChangeTracker.hashObject(this.draftOrigin)) * 31;
      result = (DataClassUtils.combineLong(this.lastExportTime, result) + ChangeTracker.hashObject(this.unschematizedTextPersistenceData)) * 31;
      result = (result + ChangeTracker.hashObject(this.isShareToFacebook)) * 31;
      result = (result + ChangeTracker.hashObject(this.isShareToThreads)) * 31;
      result = (result + ChangeTracker.hashObject(this.coverPhotoMetadata)) * 31;
      result = (result + ChangeTracker.hashObject(this.clipsTimelineSettings)) * 31;
      result = (result + ChangeTracker.hashObject(this.unschematizedBaselVideoCompositionModel)) * 31;
      result = (result + ChangeTracker.hashObject(this.unschematizedBaselVideoElements)) * 31;
      result = (result + ChangeTracker.hashObject(this.unschematizedBaselTemplateOverlayElements)) * 31;
      result = (result + ChangeTracker.hashString(this.baselKitId)) * 31;
      result = (result + ChangeTracker.hashString(this.baselPrescanBindings)) * 31;
      result = (result + ChangeTracker.hashObject(this.reframeItemMetadata)) * 31;
      result = (result + ChangeTracker.hashObject(this.unschematizedVideoElementMetadata)) * 31;
      result = (result + ChangeTracker.hashObject(this.generatedCaptions)) * 31;
      result = (result + ChangeTracker.hashObject(this.generatedCaptionTracks)) * 31;
      result = (result + ChangeTracker.hashObject(this.outputAspectRatio)) * 31;
      result = (result + ChangeTracker.hashObject(this.backgroundColor)) * 31;
      result = (result + ChangeTracker.hashObject(this.backgroundGradient)) * 31;
      result = (result + ChangeTracker.hashObject(this.backgroundAlpha)) * 31;
      result = (result + ChangeTracker.hashString(this.teleprompterScript)) * 31;
      // unschematizedImportList is folded by ComposerUtils.combineHash in the middle of the chain,
      // and importFallbacks is then added before the multiply by 31.
      result = (ComposerUtils.combineHash(this.unschematizedImportList, result) + ChangeTracker.hashObject(this.importFallbacks)) * 31;
      result = (result + ChangeTracker.hashObject(this.extensionDrops)) * 31;
      result = (result + ChangeTracker.hashString(this.longformTitle)) * 31;
      result = (result + ChangeTracker.hashString(this.longformAssociatedClips)) * 31;
      result = (result + ChangeTracker.hashObject(this.longformLinkedReels)) * 31;
      result = (result + ChangeTracker.hashObject(this.reelLinkedLongform)) * 31;
      result = (result + ChangeTracker.hashObject(this.longformReelMetadata)) * 31;
      result = (result + ChangeTracker.hashString(this.autoTagSession)) * 31;
      result = (result + ChangeTracker.hashString(this.baselAssistantConversationId)) * 31;
      // The last field is added without a closing * 31, using ChangeTracker.hashFinalString, and
      // the sum is returned as it is.
      return result + ChangeTracker.hashFinalString(this.baselAssistantAttachmentId);
   }

   /**
    * Builds a Name(field=value, ...) description by chaining appends onto a builder that is seeded
    * with the opening label and clipsSessionId. DataClassUtils.finishToString then receives the
    * last label and value together with the builder.
    */
   @Override
   public final String toString() {
      // Most labels are literals, but some come from numbered lookups in StringTable, StringStore,
      // StringBank, StringCatalog, StringLookup and StringRegistry, so a change to those tables
      // changes the text here. Two appended labels name no field of this class and are always
      // followed by null.
      return DataClassUtils.finishToString(", baselAssistantAttachmentId=", this.baselAssistantAttachmentId,
            ComposerUtils.newBuilder("SchematizedClipsDraft(clipsSessionId=", this.clipsSessionId)
            .append(StringTable.get(244)).append(this.segments)
            .append(StringTable.get(243)).append(this.extraSegments)
            .append(", draftState=").append(this.draftState)
            .append(", draftSaveMetaData=").append(this.draftSaveMetaData)
            .append(", clipsCreationType=").append(this.clipsCreationType)
            .append(", clipsCaption=").append(this.clipsCaption)
            .append(", isShareToFeed=").append(this.isShareToFeed)
            .append(StringStore.get(135)).append(this.unschematizedShareTitle)
            .append(", unschematizedPostCaptureEdits=").append(this.unschematizedPostCaptureEdits)
            .append(", stickerList=").append(this.stickerList)
            .append(StringTable.get(95)).append(this.unschematizedStickerList)
            .append(", recentColorList=").append(this.recentColorList)
            .append(StringBank.get(79)).append(this.segmentGroups)
            .append(StringCatalog.get(53)).append(this.editMode)
            .append(", unschematizedShareMediaLoggingInfo=").append(this.unschematizedShareMediaLoggingInfo)
            .append(StringStore.get(393)).append(this.unschematizedAudioOverlayTrack)
            .append(", attributionOnlyAudioOverlayTrack=").append(this.attributionOnlyAudioOverlayTrack)
            .append(", unschematizedClipsRemixDraftModel=").append(this.unschematizedClipsRemixDraftModel)
            .append(", originalDestinationType=").append(this.originalDestinationType)
            .append(", coverPhotoFilePath=").append(this.coverPhotoFilePath)
            .append(", coverPhotoAsset=").append(this.coverPhotoAsset)
            .append(", unschematizedCoverPhotoSquareCrop=").append(this.unschematizedCoverPhotoSquareCrop)
            .append(", fundedContentDealId=").append(this.fundedContentDealId)
            .append(", unschematizedPeopleTags=").append(this.unschematizedPeopleTags)
            .append(", unschematizedProductLinks=").append(this.unschematizedProductLinks)
            .append(", unschematizedCommentPoll=").append(this.unschematizedCommentPoll)
            .append(", unschematizedCommentQuiz=").append(this.unschematizedCommentQuiz)
            .append(StringStore.get(28)).append(this.audience)
            .append(", unschematizedLocation=").append(this.unschematizedLocation)
            .append(", unschematizedLocations=").append(this.unschematizedLocations)
            .append(", interestTopicIds=").append(this.interestTopicIds)
            .append(", collaboratorId=").append(this.collaboratorId)
            .append(StringStore.get(399)).append(this.unschematizedCollaboratorList)
            .append(StringLookup.get(0)).append(this.unschematizedAudioTitle)
            .append(", originalAudioTitle=").append(this.originalAudioTitle)
            .append(", guessableSecretCode=").append(this.guessableSecretCode)
            .append(", guessableCodeOptionalHint=").append(this.guessableCodeOptionalHint)
            .append(", isEarlyAccess=").append(this.isEarlyAccess)
            .append(", linkedSeriesId=").append(this.linkedSeriesId)
            .append(StringTable.get(215)).append(this.unschematizedClipsList)
            .append(", unschematizedClipsTemplateInfo=").append(this.unschematizedClipsTemplateInfo)
            .append(", templateDisabled=").append(this.templateDisabled)
            .append(", clipsMultipleAudioSegments=").append(this.clipsMultipleAudioSegments)
            .append(", unschematizedAudioEffects=").append(this.unschematizedAudioEffects)
            .append(", eventTagDraftState=").append((Object) null)
            .append(", unschematizedUpcomingEvent=").append(this.unschematizedUpcomingEvent)
            .append(StringRegistry.get(20)).append(this.unschematizedEventTag)
            .append(", unschematizedVideoCropInfo=").append(this.unschematizedVideoCropInfo)
            .append(", unschematizedClipsBrandedContentDraftModel=").append(this.unschematizedClipsBrandedContentDraftModel)
            .append(", unschematizedClipsShoppingMetadata=").append(this.unschematizedClipsShoppingMetadata)
            .append(", unschematizedFacebookCrossPostingModel=").append((Object) null)
            .append(", unschematizedTargetProfiles=").append(this.unschematizedTargetProfiles)
            .append(", isDraftForPostedClip=").append(this.isDraftForPostedClip)
            .append(", isVcrStickerAdded=").append(this.isVcrStickerAdded)
            .append(", linkedHighlightId=").append(this.linkedHighlightId)
            .append(", highlightMediaId=").append(this.highlightMediaId)
            .append(", unschematizedExistingFundraiserToAttach=").append(this.unschematizedExistingFundraiserToAttach)
            .append(", fundraiserUserId=").append(this.fundraiserUserId)
            .append(", unschematizedNewFundraiserModel=").append(this.unschematizedNewFundraiserModel)
            .append(StringStore.get(440)).append(this.isCommentsDisabled)
            .append(", isCaptionDisabled=").append(this.isCaptionDisabled)
            .append(StringStore.get(444)).append(this.isLikeCountHidden)
            .append(StringStore.get(445)).append(this.isShareCountHidden)
            .append(", isGiftingEnabled=").append(this.isGiftingEnabled)
            .append(", isAutoResharingToStory=").append(this.isAutoResharingToStory)
            .append(", isAutoResharingToStoryOverride=").append(this.isAutoResharingToStoryOverride)
            .append(StringTable.get(240)).append(this.unschematizedDisplayItems)
            .append(StringStore.get(461)).append(this.unschematizedCollabText)
            .append(", maxDurationInMs=").append(this.maxDurationInMs)
            .append(StringStore.get(403)).append(this.createdAtTime)
            .append(", deletedAtTime=").append(this.deletedAtTime)
            .append(", hideFromProfileGrid=").append(this.hideFromProfileGrid)
            .append(StringStore.get(389)).append(this.isProfileVisible)
            .append(", disableAudioFilters=").append(this.disableAudioFilters)
            .append(StringStore.get(453)).append(this.unschematizedCaption)
            .append(StringStore.get(454)).append(this.unschematizedCaptionExtra)
            .append(", metaVerifiedRequestOriginalContentReview=").append(this.metaVerifiedRequestOriginalContentReview)
            .append(StringRegistry.get(523)).append(this.unschematizedSubtitle)
            .append(", name=").append(this.name)
            .append(", unschematizedClipsSpinSwappableTextList=").append(this.unschematizedClipsSpinSwappableTextList)
            .append(", unschematizedBioProduct=").append(this.unschematizedBioProduct)
            .append(", unschematizedAudioTranslationsCreationInfo=").append(this.unschematizedAudioTranslationsCreationInfo)
            .append(", unschematizedTrialParams=").append(this.unschematizedTrialParams)
            .append(", unschematizedContentSchedulingMetadata=").append(this.unschematizedContentSchedulingMetadata)
            .append(StringStore.get(427)).append(this.isLinkedMediaHidden)
            .append(", unschematizedLinkedMedia=").append(this.unschematizedLinkedMedia)
            .append(", unschematizedGenAiDetectionMethod=").append(this.unschematizedGenAiDetectionMethod)
            .append(", isPinned=").append(this.isPinned)
            .append(", isClosedCaptionsEnabled=").append(this.isClosedCaptionsEnabled)
            .append(", thirdPartyDownloadsEnabled=").append(this.thirdPartyDownloadsEnabled)
            .append(", unschematizedEncodingSettings=").append(this.unschematizedEncodingSettings)
            .append(StringStore.get(476)).append(this.isEligibleForBoost)
            .append(StringStore.get(442)).append(this.isRecommendationBlocked)
            .append(StringStore.get(426)).append(this.archivedAtTime)
            .append(", genAiTrackingToken=").append(this.genAiTrackingToken)
            .append(", isBaselDraft=").append(this.isBaselDraft)
            .append(", draftOrigin=").append(this.draftOrigin)
            .append(", lastExportTime=").append(this.lastExportTime)
            .append(", unschematizedTextPersistenceData=").append(this.unschematizedTextPersistenceData)
            .append(", isShareToFacebook=").append(this.isShareToFacebook)
            .append(StringStore.get(446)).append(this.isShareToThreads)
            .append(", coverPhotoMetadata=").append(this.coverPhotoMetadata)
            .append(", clipsTimelineSettings=").append(this.clipsTimelineSettings)
            .append(", unschematizedBaselVideoCompositionModel=").append(this.unschematizedBaselVideoCompositionModel)
            .append(", unschematizedBaselVideoElements=").append(this.unschematizedBaselVideoElements)
            .append(", unschematizedBaselTemplateOverlayElements=").append(this.unschematizedBaselTemplateOverlayElements)
            .append(", baselKitId=").append(this.baselKitId)
            .append(", baselPrescanBindings=").append(this.baselPrescanBindings)
            .append(", reframeItemMetadata=").append(this.reframeItemMetadata)
            .append(", unschematizedVideoElementMetadata=").append(this.unschematizedVideoElementMetadata)
            .append(", generatedCaptions=").append(this.generatedCaptions)
            .append(", generatedCaptionTracks=").append(this.generatedCaptionTracks)
            .append(", outputAspectRatio=").append(this.outputAspectRatio)
            .append(", backgroundColor=").append(this.backgroundColor)
            .append(", backgroundGradient=").append(this.backgroundGradient)
            .append(StringCatalog.get(736)).append(this.backgroundAlpha)
            .append(", teleprompterScript=").append(this.teleprompterScript)
            .append(StringStore.get(458)).append(this.unschematizedImportList)
            .append(", importFallbacks=").append(this.importFallbacks)
            .append(", extensionDrops=").append(this.extensionDrops)
            .append(", longformTitle=").append(this.longformTitle)
            .append(", longformAssociatedClips=").append(this.longformAssociatedClips)
            .append(", longformLinkedReels=").append(this.longformLinkedReels)
            .append(", reelLinkedLongform=").append(this.reelLinkedLongform)
            .append(", longformReelMetadata=").append(this.longformReelMetadata)
            .append(", autoTagSession=").append(this.autoTagSession)
            .append(", baselAssistantConversationId=").append(this.baselAssistantConversationId));
   }
}
