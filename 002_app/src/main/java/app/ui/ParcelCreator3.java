/*
 * Rebuilds many unrelated Parcelable model objects from an Android Parcel through one creator
 * class whose integer type picks the layout to read. For each type, createFromParcel reads fields
 * strictly in the order the writer placed them, then builds the object either through a
 * constructor or by setting fields after construction. newArray uses the same type numbers to
 * allocate a typed array. Optional values use a leading int presence flag: zero means null and
 * nothing more is consumed. Enum-like values are stored as names and mapped either to Integer
 * constants, where an unknown name throws, or to a constant through valueOf.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dalnera.api.schemas.AggregatedRatingDict;
import com.dalnera.api.schemas.CommerceReviewStatisticsDictIntf;
import com.dalnera.api.schemas.IGLocalEventDict;
import com.dalnera.api.schemas.ImageQualityMetadataDictIntf;
import com.dalnera.api.schemas.LoyaltyToplineInfoDict;
import com.dalnera.api.schemas.ProductAffiliateInformationDict;
import com.dalnera.api.schemas.ProductArtsLabelsDictIntf;
import com.dalnera.api.schemas.ProductCheckoutPropertiesDictIntf;
import com.dalnera.api.schemas.ProductDiscountsDict;
import com.dalnera.api.schemas.RelationshipInfoDict;
import com.dalnera.api.schemas.ScheduledLiveAffiliateInfo;
import com.dalnera.api.schemas.ScheduledLiveDiscountInfo;
import com.dalnera.api.schemas.SellerBadgeDictIntf;
import com.dalnera.api.schemas.TextAppLocationBadgeOwnerInfo;
import com.dalnera.api.schemas.UntaggableReasonIntf;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.follow.analytics.FollowListData;
import com.dalnera.model.shopping.productcollection.ProductCollectionCover;
import com.dalnera.model.shopping.productimagecontainer.ProductImageContainer;
import com.dalnera.model.shopping.productintfs.TaggingFeedSessionInformation;
import com.dalnera.model.upcomingeventsmetadata.UpcomingEventMedia;
import com.dalnera.music.common.model.AudioAnalysisMetadata;
import com.dalnera.music.common.model.AudioTrackBeats;
import com.dalnera.music.common.model.AutoDuckingData;
import com.dalnera.music.common.model.InstagramAudioApplySource;
import com.dalnera.music.common.model.MusicAssetModel;
import com.dalnera.music.common.model.MusicBrowseCategory;
import com.dalnera.pendingmedia.model.ClipInfo;
import com.dalnera.settings.privacy.messages.DirectMessageInteropReachabilityOptions;
import com.dalnera.settings.privacy.messages.DirectMessagesInteropOptionsViewModel;
import com.dalnera.settings2.core.model.FbtModel;
import com.dalnera.settings2.core.model.FbtModelSource;
import com.dalnera.settings2.core.model.FbtModelSource$Id;
import com.dalnera.settings2.core.model.FbtModelSource$Literal;
import com.dalnera.settings2.core.model.FbtModelToken$Link;
import com.dalnera.settings2.core.ui.Item;
import com.dalnera.shopping.eligibility.api.ShoppingPivotsDestinationPolicy;
import com.dalnera.shopping.intf.productpicker.MultiProductPickerResult;
import com.dalnera.shopping.intf.taggingfeed.ShoppingTaggingFeedArguments;
import com.dalnera.shopping.model.analytics.ShoppingNavigationInfo;
import com.dalnera.shopping.model.pdp.link.secondarytext.SecondaryTextContent;
import com.dalnera.shopping.model.share.ShopShareInfo;
import com.dalnera.shopping.model.taggingfeed.ShoppingTaggingFeedClientState;
import com.dalnera.shopping.model.taggingfeed.ShoppingTaggingFeedHeader;
import com.dalnera.shopping.model.taggingfeed.ShoppingTaggingFeedPreRenderComponent;
import com.dalnera.shopping.model.taggingfeed.ShoppingTaggingFeedPreRenderComponent$Title;
import com.dalnera.shopping.model.taggingfeed.SuggestedProduct;
import com.dalnera.shopping.model.taggingfeed.TaggingFeedMultiSelectState;
import com.dalnera.shortdrama.startingmedia.ShortDramaStartingMedia;
import com.dalnera.simplewebview.SimpleWebViewConfig;
import com.dalnera.sup.listen.TrendingReelAudioItem;
import com.dalnera.tagging.activity.ProductTagSuggestionState;
import com.dalnera.tagging.activity.TagIntentArgs;
import com.dalnera.tagging.activity.TaggedCollectionInfoParcelable;
import com.dalnera.tagging.suggestions.selfview.domain.SelfViewSuggestedProduct;
import com.dalnera.ui.emoji.Emoji;
import com.dalnera.ui.primer.ColorTint;
import com.dalnera.ui.primer.IconConfig;
import com.dalnera.ui.primer.IconConfig$IconWithTextConfig;
import com.dalnera.ui.primer.IconConfig$SimpleIconConfig;
import com.dalnera.ui.primer.InfoItem;
import com.dalnera.ui.primer.PrimerBottomSheetConfig;
import com.dalnera.ui.primer.TitleIcon;
import com.dalnera.ui.text.drawable.TextDrawableMetadata;
import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack;
import com.dalnera.unifieddatamodel.audio.DownloadedTrack;
import com.dalnera.unifieddatamodel.clipsdraftasset.ClipsDraftAsset;
import com.dalnera.unifieddatamodel.gallery.ImmersiveMediaFields;
import com.dalnera.unifieddatamodel.keyframes.GeneratedTransformKeyframe;
import com.dalnera.unifieddatamodel.keyframes.KeyframeCurve;
import com.dalnera.unifieddatamodel.keyframes.OpacityKeyframe;
import com.dalnera.unifieddatamodel.keyframes.TransformKeyframe;
import com.dalnera.unifieddatamodel.keyframes.VolumeKeyframe;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;
import com.dalnera.unifieddatamodel.volumecurve.AutoDuckingInterval;
import com.dalnera.unifieddatamodel.volumecurve.AutoDuckingIntervalData;
import com.dalnera.unifieddatamodel.volumecurve.VolumeCurve;
import com.dalnera.unifieddatamodel.volumecurve.VolumeCurvePoint;
import com.dalnera.upcomingevents.common.model.UpcomingEventReminderAction;
import com.dalnera.user.model.CreatorShoppingInfoImpl;
import com.dalnera.user.model.Product;
import com.dalnera.user.model.ProductCollection;
import com.dalnera.user.model.ProductCollectionImpl;
import com.dalnera.user.model.ProductDetailsProductItemDict;
import com.dalnera.user.model.ProductDetailsProductItemDictIntf;
import com.dalnera.user.model.ProductWrapper;
import com.dalnera.user.model.ScheduledLiveProductsMetadata;
import com.dalnera.user.model.ScheduledLiveProductsMetadataIntf;
import com.dalnera.user.model.TextAppLocationBadgeImpl;
import com.dalnera.user.model.TextAppLocationBadgeLocation;
import com.dalnera.user.model.TextAppLocationBadgeLocationImpl;
import com.dalnera.user.model.TextAppTagDict;
import com.dalnera.user.model.UpcomingEventImpl;
import com.dalnera.user.model.UpcomingEventLiveMetadata;
import com.dalnera.user.model.UpcomingEventLiveMetadataImpl;
import com.dalnera.user.model.UserParcel;
import com.dalnera.user.model.XDTTextAppCommunityChampionCardAttachmentInfoImpl;
import com.dalnera.user.model.XDTTextAppCommunityFoundingMemberCardAttachmentInfoImpl;
import com.dalnera.user.model.XDTTextAppCommunityGraduationFailureImpl;
import com.dalnera.user.model.XDTTextAppCommunityGraduationProgressInfoImpl;
import com.dalnera.user.userlist.intf.SocialContextFollowListFragmentConfig;
import com.dalnera.video.common.events.IgRtcEventHeader;
import com.dalnera.wellbeing.fundraiser.model.ExistingStandaloneFundraiserForFeedModel;
import com.dalnera.wellbeing.idverification.fragment.IgIdCaptureResourcesProvider;
import com.dalnera.wellbeing.idverification.fragment.IgIdCaptureUi;
import com.dalnera.wellbeing.idverification.fragment.IgIdExperimentConfigProvider;
import com.dalnera.wellbeing.idverification.fragment.NewIgIdCaptureUi;
import com.dalnera.wellbeing.idverification.fragment.XMDSIgIdCaptureUi;
import com.dalnera.wellbeing.timespent.model.WarningLabelContent;
import com.dalnera.wellbeing.timetools.blockingscreen.data.model.BlockingScreenInput;
import com.dalnera.wellbeing.timetools.blockingscreen.data.uicontract.BlockingScreenText;
import com.dalnera.wellbeing.timetools.blockingscreen.data.uicontract.BlockingScreenUiState;
import com.dalnera.wellbeing.timetools.blockingscreen.data.uicontract.DailyLimitBlockingTextArgs;
import com.dalnera.wellbeing.timetools.blockingscreen.data.uicontract.DailyLimitBlockingTextArgs$DefaultCopy;
import com.dalnera.wellbeing.timetools.blockingscreen.data.uicontract.DailyLimitBlockingTextArgs$MultipleApps;
import com.dalnera.wellbeing.timetools.blockingscreen.data.uicontract.DailyLimitBlockingTextArgs$Rejected;
import com.dalnera.wellbeing.timetools.blockingscreen.data.uicontract.DailyLimitBlockingTextArgs$SingleApp;
import com.meta.flytrap.attachment.model.AttachmentCounter;
import com.meta.flytrap.attachment.model.BugReportAttachment;
import com.meta.flytrap.attachment.model.BugReportAttachmentMediaSource;
import com.meta.flytrap.attachment.model.BugReportAttachmentResult$Success;
import com.meta.foa.cds.CdsBottomSheetDimmingBehaviour$Default;
import com.meta.foa.cds.CdsBottomSheetDimmingBehaviour$FixedAlpha;
import com.meta.foa.cds.CdsBottomSheetTopSpan$Dp;
import com.meta.foa.cds.CdsBottomSheetTopSpan$ScreenPercent;
import com.meta.foa.cds.CdsOpenScreenConfig$BottomSheetMargins;
import com.meta.genai.provenance.model.C2PAMetadata;
import com.meta.genai.provenance.model.IPTCMetadata;
import com.meta.metaai.imagine.creation.model.EntrypointContextParams;
import com.meta.metaai.imagine.creation.model.ImagineCreateParams;
import com.meta.metaai.imagine.creation.model.MEmuClientInteractionParams;
import com.meta.metaai.imagine.creation.model.PromptSummaryData;
import com.meta.metaai.imagine.creation.model.StoryPromptMetadata;
import com.meta.metaai.imagine.model.ImageAspectRatio;
import com.meta.metaai.imagine.model.ImagineFeature;
import com.meta.metaai.imagine.model.ImagineSource;
import com.meta.metaai.imagine.model.MediaEditE2eeAttachment;
import com.meta.metaai.imagine.model.MediaEditE2eeParams;
import com.meta.metaai.imagine.model.MediaEditParams;
import com.meta.metaai.imagine.model.PopoverParams;
import com.meta.metaai.imagine.model.PromptParams;
import com.meta.metaai.shared.model.MetaAILoggingParams;

import instagram.core.camera.CaptureState;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import redex.$StoreFenceHelper;

/**
 * One creator class serves many model types: each public CREATOR elsewhere is expected to be an
 * instance built with its own type number, and both createFromParcel and newArray switch on that
 * number. The raw Parcelable.Creator type is why both methods return Object and callers cast the
 * result.
 */
public final class ParcelCreator3 implements Parcelable.Creator {
	/**
	 * Chosen once at construction and never changed, so one instance always reads and allocates
	 * the same model type. Numbers 0 to 98 each have their own case; any other value, negative or
	 * 99 and above, falls into the default branch of both switches.
	 */
	public final int type;

	/**
	 * No range check is done here, so an unknown number is accepted and is later handled by the
	 * default branches, which read and allocate MediaEditParams.
	 */
	public ParcelCreator3(int type) {
		this.type = type;
	}

	// Reads an optional DirectMessageInteropReachabilityOptions preceded by a presence flag.
	public static DirectMessageInteropReachabilityOptions Readreachabilityoptions(Parcel parcel) {
		// Consumes one int flag; when it is nonzero the nested CREATOR then consumes the option's
		// own fields. When the flag is zero only those four bytes are read, which keeps the parcel
		// position in step for the next field.
		return parcel.readInt() != 0
				? (DirectMessageInteropReachabilityOptions) DirectMessageInteropReachabilityOptions.CREATOR.createFromParcel(parcel)
				: null;
	}

