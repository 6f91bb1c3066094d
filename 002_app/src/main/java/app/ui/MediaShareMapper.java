/*
 * Builds a new SchematizedClipsDraft from an existing one, passing nearly every field through its
 * own ValueAdapter so that callers can override chosen values first. A mapper is created with a
 * UserSession and its adapters set to AbsentValue.instance. Setters such as setTrack, setItemList
 * and clearNullableFields swap single adapters for ItemsSupplier instances, and buildModel is then
 * called with the source draft. buildModel reads each draft field through its adapter and checks
 * the required ones. It also assembles one video media entry, converts location overrides from
 * graph nodes, advances the draft's vector clock for the session, and passes everything to the
 * SchematizedClipsDraft constructor.
 */
package app.ui;

import com.dalnera.api.schemas.BaselVideoCompositionModel;
import com.dalnera.api.schemas.ClipsTemplateInfo;
import com.dalnera.api.schemas.LocationDict;
import com.dalnera.api.schemas.LocationDictIntf;
import com.dalnera.api.schemas.MediaCroppingCoordinates;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.base.cropinfo.CropInfo;
import com.dalnera.creation.capture.quickcapture.analytics.common.ShareMediaLoggingInfo;
import com.dalnera.model.fundraiser.NewFundraiserInfo;
import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack;
import com.dalnera.unifieddatamodel.clipsdraftasset.ClipsDraftAsset;
import com.dalnera.unifieddatamodel.reframeitemmetadata.ReframeItemMetadata;
import com.dalnera.user.model.UpcomingEvent;
import com.dalnera.user.model.UpcomingEventImpl;
import com.dalnera.wellbeing.fundraiser.model.ExistingStandaloneFundraiserForFeedModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The adapter fields are public and mutable, so any caller can replace one directly. buildModel
 * reads whatever adapter each field holds when it is called, so every override must be in place
 * before that call.
 */
public final class MediaShareMapper {
    /**
     * Required non-null by the constructor; buildModel uses it only as input to the session hash
     * passed to the vector clock bump.
     */
    public final UserSession userSession;
    // Each adapter either keeps the draft's own value (AbsentValue) or replaces it with a set one (ItemsSupplier).
    public ValueAdapter clipsSessionIdAdapter;
    public ValueAdapter mediaTypeAdapter;
    /**
     * Applied twice in buildModel to the same draft list: once for the media entry's items and
     * once for the draft's top-level items, and both results go through checkNotNull.
     */
    public ValueAdapter itemListAdapter;
    /**
     * Not fed from a draft field: buildModel passes it a one-element list holding the freshly
     * built media entry, so an ItemsSupplier here replaces the whole media list written to the
     * result.
     */
    public ValueAdapter mediaOptionsAdapter;
    public ValueAdapter audioTrackAdapter;
    public ValueAdapter stickersAdapter;
    public ValueAdapter musicTrackAdapter;
    public ValueAdapter locationNameAdapter;
    public ValueAdapter postCaptureEditsAdapter;
    public ValueAdapter stickerListAdapter;
    public ValueAdapter hashtagsAdapter;
    public ValueAdapter loggingInfoAdapter;
    public ValueAdapter remixDraftAdapter;
    public ValueAdapter clipsCaptionAdapter;
    public ValueAdapter coverPhotoAssetAdapter;
    public ValueAdapter unusedFirstAdapter;
    public ValueAdapter shareToFeedAdapter;
    public ValueAdapter fundedContentDealIdAdapter;
    public ValueAdapter peopleTagsAdapter;
    public ValueAdapter commentPollAdapter;
    public ValueAdapter unusedSecondAdapter;
    public ValueAdapter audienceAdapter;
    public ValueAdapter collaboratorIdAdapter;
    public ValueAdapter productLinksAdapter;
    public ValueAdapter musicTitleAdapter;
    /**
     * Unlike most adapters this one is inspected by runtime type rather than called. An
     * ItemsSupplier must hold a HashtagTarget or null, AbsentValue keeps the draft's location, and
     * any other implementation makes buildModel throw.
     */
    public ValueAdapter locationAdapter;
    /**
     * Same contract as locationAdapter, but the ItemsSupplier holds a list of HashtagTarget values
     * or null.
     */
    public ValueAdapter locationsAdapter;
    public ValueAdapter targetProfilesAdapter;
    public ValueAdapter originalAudioTitleAdapter;
    public ValueAdapter secretCodeAdapter;
    public ValueAdapter secretCodeHintAdapter;
    public ValueAdapter videoCropInfoAdapter;
    public ValueAdapter brandedContentAdapter;
    public ValueAdapter shoppingMetadataAdapter;
    public ValueAdapter discardedResultAdapter;
    public ValueAdapter productTagsAdapter;
    public ValueAdapter draftForPostedClipAdapter;
    public ValueAdapter vcrStickerAddedAdapter;
    public ValueAdapter linkedHighlightIdAdapter;
    public ValueAdapter highlightMediaIdAdapter;
    public ValueAdapter existingFundraiserAdapter;
    public ValueAdapter fundraiserUserIdAdapter;
    public ValueAdapter newFundraiserAdapter;
    public ValueAdapter clipsTemplateInfoAdapter;
    public ValueAdapter templateDisabledAdapter;
    public ValueAdapter textOverlayIdAdapter;
    public ValueAdapter remixLayoutEnabledAdapter;
    public ValueAdapter captionDisabledAdapter;
    public ValueAdapter collabEnabledAdapter;
    public ValueAdapter trendingEnabledAdapter;
    public ValueAdapter hideLikesAdapter;
    public ValueAdapter autoResharingToStoryAdapter;
    public ValueAdapter autoResharingToStoryOverrideAdapter;
    public ValueAdapter ctaItemsAdapter;
    /**
     * Must stay equal to AbsentValue.instance; buildModel throws for anything else and never reads
     * a value from it.
     */
    public ValueAdapter eventAdapter;
    public ValueAdapter upcomingEventAdapter;
    public ValueAdapter ctaLabelAdapter;
    public ValueAdapter maxDurationAdapter;
    public ValueAdapter startTimeAdapter;
    public ValueAdapter draftSaveMetadataAdapter;
    public ValueAdapter audioEffectsAdapter;
    public ValueAdapter overlayEnabledAdapter;
    public ValueAdapter stitchEnabledAdapter;
    public ValueAdapter dutyLabelAdapter;
    public ValueAdapter captionStyleAdapter;
    public ValueAdapter originalContentReviewAdapter;
    public ValueAdapter gestureLabelAdapter;
    public ValueAdapter speedLabelAdapter;
    public ValueAdapter bioProductAdapter;
    public ValueAdapter audioTranslationsAdapter;
    public ValueAdapter trialParamsAdapter;
    public ValueAdapter unusedThirdAdapter;
    public ValueAdapter greenScreenEnabledAdapter;
    public ValueAdapter linkedMediaAdapter;
    public ValueAdapter genAiDetectionMethodAdapter;
    public ValueAdapter pinnedAdapter;
    public ValueAdapter closedCaptionsEnabledAdapter;
    public ValueAdapter thirdPartyDownloadsEnabledAdapter;
    public ValueAdapter soundEnabledAdapter;
    public ValueAdapter visibilityEnabledAdapter;
    public ValueAdapter draftOriginAdapter;
    public ValueAdapter musicOverlaysAdapter;
    public ValueAdapter filterLevelAdapter;
    public ValueAdapter timestampAdapter;
    public ValueAdapter genAiTrackingTokenAdapter;
    public ValueAdapter maskEnabledAdapter;
    public ValueAdapter textPersistenceDataAdapter;
    public ValueAdapter shareToFacebookAdapter;
    public ValueAdapter voiceoverEnabledAdapter;
    public ValueAdapter coverPhotoMetadataAdapter;
    public ValueAdapter speedCurvePresetAdapter;
    public ValueAdapter recentColorListAdapter;
    public ValueAdapter baselVideoCompositionAdapter;
    public ValueAdapter baselVideoElementsAdapter;
    public ValueAdapter baselTemplateOverlayElementsAdapter;
    public ValueAdapter reframeItemMetadataAdapter;
    public ValueAdapter clipsTimelineSettingsAdapter;
    public ValueAdapter lastExportTimeAdapter;
    public ValueAdapter earlyAccessAdapter;
    public ValueAdapter linkedSeriesIdAdapter;
    public ValueAdapter longformTitleAdapter;
    public ValueAdapter reelLinkedLongformAdapter;
    public ValueAdapter longformReelMetadataAdapter;
    public ValueAdapter videoElementMetadataAdapter;
    public ValueAdapter generatedCaptionsAdapter;
    public ValueAdapter generatedCaptionTracksAdapter;
    public ValueAdapter durationLimitAdapter;
    public ValueAdapter outputAspectRatioAdapter;
    public ValueAdapter brightnessAdapter;
    public ValueAdapter backgroundGradientAdapter;
    public ValueAdapter teleprompterScriptAdapter;
    public ValueAdapter baselKitIdAdapter;
    public ValueAdapter baselPrescanBindingsAdapter;
    public ValueAdapter unusedFourthAdapter;
    public ValueAdapter importFallbacksAdapter;
    public ValueAdapter extensionDropsAdapter;
    public ValueAdapter autoTagSessionAdapter;
    public ValueAdapter baselAssistantConversationIdAdapter;
    public ValueAdapter baselAssistantAttachmentIdAdapter;

