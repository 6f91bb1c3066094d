/*
 * Creates typed arrays of the imported immutable schema classes for a creator whose element type
 * is fixed by an integer index chosen at construction. newArray switches on that index: each index
 * from 0 through 69 picks one class. Every other value, including 70, negative numbers and
 * anything larger, falls to the last imported class. Each created array has the requested length
 * and null elements, and nothing is read or parsed here.
 */
package app.ui;

import com.dalnera.api.schemas.ImmutablePandoAREffectActionSheetDict;
import com.dalnera.api.schemas.ImmutablePandoAccountSecurityInfoResponse;
import com.dalnera.api.schemas.ImmutablePandoAdLink;
import com.dalnera.api.schemas.ImmutablePandoAdPodRules;
import com.dalnera.api.schemas.ImmutablePandoAdPreviewConfig;
import com.dalnera.api.schemas.ImmutablePandoAdsAutoscrollTriggerRulesClientDict;
import com.dalnera.api.schemas.ImmutablePandoAdsIAWRatingAndReviewInfoDict;
import com.dalnera.api.schemas.ImmutablePandoAdvertiserReachabilitySettings;
import com.dalnera.api.schemas.ImmutablePandoAfiInterestData;
import com.dalnera.api.schemas.ImmutablePandoAggregatedRatingDict;
import com.dalnera.api.schemas.ImmutablePandoAirwaveChannelCardData;
import com.dalnera.api.schemas.ImmutablePandoAndAggregatorClientDict;
import com.dalnera.api.schemas.ImmutablePandoAppstoreMetadataDict;
import com.dalnera.api.schemas.ImmutablePandoArchiveStoryItemDayInfo;
import com.dalnera.api.schemas.ImmutablePandoAttributionUser;
import com.dalnera.api.schemas.ImmutablePandoAudioExampleMedia;
import com.dalnera.api.schemas.ImmutablePandoAudioInfo;
import com.dalnera.api.schemas.ImmutablePandoAutoscrollTriggeringCondition;
import com.dalnera.api.schemas.ImmutablePandoAutoscrollViewportAction;
import com.dalnera.api.schemas.ImmutablePandoAvatarCoinFlipBackgroundOptionResponse;
import com.dalnera.api.schemas.ImmutablePandoBaselColorFilterElement;
import com.dalnera.api.schemas.ImmutablePandoBaselColorFilterInfo;
import com.dalnera.api.schemas.ImmutablePandoBaselCutoutInfo;
import com.dalnera.api.schemas.ImmutablePandoBaselElementMediaConsumptionInfo;
import com.dalnera.api.schemas.ImmutablePandoBaselElementMediaInfo;
import com.dalnera.api.schemas.ImmutablePandoBaselElementMediaUploadInfo;
import com.dalnera.api.schemas.ImmutablePandoBaselElementReuseInfo;
import com.dalnera.api.schemas.ImmutablePandoBaselKeyframeInfo;
import com.dalnera.api.schemas.ImmutablePandoBaselMaskInfo;
import com.dalnera.api.schemas.ImmutablePandoBaselMaskKeyframe;
import com.dalnera.api.schemas.ImmutablePandoBaselOpacityKeyframe;
import com.dalnera.api.schemas.ImmutablePandoBaselOverlayElement;
import com.dalnera.api.schemas.ImmutablePandoBaselRestyleInfo;
import com.dalnera.api.schemas.ImmutablePandoBaselReusableElements;
import com.dalnera.api.schemas.ImmutablePandoBaselReusableTextStyle;
import com.dalnera.api.schemas.ImmutablePandoBaselSnippetInfo;
import com.dalnera.api.schemas.ImmutablePandoBaselStickerElement;
import com.dalnera.api.schemas.ImmutablePandoBaselStickerInfo;
import com.dalnera.api.schemas.ImmutablePandoBaselStickyNoteDraftVideo;
import com.dalnera.api.schemas.ImmutablePandoBaselStickyNotePart;
import com.dalnera.api.schemas.ImmutablePandoBaselStickyNoteStoryboard;
import com.dalnera.api.schemas.ImmutablePandoBaselStickyNoteStoryboardItem;
import com.dalnera.api.schemas.ImmutablePandoBaselStickyNoteTextPart;
import com.dalnera.api.schemas.ImmutablePandoBaselTemplateAttributionInfo;
import com.dalnera.api.schemas.ImmutablePandoBaselTemplateInfoForIgApp;
import com.dalnera.api.schemas.ImmutablePandoBaselTemplatePivotPage;
import com.dalnera.api.schemas.ImmutablePandoBaselTextElement;
import com.dalnera.api.schemas.ImmutablePandoBaselTextInfo;
import com.dalnera.api.schemas.ImmutablePandoBaselTextStyleInfo;
import com.dalnera.api.schemas.ImmutablePandoBaselTimelineTrackInfo;
import com.dalnera.api.schemas.ImmutablePandoBaselTransformInfo;
import com.dalnera.api.schemas.ImmutablePandoBaselTransformKeyframe;
import com.dalnera.api.schemas.ImmutablePandoBaselTransformKeyframeValue;
import com.dalnera.api.schemas.ImmutablePandoBaselVideoCompositionMetadata;
import com.dalnera.api.schemas.ImmutablePandoBaselVideoCompositionModel;
import com.dalnera.api.schemas.ImmutablePandoBaselVideoEffectInfo;
import com.dalnera.api.schemas.ImmutablePandoBaselVideoEffectParameter;
import com.dalnera.api.schemas.ImmutablePandoBaselVideoElement;
import com.dalnera.api.schemas.ImmutablePandoBaselVisualAdjustmentInfo;
import com.dalnera.api.schemas.ImmutablePandoBidInfoDict;
import com.dalnera.api.schemas.ImmutablePandoBrandLiftSurvey;
import com.dalnera.api.schemas.ImmutablePandoBrandLiftSurveyLearnMore;
import com.dalnera.api.schemas.ImmutablePandoBrandLiftSurveyLearnMoreCallToAction;
import com.dalnera.api.schemas.ImmutablePandoBrandLiftSurveyQuestion;
import com.dalnera.api.schemas.ImmutablePandoBrandLiftSurveyResponseOption;
import com.dalnera.api.schemas.ImmutablePandoBroadcast;
import com.dalnera.api.schemas.ImmutablePandoBusinessProfileDict;
import com.dalnera.api.schemas.ImmutablePandoButtonSpec;
import com.dalnera.api.schemas.ImmutablePandoCOPRenderingOutput;
import com.dalnera.api.schemas.ImmutablePandoCTMessagingMessengerAttributionInfo;
import com.dalnera.api.schemas.ImmutablePandoCTMessagingReelsConsiderationMidCardInfoDict;

