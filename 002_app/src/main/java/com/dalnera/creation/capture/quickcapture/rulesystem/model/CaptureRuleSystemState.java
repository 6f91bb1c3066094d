/*
 * Holds a flat snapshot of a capture session: its content type, a few counts, and many yes/no
 * facts about stickers, reshares, branded content and crossposting. The snapshot can be written
 * into an Android Parcel. Instances are built either empty, through the no-argument constructor,
 * or completely, through the long positional constructor; every field stays public and mutable
 * afterwards. writeToParcel flattens every instance field in declaration order, with booleans as
 * ints and nullable values passed through shared helpers. toString renders the same fields, in the
 * same order, as a name=value list. The only value checked is a non-null content type at
 * construction.
 */
package com.dalnera.creation.capture.quickcapture.rulesystem.model;

import common.AddedStickerType;
import common.ContentType;
import common.EnumParcelWriter;
import common.NullChecks;
import common.NullableParcelWriter;
import common.OriginalAudioMetadata;
import common.OriginalMediaFbXpostMetadata;
import common.ParcelCreator;
import common.ParcelWriters;
import common.PromptFbXpostMetadata;
import common.StoryMediaInfo;
import common.StringBuilderFactory;
import common.StringPool;
import common.ToStringFinisher;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.model.mediatype.ProductType;

/**
 * Defines no equals or hashCode. Two instances with identical field values are therefore unequal
 * under equals, and hash-based collections treat them as distinct.
 */
public final class CaptureRuleSystemState implements Parcelable {
    /**
     * Parcel data carries no field names. The reading side behind this creator must consume values
     * in exactly the order writeToParcel produces them.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator(34);
    /**
     * The only reference field written without a null marker. The full constructor checks it, and
     * the no-argument constructor fills it with UNSET_OR_UNRECOGNIZED_ENUM_VALUE rather than null.
     */
    public ContentType contentType;
    /**
     * May be null, and is null by default. It is parceled with writeNullableEnum, so its absence
     * survives the round trip.
     */
    public AddedStickerType addedStickerType;
    public boolean captureFlag;
    public boolean isMusicFromPreCapture;
    public boolean hasFeedSticker;
    public boolean hasProductShareSticker;
    public boolean hasIGTVSticker;
    public boolean hasArchiveFeedSticker;
    public boolean hasReelCTAs;
    public boolean isPaidPartnershipLabel;
    public boolean brandedContentFlag;
    public boolean hideFromProfile;
    /**
     * A count, not a flag. It is stored and written with a raw writeInt, so any int, including
     * zero or a negative value, is kept exactly as given; the default is 0.
     */
    public int brandedContentTagsCount;
    public boolean hasBrandedContentPendingSponsor;
    public boolean hasBrandedContentIneligibleSponsorForCrossposting;
    /**
     * Tri-state: null is distinct from false. It stays a boxed Boolean and is parceled with
     * writeNullableBoolean, so a null is not collapsed into false.
     */
    public Boolean isDestinationFbPageEligibleForBrandedContentXPosting;
    public boolean hasBrandedContentMediaGating;
    public boolean hasProfileShopLink;
    public boolean hasProductLink;
    public boolean isMusicPartnerShare;
    public boolean bypassMusicPartnerMusicStickerRestriction;
    public boolean hasCountdownSharedSticker;
    public boolean isMentionReshare;
    public boolean isStoryToStoryReshare;
    public boolean isMentionReshareImmersive;
    public boolean isMentionReshareOfCrosspostIneligibleMedia;
    public boolean isReshareOfAiRestyleMedia;
    public boolean isReshareOfPrivateAuthorMedia;
    /**
     * Nullable and null by default. It is parceled through NullableParcelWriter, which records
     * whether a value is present.
     */
    public OriginalMediaFbXpostMetadata originalMediaFbDownstreamUseXpostMetadata;
    /**
     * Written with Parcel.writeParcelable rather than NullableParcelWriter. That call records a
     * null reference itself, so null is allowed here as well.
     */
    public ProductType originalMediaProductType;
    /**
     * Nullable, with the same NullableParcelWriter handling as the other metadata objects.
     */
    public PromptFbXpostMetadata promptFbDownstreamUseXpostMetadata;
    public boolean isReelMemoryShare;
    public boolean hasShoppingSticker;
    public boolean isClipsStory;
    public boolean isClipsReshare;
    public boolean isClipsReshareOfCrosspostIneligibleMedia;
    public boolean isThirdPartySourced;
    public boolean hasUpcomingEventSticker;
    public boolean hasCollabSticker;
    public boolean hasLinkSticker;
    public boolean hasFbEntitySticker;
    public boolean hasQuestionSticker;
    /**
     * A count, even though toString prints it under the label hasInternalStickers. It is written
     * as a raw int, and the default is 0.
     */
    public int internalStickerCount;
    public boolean hasGroupMentionSticker;
    public boolean isThreadsAppShare;
    /**
     * Nullable and null by default. It is parceled with ParcelWriters.writeNullableEnum, the same
     * helper used for addedStickerType.
     */
    public StoryMediaInfo externalDownstreamUseXPostDenyReason;
    public boolean hasPromptSticker;
    public boolean hasDefaultPromptStickerWithText;
    public boolean hasSharedPromptStickerWithPinnedElements;
    public boolean hasStoryTemplateSticker;
    public boolean hasStoryTemplateCrosspostInegliblePinnedItems;
    public boolean hasStoryTemplatePinnedRestylePrompt;
    public boolean hasStoryTemplatePinnedItems;
    public boolean hasStoryTemplateReshareCrosspostInegliblePinnedItems;
    public boolean hasMagicModEdits;
    public boolean hasCommentShareSticker;
    public boolean hasElectionAddYoursSticker;
    public boolean hasNotifyMeSticker;
    public boolean hasMediaSticker;
    public boolean hasImagineMeSticker;
    public boolean hasRestyleRevealSticker;
    public boolean hasImagineSticker;
    public boolean hasImagineEdits;
    public boolean hasAiEditEditsInSession;
    /**
     * Nothing in this class ties this count to hasGiphyGifSticker. A count of 3 with that flag
     * false is stored and written exactly as given.
     */
    public int gifStickerCount;
    public boolean hasGiphyGifSticker;
    /**
     * Nullable metadata, written through NullableParcelWriter after the gif fields.
     */
    public OriginalAudioMetadata originalAudioDownstreamUseXPostMetadata;
    /**
     * Boxed so that null can stand for an unknown duration, distinct from 0 ms.
     * isVideoOverStoryMaxLength is a separately stored flag; this class never computes it from
     * this value.
     */
    public Integer videoDurationMs;
    public boolean isVideoOverStoryMaxLength;

