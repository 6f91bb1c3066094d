/*
 * Checks whether a feed draft rebuilt from a FeedDraft2 serializes the same way as the
 * PendingMedia it should mirror, then reports the outcome on a performance marker. invokeSuspend
 * first builds the expected payload from the draft and its carousel drafts, optionally overlaying
 * fields from a base draft. It then maps every FeedDraft2 setting and item onto a fresh
 * PendingMedia and serializes that as the actual payload. The two JSON trees are compared key by
 * key, and the child items are matched by their "key" value. Mismatches that equal another draft's
 * values are set apart as known divergences. Counts, paths and up to 50 mismatch points go onto
 * one marker instance, and errors are only logged, not rethrown.
 */
package app.ui;

import com.dalnera.api.schemas.BrandedContentGatingInfo;
import com.dalnera.api.schemas.BrandedContentProjectMetadata;
import com.dalnera.api.schemas.LocationDict;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.fundraiser.NewFundraiserInfo;
import com.dalnera.model.mediatype.MediaType;
import com.dalnera.music.common.model.MusicAssetModel;
import com.dalnera.pendingmedia.model.BaselParams;
import com.dalnera.pendingmedia.model.BrandedContentTag;
import com.dalnera.pendingmedia.model.ClipsParams;
import com.dalnera.pendingmedia.model.EventTagLocation;
import com.dalnera.pendingmedia.model.EventTagMetadata;
import com.dalnera.pendingmedia.model.MVLinkInfo;
import com.dalnera.pendingmedia.model.PostSettingsParams;
import com.dalnera.pendingmedia.model.constants.BaselAssetType;
import com.dalnera.pendingmedia.model.constants.ShareType;
import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack;
import com.dalnera.unifieddatamodel.gallery.MediaUploadMetadata;
import com.dalnera.user.model.UpcomingEventImpl;
import com.dalnera.wellbeing.fundraiser.model.ExistingStandaloneFundraiserForFeedModel;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

import X.C4S;
import X._232;
import X._2cc;
import X._2cf;
import X._3jz;
import X.kpk;

/**
 * A two-argument suspend block that captures seven values at construction and runs the whole
 * parity check in one invokeSuspend pass with no suspension points. Every result goes to the
 * marker or the debug log, and the block returns Unit.
 */
public final class FeedDraftParityCheck extends _2cc implements kpk {
    /**
     * Source of every value copied onto the rebuilt PendingMedia, and of the draftId used when
     * hashing values and paths for the report.
     */
    public final FeedDraft2 feedDraft;
    /**
     * Optional draft whose serialized values replace the ParityFieldList fields in the expected
     * payload; null skips that overlay.
     */
    public final PendingMedia baseDraft;
    /**
     * Unboxed once a report is made: 1 is annotated as "publish" and any other value as "save".
     */
    public final Integer trigger;
    /**
     * The draft whose own serialization, together with carouselDrafts, forms the expected payload;
     * isInCarousel on it decides whether the first carousel draft is used when classifying
     * divergences.
     */
    public final PendingMedia draft;
    /**
     * Optional draft whose serialized values can mark a top-level mismatch as a known divergence;
     * null turns that check off.
     */
    public final PendingMedia otherDraft;
    /**
     * Passed to DraftPayload.fromDraft with the draft; its first element is the second comparison
     * source for known divergences.
     */
    public final ArrayList carouselDrafts;
    /**
     * Only its userSession is read, both for the session match flag and when items are applied to
     * the rebuilt media.
     */
    public final AlbumDraftManager shadowContext;

    /**
     * Stores the captured values unchanged; the fields are final, so create builds a new instance
     * rather than rebinding this one.
     */
    public FeedDraftParityCheck(PendingMedia draft, PendingMedia baseDraft,
                                PendingMedia otherDraft, FeedDraft2 feedDraft,
                                AlbumDraftManager shadowContext, Integer trigger,
                                ArrayList carouselDrafts, _2cf continuation) {
        super(2, continuation);
        this.shadowContext = shadowContext;
        this.trigger = trigger;
        this.draft = draft;
        this.carouselDrafts = carouselDrafts;
        this.baseDraft = baseDraft;
        this.feedDraft = feedDraft;
        this.otherDraft = otherDraft;
    }

    /**
     * Returns a new instance holding the same seven captured values but bound to the given
     * continuation; the obj argument is ignored.
     */
    @Override
    public final _2cf create(Object obj, _2cf continuation) {
        AlbumDraftManager albumDraftManager = this.shadowContext;
        Integer triggerValue = this.trigger;
        PendingMedia draftMedia = this.draft;
        ArrayList carouselList = this.carouselDrafts;
        PendingMedia baseMedia = this.baseDraft;
        FeedDraft2 sourceDraft = this.feedDraft;
        PendingMedia otherMedia = this.otherDraft;
        return new FeedDraftParityCheck(
                draftMedia, baseMedia, otherMedia, sourceDraft, albumDraftManager, triggerValue, carouselList,
                continuation);
    }

