/*
 * Rebuilds schema model objects from an Android Parcel and allocates typed arrays of them. Each
 * creator instance serves one model type, chosen by an integer kind. createFromParcel and newArray
 * switch on the same kind, numbered 0 to 98, and both send every other value to one default type,
 * so the two switches must be kept in step. Each branch reads its fields strictly in wire order,
 * then either passes them all to a constructor or assigns them to fields of a freshly built object
 * followed by a volatile store. Most optional values are preceded by an int flag: zero means null,
 * and nothing further is read for that field.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.api.schemas.AdLink;
import com.dalnera.api.schemas.BusinessProfileDict;
import com.dalnera.api.schemas.ClipsTemplateInfo;
import com.dalnera.api.schemas.CommentStickerDataIntf;
import com.dalnera.api.schemas.CommentStoryTraySignalMetadata;
import com.dalnera.api.schemas.CurrencyAmountDict;
import com.dalnera.api.schemas.DeliveryWindowDict;
import com.dalnera.api.schemas.ElectionAddYoursInfoDictIntf;
import com.dalnera.api.schemas.ExpiringStoryTraySignalMetadata;
import com.dalnera.api.schemas.FlexibleGridLayout;
import com.dalnera.api.schemas.GenAIToolInfoDictIntf;
import com.dalnera.api.schemas.GenericSuggestionCardIntf;
import com.dalnera.api.schemas.HymoStoryTraySignalMetadata;
import com.dalnera.api.schemas.LearnMoreIntf;
import com.dalnera.api.schemas.LyricsIntf;
import com.dalnera.api.schemas.MuseAccountInfoDict;
import com.dalnera.api.schemas.MusicAssetModelIntf;
import com.dalnera.api.schemas.MusicStatusStyleResponseInfoImpl;
import com.dalnera.api.schemas.NuxMediaResponseIntf;
import com.dalnera.api.schemas.PushupClientGapRulesClientDict;
import com.dalnera.api.schemas.ReelsConsiderationMidCardParticipatoryFormatsQAndAInfoDict;
import com.dalnera.api.schemas.ReelsConsiderationMidCardProfileVisitInfoDictImpl;
import com.dalnera.api.schemas.ReelsGridConfigImpl;
import com.dalnera.api.schemas.ReelsParticipatoryFormatsInfoDictImpl;
import com.dalnera.api.schemas.ReelsParticipatoryFormatsQAndAPillMetadataDictImpl;
import com.dalnera.api.schemas.ReelsProductExtensionCMCInfoDictImpl;
import com.dalnera.api.schemas.ReelsQPUnitItemImpl;
import com.dalnera.api.schemas.ReelsThisOrThatInfoDict;
import com.dalnera.api.schemas.ReelsThisOrThatInfoDictImpl;
import com.dalnera.api.schemas.ReelsThisOrThatProductDataDictImpl;
import com.dalnera.api.schemas.RelatedItemImpl;
import com.dalnera.api.schemas.RelatedThread;
import com.dalnera.api.schemas.RelatedThreadsHeader;
import com.dalnera.api.schemas.RelatedThreadsHeaderIntf;
import com.dalnera.api.schemas.ResearchSurvey;
import com.dalnera.api.schemas.RingGlyphClientDict;
import com.dalnera.api.schemas.RingSpecImpl;
import com.dalnera.api.schemas.RingSpecPoint;
import com.dalnera.api.schemas.RingSpecPointImpl;
import com.dalnera.api.schemas.SMBSupportStickerDict;
import com.dalnera.api.schemas.SMBSupportStickerDictIntf;
import com.dalnera.api.schemas.SUCustomProfilePicDict;
import com.dalnera.api.schemas.SUCustomProfilePicDictImpl;
import com.dalnera.api.schemas.ScheduledLiveAffiliateInfoImpl;
import com.dalnera.api.schemas.ScheduledLiveDiscountInfoImpl;
import com.dalnera.api.schemas.SellerBadgeDict;
import com.dalnera.api.schemas.SellerProductCollectionMetadataImpl;
import com.dalnera.api.schemas.SessionInfoImpl;
import com.dalnera.api.schemas.SetMessageSettingsV2WarningImpl;
import com.dalnera.api.schemas.ShareCommentToStoryNetegoInStory;
import com.dalnera.api.schemas.ShippingAndReturnDict;
import com.dalnera.api.schemas.ShopEverythingAdMediaResponseExtrasImpl;
import com.dalnera.api.schemas.ShopEverythingSeedMediaMetadataImpl;
import com.dalnera.api.schemas.ShoppingIGFundedIncentiveBannerBottomsheetContentImpl;
import com.dalnera.api.schemas.ShoppingIGFundedIncentiveBannerButtonStyle;
import com.dalnera.api.schemas.ShortDramaAdsInfoImpl;
import com.dalnera.api.schemas.ShortDramaCreatorImpl;
import com.dalnera.api.schemas.ShowContinueAsResponseImpl;
import com.dalnera.api.schemas.SignInHelpResponseImpl;
import com.dalnera.api.schemas.SnapshotData;
import com.dalnera.api.schemas.SnippetsOverlayElementImpl;
import com.dalnera.api.schemas.SocialContextActionMetadataImpl;
import com.dalnera.api.schemas.SocialContextInfo;
import com.dalnera.api.schemas.SocialContextSubitemImpl;
import com.dalnera.api.schemas.SocialProofInfoImpl;
import com.dalnera.api.schemas.SponsorTag;
import com.dalnera.api.schemas.SponsoredMusicInfo;
import com.dalnera.api.schemas.SportGameImpl;
import com.dalnera.api.schemas.SportTeam;
import com.dalnera.api.schemas.SpotifyStickerTappableObjectImpl;
import com.dalnera.api.schemas.StaticOverlayDict;
import com.dalnera.api.schemas.StaticOverlayGiphyDataDict;
import com.dalnera.api.schemas.StaticOverlayGiphyDataDictIntf;
import com.dalnera.api.schemas.StaticOverlayImageDict;
import com.dalnera.api.schemas.StaticOverlayImageDictIntf;
import com.dalnera.api.schemas.StatusStyleResponseInfoImpl;
import com.dalnera.api.schemas.StoryAudienceCamTappableObjectImpl;
import com.dalnera.api.schemas.StoryCTAProfileShopLink;
import com.dalnera.api.schemas.StoryClipsTemplateDict;
import com.dalnera.api.schemas.StoryClipsTemplateDictImpl;
import com.dalnera.api.schemas.StoryDigestInfoImpl;
import com.dalnera.api.schemas.StoryGroupMentionTappableData;
import com.dalnera.api.schemas.StoryLinkInfoDict;
import com.dalnera.api.schemas.StoryLinkInfoDictIntf;
import com.dalnera.api.schemas.StoryLiveReplayStickerReplay;
import com.dalnera.api.schemas.StoryLiveReplayStickerReplayImpl;
import com.dalnera.api.schemas.StoryLiveReplayStickerTappableObjectImpl;
import com.dalnera.api.schemas.StoryMultiProductStickerLinkDataImpl;
import com.dalnera.api.schemas.StoryProductItemStickerTappableData;
import com.dalnera.api.schemas.StoryProfileVisitSpilloverInfoImpl;
import com.dalnera.api.schemas.StoryPromptFailureTooltipDict;
import com.dalnera.api.schemas.StoryPromptFailureTooltipDictIntf;
import com.dalnera.api.schemas.StoryPromptParticipationFrictionInfoDict;
import com.dalnera.api.schemas.StoryPromptParticipationFrictionInfoDictImpl;
import com.dalnera.api.schemas.StoryPromptTappableData;
import com.dalnera.api.schemas.StoryPromptTappableDataIntf;
import com.dalnera.api.schemas.StorySmbSupportStickerObjectImpl;
import com.dalnera.api.schemas.StoryTemplateAssetDict;
import com.dalnera.api.schemas.StoryTemplateAssetDictIntf;
import com.dalnera.api.schemas.StoryTemplateAvatarStickerOverlayDictImpl;
import com.dalnera.api.schemas.StoryTemplateCaptionDict;
import com.dalnera.api.schemas.StoryTemplateDict;
import com.dalnera.api.schemas.StoryTemplateDictIntf;
import com.dalnera.api.schemas.StoryTemplateFillableGalleryStickerDictImpl;
import com.dalnera.api.schemas.StoryTemplateFillableMusicStickerDict;
import com.dalnera.api.schemas.StoryTemplateFillableMusicStickerDictImpl;
import com.dalnera.api.schemas.StoryTemplateFillableStickersDict;
import com.dalnera.api.schemas.StoryTemplateFillableStickersDictImpl;
import com.dalnera.api.schemas.StoryTemplateGiphyStickerDict;
import com.dalnera.api.schemas.StoryTemplateGiphyStickerDictIntf;
import com.dalnera.api.schemas.StoryTemplateGiphyStickerImageDict;
import com.dalnera.api.schemas.StoryTemplateGiphyStickerImageDictIntf;
import com.dalnera.api.schemas.StoryTemplateMusicAssetInfoDict;
import com.dalnera.api.schemas.StoryTemplateMusicAssetInfoDictImpl;
import com.dalnera.api.schemas.StoryTemplateMusicStickerDict;
import com.dalnera.api.schemas.StoryTemplateMusicStickerDictIntf;
import com.dalnera.api.schemas.StoryTemplatePinnedGenAIPromptDictImpl;
import com.dalnera.api.schemas.StoryTemplateReshareMediaDict;
import com.dalnera.api.schemas.StoryTemplateReshareMediaDictImpl;
import com.dalnera.api.schemas.StoryTemplateStaticOverlayDict;
import com.dalnera.api.schemas.StoryTraySignalImpl;
import com.dalnera.api.schemas.StoryTrendingPromptInfo;
import com.dalnera.api.schemas.StoryTrendingPromptLoggingInfo;
import com.dalnera.api.schemas.StoryTrendingPromptLoggingInfoIntf;
import com.dalnera.api.schemas.StoryTrendingPromptMediaLoggingInfoImpl;
import com.dalnera.api.schemas.SubscriptionStickerDict;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;
import com.dalnera.api.schemas.SuggestedUserDict;
import com.dalnera.api.schemas.SuggestedUserDictIntf;
import com.dalnera.api.schemas.SuggestedUsersDesignConfig;
import com.dalnera.api.schemas.SuggestedUsersDesignConfigImpl;
import com.dalnera.api.schemas.SuggestedUsersDict;
import com.dalnera.api.schemas.SuggestedUsersSurveyImpl;
import com.dalnera.api.schemas.SuggestedUsersSurveyOptionImpl;
import com.dalnera.api.schemas.SuggestionCard;
import com.dalnera.api.schemas.SurveyAnswer;
import com.dalnera.api.schemas.SurveyCallToActionImpl;
import com.dalnera.api.schemas.SurveyQuestion;
import com.dalnera.api.schemas.SuspiciousLoginInfoImpl;
import com.dalnera.api.schemas.TIFUAppURL;
import com.dalnera.api.schemas.TIFUAppURLImpl;
import com.dalnera.api.schemas.TIFUCreatorCardMediaMetadataImpl;
import com.dalnera.api.schemas.TIFUDestinationImpl;
import com.dalnera.api.schemas.TISUFeatureFlagsMapImpl;
import com.dalnera.api.schemas.TOTPSeedImpl;
import com.dalnera.api.schemas.TYAInterestSummaryImpl;
import com.dalnera.api.schemas.TYAMediaRelatedTopicImpl;
import com.dalnera.api.schemas.TargetLinkedAccountImpl;
import com.dalnera.api.schemas.TeenProjectInfoImpl;
import com.dalnera.api.schemas.TextAppTextFragments;
import com.dalnera.api.schemas.TextWithEntitiesIntf;
import com.dalnera.api.schemas.ThreadIntf;
import com.dalnera.api.schemas.WearablesStoryTraySignalMetadata;
import com.dalnera.api.schemas.XCXPDownstreamUseXPostMetadata;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.mediasize.ImageInfo;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

/**
 * Parcelable creator shared by many schema model types; the kind index selects
 * which type is read from or allocated for a parcel. Objects whose fields are
 * set after construction are published behind a store fence.
 */
public final class SchemaParcelCreator2 implements Parcelable.Creator {

    /**
     * Kind index fixed at construction and the only state of the creator. It selects the branch in
     * both createFromParcel and newArray. Values 0 to 98 map to specific types; any other value,
     * negative ones included, falls to the default branch of both switches.
     */
    public final int _kind;

    /**
     * Stores the kind without checking its range. An out-of-range index is not rejected here; it
     * quietly yields the default type in both methods.
     */
    public SchemaParcelCreator2(int kindIndex) {
        _kind = kindIndex;
    }

    /**
     * Static factory that does the same as the constructor. Each call returns a new instance, even
     * for a kind requested before.
     */
    public static SchemaParcelCreator2 forKind(int kindIndex) {
        return new SchemaParcelCreator2(kindIndex);
    }

