/*
 * Rebuilds schema model objects from an Android Parcel, one model type per creator instance,
 * selected by the integer kind fixed at construction. createFromParcel switches on that kind and
 * reads each field in exactly the order its writer emitted it. It then either fills the fields of
 * a freshly constructed object or passes the values to a constructor, while newArray switches on
 * the same kind to hand back a typed array. Kinds 0 to 98 each name one type and every other kind
 * falls to the default type in both switches, so the two switches must stay paired. Most optional
 * values are an int presence flag followed by the value, and most optional lists are a flag, a
 * count and then the elements.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.api.schemas.AREffectActionSheetDictIntf;
import com.dalnera.api.schemas.AttributionUser;
import com.dalnera.api.schemas.AudioMutingInfoIntf;
import com.dalnera.api.schemas.CommentGiphyMediaInfoIntf;
import com.dalnera.api.schemas.CommonCurrencyConsumptionCost;
import com.dalnera.api.schemas.CommonCurrencyEligibilityConstraints;
import com.dalnera.api.schemas.CommonCurrencyEngagementEventToUnitsImpl;
import com.dalnera.api.schemas.CommonCurrencyForcedInsertions;
import com.dalnera.api.schemas.CommonCurrencyForcedInsertionsImpl;
import com.dalnera.api.schemas.CommonCurrencyInsertionRuleImpl;
import com.dalnera.api.schemas.CommunityPickerNuxFlagsImpl;
import com.dalnera.api.schemas.ComposerAttachmentEntrypointInfoImpl;
import com.dalnera.api.schemas.ConsiderationMidCardRulesDictImpl;
import com.dalnera.api.schemas.ContentSearchResultMatchDataImpl;
import com.dalnera.api.schemas.ContextualAdResponseExtrasImpl;
import com.dalnera.api.schemas.ContextualAdResponseOrganicInfoImpl;
import com.dalnera.api.schemas.ContextualHighlightInfo;
import com.dalnera.api.schemas.CreationToolInfoDict;
import com.dalnera.api.schemas.CreativeConfigDict;
import com.dalnera.api.schemas.CreatorDigestSignalInfoImpl;
import com.dalnera.api.schemas.CurrencyAmountDictImpl;
import com.dalnera.api.schemas.CurrencyAmountImpl;
import com.dalnera.api.schemas.CustomListInfoImpl;
import com.dalnera.api.schemas.DSPMetadataImpl;
import com.dalnera.api.schemas.DSPTrackMetadataImpl;
import com.dalnera.api.schemas.DeliveryWindowDictImpl;
import com.dalnera.api.schemas.DestinationMetadata;
import com.dalnera.api.schemas.DirectAudioFallbackUrlImpl;
import com.dalnera.api.schemas.DirectMediaFallbackUrl;
import com.dalnera.api.schemas.DisclaimerTextTokenImpl;
import com.dalnera.api.schemas.DiscoverPeopleCALContentImpl;
import com.dalnera.api.schemas.DynamicItemMetadataForIGDictImpl;
import com.dalnera.api.schemas.EffectPreviewDict;
import com.dalnera.api.schemas.EffectPreviewDictIntf;
import com.dalnera.api.schemas.EffectThumbnailImageDict;
import com.dalnera.api.schemas.EffectThumbnailImageDictIntf;
import com.dalnera.api.schemas.ElectionAddYoursInfoDict;
import com.dalnera.api.schemas.EmptySerpKeywordRecommendationsImpl;
import com.dalnera.api.schemas.EntityImpl;
import com.dalnera.api.schemas.ExpiringStoryTraySignalMetadataImpl;
import com.dalnera.api.schemas.ExplicitPreferenceInfoImpl;
import com.dalnera.api.schemas.ExplorePreviewConfigImpl;
import com.dalnera.api.schemas.ExtendedImageUrlClientDictImpl;
import com.dalnera.api.schemas.FBProductItemDetailsDictImpl;
import com.dalnera.api.schemas.FXCalAgeInfoImpl;
import com.dalnera.api.schemas.FanClubFanConsiderationPageFeatureEligibilityResponse;
import com.dalnera.api.schemas.FanClubFanConsiderationPageFeatureEligibilityResponseImpl;
import com.dalnera.api.schemas.FanClubInfoDictImpl;
import com.dalnera.api.schemas.FeedDemotionControlDict;
import com.dalnera.api.schemas.FeedDemotionControlDictIntf;
import com.dalnera.api.schemas.FileCandidateImpl;
import com.dalnera.api.schemas.FlattenedMusicInfo;
import com.dalnera.api.schemas.FlexibleGridLayoutImpl;
import com.dalnera.api.schemas.FlexibleGridPage;
import com.dalnera.api.schemas.FlexibleGridPageImpl;
import com.dalnera.api.schemas.FlexibleGridSlotImpl;
import com.dalnera.api.schemas.FocalPointImpl;
import com.dalnera.api.schemas.FollowUpOption;
import com.dalnera.api.schemas.FollowUpOptionsSet;
import com.dalnera.api.schemas.FollowUpOptionsSetIntf;
import com.dalnera.api.schemas.FormattedString;
import com.dalnera.api.schemas.FormattedStringImpl;
import com.dalnera.api.schemas.FundRaiser;
import com.dalnera.api.schemas.FundRaiserConsumptionSheetConfig;
import com.dalnera.api.schemas.FundRaiserConsumptionSheetConfigIntf;
import com.dalnera.api.schemas.FundRaiserDonationAmountConfig;
import com.dalnera.api.schemas.FundRaiserDonationAmountConfigImpl;
import com.dalnera.api.schemas.GIFNoteResponseInfoImpl;
import com.dalnera.api.schemas.GIXUClientData;
import com.dalnera.api.schemas.GameNoteResponseInfoImpl;
import com.dalnera.api.schemas.GenAIToolInfoDict;
import com.dalnera.api.schemas.GenericFBAttachmentCodeBlockImpl;
import com.dalnera.api.schemas.GenericFBAttachmentCodeImpl;
import com.dalnera.api.schemas.GenericFBAttachmentTableRowImpl;
import com.dalnera.api.schemas.GenericNetegoStoriesInStoryImpl;
import com.dalnera.api.schemas.GenericSuggestionCard;
import com.dalnera.api.schemas.GetContactPointPrefillResponseImpl;
import com.dalnera.api.schemas.GetSignupConfigResponseImpl;
import com.dalnera.api.schemas.GizmoSourceImpl;
import com.dalnera.api.schemas.GlimmerInfoImpl;
import com.dalnera.api.schemas.GraphGuardianContentImpl;
import com.dalnera.api.schemas.GreetingAttachmentImpl;
import com.dalnera.api.schemas.GreetingTextExperimentDetailsImpl;
import com.dalnera.api.schemas.GreetingTextVariantImpl;
import com.dalnera.api.schemas.GroupLinkJoinThreadResponseImpl;
import com.dalnera.api.schemas.GrowthFrictionInterventionButtonImpl;
import com.dalnera.api.schemas.HallpassDetailsDictImpl;
import com.dalnera.api.schemas.HatchImmersiveInFeedSocialContextFacepileUserImpl;
import com.dalnera.api.schemas.HatchImmersiveInFeedUnitClientDictImpl;
import com.dalnera.api.schemas.HatchImmersiveInFeedUnitItemImpl;
import com.dalnera.api.schemas.HighConfidenceModuleThumbnailImpl;
import com.dalnera.api.schemas.HighProfileSearchItemImpl;
import com.dalnera.api.schemas.HighProfileSearchResponseImpl;
import com.dalnera.api.schemas.HorizonAttribution;
import com.dalnera.api.schemas.HorizonStickerTappableObjectImpl;
import com.dalnera.api.schemas.HorizonWorldGamingReelsUnitInfoDictImpl;
import com.dalnera.api.schemas.HpAndTimeThresholdImpl;
import com.dalnera.api.schemas.HymoStoryTraySignalMetadataImpl;
import com.dalnera.api.schemas.HyperlinkNoteResponseInfoImpl;
import com.dalnera.api.schemas.IAASingleAdFormatInfoImpl;
import com.dalnera.api.schemas.IABPostClickDataDictImpl;
import com.dalnera.api.schemas.IGAdCreationOptimizationPayloadDictImpl;
import com.dalnera.api.schemas.IGAdCreationOptimizationPayloadV2DictImpl;
import com.dalnera.api.schemas.IGAdCreativeOptimizationConfigByTypeDictImpl;
import com.dalnera.api.schemas.IGAdCreativeOptimizationConfigByTypeV2DictImpl;
import com.dalnera.api.schemas.IGAdCreativeStory9x16CaptionDataImpl;
import com.dalnera.api.schemas.IGAdDestinationInfoAttachmentDictImpl;
import com.dalnera.api.schemas.IGAdDestinationInfoAttachmentMetadataDict;
import com.dalnera.api.schemas.IGAdDestinationInfoAttachmentMetadataDictImpl;
import com.dalnera.api.schemas.IGAdDestinationInfoAttachmentsDictImpl;
import com.dalnera.api.schemas.IGAdDestinationInfoBlockDictImpl;
import com.dalnera.api.schemas.IGAdDestinationInfoSourceTextDictImpl;
import com.dalnera.api.schemas.IGAdFeedAdaptiveCTADataImpl;
import com.dalnera.api.schemas.IGAdFeedReconCTAOptimizationDataDictImpl;
import com.dalnera.api.schemas.IGAdInterestPillDataDictImpl;
import com.dalnera.api.schemas.IGAdInterestPillDataImpl;
import com.dalnera.api.schemas.IGAdMediaSmartCropInfoDictImpl;
import com.dalnera.api.schemas.IGBWPIABPostClickDataExtensionDict;
import com.dalnera.api.schemas.IGIABInfoHubDataExtensionDict;
import com.dalnera.api.schemas.IncentiveMetadataIntf;
import com.dalnera.api.schemas.MaxPositionGapForcedInsertion;
import com.dalnera.api.schemas.ProductCheckoutPropertiesDictIntf;
import com.dalnera.api.schemas.PushupClientGapRulesClientDict;
import com.dalnera.api.schemas.RIXUChainingBehaviorDefinitionIntf;
import com.dalnera.api.schemas.SellerProductCollectionMetadata;
import com.dalnera.api.schemas.WorldLocationPagesInfo;
import com.dalnera.api.schemas.XDTGlimmerInfoAuthor;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.mediasize.ExtendedImageUrl;
import com.dalnera.model.mediasize.ImageInfo;
import com.dalnera.model.shopping.ProductItemWithARIntf;
import com.dalnera.model.shopping.productimagecontainer.ProductImageContainer;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

/**
 * The creator is implemented without a type argument, so both methods work in Object and Object[]
 * and the caller casts the results. One class covers one hundred model types, kinds 0 through 98
 * plus the default, instead of a separate creator per type.
 */
public final class SchemaParcelCreator4 implements Parcelable.Creator {
    /**
     * Set once and final, so every call on an instance decodes the same type. Nothing checks its
     * range: a value outside 0 to 98, negative values included, picks the default branch in both
     * createFromParcel and newArray rather than failing.
     */
    public final int kind;

    /**
     * Stores the kind as given, with no validation. A wrong kind decodes the parcel with another
     * type's field layout, so every field after the first is read from the wrong position.
     */
    public SchemaParcelCreator4(int i) {
        this.kind = i;
    }

    /**
     * Equivalent to the constructor. It allocates a new creator on every call and keeps no cache,
     * so two calls with the same kind give distinct instances that behave the same way.
     */
    public static SchemaParcelCreator4 forKind(int i) {
        return new SchemaParcelCreator4(i);
    }

