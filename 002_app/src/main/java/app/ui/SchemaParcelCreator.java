/*
 * Rebuilds schema model objects from an Android Parcel, one Parcelable.Creator instance per model,
 * with an integer index fixed at construction picking the branch. For indices 0 to 98,
 * createFromParcel reads that model's values in a fixed sequence of presence markers, element
 * counts, readObject results, enum names and plain values, then either passes them to a
 * constructor or assigns them to fields of a freshly built model. Any other index, negative ones
 * included, falls to the default branch. newArray allocates a typed array for the same index, so
 * both switches must name the same model at every index. An instance holds nothing but its index,
 * so it can serve any number of reads.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.api.schemas.AdLink;
import com.dalnera.api.schemas.AudioMutingInfoIntf;
import com.dalnera.api.schemas.AudioVolumeDataIntf;
import com.dalnera.api.schemas.BaselStickyNoteIntf;
import com.dalnera.api.schemas.BrandSafetyContentBlocklistBitmapQLObj;
import com.dalnera.api.schemas.ButtonSpecIntf;
import com.dalnera.api.schemas.CommentGiphyMediaInfoIntf;
import com.dalnera.api.schemas.ContextualAdResponseOrganicInfo;
import com.dalnera.api.schemas.DSPMetadata;
import com.dalnera.api.schemas.DestinationMetadataIntf;
import com.dalnera.api.schemas.ExplicitPreferenceInfo;
import com.dalnera.api.schemas.IGMobileAppInstallAppStoreInfoDict;
import com.dalnera.api.schemas.IGStoryEndSceneProductExtensionInfoDictImpl;
import com.dalnera.api.schemas.IGStoryMiniPDPCardInfoDictImpl;
import com.dalnera.api.schemas.IGStoryMiniPDPImageDataDictImpl;
import com.dalnera.api.schemas.IGStoryMiniPDPTextSignalDictImpl;
import com.dalnera.api.schemas.IGStoryMosaicCardInfoDictImpl;
import com.dalnera.api.schemas.IGStoryTooltipInfoDictImpl;
import com.dalnera.api.schemas.IGStoryTooltipInfoItemDict;
import com.dalnera.api.schemas.IGStoryTooltipInfoItemDictImpl;
import com.dalnera.api.schemas.IGStoryTooltipInfoV2DictImpl;
import com.dalnera.api.schemas.IGSubscriptionAdsIncentiveInfoDictImpl;
import com.dalnera.api.schemas.IGTVShareImpl;
import com.dalnera.api.schemas.IGUserLanguagePreferencesMidcardInfoDictImpl;
import com.dalnera.api.schemas.IGWatchAndInstallAppAdsInfoDictImpl;
import com.dalnera.api.schemas.IGXnBDelayInfoImpl;
import com.dalnera.api.schemas.IceBreakerMessage;
import com.dalnera.api.schemas.IcebreakerExperimentDetailsImpl;
import com.dalnera.api.schemas.IcebreakerMessageVariantImpl;
import com.dalnera.api.schemas.IconSpec;
import com.dalnera.api.schemas.IconSpecIntf;
import com.dalnera.api.schemas.IfyMediaImpl;
import com.dalnera.api.schemas.IgLiveDimensionsImpl;
import com.dalnera.api.schemas.IgPresenceSubscribeResponsePayloadImpl;
import com.dalnera.api.schemas.ImageQualityMetadataDict;
import com.dalnera.api.schemas.ImageQualityMetadataScoresDictImpl;
import com.dalnera.api.schemas.ImportedAudioImpl;
import com.dalnera.api.schemas.IncentiveMetadata;
import com.dalnera.api.schemas.IngestedFediverseUserResultImpl;
import com.dalnera.api.schemas.InlineStyleAtRangeDict;
import com.dalnera.api.schemas.IntentAwareAdsFormatInfo;
import com.dalnera.api.schemas.IntentAwareAdsFormatInfoImpl;
import com.dalnera.api.schemas.IntentAwareAdsInfo;
import com.dalnera.api.schemas.InterestFeedTombstoneInfoImpl;
import com.dalnera.api.schemas.InterestMetadataImpl;
import com.dalnera.api.schemas.InterestRecommendationImpl;
import com.dalnera.api.schemas.JourneyAwareAdInfoImpl;
import com.dalnera.api.schemas.JourneyAwareCarouselInfo;
import com.dalnera.api.schemas.JourneyAwareCarouselInfoImpl;
import com.dalnera.api.schemas.JourneyAwareHybridGridInfo;
import com.dalnera.api.schemas.JourneyAwareHybridGridInfoImpl;
import com.dalnera.api.schemas.JourneyAwareMediaInfoImpl;
import com.dalnera.api.schemas.JourneyAwareNthImpressionInfo;
import com.dalnera.api.schemas.JourneyAwareNthImpressionInfoImpl;
import com.dalnera.api.schemas.JourneyAwareVideoImpl;
import com.dalnera.api.schemas.KeywordDictImpl;
import com.dalnera.api.schemas.KnowledgeGraphNoteResponseInfoImpl;
import com.dalnera.api.schemas.LearnMore;
import com.dalnera.api.schemas.LinkPreviewTemporalEventInfoImpl;
import com.dalnera.api.schemas.LinkPreviewTemporalEventTagImpl;
import com.dalnera.api.schemas.LinkProviderCardInfoImpl;
import com.dalnera.api.schemas.LinkProviderLogo;
import com.dalnera.api.schemas.LinkProviderLogoImpl;
import com.dalnera.api.schemas.LinkWithTextImpl;
import com.dalnera.api.schemas.LinkedMediaPlaylistDataImpl;
import com.dalnera.api.schemas.LinkedMediaPlaylistUserInfo;
import com.dalnera.api.schemas.LinkedMediaPlaylistUserInfoImpl;
import com.dalnera.api.schemas.ListeningNowResponseInfo;
import com.dalnera.api.schemas.LiveUserPayConsumptionSheetConfig;
import com.dalnera.api.schemas.LiveUserPayConsumptionSheetConfigIntf;
import com.dalnera.api.schemas.LiveUserPayPinnedRowConfig;
import com.dalnera.api.schemas.LiveUserPayPinnedRowConfigImpl;
import com.dalnera.api.schemas.LiveUserPayTierInfo;
import com.dalnera.api.schemas.LiveUserPayViewerConfig;
import com.dalnera.api.schemas.LiveUserPayViewerPayConfig;
import com.dalnera.api.schemas.LiveUserPayViewerPayConfigIntf;
import com.dalnera.api.schemas.LocationDict;
import com.dalnera.api.schemas.LocationNoteResponseInfoImpl;
import com.dalnera.api.schemas.LocationThirdPartySharingUrlResponseImpl;
import com.dalnera.api.schemas.LoyaltyToplineInfoDictImpl;
import com.dalnera.api.schemas.Lyrics;
import com.dalnera.api.schemas.MVLinkRenderInfoImpl;
import com.dalnera.api.schemas.MaxPositionGapForcedInsertionImpl;
import com.dalnera.api.schemas.MediaAttributionUIAssetImpl;
import com.dalnera.api.schemas.MediaBackgroundImageImpl;
import com.dalnera.api.schemas.MediaCroppingCoordinates;
import com.dalnera.api.schemas.MediaFollowHashtagInfo;
import com.dalnera.api.schemas.MediaFollowHashtagInfoImpl;
import com.dalnera.api.schemas.MediaIdToBrandSafetyContentBlocklistBitmapMapImpl;
import com.dalnera.api.schemas.MediaNoteResponse;
import com.dalnera.api.schemas.MediaNoteResponseInfo;
import com.dalnera.api.schemas.MediaNoteResponseInfoImpl;
import com.dalnera.api.schemas.MediaOverlayPayloadSchema;
import com.dalnera.api.schemas.MediaPreviewClientDictImpl;
import com.dalnera.api.schemas.MediaStoryDurationImpl;
import com.dalnera.api.schemas.MediaVCRTappableData;
import com.dalnera.api.schemas.MetaAIAppPostShareToIgStoryStickerDict;
import com.dalnera.api.schemas.MetaAIAppPostShareToIgStoryStickerDictImpl;
import com.dalnera.api.schemas.MetaAIAppPostShareToIgStoryStickerTappableObjectImpl;
import com.dalnera.api.schemas.MetaGalleryNetegoInStory;
import com.dalnera.api.schemas.MetaGalleryNetegoInStoryMediaInfoImpl;
import com.dalnera.api.schemas.MidSceneLastPageCardInfoDictImpl;
import com.dalnera.api.schemas.MidScenePillMetadataDictImpl;
import com.dalnera.api.schemas.MidSceneProductCardDictImpl;
import com.dalnera.api.schemas.MinPositionGapConstraintImpl;
import com.dalnera.api.schemas.MiruReelsCardInfoDictImpl;
import com.dalnera.api.schemas.MiruReelsMediaAuthorInfoDict;
import com.dalnera.api.schemas.MiruReelsMediaAuthorInfoDictImpl;
import com.dalnera.api.schemas.MiruReelsSocialContextFacepileInfoDictImpl;
import com.dalnera.api.schemas.MiruReelsUnitInfoDictImpl;
import com.dalnera.api.schemas.MovieKnowledgeGraphItem;
import com.dalnera.api.schemas.MovieKnowledgeGraphItemImpl;
import com.dalnera.api.schemas.MultiProductComponentDestination;
import com.dalnera.api.schemas.MuseAccountInfoDictImpl;
import com.dalnera.api.schemas.MuseAssetUrlDictImpl;
import com.dalnera.api.schemas.MuseCTAImpl;
import com.dalnera.api.schemas.MuseImpl;
import com.dalnera.api.schemas.MuseStickerTappableObjectImpl;
import com.dalnera.api.schemas.MusicAssetModel;
import com.dalnera.api.schemas.MusicConsumptionInfoDict;
import com.dalnera.api.schemas.MusicConsumptionInfoDictImpl;
import com.dalnera.api.schemas.MusicInfo;
import com.dalnera.api.schemas.MusicNoteResponseInfo;
import com.dalnera.api.schemas.MusicNotesInfo;
import com.dalnera.api.schemas.MusicNotesInfoIntf;
import com.dalnera.api.schemas.MusicRecInfoImpl;
import com.dalnera.api.schemas.MusicResponseDict;
import com.dalnera.api.schemas.MusicStatusStyleResponseInfoImpl;
import com.dalnera.api.schemas.MusicUserNotesInfo;
import com.dalnera.api.schemas.MusicUserNotesInfoIntf;
import com.dalnera.api.schemas.NametagConfigResponseImpl;
import com.dalnera.api.schemas.NetEgoGarvoriaButtonActionImpl;
import com.dalnera.api.schemas.NoteCustomTheme;
import com.dalnera.api.schemas.NotePogVideoResponseInfoIntf;
import com.dalnera.api.schemas.SponsoredMusicInfoIntf;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;
import com.dalnera.api.schemas.SurveyCallToAction;
import com.dalnera.api.schemas.TrackData;
import com.dalnera.api.schemas.TvShowKnowledgeGraphItem;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.mediasize.ImageInfo;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

/**
 * Parcel creator shared by many schema models; the type index picks the model to read.
 */
public final class SchemaParcelCreator implements Parcelable.Creator {
   /**
    * Chooses the model this creator reads and the array type it allocates; being final, it pins
    * one creator to one model for its whole life. Explicit branches exist for 0 through 98; every
    * other value, negative ones included, reaches the default branch in both methods.
    */
   public final int typeIndex;

   /**
    * Stores the index with no range check, so an out-of-range value is accepted here and only
    * shows its effect later by selecting the NetEgoGarvoriaButtonActionImpl branch.
    */
   public SchemaParcelCreator(int typeIndex) {
      this.typeIndex = typeIndex;
   }

   /**
    * Static equivalent of the constructor; each call builds a separate creator, so two calls with
    * the same index give two distinct but interchangeable instances.
    */
   public static SchemaParcelCreator create(int typeIndex) {
      return new SchemaParcelCreator(typeIndex);
   }