    /**
     * Reads exactly one object of this kind's type starting at the parcel's current position, and
     * leaves the position just past it because every read advances the Parcel. The reads in a
     * branch must follow the write order field for field. One skipped, extra or reordered read
     * misaligns every later field and anything stored after this object in the same parcel. A
     * presence flag of 0 before an optional Boolean yields null without reading the Boolean, while
     * a flag of 1 makes the next read supply it.
     */
    @Override
    public final Object createFromParcel(Parcel source) {
        // Every branch opens either with Preconditions.requireNonNull on the parcel or with an
        // ArgKeyTable read whose result is the first field or the first flag. The default branch
        // also catches kinds that were never meant to be valid.
        switch (_kind) {
            // All five values are read first and then passed to the constructor in read order. No
            // field is assigned after construction, so no fence follows.
            case 0: {
                // This int is not a field value. It is the flag handed, together with the parcel,
                // to readIntegerIfFlag on the next line, so it must be read here and not skipped.
                int i = ArgKeyTable.readIntValue(source);
                Integer minPeerCountRequired = ParcelNumberReader.readIntegerIfFlag(source, i);
                Integer maxFetchCount = ParcelNumberReader.readNullableIntegerAlt(source);
                int i3 = source.readInt();
                // Inline flag. A value of 0 gives null and skips the integer read entirely; any
                // nonzero value, such as 1, makes readIntegerFromParcel supply the Integer.
                Integer minFollowerCountRequired = i3 != 0 ? ParcelIntReader.readIntegerFromParcel(source) : null;
                String promiseId = source.readString();
                // createStringArrayList reads a length-prefixed list of strings. By the platform's
                // Parcel rules, a list written as null comes back as null, so this field may be
                // null.
                ArrayList<String> triggerPreference = source.createStringArrayList();
                return new ReelsConsiderationMidCardProfileVisitInfoDictImpl(minPeerCountRequired, maxFetchCount, minFollowerCountRequired, promiseId, triggerPreference);
            }
            // Reads one nested layout object, builds the config with a string from StringTable,
            // and assigns the layout afterwards. As in the other nested reads in this method, the
            // class passed to readObject is the type this branch builds, not the declared type of
            // the field.
            case 1: {
                Preconditions.requireNonNull(source);
                FlexibleGridLayout layout = (FlexibleGridLayout) ParcelObjectReader.readObject(source, ReelsGridConfigImpl.class);
                // The constructor receives a table string rather than a literal. Other branches
                // pass literals or use SecondaryStringTable or ParamKeys, and each branch keeps
                // its own choice.
                ReelsGridConfigImpl reelsGridConfigImpl = new ReelsGridConfigImpl(StringTable.lookupString(2761));
                reelsGridConfigImpl.A00 = layout;
                // Volatile write placed after the last field store and before the object escapes
                // through return. Under the Java memory model, the earlier plain stores cannot be
                // moved past it. A field assignment added below this line would lose that
                // ordering. Branches that pass every value to a constructor do without this write.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return reelsGridConfigImpl;
            }
            // Reads two nested objects in the order their fields are assigned: the
            // question-and-answer info goes to A00 and the this-or-that info to A01. A non-null
            // object of the wrong type fails its cast with ClassCastException.
            case 2: {
                Preconditions.requireNonNull(source);
                ReelsConsiderationMidCardParticipatoryFormatsQAndAInfoDict qAndAInfo = (ReelsConsiderationMidCardParticipatoryFormatsQAndAInfoDict) ParcelObjectReader.readObject(source, ReelsParticipatoryFormatsInfoDictImpl.class);
                ReelsThisOrThatInfoDict thisOrThatInfo = (ReelsThisOrThatInfoDict) ParcelObjectReader.readObject(source, ReelsParticipatoryFormatsInfoDictImpl.class);
                ReelsParticipatoryFormatsInfoDictImpl reelsParticipatoryFormatsInfoDictImpl = new ReelsParticipatoryFormatsInfoDictImpl(StringTable.lookupString(451));
                reelsParticipatoryFormatsInfoDictImpl.A00 = qAndAInfo;
                reelsParticipatoryFormatsInfoDictImpl.A01 = thisOrThatInfo;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return reelsParticipatoryFormatsInfoDictImpl;
            }
            // A single string, read through ArgKeyTable.readStringValue like the opening string of
            // every other branch that starts with a string. It is stored after the object is built
            // with a table string.
            case 3: {
                String pillText = ArgKeyTable.readStringValue(source);
                ReelsParticipatoryFormatsQAndAPillMetadataDictImpl reelsParticipatoryFormatsQAndAPillMetadataDictImpl = new ReelsParticipatoryFormatsQAndAPillMetadataDictImpl(StringTable.lookupString(942));
                reelsParticipatoryFormatsQAndAPillMetadataDictImpl.A00 = pillText;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return reelsParticipatoryFormatsQAndAPillMetadataDictImpl;
            }
            // A single nullable Integer, read by a helper that takes no flag from this branch. The
            // object is named with a string from SecondaryStringTable rather than StringTable.
            case 4: {
                Preconditions.requireNonNull(source);
                Integer value = ParcelNumberReader.readNullableInteger(source);
                ReelsProductExtensionCMCInfoDictImpl reelsProductExtensionCMCInfoDictImpl = new ReelsProductExtensionCMCInfoDictImpl(SecondaryStringTable.lookupString(247));
                reelsProductExtensionCMCInfoDictImpl.A00 = value;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return reelsProductExtensionCMCInfoDictImpl;
            }
            // Reads an int and seven more values before any check runs, so a rejected field is
            // found only after the whole record has been consumed. The locals are assigned to
            // fields in an order different from the read order. That is harmless: only the
            // sequence of reads has to match the parcel.
            case 5: {
                int i = ArgKeyTable.readIntValue(source);
                String unitId = source.readString();
                String title = source.readString();
                String subtitle = source.readString();
                String unitType = source.readString();
                String ctaText = source.readString();
                // The kind name is read and converted with valueOf without a presence flag, so
                // this branch expects a name in every record, unlike the flag-guarded kinds in
                // other branches.
                QpUnitKind qpUnitKind = QpUnitKind.valueOf(source.readString());
                String loggingData = source.readString();
                // Only unitType and the converted kind go through checks, and only after all eight
                // reads. The title, subtitle and other strings are stored as read, null included.
                Preconditions.requireNonNullText(unitType);
                Preconditions.requireNonNullEnumValue(qpUnitKind);
                ReelsQPUnitItemImpl reelsQPUnitItemImpl = new ReelsQPUnitItemImpl(StringTable.lookupString(943));
                // The int read first is a plain value here, not a flag, and is stored as it came.
                reelsQPUnitItemImpl.A00 = i;
                reelsQPUnitItemImpl.A02 = unitId;
                reelsQPUnitItemImpl.A03 = title;
                reelsQPUnitItemImpl.A04 = subtitle;
                reelsQPUnitItemImpl.A05 = unitType;
                reelsQPUnitItemImpl.A06 = ctaText;
                reelsQPUnitItemImpl.A01 = qpUnitKind;
                reelsQPUnitItemImpl.A07 = loggingData;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return reelsQPUnitItemImpl;
            }
            // A nullable list. The flag read first decides whether a count and that many elements
            // follow. With flag 0, the list stays null and no count is read. With flag 1 and count
            // 3, a list sized 3 is created and readParcelableInto is called three times with it.
            case 6: {
                int i = ArgKeyTable.readIntValue(source);
                ArrayList list = null;
                if (i != 0) {
                    int readInt = source.readInt();
                    list = ImageUrlFactory.createListWithCapacity(readInt);
                    // The loop runs once per counted element. Each call receives the parcel, this
                    // branch's class and the same list, so the elements arrive in wire order.
                    for (int i2 = 0; i2 != readInt; i2++) {
                        ParcelListReader.readParcelableInto(source, ReelsThisOrThatInfoDictImpl.class, list);
                    }
                }
                ReelsThisOrThatInfoDictImpl reelsThisOrThatInfoDictImpl = new ReelsThisOrThatInfoDictImpl(StringTable.lookupString(452));
                reelsThisOrThatInfoDictImpl.A00 = list;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return reelsThisOrThatInfoDictImpl;
            }
            // Reads a link, an image info and a second link. The second link lands in A01 and the
            // image in A02, so the field numbers do not follow the read order and must not be used
            // to infer it.
            case 7: {
                Preconditions.requireNonNull(source);
                AdLink link = (AdLink) ParcelObjectReader.readObject(source, ReelsThisOrThatProductDataDictImpl.class);
                ImageInfo imageInfo = (ImageInfo) ParcelObjectReader.readObject(source, ReelsThisOrThatProductDataDictImpl.class);
                AdLink secondLink = (AdLink) ParcelObjectReader.readObject(source, ReelsThisOrThatProductDataDictImpl.class);
                ReelsThisOrThatProductDataDictImpl reelsThisOrThatProductDataDictImpl = new ReelsThisOrThatProductDataDictImpl(StringTable.lookupString(944));
                reelsThisOrThatProductDataDictImpl.A00 = link;
                reelsThisOrThatProductDataDictImpl.A02 = imageInfo;
                reelsThisOrThatProductDataDictImpl.A01 = secondLink;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return reelsThisOrThatProductDataDictImpl;
            }
            // Mixes plain strings, a nullable Integer and a nested ImageUrl, then names the object
            // with a string literal rather than a table lookup. There are five reads and five
            // field stores before the fence.
            case 8: {
                String description = ArgKeyTable.readStringValue(source);
                Integer id = ParcelNumberReader.readNullableInteger(source);
                String imageUrl = source.readString();
                ImageUrl productId = (ImageUrl) ParcelObjectReader.readObject(source, RelatedItemImpl.class);
                String productType = source.readString();
                RelatedItemImpl relatedItemImpl = new RelatedItemImpl("XDTRelatedItem");
                relatedItemImpl.A02 = description;
                relatedItemImpl.A01 = id;
                relatedItemImpl.A03 = imageUrl;
                relatedItemImpl.A00 = productId;
                relatedItemImpl.A04 = productType;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return relatedItemImpl;
            }
            case 9: {
                // The id is read first but checked only after the header and thread have been
                // read. A rejected id therefore still consumes the whole record from the parcel.
                String id = ArgKeyTable.readStringValue(source);
                RelatedThreadsHeaderIntf header = (RelatedThreadsHeaderIntf) ParcelObjectReader.readObject(source, RelatedThread.class);
                ThreadIntf thread = (ThreadIntf) ParcelObjectReader.readObject(source, RelatedThread.class);
                // Only the id is checked. The header and thread objects may be null.
                Preconditions.requireNonNull(id);
                RelatedThread relatedThread = new RelatedThread(StringTable.lookupString(945));
                relatedThread.A02 = id;
                relatedThread.A00 = header;
                relatedThread.A01 = thread;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return relatedThread;
            }
            // Reads two text-fragment objects of the same type. Both casts succeed whichever comes
            // first, so only the read order keeps text in A00 and title in A01.
            case 10: {
                Preconditions.requireNonNull(source);
                TextAppTextFragments text = (TextAppTextFragments) ParcelObjectReader.readObject(source, RelatedThreadsHeader.class);
                TextAppTextFragments title = (TextAppTextFragments) ParcelObjectReader.readObject(source, RelatedThreadsHeader.class);
                RelatedThreadsHeader relatedThreadsHeader = new RelatedThreadsHeader(StringTable.lookupString(946));
                relatedThreadsHeader.A00 = text;
                relatedThreadsHeader.A01 = title;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return relatedThreadsHeader;
            }
            // Reads ten fields with four independent flags: two for Booleans read by readBoolean,
            // one for a Boolean read by readBooleanAlt, and one for the survey list. Each flag
            // covers only the value right after it. For example, flags 0, 1 and 0 for the three
            // Booleans yield null, a read value and null, in that order.
            case 11: {
                String responseNuxNamespace = ArgKeyTable.readStringValue(source);
                int i = source.readInt();
                Boolean isIsSurveyTooltipNux = i == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(source));
                LearnMoreIntf learnMoreLabel = (LearnMoreIntf) ParcelObjectReader.readObject(source, ResearchSurvey.class);
                String responseTitle = source.readString();
                int i2 = source.readInt();
                ArrayList list = null;
                // The list is read with the survey type's class. It is null when its flag is zero,
                // and never an empty list in that case.
                if (i2 != 0) {
                    int readInt = source.readInt();
                    list = ImageUrlFactory.createListWithCapacity(readInt);
                    for (int i3 = 0; i3 != readInt; i3++) {
                        ParcelListReader.readParcelableInto(source, ResearchSurvey.class, list);
                    }
                }
                int i3 = source.readInt();
                Boolean canViewerSubmitMultipleSurveyInstances = i3 == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(source));
                int i4 = source.readInt();
                // This Boolean alone uses readBooleanAlt after its flag. The helper for each slot
                // has to stay with that slot.
                Boolean fetchSurveyResponse = i4 != 0 ? Boolean.valueOf(ParcelBoolReader.readBooleanAlt(source)) : null;
                String nuxNamespaceUsedForFetchingResponse = source.readString();
                String responseSource = source.readString();
                String isTemplateExperimentTemplateId = source.readString();
                // Only the two namespace and source strings are checked, and only once every field
                // has been read. The template id string after them may be null.
                Preconditions.requireNonNullArgument(nuxNamespaceUsedForFetchingResponse);
                Preconditions.requireNonNullResult(responseSource);
                ResearchSurvey researchSurvey = new ResearchSurvey("XDTResearchSurvey");
                researchSurvey.A04 = responseNuxNamespace;
                researchSurvey.A01 = isIsSurveyTooltipNux;
                researchSurvey.A00 = learnMoreLabel;
                researchSurvey.A05 = responseTitle;
                researchSurvey.A09 = list;
                researchSurvey.A02 = canViewerSubmitMultipleSurveyInstances;
                researchSurvey.A03 = fetchSurveyResponse;
                researchSurvey.A06 = nuxNamespaceUsedForFetchingResponse;
                researchSurvey.A07 = responseSource;
                researchSurvey.A08 = isTemplateExperimentTemplateId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return researchSurvey;
            }
            // Three strings go straight into constructor arguments. Java evaluates arguments left
            // to right, so the ArgKeyTable read supplies the first parameter and the two
            // readString calls the second and third, in that order.
            case 12: {
                return new RingGlyphClientDict(ArgKeyTable.readStringValue(source), source.readString(), source.readString());
            }
            // Reads five values: the ratios list, a corner point, a counted list of doubles, a
            // name and a second corner point. The constructor takes them in a different order,
            // both points first. The reads must keep the wire order shown regardless of the
            // argument order.
            case 13: {
                Preconditions.requireNonNull(source);
                ArrayList<String> aspectRatios = source.createStringArrayList();
                RingSpecPoint topCornerRadius = (RingSpecPoint) ParcelObjectReader.readObject(source, RingSpecImpl.class);
                int i = source.readInt();
                // This list has no presence flag. The count is read directly, the list is created
                // unconditionally, and a count of 0 gives an empty list rather than null. With
                // count 2, two doubles are read and each is added through
                // ComposeFactory.addDouble.
                ArrayList cornerDashPercentages = ImageUrlFactory.createListWithCapacity(i);
                for (int i2 = 0; i2 != i; i2++) {
                    ComposeFactory.addDouble(cornerDashPercentages, source.readDouble());
                }
                String name = source.readString();
                RingSpecPoint bottomCornerRadius = (RingSpecPoint) ParcelObjectReader.readObject(source, RingSpecImpl.class);
                return new RingSpecImpl(topCornerRadius, bottomCornerRadius, name, aspectRatios, cornerDashPercentages);
            }
            // Two doubles read as constructor arguments. Left-to-right evaluation makes the first
            // readDouble supply the first parameter.
            case 14: {
                Preconditions.requireNonNull(source);
                return new RingSpecPointImpl(source.readDouble(), source.readDouble());
            }
            // Reads a nested business profile and fourteen further values. Two of them are
            // optional and guarded by their own flags. The twelve strings are read unconditionally
            // and may each be null on their own.
            case 15: {
                Preconditions.requireNonNull(source);
                BusinessProfileDict businessProfileDict = (BusinessProfileDict) ParcelObjectReader.readObject(source, SMBSupportStickerDict.class);
                String supportedQuestionName = source.readString();
                String supportedQuestionSubtitle = source.readString();
                String supportedQuestionTitle = source.readString();
                String supportedQuestionDescription = source.readString();
                String supportedOptionsLabel = source.readString();
                String supportedOptionsSubtitle = source.readString();
                int i = source.readInt();
                // The flag read on the line above is passed to readDoubleIfFlag with the parcel,
                // so that int must be read here rather than inside the helper.
                Double completionScore = ParcelNumberReader.readDoubleIfFlag(source, i);
                String completionLabel = source.readString();
                String completionSubtitle = source.readString();
                int i2 = source.readInt();
                // A zero flag leaves the template kind null and reads no name. A nonzero flag
                // reads a name and converts it with StringSplitter.valueOf.
                StringSplitter templateType = i2 != 0 ? StringSplitter.valueOf(source.readString()) : null;
                String formattedQuestion = source.readString();
                String formattedSubtitle = source.readString();
                String accentColor = source.readString();
                String questionName = source.readString();
                SMBSupportStickerDict sMBSupportStickerDict = new SMBSupportStickerDict(StringTable.lookupString(947));
                sMBSupportStickerDict.A00 = businessProfileDict;
                sMBSupportStickerDict.A03 = supportedQuestionName;
                sMBSupportStickerDict.A04 = supportedQuestionSubtitle;
                sMBSupportStickerDict.A05 = supportedQuestionTitle;
                sMBSupportStickerDict.A06 = supportedQuestionDescription;
                sMBSupportStickerDict.A07 = supportedOptionsLabel;
                sMBSupportStickerDict.A08 = supportedOptionsSubtitle;
                sMBSupportStickerDict.A02 = completionScore;
                sMBSupportStickerDict.A09 = completionLabel;
                sMBSupportStickerDict.A0A = completionSubtitle;
                sMBSupportStickerDict.A01 = templateType;
                sMBSupportStickerDict.A0B = formattedQuestion;
                sMBSupportStickerDict.A0C = formattedSubtitle;
                sMBSupportStickerDict.A0D = accentColor;
                sMBSupportStickerDict.A0E = questionName;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sMBSupportStickerDict;
            }
            // An int, a string and an int are passed to the constructor, read left to right in
            // argument order with no flags. A zero int stays zero.
            case 16: {
                return new SUCustomProfilePicDictImpl(ArgKeyTable.readIntValue(source), source.readString(), source.readInt());
            }
            // One string, stored after construction and then fenced.
            case 17: {
                String affiliateId = ArgKeyTable.readStringValue(source);
                ScheduledLiveAffiliateInfoImpl scheduledLiveAffiliateInfoImpl = new ScheduledLiveAffiliateInfoImpl(StringTable.lookupString(453));
                scheduledLiveAffiliateInfoImpl.A00 = affiliateId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return scheduledLiveAffiliateInfoImpl;
            }
            // The URL string is read before the flag-guarded Boolean, yet the Boolean ends up in
            // A00 and the string in A01.
            case 18: {
                String liveSetUrl = ArgKeyTable.readStringValue(source);
                int i = source.readInt();
                Boolean isActive = i == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(source));
                ScheduledLiveDiscountInfoImpl scheduledLiveDiscountInfoImpl = new ScheduledLiveDiscountInfoImpl("XDTScheduledLiveDiscountInfo");
                scheduledLiveDiscountInfoImpl.A01 = liveSetUrl;
                scheduledLiveDiscountInfoImpl.A00 = isActive;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return scheduledLiveDiscountInfoImpl;
            }
            // Reads two strings, a nullable list of names and an optional badge kind. Each list
            // element is a string converted by ListItemKind.valueOf, so the list holds converted
            // values, not strings. Flag 0 leaves the list null and reads no count.
            case 19: {
                String badgeText = ArgKeyTable.readStringValue(source);
                String tooltipContent = source.readString();
                ArrayList contexts = null;
                int i = source.readInt();
                if (i != 0) {
                    int readInt = source.readInt();
                    contexts = ImageUrlFactory.createListWithCapacity(readInt);
                    for (int i2 = 0; i2 != readInt; i2++) {
                        contexts.add(ListItemKind.valueOf(source.readString()));
                    }
                }
                int i2 = source.readInt();
                // The badge kind has its own flag, read after the list. A null list does not imply
                // a null badge kind.
                BadgeKind badgeType = (i2 != 0) ? BadgeKind.valueOf(source.readString()) : null;
                SellerBadgeDict sellerBadgeDict = new SellerBadgeDict(StringTable.lookupString(2762));
                sellerBadgeDict.A01 = badgeText;
                sellerBadgeDict.A02 = tooltipContent;
                sellerBadgeDict.A03 = contexts;
                sellerBadgeDict.A00 = badgeType;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sellerBadgeDict;
            }
            // Reads three strings and an optional kind. Only collectionType is checked, after the
            // kind has been read.
            case 20: {
                String collectionKeyId = ArgKeyTable.readStringValue(source);
                String collectionName = source.readString();
                String collectionType = source.readString();
                int i = source.readInt();
                CollectionKind kind = (i == 0) ? null : CollectionKind.valueOf(source.readString());
                Preconditions.requireNonNullObject(collectionType);
                SellerProductCollectionMetadataImpl sellerProductCollectionMetadataImpl = new SellerProductCollectionMetadataImpl(StringTable.lookupString(949));
                sellerProductCollectionMetadataImpl.A01 = collectionKeyId;
                sellerProductCollectionMetadataImpl.A02 = collectionName;
                sellerProductCollectionMetadataImpl.A03 = collectionType;
                sellerProductCollectionMetadataImpl.A00 = kind;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sellerProductCollectionMetadataImpl;
            }
            // Reads fourteen values in a fixed sequence: six strings, a flagged Boolean, a
            // nullable Double, two strings, a nullable Long, another nullable Double, a flagged
            // Long and a final string. The Doubles and the first Long come from helpers that take
            // no flag from this branch, while the second Long's flag is read inline.
            case 21: {
                String blockId = ArgKeyTable.readStringValue(source);
                String sessionIdentifier = source.readString();
                String contextIdentifiers = source.readString();
                String pairSessionId = source.readString();
                String sessionPriceToken = source.readString();
                String startIds = source.readString();
                int i = source.readInt();
                Boolean autoplay = i == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(source));
                Double thresholdAmount = ParcelNumberReader.readNullableDoubleAlt(source);
                String experimentGroup = source.readString();
                String introContentId = source.readString();
                Long variantId = ParcelNumberReader.readNullableLongSecond(source);
                Double cursor = ParcelNumberReader.readNullableDoubleAlt(source);
                int i2 = source.readInt();
                // Flag 0 gives null. Otherwise ArgKeyTable.readLongValue supplies the value, from
                // the same helper family that read the opening string.
                Long limitContextIdentifiers = i2 != 0 ? ArgKeyTable.readLongValue(source) : null;
                String sessionNonce = source.readString();
                SessionInfoImpl sessionInfoImpl = new SessionInfoImpl("XDTSessionInfo");
                sessionInfoImpl.A05 = blockId;
                sessionInfoImpl.A06 = sessionIdentifier;
                sessionInfoImpl.A07 = contextIdentifiers;
                sessionInfoImpl.A08 = pairSessionId;
                sessionInfoImpl.A09 = sessionPriceToken;
                sessionInfoImpl.A0A = startIds;
                sessionInfoImpl.A00 = autoplay;
                sessionInfoImpl.A01 = thresholdAmount;
                sessionInfoImpl.A0B = experimentGroup;
                sessionInfoImpl.A0C = introContentId;
                sessionInfoImpl.A03 = variantId;
                sessionInfoImpl.A02 = cursor;
                sessionInfoImpl.A04 = limitContextIdentifiers;
                sessionInfoImpl.A0D = sessionNonce;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sessionInfoImpl;
            }
            // Four strings, all unconditional, stored in read order as A00 to A03.
            case 22: {
                String body = ArgKeyTable.readStringValue(source);
                String buttonAction = source.readString();
                String buttonText = source.readString();
                String url = source.readString();
                SetMessageSettingsV2WarningImpl setMessageSettingsV2WarningImpl = new SetMessageSettingsV2WarningImpl(StringTable.lookupString(1865));
                setMessageSettingsV2WarningImpl.A00 = body;
                setMessageSettingsV2WarningImpl.A01 = buttonAction;
                setMessageSettingsV2WarningImpl.A02 = buttonText;
                setMessageSettingsV2WarningImpl.A03 = url;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return setMessageSettingsV2WarningImpl;
            }
            // Reads a nested sticker object, a comment id, a nullable Long, a media item and four
            // strings. The media item comes from ParcelableMediaReader rather than readObject, so
            // its wire layout is set by that reader.
            case 23: {
                Preconditions.requireNonNull(source);
                CommentStickerDataIntf commentStickerDataIntf = (CommentStickerDataIntf) ParcelObjectReader.readObject(source, ShareCommentToStoryNetegoInStory.class);
                String commentId = source.readString();
                Long mediaId = ParcelNumberReader.readNullableLongAlt(source);
                MediaItem mediaItem = ParcelableMediaReader.readMediaItem(source);
                String shareUrl = source.readString();
                String text = source.readString();
                String thumbnailUrl = source.readString();
                String username = source.readString();
                ShareCommentToStoryNetegoInStory shareCommentToStoryNetegoInStory = new ShareCommentToStoryNetegoInStory("XDTShareCommentToStoryNetegoInStory");
                shareCommentToStoryNetegoInStory.A00 = commentStickerDataIntf;
                shareCommentToStoryNetegoInStory.A03 = commentId;
                shareCommentToStoryNetegoInStory.A02 = mediaId;
                shareCommentToStoryNetegoInStory.A01 = mediaItem;
                shareCommentToStoryNetegoInStory.A04 = shareUrl;
                shareCommentToStoryNetegoInStory.A05 = text;
                shareCommentToStoryNetegoInStory.A06 = thumbnailUrl;
                shareCommentToStoryNetegoInStory.A07 = username;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return shareCommentToStoryNetegoInStory;
            }
            // Alternates nested amounts with flag-guarded values: the delivery window, an optional
            // Boolean, the shipping amount, an optional Integer, the return shipping amount and a
            // string. The object is built with a string from ParamKeys.
            case 24: {
                Preconditions.requireNonNull(source);
                DeliveryWindowDict delivery = (DeliveryWindowDict) ParcelObjectReader.readObject(source, ShippingAndReturnDict.class);
                int i = source.readInt();
                Boolean isFreeShipping = i == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(source));
                CurrencyAmountDict shipping = (CurrencyAmountDict) ParcelObjectReader.readObject(source, ShippingAndReturnDict.class);
                int i2 = source.readInt();
                Integer freeReturnCutOffTime = i2 != 0 ? ParcelIntReader.readIntegerFromParcel(source) : null;
                CurrencyAmountDict returnShipping = (CurrencyAmountDict) ParcelObjectReader.readObject(source, ShippingAndReturnDict.class);
                String warehouse = source.readString();
                ShippingAndReturnDict shippingAndReturnDict = new ShippingAndReturnDict(ParamKeys.lookupString(78));
                shippingAndReturnDict.A02 = delivery;
                shippingAndReturnDict.A03 = isFreeShipping;
                shippingAndReturnDict.A00 = shipping;
                shippingAndReturnDict.A04 = freeReturnCutOffTime;
                shippingAndReturnDict.A01 = returnShipping;
                shippingAndReturnDict.A05 = warehouse;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return shippingAndReturnDict;
            }
            // One string, stored after construction. A string literal is passed to the
            // constructor.
            case 25: {
                String adInfo = ArgKeyTable.readStringValue(source);
                ShopEverythingAdMediaResponseExtrasImpl shopEverythingAdMediaResponseExtrasImpl = new ShopEverythingAdMediaResponseExtrasImpl("XDTShopEverythingAdMediaResponseExtras");
                shopEverythingAdMediaResponseExtrasImpl.A00 = adInfo;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return shopEverythingAdMediaResponseExtrasImpl;
            }
            // The int returned by ArgKeyTable.readIntValue is the flag for the Boolean. The string
            // after it is read whether or not the Boolean was present.
            case 26: {
                int i = ArgKeyTable.readIntValue(source);
                Boolean isEligibleForVoFlagExportInReadContinuingProductTap = i == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(source));
                String isAdSessionId = source.readString();
                ShopEverythingSeedMediaMetadataImpl shopEverythingSeedMediaMetadataImpl = new ShopEverythingSeedMediaMetadataImpl("XDTShopEverythingSeedMediaMetadata");
                shopEverythingSeedMediaMetadataImpl.A00 = isEligibleForVoFlagExportInReadContinuingProductTap;
                shopEverythingSeedMediaMetadataImpl.A01 = isAdSessionId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return shopEverythingSeedMediaMetadataImpl;
            }
            // Reads the title, then passes the parcel and the title to readCheckedString to get
            // the body. Only the body is checked before the object is built.
            case 27: {
                String title = ArgKeyTable.readStringValue(source);
                String body = ParcelListReader.readCheckedString(source, title);
                Preconditions.requireNonNullValue(body);
                ShoppingIGFundedIncentiveBannerBottomsheetContentImpl shoppingIGFundedIncentiveBannerBottomsheetContentImpl = new ShoppingIGFundedIncentiveBannerBottomsheetContentImpl(StringTable.lookupString(950));
                shoppingIGFundedIncentiveBannerBottomsheetContentImpl.A00 = title;
                shoppingIGFundedIncentiveBannerBottomsheetContentImpl.A01 = body;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return shoppingIGFundedIncentiveBannerBottomsheetContentImpl;
            }
            // Reads two names, converting each with valueOf, and a style string, none of them
            // flagged. validateStyleArgs sees all three before the object is built, so a rejected
            // combination never reaches the fields.
            case 28: {
                ButtonKind buttonKind = ButtonKind.valueOf(ArgKeyTable.readStringValue(source));
                ButtonVariant buttonVariant = ButtonVariant.valueOf(source.readString());
                String style = source.readString();
                ComposerUtils.validateStyleArgs(buttonKind, buttonVariant, style);
                ShoppingIGFundedIncentiveBannerButtonStyle shoppingIGFundedIncentiveBannerButtonStyle = new ShoppingIGFundedIncentiveBannerButtonStyle("XDTShoppingIGFundedIncentiveBannerButtonStyle");
                shoppingIGFundedIncentiveBannerButtonStyle.A00 = buttonKind;
                shoppingIGFundedIncentiveBannerButtonStyle.A01 = buttonVariant;
                shoppingIGFundedIncentiveBannerButtonStyle.A02 = style;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return shoppingIGFundedIncentiveBannerButtonStyle;
            }
            // The first int is the flag for an optional AdsKind. Zero reads nothing more and
            // leaves A00 null.
            case 29: {
                int i = ArgKeyTable.readIntValue(source);
                AdsKind kind = (i == 0) ? null : AdsKind.valueOf(source.readString());
                ShortDramaAdsInfoImpl shortDramaAdsInfoImpl = new ShortDramaAdsInfoImpl(SecondaryStringTable.lookupString(248));
                shortDramaAdsInfoImpl.A00 = kind;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return shortDramaAdsInfoImpl;
            }
            // Reads the Integer first and the Boolean second, but the constructor takes the
            // Boolean first. The reads stay in wire order regardless.
            case 30: {
                int i = ArgKeyTable.readIntValue(source);
                // The ArgKeyTable int is the flag passed to readIntegerIfFlag. The Boolean that
                // follows reads its own flag inline.
                Integer needleSize = ParcelNumberReader.readIntegerIfFlag(source, i);
                int i2 = source.readInt();
                Boolean isVerified = i2 != 0 ? Boolean.valueOf(ParcelBoolReader.readBoolean(source)) : null;
                return new ShortDramaCreatorImpl(isVerified, needleSize);
            }
            // Reads three strings, a flagged Boolean and three more strings. The Boolean goes to
            // A00 and the strings to A01 through A06 in read order.
            case 31: {
                String contactPointId = ArgKeyTable.readStringValue(source);
                String contactPointType = source.readString();
                String etargetUserProfileId = source.readString();
                int i = source.readInt();
                Boolean showUsernameField = i == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(source));
                String contextType = source.readString();
                String profileId = source.readString();
                String profileImageUrl = source.readString();
                ShowContinueAsResponseImpl showContinueAsResponseImpl = new ShowContinueAsResponseImpl("XDTShowContinueAsResponse");
                showContinueAsResponseImpl.A01 = contactPointId;
                showContinueAsResponseImpl.A02 = contactPointType;
                showContinueAsResponseImpl.A03 = etargetUserProfileId;
                showContinueAsResponseImpl.A00 = showUsernameField;
                showContinueAsResponseImpl.A04 = contextType;
                showContinueAsResponseImpl.A05 = profileId;
                showContinueAsResponseImpl.A06 = profileImageUrl;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return showContinueAsResponseImpl;
            }
            // Three flagged Booleans sit at different positions, and the third is read with
            // readBooleanAlt instead of readBoolean. Each flag covers only the value immediately
            // after it, so flags 1, 0, 1 give value, null, value.
            case 32: {
                String id = ArgKeyTable.readStringValue(source);
                int i = source.readInt();
                Boolean canShowLearnMore = i == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(source));
                String type = source.readString();
                String text = source.readString();
                String loggingId = source.readString();
                int i2 = source.readInt();
                Boolean isContactPointPhoneUnambiguous = i2 != 0 ? Boolean.valueOf(ParcelBoolReader.readBoolean(source)) : null;
                int i3 = source.readInt();
                Boolean isMobilConf = i3 != 0 ? Boolean.valueOf(ParcelBoolReader.readBooleanAlt(source)) : null;
                String url = source.readString();
                String usernameAtMasking = source.readString();
                SignInHelpResponseImpl signInHelpResponseImpl = new SignInHelpResponseImpl("XDTSignInHelpResponse");
                signInHelpResponseImpl.A03 = id;
                signInHelpResponseImpl.A00 = canShowLearnMore;
                signInHelpResponseImpl.A04 = type;
                signInHelpResponseImpl.A05 = text;
                signInHelpResponseImpl.A06 = loggingId;
                signInHelpResponseImpl.A01 = isContactPointPhoneUnambiguous;
                signInHelpResponseImpl.A02 = isMobilConf;
                signInHelpResponseImpl.A07 = url;
                signInHelpResponseImpl.A08 = usernameAtMasking;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return signInHelpResponseImpl;
            }
            // Reads a flagged Integer whose flag comes from ArgKeyTable, a nullable Long, three
            // strings, a nullable list, two nullable Integers and a flagged Integer. That is nine
            // fields, stored before the fence.
            case 33: {
                int i = ArgKeyTable.readIntValue(source);
                Integer height = i == 0 ? null : ParcelIntReader.readIntegerFromParcel(source);
                Long takenAt = ParcelNumberReader.readNullableLong(source);
                String itemId = source.readString();
                String powerSquareTheme = source.readString();
                String mediaType = source.readString();
                int i2 = source.readInt();
                ArrayList allMediaUrls = null;
                if (i2 != 0) {
                    int readInt = source.readInt();
                    allMediaUrls = ImageUrlFactory.createListWithCapacity(readInt);
                    // The loop body is empty. readNextItem receives the parcel, the list and the
                    // counter, and its return value becomes the counter. The loop stops once the
                    // counter equals the count, so the helper alone advances the loop.
                    for (int i3 = 0; i3 != readInt; i3 = ParcelListReader.readNextItem(source, allMediaUrls, i3)) {
                    }
                }
                Integer width = ParcelNumberReader.readNullableIntegerThird(source);
                Integer perceptualHash = ParcelNumberReader.readNullableIntegerThird(source);
                int i4 = source.readInt();
                Integer videoDuration = i4 != 0 ? ParcelIntReader.readIntegerFromParcel(source) : null;
                SnapshotData snapshotData = new SnapshotData("XDTSnapshotData");
                snapshotData.A00 = height;
                snapshotData.A04 = takenAt;
                snapshotData.A05 = itemId;
                snapshotData.A06 = powerSquareTheme;
                snapshotData.A07 = mediaType;
                snapshotData.A08 = allMediaUrls;
                snapshotData.A01 = width;
                snapshotData.A02 = perceptualHash;
                snapshotData.A03 = videoDuration;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return snapshotData;
            }
            // The text is read before the optional type, but the type is passed first to the
            // constructor. A zero flag makes the type null and reads no name.
            case 34: {
                String text = ArgKeyTable.readStringValue(source);
                int i = source.readInt();
                OverlayKind type = (i == 0) ? null : OverlayKind.valueOf(source.readString());
                return new SnippetsOverlayElementImpl(type, text);
            }
            // Two strings and a flagged Boolean. The Boolean goes to A00 and the strings to A01
            // and A02.
            case 35: {
                String id = ArgKeyTable.readStringValue(source);
                String uid = source.readString();
                int i = source.readInt();
                Boolean followStatus = i == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(source));
                SocialContextActionMetadataImpl socialContextActionMetadataImpl = new SocialContextActionMetadataImpl(StringTable.lookupString(958));
                socialContextActionMetadataImpl.A01 = id;
                socialContextActionMetadataImpl.A02 = uid;
                socialContextActionMetadataImpl.A00 = followStatus;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return socialContextActionMetadataImpl;
            }
            // Reads four lists. Three are flag-guarded; facepileUsers is counted directly and
            // created unconditionally. Between them come a string, a text object, a challenge item
            // from LegacyParcelReader, a name converted with ClipsSource.valueOf, a plain int and
            // a flagged Boolean. All ten values go straight to the constructor, so no fence is
            // used.
            case 36: {
                int i = ArgKeyTable.readIntValue(source);
                ArrayList friends = null;
                if (i != 0) {
                    int readInt = source.readInt();
                    friends = ImageUrlFactory.createListWithCapacity(readInt);
                    for (int i2 = 0; i2 != readInt; i2++) {
                        ParcelListReader.readParcelableInto(source, SocialContextInfo.class, friends);
                    }
                }
                int i2 = source.readInt();
                // No flag here. The count alone sizes the list, so a count of 0 yields an empty
                // list, never null. readNextEntry drives the counter as the loop update.
                ArrayList facepileUsers = ImageUrlFactory.createListWithCapacity(i2);
                for (int i3 = 0; i3 != i2; i3 = ParcelListReader.readNextEntry(source, facepileUsers, i3)) {
                }
                String uid = source.readString();
                TextWithEntitiesIntf text = (TextWithEntitiesIntf) ParcelObjectReader.readObject(source, SocialContextInfo.class);
                int i3 = source.readInt();
                ArrayList publicsubscribers = null;
                if (i3 != 0) {
                    int readInt = source.readInt();
                    publicsubscribers = ImageUrlFactory.createListWithCapacity(readInt);
                    for (int i4 = 0; i4 != readInt; i4++) {
                        ParcelListReader.readParcelableInto(source, SocialContextInfo.class, publicsubscribers);
                    }
                }
                // The challenge item comes from LegacyParcelReader rather than readObject, so it
                // uses that reader's layout.
                ChallengeItem social = LegacyParcelReader.readChallengeItem(source);
                int i4 = source.readInt();
                ArrayList popularContacts = null;
                if (i4 != 0) {
                    int readInt = source.readInt();
                    popularContacts = ImageUrlFactory.createListWithCapacity(readInt);
                    for (int i5 = 0; i5 != readInt; i5++) {
                        ParcelListReader.readParcelableInto(source, SocialContextInfo.class, popularContacts);
                    }
                }
                // The source name is read unconditionally and converted, with no presence flag, so
                // it must be present in every record of this kind.
                ClipsSource socialContext = ClipsSource.valueOf(source.readString());
                int itemCount = source.readInt();
                int i5 = source.readInt();
                // Unlike most Booleans in this method, this one is read with
                // ArgKeyTable.readBooleanValue after its flag.
                Boolean showBadge = i5 != 0 ? Boolean.valueOf(ArgKeyTable.readBooleanValue(source)) : null;
                return new SocialContextInfo(socialContext, text, social, showBadge, uid, friends, facepileUsers, publicsubscribers, popularContacts, itemCount);
            }
            // The first int is a plain value, not a flag, and goes to A00. The name is checked
            // before the object is built.
            case 37: {
                int i = ArgKeyTable.readIntValue(source);
                String name = source.readString();
                Preconditions.requireNonNullValue(name);
                SocialContextSubitemImpl socialContextSubitemImpl = new SocialContextSubitemImpl(StringTable.lookupString(959));
                socialContextSubitemImpl.A00 = i;
                socialContextSubitemImpl.A01 = name;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return socialContextSubitemImpl;
            }
            // Two optional Integers. The first uses the ArgKeyTable int as its flag through
            // readIntegerIfFlag; the second reads its flag inline.
            case 38: {
                int i = ArgKeyTable.readIntValue(source);
                Integer settingsTapProfilePicGuidance = ParcelNumberReader.readIntegerIfFlag(source, i);
                int i2 = source.readInt();
                Integer storyRowTapPriming = i2 != 0 ? ParcelIntReader.readIntegerFromParcel(source) : null;
                SocialProofInfoImpl socialProofInfoImpl = new SocialProofInfoImpl("XDTCTMessagingSocialProofInfo");
                socialProofInfoImpl.A00 = settingsTapProfilePicGuidance;
                socialProofInfoImpl.A01 = storyRowTapPriming;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return socialProofInfoImpl;
            }
            // Reads two flagged Booleans, the second through readBooleanAlt, then a challenge item
            // and two strings. Only the challenge item is checked, and only after the strings are
            // read.
            case 39: {
                int i = ArgKeyTable.readIntValue(source);
                Boolean paidsponsortaginfo = i == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(source));
                int i2 = source.readInt();
                Boolean hasSharedToViewer = i2 != 0 ? Boolean.valueOf(ParcelBoolReader.readBooleanAlt(source)) : null;
                ChallengeItem sponsor = LegacyParcelReader.readChallengeItem(source);
                String sponsorToNames = source.readString();
                String hiddenDisplayName = source.readString();
                Preconditions.requireNonNullObject(sponsor);
                SponsorTag sponsorTag = new SponsorTag(StringTable.lookupString(960));
                sponsorTag.A01 = paidsponsortaginfo;
                sponsorTag.A02 = hasSharedToViewer;
                sponsorTag.A00 = sponsor;
                sponsorTag.A03 = sponsorToNames;
                sponsorTag.A04 = hiddenDisplayName;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sponsorTag;
            }
            // Wraps a single nested music asset through the constructor, so no fence is written.
            case 40: {
                Preconditions.requireNonNull(source);
                MusicAssetModelIntf musicAssetInfo = (MusicAssetModelIntf) ParcelObjectReader.readObject(source, SponsoredMusicInfo.class);
                return new SponsoredMusicInfo(musicAssetInfo);
            }
            // Reads fifteen values and passes them to the constructor grouped by type: the two
            // teams, the two Booleans, the three Integers, then the eight strings. The reads
            // follow the wire order instead, which interleaves those groups, so a change to one
            // group does not imply a change to the read sequence.
            case 41: {
                int i = ArgKeyTable.readIntValue(source);
                Integer leagueId = ParcelNumberReader.readIntegerIfFlag(source, i);
                SportTeam awayTeam = (SportTeam) ParcelObjectReader.readObject(source, SportGameImpl.class);
                String awayTeamScore = source.readString();
                Integer seasonId = ParcelNumberReader.readNullableIntegerAlt(source);
                String startTimeHourAndMinute = source.readString();
                Integer startTimestamp = ParcelNumberReader.readNullableIntegerAlt(source);
                SportTeam homeTeam = (SportTeam) ParcelObjectReader.readObject(source, SportGameImpl.class);
                int i2 = source.readInt();
                Boolean showGameScore = i2 == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(source));
                String sportName = source.readString();
                String startTimeMinutes = source.readString();
                String venue = source.readString();
                String gameStatus = source.readString();
                String competitionName = source.readString();
                String competitionImageUrl = source.readString();
                int i3 = source.readInt();
                Boolean canonicalizeCompetitionName = i3 != 0 ? Boolean.valueOf(ParcelBoolReader.readBooleanAlt(source)) : null;
                // The argument order here is independent of the read order. Only the locals link
                // the two, so renaming or reordering locals must keep each value with its
                // parameter.
                return new SportGameImpl(awayTeam, homeTeam, showGameScore, canonicalizeCompetitionName, leagueId, seasonId, startTimestamp, awayTeamScore, startTimeHourAndMinute, sportName, startTimeMinutes, venue, gameStatus, competitionName, competitionImageUrl);
            }
            // Reads fourteen values, and the constructor again groups them: the six Doubles first,
            // then the three Integers, then the five strings.
            case 42: {
                String trackUri = ArgKeyTable.readStringValue(source);
                String artistString = source.readString();
                String albumCoverUrl = source.readString();
                int i = source.readInt();
                Double solidColorRed = ParcelNumberReader.readDoubleIfFlag(source, i);
                String fontPost = source.readString();
                Integer previewSize = ParcelNumberReader.readNullableIntegerAlt(source);
                Integer solidColorAlpha = ParcelNumberReader.readNullableIntegerAlt(source);
                Integer solidColorGreen = ParcelNumberReader.readNullableIntegerAlt(source);
                String trackName = source.readString();
                Double initialRotation = ParcelNumberReader.readNullableDoubleAlt(source);
                Double videoUrl = ParcelNumberReader.readNullableDoubleAlt(source);
                Double durationMs = ParcelNumberReader.readNullableDoubleAlt(source);
                Double thumbnailTimestamp = ParcelNumberReader.readNullableDoubleAlt(source);
                int i2 = source.readInt();
                // The last Double has an inline flag and uses ParcelListReader.readDoubleValue,
                // unlike the earlier Doubles read through ParcelNumberReader helpers.
                Double videoShapeFit = (i2 != 0) ? ParcelListReader.readDoubleValue(source) : null;
                return new SpotifyStickerTappableObjectImpl(solidColorRed, initialRotation, videoUrl, durationMs, thumbnailTimestamp, videoShapeFit, previewSize, solidColorAlpha, solidColorGreen, trackUri, artistString, albumCoverUrl, fontPost, trackName);
            }
            // Reads a nested giphy object, a flag-guarded Double, four nullable Doubles with a
            // string after the first of them, and a flagged Integer. That gives eight stored
            // fields.
            case 43: {
                Preconditions.requireNonNull(source);
                StaticOverlayGiphyDataDictIntf giphyData = (StaticOverlayGiphyDataDictIntf) ParcelObjectReader.readObject(source, StaticOverlayDict.class);
                int i = source.readInt();
                Double gpsLatitude = ParcelNumberReader.readDoubleIfFlag(source, i);
                Double rotation = ParcelNumberReader.readNullableDoubleAlt(source);
                String dropAccuracyMeters = source.readString();
                Double nametagCropRect = ParcelNumberReader.readNullableDoubleAlt(source);
                Double gpsLongitude = ParcelNumberReader.readNullableDoubleAlt(source);
                Double endTimeMs = ParcelNumberReader.readNullableDoubleAlt(source);
                int i2 = source.readInt();
                Integer startTimeMs = i2 != 0 ? ParcelIntReader.readIntegerFromParcel(source) : null;
                StaticOverlayDict staticOverlayDict = new StaticOverlayDict("XDTStaticOverlayDict");
                staticOverlayDict.A00 = giphyData;
                staticOverlayDict.A01 = gpsLatitude;
                staticOverlayDict.A02 = rotation;
                staticOverlayDict.A07 = dropAccuracyMeters;
                staticOverlayDict.A03 = nametagCropRect;
                staticOverlayDict.A04 = gpsLongitude;
                staticOverlayDict.A05 = endTimeMs;
                staticOverlayDict.A06 = startTimeMs;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return staticOverlayDict;
            }
            // Reads the id, a nested image, a title and a url. The image goes to A00 and the
            // strings to A01 to A03.
            case 44: {
                String id = ArgKeyTable.readStringValue(source);
                StaticOverlayImageDictIntf image = (StaticOverlayImageDictIntf) ParcelObjectReader.readObject(source, StaticOverlayGiphyDataDict.class);
                String title = source.readString();
                String url = source.readString();
                StaticOverlayGiphyDataDict staticOverlayGiphyDataDict = new StaticOverlayGiphyDataDict("XDTStaticOverlayGiphyDataDict");
                staticOverlayGiphyDataDict.A01 = id;
                staticOverlayGiphyDataDict.A00 = image;
                staticOverlayGiphyDataDict.A02 = title;
                staticOverlayGiphyDataDict.A03 = url;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return staticOverlayGiphyDataDict;
            }
            // Four strings stored in read order. Height and width are kept as strings, not
            // numbers.
            case 45: {
                String height = ArgKeyTable.readStringValue(source);
                String url = source.readString();
                String webpUrl = source.readString();
                String width = source.readString();
                StaticOverlayImageDict staticOverlayImageDict = new StaticOverlayImageDict("XDTStaticOverlayImageDict");
                staticOverlayImageDict.A00 = height;
                staticOverlayImageDict.A01 = url;
                staticOverlayImageDict.A02 = webpUrl;
                staticOverlayImageDict.A03 = width;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return staticOverlayImageDict;
            }
            // One nested music status object, stored after construction and fenced.
            case 46: {
                Preconditions.requireNonNull(source);
                MusicStatusStyleResponseInfoImpl musicStatusStyleResponseInfoImpl = (MusicStatusStyleResponseInfoImpl) ParcelObjectReader.readObject(source, StatusStyleResponseInfoImpl.class);
                StatusStyleResponseInfoImpl statusStyleResponseInfoImpl = new StatusStyleResponseInfoImpl(StringTable.lookupString(1867));
                statusStyleResponseInfoImpl.A00 = musicStatusStyleResponseInfoImpl;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return statusStyleResponseInfoImpl;
            }
            // Reads twenty-one values, none of them guarded by a flag read in this branch. The
            // constructor takes them as the type, the sticker object, the eight Doubles, the five
            // Integers and then the six strings.
            case 47: {
                String stickerId = ArgKeyTable.readStringValue(source);
                String backgroundPillContent = source.readString();
                String highlightColor = source.readString();
                String textColor = source.readString();
                Double height = ParcelNumberReader.readNullableDouble(source);
                Double width = ParcelNumberReader.readNullableDouble(source);
                String socialContext = source.readString();
                Integer pillOffsetX = ParcelNumberReader.readNullableInteger(source);
                Integer pillOffsetY = ParcelNumberReader.readNullableInteger(source);
                Integer linkColor = ParcelNumberReader.readNullableInteger(source);
                Integer mentionColor = ParcelNumberReader.readNullableInteger(source);
                String textContent = source.readString();
                Double baseFont = ParcelNumberReader.readNullableDouble(source);
                Double constantSticker = ParcelNumberReader.readNullableDouble(source);
                Integer tiltDegree = ParcelNumberReader.readNullableInteger(source);
                SubscriptionStickerDictIntf subscriptionStickerDictIntf = (SubscriptionStickerDictIntf) ParcelObjectReader.readObject(source, StoryAudienceCamTappableObjectImpl.class);
                // The sticker type comes from ParcelNumberReader.readEnumValue, not from a name
                // read here and converted with valueOf.
                ReelsSticker type = ParcelNumberReader.readEnumValue(source);
                Double locationPageId = ParcelNumberReader.readNullableDouble(source);
                Double xPct = ParcelNumberReader.readNullableDouble(source);
                Double locationId = ParcelNumberReader.readNullableDouble(source);
                // Only this final Double uses readNullableDoubleSecond; the others use
                // readNullableDouble. The helper used for each slot must stay matched to that
                // slot.
                Double rectHeightPct = ParcelNumberReader.readNullableDoubleSecond(source);
                return new StoryAudienceCamTappableObjectImpl(type, subscriptionStickerDictIntf, height, width, baseFont, constantSticker, locationPageId, xPct, locationId, rectHeightPct, pillOffsetX, pillOffsetY, linkColor, mentionColor, tiltDegree, stickerId, backgroundPillContent, highlightColor, textColor, socialContext, textContent);
            }
            // Three strings and an optional link type, converted with StringJoiner.valueOf when
            // its flag is nonzero.
            case 48: {
                String id = ArgKeyTable.readStringValue(source);
                String url = source.readString();
                String text = source.readString();
                int i = source.readInt();
                StringJoiner linkType = (i == 0) ? null : StringJoiner.valueOf(source.readString());
                StoryCTAProfileShopLink storyCTAProfileShopLink = new StoryCTAProfileShopLink("XDTStoryCTAProfileShopLink");
                storyCTAProfileShopLink.A01 = id;
                storyCTAProfileShopLink.A02 = url;
                storyCTAProfileShopLink.A03 = text;
                storyCTAProfileShopLink.A00 = linkType;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return storyCTAProfileShopLink;
            }
            // A single template id string, stored after construction.
            case 49: {
                String templateId = ArgKeyTable.readStringValue(source);
                StoryClipsTemplateDictImpl storyClipsTemplateDictImpl = new StoryClipsTemplateDictImpl(StringTable.lookupString(454));
                storyClipsTemplateDictImpl.A00 = templateId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return storyClipsTemplateDictImpl;
            }
            // Reads three optional Integers, a string and a flagged Integer. The first takes the
            // ArgKeyTable int as its flag, and the last reads its flag inline.
            case 50: {
                int i = ArgKeyTable.readIntValue(source);
                Integer totalNonViewerMemoryCount = ParcelNumberReader.readIntegerIfFlag(source, i);
                Integer viewerImpressionCount = ParcelNumberReader.readNullableIntegerAlt(source);
                String memoryType = source.readString();
                Integer nonViewerImpressionCount = ParcelNumberReader.readNullableIntegerAlt(source);
                int i2 = source.readInt();
                Integer date = i2 != 0 ? ParcelIntReader.readIntegerFromParcel(source) : null;
                StoryDigestInfoImpl storyDigestInfoImpl = new StoryDigestInfoImpl("XDTStoryDigestInfo");
                storyDigestInfoImpl.A00 = totalNonViewerMemoryCount;
                storyDigestInfoImpl.A01 = viewerImpressionCount;
                storyDigestInfoImpl.A04 = memoryType;
                storyDigestInfoImpl.A02 = nonViewerImpressionCount;
                storyDigestInfoImpl.A03 = date;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return storyDigestInfoImpl;
            }
            // Reads two strings, an unflagged list advanced by readNextEntry, a nullable Integer
            // and a string. The list is created even for a count of 0.
            case 51: {
                String friendName = ArgKeyTable.readStringValue(source);
                String friendProfilePictureUrl = source.readString();
                int i = source.readInt();
                ArrayList friendsList = ImageUrlFactory.createListWithCapacity(i);
                for (int i2 = 0; i2 != i; i2 = ParcelListReader.readNextEntry(source, friendsList, i2)) {
                }
                Integer friendsCount = ParcelNumberReader.readNullableInteger(source);
                String friendsUidList = source.readString();
                return new StoryGroupMentionTappableData(friendsCount, friendName, friendProfilePictureUrl, friendsUidList, friendsList);
            }
            // Reads twelve values with five flags. didAts and didNotice are declared null up front
            // and filled only inside their if blocks. didNotice is read late, after shopId, so its
            // wire position is far from its declaration.
            case 52: {
                String href = ArgKeyTable.readStringValue(source);
                String linkText = source.readString();
                String ctaCaptionTranslationOverrides = source.readString();
                int i = source.readInt();
                Boolean didItems = i == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(source));
                Boolean didAts = null;
                Integer didNotice = null;
                int i2 = source.readInt();
                if (i2 != 0) {
                    // The returned value is stored without Boolean.valueOf and relies on
                    // autoboxing. With flag 0, no boolean is read and didAts stays null.
                    didAts = ParcelBoolReader.readBoolean(source);
                }
                String destriptionLanguage = source.readString();
                String checkoutEntryPoint = source.readString();
                int i3 = source.readInt();
                Boolean destination = i3 == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(source));
                int i4 = source.readInt();
                Boolean statusErrorHandleCallback = i4 != 0 ? Boolean.valueOf(ParcelBoolReader.readBooleanAlt(source)) : null;
                String shopId = source.readString();
                int i5 = source.readInt();
                // The flag for didNotice comes after shopId, so this read must not move up next to
                // the other flags.
                if (i5 != 0) {
                    didNotice = ParcelIntReader.readIntegerFromParcel(source);
                }
                String buddyLinkDisplayText = source.readString();
                return new StoryLinkInfoDict(didItems, didAts, destination, statusErrorHandleCallback, didNotice, href, linkText, ctaCaptionTranslationOverrides, destriptionLanguage, checkoutEntryPoint, shopId, buddyLinkDisplayText);
            }
            // A nullable Integer and a string, fenced after both stores.
            case 53: {
                Preconditions.requireNonNull(source);
                Integer replayCount = ParcelNumberReader.readNullableInteger(source);
                String replayId = source.readString();
                StoryLiveReplayStickerReplayImpl storyLiveReplayStickerReplayImpl = new StoryLiveReplayStickerReplayImpl("XDTStoryLiveReplayStickerReplay");
                storyLiveReplayStickerReplayImpl.A00 = replayCount;
                storyLiveReplayStickerReplayImpl.A01 = replayId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return storyLiveReplayStickerReplayImpl;
            }
            // Reads fourteen values: a Double guarded by the ArgKeyTable flag, a nullable Double,
            // a string, four nullable Integers, a nested replay object, five nullable Doubles, and
            // a flagged Double read by readDoubleValue.
            case 54: {
                int i = ArgKeyTable.readIntValue(source);
                Double gpsLatitude = ParcelNumberReader.readDoubleIfFlag(source, i);
                Double rotation = ParcelNumberReader.readNullableDoubleAlt(source);
                String dropAccuracyMeters = source.readString();
                Integer nametagCropRect = ParcelNumberReader.readNullableIntegerAlt(source);
                Integer gpsLongitude = ParcelNumberReader.readNullableIntegerAlt(source);
                Integer endTimeMs = ParcelNumberReader.readNullableIntegerAlt(source);
                Integer revocationStatus = ParcelNumberReader.readNullableIntegerAlt(source);
                StoryLiveReplayStickerReplay audioAssetId = (StoryLiveReplayStickerReplay) ParcelObjectReader.readObject(source, StoryLiveReplayStickerTappableObjectImpl.class);
                Double imageRangeNormalizedY = ParcelNumberReader.readNullableDoubleAlt(source);
                Double imageRangeNormalizedX = ParcelNumberReader.readNullableDoubleAlt(source);
                Double normalizedHeight = ParcelNumberReader.readNullableDoubleAlt(source);
                Double normalizedWidth = ParcelNumberReader.readNullableDoubleAlt(source);
                Double initialRotation = ParcelNumberReader.readNullableDoubleAlt(source);
                int i2 = source.readInt();
                Double videoShapeFit = i2 != 0 ? ParcelListReader.readDoubleValue(source) : null;
                StoryLiveReplayStickerTappableObjectImpl storyLiveReplayStickerTappableObjectImpl = new StoryLiveReplayStickerTappableObjectImpl("XDTStoryLiveReplayStickerTappableObject");
                storyLiveReplayStickerTappableObjectImpl.A01 = gpsLatitude;
                storyLiveReplayStickerTappableObjectImpl.A02 = rotation;
                storyLiveReplayStickerTappableObjectImpl.A0D = dropAccuracyMeters;
                storyLiveReplayStickerTappableObjectImpl.A09 = nametagCropRect;
                storyLiveReplayStickerTappableObjectImpl.A0A = gpsLongitude;
                storyLiveReplayStickerTappableObjectImpl.A0B = endTimeMs;
                storyLiveReplayStickerTappableObjectImpl.A0C = revocationStatus;
                storyLiveReplayStickerTappableObjectImpl.A00 = audioAssetId;
                storyLiveReplayStickerTappableObjectImpl.A03 = imageRangeNormalizedY;
                storyLiveReplayStickerTappableObjectImpl.A04 = imageRangeNormalizedX;
                storyLiveReplayStickerTappableObjectImpl.A05 = normalizedHeight;
                storyLiveReplayStickerTappableObjectImpl.A06 = normalizedWidth;
                storyLiveReplayStickerTappableObjectImpl.A07 = initialRotation;
                storyLiveReplayStickerTappableObjectImpl.A08 = videoShapeFit;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return storyLiveReplayStickerTappableObjectImpl;
            }
            // One nullable Integer, stored after construction.
            case 55: {
                Preconditions.requireNonNull(source);
                Integer productCount = ParcelNumberReader.readNullableInteger(source);
                StoryMultiProductStickerLinkDataImpl storyMultiProductStickerLinkDataImpl = new StoryMultiProductStickerLinkDataImpl("XDTStoryMultiProductStickerLinkData");
                storyMultiProductStickerLinkDataImpl.A00 = productCount;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return storyMultiProductStickerLinkDataImpl;
            }
            // The ArgKeyTable int flags an optional EnumFallback value. Zero reads no name.
            case 56: {
                int i = ArgKeyTable.readIntValue(source);
                EnumFallback fallback = (i == 0) ? null : EnumFallback.valueOf(source.readString());
                StoryProductItemStickerTappableData storyProductItemStickerTappableData = new StoryProductItemStickerTappableData("XDTStoryProductItemStickerTappableData");
                storyProductItemStickerTappableData.A00 = fallback;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return storyProductItemStickerTappableData;
            }
            // The ArgKeyTable int flags an optional Boolean. Zero reads nothing else, and the
            // field stays null.
            case 57: {
                int i = ArgKeyTable.readIntValue(source);
                Boolean hasBottomContent = i == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(source));
                StoryProfileVisitSpilloverInfoImpl storyProfileVisitSpilloverInfoImpl = new StoryProfileVisitSpilloverInfoImpl(StringTable.lookupString(456));
                storyProfileVisitSpilloverInfoImpl.A00 = hasBottomContent;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return storyProfileVisitSpilloverInfoImpl;
            }
            // Two strings passed straight to the constructor in left-to-right evaluation order.
            case 58: {
                return new StoryPromptFailureTooltipDict(ArgKeyTable.readStringValue(source), source.readString());
            }
            // Reads two strings, a nested link info, an optional participation kind and a final
            // link string. The nested object goes to A01 and the kind to A00.
            case 59: {
                String responsePrompt = ArgKeyTable.readStringValue(source);
                String replyButtonText = source.readString();
                StoryLinkInfoDictIntf storyLinkInfoDictIntf = (StoryLinkInfoDictIntf) ParcelObjectReader.readObject(source, StoryPromptParticipationFrictionInfoDictImpl.class);
                int i = source.readInt();
                ParticipationKind participationFrictionType = (i == 0) ? null : ParticipationKind.valueOf(source.readString());
                String link = source.readString();
                StoryPromptParticipationFrictionInfoDictImpl storyPromptParticipationFrictionInfoDictImpl = new StoryPromptParticipationFrictionInfoDictImpl(StringTable.lookupString(962));
                storyPromptParticipationFrictionInfoDictImpl.A02 = responsePrompt;
                storyPromptParticipationFrictionInfoDictImpl.A03 = replyButtonText;
                storyPromptParticipationFrictionInfoDictImpl.A01 = storyLinkInfoDictIntf;
                storyPromptParticipationFrictionInfoDictImpl.A00 = participationFrictionType;
                storyPromptParticipationFrictionInfoDictImpl.A04 = link;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return storyPromptParticipationFrictionInfoDictImpl;
            }
            // The largest record here: it reads thirty values, including an unflagged list,
            // several nested objects, twelve flag-guarded Booleans and a plain participant count,
            // then passes them all to the constructor in a grouped order. A change to one field's
            // wire form shifts every value read after it.
            case 60: {
                String responseMailboxIdentifier = ArgKeyTable.readStringValue(source);
                // The prompt kind is read unconditionally, unlike the PromptSource read later
                // behind a flag.
                PromptKind promptKind = PromptKind.valueOf(source.readString());
                ElectionAddYoursInfoDictIntf electionAddYoursInfoDictIntf = (ElectionAddYoursInfoDictIntf) ParcelObjectReader.readObject(source, StoryPromptTappableData.class);
                int i = source.readInt();
                // Unflagged list, created from the count even when the count is zero, and filled
                // through readNextEntry as the loop update.
                ArrayList challengeReward = ImageUrlFactory.createListWithCapacity(i);
                for (int i2 = 0; i2 != i; i2 = ParcelListReader.readNextEntry(source, challengeReward, i2)) {
                }
                XCXPDownstreamUseXPostMetadata xCXPDownstreamUseXPostMetadata = (XCXPDownstreamUseXPostMetadata) ParcelObjectReader.readObject(source, StoryPromptTappableData.class);
                GenAIToolInfoDictIntf genAIToolInfoDictIntf = (GenAIToolInfoDictIntf) ParcelObjectReader.readObject(source, StoryPromptTappableData.class);
                int i2 = source.readInt();
                // From here, twelve Booleans follow, each preceded by its own flag int. For
                // example, flags 1, 0, 1 give value, null, value for the first three, and a zero
                // flag consumes only the flag itself.
                Boolean isEnabled = (i2 == 0) ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(source));
                String promptText = source.readString();
                int i3 = source.readInt();
                Boolean paidPartnership = i3 == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(source));
                int i4 = source.readInt();
                Boolean isPosterImpactReadingShopEverythingTeaserFormatType = i4 == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(source));
                int i5 = source.readInt();
                Boolean isVisible = i5 == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(source));
                int i6 = source.readInt();
                Boolean hasShopEverythingZeroState = i6 == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(source));
                int i7 = source.readInt();
                Boolean readPromptStickerSourceTypeOrFalse = i7 == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(source));
                int i8 = source.readInt();
                Boolean imageHeight = i8 == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(source));
                int i9 = source.readInt();
                Boolean supportedoffersreshare = i9 == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(source));
                int i10 = source.readInt();
                Boolean readDisplayedTimeInMs = i10 == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(source));
                int i11 = source.readInt();
                Boolean promptCtaArrowEnabled = i11 == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(source));
                int i12 = source.readInt();
                Boolean hasResponses = i12 == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(source));
                int i13 = source.readInt();
                // The last of the twelve uses ArgKeyTable.readBooleanValue instead of
                // ParcelBoolReader.
                Boolean disable2xSuggestedContent = i13 == 0 ? null : Boolean.valueOf(ArgKeyTable.readBooleanValue(source));
                String click = source.readString();
                MuseAccountInfoDict museAccountInfoDict = (MuseAccountInfoDict) ParcelObjectReader.readObject(source, StoryPromptTappableData.class);
                // A challenge item read by LegacyParcelReader, followed by a plain int count with
                // no flag.
                ChallengeItem sticker = LegacyParcelReader.readChallengeItem(source);
                int participantCount = source.readInt();
                StoryPromptParticipationFrictionInfoDict storyPromptParticipationFrictionInfoDict = (StoryPromptParticipationFrictionInfoDict) ParcelObjectReader.readObject(source, StoryPromptTappableData.class);
                StoryPromptFailureTooltipDictIntf storyPromptFailureTooltipDictIntf = (StoryPromptFailureTooltipDictIntf) ParcelObjectReader.readObject(source, StoryPromptTappableData.class);
                String promptCta = source.readString();
                int i14 = source.readInt();
                // An inline flag for the optional prompt source. Zero reads no name and leaves the
                // type null.
                PromptSource type = (i14 != 0) ? PromptSource.valueOf(source.readString()) : null;
                String stickerId = source.readString();
                StoryTemplateDictIntf storyTemplateDictIntf = (StoryTemplateDictIntf) ParcelObjectReader.readObject(source, StoryPromptTappableData.class);
                String promptPostId = source.readString();
                // The constructor arguments are grouped by type: nested objects and kinds first,
                // then the twelve Booleans, then the six strings, the list and the count.
                return new StoryPromptTappableData(electionAddYoursInfoDictIntf, genAIToolInfoDictIntf, museAccountInfoDict, promptKind, storyPromptFailureTooltipDictIntf, storyPromptParticipationFrictionInfoDict, type, storyTemplateDictIntf, xCXPDownstreamUseXPostMetadata, sticker, isEnabled, paidPartnership, isPosterImpactReadingShopEverythingTeaserFormatType, isVisible, hasShopEverythingZeroState, readPromptStickerSourceTypeOrFalse, imageHeight, supportedoffersreshare, readDisplayedTimeInMs, promptCtaArrowEnabled, hasResponses, disable2xSuggestedContent, responseMailboxIdentifier, promptText, click, promptCta, stickerId, promptPostId, challengeReward, participantCount);
            }
            // Reads twenty-two values, none guarded by a flag read in this branch. The constructor
            // takes the type, both nested sticker dicts, the eight Doubles, the five Integers and
            // then the six strings.
            case 61: {
                String pollColorName = ArgKeyTable.readStringValue(source);
                String locationPageId = source.readString();
                String colorValue = source.readString();
                String textColor = source.readString();
                Double originalHeight = ParcelNumberReader.readNullableDouble(source);
                Double originalWidth = ParcelNumberReader.readNullableDouble(source);
                String accentColor = source.readString();
                Integer locationId = ParcelNumberReader.readNullableInteger(source);
                Integer rectHeightPct = ParcelNumberReader.readNullableInteger(source);
                Integer linkColor = ParcelNumberReader.readNullableInteger(source);
                Integer mentionColor = ParcelNumberReader.readNullableInteger(source);
                String query = source.readString();
                Double xPct = ParcelNumberReader.readNullableDouble(source);
                SMBSupportStickerDictIntf sMBSupportStickerDictIntf = (SMBSupportStickerDictIntf) ParcelObjectReader.readObject(source, StorySmbSupportStickerObjectImpl.class);
                Double subcategoryId = ParcelNumberReader.readNullableDouble(source);
                Integer tiltDegree = ParcelNumberReader.readNullableInteger(source);
                SubscriptionStickerDictIntf subscriptionStickerDictIntf = (SubscriptionStickerDictIntf) ParcelObjectReader.readObject(source, StorySmbSupportStickerObjectImpl.class);
                ReelsSticker type = ParcelNumberReader.readEnumValue(source);
                Double rotation = ParcelNumberReader.readNullableDouble(source);
                Double xPosition = ParcelNumberReader.readNullableDouble(source);
                Double yPct = ParcelNumberReader.readNullableDouble(source);
                Double rectWidthPct = ParcelNumberReader.readNullableDoubleSecond(source);
                return new StorySmbSupportStickerObjectImpl(type, sMBSupportStickerDictIntf, subscriptionStickerDictIntf, originalHeight, originalWidth, xPct, subcategoryId, rotation, xPosition, yPct, rectWidthPct, locationId, rectHeightPct, linkColor, mentionColor, tiltDegree, pollColorName, locationPageId, colorValue, textColor, accentColor, query);
            }
            // Reads two image infos of the same type. Their order alone decides which becomes the
            // constructor's first image argument.
            case 62: {
                String categoryId = ArgKeyTable.readStringValue(source);
                ImageInfo contentName = (ImageInfo) ParcelObjectReader.readObject(source, StoryTemplateAssetDict.class);
                ImageInfo secondImage = (ImageInfo) ParcelObjectReader.readObject(source, StoryTemplateAssetDict.class);
                // A flagged Boolean, then a nullable Integer from a helper, two strings and a
                // flagged Integer read inline.
                int i = source.readInt();
                Boolean accountType = i == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(source));
                Integer accountId = ParcelNumberReader.readNullableIntegerAlt(source);
                String originalMediaId = source.readString();
                String originalMediaUrl = source.readString();
                int i2 = source.readInt();
                Integer totalImpressions = i2 != 0 ? ParcelIntReader.readIntegerFromParcel(source) : null;
                return new StoryTemplateAssetDict(contentName, secondImage, accountType, accountId, totalImpressions, categoryId, originalMediaId, originalMediaUrl);
            }
            // Reads a string, a flag-guarded Double, two strings, four nullable Doubles and a
            // flagged Integer, stored into nine fields.
            case 63: {
                String questionStickerId = ArgKeyTable.readStringValue(source);
                int i = source.readInt();
                Double locationPageId = ParcelNumberReader.readDoubleIfFlag(source, i);
                String locationId = source.readString();
                String questionCoverMediaUrl = source.readString();
                Double yPct = ParcelNumberReader.readNullableDoubleAlt(source);
                Double xPct = ParcelNumberReader.readNullableDoubleAlt(source);
                Double rectHeightPct = ParcelNumberReader.readNullableDoubleAlt(source);
                Double rectWidthPct = ParcelNumberReader.readNullableDoubleAlt(source);
                int i2 = source.readInt();
                Integer zIndex = i2 != 0 ? ParcelIntReader.readIntegerFromParcel(source) : null;
                StoryTemplateAvatarStickerOverlayDictImpl storyTemplateAvatarStickerOverlayDictImpl = new StoryTemplateAvatarStickerOverlayDictImpl(StringTable.lookupString(966));
                storyTemplateAvatarStickerOverlayDictImpl.A06 = questionStickerId;
                storyTemplateAvatarStickerOverlayDictImpl.A00 = locationPageId;
                storyTemplateAvatarStickerOverlayDictImpl.A07 = locationId;
                storyTemplateAvatarStickerOverlayDictImpl.A08 = questionCoverMediaUrl;
                storyTemplateAvatarStickerOverlayDictImpl.A01 = yPct;
                storyTemplateAvatarStickerOverlayDictImpl.A02 = xPct;
                storyTemplateAvatarStickerOverlayDictImpl.A03 = rectHeightPct;
                storyTemplateAvatarStickerOverlayDictImpl.A04 = rectWidthPct;
                storyTemplateAvatarStickerOverlayDictImpl.A05 = zIndex;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return storyTemplateAvatarStickerOverlayDictImpl;
            }
            // Reads sixteen values, mostly without flags: seven doubles, six strings, a final int,
            // a required name converted with StringLookup2.valueOf, and an optional alignment
            // kind.
            case 64: {
                String templateId = ArgKeyTable.readStringValue(source);
                String headerText = source.readString();
                String defaultAlignment = source.readString();
                String enumFallback = source.readString();
                double subtitleText = source.readDouble();
                StringLookup2 textColorEnum = StringLookup2.valueOf(source.readString());
                // The flag and the name are read in one expression. Java evaluates readInt first,
                // and the conditional then decides whether a name is read at all.
                TextAlignKind captionTextAlignment = (source.readInt() == 0) ? null : TextAlignKind.valueOf(source.readString());
                double isMonochromeCaption = source.readDouble();
                double frameSearchMaxPixelDimension = source.readDouble();
                double rotation = source.readDouble();
                String sourceName = source.readString();
                String captionContent = source.readString();
                double captionFontSizeScale = source.readDouble();
                double xPosition = source.readDouble();
                double yPosition = source.readDouble();
                int i = source.readInt();
                // The first four strings go to ChangeTracker.recordChanges, then the color kind
                // and the caption content are checked, all after the last read.
                ChangeTracker.recordChanges(templateId, headerText, defaultAlignment, enumFallback);
                Preconditions.requireNonNullEnum(textColorEnum);
                Preconditions.requireNonNullString(captionContent);
                StoryTemplateCaptionDict storyTemplateCaptionDict = new StoryTemplateCaptionDict(StringTable.lookupString(967));
                storyTemplateCaptionDict.A0A = templateId;
                storyTemplateCaptionDict.A0B = headerText;
                storyTemplateCaptionDict.A0C = defaultAlignment;
                storyTemplateCaptionDict.A0D = enumFallback;
                storyTemplateCaptionDict.A00 = subtitleText;
                storyTemplateCaptionDict.A08 = textColorEnum;
                storyTemplateCaptionDict.A09 = captionTextAlignment;
                storyTemplateCaptionDict.A01 = isMonochromeCaption;
                storyTemplateCaptionDict.A02 = frameSearchMaxPixelDimension;
                storyTemplateCaptionDict.A03 = rotation;
                storyTemplateCaptionDict.A0E = sourceName;
                storyTemplateCaptionDict.A0F = captionContent;
                storyTemplateCaptionDict.A04 = captionFontSizeScale;
                storyTemplateCaptionDict.A05 = xPosition;
                storyTemplateCaptionDict.A06 = yPosition;
                storyTemplateCaptionDict.A07 = i;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return storyTemplateCaptionDict;
            }
            // Reads two nested dicts, three flagged Booleans, a music sticker, a list, two more
            // nested objects, three more lists, a cover media object and a string list. Fourteen
            // values go to the constructor, so no fence follows.
            case 65: {
                Preconditions.requireNonNull(source);
                StoryClipsTemplateDict storyClipsTemplate = (StoryClipsTemplateDict) ParcelObjectReader.readObject(source, StoryTemplateDict.class);
                StoryTemplateFillableStickersDict fillableStickers = (StoryTemplateFillableStickersDict) ParcelObjectReader.readObject(source, StoryTemplateDict.class);
                int i = source.readInt();
                Boolean isLiveMusicMoment = i == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(source));
                int i2 = source.readInt();
                Boolean isLiveTemplate = i2 == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(source));
                int i3 = source.readInt();
                Boolean isLiveCameraFormatEnabled = i3 == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBooleanAlt(source));
                StoryTemplateMusicStickerDictIntf musicSticker = (StoryTemplateMusicStickerDictIntf) ParcelObjectReader.readObject(source, StoryTemplateDict.class);
                int i4 = source.readInt();
                ArrayList assets = null;
                // All four lists in this branch share one shape. When the flag is nonzero, a count
                // and that many readParcelableInto calls follow; when it is zero, the list stays
                // null and no count is read.
                if (i4 != 0) {
                    int readInt = source.readInt();
                    assets = ImageUrlFactory.createListWithCapacity(readInt);
                    for (int i5 = 0; i5 != readInt; i5++) {
                        ParcelListReader.readParcelableInto(source, StoryTemplateDict.class, assets);
                    }
                }
                StoryTemplateReshareMediaDict reshareMedia = (StoryTemplateReshareMediaDict) ParcelObjectReader.readObject(source, StoryTemplateDict.class);
                ClipsTemplateInfo clipsTemplateInfo = (ClipsTemplateInfo) ParcelObjectReader.readObject(source, StoryTemplateDict.class);
                int i5 = source.readInt();
                ArrayList pinnedGenAiPrompts = null;
                if (i5 != 0) {
                    int readInt = source.readInt();
                    pinnedGenAiPrompts = ImageUrlFactory.createListWithCapacity(readInt);
                    for (int i6 = 0; i6 != readInt; i6++) {
                        ParcelListReader.readParcelableInto(source, StoryTemplateDict.class, pinnedGenAiPrompts);
                    }
                }
                int i6 = source.readInt();
                ArrayList fillableGalleryStickers = null;
                if (i6 != 0) {
                    int readInt = source.readInt();
                    fillableGalleryStickers = ImageUrlFactory.createListWithCapacity(readInt);
                    for (int i7 = 0; i7 != readInt; i7++) {
                        ParcelListReader.readParcelableInto(source, StoryTemplateDict.class, fillableGalleryStickers);
                    }
                }
                ArrayList staticOverlays = null;
                int i7 = source.readInt();
                if (i7 != 0) {
                    int readInt = source.readInt();
                    staticOverlays = ImageUrlFactory.createListWithCapacity(readInt);
                    for (int i8 = 0; i8 != readInt; i8++) {
                        ParcelListReader.readParcelableInto(source, StoryTemplateDict.class, staticOverlays);
                    }
                }
                StoryTemplateAssetDictIntf promptCoverMedia = (StoryTemplateAssetDictIntf) ParcelObjectReader.readObject(source, StoryTemplateDict.class);
                // The string list has no separate flag. Its nullness comes from
                // createStringArrayList's own length prefix.
                ArrayList<String> topicStickerImageUrls = source.createStringArrayList();
                return new StoryTemplateDict(clipsTemplateInfo, storyClipsTemplate, promptCoverMedia, fillableStickers, musicSticker, reshareMedia, isLiveMusicMoment, isLiveTemplate, isLiveCameraFormatEnabled, assets, pinnedGenAiPrompts, fillableGalleryStickers, staticOverlays, topicStickerImageUrls);
            }
            // An optional MediaTypeKind whose flag is the ArgKeyTable int, five nullable Doubles
            // and a flagged Integer, stored into A00 to A06 in read order.
            case 66: {
                int i = ArgKeyTable.readIntValue(source);
                MediaTypeKind fillableGallerySticker = null;
                if (i != 0) {
                    fillableGallerySticker = MediaTypeKind.valueOf(source.readString());
                }
                Double height = ParcelNumberReader.readNullableDoubleAlt(source);
                Double rotation = ParcelNumberReader.readNullableDoubleAlt(source);
                Double width = ParcelNumberReader.readNullableDoubleAlt(source);
                Double xPosition = ParcelNumberReader.readNullableDoubleAlt(source);
                Double yPosition = ParcelNumberReader.readNullableDoubleAlt(source);
                int i2 = source.readInt();
                Integer zIndex = i2 != 0 ? ParcelIntReader.readIntegerFromParcel(source) : null;
                StoryTemplateFillableGalleryStickerDictImpl storyTemplateFillableGalleryStickerDictImpl = new StoryTemplateFillableGalleryStickerDictImpl("XDTStoryTemplateFillableGalleryStickerDict");
                storyTemplateFillableGalleryStickerDictImpl.A00 = fillableGallerySticker;
                storyTemplateFillableGalleryStickerDictImpl.A01 = height;
                storyTemplateFillableGalleryStickerDictImpl.A02 = rotation;
                storyTemplateFillableGalleryStickerDictImpl.A03 = width;
                storyTemplateFillableGalleryStickerDictImpl.A04 = xPosition;
                storyTemplateFillableGalleryStickerDictImpl.A05 = yPosition;
                storyTemplateFillableGalleryStickerDictImpl.A06 = zIndex;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return storyTemplateFillableGalleryStickerDictImpl;
            }
            // A string, a flag-guarded Double through readDoubleIfFlag, four nullable Doubles and
            // a flagged Integer, stored in seven fields.
            case 67: {
                String questionIdentifier = ArgKeyTable.readStringValue(source);
                int i = source.readInt();
                Double subcategoryId = ParcelNumberReader.readDoubleIfFlag(source, i);
                Double measurePosition = ParcelNumberReader.readNullableDoubleAlt(source);
                Double xPct = ParcelNumberReader.readNullableDoubleAlt(source);
                Double yPct = ParcelNumberReader.readNullableDoubleAlt(source);
                Double rectWidthPct = ParcelNumberReader.readNullableDoubleAlt(source);
                int i2 = source.readInt();
                Integer rectHeightPct = i2 != 0 ? ParcelIntReader.readIntegerFromParcel(source) : null;
                StoryTemplateFillableMusicStickerDictImpl storyTemplateFillableMusicStickerDictImpl = new StoryTemplateFillableMusicStickerDictImpl("XDTStoryTemplateFillableMusicStickerDict");
                storyTemplateFillableMusicStickerDictImpl.A06 = questionIdentifier;
                storyTemplateFillableMusicStickerDictImpl.A00 = subcategoryId;
                storyTemplateFillableMusicStickerDictImpl.A01 = measurePosition;
                storyTemplateFillableMusicStickerDictImpl.A02 = xPct;
                storyTemplateFillableMusicStickerDictImpl.A03 = yPct;
                storyTemplateFillableMusicStickerDictImpl.A04 = rectWidthPct;
                storyTemplateFillableMusicStickerDictImpl.A05 = rectHeightPct;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return storyTemplateFillableMusicStickerDictImpl;
            }
            // The ArgKeyTable int is the list flag, and one nested music sticker dict follows. The
            // list goes to A01 and the dict to A00.
            case 68: {
                int i2 = ArgKeyTable.readIntValue(source);
                ArrayList musicStickers = null;
                if (i2 != 0) {
                    int readInt = source.readInt();
                    musicStickers = ImageUrlFactory.createListWithCapacity(readInt);
                    for (int i3 = 0; i3 != readInt; i3++) {
                        ParcelListReader.readParcelableInto(source, StoryTemplateFillableStickersDictImpl.class, musicStickers);
                    }
                }
                StoryTemplateFillableMusicStickerDict fillableMusicStickerDict = (StoryTemplateFillableMusicStickerDict) ParcelObjectReader.readObject(source, StoryTemplateFillableStickersDictImpl.class);
                StoryTemplateFillableStickersDictImpl storyTemplateFillableStickersDictImpl = new StoryTemplateFillableStickersDictImpl("XDTStoryTemplateFillableStickersDict");
                storyTemplateFillableStickersDictImpl.A01 = musicStickers;
                storyTemplateFillableStickersDictImpl.A00 = fillableMusicStickerDict;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return storyTemplateFillableStickersDictImpl;
            }
            // Same shape as the static overlay giphy branch: an id string, a nested image, a title
            // and a url.
            case 69: {
                String id = ArgKeyTable.readStringValue(source);
                StoryTemplateGiphyStickerImageDictIntf image = (StoryTemplateGiphyStickerImageDictIntf) ParcelObjectReader.readObject(source, StoryTemplateGiphyStickerDict.class);
                String title = source.readString();
                String url = source.readString();
                StoryTemplateGiphyStickerDict storyTemplateGiphyStickerDict = new StoryTemplateGiphyStickerDict("XDTStoryTemplateGiphyStickerDict");
                storyTemplateGiphyStickerDict.A01 = id;
                storyTemplateGiphyStickerDict.A00 = image;
                storyTemplateGiphyStickerDict.A02 = title;
                storyTemplateGiphyStickerDict.A03 = url;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return storyTemplateGiphyStickerDict;
            }
            // Four strings stored in read order, with height and width kept as strings.
            case 70: {
                String height = ArgKeyTable.readStringValue(source);
                String url = source.readString();
                String webpUrl = source.readString();
                String width = source.readString();
                StoryTemplateGiphyStickerImageDict storyTemplateGiphyStickerImageDict = new StoryTemplateGiphyStickerImageDict("XDTStoryTemplateGiphyStickerImageDict");
                storyTemplateGiphyStickerImageDict.A00 = height;
                storyTemplateGiphyStickerImageDict.A01 = url;
                storyTemplateGiphyStickerImageDict.A02 = webpUrl;
                storyTemplateGiphyStickerImageDict.A03 = width;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return storyTemplateGiphyStickerImageDict;
            }
            // Reads an optional kind, two strings, a nullable Integer, two flagged Booleans (the
            // second through readBooleanAlt) and two strings, stored in eight fields.
            case 71: {
                int i = ArgKeyTable.readIntValue(source);
                AudioPartKind kind = (i == 0) ? null : AudioPartKind.valueOf(source.readString());
                String audioParts = source.readString();
                String audioRanges = source.readString();
                Integer numAllowedPlays = ParcelNumberReader.readNullableIntegerAlt(source);
                int i2 = source.readInt();
                Boolean noDups = i2 == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(source));
                int i3 = source.readInt();
                Boolean sequential = i3 != 0 ? Boolean.valueOf(ParcelBoolReader.readBooleanAlt(source)) : null;
                String assetId = source.readString();
                String assetTitle = source.readString();
                StoryTemplateMusicAssetInfoDictImpl storyTemplateMusicAssetInfoDictImpl = new StoryTemplateMusicAssetInfoDictImpl("XDTStoryTemplateMusicAssetInfoDict");
                storyTemplateMusicAssetInfoDictImpl.A00 = kind;
                storyTemplateMusicAssetInfoDictImpl.A04 = audioParts;
                storyTemplateMusicAssetInfoDictImpl.A05 = audioRanges;
                storyTemplateMusicAssetInfoDictImpl.A03 = numAllowedPlays;
                storyTemplateMusicAssetInfoDictImpl.A01 = noDups;
                storyTemplateMusicAssetInfoDictImpl.A02 = sequential;
                storyTemplateMusicAssetInfoDictImpl.A06 = assetId;
                storyTemplateMusicAssetInfoDictImpl.A07 = assetTitle;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return storyTemplateMusicAssetInfoDictImpl;
            }
            // Reads seventeen values with no flags. The four plain ints are read at scattered
            // positions and passed together near the end of the constructor's argument list.
            case 72: {
                String stickerId = ArgKeyTable.readStringValue(source);
                String audioAssetId = source.readString();
                int i = source.readInt();
                String displayArtist = source.readString();
                String dismissId = source.readString();
                int i2 = source.readInt();
                String title = source.readString();
                double encodedX = source.readDouble();
                // A primitive boolean read unconditionally, so this field cannot be null.
                boolean isAmsUnfollowEligible = ParcelBoolReader.readBoolean(source);
                LyricsIntf lyrics = (LyricsIntf) ParcelObjectReader.readObject(source, StoryTemplateMusicStickerDict.class);
                StoryTemplateMusicAssetInfoDict musicAssetInfo = (StoryTemplateMusicAssetInfoDict) ParcelObjectReader.readObject(source, StoryTemplateMusicStickerDict.class);
                int i3 = source.readInt();
                double encodedScale = source.readDouble();
                double original_height = source.readDouble();
                double original_width = source.readDouble();
                double encodedRotation = source.readDouble();
                int i4 = source.readInt();
                return new StoryTemplateMusicStickerDict(lyrics, musicAssetInfo, stickerId, audioAssetId, displayArtist, dismissId, title, encodedX, encodedScale, original_height, original_width, encodedRotation, i, i2, i3, i4, isAmsUnfollowEligible);
            }
            // A nested tool info, a nullable Integer and a string, all passed to the constructor.
            case 73: {
                Preconditions.requireNonNull(source);
                GenAIToolInfoDictIntf genAIToolInfoDictIntf = (GenAIToolInfoDictIntf) ParcelObjectReader.readObject(source, StoryTemplatePinnedGenAIPromptDictImpl.class);
                Integer xpostMediaScope = ParcelNumberReader.readNullableInteger(source);
                String postId = source.readString();
                return new StoryTemplatePinnedGenAIPromptDictImpl(genAIToolInfoDictIntf, xpostMediaScope, postId);
            }
            // A nullable Integer and two strings passed to the constructor.
            case 74: {
                Preconditions.requireNonNull(source);
                Integer canonicalId = ParcelNumberReader.readNullableInteger(source);
                String contributorUid = source.readString();
                String shareId = source.readString();
                return new StoryTemplateReshareMediaDictImpl(canonicalId, contributorUid, shareId);
            }
            // Reads a nested giphy dict, two doubles, two strings, three doubles and an int, all
            // unflagged. Both strings are checked after the last read.
            case 75: {
                Preconditions.requireNonNull(source);
                StoryTemplateGiphyStickerDictIntf storyTemplateGiphyStickerDictIntf = (StoryTemplateGiphyStickerDictIntf) ParcelObjectReader.readObject(source, StoryTemplateStaticOverlayDict.class);
                double gpsLatitude = source.readDouble();
                double gpsLongitude = source.readDouble();
                String question = source.readString();
                String downloadedStaticOverlayKey = source.readString();
                double initialRotation = source.readDouble();
                double rectWidthPct = source.readDouble();
                double rectHeightPct = source.readDouble();
                int i = source.readInt();
                Preconditions.requireNonNullField(question);
                Preconditions.requireNonNullText(downloadedStaticOverlayKey);
                StoryTemplateStaticOverlayDict storyTemplateStaticOverlayDict = new StoryTemplateStaticOverlayDict("XDTStoryTemplateStaticOverlayDict");
                storyTemplateStaticOverlayDict.A06 = storyTemplateGiphyStickerDictIntf;
                storyTemplateStaticOverlayDict.A00 = gpsLatitude;
                storyTemplateStaticOverlayDict.A01 = gpsLongitude;
                storyTemplateStaticOverlayDict.A07 = question;
                storyTemplateStaticOverlayDict.A08 = downloadedStaticOverlayKey;
                storyTemplateStaticOverlayDict.A02 = initialRotation;
                storyTemplateStaticOverlayDict.A03 = rectWidthPct;
                storyTemplateStaticOverlayDict.A04 = rectHeightPct;
                storyTemplateStaticOverlayDict.A05 = i;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return storyTemplateStaticOverlayDict;
            }
            // Reads three nested signal objects, two strings and a fourth nested object. The
            // fourth lands in A03, ahead of the strings in A04 and A05.
            case 76: {
                Preconditions.requireNonNull(source);
                CommentStoryTraySignalMetadata commentStoryTraySignalMetadata = (CommentStoryTraySignalMetadata) ParcelObjectReader.readObject(source, StoryTraySignalImpl.class);
                ExpiringStoryTraySignalMetadata expiringStoryTraySignalMetadata = (ExpiringStoryTraySignalMetadata) ParcelObjectReader.readObject(source, StoryTraySignalImpl.class);
                HymoStoryTraySignalMetadata hymoStoryTraySignalMetadata = (HymoStoryTraySignalMetadata) ParcelObjectReader.readObject(source, StoryTraySignalImpl.class);
                String username = source.readString();
                String currentTimestamp = source.readString();
                WearablesStoryTraySignalMetadata wearablesStoryTraySignalMetadata = (WearablesStoryTraySignalMetadata) ParcelObjectReader.readObject(source, StoryTraySignalImpl.class);
                Preconditions.requireNonNullField(username);
                Preconditions.requireNonNullText(currentTimestamp);
                StoryTraySignalImpl storyTraySignalImpl = new StoryTraySignalImpl(StringTable.lookupString(968));
                storyTraySignalImpl.A00 = commentStoryTraySignalMetadata;
                storyTraySignalImpl.A01 = expiringStoryTraySignalMetadata;
                storyTraySignalImpl.A02 = hymoStoryTraySignalMetadata;
                storyTraySignalImpl.A04 = username;
                storyTraySignalImpl.A05 = currentTimestamp;
                storyTraySignalImpl.A03 = wearablesStoryTraySignalMetadata;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return storyTraySignalImpl;
            }
            // Reads a nested logging object, an unflagged list advanced by readNextItem, a nested
            // prompt item and a string list. The prompt item and the string list are checked
            // afterwards.
            case 77: {
                Preconditions.requireNonNull(source);
                StoryTrendingPromptLoggingInfoIntf loggingInfo = (StoryTrendingPromptLoggingInfoIntf) ParcelObjectReader.readObject(source, StoryTrendingPromptInfo.class);
                int i = source.readInt();
                ArrayList publisher = ImageUrlFactory.createListWithCapacity(i);
                for (int i2 = 0; i2 != i; i2 = ParcelListReader.readNextItem(source, publisher, i2)) {
                }
                StoryPromptTappableDataIntf promptItem = (StoryPromptTappableDataIntf) ParcelObjectReader.readObject(source, StoryTrendingPromptInfo.class);
                ArrayList<String> repostedPostIds = source.createStringArrayList();
                Preconditions.requireNonNullObject(promptItem);
                Preconditions.requireNonNullField(repostedPostIds);
                StoryTrendingPromptInfo storyTrendingPromptInfo = new StoryTrendingPromptInfo(StringTable.lookupString(969));
                storyTrendingPromptInfo.A01 = loggingInfo;
                storyTrendingPromptInfo.A02 = publisher;
                storyTrendingPromptInfo.A00 = promptItem;
                storyTrendingPromptInfo.A03 = repostedPostIds;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return storyTrendingPromptInfo;
            }
            // The ArgKeyTable int is used as a count here, not a flag, so this list is created
            // unconditionally and is empty for zero. An optional TrendingKind follows.
            case 78: {
                int i = ArgKeyTable.readIntValue(source);
                ArrayList allEntries = ImageUrlFactory.createListWithCapacity(i);
                for (int i2 = 0; i2 != i; i2++) {
                    ParcelListReader.readParcelableInto(source, StoryTrendingPromptLoggingInfo.class, allEntries);
                }
                int i2 = source.readInt();
                TrendingKind loggingSource = (i2 == 0) ? null : TrendingKind.valueOf(source.readString());
                StoryTrendingPromptLoggingInfo storyTrendingPromptLoggingInfo = new StoryTrendingPromptLoggingInfo(StringTable.lookupString(970));
                storyTrendingPromptLoggingInfo.A01 = allEntries;
                storyTrendingPromptLoggingInfo.A00 = loggingSource;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return storyTrendingPromptLoggingInfo;
            }
            // An id string and a required kind name, both checked after reading.
            case 79: {
                String mediaId = ArgKeyTable.readStringValue(source);
                TrendingMediaKind mediaType = TrendingMediaKind.valueOf(source.readString());
                Preconditions.requireNonNull(mediaId);
                Preconditions.requireNonNullValue(mediaType);
                StoryTrendingPromptMediaLoggingInfoImpl storyTrendingPromptMediaLoggingInfoImpl = new StoryTrendingPromptMediaLoggingInfoImpl(StringTable.lookupString(971));
                storyTrendingPromptMediaLoggingInfoImpl.A01 = mediaId;
                storyTrendingPromptMediaLoggingInfoImpl.A00 = mediaType;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return storyTrendingPromptMediaLoggingInfoImpl;
            }
            // A challenge item from LegacyParcelReader and three strings, passed to the
            // constructor.
            case 80: {
                Preconditions.requireNonNull(source);
                ChallengeItem rewardId = LegacyParcelReader.readChallengeItem(source);
                String stickerBackgroundType = source.readString();
                String stickerTextAlignment = source.readString();
                String stickerTextColor = source.readString();
                SubscriptionStickerDict subscriptionStickerDict = new SubscriptionStickerDict(rewardId, stickerBackgroundType, stickerTextAlignment, stickerTextColor);
                return subscriptionStickerDict;
            }
            // Reads twenty-six values: seven strings, three flagged Booleans, three flagged lists
            // filled by different helpers, three string lists, nested objects, an optional flag
            // kind, nullable numbers and a challenge item.
            case 81: {
                String biography = ArgKeyTable.readStringValue(source);
                String followingCount = source.readString();
                String shopName = source.readString();
                SUCustomProfilePicDict customProfilePic = (SUCustomProfilePicDict) ParcelObjectReader.readObject(source, SuggestedUserDict.class);
                int i = source.readInt();
                Boolean isEmployee = i == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(source));
                int i2 = source.readInt();
                Boolean isThirdPartyDownloadsEnabled = i2 == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(source));
                String thirdPartyDownloadsBusinessName = source.readString();
                int i3 = source.readInt();
                Boolean isVerified = i3 == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBooleanAlt(source));
                ArrayList<String> accountBadges = source.createStringArrayList();
                Integer mMonthlyFreePlanGenerationsLimit = ParcelNumberReader.readNullableInteger(source);
                ArrayList<String> subscriberCounts = source.createStringArrayList();
                int i4 = source.readInt();
                ArrayList dislikesUsers = null;
                if (i4 != 0) {
                    int readInt = source.readInt();
                    dislikesUsers = ImageUrlFactory.createListWithCapacity(readInt);
                    for (int i5 = 0; i5 != readInt; i5 = ParcelListReader.readNextItem(source, dislikesUsers, i5)) {
                    }
                }
                NuxMediaResponseIntf nux = (NuxMediaResponseIntf) ParcelObjectReader.readObject(source, SuggestedUserDict.class);
                Double suCardId = ParcelNumberReader.readNullableDouble(source);
                String algorithm = source.readString();
                ArrayList facepileFriends = null;
                int i5 = source.readInt();
                if (i5 != 0) {
                    int readInt = source.readInt();
                    facepileFriends = ImageUrlFactory.createListWithCapacity(readInt);
                    for (int i6 = 0; i6 != readInt; i6 = ParcelListReader.readNextEntry(source, facepileFriends, i6)) {
                    }
                }
                // The flag and the name are read inline. Zero leaves the value null and reads no
                // name.
                SuggestedFlag suggestedFlag = source.readInt() == 0 ? null : SuggestedFlag.valueOf(source.readString());
                TextWithEntitiesIntf displayInfo = (TextWithEntitiesIntf) ParcelObjectReader.readObject(source, SuggestedUserDict.class);
                SuggestedUsersDesignConfig designConfig = (SuggestedUsersDesignConfig) ParcelObjectReader.readObject(source, SuggestedUserDict.class);
                int i6 = source.readInt();
                ArrayList mentionedReelOwnerIds = null;
                if (i6 != 0) {
                    int readInt = source.readInt();
                    mentionedReelOwnerIds = ImageUrlFactory.createListWithCapacity(readInt);
                    for (int i7 = 0; i7 != readInt; i7++) {
                        ParcelListReader.readParcelableInto(source, SuggestedUserDict.class, mentionedReelOwnerIds);
                    }
                }
                ArrayList<String> researchInfoForMedia = source.createStringArrayList();
                TextWithEntitiesIntf secondaryText = (TextWithEntitiesIntf) ParcelObjectReader.readObject(source, SuggestedUserDict.class);
                String groupId = source.readString();
                ChallengeItem challengeProgressReward = LegacyParcelReader.readChallengeItem(source);
                String position = source.readString();
                Double similarFollowerCount = ParcelNumberReader.readNullableDoubleSecond(source);
                // The constructor groups its arguments: nested objects with the flag kind, the
                // Booleans, the two Doubles, the Integer, the strings, and then the six lists.
                return new SuggestedUserDict(suggestedFlag, nux, customProfilePic, designConfig, displayInfo, secondaryText, challengeProgressReward, isEmployee, isThirdPartyDownloadsEnabled, isVerified, suCardId, similarFollowerCount, mMonthlyFreePlanGenerationsLimit, biography, followingCount, shopName, thirdPartyDownloadsBusinessName, algorithm, groupId, position, accountBadges, subscriberCounts, dislikesUsers, facepileFriends, mentionedReelOwnerIds, researchInfoForMedia);
            }
            // Four optional kinds, each behind its own flag, with a nullable Integer between the
            // second and third. The constructor takes the kinds first and the Integer last.
            case 82: {
                int i = ArgKeyTable.readIntValue(source);
                DesignStyle style = (i == 0) ? null : DesignStyle.valueOf(source.readString());
                int i2 = source.readInt();
                SuggestedKind kind = (i2 == 0) ? null : SuggestedKind.valueOf(source.readString());
                Integer surfaceType = ParcelNumberReader.readNullableIntegerAlt(source);
                int i3 = source.readInt();
                SuggestedLayout layout = (i3 == 0) ? null : SuggestedLayout.valueOf(source.readString());
                int i4 = source.readInt();
                DesignOption design = i4 != 0 ? DesignOption.valueOf(source.readString()) : null;
                SuggestedUsersDesignConfigImpl suggestedUsersDesignConfigImpl = new SuggestedUsersDesignConfigImpl(style, kind, layout, design, surfaceType);
                return suggestedUsersDesignConfigImpl;
            }
            // Reads nineteen values, none made optional by a flag: nine primitive booleans, an
            // int, a long, a required ThreadsFeedStyle name, five strings, a string list and an
            // unflagged list of nested dicts.
            case 83: {
                String id = ArgKeyTable.readStringValue(source);
                int i = source.readInt();
                boolean isBusinessAccount = ParcelBoolReader.readBoolean(source);
                String biography = source.readString();
                boolean isNewDesignEnabled = ParcelBoolReader.readBoolean(source);
                long newThreadsUserFollowedDuration = source.readLong();
                boolean isUserEssShadowProfile = ParcelBoolReader.readBoolean(source);
                boolean mIsCuratedIncomplete = ParcelBoolReader.readBoolean(source);
                boolean mIsDetailsExtracted = ParcelBoolReader.readBoolean(source);
                boolean mIsLinkExtracted = ParcelBoolReader.readBoolean(source);
                ThreadsFeedStyle threadsFeedStyle = ThreadsFeedStyle.valueOf(source.readString());
                boolean mIsMediaAnalysisEnabled = ParcelBoolReader.readBoolean(source);
                String publishType = source.readString();
                ArrayList<String> subscribers = source.createStringArrayList();
                boolean showhiddendialog = ParcelBoolReader.readBoolean(source);
                boolean mIsVariantAUser = ParcelBoolReader.readBoolean(source);
                int i2 = source.readInt();
                // Unflagged list: the count is read directly, and a zero count gives an empty
                // list.
                ArrayList destinations = ImageUrlFactory.createListWithCapacity(i2);
                for (int i3 = 0; i3 != i2; i3++) {
                    ParcelListReader.readParcelableInto(source, SuggestedUsersDict.class, destinations);
                }
                String mBrandRecommendationModuleType = source.readString();
                String profilePicUrl = source.readString();
                return new SuggestedUsersDict(threadsFeedStyle, id, biography, publishType, mBrandRecommendationModuleType, profilePicUrl, subscribers, destinations, i, newThreadsUserFollowedDuration, isBusinessAccount, isNewDesignEnabled, isUserEssShadowProfile, mIsCuratedIncomplete, mIsDetailsExtracted, mIsLinkExtracted, mIsMediaAnalysisEnabled, showhiddendialog, mIsVariantAUser);
            }
            // The ArgKeyTable int flags an optional Boolean, followed by a string, a flagged list
            // of survey entries and two strings.
            case 84: {
                int i = ArgKeyTable.readIntValue(source);
                Boolean lockedToQuestionId = i == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(source));
                String accountSearchUid = source.readString();
                int i2 = source.readInt();
                ArrayList surveyQuestions = null;
                if (i2 != 0) {
                    int readInt = source.readInt();
                    surveyQuestions = ImageUrlFactory.createListWithCapacity(readInt);
                    for (int i3 = 0; i3 != readInt; i3++) {
                        ParcelListReader.readParcelableInto(source, SuggestedUsersSurveyImpl.class, surveyQuestions);
                    }
                }
                String shopId = source.readString();
                String suggestedProfileUid = source.readString();
                SuggestedUsersSurveyImpl suggestedUsersSurveyImpl = new SuggestedUsersSurveyImpl(StringTable.lookupString(1868));
                suggestedUsersSurveyImpl.A00 = lockedToQuestionId;
                suggestedUsersSurveyImpl.A01 = accountSearchUid;
                suggestedUsersSurveyImpl.A04 = surveyQuestions;
                suggestedUsersSurveyImpl.A02 = shopId;
                suggestedUsersSurveyImpl.A03 = suggestedProfileUid;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return suggestedUsersSurveyImpl;
            }
            // Two strings, stored after construction in read order.
            case 85: {
                String locationSerpId = ArgKeyTable.readStringValue(source);
                String locationName = source.readString();
                SuggestedUsersSurveyOptionImpl suggestedUsersSurveyOptionImpl = new SuggestedUsersSurveyOptionImpl(StringTable.lookupString(1869));
                suggestedUsersSurveyOptionImpl.A00 = locationSerpId;
                suggestedUsersSurveyOptionImpl.A01 = locationName;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return suggestedUsersSurveyOptionImpl;
            }
            // Reads a nullable Integer and then nine nested objects. Seven share the
            // GenericSuggestionCardIntf type, so only their read order tells them apart. The
            // constructor takes those seven first, then the gap rules and the user, and the
            // Integer last.
            case 86: {
                Preconditions.requireNonNull(source);
                Integer nextTextSize = ParcelNumberReader.readNullableInteger(source);
                PushupClientGapRulesClientDict rankingClientGapRules = (PushupClientGapRulesClientDict) ParcelObjectReader.readObject(source, SuggestionCard.class);
                GenericSuggestionCardIntf igLiveBroadcastSubscriberCard = (GenericSuggestionCardIntf) ParcelObjectReader.readObject(source, SuggestionCard.class);
                GenericSuggestionCardIntf locationPageCard = (GenericSuggestionCardIntf) ParcelObjectReader.readObject(source, SuggestionCard.class);
                GenericSuggestionCardIntf shortDramaCard = (GenericSuggestionCardIntf) ParcelObjectReader.readObject(source, SuggestionCard.class);
                GenericSuggestionCardIntf profileShopCard = (GenericSuggestionCardIntf) ParcelObjectReader.readObject(source, SuggestionCard.class);
                GenericSuggestionCardIntf finChallengeCard = (GenericSuggestionCardIntf) ParcelObjectReader.readObject(source, SuggestionCard.class);
                GenericSuggestionCardIntf profileCardColoredBackground = (GenericSuggestionCardIntf) ParcelObjectReader.readObject(source, SuggestionCard.class);
                GenericSuggestionCardIntf facepileBackgroundGradient = (GenericSuggestionCardIntf) ParcelObjectReader.readObject(source, SuggestionCard.class);
                SuggestedUserDictIntf user = (SuggestedUserDictIntf) ParcelObjectReader.readObject(source, SuggestionCard.class);
                return new SuggestionCard(igLiveBroadcastSubscriberCard, locationPageCard, shortDramaCard, profileShopCard, finChallengeCard, profileCardColoredBackground, facepileBackgroundGradient, rankingClientGapRules, user, nextTextSize);
            }
            // A flagged Boolean using the ArgKeyTable int, a flagged Integer and two strings. Both
            // strings are checked after reading.
            case 87: {
                int i = ArgKeyTable.readIntValue(source);
                Boolean isSuggestedAnswer = i == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(source));
                int i2 = source.readInt();
                Integer minAvatarsPerAnswer = i2 != 0 ? ParcelIntReader.readIntegerFromParcel(source) : null;
                String answerId = source.readString();
                String text = source.readString();
                Preconditions.requireNonNullObject(answerId);
                Preconditions.requireNonNullField(text);
                SurveyAnswer surveyAnswer = new SurveyAnswer(StringTable.lookupString(973));
                surveyAnswer.A00 = isSuggestedAnswer;
                surveyAnswer.A01 = minAvatarsPerAnswer;
                surveyAnswer.A02 = answerId;
                surveyAnswer.A03 = text;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return surveyAnswer;
            }
            // Two strings passed straight to the constructor, left to right.
            case 88: {
                return new SurveyCallToActionImpl(ArgKeyTable.readStringValue(source), source.readString());
            }
            // A flagged list of answers, two strings, a flagged Integer and one more string. The
            // three strings are checked after all reads, while the list and the Integer may be
            // null.
            case 89: {
                int i = ArgKeyTable.readIntValue(source);
                ArrayList answers = null;
                if (i != 0) {
                    int readInt = source.readInt();
                    answers = ImageUrlFactory.createListWithCapacity(readInt);
                    for (int i2 = 0; i2 != readInt; i2++) {
                        ParcelListReader.readParcelableInto(source, SurveyQuestion.class, answers);
                    }
                }
                String questionType = source.readString();
                String prompt = source.readString();
                int i2 = source.readInt();
                Integer maxNumberOfAnswers = i2 != 0 ? ParcelIntReader.readIntegerFromParcel(source) : null;
                String questionId = source.readString();
                Preconditions.requireNonNullValue(questionType);
                Preconditions.requireNonNullObject(prompt);
                Preconditions.requireNonNullText(questionId);
                SurveyQuestion surveyQuestion = new SurveyQuestion("XDTSurveyQuestion");
                surveyQuestion.A04 = answers;
                surveyQuestion.A01 = questionType;
                surveyQuestion.A02 = prompt;
                surveyQuestion.A00 = maxNumberOfAnswers;
                surveyQuestion.A03 = questionId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return surveyQuestion;
            }
            // Three strings, a flag-guarded Double, a string, a nullable Double, a flagged Long
            // read through ArgKeyTable.readLongValue, and a final string.
            case 90: {
                String loginErrorLabel = ArgKeyTable.readStringValue(source);
                String loginErrorSubtitle = source.readString();
                String loginErrorTitle = source.readString();
                int i = source.readInt();
                Double confirmPassword = ParcelNumberReader.readDoubleIfFlag(source, i);
                String confirmPasswordSubtitle = source.readString();
                Double devServerParameterOverrides = ParcelNumberReader.readNullableDoubleAlt(source);
                int i2 = source.readInt();
                Long onSubmitReturnInterceptors = i2 != 0 ? ArgKeyTable.readLongValue(source) : null;
                String sessionToken = source.readString();
                SuspiciousLoginInfoImpl suspiciousLoginInfoImpl = new SuspiciousLoginInfoImpl("XDTSuspiciousLoginInfo");
                suspiciousLoginInfoImpl.A03 = loginErrorLabel;
                suspiciousLoginInfoImpl.A04 = loginErrorSubtitle;
                suspiciousLoginInfoImpl.A05 = loginErrorTitle;
                suspiciousLoginInfoImpl.A00 = confirmPassword;
                suspiciousLoginInfoImpl.A06 = confirmPasswordSubtitle;
                suspiciousLoginInfoImpl.A01 = devServerParameterOverrides;
                suspiciousLoginInfoImpl.A02 = onSubmitReturnInterceptors;
                suspiciousLoginInfoImpl.A07 = sessionToken;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return suspiciousLoginInfoImpl;
            }
            // All reads sit inside the constructor call. Left-to-right evaluation takes the
            // ArgKeyTable flag, the optional kind name and the two strings off the parcel in that
            // order. With flag 0 no name is read, so the first readString argument takes the
            // string right after the flag.
            case 91: {
                return new TIFUAppURLImpl(ArgKeyTable.readIntValue(source) == 0 ? null : TifuKind.valueOf(source.readString()), source.readString(), source.readString());
            }
            // An id string, an optional card kind with an inline flag, and a url string.
            case 92: {
                String mediaId = ArgKeyTable.readStringValue(source);
                TifuCardKind cardKind = source.readInt() == 0 ? null : TifuCardKind.valueOf(source.readString());
                String mediaUrl = source.readString();
                TIFUCreatorCardMediaMetadataImpl tifuCreatorCardMediaMetadataImpl = new TIFUCreatorCardMediaMetadataImpl(StringTable.lookupString(974));
                tifuCreatorCardMediaMetadataImpl.A01 = mediaId;
                tifuCreatorCardMediaMetadataImpl.A00 = cardKind;
                tifuCreatorCardMediaMetadataImpl.A02 = mediaUrl;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return tifuCreatorCardMediaMetadataImpl;
            }
            // Two TIFUAppURL objects of the same type. Only their order separates primary from
            // fallback.
            case 93: {
                Preconditions.requireNonNull(source);
                TIFUAppURL primaryUrl = (TIFUAppURL) ParcelObjectReader.readObject(source, TIFUDestinationImpl.class);
                TIFUAppURL fallbackUrl = (TIFUAppURL) ParcelObjectReader.readObject(source, TIFUDestinationImpl.class);
                TIFUDestinationImpl tifuDestinationImpl = new TIFUDestinationImpl("XDTTIFUDestination");
                tifuDestinationImpl.A00 = primaryUrl;
                tifuDestinationImpl.A01 = fallbackUrl;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return tifuDestinationImpl;
            }
            // Two flagged Booleans, a nullable Integer, four strings and a third flagged Boolean
            // read through readBooleanAlt. The third Boolean is stored in A02, between the first
            // two Booleans and the later fields.
            case 94: {
                int i = ArgKeyTable.readIntValue(source);
                Boolean isSupported = i == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(source));
                int i2 = source.readInt();
                Boolean isEnabled = i2 == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(source));
                Integer version = ParcelNumberReader.readNullableIntegerAlt(source);
                String description = source.readString();
                String learnMoreUrl = source.readString();
                String title = source.readString();
                String buttonText = source.readString();
                int i3 = source.readInt();
                Boolean showInterstitial = i3 != 0 ? Boolean.valueOf(ParcelBoolReader.readBooleanAlt(source)) : null;
                TISUFeatureFlagsMapImpl tisuFeatureFlagsMapImpl = new TISUFeatureFlagsMapImpl(StringTable.lookupString(975));
                tisuFeatureFlagsMapImpl.A00 = isSupported;
                tisuFeatureFlagsMapImpl.A01 = isEnabled;
                tisuFeatureFlagsMapImpl.A03 = version;
                tisuFeatureFlagsMapImpl.A04 = description;
                tisuFeatureFlagsMapImpl.A05 = learnMoreUrl;
                tisuFeatureFlagsMapImpl.A06 = title;
                tisuFeatureFlagsMapImpl.A07 = buttonText;
                tisuFeatureFlagsMapImpl.A02 = showInterstitial;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return tisuFeatureFlagsMapImpl;
            }
            // Two strings and a primitive long. The long has no flag, so zero stays zero rather
            // than becoming null. Both strings are checked after the long is read.
            case 95: {
                String seedId = ArgKeyTable.readStringValue(source);
                String b32Seed = source.readString();
                long j = source.readLong();
                Preconditions.requireNonNull(seedId);
                Preconditions.requireNonNullValue(b32Seed);
                TOTPSeedImpl totpSeedImpl = new TOTPSeedImpl("XDTTOTPSeed");
                totpSeedImpl.A01 = seedId;
                totpSeedImpl.A02 = b32Seed;
                totpSeedImpl.A00 = j;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return totpSeedImpl;
            }
            // Two strings stored in read order.
            case 96: {
                String summary = ArgKeyTable.readStringValue(source);
                String interested = source.readString();
                TYAInterestSummaryImpl tyaInterestSummaryImpl = new TYAInterestSummaryImpl("XDTTYAInterestSummary");
                tyaInterestSummaryImpl.A00 = summary;
                tyaInterestSummaryImpl.A01 = interested;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return tyaInterestSummaryImpl;
            }
            // One string, stored after construction.
            case 97: {
                String topicName = ArgKeyTable.readStringValue(source);
                TYAMediaRelatedTopicImpl tYAMediaRelatedTopicImpl = new TYAMediaRelatedTopicImpl(StringTable.lookupString(976));
                tYAMediaRelatedTopicImpl.A00 = topicName;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return tYAMediaRelatedTopicImpl;
            }
            // Three strings and then an ImageUrl read through readImageUrl. The constructor takes
            // the image first.
            case 98: {
                String accountId = ArgKeyTable.readStringValue(source);
                String accountName = source.readString();
                String accountType = source.readString();
                ImageUrl profilePicUrl = ParcelListReader.readImageUrl(source, TargetLinkedAccountImpl.class);
                return new TargetLinkedAccountImpl(profilePicUrl, accountId, accountName, accountType);
            }
            // Every kind outside 0 to 98 lands here and reads two strings into a
            // TeenProjectInfoImpl, so an unknown kind is not rejected by the switch.
            default: {
                String projectId = ArgKeyTable.readStringValue(source);
                String projectName = source.readString();
                TeenProjectInfoImpl teenProjectInfoImpl = new TeenProjectInfoImpl("XDTTeenProjectInfo");
                teenProjectInfoImpl.A00 = projectId;
                teenProjectInfoImpl.A01 = projectName;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return teenProjectInfoImpl;
            }
        }
    }

    /**
     * Returns an array of the kind's concrete type with length size, all elements null. The
     * element type must be the type createFromParcel builds for the same kind; storing a
     * mismatched object in the array fails with ArrayStoreException.
     */
    @Override
    public final Object[] newArray(int size) {
        // Case numbers mirror createFromParcel one for one, default included, so a kind added
        // there needs a matching array case here.
        switch (_kind) {
            case 0: {
                return new ReelsConsiderationMidCardProfileVisitInfoDictImpl[size];
            }
            case 1: {
                return new ReelsGridConfigImpl[size];
            }
            case 2: {
                return new ReelsParticipatoryFormatsInfoDictImpl[size];
            }
            case 3: {
                return new ReelsParticipatoryFormatsQAndAPillMetadataDictImpl[size];
            }
            case 4: {
                return new ReelsProductExtensionCMCInfoDictImpl[size];
            }
            case 5: {
                return new ReelsQPUnitItemImpl[size];
            }
            case 6: {
                return new ReelsThisOrThatInfoDictImpl[size];
            }
            case 7: {
                return new ReelsThisOrThatProductDataDictImpl[size];
            }
            case 8: {
                return new RelatedItemImpl[size];
            }
            case 9: {
                return new RelatedThread[size];
            }
            case 10: {
                return new RelatedThreadsHeader[size];
            }
            case 11: {
                return new ResearchSurvey[size];
            }
            case 12: {
                return new RingGlyphClientDict[size];
            }
            case 13: {
                return new RingSpecImpl[size];
            }
            case 14: {
                return new RingSpecPointImpl[size];
            }
            case 15: {
                return new SMBSupportStickerDict[size];
            }
            case 16: {
                return new SUCustomProfilePicDictImpl[size];
            }
            case 17: {
                return new ScheduledLiveAffiliateInfoImpl[size];
            }
            case 18: {
                return new ScheduledLiveDiscountInfoImpl[size];
            }
            case 19: {
                return new SellerBadgeDict[size];
            }
            case 20: {
                return new SellerProductCollectionMetadataImpl[size];
            }
            case 21: {
                return new SessionInfoImpl[size];
            }
            case 22: {
                return new SetMessageSettingsV2WarningImpl[size];
            }
            case 23: {
                return new ShareCommentToStoryNetegoInStory[size];
            }
            case 24: {
                return new ShippingAndReturnDict[size];
            }
            case 25: {
                return new ShopEverythingAdMediaResponseExtrasImpl[size];
            }
            case 26: {
                return new ShopEverythingSeedMediaMetadataImpl[size];
            }
            case 27: {
                return new ShoppingIGFundedIncentiveBannerBottomsheetContentImpl[size];
            }
            case 28: {
                return new ShoppingIGFundedIncentiveBannerButtonStyle[size];
            }
            case 29: {
                return new ShortDramaAdsInfoImpl[size];
            }
            case 30: {
                return new ShortDramaCreatorImpl[size];
            }
            case 31: {
                return new ShowContinueAsResponseImpl[size];
            }
            case 32: {
                return new SignInHelpResponseImpl[size];
            }
            case 33: {
                return new SnapshotData[size];
            }
            case 34: {
                return new SnippetsOverlayElementImpl[size];
            }
            case 35: {
                return new SocialContextActionMetadataImpl[size];
            }
            case 36: {
                return new SocialContextInfo[size];
            }
            case 37: {
                return new SocialContextSubitemImpl[size];
            }
            case 38: {
                return new SocialProofInfoImpl[size];
            }
            case 39: {
                return new SponsorTag[size];
            }
            case 40: {
                return new SponsoredMusicInfo[size];
            }
            case 41: {
                return new SportGameImpl[size];
            }
            case 42: {
                return new SpotifyStickerTappableObjectImpl[size];
            }
            case 43: {
                return new StaticOverlayDict[size];
            }
            case 44: {
                return new StaticOverlayGiphyDataDict[size];
            }
            case 45: {
                return new StaticOverlayImageDict[size];
            }
            case 46: {
                return new StatusStyleResponseInfoImpl[size];
            }
            case 47: {
                return new StoryAudienceCamTappableObjectImpl[size];
            }
            case 48: {
                return new StoryCTAProfileShopLink[size];
            }
            case 49: {
                return new StoryClipsTemplateDictImpl[size];
            }
            case 50: {
                return new StoryDigestInfoImpl[size];
            }
            case 51: {
                return new StoryGroupMentionTappableData[size];
            }
            case 52: {
                return new StoryLinkInfoDict[size];
            }
            case 53: {
                return new StoryLiveReplayStickerReplayImpl[size];
            }
            case 54: {
                return new StoryLiveReplayStickerTappableObjectImpl[size];
            }
            case 55: {
                return new StoryMultiProductStickerLinkDataImpl[size];
            }
            case 56: {
                return new StoryProductItemStickerTappableData[size];
            }
            case 57: {
                return new StoryProfileVisitSpilloverInfoImpl[size];
            }
            case 58: {
                return new StoryPromptFailureTooltipDict[size];
            }
            case 59: {
                return new StoryPromptParticipationFrictionInfoDictImpl[size];
            }
            case 60: {
                return new StoryPromptTappableData[size];
            }
            case 61: {
                return new StorySmbSupportStickerObjectImpl[size];
            }
            case 62: {
                return new StoryTemplateAssetDict[size];
            }
            case 63: {
                return new StoryTemplateAvatarStickerOverlayDictImpl[size];
            }
            case 64: {
                return new StoryTemplateCaptionDict[size];
            }
            case 65: {
                return new StoryTemplateDict[size];
            }
            case 66: {
                return new StoryTemplateFillableGalleryStickerDictImpl[size];
            }
            case 67: {
                return new StoryTemplateFillableMusicStickerDictImpl[size];
            }
            case 68: {
                return new StoryTemplateFillableStickersDictImpl[size];
            }
            case 69: {
                return new StoryTemplateGiphyStickerDict[size];
            }
            case 70: {
                return new StoryTemplateGiphyStickerImageDict[size];
            }
            case 71: {
                return new StoryTemplateMusicAssetInfoDictImpl[size];
            }
            case 72: {
                return new StoryTemplateMusicStickerDict[size];
            }
            case 73: {
                return new StoryTemplatePinnedGenAIPromptDictImpl[size];
            }
            case 74: {
                return new StoryTemplateReshareMediaDictImpl[size];
            }
            case 75: {
                return new StoryTemplateStaticOverlayDict[size];
            }
            case 76: {
                return new StoryTraySignalImpl[size];
            }
            case 77: {
                return new StoryTrendingPromptInfo[size];
            }
            case 78: {
                return new StoryTrendingPromptLoggingInfo[size];
            }
            case 79: {
                return new StoryTrendingPromptMediaLoggingInfoImpl[size];
            }
            case 80: {
                return new SubscriptionStickerDict[size];
            }
            case 81: {
                return new SuggestedUserDict[size];
            }
            case 82: {
                return new SuggestedUsersDesignConfigImpl[size];
            }
            case 83: {
                return new SuggestedUsersDict[size];
            }
            case 84: {
                return new SuggestedUsersSurveyImpl[size];
            }
            case 85: {
                return new SuggestedUsersSurveyOptionImpl[size];
            }
            case 86: {
                return new SuggestionCard[size];
            }
            case 87: {
                return new SurveyAnswer[size];
            }
            case 88: {
                return new SurveyCallToActionImpl[size];
            }
            case 89: {
                return new SurveyQuestion[size];
            }
            case 90: {
                return new SuspiciousLoginInfoImpl[size];
            }
            case 91: {
                return new TIFUAppURLImpl[size];
            }
            case 92: {
                return new TIFUCreatorCardMediaMetadataImpl[size];
            }
            case 93: {
                return new TIFUDestinationImpl[size];
            }
            case 94: {
                return new TISUFeatureFlagsMapImpl[size];
            }
            case 95: {
                return new TOTPSeedImpl[size];
            }
            case 96: {
                return new TYAInterestSummaryImpl[size];
            }
            case 97: {
                return new TYAMediaRelatedTopicImpl[size];
            }
            case 98: {
                return new TargetLinkedAccountImpl[size];
            }
            // Same fallback type as createFromParcel's default, so an unknown kind uses
            // TeenProjectInfoImpl in both methods.
            default: {
                return new TeenProjectInfoImpl[size];
            }
        }
    }
}
