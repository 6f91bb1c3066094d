/*
 * Rebuilds one hundred kinds of ad, reels, story and live-broadcast schema models from Android
 * Parcels: indices 0 to 98 each pick one model, and a default arm covers every other value. One
 * creator instance serves a single model kind, chosen by the integer given to the constructor.
 * createFromParcel switches on that integer and reads the model's fields back in the order the
 * writer stored them. Optional values sit behind a presence marker tested against zero, and nested
 * models and lists are filled through shared helpers. Each model is then built either through its
 * constructor or by setting fields on a fresh instance. newArray maps the same integer to an array
 * of the same model type, so the two switches must stay in step.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.api.schemas.CTMessagingMessengerAttributionInfoIntf;
import com.dalnera.api.schemas.CTMessagingReelsConsiderationMidCardInfoDict;
import com.dalnera.api.schemas.IGAdMediaSmartCropInfoDict;
import com.dalnera.api.schemas.IGAdProfileProductTabDictImpl;
import com.dalnera.api.schemas.IGAdReelsCTAOptimizationDataDictImpl;
import com.dalnera.api.schemas.IGAdScreenshotURLDataDictImpl;
import com.dalnera.api.schemas.IGAdTransparencyDisclaimerVariantImpl;
import com.dalnera.api.schemas.IGAdVideoToCarouselCutInfoDictImpl;
import com.dalnera.api.schemas.IGAds3pReviewInfoDictImpl;
import com.dalnera.api.schemas.IGAdsAdaptiveCTAInfoDictImpl;
import com.dalnera.api.schemas.IGAdsAdaptiveCTAPositionDict;
import com.dalnera.api.schemas.IGAdsAdaptiveCTAPositionDictImpl;
import com.dalnera.api.schemas.IGAdsIABScreenshotDataDict;
import com.dalnera.api.schemas.IGAdsIABScreenshotDataDictImpl;
import com.dalnera.api.schemas.IGAdsLocalBusinessInfoDict;
import com.dalnera.api.schemas.IGAdsLocalBusinessInfoDictIntf;
import com.dalnera.api.schemas.IGAdsNavigationDelayInfoDictImpl;
import com.dalnera.api.schemas.IGAdsPeakHourThrottlingConfigImpl;
import com.dalnera.api.schemas.IGAdsProfileExtensionCardDictImpl;
import com.dalnera.api.schemas.IGAdsProfileExtensionMediaCroppingInfoDict;
import com.dalnera.api.schemas.IGAdsProfileExtensionMediaCroppingInfoDictImpl;
import com.dalnera.api.schemas.IGAdsProfileExtensionPreviewInfoDict;
import com.dalnera.api.schemas.IGAdsProfileExtensionPreviewInfoDictImpl;
import com.dalnera.api.schemas.IGAdsProfilePostInfoDict;
import com.dalnera.api.schemas.IGAdsProfilePostInfoDictImpl;
import com.dalnera.api.schemas.IGAdsRatingAndReviewInfoDict;
import com.dalnera.api.schemas.IGAdsReviewerFacepileInfoDictImpl;
import com.dalnera.api.schemas.IGAdsSocialProofFBAdsAggregationInfoDictImpl;
import com.dalnera.api.schemas.IGAdsStoryInteractiveMediaInfoDataDict;
import com.dalnera.api.schemas.IGAdsTrustSignalsInfoDict;
import com.dalnera.api.schemas.IGAllow4PLiveWith;
import com.dalnera.api.schemas.IGAllow4PLiveWithImpl;
import com.dalnera.api.schemas.IGAppAdsIncentiveInfoDictImpl;
import com.dalnera.api.schemas.IGAudioPromotionInfoImpl;
import com.dalnera.api.schemas.IGBWPIABPostClickDataExtensionDictImpl;
import com.dalnera.api.schemas.IGCTATextVariantImpl;
import com.dalnera.api.schemas.IGCTMessagingAdsIncentiveInfoDict;
import com.dalnera.api.schemas.IGCTMessagingAdsIncentiveInfoDictImpl;
import com.dalnera.api.schemas.IGCTMessagingAdsInfoDict;
import com.dalnera.api.schemas.IGCTWAPluginAttributionInfoDictImpl;
import com.dalnera.api.schemas.IGCollectionMediaInfoDictImpl;
import com.dalnera.api.schemas.IGCollectionTappableTileInfoDict;
import com.dalnera.api.schemas.IGCollectionTappableTileInfoDictImpl;
import com.dalnera.api.schemas.IGDynamicAdMediaDictImpl;
import com.dalnera.api.schemas.IGFeedAdaptiveCTAItemImpl;
import com.dalnera.api.schemas.IGIABFormAutoscrollDataExtensionDictImpl;
import com.dalnera.api.schemas.IGIABInfoHubDataExtensionDictImpl;
import com.dalnera.api.schemas.IGIABInnerFrameDataCollectionExtensionDictImpl;
import com.dalnera.api.schemas.IGIABScreenshotCardDictImpl;
import com.dalnera.api.schemas.IGIGAdsIABScreenshotDataListDictImpl;
import com.dalnera.api.schemas.IGInstreamAdMediaEligibilityInfoImpl;
import com.dalnera.api.schemas.IGLeadGenCallAdsInfoDictImpl;
import com.dalnera.api.schemas.IGLeadGenSubheaderTrustSignalDataDictImpl;
import com.dalnera.api.schemas.IGLiveAudioVideoToggle;
import com.dalnera.api.schemas.IGLiveAudioVideoToggleIntf;
import com.dalnera.api.schemas.IGLiveBFFUpsell;
import com.dalnera.api.schemas.IGLiveBFFUpsellIntf;
import com.dalnera.api.schemas.IGLiveBadgesUFI;
import com.dalnera.api.schemas.IGLiveBadgesUFIImpl;
import com.dalnera.api.schemas.IGLiveBroadcastExperiments;
import com.dalnera.api.schemas.IGLiveBroadcastGiftGoalGift;
import com.dalnera.api.schemas.IGLiveBroadcastGiftGoalGiftImpl;
import com.dalnera.api.schemas.IGLiveBroadcastGiftGoalResponseImpl;
import com.dalnera.api.schemas.IGLiveCommentInteractions;
import com.dalnera.api.schemas.IGLiveCommentInteractionsImpl;
import com.dalnera.api.schemas.IGLiveCommentSubscription;
import com.dalnera.api.schemas.IGLiveCommentSubscriptionImpl;
import com.dalnera.api.schemas.IGLiveEmojiReactions;
import com.dalnera.api.schemas.IGLiveEmojiReactionsImpl;
import com.dalnera.api.schemas.IGLiveFriendChat;
import com.dalnera.api.schemas.IGLiveFriendChatImpl;
import com.dalnera.api.schemas.IGLiveGamesConfig;
import com.dalnera.api.schemas.IGLiveGamesConfigImpl;
import com.dalnera.api.schemas.IGLiveHaloCallControls;
import com.dalnera.api.schemas.IGLiveHaloCallControlsImpl;
import com.dalnera.api.schemas.IGLiveInviteOnly;
import com.dalnera.api.schemas.IGLiveInviteOnlyImpl;
import com.dalnera.api.schemas.IGLiveShareSystemComment;
import com.dalnera.api.schemas.IGLiveShareSystemCommentImpl;
import com.dalnera.api.schemas.IGLiveUpvoteableQA;
import com.dalnera.api.schemas.IGLiveUpvoteableQAImpl;
import com.dalnera.api.schemas.IGLiveUseRsysRtcInfra;
import com.dalnera.api.schemas.IGLiveUseRsysRtcInfraImpl;
import com.dalnera.api.schemas.IGLiveViewerRedesignBroadcaster;
import com.dalnera.api.schemas.IGLiveViewerRedesignBroadcasterImpl;
import com.dalnera.api.schemas.IGLiveViewerToViewerWaves;
import com.dalnera.api.schemas.IGLiveViewerToViewerWavesImpl;
import com.dalnera.api.schemas.IGLocalEventDictImpl;
import com.dalnera.api.schemas.IGMediaCroppingInfoDictDuplicate;
import com.dalnera.api.schemas.IGMediaCroppingInfoDictDuplicateImpl;
import com.dalnera.api.schemas.IGMediaZoomInfoImpl;
import com.dalnera.api.schemas.IGMidSceneDualCTAInfoDictImpl;
import com.dalnera.api.schemas.IGMobileAppInstallAppStoreInfoDict;
import com.dalnera.api.schemas.IGMobileAppInstallAppStoreInfoDictImpl;
import com.dalnera.api.schemas.IGMobileAppInstallCardDictImpl;
import com.dalnera.api.schemas.IGOffsiteLeadGenPixelButtonDictImpl;
import com.dalnera.api.schemas.IGOffsiteLeadgenQuestionInfoDictImpl;
import com.dalnera.api.schemas.IGOffsiteLeadgenQuestionInfoItemDictImpl;
import com.dalnera.api.schemas.IGPFPLikeStateImpl;
import com.dalnera.api.schemas.IGPlayablesDualCTAInfoDictImpl;
import com.dalnera.api.schemas.IGPostTriggerExperienceDataAdditionalSpecs;
import com.dalnera.api.schemas.IGPostTriggerExperienceDataAdditionalSpecsImpl;
import com.dalnera.api.schemas.IGPostTriggerExperienceDataImpl;
import com.dalnera.api.schemas.IGQnAAnswerDictImpl;
import com.dalnera.api.schemas.IGQnAInfoDictImpl;
import com.dalnera.api.schemas.IGRFSurveyContextDict;
import com.dalnera.api.schemas.IGRFSurveyContextDictImpl;
import com.dalnera.api.schemas.IGRFSurveyContextMappingDictImpl;
import com.dalnera.api.schemas.IGRFSurveyInfoDictImpl;
import com.dalnera.api.schemas.IGReelsAppAdsInfoDictImpl;
import com.dalnera.api.schemas.IGReelsAppAdsMidCardInfoDict;
import com.dalnera.api.schemas.IGReelsAppAdsMidCardInfoDictImpl;
import com.dalnera.api.schemas.IGReelsAppAdsRepeatImpressionInfoDict;
import com.dalnera.api.schemas.IGReelsAppAdsRepeatImpressionInfoDictImpl;
import com.dalnera.api.schemas.IGReelsGizmoDestinationImpl;
import com.dalnera.api.schemas.IGReelsHeroWithExtensionCommerceAttributeImpl;
import com.dalnera.api.schemas.IGReelsHeroWithExtensionCommerceImageImpl;
import com.dalnera.api.schemas.IGReelsHeroWithExtensionCommerceInfoImpl;
import com.dalnera.api.schemas.IGReelsHeroWithExtensionCommerceOptionImpl;
import com.dalnera.api.schemas.IGReelsHeroWithExtensionCommerceOptionValueImpl;
import com.dalnera.api.schemas.IGReelsHeroWithExtensionCommerceVariantImpl;
import com.dalnera.api.schemas.IGReelsHeroWithExtensionPDPImageItemDictImpl;
import com.dalnera.api.schemas.IGReelsHeroWithExtensionPDPInfoDictImpl;
import com.dalnera.api.schemas.IGReelsHeroWithExtensionScreenshotInfoDictImpl;
import com.dalnera.api.schemas.IGReelsLinkPreviewInfoDictImpl;
import com.dalnera.api.schemas.IGReelsLinkPreviewInfoImageDataDictImpl;
import com.dalnera.api.schemas.IGReelsLinkPreviewInfoLinkDataDict;
import com.dalnera.api.schemas.IGReelsLinkPreviewInfoLinkDataDictImpl;
import com.dalnera.api.schemas.IGReelsLinkPreviewInfoPlacementDataDictImpl;
import com.dalnera.api.schemas.IGReelsLinkPreviewInfoPreviewDataDictImpl;
import com.dalnera.api.schemas.IGReelsMidSceneCtaCardInfoDict;
import com.dalnera.api.schemas.IGReelsMidSceneCtaCardInfoDictImpl;
import com.dalnera.api.schemas.IGReelsMidsceneOnsiteLeadgenCIQQuestionInfoDictImpl;
import com.dalnera.api.schemas.IGReelsMidsceneOnsiteLeadgenCIQQuestionInfoItemDictImpl;
import com.dalnera.api.schemas.IGStoryAppAdsCtaRatingInfoDict;
import com.dalnera.api.schemas.IGStoryAppAdsCtaRatingInfoDictImpl;
import com.dalnera.api.schemas.IGStoryAppAdsInfoDictImpl;
import com.dalnera.api.schemas.OnFeedMessagesIntf;
import com.dalnera.api.schemas.PrivacyDisclosureInfo;
import com.dalnera.api.schemas.SocialProofInfo;
import com.dalnera.api.schemas.WhatsAppAttributionInfo;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

/**
 * Implements the raw Parcelable.Creator, so createFromParcel returns Object and newArray returns
 * Object[], and callers receive whichever concrete model the selector names. The selector is final
 * and set once, so an instance always decodes and allocates the same model kind. Decoding several
 * kinds needs several instances.
 */
public final class SchemaParcelCreator5 implements Parcelable.Creator {
    // Selects which schema model this creator reads and which array type it allocates.
    public final int type;

    /**
     * Stores the selector without checking it. Values 0 to 98 pick a specific arm in both
     * switches. Anything else, such as -1 or 150, lands in the default arms, which read an
     * IGStoryAppAdsInfoDictImpl and allocate arrays of that type rather than failing.
     */
    public SchemaParcelCreator5(int type) {
        this.type = type;
    }