   /**
    * Reads one model of the kind chosen by typeIndex. Each case consumes the parcel strictly in
    * sequence, so its read order is the wire format: values must be read in the order they were
    * written, and adding, dropping or swapping a read shifts every later value into the wrong
    * field. Optional values mostly share one shape, an int marker where 0 means null with nothing
    * following, otherwise the value itself. Every case either starts with
    * Preconditions.requireNonNull(parcel) or makes its first read through ClassUtils.readFlag or
    * ClassUtils.readStringValue instead of a direct Parcel call.
    */
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Assigned only by cases that end with break, each of which sets it before leaving the
      // switch; cases that return directly never touch it, so the shared return at the end always
      // sees a value.
      Object result;
      switch(this.typeIndex) {
      // Index 0: an optional list of nested items, then an optional ExtensionKind. Example: a
      // first int of 1 followed by a count of 2 makes two element reads and a two-element list,
      // while a first int of 0 leaves the list null and consumes no count at all, so the next int
      // read is already the kind's marker.
      case 0: {
         int flag = ClassUtils.readFlag(parcel);
         ArrayList list;
         if (flag == 0) {
            list = null;
         } else {
            // The count is only present in the parcel when the preceding marker was nonzero;
            // reading it unconditionally would misread the next field.
            int count = parcel.readInt();
            list = ImageUrlFactory.newList(count);
            for (int i = 0; i != count; i++) {
               // Appends one element per pass, passing the owning model's class with the parcel;
               // the loop runs exactly count times, so count must equal the number of elements
               // that follow.
               SerializationHelpers.readParcelableIntoList(parcel, IGStoryEndSceneProductExtensionInfoDictImpl.class, list);
            }
         }
         // A zero marker gives a null kind without reading a string; otherwise the string must be
         // an ExtensionKind constant name, since valueOf throws IllegalArgumentException on an
         // unknown name.
         ExtensionKind kind = parcel.readInt() != 0 ? ExtensionKind.valueOf(parcel.readString()) : null;
         IGStoryEndSceneProductExtensionInfoDictImpl impl = new IGStoryEndSceneProductExtensionInfoDictImpl("XDTIGStoryEndSceneProductExtensionInfoDict");
         impl.items = list;
         impl.kind = kind;
         // Every path that assigns fields after construction passes a write of zero to
         // DUMMY_VOLATILE before the object is returned, here inline and elsewhere at the shared
         // end of the method.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return impl;
      }
      // Index 1: two independent optional lists of IGStoryMiniPDPCardInfoDictImpl elements, then a
      // string. The first list read becomes the constructor's second argument and the second list
      // its third, while the string, read last, is passed first; only the read order, not the
      // argument order, has to match the parcel.
      case 1: {
         int flag = ClassUtils.readFlag(parcel);
         // Starts as null so that only a nonzero second marker replaces it; a zero marker skips
         // both its count and its elements.
         ArrayList list = null;
         ArrayList list1;
         if (flag == 0) {
            list1 = null;
         } else {
            int count = parcel.readInt();
            list1 = ImageUrlFactory.newList(count);
            for (int i = 0; i != count; i++) {
               SerializationHelpers.readParcelableIntoList(parcel, IGStoryMiniPDPCardInfoDictImpl.class, list1);
            }
         }
         // Second list marker, read inline rather than through readFlag because readFlag was
         // already used for the first list's marker.
         if (parcel.readInt() != 0) {
            int count = parcel.readInt();
            list = ImageUrlFactory.newList(count);
            for (int i = 0; i != count; i++) {
               SerializationHelpers.readParcelableIntoList(parcel, IGStoryMiniPDPCardInfoDictImpl.class, list);
            }
         }
         String s = parcel.readString();
         return new IGStoryMiniPDPCardInfoDictImpl(s, list1, list);
      }
      // Index 2: one string, read through readStringValue, becomes imageUrl; the object leaves
      // through the shared end of the method.
      case 2: {
         String s = ClassUtils.readStringValue(parcel);
         IGStoryMiniPDPImageDataDictImpl impl = new IGStoryMiniPDPImageDataDictImpl("XDTIGStoryMiniPDPImageDataDict");
         result = impl;
         impl.imageUrl = s;
         break;
      }
      // Index 3: an optional TextSignalKind then the text. readFlag's result is the enum's
      // presence marker, so a 0 gives a null signalType and the very next string read is the text.
      case 3: {
         TextSignalKind kind = ClassUtils.readFlag(parcel) == 0 ? null : TextSignalKind.valueOf(parcel.readString());
         String s = parcel.readString();
         IGStoryMiniPDPTextSignalDictImpl impl = new IGStoryMiniPDPTextSignalDictImpl("XDTIGStoryMiniPDPTextSignalDict");
         result = impl;
         impl.signalType = kind;
         impl.text = s;
         break;
      }
      // Index 4: an optional card list followed by a title, with readFlag supplying the list's
      // presence marker in the same shape as index 0.
      case 4: {
         ArrayList list;
         if (ClassUtils.readFlag(parcel) == 0) {
            list = null;
         } else {
            int count = parcel.readInt();
            list = ImageUrlFactory.newList(count);
            for (int i = 0; i != count; i++) {
               SerializationHelpers.readParcelableIntoList(parcel, IGStoryMosaicCardInfoDictImpl.class, list);
            }
         }
         String s = parcel.readString();
         IGStoryMosaicCardInfoDictImpl impl = new IGStoryMosaicCardInfoDictImpl("XDTIGStoryMosaicCardInfoDict");
         impl.cards = list;
         impl.title = s;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return impl;
      }
      // Index 5: two optional Integers, two strings and an optional Boolean. The first Integer's
      // marker comes from readFlag and is handed to readIntegerIfFlag, while the second Integer
      // comes from readNullableIntegerAlt, which takes the parcel alone. The Boolean is read last
      // but is the constructor's first argument.
      case 5: {
         Integer integer = ModelParsingHelpers.readIntegerIfFlag(parcel, ClassUtils.readFlag(parcel));
         Integer integer1 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
         String s = parcel.readString();
         String s1 = parcel.readString();
         // The Boolean is boxed only when its marker is nonzero; a zero marker yields null, which
         // is kept distinct from false.
         Boolean b = parcel.readInt() != 0 ? Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel)) : null;
         return new IGStoryTooltipInfoDictImpl(b, integer, integer1, s, s1);
      }
      // Index 6: ten tooltip item fields assigned one by one. The numbers use three read paths:
      // readDoubleIfFlag fed by readFlag for leftOffset, readNullableIntegerAlt for startIndex and
      // endIndex, and an inline marker before readDoubleValue for topOffset. Example: a zero
      // marker for the design skips its name, so the next string read becomes text.
      case 6: {
         Double d = ModelParsingHelpers.readDoubleIfFlag(parcel, ClassUtils.readFlag(parcel));
         TooltipDesign design = parcel.readInt() == 0 ? null : TooltipDesign.valueOf(parcel.readString());
         String s = parcel.readString();
         String s1 = parcel.readString();
         String s2 = parcel.readString();
         Integer integer = ModelParsingHelpers.readNullableIntegerAlt(parcel);
         String s3 = parcel.readString();
         String s4 = parcel.readString();
         Integer integer1 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
         // A zero marker leaves topOffset null instead of reading a double value.
         Double d1 = parcel.readInt() != 0 ? SerializationHelpers.readDoubleValue(parcel) : null;
         IGStoryTooltipInfoItemDictImpl impl = new IGStoryTooltipInfoItemDictImpl("XDTIGStoryTooltipInfoItemDict");
         impl.leftOffset = d;
         impl.design = design;
         impl.text = s;
         impl.subtitle = s1;
         impl.iconUrl = s2;
         impl.startIndex = integer;
         impl.linkUrl = s3;
         impl.style = s4;
         impl.endIndex = integer1;
         impl.topOffset = d1;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return impl;
      }
      // Index 7: one value from readObject, then an optional Boolean, an optional list, two
      // Doubles and an optional Boolean. The readObject call and the list elements both pass
      // IGStoryTooltipInfoV2DictImpl.class, and the readObject result is cast to
      // IGStoryTooltipInfoItemDict, so a value of another type throws ClassCastException here.
      case 7: {
         Preconditions.requireNonNull(parcel);
         IGStoryTooltipInfoItemDict dict = (IGStoryTooltipInfoItemDict) StringResolver2.readObject(parcel, IGStoryTooltipInfoV2DictImpl.class);
         Boolean b1 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
         ArrayList list;
         if (parcel.readInt() == 0) {
            list = null;
         } else {
            int count = parcel.readInt();
            list = ImageUrlFactory.newList(count);
            for (int i = 0; i != count; i++) {
               SerializationHelpers.readParcelableIntoList(parcel, IGStoryTooltipInfoV2DictImpl.class, list);
            }
         }
         Double d = ModelParsingHelpers.readNullableDoubleAlt(parcel);
         Double d1 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
         // After its marker this Boolean goes through readNullableBooleanFlag rather than
         // readBooleanFlag; either way a zero marker gives null.
         Boolean b2 = parcel.readInt() != 0 ? Boolean.valueOf(ParcelBooleanReader.readNullableBooleanFlag(parcel)) : null;
         IGStoryTooltipInfoV2DictImpl impl = new IGStoryTooltipInfoV2DictImpl("XDTIGStoryTooltipInfoV2Dict");
         impl.item = dict;
         impl.isEnabled = b1;
         impl.items = list;
         impl.x = d;
         impl.y = d1;
         impl.isDismissible = b2;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return impl;
      }
      // Index 8: four strings assigned as title, subtitle, ctaText and imageUrl; only the first
      // goes through readStringValue.
      case 8: {
         String s = ClassUtils.readStringValue(parcel);
         String s1 = parcel.readString();
         String s2 = parcel.readString();
         String s3 = parcel.readString();
         IGSubscriptionAdsIncentiveInfoDictImpl impl = new IGSubscriptionAdsIncentiveInfoDictImpl("XDTIGSubscriptionAdsIncentiveInfoDict");
         impl.title = s;
         impl.subtitle = s1;
         impl.ctaText = s2;
         impl.imageUrl = s3;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return impl;
      }
      // Index 9: here readFlag's result is not a presence marker but the first int value itself,
      // passed straight to the constructor. Three booleans follow, each read a different way: an
      // int compared with 0, readBooleanValue and readBooleanAlt; all are primitives, so none can
      // be null.
      case 9: {
         int i = ClassUtils.readFlag(parcel);
         int readInt = parcel.readInt();
         boolean z = parcel.readInt() != 0;
         boolean z1 = ClassUtils.readBooleanValue(parcel);
         boolean z2 = ModelParsingHelpers.readBooleanAlt(parcel);
         double readDouble = parcel.readDouble();
         int readInt1 = parcel.readInt();
         String s = parcel.readString();
         String s1 = parcel.readString();
         // The linked account is read last through LinkedAccountReader yet becomes the
         // constructor's first argument.
         LinkedAccount account = LinkedAccountReader.read(parcel);
         return new IGTVShareImpl(account, s, s1, readDouble, i, readInt, readInt1, z, z1, z2);
      }
      // Index 10: two strings, title then subtitle.
      case 10: {
         String s = ClassUtils.readStringValue(parcel);
         String s1 = parcel.readString();
         IGUserLanguagePreferencesMidcardInfoDictImpl impl = new IGUserLanguagePreferencesMidcardInfoDictImpl("XDTIGUserLanguagePreferencesMidcardInfoDict");
         result = impl;
         impl.title = s;
         impl.subtitle = s1;
         break;
      }
      // Index 11: an optional list of AppSaleProductFormat values stored by name, then a
      // readObject value, an optional AppType and an optional Boolean. Example: a marker of 1 and
      // a count of 3 read three names and convert each with valueOf, so one unknown name throws
      // and aborts the whole read.
      case 11: {
         int flag = ClassUtils.readFlag(parcel);
         ArrayList list;
         if (flag == 0) {
            list = null;
         } else {
            int count = parcel.readInt();
            list = ImageUrlFactory.newList(count);
            for (int i = 0; i != count; i++) {
               // Elements here are enum constants rebuilt from strings rather than parcelable
               // reads, so each element costs exactly one string in the parcel.
               list.add(AppSaleProductFormat.valueOf(parcel.readString()));
            }
         }
         IGMobileAppInstallAppStoreInfoDict dict = (IGMobileAppInstallAppStoreInfoDict) StringResolver2.readObject(parcel, IGWatchAndInstallAppAdsInfoDictImpl.class);
         AppType appType = parcel.readInt() == 0 ? null : AppType.valueOf(parcel.readString());
         Boolean b1 = parcel.readInt() != 0 ? Boolean.valueOf(ClassUtils.readBooleanValue(parcel)) : null;
         IGWatchAndInstallAppAdsInfoDictImpl impl = new IGWatchAndInstallAppAdsInfoDictImpl("XDTIGWatchAndInstallAppAdsInfoDict");
         impl.productFormats = list;
         impl.appStoreInfo = dict;
         impl.appType = appType;
         impl.isEnabled = b1;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return impl;
      }
      // Index 12: two optional Integers; the first marker comes from readFlag and goes to
      // readIntegerIfFlag, the second is an inline marker before readIntegerFromParcel. Marker
      // values 1 then 0 give a delay value and a null maxDelay.
      case 12: {
         Integer integer = ModelParsingHelpers.readIntegerIfFlag(parcel, ClassUtils.readFlag(parcel));
         Integer integer1 = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
         IGXnBDelayInfoImpl impl = new IGXnBDelayInfoImpl("XDTIGXnBDelayInfo");
         impl.delay = integer;
         impl.maxDelay = integer1;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return impl;
      }
      // Index 13: five strings assigned as id, message, title, response and type. The string
      // passed to the constructor comes from StringTable entry 912 rather than a literal, so that
      // entry has to keep its position.
      case 13: {
         String s = ClassUtils.readStringValue(parcel);
         String s1 = parcel.readString();
         String s2 = parcel.readString();
         String s3 = parcel.readString();
         String s4 = parcel.readString();
         String typeName = StringTable.getString(912);
         IceBreakerMessage message = new IceBreakerMessage(typeName);
         result = message;
         message.id = s;
         message.message = s1;
         message.title = s2;
         message.response = s3;
         message.type = s4;
         break;
      }
      // Index 14: experiment name, then an optional list of variants whose presence marker is an
      // inline readInt.
      case 14: {
         String s = ClassUtils.readStringValue(parcel);
         ArrayList list;
         if (parcel.readInt() == 0) {
            list = null;
         } else {
            int count = parcel.readInt();
            list = ImageUrlFactory.newList(count);
            for (int i = 0; i != count; i++) {
               SerializationHelpers.readParcelableIntoList(parcel, IcebreakerExperimentDetailsImpl.class, list);
            }
         }
         IcebreakerExperimentDetailsImpl impl = new IcebreakerExperimentDetailsImpl("XDTIcebreakerExperimentDetails");
         impl.experimentName = s;
         impl.variants = list;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return impl;
      }
      // Index 15: variant name, then an optional list of messages, in the same list shape as index
      // 14.
      case 15: {
         String s = ClassUtils.readStringValue(parcel);
         ArrayList list;
         if (parcel.readInt() == 0) {
            list = null;
         } else {
            int count = parcel.readInt();
            list = ImageUrlFactory.newList(count);
            for (int i = 0; i != count; i++) {
               SerializationHelpers.readParcelableIntoList(parcel, IcebreakerMessageVariantImpl.class, list);
            }
         }
         IcebreakerMessageVariantImpl impl = new IcebreakerMessageVariantImpl("XDTIcebreakerMessageVariant");
         result = impl;
         impl.variantName = s;
         impl.messages = list;
         break;
      }
      // Index 16: optional width and height, then name and url, assigned to an IconSpec; width's
      // marker comes from readFlag, height's is inline.
      case 16: {
         Integer integer = ModelParsingHelpers.readIntegerIfFlag(parcel, ClassUtils.readFlag(parcel));
         Integer integer1 = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
         String s = parcel.readString();
         String s1 = parcel.readString();
         IconSpec spec = new IconSpec("XDTIconSpec");
         spec.width = integer;
         spec.height = integer1;
         spec.name = s;
         spec.url = s1;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return spec;
      }
      // Index 17: mediaId then mediaType.
      case 17: {
         String s = ClassUtils.readStringValue(parcel);
         String s1 = parcel.readString();
         IfyMediaImpl impl = new IfyMediaImpl("XDTIfyMedia");
         result = impl;
         impl.mediaId = s;
         impl.mediaType = s1;
         break;
      }
      // Index 18: two plain ints, the first obtained through readFlag; neither has a presence
      // marker, so both are always read.
      case 18: {
         int i = ClassUtils.readFlag(parcel);
         int readInt = parcel.readInt();
         return new IgLiveDimensionsImpl(i, readInt);
      }
      // Index 19: ten fields, including three optional Booleans read three ways and two
      // independent optional lists of IgPresenceSubscribeResponsePayloadImpl. The first list
      // becomes payloads and the second extraPayloads; swapping the two read blocks would swap
      // those fields without raising any error.
      case 19: {
         String s = ClassUtils.readStringValue(parcel);
         String s1 = parcel.readString();
         // The boolean from readBooleanFlag is boxed implicitly by the conditional expression
         // instead of through Boolean.valueOf; a zero marker still yields null.
         Boolean b1 = parcel.readInt() == 0 ? null : ParcelBooleanReader.readBooleanFlag(parcel);
         String s2 = parcel.readString();
         Boolean b2 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
         // Starts as null and is replaced only when its marker is nonzero, the same rule the
         // conditional reads above follow.
         Boolean b = null;
         if (parcel.readInt() != 0) {
            b = ParcelBooleanReader.readNullableBooleanFlag(parcel);
         }
         String s3 = parcel.readString();
         ArrayList list1;
         if (parcel.readInt() == 0) {
            list1 = null;
         } else {
            int count = parcel.readInt();
            list1 = ImageUrlFactory.newList(count);
            for (int i = 0; i != count; i++) {
               SerializationHelpers.readParcelableIntoList(parcel, IgPresenceSubscribeResponsePayloadImpl.class, list1);
            }
         }
         ArrayList list = null;
         if (parcel.readInt() != 0) {
            int count = parcel.readInt();
            list = ImageUrlFactory.newList(count);
            for (int i = 0; i != count; i++) {
               SerializationHelpers.readParcelableIntoList(parcel, IgPresenceSubscribeResponsePayloadImpl.class, list);
            }
         }
         String s4 = parcel.readString();
         // The constructor string comes from StringTable entry 1739.
         String typeName = StringTable.getString(1739);
         IgPresenceSubscribeResponsePayloadImpl impl = new IgPresenceSubscribeResponsePayloadImpl(typeName);
         result = impl;
         impl.userId = s;
         impl.status = s1;
         impl.isActive = b1;
         impl.lastSeen = s2;
         impl.isTyping = b2;
         impl.isOnline = b;
         impl.threadId = s3;
         impl.payloads = list1;
         impl.extraPayloads = list;
         impl.subscriptionId = s4;
         break;
      }
      // Index 20: two optional lists of ImageQualityMetadataDict elements stored as qualityScores
      // and aestheticScores in read order; the constructor string comes from StringTable entry
      // 434.
      case 20: {
         int flag = ClassUtils.readFlag(parcel);
         ArrayList list1;
         if (flag == 0) {
            list1 = null;
         } else {
            int count = parcel.readInt();
            list1 = ImageUrlFactory.newList(count);
            for (int i = 0; i != count; i++) {
               SerializationHelpers.readParcelableIntoList(parcel, ImageQualityMetadataDict.class, list1);
            }
         }
         ArrayList list = null;
         if (parcel.readInt() != 0) {
            int count = parcel.readInt();
            list = ImageUrlFactory.newList(count);
            for (int i = 0; i != count; i++) {
               SerializationHelpers.readParcelableIntoList(parcel, ImageQualityMetadataDict.class, list);
            }
         }
         String typeName = StringTable.getString(434);
         ImageQualityMetadataDict dict = new ImageQualityMetadataDict(typeName);
         dict.qualityScores = list1;
         dict.aestheticScores = list;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return dict;
      }
      // Index 21: a name, then a Double obtained from readNullableDouble, which takes the parcel
      // with no marker read here.
      case 21: {
         String s = ClassUtils.readStringValue(parcel);
         Double d = ModelParsingHelpers.readNullableDouble(parcel);
         ImageQualityMetadataScoresDictImpl impl = new ImageQualityMetadataScoresDictImpl("XDTImageQualityMetadataScoresDict");
         result = impl;
         impl.name = s;
         impl.score = d;
         break;
      }
      // Index 22: an asset id, an int duration, two strings, an int start time and two more
      // strings. The four strings s1 to s4 go through separate precondition helpers only after
      // every value has been read, so a check that throws does so with the whole record already
      // taken from the parcel.
      case 22: {
         String s = ClassUtils.readStringValue(parcel);
         int readInt = parcel.readInt();
         String s1 = parcel.readString();
         String s2 = parcel.readString();
         int readInt1 = parcel.readInt();
         String s3 = parcel.readString();
         String s4 = parcel.readString();
         Preconditions.requireNonNullOrThrow(s1);
         Preconditions.requireNonNullOrThrowAlt(s2);
         Preconditions.requireNonNullOrThrowSecond(s3);
         Preconditions.requireNonNullOrThrowThird(s4);
         String typeName = StringTable.getString(913);
         ImportedAudioImpl impl = new ImportedAudioImpl(typeName);
         result = impl;
         impl.audioAssetId = s;
         impl.durationMs = readInt;
         impl.title = s1;
         impl.artistName = s2;
         impl.startTimeMs = readInt1;
         impl.coverArtUrl = s3;
         impl.audioUrl = s4;
         break;
      }
      // Index 23: title then description; the description helper receives the title as well, and
      // its result is checked with requireNonNullValue before the object is built.
      case 23: {
         String s = ClassUtils.readStringValue(parcel);
         String s1 = SerializationHelpers.readCheckedString(parcel, s);
         Preconditions.requireNonNullValue(s1);
         IncentiveMetadata metadata = new IncentiveMetadata("XDTIncentiveMetadata");
         result = metadata;
         metadata.title = s;
         metadata.description = s1;
         break;
      }
      // Index 24: userId, username and profilePicUrl, in that order.
      case 24: {
         String s = ClassUtils.readStringValue(parcel);
         String s1 = parcel.readString();
         String s2 = parcel.readString();
         IngestedFediverseUserResultImpl impl = new IngestedFediverseUserResultImpl("XDTIngestedFediverseUserResult");
         result = impl;
         impl.userId = s;
         impl.username = s1;
         impl.profilePicUrl = s2;
         break;
      }
      // Index 25: three optional Integers, each read by a different helper, passed to the
      // constructor in read order.
      case 25: {
         Integer integer = ModelParsingHelpers.readIntegerIfFlag(parcel, ClassUtils.readFlag(parcel));
         Integer integer1 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
         Integer integer2 = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
         return new InlineStyleAtRangeDict(integer, integer1, integer2);
      }
      // Index 26: an optional IntentFormatKind by name with readFlag as its marker, then formatId.
      case 26: {
         IntentFormatKind kind = ClassUtils.readFlag(parcel) == 0 ? null : IntentFormatKind.valueOf(parcel.readString());
         String s = parcel.readString();
         IntentAwareAdsFormatInfoImpl impl = new IntentAwareAdsFormatInfoImpl("XDTIntentAwareAdsFormatInfo");
         impl.formatType = kind;
         impl.formatId = s;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return impl;
      }
      // Index 27: three readObject values, six strings, an optional Boolean and three optional
      // Integers interleaved, all readObject calls passing IntentAwareAdsInfo.class. The
      // constructor lists the readObject values as organic info, format info, sponsored music
      // info, the reverse of their read order, then the Boolean, the Integers and the strings.
      case 27: {
         Preconditions.requireNonNull(parcel);
         SponsoredMusicInfoIntf intf = (SponsoredMusicInfoIntf) StringResolver2.readObject(parcel, IntentAwareAdsInfo.class);
         IntentAwareAdsFormatInfo info = (IntentAwareAdsFormatInfo) StringResolver2.readObject(parcel, IntentAwareAdsInfo.class);
         String s = parcel.readString();
         Boolean b = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
         String s1 = parcel.readString();
         Integer integer = ModelParsingHelpers.readNullableIntegerAlt(parcel);
         String s2 = parcel.readString();
         ContextualAdResponseOrganicInfo info1 = (ContextualAdResponseOrganicInfo) StringResolver2.readObject(parcel, IntentAwareAdsInfo.class);
         String s3 = parcel.readString();
         Integer integer1 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
         String s4 = parcel.readString();
         Integer integer2 = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
         String s5 = parcel.readString();
         return new IntentAwareAdsInfo(info1, info, intf, b, integer, integer1, integer2, s, s1, s2, s3, s4, s5);
      }
      // Index 28: two strings passed straight to the constructor.
      case 28: {
         String s = ClassUtils.readStringValue(parcel);
         String s1 = parcel.readString();
         return new InterestFeedTombstoneInfoImpl(s, s1);
      }
      // Index 29: an ExplicitPreferenceInfo from readObject, then three strings assigned as
      // interestId, interestName and interestType.
      case 29: {
         Preconditions.requireNonNull(parcel);
         ExplicitPreferenceInfo info = (ExplicitPreferenceInfo) StringResolver2.readObject(parcel, InterestMetadataImpl.class);
         String s = parcel.readString();
         String s1 = parcel.readString();
         String s2 = parcel.readString();
         InterestMetadataImpl impl = new InterestMetadataImpl("XDTInterestMetadata");
         impl.explicitPreferenceInfo = info;
         impl.interestId = s;
         impl.interestName = s1;
         impl.interestType = s2;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return impl;
      }
      // Index 30: a name, a readObject hashtag value, an optional list filled through
      // readElementInto, three strings, a second optional list and a linked account.
      case 30: {
         String s = ClassUtils.readStringValue(parcel);
         MediaFollowHashtagInfo info = (MediaFollowHashtagInfo) StringResolver2.readObject(parcel, InterestRecommendationImpl.class);
         ArrayList list1;
         if (parcel.readInt() == 0) {
            list1 = null;
         } else {
            int count = parcel.readInt();
            list1 = ImageUrlFactory.newList(count);
            // readElementInto reads one element into list1 and returns the next counter value; the
            // loop ends only when that return equals count exactly, so the helper's return value,
            // not an increment here, drives termination. With count 0 the body never runs and
            // list1 stays empty but non-null.
            for (int i = 0; i != count; i = SerializationHelpers.readElementInto(parcel, list1, i)) {
            }
         }
         String s1 = parcel.readString();
         String s2 = parcel.readString();
         String s3 = parcel.readString();
         ArrayList list = null;
         if (parcel.readInt() != 0) {
            int count = parcel.readInt();
            list = ImageUrlFactory.newList(count);
            for (int i = 0; i != count; i++) {
               SerializationHelpers.readParcelableIntoList(parcel, InterestRecommendationImpl.class, list);
            }
         }
         // The account is read last, after both lists, yet is the constructor's second argument.
         LinkedAccount account = LinkedAccountReader.read(parcel);
         return new InterestRecommendationImpl(info, account, s, s1, s2, s3, list1, list);
      }
      // Index 31: three readObject values interleaved with two optional Integers; the first
      // Integer's marker is read inline and passed to readIntegerIfFlag, the helper other cases
      // feed from readFlag.
      case 31: {
         Preconditions.requireNonNull(parcel);
         JourneyAwareCarouselInfo info = (JourneyAwareCarouselInfo) StringResolver2.readObject(parcel, JourneyAwareAdInfoImpl.class);
         JourneyAwareHybridGridInfo info1 = (JourneyAwareHybridGridInfo) StringResolver2.readObject(parcel, JourneyAwareAdInfoImpl.class);
         Integer integer = ModelParsingHelpers.readIntegerIfFlag(parcel, parcel.readInt());
         JourneyAwareNthImpressionInfo info2 = (JourneyAwareNthImpressionInfo) StringResolver2.readObject(parcel, JourneyAwareAdInfoImpl.class);
         Integer integer1 = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
         return new JourneyAwareAdInfoImpl(info, info1, info2, integer, integer1);
      }
      // Index 32: an optional card list whose marker comes from readFlag; the constructor string
      // comes from StringTable entry 435.
      case 32: {
         ArrayList list;
         if (ClassUtils.readFlag(parcel) == 0) {
            list = null;
         } else {
            int count = parcel.readInt();
            list = ImageUrlFactory.newList(count);
            for (int i = 0; i != count; i++) {
               SerializationHelpers.readParcelableIntoList(parcel, JourneyAwareCarouselInfoImpl.class, list);
            }
         }
         String typeName = StringTable.getString(435);
         JourneyAwareCarouselInfoImpl impl = new JourneyAwareCarouselInfoImpl(typeName);
         result = impl;
         impl.cards = list;
         break;
      }
      // Index 33: unlike index 32, the first int is used directly as the element count with no
      // presence marker, so items is never null. Example: a leading 0 gives an empty list and no
      // element reads, a leading 2 reads two elements.
      case 33: {
         int count = ClassUtils.readFlag(parcel);
         ArrayList list = ImageUrlFactory.newList(count);
         for (int i = 0; i != count; i++) {
            SerializationHelpers.readParcelableIntoList(parcel, JourneyAwareHybridGridInfoImpl.class, list);
         }
         String typeName = StringTable.getString(436);
         JourneyAwareHybridGridInfoImpl impl = new JourneyAwareHybridGridInfoImpl(typeName);
         result = impl;
         impl.items = list;
         break;
      }
      // Index 34: two AdLink values around an ImageInfo, two strings and an optional carousel
      // list. The first AdLink read becomes adLink and the second secondaryAdLink, so their order
      // in the parcel decides which is which.
      case 34: {
         Preconditions.requireNonNull(parcel);
         AdLink link = (AdLink) StringResolver2.readObject(parcel, JourneyAwareMediaInfoImpl.class);
         ImageInfo info = (ImageInfo) StringResolver2.readObject(parcel, JourneyAwareMediaInfoImpl.class);
         AdLink link1 = (AdLink) StringResolver2.readObject(parcel, JourneyAwareMediaInfoImpl.class);
         String s = parcel.readString();
         String s1 = parcel.readString();
         ArrayList list;
         if (parcel.readInt() == 0) {
            list = null;
         } else {
            int count = parcel.readInt();
            list = ImageUrlFactory.newList(count);
            for (int i = 0; i != count; i++) {
               SerializationHelpers.readParcelableIntoList(parcel, JourneyAwareMediaInfoImpl.class, list);
            }
         }
         String typeName = StringTable.getString(914);
         JourneyAwareMediaInfoImpl impl = new JourneyAwareMediaInfoImpl(typeName);
         result = impl;
         impl.adLink = link;
         impl.imageInfo = info;
         impl.secondaryAdLink = link1;
         impl.mediaId = s;
         impl.mediaType = s1;
         impl.carouselMedia = list;
         break;
      }
      // Index 35: two optional Integers, impressionIndex and maxImpressions; the constructor
      // string comes from StringTable entry 437.
      case 35: {
         Integer integer = ModelParsingHelpers.readIntegerIfFlag(parcel, ClassUtils.readFlag(parcel));
         Integer integer1 = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
         String typeName = StringTable.getString(437);
         JourneyAwareNthImpressionInfoImpl impl = new JourneyAwareNthImpressionInfoImpl(typeName);
         impl.impressionIndex = integer;
         impl.maxImpressions = integer1;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return impl;
      }
      // Index 36: ten video fields. The first Double's marker comes from readFlag and is tested
      // here, with readDoubleValue called only when it is nonzero; three Integers use
      // readNullableIntegerThird and the last uses an inline marker with readIntegerFromParcel.
      case 36: {
         int flag = ClassUtils.readFlag(parcel);
         Double d = flag == 0 ? null : SerializationHelpers.readDoubleValue(parcel);
         Boolean b = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
         Integer integer1 = ModelParsingHelpers.readNullableIntegerThird(parcel);
         Integer integer2 = ModelParsingHelpers.readNullableIntegerThird(parcel);
         String s = parcel.readString();
         String s1 = parcel.readString();
         Double d1 = parcel.readInt() == 0 ? null : SerializationHelpers.readDoubleValue(parcel);
         Integer integer3 = ModelParsingHelpers.readNullableIntegerThird(parcel);
         ArrayList list;
         if (parcel.readInt() == 0) {
            list = null;
         } else {
            int count = parcel.readInt();
            list = ImageUrlFactory.newList(count);
            for (int i = 0; i != count; i++) {
               SerializationHelpers.readParcelableIntoList(parcel, JourneyAwareVideoImpl.class, list);
            }
         }
         Integer integer4 = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
         String typeName = StringTable.getString(915);
         JourneyAwareVideoImpl impl = new JourneyAwareVideoImpl(typeName);
         result = impl;
         impl.aspectRatio = d;
         impl.isMuted = b;
         impl.width = integer1;
         impl.height = integer2;
         impl.videoUrl = s;
         impl.videoId = s1;
         impl.duration = d1;
         impl.startTime = integer3;
         impl.videoVersions = list;
         impl.endTime = integer4;
         break;
      }
      // Index 37: keyword fields with two optional Booleans read by different helpers, an optional
      // score and a linked account read last.
      case 37: {
         String s = ClassUtils.readStringValue(parcel);
         Boolean b = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
         Boolean b1 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readNullableBooleanFlag(parcel));
         String s1 = parcel.readString();
         String s2 = parcel.readString();
         Double d = parcel.readInt() != 0 ? SerializationHelpers.readDoubleValue(parcel) : null;
         String s3 = parcel.readString();
         String s4 = parcel.readString();
         LinkedAccount account = LinkedAccountReader.read(parcel);
         KeywordDictImpl impl = new KeywordDictImpl("XDTKeywordDict");
         result = impl;
         impl.keyword = s;
         impl.isFollowed = b;
         impl.isTrending = b1;
         impl.displayName = s1;
         impl.keywordId = s2;
         impl.score = d;
         impl.searchType = s3;
         impl.subtitle = s4;
         impl.account = account;
         break;
      }
      // Index 38: a movie item, a note type, a nullable position and a TV show item, both items
      // from readObject with KnowledgeGraphNoteResponseInfoImpl.class.
      case 38: {
         Preconditions.requireNonNull(parcel);
         MovieKnowledgeGraphItem item = (MovieKnowledgeGraphItem) StringResolver2.readObject(parcel, KnowledgeGraphNoteResponseInfoImpl.class);
         String s = parcel.readString();
         Integer integer = ModelParsingHelpers.readNullableInteger(parcel);
         TvShowKnowledgeGraphItem item1 = (TvShowKnowledgeGraphItem) StringResolver2.readObject(parcel, KnowledgeGraphNoteResponseInfoImpl.class);
         KnowledgeGraphNoteResponseInfoImpl impl = new KnowledgeGraphNoteResponseInfoImpl("XDTKnowledgeGraphNoteResponseInfo");
         result = impl;
         impl.movie = item;
         impl.noteType = s;
         impl.position = integer;
         impl.tvShow = item1;
         break;
      }
      // Index 39: a string, a readObject call to action and a string; the constructor takes the
      // call to action first.
      case 39: {
         String s = ClassUtils.readStringValue(parcel);
         SurveyCallToAction action = (SurveyCallToAction) StringResolver2.readObject(parcel, LearnMore.class);
         String s1 = parcel.readString();
         return new LearnMore(action, s, s1);
      }
      // Index 40: an optional Integer with readFlag's marker, a string, an optional event list and
      // an optional PreviewKind; the constructor takes the kind first and the list last.
      case 40: {
         int flag = ClassUtils.readFlag(parcel);
         Integer integer = ModelParsingHelpers.readIntegerIfFlag(parcel, flag);
         String s = parcel.readString();
         ArrayList list;
         if (parcel.readInt() == 0) {
            list = null;
         } else {
            int count = parcel.readInt();
            list = ImageUrlFactory.newList(count);
            for (int i = 0; i != count; i++) {
               SerializationHelpers.readParcelableIntoList(parcel, LinkPreviewTemporalEventInfoImpl.class, list);
            }
         }
         PreviewKind kind = parcel.readInt() != 0 ? PreviewKind.valueOf(parcel.readString()) : null;
         return new LinkPreviewTemporalEventInfoImpl(kind, integer, s, list);
      }
      // Index 41: a tag, then a string list from Parcel.createStringArrayList, which yields null
      // when a null list was written; the constructor string comes from StringTable entry 916.
      case 41: {
         String s = ClassUtils.readStringValue(parcel);
         ArrayList<String> list = parcel.createStringArrayList();
         String typeName = StringTable.getString(916);
         LinkPreviewTemporalEventTagImpl impl = new LinkPreviewTemporalEventTagImpl(typeName);
         result = impl;
         impl.tag = s;
         impl.values = list;
         break;
      }
      // Index 42: a logo, two optional Integers, an optional ProviderKind, a string and an
      // optional LogoKind. Each enum name is read only when its own marker is nonzero, so a zero
      // marker for ProviderKind means the next read is already the string.
      case 42: {
         Preconditions.requireNonNull(parcel);
         LinkProviderLogo logo = (LinkProviderLogo) StringResolver2.readObject(parcel, LinkProviderCardInfoImpl.class);
         Integer integer = ModelParsingHelpers.readIntegerIfFlag(parcel, parcel.readInt());
         Integer integer1 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
         ProviderKind providerKind = parcel.readInt() == 0 ? null : ProviderKind.valueOf(parcel.readString());
         String s = parcel.readString();
         LogoKind logoKind = parcel.readInt() != 0 ? LogoKind.valueOf(parcel.readString()) : null;
         return new LinkProviderCardInfoImpl(providerKind, logoKind, logo, integer, integer1, s);
      }
      // Index 43: a single ImageUrl from readImageUrl, wrapped by the constructor.
      case 43: {
         Preconditions.requireNonNull(parcel);
         ImageUrl url = SerializationHelpers.readImageUrl(parcel, LinkProviderLogoImpl.class);
         return new LinkProviderLogoImpl(url);
      }
      // Index 44: two strings.
      case 44: {
         String s = ClassUtils.readStringValue(parcel);
         String s1 = parcel.readString();
         return new LinkWithTextImpl(s, s1);
      }
      // Index 45: thirteen playlist fields, including two LinkedMediaPlaylistUserInfo values, one
      // read second and one near the end. The constructor takes the PlaylistKind first, then the
      // two user infos and the two Integers in read order, then the eight strings in read order.
      case 45: {
         Integer integer = ModelParsingHelpers.readIntegerIfFlag(parcel, ClassUtils.readFlag(parcel));
         LinkedMediaPlaylistUserInfo info = (LinkedMediaPlaylistUserInfo) StringResolver2.readObject(parcel, LinkedMediaPlaylistDataImpl.class);
         String s = parcel.readString();
         String s1 = parcel.readString();
         String s2 = parcel.readString();
         String s3 = parcel.readString();
         Integer integer1 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
         String s4 = parcel.readString();
         PlaylistKind kind = parcel.readInt() != 0 ? PlaylistKind.valueOf(parcel.readString()) : null;
         String s5 = parcel.readString();
         String s6 = parcel.readString();
         LinkedMediaPlaylistUserInfo info1 = (LinkedMediaPlaylistUserInfo) StringResolver2.readObject(parcel, LinkedMediaPlaylistDataImpl.class);
         String s7 = parcel.readString();
         return new LinkedMediaPlaylistDataImpl(kind, info, info1, integer, integer1, s, s1, s2, s3, s4, s5, s6, s7);
      }
      // Index 46: four user strings; the constructor string comes from StringTable entry 439.
      case 46: {
         String s = ClassUtils.readStringValue(parcel);
         String s1 = parcel.readString();
         String s2 = parcel.readString();
         String s3 = parcel.readString();
         String typeName = StringTable.getString(439);
         LinkedMediaPlaylistUserInfoImpl impl = new LinkedMediaPlaylistUserInfoImpl(typeName);
         impl.userId = s;
         impl.username = s1;
         impl.fullName = s2;
         impl.profilePicUrl = s3;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return impl;
      }
      // Index 47: the NoteMusicKind is read by name with no presence marker, so a null or unknown
      // string makes valueOf throw before the later fields are read; the precondition on kind only
      // runs after all reads. The constructor string comes from StringTable entry 1854.
      case 47: {
         Preconditions.requireNonNull(parcel);
         DSPMetadata metadata = (DSPMetadata) StringResolver2.readObject(parcel, ListeningNowResponseInfo.class);
         Boolean b = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
         Long l = ModelParsingHelpers.readNullableLongSecond(parcel);
         NoteMusicKind kind = NoteMusicKind.valueOf(parcel.readString());
         MusicInfo info = (MusicInfo) StringResolver2.readObject(parcel, ListeningNowResponseInfo.class);
         Integer integer = ModelParsingHelpers.readNullableIntegerAlt(parcel);
         Integer integer1 = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
         Preconditions.requireNonNullOrThrowAlt(kind);
         String typeName = StringTable.getString(1854);
         ListeningNowResponseInfo info1 = new ListeningNowResponseInfo(typeName);
         result = info1;
         info1.dspMetadata = metadata;
         info1.isExplicit = b;
         info1.timestamp = l;
         info1.musicKind = kind;
         info1.musicInfo = info;
         info1.position = integer;
         info1.duration = integer1;
         break;
      }
      // Index 48: five strings passed to the constructor in read order.
      case 48: {
         String s = ClassUtils.readStringValue(parcel);
         String s1 = parcel.readString();
         String s2 = parcel.readString();
         String s3 = parcel.readString();
         String s4 = parcel.readString();
         return new LiveUserPayConsumptionSheetConfig(s, s1, s2, s3, s4);
      }
      // Index 49: two strings.
      case 49: {
         String s = ClassUtils.readStringValue(parcel);
         String s1 = parcel.readString();
         return new LiveUserPayPinnedRowConfigImpl(s, s1);
      }
      // Index 50: a raw long price with no marker, a tier id and a required LiveUserPayPriceConfig
      // by name; the id and config are checked only after all three reads. The constructor string
      // comes from StringTable entry 917.
      case 50: {
         Preconditions.requireNonNull(parcel);
         long readLong = parcel.readLong();
         String s = parcel.readString();
         LiveUserPayPriceConfig priceConfig = LiveUserPayPriceConfig.valueOf(parcel.readString());
         Preconditions.requireNonNullValue(s);
         Preconditions.requireNonNullOrThrow(priceConfig);
         String typeName = StringTable.getString(917);
         LiveUserPayTierInfo info = new LiveUserPayTierInfo(typeName);
         result = info;
         info.price = readLong;
         info.tierId = s;
         info.priceConfig = priceConfig;
         break;
      }
      // Index 51: an optional status enum, an optional Integer, an optional Boolean, a readObject
      // pay config and an optional price config; the constructor takes the price config first and
      // the status second.
      case 51: {
         LiveUserPayViewerStatus status = ClassUtils.readFlag(parcel) == 0 ? null : LiveUserPayViewerStatus.valueOf(parcel.readString());
         Integer integer = ModelParsingHelpers.readNullableIntegerAlt(parcel);
         Boolean b = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
         LiveUserPayViewerPayConfigIntf intf = (LiveUserPayViewerPayConfigIntf) StringResolver2.readObject(parcel, LiveUserPayViewerConfig.class);
         LiveUserPayPriceConfig priceConfig = parcel.readInt() != 0 ? LiveUserPayPriceConfig.valueOf(parcel.readString()) : null;
         return new LiveUserPayViewerConfig(priceConfig, status, intf, b, integer);
      }
      // Index 52: a sheet config, three raw longs, a pinned row config, then a list with no
      // presence marker: its count is read directly, so the list is never null and a count of 0
      // gives an empty list. The constructor puts both configs and the list before the longs.
      case 52: {
         Preconditions.requireNonNull(parcel);
         LiveUserPayConsumptionSheetConfigIntf intf = (LiveUserPayConsumptionSheetConfigIntf) StringResolver2.readObject(parcel, LiveUserPayViewerPayConfig.class);
         long readLong = parcel.readLong();
         long readLong1 = parcel.readLong();
         long readLong2 = parcel.readLong();
         LiveUserPayPinnedRowConfig config = (LiveUserPayPinnedRowConfig) StringResolver2.readObject(parcel, LiveUserPayViewerPayConfig.class);
         int count = parcel.readInt();
         ArrayList list = ImageUrlFactory.newList(count);
         for (int i = 0; i != count; i++) {
            SerializationHelpers.readParcelableIntoList(parcel, LiveUserPayViewerPayConfig.class, list);
         }
         return new LiveUserPayViewerPayConfig(intf, config, list, readLong, readLong1, readLong2);
      }
      // Index 53: twenty-four location fields read in interleaved order, while the constructor
      // takes them grouped by type: one Boolean, two Doubles, six Integers, two Longs and thirteen
      // strings, each group in read order. A new field has to go at its true parcel position among
      // the reads and at its type group's position in the call.
      case 53: {
         String s = ClassUtils.readStringValue(parcel);
         String s1 = parcel.readString();
         String s2 = parcel.readString();
         int readInt = parcel.readInt();
         // The marker is kept in readInt and passed to readIntegerIfFlag, the same pattern other
         // cases follow with readFlag.
         Integer integer1 = ModelParsingHelpers.readIntegerIfFlag(parcel, readInt);
         Integer integer2 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
         Integer integer3 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
         String s3 = parcel.readString();
         String s4 = parcel.readString();
         String s5 = parcel.readString();
         String s6 = parcel.readString();
         Long l = ModelParsingHelpers.readNullableLongSecond(parcel);
         String s7 = parcel.readString();
         Boolean b = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
         Double d = ModelParsingHelpers.readNullableDoubleAlt(parcel);
         Double d1 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
         String s8 = parcel.readString();
         Integer integer4 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
         String s9 = parcel.readString();
         Long l1 = ModelParsingHelpers.readNullableLongSecond(parcel);
         String s10 = parcel.readString();
         String s11 = parcel.readString();
         Integer integer5 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
         Integer integer6 = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
         String s12 = parcel.readString();
         return new LocationDict(b, d, d1, integer1, integer2, integer3, integer4, integer5, integer6, l, l1, s, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12);
      }
      // Index 54: optional latitude, required locationId and name, optional longitude; the two
      // strings are checked only after both Doubles are read. The constructor string comes from
      // StringTable entry 1855.
      case 54: {
         Double d = ModelParsingHelpers.readDoubleIfFlag(parcel, ClassUtils.readFlag(parcel));
         String s = parcel.readString();
         String s1 = parcel.readString();
         Double d1 = parcel.readInt() != 0 ? SerializationHelpers.readDoubleValue(parcel) : null;
         Preconditions.requireNonNullValue(s);
         Preconditions.requireNonNullOrThrow(s1);
         String typeName = StringTable.getString(1855);
         LocationNoteResponseInfoImpl impl = new LocationNoteResponseInfoImpl(typeName);
         result = impl;
         impl.latitude = d;
         impl.locationId = s;
         impl.name = s1;
         impl.longitude = d1;
         break;
      }
      // Index 55: one url string.
      case 55: {
         String s = ClassUtils.readStringValue(parcel);
         LocationThirdPartySharingUrlResponseImpl impl = new LocationThirdPartySharingUrlResponseImpl("XDTLocationThirdPartySharingUrlResponse");
         result = impl;
         impl.url = s;
         break;
      }
      // Index 56: an optional Boolean whose marker comes from readFlag, then text; the constructor
      // string comes from StringTable entry 440.
      case 56: {
         Boolean b = ClassUtils.readFlag(parcel) == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
         String s = parcel.readString();
         String typeName = StringTable.getString(440);
         LoyaltyToplineInfoDictImpl impl = new LoyaltyToplineInfoDictImpl(typeName);
         impl.isEnabled = b;
         impl.text = s;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return impl;
      }
      // Index 57: as in index 33, readFlag's result is the line count itself, so lines is never
      // null, only empty for a count of 0.
      case 57: {
         int count = ClassUtils.readFlag(parcel);
         ArrayList list = ImageUrlFactory.newList(count);
         for (int i = 0; i != count; i++) {
            SerializationHelpers.readParcelableIntoList(parcel, Lyrics.class, list);
         }
         Lyrics lyrics = new Lyrics("XDTLyrics");
         result = lyrics;
         lyrics.lines = list;
         break;
      }
      // Index 58: five strings passed to the constructor in read order.
      case 58: {
         String s = ClassUtils.readStringValue(parcel);
         String s1 = parcel.readString();
         String s2 = parcel.readString();
         String s3 = parcel.readString();
         String s4 = parcel.readString();
         return new MVLinkRenderInfoImpl(s, s1, s2, s3, s4);
      }
      // Index 59: a single nullable Integer from readNullableInteger, stored as maxGap.
      case 59: {
         Preconditions.requireNonNull(parcel);
         Integer integer = ModelParsingHelpers.readNullableInteger(parcel);
         MaxPositionGapForcedInsertionImpl impl = new MaxPositionGapForcedInsertionImpl("XDTMaxPositionGapForcedInsertion");
         result = impl;
         impl.maxGap = integer;
         break;
      }
      // Index 60: an id, a required AttributionKind by name with no marker, then text and iconUrl;
      // valueOf throws on a null or unknown name before text is read.
      case 60: {
         String s = ClassUtils.readStringValue(parcel);
         AttributionKind kind = AttributionKind.valueOf(parcel.readString());
         String s1 = parcel.readString();
         String s2 = parcel.readString();
         Preconditions.requireNonNullValue(kind);
         MediaAttributionUIAssetImpl impl = new MediaAttributionUIAssetImpl("XDTAttributionUIAsset");
         result = impl;
         impl.id = s;
         impl.kind = kind;
         impl.text = s1;
         impl.iconUrl = s2;
         break;
      }
      // Index 61: one imageUrl string; the constructor string comes from StringTable entry 441.
      case 61: {
         String s = ClassUtils.readStringValue(parcel);
         String typeName = StringTable.getString(441);
         MediaBackgroundImageImpl impl = new MediaBackgroundImageImpl(typeName);
         result = impl;
         impl.imageUrl = s;
         break;
      }
      // Index 62: four raw doubles with no markers, so none can be null; they go to the
      // constructor in read order.
      case 62: {
         Preconditions.requireNonNull(parcel);
         double readDouble = parcel.readDouble();
         double readDouble1 = parcel.readDouble();
         double readDouble2 = parcel.readDouble();
         double readDouble3 = parcel.readDouble();
         return new MediaCroppingCoordinates(readDouble, readDouble1, readDouble2, readDouble3);
      }
      // Index 63: fifteen fields, seven optional Booleans each behind its own marker, one
      // ImageUrl, and Integers and strings. The constructor takes the ImageUrl first, then the
      // Booleans, Integers and strings, each group in read order. Example: markers 0 then 1 for
      // the first two Booleans give b1 null and b2 from readBooleanFlag.
      case 63: {
         int flag = ClassUtils.readFlag(parcel);
         Boolean b1 = flag == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
         Boolean b2 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
         Integer integer = ModelParsingHelpers.readNullableIntegerAlt(parcel);
         String s = parcel.readString();
         Boolean b3 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
         String s1 = parcel.readString();
         Boolean b4 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
         Boolean b5 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
         Integer integer1 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
         String s2 = parcel.readString();
         Boolean b6 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
         ImageUrl url = SerializationHelpers.readImageUrl(parcel, MediaFollowHashtagInfoImpl.class);
         String s3 = parcel.readString();
         String s4 = parcel.readString();
         // After its marker this last Boolean uses readBooleanValue rather than readBooleanFlag.
         Boolean b7 = parcel.readInt() != 0 ? Boolean.valueOf(ClassUtils.readBooleanValue(parcel)) : null;
         return new MediaFollowHashtagInfoImpl(url, b1, b2, b3, b4, b5, b6, b7, integer, integer1, s, s1, s2, s3, s4);
      }
      // Index 64: a bitmap value from readObject, then mediaId.
      case 64: {
         Preconditions.requireNonNull(parcel);
         BrandSafetyContentBlocklistBitmapQLObj obj = (BrandSafetyContentBlocklistBitmapQLObj) StringResolver2.readObject(parcel, MediaIdToBrandSafetyContentBlocklistBitmapMapImpl.class);
         String s = parcel.readString();
         MediaIdToBrandSafetyContentBlocklistBitmapMapImpl impl = new MediaIdToBrandSafetyContentBlocklistBitmapMapImpl("XDTMediaIdToBrandSafetyContentBlocklistBitmapMap");
         result = impl;
         impl.bitmap = obj;
         impl.mediaId = s;
         break;
      }
      // Index 65: fourteen note fields, including two Longs behind inline markers, two readObject
      // values, a list and a linked account. The constructor order differs from the read order:
      // info, theme and account first, then Booleans, Integers, Longs, strings and the list last.
      case 65: {
         Preconditions.requireNonNull(parcel);
         Integer integer = ModelParsingHelpers.readNullableIntegerSecond(parcel);
         Long l = parcel.readInt() == 0 ? null : ClassUtils.readLongValue(parcel);
         NoteCustomTheme theme = (NoteCustomTheme) StringResolver2.readObject(parcel, MediaNoteResponse.class);
         Long l1 = parcel.readInt() == 0 ? null : ClassUtils.readLongValue(parcel);
         Boolean b = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
         String s = parcel.readString();
         String s1 = parcel.readString();
         MediaNoteResponseInfo info = (MediaNoteResponseInfo) StringResolver2.readObject(parcel, MediaNoteResponse.class);
         Integer integer1 = ModelParsingHelpers.readNullableInteger(parcel);
         ArrayList list;
         if (parcel.readInt() == 0) {
            list = null;
         } else {
            int count = parcel.readInt();
            list = ImageUrlFactory.newList(count);
            for (int i = 0; i != count; i++) {
               SerializationHelpers.readParcelableIntoList(parcel, MediaNoteResponse.class, list);
            }
         }
         String s2 = parcel.readString();
         LinkedAccount account = LinkedAccountReader.read(parcel);
         String s3 = parcel.readString();
         Boolean b1 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readNullableBooleanFlag(parcel));
         return new MediaNoteResponse(info, theme, account, b, b1, integer, integer1, l, l1, s, s1, s2, s3, list);
      }
      // Index 66: two readObject values, giphy info then pog video info; the constructor string
      // comes from StringTable entry 442.
      case 66: {
         Preconditions.requireNonNull(parcel);
         CommentGiphyMediaInfoIntf intf = (CommentGiphyMediaInfoIntf) StringResolver2.readObject(parcel, MediaNoteResponseInfoImpl.class);
         NotePogVideoResponseInfoIntf intf1 = (NotePogVideoResponseInfoIntf) StringResolver2.readObject(parcel, MediaNoteResponseInfoImpl.class);
         String typeName = StringTable.getString(442);
         MediaNoteResponseInfoImpl impl = new MediaNoteResponseInfoImpl(typeName);
         impl.giphyMediaInfo = intf;
         impl.pogVideoResponseInfo = intf1;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return impl;
      }
      // Index 67: four GarvoriaRenderResponse values read through LayoutParcelHelper at fixed
      // points between the other fields. The constructor takes them as wo to wo3 in read order,
      // right after the two interface values, then the Boolean, three Integers, six strings and
      // the list.
      case 67: {
         Preconditions.requireNonNull(parcel);
         ButtonSpecIntf intf = (ButtonSpecIntf) StringResolver2.readObject(parcel, MediaOverlayPayloadSchema.class);
         GarvoriaRenderResponse wo = LayoutParcelHelper.readFromParcel(parcel);
         GarvoriaRenderResponse wo1 = LayoutParcelHelper.readFromParcel(parcel);
         ArrayList list;
         if (parcel.readInt() == 0) {
            list = null;
         } else {
            int count = parcel.readInt();
            list = ImageUrlFactory.newList(count);
            for (int i = 0; i != count; i++) {
               SerializationHelpers.readParcelableIntoList(parcel, MediaOverlayPayloadSchema.class, list);
            }
         }
         String s = parcel.readString();
         IconSpecIntf intf1 = (IconSpecIntf) StringResolver2.readObject(parcel, MediaOverlayPayloadSchema.class);
         Boolean b = parcel.readInt() == 0 ? null : Boolean.valueOf(ClassUtils.readBooleanValue(parcel));
         Integer integer1 = ModelParsingHelpers.readNullableIntegerThird(parcel);
         GarvoriaRenderResponse wo2 = LayoutParcelHelper.readFromParcel(parcel);
         Integer integer2 = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
         GarvoriaRenderResponse wo3 = LayoutParcelHelper.readFromParcel(parcel);
         Integer integer3 = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
         String s1 = parcel.readString();
         String s2 = parcel.readString();
         String s3 = parcel.readString();
         String s4 = parcel.readString();
         String s5 = parcel.readString();
         return new MediaOverlayPayloadSchema(intf, intf1, wo, wo1, wo2, wo3, b, integer1, integer2, integer3, s, s1, s2, s3, s4, s5, list);
      }
      // Index 68: a raw long timestamp, a media id, an ImageInfo, a preview url and a caption.
      // verifyPreview receives the id, image info and url after all five reads and before the
      // object is built, so a failure there leaves no object created.
      case 68: {
         Preconditions.requireNonNull(parcel);
         long readLong = parcel.readLong();
         String s = parcel.readString();
         ImageInfo info = (ImageInfo) StringResolver2.readObject(parcel, MediaPreviewClientDictImpl.class);
         String s1 = parcel.readString();
         String s2 = parcel.readString();
         StringResolver2.verifyPreview(s, info, s1);
         MediaPreviewClientDictImpl impl = new MediaPreviewClientDictImpl("XDTMediaPreviewClientDict");
         impl.timestamp = readLong;
         impl.mediaId = s;
         impl.imageInfo = info;
         impl.previewUrl = s1;
         impl.accessibilityCaption = s2;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return impl;
      }
      // Index 69: a nullable Integer duration, then the unit string.
      case 69: {
         Preconditions.requireNonNull(parcel);
         Integer integer = ModelParsingHelpers.readNullableInteger(parcel);
         String s = parcel.readString();
         MediaStoryDurationImpl impl = new MediaStoryDurationImpl("XDTMediaStoryDuration");
         result = impl;
         impl.duration = integer;
         impl.unit = s;
         break;
      }
      // Index 70: a primitive boolean with no marker comes first, then a string, an optional
      // Double with an inline marker, a linked account, five strings, an optional Double and one
      // more string; the constructor takes the boolean last.
      case 70: {
         Preconditions.requireNonNull(parcel);
         boolean z = ParcelBooleanReader.readBooleanFlag(parcel);
         String s = parcel.readString();
         Double d = ModelParsingHelpers.readDoubleIfFlag(parcel, parcel.readInt());
         LinkedAccount account = LinkedAccountReader.read(parcel);
         String s1 = parcel.readString();
         String s2 = parcel.readString();
         String s3 = parcel.readString();
         String s4 = parcel.readString();
         String s5 = parcel.readString();
         Double d1 = parcel.readInt() != 0 ? SerializationHelpers.readDoubleValue(parcel) : null;
         String s6 = parcel.readString();
         return new MediaVCRTappableData(account, d, d1, s, s1, s2, s3, s4, s5, s6, z);
      }
      // Index 71: three strings passed to the constructor.
      case 71: {
         String s = ClassUtils.readStringValue(parcel);
         String s1 = parcel.readString();
         String s2 = parcel.readString();
         return new MetaAIAppPostShareToIgStoryStickerDictImpl(s, s1, s2);
      }
      // Index 72: twenty-three sticker fields. The Doubles use readNullableDouble except the last,
      // which uses readNullableDoubleSecond; the Integers use readNullableInteger; the anchor
      // comes from readEnumValue. The constructor order is anchor, the two readObject values,
      // eight Doubles, five Integers and seven strings, each group in read order.
      case 72: {
         String s = ClassUtils.readStringValue(parcel);
         String s1 = parcel.readString();
         String s2 = parcel.readString();
         String s3 = parcel.readString();
         Double d = ModelParsingHelpers.readNullableDouble(parcel);
         Double d1 = ModelParsingHelpers.readNullableDouble(parcel);
         String s4 = parcel.readString();
         Integer integer = ModelParsingHelpers.readNullableInteger(parcel);
         Integer integer1 = ModelParsingHelpers.readNullableInteger(parcel);
         Integer integer2 = ModelParsingHelpers.readNullableInteger(parcel);
         Integer integer3 = ModelParsingHelpers.readNullableInteger(parcel);
         String s5 = parcel.readString();
         MetaAIAppPostShareToIgStoryStickerDict dict = (MetaAIAppPostShareToIgStoryStickerDict) StringResolver2.readObject(parcel, MetaAIAppPostShareToIgStoryStickerTappableObjectImpl.class);
         Double d2 = ModelParsingHelpers.readNullableDouble(parcel);
         Double d3 = ModelParsingHelpers.readNullableDouble(parcel);
         Integer integer4 = ModelParsingHelpers.readNullableInteger(parcel);
         SubscriptionStickerDictIntf intf = (SubscriptionStickerDictIntf) StringResolver2.readObject(parcel, MetaAIAppPostShareToIgStoryStickerTappableObjectImpl.class);
         StickerAnchor anchor = ModelParsingHelpers.readEnumValue(parcel);
         String s6 = parcel.readString();
         Double d4 = ModelParsingHelpers.readNullableDouble(parcel);
         Double d5 = ModelParsingHelpers.readNullableDouble(parcel);
         Double d6 = ModelParsingHelpers.readNullableDouble(parcel);
         Double d7 = ModelParsingHelpers.readNullableDoubleSecond(parcel);
         return new MetaAIAppPostShareToIgStoryStickerTappableObjectImpl(anchor, dict, intf, d, d1, d2, d3, d4, d5, d6, d7, integer, integer1, integer2, integer3, integer4, s, s1, s2, s3, s4, s5, s6);
      }
      // Index 73: eleven gallery fields, including an optional list, a string list from
      // createStringArrayList with its own null encoding and no separate marker here, and an
      // optional GalleryStoryKind.
      case 73: {
         String s = ClassUtils.readStringValue(parcel);
         String s1 = parcel.readString();
         Integer integer = parcel.readInt() == 0 ? null : ViewUtils3.readIntegerFromParcel(parcel);
         String s2 = parcel.readString();
         String s3 = parcel.readString();
         ArrayList list;
         if (parcel.readInt() == 0) {
            list = null;
         } else {
            int count = parcel.readInt();
            list = ImageUrlFactory.newList(count);
            for (int i = 0; i != count; i++) {
               SerializationHelpers.readParcelableIntoList(parcel, MetaGalleryNetegoInStory.class, list);
            }
         }
         ArrayList<String> list1 = parcel.createStringArrayList();
         GalleryStoryKind kind = parcel.readInt() != 0 ? GalleryStoryKind.valueOf(parcel.readString()) : null;
         String s4 = parcel.readString();
         String s5 = parcel.readString();
         String s6 = parcel.readString();
         MetaGalleryNetegoInStory story = new MetaGalleryNetegoInStory("XDTMetaGalleryNetegoInStory");
         story.id = s;
         story.title = s1;
         story.position = integer;
         story.subtitle = s2;
         story.ctaText = s3;
         story.items = list;
         story.mediaIds = list1;
         story.kind = kind;
         story.imageUrl = s4;
         story.linkUrl = s5;
         story.trackingToken = s6;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return story;
      }
      // Index 74: an optional GalleryKind by name with readFlag as its marker, then mediaId.
      case 74: {
         GalleryKind kind = ClassUtils.readFlag(parcel) == 0 ? null : GalleryKind.valueOf(parcel.readString());
         String s = parcel.readString();
         MetaGalleryNetegoInStoryMediaInfoImpl impl = new MetaGalleryNetegoInStoryMediaInfoImpl("XDTMetaGalleryNetegoInStoryMediaInfo");
         result = impl;
         impl.kind = kind;
         impl.mediaId = s;
         break;
      }
      // Index 75: two AdLink values, the first stored as primaryLink; the constructor string comes
      // from StringTable entry 444.
      case 75: {
         Preconditions.requireNonNull(parcel);
         AdLink link = (AdLink) StringResolver2.readObject(parcel, MidSceneLastPageCardInfoDictImpl.class);
         AdLink link1 = (AdLink) StringResolver2.readObject(parcel, MidSceneLastPageCardInfoDictImpl.class);
         String typeName = StringTable.getString(444);
         MidSceneLastPageCardInfoDictImpl impl = new MidSceneLastPageCardInfoDictImpl(typeName);
         impl.primaryLink = link;
         impl.secondaryLink = link1;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return impl;
      }
      // Index 76: an AdLink, then text.
      case 76: {
         Preconditions.requireNonNull(parcel);
         AdLink link = (AdLink) StringResolver2.readObject(parcel, MidScenePillMetadataDictImpl.class);
         String s = parcel.readString();
         MidScenePillMetadataDictImpl impl = new MidScenePillMetadataDictImpl("XDTMidScenePillMetadataDict");
         result = impl;
         impl.adLink = link;
         impl.text = s;
         break;
      }
      // Index 77: two AdLink values and a string, passed to the constructor in read order.
      case 77: {
         Preconditions.requireNonNull(parcel);
         AdLink link = (AdLink) StringResolver2.readObject(parcel, MidSceneProductCardDictImpl.class);
         AdLink link1 = (AdLink) StringResolver2.readObject(parcel, MidSceneProductCardDictImpl.class);
         String s = parcel.readString();
         return new MidSceneProductCardDictImpl(link, link1, s);
      }
      // Index 78: a single nullable Integer stored as minGap, read the same way as index 59's
      // maxGap.
      case 78: {
         Preconditions.requireNonNull(parcel);
         Integer integer = ModelParsingHelpers.readNullableInteger(parcel);
         MinPositionGapConstraintImpl impl = new MinPositionGapConstraintImpl("XDTMinPositionGapConstraint");
         result = impl;
         impl.minGap = integer;
         break;
      }
      // Index 79: twenty-eight card fields assigned one by one. Three Booleans use readBooleanFlag
      // behind markers and the fourth uses readBooleanValue; aspectRatio uses
      // readNullableDoubleAlt and duration an inline marker with readDoubleValue. The author info
      // from readObject sits between trackingToken and the author strings, and has to stay at that
      // position.
      case 79: {
         String s = ClassUtils.readStringValue(parcel);
         String s1 = parcel.readString();
         String s2 = parcel.readString();
         String s3 = parcel.readString();
         String s4 = parcel.readString();
         Boolean b1 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
         String s5 = parcel.readString();
         Boolean b2 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
         String s6 = parcel.readString();
         Boolean b3 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
         String s7 = parcel.readString();
         String s8 = parcel.readString();
         String s9 = parcel.readString();
         String s10 = parcel.readString();
         String s11 = parcel.readString();
         Double d = ModelParsingHelpers.readNullableDoubleAlt(parcel);
         MiruReelsMediaAuthorInfoDict dict = (MiruReelsMediaAuthorInfoDict) StringResolver2.readObject(parcel, MiruReelsCardInfoDictImpl.class);
         String s12 = parcel.readString();
         String s13 = parcel.readString();
         String s14 = parcel.readString();
         String s15 = parcel.readString();
         String s16 = parcel.readString();
         Boolean b4 = parcel.readInt() != 0 ? Boolean.valueOf(ClassUtils.readBooleanValue(parcel)) : null;
         String s17 = parcel.readString();
         String s18 = parcel.readString();
         String s19 = parcel.readString();
         Double d1 = parcel.readInt() != 0 ? SerializationHelpers.readDoubleValue(parcel) : null;
         String s20 = parcel.readString();
         MiruReelsCardInfoDictImpl impl = new MiruReelsCardInfoDictImpl("XDTMiruReelsCardInfoDict");
         result = impl;
         impl.cardId = s;
         impl.title = s1;
         impl.subtitle = s2;
         impl.description = s3;
         impl.imageUrl = s4;
         impl.isSponsored = b1;
         impl.ctaText = s5;
         impl.isVideo = b2;
         impl.videoUrl = s6;
         impl.isMuted = b3;
         impl.mediaId = s7;
         impl.mediaType = s8;
         impl.thumbnailUrl = s9;
         impl.linkUrl = s10;
         impl.trackingToken = s11;
         impl.aspectRatio = d;
         impl.authorInfo = dict;
         impl.authorName = s12;
         impl.authorId = s13;
         impl.profilePicUrl = s14;
         impl.caption = s15;
         impl.captionStyle = s16;
         impl.isVerified = b4;
         impl.badgeText = s17;
         impl.badgeIconUrl = s18;
         impl.contextText = s19;
         impl.duration = d1;
         impl.unitId = s20;
         break;
      }
      // Index 80: authorId, an optional isVerified, then username.
      case 80: {
         String s = ClassUtils.readStringValue(parcel);
         Boolean b = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
         String s1 = parcel.readString();
         MiruReelsMediaAuthorInfoDictImpl impl = new MiruReelsMediaAuthorInfoDictImpl("XDTMiruReelsMediaAuthorInfoDict");
         result = impl;
         impl.authorId = s;
         impl.isVerified = b;
         impl.username = s1;
         break;
      }
      // Index 81: one text string; the constructor string comes from StringTable entry 920.
      case 81: {
         String s = ClassUtils.readStringValue(parcel);
         String typeName = StringTable.getString(920);
         MiruReelsSocialContextFacepileInfoDictImpl impl = new MiruReelsSocialContextFacepileInfoDictImpl(typeName);
         result = impl;
         impl.text = s;
         break;
      }
      // Index 82: seventeen unit fields with two independent optional lists, cards read first and
      // extraCards second, and an optional Long expiresAt behind an inline marker; the constructor
      // string comes from StringTable entry 921.
      case 82: {
         String s = ClassUtils.readStringValue(parcel);
         String s1 = parcel.readString();
         String s2 = parcel.readString();
         String s3 = parcel.readString();
         String s4 = parcel.readString();
         ArrayList list1;
         if (parcel.readInt() == 0) {
            list1 = null;
         } else {
            int count = parcel.readInt();
            list1 = ImageUrlFactory.newList(count);
            for (int i = 0; i != count; i++) {
               SerializationHelpers.readParcelableIntoList(parcel, MiruReelsUnitInfoDictImpl.class, list1);
            }
         }
         String s5 = parcel.readString();
         String s6 = parcel.readString();
         String s7 = parcel.readString();
         String s8 = parcel.readString();
         String s9 = parcel.readString();
         String s10 = parcel.readString();
         ArrayList list = null;
         if (parcel.readInt() != 0) {
            int count = parcel.readInt();
            list = ImageUrlFactory.newList(count);
            for (int i = 0; i != count; i++) {
               SerializationHelpers.readParcelableIntoList(parcel, MiruReelsUnitInfoDictImpl.class, list);
            }
         }
         Long l = parcel.readInt() == 0 ? null : ClassUtils.readLongValue(parcel);
         String s11 = parcel.readString();
         String s12 = parcel.readString();
         String s13 = parcel.readString();
         String typeName = StringTable.getString(921);
         MiruReelsUnitInfoDictImpl impl = new MiruReelsUnitInfoDictImpl(typeName);
         result = impl;
         impl.unitId = s;
         impl.title = s1;
         impl.subtitle = s2;
         impl.headerText = s3;
         impl.footerText = s4;
         impl.cards = list1;
         impl.ctaText = s5;
         impl.ctaUrl = s6;
         impl.layoutType = s7;
         impl.style = s8;
         impl.iconUrl = s9;
         impl.trackingToken = s10;
         impl.extraCards = list;
         impl.expiresAt = l;
         impl.seeMoreText = s11;
         impl.seeMoreUrl = s12;
         impl.sessionId = s13;
         break;
      }
      // Index 83: an id, an optional TvShowKind by name, three strings and an optional
      // releaseYear.
      case 83: {
         String s = ClassUtils.readStringValue(parcel);
         TvShowKind kind = parcel.readInt() == 0 ? null : TvShowKind.valueOf(parcel.readString());
         String s1 = parcel.readString();
         String s2 = parcel.readString();
         String s3 = parcel.readString();
         Integer integer = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
         MovieKnowledgeGraphItemImpl impl = new MovieKnowledgeGraphItemImpl("XDTMovieKnowledgeGraphItem");
         result = impl;
         impl.id = s;
         impl.kind = kind;
         impl.title = s1;
         impl.imageUrl = s2;
         impl.releaseDate = s3;
         impl.releaseYear = integer;
         break;
      }
      // Index 84: two strings, destination metadata from readObject, two strings and a required
      // DestinationType by name with no marker, so valueOf throws on a null or unknown name. The
      // constructor string comes from StringTable entry 922.
      case 84: {
         String s = ClassUtils.readStringValue(parcel);
         String s1 = parcel.readString();
         DestinationMetadataIntf intf = (DestinationMetadataIntf) StringResolver2.readObject(parcel, MultiProductComponentDestination.class);
         String s2 = parcel.readString();
         String s3 = parcel.readString();
         DestinationType destinationType = DestinationType.valueOf(parcel.readString());
         Preconditions.requireNonNullOrThrowSecond(destinationType);
         String typeName = StringTable.getString(922);
         MultiProductComponentDestination destination = new MultiProductComponentDestination(typeName);
         result = destination;
         destination.destinationId = s;
         destination.title = s1;
         destination.destinationMetadata = intf;
         destination.url = s2;
         destination.subtitle = s3;
         destination.destinationType = destinationType;
         break;
      }
      // Index 85: accountId, an optional account list and an optional count; the constructor
      // string comes from StringTable entry 923.
      case 85: {
         String s = ClassUtils.readStringValue(parcel);
         ArrayList list;
         if (parcel.readInt() == 0) {
            list = null;
         } else {
            int count = parcel.readInt();
            list = ImageUrlFactory.newList(count);
            for (int i = 0; i != count; i++) {
               SerializationHelpers.readParcelableIntoList(parcel, MuseAccountInfoDictImpl.class, list);
            }
         }
         Integer integer1 = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
         String typeName = StringTable.getString(923);
         MuseAccountInfoDictImpl impl = new MuseAccountInfoDictImpl(typeName);
         result = impl;
         impl.accountId = s;
         impl.accounts = list;
         impl.count = integer1;
         break;
      }
      // Index 86: url, thumbnailUrl and previewUrl; the constructor string comes from StringTable
      // entry 924.
      case 86: {
         String s = ClassUtils.readStringValue(parcel);
         String s1 = parcel.readString();
         String s2 = parcel.readString();
         String typeName = StringTable.getString(924);
         MuseAssetUrlDictImpl impl = new MuseAssetUrlDictImpl(typeName);
         result = impl;
         impl.url = s;
         impl.thumbnailUrl = s1;
         impl.previewUrl = s2;
         break;
      }
      // Index 87: text then url.
      case 87: {
         String s = ClassUtils.readStringValue(parcel);
         String s1 = parcel.readString();
         MuseCTAImpl impl = new MuseCTAImpl("XDTMuseCTA");
         result = impl;
         impl.text = s;
         impl.url = s1;
         break;
      }
      // Index 88: three strings, an ImageUrl from readObject with MuseImpl.class cast to ImageUrl,
      // then a string; the constructor takes the ImageUrl first.
      case 88: {
         String s = ClassUtils.readStringValue(parcel);
         String s1 = parcel.readString();
         String s2 = parcel.readString();
         ImageUrl url = (ImageUrl) StringResolver2.readObject(parcel, MuseImpl.class);
         String s3 = parcel.readString();
         return new MuseImpl(url, s, s1, s2, s3);
      }
      // Index 89: twenty sticker fields. The first Double's marker is kept in readInt and passed
      // to readDoubleIfFlag, eight more Doubles use readNullableDoubleAlt, and the last an inline
      // marker with readDoubleValue. Example: a zero first marker leaves x null and the next read
      // belongs to y.
      case 89: {
         String s = ClassUtils.readStringValue(parcel);
         String s1 = parcel.readString();
         String s2 = parcel.readString();
         int readInt = parcel.readInt();
         Double d1 = ModelParsingHelpers.readDoubleIfFlag(parcel, readInt);
         Double d2 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
         String s3 = parcel.readString();
         Integer integer = ModelParsingHelpers.readNullableIntegerAlt(parcel);
         Integer integer1 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
         Integer integer2 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
         Integer integer3 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
         String s4 = parcel.readString();
         String s5 = parcel.readString();
         Double d3 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
         Double d4 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
         Double d5 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
         Double d6 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
         Double d7 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
         Double d8 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
         Double d9 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
         Double d10 = parcel.readInt() != 0 ? SerializationHelpers.readDoubleValue(parcel) : null;
         MuseStickerTappableObjectImpl impl = new MuseStickerTappableObjectImpl("XDTMuseStickerTappableObject");
         result = impl;
         impl.id = s;
         impl.museId = s1;
         impl.type = s2;
         impl.x = d1;
         impl.y = d2;
         impl.text = s3;
         impl.startTime = integer;
         impl.endTime = integer1;
         impl.zIndex = integer2;
         impl.position = integer3;
         impl.displayType = s4;
         impl.tapState = s5;
         impl.width = d3;
         impl.height = d4;
         impl.rotation = d5;
         impl.scale = d6;
         impl.opacity = d7;
         impl.startX = d8;
         impl.startY = d9;
         impl.aspectRatio = d10;
         break;
      }
      // Index 90: thirty asset fields with two optional primitive lists, Longs from readLongValue
      // and Integers added through ComposeUtils.addValue. The constructor takes the two ImageUrls
      // and the account first, then nine Booleans, three Integers, two Longs and eleven strings,
      // with the two lists last.
      case 90: {
         String s = ClassUtils.readStringValue(parcel);
         Boolean b1 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
         String s1 = parcel.readString();
         String s2 = parcel.readString();
         ArrayList list;
         if (parcel.readInt() == 0) {
            list = null;
         } else {
            int count = parcel.readInt();
            list = ImageUrlFactory.newList(count);
            for (int i = 0; i != count; i++) {
               // Elements carry no marker of their own; each costs one long read, and count alone
               // decides how many are taken.
               list.add(ClassUtils.readLongValue(parcel));
            }
         }
         Boolean b2 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
         ImageUrl url = SerializationHelpers.readImageUrl(parcel, MusicAssetModel.class);
         ImageUrl url1 = SerializationHelpers.readImageUrl(parcel, MusicAssetModel.class);
         String s3 = parcel.readString();
         Integer integer = ModelParsingHelpers.readNullableIntegerAlt(parcel);
         Integer integer1 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
         String s4 = parcel.readString();
         Long l = ModelParsingHelpers.readNullableLongSecond(parcel);
         Integer integer2 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
         Boolean b3 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
         ArrayList list1;
         if (parcel.readInt() == 0) {
            list1 = null;
         } else {
            int count = parcel.readInt();
            list1 = ImageUrlFactory.newList(count);
            for (int i = 0; i != count; i++) {
               ComposeUtils.addValue(list1, parcel.readInt());
            }
         }
         String s5 = parcel.readString();
         LinkedAccount account = LinkedAccountReader.read(parcel);
         Boolean b4 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
         Boolean b5 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
         Boolean b6 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
         Boolean b7 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
         Boolean b8 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
         String s6 = parcel.readString();
         String s7 = parcel.readString();
         String s8 = parcel.readString();
         String s9 = parcel.readString();
         Boolean b9 = parcel.readInt() != 0 ? Boolean.valueOf(ParcelBooleanReader.readNullableBooleanFlag(parcel)) : null;
         Long l1 = parcel.readInt() != 0 ? ClassUtils.readLongValue(parcel) : null;
         String s10 = parcel.readString();
         return new MusicAssetModel(url, url1, account, b1, b2, b3, b4, b5, b6, b7, b8, b9, integer, integer1, integer2, l, l1, s, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, list, list1);
      }
      // Index 91: twenty-five consumption fields with three optional lists: list and list2 hold
      // MusicConsumptionInfoDictImpl elements, list1 holds values built from strings through
      // StringChecker.valueOf. The primitive boolean z has no marker and is passed last, and the
      // constructor takes the volume data before the user notes info, the reverse of their read
      // order.
      case 91: {
         int flag = ClassUtils.readFlag(parcel);
         Boolean b = flag == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
         Integer integer1 = ModelParsingHelpers.readNullableIntegerThird(parcel);
         ArrayList list;
         if (parcel.readInt() == 0) {
            list = null;
         } else {
            int count = parcel.readInt();
            list = ImageUrlFactory.newList(count);
            for (int i = 0; i != count; i++) {
               SerializationHelpers.readParcelableIntoList(parcel, MusicConsumptionInfoDictImpl.class, list);
            }
         }
         AudioMutingInfoIntf intf = (AudioMutingInfoIntf) StringResolver2.readObject(parcel, MusicConsumptionInfoDictImpl.class);
         Boolean b1 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
         String s = parcel.readString();
         Integer integer2 = ModelParsingHelpers.readNullableIntegerThird(parcel);
         ArrayList list1;
         if (parcel.readInt() == 0) {
            list1 = null;
         } else {
            int count = parcel.readInt();
            list1 = ImageUrlFactory.newList(count);
            for (int i = 0; i != count; i++) {
               list1.add(StringChecker.valueOf(parcel.readString()));
            }
         }
         String s1 = parcel.readString();
         LinkedAccount account = LinkedAccountReader.read(parcel);
         Boolean b2 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
         Boolean b3 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
         String s2 = parcel.readString();
         Integer integer3 = ModelParsingHelpers.readNullableIntegerThird(parcel);
         String s3 = parcel.readString();
         Integer integer4 = ModelParsingHelpers.readNullableIntegerThird(parcel);
         ArrayList list2;
         if (parcel.readInt() == 0) {
            list2 = null;
         } else {
            int count = parcel.readInt();
            list2 = ImageUrlFactory.newList(count);
            for (int i = 0; i != count; i++) {
               SerializationHelpers.readParcelableIntoList(parcel, MusicConsumptionInfoDictImpl.class, list2);
            }
         }
         Boolean b4 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
         boolean z = ParcelBooleanReader.readBooleanFlag(parcel);
         String s4 = parcel.readString();
         TransformerKind kind = parcel.readInt() == 0 ? null : TransformerKind.valueOf(parcel.readString());
         Boolean b5 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
         Integer integer5 = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
         MusicUserNotesInfoIntf intf1 = (MusicUserNotesInfoIntf) StringResolver2.readObject(parcel, MusicConsumptionInfoDictImpl.class);
         AudioVolumeDataIntf intf2 = (AudioVolumeDataIntf) StringResolver2.readObject(parcel, MusicConsumptionInfoDictImpl.class);
         return new MusicConsumptionInfoDictImpl(kind, intf, intf2, intf1, account, b, b1, b2, b3, b4, b5, integer1, integer2, integer3, integer4, integer5, s, s1, s2, s3, s4, list, list1, list2, z);
      }
      // Index 92: DSP metadata, an optional Boolean, a MusicInfo that is required, two optional
      // Integers and a note id; the MusicInfo check runs only after every read. The constructor
      // string comes from StringTable entry 1858.
      case 92: {
         Preconditions.requireNonNull(parcel);
         DSPMetadata metadata = (DSPMetadata) StringResolver2.readObject(parcel, MusicNoteResponseInfo.class);
         Boolean b = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBooleanFlag(parcel));
         MusicInfo info = (MusicInfo) StringResolver2.readObject(parcel, MusicNoteResponseInfo.class);
         Integer integer = ModelParsingHelpers.readNullableIntegerAlt(parcel);
         Integer integer1 = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
         String s = parcel.readString();
         Preconditions.requireNonNullOrThrow(info);
         String typeName = StringTable.getString(1858);
         MusicNoteResponseInfo info1 = new MusicNoteResponseInfo(typeName);
         result = info1;
         info1.dspMetadata = metadata;
         info1.isExplicit = b;
         info1.musicInfo = info;
         info1.position = integer;
         info1.duration = integer1;
         info1.noteId = s;
         break;
      }
      // Index 93: a single sticky note value from readObject; the constructor string comes from
      // StringTable5 entry 711, a different table from the one most cases use.
      case 93: {
         Preconditions.requireNonNull(parcel);
         BaselStickyNoteIntf intf = (BaselStickyNoteIntf) StringResolver2.readObject(parcel, MusicNotesInfo.class);
         String typeName = StringTable5.getString(711);
         MusicNotesInfo info = new MusicNotesInfo(typeName);
         result = info;
         info.stickyNote = intf;
         break;
      }
      // Index 94: an id, then a list whose count is read directly with no presence marker, so
      // items is never null; the constructor string comes from StringTable entry 1859.
      case 94: {
         String s = ClassUtils.readStringValue(parcel);
         int count = parcel.readInt();
         ArrayList list = ImageUrlFactory.newList(count);
         for (int i = 0; i != count; i++) {
            SerializationHelpers.readParcelableIntoList(parcel, MusicRecInfoImpl.class, list);
         }
         String typeName = StringTable.getString(1859);
         MusicRecInfoImpl impl = new MusicRecInfoImpl(typeName);
         result = impl;
         impl.recommendationId = s;
         impl.items = list;
         break;
      }
      // Index 95: track data and consumption info from readObject, both checked for null only
      // after both have been read.
      case 95: {
         Preconditions.requireNonNull(parcel);
         TrackData data = (TrackData) StringResolver2.readObject(parcel, MusicResponseDict.class);
         MusicConsumptionInfoDict dict = (MusicConsumptionInfoDict) StringResolver2.readObject(parcel, MusicResponseDict.class);
         Preconditions.requireNonNull(data);
         Preconditions.requireNonNullValue(dict);
         MusicResponseDict dict1 = new MusicResponseDict("XDTMusicResponseDict");
         result = dict1;
         dict1.trackData = data;
         dict1.consumptionInfo = dict;
         break;
      }
      // Index 96: three style strings handed to validateStyle before the object is built; the
      // constructor string comes from StringTable entry 1860.
      case 96: {
         String s = ClassUtils.readStringValue(parcel);
         String s1 = parcel.readString();
         String s2 = parcel.readString();
         CollectionUtils4.validateStyle(s, s1, s2);
         String typeName = StringTable.getString(1860);
         MusicStatusStyleResponseInfoImpl impl = new MusicStatusStyleResponseInfoImpl(typeName);
         result = impl;
         impl.textColor = s;
         impl.backgroundColor = s1;
         impl.style = s2;
         break;
      }
      // Index 97: a single notes info value from readObject; the constructor string comes from
      // StringTable5 entry 712.
      case 97: {
         Preconditions.requireNonNull(parcel);
         MusicNotesInfoIntf intf = (MusicNotesInfoIntf) StringResolver2.readObject(parcel, MusicUserNotesInfo.class);
         String typeName = StringTable5.getString(712);
         MusicUserNotesInfo info = new MusicUserNotesInfo(typeName);
         result = info;
         info.notesInfo = intf;
         break;
      }
      // Index 98: only a linked account, read through LinkedAccountReader.
      case 98: {
         Preconditions.requireNonNull(parcel);
         LinkedAccount account = LinkedAccountReader.read(parcel);
         NametagConfigResponseImpl impl = new NametagConfigResponseImpl("XDTNametagConfigResponse");
         result = impl;
         impl.account = account;
         break;
      }
      // Every index outside 0 to 98, negative values included, lands here and reads six strings as
      // a button action; the constructor string comes from StringTable entry 925. An index that
      // was meant for some other model therefore reads that model's values as strings instead of
      // failing at the switch.
      default: {
         String s = ClassUtils.readStringValue(parcel);
         String s1 = parcel.readString();
         String s2 = parcel.readString();
         String s3 = parcel.readString();
         String s4 = parcel.readString();
         String s5 = parcel.readString();
         String typeName = StringTable.getString(925);
         NetEgoGarvoriaButtonActionImpl impl = new NetEgoGarvoriaButtonActionImpl(typeName);
         result = impl;
         impl.actionId = s;
         impl.text = s1;
         impl.url = s2;
         impl.garvoriaAppId = s3;
         impl.params = s4;
         impl.style = s5;
         break;
      }
      }
      // Reached only by cases ending in break, each of which assigned result and set its fields
      // after construction; the cases that return early either made this write themselves or built
      // their object through a constructor.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return result;
   }

   /**
    * Allocates an array of the model chosen by typeIndex, with every slot null; a negative size
    * throws NegativeArraySizeException. Its cases must match createFromParcel's index for index,
    * or the array's element type would differ from the objects read for the same index and storing
    * one of them into it would throw ArrayStoreException.
    */
   @Override
   public final Object[] newArray(int size) {
      switch(this.typeIndex) {
      case 0:
         return new IGStoryEndSceneProductExtensionInfoDictImpl[size];
      case 1:
         return new IGStoryMiniPDPCardInfoDictImpl[size];
      case 2:
         return new IGStoryMiniPDPImageDataDictImpl[size];
      case 3:
         return new IGStoryMiniPDPTextSignalDictImpl[size];
      case 4:
         return new IGStoryMosaicCardInfoDictImpl[size];
      case 5:
         return new IGStoryTooltipInfoDictImpl[size];
      case 6:
         return new IGStoryTooltipInfoItemDictImpl[size];
      case 7:
         return new IGStoryTooltipInfoV2DictImpl[size];
      case 8:
         return new IGSubscriptionAdsIncentiveInfoDictImpl[size];
      case 9:
         return new IGTVShareImpl[size];
      case 10:
         return new IGUserLanguagePreferencesMidcardInfoDictImpl[size];
      case 11:
         return new IGWatchAndInstallAppAdsInfoDictImpl[size];
      case 12:
         return new IGXnBDelayInfoImpl[size];
      case 13:
         return new IceBreakerMessage[size];
      case 14:
         return new IcebreakerExperimentDetailsImpl[size];
      case 15:
         return new IcebreakerMessageVariantImpl[size];
      case 16:
         return new IconSpec[size];
      case 17:
         return new IfyMediaImpl[size];
      case 18:
         return new IgLiveDimensionsImpl[size];
      case 19:
         return new IgPresenceSubscribeResponsePayloadImpl[size];
      case 20:
         return new ImageQualityMetadataDict[size];
      case 21:
         return new ImageQualityMetadataScoresDictImpl[size];
      case 22:
         return new ImportedAudioImpl[size];
      case 23:
         return new IncentiveMetadata[size];
      case 24:
         return new IngestedFediverseUserResultImpl[size];
      case 25:
         return new InlineStyleAtRangeDict[size];
      case 26:
         return new IntentAwareAdsFormatInfoImpl[size];
      case 27:
         return new IntentAwareAdsInfo[size];
      case 28:
         return new InterestFeedTombstoneInfoImpl[size];
      case 29:
         return new InterestMetadataImpl[size];
      case 30:
         return new InterestRecommendationImpl[size];
      case 31:
         return new JourneyAwareAdInfoImpl[size];
      case 32:
         return new JourneyAwareCarouselInfoImpl[size];
      case 33:
         return new JourneyAwareHybridGridInfoImpl[size];
      case 34:
         return new JourneyAwareMediaInfoImpl[size];
      case 35:
         return new JourneyAwareNthImpressionInfoImpl[size];
      case 36:
         return new JourneyAwareVideoImpl[size];
      case 37:
         return new KeywordDictImpl[size];
      case 38:
         return new KnowledgeGraphNoteResponseInfoImpl[size];
      case 39:
         return new LearnMore[size];
      case 40:
         return new LinkPreviewTemporalEventInfoImpl[size];
      case 41:
         return new LinkPreviewTemporalEventTagImpl[size];
      case 42:
         return new LinkProviderCardInfoImpl[size];
      case 43:
         return new LinkProviderLogoImpl[size];
      case 44:
         return new LinkWithTextImpl[size];
      case 45:
         return new LinkedMediaPlaylistDataImpl[size];
      case 46:
         return new LinkedMediaPlaylistUserInfoImpl[size];
      case 47:
         return new ListeningNowResponseInfo[size];
      case 48:
         return new LiveUserPayConsumptionSheetConfig[size];
      case 49:
         return new LiveUserPayPinnedRowConfigImpl[size];
      case 50:
         return new LiveUserPayTierInfo[size];
      case 51:
         return new LiveUserPayViewerConfig[size];
      case 52:
         return new LiveUserPayViewerPayConfig[size];
      case 53:
         return new LocationDict[size];
      case 54:
         return new LocationNoteResponseInfoImpl[size];
      case 55:
         return new LocationThirdPartySharingUrlResponseImpl[size];
      case 56:
         return new LoyaltyToplineInfoDictImpl[size];
      case 57:
         return new Lyrics[size];
      case 58:
         return new MVLinkRenderInfoImpl[size];
      case 59:
         return new MaxPositionGapForcedInsertionImpl[size];
      case 60:
         return new MediaAttributionUIAssetImpl[size];
      case 61:
         return new MediaBackgroundImageImpl[size];
      case 62:
         return new MediaCroppingCoordinates[size];
      case 63:
         return new MediaFollowHashtagInfoImpl[size];
      case 64:
         return new MediaIdToBrandSafetyContentBlocklistBitmapMapImpl[size];
      case 65:
         return new MediaNoteResponse[size];
      case 66:
         return new MediaNoteResponseInfoImpl[size];
      case 67:
         return new MediaOverlayPayloadSchema[size];
      case 68:
         return new MediaPreviewClientDictImpl[size];
      case 69:
         return new MediaStoryDurationImpl[size];
      case 70:
         return new MediaVCRTappableData[size];
      case 71:
         return new MetaAIAppPostShareToIgStoryStickerDictImpl[size];
      case 72:
         return new MetaAIAppPostShareToIgStoryStickerTappableObjectImpl[size];
      case 73:
         return new MetaGalleryNetegoInStory[size];
      case 74:
         return new MetaGalleryNetegoInStoryMediaInfoImpl[size];
      case 75:
         return new MidSceneLastPageCardInfoDictImpl[size];
      case 76:
         return new MidScenePillMetadataDictImpl[size];
      case 77:
         return new MidSceneProductCardDictImpl[size];
      case 78:
         return new MinPositionGapConstraintImpl[size];
      case 79:
         return new MiruReelsCardInfoDictImpl[size];
      case 80:
         return new MiruReelsMediaAuthorInfoDictImpl[size];
      case 81:
         return new MiruReelsSocialContextFacepileInfoDictImpl[size];
      case 82:
         return new MiruReelsUnitInfoDictImpl[size];
      case 83:
         return new MovieKnowledgeGraphItemImpl[size];
      case 84:
         return new MultiProductComponentDestination[size];
      case 85:
         return new MuseAccountInfoDictImpl[size];
      case 86:
         return new MuseAssetUrlDictImpl[size];
      case 87:
         return new MuseCTAImpl[size];
      case 88:
         return new MuseImpl[size];
      case 89:
         return new MuseStickerTappableObjectImpl[size];
      case 90:
         return new MusicAssetModel[size];
      case 91:
         return new MusicConsumptionInfoDictImpl[size];
      case 92:
         return new MusicNoteResponseInfo[size];
      case 93:
         return new MusicNotesInfo[size];
      case 94:
         return new MusicRecInfoImpl[size];
      case 95:
         return new MusicResponseDict[size];
      case 96:
         return new MusicStatusStyleResponseInfoImpl[size];
      case 97:
         return new MusicUserNotesInfo[size];
      case 98:
         return new NametagConfigResponseImpl[size];
      // Mirrors the default of createFromParcel, so any unlisted index gets arrays of
      // NetEgoGarvoriaButtonActionImpl.
      default:
         return new NetEgoGarvoriaButtonActionImpl[size];
      }
   }
}