public final class ImmutablePandoArrayFactory extends ParcelableArrayCreator {
   /**
    * Fixed for the factory's life, so one instance always produces arrays of the same element
    * type. Callers pick the type purely by this number, so renumbering a case changes what every
    * caller that passes that number receives.
    */
   public final int typeIndex;

   /**
    * No range check happens here. An unknown index is accepted and only shows its effect in
    * newArray, where it produces the default type rather than an error.
    */
   public ImmutablePandoArrayFactory(int typeIndex) {
      this.typeIndex = typeIndex;
   }

   /**
    * Returns a new array of exactly size slots, all null. A size of 0 gives an empty array of the
    * chosen type, and a negative size makes the array creation throw NegativeArraySizeException.
    * The runtime element type matters, because storing an object of another class into the
    * returned array throws ArrayStoreException. Example: typeIndex 2 with size 3 returns an
    * ImmutablePandoAdLink array of length 3.
    */
   @Override
   public Object[] newArray(int size) {
      // typeIndex selects which schema type the array is created for
      switch (this.typeIndex) {
         // Numbering follows the sorted order of the class names, with uppercase letters before
         // lowercase ones. That is why AREffectActionSheetDict takes 0, ahead of
         // AccountSecurityInfoResponse at 1.
         case 0:
            return new ImmutablePandoAREffectActionSheetDict[size];
         case 1:
            return new ImmutablePandoAccountSecurityInfoResponse[size];
         case 2:
            return new ImmutablePandoAdLink[size];
         case 3:
            return new ImmutablePandoAdPodRules[size];
         case 4:
            return new ImmutablePandoAdPreviewConfig[size];
         case 5:
            return new ImmutablePandoAdsAutoscrollTriggerRulesClientDict[size];
         case 6:
            return new ImmutablePandoAdsIAWRatingAndReviewInfoDict[size];
         case 7:
            return new ImmutablePandoAdvertiserReachabilitySettings[size];
         case 8:
            return new ImmutablePandoAfiInterestData[size];
         case 9:
            return new ImmutablePandoAggregatedRatingDict[size];
         // Example: a factory built with 10 and asked for 0 elements returns a zero-length
         // ImmutablePandoAirwaveChannelCardData array, not null.
         case 10:
            return new ImmutablePandoAirwaveChannelCardData[size];
         case 11:
            return new ImmutablePandoAndAggregatorClientDict[size];
         case 12:
            return new ImmutablePandoAppstoreMetadataDict[size];
         case 13:
            return new ImmutablePandoArchiveStoryItemDayInfo[size];
         case 14:
            return new ImmutablePandoAttributionUser[size];
         case 15:
            return new ImmutablePandoAudioExampleMedia[size];
         case 16:
            return new ImmutablePandoAudioInfo[size];
         case 17:
            return new ImmutablePandoAutoscrollTriggeringCondition[size];
         case 18:
            return new ImmutablePandoAutoscrollViewportAction[size];
         case 19:
            return new ImmutablePandoAvatarCoinFlipBackgroundOptionResponse[size];
         // Indices 20 through 58 form one contiguous run of 39 Basel-prefixed types, from
         // ColorFilterElement to VisualAdjustmentInfo, still in sorted name order.
         case 20:
            return new ImmutablePandoBaselColorFilterElement[size];
         case 21:
            return new ImmutablePandoBaselColorFilterInfo[size];
         case 22:
            return new ImmutablePandoBaselCutoutInfo[size];
         case 23:
            return new ImmutablePandoBaselElementMediaConsumptionInfo[size];
         case 24:
            return new ImmutablePandoBaselElementMediaInfo[size];
         case 25:
            return new ImmutablePandoBaselElementMediaUploadInfo[size];
         case 26:
            return new ImmutablePandoBaselElementReuseInfo[size];
         case 27:
            return new ImmutablePandoBaselKeyframeInfo[size];
         case 28:
            return new ImmutablePandoBaselMaskInfo[size];
         case 29:
            return new ImmutablePandoBaselMaskKeyframe[size];
         case 30:
            return new ImmutablePandoBaselOpacityKeyframe[size];
         case 31:
            return new ImmutablePandoBaselOverlayElement[size];
         case 32:
            return new ImmutablePandoBaselRestyleInfo[size];
         case 33:
            return new ImmutablePandoBaselReusableElements[size];
         case 34:
            return new ImmutablePandoBaselReusableTextStyle[size];
         case 35:
            return new ImmutablePandoBaselSnippetInfo[size];
         case 36:
            return new ImmutablePandoBaselStickerElement[size];
         case 37:
            return new ImmutablePandoBaselStickerInfo[size];
         // Example: index 38 with size 5 yields five null ImmutablePandoBaselStickyNoteDraftVideo
         // slots. Storing an ImmutablePandoBaselStickyNotePart into one of them would throw
         // ArrayStoreException.
         case 38:
            return new ImmutablePandoBaselStickyNoteDraftVideo[size];
         case 39:
            return new ImmutablePandoBaselStickyNotePart[size];
         case 40:
            return new ImmutablePandoBaselStickyNoteStoryboard[size];
         case 41:
            return new ImmutablePandoBaselStickyNoteStoryboardItem[size];
         case 42:
            return new ImmutablePandoBaselStickyNoteTextPart[size];
         case 43:
            return new ImmutablePandoBaselTemplateAttributionInfo[size];
         case 44:
            return new ImmutablePandoBaselTemplateInfoForIgApp[size];
         case 45:
            return new ImmutablePandoBaselTemplatePivotPage[size];
         case 46:
            return new ImmutablePandoBaselTextElement[size];
         case 47:
            return new ImmutablePandoBaselTextInfo[size];
         case 48:
            return new ImmutablePandoBaselTextStyleInfo[size];
         case 49:
            return new ImmutablePandoBaselTimelineTrackInfo[size];
         case 50:
            return new ImmutablePandoBaselTransformInfo[size];
         case 51:
            return new ImmutablePandoBaselTransformKeyframe[size];
         case 52:
            return new ImmutablePandoBaselTransformKeyframeValue[size];
         case 53:
            return new ImmutablePandoBaselVideoCompositionMetadata[size];
         case 54:
            return new ImmutablePandoBaselVideoCompositionModel[size];
         case 55:
            return new ImmutablePandoBaselVideoEffectInfo[size];
         case 56:
            return new ImmutablePandoBaselVideoEffectParameter[size];
         case 57:
            return new ImmutablePandoBaselVideoElement[size];
         case 58:
            return new ImmutablePandoBaselVisualAdjustmentInfo[size];
         case 59:
            return new ImmutablePandoBidInfoDict[size];
         // Cases 60 through 64 are the five BrandLiftSurvey types, so a BrandLiftSurveyQuestion
         // array comes from index 63 and a ResponseOption array from 64.
         case 60:
            return new ImmutablePandoBrandLiftSurvey[size];
         case 61:
            return new ImmutablePandoBrandLiftSurveyLearnMore[size];
         case 62:
            return new ImmutablePandoBrandLiftSurveyLearnMoreCallToAction[size];
         case 63:
            return new ImmutablePandoBrandLiftSurveyQuestion[size];
         case 64:
            return new ImmutablePandoBrandLiftSurveyResponseOption[size];
         case 65:
            return new ImmutablePandoBroadcast[size];
         case 66:
            return new ImmutablePandoBusinessProfileDict[size];
         case 67:
            return new ImmutablePandoButtonSpec[size];
         // Index 68 is the last before the two CTMessaging types; 69 names the first of them
         // explicitly, and the second has no case number of its own.
         case 68:
            return new ImmutablePandoCOPRenderingOutput[size];
         case 69:
            return new ImmutablePandoCTMessagingMessengerAttributionInfo[size];
         // Catches every index not matched above, so 70 and out-of-range values such as -1 or 1000
         // all yield ImmutablePandoCTMessagingReelsConsiderationMidCardInfoDict arrays. An
         // unexpected index therefore never fails at this point; the array simply has this element
         // type.
         default:
            return new ImmutablePandoCTMessagingReelsConsiderationMidCardInfoDict[size];
      }
   }
}