    /**
     * Every adapter starts as the shared AbsentValue instance. A fresh mapper therefore takes each
     * adapted field from the draft passed to buildModel until a setter or direct assignment
     * replaces that adapter.
     */
    public MediaShareMapper(UserSession userSession) {
        NullChecks.requireNonNull(userSession);
        this.userSession = userSession;
        // One shared instance backs all adapters here, and buildModel later compares eventAdapter
        // against this same instance with equals.
        AbsentValue absent = AbsentValue.instance;
        clipsSessionIdAdapter = absent;
        mediaTypeAdapter = absent;
        itemListAdapter = absent;
        mediaOptionsAdapter = absent;
        audioTrackAdapter = absent;
        stickersAdapter = absent;
        musicTrackAdapter = absent;
        locationNameAdapter = absent;
        postCaptureEditsAdapter = absent;
        stickerListAdapter = absent;
        hashtagsAdapter = absent;
        loggingInfoAdapter = absent;
        remixDraftAdapter = absent;
        clipsCaptionAdapter = absent;
        coverPhotoAssetAdapter = absent;
        unusedFirstAdapter = absent;
        shareToFeedAdapter = absent;
        fundedContentDealIdAdapter = absent;
        peopleTagsAdapter = absent;
        commentPollAdapter = absent;
        unusedSecondAdapter = absent;
        audienceAdapter = absent;
        collaboratorIdAdapter = absent;
        productLinksAdapter = absent;
        musicTitleAdapter = absent;
        locationAdapter = absent;
        locationsAdapter = absent;
        targetProfilesAdapter = absent;
        originalAudioTitleAdapter = absent;
        secretCodeAdapter = absent;
        secretCodeHintAdapter = absent;
        videoCropInfoAdapter = absent;
        brandedContentAdapter = absent;
        shoppingMetadataAdapter = absent;
        discardedResultAdapter = absent;
        productTagsAdapter = absent;
        draftForPostedClipAdapter = absent;
        vcrStickerAddedAdapter = absent;
        linkedHighlightIdAdapter = absent;
        highlightMediaIdAdapter = absent;
        existingFundraiserAdapter = absent;
        fundraiserUserIdAdapter = absent;
        newFundraiserAdapter = absent;
        clipsTemplateInfoAdapter = absent;
        templateDisabledAdapter = absent;
        textOverlayIdAdapter = absent;
        remixLayoutEnabledAdapter = absent;
        captionDisabledAdapter = absent;
        collabEnabledAdapter = absent;
        trendingEnabledAdapter = absent;
        hideLikesAdapter = absent;
        autoResharingToStoryAdapter = absent;
        autoResharingToStoryOverrideAdapter = absent;
        ctaItemsAdapter = absent;
        eventAdapter = absent;
        upcomingEventAdapter = absent;
        ctaLabelAdapter = absent;
        maxDurationAdapter = absent;
        startTimeAdapter = absent;
        draftSaveMetadataAdapter = absent;
        audioEffectsAdapter = absent;
        overlayEnabledAdapter = absent;
        stitchEnabledAdapter = absent;
        dutyLabelAdapter = absent;
        captionStyleAdapter = absent;
        originalContentReviewAdapter = absent;
        gestureLabelAdapter = absent;
        speedLabelAdapter = absent;
        bioProductAdapter = absent;
        audioTranslationsAdapter = absent;
        trialParamsAdapter = absent;
        unusedThirdAdapter = absent;
        greenScreenEnabledAdapter = absent;
        linkedMediaAdapter = absent;
        genAiDetectionMethodAdapter = absent;
        pinnedAdapter = absent;
        closedCaptionsEnabledAdapter = absent;
        thirdPartyDownloadsEnabledAdapter = absent;
        soundEnabledAdapter = absent;
        visibilityEnabledAdapter = absent;
        draftOriginAdapter = absent;
        musicOverlaysAdapter = absent;
        filterLevelAdapter = absent;
        timestampAdapter = absent;
        genAiTrackingTokenAdapter = absent;
        maskEnabledAdapter = absent;
        textPersistenceDataAdapter = absent;
        shareToFacebookAdapter = absent;
        voiceoverEnabledAdapter = absent;
        coverPhotoMetadataAdapter = absent;
        speedCurvePresetAdapter = absent;
        recentColorListAdapter = absent;
        baselVideoCompositionAdapter = absent;
        baselVideoElementsAdapter = absent;
        baselTemplateOverlayElementsAdapter = absent;
        reframeItemMetadataAdapter = absent;
        clipsTimelineSettingsAdapter = absent;
        lastExportTimeAdapter = absent;
        earlyAccessAdapter = absent;
        linkedSeriesIdAdapter = absent;
        longformTitleAdapter = absent;
        reelLinkedLongformAdapter = absent;
        longformReelMetadataAdapter = absent;
        videoElementMetadataAdapter = absent;
        generatedCaptionsAdapter = absent;
        generatedCaptionTracksAdapter = absent;
        durationLimitAdapter = absent;
        outputAspectRatioAdapter = absent;
        brightnessAdapter = absent;
        backgroundGradientAdapter = absent;
        teleprompterScriptAdapter = absent;
        baselKitIdAdapter = absent;
        baselPrescanBindingsAdapter = absent;
        unusedFourthAdapter = absent;
        importFallbacksAdapter = absent;
        extensionDropsAdapter = absent;
        autoTagSessionAdapter = absent;
        baselAssistantConversationIdAdapter = absent;
        baselAssistantAttachmentIdAdapter = absent;
    }

