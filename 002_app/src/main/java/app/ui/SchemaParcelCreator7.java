/*
 * Rebuilds app model objects from an Android Parcel through one Parcelable.Creator whose integer
 * type, fixed at construction, picks which model class to build. createFromParcel switches on that
 * type and reads each field straight off the parcel in one fixed order. It turns presence flags
 * into nulls, rebuilds nested lists, maps and objects, and then fills a new model through its
 * constructor or its public fields. newArray switches on the same type to return an array of the
 * matching class. Both methods must therefore agree on the index-to-class mapping, and each
 * branch's read order must match the order in which that class wrote itself.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.api.schemas.BaselColorFilterInfo;
import com.dalnera.api.schemas.BaselColorFilterInfoImpl;
import com.dalnera.api.schemas.BaselCutoutInfo;
import com.dalnera.api.schemas.BaselCutoutInfoImpl;
import com.dalnera.api.schemas.BaselElementMediaConsumptionInfo;
import com.dalnera.api.schemas.BaselElementMediaConsumptionInfoImpl;
import com.dalnera.api.schemas.BaselElementMediaInfo;
import com.dalnera.api.schemas.BaselElementMediaInfoImpl;
import com.dalnera.api.schemas.BaselElementMediaUploadInfo;
import com.dalnera.api.schemas.BaselElementMediaUploadInfoImpl;
import com.dalnera.api.schemas.BaselElementReuseInfo;
import com.dalnera.api.schemas.BaselElementReuseInfoImpl;
import com.dalnera.api.schemas.BaselKeyframeInfo;
import com.dalnera.api.schemas.BaselKeyframeInfoImpl;
import com.dalnera.api.schemas.BaselMaskInfo;
import com.dalnera.api.schemas.BaselMaskInfoImpl;
import com.dalnera.api.schemas.BaselMaskKeyframeImpl;
import com.dalnera.api.schemas.BaselOpacityKeyframeImpl;
import com.dalnera.api.schemas.BaselOverlayElementImpl;
import com.dalnera.api.schemas.BaselRestyleInfo;
import com.dalnera.api.schemas.BaselRestyleInfoImpl;
import com.dalnera.api.schemas.BaselReusableElementsImpl;
import com.dalnera.api.schemas.BaselReusableTextStyleImpl;
import com.dalnera.api.schemas.BaselSnippetInfo;
import com.dalnera.api.schemas.BaselSnippetInfoImpl;
import com.dalnera.api.schemas.BaselSpeedInfo;
import com.dalnera.api.schemas.BaselSpeedInfoImpl;
import com.dalnera.api.schemas.BaselStickerElementImpl;
import com.dalnera.api.schemas.BaselStickerInfo;
import com.dalnera.api.schemas.BaselStickerInfoImpl;
import com.dalnera.api.schemas.BaselStickyNote;
import com.dalnera.api.schemas.BaselStickyNoteDraftVideo;
import com.dalnera.api.schemas.BaselStickyNoteIntf;
import com.dalnera.api.schemas.BaselStickyNotePart;
import com.dalnera.api.schemas.BaselStickyNoteStoryboard;
import com.dalnera.api.schemas.BaselStickyNoteStoryboardIntf;
import com.dalnera.api.schemas.BaselStickyNoteStoryboardItem;
import com.dalnera.api.schemas.BaselStickyNoteTextPart;
import com.dalnera.api.schemas.BaselStickyNoteTextPartIntf;
import com.dalnera.api.schemas.BaselTemplateAttributionInfo;
import com.dalnera.api.schemas.BaselTemplateAttributionInfoImpl;
import com.dalnera.api.schemas.BaselTemplateInfoForIgAppImpl;
import com.dalnera.api.schemas.BaselTemplatePivotPageImpl;
import com.dalnera.api.schemas.BaselTextElementImpl;
import com.dalnera.api.schemas.BaselTextInfo;
import com.dalnera.api.schemas.BaselTextInfoIntf;
import com.dalnera.api.schemas.BaselTextStyleInfo;
import com.dalnera.api.schemas.BaselTextStyleInfoImpl;
import com.dalnera.api.schemas.BaselTimelineTrackInfo;
import com.dalnera.api.schemas.BaselTimelineTrackInfoImpl;
import com.dalnera.api.schemas.BaselTransformInfo;
import com.dalnera.api.schemas.BaselTransformInfoImpl;
import com.dalnera.api.schemas.BaselTransformKeyframeImpl;
import com.dalnera.api.schemas.BaselTransformKeyframeValue;
import com.dalnera.api.schemas.BaselTransformKeyframeValueImpl;
import com.dalnera.api.schemas.BaselTransitionElementImpl;
import com.dalnera.api.schemas.BaselVideoCompositionMetadata;
import com.dalnera.api.schemas.BaselVideoCompositionMetadataImpl;
import com.dalnera.api.schemas.BaselVideoCompositionModelImpl;
import com.dalnera.api.schemas.BaselVideoEffectInfo;
import com.dalnera.api.schemas.BaselVideoEffectInfoImpl;
import com.dalnera.api.schemas.BaselVideoEffectParameterImpl;
import com.dalnera.api.schemas.BaselVideoElementImpl;
import com.dalnera.api.schemas.BaselVisualAdjustmentInfo;
import com.dalnera.api.schemas.BaselVisualAdjustmentInfoImpl;
import com.dalnera.api.schemas.BidInfoDictImpl;
import com.dalnera.api.schemas.BlendRefreshData;
import com.dalnera.api.schemas.BrandLiftSurveyImpl;
import com.dalnera.api.schemas.BrandLiftSurveyLearnMore;
import com.dalnera.api.schemas.BrandLiftSurveyLearnMoreCallToAction;
import com.dalnera.api.schemas.BrandLiftSurveyLearnMoreCallToActionImpl;
import com.dalnera.api.schemas.BrandLiftSurveyLearnMoreImpl;
import com.dalnera.api.schemas.BrandLiftSurveyQuestionImpl;
import com.dalnera.api.schemas.BrandLiftSurveyResponseOptionImpl;
import com.dalnera.api.schemas.BrandedContentGatingCountryMinimumAgeImpl;
import com.dalnera.api.schemas.BrandedContentGatingInfo;
import com.dalnera.api.schemas.BrandedContentProjectMetadata;
import com.dalnera.api.schemas.Broadcast;
import com.dalnera.api.schemas.BusinessObjectiveImpl;
import com.dalnera.api.schemas.BusinessProfileDictImpl;
import com.dalnera.api.schemas.ButtonSpec;
import com.dalnera.api.schemas.COPRenderingOutput;
import com.dalnera.api.schemas.CTMessagingMessengerAttributionInfo;
import com.dalnera.api.schemas.CTMessagingReelsConsiderationMidCardInfoDictImpl;
import com.dalnera.api.schemas.CachedExternalLoginUserImpl;
import com.dalnera.api.schemas.CallAdsConfigurationDictImpl;
import com.dalnera.api.schemas.CallAdsInfoDictImpl;
import com.dalnera.api.schemas.CaptionStickerTappableData;
import com.dalnera.api.schemas.CaptionStickerTappableDataImpl;
import com.dalnera.api.schemas.CaptionStickerTappableObjectImpl;
import com.dalnera.api.schemas.CarreraTopicMetadataImpl;
import com.dalnera.api.schemas.CheckPhoneNumberResponseImpl;
import com.dalnera.api.schemas.CheckTrustedNotificationStatusResponseImpl;
import com.dalnera.api.schemas.ClickToMessageOneDayViewThroughDataImpl;
import com.dalnera.api.schemas.ClickToMessageOneDayViewThroughRecordImpl;
import com.dalnera.api.schemas.ClientInvalidationInstruction;
import com.dalnera.api.schemas.ClientInvalidationInstructionConditionDictImpl;
import com.dalnera.api.schemas.ClientInvalidationInstructionDict;
import com.dalnera.api.schemas.ClientInvalidationInstructionDictIntf;
import com.dalnera.api.schemas.ClientInvalidationRules;
import com.dalnera.api.schemas.ClipsBreakingCreatorInfoImpl;
import com.dalnera.api.schemas.ClipsCreatorInsightsTipModelImpl;
import com.dalnera.api.schemas.ClipsItemDict;
import com.dalnera.api.schemas.ClipsMashupFollowButtonInfoImpl;
import com.dalnera.api.schemas.ClipsNetego;
import com.dalnera.api.schemas.ClipsShoppingCTABar;
import com.dalnera.api.schemas.ClipsSmartTemplateInfo;
import com.dalnera.api.schemas.ClipsSmartTemplateInfoIntf;
import com.dalnera.api.schemas.ClipsStickerInfoImpl;
import com.dalnera.api.schemas.ClipsTemplateAttributionInfo;
import com.dalnera.api.schemas.ClipsTemplateAttributionInfoIntf;
import com.dalnera.api.schemas.ClipsTemplateEffectsInfo;
import com.dalnera.api.schemas.ClipsTemplateEffectsInfoIntf;
import com.dalnera.api.schemas.ClipsTemplateInfoImpl;
import com.dalnera.api.schemas.ClipsTemplateSegmentEffectInfo;
import com.dalnera.api.schemas.ClipsTemplateSegmentInfoImpl;
import com.dalnera.api.schemas.ClipsTemplateTimedStickersInfo;
import com.dalnera.api.schemas.ClipsTemplateTimedStickersInfoImpl;
import com.dalnera.api.schemas.ClipsTemplateTimedTextsInfo;
import com.dalnera.api.schemas.ClipsTemplateTimedTextsInfoIntf;
import com.dalnera.api.schemas.ClipsTemplateTransitionEffectInfoImpl;
import com.dalnera.api.schemas.ClipsTemplatesReusableMediaAssetInfo;
import com.dalnera.api.schemas.ClipsTemplatesReusableMediaAssetInfoIntf;
import com.dalnera.api.schemas.ClipsTextColor;
import com.dalnera.api.schemas.ClipsTextInfo;
import com.dalnera.api.schemas.ClipsTrialDictImpl;
import com.dalnera.api.schemas.CollabFollowButtonInfoImpl;
import com.dalnera.api.schemas.ColorAtTextRangeDict;
import com.dalnera.api.schemas.CommentStickerData;
import com.dalnera.api.schemas.CommentStoryTraySignalMetadataImpl;
import com.dalnera.api.schemas.CommerceReviewStatisticsDict;
import com.dalnera.api.schemas.CommonCurrencyAggregationRulesImpl;
import com.dalnera.api.schemas.CommonCurrencyConsumptionCostImpl;
import com.dalnera.api.schemas.CommonCurrencyEligibilityConstraintsImpl;
import com.dalnera.api.schemas.ConsiderationMidCardRulesDict;
import com.dalnera.api.schemas.FeedDemotionControlDictIntf;
import com.dalnera.api.schemas.FundRaiserIntf;
import com.dalnera.api.schemas.IGLiveBroadcastExperimentsIntf;
import com.dalnera.api.schemas.IconSpecIntf;
import com.dalnera.api.schemas.IgLiveDimensions;
import com.dalnera.api.schemas.LiveUserPayViewerConfigIntf;
import com.dalnera.api.schemas.MediaOverlayPayloadSchemaIntf;
import com.dalnera.api.schemas.MinPositionGapConstraint;
import com.dalnera.api.schemas.PagingInfo;
import com.dalnera.api.schemas.PushupClientGapRulesClientDict;
import com.dalnera.api.schemas.RIXUAdditionalCoverCTAIntf;
import com.dalnera.api.schemas.RIXUChainingBehaviorDefinitionIntf;
import com.dalnera.api.schemas.RIXUCoverDefinitionIntf;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;
import com.dalnera.api.schemas.TextColorSpec;
import com.dalnera.api.schemas.WearablesAttributionInfo;
import com.dalnera.api.schemas.XCXPDownstreamUseXPostMetadata;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.mediasize.ImageInfo;

import java.util.AbstractMap;
import java.util.ArrayList;

/**
 * One creator class serves many model types: an instance is bound to a single index and behaves as
 * the creator for that index's class. Indexes 0 to 98 have explicit branches in both methods, and
 * any other value falls through to the default branch.
 */