    /**
     * Builds an empty state: content type UNSET_OR_UNRECOGNIZED_ENUM_VALUE, every nullable
     * reference and boxed value null, the three counts 0 and every boolean false. Because it
     * delegates to the full constructor, it also passes through the content-type check.
     */
    public CaptureRuleSystemState() {
        // The arguments follow the full constructor's parameter order, not the field order. After
        // the content type come eight nulls for the nullable references and boxed values, then 0
        // for each of the three counts, then one false per boolean parameter.
        this(ContentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, null, null, null, null, null, null, null, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
    }

    /**
     * Takes every field positionally, grouped by kind: content type, nullable objects, the boxed
     * Boolean and Integer, the three int counts, then the booleans in field order. With dozens of
     * adjacent boolean parameters, swapping two arguments still compiles, so each caller must
     * match positions to names by hand.
     */
    public CaptureRuleSystemState(ContentType contentType, StoryMediaInfo externalDownstreamUseXPostDenyReason,
            OriginalAudioMetadata originalAudioDownstreamUseXPostMetadata,
            OriginalMediaFbXpostMetadata originalMediaFbDownstreamUseXpostMetadata, ProductType originalMediaProductType,
            PromptFbXpostMetadata promptFbDownstreamUseXpostMetadata, AddedStickerType addedStickerType,
            Boolean isDestinationFbPageEligibleForBrandedContentXPosting, Integer videoDurationMs,
            int brandedContentTagsCount, int internalStickerCount, int gifStickerCount, boolean captureFlag,
            boolean isMusicFromPreCapture, boolean hasFeedSticker, boolean hasProductShareSticker,
            boolean hasIGTVSticker, boolean hasArchiveFeedSticker, boolean hasReelCTAs, boolean isPaidPartnershipLabel,
            boolean brandedContentFlag, boolean hideFromProfile, boolean hasBrandedContentPendingSponsor,
            boolean hasBrandedContentIneligibleSponsorForCrossposting, boolean hasBrandedContentMediaGating,
            boolean hasProfileShopLink, boolean hasProductLink, boolean isMusicPartnerShare,
            boolean bypassMusicPartnerMusicStickerRestriction, boolean hasCountdownSharedSticker,
            boolean isMentionReshare, boolean isStoryToStoryReshare, boolean isMentionReshareImmersive,
            boolean isMentionReshareOfCrosspostIneligibleMedia, boolean isReshareOfAiRestyleMedia,
            boolean isReshareOfPrivateAuthorMedia, boolean isReelMemoryShare, boolean hasShoppingSticker,
            boolean isClipsStory, boolean isClipsReshare, boolean isClipsReshareOfCrosspostIneligibleMedia,
            boolean isThirdPartySourced, boolean hasUpcomingEventSticker, boolean hasCollabSticker,
            boolean hasLinkSticker, boolean hasFbEntitySticker, boolean hasQuestionSticker,
            boolean hasGroupMentionSticker, boolean isThreadsAppShare, boolean hasPromptSticker,
            boolean hasDefaultPromptStickerWithText, boolean hasSharedPromptStickerWithPinnedElements,
            boolean hasStoryTemplateSticker, boolean hasStoryTemplateCrosspostInegliblePinnedItems,
            boolean hasStoryTemplatePinnedRestylePrompt, boolean hasStoryTemplatePinnedItems,
            boolean hasStoryTemplateReshareCrosspostInegliblePinnedItems, boolean hasMagicModEdits,
            boolean hasCommentShareSticker, boolean hasElectionAddYoursSticker, boolean hasNotifyMeSticker,
            boolean hasMediaSticker, boolean hasImagineMeSticker, boolean hasRestyleRevealSticker,
            boolean hasImagineSticker, boolean hasImagineEdits, boolean hasAiEditEditsInSession,
            boolean hasGiphyGifSticker, boolean isVideoOverStoryMaxLength) {
        // contentType is the only argument passed to a null check; every other reference is stored
        // as it arrives, null or not. Because the fields are public and non-final, this check
        // covers construction only.
        NullChecks.checkNotNull(contentType);
        // Plain field assignments store the references themselves, so any mutable object passed in
        // is shared with the caller rather than copied.
        this.contentType = contentType;
        this.addedStickerType = addedStickerType;
        this.captureFlag = captureFlag;
        this.isMusicFromPreCapture = isMusicFromPreCapture;
        this.hasFeedSticker = hasFeedSticker;
        this.hasProductShareSticker = hasProductShareSticker;
        this.hasIGTVSticker = hasIGTVSticker;
        this.hasArchiveFeedSticker = hasArchiveFeedSticker;
        this.hasReelCTAs = hasReelCTAs;
        this.isPaidPartnershipLabel = isPaidPartnershipLabel;
        this.brandedContentFlag = brandedContentFlag;
        this.hideFromProfile = hideFromProfile;
        // Stored without any range check; a caller passing -1 keeps -1.
        this.brandedContentTagsCount = brandedContentTagsCount;
        this.hasBrandedContentPendingSponsor = hasBrandedContentPendingSponsor;
        this.hasBrandedContentIneligibleSponsorForCrossposting = hasBrandedContentIneligibleSponsorForCrossposting;
        // Kept as the caller's boxed value; null is preserved rather than turned into false.
        this.isDestinationFbPageEligibleForBrandedContentXPosting = isDestinationFbPageEligibleForBrandedContentXPosting;
        this.hasBrandedContentMediaGating = hasBrandedContentMediaGating;
        this.hasProfileShopLink = hasProfileShopLink;
        this.hasProductLink = hasProductLink;
        this.isMusicPartnerShare = isMusicPartnerShare;
        this.bypassMusicPartnerMusicStickerRestriction = bypassMusicPartnerMusicStickerRestriction;
        this.hasCountdownSharedSticker = hasCountdownSharedSticker;
        this.isMentionReshare = isMentionReshare;
        this.isStoryToStoryReshare = isStoryToStoryReshare;
        this.isMentionReshareImmersive = isMentionReshareImmersive;
        this.isMentionReshareOfCrosspostIneligibleMedia = isMentionReshareOfCrosspostIneligibleMedia;
        this.isReshareOfAiRestyleMedia = isReshareOfAiRestyleMedia;
        this.isReshareOfPrivateAuthorMedia = isReshareOfPrivateAuthorMedia;
        this.originalMediaFbDownstreamUseXpostMetadata = originalMediaFbDownstreamUseXpostMetadata;
        this.originalMediaProductType = originalMediaProductType;
        this.promptFbDownstreamUseXpostMetadata = promptFbDownstreamUseXpostMetadata;
        this.isReelMemoryShare = isReelMemoryShare;
        this.hasShoppingSticker = hasShoppingSticker;
        this.isClipsStory = isClipsStory;
        this.isClipsReshare = isClipsReshare;
        this.isClipsReshareOfCrosspostIneligibleMedia = isClipsReshareOfCrosspostIneligibleMedia;
        this.isThirdPartySourced = isThirdPartySourced;
        this.hasUpcomingEventSticker = hasUpcomingEventSticker;
        this.hasCollabSticker = hasCollabSticker;
        this.hasLinkSticker = hasLinkSticker;
        this.hasFbEntitySticker = hasFbEntitySticker;
        this.hasQuestionSticker = hasQuestionSticker;
        this.internalStickerCount = internalStickerCount;
        this.hasGroupMentionSticker = hasGroupMentionSticker;
        this.isThreadsAppShare = isThreadsAppShare;
        this.externalDownstreamUseXPostDenyReason = externalDownstreamUseXPostDenyReason;
        this.hasPromptSticker = hasPromptSticker;
        this.hasDefaultPromptStickerWithText = hasDefaultPromptStickerWithText;
        this.hasSharedPromptStickerWithPinnedElements = hasSharedPromptStickerWithPinnedElements;
        this.hasStoryTemplateSticker = hasStoryTemplateSticker;
        this.hasStoryTemplateCrosspostInegliblePinnedItems = hasStoryTemplateCrosspostInegliblePinnedItems;
        this.hasStoryTemplatePinnedRestylePrompt = hasStoryTemplatePinnedRestylePrompt;
        this.hasStoryTemplatePinnedItems = hasStoryTemplatePinnedItems;
        this.hasStoryTemplateReshareCrosspostInegliblePinnedItems = hasStoryTemplateReshareCrosspostInegliblePinnedItems;
        this.hasMagicModEdits = hasMagicModEdits;
        this.hasCommentShareSticker = hasCommentShareSticker;
        this.hasElectionAddYoursSticker = hasElectionAddYoursSticker;
        this.hasNotifyMeSticker = hasNotifyMeSticker;
        this.hasMediaSticker = hasMediaSticker;
        this.hasImagineMeSticker = hasImagineMeSticker;
        this.hasRestyleRevealSticker = hasRestyleRevealSticker;
        this.hasImagineSticker = hasImagineSticker;
        this.hasImagineEdits = hasImagineEdits;
        this.hasAiEditEditsInSession = hasAiEditEditsInSession;
        this.gifStickerCount = gifStickerCount;
        this.hasGiphyGifSticker = hasGiphyGifSticker;
        this.originalAudioDownstreamUseXPostMetadata = originalAudioDownstreamUseXPostMetadata;
        // Null stays null here, so "unknown duration" remains distinguishable from 0.
        this.videoDurationMs = videoDurationMs;
        this.isVideoOverStoryMaxLength = isVideoOverStoryMaxLength;
    }

    @Override
    public final int describeContents() {
        // Reports no special contents flags, returning 0 as the other Parcelables in this package
        // do.
        return 0;
    }

    /**
     * Builds a name=value listing in the same field order that writeToParcel uses. Null references
     * print as the text null through StringBuilder.append, booleans print as true or false, and
     * counts print as plain numbers.
     */
    @Override
    public final String toString() {
        // Each field is read once into a local, and the whole string is then assembled from those
        // locals.
        ContentType contentType = this.contentType;
        AddedStickerType addedStickerType = this.addedStickerType;
        boolean captureFlag = this.captureFlag;
        boolean isMusicFromPreCapture = this.isMusicFromPreCapture;
        boolean hasFeedSticker = this.hasFeedSticker;
        boolean hasProductShareSticker = this.hasProductShareSticker;
        boolean hasIGTVSticker = this.hasIGTVSticker;
        boolean hasArchiveFeedSticker = this.hasArchiveFeedSticker;
        boolean hasReelCTAs = this.hasReelCTAs;
        boolean isPaidPartnershipLabel = this.isPaidPartnershipLabel;
        boolean brandedContentFlag = this.brandedContentFlag;
        boolean hideFromProfile = this.hideFromProfile;
        int brandedContentTagsCount = this.brandedContentTagsCount;
        boolean hasBrandedContentPendingSponsor = this.hasBrandedContentPendingSponsor;
        boolean hasBrandedContentIneligibleSponsorForCrossposting = this.hasBrandedContentIneligibleSponsorForCrossposting;
        Boolean isDestinationFbPageEligibleForBrandedContentXPosting = this.isDestinationFbPageEligibleForBrandedContentXPosting;
        boolean hasBrandedContentMediaGating = this.hasBrandedContentMediaGating;
        boolean hasProfileShopLink = this.hasProfileShopLink;
        boolean hasProductLink = this.hasProductLink;
        boolean isMusicPartnerShare = this.isMusicPartnerShare;
        boolean bypassMusicPartnerMusicStickerRestriction = this.bypassMusicPartnerMusicStickerRestriction;
        boolean hasCountdownSharedSticker = this.hasCountdownSharedSticker;
        boolean isMentionReshare = this.isMentionReshare;
        boolean isStoryToStoryReshare = this.isStoryToStoryReshare;
        boolean isMentionReshareImmersive = this.isMentionReshareImmersive;
        boolean isMentionReshareOfCrosspostIneligibleMedia = this.isMentionReshareOfCrosspostIneligibleMedia;
        boolean isReshareOfAiRestyleMedia = this.isReshareOfAiRestyleMedia;
        boolean isReshareOfPrivateAuthorMedia = this.isReshareOfPrivateAuthorMedia;
        OriginalMediaFbXpostMetadata originalMediaFbDownstreamUseXpostMetadata = this.originalMediaFbDownstreamUseXpostMetadata;
        ProductType originalMediaProductType = this.originalMediaProductType;
        PromptFbXpostMetadata promptFbDownstreamUseXpostMetadata = this.promptFbDownstreamUseXpostMetadata;
        boolean isReelMemoryShare = this.isReelMemoryShare;
        boolean hasShoppingSticker = this.hasShoppingSticker;
        boolean isClipsStory = this.isClipsStory;
        boolean isClipsReshare = this.isClipsReshare;
        boolean isClipsReshareOfCrosspostIneligibleMedia = this.isClipsReshareOfCrosspostIneligibleMedia;
        boolean isThirdPartySourced = this.isThirdPartySourced;
        boolean hasUpcomingEventSticker = this.hasUpcomingEventSticker;
        boolean hasCollabSticker = this.hasCollabSticker;
        boolean hasLinkSticker = this.hasLinkSticker;
        boolean hasFbEntitySticker = this.hasFbEntitySticker;
        boolean hasQuestionSticker = this.hasQuestionSticker;
        int internalStickerCount = this.internalStickerCount;
        boolean hasGroupMentionSticker = this.hasGroupMentionSticker;
        boolean isThreadsAppShare = this.isThreadsAppShare;
        StoryMediaInfo externalDownstreamUseXPostDenyReason = this.externalDownstreamUseXPostDenyReason;
        boolean hasPromptSticker = this.hasPromptSticker;
        boolean hasDefaultPromptStickerWithText = this.hasDefaultPromptStickerWithText;
        boolean hasSharedPromptStickerWithPinnedElements = this.hasSharedPromptStickerWithPinnedElements;
        boolean hasStoryTemplateSticker = this.hasStoryTemplateSticker;
        boolean hasStoryTemplateCrosspostInegliblePinnedItems = this.hasStoryTemplateCrosspostInegliblePinnedItems;
        boolean hasStoryTemplatePinnedRestylePrompt = this.hasStoryTemplatePinnedRestylePrompt;
        boolean hasStoryTemplatePinnedItems = this.hasStoryTemplatePinnedItems;
        boolean hasStoryTemplateReshareCrosspostInegliblePinnedItems = this.hasStoryTemplateReshareCrosspostInegliblePinnedItems;
        boolean hasMagicModEdits = this.hasMagicModEdits;
        boolean hasCommentShareSticker = this.hasCommentShareSticker;
        boolean hasElectionAddYoursSticker = this.hasElectionAddYoursSticker;
        boolean hasNotifyMeSticker = this.hasNotifyMeSticker;
        boolean hasMediaSticker = this.hasMediaSticker;
        boolean hasImagineMeSticker = this.hasImagineMeSticker;
        boolean hasRestyleRevealSticker = this.hasRestyleRevealSticker;
        boolean hasImagineSticker = this.hasImagineSticker;
        boolean hasImagineEdits = this.hasImagineEdits;
        boolean hasAiEditEditsInSession = this.hasAiEditEditsInSession;
        int gifStickerCount = this.gifStickerCount;
        boolean hasGiphyGifSticker = this.hasGiphyGifSticker;
        OriginalAudioMetadata originalAudioDownstreamUseXPostMetadata = this.originalAudioDownstreamUseXPostMetadata;
        Integer videoDurationMs = this.videoDurationMs;
        boolean isVideoOverStoryMaxLength = this.isVideoOverStoryMaxLength;
        // The opening label and contentType go through StringBuilderFactory, which returns the
        // builder that every later append extends.
        StringBuilder builder = StringBuilderFactory.newBuilder(contentType, "CaptureRuleSystemState(contentType=");
        builder.append(", addedStickerType=");
        // addedStickerType may be null by default and then appears as null in the output.
        builder.append(addedStickerType);
        // label taken from the shared string pool
        builder.append(StringPool.get(108));
        builder.append(captureFlag);
        builder.append(", isMusicFromPreCapture=");
        builder.append(isMusicFromPreCapture);
        builder.append(", hasFeedSticker=");
        builder.append(hasFeedSticker);
        builder.append(", hasProductShareSticker=");
        builder.append(hasProductShareSticker);
        builder.append(", hasIGTVSticker=");
        builder.append(hasIGTVSticker);
        builder.append(", hasArchiveFeedSticker=");
        builder.append(hasArchiveFeedSticker);
        builder.append(", hasReelCTAs=");
        builder.append(hasReelCTAs);
        builder.append(", isPaidPartnershipLabel=");
        builder.append(isPaidPartnershipLabel);
        // label taken from the shared string pool
        builder.append(StringPool.get(338));
        builder.append(brandedContentFlag);
        builder.append(", hideFromProfile=");
        builder.append(hideFromProfile);
        builder.append(", brandedContentTagsCount=");
        builder.append(brandedContentTagsCount);
        builder.append(", hasBrandedContentPendingSponsor=");
        builder.append(hasBrandedContentPendingSponsor);
        builder.append(", hasBrandedContentIneligibleSponsorForCrossposting=");
        builder.append(hasBrandedContentIneligibleSponsorForCrossposting);
        // This printed label capitalises FB, unlike the field name
        // isDestinationFbPageEligibleForBrandedContentXPosting. A log search for the field name
        // with Fb will not match it.
        builder.append(", isDestinationFBPageEligibleForBrandedContentXPosting=");
        // The boxed value prints as true, false or null, so the three states stay visible in logs.
        builder.append(isDestinationFbPageEligibleForBrandedContentXPosting);
        builder.append(", hasBrandedContentMediaGating=");
        builder.append(hasBrandedContentMediaGating);
        builder.append(", hasProfileShopLink=");
        builder.append(hasProfileShopLink);
        builder.append(", hasProductLink=");
        builder.append(hasProductLink);
        builder.append(", isMusicPartnerShare=");
        builder.append(isMusicPartnerShare);
        builder.append(", bypassMusicPartnerMusicStickerRestriction=");
        builder.append(bypassMusicPartnerMusicStickerRestriction);
        builder.append(", hasCountdownSharedSticker=");
        builder.append(hasCountdownSharedSticker);
        builder.append(", isMentionReshare=");
        builder.append(isMentionReshare);
        builder.append(", isStoryToStoryReshare=");
        builder.append(isStoryToStoryReshare);
        builder.append(", isMentionReshareImmersive=");
        builder.append(isMentionReshareImmersive);
        builder.append(", isMentionReshareOfCrosspostIneligibleMedia=");
        builder.append(isMentionReshareOfCrosspostIneligibleMedia);
        builder.append(", isReshareOfAiRestyleMedia=");
        builder.append(isReshareOfAiRestyleMedia);
        builder.append(", isReshareOfPrivateAuthorMedia=");
        builder.append(isReshareOfPrivateAuthorMedia);
        builder.append(", originalMediaFbDownstreamUseXpostMetadata=");
        // Nullable metadata objects print through their own toString, or as null.
        builder.append(originalMediaFbDownstreamUseXpostMetadata);
        builder.append(", originalMediaProductType=");
        builder.append(originalMediaProductType);
        builder.append(", promptFbDownstreamUseXpostMetadata=");
        builder.append(promptFbDownstreamUseXpostMetadata);
        builder.append(", isReelMemoryShare=");
        builder.append(isReelMemoryShare);
        builder.append(", hasShoppingSticker=");
        builder.append(hasShoppingSticker);
        builder.append(", isClipsStory=");
        builder.append(isClipsStory);
        builder.append(", isClipsReshare=");
        builder.append(isClipsReshare);
        builder.append(", isClipsReshareOfCrosspostIneligibleMedia=");
        builder.append(isClipsReshareOfCrosspostIneligibleMedia);
        builder.append(", isThirdPartySourced=");
        builder.append(isThirdPartySourced);
        builder.append(", hasUpcomingEventSticker=");
        builder.append(hasUpcomingEventSticker);
        builder.append(", hasCollabSticker=");
        builder.append(hasCollabSticker);
        builder.append(", hasLinkSticker=");
        builder.append(hasLinkSticker);
        builder.append(", hasFbEntitySticker=");
        builder.append(hasFbEntitySticker);
        builder.append(", hasQuestionSticker=");
        builder.append(hasQuestionSticker);
        // The label says hasInternalStickers, but the value appended is the int count. A state
        // holding two such stickers prints hasInternalStickers=2.
        builder.append(", hasInternalStickers=");
        builder.append(internalStickerCount);
        builder.append(", hasGroupMentionSticker=");
        builder.append(hasGroupMentionSticker);
        builder.append(", isThreadsAppShare=");
        builder.append(isThreadsAppShare);
        builder.append(", externalDownstreamUseXPostDenyReason=");
        // Prints null when no deny reason was set, which is the default.
        builder.append(externalDownstreamUseXPostDenyReason);
        builder.append(", hasPromptSticker=");
        builder.append(hasPromptSticker);
        builder.append(", hasDefaultPromptStickerWithText=");
        builder.append(hasDefaultPromptStickerWithText);
        builder.append(", hasSharedPromptStickerWithPinnedElements=");
        builder.append(hasSharedPromptStickerWithPinnedElements);
        builder.append(", hasStoryTemplateSticker=");
        builder.append(hasStoryTemplateSticker);
        builder.append(", hasStoryTemplateCrosspostInegliblePinnedItems=");
        builder.append(hasStoryTemplateCrosspostInegliblePinnedItems);
        builder.append(", hasStoryTemplatePinnedRestylePrompt=");
        builder.append(hasStoryTemplatePinnedRestylePrompt);
        builder.append(", hasStoryTemplatePinnedItems=");
        builder.append(hasStoryTemplatePinnedItems);
        builder.append(", hasStoryTemplateReshareCrosspostInegliblePinnedItems=");
        builder.append(hasStoryTemplateReshareCrosspostInegliblePinnedItems);
        builder.append(", hasMagicModEdits=");
        builder.append(hasMagicModEdits);
        builder.append(", hasCommentShareSticker=");
        builder.append(hasCommentShareSticker);
        builder.append(", hasElectionAddYoursSticker=");
        builder.append(hasElectionAddYoursSticker);
        builder.append(", hasNotifyMeSticker=");
        builder.append(hasNotifyMeSticker);
        builder.append(", hasMediaSticker=");
        builder.append(hasMediaSticker);
        builder.append(", hasImagineMeSticker=");
        builder.append(hasImagineMeSticker);
        builder.append(", hasRestyleRevealSticker=");
        builder.append(hasRestyleRevealSticker);
        builder.append(", hasImagineSticker=");
        builder.append(hasImagineSticker);
        builder.append(", hasImagineEdits=");
        builder.append(hasImagineEdits);
        builder.append(", hasAiEditEditsInSession=");
        builder.append(hasAiEditEditsInSession);
        builder.append(", gifStickerCount=");
        builder.append(gifStickerCount);
        builder.append(", hasGiphyGifSticker=");
        builder.append(hasGiphyGifSticker);
        builder.append(", originalAudioDownstreamUseXPostMetadata=");
        builder.append(originalAudioDownstreamUseXPostMetadata);
        builder.append(", videoDurationMs=");
        // Prints videoDurationMs=null for an unknown duration, or the milliseconds otherwise, for
        // example videoDurationMs=15000.
        builder.append(videoDurationMs);
        // The final label and flag are handed to ToStringFinisher together with the builder. That
        // call produces the returned string, so the builder's own toString is not called here.
        return ToStringFinisher.finish(", isVideoOverStoryMaxLength=", builder, isVideoOverStoryMaxLength);
    }

    /**
     * Writes every instance field in declaration order. A Parcel is a flat sequence without names,
     * so adding, removing or reordering any write shifts the meaning of every later value for the
     * reader behind CREATOR. Booleans go out as ints, counts as raw ints, and nullable values
     * through helpers that record absence. flags is forwarded only to writeParcelable.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Runs before anything is written, so if this check fails, no partial output has reached
        // the parcel.
        NullChecks.checkParameterNotNull(parcel, 0);
        // Uses the writer that has no null marker, matching the constructor's check that
        // contentType is present.
        EnumParcelWriter.writeEnum(parcel, this.contentType);
        // The nullable enum helper records absence, so a null sticker type is kept distinct from
        // any real value.
        ParcelWriters.writeNullableEnum(parcel, this.addedStickerType);
        // Each boolean takes a full int slot, 1 for true and 0 for false. For example,
        // captureFlag=true followed by isMusicFromPreCapture=false writes 1 and then 0.
        parcel.writeInt(this.captureFlag ? 1 : 0);
        parcel.writeInt(this.isMusicFromPreCapture ? 1 : 0);
        parcel.writeInt(this.hasFeedSticker ? 1 : 0);
        parcel.writeInt(this.hasProductShareSticker ? 1 : 0);
        parcel.writeInt(this.hasIGTVSticker ? 1 : 0);
        parcel.writeInt(this.hasArchiveFeedSticker ? 1 : 0);
        parcel.writeInt(this.hasReelCTAs ? 1 : 0);
        parcel.writeInt(this.isPaidPartnershipLabel ? 1 : 0);
        parcel.writeInt(this.brandedContentFlag ? 1 : 0);
        parcel.writeInt(this.hideFromProfile ? 1 : 0);
        // A count written raw between two boolean ints; three tags are written as 3, not collapsed
        // to 1.
        parcel.writeInt(this.brandedContentTagsCount);
        parcel.writeInt(this.hasBrandedContentPendingSponsor ? 1 : 0);
        parcel.writeInt(this.hasBrandedContentIneligibleSponsorForCrossposting ? 1 : 0);
        // The boxed flag goes through the nullable helper, so null, true and false all remain
        // distinct after the round trip.
        ParcelWriters.writeNullableBoolean(parcel, this.isDestinationFbPageEligibleForBrandedContentXPosting);
        parcel.writeInt(this.hasBrandedContentMediaGating ? 1 : 0);
        parcel.writeInt(this.hasProfileShopLink ? 1 : 0);
        parcel.writeInt(this.hasProductLink ? 1 : 0);
        parcel.writeInt(this.isMusicPartnerShare ? 1 : 0);
        parcel.writeInt(this.bypassMusicPartnerMusicStickerRestriction ? 1 : 0);
        parcel.writeInt(this.hasCountdownSharedSticker ? 1 : 0);
        parcel.writeInt(this.isMentionReshare ? 1 : 0);
        parcel.writeInt(this.isStoryToStoryReshare ? 1 : 0);
        parcel.writeInt(this.isMentionReshareImmersive ? 1 : 0);
        parcel.writeInt(this.isMentionReshareOfCrosspostIneligibleMedia ? 1 : 0);
        parcel.writeInt(this.isReshareOfAiRestyleMedia ? 1 : 0);
        parcel.writeInt(this.isReshareOfPrivateAuthorMedia ? 1 : 0);
        // Nullable metadata goes through NullableParcelWriter, which records whether a value
        // follows.
        NullableParcelWriter.writeNullable(parcel, this.originalMediaFbDownstreamUseXpostMetadata);
        // Parcel.writeParcelable writes the object's class before its data, or a null marker. The
        // size of this slot therefore depends on the ProductType subtype, and this is the only
        // write that receives flags.
        parcel.writeParcelable(this.originalMediaProductType, flags);
        // Same nullable-object handling as the other metadata fields.
        NullableParcelWriter.writeNullable(parcel, this.promptFbDownstreamUseXpostMetadata);
        parcel.writeInt(this.isReelMemoryShare ? 1 : 0);
        parcel.writeInt(this.hasShoppingSticker ? 1 : 0);
        parcel.writeInt(this.isClipsStory ? 1 : 0);
        parcel.writeInt(this.isClipsReshare ? 1 : 0);
        parcel.writeInt(this.isClipsReshareOfCrosspostIneligibleMedia ? 1 : 0);
        parcel.writeInt(this.isThirdPartySourced ? 1 : 0);
        parcel.writeInt(this.hasUpcomingEventSticker ? 1 : 0);
        parcel.writeInt(this.hasCollabSticker ? 1 : 0);
        parcel.writeInt(this.hasLinkSticker ? 1 : 0);
        parcel.writeInt(this.hasFbEntitySticker ? 1 : 0);
        parcel.writeInt(this.hasQuestionSticker ? 1 : 0);
        // A raw int count placed among boolean slots; a reader must take it as a number, not as 0
        // or 1.
        parcel.writeInt(this.internalStickerCount);
        parcel.writeInt(this.hasGroupMentionSticker ? 1 : 0);
        parcel.writeInt(this.isThreadsAppShare ? 1 : 0);
        // The deny reason goes through the nullable-enum helper, so null is allowed here and is
        // the default.
        ParcelWriters.writeNullableEnum(parcel, this.externalDownstreamUseXPostDenyReason);
        parcel.writeInt(this.hasPromptSticker ? 1 : 0);
        parcel.writeInt(this.hasDefaultPromptStickerWithText ? 1 : 0);
        parcel.writeInt(this.hasSharedPromptStickerWithPinnedElements ? 1 : 0);
        parcel.writeInt(this.hasStoryTemplateSticker ? 1 : 0);
        parcel.writeInt(this.hasStoryTemplateCrosspostInegliblePinnedItems ? 1 : 0);
        parcel.writeInt(this.hasStoryTemplatePinnedRestylePrompt ? 1 : 0);
        parcel.writeInt(this.hasStoryTemplatePinnedItems ? 1 : 0);
        parcel.writeInt(this.hasStoryTemplateReshareCrosspostInegliblePinnedItems ? 1 : 0);
        parcel.writeInt(this.hasMagicModEdits ? 1 : 0);
        parcel.writeInt(this.hasCommentShareSticker ? 1 : 0);
        parcel.writeInt(this.hasElectionAddYoursSticker ? 1 : 0);
        parcel.writeInt(this.hasNotifyMeSticker ? 1 : 0);
        parcel.writeInt(this.hasMediaSticker ? 1 : 0);
        parcel.writeInt(this.hasImagineMeSticker ? 1 : 0);
        parcel.writeInt(this.hasRestyleRevealSticker ? 1 : 0);
        parcel.writeInt(this.hasImagineSticker ? 1 : 0);
        parcel.writeInt(this.hasImagineEdits ? 1 : 0);
        parcel.writeInt(this.hasAiEditEditsInSession ? 1 : 0);
        // The gif count is written raw, like the other two counts.
        parcel.writeInt(this.gifStickerCount);
        parcel.writeInt(this.hasGiphyGifSticker ? 1 : 0);
        // Nullable audio metadata, with a presence marker written by NullableParcelWriter.
        NullableParcelWriter.writeNullable(parcel, this.originalAudioDownstreamUseXPostMetadata);
        // The nullable-integer helper keeps an unknown duration (null) apart from an actual 0 ms.
        ParcelWriters.writeNullableInteger(parcel, this.videoDurationMs);
        // The last value in the stream. A field added to this class must be written after this
        // one, and read back after it too, so that every earlier position stays unchanged.
        parcel.writeInt(this.isVideoOverStoryMaxLength ? 1 : 0);
    }
}