    /**
     * Returns a new draft and reads the input only through its fields. Each value is fetched with
     * the typed helpers below or a direct adapt call and then cast. An ItemsSupplier holding a
     * value of the wrong type therefore fails with ClassCastException at the line that reads it.
     * The final constructor call lists the locals in an order different from the one they are
     * computed in, so a new field must be added at the matching constructor position.
     */
    public SchematizedClipsDraft buildModel(SchematizedClipsDraft draftModel) {
        // The values the build requires to be non-null are: the input draft, session id, creation
        // type, media type, both item lists, the media list, the track, the save metadata and the
        // recent color list. Everything else may come through as null.
        NullChecks.checkNotNull(draftModel, 0);
        // The session id is adapted first and checked afterwards, so an override holding null does
        // not pass the check even if the draft has an id.
        String sessionId = getString(this.clipsSessionIdAdapter, draftModel.clipsSessionId);
        NullChecks.checkNotNull(sessionId, 0);
        // Creation type has no adapter and is always taken straight from the draft. The same holds
        // for audioOverlay, originalDestinationType, coverPhotoSquareCrop, commentQuiz,
        // clipsMultipleAudioSegments and contentSchedulingMetadata.
        DraftQuery clipsCreationType = draftModel.clipsCreationType;
        NullChecks.checkNotNull(clipsCreationType, 0);
        // The adapted media type is stored on the result draft only; it does not affect the built
        // media entry, whose type is set separately below.
        MediaType mediaType = (MediaType) this.mediaTypeAdapter.adapt(draftModel.mediaType);
        NullChecks.checkNotNull(mediaType, 0);
        // Captured here but applied only after the media entry is built, at the mediaList step.
        ValueAdapter mediaOptionsAdapter = this.mediaOptionsAdapter;
        // The media entry starts from the draft's first content seed when firstOrNull yields one,
        // keeping that seed's other builder fields; otherwise a blank builder is used.
        ContentSeed firstSeed = (ContentSeed) ListHelpers.firstOrNull(draftModel.contentSeed);
        ContentBuilder mediaModelBuilder = firstSeed == null ? new ContentBuilder() : new ContentBuilder(firstSeed);
        // The entry's media type is forced to VIDEO regardless of the seed or the adapted draft
        // media type.
        mediaModelBuilder.mediaType = MediaType.VIDEO;
        ValueAdapter itemListAdapter = this.itemListAdapter;
        List itemList = draftModel.itemList;
        List builderItems = getList(itemListAdapter, itemList);
        NullChecks.checkNotNull(builderItems, 0);
        mediaModelBuilder.items = builderItems;
        ValueAdapter postCaptureEditsAdapter = this.postCaptureEditsAdapter;
        StateSnapshot postCaptureEditsSource = draftModel.unschematizedPostCaptureEdits;
        // The adapted post-capture snapshot may be null; only its session is copied into the
        // entry, and a null snapshot leaves the entry's session null.
        StateSnapshot postCaptureEditsSnapshot = (StateSnapshot) postCaptureEditsAdapter.adapt(postCaptureEditsSource);
        mediaModelBuilder.session = postCaptureEditsSnapshot != null ? postCaptureEditsSnapshot.session : null;
        ValueAdapter stickersAdapter = this.stickersAdapter;
        List stickerSource = draftModel.stickers;
        List adaptedStickers = getList(stickersAdapter, stickerSource);
        // Null sticker, mention and hashtag lists become the shared EmptyListHolder.INSTANCE, so
        // the built entry never holds null for these three.
        mediaModelBuilder.stickers = adaptedStickers == null ? EmptyListHolder.INSTANCE : adaptedStickers;
        ValueAdapter stickerListAdapter = this.stickerListAdapter;
        List stickerListSource = draftModel.stickerList;
        List adaptedStickerList = getList(stickerListAdapter, stickerListSource);
        // The entry's mentions come from the draft's stickerList field, not from stickers.
        mediaModelBuilder.mentions = adaptedStickerList == null ? EmptyListHolder.INSTANCE : adaptedStickerList;
        ValueAdapter hashtagsAdapter = this.hashtagsAdapter;
        List hashtagSource = draftModel.hashtags;
        List adaptedHashtags = getList(hashtagsAdapter, hashtagSource);
        mediaModelBuilder.hashtags = adaptedHashtags == null ? EmptyListHolder.INSTANCE : adaptedHashtags;
        // Example: with AbsentValue here, the media list is the one-element list holding the entry
        // just built; with ItemsSupplier(L) it is L, and the built entry is dropped.
        List mediaList = getList(mediaOptionsAdapter, Collections.singletonList(mediaModelBuilder.build()));
        NullChecks.checkNotNull(mediaList, 0);
        List items = getList(this.itemListAdapter, itemList);
        NullChecks.checkNotNull(items, 0);
        // Music overlays are not checked and may be null in the result.
        List musicOverlays = getList(this.musicOverlaysAdapter, draftModel.musicOverlays);
        // The track is required. Whether it comes from the draft or from setTrack, a null value
        // here fails the check on the next line.
        TrackModel track = (TrackModel) this.musicTrackAdapter.adapt(draftModel.musicTrack);
        NullChecks.checkNotNull(track, 0);
        // The adapted track reference and the draft's raw audioOverlay are both AudioOverlayTrack
        // values, but only the reference can be overridden.
        AudioOverlayTrack audioTrack = (AudioOverlayTrack) this.audioTrackAdapter.adapt(draftModel.audioTrackRef);
        AudioOverlayTrack audioOverlay = draftModel.audioOverlay;
        List stickers = getList(this.stickersAdapter, stickerSource);
        String locationName = getString(this.locationNameAdapter, draftModel.locationName);
        StateSnapshot postCaptureEdits = (StateSnapshot) this.postCaptureEditsAdapter.adapt(postCaptureEditsSource);
        List stickerList = getList(this.stickerListAdapter, stickerListSource);
        List hashtags = getList(hashtagsAdapter, hashtagSource);
        List audioEffects = getList(this.audioEffectsAdapter, draftModel.audioEffects);
        ShareMediaLoggingInfo loggingInfo = (ShareMediaLoggingInfo) this.loggingInfoAdapter.adapt(draftModel.unschematizedShareMediaLoggingInfo);
        RemixInfo remixInfo = (RemixInfo) this.remixDraftAdapter.adapt(draftModel.unschematizedClipsRemixDraftModel);
        String originalDestinationType = draftModel.originalDestinationType;
        String clipsCaption = getString(this.clipsCaptionAdapter, draftModel.clipsCaption);
        ClipsDraftAsset coverPhotoAsset = (ClipsDraftAsset) this.coverPhotoAssetAdapter.adapt(draftModel.coverPhotoAsset);
        MediaCroppingCoordinates coverPhotoSquareCrop = draftModel.unschematizedCoverPhotoSquareCrop;
        // getBoolean unboxes the adapted value, so every adapter used through getBoolean must
        // return a non-null Boolean.
        boolean shareToFeed = getBoolean(this.shareToFeedAdapter, draftModel.isShareToFeed);
        String fundedContentDealId = getString(this.fundedContentDealIdAdapter, draftModel.fundedContentDealId);
        List peopleTags = getList(this.peopleTagsAdapter, draftModel.unschematizedPeopleTags);
        PollSticker commentPoll = (PollSticker) this.commentPollAdapter.adapt(draftModel.unschematizedCommentPoll);
        CommentQuiz commentQuiz = draftModel.unschematizedCommentQuiz;
        Audience audience = (Audience) this.audienceAdapter.adapt(draftModel.audience);
        String collaboratorId = getString(this.collaboratorIdAdapter, draftModel.collaboratorId);
        List productLinks = getList(this.productLinksAdapter, draftModel.unschematizedProductLinks);
        String musicTitle = getString(this.musicTitleAdapter, draftModel.musicTitle);
        // Location is resolved by checking the adapter's runtime type instead of calling adapt. An
        // override holds a HashtagTarget that has to be converted to a LocationDictIntf, while the
        // draft already stores a LocationDictIntf.
        ValueAdapter locationOverride = this.locationAdapter;
        LocationDictIntf location;
        if (locationOverride instanceof ItemsSupplier) {
            HashtagTarget locationTarget = (HashtagTarget) ((ItemsSupplier) locationOverride).value;
            // A supplier holding null clears the location instead of falling back to the draft's
            // value.
            if (locationTarget != null) {
                // Each attribute is read from the target's graph node by a fixed integer key.
                // These keys are identical to the ones in the list branch below, and the two
                // blocks must stay in step.
                String address = locationTarget.node.getStringObject(-1147692044);
                GraphNode node = locationTarget.node;
                String category = node.getStringObject(50511102);
                String city = node.getStringObject(3053931);
                Integer firstInt = node.getIntegerObject(1369680106);
                Integer secondInt = node.getIntegerObject(1725551537);
                Integer thirdInt = node.getIntegerObject(-907032317);
                String firstText = node.getStringObject(-1153075697);
                String secondText = node.getStringObject(1241239627);
                String thirdText = node.getStringObject(575682319);
                String fourthText = node.getStringObject(-1376148536);
                Long firstLong = node.getLongObject(384633781);
                String fifthText = node.getStringObject(302331970);
                Boolean flag = node.getBooleanValue(-971305057);
                Double lat = node.getDoubleObject(106911);
                Double lng = node.getDoubleObject(107301);
                String sixthText = node.getStringObject(310851661);
                Integer fourthInt = node.getIntegerObject(1008566606);
                String name = node.getStringObject(3373707);
                Long pk = node.getLongObject(3579);
                String optionalText = GraphNodeUtils.readOptionalString(node);
                String seventhText = node.getStringObject(1565793390);
                Integer fifthInt = node.getIntegerObject(-1573145462);
                Integer sixthInt = node.getIntegerObject(-1650699556);
                String eighthText = node.getStringObject(-2076227591);
                // LocationDict takes the boolean, the two doubles, the six integers, the two longs
                // and then the thirteen strings, an order unlike the read order above. Arguments
                // of the same type can be swapped without a compile error, so keep the names
                // aligned when editing.
                location = new LocationDict(flag, lat, lng, firstInt, secondInt, thirdInt, fourthInt, fifthInt, sixthInt, firstLong,
                        pk, address, category, city, firstText, secondText, thirdText, fourthText, fifthText, sixthText, name,
                        optionalText, seventhText, eighthText);
            } else {
                location = null;
            }
        } else {
            // Any adapter type other than ItemsSupplier or AbsentValue is rejected with the
            // exception built by unexpectedType.
            if (!(locationOverride instanceof AbsentValue)) {
                throw CommonUtils.unexpectedType();
            }
            // AbsentValue keeps the draft's already-typed location as is, with no conversion.
            location = draftModel.unschematizedLocation;
        }
        // List form of the location rule above. Each target is converted with the same key reads
        // and appended in list order, AbsentValue keeps the draft's list, and any other adapter
        // type throws.
        ValueAdapter locationsOverride = this.locationsAdapter;
        List locations;
        if (locationsOverride instanceof ItemsSupplier) {
            List locationTargets = (List) ((ItemsSupplier) locationsOverride).value;
            if (locationTargets != null) {
                ArrayList locationList = ArrayListFactory.create(locationTargets);
                locations = locationList;
                // Elements are cast to HashtagTarget as the loop reads them, so a supplier list
                // holding another element type fails partway through the loop.
                for (HashtagTarget locationTarget : (List<HashtagTarget>) locationTargets) {
                    GraphNode node = locationTarget.node;
                    String address = node.getStringObject(-1147692044);
                    String category = node.getStringObject(50511102);
                    String city = node.getStringObject(3053931);
                    Integer firstInt = node.getIntegerObject(1369680106);
                    Integer secondInt = node.getIntegerObject(1725551537);
                    Integer thirdInt = node.getIntegerObject(-907032317);
                    String firstText = node.getStringObject(-1153075697);
                    String secondText = node.getStringObject(1241239627);
                    String thirdText = node.getStringObject(575682319);
                    String fourthText = node.getStringObject(-1376148536);
                    Long firstLong = node.getLongObject(384633781);
                    String fifthText = node.getStringObject(302331970);
                    Boolean flag = node.getBooleanValue(-971305057);
                    Double lat = node.getDoubleObject(106911);
                    Double lng = node.getDoubleObject(107301);
                    String sixthText = node.getStringObject(310851661);
                    Integer fourthInt = node.getIntegerObject(1008566606);
                    String name = node.getStringObject(3373707);
                    Long pk = node.getLongObject(3579);
                    String optionalText = GraphNodeUtils.readOptionalString(node);
                    String seventhText = node.getStringObject(1565793390);
                    Integer fifthInt = node.getIntegerObject(-1573145462);
                    Integer sixthInt = node.getIntegerObject(-1650699556);
                    String eighthText = node.getStringObject(-2076227591);
                    locationList.add(new LocationDict(flag, lat, lng, firstInt, secondInt, thirdInt, fourthInt, fifthInt, sixthInt,
                            firstLong, pk, address, category, city, firstText, secondText, thirdText, fourthText, fifthText,
                            sixthText, name, optionalText, seventhText, eighthText));
                }
            } else {
                // A supplier holding null yields a null locations list rather than the draft's
                // list.
                locations = null;
            }
        } else {
            if (!(locationsOverride instanceof AbsentValue)) {
                throw CommonUtils.unexpectedType();
            }
            locations = draftModel.unschematizedLocations;
        }
        List targetProfiles = getList(this.targetProfilesAdapter, draftModel.unschematizedTargetProfiles);
        String originalAudioTitle = getString(this.originalAudioTitleAdapter, draftModel.originalAudioTitle);
        String secretCode = getString(this.secretCodeAdapter, draftModel.guessableSecretCode);
        String secretCodeHint = getString(this.secretCodeHintAdapter, draftModel.guessableCodeOptionalHint);
        // The draft flag is turned into a Boolean before adapting, and the result stays boxed, so
        // unlike the getBoolean fields this one may be null.
        Boolean earlyAccess = (Boolean) this.earlyAccessAdapter.adapt(BooleanHelper.asBoolean(draftModel.isEarlyAccess));
        String linkedSeriesId = getString(this.linkedSeriesIdAdapter, draftModel.linkedSeriesId);
        String longformTitle = getString(this.longformTitleAdapter, draftModel.longformTitle);
        LinkedLongform reelLinkedLongform = (LinkedLongform) this.reelLinkedLongformAdapter.adapt(draftModel.reelLinkedLongform);
        LongformReelMetadata longformReelMetadata = (LongformReelMetadata) this.longformReelMetadataAdapter.adapt(draftModel.longformReelMetadata);
        CropInfo videoCropInfo = (CropInfo) this.videoCropInfoAdapter.adapt(draftModel.unschematizedVideoCropInfo);
        BrandedContentInfo brandedContentInfo = (BrandedContentInfo) this.brandedContentAdapter.adapt(draftModel.unschematizedClipsBrandedContentDraftModel);
        ShoppingMetadata shoppingMetadata = (ShoppingMetadata) this.shoppingMetadataAdapter.adapt(draftModel.unschematizedClipsShoppingMetadata);
        this.discardedResultAdapter.adapt(null);
        List productTags = getList(this.productTagsAdapter, draftModel.unschematizedProductTags);
        boolean draftForPostedClip = getBoolean(this.draftForPostedClipAdapter, draftModel.isDraftForPostedClip);
        boolean vcrStickerAdded = getBoolean(this.vcrStickerAddedAdapter, draftModel.isVcrStickerAdded);
        String linkedHighlightId = getString(this.linkedHighlightIdAdapter, draftModel.linkedHighlightId);
        String highlightMediaId = getString(this.highlightMediaIdAdapter, draftModel.highlightMediaId);
        ExistingStandaloneFundraiserForFeedModel existingFundraiser = (ExistingStandaloneFundraiserForFeedModel) this.existingFundraiserAdapter.adapt(draftModel.unschematizedExistingFundraiserToAttach);
        String fundraiserUserId = getString(this.fundraiserUserIdAdapter, draftModel.fundraiserUserId);
        NewFundraiserInfo newFundraiserInfo = (NewFundraiserInfo) this.newFundraiserAdapter.adapt(draftModel.unschematizedNewFundraiserModel);
        // clipsTemplateInfo and textOverlayId are the two fields that clearNullableFields forces
        // to null through their adapters.
        ClipsTemplateInfo clipsTemplateInfo = (ClipsTemplateInfo) this.clipsTemplateInfoAdapter.adapt(draftModel.unschematizedClipsTemplateInfo);
        boolean templateDisabled = getBoolean(this.templateDisabledAdapter, draftModel.templateDisabled);
        List clipsMultipleAudioSegments = draftModel.clipsMultipleAudioSegments;
        String textOverlayId = getString(this.textOverlayIdAdapter, draftModel.textOverlayId);
        boolean remixLayoutEnabled = getBoolean(this.remixLayoutEnabledAdapter, draftModel.remixLayoutEnabled);
        boolean captionDisabled = getBoolean(this.captionDisabledAdapter, draftModel.isCaptionDisabled);
        boolean collabEnabled = getBoolean(this.collabEnabledAdapter, draftModel.isCollabEnabled);
        boolean trendingEnabled = getBoolean(this.trendingEnabledAdapter, draftModel.isTrendingEnabled);
        boolean hideLikes = getBoolean(this.hideLikesAdapter, draftModel.isHideLikes);
        boolean autoResharingToStory = getBoolean(this.autoResharingToStoryAdapter, draftModel.isAutoResharingToStory);
        // Boxed counterpart of the flag on the previous line: this one may be null, while
        // autoResharingToStory must adapt to a non-null Boolean.
        Boolean autoResharingToStoryOverride = (Boolean) this.autoResharingToStoryOverrideAdapter.adapt(draftModel.isAutoResharingToStoryOverride);
        List ctaItems = getList(this.ctaItemsAdapter, draftModel.ctaItems);
        // The event adapter is compared with equals against the shared AbsentValue instance. Any
        // override makes buildModel throw before the remaining fields are read.
        if (!this.eventAdapter.equals(AbsentValue.instance)) {
            throw CommonUtils.unexpectedType();
        }
        UpcomingEvent upcomingEvent = (UpcomingEvent) this.upcomingEventAdapter.adapt(draftModel.unschematizedUpcomingEvent);
        // An interface-typed event is rebuilt through its builder to get the UpcomingEventImpl the
        // constructor takes; null stays null.
        UpcomingEventImpl upcomingEventImpl = upcomingEvent != null ? upcomingEvent.asBuilder().build() : null;
        String ctaLabel = getString(this.ctaLabelAdapter, draftModel.ctaLabel);
        // The duration, start time, last export time and duration limit values go through
        // CommonUtils conversions to primitives rather than plain casts.
        int maxDurationInMs = CommonUtils.toInt(this.maxDurationAdapter.adapt(draftModel.maxDurationInMs));
        long startTime = CommonUtils.toLong(this.startTimeAdapter.adapt(draftModel.startTime));
        FilterModel draftSaveMetadata = (FilterModel) this.draftSaveMetadataAdapter.adapt(draftModel.draftSaveMetaData);
        NullChecks.checkNotNull(draftSaveMetadata, 0);
        boolean overlayEnabled = getBoolean(this.overlayEnabledAdapter, draftModel.isOverlayEnabled);
        boolean stitchEnabled = getBoolean(this.stitchEnabledAdapter, draftModel.isStitchEnabled);
        String dutyLabel = getString(this.dutyLabelAdapter, draftModel.dutyLabel);
        String captionStyleValue = getString(this.captionStyleAdapter, draftModel.captionStyleValue);
        boolean originalContentReview = getBoolean(this.originalContentReviewAdapter, draftModel.metaVerifiedRequestOriginalContentReview);
        String gestureLabel = getString(this.gestureLabelAdapter, draftModel.gestureLabel);
        String speedLabel = getString(this.speedLabelAdapter, draftModel.speedLabel);
        SupplementaryInfo bioProduct = (SupplementaryInfo) this.bioProductAdapter.adapt(draftModel.unschematizedBioProduct);
        AudioTranslationsInfo audioTranslationsInfo = (AudioTranslationsInfo) this.audioTranslationsAdapter.adapt(draftModel.unschematizedAudioTranslationsCreationInfo);
        TrialParams trialParams = (TrialParams) this.trialParamsAdapter.adapt(draftModel.unschematizedTrialParams);
        SchedulingMetadata contentSchedulingMetadata = draftModel.unschematizedContentSchedulingMetadata;
        boolean greenScreenEnabled = getBoolean(this.greenScreenEnabledAdapter, draftModel.isGreenScreenEnabled);
        LinkedMedia linkedMedia = (LinkedMedia) this.linkedMediaAdapter.adapt(draftModel.unschematizedLinkedMedia);
        AiMetadataKind genAiDetectionMethod = (AiMetadataKind) this.genAiDetectionMethodAdapter.adapt(draftModel.unschematizedGenAiDetectionMethod);
        boolean pinned = getBoolean(this.pinnedAdapter, draftModel.isPinned);
        boolean closedCaptionsEnabled = getBoolean(this.closedCaptionsEnabledAdapter, draftModel.isClosedCaptionsEnabled);
        boolean thirdPartyDownloadsEnabled = getBoolean(this.thirdPartyDownloadsEnabledAdapter, draftModel.thirdPartyDownloadsEnabled);
        boolean soundEnabled = getBoolean(this.soundEnabledAdapter, draftModel.isSoundEnabled);
        boolean maskEnabled = getBoolean(this.maskEnabledAdapter, draftModel.isMaskEnabled);
        boolean visibilityEnabled = getBoolean(this.visibilityEnabledAdapter, draftModel.isVisibilityEnabled);
        FilterLevelInfo filterLevel = (FilterLevelInfo) this.filterLevelAdapter.adapt(draftModel.filterLevel);
        // Boxed fields such as timestamp, brightness and speedCurvePreset are cast without
        // unboxing and may stay null.
        Long timestamp = (Long) this.timestampAdapter.adapt(draftModel.timestamp);
        String genAiTrackingToken = getString(this.genAiTrackingTokenAdapter, draftModel.genAiTrackingToken);
        DraftOriginInfo draftOrigin = (DraftOriginInfo) this.draftOriginAdapter.adapt(draftModel.draftOrigin);
        TripleAttributes textPersistenceData = (TripleAttributes) this.textPersistenceDataAdapter.adapt(draftModel.unschematizedTextPersistenceData);
        Boolean shareToFacebook = (Boolean) this.shareToFacebookAdapter.adapt(draftModel.isShareToFacebook);
        Boolean voiceoverEnabled = (Boolean) this.voiceoverEnabledAdapter.adapt(draftModel.isVoiceoverEnabled);
        CoverPhotoInfo coverPhotoMetadata = (CoverPhotoInfo) this.coverPhotoMetadataAdapter.adapt(draftModel.coverPhotoMetadata);
        Integer speedCurvePreset = (Integer) this.speedCurvePresetAdapter.adapt(draftModel.speedCurvePreset);
        List recentColorList = getList(this.recentColorListAdapter, draftModel.recentColorList);
        NullChecks.checkNotNull(recentColorList, 0);
        // None of the basel fields is checked, so any of them may reach the result as null.
        BaselVideoCompositionModel baselVideoCompositionModel = (BaselVideoCompositionModel) this.baselVideoCompositionAdapter.adapt(draftModel.unschematizedBaselVideoCompositionModel);
        List baselVideoElements = getList(this.baselVideoElementsAdapter, draftModel.unschematizedBaselVideoElements);
        List baselTemplateOverlayElements = getList(this.baselTemplateOverlayElementsAdapter, draftModel.unschematizedBaselTemplateOverlayElements);
        ReframeItemMetadata reframeItemMetadata = (ReframeItemMetadata) this.reframeItemMetadataAdapter.adapt(draftModel.reframeItemMetadata);
        SchematizedClipsTimelineSettings clipsTimelineSettings = (SchematizedClipsTimelineSettings) this.clipsTimelineSettingsAdapter.adapt(draftModel.clipsTimelineSettings);
        long lastExportTime = CommonUtils.toLong(this.lastExportTimeAdapter.adapt(draftModel.lastExportTime));
        TiltModel videoElementMetadata = (TiltModel) this.videoElementMetadataAdapter.adapt(draftModel.videoElementMetadata);
        List generatedCaptions = getList(this.generatedCaptionsAdapter, draftModel.generatedCaptions);
        List generatedCaptionTracks = getList(this.generatedCaptionTracksAdapter, draftModel.generatedCaptionTracks);
        long durationLimitMs = CommonUtils.toLong(this.durationLimitAdapter.adapt(draftModel.durationLimitMs));
        AspectRatioInfo outputAspectRatio = (AspectRatioInfo) this.outputAspectRatioAdapter.adapt(draftModel.outputAspectRatio);
        Integer brightness = (Integer) this.brightnessAdapter.adapt(draftModel.brightness);
        SegmentSubject backgroundGradient = (SegmentSubject) this.backgroundGradientAdapter.adapt(draftModel.backgroundGradient);
        String teleprompterScript = getString(this.teleprompterScriptAdapter, draftModel.teleprompterScript);
        String baselKitId = getString(this.baselKitIdAdapter, draftModel.baselKitId);
        String baselPrescanBindings = getString(this.baselPrescanBindingsAdapter, draftModel.baselPrescanBindings);
        List clockEntries = draftModel.clockEntries;
        // The draft's vector clock entries are bumped using a hash of the mapper's UserSession.
        // The bumped list replaces the draft's entries in the result, and no adapter can override
        // it.
        ArrayList bumpedClock = VectorClockUtils.bumpClock(VectorClockUtils.computeSessionHash(this.userSession), clockEntries);
        List importFallbacks = getList(this.importFallbacksAdapter, draftModel.importFallbacks);
        List extensionDrops = getList(this.extensionDropsAdapter, draftModel.extensionDrops);
        String autoTagSession = getString(this.autoTagSessionAdapter, draftModel.autoTagSession);
        String baselAssistantConversationId = getString(this.baselAssistantConversationIdAdapter, draftModel.baselAssistantConversationId);
        String baselAssistantAttachmentId = getString(this.baselAssistantAttachmentIdAdapter, draftModel.baselAssistantAttachmentId);
        // The literal nulls and the final false are written into every built draft regardless of
        // the input or the adapters. Positional arguments must match the constructor's parameter
        // order exactly.
        return new SchematizedClipsDraft(baselVideoCompositionModel, clipsTemplateInfo, commentQuiz, contentSchedulingMetadata,
                location, coverPhotoSquareCrop, genAiDetectionMethod, commentPoll, shoppingMetadata, audioTranslationsInfo,
                videoCropInfo, loggingInfo, postCaptureEdits, brandedContentInfo, remixInfo, textPersistenceData,
                videoElementMetadata, bioProduct, trialParams, linkedMedia, newFundraiserInfo, filterLevel, audioTrack,
                audioOverlay, backgroundGradient, draftOrigin, draftSaveMetadata, track, longformReelMetadata,
                outputAspectRatio, reelLinkedLongform, coverPhotoMetadata, clipsTimelineSettings, coverPhotoAsset,
                clipsCreationType, audience, mediaType, reframeItemMetadata, upcomingEventImpl, existingFundraiser,
                earlyAccess, autoResharingToStoryOverride, shareToFacebook, voiceoverEnabled, brightness, speedCurvePreset,
                timestamp, sessionId, clipsCaption, locationName, originalDestinationType, null, fundedContentDealId,
                collaboratorId, musicTitle, originalAudioTitle, secretCode, secretCodeHint, linkedSeriesId, textOverlayId,
                linkedHighlightId, highlightMediaId, fundraiserUserId, ctaLabel, dutyLabel, captionStyleValue, gestureLabel,
                speedLabel, genAiTrackingToken, baselKitId, baselPrescanBindings, teleprompterScript, longformTitle, null,
                autoTagSession, baselAssistantConversationId, baselAssistantAttachmentId, items, musicOverlays, stickerList,
                hashtags, recentColorList, mediaList, peopleTags, null, locations, targetProfiles, productLinks, stickers,
                clipsMultipleAudioSegments, audioEffects, productTags, ctaItems, null, baselVideoElements,
                baselTemplateOverlayElements, generatedCaptions, generatedCaptionTracks, bumpedClock, importFallbacks,
                extensionDrops, null, maxDurationInMs, startTime, durationLimitMs, lastExportTime, shareToFeed,
                templateDisabled, draftForPostedClip, vcrStickerAdded, remixLayoutEnabled, captionDisabled, collabEnabled,
                trendingEnabled, hideLikes, autoResharingToStory, overlayEnabled, soundEnabled, stitchEnabled,
                originalContentReview, greenScreenEnabled, pinned, closedCaptionsEnabled, thirdPartyDownloadsEnabled,
                maskEnabled, visibilityEnabled, false);
    }