    /**
     * Decodes one model starting at the parcel's current read position. A Parcel carries no field
     * names, so each arm must read values in exactly the order, and through the same helper, that
     * the writer used. One read too many or too few shifts every later value of this record and of
     * anything read after it. In every nested-object or list helper call in this method, the class
     * argument is the model that arm builds, never the nested element's own type.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Left unassigned on purpose. Java's definite-assignment check then guarantees that each
        // arm ending in break has stored its instance before the shared return, and arms that
        // return directly never need it.
        SchemaModel objectBase;
        // Dispatches on the selector fixed at construction. The arm numbers here must stay
        // identical to those in newArray, so that one index both decodes and allocates the same
        // model.
        switch (this.type) {
            case 0: {
                // Presence marker of the first optional field, and only its comparison with zero
                // matters. Zero means the kind was written as absent and no name string follows;
                // any other value means a name string follows. Later markers in this arm are read
                // with parcel.readInt() directly.
                int kindFlag = ClassUtils.readFlag(parcel);
                // Example: marker 0 gives kind null and consumes nothing more. Marker 1 followed
                // by a name string resolves that name through ValueKind.valueOf.
                ValueKind kind = kindFlag == 0 ? null : ValueKind.valueOf(parcel.readString());
                // The ternary evaluates the marker first, so when it is zero the boolean itself is
                // never read and the writer must not have written one. Marker 1 followed by a true
                // flag yields Boolean.TRUE; marker 0 yields null.
                Boolean enabled = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                // Read through readBooleanAlt while the flag above uses readBoolean. Keep each
                // helper paired with its position when editing, since nothing shown here makes the
                // two interchangeable.
                Boolean visible = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanAlt(parcel));
                // Starts as null, so that a zero marker leaves the list absent rather than empty.
                ArrayList tabs = null;
                // Lists are laid out as marker, element count, then that many elements. Example:
                // 1, 2, elemA, elemB gives a two-element list, and 1, 0 gives an empty list. 0
                // alone gives null, and the count is never read.
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    tabs = ListUtils.newArrayList(count);
                    for (int index = 0; index != count; index++) {
                        // Each iteration hands the list and this arm's own model class to
                        // readParcelableInto. Those calls are the only way the list is filled, one
                        // per counted element.
                        SerializationHelpers.readParcelableInto(parcel, IGAdProfileProductTabDictImpl.class, tabs);
                    }
                }
                // The constructor's parameter order matches the read order here. Like every
                // constructor-built arm in this switch, it returns straight from the arm and
                // bypasses the volatile write at the end of the method.
                return new IGAdProfileProductTabDictImpl(kind, enabled, visible, tabs);
            }
            case 1: {
                // The first string of the record goes through ClassUtils.readNullableString and
                // the next three through Parcel.readString. Parcel.readString returns null for a
                // string written as null, so any of the four fields may come back null.
                String ctaText = ClassUtils.readNullableString(parcel);
                String ctaType = parcel.readString();
                String destinationUrl = parcel.readString();
                String optimizationType = parcel.readString();
                // Created with a name fetched from StringPool by index, then filled field by
                // field. Many other arms pass a string literal in this constructor position
                // instead.
                IGAdReelsCTAOptimizationDataDictImpl impl = new IGAdReelsCTAOptimizationDataDictImpl(StringPool.get(419));
                impl.ctaText = ctaText;
                impl.ctaType = ctaType;
                impl.destinationUrl = destinationUrl;
                impl.optimizationType = optimizationType;
                // Field-assigned instances leave the switch through break, so they pass the
                // volatile write before the shared return.
                objectBase = impl;
                break;
            }
            case 2: {
                String screenshotUrl = ClassUtils.readNullableString(parcel);
                // Java evaluates parcel.readInt() as an argument before readIntegerIfFlag runs.
                // The marker is therefore consumed first and handed over, and the helper decides
                // from it whether an integer follows.
                Integer height = ModelParsingHelpers.readIntegerIfFlag(parcel, parcel.readInt());
                String format = parcel.readString();
                // Marker then value: a zero marker leaves width null without reading any integer.
                // A non-zero marker hands the read to ViewUtils3.readIntegerFromParcel.
                Integer width = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
                // Unlike case 1, this constructor receives a string literal. Index 2 in newArray
                // allocates the matching IGAdScreenshotURLDataDictImpl array.
                IGAdScreenshotURLDataDictImpl impl = new IGAdScreenshotURLDataDictImpl("XDTIGAdScreenshotURLDataDict");
                impl.screenshotUrl = screenshotUrl;
                impl.height = height;
                impl.format = format;
                impl.width = width;
                objectBase = impl;
                break;
            }
            case 3: {
                // Optional enum as in case 0, with the marker check and valueOf folded into one
                // expression. A zero marker leaves mode null and skips the name string.
                PlayMode mode = ClassUtils.readFlag(parcel) == 0 ? null : PlayMode.valueOf(parcel.readString());
                // The text string follows the mode with no marker of its own. It is whatever
                // Parcel.readString returns, null included.
                String text = parcel.readString();
                IGAdTransparencyDisclaimerVariantImpl impl = new IGAdTransparencyDisclaimerVariantImpl(StringPool.get(903));
                impl.mode = mode;
                impl.text = text;
                objectBase = impl;
                break;
            }
            case 4: {
                // The marker from ClassUtils.readFlag is evaluated first and handed to
                // readDoubleIfFlag. The three nullable-number helpers after it take only the
                // parcel and handle their own markers.
                Double startTime = ModelParsingHelpers.readDoubleIfFlag(parcel, ClassUtils.readFlag(parcel));
                Double endTime = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Integer cardIndex = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                // cutType sits between cardIndex and cardCount in the parcel but is the last
                // constructor argument below. The reads must follow parcel order even though the
                // constructor call does not.
                String cutType = parcel.readString();
                Integer cardCount = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
                // Example: a parcel holding start 1.5, end 3.0, index 2, a type string and count 4
                // yields cardCount 4 in the fourth argument and the type string in the fifth.
                // Arguments are matched by variable, not by the order they were read.
                return new IGAdVideoToCarouselCutInfoDictImpl(startTime, endTime, cardIndex, cardCount, cutType);
            }
            case 5: {
                ArrayList ratings;
                // ratings holds doubles rather than nested models: a marker, a count, then that
                // many values. Each value is boxed and appended with add.
                if (ClassUtils.readFlag(parcel) == 0) {
                    ratings = null;
                } else {
                    int count = parcel.readInt();
                    ratings = ListUtils.newArrayList(count);
                    for (int index = 0; index != count; index++) {
                        ratings.add(SerializationHelpers.readDoubleValue(parcel));
                    }
                }
                // reviews repeats the marker-count-elements layout with nested entries. A count of
                // 0 produces an empty list, which differs from the null produced by a zero marker.
                ArrayList reviews = null;
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    reviews = ListUtils.newArrayList(count);
                    for (int index = 0; index != count; index++) {
                        SerializationHelpers.readParcelableInto(parcel, IGAds3pReviewInfoDictImpl.class, reviews);
                    }
                }
                // createStringArrayList reads its own length instead of a separate marker. Under
                // the Android Parcel contract it returns null when a null list was written, so
                // sources may be null, empty or filled.
                ArrayList<String> sources = parcel.createStringArrayList();
                return new IGAds3pReviewInfoDictImpl(ratings, reviews, sources);
            }
            case 6: {
                // Optional enum scope, read as marker then name.
                ScopeType scope = ClassUtils.readFlag(parcel) == 0 ? null : ScopeType.valueOf(parcel.readString());
                // readTypedObject returns Object, and the cast means a value of another type at
                // this position fails with ClassCastException. A null result passes the cast and
                // leaves position null.
                IGAdsAdaptiveCTAPositionDict position = (IGAdsAdaptiveCTAPositionDict) StringResolver2.readTypedObject(parcel,
                        IGAdsAdaptiveCTAInfoDictImpl.class);
                // A non-zero marker hands the value to ClassUtils.readNullableLong; a zero marker
                // leaves delay null and reads nothing further.
                Long delay = parcel.readInt() != 0 ? ClassUtils.readNullableLong(parcel) : null;
                // Argument order matches read order, and the instance returns directly without
                // passing the shared volatile write.
                return new IGAdsAdaptiveCTAInfoDictImpl(scope, position, delay);
            }
            case 7: {
                // Both coordinates are optional doubles. x takes its marker from
                // ClassUtils.readFlag and y from parcel.readInt, but both follow the
                // marker-then-value rule.
                Double x = ModelParsingHelpers.readDoubleIfFlag(parcel, ClassUtils.readFlag(parcel));
                Double y = parcel.readInt() != 0 ? SerializationHelpers.readDoubleValue(parcel) : null;
                // Named through StringPool by index, then filled field by field before reaching
                // the shared volatile write.
                IGAdsAdaptiveCTAPositionDictImpl impl = new IGAdsAdaptiveCTAPositionDictImpl(StringPool.get(420));
                impl.x = x;
                impl.y = y;
                objectBase = impl;
                break;
            }
            case 8: {
                // The largest flat record in this method: nineteen fields mixing strings, four
                // optional enums, optional doubles and integers, one optional Boolean and one
                // nested object. All of them are read strictly in parcel order.
                String screenshotId = ClassUtils.readNullableString(parcel);
                String screenshotUrl = parcel.readString();
                // The marker and valueOf are folded together; zero leaves toneType null and skips
                // its name string.
                ToneType toneType = parcel.readInt() == 0 ? null : ToneType.valueOf(parcel.readString());
                // The double and integer helpers each take only the parcel. A double and an
                // integer take different space in a Parcel, so swapping a double helper for an
                // integer helper at one position shifts every later field.
                Double scale = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Integer height = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                Double offsetX = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                // colorMode sits between two doubles in the parcel even though the constructor
                // takes it first.
                ColorMode colorMode = parcel.readInt() == 0 ? null : ColorMode.valueOf(parcel.readString());
                Double offsetY = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Integer width = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                String format = parcel.readString();
                Double zoom = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                String pageUrl = parcel.readString();
                // sizeMode and alignMode below use the same marker-then-name form as toneType and
                // colorMode.
                SizeMode sizeMode = parcel.readInt() == 0 ? null : SizeMode.valueOf(parcel.readString());
                String title = parcel.readString();
                AlignMode alignMode = parcel.readInt() == 0 ? null : AlignMode.valueOf(parcel.readString());
                Integer cropHeight = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                // Marker-guarded Boolean. A zero marker leaves smartCropped null and consumes no
                // flag.
                Boolean smartCropped = parcel.readInt() != 0 ? Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel)) : null;
                // The nested crop info comes near the end of the record. As elsewhere, the class
                // argument is the model this arm builds.
                IGAdMediaSmartCropInfoDict smartCropInfo = (IGAdMediaSmartCropInfoDict) StringResolver2.readTypedObject(parcel,
                        IGAdsIABScreenshotDataDictImpl.class);
                String caption = parcel.readString();
                // The constructor groups its arguments by kind (enums, nested object, Boolean,
                // doubles, integers, strings), which is unlike the parcel order above. A new
                // field's read goes where the writer puts it, and its argument goes where the
                // constructor expects it.
                return new IGAdsIABScreenshotDataDictImpl(colorMode, sizeMode, alignMode, toneType, smartCropInfo,
                        smartCropped, scale, offsetX, offsetY, zoom, height, width, cropHeight, screenshotId,
                        screenshotUrl, format, pageUrl, title, caption);
            }
            case 9: {
                // Six strings, the first via ClassUtils.readNullableString. The model type here
                // has no Impl suffix, and newArray index 9 allocates that same
                // IGAdsLocalBusinessInfoDict type.
                String businessName = ClassUtils.readNullableString(parcel);
                String address = parcel.readString();
                String city = parcel.readString();
                String region = parcel.readString();
                String postalCode = parcel.readString();
                String phone = parcel.readString();
                // Instance named through StringPool by index, then filled with the six strings in
                // read order.
                IGAdsLocalBusinessInfoDict dict = new IGAdsLocalBusinessInfoDict(StringPool.get(421));
                dict.businessName = businessName;
                dict.address = address;
                dict.city = city;
                dict.region = region;
                dict.postalCode = postalCode;
                dict.phone = phone;
                objectBase = dict;
                break;
            }
            case 10: {
                // In this method, every arm whose first read is not a ClassUtils call first passes
                // the parcel to Preconditions.requireNonNull. Arms that start with a ClassUtils
                // call skip this step.
                Preconditions.requireNonNull(parcel);
                // The only field of this record: one optional double read by readNullableDouble,
                // which handles its own marker.
                Double delay = ModelParsingHelpers.readNullableDouble(parcel);
                IGAdsNavigationDelayInfoDictImpl impl = new IGAdsNavigationDelayInfoDictImpl(StringPool.get(422));
                impl.delay = delay;
                objectBase = impl;
                break;
            }
            case 11: {
                // Optional Boolean gated by the ClassUtils.readFlag marker. startHour and endHour
                // after it are optional integers, each read through a different helper.
                Boolean enabled = ClassUtils.readFlag(parcel) == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                Integer startHour = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                Integer endHour = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
                IGAdsPeakHourThrottlingConfigImpl impl = new IGAdsPeakHourThrottlingConfigImpl(StringPool.get(1849));
                impl.enabled = enabled;
                impl.startHour = startHour;
                impl.endHour = endHour;
                objectBase = impl;
                break;
            }
            case 12: {
                // Optional enum format first, then the nested post info, whose cast fails with
                // ClassCastException if another type sits at this position.
                FormatKind format = ClassUtils.readFlag(parcel) == 0 ? null : FormatKind.valueOf(parcel.readString());
                IGAdsProfilePostInfoDict postInfo = (IGAdsProfilePostInfoDict) StringResolver2.readTypedObject(parcel,
                        IGAdsProfileExtensionCardDictImpl.class);
                IGAdsProfileExtensionCardDictImpl impl = new IGAdsProfileExtensionCardDictImpl("XDTIGAdsProfileExtensionCardDict");
                impl.format = format;
                impl.postInfo = postInfo;
                objectBase = impl;
                break;
            }
            case 13: {
                // Same four-field layout as case 60 (left, top, width, height, all optional
                // integers), yet the two arms build different model types.
                Integer left = ModelParsingHelpers.readIntegerIfFlag(parcel, ClassUtils.readFlag(parcel));
                Integer top = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                Integer width = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                Integer height = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
                IGAdsProfileExtensionMediaCroppingInfoDictImpl impl = new IGAdsProfileExtensionMediaCroppingInfoDictImpl("XDTIGAdsProfileExtensionMediaCroppingInfoDict");
                impl.left = left;
                impl.top = top;
                impl.width = width;
                impl.height = height;
                objectBase = impl;
                break;
            }
            case 14: {
                Preconditions.requireNonNull(parcel);
                // The nested cropping info is read before the image URL string. That order must
                // match the writer even though both become plain fields.
                IGAdsProfileExtensionMediaCroppingInfoDict croppingInfo = (IGAdsProfileExtensionMediaCroppingInfoDict) StringResolver2.readTypedObject(parcel,
                        IGAdsProfileExtensionPreviewInfoDictImpl.class);
                String imageUrl = parcel.readString();
                IGAdsProfileExtensionPreviewInfoDictImpl impl = new IGAdsProfileExtensionPreviewInfoDictImpl("XDTIGAdsProfileExtensionPreviewInfoDict");
                impl.croppingInfo = croppingInfo;
                impl.imageUrl = imageUrl;
                objectBase = impl;
                break;
            }
            case 15: {
                Preconditions.requireNonNull(parcel);
                // Three nested previews of the same type are read back to back with the same class
                // argument. Only their position tells primary, secondary and tertiary apart, so
                // their order must never change.
                IGAdsProfileExtensionPreviewInfoDict primaryPreview = (IGAdsProfileExtensionPreviewInfoDict) StringResolver2.readTypedObject(parcel,
                        IGAdsProfilePostInfoDictImpl.class);
                IGAdsProfileExtensionPreviewInfoDict secondaryPreview = (IGAdsProfileExtensionPreviewInfoDict) StringResolver2.readTypedObject(parcel,
                        IGAdsProfilePostInfoDictImpl.class);
                IGAdsProfileExtensionPreviewInfoDict tertiaryPreview = (IGAdsProfileExtensionPreviewInfoDict) StringResolver2.readTypedObject(parcel,
                        IGAdsProfilePostInfoDictImpl.class);
                // After the previews comes a marker-count-elements list of nested posts. A zero
                // marker gives null, and count 0 gives an empty list.
                ArrayList posts;
                if (parcel.readInt() == 0) {
                    posts = null;
                } else {
                    int count = parcel.readInt();
                    posts = ListUtils.newArrayList(count);
                    for (int index = 0; index != count; index++) {
                        SerializationHelpers.readParcelableInto(parcel, IGAdsProfilePostInfoDictImpl.class, posts);
                    }
                }
                IGAdsProfilePostInfoDictImpl impl = new IGAdsProfilePostInfoDictImpl("XDTIGAdsProfilePostInfoDict");
                impl.primaryPreview = primaryPreview;
                impl.secondaryPreview = secondaryPreview;
                impl.tertiaryPreview = tertiaryPreview;
                impl.posts = posts;
                objectBase = impl;
                break;
            }
            case 16: {
                // Six fields: a string, an optional Boolean, an optional enum, a list of tags, an
                // optional double and an optional integer.
                String ratingText = ClassUtils.readNullableString(parcel);
                Boolean showRating = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                RatingStyle style = parcel.readInt() == 0 ? null : RatingStyle.valueOf(parcel.readString());
                ArrayList tags;
                if (parcel.readInt() == 0) {
                    tags = null;
                } else {
                    int count = parcel.readInt();
                    tags = ListUtils.newArrayList(count);
                    for (int index = 0; index != count; index++) {
                        // Tag entries are read as strings and converted one by one through
                        // StringNormalizer.valueOf. The count is the number of strings that follow
                        // it.
                        tags.add(StringNormalizer.valueOf(parcel.readString()));
                    }
                }
                // rating comes through JsonFieldReaders.readNullableDouble, while reviewCount uses
                // the marker-then-value form. Both may end up null.
                Double rating = JsonFieldReaders.readNullableDouble(parcel);
                Integer reviewCount = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
                IGAdsRatingAndReviewInfoDict dict = new IGAdsRatingAndReviewInfoDict("XDTIGAdsRatingAndReviewInfoDict");
                dict.ratingText = ratingText;
                dict.showRating = showRating;
                dict.style = style;
                dict.tags = tags;
                dict.rating = rating;
                dict.reviewCount = reviewCount;
                objectBase = dict;
                break;
            }
            case 17: {
                // Three strings with no markers of their own, any of which may be null.
                String text = ClassUtils.readNullableString(parcel);
                String imageUrl = parcel.readString();
                String secondImageUrl = parcel.readString();
                IGAdsReviewerFacepileInfoDictImpl impl = new IGAdsReviewerFacepileInfoDictImpl("XDTIGAdsReviewerFacepileInfoDict");
                impl.text = text;
                impl.imageUrl = imageUrl;
                impl.secondImageUrl = secondImageUrl;
                objectBase = impl;
                break;
            }
            case 18: {
                // likeCount and commentCount are read first and enabled last. The constructor
                // below takes enabled first, so it is matched by variable, not by position.
                Integer likeCount = ModelParsingHelpers.readIntegerIfFlag(parcel, ClassUtils.readFlag(parcel));
                Integer commentCount = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                Boolean enabled = parcel.readInt() != 0 ? Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel)) : null;
                return new IGAdsSocialProofFBAdsAggregationInfoDictImpl(enabled, likeCount, commentCount);
            }
            case 19: {
                // The first marker is kept in indexFlag. A zero value leaves mediaIndex null
                // without reading an integer; otherwise ViewUtils3.readIntegerFromParcel reads it.
                int indexFlag = ClassUtils.readFlag(parcel);
                Integer mediaIndex = indexFlag == 0 ? null : ViewUtils3.readIntegerFromParcel(parcel);
                ArrayList elementKinds;
                if (parcel.readInt() == 0) {
                    elementKinds = null;
                } else {
                    int count = parcel.readInt();
                    elementKinds = ListUtils.newArrayList(count);
                    for (int index = 0; index != count; index++) {
                        // Element names are resolved one by one through
                        // InteractiveElementKind.valueOf, as many as the count says.
                        elementKinds.add(InteractiveElementKind.valueOf(parcel.readString()));
                    }
                }
                LayoutKind layout = parcel.readInt() == 0 ? null : LayoutKind.valueOf(parcel.readString());
                // This optional flag goes through ClassUtils.readBooleanFlag, not
                // ParcelBooleanReader. Keep that helper at this position.
                Boolean enabled = parcel.readInt() == 0 ? null : Boolean.valueOf(ClassUtils.readBooleanFlag(parcel));
                // Four optional doubles follow. The first three use
                // JsonFieldReaders.readNullableDouble, and height uses the marker-then-value form.
                Double x = JsonFieldReaders.readNullableDouble(parcel);
                Double y = JsonFieldReaders.readNullableDouble(parcel);
                Double width = JsonFieldReaders.readNullableDouble(parcel);
                Double height = parcel.readInt() != 0 ? SerializationHelpers.readDoubleValue(parcel) : null;
                IGAdsStoryInteractiveMediaInfoDataDict dict = new IGAdsStoryInteractiveMediaInfoDataDict(StringPool.get(904));
                dict.mediaIndex = mediaIndex;
                dict.elementKinds = elementKinds;
                dict.layout = layout;
                dict.enabled = enabled;
                dict.x = x;
                dict.y = y;
                dict.width = width;
                dict.height = height;
                // This arm writes the volatile itself and then returns, instead of breaking to the
                // shared write. Either path keeps the rule that field-assigned instances pass a
                // volatile write before they are returned.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return dict;
            }
            case 20: {
                Preconditions.requireNonNull(parcel);
                // The only field is a nested object cast to IGAdsLocalBusinessInfoDictIntf. The
                // instance is named through ExtraStringPool rather than StringPool.
                IGAdsLocalBusinessInfoDictIntf localBusinessInfo = (IGAdsLocalBusinessInfoDictIntf) StringResolver2.readTypedObject(parcel,
                        IGAdsTrustSignalsInfoDict.class);
                IGAdsTrustSignalsInfoDict dict = new IGAdsTrustSignalsInfoDict(ExtraStringPool.get(241));
                dict.localBusinessInfo = localBusinessInfo;
                objectBase = dict;
                break;
            }
            case 21: {
                Preconditions.requireNonNull(parcel);
                // A plain boolean with no presence marker: the writer always writes it, exactly
                // one flag is consumed, and the value can never be null.
                boolean enabled = ParcelBooleanReader.readBoolean(parcel);
                IGAllow4PLiveWithImpl impl = new IGAllow4PLiveWithImpl("XDTIGAllow4PLiveWith");
                impl.enabled = enabled;
                objectBase = impl;
                break;
            }
            case 22: {
                // The single string field is read through ClassUtils.readNullableString and stored
                // on an instance named from ExtraStringPool.
                String incentiveText = ClassUtils.readNullableString(parcel);
                IGAppAdsIncentiveInfoDictImpl impl = new IGAppAdsIncentiveInfoDictImpl(ExtraStringPool.get(242));
                impl.incentiveText = incentiveText;
                objectBase = impl;
                break;
            }
            case 23: {
                // audioMode and fallbackAudioMode both resolve through AudioMode.valueOf, each
                // behind its own marker, with sourceKind read between them. Three strings follow
                // without markers.
                AudioMode audioMode = ClassUtils.readFlag(parcel) == 0 ? null : AudioMode.valueOf(parcel.readString());
                SourceKind sourceKind = parcel.readInt() == 0 ? null : SourceKind.valueOf(parcel.readString());
                AudioMode fallbackAudioMode = parcel.readInt() != 0 ? AudioMode.valueOf(parcel.readString()) : null;
                String audioId = parcel.readString();
                String title = parcel.readString();
                String artist = parcel.readString();
                IGAudioPromotionInfoImpl impl = new IGAudioPromotionInfoImpl("XDTAudioPromotionData");
                impl.audioMode = audioMode;
                impl.sourceKind = sourceKind;
                impl.fallbackAudioMode = fallbackAudioMode;
                impl.audioId = audioId;
                impl.title = title;
                impl.artist = artist;
                objectBase = impl;
                break;
            }
            case 24: {
                String url = ClassUtils.readNullableString(parcel);
                // The marker is read as an argument before readIntegerIfFlag runs, and the helper
                // then decides whether height follows. width uses the self-contained integer
                // helper.
                Integer height = ModelParsingHelpers.readIntegerIfFlag(parcel, parcel.readInt());
                Integer width = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                String title = parcel.readString();
                String subtitle = parcel.readString();
                // clickType is an optional enum placed between two strings, so the strings on
                // either side stay at fixed positions only if its marker is written.
                ClickType clickType = parcel.readInt() != 0 ? ClickType.valueOf(parcel.readString()) : null;
                String ctaText = parcel.readString();
                String imageUrl = parcel.readString();
                IGBWPIABPostClickDataExtensionDictImpl impl = new IGBWPIABPostClickDataExtensionDictImpl(StringPool.get(423));
                impl.url = url;
                impl.height = height;
                impl.width = width;
                impl.title = title;
                impl.subtitle = subtitle;
                impl.clickType = clickType;
                impl.ctaText = ctaText;
                impl.imageUrl = imageUrl;
                objectBase = impl;
                break;
            }
            case 25: {
                String text = ClassUtils.readNullableString(parcel);
                // An optional Boolean and an optional enum are interleaved with two strings. Each
                // zero marker skips its value entirely.
                Boolean isDefault = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                String variantId = parcel.readString();
                TextSource source = parcel.readInt() != 0 ? TextSource.valueOf(parcel.readString()) : null;
                IGCTATextVariantImpl impl = new IGCTATextVariantImpl(StringPool.get(424));
                impl.text = text;
                impl.isDefault = isDefault;
                impl.variantId = variantId;
                impl.source = source;
                objectBase = impl;
                break;
            }
            case 26: {
                // Four strings, the first via ClassUtils.readNullableString. Any of them may be
                // null.
                String title = ClassUtils.readNullableString(parcel);
                String subtitle = parcel.readString();
                String description = parcel.readString();
                String terms = parcel.readString();
                IGCTMessagingAdsIncentiveInfoDictImpl impl = new IGCTMessagingAdsIncentiveInfoDictImpl(StringPool.get(425));
                impl.title = title;
                impl.subtitle = subtitle;
                impl.description = description;
                impl.terms = terms;
                objectBase = impl;
                break;
            }
            case 27: {
                ArrayList messagingItems;
                // The widest mixed record here has eighteen fields: a nested-model list, an enum
                // list, seven nested objects, five optional Booleans and four strings. This first
                // list's marker comes from ClassUtils.readFlag.
                if (ClassUtils.readFlag(parcel) == 0) {
                    messagingItems = null;
                } else {
                    int count = parcel.readInt();
                    messagingItems = ListUtils.newArrayList(count);
                    for (int index = 0; index != count; index++) {
                        // Elements are nested IGCTMessagingAdsInfoDict values, the same model this
                        // arm builds, so each element is itself decoded with this eighteen-field
                        // layout.
                        SerializationHelpers.readParcelableInto(parcel, IGCTMessagingAdsInfoDict.class, messagingItems);
                    }
                }
                // The nested incentive info comes right after the list. Its cast fails with
                // ClassCastException if another type sits at this position.
                IGCTMessagingAdsIncentiveInfoDict incentiveInfo = (IGCTMessagingAdsIncentiveInfoDict) StringResolver2.readTypedObject(parcel,
                        IGCTMessagingAdsInfoDict.class);
                ArrayList promoTags;
                if (parcel.readInt() == 0) {
                    promoTags = null;
                } else {
                    int count = parcel.readInt();
                    promoTags = ListUtils.newArrayList(count);
                    for (int index = 0; index != count; index++) {
                        // Promo tag names are resolved through PromoTag.valueOf, one per counted
                        // entry.
                        promoTags.add(PromoTag.valueOf(parcel.readString()));
                    }
                }
                String pageId = parcel.readString();
                // Three optional Booleans in a row, each with its own marker. Example: markers 1,
                // 0, 1 read two flags and leave messengerEnabled null.
                Boolean directEnabled = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                Boolean messengerEnabled = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                Boolean whatsAppEnabled = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                // Four nested objects are read at scattered positions, separated by pageName. All
                // of them pass this model's class to readTypedObject.
                CTMessagingMessengerAttributionInfoIntf attributionInfo = (CTMessagingMessengerAttributionInfoIntf) StringResolver2.readTypedObject(parcel,
                        IGCTMessagingAdsInfoDict.class);
                OnFeedMessagesIntf onFeedMessages = (OnFeedMessagesIntf) StringResolver2.readTypedObject(parcel, IGCTMessagingAdsInfoDict.class);
                String pageName = parcel.readString();
                PrivacyDisclosureInfo privacyDisclosureInfo = (PrivacyDisclosureInfo) StringResolver2.readTypedObject(parcel,
                        IGCTMessagingAdsInfoDict.class);
                CTMessagingReelsConsiderationMidCardInfoDict midCardInfo = (CTMessagingReelsConsiderationMidCardInfoDict) StringResolver2.readTypedObject(parcel,
                        IGCTMessagingAdsInfoDict.class);
                String welcomeMessage = parcel.readString();
                String ctaText = parcel.readString();
                Boolean autofillEnabled = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                // socialProofEnabled reads its flag through ClassUtils.readBooleanFlag, unlike the
                // four Booleans before it, which use ParcelBooleanReader.
                Boolean socialProofEnabled = parcel.readInt() != 0 ? Boolean.valueOf(ClassUtils.readBooleanFlag(parcel)) : null;
                SocialProofInfo socialProofInfo = (SocialProofInfo) StringResolver2.readTypedObject(parcel, IGCTMessagingAdsInfoDict.class);
                WhatsAppAttributionInfo whatsAppAttributionInfo = (WhatsAppAttributionInfo) StringResolver2.readTypedObject(parcel,
                        IGCTMessagingAdsInfoDict.class);
                // The constructor groups nested objects, then Booleans, strings and lists. None of
                // this follows the parcel order, so each argument is matched by variable name.
                return new IGCTMessagingAdsInfoDict(attributionInfo, midCardInfo, incentiveInfo, onFeedMessages,
                        privacyDisclosureInfo, socialProofInfo, whatsAppAttributionInfo, directEnabled, messengerEnabled,
                        whatsAppEnabled, autofillEnabled, socialProofEnabled, pageId, pageName, welcomeMessage, ctaText,
                        messagingItems, promoTags);
            }
            case 28: {
                // Two strings, the first via ClassUtils.readNullableString. The instance is named
                // from StringPool by index.
                String attributionId = ClassUtils.readNullableString(parcel);
                String attributionText = parcel.readString();
                IGCTWAPluginAttributionInfoDictImpl impl = new IGCTWAPluginAttributionInfoDictImpl(StringPool.get(905));
                impl.attributionId = attributionId;
                impl.attributionText = attributionText;
                objectBase = impl;
                break;
            }
            case 29: {
                // A string, a list of nested entries of this same model type, then one nested
                // tappable-tile object.
                String mediaId = ClassUtils.readNullableString(parcel);
                ArrayList mediaItems;
                if (parcel.readInt() == 0) {
                    mediaItems = null;
                } else {
                    int count = parcel.readInt();
                    mediaItems = ListUtils.newArrayList(count);
                    for (int index = 0; index != count; index++) {
                        SerializationHelpers.readParcelableInto(parcel, IGCollectionMediaInfoDictImpl.class, mediaItems);
                    }
                }
                IGCollectionTappableTileInfoDict tappableTileInfo = (IGCollectionTappableTileInfoDict) StringResolver2.readTypedObject(parcel,
                        IGCollectionMediaInfoDictImpl.class);
                IGCollectionMediaInfoDictImpl impl = new IGCollectionMediaInfoDictImpl("XDTIGCollectionMediaInfoDict");
                impl.mediaId = mediaId;
                impl.mediaItems = mediaItems;
                impl.tappableTileInfo = tappableTileInfo;
                objectBase = impl;
                break;
            }
            case 30: {
                // Two lists of the same tile type, primary and secondary, with a title string
                // between them. A zero marker on either list leaves it null without reading a
                // count.
                ArrayList primaryTiles;
                if (ClassUtils.readFlag(parcel) == 0) {
                    primaryTiles = null;
                } else {
                    int count = parcel.readInt();
                    primaryTiles = ListUtils.newArrayList(count);
                    for (int index = 0; index != count; index++) {
                        SerializationHelpers.readParcelableInto(parcel, IGCollectionTappableTileInfoDictImpl.class, primaryTiles);
                    }
                }
                String title = parcel.readString();
                ArrayList secondaryTiles = null;
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    secondaryTiles = ListUtils.newArrayList(count);
                    for (int index = 0; index != count; index++) {
                        SerializationHelpers.readParcelableInto(parcel, IGCollectionTappableTileInfoDictImpl.class, secondaryTiles);
                    }
                }
                String subtitle = parcel.readString();
                String imageUrl = parcel.readString();
                String linkUrl = parcel.readString();
                IGCollectionTappableTileInfoDictImpl impl = new IGCollectionTappableTileInfoDictImpl("XDTIGCollectionTappableTileInfoDict");
                impl.primaryTiles = primaryTiles;
                impl.title = title;
                impl.secondaryTiles = secondaryTiles;
                impl.subtitle = subtitle;
                impl.imageUrl = imageUrl;
                impl.linkUrl = linkUrl;
                objectBase = impl;
                break;
            }
            case 31: {
                Preconditions.requireNonNull(parcel);
                // The nested cropping info is read first, then the media ID, then a run of
                // optional integers and two optional enums.
                IGMediaCroppingInfoDictDuplicate croppingInfo = (IGMediaCroppingInfoDictDuplicate) StringResolver2.readTypedObject(parcel,
                        IGDynamicAdMediaDictImpl.class);
                String mediaId = parcel.readString();
                Integer height = ModelParsingHelpers.readIntegerIfFlag(parcel, parcel.readInt());
                Integer width = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                Integer duration = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                ImageVersionType imageVersionType = parcel.readInt() == 0 ? null : ImageVersionType.valueOf(parcel.readString());
                String url = parcel.readString();
                Integer videoHeight = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                VideoVersionType videoVersionType = parcel.readInt() == 0 ? null : VideoVersionType.valueOf(parcel.readString());
                // The last optional integer, videoWidth, uses the marker-then-value form. Zero
                // leaves it null.
                Integer videoWidth = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
                IGDynamicAdMediaDictImpl impl = new IGDynamicAdMediaDictImpl("XDTIGDynamicAdMediaDict");
                impl.croppingInfo = croppingInfo;
                impl.mediaId = mediaId;
                impl.height = height;
                impl.width = width;
                impl.duration = duration;
                impl.imageVersionType = imageVersionType;
                impl.url = url;
                impl.videoHeight = videoHeight;
                impl.videoVersionType = videoVersionType;
                impl.videoWidth = videoWidth;
                objectBase = impl;
                break;
            }
            case 32: {
                String ctaText = ClassUtils.readNullableString(parcel);
                // The marker is evaluated first and handed to readIntegerIfFlag. backgroundColor
                // and textColor are stored as nullable Integer rather than int.
                Integer backgroundColor = ModelParsingHelpers.readIntegerIfFlag(parcel, parcel.readInt());
                Integer textColor = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                String ctaType = parcel.readString();
                Integer position = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                Integer delay = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
                IGFeedAdaptiveCTAItemImpl impl = new IGFeedAdaptiveCTAItemImpl(StringPool.get(906));
                impl.ctaText = ctaText;
                impl.backgroundColor = backgroundColor;
                impl.textColor = textColor;
                impl.ctaType = ctaType;
                impl.position = position;
                impl.delay = delay;
                objectBase = impl;
                break;
            }
            case 33: {
                // Two strings, the first via ClassUtils.readNullableString.
                String formSelector = ClassUtils.readNullableString(parcel);
                String scrollTarget = parcel.readString();
                IGIABFormAutoscrollDataExtensionDictImpl impl = new IGIABFormAutoscrollDataExtensionDictImpl(StringPool.get(426));
                impl.formSelector = formSelector;
                impl.scrollTarget = scrollTarget;
                objectBase = impl;
                break;
            }
            case 34: {
                // Three optional Booleans: the first marker comes from ClassUtils.readFlag, and
                // the last flag uses readBooleanAlt. The constructor below keeps the same order.
                Boolean infoHubEnabled = ClassUtils.readFlag(parcel) == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                Boolean showOnLoad = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                Boolean collapsible = parcel.readInt() != 0 ? Boolean.valueOf(ParcelBooleanReader.readBooleanAlt(parcel)) : null;
                return new IGIABInfoHubDataExtensionDictImpl(infoHubEnabled, showOnLoad, collapsible);
            }
            case 35: {
                // The single optional Boolean is gated by the ClassUtils.readFlag marker, and the
                // instance is named from ExtraStringPool.
                Boolean enabled = ClassUtils.readFlag(parcel) == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                IGIABInnerFrameDataCollectionExtensionDictImpl impl = new IGIABInnerFrameDataCollectionExtensionDictImpl(ExtraStringPool.get(244));
                impl.enabled = enabled;
                objectBase = impl;
                break;
            }
            case 36: {
                // Optional enum mode, then an optional integer and an optional Boolean, before the
                // nested screenshot data in the middle of the record.
                ScreenshotMode mode = ClassUtils.readFlag(parcel) == 0 ? null : ScreenshotMode.valueOf(parcel.readString());
                Integer cardIndex = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                Boolean showCard = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                // The nested screenshot data shares this record's stream. Any fields it consumes
                // must come before autoScroll, as the writer put them.
                IGAdsIABScreenshotDataDict screenshotData = (IGAdsIABScreenshotDataDict) StringResolver2.readTypedObject(parcel,
                        IGIABScreenshotCardDictImpl.class);
                Boolean autoScroll = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                Boolean dismissible = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanAlt(parcel));
                Integer displayDelay = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                Double aspectRatio = parcel.readInt() != 0 ? SerializationHelpers.readDoubleValue(parcel) : null;
                String title = parcel.readString();
                IGIABScreenshotCardDictImpl impl = new IGIABScreenshotCardDictImpl(StringPool.get(427));
                impl.mode = mode;
                impl.cardIndex = cardIndex;
                impl.showCard = showCard;
                impl.screenshotData = screenshotData;
                impl.autoScroll = autoScroll;
                impl.dismissible = dismissible;
                impl.displayDelay = displayDelay;
                impl.aspectRatio = aspectRatio;
                impl.title = title;
                objectBase = impl;
                break;
            }
            case 37: {
                // One list of nested entries of this same model type. The marker comes from
                // ClassUtils.readFlag.
                ArrayList screenshots;
                if (ClassUtils.readFlag(parcel) == 0) {
                    screenshots = null;
                } else {
                    int count = parcel.readInt();
                    screenshots = ListUtils.newArrayList(count);
                    for (int index = 0; index != count; index++) {
                        SerializationHelpers.readParcelableInto(parcel, IGIGAdsIABScreenshotDataListDictImpl.class, screenshots);
                    }
                }
                IGIGAdsIABScreenshotDataListDictImpl impl = new IGIGAdsIABScreenshotDataListDictImpl(StringPool.get(428));
                impl.screenshots = screenshots;
                objectBase = impl;
                break;
            }
            case 38: {
                // Eligibility reasons are enum names resolved through EligibilityKind.valueOf. A
                // zero marker leaves the list null.
                ArrayList eligibilityReasons;
                if (ClassUtils.readFlag(parcel) == 0) {
                    eligibilityReasons = null;
                } else {
                    int count = parcel.readInt();
                    eligibilityReasons = ListUtils.newArrayList(count);
                    for (int index = 0; index != count; index++) {
                        eligibilityReasons.add(EligibilityKind.valueOf(parcel.readString()));
                    }
                }
                // Three optional integers follow the list in parcel order: minDuration,
                // maxDuration, adBreakOffset.
                Integer minDuration = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                Integer maxDuration = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                Integer adBreakOffset = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
                IGInstreamAdMediaEligibilityInfoImpl impl = new IGInstreamAdMediaEligibilityInfoImpl(StringPool.get(429));
                impl.eligibilityReasons = eligibilityReasons;
                impl.minDuration = minDuration;
                impl.maxDuration = maxDuration;
                impl.adBreakOffset = adBreakOffset;
                objectBase = impl;
                break;
            }
            case 39: {
                Preconditions.requireNonNull(parcel);
                // The phone number list has no separate marker. createStringArrayList reads its
                // own length and returns null when a null list was written.
                ArrayList<String> phoneNumbers = parcel.createStringArrayList();
                // Five optional Booleans follow. The first four read their flag with readBoolean,
                // and the last uses readBooleanAlt.
                Boolean isCallable = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                Boolean showCallButton = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                Boolean showFormButton = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                Boolean isVerified = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                Boolean hasCallback = parcel.readInt() != 0 ? Boolean.valueOf(ParcelBooleanReader.readBooleanAlt(parcel)) : null;
                IGLeadGenCallAdsInfoDictImpl impl = new IGLeadGenCallAdsInfoDictImpl("XDTIGLeadGenCallAdsInfoDict");
                impl.phoneNumbers = phoneNumbers;
                impl.isCallable = isCallable;
                impl.showCallButton = showCallButton;
                impl.showFormButton = showFormButton;
                impl.isVerified = isVerified;
                impl.hasCallback = hasCallback;
                objectBase = impl;
                break;
            }
            case 40: {
                // One string, read through ClassUtils.readNullableString, so it may be null.
                String text = ClassUtils.readNullableString(parcel);
                IGLeadGenSubheaderTrustSignalDataDictImpl impl = new IGLeadGenSubheaderTrustSignalDataDictImpl("XDTIGLeadGenSubheaderTrustSignalDataDict");
                impl.text = text;
                objectBase = impl;
                break;
            }
            case 41: {
                // No presence markers here: both values are plain booleans. The first is derived
                // by passing ClassUtils.readFlag's result through ModelHelpers.isNonZero, and the
                // second comes from readBooleanAlt.
                boolean enabled = ModelHelpers.isNonZero(ClassUtils.readFlag(parcel));
                boolean defaultOn = ParcelBooleanReader.readBooleanAlt(parcel);
                IGLiveAudioVideoToggle toggle = new IGLiveAudioVideoToggle("XDTIGLiveAudioVideoToggle");
                toggle.enabled = enabled;
                toggle.defaultOn = defaultOn;
                objectBase = toggle;
                break;
            }
            case 42: {
                Preconditions.requireNonNull(parcel);
                // One plain boolean with no marker, read after the requireNonNull check.
                boolean enabled = ParcelBooleanReader.readBoolean(parcel);
                IGLiveBFFUpsell upsell = new IGLiveBFFUpsell("XDTIGLiveBFFUpsell");
                upsell.enabled = enabled;
                objectBase = upsell;
                break;
            }
            case 43: {
                Preconditions.requireNonNull(parcel);
                // One plain boolean with no marker; the same layout as cases 42, 50, 51, 53, 55
                // and 56.
                boolean enabled = ParcelBooleanReader.readBoolean(parcel);
                IGLiveBadgesUFIImpl impl = new IGLiveBadgesUFIImpl("XDTIGLiveBadgesUFI");
                impl.enabled = enabled;
                objectBase = impl;
                break;
            }
            case 44: {
                Preconditions.requireNonNull(parcel);
                // Sixteen nested experiment objects read back to back, each passing
                // IGLiveBroadcastExperiments.class. Only their position identifies them, so the
                // read order is the contract with the writer.
                IGAllow4PLiveWith allow4PLiveWith = (IGAllow4PLiveWith) StringResolver2.readTypedObject(parcel, IGLiveBroadcastExperiments.class);
                IGLiveGamesConfig gamesConfig = (IGLiveGamesConfig) StringResolver2.readTypedObject(parcel,
                        IGLiveBroadcastExperiments.class);
                IGLiveAudioVideoToggleIntf audioVideoToggle = (IGLiveAudioVideoToggleIntf) StringResolver2.readTypedObject(parcel,
                        IGLiveBroadcastExperiments.class);
                IGLiveBadgesUFI badgesUfi = (IGLiveBadgesUFI) StringResolver2.readTypedObject(parcel, IGLiveBroadcastExperiments.class);
                IGLiveBFFUpsellIntf bffUpsell = (IGLiveBFFUpsellIntf) StringResolver2.readTypedObject(parcel,
                        IGLiveBroadcastExperiments.class);
                IGLiveCommentInteractions commentInteractions = (IGLiveCommentInteractions) StringResolver2.readTypedObject(parcel,
                        IGLiveBroadcastExperiments.class);
                IGLiveCommentSubscription commentSubscription = (IGLiveCommentSubscription) StringResolver2.readTypedObject(parcel,
                        IGLiveBroadcastExperiments.class);
                IGLiveEmojiReactions emojiReactions = (IGLiveEmojiReactions) StringResolver2.readTypedObject(parcel,
                        IGLiveBroadcastExperiments.class);
                IGLiveFriendChat friendChat = (IGLiveFriendChat) StringResolver2.readTypedObject(parcel, IGLiveBroadcastExperiments.class);
                IGLiveHaloCallControls haloCallControls = (IGLiveHaloCallControls) StringResolver2.readTypedObject(parcel,
                        IGLiveBroadcastExperiments.class);
                IGLiveInviteOnly inviteOnly = (IGLiveInviteOnly) StringResolver2.readTypedObject(parcel, IGLiveBroadcastExperiments.class);
                IGLiveShareSystemComment shareSystemComment = (IGLiveShareSystemComment) StringResolver2.readTypedObject(parcel,
                        IGLiveBroadcastExperiments.class);
                IGLiveUpvoteableQA upvoteableQa = (IGLiveUpvoteableQA) StringResolver2.readTypedObject(parcel, IGLiveBroadcastExperiments.class);
                IGLiveUseRsysRtcInfra useRsysRtcInfra = (IGLiveUseRsysRtcInfra) StringResolver2.readTypedObject(parcel,
                        IGLiveBroadcastExperiments.class);
                IGLiveViewerRedesignBroadcaster viewerRedesignBroadcaster = (IGLiveViewerRedesignBroadcaster) StringResolver2.readTypedObject(parcel,
                        IGLiveBroadcastExperiments.class);
                IGLiveViewerToViewerWaves viewerToViewerWaves = (IGLiveViewerToViewerWaves) StringResolver2.readTypedObject(parcel,
                        IGLiveBroadcastExperiments.class);
                // The constructor order differs from the read order. For example, gamesConfig is
                // read second but passed ninth, so each argument must be matched by variable.
                return new IGLiveBroadcastExperiments(allow4PLiveWith, audioVideoToggle, bffUpsell, badgesUfi,
                        commentInteractions, commentSubscription, emojiReactions, friendChat, gamesConfig,
                        haloCallControls, inviteOnly, shareSystemComment, upvoteableQa, useRsysRtcInfra,
                        viewerRedesignBroadcaster, viewerToViewerWaves);
            }
            case 45: {
                Preconditions.requireNonNull(parcel);
                // giftId is an optional Long read by readNullableLongAlt, followed by two strings.
                Long giftId = ModelParsingHelpers.readNullableLongAlt(parcel);
                String name = parcel.readString();
                String imageUrl = parcel.readString();
                IGLiveBroadcastGiftGoalGiftImpl impl = new IGLiveBroadcastGiftGoalGiftImpl("XDTIGLiveBroadcastGiftGoalGift");
                impl.giftId = giftId;
                impl.name = name;
                impl.imageUrl = imageUrl;
                objectBase = impl;
                break;
            }
            case 46: {
                // The marker from ClassUtils.readFlag is evaluated first and handed to
                // readIntegerIfFlag for currentCount. A nested gift object sits between the
                // strings.
                Integer currentCount = ModelParsingHelpers.readIntegerIfFlag(parcel, ClassUtils.readFlag(parcel));
                String goalId = parcel.readString();
                IGLiveBroadcastGiftGoalGift gift = (IGLiveBroadcastGiftGoalGift) StringResolver2.readTypedObject(parcel,
                        IGLiveBroadcastGiftGoalResponseImpl.class);
                String title = parcel.readString();
                String description = parcel.readString();
                // status is an optional enum read as marker then name. targetCount after it uses
                // the marker-then-value form.
                GoalKind status = parcel.readInt() == 0 ? null : GoalKind.valueOf(parcel.readString());
                Integer targetCount = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
                IGLiveBroadcastGiftGoalResponseImpl impl = new IGLiveBroadcastGiftGoalResponseImpl("XDTIGLiveBroadcastGiftGoalResponse");
                impl.currentCount = currentCount;
                impl.goalId = goalId;
                impl.gift = gift;
                impl.title = title;
                impl.description = description;
                impl.status = status;
                impl.targetCount = targetCount;
                objectBase = impl;
                break;
            }
            case 47: {
                // Four plain booleans with no markers. The first passes ClassUtils.readFlag's
                // result through ModelHelpers.isNonZero, the middle two use readBoolean, and the
                // last uses readBooleanAlt.
                boolean likesEnabled = ModelHelpers.isNonZero(ClassUtils.readFlag(parcel));
                boolean repliesEnabled = ParcelBooleanReader.readBoolean(parcel);
                boolean pinningEnabled = ParcelBooleanReader.readBoolean(parcel);
                boolean reactionsEnabled = ParcelBooleanReader.readBooleanAlt(parcel);
                IGLiveCommentInteractionsImpl impl = new IGLiveCommentInteractionsImpl("XDTIGLiveCommentInteractions");
                impl.likesEnabled = likesEnabled;
                impl.repliesEnabled = repliesEnabled;
                impl.pinningEnabled = pinningEnabled;
                impl.reactionsEnabled = reactionsEnabled;
                objectBase = impl;
                break;
            }
            case 48: {
                // Same two-boolean layout as cases 41 and 49: the first through isNonZero on the
                // ClassUtils.readFlag result, the second through readBooleanAlt.
                boolean enabled = ModelHelpers.isNonZero(ClassUtils.readFlag(parcel));
                boolean defaultOn = ParcelBooleanReader.readBooleanAlt(parcel);
                IGLiveCommentSubscriptionImpl impl = new IGLiveCommentSubscriptionImpl("XDTIGLiveCommentSubscription");
                impl.enabled = enabled;
                impl.defaultOn = defaultOn;
                objectBase = impl;
                break;
            }
            case 49: {
                boolean enabled = ModelHelpers.isNonZero(ClassUtils.readFlag(parcel));
                boolean defaultOn = ParcelBooleanReader.readBooleanAlt(parcel);
                IGLiveEmojiReactionsImpl impl = new IGLiveEmojiReactionsImpl("XDTIGLiveEmojiReactions");
                impl.enabled = enabled;
                impl.defaultOn = defaultOn;
                objectBase = impl;
                break;
            }
            case 50: {
                Preconditions.requireNonNull(parcel);
                // One plain boolean with no marker, so it is never null.
                boolean enabled = ParcelBooleanReader.readBoolean(parcel);
                IGLiveFriendChatImpl impl = new IGLiveFriendChatImpl("XDTIGLiveFriendChat");
                impl.enabled = enabled;
                objectBase = impl;
                break;
            }
            case 51: {
                Preconditions.requireNonNull(parcel);
                boolean enabled = ParcelBooleanReader.readBoolean(parcel);
                IGLiveGamesConfigImpl impl = new IGLiveGamesConfigImpl("XDTIGLiveGamesConfig");
                impl.enabled = enabled;
                objectBase = impl;
                break;
            }
            case 52: {
                // Three plain booleans, the last through readBooleanAlt. This arm builds through
                // the constructor and returns directly.
                boolean enabled = ModelHelpers.isNonZero(ClassUtils.readFlag(parcel));
                boolean muteEnabled = ParcelBooleanReader.readBoolean(parcel);
                boolean cameraEnabled = ParcelBooleanReader.readBooleanAlt(parcel);
                return new IGLiveHaloCallControlsImpl(enabled, muteEnabled, cameraEnabled);
            }
            case 53: {
                Preconditions.requireNonNull(parcel);
                boolean enabled = ParcelBooleanReader.readBoolean(parcel);
                IGLiveInviteOnlyImpl impl = new IGLiveInviteOnlyImpl("XDTIGLiveInviteOnly");
                impl.enabled = enabled;
                objectBase = impl;
                break;
            }
            case 54: {
                // Four plain booleans in the same helper pattern as case 47: isNonZero first, then
                // readBoolean twice, then readBooleanAlt.
                boolean enabled = ModelHelpers.isNonZero(ClassUtils.readFlag(parcel));
                boolean showForBroadcaster = ParcelBooleanReader.readBoolean(parcel);
                boolean showForViewers = ParcelBooleanReader.readBoolean(parcel);
                boolean showForGuests = ParcelBooleanReader.readBooleanAlt(parcel);
                IGLiveShareSystemCommentImpl impl = new IGLiveShareSystemCommentImpl("XDTIGLiveShareSystemComment");
                impl.enabled = enabled;
                impl.showForBroadcaster = showForBroadcaster;
                impl.showForViewers = showForViewers;
                impl.showForGuests = showForGuests;
                objectBase = impl;
                break;
            }
            case 55: {
                Preconditions.requireNonNull(parcel);
                boolean enabled = ParcelBooleanReader.readBoolean(parcel);
                IGLiveUpvoteableQAImpl impl = new IGLiveUpvoteableQAImpl("XDTIGLiveUpvoteableQA");
                impl.enabled = enabled;
                objectBase = impl;
                break;
            }
            case 56: {
                Preconditions.requireNonNull(parcel);
                boolean enabled = ParcelBooleanReader.readBoolean(parcel);
                IGLiveUseRsysRtcInfraImpl impl = new IGLiveUseRsysRtcInfraImpl("XDTIGLiveUseRsysRtcInfra");
                impl.enabled = enabled;
                objectBase = impl;
                break;
            }
            case 57: {
                // The first boolean comes from comparing ClassUtils.readFlag's result with zero.
                // Example: a result of 0 gives false, and 1 or 3 gives true.
                boolean enabled = ClassUtils.readFlag(parcel) != 0;
                // The other four booleans each come from ClassUtils.readBooleanFlag. All five
                // reach the constructor in read order.
                boolean showHeader = ClassUtils.readBooleanFlag(parcel);
                boolean showFooter = ClassUtils.readBooleanFlag(parcel);
                boolean showComments = ClassUtils.readBooleanFlag(parcel);
                boolean showReactions = ClassUtils.readBooleanFlag(parcel);
                return new IGLiveViewerRedesignBroadcasterImpl(enabled, showHeader, showFooter, showComments, showReactions);
            }
            case 58: {
                Preconditions.requireNonNull(parcel);
                boolean enabled = ParcelBooleanReader.readBoolean(parcel);
                IGLiveViewerToViewerWavesImpl impl = new IGLiveViewerToViewerWavesImpl("XDTIGLiveViewerToViewerWaves");
                impl.enabled = enabled;
                objectBase = impl;
                break;
            }
            case 59: {
                // A string, then an optional enum behind a marker.
                String eventId = ClassUtils.readNullableString(parcel);
                EventKind eventKind = parcel.readInt() == 0 ? null : EventKind.valueOf(parcel.readString());
                IGLocalEventDictImpl impl = new IGLocalEventDictImpl(StringPool.get(430));
                impl.eventId = eventId;
                impl.eventKind = eventKind;
                objectBase = impl;
                break;
            }
            case 60: {
                // Same layout as case 13: four optional integers, the first marker from
                // ClassUtils.readFlag. This arm builds IGMediaCroppingInfoDictDuplicateImpl
                // instead.
                Integer left = ModelParsingHelpers.readIntegerIfFlag(parcel, ClassUtils.readFlag(parcel));
                Integer top = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                Integer width = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                Integer height = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
                IGMediaCroppingInfoDictDuplicateImpl impl = new IGMediaCroppingInfoDictDuplicateImpl("XDTIGMediaCroppingInfoDictDuplicate");
                impl.left = left;
                impl.top = top;
                impl.width = width;
                impl.height = height;
                objectBase = impl;
                break;
            }
            case 61: {
                // An optional Boolean and an optional double, passed to the constructor in read
                // order.
                Boolean zoomEnabled = ClassUtils.readFlag(parcel) == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                Double zoomLevel = parcel.readInt() != 0 ? SerializationHelpers.readDoubleValue(parcel) : null;
                return new IGMediaZoomInfoImpl(zoomEnabled, zoomLevel);
            }
            case 62: {
                Preconditions.requireNonNull(parcel);
                // displayDelay is read first but is the fourth constructor argument. The four
                // strings that follow have no markers.
                Integer displayDelay = ModelParsingHelpers.readNullableInteger(parcel);
                String primaryCtaText = parcel.readString();
                String primaryCtaUrl = parcel.readString();
                String secondaryCtaText = parcel.readString();
                String secondaryCtaUrl = parcel.readString();
                return new IGMidSceneDualCTAInfoDictImpl(primaryCtaText, primaryCtaUrl, secondaryCtaText, displayDelay, secondaryCtaUrl);
            }
            case 63: {
                // ratingCount and rating are read through the ...Second helpers, unlike most arms.
                // Keep these exact helpers at these positions.
                String appId = ClassUtils.readNullableString(parcel);
                String appName = parcel.readString();
                Integer ratingCount = ModelParsingHelpers.readNullableIntegerSecond(parcel);
                String category = parcel.readString();
                String iconUrl = parcel.readString();
                Double rating = ModelParsingHelpers.readNullableDoubleSecond(parcel);
                Boolean isFree = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                String price = parcel.readString();
                // Content tag names are resolved through ContentTag.valueOf, one per counted
                // entry.
                ArrayList contentTags;
                if (parcel.readInt() == 0) {
                    contentTags = null;
                } else {
                    int count = parcel.readInt();
                    contentTags = ListUtils.newArrayList(count);
                    for (int index = 0; index != count; index++) {
                        contentTags.add(ContentTag.valueOf(parcel.readString()));
                    }
                }
                String storeUrl = parcel.readString();
                // screenshots and videos are two separate marker-count-elements lists. Both pass
                // this model's class, so only their order tells them apart.
                ArrayList screenshots;
                if (parcel.readInt() == 0) {
                    screenshots = null;
                } else {
                    int count = parcel.readInt();
                    screenshots = ListUtils.newArrayList(count);
                    for (int index = 0; index != count; index++) {
                        SerializationHelpers.readParcelableInto(parcel, IGMobileAppInstallAppStoreInfoDictImpl.class, screenshots);
                    }
                }
                ArrayList videos;
                if (parcel.readInt() == 0) {
                    videos = null;
                } else {
                    int count = parcel.readInt();
                    videos = ListUtils.newArrayList(count);
                    for (int index = 0; index != count; index++) {
                        SerializationHelpers.readParcelableInto(parcel, IGMobileAppInstallAppStoreInfoDictImpl.class, videos);
                    }
                }
                // The constructor takes isFree, rating and ratingCount first, unlike the parcel
                // order above.
                return new IGMobileAppInstallAppStoreInfoDictImpl(isFree, rating, ratingCount, appId, appName, category,
                        iconUrl, price, storeUrl, contentTags, screenshots, videos);
            }
            case 64: {
                ArrayList productFormats;
                // Product format names are resolved through AppSaleProductFormat.valueOf. The
                // marker comes from ClassUtils.readFlag.
                if (ClassUtils.readFlag(parcel) == 0) {
                    productFormats = null;
                } else {
                    int count = parcel.readInt();
                    productFormats = ListUtils.newArrayList(count);
                    for (int index = 0; index != count; index++) {
                        productFormats.add(AppSaleProductFormat.valueOf(parcel.readString()));
                    }
                }
                IGMobileAppInstallAppStoreInfoDict appStoreInfo = (IGMobileAppInstallAppStoreInfoDict) StringResolver2.readTypedObject(parcel,
                        IGMobileAppInstallCardDictImpl.class);
                AppType appType = parcel.readInt() == 0 ? null : AppType.valueOf(parcel.readString());
                // showCard reads its flag through ClassUtils.readBooleanFlag behind a marker. A
                // zero marker leaves it null.
                Boolean showCard = parcel.readInt() != 0 ? Boolean.valueOf(ClassUtils.readBooleanFlag(parcel)) : null;
                IGMobileAppInstallCardDictImpl impl = new IGMobileAppInstallCardDictImpl(StringPool.get(431));
                impl.productFormats = productFormats;
                impl.appStoreInfo = appStoreInfo;
                impl.appType = appType;
                impl.showCard = showCard;
                objectBase = impl;
                break;
            }
            case 65: {
                // Seven fields, six of them strings, with an optional Boolean placed between
                // eventName and url.
                String buttonText = ClassUtils.readNullableString(parcel);
                String buttonType = parcel.readString();
                String pixelId = parcel.readString();
                String eventName = parcel.readString();
                Boolean enabled = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                String url = parcel.readString();
                String label = parcel.readString();
                IGOffsiteLeadGenPixelButtonDictImpl impl = new IGOffsiteLeadGenPixelButtonDictImpl("XDTIGOffsiteLeadGenPixelButtonDict");
                impl.buttonText = buttonText;
                impl.buttonType = buttonType;
                impl.pixelId = pixelId;
                impl.eventName = eventName;
                impl.enabled = enabled;
                impl.url = url;
                impl.label = label;
                objectBase = impl;
                break;
            }
            case 66: {
                ArrayList questions;
                // One list of nested question entries of this same model type.
                if (ClassUtils.readFlag(parcel) == 0) {
                    questions = null;
                } else {
                    int count = parcel.readInt();
                    questions = ListUtils.newArrayList(count);
                    for (int index = 0; index != count; index++) {
                        SerializationHelpers.readParcelableInto(parcel, IGOffsiteLeadgenQuestionInfoDictImpl.class, questions);
                    }
                }
                IGOffsiteLeadgenQuestionInfoDictImpl impl = new IGOffsiteLeadgenQuestionInfoDictImpl("XDTIGOffsiteLeadgenQuestionInfoDict");
                impl.questions = questions;
                objectBase = impl;
                break;
            }
            case 67: {
                // Two strings, the first via ClassUtils.readNullableString.
                String questionKey = ClassUtils.readNullableString(parcel);
                String questionText = parcel.readString();
                IGOffsiteLeadgenQuestionInfoItemDictImpl impl = new IGOffsiteLeadgenQuestionInfoItemDictImpl("XDTIGOffsiteLeadgenQuestionInfoItemDict");
                impl.questionKey = questionKey;
                impl.questionText = questionText;
                objectBase = impl;
                break;
            }
            case 68: {
                // A string and then an optional Boolean. A zero marker leaves liked null.
                String mediaId = ClassUtils.readNullableString(parcel);
                Boolean liked = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                IGPFPLikeStateImpl impl = new IGPFPLikeStateImpl(StringPool.get(907));
                impl.mediaId = mediaId;
                impl.liked = liked;
                objectBase = impl;
                break;
            }
            case 69: {
                // Two strings with no markers, either of which may be null.
                String primaryCtaText = ClassUtils.readNullableString(parcel);
                String secondaryCtaText = parcel.readString();
                IGPlayablesDualCTAInfoDictImpl impl = new IGPlayablesDualCTAInfoDictImpl("XDTIGPlayablesDualCTAInfoDict");
                impl.primaryCtaText = primaryCtaText;
                impl.secondaryCtaText = secondaryCtaText;
                objectBase = impl;
                break;
            }
            case 70: {
                // The marker is evaluated first and handed to readIntegerIfFlag. threshold uses
                // readNullableDoubleAlt.
                Integer delay = ModelParsingHelpers.readIntegerIfFlag(parcel, ClassUtils.readFlag(parcel));
                Double threshold = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                // The string list sits between two optional numbers. It reads its own length and
                // may be null.
                ArrayList<String> values = parcel.createStringArrayList();
                Integer maxCount = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
                IGPostTriggerExperienceDataAdditionalSpecsImpl impl = new IGPostTriggerExperienceDataAdditionalSpecsImpl("XDTIGPostTriggerExperienceDataAdditionalSpecs");
                impl.delay = delay;
                impl.threshold = threshold;
                impl.values = values;
                impl.maxCount = maxCount;
                objectBase = impl;
                break;
            }
            case 71: {
                Preconditions.requireNonNull(parcel);
                // Nested additional specs first, then an optional enum, then a string list that
                // reads its own length.
                IGPostTriggerExperienceDataAdditionalSpecs additionalSpecs = (IGPostTriggerExperienceDataAdditionalSpecs) StringResolver2.readTypedObject(parcel,
                        IGPostTriggerExperienceDataImpl.class);
                TriggerKind triggerKind = parcel.readInt() == 0 ? null : TriggerKind.valueOf(parcel.readString());
                ArrayList<String> actions = parcel.createStringArrayList();
                IGPostTriggerExperienceDataImpl impl = new IGPostTriggerExperienceDataImpl("XDTIGPostTriggerExperienceData");
                impl.additionalSpecs = additionalSpecs;
                impl.triggerKind = triggerKind;
                impl.actions = actions;
                objectBase = impl;
                break;
            }
            case 72: {
                // The answer string comes first, then the source list. The list reads its own
                // length and may be null.
                String answer = ClassUtils.readNullableString(parcel);
                ArrayList<String> sources = parcel.createStringArrayList();
                IGQnAAnswerDictImpl impl = new IGQnAAnswerDictImpl(StringPool.get(908));
                impl.answer = answer;
                impl.sources = sources;
                objectBase = impl;
                break;
            }
            case 73: {
                ArrayList answers;
                // A list of nested entries of this same model type, followed by the question
                // string. Both reach the constructor in that order.
                if (ClassUtils.readFlag(parcel) == 0) {
                    answers = null;
                } else {
                    int count = parcel.readInt();
                    answers = ListUtils.newArrayList(count);
                    for (int index = 0; index != count; index++) {
                        SerializationHelpers.readParcelableInto(parcel, IGQnAInfoDictImpl.class, answers);
                    }
                }
                String question = parcel.readString();
                return new IGQnAInfoDictImpl(answers, question);
            }
            case 74: {
                ArrayList contextMappings;
                // A list of nested context mappings, then the survey ID string.
                if (ClassUtils.readFlag(parcel) == 0) {
                    contextMappings = null;
                } else {
                    int count = parcel.readInt();
                    contextMappings = ListUtils.newArrayList(count);
                    for (int index = 0; index != count; index++) {
                        SerializationHelpers.readParcelableInto(parcel, IGRFSurveyContextDictImpl.class, contextMappings);
                    }
                }
                String surveyId = parcel.readString();
                IGRFSurveyContextDictImpl impl = new IGRFSurveyContextDictImpl(StringPool.get(432));
                impl.contextMappings = contextMappings;
                impl.surveyId = surveyId;
                objectBase = impl;
                break;
            }
            case 75: {
                // A key string and a value string, both possibly null.
                String key = ClassUtils.readNullableString(parcel);
                String value = parcel.readString();
                IGRFSurveyContextMappingDictImpl impl = new IGRFSurveyContextMappingDictImpl(StringPool.get(909));
                impl.key = key;
                impl.value = value;
                objectBase = impl;
                break;
            }
            case 76: {
                Preconditions.requireNonNull(parcel);
                // The only field is one nested survey context object.
                IGRFSurveyContextDict surveyContext = (IGRFSurveyContextDict) StringResolver2.readTypedObject(parcel,
                        IGRFSurveyInfoDictImpl.class);
                IGRFSurveyInfoDictImpl impl = new IGRFSurveyInfoDictImpl(StringPool.get(433));
                impl.surveyContext = surveyContext;
                objectBase = impl;
                break;
            }
            case 77: {
                Preconditions.requireNonNull(parcel);
                // Three nested objects read in the order mid card, mid-scene card, repeat
                // impression.
                IGReelsAppAdsMidCardInfoDict midCardInfo = (IGReelsAppAdsMidCardInfoDict) StringResolver2.readTypedObject(parcel,
                        IGReelsAppAdsInfoDictImpl.class);
                IGReelsMidSceneCtaCardInfoDict midSceneCtaCardInfo = (IGReelsMidSceneCtaCardInfoDict) StringResolver2.readTypedObject(parcel,
                        IGReelsAppAdsInfoDictImpl.class);
                IGReelsAppAdsRepeatImpressionInfoDict repeatImpressionInfo = (IGReelsAppAdsRepeatImpressionInfoDict) StringResolver2.readTypedObject(parcel,
                        IGReelsAppAdsInfoDictImpl.class);
                // The constructor takes repeatImpressionInfo second and midSceneCtaCardInfo third,
                // the reverse of the read order.
                return new IGReelsAppAdsInfoDictImpl(midCardInfo, repeatImpressionInfo, midSceneCtaCardInfo);
            }
            case 78: {
                Preconditions.requireNonNull(parcel);
                // The nested app store info comes first, then an optional integer delay. Case 79
                // has an identical layout.
                IGMobileAppInstallAppStoreInfoDict appStoreInfo = (IGMobileAppInstallAppStoreInfoDict) StringResolver2.readTypedObject(parcel,
                        IGReelsAppAdsMidCardInfoDictImpl.class);
                Integer displayDelay = ModelParsingHelpers.readNullableInteger(parcel);
                IGReelsAppAdsMidCardInfoDictImpl impl = new IGReelsAppAdsMidCardInfoDictImpl("XDTIGReelsAppAdsMidCardInfoDict");
                impl.appStoreInfo = appStoreInfo;
                impl.displayDelay = displayDelay;
                objectBase = impl;
                break;
            }
            case 79: {
                Preconditions.requireNonNull(parcel);
                // Same layout as case 78 but builds IGReelsAppAdsRepeatImpressionInfoDictImpl.
                IGMobileAppInstallAppStoreInfoDict appStoreInfo = (IGMobileAppInstallAppStoreInfoDict) StringResolver2.readTypedObject(parcel,
                        IGReelsAppAdsRepeatImpressionInfoDictImpl.class);
                Integer displayDelay = ModelParsingHelpers.readNullableInteger(parcel);
                IGReelsAppAdsRepeatImpressionInfoDictImpl impl = new IGReelsAppAdsRepeatImpressionInfoDictImpl("XDTIGReelsAppAdsRepeatImpressionInfoDict");
                impl.appStoreInfo = appStoreInfo;
                impl.displayDelay = displayDelay;
                objectBase = impl;
                break;
            }
            case 80: {
                ArrayList destinations;
                // A list of nested destinations of this same model type, then title and url
                // strings.
                if (ClassUtils.readFlag(parcel) == 0) {
                    destinations = null;
                } else {
                    int count = parcel.readInt();
                    destinations = ListUtils.newArrayList(count);
                    for (int index = 0; index != count; index++) {
                        SerializationHelpers.readParcelableInto(parcel, IGReelsGizmoDestinationImpl.class, destinations);
                    }
                }
                String title = parcel.readString();
                String url = parcel.readString();
                IGReelsGizmoDestinationImpl impl = new IGReelsGizmoDestinationImpl(StringPool.get(910));
                impl.destinations = destinations;
                impl.title = title;
                impl.url = url;
                objectBase = impl;
                break;
            }
            case 81: {
                // Two strings, name and value, the first via ClassUtils.readNullableString.
                String name = ClassUtils.readNullableString(parcel);
                String value = parcel.readString();
                IGReelsHeroWithExtensionCommerceAttributeImpl impl = new IGReelsHeroWithExtensionCommerceAttributeImpl("XDTIGReelsHeroWithExtensionCommerceAttribute");
                impl.name = name;
                impl.value = value;
                objectBase = impl;
                break;
            }
            case 82: {
                // The height marker is evaluated first and handed to readIntegerIfFlag. Then comes
                // a url string and an optional width; case 91 shares this layout.
                Integer height = ModelParsingHelpers.readIntegerIfFlag(parcel, ClassUtils.readFlag(parcel));
                String url = parcel.readString();
                Integer width = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
                IGReelsHeroWithExtensionCommerceImageImpl impl = new IGReelsHeroWithExtensionCommerceImageImpl("XDTIGReelsHeroWithExtensionCommerceImage");
                impl.height = height;
                impl.url = url;
                impl.width = width;
                objectBase = impl;
                break;
            }
            case 83: {
                ArrayList attributes;
                // Three lists, attributes, images and options, all passing this model's class.
                // Only their position and the fields between them tell them apart.
                if (ClassUtils.readFlag(parcel) == 0) {
                    attributes = null;
                } else {
                    int count = parcel.readInt();
                    attributes = ListUtils.newArrayList(count);
                    for (int index = 0; index != count; index++) {
                        SerializationHelpers.readParcelableInto(parcel, IGReelsHeroWithExtensionCommerceInfoImpl.class, attributes);
                    }
                }
                // defaultIndex sits between the first two lists and is read through
                // readNullableIntegerThird.
                Integer defaultIndex = ModelParsingHelpers.readNullableIntegerThird(parcel);
                ArrayList images;
                if (parcel.readInt() == 0) {
                    images = null;
                } else {
                    int count = parcel.readInt();
                    images = ListUtils.newArrayList(count);
                    for (int index = 0; index != count; index++) {
                        SerializationHelpers.readParcelableInto(parcel, IGReelsHeroWithExtensionCommerceInfoImpl.class, images);
                    }
                }
                String productId = parcel.readString();
                String title = parcel.readString();
                // options starts as null, so a zero marker leaves it absent. Count 0 gives an
                // empty list.
                ArrayList options = null;
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    options = ListUtils.newArrayList(count);
                    for (int index = 0; index != count; index++) {
                        SerializationHelpers.readParcelableInto(parcel, IGReelsHeroWithExtensionCommerceInfoImpl.class, options);
                    }
                }
                IGReelsHeroWithExtensionCommerceInfoImpl impl = new IGReelsHeroWithExtensionCommerceInfoImpl("XDTIGReelsHeroWithExtensionCommerceInfo");
                impl.attributes = attributes;
                impl.defaultIndex = defaultIndex;
                impl.images = images;
                impl.productId = productId;
                impl.title = title;
                impl.options = options;
                objectBase = impl;
                break;
            }
            case 84: {
                // An option ID and a name, then a list of nested values.
                String optionId = ClassUtils.readNullableString(parcel);
                String name = parcel.readString();
                ArrayList values;
                if (parcel.readInt() == 0) {
                    values = null;
                } else {
                    int count = parcel.readInt();
                    values = ListUtils.newArrayList(count);
                    for (int index = 0; index != count; index++) {
                        SerializationHelpers.readParcelableInto(parcel, IGReelsHeroWithExtensionCommerceOptionImpl.class, values);
                    }
                }
                IGReelsHeroWithExtensionCommerceOptionImpl impl = new IGReelsHeroWithExtensionCommerceOptionImpl("XDTIGReelsHeroWithExtensionCommerceOption");
                impl.optionId = optionId;
                impl.name = name;
                impl.values = values;
                objectBase = impl;
                break;
            }
            case 85: {
                // Three strings, any of which may be null.
                String valueId = ClassUtils.readNullableString(parcel);
                String name = parcel.readString();
                String imageUrl = parcel.readString();
                IGReelsHeroWithExtensionCommerceOptionValueImpl impl = new IGReelsHeroWithExtensionCommerceOptionValueImpl("XDTIGReelsHeroWithExtensionCommerceOptionValue");
                impl.valueId = valueId;
                impl.name = name;
                impl.imageUrl = imageUrl;
                objectBase = impl;
                break;
            }
            case 86: {
                // Ten fields: three strings, two lists with an optional Boolean between them, then
                // four more strings.
                String variantId = ClassUtils.readNullableString(parcel);
                String name = parcel.readString();
                String price = parcel.readString();
                ArrayList attributes;
                if (parcel.readInt() == 0) {
                    attributes = null;
                } else {
                    int count = parcel.readInt();
                    attributes = ListUtils.newArrayList(count);
                    for (int index = 0; index != count; index++) {
                        SerializationHelpers.readParcelableInto(parcel, IGReelsHeroWithExtensionCommerceVariantImpl.class, attributes);
                    }
                }
                Boolean available = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                ArrayList images = null;
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    images = ListUtils.newArrayList(count);
                    for (int index = 0; index != count; index++) {
                        SerializationHelpers.readParcelableInto(parcel, IGReelsHeroWithExtensionCommerceVariantImpl.class, images);
                    }
                }
                String salePrice = parcel.readString();
                String currency = parcel.readString();
                String productUrl = parcel.readString();
                String imageUrl = parcel.readString();
                IGReelsHeroWithExtensionCommerceVariantImpl impl = new IGReelsHeroWithExtensionCommerceVariantImpl("XDTIGReelsHeroWithExtensionCommerceVariant");
                impl.variantId = variantId;
                impl.name = name;
                impl.price = price;
                impl.attributes = attributes;
                impl.available = available;
                impl.images = images;
                impl.salePrice = salePrice;
                impl.currency = currency;
                impl.productUrl = productUrl;
                impl.imageUrl = imageUrl;
                objectBase = impl;
                break;
            }
            case 87: {
                // Two strings, the first via ClassUtils.readNullableString.
                String imageId = ClassUtils.readNullableString(parcel);
                String imageUrl = parcel.readString();
                IGReelsHeroWithExtensionPDPImageItemDictImpl impl = new IGReelsHeroWithExtensionPDPImageItemDictImpl("XDTIGReelsHeroWithExtensionPDPImageItemDict");
                impl.imageId = imageId;
                impl.imageUrl = imageUrl;
                objectBase = impl;
                break;
            }
            case 88: {
                // A product ID, an image list, then title and description strings.
                String productId = ClassUtils.readNullableString(parcel);
                ArrayList images;
                if (parcel.readInt() == 0) {
                    images = null;
                } else {
                    int count = parcel.readInt();
                    images = ListUtils.newArrayList(count);
                    for (int index = 0; index != count; index++) {
                        SerializationHelpers.readParcelableInto(parcel, IGReelsHeroWithExtensionPDPInfoDictImpl.class, images);
                    }
                }
                String title = parcel.readString();
                String description = parcel.readString();
                IGReelsHeroWithExtensionPDPInfoDictImpl impl = new IGReelsHeroWithExtensionPDPInfoDictImpl("XDTIGReelsHeroWithExtensionPDPInfoDict");
                impl.productId = productId;
                impl.images = images;
                impl.title = title;
                impl.description = description;
                objectBase = impl;
                break;
            }
            case 89: {
                // Fourteen fields mixing strings, optional integers and doubles, an optional
                // Boolean and a nested crop-info object, all assigned in read order. The marker
                // for height is passed into readIntegerIfFlag.
                String screenshotId = ClassUtils.readNullableString(parcel);
                String url = parcel.readString();
                Integer height = ModelParsingHelpers.readIntegerIfFlag(parcel, parcel.readInt());
                Double scale = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Integer width = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                Double offset = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Integer cropX = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                Integer cropY = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                String format = parcel.readString();
                Integer cropWidth = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                Integer cropHeight = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                Boolean cropped = parcel.readInt() != 0 ? Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel)) : null;
                IGAdMediaSmartCropInfoDict smartCropInfo = (IGAdMediaSmartCropInfoDict) StringResolver2.readTypedObject(parcel,
                        IGReelsHeroWithExtensionScreenshotInfoDictImpl.class);
                String pageUrl = parcel.readString();
                IGReelsHeroWithExtensionScreenshotInfoDictImpl impl = new IGReelsHeroWithExtensionScreenshotInfoDictImpl(StringPool.get(911));
                impl.screenshotId = screenshotId;
                impl.url = url;
                impl.height = height;
                impl.scale = scale;
                impl.width = width;
                impl.offset = offset;
                impl.cropX = cropX;
                impl.cropY = cropY;
                impl.format = format;
                impl.cropWidth = cropWidth;
                impl.cropHeight = cropHeight;
                impl.cropped = cropped;
                impl.smartCropInfo = smartCropInfo;
                impl.pageUrl = pageUrl;
                objectBase = impl;
                break;
            }
            case 90: {
                // Nested link data first, then two lists, placements and previews, both passing
                // this model's class. Everything reaches the constructor in read order.
                Preconditions.requireNonNull(parcel);
                IGReelsLinkPreviewInfoLinkDataDict linkData = (IGReelsLinkPreviewInfoLinkDataDict) StringResolver2.readTypedObject(parcel,
                        IGReelsLinkPreviewInfoDictImpl.class);
                ArrayList placements;
                if (parcel.readInt() == 0) {
                    placements = null;
                } else {
                    int count = parcel.readInt();
                    placements = ListUtils.newArrayList(count);
                    for (int index = 0; index != count; index++) {
                        SerializationHelpers.readParcelableInto(parcel, IGReelsLinkPreviewInfoDictImpl.class, placements);
                    }
                }
                ArrayList previews = null;
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    previews = ListUtils.newArrayList(count);
                    for (int index = 0; index != count; index++) {
                        SerializationHelpers.readParcelableInto(parcel, IGReelsLinkPreviewInfoDictImpl.class, previews);
                    }
                }
                return new IGReelsLinkPreviewInfoDictImpl(linkData, placements, previews);
            }
            case 91: {
                // Same layout as case 82: optional height, url string, optional width.
                Integer height = ModelParsingHelpers.readIntegerIfFlag(parcel, ClassUtils.readFlag(parcel));
                String url = parcel.readString();
                Integer width = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
                IGReelsLinkPreviewInfoImageDataDictImpl impl = new IGReelsLinkPreviewInfoImageDataDictImpl("XDTIGReelsLinkPreviewInfoImageDataDict");
                impl.height = height;
                impl.url = url;
                impl.width = width;
                objectBase = impl;
                break;
            }
            case 92: {
                // Two URL strings, either of which may be null.
                String url = ClassUtils.readNullableString(parcel);
                String displayUrl = parcel.readString();
                IGReelsLinkPreviewInfoLinkDataDictImpl impl = new IGReelsLinkPreviewInfoLinkDataDictImpl("XDTIGReelsLinkPreviewInfoLinkDataDict");
                impl.url = url;
                impl.displayUrl = displayUrl;
                objectBase = impl;
                break;
            }
            case 93: {
                // A string, then two optional enums, each behind its own marker.
                String placementId = ClassUtils.readNullableString(parcel);
                PlacementKind placement = parcel.readInt() == 0 ? null : PlacementKind.valueOf(parcel.readString());
                PreviewKind previewKind = parcel.readInt() != 0 ? PreviewKind.valueOf(parcel.readString()) : null;
                IGReelsLinkPreviewInfoPlacementDataDictImpl impl = new IGReelsLinkPreviewInfoPlacementDataDictImpl("XDTIGReelsLinkPreviewInfoPlacementDataDict");
                impl.placementId = placementId;
                impl.placement = placement;
                impl.previewKind = previewKind;
                objectBase = impl;
                break;
            }
            case 94: {
                // A string list with no separate marker, a list of nested images, an optional
                // enum, a second string list and a domain string.
                Preconditions.requireNonNull(parcel);
                ArrayList<String> titles = parcel.createStringArrayList();
                ArrayList images;
                if (parcel.readInt() == 0) {
                    images = null;
                } else {
                    int count = parcel.readInt();
                    images = ListUtils.newArrayList(count);
                    for (int index = 0; index != count; index++) {
                        SerializationHelpers.readParcelableInto(parcel, IGReelsLinkPreviewInfoPreviewDataDictImpl.class, images);
                    }
                }
                PreviewKind previewKind = parcel.readInt() != 0 ? PreviewKind.valueOf(parcel.readString()) : null;
                ArrayList<String> descriptions = parcel.createStringArrayList();
                String domain = parcel.readString();
                IGReelsLinkPreviewInfoPreviewDataDictImpl impl = new IGReelsLinkPreviewInfoPreviewDataDictImpl("XDTIGReelsLinkPreviewInfoPreviewDataDict");
                impl.titles = titles;
                impl.images = images;
                impl.previewKind = previewKind;
                impl.descriptions = descriptions;
                impl.domain = domain;
                objectBase = impl;
                break;
            }
            case 95: {
                Preconditions.requireNonNull(parcel);
                // The only field is one nested app store info object.
                IGMobileAppInstallAppStoreInfoDict appStoreInfo = (IGMobileAppInstallAppStoreInfoDict) StringResolver2.readTypedObject(parcel,
                        IGReelsMidSceneCtaCardInfoDictImpl.class);
                IGReelsMidSceneCtaCardInfoDictImpl impl = new IGReelsMidSceneCtaCardInfoDictImpl("XDTIGReelsMidSceneCtaCardInfoDict");
                impl.appStoreInfo = appStoreInfo;
                objectBase = impl;
                break;
            }
            case 96: {
                ArrayList questions;
                // One list of nested question entries of this same model type.
                if (ClassUtils.readFlag(parcel) == 0) {
                    questions = null;
                } else {
                    int count = parcel.readInt();
                    questions = ListUtils.newArrayList(count);
                    for (int index = 0; index != count; index++) {
                        SerializationHelpers.readParcelableInto(parcel, IGReelsMidsceneOnsiteLeadgenCIQQuestionInfoDictImpl.class, questions);
                    }
                }
                IGReelsMidsceneOnsiteLeadgenCIQQuestionInfoDictImpl impl = new IGReelsMidsceneOnsiteLeadgenCIQQuestionInfoDictImpl("XDTIGReelsMidsceneOnsiteLeadgenCIQQuestionInfoDict");
                impl.questions = questions;
                objectBase = impl;
                break;
            }
            case 97: {
                // Four strings, the first via ClassUtils.readNullableString.
                String questionId = ClassUtils.readNullableString(parcel);
                String questionText = parcel.readString();
                String answerType = parcel.readString();
                String placeholder = parcel.readString();
                IGReelsMidsceneOnsiteLeadgenCIQQuestionInfoItemDictImpl impl = new IGReelsMidsceneOnsiteLeadgenCIQQuestionInfoItemDictImpl("XDTIGReelsMidsceneOnsiteLeadgenCIQQuestionInfoItemDict");
                impl.questionId = questionId;
                impl.questionText = questionText;
                impl.answerType = answerType;
                impl.placeholder = placeholder;
                objectBase = impl;
                break;
            }
            case 98: {
                // rating and ratingCount are stored as strings, not numbers. An optional enum
                // style follows ctaText.
                String rating = ClassUtils.readNullableString(parcel);
                String ratingCount = parcel.readString();
                String ctaText = parcel.readString();
                CtaStyle style = parcel.readInt() == 0 ? null : CtaStyle.valueOf(parcel.readString());
                IGStoryAppAdsCtaRatingInfoDictImpl impl = new IGStoryAppAdsCtaRatingInfoDictImpl("XDTIGStoryAppAdsCtaRatingInfoDict");
                impl.rating = rating;
                impl.ratingCount = ratingCount;
                impl.ctaText = ctaText;
                impl.style = style;
                objectBase = impl;
                break;
            }
            // Handles every selector not listed above, so any value outside 0 to 98 decodes as
            // IGStoryAppAdsInfoDictImpl. Its only field is one nested rating object.
            default: {
                Preconditions.requireNonNull(parcel);
                IGStoryAppAdsCtaRatingInfoDict ctaRatingInfo = (IGStoryAppAdsCtaRatingInfoDict) StringResolver2.readTypedObject(parcel,
                        IGStoryAppAdsInfoDictImpl.class);
                IGStoryAppAdsInfoDictImpl impl = new IGStoryAppAdsInfoDictImpl("XDTIGStoryAppAdsInfoDict");
                impl.ctaRatingInfo = ctaRatingInfo;
                objectBase = impl;
                break;
            }
        }
        // Volatile write acting as a store fence before the object is handed out.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Reached only by arms that end in break, each of which has assigned objectBase.
        return objectBase;
    }

    /**
     * Allocates an array of the model type for the same index used in createFromParcel. Example:
     * with type 7 and size 3 it returns IGAdsAdaptiveCTAPositionDictImpl[3] with three null slots.
     * Size 0 gives an empty array, and a negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        // Arm numbers and element types must match the arms of createFromParcel one for one.
        switch (this.type) {
            case 0:
                return new IGAdProfileProductTabDictImpl[size];
            case 1:
                return new IGAdReelsCTAOptimizationDataDictImpl[size];
            case 2:
                return new IGAdScreenshotURLDataDictImpl[size];
            case 3:
                return new IGAdTransparencyDisclaimerVariantImpl[size];
            case 4:
                return new IGAdVideoToCarouselCutInfoDictImpl[size];
            case 5:
                return new IGAds3pReviewInfoDictImpl[size];
            case 6:
                return new IGAdsAdaptiveCTAInfoDictImpl[size];
            case 7:
                return new IGAdsAdaptiveCTAPositionDictImpl[size];
            case 8:
                return new IGAdsIABScreenshotDataDictImpl[size];
            case 9:
                // No Impl suffix here, matching the IGAdsLocalBusinessInfoDict instance built in
                // case 9.
                return new IGAdsLocalBusinessInfoDict[size];
            case 10:
                return new IGAdsNavigationDelayInfoDictImpl[size];
            case 11:
                return new IGAdsPeakHourThrottlingConfigImpl[size];
            case 12:
                return new IGAdsProfileExtensionCardDictImpl[size];
            case 13:
                return new IGAdsProfileExtensionMediaCroppingInfoDictImpl[size];
            case 14:
                return new IGAdsProfileExtensionPreviewInfoDictImpl[size];
            case 15:
                return new IGAdsProfilePostInfoDictImpl[size];
            case 16:
                return new IGAdsRatingAndReviewInfoDict[size];
            case 17:
                return new IGAdsReviewerFacepileInfoDictImpl[size];
            case 18:
                return new IGAdsSocialProofFBAdsAggregationInfoDictImpl[size];
            case 19:
                return new IGAdsStoryInteractiveMediaInfoDataDict[size];
            case 20:
                return new IGAdsTrustSignalsInfoDict[size];
            case 21:
                return new IGAllow4PLiveWithImpl[size];
            case 22:
                return new IGAppAdsIncentiveInfoDictImpl[size];
            case 23:
                return new IGAudioPromotionInfoImpl[size];
            case 24:
                return new IGBWPIABPostClickDataExtensionDictImpl[size];
            case 25:
                return new IGCTATextVariantImpl[size];
            case 26:
                return new IGCTMessagingAdsIncentiveInfoDictImpl[size];
            case 27:
                return new IGCTMessagingAdsInfoDict[size];
            case 28:
                return new IGCTWAPluginAttributionInfoDictImpl[size];
            case 29:
                return new IGCollectionMediaInfoDictImpl[size];
            case 30:
                return new IGCollectionTappableTileInfoDictImpl[size];
            case 31:
                return new IGDynamicAdMediaDictImpl[size];
            case 32:
                return new IGFeedAdaptiveCTAItemImpl[size];
            case 33:
                return new IGIABFormAutoscrollDataExtensionDictImpl[size];
            case 34:
                return new IGIABInfoHubDataExtensionDictImpl[size];
            case 35:
                return new IGIABInnerFrameDataCollectionExtensionDictImpl[size];
            case 36:
                return new IGIABScreenshotCardDictImpl[size];
            case 37:
                return new IGIGAdsIABScreenshotDataListDictImpl[size];
            case 38:
                return new IGInstreamAdMediaEligibilityInfoImpl[size];
            case 39:
                return new IGLeadGenCallAdsInfoDictImpl[size];
            case 40:
                return new IGLeadGenSubheaderTrustSignalDataDictImpl[size];
            case 41:
                return new IGLiveAudioVideoToggle[size];
            case 42:
                return new IGLiveBFFUpsell[size];
            case 43:
                return new IGLiveBadgesUFIImpl[size];
            case 44:
                return new IGLiveBroadcastExperiments[size];
            case 45:
                return new IGLiveBroadcastGiftGoalGiftImpl[size];
            case 46:
                return new IGLiveBroadcastGiftGoalResponseImpl[size];
            case 47:
                return new IGLiveCommentInteractionsImpl[size];
            case 48:
                return new IGLiveCommentSubscriptionImpl[size];
            case 49:
                return new IGLiveEmojiReactionsImpl[size];
            case 50:
                return new IGLiveFriendChatImpl[size];
            case 51:
                return new IGLiveGamesConfigImpl[size];
            case 52:
                return new IGLiveHaloCallControlsImpl[size];
            case 53:
                return new IGLiveInviteOnlyImpl[size];
            case 54:
                return new IGLiveShareSystemCommentImpl[size];
            case 55:
                return new IGLiveUpvoteableQAImpl[size];
            case 56:
                return new IGLiveUseRsysRtcInfraImpl[size];
            case 57:
                return new IGLiveViewerRedesignBroadcasterImpl[size];
            case 58:
                return new IGLiveViewerToViewerWavesImpl[size];
            case 59:
                return new IGLocalEventDictImpl[size];
            case 60:
                return new IGMediaCroppingInfoDictDuplicateImpl[size];
            case 61:
                return new IGMediaZoomInfoImpl[size];
            case 62:
                return new IGMidSceneDualCTAInfoDictImpl[size];
            case 63:
                return new IGMobileAppInstallAppStoreInfoDictImpl[size];
            case 64:
                return new IGMobileAppInstallCardDictImpl[size];
            case 65:
                return new IGOffsiteLeadGenPixelButtonDictImpl[size];
            case 66:
                return new IGOffsiteLeadgenQuestionInfoDictImpl[size];
            case 67:
                return new IGOffsiteLeadgenQuestionInfoItemDictImpl[size];
            case 68:
                return new IGPFPLikeStateImpl[size];
            case 69:
                return new IGPlayablesDualCTAInfoDictImpl[size];
            case 70:
                return new IGPostTriggerExperienceDataAdditionalSpecsImpl[size];
            case 71:
                return new IGPostTriggerExperienceDataImpl[size];
            case 72:
                return new IGQnAAnswerDictImpl[size];
            case 73:
                return new IGQnAInfoDictImpl[size];
            case 74:
                return new IGRFSurveyContextDictImpl[size];
            case 75:
                return new IGRFSurveyContextMappingDictImpl[size];
            case 76:
                return new IGRFSurveyInfoDictImpl[size];
            case 77:
                return new IGReelsAppAdsInfoDictImpl[size];
            case 78:
                return new IGReelsAppAdsMidCardInfoDictImpl[size];
            case 79:
                return new IGReelsAppAdsRepeatImpressionInfoDictImpl[size];
            case 80:
                return new IGReelsGizmoDestinationImpl[size];
            case 81:
                return new IGReelsHeroWithExtensionCommerceAttributeImpl[size];
            case 82:
                return new IGReelsHeroWithExtensionCommerceImageImpl[size];
            case 83:
                return new IGReelsHeroWithExtensionCommerceInfoImpl[size];
            case 84:
                return new IGReelsHeroWithExtensionCommerceOptionImpl[size];
            case 85:
                return new IGReelsHeroWithExtensionCommerceOptionValueImpl[size];
            case 86:
                return new IGReelsHeroWithExtensionCommerceVariantImpl[size];
            case 87:
                return new IGReelsHeroWithExtensionPDPImageItemDictImpl[size];
            case 88:
                return new IGReelsHeroWithExtensionPDPInfoDictImpl[size];
            case 89:
                return new IGReelsHeroWithExtensionScreenshotInfoDictImpl[size];
            case 90:
                return new IGReelsLinkPreviewInfoDictImpl[size];
            case 91:
                return new IGReelsLinkPreviewInfoImageDataDictImpl[size];
            case 92:
                return new IGReelsLinkPreviewInfoLinkDataDictImpl[size];
            case 93:
                return new IGReelsLinkPreviewInfoPlacementDataDictImpl[size];
            case 94:
                return new IGReelsLinkPreviewInfoPreviewDataDictImpl[size];
            case 95:
                return new IGReelsMidSceneCtaCardInfoDictImpl[size];
            case 96:
                return new IGReelsMidsceneOnsiteLeadgenCIQQuestionInfoDictImpl[size];
            case 97:
                return new IGReelsMidsceneOnsiteLeadgenCIQQuestionInfoItemDictImpl[size];
            case 98:
                return new IGStoryAppAdsCtaRatingInfoDictImpl[size];
            // Covers the same out-of-range selectors as the default arm of createFromParcel, and
            // allocates the type that arm builds.
            default:
                return new IGStoryAppAdsInfoDictImpl[size];
        }
    }
}