public final class SchemaParcelCreator7 implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray. The field is final and set only in
     * the constructor, so both methods of one instance keep working on the same model class for
     * the instance's whole life.
     */
    public final int type;

    /**
     * Stores the index unchanged. No range check is done here, so an index outside 0 to 98 is
     * accepted and later resolves to the default branch in both methods.
     */
    public SchemaParcelCreator7(int type) {
        this.type = type;
    }

    /**
     * Static factory that does nothing beyond the constructor. Each call returns a new instance,
     * so two creators for the same index are distinct objects with identical behaviour.
     */
    public static SchemaParcelCreator7 forType(int type) {
        return new SchemaParcelCreator7(type);
    }

    /**
     * Reads one object of the bound type from the parcel's current position. Parcel reads are
     * sequential, so every branch must read the same values, of the same kinds, in the same order
     * the writer used. One missing or extra read shifts every later value and corrupts the rest of
     * the object and anything read after it.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case builds exactly one model and returns it. No branch falls through into the next
        // one, so a branch reads only its own fields.
        switch (type) {
            // Reads a nullable Double and then a String, in that order. Both values are stored on
            // fields after construction rather than passed to the constructor.
            case 0: {
                Preconditions.requireNonNull(parcel);
                Double double0 = ModelParsingHelpers.readNullableDouble(parcel);
                String string0 = parcel.readString();
                // The type name passed to this constructor comes from a StringTable lookup rather
                // than a literal, as in several other branches. The index used must stay paired
                // with this class.
                String typeName0 = StringTable.getString(873);
                BaselColorFilterInfoImpl baselColorFilterInfoImpl = new BaselColorFilterInfoImpl(typeName0);
                // The reads above have already consumed this object's data, so assigning fields
                // here does not touch the parcel. Reordering these assignments is harmless, but
                // reordering the reads is not.
                baselColorFilterInfoImpl.A00 = double0;
                baselColorFilterInfoImpl.A01 = string0;
                return baselColorFilterInfoImpl;
            }
            // The whole payload is one nested object, read through StringResolver2 and passed
            // straight to the constructor.
            case 1: {
                Preconditions.requireNonNull(parcel);
                // The class passed to readObject is the owning model's class, not the type of the
                // value read. The cast to BaselElementMediaInfo supplies the field type. The same
                // pattern repeats in every branch that reads nested objects.
                BaselElementMediaInfo baselElementMediaInfo = (BaselElementMediaInfo) StringResolver2.readObject(parcel, BaselCutoutInfoImpl.class);
                return new BaselCutoutInfoImpl(baselElementMediaInfo);
            }
            // Reads a String through ClassUtils, a nullable Integer, and a second String off the
            // Parcel directly. The three values are handed to the constructor in read order.
            case 2: {
                String string1 = ClassUtils.readString(parcel);
                Integer integer0 = ModelParsingHelpers.readNullableInteger(parcel);
                String string2 = parcel.readString();
                // The constructor's argument order happens to match the read order here. That is
                // not true in several later branches, so check each branch separately before
                // touching its reads.
                return new BaselElementMediaConsumptionInfoImpl(string1, integer0, string2);
            }
            // Reads two nested objects, each cast to its own interface type. The consumption part
            // comes first in the parcel and must stay first.
            case 3: {
                Preconditions.requireNonNull(parcel);
                BaselElementMediaConsumptionInfo baselElementMediaConsumptionInfo = (BaselElementMediaConsumptionInfo) StringResolver2.readObject(parcel, BaselElementMediaInfoImpl.class);
                // The second readObject also passes BaselElementMediaInfoImpl as the class
                // argument even though it yields the upload part. The owning class, not the
                // value's type, is what each nested read receives.
                BaselElementMediaUploadInfo baselElementMediaUploadInfo = (BaselElementMediaUploadInfo) StringResolver2.readObject(parcel, BaselElementMediaInfoImpl.class);
                return new BaselElementMediaInfoImpl(baselElementMediaConsumptionInfo, baselElementMediaUploadInfo);
            }
            // Two Strings read in sequence and passed straight to the constructor. The first read
            // goes through ClassUtils and the second calls the Parcel directly.
            case 4: {
                String string3 = ClassUtils.readString(parcel);
                String string4 = parcel.readString();
                return new BaselElementMediaUploadInfoImpl(string3, string4);
            }
            // A nullable Boolean followed by a String. Both are stored on fields of an instance
            // created with a literal type name.
            case 5: {
                // A presence flag comes first: 0 gives null and reads nothing more; any other
                // value is followed by the boolean itself. For example, the ints 1 then a true
                // boolean produce Boolean.TRUE, while a lone 0 produces null and the String is
                // read next.
                Boolean boolean0 = ClassUtils.readIntValue(parcel) == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                String string5 = parcel.readString();
                // Unlike the branches that use StringTable, this one passes its type name as a
                // literal. That string is a constructor argument only and is not read from the
                // parcel.
                BaselElementReuseInfoImpl baselElementReuseInfoImpl = new BaselElementReuseInfoImpl("XDTBaselElementReuseInfo");
                baselElementReuseInfoImpl.A00 = boolean0;
                baselElementReuseInfoImpl.A01 = string5;
                return baselElementReuseInfoImpl;
            }
            // Three keyframe lists. None of them has a presence flag, so each is rebuilt from its
            // count alone and is never left null by this branch.
            case 6: {
                // The first count is read through ClassUtils and the next two through the Parcel.
                // Each count is followed directly by that many elements. For example, the sequence
                // 2, a, b, 0, 1, c gives two items in the first list, none in the second and one
                // in the third.
                int int0 = ClassUtils.readIntValue(parcel);
                ArrayList arrayList0 = CollectionHelpers.newArrayList(int0);
                for (int i = 0; i != int0; i++) {
                    // readParcelableInto appends one element per call, so after the loop the list
                    // holds exactly int0 elements when int0 is zero or positive. The list passed
                    // must be the one being filled, or elements land in the wrong field.
                    SerializationHelpers.readParcelableInto(parcel, BaselKeyframeInfoImpl.class, arrayList0);
                }
                int int1 = parcel.readInt();
                ArrayList arrayList1 = CollectionHelpers.newArrayList(int1);
                for (int i = 0; i != int1; i++) {
                    SerializationHelpers.readParcelableInto(parcel, BaselKeyframeInfoImpl.class, arrayList1);
                }
                int int2 = parcel.readInt();
                ArrayList arrayList2 = CollectionHelpers.newArrayList(int2);
                for (int i = 0; i != int2; i++) {
                    SerializationHelpers.readParcelableInto(parcel, BaselKeyframeInfoImpl.class, arrayList2);
                }
                BaselKeyframeInfoImpl baselKeyframeInfoImpl = new BaselKeyframeInfoImpl("XDTBaselKeyframeInfo");
                baselKeyframeInfoImpl.A00 = arrayList0;
                baselKeyframeInfoImpl.A01 = arrayList1;
                baselKeyframeInfoImpl.A02 = arrayList2;
                return baselKeyframeInfoImpl;
            }
            // A mask description made of one Integer, nine nullable Doubles in various encodings,
            // a nullable Boolean and a nullable MaskShape, read in one fixed order.
            case 7: {
                // The presence int is read as an argument to readIntegerIfFlag. It is therefore
                // consumed from the parcel before the helper reads anything further.
                Integer integer1 = ModelParsingHelpers.readIntegerIfFlag(parcel, ClassUtils.readIntValue(parcel));
                Double double1 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Double double2 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Double double3 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Double double4 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Double double5 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Boolean boolean1 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                Double double6 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                // The enum is stored by constant name behind a presence flag. Flag 0 gives null;
                // otherwise Enum.valueOf needs the exact constant name and throws
                // IllegalArgumentException for any other string.
                MaskShape maskShape = parcel.readInt() == 0 ? null : MaskShape.valueOf(parcel.readString());
                Double double7 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                // The last Double uses an inline flag-then-read form rather than
                // readNullableDoubleAlt. The writer must have used the matching layout for this
                // last field.
                Double double9 = parcel.readInt() == 0 ? null : SerializationHelpers.readDoubleValue(parcel);
                // Field letters are assigned in an order that differs from the read order; for
                // example, A0A takes the first value read and A00 takes the enum. Use the variable
                // names to match each read to its field.
                BaselMaskInfoImpl baselMaskInfoImpl = new BaselMaskInfoImpl("XDTBaselMaskInfo");
                baselMaskInfoImpl.A0A = integer1;
                baselMaskInfoImpl.A02 = double1;
                baselMaskInfoImpl.A03 = double2;
                baselMaskInfoImpl.A04 = double3;
                baselMaskInfoImpl.A05 = double4;
                baselMaskInfoImpl.A06 = double5;
                baselMaskInfoImpl.A01 = boolean1;
                baselMaskInfoImpl.A07 = double6;
                baselMaskInfoImpl.A00 = maskShape;
                baselMaskInfoImpl.A08 = double7;
                baselMaskInfoImpl.A09 = double9;
                return baselMaskInfoImpl;
            }
            // Keyframe shape shared by the mask, opacity and transform branches: an optional
            // StringTransformer2 by name, an optional Double, then one nested value.
            case 8: {
                // StringTransformer2 is rebuilt with valueOf behind a presence flag. A zero flag
                // means no name string follows in the parcel.
                StringTransformer2 stringTranformer0 = ClassUtils.readIntValue(parcel) == 0 ? null : StringTransformer2.valueOf(parcel.readString());
                Double double10 = parcel.readInt() == 0 ? null : SerializationHelpers.readDoubleValue(parcel);
                // The nested mask is read last, after the two flagged scalars. It is stored in
                // A01, although A02 receives the Double read before it.
                BaselMaskInfo baselMaskInfo = (BaselMaskInfo) StringResolver2.readObject(parcel, BaselMaskKeyframeImpl.class);
                BaselMaskKeyframeImpl baselMaskKeyframeImpl = new BaselMaskKeyframeImpl("XDTBaselMaskKeyframe");
                baselMaskKeyframeImpl.A00 = stringTranformer0;
                baselMaskKeyframeImpl.A02 = double10;
                baselMaskKeyframeImpl.A01 = baselMaskInfo;
                return baselMaskKeyframeImpl;
            }
            // Same leading StringTransformer2 and trailing flagged Double as the mask keyframe,
            // but a second nullable Double sits between them in place of a nested object.
            case 9: {
                StringTransformer2 stringTranformer1 = ClassUtils.readIntValue(parcel) == 0 ? null : StringTransformer2.valueOf(parcel.readString());
                Double double11 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                // Reads a presence int first and then the value only when that int is non-zero. A
                // zero here leaves double12 null and ends this object's data.
                Double double12 = parcel.readInt() == 0 ? null : SerializationHelpers.readDoubleValue(parcel);
                BaselOpacityKeyframeImpl baselOpacityKeyframeImpl = new BaselOpacityKeyframeImpl("XDTBaselOpacityKeyframe");
                baselOpacityKeyframeImpl.A00 = stringTranformer1;
                baselOpacityKeyframeImpl.A01 = double11;
                baselOpacityKeyframeImpl.A02 = double12;
                return baselOpacityKeyframeImpl;
            }
            // An overlay element made of an optional kind, one String and eight nested info
            // objects. The String sits between the cutout and keyframe reads.
            case 10: {
                OverlayKind overlayKind = ClassUtils.readIntValue(parcel) == 0 ? null : OverlayKind.valueOf(parcel.readString());
                BaselCutoutInfo baselCutoutInfo = (BaselCutoutInfo) StringResolver2.readObject(parcel, BaselOverlayElementImpl.class);
                // This String is read third, after two non-String values, but is passed as the
                // constructor's last argument. Moving this read breaks alignment for every nested
                // object after it.
                String string6 = parcel.readString();
                BaselKeyframeInfo baselKeyframeInfo = (BaselKeyframeInfo) StringResolver2.readObject(parcel, BaselOverlayElementImpl.class);
                BaselElementMediaInfo baselElementMediaInfo = (BaselElementMediaInfo) StringResolver2.readObject(parcel, BaselOverlayElementImpl.class);
                BaselElementReuseInfo baselElementReuseInfo = (BaselElementReuseInfo) StringResolver2.readObject(parcel, BaselOverlayElementImpl.class);
                BaselSpeedInfo baselSpeedInfo = (BaselSpeedInfo) StringResolver2.readObject(parcel, BaselOverlayElementImpl.class);
                BaselTimelineTrackInfo baselTimelineTrackInfo = (BaselTimelineTrackInfo) StringResolver2.readObject(parcel, BaselOverlayElementImpl.class);
                BaselTransformInfo baselTransformInfo = (BaselTransformInfo) StringResolver2.readObject(parcel, BaselOverlayElementImpl.class);
                BaselVideoEffectInfo baselVideoEffectInfo = (BaselVideoEffectInfo) StringResolver2.readObject(parcel, BaselOverlayElementImpl.class);
                BaselVisualAdjustmentInfo baselVisualAdjustmentInfo = (BaselVisualAdjustmentInfo) StringResolver2.readObject(parcel, BaselOverlayElementImpl.class);
                // The constructor order differs from the read order: the keyframe info was read
                // before the media info yet is passed after the reuse info. Match arguments by
                // variable, not by position in the parcel.
                return new BaselOverlayElementImpl(overlayKind, baselCutoutInfo, baselElementMediaInfo, baselElementReuseInfo, baselKeyframeInfo, baselSpeedInfo, baselTimelineTrackInfo, baselTransformInfo, baselVideoEffectInfo, baselVisualAdjustmentInfo, string6);
            }
            // A single String, read through ClassUtils and stored on the one field of the restyle
            // model.
            case 11: {
                String string7 = ClassUtils.readString(parcel);
                BaselRestyleInfoImpl baselRestyleInfoImpl = new BaselRestyleInfoImpl("XDTBaselRestyleInfo");
                baselRestyleInfoImpl.A00 = string7;
                return baselRestyleInfoImpl;
            }
            // An optional list. A zero flag yields null and no count is read; a non-zero flag is
            // followed by a count and that many elements.
            case 12: {
                ArrayList arrayList3;
                // Null and empty are different results here. The ints 0 give a null list, while 1
                // followed by 0 give an empty list. Code that consumes A00 must accept both.
                if (ClassUtils.readIntValue(parcel) == 0) {
                    arrayList3 = null;
                } else {
                    int int3 = parcel.readInt();
                    arrayList3 = CollectionHelpers.newArrayList(int3);
                    for (int i = 0; i != int3; i++) {
                        SerializationHelpers.readParcelableInto(parcel, BaselReusableElementsImpl.class, arrayList3);
                    }
                }
                BaselReusableElementsImpl baselReusableElementsImpl = new BaselReusableElementsImpl("XDTBaselReusableElements");
                baselReusableElementsImpl.A00 = arrayList3;
                return baselReusableElementsImpl;
            }
            // A reusable text style: a String, a primitive boolean, two nested objects, then a
            // second String.
            case 13: {
                String string8 = ClassUtils.readString(parcel);
                // This boolean has no presence flag, so it is always read and can never be null.
                // That is unlike the flagged Booleans elsewhere in this method.
                boolean boolean2 = ParcelBooleanReader.readBool(parcel);
                BaselStickyNoteIntf baselStickyNote = (BaselStickyNoteIntf) StringResolver2.readObject(parcel, BaselReusableTextStyleImpl.class);
                BaselTextStyleInfo baselTextStyleInfo = (BaselTextStyleInfo) StringResolver2.readObject(parcel, BaselReusableTextStyleImpl.class);
                String string9 = parcel.readString();
                // The nested objects lead the constructor's arguments and the boolean comes last,
                // while in the parcel the two Strings surround the nested reads.
                return new BaselReusableTextStyleImpl(baselStickyNote, baselTextStyleInfo, string8, string9, boolean2);
            }
            // Two Strings in read order, stored on A00 and A01 of a snippet model created with a
            // literal type name.
            case 14: {
                String string10 = ClassUtils.readString(parcel);
                String string11 = parcel.readString();
                BaselSnippetInfoImpl baselSnippetInfoImpl = new BaselSnippetInfoImpl("XDTBaselSnippetInfo");
                baselSnippetInfoImpl.A00 = string10;
                baselSnippetInfoImpl.A01 = string11;
                return baselSnippetInfoImpl;
            }
            // One nullable Double is the whole payload. requireNonNull checks the parcel argument
            // before it is read.
            case 15: {
                Preconditions.requireNonNull(parcel);
                Double double13 = ModelParsingHelpers.readNullableDouble(parcel);
                BaselSpeedInfoImpl baselSpeedInfoImpl = new BaselSpeedInfoImpl("XDTBaselSpeedInfo");
                baselSpeedInfoImpl.A00 = double13;
                return baselSpeedInfoImpl;
            }
            // A sticker element: a nullable Double and three nested objects, with the scalar read
            // first and assigned to A03.
            case 16: {
                Preconditions.requireNonNull(parcel);
                Double double14 = ModelParsingHelpers.readNullableDouble(parcel);
                BaselStickerInfo baselStickerInfo = (BaselStickerInfo) StringResolver2.readObject(parcel, BaselStickerElementImpl.class);
                BaselTimelineTrackInfo baselTimelineTrackInfo1 = (BaselTimelineTrackInfo) StringResolver2.readObject(parcel, BaselStickerElementImpl.class);
                BaselTransformInfo baselTransformInfo1 = (BaselTransformInfo) StringResolver2.readObject(parcel, BaselStickerElementImpl.class);
                BaselStickerElementImpl baselStickerElementImpl = new BaselStickerElementImpl("XDTBaselStickerElement");
                baselStickerElementImpl.A03 = double14;
                baselStickerElementImpl.A00 = baselStickerInfo;
                baselStickerElementImpl.A01 = baselTimelineTrackInfo1;
                baselStickerElementImpl.A02 = baselTransformInfo1;
                return baselStickerElementImpl;
            }
            // A sticker info model: an optional Double, an optional StickerKind by name, then one
            // String.
            case 17: {
                // The presence int is evaluated as an argument and so is consumed before
                // readDoubleIfFlag reads from the parcel.
                Double double15 = ModelParsingHelpers.readDoubleIfFlag(parcel, ClassUtils.readIntValue(parcel));
                StickerKind stickerKind = parcel.readInt() == 0 ? null : StickerKind.valueOf(parcel.readString());
                String string12 = parcel.readString();
                BaselStickerInfoImpl baselStickerInfoImpl = new BaselStickerInfoImpl("XDTBaselStickerInfo");
                baselStickerInfoImpl.A01 = double15;
                baselStickerInfoImpl.A00 = stickerKind;
                baselStickerInfoImpl.A02 = string12;
                return baselStickerInfoImpl;
            }
            // A sticky note: two Strings, an optional list of notes, three more Strings, then an
            // optional tone.
            case 18: {
                String string13 = ClassUtils.readString(parcel);
                String string14 = parcel.readString();
                // The list's presence flag is kept in a named local, but it has the same meaning
                // as the inline flags elsewhere: 0 means no list and no count follows.
                int listFlag = parcel.readInt();
                ArrayList arrayList4;
                if (listFlag == 0) {
                    arrayList4 = null;
                } else {
                    int int4 = parcel.readInt();
                    arrayList4 = CollectionHelpers.newArrayList(int4);
                    for (int i = 0; i != int4; i++) {
                        // The element class passed is the owning BaselStickyNote class, the same
                        // convention used for nested reads throughout this method.
                        SerializationHelpers.readParcelableInto(parcel, BaselStickyNote.class, arrayList4);
                    }
                }
                String string15 = parcel.readString();
                String string16 = parcel.readString();
                String string17 = parcel.readString();
                // The tone is read last from the parcel but passed first to the constructor, ahead
                // of all five Strings and the list.
                StickyNoteTone stickyNoteTone = parcel.readInt() == 0 ? null : StickyNoteTone.valueOf(parcel.readString());
                return new BaselStickyNote(stickyNoteTone, string13, string14, string15, string16, string17, arrayList4);
            }
            // One String stored on a draft-video model created with a literal type name.
            case 19: {
                String string15 = ClassUtils.readString(parcel);
                BaselStickyNoteDraftVideo baselStickyNoteDraftVideo = new BaselStickyNoteDraftVideo("XDTBaselAppStickyNoteDraftVideo");
                baselStickyNoteDraftVideo.A00 = string15;
                return baselStickyNoteDraftVideo;
            }
            // Two nested parts, storyboard then text, read in that order and assigned to A00 and
            // A01.
            case 20: {
                Preconditions.requireNonNull(parcel);
                BaselStickyNoteStoryboardIntf baselStickyNoteStoryboard = (BaselStickyNoteStoryboardIntf) StringResolver2.readObject(parcel, BaselStickyNotePart.class);
                BaselStickyNoteTextPartIntf baselStickyNoteTextPart = (BaselStickyNoteTextPartIntf) StringResolver2.readObject(parcel, BaselStickyNotePart.class);
                String typeName20 = StringTable.getString(870);
                BaselStickyNotePart baselStickyNotePart = new BaselStickyNotePart(typeName20);
                baselStickyNotePart.A00 = baselStickyNoteStoryboard;
                baselStickyNotePart.A01 = baselStickyNoteTextPart;
                return baselStickyNotePart;
            }
            // A storyboard: one String followed by an optional list of storyboard elements.
            case 21: {
                String string16 = ClassUtils.readString(parcel);
                ArrayList arrayList5;
                if (parcel.readInt() == 0) {
                    arrayList5 = null;
                } else {
                    int int5 = parcel.readInt();
                    arrayList5 = CollectionHelpers.newArrayList(int5);
                    for (int i = 0; i != int5; i++) {
                        // Elements are read with BaselStickyNoteStoryboard as the class argument.
                        // The list's element type is not checked here, because the raw ArrayList
                        // accepts whatever readParcelableInto appends.
                        SerializationHelpers.readParcelableInto(parcel, BaselStickyNoteStoryboard.class, arrayList5);
                    }
                }
                String typeName21 = StringTable.getString(871);
                BaselStickyNoteStoryboard baselStickyNoteStoryboard2 = new BaselStickyNoteStoryboard(typeName21);
                baselStickyNoteStoryboard2.A00 = string16;
                baselStickyNoteStoryboard2.A01 = arrayList5;
                return baselStickyNoteStoryboard2;
            }
            // A storyboard item: an optional list, a String, an optional Integer, and a second
            // String.
            case 22: {
                ArrayList arrayList6;
                if (ClassUtils.readIntValue(parcel) == 0) {
                    arrayList6 = null;
                } else {
                    int int6 = parcel.readInt();
                    arrayList6 = CollectionHelpers.newArrayList(int6);
                    for (int i = 0; i != int6; i++) {
                        SerializationHelpers.readParcelableInto(parcel, BaselStickyNoteStoryboardItem.class, arrayList6);
                    }
                }
                String string17 = parcel.readString();
                // Optional Integer in the inline form: a presence int, then readIntegerFromParcel
                // only if it is non-zero. It is stored on A00 even though the list is read first.
                Integer integer2 = parcel.readInt() == 0 ? null : ViewUtils3.readIntegerFromParcel(parcel);
                String string18 = parcel.readString();
                BaselStickyNoteStoryboardItem baselStickyNoteStoryboardItem = new BaselStickyNoteStoryboardItem("XDTBaselAppStickyNoteStoryboardItem");
                baselStickyNoteStoryboardItem.A03 = arrayList6;
                baselStickyNoteStoryboardItem.A01 = string17;
                baselStickyNoteStoryboardItem.A00 = integer2;
                baselStickyNoteStoryboardItem.A02 = string18;
                return baselStickyNoteStoryboardItem;
            }
            // Two Strings for a text part, with the type name from StringTable.
            case 23: {
                String string19 = ClassUtils.readString(parcel);
                String string20 = parcel.readString();
                String typeName23 = StringTable.getString(872);
                BaselStickyNoteTextPart baselStickyNoteTextPart1 = new BaselStickyNoteTextPart(typeName23);
                baselStickyNoteTextPart1.A00 = string19;
                baselStickyNoteTextPart1.A01 = string20;
                return baselStickyNoteTextPart1;
            }
            // Two Strings for a template attribution, with a literal type name.
            case 24: {
                String string21 = ClassUtils.readString(parcel);
                String string22 = parcel.readString();
                BaselTemplateAttributionInfoImpl baselTemplateAttributionInfoImpl = new BaselTemplateAttributionInfoImpl("XDTBaselTemplateAttributionInfo");
                baselTemplateAttributionInfoImpl.A00 = string21;
                baselTemplateAttributionInfoImpl.A01 = string22;
                return baselTemplateAttributionInfoImpl;
            }
            // Two optional Booleans and a String, passed to the constructor in read order.
            case 25: {
                Boolean boolean3 = ClassUtils.readIntValue(parcel) == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                // The second Boolean uses readBoolSecond rather than readBool. Each helper must
                // match how that specific field was written, so the two are not interchangeable.
                Boolean boolean4 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolSecond(parcel));
                String string23 = parcel.readString();
                return new BaselTemplateInfoForIgAppImpl(boolean3, boolean4, string23);
            }
            // A single optional Boolean is the whole payload of the pivot page model.
            case 26: {
                Boolean boolean5 = ClassUtils.readIntValue(parcel) == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                BaselTemplatePivotPageImpl baselTemplatePivotPageImpl = new BaselTemplatePivotPageImpl("XDTBaselTemplatePivotPage");
                baselTemplatePivotPageImpl.A00 = boolean5;
                return baselTemplatePivotPageImpl;
            }
            // A text element built from four nested objects read in order: text, style, timeline
            // track, transform.
            case 27: {
                Preconditions.requireNonNull(parcel);
                BaselTextInfoIntf baselTextInfo = (BaselTextInfoIntf) StringResolver2.readObject(parcel, BaselTextElementImpl.class);
                BaselTextStyleInfo baselTextStyleInfo1 = (BaselTextStyleInfo) StringResolver2.readObject(parcel, BaselTextElementImpl.class);
                BaselTimelineTrackInfo baselTimelineTrackInfo2 = (BaselTimelineTrackInfo) StringResolver2.readObject(parcel, BaselTextElementImpl.class);
                BaselTransformInfo baselTransformInfo2 = (BaselTransformInfo) StringResolver2.readObject(parcel, BaselTextElementImpl.class);
                // The first three nested parts go to validateParts before the element is created.
                // The transform is read but not included in that call.
                CollectionUtils4.validateParts(baselTextInfo, baselTextStyleInfo1, baselTimelineTrackInfo2);
                BaselTextElementImpl baselTextElementImpl = new BaselTextElementImpl("XDTBaselTextElement");
                baselTextElementImpl.A00 = baselTextInfo;
                baselTextElementImpl.A01 = baselTextStyleInfo1;
                baselTextElementImpl.A02 = baselTimelineTrackInfo2;
                baselTextElementImpl.A03 = baselTransformInfo2;
                return baselTextElementImpl;
            }
            // One String is read and then passed to requireNonNull before it is stored, so this
            // branch checks the string and not the parcel.
            case 28: {
                String string24 = ClassUtils.readString(parcel);
                Preconditions.requireNonNull(string24);
                BaselTextInfo baselTextInfo1 = new BaselTextInfo("XDTBaseTextInfo");
                baselTextInfo1.A00 = string24;
                return baselTextInfo1;
            }
            // Text style info. Five enums are stored by name without presence flags, alongside a
            // String list, a primitive double and several nullable Doubles and Strings.
            case 29: {
                // No presence flag precedes these enum names, so Enum.valueOf runs on every read.
                // A null or unknown name makes valueOf throw instead of yielding null.
                TextStyleKind textStyleKind = TextStyleKind.valueOf(ClassUtils.readString(parcel));
                TextCase textCase = TextCase.valueOf(parcel.readString());
                // The flag for this Double is read through parcel.readInt as an argument, so it is
                // consumed before readDoubleIfFlag reads from the parcel.
                Double double16 = ModelParsingHelpers.readDoubleIfFlag(parcel, parcel.readInt());
                TextDecoration textDecoration = TextDecoration.valueOf(parcel.readString());
                // createStringArrayList is the standard Parcel call that rebuilds a String list
                // from its count and elements; the writer must have used the matching
                // writeStringList.
                ArrayList<String> list0 = parcel.createStringArrayList();
                TextLayoutKind textLayoutKind = TextLayoutKind.valueOf(parcel.readString());
                String string25 = parcel.readString();
                StringLookup2 stringLookup2 = StringLookup2.valueOf(parcel.readString());
                String string26 = parcel.readString();
                // A primitive double with no flag; it is always present in the parcel and is
                // passed last to the constructor.
                double double17 = parcel.readDouble();
                Double double18 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                String string27 = parcel.readString();
                Double double19 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Double double20 = parcel.readInt() == 0 ? null : SerializationHelpers.readDoubleValue(parcel);
                // The constructor groups the enums first, then the Doubles, then the Strings and
                // the list, and finally the primitive. This is unlike the read order, so match
                // arguments by variable.
                return new BaselTextStyleInfoImpl(textStyleKind, textCase, textDecoration, textLayoutKind, stringLookup2, double16, double18, double19, double20, string25, string26, string27, list0, double17);
            }
            // A timeline track with a fixed layout of two doubles and one int and no flags, so its
            // data always has the same size in the parcel.
            case 30: {
                Preconditions.requireNonNull(parcel);
                double double21 = parcel.readDouble();
                double double22 = parcel.readDouble();
                int int7 = parcel.readInt();
                BaselTimelineTrackInfoImpl baselTimelineTrackInfoImpl = new BaselTimelineTrackInfoImpl("XDTBaselTimelineTrackInfo");
                baselTimelineTrackInfoImpl.A00 = double21;
                baselTimelineTrackInfoImpl.A01 = double22;
                baselTimelineTrackInfoImpl.A02 = int7;
                return baselTimelineTrackInfoImpl;
            }
            // A transform info model: an optional Double, an optional Integer, five optional
            // Doubles and a final optional Integer.
            case 31: {
                Double double23 = ModelParsingHelpers.readDoubleIfFlag(parcel, ClassUtils.readIntValue(parcel));
                Integer integer3 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                Double double24 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Double double25 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Double double26 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Double double27 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Double double28 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                // The last Integer uses the inline flag form while the first uses
                // readNullableIntegerAlt. Each form must match how its field was written.
                Integer integer4 = parcel.readInt() == 0 ? null : ViewUtils3.readIntegerFromParcel(parcel);
                // The type name comes from StringTable; the index is specific to this transform
                // model.
                String typeName31 = StringTable.getString(874);
                BaselTransformInfoImpl baselTransformInfoImpl = new BaselTransformInfoImpl(typeName31);
                baselTransformInfoImpl.A00 = double23;
                baselTransformInfoImpl.A06 = integer3;
                baselTransformInfoImpl.A01 = double24;
                baselTransformInfoImpl.A02 = double25;
                baselTransformInfoImpl.A03 = double26;
                baselTransformInfoImpl.A04 = double27;
                baselTransformInfoImpl.A05 = double28;
                baselTransformInfoImpl.A07 = integer4;
                return baselTransformInfoImpl;
            }
            // A transform keyframe: optional StringTransformer2, optional Double, then a nested
            // value, laid out like the mask keyframe.
            case 32: {
                StringTransformer2 stringTranformer2 = ClassUtils.readIntValue(parcel) == 0 ? null : StringTransformer2.valueOf(parcel.readString());
                Double double29 = parcel.readInt() == 0 ? null : SerializationHelpers.readDoubleValue(parcel);
                // The nested value is read after both flagged scalars and lands in A01, between
                // the fields filled by the earlier reads.
                BaselTransformKeyframeValue baselTransformKeyframeValue = (BaselTransformKeyframeValue) StringResolver2.readObject(parcel, BaselTransformKeyframeImpl.class);
                BaselTransformKeyframeImpl baselTransformKeyframeImpl = new BaselTransformKeyframeImpl("XDTBaselTransformKeyframe");
                baselTransformKeyframeImpl.A00 = stringTranformer2;
                baselTransformKeyframeImpl.A02 = double29;
                baselTransformKeyframeImpl.A01 = baselTransformKeyframeValue;
                return baselTransformKeyframeImpl;
            }
            // Four optional Doubles for a keyframe value. The first takes its flag as an argument
            // and the last uses the inline flag form.
            case 33: {
                Double double30 = ModelParsingHelpers.readDoubleIfFlag(parcel, ClassUtils.readIntValue(parcel));
                Double double31 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Double double32 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Double double33 = parcel.readInt() == 0 ? null : SerializationHelpers.readDoubleValue(parcel);
                BaselTransformKeyframeValueImpl baselTransformKeyframeValueImpl = new BaselTransformKeyframeValueImpl("XDTBaselTransformKeyframeValue");
                baselTransformKeyframeValueImpl.A00 = double30;
                baselTransformKeyframeValueImpl.A01 = double31;
                baselTransformKeyframeValueImpl.A02 = double32;
                baselTransformKeyframeValueImpl.A03 = double33;
                return baselTransformKeyframeValueImpl;
            }
            // A transition element: a required int, a required TransitionKind by name, and a
            // nullable Integer.
            case 34: {
                int int8 = ClassUtils.readIntValue(parcel);
                TransitionKind transitionKind = TransitionKind.valueOf(parcel.readString());
                Integer integer5 = ModelParsingHelpers.readNullableInteger(parcel);
                // The check runs after all three reads, so the parcel is fully consumed for this
                // object before the kind is checked.
                Preconditions.requireNonNullValue(transitionKind);
                BaselTransitionElementImpl baselTransitionElementImpl = new BaselTransitionElementImpl("XDTBaselTransitionElement");
                baselTransitionElementImpl.A00 = int8;
                baselTransitionElementImpl.A01 = transitionKind;
                baselTransitionElementImpl.A02 = integer5;
                return baselTransitionElementImpl;
            }
            // One nullable Integer makes up the composition metadata.
            case 35: {
                Preconditions.requireNonNull(parcel);
                Integer integer6 = ModelParsingHelpers.readNullableInteger(parcel);
                BaselVideoCompositionMetadataImpl baselVideoCompositionMetadataImpl = new BaselVideoCompositionMetadataImpl("XDTBaselVideoCompositionMetadata");
                baselVideoCompositionMetadataImpl.A00 = integer6;
                return baselVideoCompositionMetadataImpl;
            }
            // A video composition model with seven lists, a nested metadata object, a template
            // attribution and one String. Six of the lists are optional; the final one is not.
            case 36: {
                ArrayList arrayList7;
                if (ClassUtils.readIntValue(parcel) == 0) {
                    arrayList7 = null;
                } else {
                    int int9 = parcel.readInt();
                    arrayList7 = CollectionHelpers.newArrayList(int9);
                    for (int i = 0; i != int9; i++) {
                        SerializationHelpers.readParcelableInto(parcel, BaselVideoCompositionModelImpl.class, arrayList7);
                    }
                }
                // The nested metadata sits between the first and second lists in the parcel. It
                // must be read at exactly this point.
                BaselVideoCompositionMetadata baselVideoCompositionMetadata = (BaselVideoCompositionMetadata) StringResolver2.readObject(parcel, BaselVideoCompositionModelImpl.class);
                ArrayList arrayList8;
                if (parcel.readInt() == 0) {
                    arrayList8 = null;
                } else {
                    int int10 = parcel.readInt();
                    arrayList8 = CollectionHelpers.newArrayList(int10);
                    for (int i = 0; i != int10; i++) {
                        SerializationHelpers.readParcelableInto(parcel, BaselVideoCompositionModelImpl.class, arrayList8);
                    }
                }
                ArrayList arrayList9;
                if (parcel.readInt() == 0) {
                    arrayList9 = null;
                } else {
                    int int11 = parcel.readInt();
                    arrayList9 = CollectionHelpers.newArrayList(int11);
                    for (int i = 0; i != int11; i++) {
                        SerializationHelpers.readParcelableInto(parcel, BaselVideoCompositionModelImpl.class, arrayList9);
                    }
                }
                // The template attribution follows the third list and comes before the enum list.
                BaselTemplateAttributionInfo baselTemplateAttributionInfo = (BaselTemplateAttributionInfo) StringResolver2.readObject(parcel, BaselVideoCompositionModelImpl.class);
                ArrayList arrayList10;
                if (parcel.readInt() == 0) {
                    arrayList10 = null;
                } else {
                    int int12 = parcel.readInt();
                    arrayList10 = CollectionHelpers.newArrayList(int12);
                    for (int i = 0; i != int12; i++) {
                        // This list holds VideoCompositionKind constants rebuilt by name. The
                        // elements are not parcelable, so each one is one String read.
                        arrayList10.add(VideoCompositionKind.valueOf(parcel.readString()));
                    }
                }
                String string28 = parcel.readString();
                ArrayList arrayList11;
                if (parcel.readInt() == 0) {
                    arrayList11 = null;
                } else {
                    int int13 = parcel.readInt();
                    arrayList11 = CollectionHelpers.newArrayList(int13);
                    for (int i = 0; i != int13; i++) {
                        SerializationHelpers.readParcelableInto(parcel, BaselVideoCompositionModelImpl.class, arrayList11);
                    }
                }
                // Initialised to null and filled only when the flag is non-zero. This gives the
                // same result as the if/else form used for the other lists.
                ArrayList arrayList12 = null;
                if (parcel.readInt() != 0) {
                    int int14 = parcel.readInt();
                    arrayList12 = CollectionHelpers.newArrayList(int14);
                    for (int i = 0; i != int14; i++) {
                        SerializationHelpers.readParcelableInto(parcel, BaselVideoCompositionModelImpl.class, arrayList12);
                    }
                }
                // The final list has no presence flag, so it is always built from its count and is
                // never null here.
                int int15 = parcel.readInt();
                ArrayList arrayList13 = CollectionHelpers.newArrayList(int15);
                for (int i = 0; i != int15; i++) {
                    SerializationHelpers.readParcelableInto(parcel, BaselVideoCompositionModelImpl.class, arrayList13);
                }
                // The attribution and metadata come first, then the String, then the lists in the
                // order they were read.
                return new BaselVideoCompositionModelImpl(baselTemplateAttributionInfo, baselVideoCompositionMetadata, string28, arrayList7, arrayList8, arrayList9, arrayList10, arrayList11, arrayList12, arrayList13);
            }
            // A video effect info: an optional list of effect elements followed by a String.
            case 37: {
                ArrayList arrayList14;
                if (ClassUtils.readIntValue(parcel) == 0) {
                    arrayList14 = null;
                } else {
                    int int16 = parcel.readInt();
                    arrayList14 = CollectionHelpers.newArrayList(int16);
                    for (int i = 0; i != int16; i++) {
                        SerializationHelpers.readParcelableInto(parcel, BaselVideoEffectInfoImpl.class, arrayList14);
                    }
                }
                String string29 = parcel.readString();
                // The String is checked only after the list is read. A null value here fails after
                // the whole object's data has been consumed.
                Preconditions.requireNonNullValue(string29);
                String typeName37 = StringTable.getString(875);
                BaselVideoEffectInfoImpl baselVideoEffectInfoImpl = new BaselVideoEffectInfoImpl(typeName37);
                baselVideoEffectInfoImpl.A01 = arrayList14;
                baselVideoEffectInfoImpl.A00 = string29;
                return baselVideoEffectInfoImpl;
            }
            // An effect parameter made of two Strings. The first goes through requireNonNull and
            // the second through requireNonNullValue before either is stored.
            case 38: {
                String string30 = ClassUtils.readString(parcel);
                String string31 = parcel.readString();
                Preconditions.requireNonNull(string30);
                Preconditions.requireNonNullValue(string31);
                String typeName38 = StringTable.getString(876);
                BaselVideoEffectParameterImpl baselVideoEffectParameterImpl = new BaselVideoEffectParameterImpl(typeName38);
                baselVideoEffectParameterImpl.A00 = string30;
                baselVideoEffectParameterImpl.A01 = string31;
                return baselVideoEffectParameterImpl;
            }
            // A video element: a nested color filter, a Double and a String, then nine nested info
            // objects in a fixed order.
            case 39: {
                Preconditions.requireNonNull(parcel);
                BaselColorFilterInfo baselColorFilterInfo = (BaselColorFilterInfo) StringResolver2.readObject(parcel, BaselVideoElementImpl.class);
                Double double34 = ModelParsingHelpers.readNullableDouble(parcel);
                String string32 = parcel.readString();
                BaselKeyframeInfo baselKeyframeInfo1 = (BaselKeyframeInfo) StringResolver2.readObject(parcel, BaselVideoElementImpl.class);
                BaselRestyleInfo baselRestyleInfo = (BaselRestyleInfo) StringResolver2.readObject(parcel, BaselVideoElementImpl.class);
                BaselElementReuseInfo baselElementReuseInfo1 = (BaselElementReuseInfo) StringResolver2.readObject(parcel, BaselVideoElementImpl.class);
                BaselSnippetInfo baselSnippetInfo = (BaselSnippetInfo) StringResolver2.readObject(parcel, BaselVideoElementImpl.class);
                BaselSpeedInfo baselSpeedInfo1 = (BaselSpeedInfo) StringResolver2.readObject(parcel, BaselVideoElementImpl.class);
                BaselTimelineTrackInfo baselTimelineTrackInfo3 = (BaselTimelineTrackInfo) StringResolver2.readObject(parcel, BaselVideoElementImpl.class);
                BaselTransformInfo baselTransformInfo3 = (BaselTransformInfo) StringResolver2.readObject(parcel, BaselVideoElementImpl.class);
                BaselVideoEffectInfo baselVideoEffectInfo1 = (BaselVideoEffectInfo) StringResolver2.readObject(parcel, BaselVideoElementImpl.class);
                BaselElementMediaInfo baselElementMediaInfo1 = (BaselElementMediaInfo) StringResolver2.readObject(parcel, BaselVideoElementImpl.class);
                BaselVisualAdjustmentInfo baselVisualAdjustmentInfo1 = (BaselVisualAdjustmentInfo) StringResolver2.readObject(parcel, BaselVideoElementImpl.class);
                // The constructor takes the nested objects in an order that differs from the
                // reads; for example, the media info is read last among them but passed second.
                return new BaselVideoElementImpl(baselColorFilterInfo, baselElementMediaInfo1, baselElementReuseInfo1, baselKeyframeInfo1, baselRestyleInfo, baselSnippetInfo, baselSpeedInfo1, baselTimelineTrackInfo3, baselTransformInfo3, baselVideoEffectInfo1, baselVisualAdjustmentInfo1, double34, string32);
            }
            // Visual adjustment: a nested mask followed by a nullable Double.
            case 40: {
                Preconditions.requireNonNull(parcel);
                BaselMaskInfo baselMaskInfo1 = (BaselMaskInfo) StringResolver2.readObject(parcel, BaselVisualAdjustmentInfoImpl.class);
                Double double35 = ModelParsingHelpers.readNullableDouble(parcel);
                BaselVisualAdjustmentInfoImpl baselVisualAdjustmentInfoImpl = new BaselVisualAdjustmentInfoImpl("XDTBaselVisualAdjustmentInfo");
                baselVisualAdjustmentInfoImpl.A00 = baselMaskInfo1;
                baselVisualAdjustmentInfoImpl.A01 = double35;
                return baselVisualAdjustmentInfoImpl;
            }
            // Two optional Doubles. The first takes its flag as an argument and the second uses
            // the inline form.
            case 41: {
                Double double36 = ModelParsingHelpers.readDoubleIfFlag(parcel, ClassUtils.readIntValue(parcel));
                Double double37 = parcel.readInt() == 0 ? null : SerializationHelpers.readDoubleValue(parcel);
                BidInfoDictImpl bidInfoDictImpl = new BidInfoDictImpl("XDTBidInfoDict");
                bidInfoDictImpl.A00 = double36;
                bidInfoDictImpl.A01 = double37;
                return bidInfoDictImpl;
            }
            // Blend refresh data: two optional Booleans around a String, two optional Integers, an
            // optional list, and a final String.
            case 42: {
                Boolean boolean6 = ClassUtils.readIntValue(parcel) == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                String string33 = parcel.readString();
                Boolean boolean7 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolSecond(parcel));
                // Both Integers use the readNullableIntegerThird form, which has to match how
                // these two fields were written.
                Integer integer7 = ModelParsingHelpers.readNullableIntegerThird(parcel);
                Integer integer8 = ModelParsingHelpers.readNullableIntegerThird(parcel);
                ArrayList arrayList15 = null;
                if (parcel.readInt() != 0) {
                    int int17 = parcel.readInt();
                    arrayList15 = CollectionHelpers.newArrayList(int17);
                    // each call reads one entry into the list and returns the next index
                    for (int i = 0; i != int17; i = SerializationHelpers.readNextInto(parcel, arrayList15, i)) {
                    }
                }
                String string34 = parcel.readString();
                // The first String is checked only after the second one has been read. By that
                // point every value of this object has left the parcel.
                Preconditions.requireNonNullValue(string33);
                BlendRefreshData blendRefreshData = new BlendRefreshData("XDTIgdBlend");
                blendRefreshData.A00 = boolean6;
                blendRefreshData.A04 = string33;
                blendRefreshData.A01 = boolean7;
                blendRefreshData.A02 = integer7;
                blendRefreshData.A03 = integer8;
                blendRefreshData.A06 = arrayList15;
                blendRefreshData.A05 = string34;
                return blendRefreshData;
            }
            // A brand lift survey: a String, an optional Boolean, a nested learn-more object, a
            // String, an optional list of survey elements, two more optional Booleans and three
            // Strings.
            case 43: {
                String string35 = ClassUtils.readString(parcel);
                Boolean boolean8 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                BrandLiftSurveyLearnMore brandLiftSurveyLearnMore = (BrandLiftSurveyLearnMore) StringResolver2.readObject(parcel, BrandLiftSurveyImpl.class);
                String string36 = parcel.readString();
                ArrayList arrayList16;
                if (parcel.readInt() == 0) {
                    arrayList16 = null;
                } else {
                    int int18 = parcel.readInt();
                    arrayList16 = CollectionHelpers.newArrayList(int18);
                    for (int i = 0; i != int18; i++) {
                        SerializationHelpers.readParcelableInto(parcel, BrandLiftSurveyImpl.class, arrayList16);
                    }
                }
                Boolean boolean9 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                // This Boolean uses readBoolSecond while the two before it use readBool. Keep each
                // helper paired with its field.
                Boolean boolean10 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolSecond(parcel));
                String string37 = parcel.readString();
                String string38 = parcel.readString();
                String string39 = parcel.readString();
                BrandLiftSurveyImpl brandLiftSurveyImpl = new BrandLiftSurveyImpl("XDTBrandLiftSurvey");
                brandLiftSurveyImpl.A04 = string35;
                brandLiftSurveyImpl.A01 = boolean8;
                brandLiftSurveyImpl.A00 = brandLiftSurveyLearnMore;
                brandLiftSurveyImpl.A05 = string36;
                brandLiftSurveyImpl.A09 = arrayList16;
                brandLiftSurveyImpl.A02 = boolean9;
                brandLiftSurveyImpl.A03 = boolean10;
                brandLiftSurveyImpl.A06 = string37;
                brandLiftSurveyImpl.A07 = string38;
                brandLiftSurveyImpl.A08 = string39;
                return brandLiftSurveyImpl;
            }
            // Two Strings for a call-to-action, stored on A00 and A01.
            case 44: {
                String string40 = ClassUtils.readString(parcel);
                String string41 = parcel.readString();
                BrandLiftSurveyLearnMoreCallToActionImpl brandLiftSurveyLearnMoreCallToActionImpl = new BrandLiftSurveyLearnMoreCallToActionImpl("XDTBrandLiftSurveyLearnMoreCallToAction");
                brandLiftSurveyLearnMoreCallToActionImpl.A00 = string40;
                brandLiftSurveyLearnMoreCallToActionImpl.A01 = string41;
                return brandLiftSurveyLearnMoreCallToActionImpl;
            }
            // Learn-more model: a String, a nested call-to-action, then another String. The nested
            // object is read between the two Strings.
            case 45: {
                String string42 = ClassUtils.readString(parcel);
                BrandLiftSurveyLearnMoreCallToAction brandLiftSurveyLearnMoreCallToAction = (BrandLiftSurveyLearnMoreCallToAction) StringResolver2.readObject(parcel, BrandLiftSurveyLearnMoreImpl.class);
                String string43 = parcel.readString();
                BrandLiftSurveyLearnMoreImpl brandLiftSurveyLearnMoreImpl = new BrandLiftSurveyLearnMoreImpl("XDTBrandLiftSurveyLearnMore");
                brandLiftSurveyLearnMoreImpl.A01 = string42;
                brandLiftSurveyLearnMoreImpl.A00 = brandLiftSurveyLearnMoreCallToAction;
                brandLiftSurveyLearnMoreImpl.A02 = string43;
                return brandLiftSurveyLearnMoreImpl;
            }
            // A survey question: an optional list of elements followed by three Strings.
            case 46: {
                ArrayList arrayList17;
                if (ClassUtils.readIntValue(parcel) == 0) {
                    arrayList17 = null;
                } else {
                    int int19 = parcel.readInt();
                    arrayList17 = CollectionHelpers.newArrayList(int19);
                    for (int i = 0; i != int19; i++) {
                        SerializationHelpers.readParcelableInto(parcel, BrandLiftSurveyQuestionImpl.class, arrayList17);
                    }
                }
                String string44 = parcel.readString();
                String string45 = parcel.readString();
                String string46 = parcel.readString();
                BrandLiftSurveyQuestionImpl brandLiftSurveyQuestionImpl = new BrandLiftSurveyQuestionImpl("XDTBrandLiftSurveyQuestion");
                brandLiftSurveyQuestionImpl.A03 = arrayList17;
                brandLiftSurveyQuestionImpl.A00 = string44;
                brandLiftSurveyQuestionImpl.A01 = string45;
                brandLiftSurveyQuestionImpl.A02 = string46;
                return brandLiftSurveyQuestionImpl;
            }
            // A response option: an optional Boolean and two Strings.
            case 47: {
                Boolean boolean11 = ClassUtils.readIntValue(parcel) == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                String string47 = parcel.readString();
                String string48 = parcel.readString();
                BrandLiftSurveyResponseOptionImpl brandLiftSurveyResponseOptionImpl = new BrandLiftSurveyResponseOptionImpl("XDTBrandLiftSurveyResponseOption");
                brandLiftSurveyResponseOptionImpl.A00 = boolean11;
                brandLiftSurveyResponseOptionImpl.A01 = string47;
                brandLiftSurveyResponseOptionImpl.A02 = string48;
                return brandLiftSurveyResponseOptionImpl;
            }
            // A String and a nullable Integer, passed to the constructor in read order.
            case 48: {
                String string49 = ClassUtils.readString(parcel);
                Integer integer9 = ModelParsingHelpers.readNullableInteger(parcel);
                return new BrandedContentGatingCountryMinimumAgeImpl(string49, integer9);
            }
            // Gating info made of an optional String-to-Integer map, an optional list, a String
            // list, an optional Integer and a String.
            case 49: {
                AbstractMap map0;
                if (ClassUtils.readIntValue(parcel) == 0) {
                    map0 = null;
                } else {
                    int int20 = parcel.readInt();
                    map0 = MapHelpers.newMap(int20);
                    for (int i = 0; i != int20; i++) {
                        // Each map entry is read as a key String and then an Integer value. For
                        // example, a count of 2 followed by "a", 5, "b", 7 gives two entries. A
                        // repeated key keeps the later value, because put overwrites.
                        map0.put(parcel.readString(), ViewUtils3.readIntegerFromParcel(parcel));
                    }
                }
                ArrayList arrayList18;
                if (parcel.readInt() == 0) {
                    arrayList18 = null;
                } else {
                    int int21 = parcel.readInt();
                    arrayList18 = CollectionHelpers.newArrayList(int21);
                    for (int i = 0; i != int21; i++) {
                        SerializationHelpers.readParcelableInto(parcel, BrandedContentGatingInfo.class, arrayList18);
                    }
                }
                ArrayList<String> list1 = parcel.createStringArrayList();
                Integer integer10 = parcel.readInt() == 0 ? null : ViewUtils3.readIntegerFromParcel(parcel);
                String string50 = parcel.readString();
                // The map was read first but is passed last, and the Integer read near the end is
                // passed first.
                return new BrandedContentGatingInfo(integer10, string50, arrayList18, list1, map0);
            }
            // Project metadata: a required kind by name, an optional Boolean, four Strings, an
            // optional visibility, then two Strings.
            case 50: {
                // The kind has no presence flag, so valueOf always runs and needs a valid constant
                // name.
                BrandedProjectKind brandedProjectKind = BrandedProjectKind.valueOf(ClassUtils.readString(parcel));
                Boolean boolean12 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                String string51 = parcel.readString();
                String string52 = parcel.readString();
                String string53 = parcel.readString();
                String string54 = parcel.readString();
                BrandedProjectVisibility brandedProjectVisibility = parcel.readInt() == 0 ? null : BrandedProjectVisibility.valueOf(parcel.readString());
                String string55 = parcel.readString();
                String string56 = parcel.readString();
                // The visibility, read after four Strings, is passed first to the constructor,
                // ahead of the kind that was read first.
                return new BrandedContentProjectMetadata(brandedProjectVisibility, brandedProjectKind, boolean12, string51, string52, string53, string54, string55, string56);
            }
            // Builds the largest model in this method. It reads nested objects, a legacy item,
            // three flag-read lists, many optional Booleans, Integers, Longs and Doubles, a String
            // list and many Strings, all in one fixed order.
            case 51: {
                Preconditions.requireNonNull(parcel);
                IGLiveBroadcastExperimentsIntf iGLiveBroadcastExperimentsIntf = (IGLiveBroadcastExperimentsIntf) StringResolver2.readObject(parcel, Broadcast.class);
                String string57 = parcel.readString();
                // The challenge item comes from LegacyParcelReader, not StringResolver2. It sits
                // between two Strings and must stay at this position.
                ChallengeItem challengeItem = LegacyParcelReader.read(parcel);
                String string58 = parcel.readString();
                String string59 = parcel.readString();
                FundRaiserIntf fundraiser = (FundRaiserIntf) StringResolver2.readObject(parcel, Broadcast.class);
                ArrayList arrayList19;
                if (parcel.readInt() == 0) {
                    arrayList19 = null;
                } else {
                    int int22 = parcel.readInt();
                    arrayList19 = CollectionHelpers.newArrayList(int22);
                    // This loop advances by the index that readNextInto returns instead of by i++,
                    // the same pattern used in the blend branch. The count alone bounds how many
                    // entries are read.
                    for (int i = 0; i != int22; i = SerializationHelpers.readNextInto(parcel, arrayList19, i)) {
                    }
                }
                ArrayList arrayList20;
                if (parcel.readInt() == 0) {
                    arrayList20 = null;
                } else {
                    int int23 = parcel.readInt();
                    arrayList20 = CollectionHelpers.newArrayList(int23);
                    for (int i = 0; i != int23; i = SerializationHelpers.readNextInto(parcel, arrayList20, i)) {
                    }
                }
                String string60 = parcel.readString();
                LiveKind liveDraftedKind = parcel.readInt() == 0 ? null : LiveKind.valueOf(parcel.readString());
                String string61 = parcel.readString();
                String string62 = parcel.readString();
                String string63 = parcel.readString();
                // The dimensions object is read after three Strings and before the optional
                // Boolean and pay-viewer kind.
                IgLiveDimensions igLiveDimensions = (IgLiveDimensions) StringResolver2.readObject(parcel, Broadcast.class);
                Boolean boolean13 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                PayViewerKind payViewerKind = parcel.readInt() == 0 ? null : PayViewerKind.valueOf(parcel.readString());
                ArrayList arrayList21;
                if (parcel.readInt() == 0) {
                    arrayList21 = null;
                } else {
                    int int24 = parcel.readInt();
                    arrayList21 = CollectionHelpers.newArrayList(int24);
                    for (int i = 0; i != int24; i++) {
                        SerializationHelpers.readParcelableInto(parcel, Broadcast.class, arrayList21);
                    }
                }
                String string64 = parcel.readString();
                Boolean boolean14 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                // Two nullable Longs come right after an optional Boolean. Each one's encoding is
                // decided by readNullableLong.
                Long long0 = ModelParsingHelpers.readNullableLong(parcel);
                Long long1 = ModelParsingHelpers.readNullableLong(parcel);
                Boolean boolean15 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                Boolean boolean16 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                Boolean boolean17 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                Boolean boolean18 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                Boolean boolean19 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                Boolean boolean20 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                Boolean boolean21 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                Integer integer11 = ModelParsingHelpers.readNullableInteger(parcel);
                Boolean boolean22 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                Long long2 = ModelParsingHelpers.readNullableLong(parcel);
                String string65 = parcel.readString();
                MediaOverlayPayloadSchemaIntf mediaOverlayPayload = (MediaOverlayPayloadSchemaIntf) StringResolver2.readObject(parcel, Broadcast.class);
                String string66 = parcel.readString();
                Boolean boolean23 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                String string67 = parcel.readString();
                Integer integer12 = ModelParsingHelpers.readNullableInteger(parcel);
                String string68 = parcel.readString();
                Integer integer13 = ModelParsingHelpers.readNullableInteger(parcel);
                Long long3 = ModelParsingHelpers.readNullableLong(parcel);
                Integer integer14 = ModelParsingHelpers.readNullableInteger(parcel);
                Boolean boolean24 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                Boolean boolean25 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                ArrayList arrayList22;
                if (parcel.readInt() == 0) {
                    arrayList22 = null;
                } else {
                    int int25 = parcel.readInt();
                    arrayList22 = CollectionHelpers.newArrayList(int25);
                    for (int i = 0; i != int25; i++) {
                        SerializationHelpers.readParcelableInto(parcel, Broadcast.class, arrayList22);
                    }
                }
                String string69 = parcel.readString();
                // Only this Boolean in the branch uses readBoolSecond. Changing the helper would
                // change how many bytes are consumed if the two helpers differ.
                Boolean boolean26 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolSecond(parcel));
                Integer integer15 = ModelParsingHelpers.readNullableInteger(parcel);
                // A plain String list with no separate presence flag; createStringArrayList
                // handles its own count.
                ArrayList<String> list2 = parcel.createStringArrayList();
                LiveUserPayViewerConfigIntf liveUserPayViewerConfig = (LiveUserPayViewerConfigIntf) StringResolver2.readObject(parcel, Broadcast.class);
                Double double38 = ModelParsingHelpers.readNullableDouble(parcel);
                Double double39 = ModelParsingHelpers.readNullableDouble(parcel);
                ArrayList arrayList23;
                if (parcel.readInt() == 0) {
                    arrayList23 = null;
                } else {
                    int int26 = parcel.readInt();
                    arrayList23 = CollectionHelpers.newArrayList(int26);
                    for (int i = 0; i != int26; i = SerializationHelpers.readNextInto(parcel, arrayList23, i)) {
                    }
                }
                Integer integer16 = ModelParsingHelpers.readNullableInteger(parcel);
                // The constructor groups arguments by kind (enums, nested objects, the legacy
                // item, Booleans, Doubles, Integers, Longs, Strings, then lists), so its order
                // differs widely from the read order.
                return new Broadcast(payViewerKind, liveDraftedKind, fundraiser, iGLiveBroadcastExperimentsIntf, igLiveDimensions, liveUserPayViewerConfig, mediaOverlayPayload, challengeItem, boolean13, boolean14, boolean15, boolean16, boolean17, boolean18, boolean19, boolean20, boolean21, boolean22, boolean23, boolean24, boolean25, boolean26, double38, double39, integer11, integer12, integer13, integer14, integer15, integer16, long0, long1, long2, long3, string57, string58, string59, string60, string61, string62, string63, string64, string65, string66, string67, string68, string69, arrayList19, arrayList20, arrayList21, arrayList22, list2, arrayList23);
            }
            // A business objective: an optional Integer, an optional Boolean and a String.
            case 52: {
                Integer integer17 = ModelParsingHelpers.readIntegerIfFlag(parcel, ClassUtils.readIntValue(parcel));
                // The condition is written as != 0 with the branches swapped. It has the same
                // meaning as the == 0 form elsewhere: zero yields null.
                Boolean boolean27 = parcel.readInt() != 0 ? Boolean.valueOf(ParcelBooleanReader.readBool(parcel)) : null;
                String string70 = parcel.readString();
                BusinessObjectiveImpl businessObjective = new BusinessObjectiveImpl("XDTBusinessObjective");
                businessObjective.A01 = integer17;
                businessObjective.A00 = boolean27;
                businessObjective.A02 = string70;
                return businessObjective;
            }
            // A String, a nested ImageUrl and a String. The image sits between the two Strings in
            // the parcel and is stored on A00.
            case 53: {
                String string71 = ClassUtils.readString(parcel);
                ImageUrl imageUrl0 = (ImageUrl) StringResolver2.readObject(parcel, BusinessProfileDictImpl.class);
                String string72 = parcel.readString();
                BusinessProfileDictImpl businessProfileDictImpl = new BusinessProfileDictImpl("XDTBusinessProfileDict");
                businessProfileDictImpl.A01 = string71;
                businessProfileDictImpl.A00 = imageUrl0;
                businessProfileDictImpl.A02 = string72;
                return businessProfileDictImpl;
            }
            // A button spec: two optional Integers, an optional Boolean, three nested objects, a
            // second optional Boolean and four Strings, read in an interleaved order.
            case 54: {
                Integer integer18 = ModelParsingHelpers.readIntegerIfFlag(parcel, ClassUtils.readIntValue(parcel));
                String string73 = parcel.readString();
                Integer integer19 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                Boolean boolean28 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                String string74 = parcel.readString();
                IconSpecIntf iconSpec = (IconSpecIntf) StringResolver2.readObject(parcel, ButtonSpec.class);
                // This Boolean is read through ClassUtils.readBooleanValue, while the earlier one
                // uses ParcelBooleanReader.readBool. Each has to match its field's writer.
                Boolean boolean29 = parcel.readInt() == 0 ? null : Boolean.valueOf(ClassUtils.readBooleanValue(parcel));
                String string75 = parcel.readString();
                TextColorSpec textColorSpec = (TextColorSpec) StringResolver2.readObject(parcel, ButtonSpec.class);
                String string76 = parcel.readString();
                TextColorSpec textColorSpec1 = (TextColorSpec) StringResolver2.readObject(parcel, ButtonSpec.class);
                // The nested objects are passed first, then the Booleans, Integers and Strings,
                // regardless of where each was read.
                return new ButtonSpec(iconSpec, textColorSpec, textColorSpec1, boolean28, boolean29, integer18, integer19, string73, string74, string75, string76);
            }
            // Two optional Integers for rendering output. The first takes its flag as an argument
            // and the second uses the inline form.
            case 55: {
                Integer integer20 = ModelParsingHelpers.readIntegerIfFlag(parcel, ClassUtils.readIntValue(parcel));
                Integer integer21 = parcel.readInt() == 0 ? null : ViewUtils3.readIntegerFromParcel(parcel);
                String typeName55 = StringTable.getString(878);
                COPRenderingOutput coPRenderingOutput = new COPRenderingOutput(typeName55);
                coPRenderingOutput.A00 = integer20;
                coPRenderingOutput.A01 = integer21;
                return coPRenderingOutput;
            }
            // A String, an optional Boolean and a String. The Boolean is read second but passed
            // last.
            case 56: {
                String string77 = ClassUtils.readString(parcel);
                Boolean boolean30 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                String string78 = parcel.readString();
                return new CTMessagingMessengerAttributionInfo(string77, string78, boolean30);
            }
            // One nested rules object, with the type name taken from StringTable.
            case 57: {
                Preconditions.requireNonNull(parcel);
                ConsiderationMidCardRulesDict considerationMidCardRulesDict = (ConsiderationMidCardRulesDict) StringResolver2.readObject(parcel, CTMessagingReelsConsiderationMidCardInfoDictImpl.class);
                String typeName57 = StringTable.getString(410);
                CTMessagingReelsConsiderationMidCardInfoDictImpl cTMessagingReelsConsiderationMidCardInfoDictImpl = new CTMessagingReelsConsiderationMidCardInfoDictImpl(typeName57);
                cTMessagingReelsConsiderationMidCardInfoDictImpl.A00 = considerationMidCardRulesDict;
                return cTMessagingReelsConsiderationMidCardInfoDictImpl;
            }
            // A cached login user made of five Strings and a nested ImageUrl. Two of the Strings
            // are checked after all reads are done.
            case 58: {
                String string79 = ClassUtils.readString(parcel);
                String string80 = parcel.readString();
                String string81 = parcel.readString();
                ImageUrl imageUrl1 = (ImageUrl) StringResolver2.readObject(parcel, CachedExternalLoginUserImpl.class);
                String string82 = parcel.readString();
                String string83 = parcel.readString();
                // requireNonEmpty checks the third String and requireNonBlank checks the sixth.
                // Both run only after the parcel has been fully read for this object.
                Preconditions.requireNonEmpty(string81);
                Preconditions.requireNonBlank(string83);
                String typeName58 = StringTable.getString(1844);
                CachedExternalLoginUserImpl cachedExternalLoginUserImpl = new CachedExternalLoginUserImpl(typeName58);
                cachedExternalLoginUserImpl.A01 = string79;
                cachedExternalLoginUserImpl.A02 = string80;
                cachedExternalLoginUserImpl.A03 = string81;
                cachedExternalLoginUserImpl.A00 = imageUrl1;
                cachedExternalLoginUserImpl.A04 = string82;
                cachedExternalLoginUserImpl.A05 = string83;
                return cachedExternalLoginUserImpl;
            }
            // Two Strings passed directly to the constructor.
            case 59: {
                String string84 = ClassUtils.readString(parcel);
                String string85 = parcel.readString();
                return new CallAdsConfigurationDictImpl(string84, string85);
            }
            // A String and a primitive boolean with no presence flag, so the boolean can never be
            // null.
            case 60: {
                String string86 = ClassUtils.readString(parcel);
                boolean boolean31 = ParcelBooleanReader.readBool(parcel);
                return new CallAdsInfoDictImpl(string86, boolean31);
            }
            // Caption sticker data: three Strings, a nullable Double, then six Strings. The Double
            // is stored on A00 although it is the fourth value read.
            case 61: {
                String string87 = ClassUtils.readString(parcel);
                String string88 = parcel.readString();
                String string89 = parcel.readString();
                Double double40 = ModelParsingHelpers.readNullableDouble(parcel);
                String string90 = parcel.readString();
                String string91 = parcel.readString();
                String string92 = parcel.readString();
                String string93 = parcel.readString();
                String string94 = parcel.readString();
                String string95 = parcel.readString();
                CaptionStickerTappableDataImpl captionStickerTappableDataImpl = new CaptionStickerTappableDataImpl("XDTCaptionStickerTappableData");
                captionStickerTappableDataImpl.A01 = string87;
                captionStickerTappableDataImpl.A02 = string88;
                captionStickerTappableDataImpl.A03 = string89;
                captionStickerTappableDataImpl.A00 = double40;
                captionStickerTappableDataImpl.A04 = string90;
                captionStickerTappableDataImpl.A05 = string91;
                captionStickerTappableDataImpl.A06 = string92;
                captionStickerTappableDataImpl.A07 = string93;
                captionStickerTappableDataImpl.A08 = string94;
                captionStickerTappableDataImpl.A09 = string95;
                return captionStickerTappableDataImpl;
            }
            // A tappable caption object with many position and size values. Strings, nullable
            // Doubles and Integers, a nested data object, a nested subscription dict and an
            // optional enum are interleaved.
            case 62: {
                String string96 = ClassUtils.readString(parcel);
                String string97 = parcel.readString();
                CaptionStickerTappableData captionStickerTappableData = (CaptionStickerTappableData) StringResolver2.readObject(parcel, CaptionStickerTappableObjectImpl.class);
                String lookupKey = parcel.readString();
                String clickTitle = parcel.readString();
                Double double41 = ModelParsingHelpers.readNullableDouble(parcel);
                Double double42 = ModelParsingHelpers.readNullableDouble(parcel);
                String color = parcel.readString();
                Integer integer22 = ModelParsingHelpers.readNullableInteger(parcel);
                Integer integer23 = ModelParsingHelpers.readNullableInteger(parcel);
                Integer integer24 = ModelParsingHelpers.readNullableInteger(parcel);
                Integer integer25 = ModelParsingHelpers.readNullableInteger(parcel);
                String cutoutCharacterId = parcel.readString();
                Double double43 = ModelParsingHelpers.readNullableDouble(parcel);
                Double double44 = ModelParsingHelpers.readNullableDouble(parcel);
                Double double45 = ModelParsingHelpers.readNullableDouble(parcel);
                Double rotationZ = ModelParsingHelpers.readNullableDouble(parcel);
                Integer integer26 = ModelParsingHelpers.readNullableInteger(parcel);
                SubscriptionStickerDictIntf subscriptionStickerDict = (SubscriptionStickerDictIntf) StringResolver2.readObject(parcel, CaptionStickerTappableObjectImpl.class);
                ReelsSticker reelsSticker = parcel.readInt() == 0 ? null : ReelsSticker.valueOf(parcel.readString());
                Double double46 = ModelParsingHelpers.readNullableDouble(parcel);
                Double double47 = ModelParsingHelpers.readNullableDouble(parcel);
                Double double48 = ModelParsingHelpers.readNullableDouble(parcel);
                // The final Double uses readNullableDoubleSecond while the others use
                // readNullableDouble. The helper must match how this last field was written.
                Double scale = ModelParsingHelpers.readNullableDoubleSecond(parcel);
                String typeName62 = StringTable.getString(879);
                CaptionStickerTappableObjectImpl captionStickerTappableObjectImpl = new CaptionStickerTappableObjectImpl(typeName62);
                captionStickerTappableObjectImpl.A0I = string96;
                captionStickerTappableObjectImpl.A0J = string97;
                captionStickerTappableObjectImpl.A01 = captionStickerTappableData;
                captionStickerTappableObjectImpl.A0K = lookupKey;
                captionStickerTappableObjectImpl.A0L = clickTitle;
                captionStickerTappableObjectImpl.A03 = double41;
                captionStickerTappableObjectImpl.A04 = double42;
                captionStickerTappableObjectImpl.A0M = color;
                captionStickerTappableObjectImpl.A0D = integer22;
                captionStickerTappableObjectImpl.A0E = integer23;
                captionStickerTappableObjectImpl.A0F = integer24;
                captionStickerTappableObjectImpl.A0G = integer25;
                captionStickerTappableObjectImpl.A0N = cutoutCharacterId;
                captionStickerTappableObjectImpl.A05 = double43;
                captionStickerTappableObjectImpl.A06 = double44;
                captionStickerTappableObjectImpl.A07 = double45;
                captionStickerTappableObjectImpl.A08 = rotationZ;
                captionStickerTappableObjectImpl.A0H = integer26;
                captionStickerTappableObjectImpl.A02 = subscriptionStickerDict;
                captionStickerTappableObjectImpl.A00 = reelsSticker;
                captionStickerTappableObjectImpl.A09 = double46;
                captionStickerTappableObjectImpl.A0A = double47;
                captionStickerTappableObjectImpl.A0B = double48;
                captionStickerTappableObjectImpl.A0C = scale;
                return captionStickerTappableObjectImpl;
            }
            // Topic metadata: an optional Integer, a String, an optional Boolean, then four
            // Strings.
            case 63: {
                Integer integerValue = ModelParsingHelpers.readIntegerIfFlag(parcel, ClassUtils.readIntValue(parcel));
                String title = parcel.readString();
                Boolean shouldHideTitle = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                String imageAssetId = parcel.readString();
                String primaryColorHex = parcel.readString();
                String gradientStartHex = parcel.readString();
                String gradientEndHex = parcel.readString();
                // The Boolean read third is passed first and the Integer read first is passed
                // second.
                return new CarreraTopicMetadataImpl(shouldHideTitle, integerValue, title, imageAssetId, primaryColorHex, gradientStartHex, gradientEndHex);
            }
            // Two Strings stored on a response model whose type name comes from StringTable.
            case 64: {
                String string108 = ClassUtils.readString(parcel);
                String string109 = parcel.readString();
                String string110 = StringTable.getString(880);
                CheckPhoneNumberResponseImpl checkPhoneNumberResponseImpl = new CheckPhoneNumberResponseImpl(string110);
                checkPhoneNumberResponseImpl.A00 = string108;
                checkPhoneNumberResponseImpl.A01 = string109;
                return checkPhoneNumberResponseImpl;
            }
            // A single primitive int with no flag makes up this response model.
            case 65: {
                int int27 = ClassUtils.readIntValue(parcel);
                String string111 = StringTable.getString(881);
                CheckTrustedNotificationStatusResponseImpl checkTrustedNotificationStatusResponseImpl = new CheckTrustedNotificationStatusResponseImpl(string111);
                checkTrustedNotificationStatusResponseImpl.A00 = int27;
                return checkTrustedNotificationStatusResponseImpl;
            }
            // A required list of records. There is no presence flag, so the result list is never
            // null here; a count of 0 gives an empty list.
            case 66: {
                int int28 = ClassUtils.readIntValue(parcel);
                ArrayList arrayList24 = CollectionHelpers.newArrayList(int28);
                for (int i = 0; i != int28; i++) {
                    SerializationHelpers.readParcelableInto(parcel, ClickToMessageOneDayViewThroughDataImpl.class, arrayList24);
                }
                return new ClickToMessageOneDayViewThroughDataImpl(arrayList24);
            }
            // Two Strings followed by a primitive long that is always present.
            case 67: {
                String string112 = ClassUtils.readString(parcel);
                String string113 = parcel.readString();
                long long4 = parcel.readLong();
                return new ClickToMessageOneDayViewThroughRecordImpl(string112, string113, long4);
            }
            // A single nested dict wrapped in an instruction model with a literal type name.
            case 68: {
                Preconditions.requireNonNull(parcel);
                ClientInvalidationInstructionDictIntf clientInvalidationInstructionDict = (ClientInvalidationInstructionDictIntf) StringResolver2.readObject(parcel, ClientInvalidationInstruction.class);
                ClientInvalidationInstruction clientInvalidationInstruction = new ClientInvalidationInstruction("XDTClientInvalidationInstruction");
                clientInvalidationInstruction.A00 = clientInvalidationInstructionDict;
                return clientInvalidationInstruction;
            }
            // Two Strings and a nullable Long. The Long is stored on A00 although it is read last.
            case 69: {
                String string113 = ClassUtils.readString(parcel);
                String string114 = parcel.readString();
                Long long5 = ModelParsingHelpers.readNullableLong(parcel);
                ClientInvalidationInstructionConditionDictImpl clientInvalidationInstructionConditionDictImpl = new ClientInvalidationInstructionConditionDictImpl("XDTClientInvalidationInstructionConditionDict");
                clientInvalidationInstructionConditionDictImpl.A01 = string113;
                clientInvalidationInstructionConditionDictImpl.A02 = string114;
                clientInvalidationInstructionConditionDictImpl.A00 = long5;
                return clientInvalidationInstructionConditionDictImpl;
            }
            // An optional list of elements followed by a String.
            case 70: {
                ArrayList arrayList25;
                if (ClassUtils.readIntValue(parcel) == 0) {
                    arrayList25 = null;
                } else {
                    int int29 = parcel.readInt();
                    arrayList25 = CollectionHelpers.newArrayList(int29);
                    for (int i = 0; i != int29; i++) {
                        SerializationHelpers.readParcelableInto(parcel, ClientInvalidationInstructionDict.class, arrayList25);
                    }
                }
                String dictString = parcel.readString();
                ClientInvalidationInstructionDict clientInvalidationInstructionDict = new ClientInvalidationInstructionDict("XDTClientInvalidationInstructionDict");
                clientInvalidationInstructionDict.A01 = arrayList25;
                clientInvalidationInstructionDict.A00 = dictString;
                return clientInvalidationInstructionDict;
            }
            // Two optional lists and a String list, all passed to the constructor in read order.
            case 71: {
                ArrayList arrayList26;
                if (ClassUtils.readIntValue(parcel) == 0) {
                    arrayList26 = null;
                } else {
                    int int30 = parcel.readInt();
                    arrayList26 = CollectionHelpers.newArrayList(int30);
                    for (int i = 0; i != int30; i++) {
                        SerializationHelpers.readParcelableInto(parcel, ClientInvalidationRules.class, arrayList26);
                    }
                }
                ArrayList arrayList27 = null;
                if (parcel.readInt() != 0) {
                    int int31 = parcel.readInt();
                    arrayList27 = CollectionHelpers.newArrayList(int31);
                    for (int i = 0; i != int31; i++) {
                        SerializationHelpers.readParcelableInto(parcel, ClientInvalidationRules.class, arrayList27);
                    }
                }
                // Rebuilt by the standard Parcel call; unlike the two lists above, it has no extra
                // presence int written before it.
                ArrayList<String> stringList = parcel.createStringArrayList();
                return new ClientInvalidationRules(arrayList26, arrayList27, stringList);
            }
            // One String is read and checked with requireNonNull before it is stored.
            case 72: {
                String value = ClassUtils.readString(parcel);
                Preconditions.requireNonNull(value);
                ClipsBreakingCreatorInfoImpl clipsBreakingCreatorInfoImpl = new ClipsBreakingCreatorInfoImpl("XDTClipsBreakingCreatorInfo");
                clipsBreakingCreatorInfoImpl.A00 = value;
                return clipsBreakingCreatorInfoImpl;
            }
            // A tip model of eight Strings and two booleans. The booleans are read second and
            // third but passed last.
            case 73: {
                String notificationTitle = ClassUtils.readString(parcel);
                String notificationIconCategory = parcel.readString();
                // This boolean treats any non-zero int as true. The next one uses
                // ClassUtils.readBooleanValue, so the two fields may be encoded differently.
                boolean z = parcel.readInt() != 0;
                boolean z0 = ClassUtils.readBooleanValue(parcel);
                String notificationIconUrl = parcel.readString();
                String darkModeNotificationIconUrl = parcel.readString();
                String notificationText = parcel.readString();
                String tipId = parcel.readString();
                String bwIconUrl = parcel.readString();
                String bwNotificationIconUrl = parcel.readString();
                return new ClipsCreatorInsightsTipModelImpl(notificationTitle, notificationIconCategory, notificationIconUrl, darkModeNotificationIconUrl, notificationText, tipId, bwIconUrl, bwNotificationIconUrl, z, z0);
            }
            // A String, an optional Long, a builder read by ClipsItemParcelReader, then an
            // optional Integer.
            case 74: {
                String string115 = ClassUtils.readString(parcel);
                Long valueOf = parcel.readInt() == 0 ? null : ClassUtils.readLongValue(parcel);
                // ClipsItemParcelReader consumes the builder's own data from the parcel at this
                // point, so the optional Integer after it depends on that reader using exactly its
                // share.
                Builder builder = ClipsItemParcelReader.read(parcel);
                Integer integer27 = parcel.readInt() == 0 ? null : ViewUtils3.readIntegerFromParcel(parcel);
                return new ClipsItemDict(builder, integer27, valueOf, string115);
            }
            // Two optional Booleans, the first read with readBool and the second with
            // readBoolSecond, with the type name from StringTable.
            case 75: {
                Boolean boolean32 = ClassUtils.readIntValue(parcel) == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                Boolean isFollowing = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolSecond(parcel));
                String string117 = StringTable.getString(413);
                ClipsMashupFollowButtonInfoImpl clipsMashupFollowButtonInfoImpl = new ClipsMashupFollowButtonInfoImpl(string117);
                clipsMashupFollowButtonInfoImpl.A00 = boolean32;
                clipsMashupFollowButtonInfoImpl.A01 = isFollowing;
                return clipsMashupFollowButtonInfoImpl;
            }
            // A large chaining and cover model. Optional enums by name, nested definition objects,
            // four optional lists, optional Booleans and Integers, and many Strings are all read
            // in one interleaved sequence.
            case 76: {
                CoverKind coverKind = ClassUtils.readIntValue(parcel) == 0 ? null : CoverKind.valueOf(parcel.readString());
                RIXUAdditionalCoverCTAIntf nonRIAdditionalCta = (RIXUAdditionalCoverCTAIntf) StringResolver2.readObject(parcel, ClipsNetego.class);
                ArrayList blockingSurfaces;
                if (parcel.readInt() == 0) {
                    blockingSurfaces = null;
                } else {
                    int int32 = parcel.readInt();
                    blockingSurfaces = CollectionHelpers.newArrayList(int32);
                    for (int i = 0; i != int32; i++) {
                        SerializationHelpers.readParcelableInto(parcel, ClipsNetego.class, blockingSurfaces);
                    }
                }
                ChainingKind chainingKind = parcel.readInt() == 0 ? null : ChainingKind.valueOf(parcel.readString());
                Boolean shouldDisableChaining = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                RIXUChainingBehaviorDefinitionIntf chainingBehavior = (RIXUChainingBehaviorDefinitionIntf) StringResolver2.readObject(parcel, ClipsNetego.class);
                ArrayList chainingSurfaces;
                if (parcel.readInt() == 0) {
                    chainingSurfaces = null;
                } else {
                    int int33 = parcel.readInt();
                    chainingSurfaces = CollectionHelpers.newArrayList(int33);
                    for (int i = 0; i != int33; i++) {
                        SerializationHelpers.readParcelableInto(parcel, ClipsNetego.class, chainingSurfaces);
                    }
                }
                SurfaceKind applicableSurfaceKind = parcel.readInt() == 0 ? null : SurfaceKind.valueOf(parcel.readString());
                RIXUCoverDefinitionIntf cover = (RIXUCoverDefinitionIntf) StringResolver2.readObject(parcel, ClipsNetego.class);
                String header = parcel.readString();
                CoverCtaKind coverCtaKind = parcel.readInt() == 0 ? null : CoverCtaKind.valueOf(parcel.readString());
                String coverId = parcel.readString();
                Boolean shouldBlockC2pa = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                Integer brandedContentChainingSurfaceIndex = ModelParsingHelpers.readNullableInteger(parcel);
                Boolean isBrandedContentFeedChaining = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                String dcoBwUrl = parcel.readString();
                String dcoColorUrl = parcel.readString();
                Boolean isChainingEnabled = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                PushupClientGapRulesClientDict pushupClientGapRulesClientDict = (PushupClientGapRulesClientDict) StringResolver2.readObject(parcel, ClipsNetego.class);
                GapKind gapKind = parcel.readInt() == 0 ? null : GapKind.valueOf(parcel.readString());
                // Three consecutive optional enums, each with its own presence flag. A zero flag
                // skips that enum's name entirely.
                RuleKind ruleKind = parcel.readInt() == 0 ? null : RuleKind.valueOf(parcel.readString());
                ClientKind clientKind = parcel.readInt() == 0 ? null : ClientKind.valueOf(parcel.readString());
                ArrayList menuItemGroups;
                if (parcel.readInt() == 0) {
                    menuItemGroups = null;
                } else {
                    int int34 = parcel.readInt();
                    menuItemGroups = CollectionHelpers.newArrayList(int34);
                    for (int i = 0; i != int34; i++) {
                        SerializationHelpers.readParcelableInto(parcel, ClipsNetego.class, menuItemGroups);
                    }
                }
                String nonPersonalizedNuxBwUrl = parcel.readString();
                ArrayList<String> surfaceIds = parcel.createStringArrayList();
                Integer pushupItemIndex = ModelParsingHelpers.readNullableInteger(parcel);
                Boolean isPushupEnabled = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                PagingInfo paging2 = (PagingInfo) StringResolver2.readObject(parcel, ClipsNetego.class);
                Boolean supportsPagination2 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                ActionKind actionKind = parcel.readInt() == 0 ? null : ActionKind.valueOf(parcel.readString());
                String actionLabel = parcel.readString();
                FeedDemotionControlDictIntf feedDemotionControlDict = (FeedDemotionControlDictIntf) StringResolver2.readObject(parcel, ClipsNetego.class);
                Boolean isLogOutEnabled = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                String modalTitle = parcel.readString();
                String modalAgreeButtonText = parcel.readString();
                String modalDisagreeButtonText = parcel.readString();
                Boolean shouldShowTextTreatment = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                // This Integer uses readNullableIntegerSecond while the other two Integers in the
                // branch use readNullableInteger.
                Integer textTreatmentTapCount = ModelParsingHelpers.readNullableIntegerSecond(parcel);
                WearablesAttributionInfo wearablesAttributionInfo = (WearablesAttributionInfo) StringResolver2.readObject(parcel, ClipsNetego.class);
                // Arguments are grouped by kind: enums, nested objects, Booleans, Integers,
                // Strings, then lists. Map each one by variable name, not by read position.
                return new ClipsNetego(applicableSurfaceKind, coverKind, chainingKind, gapKind, coverCtaKind, ruleKind, clientKind, actionKind, feedDemotionControlDict, paging2, pushupClientGapRulesClientDict, nonRIAdditionalCta, chainingBehavior, cover, wearablesAttributionInfo, shouldDisableChaining, shouldBlockC2pa, isBrandedContentFeedChaining, isChainingEnabled, isPushupEnabled, supportsPagination2, isLogOutEnabled, shouldShowTextTreatment, brandedContentChainingSurfaceIndex, pushupItemIndex, textTreatmentTapCount, header, coverId, dcoBwUrl, dcoColorUrl, nonPersonalizedNuxBwUrl, actionLabel, modalTitle, modalAgreeButtonText, modalDisagreeButtonText, blockingSurfaces, chainingSurfaces, menuItemGroups, surfaceIds);
            }
            // A CTA bar: an optional Double, three Strings, an optional Integer, a String list,
            // then four Strings.
            case 77: {
                Double double49 = ModelParsingHelpers.readDoubleIfFlag(parcel, ClassUtils.readIntValue(parcel));
                String string118 = parcel.readString();
                String string119 = parcel.readString();
                String string120 = parcel.readString();
                Integer integer28 = parcel.readInt() == 0 ? null : ViewUtils3.readIntegerFromParcel(parcel);
                ArrayList<String> list3 = parcel.createStringArrayList();
                String string121 = parcel.readString();
                String string122 = parcel.readString();
                String string123 = parcel.readString();
                String string124 = parcel.readString();
                ClipsShoppingCTABar clipsShoppingCTABar = new ClipsShoppingCTABar("XDTClipsShoppingCTABar");
                clipsShoppingCTABar.A00 = double49;
                clipsShoppingCTABar.A02 = string118;
                clipsShoppingCTABar.A03 = string119;
                clipsShoppingCTABar.A04 = string120;
                clipsShoppingCTABar.A01 = integer28;
                clipsShoppingCTABar.A09 = list3;
                clipsShoppingCTABar.A05 = string121;
                clipsShoppingCTABar.A06 = string122;
                clipsShoppingCTABar.A07 = string123;
                clipsShoppingCTABar.A08 = string124;
                return clipsShoppingCTABar;
            }
            // One String is read and checked with requireNonNull before it is stored.
            case 78: {
                String string124 = ClassUtils.readString(parcel);
                Preconditions.requireNonNull(string124);
                ClipsSmartTemplateInfo clipsSmartTemplateInfo = new ClipsSmartTemplateInfo("XDTClipsSmartTemplateInfo");
                clipsSmartTemplateInfo.A00 = string124;
                return clipsSmartTemplateInfo;
            }
            // A sticker info with a fixed layout of seven doubles, a String, an enum by name, a
            // double and an int, none of them flagged.
            case 79: {
                Preconditions.requireNonNull(parcel);
                double cropLeft = parcel.readDouble();
                double cropRight = parcel.readDouble();
                double x1 = parcel.readDouble();
                double y1 = parcel.readDouble();
                double x2 = parcel.readDouble();
                double y2 = parcel.readDouble();
                double rotation = parcel.readDouble();
                String stickerAssetId = parcel.readString();
                // The media type is required. valueOf throws if the stored name is missing or
                // unknown, instead of leaving the field null.
                StickerMediaType mediaType = StickerMediaType.valueOf(parcel.readString());
                double displayDuration = parcel.readDouble();
                int startTimeMs = parcel.readInt();
                return new ClipsStickerInfoImpl(mediaType, stickerAssetId, cropLeft, cropRight, x1, y1, x2, y2, rotation, displayDuration, startTimeMs);
            }
            // A nested ImageInfo followed by two Strings.
            case 80: {
                Preconditions.requireNonNull(parcel);
                ImageInfo imageInfo = (ImageInfo) StringResolver2.readObject(parcel, ClipsTemplateAttributionInfo.class);
                String string126 = parcel.readString();
                String string127 = parcel.readString();
                return new ClipsTemplateAttributionInfo(imageInfo, string126, string127);
            }
            // An optional Long followed by an optional list, which starts as null and is filled
            // only when its flag is non-zero.
            case 81: {
                Long valueOf1 = ClassUtils.readIntValue(parcel) == 0 ? null : ClassUtils.readLongValue(parcel);
                ArrayList arrayList28 = null;
                if (parcel.readInt() != 0) {
                    int int35 = parcel.readInt();
                    arrayList28 = CollectionHelpers.newArrayList(int35);
                    for (int i = 0; i != int35; i++) {
                        SerializationHelpers.readParcelableInto(parcel, ClipsTemplateEffectsInfo.class, arrayList28);
                    }
                }
                ClipsTemplateEffectsInfo clipsTemplateEffectsInfo = new ClipsTemplateEffectsInfo("XDTClipsTemplateEffectsInfo");
                clipsTemplateEffectsInfo.A00 = valueOf1;
                clipsTemplateEffectsInfo.A01 = arrayList28;
                return clipsTemplateEffectsInfo;
            }
            // Template info: several nested objects, an optional Integer, a required list, an
            // optional Boolean, a primitive long, two more nested objects and a final optional
            // list.
            case 82: {
                Preconditions.requireNonNull(parcel);
                ClipsTemplateAttributionInfoIntf attribution = (ClipsTemplateAttributionInfoIntf) StringResolver2.readObject(parcel, ClipsTemplateInfoImpl.class);
                ClipsTemplateEffectsInfoIntf effectsInfo = (ClipsTemplateEffectsInfoIntf) StringResolver2.readObject(parcel, ClipsTemplateInfoImpl.class);
                XCXPDownstreamUseXPostMetadata downstreamUseXpostMetadata = (XCXPDownstreamUseXPostMetadata) StringResolver2.readObject(parcel, ClipsTemplateInfoImpl.class);
                Integer profile = parcel.readInt() == 0 ? null : ViewUtils3.readIntegerFromParcel(parcel);
                ClipsTemplatesReusableMediaAssetInfoIntf reusableMediaAsset = (ClipsTemplatesReusableMediaAssetInfoIntf) StringResolver2.readObject(parcel, ClipsTemplateInfoImpl.class);
                // This list has no presence flag, so it is always built from its count. The final
                // list in this branch does have a flag.
                int int36 = parcel.readInt();
                ArrayList overlayIds = CollectionHelpers.newArrayList(int36);
                for (int i = 0; i != int36; i++) {
                    SerializationHelpers.readParcelableInto(parcel, ClipsTemplateInfoImpl.class, overlayIds);
                }
                Boolean isSmbPreview = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                ClipsSmartTemplateInfoIntf smartTemplateInfo = (ClipsSmartTemplateInfoIntf) StringResolver2.readObject(parcel, ClipsTemplateInfoImpl.class);
                // A primitive long with no flag, always present; it is passed last to the
                // constructor.
                long templateId = parcel.readLong();
                ClipsTemplateTimedStickersInfo timedStickers = (ClipsTemplateTimedStickersInfo) StringResolver2.readObject(parcel, ClipsTemplateInfoImpl.class);
                ClipsTemplateTimedTextsInfoIntf timedTexts = (ClipsTemplateTimedTextsInfoIntf) StringResolver2.readObject(parcel, ClipsTemplateInfoImpl.class);
                ArrayList arrayList30 = null;
                if (parcel.readInt() != 0) {
                    int int37 = parcel.readInt();
                    arrayList30 = CollectionHelpers.newArrayList(int37);
                    for (int i = 0; i != int37; i++) {
                        SerializationHelpers.readParcelableInto(parcel, ClipsTemplateInfoImpl.class, arrayList30);
                    }
                }
                return new ClipsTemplateInfoImpl(smartTemplateInfo, attribution, effectsInfo, timedStickers, timedTexts, reusableMediaAsset, downstreamUseXpostMetadata, isSmbPreview, profile, overlayIds, arrayList30, templateId);
            }
            // A primitive long then a primitive int, both always present, stored on A01 and A00 in
            // that order.
            case 83: {
                Preconditions.requireNonNull(parcel);
                long startTimeMs1 = parcel.readLong();
                int int38 = parcel.readInt();
                ClipsTemplateSegmentEffectInfo clipsTemplateSegmentEffectInfo = new ClipsTemplateSegmentEffectInfo("XDTClipsTemplateSegmentEffectInfo");
                clipsTemplateSegmentEffectInfo.A01 = startTimeMs1;
                clipsTemplateSegmentEffectInfo.A00 = int38;
                return clipsTemplateSegmentEffectInfo;
            }
            // A primitive long, an Integer whose flag is read as an argument, then an optional
            // Integer in the inline form.
            case 84: {
                Preconditions.requireNonNull(parcel);
                long segmentDurationMs = parcel.readLong();
                Integer effectPreviewIndex = ModelParsingHelpers.readIntegerIfFlag(parcel, parcel.readInt());
                Integer overlayId = parcel.readInt() == 0 ? null : ViewUtils3.readIntegerFromParcel(parcel);
                // The duration is read first but passed last to the constructor.
                return new ClipsTemplateSegmentInfoImpl(effectPreviewIndex, overlayId, segmentDurationMs);
            }
            // A required list of sticker entries. The result is never null, and a count of 0
            // yields an empty list.
            case 85: {
                int int39 = ClassUtils.readIntValue(parcel);
                ArrayList arrayList31 = CollectionHelpers.newArrayList(int39);
                for (int i = 0; i != int39; i++) {
                    SerializationHelpers.readParcelableInto(parcel, ClipsTemplateTimedStickersInfoImpl.class, arrayList31);
                }
                ClipsTemplateTimedStickersInfoImpl clipsTemplateTimedStickersInfoImpl = new ClipsTemplateTimedStickersInfoImpl("XDTClipsTemplateTimedStickersInfo");
                clipsTemplateTimedStickersInfoImpl.A00 = arrayList31;
                return clipsTemplateTimedStickersInfoImpl;
            }
            // A required list of timed text entries, built the same way as the timed stickers
            // list.
            case 86: {
                int int40 = ClassUtils.readIntValue(parcel);
                ArrayList timedTextEffects = CollectionHelpers.newArrayList(int40);
                for (int i = 0; i != int40; i++) {
                    SerializationHelpers.readParcelableInto(parcel, ClipsTemplateTimedTextsInfo.class, timedTextEffects);
                }
                ClipsTemplateTimedTextsInfo clipsTemplateTimedTextsInfo = new ClipsTemplateTimedTextsInfo("XDTClipsTemplateTimedTextsInfo");
                clipsTemplateTimedTextsInfo.A00 = timedTextEffects;
                return clipsTemplateTimedTextsInfo;
            }
            // A long, a nullable Integer, a String and a long. The String is checked with
            // requireNonEmpty after all four reads.
            case 87: {
                Preconditions.requireNonNull(parcel);
                long startTimeMs2 = parcel.readLong();
                Integer endTimeMs = ModelParsingHelpers.readNullableInteger(parcel);
                String type1 = parcel.readString();
                long durationMs = parcel.readLong();
                Preconditions.requireNonEmpty(type1);
                ClipsTemplateTransitionEffectInfoImpl clipsTemplateTransitionEffectInfoImpl = new ClipsTemplateTransitionEffectInfoImpl("XDTClipsTemplateTransitionEffectInfo");
                clipsTemplateTransitionEffectInfoImpl.A00 = startTimeMs2;
                clipsTemplateTransitionEffectInfoImpl.A02 = endTimeMs;
                clipsTemplateTransitionEffectInfoImpl.A03 = type1;
                clipsTemplateTransitionEffectInfoImpl.A01 = durationMs;
                return clipsTemplateTransitionEffectInfoImpl;
            }
            // A required list of reusable asset entries, read with the same count-then-elements
            // layout.
            case 88: {
                int int41 = ClassUtils.readIntValue(parcel);
                ArrayList assetInfos = CollectionHelpers.newArrayList(int41);
                for (int i = 0; i != int41; i++) {
                    SerializationHelpers.readParcelableInto(parcel, ClipsTemplatesReusableMediaAssetInfo.class, assetInfos);
                }
                ClipsTemplatesReusableMediaAssetInfo clipsTemplatesReusableMediaAssetInfo = new ClipsTemplatesReusableMediaAssetInfo("XDTClipsTemplatesReusableMediaAssetInfo");
                clipsTemplatesReusableMediaAssetInfo.A00 = assetInfos;
                return clipsTemplatesReusableMediaAssetInfo;
            }
            // A primitive int and a String, passed directly to the constructor.
            case 89: {
                int int42 = ClassUtils.readIntValue(parcel);
                String string129 = parcel.readString();
                return new ClipsTextColor(int42, string129);
            }
            // Text info with a required style kind, a String, a required list, and then mostly
            // primitive doubles and ints. Three enums are read by name without presence flags.
            case 90: {
                TextStyleKind textStyleKind = TextStyleKind.valueOf(ClassUtils.readString(parcel));
                String text = parcel.readString();
                int int43 = parcel.readInt();
                ArrayList arrayList32 = CollectionHelpers.newArrayList(int43);
                for (int i = 0; i != int43; i++) {
                    SerializationHelpers.readParcelableInto(parcel, ClipsTextInfo.class, arrayList32);
                }
                String fontName = parcel.readString();
                double normalizedWidth = parcel.readDouble();
                double normalizedHeight = parcel.readDouble();
                double normalizedX = parcel.readDouble();
                String tiltAngle1 = parcel.readString();
                int digitalRotation1 = parcel.readInt();
                double scale = parcel.readDouble();
                double angle = parcel.readDouble();
                double horizontalOffset = parcel.readDouble();
                double verticalOffset = parcel.readDouble();
                double extraValue = parcel.readDouble();
                String alignment2 = parcel.readString();
                TextLayoutKind textLayoutKind = TextLayoutKind.valueOf(parcel.readString());
                // Enum.valueOf runs with no flag, so the stored name must be a valid StringLookup2
                // constant or the read throws.
                StringLookup2 shadowKind = StringLookup2.valueOf(parcel.readString());
                double shadowSize = parcel.readDouble();
                int intValue2 = parcel.readInt();
                return new ClipsTextInfo(textStyleKind, textLayoutKind, shadowKind, text, fontName, tiltAngle1, alignment2, arrayList32, normalizedWidth, normalizedHeight, normalizedX, scale, angle, horizontalOffset, verticalOffset, extraValue, shadowSize, digitalRotation1, intValue2);
            }
            // Two optional Booleans and two optional enums by name, with the type name from
            // StringTable.
            case 91: {
                Boolean boolean38 = ClassUtils.readIntValue(parcel) == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                ClipsTrialKind clipsTrialKind = parcel.readInt() == 0 ? null : ClipsTrialKind.valueOf(parcel.readString());
                Boolean boolean39 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolSecond(parcel));
                // The != 0 form with its branches swapped has the same effect as the == 0 form
                // used on the lines above.
                ClipsTrialState clipsTrialState = parcel.readInt() != 0 ? ClipsTrialState.valueOf(parcel.readString()) : null;
                String string131 = StringTable.getString(2759);
                ClipsTrialDictImpl clipsTrialDictImpl = new ClipsTrialDictImpl(string131);
                clipsTrialDictImpl.A02 = boolean38;
                clipsTrialDictImpl.A00 = clipsTrialKind;
                clipsTrialDictImpl.A03 = boolean39;
                clipsTrialDictImpl.A01 = clipsTrialState;
                return clipsTrialDictImpl;
            }
            // Two optional Booleans using readBool and then readBoolSecond, stored on A00 and A01.
            case 92: {
                Boolean boolean40 = ClassUtils.readIntValue(parcel) == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                Boolean isFollowing1 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolSecond(parcel));
                String string133 = StringTable.getString(414);
                CollabFollowButtonInfoImpl collabFollowButtonInfoImpl = new CollabFollowButtonInfoImpl(string133);
                collabFollowButtonInfoImpl.A00 = boolean40;
                collabFollowButtonInfoImpl.A01 = isFollowing1;
                return collabFollowButtonInfoImpl;
            }
            // Two Strings, then an Integer whose flag is read as an argument, then an optional
            // Integer in the inline form.
            case 93: {
                String string134 = ClassUtils.readString(parcel);
                String string135 = parcel.readString();
                Integer integer29 = ModelParsingHelpers.readIntegerIfFlag(parcel, parcel.readInt());
                Integer integer30 = parcel.readInt() == 0 ? null : ViewUtils3.readIntegerFromParcel(parcel);
                ColorAtTextRangeDict colorAtTextRangeDict = new ColorAtTextRangeDict("XDTColorAtTextRangeDict");
                colorAtTextRangeDict.A02 = string134;
                colorAtTextRangeDict.A03 = string135;
                colorAtTextRangeDict.A00 = integer29;
                colorAtTextRangeDict.A01 = integer30;
                return colorAtTextRangeDict;
            }
            // A legacy challenge item read by LegacyParcelReader, then three Strings.
            case 94: {
                Preconditions.requireNonNull(parcel);
                ChallengeItem challengeItem1 = LegacyParcelReader.read(parcel);
                String string136 = parcel.readString();
                String string137 = parcel.readString();
                String string138 = parcel.readString();
                String typeName94 = StringTable.getString(882);
                CommentStickerData commentStickerData = new CommentStickerData(typeName94);
                commentStickerData.A00 = challengeItem1;
                commentStickerData.A01 = string136;
                commentStickerData.A02 = string137;
                commentStickerData.A03 = string138;
                return commentStickerData;
            }
            // An optional list filled by the index-returning readNextInto loop rather than
            // readParcelableInto.
            case 95: {
                ArrayList arrayList33;
                if (ClassUtils.readIntValue(parcel) == 0) {
                    arrayList33 = null;
                } else {
                    int int44 = parcel.readInt();
                    arrayList33 = CollectionHelpers.newArrayList(int44);
                    for (int i = 0; i != int44; i = SerializationHelpers.readNextInto(parcel, arrayList33, i)) {
                    }
                }
                CommentStoryTraySignalMetadataImpl commentStoryTraySignalMetadataImpl = new CommentStoryTraySignalMetadataImpl("XDTCommentStoryTraySignalMetadata");
                commentStoryTraySignalMetadataImpl.A00 = arrayList33;
                return commentStoryTraySignalMetadataImpl;
            }
            // An optional Double, an optional list of StringNormalizer constants by name, and an
            // optional Integer.
            case 96: {
                Double double50 = ModelParsingHelpers.readDoubleIfFlag(parcel, ClassUtils.readIntValue(parcel));
                ArrayList arrayList34;
                if (parcel.readInt() == 0) {
                    arrayList34 = null;
                } else {
                    int int45 = parcel.readInt();
                    arrayList34 = CollectionHelpers.newArrayList(int45);
                    for (int i = 0; i != int45; i++) {
                        // Each element is one String turned into a constant with valueOf; an
                        // unknown name throws while the list is being built.
                        arrayList34.add(StringNormalizer.valueOf(parcel.readString()));
                    }
                }
                Integer integer31 = parcel.readInt() == 0 ? null : ViewUtils3.readIntegerFromParcel(parcel);
                return new CommerceReviewStatisticsDict(double50, integer31, arrayList34);
            }
            // Two optional lists and an optional Integer, with the type name from StringTable.
            case 97: {
                ArrayList arrayList35;
                if (ClassUtils.readIntValue(parcel) == 0) {
                    arrayList35 = null;
                } else {
                    int int46 = parcel.readInt();
                    arrayList35 = CollectionHelpers.newArrayList(int46);
                    for (int i = 0; i != int46; i++) {
                        SerializationHelpers.readParcelableInto(parcel, CommonCurrencyAggregationRulesImpl.class, arrayList35);
                    }
                }
                ArrayList arrayList36;
                if (parcel.readInt() == 0) {
                    arrayList36 = null;
                } else {
                    int int47 = parcel.readInt();
                    arrayList36 = CollectionHelpers.newArrayList(int47);
                    for (int i = 0; i != int47; i++) {
                        SerializationHelpers.readParcelableInto(parcel, CommonCurrencyAggregationRulesImpl.class, arrayList36);
                    }
                }
                Integer integer32 = parcel.readInt() == 0 ? null : ViewUtils3.readIntegerFromParcel(parcel);
                String typeName97 = StringTable.getString(1846);
                CommonCurrencyAggregationRulesImpl commonCurrencyAggregationRulesImpl = new CommonCurrencyAggregationRulesImpl(typeName97);
                commonCurrencyAggregationRulesImpl.A01 = arrayList35;
                commonCurrencyAggregationRulesImpl.A02 = arrayList36;
                commonCurrencyAggregationRulesImpl.A00 = integer32;
                return commonCurrencyAggregationRulesImpl;
            }
            // One nullable Double for a consumption cost, with the type name from StringTable.
            case 98: {
                Preconditions.requireNonNull(parcel);
                Double double51 = ModelParsingHelpers.readNullableDouble(parcel);
                String typeName98 = StringTable.getString(415);
                CommonCurrencyConsumptionCostImpl commonCurrencyConsumptionCostImpl = new CommonCurrencyConsumptionCostImpl(typeName98);
                commonCurrencyConsumptionCostImpl.A00 = double51;
                return commonCurrencyConsumptionCostImpl;
            }
            // Handles index 99 and any other value outside 0 to 98, including negatives. A wrong
            // type index therefore produces this model instead of failing.
            default: {
                Preconditions.requireNonNull(parcel);
                MinPositionGapConstraint minPositionGapConstraint = (MinPositionGapConstraint) StringResolver2.readObject(parcel, CommonCurrencyEligibilityConstraintsImpl.class);
                String typeNameDefault = StringTable.getString(416);
                CommonCurrencyEligibilityConstraintsImpl commonCurrencyEligibilityConstraintsImpl = new CommonCurrencyEligibilityConstraintsImpl(typeNameDefault);
                commonCurrencyEligibilityConstraintsImpl.A00 = minPositionGapConstraint;
                return commonCurrencyEligibilityConstraintsImpl;
            }
        }
    }

    /**
     * Returns an empty typed array of the bound class with count slots. Android calls this when it
     * needs an array to hold these objects, so the class must match the one createFromParcel
     * builds for the same index.
     */
    @Override
    public final Object[] newArray(int count) {
        // Each case mirrors the case with the same index in createFromParcel. Adding or moving a
        // type means changing both switches together.
        switch (type) {
            case 0:
                return new BaselColorFilterInfoImpl[count];
            case 1:
                return new BaselCutoutInfoImpl[count];
            case 2:
                return new BaselElementMediaConsumptionInfoImpl[count];
            case 3:
                return new BaselElementMediaInfoImpl[count];
            case 4:
                return new BaselElementMediaUploadInfoImpl[count];
            case 5:
                return new BaselElementReuseInfoImpl[count];
            case 6:
                return new BaselKeyframeInfoImpl[count];
            case 7:
                return new BaselMaskInfoImpl[count];
            case 8:
                return new BaselMaskKeyframeImpl[count];
            case 9:
                return new BaselOpacityKeyframeImpl[count];
            case 10:
                return new BaselOverlayElementImpl[count];
            case 11:
                return new BaselRestyleInfoImpl[count];
            case 12:
                return new BaselReusableElementsImpl[count];
            case 13:
                return new BaselReusableTextStyleImpl[count];
            case 14:
                return new BaselSnippetInfoImpl[count];
            case 15:
                return new BaselSpeedInfoImpl[count];
            case 16:
                return new BaselStickerElementImpl[count];
            case 17:
                return new BaselStickerInfoImpl[count];
            case 18:
                return new BaselStickyNote[count];
            case 19:
                return new BaselStickyNoteDraftVideo[count];
            case 20:
                return new BaselStickyNotePart[count];
            case 21:
                return new BaselStickyNoteStoryboard[count];
            case 22:
                return new BaselStickyNoteStoryboardItem[count];
            case 23:
                return new BaselStickyNoteTextPart[count];
            case 24:
                return new BaselTemplateAttributionInfoImpl[count];
            case 25:
                return new BaselTemplateInfoForIgAppImpl[count];
            case 26:
                return new BaselTemplatePivotPageImpl[count];
            case 27:
                return new BaselTextElementImpl[count];
            case 28:
                return new BaselTextInfo[count];
            case 29:
                return new BaselTextStyleInfoImpl[count];
            case 30:
                return new BaselTimelineTrackInfoImpl[count];
            case 31:
                return new BaselTransformInfoImpl[count];
            case 32:
                return new BaselTransformKeyframeImpl[count];
            case 33:
                return new BaselTransformKeyframeValueImpl[count];
            case 34:
                return new BaselTransitionElementImpl[count];
            case 35:
                return new BaselVideoCompositionMetadataImpl[count];
            case 36:
                return new BaselVideoCompositionModelImpl[count];
            case 37:
                return new BaselVideoEffectInfoImpl[count];
            case 38:
                return new BaselVideoEffectParameterImpl[count];
            case 39:
                return new BaselVideoElementImpl[count];
            case 40:
                return new BaselVisualAdjustmentInfoImpl[count];
            case 41:
                return new BidInfoDictImpl[count];
            case 42:
                return new BlendRefreshData[count];
            case 43:
                return new BrandLiftSurveyImpl[count];
            case 44:
                return new BrandLiftSurveyLearnMoreCallToActionImpl[count];
            case 45:
                return new BrandLiftSurveyLearnMoreImpl[count];
            case 46:
                return new BrandLiftSurveyQuestionImpl[count];
            case 47:
                return new BrandLiftSurveyResponseOptionImpl[count];
            case 48:
                return new BrandedContentGatingCountryMinimumAgeImpl[count];
            case 49:
                return new BrandedContentGatingInfo[count];
            case 50:
                return new BrandedContentProjectMetadata[count];
            case 51:
                return new Broadcast[count];
            case 52:
                return new BusinessObjectiveImpl[count];
            case 53:
                return new BusinessProfileDictImpl[count];
            case 54:
                return new ButtonSpec[count];
            case 55:
                return new COPRenderingOutput[count];
            case 56:
                return new CTMessagingMessengerAttributionInfo[count];
            case 57:
                return new CTMessagingReelsConsiderationMidCardInfoDictImpl[count];
            case 58:
                return new CachedExternalLoginUserImpl[count];
            case 59:
                return new CallAdsConfigurationDictImpl[count];
            case 60:
                return new CallAdsInfoDictImpl[count];
            case 61:
                return new CaptionStickerTappableDataImpl[count];
            case 62:
                return new CaptionStickerTappableObjectImpl[count];
            case 63:
                return new CarreraTopicMetadataImpl[count];
            case 64:
                return new CheckPhoneNumberResponseImpl[count];
            case 65:
                return new CheckTrustedNotificationStatusResponseImpl[count];
            case 66:
                return new ClickToMessageOneDayViewThroughDataImpl[count];
            case 67:
                return new ClickToMessageOneDayViewThroughRecordImpl[count];
            case 68:
                return new ClientInvalidationInstruction[count];
            case 69:
                return new ClientInvalidationInstructionConditionDictImpl[count];
            case 70:
                return new ClientInvalidationInstructionDict[count];
            case 71:
                return new ClientInvalidationRules[count];
            case 72:
                return new ClipsBreakingCreatorInfoImpl[count];
            case 73:
                return new ClipsCreatorInsightsTipModelImpl[count];
            case 74:
                return new ClipsItemDict[count];
            case 75:
                return new ClipsMashupFollowButtonInfoImpl[count];
            case 76:
                return new ClipsNetego[count];
            case 77:
                return new ClipsShoppingCTABar[count];
            case 78:
                return new ClipsSmartTemplateInfo[count];
            case 79:
                return new ClipsStickerInfoImpl[count];
            case 80:
                return new ClipsTemplateAttributionInfo[count];
            case 81:
                return new ClipsTemplateEffectsInfo[count];
            case 82:
                return new ClipsTemplateInfoImpl[count];
            case 83:
                return new ClipsTemplateSegmentEffectInfo[count];
            case 84:
                return new ClipsTemplateSegmentInfoImpl[count];
            case 85:
                return new ClipsTemplateTimedStickersInfoImpl[count];
            case 86:
                return new ClipsTemplateTimedTextsInfo[count];
            case 87:
                return new ClipsTemplateTransitionEffectInfoImpl[count];
            case 88:
                return new ClipsTemplatesReusableMediaAssetInfo[count];
            case 89:
                return new ClipsTextColor[count];
            case 90:
                return new ClipsTextInfo[count];
            case 91:
                return new ClipsTrialDictImpl[count];
            case 92:
                return new CollabFollowButtonInfoImpl[count];
            case 93:
                return new ColorAtTextRangeDict[count];
            case 94:
                return new CommentStickerData[count];
            case 95:
                return new CommentStoryTraySignalMetadataImpl[count];
            case 96:
                return new CommerceReviewStatisticsDict[count];
            case 97:
                return new CommonCurrencyAggregationRulesImpl[count];
            case 98:
                return new CommonCurrencyConsumptionCostImpl[count];
            // Like the default in createFromParcel, this covers index 99 and every unlisted value,
            // so both methods agree for out-of-range indexes.
            default:
                return new CommonCurrencyEligibilityConstraintsImpl[count];
        }
    }
}