    /**
     * Builds the coroutine for continuation and obj, then runs invokeSuspend on it with Unit as
     * the resume value, so its result is always Unit.INSTANCE from the return statements below.
     */
    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FeedDraftParityCheck) ComposerUtils.createCoroutine(continuation, obj, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The report variables declared below are only assigned inside the first try; its catch block
     * returns, so they are definitely set by the time the report runs.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        _3jz.A01(obj);
        AlbumDraftManager albumDraftManager = this.shadowContext;
        Number triggerNumber = this.trigger;
        PendingMedia draftMedia = this.draft;
        ArrayList carouselList = this.carouselDrafts;
        PendingMedia baseMedia = this.baseDraft;
        FeedDraft2 sourceDraft = this.feedDraft;
        PendingMedia otherMedia = this.otherDraft;
        int sessionMatch;
        int itemCount;
        int comparedCount;
        ArrayList mismatches;
        ArrayList knownDivergences;
        try {
            // Expected side of the comparison: the existing draft serialized together with its
            // carousel drafts.
            DraftPayload expectedPayload = DraftPayload.fromDraft(draftMedia, carouselList);
            if (baseMedia != null) {
                // Carry the listed fields over from the base draft into the expected payload
                List fieldList = ParityFieldList.fields;
                C4S.A0Z(fieldList);
                JSONObject baseJson = BundleUtils2.parseJsonObject(DraftSerializer.serialize(baseMedia));
                JSONObject mergedJson = BundleUtils2.parseJsonObject(expectedPayload.json);
                Iterator fieldIterator = fieldList.iterator();
                while (fieldIterator.hasNext()) {
                    String field = ComposerUtils.nextString(fieldIterator);
                    // A field the base draft has overrides the expected value, and a field it
                    // lacks is removed, so the expected JSON follows the base draft for every
                    // listed key. For example, a base caption "hi" replaces an expected caption
                    // "yo", while a missing "location" in the base drops it from the expected
                    // JSON.
                    Object baseValue = baseJson.opt(field);
                    if (baseValue != null) {
                        mergedJson.put(field, baseValue);
                    } else {
                        mergedJson.remove(field);
                    }
                }
                String mergedString = ComposerUtils.toJsonString(mergedJson);
                List carouselPayloads = expectedPayload.carouselPayloads;
                C4S.A0Z(carouselPayloads);
                // A new DraftPayload is built so that the merged JSON string travels with the
                // unchanged carousel payloads.
                expectedPayload = new DraftPayload();
                expectedPayload.json = mergedString;
                expectedPayload.carouselPayloads = carouselPayloads;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            UserSession userSession = albumDraftManager.userSession;
            // Stored as 0 or 1 because it is reused below as an int argument and as the default
            // for an upcoming event's enabled flag.
            sessionMatch = ComposerUtils.matchesSession(sourceDraft, userSession) ? 1 : 0;
            String pendingMediaId = sourceDraft.pendingMediaId;
            // The rebuilt media needs this id as its own identity; without it the check ends in
            // the catch block and only the error is reported.
            if (pendingMediaId == null) {
                throw ComposerUtils.newIllegalStateException("A FeedDraft without a pendingMediaId names no post");
            }
            // The rebuilt media starts empty and receives each FeedDraft2 value in turn; any
            // setting not copied here stays at its PendingMedia default and can then show as a
            // mismatch.
            PendingMedia shadowMedia = new PendingMedia(pendingMediaId);
            ShareType shareType = ShareType.FEED;
            shadowMedia.shareType = shareType;
            shadowMedia.caption = sourceDraft.caption;
            shadowMedia.thumbnailPath = sourceDraft.thumbnailPath;
            shadowMedia.isEdited = sourceDraft.isEdited;
            String entryPointName = sourceDraft.entryPointName;
            // An unknown or null entry point name leaves the entry point null instead of failing;
            // the first constant whose name matches wins.
            CameraEntryPoint cameraEntryPoint = null;
            if (entryPointName != null) {
                for (CameraEntryPoint candidate : CameraEntryPoint.values()) {
                    if (ListFactory3.enumNameEquals(candidate, entryPointName)) {
                        cameraEntryPoint = candidate;
                        break;
                    }
                }
            }
            shadowMedia.entryPoint = cameraEntryPoint;
            // A null position leaves the PendingMedia default in place rather than writing zero.
            Number position = sourceDraft.position;
            if (position != null) {
                shadowMedia.position = position.intValue();
            }
            shadowMedia.allowReshare = sourceDraft.allowReshare;
            // Matched against each constant's toString(); an unmatched name yields a null feed
            // type.
            String feedTypeName = sourceDraft.feedType;
            FeedType feedType = null;
            if (feedTypeName != null) {
                for (FeedType candidate : FeedType.values()) {
                    if (feedTypeName.equals(candidate.toString())) {
                        feedType = candidate;
                        break;
                    }
                }
            }
            shadowMedia.feedType = feedType;
            AudioOverlayTrack audioOverlayTrack = sourceDraft.audioTrack;
            if (audioOverlayTrack != null) {
                MusicAssetModel musicAssetModel = audioOverlayTrack.musicAssetModel;
                // Music info is only touched when an audio track exists; a track without a music
                // asset sets it to null explicitly, and start time and duration are boxed from the
                // track.
                shadowMedia.setMusicInfo(musicAssetModel != null
                        ? FlattenedMusicBuilder.build(
                        ColorMode2.DEFAULT, musicAssetModel,
                        Integer.valueOf(audioOverlayTrack.startTime),
                        Integer.valueOf(audioOverlayTrack.duration),
                        null) : null);
            }
            shadowMedia.isPrivate = sourceDraft.isPrivate;
            shadowMedia.isMuted = sourceDraft.isMuted;
            DraftSettings draftSettings = sourceDraft.settings;
            shadowMedia.autoShare = draftSettings.autoShare;
            DraftPoll draftPoll = draftSettings.poll;
            DraftQuiz draftQuiz = draftSettings.quiz;
            CompositeGating compositeGating;
            // Composite gating stays null unless at least one of poll, quiz or comment prompt is
            // present; each present part is built independently and absent parts are passed as
            // null.
            if (draftPoll == null && draftQuiz == null && !draftSettings.hasCommentPrompt) {
                compositeGating = null;
            } else {
                PollStickerModel2 pollSticker = null;
                QuestionAnalyticsDict questionAnalyticsDict = null;
                // Each poll option string becomes a TaggedUser2 with only its third argument set,
                // in the order of the draft's option list.
                if (draftPoll != null) {
                    ContentGatingBuilder pollBuilder = PollSticker.createEmpty();
                    pollBuilder.question = draftPoll.question;
                    List pollOptions = draftPoll.options;
                    ArrayList pollOptionItems = ComposerUtils.newArrayList();
                    Iterator optionIterator = pollOptions.iterator();
                    while (optionIterator.hasNext()) {
                        String option = ComposerUtils.nextString(optionIterator);
                        pollOptionItems.add(new TaggedUser2(null, null, option));
                    }
                    pollBuilder.taggedUsers = pollOptionItems;
                    String color = draftPoll.color;
                    if (color != null) {
                        pollBuilder.color = GatingTypeParser.parse(color);
                    }
                    // A duration that does not parse falls back to the unrecognized-value constant
                    // handed to parseEnum.
                    String duration = draftPoll.duration;
                    if (duration != null) {
                        pollBuilder.duration = (GatingType) ResultFactory.
                                parseEnum(duration, GatingType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    }
                    pollSticker = pollBuilder.build();
                }
                // Quiz options are wrapped the same way as poll options; viewer answer, quiz id
                // and answer counts are left null since a draft has none.
                if (draftQuiz != null) {
                    String quizQuestion = draftQuiz.question;
                    List quizOptions = draftQuiz.options;
                    ArrayList quizOptionItems = ComposerUtils.newArrayList();
                    Iterator optionIterator = quizOptions.iterator();
                    while (optionIterator.hasNext()) {
                        String option = ComposerUtils.nextString(optionIterator);
                        quizOptionItems.add(new TaggedUser2(null, null, option));
                    }
                    Integer answerIndex = draftQuiz.answerIndex;
                    questionAnalyticsDict = new QuestionAnalyticsDict("XDTCommentQuizDict");
                    questionAnalyticsDict.answerIndex = answerIndex;
                    questionAnalyticsDict.options = quizOptionItems;
                    questionAnalyticsDict.question = quizQuestion;
                    questionAnalyticsDict.viewerAnswerIndex = null;
                    questionAnalyticsDict.quizId = null;
                    questionAnalyticsDict.answerCounts = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                // The comment prompt carries no data; only whether it exists is copied.
                CommentPrompt commentPrompt = draftSettings.hasCommentPrompt
                        ? new CommentPrompt(null, null, null) : null;
                compositeGating = new CompositeGating(commentPrompt, questionAnalyticsDict, pollSticker);
            }
            shadowMedia.compositeGating = compositeGating;
            shadowMedia.composerState.allowComments = draftSettings.allowComments;
            List taggedAccounts = draftSettings.taggedAccounts;
            // An empty tag list is stored as null, so the rebuilt media holds null rather than an
            // empty list when nothing is tagged.
            shadowMedia.taggedAccounts = taggedAccounts.isEmpty() ? null : taggedAccounts;
            DraftOrgCta draftOrgCta = draftSettings.eventTag;
            if (draftOrgCta != null) {
                ClipsParams clipsParams = shadowMedia.clipsParams;
                Long locationId = draftOrgCta.locationId;
                // A location object is made when either the id or the name is set; with both null
                // the event tag has no location.
                EventTagLocation eventTagLocation = (locationId != null ||
                        draftOrgCta.locationName != null) ?
                        new EventTagLocation(locationId, draftOrgCta.locationName) : null;
                String title = draftOrgCta.title;
                long timestamp = draftOrgCta.timestamp;
                Long maxAttendees = draftOrgCta.maxAttendees;
                String ctaUrl = draftOrgCta.ctaUrl;
                String description = draftOrgCta.description;
                C4S.A0c(title, 0);
                EventTagMetadata eventTagMetadata = new EventTagMetadata();
                eventTagMetadata.title = title;
                eventTagMetadata.timestamp = timestamp;
                eventTagMetadata.maxAttendees = maxAttendees;
                eventTagMetadata.ctaUrl = ctaUrl;
                eventTagMetadata.location = eventTagLocation;
                eventTagMetadata.description = description;
                eventTagMetadata.extras = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                clipsParams.eventTagMetadata = eventTagMetadata;
            }
            // The location is built up one field at a time through toBuilder copies, starting from
            // an all-null LocationDict, so each step keeps the fields set before it.
            DraftLocation draftLocation = draftSettings.location;
            if (draftLocation != null) {
                LocationDict emptyLocation = new LocationDict(
                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null);
                LocationDictBuilder nameBuilder = emptyLocation.toBuilder();
                nameBuilder.name = draftLocation.name;
                LocationDict namedLocation = nameBuilder.build();
                LocationDictBuilder addressBuilder = namedLocation.toBuilder();
                addressBuilder.address = draftLocation.address;
                LocationDict addressedLocation = addressBuilder.build();
                LocationDictBuilder latitudeBuilder = addressedLocation.toBuilder();
                latitudeBuilder.latitude = draftLocation.latitude;
                LocationDict latitudeLocation = latitudeBuilder.build();
                LocationDictBuilder longitudeBuilder = latitudeLocation.toBuilder();
                longitudeBuilder.longitude = draftLocation.longitude;
                LocationDict longitudeLocation = longitudeBuilder.build();
                LocationDictBuilder placeBuilder = longitudeLocation.toBuilder();
                placeBuilder.placeId = draftLocation.placeId;
                LocationDict locationDict = placeBuilder.build();
                // City is applied only when present, so a null city leaves the earlier fields of
                // the built dict as they are.
                String city = draftLocation.city;
                if (city != null) {
                    LocationDictBuilder cityBuilder = locationDict.toBuilder();
                    cityBuilder.city = city;
                    locationDict = cityBuilder.build();
                }
                shadowMedia.location = locationDict;
            }
            String mvLinkTitle = draftSettings.mvLinkTitle;
            // The link info is null only when title, URL and source are all null; any one of them
            // being set creates it with the others possibly null.
            shadowMedia.mvLinkInfo = (mvLinkTitle == null && draftSettings.mvLinkUrl == null &&
                    draftSettings.mvLinkSource == null) ? null :
                    new MVLinkInfo(mvLinkTitle, draftSettings.mvLinkUrl, draftSettings.mvLinkSource, null);
            PostSettingsParams postSettingsParams = shadowMedia.postSettings;
            ContentSchedulingMetadata scheduling = draftSettings.scheduling;
            // Post settings are edited in place on the rebuilt media's own PostSettingsParams
            // object; scheduling is only set when present.
            if (scheduling != null) {
                postSettingsParams.schedulingItem = new PostSettingsItem(scheduling.scheduledAt,
                        scheduling.scheduleKind, scheduling.timeZone);
            }
            postSettingsParams.hideLikes = draftSettings.hideLikes;
            postSettingsParams.disableComments = draftSettings.disableComments;
            List productTags = draftSettings.productTags;
            // As with tagged accounts, an empty product tag list is stored as null.
            postSettingsParams.productTags = productTags.isEmpty() ? null : productTags;
            postSettingsParams.sponsored = draftSettings.sponsored;
            postSettingsParams.shareToStory = draftSettings.shareToStory;
            postSettingsParams.shareToReels = draftSettings.shareToReels;
            postSettingsParams.allowShare = draftSettings.allowShare;
            DraftAudience draftAudience = draftSettings.audience;
            if (draftAudience != null) {
                shadowMedia.newFundraiserInfo = new NewFundraiserInfo(
                        draftAudience.title, draftAudience.subtitle, draftAudience.description,
                        null, draftAudience.beneficiaryName, draftAudience.currencyCode,
                        draftAudience.ctaText, draftAudience.shareUrl, draftAudience.donors,
                        draftAudience.goalAmount, draftAudience.donationCount, draftAudience.isEnabled,
                        draftAudience.showProgress);
            }
            FeedExistingFundraiser feedExistingFundraiser = draftSettings.fundraiser;
            if (feedExistingFundraiser != null) {
                String beneficiaryShortName = feedExistingFundraiser.beneficiaryShortName;
                String formattedGoalAmount = feedExistingFundraiser.formattedGoalAmount;
                // Null beneficiary name or goal amount becomes an empty string, because this model
                // is given non-null strings here.
                shadowMedia.existingFundraiser = new ExistingStandaloneFundraiserForFeedModel(
                        feedExistingFundraiser.fundraiserId,
                        beneficiaryShortName == null ? "" : beneficiaryShortName,
                        formattedGoalAmount != null ? formattedGoalAmount : "",
                        null);
            }
            String originName = draftSettings.originName;
            if (originName != null) {
                shadowMedia.composerState.origin = ComposerOrigin.parse(originName);
            }
            String audienceTypeName = draftSettings.audienceTypeName;
            BuddiesAudience buddiesAudience;
            // Falls back to DEFAULT both when no name is stored and when the stored name does not
            // parse.
            if (audienceTypeName == null || (buddiesAudience = BuddiesAudience.parse(audienceTypeName)) == null) {
                buddiesAudience = BuddiesAudience.DEFAULT;
            }
            shadowMedia.buddiesAudience = buddiesAudience;
            UpcomingEvent2 upcomingEvent2 = draftSettings.upcoming;
            if (upcomingEvent2 != null) {
                String eventName = upcomingEvent2.name;
                // An event without its own enabled flag takes the session match flag as default; a
                // null start time becomes 0 and a null description becomes "".
                boolean eventEnabled = ComposerUtils.booleanOrDefault(upcomingEvent2.isEnabled, sessionMatch != 0);
                Number startTime = upcomingEvent2.startTime;
                long startTimeValue = startTime == null ? 0L : startTime.longValue();
                String eventDescription = upcomingEvent2.description;
                String description = eventDescription == null ? "" : eventDescription;
                UpcomingEventType upcomingEventType = UpcomingEventType.parse(upcomingEvent2.typeName);
                C4S.A0c(eventName, 0);
                UpcomingEventImpl upcomingEventImpl = new UpcomingEventImpl(upcomingEventType, null, null, null,
                        null, null, null, null, eventName, description, startTimeValue, eventEnabled);
                UpcomingEventBuilder upcomingEventBuilder = new UpcomingEventBuilderImpl(upcomingEventImpl);
                upcomingEventBuilder.reminder = upcomingEvent2.reminder;
                shadowMedia.upcomingEvent = upcomingEventBuilder.build();
            }
            BrandedContentDraft brandedContentDraft = draftSettings.branded;
            if (brandedContentDraft != null) {
                // Tags keep the order of the draft's tag list; an empty result is stored as null
                // below.
                ArrayList brandedTags = ComposerUtils.newArrayList();
                for (FeedBrandedContentTag feedBrandedContentTag
                        : (List<FeedBrandedContentTag>) brandedContentDraft.tags) {
                    BrandedContentTag brandedContentTag = new BrandedContentTag();
                    brandedContentTag.sponsorId = feedBrandedContentTag.sponsorId;
                    String tagName = feedBrandedContentTag.name;
                    C4S.A0c(tagName, 0);
                    brandedContentTag.name = tagName;
                    brandedContentTag.permission = feedBrandedContentTag.permission;
                    brandedContentTag.isPending = feedBrandedContentTag.isPending;
                    brandedTags.add(brandedContentTag);
                }
                shadowMedia.brandedContentTags = brandedTags.isEmpty() ? null : brandedTags;
                FeedBrandedContentGatingInfo feedBrandedContentGatingInfo = brandedContentDraft.gatingInfo;
                if (feedBrandedContentGatingInfo != null) {
                    // A LinkedHashMap keeps the countries in the order the draft lists them.
                    LinkedHashMap countryAges = ComposerUtils.newLinkedHashMap();
                    for (FeedCountryMinimumAge feedCountryMinimumAge
                            : (List<FeedCountryMinimumAge>) feedBrandedContentGatingInfo.countryMinimumAges) {
                        ContextUtils.putEntry(feedCountryMinimumAge.countryCode, countryAges,
                                feedCountryMinimumAge.minimumAge);
                    }
                    shadowMedia.brandedContentGatingInfo = new BrandedContentGatingInfo(
                            feedBrandedContentGatingInfo.defaultAge,
                            feedBrandedContentGatingInfo.selectedCategory,
                            null, feedBrandedContentGatingInfo.countryBlockData,
                            countryAges);
                }
                BrandedProjectDraft brandedProjectDraft = brandedContentDraft.projectDraft;
                if (brandedProjectDraft != null) {
                    // An unrecognized kind maps to the fallback constant, while a null visibility
                    // name stays null instead of being parsed.
                    BrandedProjectKind brandedProjectKind = (BrandedProjectKind) ResultFactory.
                            parseEnum(brandedProjectDraft.kind,
                                    BrandedProjectKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    String projectName = brandedProjectDraft.projectName;
                    C4S.A0c(projectName, sessionMatch);
                    String projectUrl = brandedProjectDraft.projectUrl;
                    String companyName = brandedProjectDraft.companyName;
                    String brandName = brandedProjectDraft.brandName;
                    String categoryName = brandedProjectDraft.categoryName;
                    String logoUrl = brandedProjectDraft.logoUrl;
                    String visibilityName = brandedProjectDraft.visibility;
                    BrandedProjectVisibility brandedProjectVisibility = visibilityName != null
                            ? (BrandedProjectVisibility) ResultFactory.parseEnum(visibilityName,
                            BrandedProjectVisibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) : null;
                    Boolean isLocked = brandedProjectDraft.isLocked;
                    shadowMedia.brandedContentProjectMetadata = new BrandedContentProjectMetadata(
                            brandedProjectVisibility, brandedProjectKind, isLocked, companyName, brandName,
                            categoryName, logoUrl, projectName, projectUrl);
                }
                shadowMedia.projectEnabled = brandedContentDraft.projectEnabled;
                shadowMedia.contentEnabled = brandedContentDraft.contentEnabled;
            }
            shadowMedia.isBusinessPost = draftSettings.isBusinessPost;
            BioProduct bioProduct = draftSettings.bioProduct;
            // The loop has no break, so when several candidates encode to the same type code the
            // last one wins; no match leaves the product type null.
            if (bioProduct != null) {
                Integer[] productTypes = IntConstants.valuesOf(4);
                Integer productType = null;
                for (Integer candidate : productTypes) {
                    if (EnumCodec.encode(candidate).equals(bioProduct.typeCode)) {
                        productType = candidate;
                    }
                }
                shadowMedia.supplementaryInfo = new SupplementaryInfo(bioProduct.category, productType,
                        bioProduct.productId, bioProduct.title, bioProduct.subtitle, bioProduct.url,
                        bioProduct.count, bioProduct.enabled);
            }
            shadowMedia.allowSharing = draftSettings.allowSharing;
            // A null first item covers an empty item list, which then takes the carousel branch
            // with no children.
            FeedDraftItem firstItem = (FeedDraftItem) ListUtils5.firstOrNull(sourceDraft.items);
            // The draft is treated as single-media when its first item shares the draft's own
            // pendingMediaId; the item's edits and media then go straight onto the rebuilt media.
            if (firstItem != null && C4S.areEqual(firstItem.media.pendingMediaId, sourceDraft.pendingMediaId)) {
                // Single-media draft: the first item is the post itself
                shadowMedia.baselParams = FeedDraftMediaMapper.buildBaselParams(sourceDraft, firstItem.mediaEditInfo);
                FeedDraftMediaMapper.applyItem(userSession, shadowMedia, firstItem);
            } else {
                // Carousel path: the parent gets no item edit info, and each item becomes a child
                // PendingMedia linked through parentMediaKey.
                shadowMedia.mediaType = MediaType.CAROUSEL;
                shadowMedia.baselParams = FeedDraftMediaMapper.buildBaselParams(sourceDraft, null);
                MediaUploadMetadata mediaUploadMetadata = sourceDraft.uploadMetadata;
                if (mediaUploadMetadata != null) {
                    shadowMedia.uploadMetadata = mediaUploadMetadata;
                }
                ArrayList children = ComposerUtils.newArrayList();
                for (FeedDraftItem item : (List<FeedDraftItem>) sourceDraft.items) {
                    String parentKey = shadowMedia.mediaKey;
                    String childId = item.media.pendingMediaId;
                    // A child without an id gets the empty string so the PendingMedia can still be
                    // constructed.
                    if (childId == null) {
                        childId = "";
                    }
                    PendingMedia child = new PendingMedia(childId);
                    child.shareType = shareType;
                    child.parentMediaKey = parentKey;
                    child.autoShare = item.itemSettings.autoShare;
                    DynamicRangeMode dynamicRange = DynamicRangeMode.SDR;
                    _232 emptyList = _232.A00;
                    BaselAssetType assetType = BaselAssetType.NONE;
                    // Every child starts from the same fixed BaselParams, with three empty-list
                    // arguments, NONE asset type and SDR range.
                    child.baselParams = new BaselParams(null, dynamicRange, assetType, null, null, null, null, null,
                            null, null, null, null, emptyList, emptyList, emptyList, null, emptyList, emptyList,
                            1080, 1920, 30, 25000000, 0, false, false, false);
                    String mediaEditInfo = item.mediaEditInfo;
                    if (mediaEditInfo != null) {
                        // Rebuilt with identical arguments except mediaEditInfo in the tenth
                        // position, so only children with edit info carry it.
                        child.baselParams = new BaselParams(null, dynamicRange, assetType, null, null, null, null,
                                null, null, mediaEditInfo, null, null, emptyList, emptyList, emptyList, null,
                                emptyList, emptyList, 1080, 1920, 30, 25000000, 0, false, false, false);
                    }
                    FeedDraftMediaMapper.applyItem(userSession, child, item);
                    children.add(child);
                }
                shadowMedia.setCarouselChildren(children);
            }
            // Actual side of the comparison: the rebuilt media serialized with its own carousel
            // items.
            DraftPayload actualPayload = DraftPayload.fromDraft(shadowMedia, shadowMedia.getCarouselItems());
            String firstCarouselSerialized = null;
            String otherSerialized;
            // The other draft and the first carousel draft are serialized only when they exist; a
            // null here disables that source when classifying divergences.
            if (otherMedia != null) {
                otherSerialized = DraftSerializer.serialize(otherMedia);
            } else {
                otherSerialized = null;
            }
            PendingMedia firstCarouselMedia = (PendingMedia) ListUtils5.firstOrNull(carouselList);
            // The first carousel draft is used only when the draft itself reports being in a
            // carousel.
            if (draftMedia.isInCarousel() && firstCarouselMedia != null) {
                firstCarouselSerialized = DraftSerializer.serialize(firstCarouselMedia);
            }
            String draftId = sourceDraft.draftId;
            C4S.A0c(draftId, 2);
            // Both payloads and every child payload are parsed into JSONObjects before any
            // comparison.
            JSONObject expectedJson = BundleUtils2.parseJsonObject(expectedPayload.json);
            JSONObject actualJson = BundleUtils2.parseJsonObject(actualPayload.json);
            List expectedChildPayloads = expectedPayload.carouselPayloads;
            C4S.A0c(expectedChildPayloads, 0);
            AbstractCollection expectedChildren = ComposerUtils.newArrayList();
            Iterator expectedPayloadIterator = expectedChildPayloads.iterator();
            while (expectedPayloadIterator.hasNext()) {
                expectedChildren.add(BundleUtils2.parseJsonObject(ComposerUtils.nextString(expectedPayloadIterator)));
            }
            List actualChildPayloads = actualPayload.carouselPayloads;
            C4S.A0c(actualChildPayloads, 0);
            AbstractCollection actualChildren = ComposerUtils.newArrayList();
            Iterator actualPayloadIterator = actualChildPayloads.iterator();
            while (actualPayloadIterator.hasNext()) {
                actualChildren.add(BundleUtils2.parseJsonObject(ComposerUtils.nextString(actualPayloadIterator)));
            }
            JSONObject otherJson;
            if (otherSerialized == null) {
                otherJson = null;
            } else {
                otherJson = BundleUtils2.parseJsonObject(otherSerialized);
            }
            JSONObject firstCarouselJson;
            if (firstCarouselSerialized == null) {
                firstCarouselJson = null;
            } else {
                firstCarouselJson = BundleUtils2.parseJsonObject(firstCarouselSerialized);
            }
            // Mismatches and known divergences are kept apart so the report can count and label
            // them separately.
            mismatches = ComposerUtils.newArrayList();
            knownDivergences = ComposerUtils.newArrayList();
            // Each top-level key is diffed alone, so its mismatches can be classified as a group
            // before they join the shared lists.
            List topLevelKeys = DraftFieldRegistry.allKeys;
            Iterator keyIterator = topLevelKeys.iterator();
            int topLevelCompared = 0;
            while (keyIterator.hasNext()) {
                String key = (String) keyIterator.next();
                ArrayList keyMismatches = ComposerUtils.newArrayList();
                // diffObjects returns how many values it compared, and that number is added to
                // topLevelCompared.
                topLevelCompared += JsonDiff.diffObjects(
                        "", draftId, Collections.singletonList(key), keyMismatches, expectedJson, actualJson);
                // Stays null, meaning an ordinary mismatch, unless one of the checks below
                // matches.
                Integer divergenceKind = null;
                // The "key" field itself is never classified as a divergence.
                if (!"key".equals(key)) {
                    List actualValues = JsonDiff.collectByPath(key, actualJson);
                    C4S.A0c(actualValues, 0);
                    // A key whose actual values are all empty, or that has no values, cannot be
                    // explained by another draft and stays unclassified.
                    boolean allEmpty = true;
                    Iterator valueIterator = actualValues.iterator();
                    while (valueIterator.hasNext()) {
                        if (!JsonDiff.isEmptyValue(valueIterator.next())) {
                            allEmpty = false;
                            break;
                        }
                    }
                    // A non-empty value that matches another draft is a known divergence
                    if (!allEmpty) {
                        // The other draft is tried first, so when both sources match, the other
                        // draft's kind is the one recorded.
                        if (otherJson != null && JsonDiff.areEquivalent(key, draftId, actualValues,
                                JsonDiff.collectByPath(key, otherJson))) {
                            divergenceKind = IntConstants.DIVERGENCE_BASE;
                        } else if (firstCarouselJson != null && JsonDiff.areEquivalent(key, draftId, actualValues,
                                JsonDiff.collectByPath(key, firstCarouselJson))) {
                            divergenceKind = IntConstants.DIVERGENCE_OTHER;
                        }
                    }
                }
                // The kind, the per-key mismatches and both shared lists go to
                // DivergenceCollector.collect, even when the per-key list is empty.
                DivergenceCollector.collect(divergenceKind, keyMismatches, mismatches, knownDivergences);
            }
            // With no children on either side the draft is compared as one flat item, using the
            // source fields that the top-level loop did not cover.
            if (expectedChildren.isEmpty() && actualChildren.isEmpty()) {
                ArrayList remainingKeys = ComposerUtils.newArrayList();
                for (Object source : DraftFieldRegistry.allSources) {
                    if (!topLevelKeys.contains(source)) {
                        remainingKeys.add(source);
                    }
                }
                // These extra keys are diffed straight into mismatches, so none of them can become
                // a known divergence.
                comparedCount = topLevelCompared + JsonDiff.diffObjects(
                        "", draftId, remainingKeys, mismatches, expectedJson, actualJson);
                // A flat draft counts as one item; in the carousel case the item count is the
                // number of expected children.
                itemCount = 1;
            } else {
                itemCount = expectedChildren.size();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Each side is indexed by child "key" in insertion order; the first child with a
                // key is kept and later ones are listed as duplicates.
                AbstractMap expectedByKey = ComposerUtils.newLinkedHashMap();
                AbstractCollection expectedDuplicates = ComposerUtils.newArrayList();
                Iterator expectedIterator = expectedChildren.iterator();
                int expectedUnkeyed = 0;
                while (expectedIterator.hasNext()) {
                    JSONObject child = (JSONObject) expectedIterator.next();
                    String childKey = child.optString("key");
                    // optString gives "" for a missing key, so missing and empty keys are counted
                    // together as unkeyed. For example, expected keys a, b, a, "" give the map {a,
                    // b}, duplicates [a] and one unkeyed child.
                    if (ContextUtils.stringLength(childKey) == 0) {
                        expectedUnkeyed++;
                    } else if (expectedByKey.containsKey(childKey)) {
                        expectedDuplicates.add(childKey);
                    } else {
                        expectedByKey.put(childKey, child);
                    }
                }
                AbstractMap actualByKey = ComposerUtils.newLinkedHashMap();
                AbstractCollection actualDuplicates = ComposerUtils.newArrayList();
                Iterator actualIterator = actualChildren.iterator();
                int actualUnkeyed = 0;
                while (actualIterator.hasNext()) {
                    JSONObject child = (JSONObject) actualIterator.next();
                    String childKey = child.optString("key");
                    if (ContextUtils.stringLength(childKey) == 0) {
                        actualUnkeyed++;
                    } else if (actualByKey.containsKey(childKey)) {
                        actualDuplicates.add(childKey);
                    } else {
                        actualByKey.put(childKey, child);
                    }
                }
                // Expected-side problems put the hashed key in the fourth argument and "-" in the
                // fifth; the actual-side loops below use the reverse order.
                Iterator expectedDuplicateIterator = expectedDuplicates.iterator();
                int expectedIssues = 0;
                while (expectedDuplicateIterator.hasNext()) {
                    String childKey = ComposerUtils.nextString(expectedDuplicateIterator);
                    mismatches.add(new ReferenceRecord(IntConstants.CHILD_MISSING,
                            null, "children", JsonDiff.hashValue(childKey, draftId), "-"));
                    expectedIssues++;
                }
                // Unkeyed children have no key, so each is recorded with the hash of the empty
                // string.
                for (int index = 0; index < expectedUnkeyed; index++) {
                    mismatches.add(new ReferenceRecord(IntConstants.CHILD_MISSING_EMPTY,
                            null, "children", JsonDiff.hashValue("", draftId), "-"));
                    expectedIssues++;
                }
                Iterator actualDuplicateIterator = actualDuplicates.iterator();
                int actualIssues = 0;
                while (actualDuplicateIterator.hasNext()) {
                    String childKey = ComposerUtils.nextString(actualDuplicateIterator);
                    mismatches.add(new ReferenceRecord(IntConstants.CHILD_MISSING,
                            null, "children", "-", JsonDiff.hashValue(childKey, draftId)));
                    actualIssues++;
                }
                for (int index = 0; index < actualUnkeyed; index++) {
                    mismatches.add(new ReferenceRecord(IntConstants.CHILD_MISSING_EMPTY,
                            null, "children", "-", JsonDiff.hashValue("", draftId)));
                    actualIssues++;
                }
                // Every duplicate and unkeyed child counts as one comparison before the keyed
                // children are added.
                int childCompared = expectedIssues + actualIssues;
                AbstractCollection sharedExpectedOrder = ComposerUtils.newArrayList();
                // Each expected key counts once; keys present on both sides are gathered in
                // expected order for the order and field checks.
                Iterator expectedKeyIterator = AtomicFactory.iterateKeys(expectedByKey);
                while (expectedKeyIterator.hasNext()) {
                    String childKey = ComposerUtils.nextString(expectedKeyIterator);
                    childCompared++;
                    if (actualByKey.containsKey(childKey)) {
                        sharedExpectedOrder.add(childKey);
                    } else {
                        mismatches.add(new ReferenceRecord(IntConstants.CHILD_ONLY_BASE,
                                null, "children", JsonDiff.hashValue(childKey, draftId), "-"));
                    }
                }
                AbstractCollection sharedActualOrder = ComposerUtils.newArrayList();
                Iterator actualKeyIterator = AtomicFactory.iterateKeys(actualByKey);
                while (actualKeyIterator.hasNext()) {
                    String childKey = ComposerUtils.nextString(actualKeyIterator);
                    // Shared keys were counted in the expected loop, so only keys found solely on
                    // the actual side add to the count here.
                    if (expectedByKey.containsKey(childKey)) {
                        sharedActualOrder.add(childKey);
                    } else {
                        childCompared++;
                        mismatches.add(new ReferenceRecord(IntConstants.CHILD_ONLY_OTHER,
                                null, "children", "-", JsonDiff.hashValue(childKey, draftId)));
                    }
                }
                // Compares the order of shared keys only, so missing or extra children cannot
                // trigger it. For example, expected a,b,c and actual c,a,b give one ORDER record
                // holding hashes of "a,b,c" and "c,a,b".
                if (!sharedExpectedOrder.equals(sharedActualOrder)) {
                    mismatches.add(new ReferenceRecord(IntConstants.ORDER,
                            null, "children",
                            JsonDiff.hashValue(ListUtils5.joinToString(",", "", "", sharedExpectedOrder), draftId),
                            JsonDiff.hashValue(ListUtils5.joinToString(",", "", "", sharedActualOrder), draftId)));
                }
                // Shared children are walked in expected order, and each one is looked up in both
                // maps by its key.
                Iterator sharedIterator = ContextUtils.iteratorOf(sharedExpectedOrder);
                while (sharedIterator.hasNext()) {
                    Object sharedKey = ContextUtils.nextElement(sharedIterator);
                    JSONObject expectedChild = (JSONObject) MapUtils2.getValue(sharedKey, expectedByKey);
                    JSONObject actualChild = (JSONObject) MapUtils2.getValue(sharedKey, actualByKey);
                    // The child field list is all sources except "key", which was already used for
                    // matching.
                    AbstractCollection childFields = ComposerUtils.newArrayList();
                    for (Object source : DraftFieldRegistry.allSources) {
                        if (!"key".equals(source)) {
                            childFields.add(source);
                        }
                    }
                    Iterator childFieldIterator = childFields.iterator();
                    int fieldCompared = 0;
                    while (childFieldIterator.hasNext()) {
                        String childField = ComposerUtils.nextString(childFieldIterator);
                        ArrayList fieldMismatches = ComposerUtils.newArrayList();
                        fieldCompared += JsonDiff.diffObjects(
                                "children[].", draftId, Collections.singletonList(childField),
                                fieldMismatches, expectedChild, actualChild);
                        Integer divergenceKind = null;
                        // A child caption counts as a known divergence when the expected child has
                        // one, the rebuilt child has none, it equals the rebuilt post's top-level
                        // caption, and a first carousel draft exists.
                        if ("caption".equals(childField)) {
                            Object expectedCaption = expectedChild.opt(childField);
                            Object actualCaption = actualChild.opt(childField);
                            if (firstCarouselJson != null && !JsonDiff.isEmptyValue(expectedCaption)
                                    && JsonDiff.isEmptyValue(actualCaption)
                                    && C4S.areEqual(expectedCaption, actualJson.opt("caption"))) {
                                divergenceKind = IntConstants.CAPTION_RESTORED;
                            }
                        }
                        DivergenceCollector.collect(divergenceKind, fieldMismatches, mismatches, knownDivergences);
                    }
                    childCompared += fieldCompared;
                }
                // The total joins top-level comparisons with every child-level comparison and
                // issue counted above.
                comparedCount = topLevelCompared + childCompared;
            }
        } catch (Exception error) {
            C4S.A0Y(triggerNumber);
            try {
                // Each report takes a fresh instance id from a shared counter, so concurrent
                // checks do not annotate the same marker instance.
                int instanceId = ParityMarkerCounter.counter.incrementAndGet();
                ExperimentHolder.getInstance().markerStart(993991810, instanceId);
                // Each annotation has its own try, so a failure in one still lets the other
                // annotation and the marker end run.
                try {
                    ExperimentHolder.getInstance().markerAnnotate(993991810, instanceId, "trigger",
                            triggerNumber.intValue() != 1 ? "save" : "publish");
                } catch (Exception ignored) {
                    // annotation failures are ignored
                }
                try {
                    ExperimentHolder.getInstance().markerAnnotate(993991810, instanceId, "error_type",
                            ComposerUtils.describeError(error));
                } catch (Exception ignored) {
                    // annotation failures are ignored
                }
                // The failure path ends the marker with a different status code from the success
                // path below.
                ExperimentHolder.getInstance().markerEnd(993991810, instanceId, (short) 3);
            } catch (Exception ignored) {
                // marker failures are ignored
            }
            // The exception is also logged, and the method returns Unit without going on to the
            // report.
            try {
                DebugLogger.logMessage("FeedDraftShadow", "parityCheck", error);
            } catch (Exception ignored) {
                // logging failures are ignored
            }
            return Unit.INSTANCE;
        }
        // Reached only when the comparison finished; any exception while reporting is caught by
        // the outer handler and logged.
        try {
            C4S.A0c(triggerNumber, sessionMatch);
            // Started even when the marker is off; markerEnd below is still called in that case.
            int instanceId = ParityMarkerCounter.counter.incrementAndGet();
            ExperimentHolder.getInstance().markerStart(993991810, instanceId);
            try {
                // All annotations are skipped when the marker is not on for this instance, which
                // saves building the path sets.
                if (ExperimentHolder.getInstance().isMarkerOn(993991810, instanceId)) {
                    ExperimentHolder.getInstance().markerAnnotate(993991810, instanceId, "trigger",
                            triggerNumber.intValue() != 1 ? "save" : "publish");
                    ExperimentHolder.getInstance().markerAnnotate(993991810, instanceId, StringTable.lookup(597),
                            itemCount);
                    ExperimentHolder.getInstance().markerAnnotate(993991810, instanceId, "compared_count",
                            comparedCount);
                    ExperimentHolder.getInstance().markerAnnotate(993991810, instanceId, "mismatch_count",
                            mismatches.size());
                    ExperimentHolder.getInstance().markerAnnotate(993991810, instanceId, "known_divergence_count",
                            knownDivergences.size());
                    MarkerLogger pathLogger = ExperimentHolder.getInstance();
                    // A LinkedHashSet removes repeated paths while keeping the order in which they
                    // were first seen.
                    LinkedHashSet mismatchedPaths = BundleUtils2.newLinkedHashSet();
                    Iterator mismatchIterator = mismatches.iterator();
                    while (mismatchIterator.hasNext()) {
                        mismatchedPaths.add(((ReferenceRecord) mismatchIterator.next()).name);
                    }
                    pathLogger.markerAnnotate(993991810, instanceId, "mismatched_paths",
                            (String[]) mismatchedPaths.toArray(new String[0]));
                    MarkerLogger divergenceLogger = ExperimentHolder.getInstance();
                    LinkedHashSet divergencePaths = BundleUtils2.newLinkedHashSet();
                    // Records with a null count are skipped. Kind 1 is labelled
                    // "restored_post_field", 2 "restored_item_caption" and any other value
                    // "collapsed_post_field", each joined to the record name with a colon.
                    for (ReferenceRecord referenceRecord : (ArrayList<ReferenceRecord>) knownDivergences) {
                        Number divergenceKind = referenceRecord.count;
                        if (divergenceKind != null) {
                            int kindValue = divergenceKind.intValue();
                            divergencePaths.add(MathUtil.joinWithColon(kindValue != 1
                                    ? kindValue != 2 ? "collapsed_post_field" : "restored_item_caption"
                                    : "restored_post_field", referenceRecord.name));
                        }
                    }
                    divergenceLogger.markerAnnotate(993991810, instanceId, "known_divergence_paths",
                            (String[]) divergencePaths.toArray(new String[0]));
                    MarkerLogger pointLogger = ExperimentHolder.getInstance();
                    // Computed from the full mismatch count, so it reports truncation even though
                    // the loop below is what limits the points.
                    boolean truncated = ChangeTracker2.exceeds(mismatches.size(), 50);
                    pointLogger.markerAnnotate(993991810, instanceId, "points_truncated", truncated);
                    // At most 50 mismatches are logged as marker points
                    int pointCount = 0;
                    for (ReferenceRecord referenceRecord : (ArrayList<ReferenceRecord>) mismatches) {
                        if (pointCount == 50) {
                            break;
                        }
                        String kindName;
                        // Maps each record's kind code to a label; codes outside 1 to 8 are
                        // labelled "value".
                        switch (referenceRecord.sizeHint.intValue()) {
                            case 1:
                                kindName = "missing";
                                break;
                            case 2:
                                kindName = StringTable.lookup(1491);
                                break;
                            case 3:
                                kindName = "length";
                                break;
                            case 4:
                                kindName = "order";
                                break;
                            case 5:
                                kindName = "item_missing";
                                break;
                            case 6:
                                kindName = "item_unexpected";
                                break;
                            case 7:
                                kindName = "item_duplicate";
                                break;
                            case 8:
                                kindName = "item_unkeyed";
                                break;
                            default:
                                kindName = "value";
                                break;
                        }
                        // Each point uses the record's name as its key, with the kind label, title
                        // and subtitle joined by colons as its value.
                        ExperimentHolder.getInstance().markerPoint(993991810, instanceId, referenceRecord.name,
                                StringUtils2.join(kindName, ":", referenceRecord.title, ":",
                                        referenceRecord.subtitle));
                        pointCount++;
                    }
                }
            } catch (Exception markerError) {
                // A reporting failure still ends the marker with the failure status before the
                // error is rethrown to the outer handler.
                try {
                    ExperimentHolder.getInstance().markerAnnotate(993991810, instanceId, "error_type",
                            ComposerUtils.describeError(markerError));
                } catch (Exception ignored) {
                    // annotation failures are ignored
                }
                ExperimentHolder.getInstance().markerEnd(993991810, instanceId, (short) 3);
                // Rethrown so the outer catch logs it; that catch returns nothing special and
                // execution falls through to the final return.
                throw markerError;
            }
            // Reached only when every annotation succeeded or the marker was off, and it ends the
            // marker with the success status.
            ExperimentHolder.getInstance().markerEnd(993991810, instanceId, (short) 2);
        } catch (Exception reportError) {
            try {
                // Logging failures are swallowed here, so this block never passes an Exception on
                // to the caller.
                DebugLogger.logMessage("FeedDraftShadow", "parityCheck", reportError);
            } catch (Exception ignored) {
                // logging failures are ignored
            }
        }
        // The same Unit result as the failure path, so the caller cannot tell from the return
        // value whether the check or its report succeeded.
        return Unit.INSTANCE;
    }
}