    /**
     * Sets the template info and text overlay id overrides to ItemsSupplier(null), so the next
     * buildModel writes null for both instead of the draft's values.
     */
    public void clearNullableFields() {
        this.clipsTemplateInfoAdapter = new ItemsSupplier(null);
        this.textOverlayIdAdapter = new ItemsSupplier(null);
    }

    /**
     * buildModel checks the adapted track with checkNotNull, so a null track set here does not
     * pass that check.
     */
    public void setTrack(TrackModel track) {
        this.musicTrackAdapter = new ItemsSupplier(track);
    }

    /**
     * The list must be non-null. It then feeds both the media entry's items and the draft's
     * top-level items in buildModel.
     */
    public void setItemList(List itemList) {
        NullChecks.requireNonNull(itemList);
        this.itemListAdapter = new ItemsSupplier(itemList);
    }

    /**
     * Each typed shortcut calls adapt once and casts the result, so a wrong override type surfaces
     * as ClassCastException in the caller.
     */
    public static String getString(ValueAdapter adapter, Object dataClazz) {
        return (String) adapter.adapt(dataClazz);
    }

    public static List getList(ValueAdapter adapter, Object dataClazz) {
        return (List) adapter.adapt(dataClazz);
    }

    /**
     * Boxes the primitive for adapt and unboxes the result, so a null result throws
     * NullPointerException. Example: with AbsentValue and value true, the draft value true is
     * returned.
     */
    public static boolean getBoolean(ValueAdapter adapter, boolean value) {
        return ((Boolean) adapter.adapt(Boolean.valueOf(value))).booleanValue();
    }
}