    /**
     * Precondition: the parcel is positioned at the first field of a value written for this
     * creator's kind. Each branch consumes exactly its type's fields and leaves the position just
     * past them, which lets enclosing objects and lists keep reading after a nested value.
     * Exceptions from Enum.valueOf, from casts or from helper reads are not caught here and
     * propagate to the caller.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The two holding variables give two exit paths. Branches that assign result break to the
        // shared fence write at the end of the method, while branches that assign model do their
        // own fence write and return on the spot. A branch that broke without assigning result
        // would not compile, because result must be definitely assigned before the final return.
        SchemaModel model;
        Object result;
        // Each case ends in one of three ways: a break after setting result, an early return after
        // its own fence write, or a direct return of a constructor call, which leaves the method
        // without any fence write.
        switch (this.kind) {
            case 0: {
                // Here the value from ClassUtils.readFlagInt is the presence flag for the enum
                // name. Example: a flag of 0 gives a null eventKind and reads no string, so the
                // next int consumed is the flag that guards value. A non-zero flag reads one name,
                // which Enum.valueOf maps to a constant; it throws IllegalArgumentException if no
                // constant has that name.
                CurrencyEventKind eventKind = ClassUtils.readFlagInt(parcel) == 0 ? null : CurrencyEventKind.valueOf(parcel.readString());
                // The double is read only behind a non-zero flag. A zero flag consumes nothing
                // more and leaves value null.
                Double value = parcel.readInt() != 0 ? SerializationHelpers.readDoubleValue(parcel) : null;
                // The fixed type-name string goes to the constructor and the two fields are set
                // afterward, so the object is complete only once both assignments below have run.
                CommonCurrencyEngagementEventToUnitsImpl impl = new CommonCurrencyEngagementEventToUnitsImpl("XDTCommonCurrencyEngagementEventToUnits");
                result = impl;
                impl.A00 = eventKind;
                impl.A01 = value;
                break;
            }
            case 1: {
                // The nested object comes from StringResolver2.readObjectFrom and is cast to the
                // field type. If a different object sits at this position in the parcel, the cast
                // throws ClassCastException.
                MaxPositionGapForcedInsertion insertion = (MaxPositionGapForcedInsertion) StringResolver2.readObjectFrom(parcel, CommonCurrencyForcedInsertionsImpl.class);
                CommonCurrencyForcedInsertionsImpl impl = new CommonCurrencyForcedInsertionsImpl("XDTCommonCurrencyForcedInsertions");
                result = impl;
                impl.A00 = insertion;
                break;
            }
            case 2: {
                // Three nested objects are read in the order cost, constraints, insertions, and
                // each call gets the outer CommonCurrencyInsertionRuleImpl class as its second
                // argument rather than its own type. Swapping two of these reads would send each
                // object into the wrong cast.
                CommonCurrencyConsumptionCost cost = (CommonCurrencyConsumptionCost) StringResolver2.readObjectFrom(parcel, CommonCurrencyInsertionRuleImpl.class);
                CommonCurrencyEligibilityConstraints constraints = (CommonCurrencyEligibilityConstraints) StringResolver2.readObjectFrom(parcel, CommonCurrencyInsertionRuleImpl.class);
                CommonCurrencyForcedInsertions insertions = (CommonCurrencyForcedInsertions) StringResolver2.readObjectFrom(parcel, CommonCurrencyInsertionRuleImpl.class);
                // This single-argument readNullableInteger takes no flag from this method. Other
                // branches use a two-argument form that is handed a flag already read.
                Integer number = ModelParsingHelpers.readNullableInteger(parcel);
                CommonCurrencyInsertionRuleImpl impl = new CommonCurrencyInsertionRuleImpl("XDTCommonCurrencyInsertionRule");
                // Assigning model instead of result commits this branch to its own fence write and
                // return below. A break here would reach the final return with result unassigned.
                model = impl;
                impl.A00 = cost;
                impl.A01 = constraints;
                impl.A02 = insertions;
                impl.A03 = number;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return model;
            }
            case 3: {
                // Eight optional booleans follow, each written as a flag int and then the value.
                // The first flag is read through readFlagInt and the other seven through
                // parcel.readInt. Example: flags 1, 0, 0, 0, 0, 0, 0, 1 read two values and leave
                // flag1 through flag6 null.
                Boolean flag = ClassUtils.readFlagInt(parcel) == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                Boolean flag1 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                Boolean flag2 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                Boolean flag3 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                Boolean flag4 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                Boolean flag5 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                Boolean flag6 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                // flag7 alone reads its value through readBooleanFlag rather than readBoolean, so
                // the writer must use the matching form for that slot.
                Boolean flag7 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
                // The NuxFlagKind is read after all eight booleans but stored in A00, while the
                // booleans fill A01 to A08 in read order. Read position and field number therefore
                // do not line up.
                NuxFlagKind nuxFlagKind = parcel.readInt() != 0 ? NuxFlagKind.valueOf(parcel.readString()) : null;
                // The type name is looked up from StringPool by index instead of being written as
                // a literal, so the object's name depends on what the pool holds at that index.
                String typeName = StringPool.get(883);
                CommunityPickerNuxFlagsImpl impl = new CommunityPickerNuxFlagsImpl(typeName);
                result = impl;
                impl.A01 = flag;
                impl.A02 = flag1;
                impl.A03 = flag2;
                impl.A04 = flag3;
                impl.A05 = flag4;
                impl.A06 = flag5;
                impl.A07 = flag6;
                impl.A08 = flag7;
                impl.A00 = nuxFlagKind;
                break;
            }
            case 4: {
                // Two optional enums: the first sits behind a readFlagInt flag and the second
                // behind a parcel.readInt flag. The second uses the != 0 form, which means the
                // same thing with the arms swapped. Example: flags 1 then 0 read one name, giving
                // a kind and a null mode, and then the text is read.
                EntrypointKind entrypointKind = ClassUtils.readFlagInt(parcel) == 0 ? null : EntrypointKind.valueOf(parcel.readString());
                EntrypointMode entrypointMode = parcel.readInt() != 0 ? EntrypointMode.valueOf(parcel.readString()) : null;
                // The text has no flag of its own; Parcel.readString yields null when a null
                // string was written.
                String text = parcel.readString();
                // The name comes from StringTable, a separate lookup from the StringPool,
                // StringStore and StringRegistry calls in other branches.
                String typeName = StringTable.get(240);
                ComposerAttachmentEntrypointInfoImpl impl = new ComposerAttachmentEntrypointInfoImpl(typeName);
                result = impl;
                // The kind read first goes to A01 and the mode read second goes to A00.
                impl.A01 = entrypointKind;
                impl.A00 = entrypointMode;
                impl.A02 = text;
                break;
            }
            case 5: {
                // Both fields are optional behind their own flags. IntegerParcelReader is called
                // only when the Integer's flag is non-zero.
                Boolean flag = ClassUtils.readFlagInt(parcel) == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                Integer number = parcel.readInt() != 0 ? IntegerParcelReader.readInteger(parcel) : null;
                ConsiderationMidCardRulesDictImpl impl = new ConsiderationMidCardRulesDictImpl("XDTConsiderationMidCardRulesDict");
                model = impl;
                impl.A00 = flag;
                impl.A01 = number;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return model;
            }
            case 6: {
                // Java evaluates arguments left to right, so readFlagInt consumes the flag before
                // readNullableInteger runs. The helper receives that flag along with the parcel.
                Integer number = ModelParsingHelpers.readNullableInteger(parcel, ClassUtils.readFlagInt(parcel));
                Integer number1 = parcel.readInt() != 0 ? IntegerParcelReader.readInteger(parcel) : null;
                // The values go straight to the constructor, so no fields are set afterward and
                // this return skips the fence write.
                return new ContentSearchResultMatchDataImpl(number, number1);
            }
            case 7: {
                // The first string is read through ClassUtils.readStringValue and the next three
                // through parcel.readString. All four land in A00 to A03 in read order.
                String text = ClassUtils.readStringValue(parcel);
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                ContextualAdResponseExtrasImpl impl = new ContextualAdResponseExtrasImpl("XDTContextualAdResponseExtras");
                result = impl;
                impl.A00 = text;
                impl.A01 = text1;
                impl.A02 = text2;
                impl.A03 = text3;
                break;
            }
            case 8: {
                // Two strings go into A00 and A01. Like case 2, this branch does its own fence
                // write and returns.
                String text = ClassUtils.readStringValue(parcel);
                String text1 = parcel.readString();
                ContextualAdResponseOrganicInfoImpl impl = new ContextualAdResponseOrganicInfoImpl("XDTContextualAdResponseOrganicInfo");
                model = impl;
                impl.A00 = text;
                impl.A01 = text1;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return model;
            }
            case 9: {
                String text = ClassUtils.readStringValue(parcel);
                // An optional destination sits between the first and second strings; its flag is a
                // plain parcel.readInt.
                ContextualDestination contextualDestination = parcel.readInt() == 0 ? null : ContextualDestination.valueOf(parcel.readString());
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                // HighlightKind has no flag, so the writer must always supply a name. Enum.valueOf
                // throws NullPointerException for a null name and IllegalArgumentException for a
                // name it does not know.
                HighlightKind highlightKind = HighlightKind.valueOf(parcel.readString());
                // The constructor takes the two enums first and the three strings after them, so
                // text, which was read first, is the third argument.
                return new ContextualHighlightInfo(contextualDestination, highlightKind, text, text1, text2);
            }
            case 10: {
                // A flag is passed to the two-argument Integer helper, then an optional enum and a
                // plain string are read.
                Integer number = ModelParsingHelpers.readNullableInteger(parcel, ClassUtils.readFlagInt(parcel));
                AttributionValue attributionValue = parcel.readInt() == 0 ? null : AttributionValue.valueOf(parcel.readString());
                String text = parcel.readString();
                // Five nullable doubles follow: four through readNullableDoubleAlt and the fifth
                // through an inline flag with SerializationHelpers.readDoubleValue. Each slot must
                // keep the reader its writer is paired with.
                Double value = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Double value1 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Double value2 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Double value3 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Double value4 = parcel.readInt() != 0 ? SerializationHelpers.readDoubleValue(parcel) : null;
                // The argument order differs from the read order: number, read first, is the
                // seventh argument, and text is the last.
                return new CreationToolInfoDict(attributionValue, value, value1, value2, value3, value4, number, text);
            }
            case 11: {
                // The nested AttributionUser is read first, then a string list through
                // Parcel.createStringArrayList. That call carries its own length and returns null
                // when the stored length is negative.
                AttributionUser attributionUser = (AttributionUser) StringResolver2.readObjectFrom(parcel, CreativeConfigDict.class);
                ArrayList<String> stringList = parcel.createStringArrayList();
                String text = parcel.readString();
                ArrayList list1;
                // This is the optional-list pattern used throughout the method: a flag int, then,
                // only if the flag is non-zero, a count and that many elements. Example: flag 1
                // and count 2 read two elements; flag 1 and count 0 give an empty list; flag 0
                // gives null and no count is read.
                if (parcel.readInt() == 0) {
                    list1 = null;
                } else {
                    int count = parcel.readInt();
                    list1 = ImageUrlFactory.newArrayList(count);
                    // The loop runs until i equals count, so the count read just before decides
                    // how many elements are read. Each pass hands list1 and the CreativeConfigDict
                    // class to readParcelableInto.
                    for (int i = 0; i != count; i++) {
                        SerializationHelpers.readParcelableInto(parcel, CreativeConfigDict.class, list1);
                    }
                }
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                ArrayList list2;
                if (parcel.readInt() == 0) {
                    list2 = null;
                } else {
                    int count = parcel.readInt();
                    list2 = ImageUrlFactory.newArrayList(count);
                    for (int i = 0; i != count; i++) {
                        SerializationHelpers.readParcelableInto(parcel, CreativeConfigDict.class, list2);
                    }
                }
                // Two nested objects come after the second list. Both are read with
                // CreativeConfigDict as the class argument and cast to their interface types.
                EffectPreviewDictIntf effectPreviewDictIntf = (EffectPreviewDictIntf) StringResolver2.readObjectFrom(parcel, CreativeConfigDict.class);
                ProductItemWithARIntf productItemWithARIntf = (ProductItemWithARIntf) StringResolver2.readObjectFrom(parcel, CreativeConfigDict.class);
                String text3 = parcel.readString();
                String text4 = parcel.readString();
                String text5 = parcel.readString();
                String text6 = parcel.readString();
                ArrayList list3;
                if (parcel.readInt() == 0) {
                    list3 = null;
                } else {
                    int count = parcel.readInt();
                    list3 = ImageUrlFactory.newArrayList(count);
                    for (int i = 0; i != count; i++) {
                        SerializationHelpers.readParcelableInto(parcel, CreativeConfigDict.class, list3);
                    }
                }
                // list4 starts as null, and text7 is read before list4's flag. In the parcel the
                // string therefore sits between the third and fourth lists, even though list4 is
                // declared first.
                ArrayList list4 = null;
                String text7 = parcel.readString();
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    list4 = ImageUrlFactory.newArrayList(count);
                    for (int i = 0; i != count; i++) {
                        SerializationHelpers.readParcelableInto(parcel, CreativeConfigDict.class, list4);
                    }
                }
                // There are sixteen arguments: three nested objects, eight strings, the string
                // list and four parcelable lists. They do not follow read order, so a new field
                // must be placed correctly both in the reads and in this call.
                return new CreativeConfigDict(attributionUser, effectPreviewDictIntf, productItemWithARIntf, text, text1, text2, text3, text4, text5, text6, text7, stringList, list1, list2, list3, list4);
            }
            case 12: {
                // The nested FormattedString is read first but stored in A01, while the digest
                // kind read second goes to A00.
                FormattedString formattedString = (FormattedString) StringResolver2.readObjectFrom(parcel, CreatorDigestSignalInfoImpl.class);
                DigestSignalKind digestSignalKind = parcel.readInt() == 0 ? null : DigestSignalKind.valueOf(parcel.readString());
                String text = parcel.readString();
                String text1 = parcel.readString();
                CreatorDigestSignalInfoImpl impl = new CreatorDigestSignalInfoImpl("XDTCreatorDigestSignalInfo");
                model = impl;
                impl.A01 = formattedString;
                impl.A00 = digestSignalKind;
                impl.A02 = text;
                impl.A03 = text1;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return model;
            }
            case 13: {
                String text = ClassUtils.readStringValue(parcel);
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                // Three strings are followed by a nullable Integer read through the one-argument
                // helper. The Integer lands in A00 and the strings in A01 to A03.
                Integer number = ModelParsingHelpers.readNullableInteger(parcel);
                CurrencyAmountDictImpl impl = new CurrencyAmountDictImpl("XDTCurrencyAmountDict");
                model = impl;
                impl.A01 = text;
                impl.A02 = text1;
                impl.A03 = text2;
                impl.A00 = number;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return model;
            }
            case 14: {
                // Here the value from readFlagInt is the first int value itself, not a presence
                // flag. It is stored in A00 with no test.
                int firstValue = ClassUtils.readFlagInt(parcel);
                // CurrencyUnitType has no flag, so a name must always be present; a null or
                // unknown name makes valueOf throw.
                CurrencyUnitType currencyUnitType = CurrencyUnitType.valueOf(parcel.readString());
                String text = parcel.readString();
                // A plain int with no flag, stored in A01. Unlike the boxed Integers elsewhere, it
                // can never be null.
                int secondValue = parcel.readInt();
                CurrencyAmountImpl impl = new CurrencyAmountImpl("XDTCurrencyAmount");
                result = impl;
                impl.A00 = firstValue;
                impl.A02 = currencyUnitType;
                impl.A03 = text;
                impl.A01 = secondValue;
                break;
            }
            case 15: {
                String text = ClassUtils.readStringValue(parcel);
                String text1 = parcel.readString();
                // CustomListType is read last with no flag, then passed first to the constructor,
                // ahead of the two strings.
                CustomListType customListType = CustomListType.valueOf(parcel.readString());
                return new CustomListInfoImpl(customListType, text, text1);
            }
            case 16: {
                // No presence flags are read in this branch: the value from readFlagInt is used
                // directly as the first list's count, so all three lists are never null, though
                // any of them may be empty. Example: counts 2, 0 and 1 read two category names, no
                // parcelable entries, then one more category name.
                int count = ClassUtils.readFlagInt(parcel);
                ArrayList list = ImageUrlFactory.newArrayList(count);
                for (int i = 0; i != count; i++) {
                    // Each element is an enum name mapped by valueOf. A single unknown name throws
                    // and abandons the whole object.
                    list.add(MusicDspCategory.valueOf(parcel.readString()));
                }
                int count1 = parcel.readInt();
                ArrayList list1 = ImageUrlFactory.newArrayList(count1);
                for (int i = 0; i != count1; i++) {
                    // The parcelable elements are read into list1 with DSPMetadataImpl as the
                    // class argument, which is the same type this branch builds.
                    SerializationHelpers.readParcelableInto(parcel, DSPMetadataImpl.class, list1);
                }
                int count2 = parcel.readInt();
                ArrayList list2 = ImageUrlFactory.newArrayList(count2);
                for (int i = 0; i != count2; i++) {
                    list2.add(MusicDspCategory.valueOf(parcel.readString()));
                }
                return new DSPMetadataImpl(list, list1, list2);
            }
            case 17: {
                // The category name comes through readStringValue and has no flag. The trailing
                // boolean is a plain readBoolean, so A02 is always set.
                MusicDspCategory musicDspCategory = MusicDspCategory.valueOf(ClassUtils.readStringValue(parcel));
                String text = parcel.readString();
                boolean bool = ParcelBooleanReader.readBoolean(parcel);
                DSPTrackMetadataImpl impl = new DSPTrackMetadataImpl("XDTDSPTrackMetadata");
                result = impl;
                impl.A00 = musicDspCategory;
                impl.A01 = text;
                impl.A02 = bool;
                break;
            }
            case 18: {
                // Two longs with no flags, stored into A00 and A01 in read order; neither can be
                // absent.
                long readLong = parcel.readLong();
                long readLong1 = parcel.readLong();
                // StringStore supplies this type name by index.
                String typeName = StringStore.get(77);
                DeliveryWindowDictImpl impl = new DeliveryWindowDictImpl(typeName);
                model = impl;
                impl.A00 = readLong;
                impl.A01 = readLong1;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return model;
            }
            case 19: {
                // Two nested objects, both read with DestinationMetadata as the class argument and
                // stored into A00 and A01 in read order.
                IncentiveMetadataIntf incentiveMetadata = (IncentiveMetadataIntf) StringResolver2.readObjectFrom(parcel, DestinationMetadata.class);
                SellerProductCollectionMetadata collectionMetadata = (SellerProductCollectionMetadata) StringResolver2.readObjectFrom(parcel, DestinationMetadata.class);
                // StringPool supplies this name by index, as it does in case 3 and case 21.
                String typeName = StringPool.get(884);
                DestinationMetadata destinationMetadata = new DestinationMetadata(typeName);
                result = destinationMetadata;
                destinationMetadata.A00 = incentiveMetadata;
                destinationMetadata.A01 = collectionMetadata;
                break;
            }
            case 20: {
                // A single string is passed straight to the constructor, and this return skips the
                // fence write.
                String text = ClassUtils.readStringValue(parcel);
                return new DirectAudioFallbackUrlImpl(text);
            }
            case 21: {
                String text = ClassUtils.readStringValue(parcel);
                String typeName = StringPool.get(885);
                // One string is stored into A00 after construction, and the branch then breaks to
                // the shared fence.
                DirectMediaFallbackUrl url = new DirectMediaFallbackUrl(typeName);
                result = url;
                url.A00 = text;
                break;
            }
            case 22: {
                // Three strings go into A00 to A02 in read order. The first is read through
                // readStringValue and the others through readString.
                String text = ClassUtils.readStringValue(parcel);
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                DisclaimerTextTokenImpl impl = new DisclaimerTextTokenImpl("XDTDisclaimerTextToken");
                result = impl;
                impl.A00 = text;
                impl.A01 = text1;
                impl.A02 = text2;
                break;
            }
            case 23: {
                // This branch has the same three-string layout as case 22 but builds a different
                // type. newArray maps kinds 22 and 23 to different array types, so the two
                // branches must stay separate.
                String text = ClassUtils.readStringValue(parcel);
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                DiscoverPeopleCALContentImpl impl = new DiscoverPeopleCALContentImpl("XDTDiscoverPeopleCALContent");
                result = impl;
                impl.A00 = text;
                impl.A01 = text1;
                impl.A02 = text2;
                break;
            }
            case 24: {
                // The constructor order is text, number, text1, although text1 is read before the
                // Integer.
                String text = ClassUtils.readStringValue(parcel);
                String text1 = parcel.readString();
                Integer number = ModelParsingHelpers.readNullableInteger(parcel);
                return new DynamicItemMetadataForIGDictImpl(text, number, text1);
            }
            case 25: {
                // Four nested objects (attribution user, action sheet, image URL, thumbnail image)
                // are interleaved with ten strings and one optional Boolean. Every nested read
                // uses EffectPreviewDict as its class argument.
                AttributionUser attributionUser = (AttributionUser) StringResolver2.readObjectFrom(parcel, EffectPreviewDict.class);
                String text = parcel.readString();
                String text1 = parcel.readString();
                AREffectActionSheetDictIntf actionSheet = (AREffectActionSheetDictIntf) StringResolver2.readObjectFrom(parcel, EffectPreviewDict.class);
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                String text4 = parcel.readString();
                String text5 = parcel.readString();
                ImageUrl imageUrl = (ImageUrl) StringResolver2.readObjectFrom(parcel, EffectPreviewDict.class);
                String text6 = parcel.readString();
                // This is the only optional Boolean in the branch, and it sits between text6 and
                // text7 in the parcel.
                Boolean flag = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                String text7 = parcel.readString();
                String text8 = parcel.readString();
                EffectThumbnailImageDictIntf thumbnailImage = (EffectThumbnailImageDictIntf) StringResolver2.readObjectFrom(parcel, EffectPreviewDict.class);
                String text9 = parcel.readString();
                // The constructor takes the nested objects first, in a different order from the
                // reads: action sheet, attribution user, thumbnail image, image URL. The Boolean
                // and the ten strings come after them.
                return new EffectPreviewDict(actionSheet, attributionUser, thumbnailImage, imageUrl, flag, text, text1, text2, text3, text4, text5, text6, text7, text8, text9);
            }
            case 26: {
                // The image URL here is read with SerializationHelpers.readImageUrl, not through
                // StringResolver2.readObjectFrom as in case 25.
                ImageUrl imageUrl = SerializationHelpers.readImageUrl(parcel, EffectThumbnailImageDict.class);
                String typeName = StringPool.get(235);
                EffectThumbnailImageDict dict = new EffectThumbnailImageDict(typeName);
                result = dict;
                dict.A00 = imageUrl;
                break;
            }
            case 27: {
                // An optional Boolean behind readFlagInt comes first, then the string list, then a
                // string. The constructor takes flag, text and list in that order.
                Boolean flag = ClassUtils.readFlagInt(parcel) == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                ArrayList<String> stringList = parcel.createStringArrayList();
                String text = parcel.readString();
                return new ElectionAddYoursInfoDict(flag, text, stringList);
            }
            case 28: {
                ArrayList list;
                // The value from readFlagInt is the list's presence flag; a count and elements
                // follow only when it is non-zero.
                if (ClassUtils.readFlagInt(parcel) == 0) {
                    list = null;
                } else {
                    int count = parcel.readInt();
                    list = ImageUrlFactory.newArrayList(count);
                    for (int i = 0; i != count; i++) {
                        SerializationHelpers.readParcelableInto(parcel, EmptySerpKeywordRecommendationsImpl.class, list);
                    }
                }
                // Read after the list but stored in A00, while the list goes to A01.
                String text = parcel.readString();
                EmptySerpKeywordRecommendationsImpl impl = new EmptySerpKeywordRecommendationsImpl("XDTEmptySerpKeywordRecommendations");
                result = impl;
                impl.A01 = list;
                impl.A00 = text;
                break;
            }
            case 29: {
                // Three strings go into A00 to A02.
                String text = ClassUtils.readStringValue(parcel);
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                EntityImpl impl = new EntityImpl("XDTEntity");
                result = impl;
                impl.A00 = text;
                impl.A01 = text1;
                impl.A02 = text2;
                break;
            }
            case 30: {
                // As in case 14, the value from readFlagInt is stored directly into the int field
                // A00 rather than tested.
                int firstValue = ClassUtils.readFlagInt(parcel);
                String text = parcel.readString();
                // The nullable Integer is read last and goes to A01, while the string read before
                // it goes to A02.
                Integer number = ModelParsingHelpers.readNullableInteger(parcel);
                String typeName = StringPool.get(887);
                ExpiringStoryTraySignalMetadataImpl impl = new ExpiringStoryTraySignalMetadataImpl(typeName);
                result = impl;
                impl.A00 = firstValue;
                impl.A02 = text;
                impl.A01 = number;
                break;
            }
            case 31: {
                // The branch opens with the one-argument readNullableInteger, so no separate flag
                // is read here first.
                Integer number = ModelParsingHelpers.readNullableInteger(parcel);
                String text = parcel.readString();
                ExplicitPreferenceInfoImpl impl = new ExplicitPreferenceInfoImpl("XDTExplicitPreferenceInfo");
                model = impl;
                impl.A00 = number;
                impl.A01 = text;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return model;
            }
            case 32: {
                // An optional enum behind a readFlagInt flag, then a plain string; the enum goes
                // to A00 and the string to A01.
                ExplorePreviewKind explorePreviewKind = ClassUtils.readFlagInt(parcel) == 0 ? null : ExplorePreviewKind.valueOf(parcel.readString());
                String text = parcel.readString();
                ExplorePreviewConfigImpl impl = new ExplorePreviewConfigImpl("XDTExplorePreviewConfig");
                model = impl;
                impl.A00 = explorePreviewKind;
                impl.A01 = text;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return model;
            }
            case 33: {
                // After the first string comes an optional list of ints. Each int read is passed,
                // together with the list, to ComposeUtils.addIntToList.
                String text = ClassUtils.readStringValue(parcel);
                ArrayList list;
                if (parcel.readInt() == 0) {
                    list = null;
                } else {
                    int count = parcel.readInt();
                    list = ImageUrlFactory.newArrayList(count);
                    for (int i = 0; i != count; i++) {
                        ComposeUtils.addIntToList(list, parcel.readInt());
                    }
                }
                // A nested ExtendedImageUrl, read with ExtendedImageUrlClientDictImpl as the class
                // argument.
                ExtendedImageUrl extendedImageUrl = (ExtendedImageUrl) StringResolver2.readObjectFrom(parcel, ExtendedImageUrlClientDictImpl.class);
                // Three nullable numbers use three different readers: readNullableIntegerThird
                // here, readNullableLong below, and an inline flag with IntegerParcelReader for
                // the last Integer. Each slot must keep its own reader.
                Integer number1 = ModelParsingHelpers.readNullableIntegerThird(parcel);
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                Long longValue = ModelParsingHelpers.readNullableLong(parcel);
                Integer number2 = parcel.readInt() != 0 ? IntegerParcelReader.readInteger(parcel) : null;
                // The constructor takes the nested image URL and the numbers first, then the
                // strings, and ends with the int list.
                return new ExtendedImageUrlClientDictImpl(extendedImageUrl, number1, number2, longValue, text, text1, text2, list);
            }
            case 34: {
                // Two ProductImageContainer reads bracket seven strings. The first container goes
                // to A01 and the second to A02, with the checkout properties in A00 and the
                // Boolean in A03.
                ProductCheckoutPropertiesDictIntf checkoutProperties = (ProductCheckoutPropertiesDictIntf) StringResolver2.readObjectFrom(parcel, FBProductItemDetailsDictImpl.class);
                Boolean flag = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                String text = parcel.readString();
                String text1 = parcel.readString();
                ProductImageContainer imageContainer = (ProductImageContainer) StringResolver2.readObjectFrom(parcel, FBProductItemDetailsDictImpl.class);
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                String text4 = parcel.readString();
                String text5 = parcel.readString();
                String text6 = parcel.readString();
                String text7 = parcel.readString();
                String text8 = parcel.readString();
                ProductImageContainer imageContainer1 = (ProductImageContainer) StringResolver2.readObjectFrom(parcel, FBProductItemDetailsDictImpl.class);
                FBProductItemDetailsDictImpl impl = new FBProductItemDetailsDictImpl("XDTFBProductItemDetailsDict");
                result = impl;
                impl.A00 = checkoutProperties;
                impl.A03 = flag;
                // The strings fill A04 onward in read order, skipping over the image container
                // that is read between text1 and text2.
                impl.A04 = text;
                impl.A05 = text1;
                impl.A01 = imageContainer;
                impl.A06 = text2;
                impl.A07 = text3;
                impl.A08 = text4;
                impl.A09 = text5;
                impl.A0A = text6;
                impl.A0B = text7;
                impl.A0C = text8;
                impl.A02 = imageContainer1;
                break;
            }
            case 35: {
                // Between the strings sit an optional enum, a plain int with no flag that is
                // stored in A00, and an optional Boolean.
                String text = ClassUtils.readStringValue(parcel);
                FxAgeKind fxAgeKind = parcel.readInt() == 0 ? null : FxAgeKind.valueOf(parcel.readString());
                int intValue = parcel.readInt();
                String text1 = parcel.readString();
                Boolean flag = parcel.readInt() != 0 ? Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel)) : null;
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                FXCalAgeInfoImpl impl = new FXCalAgeInfoImpl("XDTFXCalAgeInfo");
                result = impl;
                impl.A03 = text;
                impl.A01 = fxAgeKind;
                impl.A00 = intValue;
                impl.A04 = text1;
                impl.A02 = flag;
                impl.A05 = text2;
                impl.A06 = text3;
                break;
            }
            case 36: {
                // Both values are plain booleans and never null. The first is the value from
                // readFlagInt converted by ModelHelpers.isNonZero; the second comes from
                // readBooleanFlag.
                boolean bool = ModelHelpers.isNonZero(ClassUtils.readFlagInt(parcel));
                boolean bool1 = ParcelBooleanReader.readBooleanFlag(parcel);
                return new FanClubFanConsiderationPageFeatureEligibilityResponseImpl(bool, bool1);
            }
            case 37: {
                // The branch reads six optional Booleans, two optional Integers, three strings and
                // one nested eligibility response. flag6 reads its value with readBooleanFlag,
                // while the other five use readBoolean.
                Boolean flag1 = ClassUtils.readFlagInt(parcel) == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                Integer number = parcel.readInt() == 0 ? null : IntegerParcelReader.readInteger(parcel);
                String text = parcel.readString();
                String text1 = parcel.readString();
                // The nested response is read between the strings and the remaining flags but
                // passed first to the constructor. Its class argument is FanClubInfoDictImpl, the
                // outer type.
                FanClubFanConsiderationPageFeatureEligibilityResponse eligibilityResponse = (FanClubFanConsiderationPageFeatureEligibilityResponse) StringResolver2.readObjectFrom(parcel, FanClubInfoDictImpl.class);
                Boolean flag2 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                Boolean flag3 = parcel.readInt() != 0 ? Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel)) : null;
                Boolean flag4 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                Boolean flag5 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                String text2 = parcel.readString();
                Boolean flag6 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
                Integer number2 = parcel.readInt() != 0 ? IntegerParcelReader.readInteger(parcel) : null;
                return new FanClubInfoDictImpl(eligibilityResponse, flag1, flag2, flag3, flag4, flag5, flag6, number, number2, text, text1, text2);
            }
            case 38: {
                // Four optional enums follow the flag-then-name pattern, with a list, a nested
                // follow-up set and strings between them.
                String text = ClassUtils.readStringValue(parcel);
                String text1 = parcel.readString();
                DemotionReason demotionReason = parcel.readInt() == 0 ? null : DemotionReason.valueOf(parcel.readString());
                String text2 = parcel.readString();
                DemotionSurface demotionSurface = parcel.readInt() == 0 ? null : DemotionSurface.valueOf(parcel.readString());
                Boolean flag = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                ArrayList list;
                if (parcel.readInt() == 0) {
                    list = null;
                } else {
                    int count = parcel.readInt();
                    list = ImageUrlFactory.newArrayList(count);
                    for (int i = 0; i != count; i++) {
                        SerializationHelpers.readParcelableInto(parcel, FeedDemotionControlDict.class, list);
                    }
                }
                // The nested follow-up options are read with FeedDemotionControlDict as the class
                // argument and cast to FollowUpOptionsSetIntf.
                FollowUpOptionsSetIntf followUpOptions = (FollowUpOptionsSetIntf) StringResolver2.readObjectFrom(parcel, FeedDemotionControlDict.class);
                String text3 = parcel.readString();
                DemotionCategory demotionCategory = parcel.readInt() == 0 ? null : DemotionCategory.valueOf(parcel.readString());
                DemotionAction demotionAction = parcel.readInt() != 0 ? DemotionAction.valueOf(parcel.readString()) : null;
                // The constructor takes the four enums first, then the nested object, the Boolean,
                // four strings and the list.
                return new FeedDemotionControlDict(demotionReason, demotionSurface, demotionCategory, demotionAction, followUpOptions, flag, text, text1, text2, text3, list);
            }
            case 39: {
                String text = ClassUtils.readStringValue(parcel);
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                Long longValue = ModelParsingHelpers.readOptionalLong(parcel);
                String text4 = parcel.readString();
                String text5 = parcel.readString();
                FileCandidateImpl impl = new FileCandidateImpl("XDTFileCandidate");
                result = impl;
                impl.A01 = text;
                impl.A02 = text1;
                impl.A03 = text2;
                impl.A04 = text3;
                impl.A00 = longValue;
                impl.A05 = text4;
                impl.A06 = text5;
                break;
            }
            case 40: {
                // This is the largest layout here: fifty-eight values read in one fixed order.
                // They mix strings, optional Booleans and Integers, three optional lists, nested
                // objects, enums and three plain booleans.
                String text = ClassUtils.readStringValue(parcel);
                Boolean flag1 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                // bool has no flag, so it is always read and always set, unlike flag1 just before
                // it.
                boolean bool = ParcelBooleanReader.readBoolean(parcel);
                String text1 = parcel.readString();
                // These three Integers come through readOptionalInteger, a different helper from
                // the readNullableInteger and readNullableIntegerThird calls elsewhere. Each slot
                // must keep the reader its writer is paired with.
                Integer number = ModelParsingHelpers.readOptionalInteger(parcel);
                String text2 = parcel.readString();
                Integer number1 = ModelParsingHelpers.readOptionalInteger(parcel);
                Integer number2 = ModelParsingHelpers.readOptionalInteger(parcel);
                String text3 = parcel.readString();
                ArrayList list;
                if (parcel.readInt() == 0) {
                    list = null;
                } else {
                    int count = parcel.readInt();
                    list = ImageUrlFactory.newArrayList(count);
                    for (int i = 0; i != count; i++) {
                        SerializationHelpers.readParcelableInto(parcel, FlattenedMusicInfo.class, list);
                    }
                }
                AudioMutingInfoIntf audioMutingInfo = (AudioMutingInfoIntf) StringResolver2.readObjectFrom(parcel, FlattenedMusicInfo.class);
                String text4 = parcel.readString();
                // flag starts null and is set only behind a non-zero flag; the boolean from
                // readBoolean is boxed on assignment.
                Boolean flag = null;
                if (parcel.readInt() != 0) {
                    flag = ParcelBooleanReader.readBoolean(parcel);
                }
                // Two image URLs are read in a row, the first through
                // StringResolver2.readObjectFrom and the second through readImageUrl, so the two
                // slots are read by different helpers.
                ImageUrl imageUrl = (ImageUrl) StringResolver2.readObjectFrom(parcel, FlattenedMusicInfo.class);
                ImageUrl imageUrl1 = SerializationHelpers.readImageUrl(parcel, FlattenedMusicInfo.class);
                // number3 is declared before three strings but read after them, so its flag
                // follows text7 in the parcel.
                Integer number3 = null;
                String text5 = parcel.readString();
                String text6 = parcel.readString();
                String text7 = parcel.readString();
                if (parcel.readInt() != 0) {
                    number3 = IntegerParcelReader.readInteger(parcel);
                }
                String text8 = parcel.readString();
                ArrayList list1;
                if (parcel.readInt() == 0) {
                    list1 = null;
                } else {
                    int count = parcel.readInt();
                    list1 = ImageUrlFactory.newArrayList(count);
                    for (int i = 0; i != count; i++) {
                        // Each element of this optional list is a string passed through
                        // StringChecker.valueOf.
                        list1.add(StringChecker.valueOf(parcel.readString()));
                    }
                }
                Integer number5 = ModelParsingHelpers.readOptionalInteger(parcel);
                String text9 = parcel.readString();
                String text10 = parcel.readString();
                Boolean flag2 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                Boolean flag3 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                ArrayList list2;
                if (parcel.readInt() == 0) {
                    list2 = null;
                } else {
                    int count = parcel.readInt();
                    list2 = ImageUrlFactory.newArrayList(count);
                    for (int i = 0; i != count; i++) {
                        // An optional list of ints filled through ComposeUtils.addIntToList, as in
                        // case 33.
                        ComposeUtils.addIntToList(list2, parcel.readInt());
                    }
                }
                String text11 = parcel.readString();
                // A nested account is read through LinkedAccountReader with no flag in this
                // method; cases 48 and 75 use the same reader.
                LinkedAccount linkedAccount = LinkedAccountReader.readLinkedAccount(parcel);
                String text12 = parcel.readString();
                Boolean flag4 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                Boolean flag5 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                Boolean flag6 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                // bool1 comes from a raw int converted by ModelHelpers.isNonZero, so it has no
                // flag and is always set. bool2 further down follows the same pattern.
                boolean bool1 = ModelHelpers.isNonZero(parcel.readInt());
                Boolean flag7 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                Boolean flag8 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                Boolean flag9 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                String text13 = parcel.readString();
                EnumLabel enumLabel = parcel.readInt() == 0 ? null : EnumLabel.valueOf(parcel.readString());
                String text14 = parcel.readString();
                Integer number6 = ModelParsingHelpers.readOptionalInteger(parcel);
                Boolean flag10 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                String text15 = parcel.readString();
                String text16 = parcel.readString();
                String text17 = parcel.readString();
                String text18 = parcel.readString();
                Boolean flag11 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                boolean bool2 = ModelHelpers.isNonZero(parcel.readInt());
                String text19 = parcel.readString();
                MusicAssetKind musicAssetKind = parcel.readInt() == 0 ? null : MusicAssetKind.valueOf(parcel.readString());
                Boolean flag12 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                // flag13 is the one value in this branch read through ClassUtils.readBooleanValue
                // instead of ParcelBooleanReader.
                Boolean flag13 = parcel.readInt() == 0 ? null : Boolean.valueOf(ClassUtils.readBooleanValue(parcel));
                MusicProductKind musicProductKind = parcel.readInt() == 0 ? null : MusicProductKind.valueOf(parcel.readString());
                String text20 = parcel.readString();
                String text21 = parcel.readString();
                String text22 = parcel.readString();
                Integer number7 = parcel.readInt() != 0 ? IntegerParcelReader.readInteger(parcel) : null;
                String text23 = parcel.readString();
                // The arguments are grouped by kind (enums and nested objects, Booleans, Integers,
                // strings, lists, plain booleans) rather than by read order. Adding a field
                // therefore means editing both the read sequence and the matching constructor
                // slot.
                return new FlattenedMusicInfo(musicAssetKind, audioMutingInfo, enumLabel, musicProductKind, imageUrl, imageUrl1, linkedAccount, flag1, flag, flag2, flag3, flag4, flag5, flag6, flag7, flag8,
                        flag9, flag10, flag11, flag12, flag13, number, number1, number2, number3, number5, number6, number7,
                        text, text1, text2, text3, text4, text5, text6, text7, text8, text9, text10, text11, text12, text13, text14, text15, text16, text17, text18, text19,
                        text20, text21, text22, text23, list, list1, list2, bool, bool1, bool2);
            }
            case 41: {
                // flagInt is read first and then handed to readNullableInteger as the Integer's
                // flag.
                int flagInt = ClassUtils.readFlagInt(parcel);
                ArrayList list = null;
                Integer number = ModelParsingHelpers.readNullableInteger(parcel, flagInt);
                String text = parcel.readString();
                FlexibleGridPage page = (FlexibleGridPage) StringResolver2.readObjectFrom(parcel, FlexibleGridLayoutImpl.class);
                // The list read uses FlexibleGridLayoutImpl as the class argument; the list stays
                // null when its flag is zero.
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    list = ImageUrlFactory.newArrayList(count);
                    for (int i = 0; i != count; i++) {
                        SerializationHelpers.readParcelableInto(parcel, FlexibleGridLayoutImpl.class, list);
                    }
                }
                // The name comes from StringPool by index. The Integer goes to A01, the string to
                // A02, the page to A00 and the list to A03.
                String typeName = StringPool.get(418);
                FlexibleGridLayoutImpl impl = new FlexibleGridLayoutImpl(typeName);
                model = impl;
                impl.A01 = number;
                impl.A02 = text;
                impl.A00 = page;
                impl.A03 = list;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return model;
            }
            case 42: {
                // The branch reads fourteen values. The first Integer's flag comes from
                // readFlagInt and is tested inline instead of being passed to a helper.
                int flagInt = ClassUtils.readFlagInt(parcel);
                Integer number = flagInt == 0 ? null : IntegerParcelReader.readInteger(parcel);
                String text = parcel.readString();
                Double value1 = parcel.readInt() == 0 ? null : SerializationHelpers.readDoubleValue(parcel);
                Integer number1 = ModelParsingHelpers.readNullableIntegerThird(parcel);
                Integer number2 = ModelParsingHelpers.readNullableIntegerThird(parcel);
                Double value2 = parcel.readInt() == 0 ? null : SerializationHelpers.readDoubleValue(parcel);
                Integer number3 = ModelParsingHelpers.readNullableIntegerThird(parcel);
                Boolean flag = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                // flag1 reads its value with readBooleanFlag, while flag just above uses
                // readBoolean.
                Boolean flag1 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
                Double value3 = parcel.readInt() == 0 ? null : SerializationHelpers.readDoubleValue(parcel);
                ArrayList list;
                if (parcel.readInt() == 0) {
                    list = null;
                } else {
                    int count = parcel.readInt();
                    list = ImageUrlFactory.newArrayList(count);
                    for (int i = 0; i != count; i++) {
                        // The parcelable list elements are read with FlexibleGridPageImpl as the
                        // class argument, the same type being built.
                        SerializationHelpers.readParcelableInto(parcel, FlexibleGridPageImpl.class, list);
                    }
                }
                String text1 = parcel.readString();
                Double value4 = parcel.readInt() != 0 ? SerializationHelpers.readDoubleValue(parcel) : null;
                String text2 = parcel.readString();
                // The arguments group the two Booleans, four Doubles, four Integers and three
                // strings ahead of the list, rather than following read order.
                return new FlexibleGridPageImpl(flag, flag1, value1, value2, value3, value4, number, number1, number2, number3, text, text1,
                        text2, list);
            }
            case 43: {
                // Fourteen values are set straight into fields. The strings go to A0C and A0D, the
                // Doubles to A01 to A03, the Boolean to A00, and the eight Integers to A04 to A0B
                // in read order.
                String text = ClassUtils.readStringValue(parcel);
                // parcel.readInt supplies the flag as the second argument and is evaluated before
                // the helper runs.
                Integer number1 = ModelParsingHelpers.readNullableInteger(parcel, parcel.readInt());
                Integer number2 = ModelParsingHelpers.readOptionalInteger(parcel);
                Integer number3 = ModelParsingHelpers.readOptionalInteger(parcel);
                Integer number4 = ModelParsingHelpers.readOptionalInteger(parcel);
                Double value = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                String text1 = parcel.readString();
                Integer number5 = ModelParsingHelpers.readOptionalInteger(parcel);
                Integer number6 = ModelParsingHelpers.readOptionalInteger(parcel);
                Double value1 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Integer number7 = ModelParsingHelpers.readOptionalInteger(parcel);
                Boolean flag = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                Double value2 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Integer number8 = parcel.readInt() != 0 ? IntegerParcelReader.readInteger(parcel) : null;
                FlexibleGridSlotImpl impl = new FlexibleGridSlotImpl("XDTFlexibleGridSlot");
                result = impl;
                impl.A0C = text;
                impl.A04 = number1;
                impl.A05 = number2;
                impl.A06 = number3;
                impl.A07 = number4;
                impl.A01 = value;
                impl.A0D = text1;
                impl.A08 = number5;
                impl.A09 = number6;
                impl.A02 = value1;
                impl.A0A = number7;
                impl.A00 = flag;
                impl.A03 = value2;
                impl.A0B = number8;
                break;
            }
            case 44: {
                // readDoubleIfFlag receives the flag just read and gives the first Double or null.
                // The second Double uses the inline flag form.
                Double value = ModelParsingHelpers.readDoubleIfFlag(parcel, ClassUtils.readFlagInt(parcel));
                Double value1 = parcel.readInt() != 0 ? SerializationHelpers.readDoubleValue(parcel) : null;
                return new FocalPointImpl(value, value1);
            }
            case 45: {
                // The fields are filled out of read order: text goes to A01, the nested demotion
                // control to A00, and the plain boolean read fourth to A06.
                String text = ClassUtils.readStringValue(parcel);
                FeedDemotionControlDictIntf demotionControl = (FeedDemotionControlDictIntf) StringResolver2.readObjectFrom(parcel, FollowUpOption.class);
                String text1 = parcel.readString();
                // A plain boolean with no flag, so every option built here carries a value for it.
                boolean bool = ParcelBooleanReader.readBoolean(parcel);
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                String text4 = parcel.readString();
                FollowUpOption option = new FollowUpOption("XDTFollowUpOption");
                result = option;
                option.A01 = text;
                option.A00 = demotionControl;
                option.A02 = text1;
                option.A06 = bool;
                option.A03 = text2;
                option.A04 = text3;
                option.A05 = text4;
                break;
            }
            case 46: {
                // Two optional lists of the same element type are read. The first is guarded by
                // the value from readFlagInt and the second by a parcel.readInt flag. Example:
                // flags 0 then 1 with count 3 give a null A00 and a three-element A01.
                int flagInt = ClassUtils.readFlagInt(parcel);
                ArrayList list = null;
                ArrayList list1;
                if (flagInt == 0) {
                    list1 = null;
                } else {
                    int count = parcel.readInt();
                    list1 = ImageUrlFactory.newArrayList(count);
                    for (int i = 0; i != count; i++) {
                        SerializationHelpers.readParcelableInto(parcel, FollowUpOptionsSet.class, list1);
                    }
                }
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    list = ImageUrlFactory.newArrayList(count);
                    for (int i = 0; i != count; i++) {
                        SerializationHelpers.readParcelableInto(parcel, FollowUpOptionsSet.class, list);
                    }
                }
                FollowUpOptionsSet set = new FollowUpOptionsSet("XDTFollowUpOptionsSet");
                model = set;
                set.A00 = list1;
                set.A01 = list;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return model;
            }
            case 47: {
                // A single string is stored into A00 of a new FormattedStringImpl.
                String text = ClassUtils.readStringValue(parcel);
                FormattedStringImpl impl = new FormattedStringImpl("XDTFormattedString");
                model = impl;
                impl.A00 = text;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return model;
            }
            case 48: {
                // LinkedAccount is read first, with no flag in this method; any handling of an
                // absent account belongs to LinkedAccountReader.
                LinkedAccount linkedAccount = LinkedAccountReader.readLinkedAccount(parcel);
                FundRaiserConsumptionSheetConfigIntf sheetConfig = (FundRaiserConsumptionSheetConfigIntf) StringResolver2.readObjectFrom(parcel, FundRaiser.class);
                // The flag from parcel.readInt is passed as the second argument and evaluated
                // first. The second Integer uses readOptionalInteger.
                Integer number = ModelParsingHelpers.readNullableInteger(parcel, parcel.readInt());
                Integer number1 = ModelParsingHelpers.readOptionalInteger(parcel);
                String text = parcel.readString();
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                String text4 = parcel.readString();
                String text5 = parcel.readString();
                String text6 = parcel.readString();
                String text7 = parcel.readString();
                // Two nullable longs are read through different readers: readBoxedLong here, and
                // an inline flag with ClassUtils.readLongValue on the next line.
                Long longValue = ModelParsingHelpers.readBoxedLong(parcel);
                Long longValue1 = parcel.readInt() != 0 ? ClassUtils.readLongValue(parcel) : null;
                // The constructor takes the nested objects first, then the Integers, the Longs and
                // the eight strings.
                return new FundRaiser(sheetConfig, linkedAccount, number, number1, longValue, longValue1, text, text1, text2, text3, text4, text5, text6, text7);
            }
            case 49: {
                // An optional Boolean behind readFlagInt, then a nested donation config, then five
                // strings stored into A02 to A06.
                Boolean flag = ClassUtils.readFlagInt(parcel) == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                FundRaiserDonationAmountConfig amountConfig = (FundRaiserDonationAmountConfig) StringResolver2.readObjectFrom(parcel, FundRaiserConsumptionSheetConfig.class);
                String text = parcel.readString();
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                String text4 = parcel.readString();
                // StringStore supplies this name by index.
                String typeName = StringStore.get(31);
                FundRaiserConsumptionSheetConfig sheetConfig = new FundRaiserConsumptionSheetConfig(typeName);
                model = sheetConfig;
                sheetConfig.A01 = flag;
                sheetConfig.A00 = amountConfig;
                sheetConfig.A02 = text;
                sheetConfig.A03 = text1;
                sheetConfig.A04 = text2;
                sheetConfig.A05 = text3;
                sheetConfig.A06 = text4;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return model;
            }
            case 50: {
                // The first Integer's flag comes from readFlagInt and is tested inline; an
                // optional int list follows.
                int flagInt = ClassUtils.readFlagInt(parcel);
                Integer number1 = flagInt == 0 ? null : IntegerParcelReader.readInteger(parcel);
                ArrayList list;
                if (parcel.readInt() == 0) {
                    list = null;
                } else {
                    int count = parcel.readInt();
                    list = ImageUrlFactory.newArrayList(count);
                    for (int i = 0; i != count; i++) {
                        ComposeUtils.addIntToList(list, parcel.readInt());
                    }
                }
                Integer number2 = ModelParsingHelpers.readNullableIntegerThird(parcel);
                Integer number3 = ModelParsingHelpers.readNullableIntegerThird(parcel);
                Integer number4 = parcel.readInt() != 0 ? IntegerParcelReader.readInteger(parcel) : null;
                String text = parcel.readString();
                String typeName = StringStore.get(32);
                // This branch uses neither model nor result: it sets all six fields, writes the
                // fence and returns impl itself.
                FundRaiserDonationAmountConfigImpl impl = new FundRaiserDonationAmountConfigImpl(typeName);
                impl.A00 = number1;
                impl.A05 = list;
                impl.A01 = number2;
                impl.A02 = number3;
                impl.A03 = number4;
                impl.A04 = text;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 51: {
                // A single nested object, read with GIFNoteResponseInfoImpl as the class argument.
                CommentGiphyMediaInfoIntf giphyMediaInfo = (CommentGiphyMediaInfoIntf) StringResolver2.readObjectFrom(parcel, GIFNoteResponseInfoImpl.class);
                String typeName = StringPool.get(1847);
                GIFNoteResponseInfoImpl impl = new GIFNoteResponseInfoImpl(typeName);
                result = impl;
                impl.A00 = giphyMediaInfo;
                break;
            }
            case 52: {
                // The branch reads thirteen values. The nested chaining behaviour goes to A02, the
                // two enums to A00 and A01, the Booleans to A03 and A04, the Integers to A05 and
                // A06, the strings to A07 to A0A, and the two lists to A0B and A0C.
                RIXUChainingBehaviorDefinitionIntf chainingBehavior = (RIXUChainingBehaviorDefinitionIntf) StringResolver2.readObjectFrom(parcel, GIXUClientData.class);
                GiXuMode giXuMode = parcel.readInt() == 0 ? null : GiXuMode.valueOf(parcel.readString());
                Boolean flag = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                String text = parcel.readString();
                ArrayList list;
                if (parcel.readInt() == 0) {
                    list = null;
                } else {
                    int count = parcel.readInt();
                    list = ImageUrlFactory.newArrayList(count);
                    for (int i = 0; i != count; i++) {
                        SerializationHelpers.readParcelableInto(parcel, GIXUClientData.class, list);
                    }
                }
                // The string list carries its own length, so no separate flag precedes it.
                ArrayList<String> stringList = parcel.createStringArrayList();
                Boolean flag1 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
                GiXuVisibility giXuVisibility = parcel.readInt() == 0 ? null : GiXuVisibility.valueOf(parcel.readString());
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                Integer number1 = ModelParsingHelpers.readNullableIntegerThird(parcel);
                Integer number2 = parcel.readInt() != 0 ? IntegerParcelReader.readInteger(parcel) : null;
                GIXUClientData data = new GIXUClientData("XDTGIXUClientData");
                result = data;
                data.A02 = chainingBehavior;
                data.A00 = giXuMode;
                data.A03 = flag;
                data.A07 = text;
                data.A0B = list;
                data.A0C = stringList;
                data.A04 = flag1;
                data.A01 = giXuVisibility;
                data.A08 = text1;
                data.A09 = text2;
                data.A0A = text3;
                data.A05 = number1;
                data.A06 = number2;
                break;
            }
            case 53: {
                // Four strings go into A00 to A03, with the name taken from StringPool by index.
                String text = ClassUtils.readStringValue(parcel);
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                String typeName = StringPool.get(1848);
                GameNoteResponseInfoImpl impl = new GameNoteResponseInfoImpl(typeName);
                result = impl;
                impl.A00 = text;
                impl.A01 = text1;
                impl.A02 = text2;
                impl.A03 = text3;
                break;
            }
            case 54: {
                // The branch reads twenty-seven values: eighteen strings, seven Doubles, one
                // optional enum and a string list. The first Double uses readDoubleIfFlag with a
                // flag from parcel.readInt, the last uses an inline flag with readDoubleValue, and
                // the five between them use readNullableDoubleAlt.
                String text = ClassUtils.readStringValue(parcel);
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                Double value1 = ModelParsingHelpers.readDoubleIfFlag(parcel, parcel.readInt());
                String text4 = parcel.readString();
                Double value2 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                ArrayList<String> stringList = parcel.createStringArrayList();
                String text5 = parcel.readString();
                String text6 = parcel.readString();
                String text7 = parcel.readString();
                String text8 = parcel.readString();
                String text9 = parcel.readString();
                Double value3 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                String text10 = parcel.readString();
                Double value4 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                String text11 = parcel.readString();
                String text12 = parcel.readString();
                String text13 = parcel.readString();
                String text14 = parcel.readString();
                String text15 = parcel.readString();
                AttributionValue attributionValue = parcel.readInt() == 0 ? null : AttributionValue.valueOf(parcel.readString());
                String text16 = parcel.readString();
                String text17 = parcel.readString();
                Double value5 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Double value6 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Double value7 = parcel.readInt() != 0 ? SerializationHelpers.readDoubleValue(parcel) : null;
                // The constructor takes the enum and the Doubles first, then the strings in read
                // order, then the string list.
                return new GenAIToolInfoDict(attributionValue, value1, value2, value3, value4, value5, value6, value7, text, text1, text2, text3, text4, text5, text6, text7, text8, text9,
                        text10, text11, text12, text13, text14, text15, text16, text17, stringList);
            }
            case 55: {
                String text = ClassUtils.readStringValue(parcel);
                // A string, then an optional origin enum. The name comes from StringRegistry; the
                // string goes to A01 and the enum to A00.
                CodeBlockOrigin codeBlockOrigin = parcel.readInt() == 0 ? null : CodeBlockOrigin.valueOf(parcel.readString());
                String typeName = StringRegistry.get(313);
                GenericFBAttachmentCodeBlockImpl impl = new GenericFBAttachmentCodeBlockImpl(typeName);
                result = impl;
                impl.A01 = text;
                impl.A00 = codeBlockOrigin;
                break;
            }
            case 56: {
                ArrayList list;
                // An optional list behind the value from readFlagInt, then a string; the list goes
                // to A01 and the string to A00.
                if (ClassUtils.readFlagInt(parcel) == 0) {
                    list = null;
                } else {
                    int count = parcel.readInt();
                    list = ImageUrlFactory.newArrayList(count);
                    for (int i = 0; i != count; i++) {
                        SerializationHelpers.readParcelableInto(parcel, GenericFBAttachmentCodeImpl.class, list);
                    }
                }
                String text = parcel.readString();
                String typeName = StringRegistry.get(312);
                GenericFBAttachmentCodeImpl impl = new GenericFBAttachmentCodeImpl(typeName);
                result = impl;
                impl.A01 = list;
                impl.A00 = text;
                break;
            }
            case 57: {
                // The string list comes first with no separate flag, followed by an optional
                // Boolean.
                ArrayList<String> stringList = parcel.createStringArrayList();
                Boolean flag = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                String typeName = StringRegistry.get(314);
                GenericFBAttachmentTableRowImpl impl = new GenericFBAttachmentTableRowImpl(typeName);
                result = impl;
                impl.A01 = stringList;
                impl.A00 = flag;
                break;
            }
            case 58: {
                // Thirteen values are set after construction: three Integers in A00 to A02 and ten
                // strings in A03 to A0C, in read order.
                String text = ClassUtils.readStringValue(parcel);
                String text1 = parcel.readString();
                // The three Integers use three encodings: a two-argument call with a
                // parcel.readInt flag, readOptionalInteger, and an inline flag with
                // IntegerParcelReader.
                Integer number = ModelParsingHelpers.readNullableInteger(parcel, parcel.readInt());
                String text2 = parcel.readString();
                Integer number1 = ModelParsingHelpers.readOptionalInteger(parcel);
                String text3 = parcel.readString();
                String text4 = parcel.readString();
                Integer number2 = parcel.readInt() != 0 ? IntegerParcelReader.readInteger(parcel) : null;
                String text5 = parcel.readString();
                String text6 = parcel.readString();
                String text7 = parcel.readString();
                String text8 = parcel.readString();
                String text9 = parcel.readString();
                GenericNetegoStoriesInStoryImpl impl = new GenericNetegoStoriesInStoryImpl("XDTGenericNetegoStoriesInStory");
                model = impl;
                impl.A03 = text;
                impl.A04 = text1;
                impl.A00 = number;
                impl.A05 = text2;
                impl.A01 = number1;
                impl.A06 = text3;
                impl.A07 = text4;
                impl.A02 = number2;
                impl.A08 = text5;
                impl.A09 = text6;
                impl.A0A = text7;
                impl.A0B = text8;
                impl.A0C = text9;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return model;
            }
            case 59: {
                ArrayList list;
                // The list behind the value from readFlagInt is filled by a loop with an empty
                // body. Each pass hands the parcel, the list and the current index to
                // readListElement and continues with the index it returns, stopping when that
                // index equals count. The returned index is the only thing that moves the loop
                // forward.
                if (ClassUtils.readFlagInt(parcel) == 0) {
                    list = null;
                } else {
                    int count = parcel.readInt();
                    list = ImageUrlFactory.newArrayList(count);
                    for (int i = 0; i != count; i = SerializationHelpers.readListElement(parcel, list, i)) {
                    }
                }
                String text = parcel.readString();
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                String text4 = parcel.readString();
                // The five strings are read after the list but passed before it to the
                // constructor.
                return new GenericSuggestionCard(text, text1, text2, text3, text4, list);
            }
            case 60: {
                // Eleven strings are stored into A00 to A0A in read order, with no flags or nested
                // values.
                String text = ClassUtils.readStringValue(parcel);
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                String text4 = parcel.readString();
                String text5 = parcel.readString();
                String text6 = parcel.readString();
                String text7 = parcel.readString();
                String text8 = parcel.readString();
                String text9 = parcel.readString();
                String text10 = parcel.readString();
                GetContactPointPrefillResponseImpl impl = new GetContactPointPrefillResponseImpl("XDTGetContactPointPrefillResponse");
                result = impl;
                impl.A00 = text;
                impl.A01 = text1;
                impl.A02 = text2;
                impl.A03 = text3;
                impl.A04 = text4;
                impl.A05 = text5;
                impl.A06 = text6;
                impl.A07 = text7;
                impl.A08 = text8;
                impl.A09 = text9;
                impl.A0A = text10;
                break;
            }
            case 61: {
                // Two plain booleans that are never null, then an optional Boolean and an optional
                // enum. The first boolean comes from readFlagInt converted by isNonZero and goes
                // to A02.
                boolean bool = ModelHelpers.isNonZero(ClassUtils.readFlagInt(parcel));
                boolean bool1 = ParcelBooleanReader.readBoolean(parcel);
                Boolean flag = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
                SignupFlowType signupFlowType = parcel.readInt() != 0 ? SignupFlowType.valueOf(parcel.readString()) : null;
                GetSignupConfigResponseImpl impl = new GetSignupConfigResponseImpl("XDTGetSignupConfigResponse");
                result = impl;
                impl.A02 = bool;
                impl.A03 = bool1;
                impl.A01 = flag;
                impl.A00 = signupFlowType;
                break;
            }
            case 62: {
                // Two strings are passed straight to the constructor, and the return skips the
                // fence write.
                String text = ClassUtils.readStringValue(parcel);
                String text1 = parcel.readString();
                return new GizmoSourceImpl(text, text1);
            }
            case 63: {
                // A nested author and an image URL bracket four strings. The author goes to A00,
                // the image to A01 and the strings to A02 to A05.
                XDTGlimmerInfoAuthor author = (XDTGlimmerInfoAuthor) StringResolver2.readObjectFrom(parcel, GlimmerInfoImpl.class);
                String text = parcel.readString();
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                ImageUrl imageUrl = (ImageUrl) StringResolver2.readObjectFrom(parcel, GlimmerInfoImpl.class);
                GlimmerInfoImpl impl = new GlimmerInfoImpl("XDTGlimmerInfo");
                model = impl;
                impl.A00 = author;
                impl.A02 = text;
                impl.A03 = text1;
                impl.A04 = text2;
                impl.A05 = text3;
                impl.A01 = imageUrl;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return model;
            }
            case 64: {
                // Five strings go into A00 to A04 in read order.
                String text = ClassUtils.readStringValue(parcel);
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                String text4 = parcel.readString();
                GraphGuardianContentImpl impl = new GraphGuardianContentImpl("XDTSpecialFriendsListEmptyState");
                result = impl;
                impl.A00 = text;
                impl.A01 = text1;
                impl.A02 = text2;
                impl.A03 = text3;
                impl.A04 = text4;
                break;
            }
            case 65: {
                // A flag from readFlagInt is passed to the helper, then a string is read, then an
                // Integer behind an inline flag. The constructor takes both Integers before the
                // string.
                Integer number = ModelParsingHelpers.readNullableInteger(parcel, ClassUtils.readFlagInt(parcel));
                String text = parcel.readString();
                Integer number1 = parcel.readInt() != 0 ? IntegerParcelReader.readInteger(parcel) : null;
                return new GreetingAttachmentImpl(number, number1, text);
            }
            case 66: {
                // A string and an optional list whose elements are read with
                // GreetingTextExperimentDetailsImpl as the class argument.
                String text = ClassUtils.readStringValue(parcel);
                ArrayList list;
                if (parcel.readInt() == 0) {
                    list = null;
                } else {
                    int count = parcel.readInt();
                    list = ImageUrlFactory.newArrayList(count);
                    for (int i = 0; i != count; i++) {
                        SerializationHelpers.readParcelableInto(parcel, GreetingTextExperimentDetailsImpl.class, list);
                    }
                }
                GreetingTextExperimentDetailsImpl impl = new GreetingTextExperimentDetailsImpl("XDTGreetingTextExperimentDetails");
                model = impl;
                impl.A00 = text;
                impl.A01 = list;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return model;
            }
            case 67: {
                // Two strings go into A00 and A01.
                String text = ClassUtils.readStringValue(parcel);
                String text1 = parcel.readString();
                GreetingTextVariantImpl impl = new GreetingTextVariantImpl("XDTGreetingTextVariant");
                result = impl;
                impl.A00 = text;
                impl.A01 = text1;
                break;
            }
            case 68: {
                // One string goes into A00, and the branch breaks to the shared fence.
                String text = ClassUtils.readStringValue(parcel);
                GroupLinkJoinThreadResponseImpl impl = new GroupLinkJoinThreadResponseImpl("XDTGroupLinkJoinThreadResponse");
                result = impl;
                impl.A00 = text;
                break;
            }
            case 69: {
                // The first string goes to A01, the optional Boolean to A00, and the two later
                // strings to A02 and A03.
                String text = ClassUtils.readStringValue(parcel);
                Boolean flag = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                GrowthFrictionInterventionButtonImpl impl = new GrowthFrictionInterventionButtonImpl("XDTGrowthFrictionInterventionButton");
                result = impl;
                impl.A01 = text;
                impl.A00 = flag;
                impl.A02 = text1;
                impl.A03 = text2;
                break;
            }
            case 70: {
                // flagInt guards the first Boolean. list starts null and is filled only at the end
                // of the branch, if its flag is non-zero.
                int flagInt = ClassUtils.readFlagInt(parcel);
                ArrayList list = null;
                Boolean flag = flagInt == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                String text = parcel.readString();
                String text1 = parcel.readString();
                HallpassKind hallpassKind = parcel.readInt() == 0 ? null : HallpassKind.valueOf(parcel.readString());
                Boolean flag1 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
                String text2 = parcel.readString();
                ArrayList list1;
                if (parcel.readInt() == 0) {
                    list1 = null;
                } else {
                    int count = parcel.readInt();
                    list1 = ImageUrlFactory.newArrayList(count);
                    for (int i = 0; i != count; i++) {
                        SerializationHelpers.readParcelableInto(parcel, HallpassDetailsDictImpl.class, list1);
                    }
                }
                SchoolRole schoolRole = parcel.readInt() == 0 ? null : SchoolRole.valueOf(parcel.readString());
                SchoolType schoolType = parcel.readInt() == 0 ? null : SchoolType.valueOf(parcel.readString());
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    list = ImageUrlFactory.newArrayList(count);
                    // The second list uses the same index-returning readListElement loop as case
                    // 59, while list1 above uses readParcelableInto.
                    for (int i = 0; i != count; i = SerializationHelpers.readListElement(parcel, list, i)) {
                    }
                }
                // Like case 50, this branch assigns neither model nor result; it writes the fence
                // and returns impl directly.
                HallpassDetailsDictImpl impl = new HallpassDetailsDictImpl("XDTHallpassDetailsDict");
                impl.A03 = flag;
                impl.A05 = text;
                impl.A06 = text1;
                impl.A00 = hallpassKind;
                impl.A04 = flag1;
                impl.A07 = text2;
                impl.A08 = list1;
                impl.A02 = schoolRole;
                impl.A01 = schoolType;
                impl.A09 = list;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 71: {
                // The image URL is read with readImageUrl and stored into A00.
                ImageUrl imageUrl = SerializationHelpers.readImageUrl(parcel, HatchImmersiveInFeedSocialContextFacepileUserImpl.class);
                HatchImmersiveInFeedSocialContextFacepileUserImpl impl = new HatchImmersiveInFeedSocialContextFacepileUserImpl("XDTHatchImmersiveInFeedSocialContextFacepileUser");
                result = impl;
                impl.A00 = imageUrl;
                break;
            }
            case 72: {
                // The branch reads sixteen values, including two optional lists read with
                // HatchImmersiveInFeedUnitClientDictImpl as the class argument. list1 goes to A0E
                // and the later list to A0F.
                String text = ClassUtils.readStringValue(parcel);
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                ArrayList list = null;
                Integer number = parcel.readInt() == 0 ? null : IntegerParcelReader.readInteger(parcel);
                String text3 = parcel.readString();
                // The nested gap rules are read with the outer class as the argument and stored in
                // A00.
                PushupClientGapRulesClientDict gapRules = (PushupClientGapRulesClientDict) StringResolver2.readObjectFrom(parcel, HatchImmersiveInFeedUnitClientDictImpl.class);
                ArrayList list1;
                if (parcel.readInt() == 0) {
                    list1 = null;
                } else {
                    int count = parcel.readInt();
                    list1 = ImageUrlFactory.newArrayList(count);
                    for (int i = 0; i != count; i++) {
                        SerializationHelpers.readParcelableInto(parcel, HatchImmersiveInFeedUnitClientDictImpl.class, list1);
                    }
                }
                String text4 = parcel.readString();
                String text5 = parcel.readString();
                String text6 = parcel.readString();
                String text7 = parcel.readString();
                String text8 = parcel.readString();
                // list was declared null before the strings and is filled here only behind a
                // non-zero flag, so its flag follows text8 in the parcel.
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    list = ImageUrlFactory.newArrayList(count);
                    for (int i = 0; i != count; i++) {
                        SerializationHelpers.readParcelableInto(parcel, HatchImmersiveInFeedUnitClientDictImpl.class, list);
                    }
                }
                String text9 = parcel.readString();
                String text10 = parcel.readString();
                String text11 = parcel.readString();
                HatchImmersiveInFeedUnitClientDictImpl impl = new HatchImmersiveInFeedUnitClientDictImpl("XDTHatchImmersiveInFeedUnitClientDict");
                result = impl;
                impl.A02 = text;
                impl.A03 = text1;
                impl.A04 = text2;
                impl.A01 = number;
                impl.A05 = text3;
                impl.A00 = gapRules;
                impl.A0E = list1;
                impl.A06 = text4;
                impl.A07 = text5;
                impl.A08 = text6;
                impl.A09 = text7;
                impl.A0A = text8;
                impl.A0F = list;
                impl.A0B = text9;
                impl.A0C = text10;
                impl.A0D = text11;
                break;
            }
            case 73: {
                // Six strings are followed by an optional list that uses readListElementAlt in the
                // same index-returning loop shape as case 59, and then by a media item from
                // MediaItemParcelReader.
                String text = ClassUtils.readStringValue(parcel);
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                String text4 = parcel.readString();
                String text5 = parcel.readString();
                ArrayList list;
                if (parcel.readInt() == 0) {
                    list = null;
                } else {
                    int count = parcel.readInt();
                    list = ImageUrlFactory.newArrayList(count);
                    for (int i = 0; i != count; i = SerializationHelpers.readListElementAlt(parcel, list, i)) {
                    }
                }
                // The media item has no flag in this method; MediaItemParcelReader decides how it
                // is read.
                MediaModel4 mediaItem = MediaItemParcelReader.readMediaItem(parcel);
                HatchImmersiveInFeedUnitItemImpl impl = new HatchImmersiveInFeedUnitItemImpl("XDTHatchImmersiveInFeedUnitItem");
                result = impl;
                impl.A01 = text;
                impl.A02 = text1;
                impl.A03 = text2;
                impl.A04 = text3;
                impl.A05 = text4;
                impl.A06 = text5;
                impl.A07 = list;
                impl.A00 = mediaItem;
                break;
            }
            case 74: {
                String text = ClassUtils.readStringValue(parcel);
                String text1 = parcel.readString();
                HighConfidenceModuleThumbnailImpl impl = new HighConfidenceModuleThumbnailImpl("XDTHighConfidenceModuleThumbnail");
                result = impl;
                impl.A00 = text;
                impl.A01 = text1;
                break;
            }
            case 75: {
                // A single nested account from LinkedAccountReader is stored in A00.
                LinkedAccount linkedAccount = LinkedAccountReader.readLinkedAccount(parcel);
                String typeName = StringPool.get(893);
                HighProfileSearchItemImpl impl = new HighProfileSearchItemImpl(typeName);
                result = impl;
                impl.A00 = linkedAccount;
                break;
            }
            case 76: {
                ArrayList list;
                // An optional list behind the value from readFlagInt, with its elements read using
                // HighProfileSearchResponseImpl as the class argument.
                if (ClassUtils.readFlagInt(parcel) == 0) {
                    list = null;
                } else {
                    int count = parcel.readInt();
                    list = ImageUrlFactory.newArrayList(count);
                    for (int i = 0; i != count; i++) {
                        SerializationHelpers.readParcelableInto(parcel, HighProfileSearchResponseImpl.class, list);
                    }
                }
                String typeName = StringPool.get(894);
                HighProfileSearchResponseImpl impl = new HighProfileSearchResponseImpl(typeName);
                result = impl;
                impl.A00 = list;
                break;
            }
            case 77: {
                // The branch reads thirteen values: an optional platform enum, an optional Integer
                // and a nested location info among ten strings. The constructor takes the enum,
                // the nested value and the Integer first.
                String text = ClassUtils.readStringValue(parcel);
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                String text4 = parcel.readString();
                String text5 = parcel.readString();
                PlatformEnum platformEnum = parcel.readInt() == 0 ? null : PlatformEnum.valueOf(parcel.readString());
                Integer number = parcel.readInt() != 0 ? IntegerParcelReader.readInteger(parcel) : null;
                String text6 = parcel.readString();
                String text7 = parcel.readString();
                WorldLocationPagesInfo locationPagesInfo = (WorldLocationPagesInfo) StringResolver2.readObjectFrom(parcel, HorizonAttribution.class);
                String text8 = parcel.readString();
                String text9 = parcel.readString();
                return new HorizonAttribution(platformEnum, locationPagesInfo, number, text, text1, text2, text3, text4, text5, text6, text7, text8, text9);
            }
            case 78: {
                // The branch reads twenty-one values, mixing seven strings, eight Doubles, five
                // Integers and one optional anchor enum.
                String text = ClassUtils.readStringValue(parcel);
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                // The first Double's flag is read inline by parcel.readInt and passed to
                // readDoubleIfFlag; the next Double uses readNullableDoubleAlt.
                Double value1 = ModelParsingHelpers.readDoubleIfFlag(parcel, parcel.readInt());
                Double value2 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                String text4 = parcel.readString();
                Integer number = ModelParsingHelpers.readOptionalInteger(parcel);
                Integer number1 = ModelParsingHelpers.readOptionalInteger(parcel);
                Integer number2 = ModelParsingHelpers.readOptionalInteger(parcel);
                Integer number3 = ModelParsingHelpers.readOptionalInteger(parcel);
                String text5 = parcel.readString();
                Double value3 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Double value4 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Integer number4 = ModelParsingHelpers.readOptionalInteger(parcel);
                StickerAnchor stickerAnchor = parcel.readInt() == 0 ? null : StickerAnchor.valueOf(parcel.readString());
                String text6 = parcel.readString();
                Double value5 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Double value6 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Double value7 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Double value8 = parcel.readInt() != 0 ? SerializationHelpers.readDoubleValue(parcel) : null;
                // The constructor takes the anchor enum first, then the Doubles, the Integers and
                // the strings, each group in read order.
                return new HorizonStickerTappableObjectImpl(stickerAnchor, value1, value2, value3, value4, value5, value6, value7, value8, number, number1,
                        number2, number3, number4, text, text1, text2, text3, text4, text5, text6);
            }
            case 79: {
                // A string, two optional Booleans (the second read with readBooleanFlag), an
                // optional enum and another string; StringPool supplies the name.
                String text = ClassUtils.readStringValue(parcel);
                Boolean flag = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                Boolean flag1 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
                MediaTapBehavior mediaTapBehavior = parcel.readInt() != 0 ? MediaTapBehavior.valueOf(parcel.readString()) : null;
                String text1 = parcel.readString();
                String typeName = StringPool.get(896);
                HorizonWorldGamingReelsUnitInfoDictImpl impl = new HorizonWorldGamingReelsUnitInfoDictImpl(typeName);
                result = impl;
                impl.A03 = text;
                impl.A01 = flag;
                impl.A02 = flag1;
                impl.A00 = mediaTapBehavior;
                impl.A04 = text1;
                break;
            }
            case 80: {
                // A flag from readFlagInt is passed to readNullableInteger, then an optional enum
                // and an optional Double are read. The Integer goes to A02.
                Integer number = ModelParsingHelpers.readNullableInteger(parcel, ClassUtils.readFlagInt(parcel));
                PositionChangeType positionChangeType = parcel.readInt() == 0 ? null : PositionChangeType.valueOf(parcel.readString());
                Double value = parcel.readInt() != 0 ? SerializationHelpers.readDoubleValue(parcel) : null;
                HpAndTimeThresholdImpl impl = new HpAndTimeThresholdImpl("XDTHpAndTimeThreshold");
                result = impl;
                impl.A02 = number;
                impl.A00 = positionChangeType;
                impl.A01 = value;
                break;
            }
            case 81: {
                String text = ClassUtils.readStringValue(parcel);
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                // The first string is passed along with the parcel to readCheckedString, and its
                // result becomes the fourth string, stored in A03.
                String text3 = SerializationHelpers.readCheckedString(parcel, text);
                String typeName = StringPool.get(897);
                HymoStoryTraySignalMetadataImpl impl = new HymoStoryTraySignalMetadataImpl(typeName);
                result = impl;
                impl.A00 = text;
                impl.A01 = text1;
                impl.A02 = text2;
                impl.A03 = text3;
                break;
            }
            case 82: {
                // Two strings go into A00 and A01.
                String text = ClassUtils.readStringValue(parcel);
                String text1 = parcel.readString();
                HyperlinkNoteResponseInfoImpl impl = new HyperlinkNoteResponseInfoImpl("XDTHyperlinkNoteResponseInfo");
                result = impl;
                impl.A00 = text;
                impl.A01 = text1;
                break;
            }
            case 83: {
                // A plain boolean and a plain int with no flags come first, then three strings.
                // The constructor takes text and text1 before the boolean and the int, with text2
                // last, so the read order and the argument order differ.
                boolean bool = ParcelBooleanReader.readBoolean(parcel);
                int intValue = parcel.readInt();
                String text = parcel.readString();
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                return new IAASingleAdFormatInfoImpl(text, text1, bool, intValue, text2);
            }
            case 84: {
                // A nested extension, an optional list of PostClickKind names, then a second
                // nested extension. A single unknown name in the list makes valueOf throw.
                IGBWPIABPostClickDataExtensionDict postClickExtension = (IGBWPIABPostClickDataExtensionDict) StringResolver2.readObjectFrom(parcel, IABPostClickDataDictImpl.class);
                ArrayList list;
                if (parcel.readInt() == 0) {
                    list = null;
                } else {
                    int count = parcel.readInt();
                    list = ImageUrlFactory.newArrayList(count);
                    for (int i = 0; i != count; i++) {
                        list.add(PostClickKind.valueOf(parcel.readString()));
                    }
                }
                IGIABInfoHubDataExtensionDict infoHubExtension = (IGIABInfoHubDataExtensionDict) StringResolver2.readObjectFrom(parcel, IABPostClickDataDictImpl.class);
                return new IABPostClickDataDictImpl(postClickExtension, infoHubExtension, list);
            }
            case 85: {
                // An optional list behind the value from readFlagInt, stored in A00.
                ArrayList list;
                if (ClassUtils.readFlagInt(parcel) == 0) {
                    list = null;
                } else {
                    int count = parcel.readInt();
                    list = ImageUrlFactory.newArrayList(count);
                    for (int i = 0; i != count; i++) {
                        SerializationHelpers.readParcelableInto(parcel, IGAdCreationOptimizationPayloadDictImpl.class, list);
                    }
                }
                IGAdCreationOptimizationPayloadDictImpl impl = new IGAdCreationOptimizationPayloadDictImpl("XDTIGAdCreationOptimizationPayloadDict");
                result = impl;
                impl.A00 = list;
                break;
            }
            case 86: {
                // Same layout as case 85, but with IGAdCreationOptimizationPayloadV2DictImpl as
                // both the element class and the result type.
                ArrayList list;
                if (ClassUtils.readFlagInt(parcel) == 0) {
                    list = null;
                } else {
                    int count = parcel.readInt();
                    list = ImageUrlFactory.newArrayList(count);
                    for (int i = 0; i != count; i++) {
                        SerializationHelpers.readParcelableInto(parcel, IGAdCreationOptimizationPayloadV2DictImpl.class, list);
                    }
                }
                IGAdCreationOptimizationPayloadV2DictImpl impl = new IGAdCreationOptimizationPayloadV2DictImpl("XDTIGAdCreationOptimizationPayloadV2Dict");
                result = impl;
                impl.A00 = list;
                break;
            }
            case 87: {
                // Two strings go into A00 and A01.
                String text = ClassUtils.readStringValue(parcel);
                String text1 = parcel.readString();
                IGAdCreativeOptimizationConfigByTypeDictImpl impl = new IGAdCreativeOptimizationConfigByTypeDictImpl("XDTIGAdCreativeOptimizationConfigByTypeDict");
                result = impl;
                impl.A00 = text;
                impl.A01 = text1;
                break;
            }
            case 88: {
                // Same two-string layout as case 87, for the V2 type.
                String text = ClassUtils.readStringValue(parcel);
                String text1 = parcel.readString();
                IGAdCreativeOptimizationConfigByTypeV2DictImpl impl = new IGAdCreativeOptimizationConfigByTypeV2DictImpl("XDTIGAdCreativeOptimizationConfigByTypeV2Dict");
                result = impl;
                impl.A00 = text;
                impl.A01 = text1;
                break;
            }
            case 89: {
                // The branch reads sixteen values: three strings, seven Integers, two Doubles,
                // three Booleans and an optional caption enum. flag2 alone reads its value with
                // readBooleanFlag.
                String text = ClassUtils.readStringValue(parcel);
                String text1 = parcel.readString();
                Integer number1 = ModelParsingHelpers.readNullableInteger(parcel, parcel.readInt());
                Integer number2 = ModelParsingHelpers.readOptionalInteger(parcel);
                Integer number3 = ModelParsingHelpers.readOptionalInteger(parcel);
                Double value = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Double value1 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                String text2 = parcel.readString();
                Integer number4 = ModelParsingHelpers.readOptionalInteger(parcel);
                StoryCaptionKind storyCaptionKind = parcel.readInt() == 0 ? null : StoryCaptionKind.valueOf(parcel.readString());
                Integer number5 = ModelParsingHelpers.readOptionalInteger(parcel);
                Boolean flag = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                Boolean flag1 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                Boolean flag2 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
                Integer number6 = ModelParsingHelpers.readOptionalInteger(parcel);
                Integer number7 = parcel.readInt() != 0 ? IntegerParcelReader.readInteger(parcel) : null;
                // The constructor takes the enum, the Booleans, the Doubles and the Integers
                // before the three strings.
                return new IGAdCreativeStory9x16CaptionDataImpl(storyCaptionKind, flag, flag1, flag2, value, value1, number1, number2, number3,
                        number4, number5, number6, number7, text, text1, text2);
            }
            case 90: {
                // An optional attachment type behind readFlagInt comes first. Two optional lists
                // follow, separated by a data-source enum and a nested metadata dict, and a string
                // comes last.
                int flagInt = ClassUtils.readFlagInt(parcel);
                ArrayList list = null;
                AttachmentType attachmentType = flagInt == 0 ? null : AttachmentType.valueOf(parcel.readString());
                ArrayList list1;
                if (parcel.readInt() == 0) {
                    list1 = null;
                } else {
                    int count = parcel.readInt();
                    list1 = ImageUrlFactory.newArrayList(count);
                    for (int i = 0; i != count; i++) {
                        SerializationHelpers.readParcelableInto(parcel, IGAdDestinationInfoAttachmentDictImpl.class, list1);
                    }
                }
                DataSourceType dataSourceType = parcel.readInt() == 0 ? null : DataSourceType.valueOf(parcel.readString());
                IGAdDestinationInfoAttachmentMetadataDict metadataDict = (IGAdDestinationInfoAttachmentMetadataDict) StringResolver2.readObjectFrom(parcel, IGAdDestinationInfoAttachmentDictImpl.class);
                // The second list is declared null at the top and filled only here. It goes to
                // A05, while list1 goes to A04.
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    list = ImageUrlFactory.newArrayList(count);
                    for (int i = 0; i != count; i++) {
                        SerializationHelpers.readParcelableInto(parcel, IGAdDestinationInfoAttachmentDictImpl.class, list);
                    }
                }
                String text = parcel.readString();
                String typeName = StringPool.get(898);
                IGAdDestinationInfoAttachmentDictImpl impl = new IGAdDestinationInfoAttachmentDictImpl(typeName);
                result = impl;
                impl.A00 = attachmentType;
                impl.A04 = list1;
                impl.A01 = dataSourceType;
                impl.A02 = metadataDict;
                impl.A05 = list;
                impl.A03 = text;
                break;
            }
            case 91: {
                // A flag from readFlagInt is handed to readNullableInteger, then an optional
                // destination enum is read. The Integer goes to A01 and the enum to A00.
                Integer number = ModelParsingHelpers.readNullableInteger(parcel, ClassUtils.readFlagInt(parcel));
                AdDestinationKind adDestinationKind = parcel.readInt() != 0 ? AdDestinationKind.valueOf(parcel.readString()) : null;
                String typeName = StringPool.get(899);
                IGAdDestinationInfoAttachmentMetadataDictImpl impl = new IGAdDestinationInfoAttachmentMetadataDictImpl(typeName);
                result = impl;
                impl.A01 = number;
                impl.A00 = adDestinationKind;
                break;
            }
            case 92: {
                // Three optional lists in sequence, each as flag, then count, then elements; the
                // first flag comes from readFlagInt. Example: flags 1, 0, 1 with counts 2 and 1
                // give lists of size 2, null and size 1.
                int flagInt = ClassUtils.readFlagInt(parcel);
                ArrayList list = null;
                ArrayList list1;
                if (flagInt == 0) {
                    list1 = null;
                } else {
                    int count = parcel.readInt();
                    list1 = ImageUrlFactory.newArrayList(count);
                    for (int i = 0; i != count; i++) {
                        SerializationHelpers.readParcelableInto(parcel, IGAdDestinationInfoAttachmentsDictImpl.class, list1);
                    }
                }
                ArrayList list2;
                if (parcel.readInt() == 0) {
                    list2 = null;
                } else {
                    int count = parcel.readInt();
                    list2 = ImageUrlFactory.newArrayList(count);
                    for (int i = 0; i != count; i++) {
                        SerializationHelpers.readParcelableInto(parcel, IGAdDestinationInfoAttachmentsDictImpl.class, list2);
                    }
                }
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    list = ImageUrlFactory.newArrayList(count);
                    for (int i = 0; i != count; i++) {
                        SerializationHelpers.readParcelableInto(parcel, IGAdDestinationInfoAttachmentsDictImpl.class, list);
                    }
                }
                // The constructor receives the three lists in read order.
                return new IGAdDestinationInfoAttachmentsDictImpl(list1, list2, list);
            }
            case 93: {
                // An optional list, then a nested ImageInfo, an optional SourceField and two
                // strings. The list goes to A04.
                int flagInt = ClassUtils.readFlagInt(parcel);
                ArrayList list;
                if (flagInt == 0) {
                    list = null;
                } else {
                    int count = parcel.readInt();
                    list = ImageUrlFactory.newArrayList(count);
                    for (int i = 0; i != count; i++) {
                        SerializationHelpers.readParcelableInto(parcel, IGAdDestinationInfoBlockDictImpl.class, list);
                    }
                }
                ImageInfo imageInfo = (ImageInfo) StringResolver2.readObjectFrom(parcel, IGAdDestinationInfoBlockDictImpl.class);
                SourceField sourceField = parcel.readInt() != 0 ? SourceField.valueOf(parcel.readString()) : null;
                String text = parcel.readString();
                String text1 = parcel.readString();
                String typeName = StringPool.get(900);
                IGAdDestinationInfoBlockDictImpl impl = new IGAdDestinationInfoBlockDictImpl(typeName);
                result = impl;
                impl.A04 = list;
                impl.A01 = imageInfo;
                impl.A00 = sourceField;
                impl.A02 = text;
                impl.A03 = text1;
                break;
            }
            case 94: {
                // An optional SourceField behind readFlagInt, then a string; the name comes from
                // StringPool.
                SourceField sourceField = ClassUtils.readFlagInt(parcel) == 0 ? null : SourceField.valueOf(parcel.readString());
                String text = parcel.readString();
                String typeName = StringPool.get(901);
                IGAdDestinationInfoSourceTextDictImpl impl = new IGAdDestinationInfoSourceTextDictImpl(typeName);
                result = impl;
                impl.A00 = sourceField;
                impl.A01 = text;
                break;
            }
            case 95: {
                ArrayList list;
                // An optional list behind readFlagInt, stored into A00, with the name taken from
                // StringTable.
                if (ClassUtils.readFlagInt(parcel) == 0) {
                    list = null;
                } else {
                    int count = parcel.readInt();
                    list = ImageUrlFactory.newArrayList(count);
                    for (int i = 0; i != count; i++) {
                        SerializationHelpers.readParcelableInto(parcel, IGAdFeedAdaptiveCTADataImpl.class, list);
                    }
                }
                String typeName = StringTable.get(112);
                IGAdFeedAdaptiveCTADataImpl impl = new IGAdFeedAdaptiveCTADataImpl(typeName);
                result = impl;
                impl.A00 = list;
                break;
            }
            case 96: {
                // Two strings; this branch does its own fence write and returns.
                String text = ClassUtils.readStringValue(parcel);
                String text1 = parcel.readString();
                IGAdFeedReconCTAOptimizationDataDictImpl impl = new IGAdFeedReconCTAOptimizationDataDictImpl("XDTIGAdFeedReconCTAOptimizationDataDict");
                model = impl;
                impl.A00 = text;
                impl.A01 = text1;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return model;
            }
            case 97: {
                // Two strings go into A01 and A02 and an optional enum into A00.
                String text = ClassUtils.readStringValue(parcel);
                String text1 = parcel.readString();
                InterestPillKind interestPillKind = parcel.readInt() == 0 ? null : InterestPillKind.valueOf(parcel.readString());
                IGAdInterestPillDataDictImpl impl = new IGAdInterestPillDataDictImpl("XDTIGAdInterestPillDataDict");
                result = impl;
                impl.A01 = text;
                impl.A02 = text1;
                impl.A00 = interestPillKind;
                break;
            }
            case 98: {
                // Two strings, then two optional enums: the source goes to A00 and the kind to
                // A01.
                String text = ClassUtils.readStringValue(parcel);
                String text1 = parcel.readString();
                InterestPillSource interestPillSource = parcel.readInt() == 0 ? null : InterestPillSource.valueOf(parcel.readString());
                InterestPillKind interestPillKind = parcel.readInt() != 0 ? InterestPillKind.valueOf(parcel.readString()) : null;
                IGAdInterestPillDataImpl impl = new IGAdInterestPillDataImpl("XDTIGAdInterestPillData");
                model = impl;
                impl.A02 = text;
                impl.A03 = text1;
                impl.A00 = interestPillSource;
                impl.A01 = interestPillKind;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return model;
            }
            // Any kind other than 0 to 98, negative values included, lands here and decodes four
            // optional Doubles into IGAdMediaSmartCropInfoDictImpl. The first Double's flag comes
            // from readFlagInt and is passed to readDoubleIfFlag.
            default: {
                Double value = ModelParsingHelpers.readDoubleIfFlag(parcel, ClassUtils.readFlagInt(parcel));
                Double value1 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Double value2 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Double value3 = parcel.readInt() != 0 ? SerializationHelpers.readDoubleValue(parcel) : null;
                IGAdMediaSmartCropInfoDictImpl impl = new IGAdMediaSmartCropInfoDictImpl("XDTIGAdMediaSmartCropInfoDict");
                model = impl;
                impl.A00 = value;
                impl.A01 = value1;
                impl.A02 = value2;
                impl.A03 = value3;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return model;
            }
        }
        // store fence so the filled-in fields are visible before the object is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Only branches that break reach this return, and each of them has assigned result before
        // breaking.
        return result;
    }

    /**
     * Called with a requested length. Each kind returns an array of the same type that
     * createFromParcel builds for that kind, so a kind added to one switch needs its counterpart
     * in the other. A negative length makes the array creation throw NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new CommonCurrencyEngagementEventToUnitsImpl[i];
            case 1:
                return new CommonCurrencyForcedInsertionsImpl[i];
            case 2:
                return new CommonCurrencyInsertionRuleImpl[i];
            case 3:
                return new CommunityPickerNuxFlagsImpl[i];
            case 4:
                return new ComposerAttachmentEntrypointInfoImpl[i];
            case 5:
                return new ConsiderationMidCardRulesDictImpl[i];
            case 6:
                return new ContentSearchResultMatchDataImpl[i];
            case 7:
                return new ContextualAdResponseExtrasImpl[i];
            case 8:
                return new ContextualAdResponseOrganicInfoImpl[i];
            case 9:
                return new ContextualHighlightInfo[i];
            case 10:
                return new CreationToolInfoDict[i];
            case 11:
                return new CreativeConfigDict[i];
            case 12:
                return new CreatorDigestSignalInfoImpl[i];
            case 13:
                return new CurrencyAmountDictImpl[i];
            case 14:
                return new CurrencyAmountImpl[i];
            case 15:
                return new CustomListInfoImpl[i];
            case 16:
                return new DSPMetadataImpl[i];
            case 17:
                return new DSPTrackMetadataImpl[i];
            case 18:
                return new DeliveryWindowDictImpl[i];
            case 19:
                return new DestinationMetadata[i];
            case 20:
                return new DirectAudioFallbackUrlImpl[i];
            case 21:
                return new DirectMediaFallbackUrl[i];
            case 22:
                return new DisclaimerTextTokenImpl[i];
            case 23:
                return new DiscoverPeopleCALContentImpl[i];
            case 24:
                return new DynamicItemMetadataForIGDictImpl[i];
            case 25:
                return new EffectPreviewDict[i];
            case 26:
                return new EffectThumbnailImageDict[i];
            case 27:
                return new ElectionAddYoursInfoDict[i];
            case 28:
                return new EmptySerpKeywordRecommendationsImpl[i];
            case 29:
                return new EntityImpl[i];
            case 30:
                return new ExpiringStoryTraySignalMetadataImpl[i];
            case 31:
                return new ExplicitPreferenceInfoImpl[i];
            case 32:
                return new ExplorePreviewConfigImpl[i];
            case 33:
                return new ExtendedImageUrlClientDictImpl[i];
            case 34:
                return new FBProductItemDetailsDictImpl[i];
            case 35:
                return new FXCalAgeInfoImpl[i];
            case 36:
                return new FanClubFanConsiderationPageFeatureEligibilityResponseImpl[i];
            case 37:
                return new FanClubInfoDictImpl[i];
            case 38:
                return new FeedDemotionControlDict[i];
            case 39:
                return new FileCandidateImpl[i];
            case 40:
                return new FlattenedMusicInfo[i];
            case 41:
                return new FlexibleGridLayoutImpl[i];
            case 42:
                return new FlexibleGridPageImpl[i];
            case 43:
                return new FlexibleGridSlotImpl[i];
            case 44:
                return new FocalPointImpl[i];
            case 45:
                return new FollowUpOption[i];
            case 46:
                return new FollowUpOptionsSet[i];
            case 47:
                return new FormattedStringImpl[i];
            case 48:
                return new FundRaiser[i];
            case 49:
                return new FundRaiserConsumptionSheetConfig[i];
            case 50:
                return new FundRaiserDonationAmountConfigImpl[i];
            case 51:
                return new GIFNoteResponseInfoImpl[i];
            case 52:
                return new GIXUClientData[i];
            case 53:
                return new GameNoteResponseInfoImpl[i];
            case 54:
                return new GenAIToolInfoDict[i];
            case 55:
                return new GenericFBAttachmentCodeBlockImpl[i];
            case 56:
                return new GenericFBAttachmentCodeImpl[i];
            case 57:
                return new GenericFBAttachmentTableRowImpl[i];
            case 58:
                return new GenericNetegoStoriesInStoryImpl[i];
            case 59:
                return new GenericSuggestionCard[i];
            case 60:
                return new GetContactPointPrefillResponseImpl[i];
            case 61:
                return new GetSignupConfigResponseImpl[i];
            case 62:
                return new GizmoSourceImpl[i];
            case 63:
                return new GlimmerInfoImpl[i];
            case 64:
                return new GraphGuardianContentImpl[i];
            case 65:
                return new GreetingAttachmentImpl[i];
            case 66:
                return new GreetingTextExperimentDetailsImpl[i];
            case 67:
                return new GreetingTextVariantImpl[i];
            case 68:
                return new GroupLinkJoinThreadResponseImpl[i];
            case 69:
                return new GrowthFrictionInterventionButtonImpl[i];
            case 70:
                return new HallpassDetailsDictImpl[i];
            case 71:
                return new HatchImmersiveInFeedSocialContextFacepileUserImpl[i];
            case 72:
                return new HatchImmersiveInFeedUnitClientDictImpl[i];
            case 73:
                return new HatchImmersiveInFeedUnitItemImpl[i];
            case 74:
                return new HighConfidenceModuleThumbnailImpl[i];
            case 75:
                return new HighProfileSearchItemImpl[i];
            case 76:
                return new HighProfileSearchResponseImpl[i];
            case 77:
                return new HorizonAttribution[i];
            case 78:
                return new HorizonStickerTappableObjectImpl[i];
            case 79:
                return new HorizonWorldGamingReelsUnitInfoDictImpl[i];
            case 80:
                return new HpAndTimeThresholdImpl[i];
            case 81:
                return new HymoStoryTraySignalMetadataImpl[i];
            case 82:
                return new HyperlinkNoteResponseInfoImpl[i];
            case 83:
                return new IAASingleAdFormatInfoImpl[i];
            case 84:
                return new IABPostClickDataDictImpl[i];
            case 85:
                return new IGAdCreationOptimizationPayloadDictImpl[i];
            case 86:
                return new IGAdCreationOptimizationPayloadV2DictImpl[i];
            case 87:
                return new IGAdCreativeOptimizationConfigByTypeDictImpl[i];
            case 88:
                return new IGAdCreativeOptimizationConfigByTypeV2DictImpl[i];
            case 89:
                return new IGAdCreativeStory9x16CaptionDataImpl[i];
            case 90:
                return new IGAdDestinationInfoAttachmentDictImpl[i];
            case 91:
                return new IGAdDestinationInfoAttachmentMetadataDictImpl[i];
            case 92:
                return new IGAdDestinationInfoAttachmentsDictImpl[i];
            case 93:
                return new IGAdDestinationInfoBlockDictImpl[i];
            case 94:
                return new IGAdDestinationInfoSourceTextDictImpl[i];
            case 95:
                return new IGAdFeedAdaptiveCTADataImpl[i];
            case 96:
                return new IGAdFeedReconCTAOptimizationDataDictImpl[i];
            case 97:
                return new IGAdInterestPillDataDictImpl[i];
            case 98:
                return new IGAdInterestPillDataImpl[i];
            // Any kind outside 0 to 98 gets the default type's array, matching the default branch
            // of createFromParcel.
            default:
                return new IGAdMediaSmartCropInfoDictImpl[i];
        }
    }
}