	/**
	 * Reads one object whose layout depends on type. Every read moves the parcel's data position
	 * forward, so the reads in each case must match the writer's order and width exactly; one
	 * extra, missing or swapped read shifts every later field and yields wrong values or an
	 * exception.
	 */
	@Override
	public final Object createFromParcel(Parcel parcel) {
		// Cases that set fields after construction store the object in result and break, so they
		// reach the shared volatile write before the final return. fencedResult is used by cases
		// that do their own volatile write and return at once; cases that build through a
		// constructor mostly return directly without any write.
		Object result;
		Object fencedResult;
		// Each case is a self-contained reader. Adding a field to a model means changing its case
		// here in the same position the writer uses, and adding a model means adding matching
		// cases to this switch and to newArray.
		switch (type) {
			case 0: {
				// Ten optional reachability options in a row, each behind its own presence flag.
				// The first flag goes through ParcelValues.readIntChecked, the next eight through
				// Readreachabilityoptions and the last inline, yet all follow the same
				// flag-then-body layout.
				DirectMessageInteropReachabilityOptions options = ParcelValues.readIntChecked(parcel) == 0 ? null
						: (DirectMessageInteropReachabilityOptions) DirectMessageInteropReachabilityOptions.CREATOR.createFromParcel(parcel);
				DirectMessageInteropReachabilityOptions options1 = Readreachabilityoptions(parcel);
				DirectMessageInteropReachabilityOptions options2 = Readreachabilityoptions(parcel);
				DirectMessageInteropReachabilityOptions options3 = Readreachabilityoptions(parcel);
				DirectMessageInteropReachabilityOptions options4 = Readreachabilityoptions(parcel);
				DirectMessageInteropReachabilityOptions options5 = Readreachabilityoptions(parcel);
				DirectMessageInteropReachabilityOptions options6 = Readreachabilityoptions(parcel);
				DirectMessageInteropReachabilityOptions options7 = Readreachabilityoptions(parcel);
				DirectMessageInteropReachabilityOptions options8 = Readreachabilityoptions(parcel);
				DirectMessageInteropReachabilityOptions options9 = parcel.readInt() != 0
						? (DirectMessageInteropReachabilityOptions) DirectMessageInteropReachabilityOptions.CREATOR.createFromParcel(parcel)
						: null;
				// Arguments follow read order exactly, so the first option read is the first
				// constructor argument and the tenth is the last.
				return new DirectMessagesInteropOptionsViewModel(options, options1, options2, options3, options4,
						options5, options6, options7, options8, options9);
			}
			case 1: {
				// The parcel itself is checked before any read; the source is then read as a
				// Parcelable using FbtModel's class for class-loader context.
				NullChecks.checkNotNull(parcel);
				FbtModelSource source = (FbtModelSource) StringResolver2.readParcelable(parcel, FbtModel.class);
				ImmutableItems items;
				// The item list has two levels of emptiness: a zero presence flag gives a null
				// list, while a nonzero flag followed by count 0 gives an empty list. For example
				// flag 1 and count 2 reads exactly two Parcelables into the list.
				if (parcel.readInt() == 0) {
					items = null;
				} else {
					int readInt = parcel.readInt();
					ArrayList list = ImageUrlFactory.newArrayList(readInt);
					for (int i = 0; i != readInt; i++) {
						ParcelListReader.readParcelableInto(parcel, FbtModel.class, list);
					}
					// The mutable ArrayList filled above is handed to
					// ImmutableItemsFactory.copyOf, so FbtModel receives its items through that
					// factory rather than the list used during reading.
					items = ImmutableItemsFactory.copyOf(list);
				}
				return new FbtModel(source, items);
			}
			case 2: {
				int i = ParcelValues.readIntChecked(parcel);
				// Only a single int is stored for this source kind.
				return new FbtModelSource$Id(i);
			}
			case 3: {
				String text = ParcelValues.readStringChecked(parcel);
				// A literal source carries only its text.
				return new FbtModelSource$Literal(text);
			}
			case 4: {
				// The link text is read first, then a nested FbtModel through its CREATOR with no
				// presence flag, so that model must always be present in the parcel; the second
				// string may come back null. The constructor takes the model first, so argument
				// order differs from read order.
				String text = ParcelValues.readStringChecked(parcel);
				FbtModel model = (FbtModel) FbtModel.CREATOR.createFromParcel(parcel);
				String text1 = parcel.readString();
				return new FbtModelToken$Link(model, text, text1);
			}
			case 5: {
				NullChecks.checkNotNull(parcel);
				// The model is read as a Parcelable with Item's class for loading; the string and
				// the nullable Integer follow, and the constructor receives the Integer before the
				// text.
				FbtModel model = (FbtModel) StringResolver2.readParcelable(parcel, Item.class);
				String text = parcel.readString();
				Integer integer = ModelParsingHelpers.readNullableInteger(parcel);
				return new Item(model, integer, text);
			}
			case 6: {
				// The requirement is stored by name and mapped to a small number: NONE gives 0,
				// REQUIRED 1, BRAND_MATCH 2. Any other name throws the value built by
				// CollectionUtils4.illegalValue; a null name fails at the equals call.
				String text = ParcelValues.readStringChecked(parcel);
				Integer integer;
				if (text.equals("NONE")) {
					integer = IntegerConstants.ZERO;
				} else if (text.equals("REQUIRED")) {
					integer = IntegerConstants.ONE;
				} else {
					if (!text.equals("BRAND_MATCH")) {
						throw CollectionUtils4.illegalValue(text);
					}
					integer = IntegerConstants.TWO;
				}
				// The fold position uses its own mapping: ABOVE_THE_FOLD gives 0 and
				// BELOW_THE_FOLD 1. For example the pair REQUIRED and BELOW_THE_FOLD yields
				// requirement 1 and foldPosition 1.
				String text1 = parcel.readString();
				Integer integer1;
				if (text1.equals("ABOVE_THE_FOLD")) {
					integer1 = IntegerConstants.ZERO;
				} else {
					if (!text1.equals("BELOW_THE_FOLD")) {
						throw CollectionUtils4.illegalValue(text1);
					}
					integer1 = IntegerConstants.ONE;
				}
				// The policy is built empty and filled afterwards, and it returns through result
				// so the shared volatile write runs after these stores.
				ShoppingPivotsDestinationPolicy policy = new ShoppingPivotsDestinationPolicy();
				result = policy;
				policy.requirement = integer;
				policy.foldPosition = integer1;
				break;
			}
			case 7: {
				// Three collections in sequence: a counted list of picker Parcelables, then two
				// counted string maps, each entry added by readStringMapEntry. A count of 0 for
				// any of them yields an empty container and consumes nothing beyond the count.
				int i = ParcelValues.readIntChecked(parcel);
				ArrayList list = ImageUrlFactory.newArrayList(i);
				int i1 = 0;
				for (int i2 = 0; i2 != i; i2++) {
					ParcelListReader.readParcelableInto(parcel, MultiProductPickerResult.class, list);
				}
				int readInt = parcel.readInt();
				LinkedHashMap map = ObjectHelpers.newLinkedHashMap(readInt);
				for (int i2 = 0; i2 != readInt; i2++) {
					ParcelListReader.readStringMapEntry(parcel, map);
				}
				int readInt1 = parcel.readInt();
				LinkedHashMap map1 = ObjectHelpers.newLinkedHashMap(readInt1);
				// i1 starts at 0 and is used only by this last map loop, so it counts the second
				// map's entries independently of the earlier loops.
				for (; i1 != readInt1; i1++) {
					ParcelListReader.readStringMapEntry(parcel, map1);
				}
				ArrayList<String> list1 = parcel.createStringArrayList();
				// The trailing string list is checked for null after it is read, so a missing list
				// fails before the result object is built.
				NullChecks.checkNotNullValue(list1);
				MultiProductPickerResult pickerResult = new MultiProductPickerResult(0);
				result = pickerResult;
				pickerResult.pickedItems = list;
				pickerResult.stringMap = map;
				pickerResult.secondStringMap = map1;
				pickerResult.stringList = list1;
				break;
			}
			case 8: {
				// The first string goes through the checked helper; the second and third strings
				// are enum names turned into numbers by the two chains below.
				String text = ParcelValues.readStringChecked(parcel);
				String text1 = parcel.readString();
				Integer integer;
				// First mapping, seven names numbered in listed order: AFFILIATE_DISCOVERY 0,
				// PRODUCT_TAGS 1, PRODUCT_STICKERS 2, SWIPE_UP_LINK 3, HIGHLIGHTED_PRODUCTS 4,
				// REQUEST_TO_FEATURE_IN_SHOP 5, IGTV_COMPOSER 6. Any other name throws.
				if (text1.equals("AFFILIATE_DISCOVERY")) {
					integer = IntegerConstants.ZERO;
				} else if (text1.equals("PRODUCT_TAGS")) {
					integer = IntegerConstants.ONE;
				} else if (text1.equals("PRODUCT_STICKERS")) {
					integer = IntegerConstants.TWO;
				} else if (text1.equals("SWIPE_UP_LINK")) {
					integer = IntegerConstants.THREE;
				} else if (text1.equals("HIGHLIGHTED_PRODUCTS")) {
					integer = IntegerConstants.FOUR;
				} else if (text1.equals("REQUEST_TO_FEATURE_IN_SHOP")) {
					integer = IntegerConstants.FIVE;
				} else {
					if (!text1.equals("IGTV_COMPOSER")) {
						throw CollectionUtils4.illegalValue(text1);
					}
					integer = IntegerConstants.SIX;
				}
				String text2 = parcel.readString();
				Integer integer1;
				// Second mapping, ten names numbered 0 to 9. Numbers are per field: IGTV_COMPOSER
				// is 6 in the first field but 4 here, and AFFILIATE_DISCOVERY is 0 in both, so the
				// two values cannot be compared directly.
				if (text2.equals("AFFILIATE_DISCOVERY")) {
					integer1 = IntegerConstants.ZERO;
				} else if (text2.equals("CLIPS_COMPOSER")) {
					integer1 = IntegerConstants.ONE;
				} else if (text2.equals("FEATURED_PRODUCT_MEDIA")) {
					integer1 = IntegerConstants.TWO;
				} else if (text2.equals("FEED_SHARING")) {
					integer1 = IntegerConstants.THREE;
				} else if (text2.equals("IGTV_COMPOSER")) {
					integer1 = IntegerConstants.FOUR;
				} else if (text2.equals("LIVE_BROADCAST_COMPOSER")) {
					integer1 = IntegerConstants.FIVE;
				} else if (text2.equals("MULTI_PRODUCT_STORY_STICKER")) {
					integer1 = IntegerConstants.SIX;
				} else if (text2.equals("SHOPPING_MANAGER")) {
					integer1 = IntegerConstants.SEVEN;
				} else if (text2.equals("SHOPPING_PERMISSIONS")) {
					integer1 = IntegerConstants.EIGHT;
				} else {
					if (!text2.equals("STORY_STICKER")) {
						throw CollectionUtils4.illegalValue(text2);
					}
					integer1 = IntegerConstants.NINE;
				}
				// A long run of plain strings, any of which may come back null from readString,
				// with a string list in the middle; their positions must stay in this exact order.
				String text3 = parcel.readString();
				String text4 = parcel.readString();
				String text5 = parcel.readString();
				ArrayList<String> list = parcel.createStringArrayList();
				String text6 = parcel.readString();
				String text7 = parcel.readString();
				String text8 = parcel.readString();
				String text9 = parcel.readString();
				String text10 = parcel.readString();
				String text11 = parcel.readString();
				String text12 = parcel.readString();
				// A nullable Double followed by a boolean, each through its own
				// ModelParsingHelpers reader, so the width and flag layout of each is decided by
				// that helper.
				Double doubleValue = ModelParsingHelpers.readNullableDoubleSecond(parcel);
				boolean flag = ModelParsingHelpers.readBoolean(parcel);
				// Nested models are read as Parcelables with ShoppingTaggingFeedArguments' class
				// loader; header, client state, clip info and later the multi-select state and
				// products all use this same loader.
				ShoppingTaggingFeedHeader header = (ShoppingTaggingFeedHeader) StringResolver2.readParcelable(parcel,
						ShoppingTaggingFeedArguments.class);
				ShoppingTaggingFeedClientState state = (ShoppingTaggingFeedClientState) StringResolver2.readParcelable(parcel,
						ShoppingTaggingFeedArguments.class);
				ClipInfo info = (ClipInfo) StringResolver2.readParcelable(parcel, ShoppingTaggingFeedArguments.class);
				Long longValue = ModelParsingHelpers.readNullableLongAlt(parcel);
				String text13 = parcel.readString();
				String text14 = parcel.readString();
				TaggingFeedMultiSelectState state1 = (TaggingFeedMultiSelectState) StringResolver2.readParcelable(parcel,
						ShoppingTaggingFeedArguments.class);
				// Plain booleans here go through ParcelBooleans.readBoolean, while the earlier one
				// went through ModelParsingHelpers, so the two helpers must be kept matched to how
				// each field was written.
				boolean flag1 = ParcelBooleans.readBoolean(parcel);
				boolean flag2 = ParcelBooleans.readBoolean(parcel);
				// Counted Parcelable list followed by a counted string map; both use the count as
				// the exact number of entries to consume.
				int readInt = parcel.readInt();
				ArrayList list1 = ImageUrlFactory.newArrayList(readInt);
				for (int i = 0; i != readInt; i++) {
					ParcelListReader.readParcelableInto(parcel, ShoppingTaggingFeedArguments.class, list1);
				}
				int readInt1 = parcel.readInt();
				LinkedHashMap map = ObjectHelpers.newLinkedHashMap(readInt1);
				for (int i = 0; i != readInt1; i++) {
					ParcelListReader.readStringMapEntry(parcel, map);
				}
				boolean flag3 = ParcelBooleans.readBoolean(parcel);
				String text15 = parcel.readString();
				Product product = (Product) StringResolver2.readParcelable(parcel, ShoppingTaggingFeedArguments.class);
				boolean flag4 = ParcelBooleans.readBoolean(parcel);
				String text16 = parcel.readString();
				String text17 = parcel.readString();
				Product product1 = (Product) StringResolver2.readParcelable(parcel, ShoppingTaggingFeedArguments.class);
				String text18 = parcel.readString();
				boolean flag5 = ParcelBooleans.readBoolean(parcel);
				ArrayList<String> list2 = parcel.createStringArrayList();
				// The Bundle is read with the same class loader so any Parcelables inside it can
				// be resolved when it is unpacked.
				Bundle bundle = parcel.readBundle(ShoppingTaggingFeedArguments.class.getClassLoader());
				parcel.readParcelable(ShoppingTaggingFeedArguments.class.getClassLoader());
				// Arguments are grouped by kind (Bundle, models, number types, strings, lists,
				// map, booleans) rather than by read order; for example the Double read in the
				// middle of the stream is passed before both mapped Integers.
				return new ShoppingTaggingFeedArguments(bundle, info, state, header, state1, product, product1, doubleValue,
						integer, integer1, longValue, text, text3, text4, text5, text6, text7, text8, text9, text10,
						text11, text12, text13, text14, text15, text16, text17, text18, list, list1, list2, map, flag,
						flag1, flag2, flag3, flag4, flag5);
			}
			case 9: {
				// Four strings; only the first goes through the checked helper and the others may
				// be null.
				String text = ParcelValues.readStringChecked(parcel);
				String text1 = parcel.readString();
				String text2 = parcel.readString();
				String text3 = parcel.readString();
				return new ShoppingNavigationInfo(text, text1, text2, text3);
			}
			case 10: {
				NullChecks.checkNotNull(parcel);
				// Fields are set after construction and the object is returned directly; the text
				// may be null and the list may be null when the writer stored a null list.
				SecondaryTextContent content = new SecondaryTextContent();
				content.text = parcel.readString();
				content.textList = parcel.createStringArrayList();
				return content;
			}
			case 11: {
				String text = ParcelValues.readStringChecked(parcel);
				String text1 = parcel.readString();
				String text2 = parcel.readString();
				int readInt = parcel.readInt();
				int i = 0;
				// The int is turned into a boolean through IntFlags.isSet rather than a plain
				// nonzero test, so that helper decides which values count as true.
				boolean flag = IntFlags.isSet(readInt);
				ImageUrl url = (ImageUrl) StringResolver2.readParcelable(parcel, ShopShareInfo.class);
				String text3 = parcel.readString();
				String text4 = parcel.readString();
				ArrayList<String> list = parcel.createStringArrayList();
				ArrayList list1;
				// The item list is optional: a zero flag leaves it null, otherwise a count follows
				// and that many ShopShareInfo-loaded Parcelables are read.
				if (parcel.readInt() == 0) {
					list1 = null;
				} else {
					int readInt1 = parcel.readInt();
					list1 = ImageUrlFactory.newArrayList(readInt1);
					for (; i != readInt1; i++) {
						ParcelListReader.readParcelableInto(parcel, ShopShareInfo.class, list1);
					}
				}
				// The three leading strings are checked only after every field has been read, so a
				// null among them throws after the whole record has been consumed.
				CollectionUtils4.checkAllNotNull(text, text1, text2);
				ShopShareInfo info = new ShopShareInfo();
				result = info;
				info.firstText = text;
				info.secondText = text1;
				info.thirdText = text2;
				info.flag = flag;
				info.imageUrl = url;
				info.fourthText = text3;
				info.fifthText = text4;
				info.stringList = list;
				info.items = list1;
				break;
			}
			case 12: {
				int i = ParcelValues.readIntChecked(parcel);
				// Client state holds four counted Parcelable lists, five string lists and one
				// counted list of suggested products, read interleaved in the writer's order.
				ArrayList list = ImageUrlFactory.newArrayList(i);
				int i1 = 0;
				for (int i2 = 0; i2 != i; i2++) {
					ParcelListReader.readParcelableInto(parcel, ShoppingTaggingFeedClientState.class, list);
				}
				ArrayList<String> list1 = parcel.createStringArrayList();
				ArrayList<String> list2 = parcel.createStringArrayList();
				ArrayList<String> list3 = parcel.createStringArrayList();
				ArrayList<String> list4 = parcel.createStringArrayList();
				int readInt = parcel.readInt();
				ArrayList list5 = ImageUrlFactory.newArrayList(readInt);
				for (int i2 = 0; i2 != readInt; i2++) {
					ParcelListReader.readParcelableInto(parcel, ShoppingTaggingFeedClientState.class, list5);
				}
				ArrayList<String> list6 = parcel.createStringArrayList();
				int readInt1 = parcel.readInt();
				ArrayList list7 = ImageUrlFactory.newArrayList(readInt1);
				for (int i2 = 0; i2 != readInt1; i2++) {
					ParcelListReader.readParcelableInto(parcel, ShoppingTaggingFeedClientState.class, list7);
				}
				int readInt2 = parcel.readInt();
				ArrayList list8 = ImageUrlFactory.newArrayList(readInt2);
				for (int i2 = 0; i2 != readInt2; i2++) {
					// Suggested products are read with SuggestedProduct.CREATOR passed directly
					// rather than a class loader, so each element is built by that fixed creator.
					ParcelListReader.readCreatedInto(parcel, SuggestedProduct.CREATOR, list8);
				}
				int readInt3 = parcel.readInt();
				ArrayList list9 = ImageUrlFactory.newArrayList(readInt3);
				for (; i1 != readInt3; i1++) {
					ParcelListReader.readParcelableInto(parcel, ShoppingTaggingFeedClientState.class, list9);
				}
				// Null checks run on four of the five string lists after all reads; the fifth list
				// read is among those checked by checkListsNotNull or checkNotNullList, each
				// helper named for its own check.
				NullChecks.checkNotNullElement(list1);
				CollectionUtils4.checkListsNotNull(list2, list3, list4);
				NullChecks.checkNotNullList(list6);
				ShoppingTaggingFeedClientState state = new ShoppingTaggingFeedClientState(0);
				state.firstItems = list;
				state.firstStrings = list1;
				state.secondStrings = list2;
				state.thirdStrings = list3;
				state.fourthStrings = list4;
				state.secondItems = list5;
				state.fifthStrings = list6;
				state.thirdItems = list7;
				state.suggestedProducts = list8;
				state.fourthItems = list9;
				return state;
			}
			case 13: {
				// The first int becomes a boolean through IntFlags.isSet; the remaining flags use
				// ParcelBooleans.readBoolean.
				boolean flag = IntFlags.isSet(ParcelValues.readIntChecked(parcel));
				boolean flag1 = ParcelBooleans.readBoolean(parcel);
				boolean flag2 = ParcelBooleans.readBoolean(parcel);
				String text = parcel.readString();
				boolean flag3 = ParcelBooleans.readBoolean(parcel);
				boolean flag4 = ParcelBooleans.readBoolean(parcel);
				boolean flag5 = ParcelBooleans.readBoolean(parcel);
				String text1 = parcel.readString();
				String text2 = parcel.readString();
				String text3 = parcel.readString();
				boolean flag6 = ParcelBooleans.readBoolean(parcel);
				// A header may nest another header behind a presence flag, read with the same
				// CREATOR, so recursion depth follows the data written.
				ShoppingTaggingFeedHeader header = parcel.readInt() == 0 ? null
						: (ShoppingTaggingFeedHeader) ShoppingTaggingFeedHeader.CREATOR.createFromParcel(parcel);
				int readInt = parcel.readInt();
				ArrayList list = ImageUrlFactory.newArrayList(readInt);
				for (int i = 0; i != readInt; i++) {
					// Components are read with the pre-render component's own CREATOR, which is
					// handled by type 14 of this class when that CREATOR is built with that
					// number.
					ParcelListReader.readCreatedInto(parcel, ShoppingTaggingFeedPreRenderComponent.CREATOR, list);
				}
				// The first text is required and is checked after the component list has been
				// consumed.
				NullChecks.checkNotNullValue(text);
				ShoppingTaggingFeedHeader header1 = new ShoppingTaggingFeedHeader();
				result = header1;
				header1.firstFlag = flag;
				header1.secondFlag = flag1;
				header1.thirdFlag = flag2;
				header1.firstText = text;
				header1.fourthFlag = flag3;
				header1.fifthFlag = flag4;
				header1.sixthFlag = flag5;
				header1.secondText = text1;
				header1.thirdText = text2;
				header1.fourthText = text3;
				header1.seventhFlag = flag6;
				header1.nestedHeader = header;
				header1.components = list;
				break;
			}
			case 14: {
				String text = ParcelValues.readStringChecked(parcel);
				// Component type by name: UNSET_OR_UNRECOGNIZED_ENUM_VALUE is 0, then GARVORIA 1
				// through TITLE 13. Any other name throws.
				String text1 = parcel.readString();
				Integer integer;
				if (text1.equals("UNSET_OR_UNRECOGNIZED_ENUM_VALUE")) {
					integer = IntegerConstants.ZERO;
				} else if (text1.equals("GARVORIA")) {
					integer = IntegerConstants.ONE;
				} else if (text1.equals("COMMERCE_ITEM")) {
					integer = IntegerConstants.TWO;
				} else if (text1.equals("DIVIDER")) {
					integer = IntegerConstants.THREE;
				} else if (text1.equals("EXPANSION")) {
					integer = IntegerConstants.FOUR;
				} else if (text1.equals("INFO_TEXT")) {
					integer = IntegerConstants.FIVE;
				} else if (text1.equals("LOADING")) {
					integer = IntegerConstants.SIX;
				} else if (text1.equals("NULL_STATE")) {
					integer = IntegerConstants.SEVEN;
				} else if (text1.equals("PRODUCT_DETAILS")) {
					integer = IntegerConstants.EIGHT;
				} else if (text1.equals("PRODUCT_INFO_TEXT")) {
					integer = IntegerConstants.NINE;
				} else if (text1.equals("PRODUCT_LINK_FIELD")) {
					integer = IntegerConstants.TEN;
				} else if (text1.equals("SELECTED_PRODUCTS")) {
					integer = IntegerConstants.ELEVEN;
				} else if (text1.equals("TEXT_WITH_ENTITIES_BLOCK")) {
					integer = IntegerConstants.TWELVE;
				} else {
					if (!text1.equals("TITLE")) {
						throw CollectionUtils4.illegalValue(text1);
					}
					integer = IntegerConstants.THIRTEEN;
				}
				String text2 = parcel.readString();
				Integer integer1;
				if (text2.equals("UNSET_OR_UNRECOGNIZED_ENUM_VALUE")) {
					integer1 = IntegerConstants.ZERO;
				} else if (text2.equals("AFFILIATE_MERCHANTS")) {
					integer1 = IntegerConstants.ONE;
				} else if (text2.equals(StringTable.get(209))) {
					integer1 = IntegerConstants.TWO;
				} else if (text2.equals("BRANDS")) {
					integer1 = IntegerConstants.THREE;
				} else if (text2.equals("BROWSE_PRODUCTS")) {
					integer1 = IntegerConstants.FOUR;
				} else if (text2.equals("COLLECTION_PRODUCTS")) {
					integer1 = IntegerConstants.FIVE;
				} else if (text2.equals("COLLECTIONS")) {
					integer1 = IntegerConstants.SIX;
				} else if (text2.equals("CREATOR_SUGGESTED_PRODUCTS")) {
					integer1 = IntegerConstants.SEVEN;
				} else if (text2.equals("DISCOUNT_PRODUCTS")) {
					integer1 = IntegerConstants.EIGHT;
				} else if (text2.equals("DISCOUNTS")) {
					integer1 = IntegerConstants.NINE;
				} else if (text2.equals("FOOTER")) {
					integer1 = IntegerConstants.TEN;
				} else if (text2.equals("HEADER")) {
					// Section names run from UNSET_OR_UNRECOGNIZED_ENUM_VALUE as 0 to YOUR_SHOP as
					// 30 in listed order; for example HEADER gives 11 and SEARCH_RESULTS gives 19.
					integer1 = IntegerConstants.ELEVEN;
				} else if (text2.equals("PRODUCT_DETAILS")) {
					integer1 = IntegerConstants.TWELVE;
				} else if (text2.equals("PRODUCT_LINK_FIELD")) {
					integer1 = IntegerConstants.THIRTEEN;
				} else if (text2.equals("PRODUCT_TAGGING_NULL_STATE")) {
					integer1 = IntegerConstants.FOURTEEN;
				} else if (text2.equals("PURCHASED_PRODUCTS")) {
					integer1 = IntegerConstants.FIFTEEN;
				} else if (text2.equals("RECENTLY_ADDED_PRODUCTS")) {
					integer1 = IntegerConstants.SIXTEEN;
				} else if (text2.equals("RECENTLY_VIEWED_COLLECTION")) {
					integer1 = IntegerConstants.SEVENTEEN;
				} else if (text2.equals("SAVED_PRODUCTS")) {
					integer1 = IntegerConstants.EIGHTEEN;
				} else if (text2.equals("SEARCH_RESULTS")) {
					integer1 = IntegerConstants.NINETEEN;
				} else if (text2.equals("SELECTED_PRODUCTS_PREVIEW")) {
					integer1 = IntegerConstants.TWENTY;
				} else if (text2.equals("SELLER_ACTIVATION_GARVORIA_NULL_STATE")) {
					integer1 = IntegerConstants.TWENTY_ONE;
				} else if (text2.equals("SHOPNET_SUGGESTED_PRODUCTS")) {
					integer1 = IntegerConstants.TWENTY_TWO;
				} else if (text2.equals("SHOPS_YOU_CAN_TAG")) {
					integer1 = IntegerConstants.TWENTY_THREE;
				} else if (text2.equals("SIMILAR_PRODUCTS")) {
					integer1 = IntegerConstants.TWENTY_FOUR;
				} else if (text2.equals("SUGGESTED_PRODUCT_SET")) {
					integer1 = IntegerConstants.TWENTY_FIVE;
				} else if (text2.equals("SUGGESTED_PRODUCTS")) {
					integer1 = IntegerConstants.TWENTY_SIX;
				} else if (text2.equals("SUGGESTED_SHOPS")) {
					integer1 = IntegerConstants.TWENTY_SEVEN;
				} else if (text2.equals("URL_SEARCH_INFO")) {
					integer1 = IntegerConstants.TWENTY_EIGHT;
				} else if (text2.equals("YOUR_ACTIVITY")) {
					integer1 = IntegerConstants.TWENTY_NINE;
				} else {
					if (!text2.equals("YOUR_SHOP")) {
						throw CollectionUtils4.illegalValue(text2);
					}
					integer1 = IntegerConstants.THIRTY;
				}
				int readInt = parcel.readInt();
				Integer integer2 = null;
				// The title is optional behind its own flag and, when present, is read through the
				// Title CREATOR handled by type 15.
				ShoppingTaggingFeedPreRenderComponent$Title title = readInt == 0 ? null
						: (ShoppingTaggingFeedPreRenderComponent$Title) ShoppingTaggingFeedPreRenderComponent$Title.CREATOR.createFromParcel(parcel);
				// The loading style is optional too: a zero flag leaves it null, otherwise
				// UNSET_OR_UNRECOGNIZED_ENUM_VALUE gives 0, FEED_SHIMMER 1 and SPINNER 2, and any
				// other name throws.
				if (parcel.readInt() != 0) {
					String text3 = parcel.readString();
					if (text3.equals("UNSET_OR_UNRECOGNIZED_ENUM_VALUE")) {
						integer2 = IntegerConstants.ZERO;
					} else if (text3.equals("FEED_SHIMMER")) {
						integer2 = IntegerConstants.ONE;
					} else {
						if (!text3.equals("SPINNER")) {
							throw CollectionUtils4.illegalValue(text3);
						}
						integer2 = IntegerConstants.TWO;
					}
				}
				// The text was read first but is checked only after all the enum mappings, so an
				// unknown enum name throws before this check is reached.
				NullChecks.checkNotNull(text);
				ShoppingTaggingFeedPreRenderComponent component = new ShoppingTaggingFeedPreRenderComponent();
				result = component;
				component.text = text;
				component.componentType = integer;
				component.sectionType = integer1;
				component.title = title;
				component.loadingStyle = integer2;
				break;
			}
			case 15: {
				String text = ParcelValues.readStringChecked(parcel);
				// The second string is read through readCheckedString, which also receives the
				// first string; both are then stored on a Title built with its no-argument
				// constructor.
				String text1 = ParcelListReader.readCheckedString(parcel, text);
				ShoppingTaggingFeedPreRenderComponent$Title title = new ShoppingTaggingFeedPreRenderComponent$Title();
				result = title;
				title.text = text;
				title.secondText = text1;
				break;
			}
			case 16: {
				NullChecks.checkNotNull(parcel);
				// Two longs and a string are read in that order; SuggestedProduct is built with
				// argument 0 and then filled.
				long readLong = parcel.readLong();
				long readLong1 = parcel.readLong();
				String text = parcel.readString();
				SuggestedProduct product = new SuggestedProduct(0);
				product.firstValue = readLong;
				product.secondValue = readLong1;
				product.text = text;
				return product;
			}
			case 17: {
				int i = ParcelValues.readIntChecked(parcel);
				// The map keeps insertion order. Each entry reads its String key first and then
				// its value as a Parcelable with TaggingFeedMultiSelectState's loader, so a
				// repeated key overwrites the earlier value and leaves the map smaller than the
				// count.
				AbstractMap map = ObjectHelpers.newLinkedHashMap(i);
				int i1 = 0;
				for (int i2 = 0; i2 != i; i2++) {
					map.put(parcel.readString(), StringResolver2.readParcelable(parcel, TaggingFeedMultiSelectState.class));
				}
				ArrayList<String> list = parcel.createStringArrayList();
				int readInt = parcel.readInt();
				LinkedHashMap map1 = ObjectHelpers.newLinkedHashMap(readInt);
				for (; i1 != readInt; i1++) {
					ParcelListReader.readStringMapEntry(parcel, map1);
				}
				// Only the string list is null-checked; the two maps are created by this method
				// and cannot be null.
				NullChecks.checkNotNullElement(list);
				TaggingFeedMultiSelectState state = new TaggingFeedMultiSelectState(0);
				state.parcelableMap = map;
				state.stringList = list;
				state.stringMap = map1;
				return state;
			}
			case 18: {
				String text = ParcelValues.readStringChecked(parcel);
				// Same two-string layout as type 15: the checked first string and a second string
				// read with it as context.
				String text1 = ParcelListReader.readCheckedString(parcel, text);
				ShortDramaStartingMedia media = new ShortDramaStartingMedia();
				result = media;
				media.text = text;
				media.secondText = text1;
				break;
			}
			case 19: {
				String text = ParcelValues.readStringChecked(parcel);
				String text1 = parcel.readString();
				String text2 = parcel.readString();
				// The first flag is a plain nonzero test, the second uses ParcelValues.readBoolean
				// and the remaining ten use readBooleanAlt, so twelve booleans sit between the
				// third and fourth strings.
				boolean flag = parcel.readInt() != 0;
				boolean flag1 = ParcelValues.readBoolean(parcel);
				boolean flag2 = ModelParsingHelpers.readBooleanAlt(parcel);
				boolean flag3 = ModelParsingHelpers.readBooleanAlt(parcel);
				boolean flag4 = ModelParsingHelpers.readBooleanAlt(parcel);
				boolean flag5 = ModelParsingHelpers.readBooleanAlt(parcel);
				boolean flag6 = ModelParsingHelpers.readBooleanAlt(parcel);
				boolean flag7 = ModelParsingHelpers.readBooleanAlt(parcel);
				boolean flag8 = ModelParsingHelpers.readBooleanAlt(parcel);
				boolean flag9 = ModelParsingHelpers.readBooleanAlt(parcel);
				boolean flag10 = ModelParsingHelpers.readBooleanAlt(parcel);
				boolean flag11 = ModelParsingHelpers.readBooleanAlt(parcel);
				String text3 = parcel.readString();
				SimpleWebViewConfig config = new SimpleWebViewConfig();
				result = config;
				config.firstText = text;
				config.secondText = text1;
				config.thirdText = text2;
				config.firstFlag = flag;
				config.secondFlag = flag1;
				config.thirdFlag = flag2;
				config.fourthFlag = flag3;
				config.fifthFlag = flag4;
				config.sixthFlag = flag5;
				config.seventhFlag = flag6;
				config.eighthFlag = flag7;
				config.ninthFlag = flag8;
				config.tenthFlag = flag9;
				config.eleventhFlag = flag10;
				config.twelfthFlag = flag11;
				config.fourthText = text3;
				break;
			}
			case 20: {
				String text = ParcelValues.readStringChecked(parcel);
				String text1 = parcel.readString();
				String text2 = parcel.readString();
				String text3 = parcel.readString();
				String text4 = parcel.readString();
				String text5 = parcel.readString();
				String text6 = parcel.readString();
				String text7 = parcel.readString();
				String text8 = parcel.readString();
				String text9 = parcel.readString();
				// The kind is stored last as a name and rebuilt with valueOf, yet it is the first
				// constructor argument.
				TrendingReelAudioKind kind = TrendingReelAudioKind.valueOf(parcel.readString());
				return new TrendingReelAudioItem(kind, text, text1, text2, text3, text4, text5, text6, text7, text8, text9);
			}
			case 21: {
				String text = ParcelValues.readStringChecked(parcel);
				// The list may be null, and the set is optional behind a presence flag.
				ArrayList<String> list = parcel.createStringArrayList();
				LinkedHashSet set;
				if (parcel.readInt() == 0) {
					set = null;
				} else {
					int readInt = parcel.readInt();
					// LinkedHashSet keeps the first-seen order and drops repeats: a count of 3
					// with strings a, b, a gives a set of size 2 holding a then b, while all three
					// strings are still consumed.
					set = new LinkedHashSet<>(readInt);
					for (int i = 0; i != readInt; i++) {
						set.add(parcel.readString());
					}
				}
				return new ProductTagSuggestionState(text, list, set);
			}
			case 22: {
				// The tag intent kind is read first, by name through valueOf, before any flags.
				TagIntentKind kind = TagIntentKind.valueOf(ParcelValues.readStringChecked(parcel));
				boolean flag = ParcelBooleans.readBoolean(parcel);
				boolean flag1 = ParcelBooleans.readBoolean(parcel);
				boolean flag2 = ParcelBooleans.readBoolean(parcel);
				boolean flag3 = ParcelBooleans.readBoolean(parcel);
				String text = parcel.readString();
				String text1 = parcel.readString();
				boolean flag4 = ParcelBooleans.readBoolean(parcel);
				boolean flag5 = ParcelBooleans.readBoolean(parcel);
				boolean flag6 = ParcelBooleans.readBoolean(parcel);
				boolean flag7 = ParcelBooleans.readBoolean(parcel);
				boolean flag8 = ParcelBooleans.readBoolean(parcel);
				boolean flag9 = ParcelBooleans.readBoolean(parcel);
				boolean flag10 = ParcelBooleans.readBoolean(parcel);
				// The review status is optional: a zero flag leaves it null, otherwise NO_REVIEW
				// 0, APPROVED 1, REJECTED 2, PENDING 3, OUTDATED 4, and any other name throws.
				int readInt = parcel.readInt();
				Integer integer = null;
				Integer integer1;
				if (readInt == 0) {
					integer1 = null;
				} else {
					String reviewStatus = parcel.readString();
					if (reviewStatus.equals("NO_REVIEW")) {
						integer1 = IntegerConstants.ZERO;
					} else if (reviewStatus.equals("APPROVED")) {
						integer1 = IntegerConstants.ONE;
					} else if (reviewStatus.equals("REJECTED")) {
						integer1 = IntegerConstants.TWO;
					} else if (reviewStatus.equals("PENDING")) {
						integer1 = IntegerConstants.THREE;
					} else {
						if (!reviewStatus.equals("OUTDATED")) {
							throw CollectionUtils4.illegalValue(reviewStatus);
						}
						integer1 = IntegerConstants.FOUR;
					}
				}
				boolean flag11 = ParcelBooleans.readBoolean(parcel);
				boolean flag12 = IntFlags.isSet(parcel.readInt());
				ArrayList<String> list = parcel.createStringArrayList();
				ArrayList<String> list1 = parcel.createStringArrayList();
				int readInt1 = parcel.readInt();
				ArrayList list2 = ImageUrlFactory.newArrayList(readInt1);
				for (int i = 0; i != readInt1; i++) {
					ParcelListReader.readParcelableInto(parcel, TagIntentArgs.class, list2);
				}
				String text2 = parcel.readString();
				// Another optional Integer behind its own flag, read with
				// ParcelIntegers.readInteger only when the flag is nonzero.
				if (parcel.readInt() != 0) {
					integer = ParcelIntegers.readInteger(parcel);
				}
				String text3 = parcel.readString();
				String text4 = parcel.readString();
				String text5 = parcel.readString();
				Product product = (Product) StringResolver2.readParcelable(parcel, TagIntentArgs.class);
				String text6 = parcel.readString();
				int readInt2 = parcel.readInt();
				ArrayList list3 = ImageUrlFactory.newArrayList(readInt2);
				for (int i = 0; i != readInt2; i++) {
					ParcelListReader.readParcelableInto(parcel, TagIntentArgs.class, list3);
				}
				boolean flag13 = ParcelBooleans.readBoolean(parcel);
				boolean flag14 = ParcelBooleans.readBoolean(parcel);
				int readInt3 = parcel.readInt();
				LinkedHashMap map = ObjectHelpers.newLinkedHashMap(readInt3);
				for (int i = 0; i != readInt3; i++) {
					ParcelListReader.readStringMapEntry(parcel, map);
				}
				// Two optional nested models close the record: the suggestion state uses the
				// CREATOR handled as type 21 here when built with that number, and the collection
				// info uses the one for type 23.
				ProductTagSuggestionState state = parcel.readInt() == 0 ? null
						: (ProductTagSuggestionState) ProductTagSuggestionState.CREATOR.createFromParcel(parcel);
				TaggedCollectionInfoParcelable parcelable = parcel.readInt() == 0 ? null
						: (TaggedCollectionInfoParcelable) TaggedCollectionInfoParcelable.CREATOR.createFromParcel(parcel);
				// Constructor order groups models, numbers, strings, lists, map and then the
				// fifteen booleans, which are passed in read order.
				return new TagIntentArgs(state, parcelable, kind, product, integer1, integer, text, text1, text2, text3,
						text4, text5, text6, list, list1, list2, list3, map, flag, flag1, flag2, flag3, flag4, flag5,
						flag6, flag7, flag8, flag9, flag10, flag11, flag12, flag13, flag14);
			}
			case 23: {
				NullChecks.checkNotNull(parcel);
				// The collection info is read through TreeModelParcels.read with a schema object,
				// built from a name and an integer that are passed on unchanged, and with the
				// adapter singleton; the result is then set on an empty wrapper.
				TaggedCollectionInfo collectionInfo = (TaggedCollectionInfo) TreeModelParcels.read(parcel,
						new ModelSchema("itas-android", -624425710), TaggedCollectionInfoAdapter.INSTANCE);
				TaggedCollectionInfoParcelable parcelable = new TaggedCollectionInfoParcelable();
				result = parcelable;
				parcelable.collectionInfo = collectionInfo;
				break;
			}
			case 24: {
				NullChecks.checkNotNull(parcel);
				// The product comes first as a Parcelable, followed by a string, two floats and
				// four more strings.
				Product product = (Product) StringResolver2.readParcelable(parcel, SelfViewSuggestedProduct.class);
				String text = parcel.readString();
				float readFloat = parcel.readFloat();
				float readFloat1 = parcel.readFloat();
				String text1 = parcel.readString();
				String text2 = parcel.readString();
				String text3 = parcel.readString();
				String text4 = parcel.readString();
				// The product and two of the strings are checked after reading; the other strings
				// may stay null.
				ArgumentChecks.checkAllNotNull(product, text, text1);
				SelfViewSuggestedProduct product1 = new SelfViewSuggestedProduct();
				result = product1;
				product1.product = product;
				product1.firstText = text;
				product1.firstValue = readFloat;
				product1.secondValue = readFloat1;
				product1.secondText = text1;
				product1.thirdText = text2;
				product1.fourthText = text3;
				product1.fifthText = text4;
				break;
			}
			case 25: {
				// The first string is checked; the second may be null, and the trailing int is
				// stored as is.
				String text = ParcelValues.readStringChecked(parcel);
				String text1 = parcel.readString();
				int readInt = parcel.readInt();
				return new Emoji(text, text1, readInt);
			}
			case 26: {
				// Three ints read in order and passed in the same order.
				int i = ParcelValues.readIntChecked(parcel);
				int readInt = parcel.readInt();
				int readInt1 = parcel.readInt();
				return new ColorTint(i, readInt, readInt1);
			}
			case 27: {
				int i = ParcelValues.readIntChecked(parcel);
				String text = parcel.readString();
				// The text is checked after reading and the icon int is stored unchanged.
				NullChecks.checkNotNullElement(text);
				IconConfig$IconWithTextConfig config = new IconConfig$IconWithTextConfig();
				result = config;
				config.icon = i;
				config.text = text;
				break;
			}
			case 28: {
				int i = ParcelValues.readIntChecked(parcel);
				return new IconConfig$SimpleIconConfig(i);
			}
			case 29: {
				String text = ParcelValues.readStringChecked(parcel);
				// The icon config is read as a Parcelable with InfoItem's loader, then a string
				// and a nullable Integer, which the constructor takes before both strings.
				IconConfig config = (IconConfig) StringResolver2.readParcelable(parcel, InfoItem.class);
				String text1 = parcel.readString();
				Integer integer = ModelParsingHelpers.readNullableInteger(parcel);
				return new InfoItem(config, integer, text, text1);
			}
			case 30: {
				String text = ParcelValues.readStringChecked(parcel);
				int readInt = parcel.readInt();
				Integer integer = null;
				// Optional title icon through the TitleIcon CREATOR, which is type 31 here when
				// built with that number.
				TitleIcon icon = readInt == 0 ? null : (TitleIcon) TitleIcon.CREATOR.createFromParcel(parcel);
				int readInt1 = parcel.readInt();
				int readInt2 = parcel.readInt();
				// Info items are read with InfoItem.CREATOR, the creator handled as type 29 when
				// built with that number.
				ArrayList list = ImageUrlFactory.newArrayList(readInt2);
				for (int i = 0; i != readInt2; i++) {
					ParcelListReader.readCreatedInto(parcel, InfoItem.CREATOR, list);
				}
				String text1 = parcel.readString();
				String text2 = parcel.readString();
				// Three booleans in a row, each through a different helper (IntFlags.isSet,
				// readBooleanAlt, ParcelValues.readBoolean), with a nullable Integer between the
				// second and third.
				boolean flag = IntFlags.isSet(parcel.readInt());
				boolean flag1 = ParcelBooleans.readBooleanAlt(parcel);
				Integer integer1 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
				boolean flag2 = ParcelValues.readBoolean(parcel);
				Integer integer2 = ModelParsingHelpers.readNullableIntegerOther(parcel);
				Integer integer3 = ModelParsingHelpers.readNullableIntegerOther(parcel);
				Integer integer4 = ModelParsingHelpers.readNullableIntegerOther(parcel);
				Integer integer5 = ModelParsingHelpers.readNullableIntegerOther(parcel);
				Integer integer6 = ModelParsingHelpers.readNullableIntegerOther(parcel);
				// The last Integer is optional: integer stays null, so a zero flag passes null and
				// a nonzero flag reads the value.
				Integer integer7 = parcel.readInt() != 0 ? ParcelIntegers.readInteger(parcel) : integer;
				String text3 = parcel.readString();
				return new PrimerBottomSheetConfig(icon, integer1, integer2, integer3, integer4, integer5, integer6,
						integer7, text, text1, text2, text3, list, readInt1, flag, flag1, flag2);
			}
			case 31: {
				int i = ParcelValues.readIntChecked(parcel);
				// The tint is optional; when present it is read through the ColorTint CREATOR
				// handled as type 26.
				ColorTint tint = parcel.readInt() == 0 ? null
						: (ColorTint) ColorTint.CREATOR.createFromParcel(parcel);
				return new TitleIcon(tint, i);
			}
			case 32: {
				NullChecks.checkNotNull(parcel);
				// Seven floats come first, then strings and string lists; the constructor takes
				// the strings and lists before the floats.
				float readFloat = parcel.readFloat();
				float readFloat1 = parcel.readFloat();
				float readFloat2 = parcel.readFloat();
				float readFloat3 = parcel.readFloat();
				float readFloat4 = parcel.readFloat();
				float readFloat5 = parcel.readFloat();
				float readFloat6 = parcel.readFloat();
				String text = parcel.readString();
				ArrayList<String> list = parcel.createStringArrayList();
				ArrayList<String> list1 = parcel.createStringArrayList();
				String text1 = parcel.readString();
				String text2 = parcel.readString();
				String text3 = parcel.readString();
				return new TextDrawableMetadata(text, text1, text2, text3, list, list1, readFloat, readFloat1, readFloat2,
						readFloat3, readFloat4, readFloat5, readFloat6);
			}
			case 33: {
				int i = ParcelValues.readIntChecked(parcel);
				int readInt = parcel.readInt();
				int readInt1 = parcel.readInt();
				int readInt2 = parcel.readInt();
				String text = parcel.readString();
				String text1 = parcel.readString();
				String text2 = parcel.readString();
				MusicBrowseCategory category = (MusicBrowseCategory) StringResolver2.readParcelable(parcel, AudioOverlayTrack.class);
				MusicAssetModel model = (MusicAssetModel) StringResolver2.readParcelable(parcel, AudioOverlayTrack.class);
				DownloadedTrack track = parcel.readInt() == 0 ? null
						: (DownloadedTrack) DownloadedTrack.CREATOR.createFromParcel(parcel);
				String text3 = parcel.readString();
				String text4 = parcel.readString();
				float readFloat = parcel.readFloat();
				boolean flag = ModelParsingHelpers.readBoolean(parcel);
				// The Float is optional behind a flag and read through
				// ParcelListReader.readFloatValue when present.
				Float floatValue = parcel.readInt() == 0 ? null : ParcelListReader.readFloatValue(parcel);
				String text5 = parcel.readString();
				InstagramAudioApplySource source = (InstagramAudioApplySource) StringResolver2.readParcelable(parcel,
						AudioOverlayTrack.class);
				CaptureState state = (CaptureState) StringResolver2.readParcelable(parcel, AudioOverlayTrack.class);
				String text6 = parcel.readString();
				Boolean bool = null;
				String text7 = parcel.readString();
				boolean flag1 = ParcelBooleans.readBoolean(parcel);
				boolean flag2 = IntFlags.isSet(parcel.readInt());
				Integer integer = ModelParsingHelpers.readNullableIntegerAlt(parcel);
				AudioTrackBeats beats = (AudioTrackBeats) StringResolver2.readParcelable(parcel, AudioOverlayTrack.class);
				VolumeCurve curve = (VolumeCurve) StringResolver2.readParcelable(parcel, AudioOverlayTrack.class);
				AutoDuckingData data = (AutoDuckingData) StringResolver2.readParcelable(parcel, AudioOverlayTrack.class);
				boolean flag3 = ParcelBooleans.readBoolean(parcel);
				boolean flag4 = ModelParsingHelpers.readBooleanAlt(parcel);
				AudioAnalysisMetadata metadata = (AudioAnalysisMetadata) StringResolver2.readParcelable(parcel, AudioOverlayTrack.class);
				ArrayList list;
				// The trailing Parcelable list is optional: zero flag gives null, otherwise a
				// count and that many entries read with AudioOverlayTrack's loader.
				if (parcel.readInt() == 0) {
					list = null;
				} else {
					int readInt3 = parcel.readInt();
					list = ImageUrlFactory.newArrayList(readInt3);
					for (int i1 = 0; i1 != readInt3; i1++) {
						ParcelListReader.readParcelableInto(parcel, AudioOverlayTrack.class, list);
					}
				}
				ProvenanceMetadata metadata1 = (ProvenanceMetadata) StringResolver2.readParcelable(parcel, AudioOverlayTrack.class);
				String text8 = parcel.readString();
				float readFloat1 = parcel.readFloat();
				// The final Boolean is three-state: null when the flag is zero, otherwise true or
				// false from ParcelValues.readBoolean.
				Boolean bool1 = parcel.readInt() != 0 ? Boolean.valueOf(ParcelValues.readBoolean(parcel)) : bool;
				return new AudioOverlayTrack(metadata, beats, data, source, model, category, track, metadata1,
						curve, state, bool1, floatValue, integer, text, text1, text2, text3, text4, text5, text6, text7,
						text8, list, readFloat, readFloat1, i, readInt, readInt1, readInt2, flag, flag1, flag2, flag3,
						flag4);
			}
			case 34: {
				String text = ParcelValues.readStringChecked(parcel);
				// The asset is read as a Parcelable with DownloadedTrack's loader, followed by two
				// ints stored as the first and second values.
				ClipsDraftAsset asset = (ClipsDraftAsset) StringResolver2.readParcelable(parcel, DownloadedTrack.class);
				int readInt = parcel.readInt();
				int readInt1 = parcel.readInt();
				DownloadedTrack track = new DownloadedTrack();
				result = track;
				track.text = text;
				track.asset = asset;
				track.firstValue = readInt;
				track.secondValue = readInt1;
				break;
			}
			case 35: {
				String text = ParcelValues.readStringChecked(parcel);
				String text1 = parcel.readString();
				String text2 = parcel.readString();
				// Two optional longs each behind its own flag, so either can be null
				// independently; the asset type name is read last and resolved with valueOf.
				Long longValue = parcel.readInt() == 0 ? null : ParcelValues.readLong(parcel);
				Long longValue1 = parcel.readInt() != 0 ? ParcelValues.readLong(parcel) : null;
				ClipsDraftAssetType assetType = ClipsDraftAssetType.valueOf(parcel.readString());
				return new ClipsDraftAsset(assetType, longValue, longValue1, text, text1, text2);
			}
			case 36: {
				String text = ParcelValues.readStringChecked(parcel);
				// A checked string and one boolean are stored on fields after construction, so
				// this case goes through the shared volatile write.
				boolean flag = ParcelBooleans.readBoolean(parcel);
				ImmersiveMediaFields fields = new ImmersiveMediaFields();
				result = fields;
				fields.text = text;
				fields.flag = flag;
				break;
			}
			case 37: {
				String text = ParcelValues.readStringChecked(parcel);
				int readInt = parcel.readInt();
				// Keyframes in types 37, 39, 40 and 41 share a prefix: a checked string, an int
				// and an optional curve read through the KeyframeCurve CREATOR (type 38). Only the
				// trailing values differ.
				KeyframeCurve curve = parcel.readInt() == 0 ? null
						: (KeyframeCurve) KeyframeCurve.CREATOR.createFromParcel(parcel);
				float readFloat = parcel.readFloat();
				float readFloat1 = parcel.readFloat();
				float readFloat2 = parcel.readFloat();
				float readFloat3 = parcel.readFloat();
				boolean flag = ParcelBooleans.readBoolean(parcel);
				return new GeneratedTransformKeyframe(curve, text, readFloat, readFloat1, readFloat2, readFloat3,
						readInt, flag);
			}
			case 38: {
				// The curve holds only a type, stored as a name and rebuilt with valueOf.
				KeyframeCurveType curveType = KeyframeCurveType.valueOf(ParcelValues.readStringChecked(parcel));
				return new KeyframeCurve(curveType);
			}
			case 39: {
				String text = ParcelValues.readStringChecked(parcel);
				int readInt = parcel.readInt();
				KeyframeCurve curve = parcel.readInt() == 0 ? null
						: (KeyframeCurve) KeyframeCurve.CREATOR.createFromParcel(parcel);
				float readFloat = parcel.readFloat();
				// The opacity keyframe adds one float and an optional Integer behind its own flag.
				Integer integer = parcel.readInt() != 0 ? ParcelIntegers.readInteger(parcel) : null;
				return new OpacityKeyframe(curve, integer, text, readFloat, readInt);
			}
			case 40: {
				String text = ParcelValues.readStringChecked(parcel);
				int readInt = parcel.readInt();
				KeyframeCurve curve = parcel.readInt() == 0 ? null
						: (KeyframeCurve) KeyframeCurve.CREATOR.createFromParcel(parcel);
				float readFloat = parcel.readFloat();
				float readFloat1 = parcel.readFloat();
				float readFloat2 = parcel.readFloat();
				float readFloat3 = parcel.readFloat();
				// The transform keyframe has four floats after the curve, and the constructor
				// takes the int last.
				return new TransformKeyframe(curve, text, readFloat, readFloat1, readFloat2, readFloat3, readInt);
			}
			case 41: {
				String text = ParcelValues.readStringChecked(parcel);
				int readInt = parcel.readInt();
				KeyframeCurve curve = parcel.readInt() == 0 ? null
						: (KeyframeCurve) KeyframeCurve.CREATOR.createFromParcel(parcel);
				float readFloat = parcel.readFloat();
				// The volume keyframe has a single float after the curve.
				return new VolumeKeyframe(curve, text, readFloat, readInt);
			}
			case 42: {
				int i = ParcelValues.readIntChecked(parcel);
				int readInt = parcel.readInt();
				// Two ints are stored as the first and second values of an interval built empty.
				AutoDuckingInterval interval = new AutoDuckingInterval();
				result = interval;
				interval.firstValue = i;
				interval.secondValue = readInt;
				break;
			}
			case 43: {
				NullChecks.checkNotNull(parcel);
				float readFloat = parcel.readFloat();
				int readInt = parcel.readInt();
				int readInt1 = parcel.readInt();
				// Intervals are read with AutoDuckingInterval.CREATOR, handled as type 42 when
				// built with that number; the float and int come before the list in the parcel.
				ArrayList list = ImageUrlFactory.newArrayList(readInt1);
				for (int i = 0; i != readInt1; i++) {
					ParcelListReader.readCreatedInto(parcel, AutoDuckingInterval.CREATOR, list);
				}
				return new AutoDuckingIntervalData(list, readFloat, readInt);
			}
			case 44: {
				int i = ParcelValues.readIntChecked(parcel);
				int readInt = parcel.readInt();
				int readInt1 = parcel.readInt();
				AutoDuckingIntervalData data = null;
				ArrayList list;
				// The points list is optional: the third int is its presence flag, and when
				// nonzero a count follows with points read through VolumeCurvePoint.CREATOR (type
				// 45).
				if (readInt1 == 0) {
					list = null;
				} else {
					int readInt2 = parcel.readInt();
					list = ImageUrlFactory.newArrayList(readInt2);
					for (int i1 = 0; i1 != readInt2; i1++) {
						ParcelListReader.readCreatedInto(parcel, VolumeCurvePoint.CREATOR, list);
					}
				}
				// The ducking data is also optional; data stays null, so a zero flag passes null
				// to the curve.
				AutoDuckingIntervalData data1 = parcel.readInt() != 0
						? (AutoDuckingIntervalData) AutoDuckingIntervalData.CREATOR.createFromParcel(parcel) : data;
				return new VolumeCurve(data1, list, i, readInt);
			}
			case 45: {
				NullChecks.checkNotNull(parcel);
				// A point wraps a single volume keyframe read as a Parcelable with
				// VolumeCurvePoint's loader.
				VolumeKeyframe keyframe = (VolumeKeyframe) StringResolver2.readParcelable(parcel, VolumeCurvePoint.class);
				VolumeCurvePoint point = new VolumeCurvePoint();
				result = point;
				point.keyframe = keyframe;
				break;
			}
			case 46:
				// The action is stored as its name and rebuilt with valueOf, so the returned
				// object is the constant itself.
				return UpcomingEventReminderAction.valueOf(ParcelValues.readStringChecked(parcel));
			case 47: {
				ArrayList list;
				// The checked int is the list's presence flag, not a count; the count comes next
				// only when the flag is nonzero.
				if (ParcelValues.readIntChecked(parcel) == 0) {
					list = null;
				} else {
					int readInt = parcel.readInt();
					list = ImageUrlFactory.newArrayList(readInt);
					// The loop body is empty and progress comes only from the index returned by
					// readStringInto, so that helper controls both reading and counting.
					for (int i = 0; i != readInt; i = ParcelListReader.readStringInto(parcel, list, i)) {}
				}
				// The constructor argument comes from a StringTable entry, not from the parcel.
				String text = StringTable.get(417);
				CreatorShoppingInfoImpl impl = new CreatorShoppingInfoImpl(text);
				result = impl;
				impl.values = list;
				break;
			}
			case 48: {
				NullChecks.checkNotNull(parcel);
				// A product is two Parcelables read with Product's loader, item details first and
				// session information second, passed to the constructor in the opposite order.
				ProductDetailsProductItemDictIntf intf = (ProductDetailsProductItemDictIntf) StringResolver2.readParcelable(parcel,
						Product.class);
				TaggingFeedSessionInformation information = (TaggingFeedSessionInformation) StringResolver2.readParcelable(parcel,
						Product.class);
				return new Product(information, intf);
			}
			case 49: {
				String text = ParcelValues.readStringChecked(parcel);
				int readInt = parcel.readInt();
				ArrayList list = null;
				// The type and subtype are each optional names behind their own flag and resolved
				// with valueOf when present.
				ProductCollectionType collectionType = readInt == 0 ? null : ProductCollectionType.valueOf(parcel.readString());
				ProductCollectionSubtype subtype = parcel.readInt() == 0 ? null : ProductCollectionSubtype.valueOf(parcel.readString());
				ProductCollectionCover cover = (ProductCollectionCover) StringResolver2.readParcelable(parcel,
						ProductCollectionImpl.class);
				String text1 = parcel.readString();
				String text2 = parcel.readString();
				String text3 = parcel.readString();
				String text4 = parcel.readString();
				// The string list is optional and filled through readStringInto, which returns the
				// next index the loop uses.
				if (parcel.readInt() != 0) {
					int readInt1 = parcel.readInt();
					list = ImageUrlFactory.newArrayList(readInt1);
					for (int i = 0; i != readInt1; i = ParcelListReader.readStringInto(parcel, list, i)) {}
				}
				return new ProductCollectionImpl(subtype, collectionType, cover, text, text1, text2, text3, text4, list);
			}
			case 50: {
				NullChecks.checkNotNull(parcel);
				// The largest layout here: nested dicts read as Parcelables with
				// ProductDetailsProductItemDict's loader, many nullable strings, and a long series
				// of three-state Booleans, optional enum names and optional Parcelable lists.
				Double doubleValue = ModelParsingHelpers.readNullableDoubleSecond(parcel);
				String text = parcel.readString();
				ProductAffiliateInformationDict dict = (ProductAffiliateInformationDict) StringResolver2.readParcelable(parcel,
						ProductDetailsProductItemDict.class);
				AggregatedRatingDict dict1 = (AggregatedRatingDict) StringResolver2.readParcelable(parcel,
						ProductDetailsProductItemDict.class);
				ProductArtsLabelsDictIntf intf = (ProductArtsLabelsDictIntf) StringResolver2.readParcelable(parcel,
						ProductDetailsProductItemDict.class);
				String text1 = parcel.readString();
				// Three-state Boolean: flag 0 gives null, otherwise one more read gives true or
				// false. The same pattern repeats for each optional Boolean in this case.
				Boolean bool = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleans.readBoolean(parcel));
				Boolean bool1 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleans.readBoolean(parcel));
				Boolean bool2 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleans.readBoolean(parcel));
				ProductCheckoutPropertiesDictIntf intf1 = (ProductCheckoutPropertiesDictIntf) StringResolver2.readParcelable(parcel,
						ProductDetailsProductItemDict.class);
				ProductCheckoutPropertiesDictIntf intf2 = (ProductCheckoutPropertiesDictIntf) StringResolver2.readParcelable(parcel,
						ProductDetailsProductItemDict.class);
				ProductDetailsKind kind = parcel.readInt() == 0 ? null : ProductDetailsKind.valueOf(parcel.readString());
				CommerceReviewStatisticsDictIntf intf3 = (CommerceReviewStatisticsDictIntf) StringResolver2.readParcelable(parcel,
						ProductDetailsProductItemDict.class);
				String text2 = parcel.readString();
				String text3 = parcel.readString();
				String text4 = parcel.readString();
				String text5 = parcel.readString();
				String text6 = parcel.readString();
				String text7 = parcel.readString();
				ProductDiscountsDict dict2 = (ProductDiscountsDict) StringResolver2.readParcelable(parcel,
						ProductDetailsProductItemDict.class);
				Boolean bool3 = null;
				String text8 = parcel.readString();
				String text9 = parcel.readString();
				String text10 = parcel.readString();
				String text11 = parcel.readString();
				Boolean bool4 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleans.readBoolean(parcel));
				Boolean bool5 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleans.readBoolean(parcel));
				if (parcel.readInt() != 0) {
					bool3 = ParcelBooleans.readBoolean(parcel);
				}
				ImageQualityMetadataDictIntf intf4 = (ImageQualityMetadataDictIntf) StringResolver2.readParcelable(parcel,
						ProductDetailsProductItemDict.class);
				Boolean bool6 = null;
				String text12 = parcel.readString();
				Long longValue = ModelParsingHelpers.readNullableLongSecond(parcel);
				Boolean bool7 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleans.readBoolean(parcel));
				Boolean bool8 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleans.readBoolean(parcel));
				Boolean bool9 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleans.readBoolean(parcel));
				Boolean bool10 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleans.readBoolean(parcel));
				Boolean bool11 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleans.readBoolean(parcel));
				Boolean bool12 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleans.readBoolean(parcel));
				if (parcel.readInt() != 0) {
					bool6 = ParcelBooleans.readBoolean(parcel);
				}
				LoyaltyToplineInfoDict dict3 = (LoyaltyToplineInfoDict) StringResolver2.readParcelable(parcel,
						ProductDetailsProductItemDict.class);
				ProductImageContainer container = (ProductImageContainer) StringResolver2.readParcelable(parcel,
						ProductDetailsProductItemDict.class);
				String text13 = parcel.readString();
				// The linked account comes from ArnParcelable.read, which consumes its own bytes;
				// its exact layout is set by that helper.
				LinkedAccount linkedAccount = ArnParcelable.read(parcel);
				String text14 = parcel.readString();
				Boolean bool13 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleans.readBoolean(parcel));
				String text15 = parcel.readString();
				String text16 = parcel.readString();
				ProductDetailsState state = parcel.readInt() == 0 ? null : ProductDetailsState.valueOf(parcel.readString());
				ProductDetailsMode mode = parcel.readInt() == 0 ? null : ProductDetailsMode.valueOf(parcel.readString());
				String text17 = parcel.readString();
				ArrayList list;
				// Three optional Parcelable lists appear in this case, each with its own presence
				// flag and count, so a null list and an empty list are stored differently.
				if (parcel.readInt() == 0) {
					list = null;
				} else {
					int readInt = parcel.readInt();
					list = ImageUrlFactory.newArrayList(readInt);
					for (int i = 0; i != readInt; i++) {
						ParcelListReader.readParcelableInto(parcel, ProductDetailsProductItemDict.class, list);
					}
				}
				String text18 = parcel.readString();
				String text19 = parcel.readString();
				ProductDetailsState state1 = parcel.readInt() == 0 ? null : ProductDetailsState.valueOf(parcel.readString());
				ArrayList list1;
				if (parcel.readInt() == 0) {
					list1 = null;
				} else {
					int readInt = parcel.readInt();
					list1 = ImageUrlFactory.newArrayList(readInt);
					for (int i = 0; i != readInt; i++) {
						ParcelListReader.readParcelableInto(parcel, ProductDetailsProductItemDict.class, list1);
					}
				}
				SellerBadgeDictIntf intf5 = (SellerBadgeDictIntf) StringResolver2.readParcelable(parcel,
						ProductDetailsProductItemDict.class);
				ProductDetailsBadgeType badgeType = parcel.readInt() == 0 ? null : ProductDetailsBadgeType.valueOf(parcel.readString());
				Integer integer = ModelParsingHelpers.readNullableIntegerSecond(parcel);
				ProductDetailsCategory category = parcel.readInt() == 0 ? null : ProductDetailsCategory.valueOf(parcel.readString());
				ProductImageContainer container1 = (ProductImageContainer) StringResolver2.readParcelable(parcel,
						ProductDetailsProductItemDict.class);
				String text20 = parcel.readString();
				UntaggableReasonIntf intf6 = (UntaggableReasonIntf) StringResolver2.readParcelable(parcel,
						ProductDetailsProductItemDict.class);
				ArrayList list2;
				if (parcel.readInt() == 0) {
					list2 = null;
				} else {
					int readInt = parcel.readInt();
					list2 = ImageUrlFactory.newArrayList(readInt);
					for (int i = 0; i != readInt; i++) {
						ParcelListReader.readParcelableInto(parcel, ProductDetailsProductItemDict.class, list2);
					}
				}
				// Constructor order groups enums, dicts, states, badges, containers, Booleans,
				// numbers, strings and lists, unlike the read order, so any new field needs both
				// its read here and its argument slot placed correctly.
				return new ProductDetailsProductItemDict(kind, mode, category, dict1, intf3, intf4, dict3, dict, intf,
						intf1, intf2, dict2, state, state1, intf5, intf6, badgeType, container, container1, linkedAccount,
						bool, bool1, bool2, bool4, bool5, bool3, bool7, bool8, bool9, bool10, bool11, bool12, bool6,
						bool13, doubleValue, integer, longValue, text, text1, text2, text3, text4, text5, text6, text7,
						text8, text9, text10, text11, text12, text13, text14, text15, text16, text17, text18, text19,
						text20, list, list1, list2);
			}
			case 51: {
				String text = ParcelValues.readStringChecked(parcel);
				// An optional Boolean and the product item follow the checked string; the
				// wrapper's constructor argument comes from StringTable.
				Boolean bool = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleans.readBoolean(parcel));
				ProductDetailsProductItemDictIntf intf = (ProductDetailsProductItemDictIntf) StringResolver2.readParcelable(parcel,
						ProductWrapper.class);
				String text1 = StringTable.get(930);
				ProductWrapper wrapper = new ProductWrapper(text1);
				result = wrapper;
				wrapper.text = text;
				wrapper.flag = bool;
				wrapper.productItem = intf;
				break;
			}
			case 52: {
				NullChecks.checkNotNull(parcel);
				// Three Parcelables read with ScheduledLiveProductsMetadata's loader, a linked
				// account from ArnParcelable and an optional list; the constructor takes the
				// discount info before the collection.
				ScheduledLiveAffiliateInfo info = (ScheduledLiveAffiliateInfo) StringResolver2.readParcelable(parcel,
						ScheduledLiveProductsMetadata.class);
				ProductCollection collection = (ProductCollection) StringResolver2.readParcelable(parcel,
						ScheduledLiveProductsMetadata.class);
				ScheduledLiveDiscountInfo info1 = (ScheduledLiveDiscountInfo) StringResolver2.readParcelable(parcel,
						ScheduledLiveProductsMetadata.class);
				LinkedAccount linkedAccount = ArnParcelable.read(parcel);
				ArrayList list;
				if (parcel.readInt() == 0) {
					list = null;
				} else {
					int readInt = parcel.readInt();
					list = ImageUrlFactory.newArrayList(readInt);
					for (int i = 0; i != readInt; i++) {
						ParcelListReader.readParcelableInto(parcel, ScheduledLiveProductsMetadata.class, list);
					}
				}
				return new ScheduledLiveProductsMetadata(info, info1, collection, linkedAccount, list);
			}
			case 53: {
				NullChecks.checkNotNull(parcel);
				TextAppLocationBadgeLocation location = (TextAppLocationBadgeLocation) StringResolver2.readParcelable(parcel,
						TextAppLocationBadgeImpl.class);
				TextAppLocationBadgeOwnerInfo info = (TextAppLocationBadgeOwnerInfo) StringResolver2.readParcelable(parcel,
						TextAppLocationBadgeImpl.class);
				// The constructor string comes from StringTable; the two fields are then set and a
				// volatile write runs before return, so these stores are ordered ahead of that
				// write.
				String text = StringTable.get(457);
				TextAppLocationBadgeImpl impl = new TextAppLocationBadgeImpl(text);
				fencedResult = impl;
				impl.location = location;
				impl.ownerInfo = info;
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
				return fencedResult;
			}
			case 54: {
				String text = ParcelValues.readStringChecked(parcel);
				TextAppTagDict dict = (TextAppTagDict) StringResolver2.readParcelable(parcel, TextAppLocationBadgeLocationImpl.class);
				// The Integer is read by readIntegerIfFlag, which receives the flag int read just
				// before it as its second argument.
				Integer integer = ModelParsingHelpers.readIntegerIfFlag(parcel, parcel.readInt());
				Double doubleValue = ModelParsingHelpers.readNullableDoubleAlt(parcel);
				// The second Double is optional behind its own flag; the first comes from
				// readNullableDoubleAlt, which handles its own layout.
				Double doubleValue1 = parcel.readInt() != 0 ? ParcelListReader.readDoubleValue(parcel) : null;
				String text1 = parcel.readString();
				String text2 = parcel.readString();
				String text3 = StringTable.get(458);
				TextAppLocationBadgeLocationImpl impl = new TextAppLocationBadgeLocationImpl(text3);
				fencedResult = impl;
				impl.text = text;
				impl.tag = dict;
				impl.number = integer;
				impl.firstDouble = doubleValue;
				impl.secondDouble = doubleValue1;
				impl.secondText = text1;
				impl.thirdText = text2;
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
				return fencedResult;
			}
			case 55: {
				// The first long is optional behind the checked flag; a string, an event dict, an
				// optional Boolean and another optional long follow.
				Long longValue = ParcelValues.readIntChecked(parcel) == 0 ? null : ParcelValues.readLong(parcel);
				String text = parcel.readString();
				IGLocalEventDict dict = (IGLocalEventDict) StringResolver2.readParcelable(parcel, UpcomingEventImpl.class);
				Boolean bool = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleans.readBoolean(parcel));
				Long longValue1 = parcel.readInt() != 0 ? ParcelValues.readLong(parcel) : null;
				UpcomingEventLiveMetadata metadata = (UpcomingEventLiveMetadata) StringResolver2.readParcelable(parcel,
						UpcomingEventImpl.class);
				UpcomingEventMedia media = (UpcomingEventMedia) StringResolver2.readParcelable(parcel, UpcomingEventImpl.class);
				LinkedAccount linkedAccount = ArnParcelable.read(parcel);
				boolean flag = ParcelBooleans.readBooleanAlt(parcel);
				long readLong = parcel.readLong();
				String text1 = parcel.readString();
				// The event type name is read last and resolved with valueOf, yet it is the first
				// constructor argument.
				UpcomingEventType eventType = UpcomingEventType.valueOf(parcel.readString());
				return new UpcomingEventImpl(eventType, dict, media, metadata, linkedAccount, bool, longValue, longValue1,
						text, text1, readLong, flag);
			}
			case 56: {
				String text = ParcelValues.readStringChecked(parcel);
				Boolean bool = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleans.readBoolean(parcel));
				// Between the optional Boolean and the second string come two required booleans,
				// read through different helpers.
				boolean flag = ParcelBooleans.readBooleanAlt(parcel);
				boolean flag1 = ParcelValues.readBoolean(parcel);
				String text1 = parcel.readString();
				ScheduledLiveProductsMetadataIntf intf = (ScheduledLiveProductsMetadataIntf) StringResolver2.readParcelable(parcel,
						UpcomingEventLiveMetadataImpl.class);
				Integer integer = parcel.readInt() != 0 ? ParcelIntegers.readInteger(parcel) : null;
				String text2 = StringTable.get(461);
				UpcomingEventLiveMetadataImpl impl = new UpcomingEventLiveMetadataImpl(text2);
				fencedResult = impl;
				impl.text = text;
				impl.optionalFlag = bool;
				impl.firstFlag = flag;
				impl.secondFlag = flag1;
				impl.secondText = text1;
				impl.productsMetadata = intf;
				impl.number = integer;
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
				return fencedResult;
			}
			case 57: {
				String text = ParcelValues.readStringChecked(parcel);
				String text1 = parcel.readString();
				String text2 = parcel.readString();
				String text3 = parcel.readString();
				int readInt = parcel.readInt();
				Boolean bool = null;
				// Many optional Booleans follow, each behind its own flag, together with optional
				// enum names and nullable Integers.
				Boolean bool1 = readInt == 0 ? null : Boolean.valueOf(ParcelBooleans.readBoolean(parcel));
				RelationshipInfoDict dict = (RelationshipInfoDict) StringResolver2.readParcelable(parcel, UserParcel.class);
				Boolean bool2 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleans.readBoolean(parcel));
				ImageUrl url = ParcelListReader.readImageUrl(parcel, UserParcel.class);
				UserParcelType userType = parcel.readInt() == 0 ? null : UserParcelType.valueOf(parcel.readString());
				UserParcelStatus status = parcel.readInt() == 0 ? null : UserParcelStatus.valueOf(parcel.readString());
				Boolean bool3 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleans.readBoolean(parcel));
				Boolean bool4;
				Boolean bool5;
				// bool5 is set to null in both branches and later serves as the null default for
				// bool7.
				if (parcel.readInt() == 0) {
					bool4 = null;
					bool5 = null;
				} else {
					bool4 = ParcelBooleans.readBoolean(parcel);
					bool5 = null;
				}
				String text4 = parcel.readString();
				Boolean bool6 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleans.readBoolean(parcel));
				Integer integer = ModelParsingHelpers.readNullableIntegerAlt(parcel);
				FollowStatus followStatus = parcel.readInt() == 0 ? null : FollowStatus.valueOf(parcel.readString());
				String text5 = parcel.readString();
				String text6 = parcel.readString();
				Integer integer1 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
				Boolean bool7 = parcel.readInt() != 0 ? Boolean.valueOf(ParcelBooleans.readBoolean(parcel)) : bool5;
				Boolean bool8 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleans.readBoolean(parcel));
				Integer integer2 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
				Boolean bool9 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleans.readBoolean(parcel));
				Boolean bool10 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleans.readBoolean(parcel));
				Boolean bool11 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleans.readBoolean(parcel));
				Boolean bool12 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleans.readBoolean(parcel));
				Boolean bool13 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleans.readBoolean(parcel));
				Boolean bool14 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleans.readBoolean(parcel));
				// The last Boolean uses readBooleanAlt, unlike the others here, and defaults to
				// null through bool.
				Boolean bool15 = parcel.readInt() != 0 ? Boolean.valueOf(ParcelBooleans.readBooleanAlt(parcel)) : bool;
				UserParcel userParcel = new UserParcel();
				result = userParcel;
				userParcel.firstText = text;
				userParcel.secondText = text1;
				userParcel.thirdText = text2;
				userParcel.fourthText = text3;
				userParcel.firstFlag = bool1;
				userParcel.relationshipInfo = dict;
				userParcel.secondFlag = bool2;
				userParcel.imageUrl = url;
				userParcel.userType = userType;
				userParcel.status = status;
				userParcel.thirdFlag = bool3;
				userParcel.fourthFlag = bool4;
				userParcel.fifthText = text4;
				userParcel.fifthFlag = bool6;
				userParcel.firstCount = integer;
				userParcel.followStatus = followStatus;
				userParcel.sixthText = text5;
				userParcel.seventhText = text6;
				userParcel.secondCount = integer1;
				userParcel.sixthFlag = bool7;
				userParcel.seventhFlag = bool8;
				userParcel.thirdCount = integer2;
				userParcel.eighthFlag = bool9;
				userParcel.ninthFlag = bool10;
				userParcel.tenthFlag = bool11;
				userParcel.eleventhFlag = bool12;
				userParcel.twelfthFlag = bool13;
				userParcel.thirteenthFlag = bool14;
				userParcel.fourteenthFlag = bool15;
				break;
			}
			case 58: {
				NullChecks.checkNotNull(parcel);
				TextAppTagDict dict = (TextAppTagDict) StringResolver2.readParcelable(parcel,
						XDTTextAppCommunityChampionCardAttachmentInfoImpl.class);
				// The constructor string for types 58 and 59 comes from SecondaryStringTable
				// rather than the parcel; each holds only a tag dict.
				String text = SecondaryStringTable.get(115);
				XDTTextAppCommunityChampionCardAttachmentInfoImpl impl = new XDTTextAppCommunityChampionCardAttachmentInfoImpl(text);
				result = impl;
				impl.tag = dict;
				break;
			}
			case 59: {
				NullChecks.checkNotNull(parcel);
				TextAppTagDict dict = (TextAppTagDict) StringResolver2.readParcelable(parcel,
						XDTTextAppCommunityFoundingMemberCardAttachmentInfoImpl.class);
				String text = SecondaryStringTable.get(116);
				XDTTextAppCommunityFoundingMemberCardAttachmentInfoImpl impl = new XDTTextAppCommunityFoundingMemberCardAttachmentInfoImpl(text);
				result = impl;
				impl.tag = dict;
				break;
			}
			case 60: {
				NullChecks.checkNotNull(parcel);
				TextAppTagDict dict = (TextAppTagDict) StringResolver2.readParcelable(parcel,
						XDTTextAppCommunityGraduationFailureImpl.class);
				// The failure reason is an optional name behind a flag, resolved with valueOf when
				// present.
				GraduationFailureReason reason = parcel.readInt() == 0 ? null : GraduationFailureReason.valueOf(parcel.readString());
				return new XDTTextAppCommunityGraduationFailureImpl(reason, dict);
			}
			case 61: {
				int i = ParcelValues.readIntChecked(parcel);
				Double doubleValue = null;
				ArrayList list;
				// The checked int is the list's presence flag; strings are then added through
				// readStringInto.
				if (i == 0) {
					list = null;
				} else {
					int readInt = parcel.readInt();
					list = ImageUrlFactory.newArrayList(readInt);
					for (int i1 = 0; i1 != readInt; i1 = ParcelListReader.readStringInto(parcel, list, i1)) {}
				}
				// The Double is optional behind its own flag, and doubleValue supplies the null
				// default.
				Double doubleValue1 = parcel.readInt() != 0 ? ParcelListReader.readDoubleValue(parcel) : doubleValue;
				return new XDTTextAppCommunityGraduationProgressInfoImpl(doubleValue1, list);
			}
			case 62: {
				String text = ParcelValues.readStringChecked(parcel);
				// The follow list data is read as a Parcelable with the config's loader; the
				// constructor takes it before the text.
				FollowListData data = (FollowListData) StringResolver2.readParcelable(parcel, SocialContextFollowListFragmentConfig.class);
				return new SocialContextFollowListFragmentConfig(data, text);
			}
			case 63: {
				// The first long is optional behind the checked flag; two nullable Integers and
				// one flagged Integer follow among the strings.
				Long longValue = ParcelValues.readIntChecked(parcel) == 0 ? null : ParcelValues.readLong(parcel);
				String text = parcel.readString();
				String text1 = parcel.readString();
				Integer integer = ModelParsingHelpers.readNullableIntegerAlt(parcel);
				String text2 = parcel.readString();
				String text3 = parcel.readString();
				Integer integer1 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
				Integer integer2 = parcel.readInt() != 0 ? ParcelIntegers.readInteger(parcel) : null;
				IgRtcEventHeader header = new IgRtcEventHeader();
				result = header;
				header.longValue = longValue;
				header.firstText = text;
				header.secondText = text1;
				header.firstNumber = integer;
				header.thirdText = text2;
				header.fourthText = text3;
				header.secondNumber = integer1;
				header.thirdNumber = integer2;
				break;
			}
			case 64: {
				// Four strings; only the first passes through the checked helper.
				String text = ParcelValues.readStringChecked(parcel);
				String text1 = parcel.readString();
				String text2 = parcel.readString();
				String text3 = parcel.readString();
				return new ExistingStandaloneFundraiserForFeedModel(text, text1, text2, text3);
			}
			case 65: {
				NullChecks.checkNotNull(parcel);
				parcel.readInt();
				return new IgIdCaptureResourcesProvider(0);
			}
			case 66: {
				NullChecks.checkNotNull(parcel);
				// Only one boolean is read for this capture UI.
				boolean flag = ParcelBooleans.readBoolean(parcel);
				return new IgIdCaptureUi(flag);
			}
			case 67: {
				NullChecks.checkNotNull(parcel);
				parcel.readInt();
				return new IgIdExperimentConfigProvider(0);
			}
			case 68: {
				NullChecks.checkNotNullParameter(parcel, 0);
				// Here the parcel check is checkNotNullParameter with an index, and the object is
				// built with false and then given the read flag.
				boolean flag = ParcelBooleans.readBoolean(parcel);
				NewIgIdCaptureUi ui = new NewIgIdCaptureUi(false);
				result = ui;
				ui.flag = flag;
				break;
			}
			case 69: {
				NullChecks.checkNotNull(parcel);
				parcel.readInt();
				return new XMDSIgIdCaptureUi(false);
			}
			case 70: {
				// The text is read first and checked again after the flag is read.
				String text = ParcelValues.readStringChecked(parcel);
				boolean flag = ParcelBooleans.readBoolean(parcel);
				NullChecks.checkNotNull(text);
				WarningLabelContent content = new WarningLabelContent();
				result = content;
				content.text = text;
				content.flag = flag;
				break;
			}
			case 71: {
				String text = ParcelValues.readStringChecked(parcel);
				// The screen type name comes second; the long and the Double are each optional
				// behind their own flag.
				BlockingScreenType screenType = BlockingScreenType.valueOf(parcel.readString());
				Long longValue = parcel.readInt() == 0 ? null : ParcelValues.readLong(parcel);
				Double doubleValue = parcel.readInt() != 0 ? ParcelListReader.readDoubleValue(parcel) : null;
				return new BlockingScreenInput(screenType, doubleValue, longValue, text);
			}
			case 72: {
				int i = ParcelValues.readIntChecked(parcel);
				Iterable iterable = parcel.createStringArrayList();
				// createStringArrayList can return null, so EmptyCollections.EMPTY_LIST is
				// substituted, giving copyOf a non-null iterable and the text an empty item list.
				ImmutableItems items = ImmutableItemsFactory.copyOf(iterable == null ? EmptyCollections.EMPTY_LIST : iterable);
				return new BlockingScreenText(items, i);
			}
			case 73: {
				BlockingScreenType screenType = BlockingScreenType.valueOf(ParcelValues.readStringChecked(parcel));
				// One BlockingScreenText creator is reused for both required texts and the
				// optional third; that creator reads the type 72 layout when built with that
				// number.
				Parcelable.Creator creator = BlockingScreenText.CREATOR;
				BlockingScreenText text = (BlockingScreenText) creator.createFromParcel(parcel);
				BlockingScreenText text1 = (BlockingScreenText) creator.createFromParcel(parcel);
				int readInt = parcel.readInt();
				boolean flag = parcel.readInt() != 0;
				boolean flag1 = ParcelValues.readBoolean(parcel);
				boolean flag2 = ModelParsingHelpers.readBooleanAlt(parcel);
				DailyLimitBlockingTextArgs args = (DailyLimitBlockingTextArgs) StringResolver2.readParcelable(parcel,
						BlockingScreenUiState.class);
				// Only the third text is optional: the first two are read with no presence flag
				// and must always be present.
				BlockingScreenText text2 = parcel.readInt() == 0 ? null
						: (BlockingScreenText) creator.createFromParcel(parcel);
				return new BlockingScreenUiState(screenType, text, text1, text2, args, readInt, flag, flag1, flag2);
			}
			case 74: {
				String text = ParcelValues.readStringChecked(parcel);
				// The single text is read and checked before being stored on a default-copy object
				// built empty.
				NullChecks.checkNotNull(text);
				DailyLimitBlockingTextArgs$DefaultCopy copy = new DailyLimitBlockingTextArgs$DefaultCopy();
				result = copy;
				copy.text = text;
				break;
			}
			case 75: {
				String text = ParcelValues.readStringChecked(parcel);
				String text1 = parcel.readString();
				return new DailyLimitBlockingTextArgs$MultipleApps(text, text1);
			}
			case 76: {
				String text = ParcelValues.readStringChecked(parcel);
				// Same checked-pair layout as types 15 and 18: the second string is read with the
				// first as context.
				String text1 = ParcelListReader.readCheckedString(parcel, text);
				DailyLimitBlockingTextArgs$Rejected rejected = new DailyLimitBlockingTextArgs$Rejected();
				result = rejected;
				rejected.text = text;
				rejected.secondText = text1;
				break;
			}
			case 77: {
				String text = ParcelValues.readStringChecked(parcel);
				String text1 = parcel.readString();
				return new DailyLimitBlockingTextArgs$SingleApp(text, text1);
			}
			case 78: {
				int i = ParcelValues.readIntChecked(parcel);
				// The checked int is the item count; each item is read as a Parcelable with
				// AttachmentCounter's loader.
				ArrayList list = ImageUrlFactory.newArrayList(i);
				for (int i1 = 0; i1 != i; i1++) {
					ParcelListReader.readParcelableInto(parcel, AttachmentCounter.class, list);
				}
				AttachmentCounter counter = new AttachmentCounter();
				result = counter;
				counter.items = list;
				break;
			}
			case 79:
				// The media source is stored as its name and returned as the constant from
				// valueOf.
				return BugReportAttachmentMediaSource.valueOf(ParcelValues.readStringChecked(parcel));
			case 80: {
				NullChecks.checkNotNull(parcel);
				// The attachment is required, with no presence flag, and is followed by a possibly
				// null string.
				BugReportAttachment attachment = (BugReportAttachment) BugReportAttachment.CREATOR.createFromParcel(parcel);
				String text = parcel.readString();
				return new BugReportAttachmentResult$Success(attachment, text);
			}
			case 81: {
				NullChecks.checkNotNull(parcel);
				parcel.readInt();
				// Returns the shared INSTANCE rather than a new object.
				return CdsBottomSheetDimmingBehaviour$Default.INSTANCE;
			}
			case 82: {
				NullChecks.checkNotNull(parcel);
				float readFloat = parcel.readFloat();
				// The alpha object is built with 0 and then given the float from the parcel.
				CdsBottomSheetDimmingBehaviour$FixedAlpha alpha = new CdsBottomSheetDimmingBehaviour$FixedAlpha(0);
				result = alpha;
				alpha.alpha = readFloat;
				break;
			}
			case 83: {
				int i = ParcelValues.readIntChecked(parcel);
				CdsBottomSheetTopSpan$Dp dp = new CdsBottomSheetTopSpan$Dp();
				result = dp;
				// The dp value is the int read through the checked helper.
				dp.dp = i;
				break;
			}
			case 84: {
				NullChecks.checkNotNull(parcel);
				float readFloat = parcel.readFloat();
				CdsBottomSheetTopSpan$ScreenPercent percent = new CdsBottomSheetTopSpan$ScreenPercent();
				result = percent;
				// The percent is the float read from the parcel.
				percent.percent = readFloat;
				break;
			}
			case 85: {
				// Four ints read and passed in the same order to the margins constructor.
				int i = ParcelValues.readIntChecked(parcel);
				int readInt = parcel.readInt();
				int readInt1 = parcel.readInt();
				int readInt2 = parcel.readInt();
				return new CdsOpenScreenConfig$BottomSheetMargins(i, readInt, readInt1, readInt2);
			}
			case 86: {
				String text = ParcelValues.readStringChecked(parcel);
				// Seven optional Booleans use readBoolean, while the eighth uses readBooleanAlt;
				// each null-or-value choice depends on its own flag.
				Boolean bool = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleans.readBoolean(parcel));
				Boolean bool1 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleans.readBoolean(parcel));
				Boolean bool2 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleans.readBoolean(parcel));
				Boolean bool3 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleans.readBoolean(parcel));
				Boolean bool4 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleans.readBoolean(parcel));
				String text1 = parcel.readString();
				Boolean bool5 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleans.readBoolean(parcel));
				Boolean bool6 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleans.readBoolean(parcel));
				Boolean bool7 = parcel.readInt() != 0 ? Boolean.valueOf(ParcelBooleans.readBooleanAlt(parcel)) : null;
				String text2 = parcel.readString();
				String text3 = parcel.readString();
				String text4 = parcel.readString();
				String text5 = parcel.readString();
				return new C2PAMetadata(bool, bool1, bool2, bool3, bool4, bool5, bool6, bool7, text, text1, text2,
						text3, text4, text5);
			}
			case 87: {
				String text = ParcelValues.readStringChecked(parcel);
				// Same three-state Boolean layout as type 86, the second again read through
				// readBooleanAlt.
				Boolean bool = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleans.readBoolean(parcel));
				Boolean bool1 = parcel.readInt() != 0 ? Boolean.valueOf(ParcelBooleans.readBooleanAlt(parcel)) : null;
				return new IPTCMetadata(bool, bool1, text);
			}
			case 88: {
				int i = ParcelValues.readIntChecked(parcel);
				int i1 = 0;
				ArrayList list = null;
				ArrayList list1;
				// Two optional lists of metadata records: C2PA entries read with the type 86
				// creator and IPTC entries with the type 87 creator; each list is null when its
				// flag is zero.
				if (i == 0) {
					list1 = null;
				} else {
					int readInt = parcel.readInt();
					list1 = ImageUrlFactory.newArrayList(readInt);
					for (int i2 = 0; i2 != readInt; i2++) {
						ParcelListReader.readCreatedInto(parcel, C2PAMetadata.CREATOR, list1);
					}
				}
				if (parcel.readInt() != 0) {
					int readInt = parcel.readInt();
					list = ImageUrlFactory.newArrayList(readInt);
					for (; i1 != readInt; i1++) {
						ParcelListReader.readCreatedInto(parcel, IPTCMetadata.CREATOR, list);
					}
				}
				// The class is written with its full package name because the imported name
				// ProvenanceMetadata refers to a different class from another package.
				com.meta.genai.provenance.model.ProvenanceMetadata metadata = new com.meta.genai.provenance.model.ProvenanceMetadata();
				result = metadata;
				metadata.c2paMetadata = list1;
				metadata.iptcMetadata = list;
				break;
			}
			case 89: {
				Integer integer;
				// The context type is optional; when present, FB_POST is the only accepted name
				// and maps to 0, and any other name throws.
				if (ParcelValues.readIntChecked(parcel) == 0) {
					integer = null;
				} else {
					String contextName = parcel.readString();
					if (!contextName.equals("FB_POST")) {
						throw CollectionUtils4.illegalValue(contextName);
					}
					integer = IntegerConstants.ZERO;
				}
				String text = parcel.readString();
				String text1 = parcel.readString();
				EntrypointContextParams params = new EntrypointContextParams(0);
				result = params;
				params.contextType = integer;
				params.firstText = text;
				params.secondText = text1;
				break;
			}
			case 90: {
				NullChecks.checkNotNull(parcel);
				// The source, the text and the prompt params come first; every later helper read
				// must stay in this order for the remaining fields to line up.
				ImagineSource source = (ImagineSource) StringResolver2.readParcelable(parcel, ImagineCreateParams.class);
				String text = parcel.readString();
				PromptParams params = (PromptParams) StringResolver2.readParcelable(parcel, ImagineCreateParams.class);
				// A zero int gives false and any other value true, the same outcome as a nonzero
				// test.
				int readInt = parcel.readInt();
				boolean flag = true;
				if (readInt == 0) {
					flag = false;
				}
				boolean flag1 = ParcelValues.readBoolean(parcel);
				boolean flag2 = ModelParsingHelpers.readBooleanAlt(parcel);
				boolean flag3 = ModelParsingHelpers.readBooleanAlt(parcel);
				boolean flag4 = ModelParsingHelpers.readBooleanAlt(parcel);
				String text1 = parcel.readString();
				Integer integer;
				// The action name maps APPLY to 0, DONE 1, SEND 2 and NEXT 3; any other name
				// throws.
				if (text1.equals("APPLY")) {
					integer = IntegerConstants.ZERO;
				} else if (text1.equals("DONE")) {
					integer = IntegerConstants.ONE;
				} else if (text1.equals("SEND")) {
					integer = IntegerConstants.TWO;
				} else {
					if (!text1.equals("NEXT")) {
						throw CollectionUtils4.illegalValue(text1);
					}
					integer = IntegerConstants.THREE;
				}
				ImageAspectRatio ratio = (ImageAspectRatio) StringResolver2.readParcelable(parcel, ImagineCreateParams.class);
				ImagineFeature feature = (ImagineFeature) StringResolver2.readParcelable(parcel, ImagineCreateParams.class);
				String text2 = parcel.readString();
				String text3 = parcel.readString();
				String text4 = parcel.readString();
				boolean flag5 = ParcelValues.readBoolean(parcel);
				String text5 = parcel.readString();
				String text6 = parcel.readString();
				String text7 = parcel.readString();
				int readInt1 = parcel.readInt();
				ThreadType threadType = null;
				LoggingSourceType loggingSource = readInt1 == 0 ? null : LoggingSourceType.valueOf(parcel.readString());
				MetaAILoggingParams params1 = (MetaAILoggingParams) StringResolver2.readParcelable(parcel, ImagineCreateParams.class);
				boolean flag6 = ParcelBooleans.readBoolean(parcel);
				boolean flag7 = ParcelBooleans.readBoolean(parcel);
				boolean flag8 = ParcelBooleans.readBoolean(parcel);
				PopoverParams params2 = (PopoverParams) StringResolver2.readParcelable(parcel, ImagineCreateParams.class);
				int readInt2 = parcel.readInt();
				MediaEditParams params3 = (MediaEditParams) StringResolver2.readParcelable(parcel, ImagineCreateParams.class);
				boolean flag9 = ParcelBooleans.readBoolean(parcel);
				boolean flag10 = ModelParsingHelpers.readBooleanAlt(parcel);
				boolean flag11 = IntFlags.isSet(parcel.readInt());
				boolean flag12 = ParcelValues.readBoolean(parcel);
				String text8 = parcel.readString();
				String text9 = parcel.readString();
				Integer integer1;
				// The pregen mode maps None to 0 and MEmuPregen to 1, matched with exact case;
				// other names throw.
				if (text9.equals("None")) {
					integer1 = IntegerConstants.ZERO;
				} else {
					if (!text9.equals("MEmuPregen")) {
						throw CollectionUtils4.illegalValue(text9);
					}
					integer1 = IntegerConstants.ONE;
				}
				// The CharSequence is read with TextUtils.CHAR_SEQUENCE_CREATOR, which keeps any
				// styling spans written with it.
				CharSequence sequence = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
				boolean flag13 = ParcelBooleans.readBoolean(parcel);
				String text10 = parcel.readString();
				Integer integer2;
				// The state name maps Never to 0, MEmu 1 and MEmuCleared 2; other names throw.
				if (text10.equals("Never")) {
					integer2 = IntegerConstants.ZERO;
				} else if (text10.equals("MEmu")) {
					integer2 = IntegerConstants.ONE;
				} else {
					if (!text10.equals("MEmuCleared")) {
						throw CollectionUtils4.illegalValue(text10);
					}
					integer2 = IntegerConstants.TWO;
				}
				boolean flag14 = ParcelValues.readBoolean(parcel);
				// The interaction params and entry-point params are optional nested objects read
				// with the CREATORs handled as types 91 and 89.
				MEmuClientInteractionParams params4 = parcel.readInt() == 0 ? null
						: (MEmuClientInteractionParams) MEmuClientInteractionParams.CREATOR.createFromParcel(parcel);
				EntrypointContextParams params5 = parcel.readInt() == 0 ? null
						: (EntrypointContextParams) EntrypointContextParams.CREATOR.createFromParcel(parcel);
				// The thread type is optional and defaults to threadType, which is null.
				ThreadType threadType1 = parcel.readInt() != 0 ? ThreadType.valueOf(parcel.readString()) : threadType;
				boolean flag15 = ParcelBooleans.readBoolean(parcel);
				boolean flag16 = ModelParsingHelpers.readBooleanSecond(parcel);
				// Five required values are checked only after the whole record has been read, so a
				// failure here happens after all bytes of this object are consumed.
				NullChecks.checkNotNull(source);
				NullChecks.checkNotNullRatio(ratio);
				NullChecks.checkNotNullFeature(feature);
				NullChecks.checkNotNullParameter(text4, 13);
				NullChecks.checkNotNullParameter(params1, 19);
				ImagineCreateParams params6 = new ImagineCreateParams();
				params6.source = source;
				params6.firstText = text;
				params6.promptParams = params;
				params6.firstFlag = flag;
				params6.secondFlag = flag1;
				params6.thirdFlag = flag2;
				params6.fourthFlag = flag3;
				params6.fifthFlag = flag4;
				params6.actionType = integer;
				params6.aspectRatio = ratio;
				params6.feature = feature;
				params6.secondText = text2;
				params6.thirdText = text3;
				params6.fourthText = text4;
				params6.sixthFlag = flag5;
				params6.fifthText = text5;
				params6.sixthText = text6;
				params6.seventhText = text7;
				params6.loggingSource = loggingSource;
				params6.loggingParams = params1;
				params6.seventhFlag = flag6;
				params6.eighthFlag = flag7;
				params6.ninthFlag = flag8;
				params6.popoverParams = params2;
				params6.number = readInt2;
				params6.mediaEditParams = params3;
				params6.tenthFlag = flag9;
				params6.eleventhFlag = flag10;
				params6.twelfthFlag = flag11;
				params6.thirteenthFlag = flag12;
				params6.eighthText = text8;
				params6.pregenMode = integer1;
				params6.charSequence = sequence;
				params6.fourteenthFlag = flag13;
				params6.memuState = integer2;
				params6.fifteenthFlag = flag14;
				params6.interactionParams = params4;
				params6.entrypointParams = params5;
				params6.threadType = threadType1;
				params6.sixteenthFlag = flag15;
				params6.seventeenthFlag = flag16;
				// The volatile write after all field stores orders those stores ahead of it under
				// the Java memory model before the object is returned.
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
				return params6;
			}
			case 91: {
				// Three optional enum names, each behind its own flag, and a trailing string; the
				// first flag goes through the checked helper.
				MEmuInteractionType interactionType = ParcelValues.readIntChecked(parcel) == 0 ? null : MEmuInteractionType.valueOf(parcel.readString());
				ThreadType2 threadType = parcel.readInt() == 0 ? null : ThreadType2.valueOf(parcel.readString());
				LoggingSourceType loggingSource = parcel.readInt() != 0 ? LoggingSourceType.valueOf(parcel.readString()) : null;
				String text = parcel.readString();
				MEmuClientInteractionParams params = new MEmuClientInteractionParams(0);
				result = params;
				params.interactionType = interactionType;
				params.threadType = threadType;
				params.loggingSource = loggingSource;
				params.text = text;
				break;
			}
			case 92: {
				String text = ParcelValues.readStringChecked(parcel);
				Integer integer;
				// The summary type maps GENERATED to 0, CREATOR 1 and GENERIC 2; other names
				// throw.
				if (text.equals("GENERATED")) {
					integer = IntegerConstants.ZERO;
				} else if (text.equals("CREATOR")) {
					integer = IntegerConstants.ONE;
				} else {
					if (!text.equals("GENERIC")) {
						throw CollectionUtils4.illegalValue(text);
					}
					integer = IntegerConstants.TWO;
				}
				String text1 = parcel.readString();
				String text2 = parcel.readString();
				String text3 = parcel.readString();
				NullChecks.checkNotNullElement(text1);
				PromptSummaryData data = new PromptSummaryData();
				fencedResult = data;
				data.summaryType = integer;
				data.firstText = text1;
				data.secondText = text2;
				data.thirdText = text3;
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
				return fencedResult;
			}
			case 93: {
				String text = ParcelValues.readStringChecked(parcel);
				long readLong = parcel.readLong();
				String text1 = parcel.readString();
				String text2 = parcel.readString();
				boolean flag = ParcelBooleans.readBoolean(parcel);
				// The last string is read through readCheckedString with the first string passed
				// as context, and the second string is checked for null.
				String text3 = ParcelListReader.readCheckedString(parcel, text);
				NullChecks.checkNotNullText(text1);
				StoryPromptMetadata metadata = new StoryPromptMetadata();
				fencedResult = metadata;
				metadata.firstText = text;
				metadata.longValue = readLong;
				metadata.secondText = text1;
				metadata.thirdText = text2;
				metadata.flag = flag;
				metadata.fourthText = text3;
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
				return fencedResult;
			}
			case 94:
				// Types 94 to 96 each store a single enum name and return the constant from
				// valueOf.
				return ImageAspectRatio.valueOf(ParcelValues.readStringChecked(parcel));
			case 95:
				return ImagineFeature.valueOf(ParcelValues.readStringChecked(parcel));
			case 96:
				return ImagineSource.valueOf(ParcelValues.readStringChecked(parcel));
			case 97: {
				String text = ParcelValues.readStringChecked(parcel);
				Long longValue = ModelParsingHelpers.readNullableLongAlt(parcel);
				int readInt = parcel.readInt();
				String text1 = parcel.readString();
				String text2 = parcel.readString();
				String text3 = parcel.readString();
				long readLong = parcel.readLong();
				String text4 = parcel.readString();
				// Four of the strings are checked with four differently named helpers after all
				// reads; the first string and the optional long are not checked here.
				NullChecks.checkNotNullValue(text1);
				NullChecks.checkNotNullString(text2);
				NullChecks.checkNotNullTextValue(text3);
				NullChecks.checkNotNullStringValue(text4);
				MediaEditE2eeAttachment attachment = new MediaEditE2eeAttachment();
				result = attachment;
				attachment.firstText = text;
				attachment.optionalLong = longValue;
				attachment.number = readInt;
				attachment.secondText = text1;
				attachment.thirdText = text2;
				attachment.fourthText = text3;
				attachment.longValue = readLong;
				attachment.fifthText = text4;
				break;
			}
			case 98: {
				NullChecks.checkNotNull(parcel);
				Long longValue = ModelParsingHelpers.readNullableLongAlt(parcel);
				// The attachment is required, read with the CREATOR handled as type 97, and
				// checked before being stored.
				MediaEditE2eeAttachment attachment = (MediaEditE2eeAttachment) MediaEditE2eeAttachment.CREATOR.createFromParcel(parcel);
				NullChecks.checkNotNullElement(attachment);
				MediaEditE2eeParams params = new MediaEditE2eeParams();
				result = params;
				params.longValue = longValue;
				params.attachment = attachment;
				break;
			}
			default: {
				// Any type not matched above, including negative values, reads this
				// MediaEditParams layout.
				String text = ParcelValues.readStringChecked(parcel);
				String text1 = parcel.readString();
				ArrayList<String> list = parcel.createStringArrayList();
				boolean flag = ModelParsingHelpers.readBoolean(parcel);
				String text2 = parcel.readString();
				int readInt = parcel.readInt();
				MediaEditE2eeParams params = null;
				Boolean bool = readInt == 0 ? null : Boolean.valueOf(ParcelBooleans.readBoolean(parcel));
				String text3 = parcel.readString();
				Integer integer = ModelParsingHelpers.readNullableIntegerAlt(parcel);
				Integer integer1 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
				String text4 = parcel.readString();
				Integer integer2;
				// The edit type maps EDIT_BACKDROP_PREGEN_IMAGE to 0, EDIT_BACKDROP_INITIAL_PROMPT
				// 1, V2V 2 and OTHER 3; other names throw.
				if (text4.equals("EDIT_BACKDROP_PREGEN_IMAGE")) {
					integer2 = IntegerConstants.ZERO;
				} else if (text4.equals("EDIT_BACKDROP_INITIAL_PROMPT")) {
					integer2 = IntegerConstants.ONE;
				} else if (text4.equals("V2V")) {
					integer2 = IntegerConstants.TWO;
				} else {
					if (!text4.equals("OTHER")) {
						throw CollectionUtils4.illegalValue(text4);
					}
					integer2 = IntegerConstants.THREE;
				}
				String text5 = parcel.readString();
				Integer integer3;
				// The source type maps IMAGINE to 0, MEMU 1 and OTHER 2, so OTHER is 3 in the
				// previous field and 2 here.
				if (text5.equals("IMAGINE")) {
					integer3 = IntegerConstants.ZERO;
				} else if (text5.equals("MEMU")) {
					integer3 = IntegerConstants.ONE;
				} else {
					if (!text5.equals("OTHER")) {
						throw CollectionUtils4.illegalValue(text5);
					}
					integer3 = IntegerConstants.TWO;
				}
				boolean flag1 = ParcelBooleans.readBooleanAlt(parcel);
				// The e2ee params are optional and read with the type 98 creator; params is null
				// and serves as the default.
				MediaEditE2eeParams params1 = parcel.readInt() != 0
						? (MediaEditE2eeParams) MediaEditE2eeParams.CREATOR.createFromParcel(parcel) : params;
				String text6 = parcel.readString();
				String text7 = parcel.readString();
				String text8 = parcel.readString();
				String text9 = parcel.readString();
				String text10 = parcel.readString();
				// The first two strings and the list are checked after the final string is read,
				// so all fields are consumed before any failure.
				CollectionUtils4.checkAllNotNull(text, text1, list);
				MediaEditParams params2 = new MediaEditParams();
				result = params2;
				params2.firstText = text;
				params2.secondText = text1;
				params2.stringList = list;
				params2.firstFlag = flag;
				params2.thirdText = text2;
				params2.optionalFlag = bool;
				params2.fourthText = text3;
				params2.firstNumber = integer;
				params2.secondNumber = integer1;
				params2.editType = integer2;
				params2.sourceType = integer3;
				params2.secondFlag = flag1;
				params2.e2eeParams = params1;
				params2.fifthText = text6;
				params2.sixthText = text7;
				params2.seventhText = text8;
				params2.eighthText = text9;
				params2.ninthText = text10;
				break;
			}
		}
		// Every case that breaks out of the switch with result set passes through this volatile
		// write, which orders its field stores ahead of the write under the Java memory model.
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return result;
	}

	/**
	 * Allocates an array of i null elements whose element type matches the class createFromParcel
	 * reads for the same type; the platform uses it when reading typed arrays.
	 */
	@Override
	public final Object[] newArray(int i) {
		// The numbering must match createFromParcel case for case, otherwise a typed array read
		// would hold elements of a different class than the array's type.
		switch (type) {
			case 0:
				return new DirectMessagesInteropOptionsViewModel[i];
			case 1:
				return new FbtModel[i];
			case 2:
				return new FbtModelSource$Id[i];
			case 3:
				return new FbtModelSource$Literal[i];
			case 4:
				return new FbtModelToken$Link[i];
			case 5:
				return new Item[i];
			case 6:
				return new ShoppingPivotsDestinationPolicy[i];
			case 7:
				return new MultiProductPickerResult[i];
			case 8:
				return new ShoppingTaggingFeedArguments[i];
			case 9:
				return new ShoppingNavigationInfo[i];
			case 10:
				return new SecondaryTextContent[i];
			case 11:
				return new ShopShareInfo[i];
			case 12:
				return new ShoppingTaggingFeedClientState[i];
			case 13:
				return new ShoppingTaggingFeedHeader[i];
			case 14:
				return new ShoppingTaggingFeedPreRenderComponent[i];
			case 15:
				return new ShoppingTaggingFeedPreRenderComponent$Title[i];
			case 16:
				return new SuggestedProduct[i];
			case 17:
				return new TaggingFeedMultiSelectState[i];
			case 18:
				return new ShortDramaStartingMedia[i];
			case 19:
				return new SimpleWebViewConfig[i];
			case 20:
				return new TrendingReelAudioItem[i];
			case 21:
				return new ProductTagSuggestionState[i];
			case 22:
				return new TagIntentArgs[i];
			case 23:
				return new TaggedCollectionInfoParcelable[i];
			case 24:
				return new SelfViewSuggestedProduct[i];
			case 25:
				return new Emoji[i];
			case 26:
				return new ColorTint[i];
			case 27:
				return new IconConfig$IconWithTextConfig[i];
			case 28:
				return new IconConfig$SimpleIconConfig[i];
			case 29:
				return new InfoItem[i];
			case 30:
				return new PrimerBottomSheetConfig[i];
			case 31:
				return new TitleIcon[i];
			case 32:
				return new TextDrawableMetadata[i];
			case 33:
				return new AudioOverlayTrack[i];
			case 34:
				return new DownloadedTrack[i];
			case 35:
				return new ClipsDraftAsset[i];
			case 36:
				return new ImmersiveMediaFields[i];
			case 37:
				return new GeneratedTransformKeyframe[i];
			case 38:
				return new KeyframeCurve[i];
			case 39:
				return new OpacityKeyframe[i];
			case 40:
				return new TransformKeyframe[i];
			case 41:
				return new VolumeKeyframe[i];
			case 42:
				return new AutoDuckingInterval[i];
			case 43:
				return new AutoDuckingIntervalData[i];
			case 44:
				return new VolumeCurve[i];
			case 45:
				return new VolumeCurvePoint[i];
			case 46:
				return new UpcomingEventReminderAction[i];
			case 47:
				return new CreatorShoppingInfoImpl[i];
			case 48:
				return new Product[i];
			case 49:
				return new ProductCollectionImpl[i];
			case 50:
				return new ProductDetailsProductItemDict[i];
			case 51:
				return new ProductWrapper[i];
			case 52:
				return new ScheduledLiveProductsMetadata[i];
			case 53:
				return new TextAppLocationBadgeImpl[i];
			case 54:
				return new TextAppLocationBadgeLocationImpl[i];
			case 55:
				return new UpcomingEventImpl[i];
			case 56:
				return new UpcomingEventLiveMetadataImpl[i];
			case 57:
				return new UserParcel[i];
			case 58:
				return new XDTTextAppCommunityChampionCardAttachmentInfoImpl[i];
			case 59:
				return new XDTTextAppCommunityFoundingMemberCardAttachmentInfoImpl[i];
			case 60:
				return new XDTTextAppCommunityGraduationFailureImpl[i];
			case 61:
				return new XDTTextAppCommunityGraduationProgressInfoImpl[i];
			case 62:
				return new SocialContextFollowListFragmentConfig[i];
			case 63:
				return new IgRtcEventHeader[i];
			case 64:
				return new ExistingStandaloneFundraiserForFeedModel[i];
			case 65:
				return new IgIdCaptureResourcesProvider[i];
			case 66:
				return new IgIdCaptureUi[i];
			case 67:
				return new IgIdExperimentConfigProvider[i];
			case 68:
				return new NewIgIdCaptureUi[i];
			case 69:
				return new XMDSIgIdCaptureUi[i];
			case 70:
				return new WarningLabelContent[i];
			case 71:
				return new BlockingScreenInput[i];
			case 72:
				return new BlockingScreenText[i];
			case 73:
				return new BlockingScreenUiState[i];
			case 74:
				return new DailyLimitBlockingTextArgs$DefaultCopy[i];
			case 75:
				return new DailyLimitBlockingTextArgs$MultipleApps[i];
			case 76:
				return new DailyLimitBlockingTextArgs$Rejected[i];
			case 77:
				return new DailyLimitBlockingTextArgs$SingleApp[i];
			case 78:
				return new AttachmentCounter[i];
			case 79:
				return new BugReportAttachmentMediaSource[i];
			case 80:
				return new BugReportAttachmentResult$Success[i];
			case 81:
				return new CdsBottomSheetDimmingBehaviour$Default[i];
			case 82:
				return new CdsBottomSheetDimmingBehaviour$FixedAlpha[i];
			case 83:
				return new CdsBottomSheetTopSpan$Dp[i];
			case 84:
				return new CdsBottomSheetTopSpan$ScreenPercent[i];
			case 85:
				return new CdsOpenScreenConfig$BottomSheetMargins[i];
			case 86:
				return new C2PAMetadata[i];
			case 87:
				return new IPTCMetadata[i];
			case 88:
				return new com.meta.genai.provenance.model.ProvenanceMetadata[i];
			case 89:
				return new EntrypointContextParams[i];
			case 90:
				return new ImagineCreateParams[i];
			case 91:
				return new MEmuClientInteractionParams[i];
			case 92:
				return new PromptSummaryData[i];
			case 93:
				return new StoryPromptMetadata[i];
			case 94:
				return new ImageAspectRatio[i];
			case 95:
				return new ImagineFeature[i];
			case 96:
				return new ImagineSource[i];
			case 97:
				return new MediaEditE2eeAttachment[i];
			case 98:
				return new MediaEditE2eeParams[i];
			// Matches the default of createFromParcel, so unknown type numbers give
			// MediaEditParams arrays.
			default:
				return new MediaEditParams[i];
		}
	}
}
