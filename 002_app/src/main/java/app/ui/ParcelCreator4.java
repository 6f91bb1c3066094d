/*
 * Rebuilds app model objects from an Android Parcel. The model is chosen by the integer type fixed
 * when the creator is made. createFromParcel switches on that type: it decodes values 0 to 48
 * inline (28 goes to readThoughtBubbleState) and hands every other value to readByType. readByType
 * covers 49 to 98 and sends anything else to the GarvoriaStoryNetegoDict reader. Each branch reads
 * primitives, strings, flagged optional values, counted lists and nested parcelables in one fixed
 * order, then calls a model constructor or fills a new instance's fields. newArray uses the same
 * type-to-class table to allocate typed arrays for Parcel's list helpers.
 */
package app.ui;

import android.location.Location;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.basic.FilterChain;
import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.AdPodRulesIntf;
import com.dalnera.api.schemas.AdsIAWRatingAndReviewInfoDictIntf;
import com.dalnera.api.schemas.BroadcastIntf;
import com.dalnera.api.schemas.ClientGapRulesClientDictIntf;
import com.dalnera.api.schemas.ClientInvalidationRulesIntf;
import com.dalnera.api.schemas.ClipsItemDict;
import com.dalnera.api.schemas.ClipsNetegoIntf;
import com.dalnera.api.schemas.EffectPreviewDictIntf;
import com.dalnera.api.schemas.GenericNetegoStoriesInStory;
import com.dalnera.api.schemas.GenericSuggestionCardIntf;
import com.dalnera.api.schemas.HallpassDetailsDict;
import com.dalnera.api.schemas.IGAdsRatingAndReviewInfoDictIntf;
import com.dalnera.api.schemas.IGAdsStoryInteractiveMediaInfoDataDictIntf;
import com.dalnera.api.schemas.IntentAwareAdsInfoIntf;
import com.dalnera.api.schemas.LocationDictIntf;
import com.dalnera.api.schemas.MediaPreviewClientDict;
import com.dalnera.api.schemas.MetaGalleryNetegoInStoryIntf;
import com.dalnera.api.schemas.MultiProductComponentDestinationIntf;
import com.dalnera.api.schemas.MusicResponseDictIntf;
import com.dalnera.api.schemas.NoteEmojiReactionInfoIntf;
import com.dalnera.api.schemas.NuxMediaResponseIntf;
import com.dalnera.api.schemas.OnDemandCarouselShowcaseRenderingInfo;
import com.dalnera.api.schemas.PageInfo;
import com.dalnera.api.schemas.PromptsNetegoInStoryIntf;
import com.dalnera.api.schemas.PushupClientGapRulesClientDict;
import com.dalnera.api.schemas.QPNativeNetegoIntf;
import com.dalnera.api.schemas.RBMStoriesMidcard3upNetegoInStory;
import com.dalnera.api.schemas.ReelCoverMediaClientDictIntf;
import com.dalnera.api.schemas.ReelMasOwnerClientDictIntf;
import com.dalnera.api.schemas.ReelRankerScoresIntf;
import com.dalnera.api.schemas.ReelToastAPI;
import com.dalnera.api.schemas.ResearchSurveyIntf;
import com.dalnera.api.schemas.RingGlyphClientDictIntf;
import com.dalnera.api.schemas.RingSpec;
import com.dalnera.api.schemas.SUCustomProfilePicDict;
import com.dalnera.api.schemas.ShareCommentToStoryNetegoInStoryIntf;
import com.dalnera.api.schemas.SnapshotDataIntf;
import com.dalnera.api.schemas.StoryCTAProfileShopLinkIntf;
import com.dalnera.api.schemas.StoryDigestInfo;
import com.dalnera.api.schemas.SuggestedUsersDictIntf;
import com.dalnera.api.schemas.TextAppBestOfThreadsInfo;
import com.dalnera.api.schemas.ThreadsInStoriesUnitAcquisitionNetegoInStory;
import com.dalnera.api.schemas.ThreadsInStoriesUnitRetentionNetegoInStory;
import com.dalnera.api.schemas.TrackSchema;
import com.dalnera.api.schemas.XDTMetaAIInStoriesUnitNetegoInStory;
import com.dalnera.api.schemas.XDTUnviewableAuthorInfo;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.creation.photo.edit.effectfilter.PhotoFilter;
import com.dalnera.creation.photo.edit.surfacecropfilter.SurfaceCropFilter;
import com.dalnera.direct.inbox.notes.models.domain.notecustomtheme.NoteCustomTheme;
import com.dalnera.direct.model.riff.IGDirectAttributionMetadata;
import com.dalnera.direct.thread.feature.breakthegrid.data.DoodleStaticImage;
import com.dalnera.direct.thread.feature.breakthegrid.data.DragAndDropDoodle;
import com.dalnera.direct.thread.feature.breakthegrid.data.DragAndDropItemLayout;
import com.dalnera.direct.thread.feature.breakthegrid.data.DragAndDropMessageBubbleLayout;
import com.dalnera.direct.thread.feature.breakthegrid.data.DragAndDropRelativePosition;
import com.dalnera.direct.thread.feature.breakthegrid.data.DragAndDropSticker;
import com.dalnera.direct.thread.feature.breakthegrid.data.DragAndDropStickerUrlInfo;
import com.dalnera.discoverpeople.model.FindPeopleButtonOverride;
import com.dalnera.feed.feeditem.netego.SuggestedChannels;
import com.dalnera.feed.media.QuestionResponseModel;
import com.dalnera.feed.media.QuestionResponsesModel;
import com.dalnera.feed.media.ReelCTA;
import com.dalnera.feed.media.TextAppAMAInfoImpl;
import com.dalnera.feed.media.TextAppAMAPreview;
import com.dalnera.feed.media.TextAppAMAPreviewConnection;
import com.dalnera.feed.media.TextAppAMAPreviewConnectionImpl;
import com.dalnera.feed.media.TextAppAMAPreviewEdgeImpl;
import com.dalnera.feed.media.TextAppAMAPreviewImpl;
import com.dalnera.feed.media.TextAppBestOfThreadsAttachmentInfoImpl;
import com.dalnera.feed.media.TextAppCommunityContentAttachment;
import com.dalnera.feed.media.TextAppCommunityContentAttachmentImpl;
import com.dalnera.feed.media.TextAppComposedContentAttachmentImpl;
import com.dalnera.feed.media.TextAppPostContentAttachment;
import com.dalnera.feed.media.TextAppPostContentAttachmentImpl;
import com.dalnera.feed.media.TextAppSearchDiscussionTopic;
import com.dalnera.feed.media.TextAppTrendContentAttachment;
import com.dalnera.feed.media.TextAppTrendContentAttachmentImpl;
import com.dalnera.filterkit.filtergroup.model.impl.FilterGroupModelImpl;
import com.dalnera.follow.analytics.FollowListData;
import com.dalnera.follow.analytics.NebulaData;
import com.dalnera.follow.autofollowback.AutoFollowBackBottomSheetData;
import com.dalnera.friendlysystem.domain.uicontract.ClipsFriendlyBubbleUiState;
import com.dalnera.friendlysystem.domain.uicontract.RepostTextContent;
import com.dalnera.friendlysystem.domain.uicontract.RepostTextStringLiteralContent;
import com.dalnera.friendlysystem.domain.uicontract.RepostTextStringResourceContent;
import com.dalnera.friendlysystem.domain.uicontract.RepostThoughtBubbleUiState;
import com.dalnera.friendlysystem.domain.uicontract.RepostsOverflowFragmentUiState;
import com.dalnera.friendmap.configs.AggregatedBannerConfig;
import com.dalnera.friendmap.configs.FriendMapFocusedEvent;
import com.dalnera.friendmap.configs.FriendMapLaunchConfig;
import com.dalnera.friendmap.locationsheet.LocationSheetLaunchConfig;
import com.dalnera.fx.igxfb.IgxfbNetEgoCTABannerParams;
import com.dalnera.hallpass.model.HallPassViewModel;
import com.dalnera.igtv.persistence.draft.IGTVBrandedContentTags;
import com.dalnera.igtv.uploadflow.metadata.shopping.model.IGTVShoppingMetadata;
import com.dalnera.igtv.uploadflow.profilecrop.PreviewProfileCropMediaParcelable;
import com.dalnera.inappbrowser.footerextension.incentivepromo.model.IgIncentivePromoModel;
import com.dalnera.insights.organic.common.model.HiddenProductTag;
import com.dalnera.leadads.model.ClientInputValidationRules;
import com.dalnera.leadads.model.LeadAdsAppointmentBookingData;
import com.dalnera.leadads.model.LeadAdsDisclaimerResponse;
import com.dalnera.leadads.model.LeadAdsInputFieldResponse;
import com.dalnera.leadads.model.LeadAdsOneClickConfig;
import com.dalnera.leadads.model.LeadGenAddressAutoCompletionConfig;
import com.dalnera.leadads.model.LeadGenConditionalAnswerInfo;
import com.dalnera.leadads.model.LeadGenCustomDisclaimer;
import com.dalnera.leadads.model.LeadGenCustomDisclaimerBody;
import com.dalnera.leadads.model.LeadGenCustomDisclaimerBodyUrlRanges;
import com.dalnera.leadads.model.LeadGenCustomDisclaimerCheckbox;
import com.dalnera.leadads.model.LeadGenDisqualifyingScreenData;
import com.dalnera.leadads.model.LeadGenFormBaseQuestion;
import com.dalnera.leadads.model.LeadGenMuseDraftPendingTask;
import com.dalnera.leadads.model.LeadGenMuseFormFillConfig;
import com.dalnera.leadads.model.LeadGenPrivacyPolicy;
import com.dalnera.leadads.model.LeadGenProfileContentInfo;
import com.dalnera.leadads.model.LeadGenTrustSignal;
import com.dalnera.leadads.model.LeadGenTrustSignalsPayload;
import com.dalnera.leadads.model.RichSelectorOption;
import com.dalnera.location.surface.api.model.operationhours.LocationPageInfoPageOperationHourResponse;
import com.dalnera.login.api.TwoFactorInfoConfig;
import com.dalnera.longformvideo.intf.LongformRelatedFeedSource$SearchResults;
import com.dalnera.longformvideo.intf.LongformSearchContext;
import com.dalnera.longformvideo.intf.LongformVideoArgs;
import com.dalnera.longformvideo.intf.LongformVideoInfo;
import com.dalnera.maps.model.LocationPageInformation;
import com.dalnera.maps.model.MediaMapPin;
import com.dalnera.metaai.models.ResponseToPersistExtras;
import com.dalnera.model.business.Address;
import com.dalnera.model.business.ProfileAddressData;
import com.dalnera.model.coupon.PromoteAdsCouponUseCase;
import com.dalnera.model.direct.DirectPendingLayeredXma;
import com.dalnera.model.direct.DirectSearchMetaAIResponse;
import com.dalnera.model.direct.DirectSearchPrompt;
import com.dalnera.model.direct.DirectSearchResharedContent;
import com.dalnera.model.direct.DirectSearchThreadMatchContext;
import com.dalnera.model.direct.DirectShareTarget;
import com.dalnera.model.direct.camera.DirectCameraViewModel;
import com.dalnera.model.direct.gifs.DirectAnimatedMedia;
import com.dalnera.model.direct.gifs.DirectAnimatedMediaUser;
import com.dalnera.model.direct.messageid.MessageIdentifier;
import com.dalnera.model.direct.stickerstore.DirectStoreSticker;
import com.dalnera.model.direct.stickerstore.DirectStoreStickerResponseItem;
import com.dalnera.model.direct.stickerstore.StickerPackResponseItem;
import com.dalnera.model.direct.stickerstore.TypedImageUrl;
import com.dalnera.model.direct.threadkey.util.ThreadIdParcelable;
import com.dalnera.model.fundraiser.FundraiserDisplayInfoModel;
import com.dalnera.model.fundraiser.NewFundraiserInfo;
import com.dalnera.model.keyword.Keyword;
import com.dalnera.model.keyword.KeywordRecommendations;
import com.dalnera.model.mediasize.ExtendedImageUrl;
import com.dalnera.model.mediasize.GifUrlImpl;
import com.dalnera.model.mediasize.imageinfo.StickerImageLoggingData;
import com.dalnera.model.reelassets.ReelAsset;
import com.dalnera.model.reels.AcrInStoryDict;
import com.dalnera.model.reels.AcrInStoryDictIntf;
import com.dalnera.model.reels.EmptyStoryStateCardDataImpl;
import com.dalnera.model.reels.EmptyStoryStateMediaData;
import com.dalnera.model.reels.EmptyStoryStateMediaDataImpl;
import com.dalnera.model.reels.ReelResponseItem;
import com.dalnera.model.reels.ReelResponseItemIntf;
import com.dalnera.model.reels.SuggestedUserTypedDict;
import com.dalnera.model.reels.SuggestedUserTypedDictIntf;
import com.dalnera.model.reels.UserStory;
import com.dalnera.model.reels.UserStoryIntf;
import com.dalnera.model.reels.netego.Ad4adDict;
import com.dalnera.model.reels.netego.Ad4adDictImpl;
import com.dalnera.model.reels.netego.GarvoriaStoryNetegoDict;
import com.dalnera.model.reels.netego.GarvoriaStoryNetegoDictIntf;
import com.dalnera.model.reels.netego.SuggestedProductsOrShopsDictIntf;
import com.dalnera.model.shopping.reels.ReelMultiProductLinkIntf;
import com.dalnera.model.shopping.reels.ReelProductLinkIntf;
import com.dalnera.model.venue.Venue;
import com.dalnera.netego.model.SimpleActionDictIntf;
import com.dalnera.reels.questionv2.model.QuestionMediaResponseModelIntf;
import com.dalnera.user.model.TextAppTagDict;
import com.dalnera.user.model.UserParcel;

import instagram.core.typedurl.directlogging.DirectImageLoggingData;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Implements the raw, ungeneric Parcelable.Creator interface, so createFromParcel returns Object
 * and newArray returns Object[]; callers must cast to the model class that matches the type. The
 * only per-instance state is the final type field, so one creator can serve any number of reads of
 * its model. Parcel has no field names, so every reader below depends only on position: each value
 * must be read in exactly the order it was written, and one missed or extra read shifts every
 * later value.
 */
public final class ParcelCreator4 implements Parcelable.Creator {
    /**
     * Selects the model for both createFromParcel and newArray. It is set once in the constructor
     * and never changes, so a creator built with 5 always decodes and allocates
     * DragAndDropSticker, and one built with 95 always handles ReelResponseItem.
     */
    public final int type;

    public ParcelCreator4(int type) {
        this.type = type;
    }

    /**
     * Builds a new creator on every call; nothing is cached, so two calls with the same value
     * return distinct but equivalent instances. The value is not range-checked: 99, -1 or any
     * other value without its own case selects the GarvoriaStoryNetegoDict reader, both in
     * createFromParcel and in newArray.
     */
    public static ParcelCreator4 forType(int type) {
        return new ParcelCreator4(type);
    }

    /**
     * Reads a RepostThoughtBubbleUiState; createFromParcel calls it when type is 28. Values are
     * read in one fixed order and then passed to a constructor that groups them by kind: images,
     * theme, content, account, Integers, Long, strings, lists, ints, then booleans. The
     * constructor order therefore differs from the read order, and the local names are the only
     * link between a read position and its argument slot. A new field must be added both at its
     * read position here and in the matching group of the constructor call.
     */
    public static Object readThoughtBubbleState(Parcel parcel) {
        // The first string goes through ClassUtils.readNullableString, as in most readers in this
        // class; the strings after it use parcel.readString directly.
        String s = ClassUtils.readNullableString(parcel);
        // Nested values come through ParcelObjectReader.readTypedObject, keyed by the owning model
        // class. The cast to ImageUrl holds only if the writer put an ImageUrl (or null) at this
        // position.
        ImageUrl url = (ImageUrl) ParcelObjectReader.readTypedObject(parcel, RepostThoughtBubbleUiState.class);
        String s1 = parcel.readString();
        // The account goes through LinkedAccountParcels.read, the account reader used throughout
        // this class, rather than through a presence int read here.
        LinkedAccount account = LinkedAccountParcels.read(parcel);
        int readInt = parcel.readInt();
        String s2 = parcel.readString();
        // Element count of the parcelable list that follows. The list is presized to this count,
        // and the loop below reads exactly this many elements.
        int readInt1 = parcel.readInt();
        ArrayList list = ImageUrlFactory.newArrayList(readInt1);
        int i = 0;
        ClassLoader classLoader;
        // The class loader is assigned before the exit test, so it is set even when the count is 0
        // and the loop body never runs. The RepostTextContent read right after the loop relies on
        // that assignment.
        while (true) {
            classLoader = RepostThoughtBubbleUiState.class.getClassLoader();
            if (i == readInt1) {
                break;
            }
            // Each element is read with the model's class loader. With a count of 3 the loop reads
            // exactly three parcelables and leaves the cursor on the text content.
            list.add(parcel.readParcelable(classLoader));
            i++;
        }
        RepostTextContent content = (RepostTextContent) parcel.readParcelable(classLoader);
        // The first two booleans use different readers, ModelParsingHelpers.readBoolean and then
        // ParcelBooleanReader.readBool. Each position must keep its own reader, because the writer
        // chose the encoding per position.
        boolean z = ModelParsingHelpers.readBoolean(parcel);
        boolean z1 = ParcelBooleanReader.readBool(parcel);
        String s3 = parcel.readString();
        int readInt2 = parcel.readInt();
        Long l = null;
        // The int just read is a presence flag passed to readIntegerIfFlag, which decides whether
        // an Integer follows. The next int plays the same role for the optional Long: with 0 the
        // Long stays null and nothing more is read for it; otherwise readLongValue reads it.
        Integer integer = ModelParsingHelpers.readIntegerIfFlag(parcel, readInt2);
        if (parcel.readInt() != 0) {
            l = ClassUtils.readLongValue(parcel);
        }
        String s4 = parcel.readString();
        Integer integer1;
        // Maps the next string to one of four Integer constants by comparing it with strings from
        // StringTable3 and StringTable. The four results are CONST_00, CONST_01, CONST_0C and
        // CONST_0N in that order. Any other string throws the IllegalArgumentException built by
        // CollectionUtils4, so a new value on the writing side needs a new branch here.
        if (s4.equals(StringTable3.lookupString(353))) {
            integer1 = Constants2.CONST_00;
        } else if (s4.equals(StringTable3.lookupString(361))) {
            integer1 = Constants2.CONST_01;
        } else if (s4.equals(StringTable.lookupString(1733))) {
            integer1 = Constants2.CONST_0C;
        } else {
            if (!s4.equals(StringTable.lookupString(1734))) {
                throw CollectionUtils4.newIllegalArgument(s4);
            }
            integer1 = Constants2.CONST_0N;
        }
        String s5 = parcel.readString();
        String s6 = parcel.readString();
        // Reactions are collected into a CappedList constructed with 10. The loop still reads
        // every counted entry, so the cursor always moves past all of them; entries that come back
        // null are skipped rather than stored. A count of 0 or less reads nothing, because the
        // loop tests with less-than.
        CappedList reactions = new CappedList<>(10);
        int readInt3 = parcel.readInt();
        for (int i1 = 0; i1 < readInt3; i1++) {
            Parcelable parcelable = ParcelObjectReader.readTypedObject(parcel, NoteEmojiReactionInfoIntf.class);
            if (parcelable != null) {
                reactions.add(parcelable);
            }
        }
        // The list handed to the constructor is the result of ListFactory2.freezeList, not the
        // working list filled above.
        CappedList frozenReactions = ListFactory2.freezeList(reactions);
        boolean z2 = ParcelBooleanReader.readBool(parcel);
        String s7 = parcel.readString();
        boolean z3 = ParcelBooleanReader.readBool(parcel);
        boolean z4 = ParcelBooleanReader.readBool(parcel);
        String s8 = parcel.readString();
        // The second image is read well after the first, but it is passed as the second
        // constructor argument, right after the first image.
        ImageUrl url1 = (ImageUrl) ParcelObjectReader.readTypedObject(parcel, RepostThoughtBubbleUiState.class);
        int readInt4 = parcel.readInt();
        boolean z5 = ParcelBooleanReader.readBool(parcel);
        boolean z6 = ParcelBooleanReader.readBool(parcel);
        boolean z7 = ParcelBooleanReader.readBool(parcel);
        boolean z8 = ParcelBooleanReader.readBool(parcel);
        boolean z9 = ParcelBooleanReader.readBool(parcel);
        boolean z10 = ParcelBooleanReader.readBool(parcel);
        boolean z11 = ParcelBooleanReader.readBool(parcel);
        // The custom theme is another nested value read through readTypedObject keyed by
        // RepostThoughtBubbleUiState. It is cast to NoteCustomTheme and passed third, after both
        // images.
        NoteCustomTheme theme = (NoteCustomTheme) ParcelObjectReader.readTypedObject(parcel, RepostThoughtBubbleUiState.class);
        boolean z12 = ParcelBooleanReader.readBool(parcel);
        boolean z13 = ParcelBooleanReader.readBool(parcel);
        boolean z14 = ParcelBooleanReader.readBool(parcel);
        boolean z15 = ParcelBooleanReader.readBool(parcel);
        // From here to the end the record is a run of booleans and three strings, with nothing
        // optional. The two strings at the very end are the last two string arguments of the
        // constructor.
        String s9 = parcel.readString();
        boolean z16 = ParcelBooleanReader.readBool(parcel);
        boolean z17 = ParcelBooleanReader.readBool(parcel);
        boolean z18 = ParcelBooleanReader.readBool(parcel);
        boolean z19 = ParcelBooleanReader.readBool(parcel);
        boolean z20 = ParcelBooleanReader.readBool(parcel);
        boolean z21 = ParcelBooleanReader.readBool(parcel);
        boolean z22 = ParcelBooleanReader.readBool(parcel);
        String s10 = parcel.readString();
        String s11 = parcel.readString();
        return new RepostThoughtBubbleUiState(url, url1, theme, content, account, integer, integer1, l, s, s1, s2, s3,
                s5, s6, s7, s8, s9, s10, s11, list, frozenReactions, readInt, readInt4, z, z1, z2, z3, z4, z5, z6, z7,
                z8, z9, z10, z11, z12, z13, z14, z15, z16, z17, z18, z19, z20, z21, z22);
    }

    /**
     * Decodes the models for type values 49 to 98, plus a default branch for any value that has no
     * case of its own. Cases that fill a new instance store it in o and break to the shared exit;
     * cases that call a constructor return directly. The body runs inside a try that catches any
     * Throwable and rethrows it through sneakyThrow, so checked exceptions from case 76 can leave
     * without a throws clause. Unlike createFromParcel, this method is public and static, so it
     * can be called with any type value and a parcel already positioned at the record.
     */
    public static Object readByType(Parcel parcel, int i) {
        try {
            Object o;
            switch (i) {
                case 49:
                    {
                        // Text first, then a required count of URL ranges, each read by
                        // LeadGenCustomDisclaimerBodyUrlRanges.CREATOR through
                        // ParcelListReader.readCreatedInto, which appends to the presized list.
                        String s = ClassUtils.readNullableString(parcel);
                        int readInt = parcel.readInt();
                        ArrayList list = ImageUrlFactory.newArrayList(readInt);
                        for (int i1 = 0; i1 != readInt; i1++) {
                            ParcelListReader.readCreatedInto(parcel, LeadGenCustomDisclaimerBodyUrlRanges.CREATOR, list);
                        }
                        LeadGenCustomDisclaimerBody body = new LeadGenCustomDisclaimerBody();
                        o = body;
                        body.text = s;
                        body.urlRanges = list;
                        break;
                    }
                case 50:
                    {
                        // The value returned by readFlagInt is used as the start index. The next
                        // int is the end index and the string after it the URL, so a range from 4
                        // to 9 is stored as the ints 4, 9 followed by the URL string.
                        int i1 = ClassUtils.readFlagInt(parcel);
                        int readInt = parcel.readInt();
                        String s = parcel.readString();
                        LeadGenCustomDisclaimerBodyUrlRanges ranges = new LeadGenCustomDisclaimerBodyUrlRanges();
                        o = ranges;
                        ranges.startIndex = i1;
                        ranges.endIndex = readInt;
                        ranges.url = s;
                        break;
                    }
                case 51:
                    {
                        String s = ClassUtils.readNullableString(parcel);
                        String s1 = parcel.readString();
                        // The two booleans use different readers: required is a raw int tested
                        // with ModelHelpers.isNonZero, and checked comes from readBoolAlt. The id
                        // is checked only after both are read.
                        boolean z = ModelHelpers.isNonZero(parcel.readInt());
                        boolean z1 = ParcelBooleanReader.readBoolAlt(parcel);
                        Preconditions.checkArgumentNotNull(s1);
                        LeadGenCustomDisclaimerCheckbox checkbox = new LeadGenCustomDisclaimerCheckbox();
                        o = checkbox;
                        checkbox.label = s;
                        checkbox.id = s1;
                        checkbox.required = z;
                        checkbox.checked = z1;
                        break;
                    }
                case 52:
                    {
                        // Four strings, with no flags or checks. The first is read with
                        // readNullableString and the rest with parcel.readString, like most
                        // string-only records here.
                        String s = ClassUtils.readNullableString(parcel);
                        String s1 = parcel.readString();
                        String s2 = parcel.readString();
                        String s3 = parcel.readString();
                        LeadGenDisqualifyingScreenData data = new LeadGenDisqualifyingScreenData();
                        o = data;
                        data.title = s;
                        data.message = s1;
                        data.actionText = s2;
                        data.actionUrl = s3;
                        break;
                    }
                case 53:
                    {
                        // Reads a lead-form question, the largest lead-form record in this class.
                        // Enum fields are stored as names and converted with valueOf, which throws
                        // IllegalArgumentException for a name the enum lacks. replyStatus has no
                        // presence flag and must always be present, while visibility below sits
                        // behind one.
                        String s = ClassUtils.readNullableString(parcel);
                        String s1 = parcel.readString();
                        ReplyStatus replyStatus = ReplyStatus.valueOf(parcel.readString());
                        ArrayList<String> list = parcel.createStringArrayList();
                        Integer integer = ModelParsingHelpers.readNullableIntegerSecond(parcel);
                        ArrayList<String> list1 = parcel.createStringArrayList();
                        String s2 = parcel.readString();
                        String s3 = parcel.readString();
                        String s4 = parcel.readString();
                        String s5 = parcel.readString();
                        // A visibility flag of 0 leaves visibility null without reading a string.
                        // Any nonzero flag reads one more string and converts it with
                        // ItemVisibility.valueOf.
                        ItemVisibility visibility = parcel.readInt() == 0 ? null : ItemVisibility.valueOf(parcel.readString());
                        // A plain int turned into a boolean: 0 gives false, and any other value,
                        // including -1, gives true.
                        int readInt = parcel.readInt();
                        boolean z = true;
                        if (readInt == 0) {
                            z = false;
                        }
                        boolean z1 = ClassUtils.readBooleanFlag(parcel);
                        int readInt1 = parcel.readInt();
                        // Conditional answers form a map presized by
                        // ObjectHelpers.newLinkedHashMap. Each entry is a string key followed
                        // directly by a LeadGenConditionalAnswerInfo read with its CREATOR, with
                        // no presence flag between them.
                        AbstractMap map = ObjectHelpers.newLinkedHashMap(readInt1);
                        for (int i1 = 0; i1 != readInt1; i1++) {
                            map.put(parcel.readString(), LeadGenConditionalAnswerInfo.CREATOR.createFromParcel(parcel));
                        }
                        boolean z2 = ParcelBooleanReader.readBool(parcel);
                        ArrayList<String> list2 = parcel.createStringArrayList();
                        // config starts null and is used only as the fallback when the
                        // address-completion flag further down is 0.
                        LeadGenAddressAutoCompletionConfig config = null;
                        String s6 = parcel.readString();
                        String s7 = parcel.readString();
                        int readInt2 = parcel.readInt();
                        String s8 = parcel.readString();
                        ArrayList<String> list3 = parcel.createStringArrayList();
                        boolean z3 = ModelHelpers.isNonZero(parcel.readInt());
                        int readInt3 = parcel.readInt();
                        boolean z4 = ParcelBooleanReader.readBool(parcel);
                        int readInt4 = parcel.readInt();
                        AbstractMap map1 = ObjectHelpers.newLinkedHashMap(readInt4);
                        for (int i1 = 0; i1 != readInt4; i1++) {
                            // Validation-rule keys are enum names converted with
                            // ValidationRule.valueOf, each followed by its
                            // ClientInputValidationRules record.
                            map1.put(ValidationRule.valueOf(parcel.readString()),
                                    ClientInputValidationRules.CREATOR.createFromParcel(parcel));
                        }
                        ArrayList list4;
                        // Rich selector options are optional as a whole. A leading 0 leaves list4
                        // null; otherwise a count and that many options follow. With flag 1 and
                        // count 2, the reader consumes 1, then 2, then two option records.
                        if (parcel.readInt() == 0) {
                            list4 = null;
                        } else {
                            int readInt5 = parcel.readInt();
                            list4 = ImageUrlFactory.newArrayList(readInt5);
                            for (int i1 = 0; i1 != readInt5; i1++) {
                                ParcelListReader.readCreatedInto(parcel, RichSelectorOption.CREATOR, list4);
                            }
                        }
                        boolean z5 = ClassUtils.readBooleanFlag(parcel);
                        // The address-completion config sits behind its own presence int and is
                        // read inline with its CREATOR. With a 0 flag it stays null through the
                        // fallback above.
                        LeadGenAddressAutoCompletionConfig config1 = parcel.readInt() != 0
                                ? (LeadGenAddressAutoCompletionConfig) LeadGenAddressAutoCompletionConfig.CREATOR.createFromParcel(parcel)
                                : config;
                        ArrayList<String> list5 = parcel.createStringArrayList();
                        String s9 = parcel.readString();
                        // The first constructor argument is a literal null rather than a value
                        // from the parcel. Every other value read above is passed, grouped by kind
                        // and not in read order.
                        return new LeadGenFormBaseQuestion(null, config1, visibility, replyStatus, integer, s, s1, s2,
                                s3, s4, s5, s6, s7, s8, s9, list, list1, list2, list3, list4, list5, map, map1,
                                readInt2, readInt3, z, z1, z2, z3, z4, z5);
                    }
                case 54:
                    {
                        // The four strings are passed to the constructor in read order, unchecked.
                        String s = ClassUtils.readNullableString(parcel);
                        String s1 = parcel.readString();
                        String s2 = parcel.readString();
                        String s3 = parcel.readString();
                        return new LeadGenMuseDraftPendingTask(s, s1, s2, s3);
                    }
                case 55:
                    {
                        String s = ClassUtils.readNullableString(parcel);
                        String s1 = parcel.readString();
                        String s2 = parcel.readString();
                        int readInt = parcel.readInt();
                        // All three strings are checked together by
                        // CollectionUtils4.checkNonNullStrings after the status int is read, and
                        // before the config is built.
                        CollectionUtils4.checkNonNullStrings(s, s1, s2);
                        LeadGenMuseFormFillConfig config = new LeadGenMuseFormFillConfig();
                        o = config;
                        config.formId = s;
                        config.formName = s1;
                        config.token = s2;
                        config.status = readInt;
                        break;
                    }
                case 56:
                    {
                        // Seven strings passed straight to the constructor in read order.
                        String s = ClassUtils.readNullableString(parcel);
                        String s1 = parcel.readString();
                        String s2 = parcel.readString();
                        String s3 = parcel.readString();
                        String s4 = parcel.readString();
                        String s5 = parcel.readString();
                        String s6 = parcel.readString();
                        return new LeadGenPrivacyPolicy(s, s1, s2, s3, s4, s5, s6);
                    }
                case 57:
                    {
                        String s = ClassUtils.readNullableString(parcel);
                        // The image is read by ParcelListReader.readImageUrl keyed by the owning
                        // class. The trust-signal payload follows behind a presence int and is
                        // read inline with its CREATOR.
                        ImageUrl url = ParcelListReader.readImageUrl(parcel, LeadGenProfileContentInfo.class);
                        LeadGenTrustSignalsPayload payload = parcel.readInt() == 0 ? null
                                : (LeadGenTrustSignalsPayload) LeadGenTrustSignalsPayload.CREATOR.createFromParcel(parcel);
                        return new LeadGenProfileContentInfo(url, payload, s);
                    }
                case 58:
                    {
                        // The signal type is an enum name and the record's first string. It has no
                        // presence flag, so a missing or unknown name makes valueOf throw.
                        // readCheckedString later receives this enum along with the parcel.
                        TrustSignalType signalType = TrustSignalType.valueOf(ClassUtils.readNullableString(parcel));
                        int readInt = parcel.readInt();
                        String s = ParcelListReader.readCheckedString(parcel, signalType);
                        LeadGenTrustSignal signal = new LeadGenTrustSignal();
                        o = signal;
                        signal.type = signalType;
                        signal.priority = readInt;
                        signal.text = s;
                        break;
                    }
                case 59:
                    {
                        String s = ClassUtils.readNullableString(parcel);
                        // This string must be one of three fixed names, mapped in order to
                        // CONST_00, CONST_01 and CONST_0C (the last for UNKNOWN). Any other string
                        // throws IllegalArgumentException.
                        String s1 = parcel.readString();
                        Integer integer;
                        if (s1.equals("INSTAGRAM")) {
                            integer = Constants2.CONST_00;
                        } else if (s1.equals("FACEBOOK")) {
                            integer = Constants2.CONST_01;
                        } else {
                            if (!s1.equals("UNKNOWN")) {
                                throw CollectionUtils4.newIllegalArgument(s1);
                            }
                            integer = Constants2.CONST_0C;
                        }
                        // Five optional trust signals follow, each behind its own presence int. In
                        // constructor order they are signal1 to signal4 and then signal, which is
                        // the fifth one read. A 0 flag for the third, for example, leaves signal3
                        // null and moves straight on to the fourth flag.
                        int readInt = parcel.readInt();
                        LeadGenTrustSignal signal = null;
                        LeadGenTrustSignal signal1 = readInt == 0 ? null
                                : (LeadGenTrustSignal) LeadGenTrustSignal.CREATOR.createFromParcel(parcel);
                        LeadGenTrustSignal signal2 = parcel.readInt() == 0 ? null
                                : (LeadGenTrustSignal) LeadGenTrustSignal.CREATOR.createFromParcel(parcel);
                        LeadGenTrustSignal signal3 = parcel.readInt() == 0 ? null
                                : (LeadGenTrustSignal) LeadGenTrustSignal.CREATOR.createFromParcel(parcel);
                        LeadGenTrustSignal signal4 = parcel.readInt() == 0 ? null
                                : (LeadGenTrustSignal) LeadGenTrustSignal.CREATOR.createFromParcel(parcel);
                        if (parcel.readInt() != 0) {
                            signal = (LeadGenTrustSignal) LeadGenTrustSignal.CREATOR.createFromParcel(parcel);
                        }
                        // The remaining signals form a required counted list, with no presence int
                        // before the count. Each element is read with LeadGenTrustSignal.CREATOR.
                        int readInt1 = parcel.readInt();
                        ArrayList list = ImageUrlFactory.newArrayList(readInt1);
                        for (int i1 = 0; i1 != readInt1; i1++) {
                            ParcelListReader.readCreatedInto(parcel, LeadGenTrustSignal.CREATOR, list);
                        }
                        return new LeadGenTrustSignalsPayload(signal1, signal2, signal3, signal4, signal, integer, s,
                                list);
                    }
                case 60:
                    {
                        // The value returned by readFlagInt becomes the option index, followed by
                        // label and value strings.
                        int i1 = ClassUtils.readFlagInt(parcel);
                        String s = parcel.readString();
                        String s1 = parcel.readString();
                        RichSelectorOption option = new RichSelectorOption();
                        o = option;
                        option.index = i1;
                        option.label = s;
                        option.value = s1;
                        break;
                    }
                case 61:
                    {
                        // Operation-hours response: a title, an optional list of nested responses
                        // of this same class, phone and website, then an optional Boolean. The
                        // object is built with a constructor argument of 0, and every field is
                        // assigned afterwards.
                        String s = ClassUtils.readNullableString(parcel);
                        int readInt = parcel.readInt();
                        Boolean b = null;
                        ArrayList list;
                        if (readInt == 0) {
                            list = null;
                        } else {
                            int readInt1 = parcel.readInt();
                            list = ImageUrlFactory.newArrayList(readInt1);
                            for (int i1 = 0; i1 != readInt1; i1++) {
                                ParcelListReader.readParcelableInto(parcel, LocationPageInfoPageOperationHourResponse.class, list);
                            }
                        }
                        String s1 = parcel.readString();
                        String s2 = parcel.readString();
                        // openNow is null when its flag is 0; otherwise it is the boxed result of
                        // readBool. A stored 1, 1 pair gives Boolean.TRUE and a single 0 gives
                        // null.
                        Boolean b1 = parcel.readInt() != 0 ? Boolean.valueOf(ParcelBooleanReader.readBool(parcel)) : b;
                        LocationPageInfoPageOperationHourResponse response = new LocationPageInfoPageOperationHourResponse(0);
                        response.title = s;
                        response.hours = list;
                        response.phone = s1;
                        response.website = s2;
                        response.openNow = b1;
                        return response;
                    }
                case 62:
                    {
                        String s = ClassUtils.readNullableString(parcel);
                        String s1 = parcel.readString();
                        // Fourteen values in fixed order, mixing four boolean readers: raw int
                        // compared with zero, readBooleanFlag, readBooleanAlt and readBool. Each
                        // position must keep its reader, since the read order is the only record
                        // of which flag is which.
                        boolean z = parcel.readInt() != 0;
                        boolean z1 = ClassUtils.readBooleanFlag(parcel);
                        boolean z2 = ModelParsingHelpers.readBooleanAlt(parcel);
                        String s2 = parcel.readString();
                        boolean z3 = ParcelBooleanReader.readBool(parcel);
                        boolean z4 = ModelParsingHelpers.readBooleanAlt(parcel);
                        boolean z5 = ModelParsingHelpers.readBooleanAlt(parcel);
                        boolean z6 = ModelParsingHelpers.readBooleanAlt(parcel);
                        String s3 = parcel.readString();
                        String s4 = parcel.readString();
                        boolean z7 = ClassUtils.readBooleanFlag(parcel);
                        boolean z8 = ModelParsingHelpers.readBooleanAlt(parcel);
                        // Four Preconditions helpers check title, subtitle, body and footer link,
                        // after every field has been read. The remaining string and all ten
                        // booleans are stored without checks.
                        Preconditions.checkNonNullValue(s);
                        Preconditions.checkArgumentNotNull(s1);
                        Preconditions.checkNonNullValueOrEmpty(s2);
                        Preconditions.checkPropertyNotNull(s4);
                        TwoFactorInfoConfig config = new TwoFactorInfoConfig();
                        o = config;
                        config.title = s;
                        config.subtitle = s1;
                        config.showBack = z;
                        config.showClose = z1;
                        config.showHelp = z2;
                        config.body = s2;
                        config.showLink = z3;
                        config.showCancel = z4;
                        config.showSkip = z5;
                        config.showRetry = z6;
                        config.footer = s3;
                        config.footerLink = s4;
                        config.showContinue = z7;
                        config.showDismiss = z8;
                        break;
                    }
                case 63:
                    {
                        String s = ClassUtils.readNullableString(parcel);
                        String s1 = parcel.readString();
                        String s2 = parcel.readString();
                        ArrayList<String> list = parcel.createStringArrayList();
                        String s3 = parcel.readString();
                        boolean z = parcel.readInt() != 0;
                        boolean z1 = ClassUtils.readBooleanFlag(parcel);
                        // Query, session id, source and tag list are passed to
                        // HashUtils3.updateHash before the results object is built. The cursor,
                        // hasMore and isTrending are not included in that call.
                        HashUtils3.updateHash(s, s1, s2, list);
                        LongformRelatedFeedSource$SearchResults results = new LongformRelatedFeedSource$SearchResults();
                        o = results;
                        results.query = s;
                        results.sessionId = s1;
                        results.source = s2;
                        results.tags = list;
                        results.cursor = s3;
                        results.hasMore = z;
                        results.isTrending = z1;
                        break;
                    }
                case 64:
                    {
                        String s = ClassUtils.readNullableString(parcel);
                        String s1 = parcel.readString();
                        String s2 = parcel.readString();
                        String s3 = parcel.readString();
                        // The search context is built with a constructor argument of 0 and then
                        // filled with four strings in read order.
                        LongformSearchContext context = new LongformSearchContext(0);
                        o = context;
                        context.query = s;
                        context.sessionId = s1;
                        context.source = s2;
                        context.cursor = s3;
                        break;
                    }
                case 65:
                    {
                        // LongformVideoArgs: an optional nested LongformVideoInfo, an optional
                        // Long and a boolean, then a required mode enum with no presence flag,
                        // then more strings and flags. The search results come through
                        // readTypedObject. The search context at the end uses its own presence int
                        // and CREATOR instead.
                        String s = ClassUtils.readNullableString(parcel);
                        int readInt = parcel.readInt();
                        LongformSearchContext context = null;
                        LongformVideoInfo info = readInt == 0 ? null
                                : (LongformVideoInfo) LongformVideoInfo.CREATOR.createFromParcel(parcel);
                        Long l = ModelParsingHelpers.readNullableLongSecond(parcel);
                        boolean z = ParcelBooleanReader.readBool(parcel);
                        LongformMode mode = LongformMode.valueOf(parcel.readString());
                        String s1 = parcel.readString();
                        boolean z1 = ModelHelpers.isNonZero(parcel.readInt());
                        ImageUrl url = ParcelListReader.readImageUrl(parcel, LongformVideoArgs.class);
                        LongformRelatedFeedSource$SearchResults results = (LongformRelatedFeedSource$SearchResults) ParcelObjectReader.readTypedObject(parcel,
                                LongformVideoArgs.class);
                        boolean z2 = ParcelBooleanReader.readBool(parcel);
                        String s2 = parcel.readString();
                        boolean z3 = ClassUtils.readBooleanFlag(parcel);
                        String s3 = parcel.readString();
                        String s4 = parcel.readString();
                        String s5 = parcel.readString();
                        boolean z4 = ClassUtils.readBooleanFlag(parcel);
                        LongformSearchContext context1 = parcel.readInt() != 0
                                ? (LongformSearchContext) LongformSearchContext.CREATOR.createFromParcel(parcel)
                                : context;
                        // Only id and mode are checked, and both checks run after the last read.
                        Preconditions.checkNonNullValue(s);
                        Preconditions.checkResultNotNull(mode);
                        LongformVideoArgs args = new LongformVideoArgs();
                        o = args;
                        args.id = s;
                        args.videoInfo = info;
                        args.duration = l;
                        args.autoPlay = z;
                        args.mode = mode;
                        args.title = s1;
                        args.muted = z1;
                        args.thumbnail = url;
                        args.searchResults = results;
                        args.live = z2;
                        args.owner = s2;
                        args.loop = z3;
                        args.source = s3;
                        args.tag = s4;
                        args.subtitle = s5;
                        args.showControls = z4;
                        args.searchContext = context1;
                        break;
                    }
                case 66:
                    {
                        String s = ClassUtils.readNullableString(parcel);
                        String s1 = parcel.readString();
                        String s2 = parcel.readString();
                        int readInt = parcel.readInt();
                        int readInt1 = parcel.readInt();
                        // Duration and hd are optional. A 0 flag leaves each null; otherwise a
                        // long comes through readLongValue or a boolean through readBool. Width
                        // and height are plain ints with no flag.
                        Long l = parcel.readInt() == 0 ? null : ClassUtils.readLongValue(parcel);
                        Boolean b = parcel.readInt() != 0 ? Boolean.valueOf(ParcelBooleanReader.readBool(parcel)) : null;
                        String s3 = parcel.readString();
                        String s4 = parcel.readString();
                        LongformVideoInfo info = new LongformVideoInfo(0);
                        o = info;
                        info.id = s;
                        info.title = s1;
                        info.description = s2;
                        info.width = readInt;
                        info.height = readInt1;
                        info.durationMs = l;
                        info.hd = b;
                        info.url = s3;
                        info.thumbnailUrl = s4;
                        break;
                    }
                case 67:
                    {
                        String s = ClassUtils.readNullableString(parcel);
                        String s1 = parcel.readString();
                        String s2 = parcel.readString();
                        String s3 = parcel.readString();
                        // Optional Integers in this record use -1 as the null marker instead of a
                        // separate flag: a stored -1 becomes null, and any other value, such as 4,
                        // becomes Integer 4. The rating, price level and distance below all follow
                        // this rule, so none of them can hold -1 as a real value.
                        int readInt = parcel.readInt();
                        Integer integer = null;
                        Integer integer1 = readInt == -1 ? null : Integer.valueOf(readInt);
                        String s4 = parcel.readString();
                        String s5 = parcel.readString();
                        int readInt1 = parcel.readInt();
                        Integer integer2 = readInt1 == -1 ? null : Integer.valueOf(readInt1);
                        String s6 = parcel.readString();
                        LocationPageInfoPageOperationHourResponse response = (LocationPageInfoPageOperationHourResponse) ParcelObjectReader.readTypedObject(parcel,
                                LocationPageInfoPageOperationHourResponse.class);
                        // When present, the linked account is wrapped in a PageBusinessModel
                        // created with a fixed type name and a null page. A null account leaves
                        // the business field null.
                        LinkedAccount account = LinkedAccountParcels.read(parcel);
                        PageBusinessModel business;
                        if (account != null) {
                            business = new PageBusinessModel("XDTPageIGBusiness");
                            business.page = null;
                            business.linkedAccount = account;
                            // The volatile write follows the business model's field assignments
                            // and comes before that model is stored into the page information.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            business = null;
                        }
                        // The verified flag is read by EventAttributes.readBooleanFromByte, a
                        // reader used by no other branch in this class.
                        boolean z = EventAttributes.readBooleanFromByte(parcel);
                        int readInt2 = parcel.readInt();
                        Integer integer3 = readInt2 != -1 ? Integer.valueOf(readInt2) : integer;
                        LocationPageInformation information = new LocationPageInformation(0);
                        information.name = s;
                        information.address = s1;
                        information.city = s2;
                        information.phone = s3;
                        information.rating = integer1;
                        information.website = s4;
                        information.hours = s5;
                        information.priceLevel = integer2;
                        information.category = s6;
                        information.operationHours = response;
                        information.account = business;
                        information.verified = z;
                        information.distance = integer3;
                        return information;
                    }
                case 68:
                    {
                        // Map pin: two doubles first, then a GeoPoint read by
                        // TypedParcelReader.INSTANCE at the very end. In between, the page
                        // information and the pin list each sit behind their own presence int,
                        // while the pin kind is a required enum name.
                        Preconditions.checkNonNullValue(parcel);
                        double readDouble = parcel.readDouble();
                        double readDouble1 = parcel.readDouble();
                        LocationDictIntf intf = (LocationDictIntf) ParcelObjectReader.readTypedObject(parcel, MediaMapPin.class);
                        String s = parcel.readString();
                        ImageUrl url = (ImageUrl) ParcelObjectReader.readTypedObject(parcel, MediaMapPin.class);
                        int readInt = parcel.readInt();
                        ArrayList list = null;
                        LocationPageInformation information = readInt == 0 ? null
                                : (LocationPageInformation) LocationPageInformation.CREATOR.createFromParcel(parcel);
                        // A long and an int follow the page information. The constructor takes
                        // them as its last numeric arguments, int before long, ahead of the final
                        // boolean.
                        long readLong = parcel.readLong();
                        int readInt1 = parcel.readInt();
                        if (parcel.readInt() != 0) {
                            int readInt2 = parcel.readInt();
                            list = ImageUrlFactory.newArrayList(readInt2);
                            for (int i1 = 0; i1 != readInt2; i1++) {
                                // Nested pins use this same MediaMapPin reader, so a pin can
                                // contain pins to whatever depth the writer produced.
                                ParcelListReader.readParcelableInto(parcel, MediaMapPin.class, list);
                            }
                        }
                        String s1 = parcel.readString();
                        ImageUrl url1 = (ImageUrl) ParcelObjectReader.readTypedObject(parcel, MediaMapPin.class);
                        ReelResponseItemIntf intf1 = (ReelResponseItemIntf) ParcelObjectReader.readTypedObject(parcel, MediaMapPin.class);
                        MapPinKind pinKind = MapPinKind.valueOf(parcel.readString());
                        ClipsItemDict dict = (ClipsItemDict) ParcelObjectReader.readTypedObject(parcel, MediaMapPin.class);
                        boolean z = ParcelBooleanReader.readBool(parcel);
                        GeoPoint geoPoint = (GeoPoint) TypedParcelReader.INSTANCE.read(parcel);
                        return new MediaMapPin(dict, intf, url, url1, information, pinKind, intf1, geoPoint, s, s1,
                                list, readDouble, readDouble1, readInt1, readLong, z);
                    }
                case 69:
                    {
                        String s = ClassUtils.readNullableString(parcel);
                        String s1 = parcel.readString();
                        String s2 = parcel.readString();
                        String s3 = parcel.readString();
                        String s4 = parcel.readString();
                        // Five strings passed straight to the constructor in read order.
                        return new ResponseToPersistExtras(s, s1, s2, s3, s4);
                    }
                case 70:
                    {
                        String s = ClassUtils.readNullableString(parcel);
                        String s1 = parcel.readString();
                        String s2 = parcel.readString();
                        String s3 = parcel.readString();
                        String s4 = parcel.readString();
                        // Five address strings passed to the constructor in read order, with no
                        // checks.
                        return new Address(s, s1, s2, s3, s4);
                    }
                case 71:
                    {
                        String s = ClassUtils.readNullableString(parcel);
                        String s1 = parcel.readString();
                        String s2 = parcel.readString();
                        String s3 = parcel.readString();
                        String s4 = parcel.readString();
                        // Latitude and longitude are nullable Floats, each behind its own presence
                        // int. Flags 1 and then 0 give a latitude and a null longitude, and the
                        // phone string follows.
                        Float f = parcel.readInt() == 0 ? null : ParcelListReader.readFloatValue(parcel);
                        Float f1 = parcel.readInt() != 0 ? ParcelListReader.readFloatValue(parcel) : null;
                        String s5 = parcel.readString();
                        ProfileAddressData data = new ProfileAddressData(0);
                        data.street = s;
                        data.city = s1;
                        data.state = s2;
                        data.zip = s3;
                        data.country = s4;
                        data.latitude = f;
                        data.longitude = f1;
                        data.phone = s5;
                        return data;
                    }
                case 72:
                    {
                        String s = ClassUtils.readNullableString(parcel);
                        // The coupon use case is stored as its enum name. A null name throws
                        // through ViewUtils.newNullPointerException before valueOf runs, and an
                        // unknown name makes valueOf throw IllegalArgumentException.
                        if (s == null) {
                            throw ViewUtils.newNullPointerException();
                        }
                        return PromoteAdsCouponUseCase.valueOf(s);
                    }
                case 73:
                    {
                        String s = ClassUtils.readNullableString(parcel);
                        String s1 = parcel.readString();
                        // The link field receives a LinkedAccount from LinkedAccountParcels. The
                        // two images come through readTypedObject keyed by
                        // DirectPendingLayeredXma.
                        LinkedAccount account = LinkedAccountParcels.read(parcel);
                        boolean z = ModelParsingHelpers.readBoolean(parcel);
                        ExtendedImageUrl url = (ExtendedImageUrl) ParcelObjectReader.readTypedObject(parcel, DirectPendingLayeredXma.class);
                        ExtendedImageUrl url1 = (ExtendedImageUrl) ParcelObjectReader.readTypedObject(parcel, DirectPendingLayeredXma.class);
                        boolean z1 = ParcelBooleanReader.readBool(parcel);
                        DirectPendingLayeredXma xma = new DirectPendingLayeredXma();
                        o = xma;
                        xma.title = s;
                        xma.subtitle = s1;
                        xma.link = account;
                        xma.isVisible = z;
                        xma.image = url;
                        xma.previewImage = url1;
                        xma.isPending = z1;
                        break;
                    }
                case 74:
                    {
                        Preconditions.checkNonNullValue(parcel);
                        // Prompts are a typed list read with DirectSearchPrompt.CREATOR, and a
                        // null list throws IllegalArgumentException. The search type is parsed
                        // leniently: a name that does not parse becomes
                        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE instead of throwing.
                        ArrayList list = parcel.createTypedArrayList(DirectSearchPrompt.CREATOR);
                        if (list == null) {
                            throw CollectionUtils4.newIllegalArgument("Required value was null.");
                        }
                        DirectSearchType searchType = (DirectSearchType) ResultFactory.parseEnumOrDefault(parcel.readString(),
                                DirectSearchType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        DirectSearchMetaAIResponse response = new DirectSearchMetaAIResponse();
                        response.prompts = list;
                        response.type = searchType;
                        return response;
                    }
                case 75:
                    {
                        // All four strings of a prompt are required. Each null check throws
                        // IllegalArgumentException with the same message, so the message does not
                        // show which field was missing.
                        String s = ClassUtils.readNullableString(parcel);
                        if (s == null) {
                            throw CollectionUtils4.newIllegalArgument("Required value was null.");
                        }
                        String s1 = parcel.readString();
                        if (s1 == null) {
                            throw CollectionUtils4.newIllegalArgument("Required value was null.");
                        }
                        // The type string is resolved by walking the candidates from
                        // Constants2.CONST_00_ARRAY(2). Each Integer is turned into one of two
                        // fixed names, one for value 1 and the other for any other value, and
                        // compared with s1. The first match is kept. If none matches, CONST_01 is
                        // used instead of throwing, unlike the other name lookups in this class.
                        Integer[] integers = Constants2.CONST_00_ARRAY(2);
                        int length = integers.length;
                        int i1 = 0;
                        Integer integer;
                        while (true) {
                            if (i1 >= length) {
                                integer = Constants2.CONST_01;
                                break;
                            }
                            integer = integers[i1];
                            if (s1.equals(integer.intValue() != 1 ? "META_AI_IMAGINE" : "META_AI_TEXT")) {
                                break;
                            }
                            i1++;
                        }
                        String s2 = parcel.readString();
                        if (s2 == null) {
                            throw CollectionUtils4.newIllegalArgument("Required value was null.");
                        }
                        String s3 = parcel.readString();
                        if (s3 == null) {
                            throw CollectionUtils4.newIllegalArgument("Required value was null.");
                        }
                        DirectSearchPrompt prompt = new DirectSearchPrompt();
                        prompt.text = s;
                        prompt.type = integer;
                        prompt.id = s2;
                        prompt.label = s3;
                        return prompt;
                    }
                case 76:
                    {
                        // Shared reel content. After a header int, the record holds a session id
                        // string, a byte array of serialized media, a list of thread matches and a
                        // list of sender users. Each missing or invalid piece throws
                        // BadParcelableException with its own message, so a failed read shows
                        // which piece was at fault.
                        Preconditions.checkParameterNotNull(parcel, 0);
                        // Bad parcel errors pass through; any other runtime failure becomes an invalid state error.
                        try {
                            int magic;
                            try {
                                // A runtime failure while reading the header int is reported as an
                                // invalid parcel, not as the raw exception.
                                magic = parcel.readInt();
                            } catch (RuntimeException e) {
                                throw new BadParcelableException("Invalid Shared Reel parcel");
                            }
                            // The header must equal this fixed value exactly. Any other int ends
                            // the read with an unsupported-parcel error before anything else is
                            // consumed.
                            if (magic != 1146311217) {
                                throw new BadParcelableException("Unsupported Shared Reel parcel");
                            }
                            String s = parcel.readString();
                            if (s == null) {
                                throw new BadParcelableException("Missing Shared Reel session");
                            }
                            // The session id is put into a Bundle under a key from StringTable,
                            // and AccountCheckRegistry builds the UserSession from that Bundle. An
                            // IllegalStateException from that call becomes an unavailable-session
                            // error; the session is then used both to parse the media and to
                            // convert the senders.
                            Bundle bundle = new Bundle();
                            bundle.putString(StringTable.lookupString(25), s);
                            UserSession session;
                            try {
                                session = AccountCheckRegistry.INSTANCE.createSession(bundle);
                            } catch (IllegalStateException e) {
                                throw new BadParcelableException("Unavailable Shared Reel session");
                            }
                            byte[] bs = parcel.createByteArray();
                            if (bs == null) {
                                throw new BadParcelableException("Missing Shared Reel media");
                            }
                            // The media bytes are parsed through SafeInvoker with the shared
                            // parser factory and a ParserSpec built with 10. A reported error and
                            // a null result both end with the same invalid-media error.
                            JsonParserImpl parserImpl = JsonParsers.parserFactory;
                            ParseResult parseResult = SafeInvoker.invokeSafely(session, new ParserSpec(parserImpl, 10), bs, false);
                            if (parseResult.error != null) {
                                throw new BadParcelableException("Invalid Shared Reel media");
                            }
                            MediaModel4 mediaModel = parseResult.result;
                            if (mediaModel == null) {
                                throw new BadParcelableException("Invalid Shared Reel media");
                            }
                            // The thread-match creator is looked up from the static CREATOR field
                            // through reflection; a value that is not a Parcelable.Creator fails
                            // through BooleanUtils.newParcelException. NoSuchFieldException and
                            // IllegalAccessException are checked exceptions, so they skip the
                            // RuntimeException handler below and leave through the outer catch and
                            // sneakyThrow.
                            Object o1 = DirectSearchThreadMatchContext.class.getDeclaredField("CREATOR").get(null);
                            Parcelable.Creator creator;
                            if (o1 instanceof Parcelable.Creator) {
                                creator = (Parcelable.Creator) o1;
                            } else {
                                creator = null;
                            }
                            String s1 = StringTable3.lookupString(6);
                            if (creator == null) {
                                throw BooleanUtils.newParcelException(DirectSearchThreadMatchContext.class, s1);
                            }
                            ArrayList list = parcel.createTypedArrayList(creator);
                            // At least one match is required. Each match also needs a non-empty
                            // username and a non-empty threads list; an empty list, or any match
                            // without these, gives a missing-matches error.
                            if (list == null || list.isEmpty()) {
                                throw new BadParcelableException("Missing Shared Reel thread matches");
                            }
                            for (DirectSearchThreadMatchContext context : (ArrayList<DirectSearchThreadMatchContext>) list) {
                                if (StringUtils2.isNullOrEmpty(context.username) || context.threads.isEmpty()) {
                                    throw new BadParcelableException("Missing Shared Reel thread matches");
                                }
                            }
                            Object o2 = UserParcel.class.getDeclaredField("CREATOR").get(null);
                            Parcelable.Creator creator1 = o2 instanceof Parcelable.Creator ? (Parcelable.Creator) o2 : null;
                            if (creator1 == null) {
                                throw BooleanUtils.newParcelException(UserParcel.class, s1);
                            }
                            // Senders are read with the UserParcel creator found the same way. A
                            // null list is an error, but an empty list is accepted.
                            AbstractCollection collection = parcel.createTypedArrayList(creator1);
                            if (collection == null) {
                                throw new BadParcelableException("Missing Shared Reel sender data");
                            }
                            // list1 starts as ListFactory2.copyToArrayList of the sender
                            // collection, then receives each sender converted with toUser against
                            // the session built above.
                            ArrayList list1 = ListFactory2.copyToArrayList(collection);
                            for (UserParcel userParcel : (AbstractCollection<UserParcel>) collection) {
                                list1.add(userParcel.toUser(session));
                            }
                            // Graph data for the media, and for each entry of list1, is taken with
                            // fixed ids. list2 starts as a copy of list1 and gains one
                            // ResharedContentItem per entry, built from a new component context
                            // and that entry's graph data.
                            GraphQLData data = mediaModel.getGraphQLData(1990898805, "itas-android");
                            ArrayList list2 = ListFactory2.copyToArrayList(list1);
                            for (LinkedAccount account : (ArrayList<LinkedAccount>) list1) {
                                Preconditions.checkNonNullValue(account);
                                GraphQLData data1 = account.getGraphQLData(1760389060, "itas-android");
                                ComponentContext3 componentContext = CollectionUtils4.createComponentContext("itas-android", 1760389060);
                                list2.add(new ResharedContentItem(componentContext, data1));
                            }
                            return new DirectSearchResharedContent(data, session, list, list2);
                        } catch (BadParcelableException e) {
                            // Rethrowing here keeps the specific messages from the steps above.
                            // This clause must come before the RuntimeException one, since
                            // BadParcelableException is itself a RuntimeException and would
                            // otherwise be turned into the generic error.
                            throw e;
                        } catch (RuntimeException e) {
                            throw new BadParcelableException("Invalid Shared Reel state");
                        }
                    }
                case 77:
                    {
                        // Username and the threads list are the only checked fields, and case 76
                        // further requires both to be non-empty. The timestamp is an optional Long
                        // read by readNullableLongAlt, and isMuted comes from readBooleanFlag.
                        String s = ClassUtils.readNullableString(parcel);
                        String s1 = parcel.readString();
                        boolean z = ModelParsingHelpers.readBoolean(parcel);
                        String s2 = parcel.readString();
                        ArrayList<String> list = parcel.createStringArrayList();
                        boolean z1 = ParcelBooleanReader.readBool(parcel);
                        String s3 = parcel.readString();
                        String s4 = parcel.readString();
                        boolean z2 = ClassUtils.readBooleanFlag(parcel);
                        Long l = ModelParsingHelpers.readNullableLongAlt(parcel);
                        Preconditions.checkFieldNotNull(s2);
                        Preconditions.checkResultNotNull(list);
                        DirectSearchThreadMatchContext context = new DirectSearchThreadMatchContext();
                        o = context;
                        context.id = s;
                        context.userId = s1;
                        context.isVerified = z;
                        context.username = s2;
                        context.threads = list;
                        context.hasMore = z1;
                        context.name = s3;
                        context.fullName = s4;
                        context.isMuted = z2;
                        context.timestamp = l;
                        break;
                    }
                case 78:
                    {
                        Preconditions.checkNonNullValue(parcel);
                        // Target and both images come through readTypedObject keyed by
                        // DirectCameraViewModel. The mode int is stored as read, with no mapping,
                        // and the timestamp is an optional Long.
                        DirectShareTarget target = (DirectShareTarget) ParcelObjectReader.readTypedObject(parcel, DirectCameraViewModel.class);
                        String s = parcel.readString();
                        ImageUrl url = (ImageUrl) ParcelObjectReader.readTypedObject(parcel, DirectCameraViewModel.class);
                        ImageUrl url1 = (ImageUrl) ParcelObjectReader.readTypedObject(parcel, DirectCameraViewModel.class);
                        boolean z = parcel.readInt() != 0;
                        boolean z1 = ClassUtils.readBooleanFlag(parcel);
                        int readInt = parcel.readInt();
                        String s1 = parcel.readString();
                        Long l = ModelParsingHelpers.readNullableLongAlt(parcel);
                        boolean z2 = ParcelBooleanReader.readBool(parcel);
                        DirectCameraViewModel model = new DirectCameraViewModel();
                        o = model;
                        model.target = target;
                        model.text = s;
                        model.image = url;
                        model.thumbnail = url1;
                        model.isFlipped = z;
                        model.isEnabled = z1;
                        model.mode = readInt;
                        model.hint = s1;
                        model.timestamp = l;
                        model.isActive = z2;
                        break;
                    }
                case 79:
                    {
                        String s = ClassUtils.readNullableString(parcel);
                        GifUrlImpl impl = (GifUrlImpl) ParcelObjectReader.readTypedObject(parcel, DirectAnimatedMedia.class);
                        // The two optional Booleans use different readers, readBool for the first
                        // and readBoolAlt for the second, each behind its own presence int. The
                        // user record between them is optional and read inline with its CREATOR.
                        Boolean b = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                        boolean z = ClassUtils.readBooleanFlag(parcel);
                        DirectAnimatedMediaUser user = parcel.readInt() == 0 ? null
                                : (DirectAnimatedMediaUser) DirectAnimatedMediaUser.CREATOR.createFromParcel(parcel);
                        Boolean b1 = parcel.readInt() != 0 ? Boolean.valueOf(ParcelBooleanReader.readBoolAlt(parcel)) : null;
                        String s1 = parcel.readString();
                        return new DirectAnimatedMedia(user, impl, b, b1, s, s1, z);
                    }
                case 80:
                    {
                        String s = ClassUtils.readNullableString(parcel);
                        // A string and a boolean passed straight to the constructor.
                        boolean z = ParcelBooleanReader.readBool(parcel);
                        return new DirectAnimatedMediaUser(s, z);
                    }
                case 81:
                    {
                        String s = ClassUtils.readNullableString(parcel);
                        // The message id comes from readCheckedString, which is given the thread
                        // id just read.
                        String s1 = ParcelListReader.readCheckedString(parcel, s);
                        MessageIdentifier identifier = new MessageIdentifier();
                        identifier.threadId = s;
                        identifier.messageId = s1;
                        return identifier;
                    }
                case 82:
                    {
                        String s = ClassUtils.readNullableString(parcel);
                        // The first TypedImageUrl is optional behind a presence int. The second
                        // has no flag and is always read with the CREATOR, so the writer must
                        // always supply it.
                        TypedImageUrl url = parcel.readInt() == 0 ? null
                                : (TypedImageUrl) TypedImageUrl.CREATOR.createFromParcel(parcel);
                        TypedImageUrl url1 = (TypedImageUrl) TypedImageUrl.CREATOR.createFromParcel(parcel);
                        String s1 = parcel.readString();
                        String s2 = parcel.readString();
                        String s3 = parcel.readString();
                        boolean z = ParcelBooleanReader.readBool(parcel);
                        return new DirectStoreSticker(url, url1, s, s1, s2, s3, z);
                    }
                case 83:
                    {
                        String s = ClassUtils.readNullableString(parcel);
                        String s1 = parcel.readString();
                        String s2 = parcel.readString();
                        int readInt = parcel.readInt();
                        int readInt1 = parcel.readInt();
                        // The int read inline is a flag passed to readDoubleIfFlag, which decides
                        // whether a double follows. The two optional Booleans after it use
                        // readBool and readBoolAlt.
                        Double d = ModelParsingHelpers.readDoubleIfFlag(parcel, parcel.readInt());
                        String s3 = parcel.readString();
                        String s4 = parcel.readString();
                        Boolean b = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                        Boolean b1 = parcel.readInt() != 0 ? Boolean.valueOf(ParcelBooleanReader.readBoolAlt(parcel)) : null;
                        String s5 = parcel.readString();
                        String s6 = parcel.readString();
                        return new DirectStoreStickerResponseItem(b, b1, d, s, s1, s2, s3, s4, s5, s6, readInt,
                                readInt1);
                    }
                case 84:
                    {
                        // Four strings passed straight to the constructor.
                        String s = ClassUtils.readNullableString(parcel);
                        String s1 = parcel.readString();
                        String s2 = parcel.readString();
                        String s3 = parcel.readString();
                        return new StickerPackResponseItem(s, s1, s2, s3);
                    }
                case 85:
                    {
                        Preconditions.checkNonNullValue(parcel);
                        // The image URL is read by readImageUrl keyed by TypedImageUrl, followed
                        // by a type string and a boolean.
                        ImageUrl url = ParcelListReader.readImageUrl(parcel, TypedImageUrl.class);
                        String s = parcel.readString();
                        boolean z = ParcelBooleanReader.readBool(parcel);
                        return new TypedImageUrl(url, s, z);
                    }
                case 86:
                    {
                        // The leading int must be 0; any other value throws IllegalStateException
                        // with a message from StringTable. Only a required thread id string
                        // follows, and it is wrapped in ThreadTargetById.
                        if (ClassUtils.readFlagInt(parcel) != 0) {
                            throw CollectionUtils4.newIllegalState(StringTable.lookupString(862));
                        }
                        String s = parcel.readString();
                        Preconditions.checkStringNotNull(s);
                        ThreadTargetById threadTarget = new ThreadTargetById(s);
                        ThreadIdParcelable parcelable = new ThreadIdParcelable();
                        o = parcelable;
                        parcelable.threadTarget = threadTarget;
                        break;
                    }
                case 87:
                    {
                        String s = ClassUtils.readNullableString(parcel);
                        String s1 = parcel.readString();
                        String s2 = parcel.readString();
                        String s3 = parcel.readString();
                        String s4 = parcel.readString();
                        // Status and currency are checked after all five strings are read; id,
                        // title and amount are stored unchecked.
                        Preconditions.checkInputNotNull(s2);
                        Preconditions.checkResultNotNull(s4);
                        FundraiserDisplayInfoModel model = new FundraiserDisplayInfoModel();
                        o = model;
                        model.id = s;
                        model.title = s1;
                        model.status = s2;
                        model.amount = s3;
                        model.currency = s4;
                        break;
                    }
                case 88:
                    {
                        String s = ClassUtils.readNullableString(parcel);
                        int readInt = parcel.readInt();
                        String s1 = parcel.readString();
                        String s2 = parcel.readString();
                        boolean z = ModelParsingHelpers.readBoolean(parcel);
                        String s3 = parcel.readString();
                        String s4 = parcel.readString();
                        String s5 = parcel.readString();
                        ArrayList<String> list = parcel.createStringArrayList();
                        String s6 = parcel.readString();
                        String s7 = parcel.readString();
                        int readInt1 = parcel.readInt();
                        boolean z1 = ClassUtils.readBooleanFlag(parcel);
                        // The constructor takes all eight strings first, then the list, then the
                        // two ints in read order, and finally both booleans.
                        return new NewFundraiserInfo(s, s1, s2, s3, s4, s5, s6, s7, list, readInt, readInt1, z, z1);
                    }
                case 89:
                    {
                        String s = ClassUtils.readNullableString(parcel);
                        // Nulls are replaced rather than stored: a null query or label becomes an
                        // empty string, and a null keyword list becomes EmptyCollections.LIST.
                        // Readers of KeywordRecommendations therefore never see null in these
                        // three fields.
                        String s1 = s == null ? "" : s;
                        String s2 = parcel.readString();
                        String s3 = s2 != null ? s2 : "";
                        List list = parcel.createTypedArrayList(Keyword.CREATOR);
                        List list1 = list == null ? EmptyCollections.LIST : list;
                        KeywordRecommendations recommendations = new KeywordRecommendations(0);
                        recommendations.query = s1;
                        recommendations.label = s3;
                        recommendations.keywords = list1;
                        return recommendations;
                    }
                case 90:
                    {
                        Preconditions.checkNonNullValue(parcel);
                        boolean z = ParcelBooleanReader.readBool(parcel);
                        String s = parcel.readString();
                        String s1 = parcel.readString();
                        String s2 = parcel.readString();
                        Integer integer;
                        // The media type string maps IMAGE, VIDEO and UNKNOWN to CONST_00,
                        // CONST_01 and CONST_0C; any other name throws IllegalArgumentException.
                        if (s2.equals("IMAGE")) {
                            integer = Constants2.CONST_00;
                        } else if (s2.equals("VIDEO")) {
                            integer = Constants2.CONST_01;
                        } else {
                            if (!s2.equals("UNKNOWN")) {
                                throw CollectionUtils4.newIllegalArgument(s2);
                            }
                            integer = Constants2.CONST_0C;
                        }
                        DirectImageLoggingData data = (DirectImageLoggingData) ParcelObjectReader.readTypedObject(parcel,
                                StickerImageLoggingData.class);
                        Integer integer1;
                        // The source is optional behind a presence int. When present it must be
                        // one of twenty fixed names, each mapped to its own Constants2 value; for
                        // example LINK maps to CONST_04 and PROFILE to CONST_0B. An unlisted name
                        // throws IllegalArgumentException, so the writer and this chain must list
                        // the same names.
                        if (parcel.readInt() == 0) {
                            integer1 = null;
                        } else {
                            String s3 = parcel.readString();
                            if (s3.equals("IG_DIRECT_PERMANENT")) {
                                integer1 = Constants2.CONST_00;
                            } else if (s3.equals("IG_DIRECT_EPHEMERAL")) {
                                integer1 = Constants2.CONST_01;
                            } else if (s3.equals("IG_DIRECT_STACK")) {
                                integer1 = Constants2.CONST_0C;
                            } else if (s3.equals("IG_DIRECT_XMA_OTHER")) {
                                integer1 = Constants2.CONST_0N;
                            } else if (s3.equals("IG_REEL_MENTION")) {
                                integer1 = Constants2.CONST_0Y;
                            } else if (s3.equals("IG_REEL")) {
                                integer1 = Constants2.CONST_0J;
                            } else if (s3.equals("IG_FEED_POST")) {
                                integer1 = Constants2.CONST_0U;
                            } else if (s3.equals("IG_FEED_MENTION")) {
                                integer1 = Constants2.CONST_15;
                            } else if (s3.equals("IG_STORY")) {
                                integer1 = Constants2.CONST_1E;
                            } else if (s3.equals("IG_STORY_MENTION")) {
                                integer1 = Constants2.CONST_1N;
                            } else if (s3.equals("IG_STORY_REPLY")) {
                                integer1 = Constants2.CONST_02;
                            } else if (s3.equals("IG_STORY_OTHER")) {
                                integer1 = Constants2.CONST_03;
                            } else if (s3.equals("LINK")) {
                                integer1 = Constants2.CONST_04;
                            } else if (s3.equals("OTHER")) {
                                integer1 = Constants2.CONST_05;
                            } else if (s3.equals("AVATAR")) {
                                integer1 = Constants2.CONST_06;
                            } else if (s3.equals("STICKER")) {
                                integer1 = Constants2.CONST_07;
                            } else if (s3.equals("THREADS_MESSAGING_PERMANENT")) {
                                integer1 = Constants2.CONST_08;
                            } else if (s3.equals("THREADS_FEED_POST")) {
                                integer1 = Constants2.CONST_09;
                            } else if (s3.equals("THREADS_FEED_POST_LINK")) {
                                integer1 = Constants2.CONST_0A;
                            } else {
                                if (!s3.equals("PROFILE")) {
                                    throw CollectionUtils4.newIllegalArgument(s3);
                                }
                                integer1 = Constants2.CONST_0B;
                            }
                        }
                        StickerImageLoggingData data1 = new StickerImageLoggingData();
                        o = data1;
                        data1.isEnabled = z;
                        data1.name = s;
                        data1.url = s1;
                        data1.type = integer;
                        data1.image = data;
                        data1.source = integer1;
                        break;
                    }
                case 91:
                    {
                        Preconditions.checkNonNullValue(parcel);
                        // ReelAsset carries no data here. One int is read and discarded so the
                        // cursor ends past the record.
                        parcel.readInt();
                        return new ReelAsset();
                    }
                case 92:
                    {
                        // The first StringParser is present only when the leading readFlagInt
                        // value is nonzero; a second enum of another type sits behind its own flag
                        // later. Three optional Longs and a media model are spread between them.
                        int i1 = ClassUtils.readFlagInt(parcel);
                        ArrayList list = null;
                        StringParser stringParser = i1 == 0 ? null : StringParser.valueOf(parcel.readString());
                        Long l = ModelParsingHelpers.readNullableLong(parcel);
                        String s = parcel.readString();
                        String s1 = parcel.readString();
                        String s2 = parcel.readString();
                        String s3 = parcel.readString();
                        Long l1 = ModelParsingHelpers.readNullableLong(parcel);
                        MediaModel4 mediaModel = MediaModelParcels.read(parcel);
                        Long l2 = ModelParsingHelpers.readNullableLong(parcel);
                        StringParser2 stringParser2 = parcel.readInt() == 0 ? null : StringParser2.valueOf(parcel.readString());
                        if (parcel.readInt() != 0) {
                            int readInt = parcel.readInt();
                            list = ImageUrlFactory.newArrayList(readInt);
                            // The loop body is empty. readMediaModelInto reads one element, and
                            // its return value becomes the next index, so it must return i2 + 1
                            // for the loop to stop at the count.
                            for (int i2 = 0; i2 != readInt; i2 = ParcelListReader.readMediaModelInto(parcel, list, i2)) {}
                        }
                        String s4 = parcel.readString();
                        TrackSchema schema = (TrackSchema) ParcelObjectReader.readTypedObject(parcel, AcrInStoryDict.class);
                        String s5 = parcel.readString();
                        return new AcrInStoryDict(stringParser2, stringParser, schema, mediaModel, l, l1, l2, s, s1,
                                s2, s3, s4, s5, list);
                    }
                case 93:
                    {
                        String s = ClassUtils.readNullableString(parcel);
                        String s1 = parcel.readString();
                        int readInt = parcel.readInt();
                        ArrayList list = null;
                        // i1 is declared here and used as the index for the second optional list,
                        // the one filled by readMediaModelInto.
                        int i1 = 0;
                        ArrayList list1;
                        if (readInt == 0) {
                            list1 = null;
                        } else {
                            int readInt1 = parcel.readInt();
                            list1 = ImageUrlFactory.newArrayList(readInt1);
                            for (int i2 = 0; i2 != readInt1; i2++) {
                                ParcelListReader.readParcelableInto(parcel, EmptyStoryStateCardDataImpl.class, list1);
                            }
                        }
                        MediaModel4 mediaModel = MediaModelParcels.read(parcel);
                        if (parcel.readInt() != 0) {
                            int readInt1 = parcel.readInt();
                            list = ImageUrlFactory.newArrayList(readInt1);
                            for (; i1 != readInt1; i1 = ParcelListReader.readMediaModelInto(parcel, list, i1)) {}
                        }
                        String s2 = parcel.readString();
                        String s3 = parcel.readString();
                        // Only the CTA URL is checked. The instance is built with a type name
                        // taken from StringTable and filled with the values read above.
                        Preconditions.checkElementNotNull(s3);
                        String s4 = StringTable.lookupString(886);
                        EmptyStoryStateCardDataImpl impl = new EmptyStoryStateCardDataImpl(s4);
                        o = impl;
                        impl.title = s;
                        impl.subtitle = s1;
                        impl.cards = list1;
                        impl.media = mediaModel;
                        impl.actions = list;
                        impl.ctaText = s2;
                        impl.ctaUrl = s3;
                        break;
                    }
                case 94:
                    {
                        ArrayList list;
                        // The only content is an optional list of nested media data of this same
                        // class, read with its class loader.
                        if (ClassUtils.readFlagInt(parcel) == 0) {
                            list = null;
                        } else {
                            int readInt = parcel.readInt();
                            list = ImageUrlFactory.newArrayList(readInt);
                            for (int i1 = 0; i1 != readInt; i1++) {
                                ParcelListReader.readParcelableInto(parcel, EmptyStoryStateMediaDataImpl.class, list);
                            }
                        }
                        EmptyStoryStateMediaDataImpl impl = new EmptyStoryStateMediaDataImpl("XDTEmptyStoryStateMediaData");
                        o = impl;
                        impl.items = list;
                        break;
                    }
                case 95:
                    {
                        Preconditions.checkNonNullValue(parcel);
                        // ReelResponseItem is a long, fixed sequence of mostly optional values.
                        // Nested dictionaries come through readTypedObject keyed by
                        // ReelResponseItem. Booleans, enums and lists sit behind their own
                        // presence ints. Integers, Longs and Doubles use ModelParsingHelpers
                        // readers whose variants (plain, Alt, Second) differ by position, and each
                        // position must keep the reader it has.
                        AcrInStoryDictIntf intf = (AcrInStoryDictIntf) ParcelObjectReader.readTypedObject(parcel, ReelResponseItem.class);
                        String s = parcel.readString();
                        Ad4adDict dict = (Ad4adDict) ParcelObjectReader.readTypedObject(parcel, ReelResponseItem.class);
                        // The Long at this position uses an inline flag and readLongValue rather
                        // than a ModelParsingHelpers reader.
                        Long l = parcel.readInt() == 0 ? null : ClassUtils.readLongValue(parcel);
                        AdPodRulesIntf intf1 = (AdPodRulesIntf) ParcelObjectReader.readTypedObject(parcel, ReelResponseItem.class);
                        AdsIAWRatingAndReviewInfoDictIntf intf2 = (AdsIAWRatingAndReviewInfoDictIntf) ParcelObjectReader.readTypedObject(parcel,
                                ReelResponseItem.class);
                        IGAdsRatingAndReviewInfoDictIntf intf3 = (IGAdsRatingAndReviewInfoDictIntf) ParcelObjectReader.readTypedObject(parcel,
                                ReelResponseItem.class);
                        String s1 = parcel.readString();
                        String s2 = parcel.readString();
                        // Every optional Boolean in this record uses one pattern: a 0 flag gives
                        // null and nothing more is read, while a nonzero flag is followed by a
                        // readBool value. Flags 1, 0 for b1 and b2 consume three ints in
                        // readBool's encoding and leave b2 null.
                        Boolean b = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                        GarvoriaStoryNetegoDictIntf intf4 = (GarvoriaStoryNetegoDictIntf) ParcelObjectReader.readTypedObject(parcel,
                                ReelResponseItem.class);
                        BroadcastIntf intf5 = (BroadcastIntf) ParcelObjectReader.readTypedObject(parcel, ReelResponseItem.class);
                        String s3 = parcel.readString();
                        Boolean b1 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                        Boolean b2 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                        Boolean b3 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                        Integer integer = ModelParsingHelpers.readNullableInteger(parcel);
                        ReelSource reelSource = parcel.readInt() == 0 ? null : ReelSource.valueOf(parcel.readString());
                        ArrayList list;
                        if (parcel.readInt() == 0) {
                            list = null;
                        } else {
                            int readInt = parcel.readInt();
                            list = ImageUrlFactory.newArrayList(readInt);
                            for (int i1 = 0; i1 != readInt; i1++) {
                                // Each reel info entry is an enum name converted with
                                // ReelInfo.valueOf; an unknown name throws
                                // IllegalArgumentException.
                                list.add(ReelInfo.valueOf(parcel.readString()));
                            }
                        }
                        ClientGapRulesClientDictIntf intf6 = (ClientGapRulesClientDictIntf) ParcelObjectReader.readTypedObject(parcel,
                                ReelResponseItem.class);
                        Double d = ModelParsingHelpers.readNullableDouble(parcel);
                        Boolean b4 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                        Boolean b5 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                        SuggestedProductsOrShopsDictIntf intf7 = (SuggestedProductsOrShopsDictIntf) ParcelObjectReader.readTypedObject(parcel,
                                ReelResponseItem.class);
                        ArrayList list1;
                        if (parcel.readInt() == 0) {
                            list1 = null;
                        } else {
                            int readInt = parcel.readInt();
                            list1 = ImageUrlFactory.newArrayList(readInt);
                            for (int i1 = 0; i1 != readInt; i1++) {
                                ParcelListReader.readParcelableInto(parcel, ReelResponseItem.class, list1);
                            }
                        }
                        ReelCoverMediaClientDictIntf intf8 = (ReelCoverMediaClientDictIntf) ParcelObjectReader.readTypedObject(parcel,
                                ReelResponseItem.class);
                        Integer integer1 = ModelParsingHelpers.readNullableInteger(parcel);
                        ArrayList<String> list2 = parcel.createStringArrayList();
                        Boolean b6 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                        EmptyStoryStateMediaData data = (EmptyStoryStateMediaData) ParcelObjectReader.readTypedObject(parcel,
                                ReelResponseItem.class);
                        Long l1 = ModelParsingHelpers.readNullableLongAlt(parcel);
                        // list3 is declared here but filled much later, right after the media
                        // preview dictionary. In the constructor it sits after list8, which
                        // matches that read position, not this declaration.
                        ArrayList list3 = null;
                        String s4 = parcel.readString();
                        RingStyle ringStyle = parcel.readInt() == 0 ? null : RingStyle.valueOf(parcel.readString());
                        String s5 = parcel.readString();
                        // b7 also stays null until its flag is read between b30 and b31, and it is
                        // passed right after b30.
                        Boolean b7 = null;
                        String s6 = parcel.readString();
                        GenericNetegoStoriesInStory story = (GenericNetegoStoriesInStory) ParcelObjectReader.readTypedObject(parcel,
                                ReelResponseItem.class);
                        HallpassDetailsDict dict1 = (HallpassDetailsDict) ParcelObjectReader.readTypedObject(parcel, ReelResponseItem.class);
                        Boolean b8 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                        Boolean b9 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                        Boolean b10 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                        String s7 = parcel.readString();
                        Boolean b11 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                        Boolean b12 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                        Boolean b13 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                        Boolean b14 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                        Boolean b15 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                        ReelAudience audience = parcel.readInt() == 0 ? null : ReelAudience.valueOf(parcel.readString());
                        ArrayList list4;
                        if (parcel.readInt() == 0) {
                            list4 = null;
                        } else {
                            int readInt = parcel.readInt();
                            list4 = ImageUrlFactory.newArrayList(readInt);
                            // Linked accounts are read by readLinkedAccountInto, which returns the
                            // next index the same way the media model reader does.
                            for (int i1 = 0; i1 != readInt; i1 = ParcelListReader.readLinkedAccountInto(parcel, list4, i1)) {}
                        }
                        String s8 = parcel.readString();
                        IGAdsStoryInteractiveMediaInfoDataDictIntf intf9 = (IGAdsStoryInteractiveMediaInfoDataDictIntf) ParcelObjectReader.readTypedObject(parcel,
                                ReelResponseItem.class);
                        Long l2 = ModelParsingHelpers.readNullableLongSecond(parcel);
                        Boolean b16 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                        IntentAwareAdsInfoIntf intf10 = (IntentAwareAdsInfoIntf) ParcelObjectReader.readTypedObject(parcel,
                                ReelResponseItem.class);
                        ArrayList list5;
                        if (parcel.readInt() == 0) {
                            list5 = null;
                        } else {
                            int readInt = parcel.readInt();
                            list5 = ImageUrlFactory.newArrayList(readInt);
                            for (int i1 = 0; i1 != readInt; i1++) {
                                ParcelListReader.readParcelableInto(parcel, ReelResponseItem.class, list5);
                            }
                        }
                        ArrayList list6;
                        if (parcel.readInt() == 0) {
                            list6 = null;
                        } else {
                            int readInt = parcel.readInt();
                            list6 = ImageUrlFactory.newArrayList(readInt);
                            for (int i1 = 0; i1 != readInt; i1++) {
                                ParcelListReader.readParcelableInto(parcel, ReelResponseItem.class, list6);
                            }
                        }
                        String s9 = parcel.readString();
                        ClientInvalidationRulesIntf intf11 = (ClientInvalidationRulesIntf) ParcelObjectReader.readTypedObject(parcel,
                                ReelResponseItem.class);
                        Boolean b17 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                        Boolean b18 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                        Boolean b19 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                        Boolean b20 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                        Boolean b21 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                        Boolean b22 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                        Boolean b23 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                        Boolean b24 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                        Boolean b25 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                        Boolean b26 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                        Boolean b27 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                        ArrayList list7;
                        if (parcel.readInt() == 0) {
                            list7 = null;
                        } else {
                            int readInt = parcel.readInt();
                            list7 = ImageUrlFactory.newArrayList(readInt);
                            for (int i1 = 0; i1 != readInt; i1 = ParcelListReader.readMediaModelInto(parcel, list7, i1)) {}
                        }
                        Double d1 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                        Long l3 = ModelParsingHelpers.readNullableLongSecond(parcel);
                        Long l4 = ModelParsingHelpers.readNullableLongSecond(parcel);
                        Long l5 = ModelParsingHelpers.readNullableLongSecond(parcel);
                        Integer integer2 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                        String s10 = parcel.readString();
                        ArrayList<String> list8 = parcel.createStringArrayList();
                        MediaPreviewClientDict dict2 = (MediaPreviewClientDict) ParcelObjectReader.readTypedObject(parcel, ReelResponseItem.class);
                        if (parcel.readInt() != 0) {
                            int readInt = parcel.readInt();
                            list3 = ImageUrlFactory.newArrayList(readInt);
                            for (int i1 = 0; i1 != readInt; i1++) {
                                ParcelListReader.readParcelableInto(parcel, ReelResponseItem.class, list3);
                            }
                        }
                        XDTMetaAIInStoriesUnitNetegoInStory story1 = (XDTMetaAIInStoriesUnitNetegoInStory) ParcelObjectReader.readTypedObject(parcel,
                                ReelResponseItem.class);
                        XDTMetaAIInStoriesUnitNetegoInStory story2 = (XDTMetaAIInStoriesUnitNetegoInStory) ParcelObjectReader.readTypedObject(parcel,
                                ReelResponseItem.class);
                        MetaGalleryNetegoInStoryIntf intf12 = (MetaGalleryNetegoInStoryIntf) ParcelObjectReader.readTypedObject(parcel,
                                ReelResponseItem.class);
                        Boolean b28 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                        MediaModel4 mediaModel = MediaModelParcels.read(parcel);
                        // list9 is the last list filled, just before the final Integer, and it is
                        // also the last constructor argument.
                        ArrayList list9 = null;
                        String s11 = parcel.readString();
                        Integer integer3 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                        OnDemandCarouselShowcaseRenderingInfo info = (OnDemandCarouselShowcaseRenderingInfo) ParcelObjectReader.readTypedObject(parcel,
                                ReelResponseItem.class);
                        ReelMasOwnerClientDictIntf intf13 = (ReelMasOwnerClientDictIntf) ParcelObjectReader.readTypedObject(parcel,
                                ReelResponseItem.class);
                        String s12 = parcel.readString();
                        ArrayList list10;
                        if (parcel.readInt() == 0) {
                            list10 = null;
                        } else {
                            int readInt = parcel.readInt();
                            list10 = ImageUrlFactory.newArrayList(readInt);
                            for (int i1 = 0; i1 != readInt; i1++) {
                                list10.add(MediaSourceType.valueOf(parcel.readString()));
                            }
                        }
                        Integer integer4 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                        Integer integer5 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                        Integer integer6 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                        Long l6 = ModelParsingHelpers.readNullableLongSecond(parcel);
                        QPNativeNetegoIntf intf14 = (QPNativeNetegoIntf) ParcelObjectReader.readTypedObject(parcel, ReelResponseItem.class);
                        Integer integer7 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                        ReelRankerScoresIntf intf15 = (ReelRankerScoresIntf) ParcelObjectReader.readTypedObject(parcel, ReelResponseItem.class);
                        RBMStoriesMidcard3upNetegoInStory story3 = (RBMStoriesMidcard3upNetegoInStory) ParcelObjectReader.readTypedObject(parcel,
                                ReelResponseItem.class);
                        SuggestedProductsOrShopsDictIntf intf16 = (SuggestedProductsOrShopsDictIntf) ParcelObjectReader.readTypedObject(parcel,
                                ReelResponseItem.class);
                        ReelToastAPI api = (ReelToastAPI) ParcelObjectReader.readTypedObject(parcel, ReelResponseItem.class);
                        StringParser2 stringParser2 = parcel.readInt() == 0 ? null : StringParser2.valueOf(parcel.readString());
                        ResearchSurveyIntf intf17 = (ResearchSurveyIntf) ParcelObjectReader.readTypedObject(parcel, ReelResponseItem.class);
                        RingGlyphClientDictIntf intf18 = (RingGlyphClientDictIntf) ParcelObjectReader.readTypedObject(parcel,
                                ReelResponseItem.class);
                        RingSpec spec = (RingSpec) ParcelObjectReader.readTypedObject(parcel, ReelResponseItem.class);
                        Integer integer8 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                        Integer integer9 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                        ShareCommentToStoryNetegoInStoryIntf intf19 = (ShareCommentToStoryNetegoInStoryIntf) ParcelObjectReader.readTypedObject(parcel,
                                ReelResponseItem.class);
                        Boolean b29 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                        Boolean b30 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                        if (parcel.readInt() != 0) {
                            b7 = ParcelBooleanReader.readBool(parcel);
                        }
                        Boolean b31 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                        Boolean b32 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                        SimpleActionDictIntf intf20 = (SimpleActionDictIntf) ParcelObjectReader.readTypedObject(parcel, ReelResponseItem.class);
                        String s13 = parcel.readString();
                        SnapshotDataIntf intf21 = (SnapshotDataIntf) ParcelObjectReader.readTypedObject(parcel, ReelResponseItem.class);
                        String s14 = parcel.readString();
                        String s15 = parcel.readString();
                        StoryDigestInfo info1 = (StoryDigestInfo) ParcelObjectReader.readTypedObject(parcel, ReelResponseItem.class);
                        Integer integer10 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                        Long l7 = ModelParsingHelpers.readNullableLongSecond(parcel);
                        Integer integer11 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                        ArrayList list11;
                        if (parcel.readInt() == 0) {
                            list11 = null;
                        } else {
                            int readInt = parcel.readInt();
                            list11 = ImageUrlFactory.newArrayList(readInt);
                            for (int i1 = 0; i1 != readInt; i1 = ParcelListReader.readLinkedAccountInto(parcel, list11, i1)) {}
                        }
                        SuggestedUsersDictIntf intf22 = (SuggestedUsersDictIntf) ParcelObjectReader.readTypedObject(parcel,
                                ReelResponseItem.class);
                        ClipsNetegoIntf intf23 = (ClipsNetegoIntf) ParcelObjectReader.readTypedObject(parcel, ReelResponseItem.class);
                        SuggestedUsersDictIntf intf24 = (SuggestedUsersDictIntf) ParcelObjectReader.readTypedObject(parcel,
                                ReelResponseItem.class);
                        ThreadsInStoriesUnitAcquisitionNetegoInStory story4 = (ThreadsInStoriesUnitAcquisitionNetegoInStory) ParcelObjectReader.readTypedObject(parcel,
                                ReelResponseItem.class);
                        ThreadsInStoriesUnitRetentionNetegoInStory story5 = (ThreadsInStoriesUnitRetentionNetegoInStory) ParcelObjectReader.readTypedObject(parcel,
                                ReelResponseItem.class);
                        String s16 = parcel.readString();
                        PromptsNetegoInStoryIntf intf25 = (PromptsNetegoInStoryIntf) ParcelObjectReader.readTypedObject(parcel,
                                ReelResponseItem.class);
                        Long l8 = ModelParsingHelpers.readNullableLongSecond(parcel);
                        ArrayList<String> list12 = parcel.createStringArrayList();
                        ArrayList<String> list13 = parcel.createStringArrayList();
                        ArrayList<String> list14 = parcel.createStringArrayList();
                        Integer integer12 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                        LinkedAccount account = LinkedAccountParcels.read(parcel);
                        ArrayList list15;
                        if (parcel.readInt() == 0) {
                            list15 = null;
                        } else {
                            int readInt = parcel.readInt();
                            list15 = ImageUrlFactory.newArrayList(readInt);
                            for (int i1 = 0; i1 != readInt; i1++) {
                                // Each double is added to the list through
                                // BoxingHelpers.addDouble.
                                BoxingHelpers.addDouble(list15, parcel.readDouble());
                            }
                        }
                        if (parcel.readInt() != 0) {
                            int readInt = parcel.readInt();
                            list9 = ImageUrlFactory.newArrayList(readInt);
                            for (int i1 = 0; i1 != readInt; i1++) {
                                ParcelListReader.readParcelableInto(parcel, ReelResponseItem.class, list9);
                            }
                        }
                        Integer integer13 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                        // The constructor groups its arguments by kind: enums, dictionaries, the
                        // media model, Booleans, Doubles, Integers, Longs, strings, then lists. A
                        // new field needs both its read position above and a slot in the matching
                        // group here.
                        return new ReelResponseItem(reelSource, ringStyle, audience, stringParser2, intf1, intf2, intf5,
                                intf6, intf11, intf23, story, dict1, intf3, intf9, intf10, dict2, intf12, info, intf25,
                                intf14, story3, intf8, intf13, intf15, api, intf17, intf18, spec, intf19, intf21, info1,
                                intf22, intf24, story4, story5, story1, story2, mediaModel, intf, data, dict, intf4,
                                intf7, intf16, intf20, account, b, b1, b2, b3, b4, b5, b6, b8, b9, b10, b11, b12, b13,
                                b14, b15, b16, b17, b18, b19, b20, b21, b22, b23, b24, b25, b26, b27, b28, b29, b30, b7,
                                b31, b32, d, d1, integer, integer1, integer2, integer3, integer4, integer5, integer6,
                                integer7, integer8, integer9, integer10, integer11, integer12, integer13, l, l1, l2, l3,
                                l4, l5, l6, l7, l8, s, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15,
                                s16, list, list1, list2, list4, list5, list6, list7, list8, list3, list10, list11,
                                list12, list13, list14, list15, list9);
                    }
                case 96:
                    {
                        // SuggestedUserTypedDict mixes optional Booleans read by readBool and
                        // readBoolAlt, and optional lists counted by indexes returned from
                        // helpers. It also holds three suggestion-card dictionaries read back to
                        // back, which the constructor takes first.
                        String s = ClassUtils.readNullableString(parcel);
                        String s1 = parcel.readString();
                        String s2 = parcel.readString();
                        SUCustomProfilePicDict dict = (SUCustomProfilePicDict) ParcelObjectReader.readTypedObject(parcel,
                                SuggestedUserTypedDict.class);
                        int readInt = parcel.readInt();
                        ArrayList list = null;
                        Boolean b = readInt == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                        Boolean b1 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                        String s3 = parcel.readString();
                        String s4 = parcel.readString();
                        Boolean b2 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolAlt(parcel));
                        ArrayList<String> list1 = parcel.createStringArrayList();
                        Integer integer = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                        ArrayList<String> list2 = parcel.createStringArrayList();
                        if (parcel.readInt() != 0) {
                            int readInt1 = parcel.readInt();
                            list = ImageUrlFactory.newArrayList(readInt1);
                            for (int i1 = 0; i1 != readInt1; i1 = ParcelListReader.readMediaModelInto(parcel, list, i1)) {}
                        }
                        NuxMediaResponseIntf intf = (NuxMediaResponseIntf) ParcelObjectReader.readTypedObject(parcel,
                                SuggestedUserTypedDict.class);
                        ArrayList list3 = null;
                        String s5 = parcel.readString();
                        Double d = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                        String s6 = parcel.readString();
                        if (parcel.readInt() != 0) {
                            int readInt1 = parcel.readInt();
                            list3 = ImageUrlFactory.newArrayList(readInt1);
                            for (int i1 = 0; i1 != readInt1; i1 = ParcelListReader.readLinkedAccountInto(parcel, list3, i1)) {}
                        }
                        ArrayList<String> list4 = parcel.createStringArrayList();
                        GenericSuggestionCardIntf intf1 = (GenericSuggestionCardIntf) ParcelObjectReader.readTypedObject(parcel,
                                SuggestedUserTypedDict.class);
                        GenericSuggestionCardIntf intf2 = (GenericSuggestionCardIntf) ParcelObjectReader.readTypedObject(parcel,
                                SuggestedUserTypedDict.class);
                        GenericSuggestionCardIntf intf3 = (GenericSuggestionCardIntf) ParcelObjectReader.readTypedObject(parcel,
                                SuggestedUserTypedDict.class);
                        LinkedAccount account = LinkedAccountParcels.read(parcel);
                        SuggestedUserTypedDictIntf intf4 = (SuggestedUserTypedDictIntf) ParcelObjectReader.readTypedObject(parcel,
                                SuggestedUserTypedDict.class);
                        UserStoryIntf intf5 = (UserStoryIntf) ParcelObjectReader.readTypedObject(parcel, SuggestedUserTypedDict.class);
                        String s7 = parcel.readString();
                        // The closing Double comes from readDoubleIfKeyAlt, a reader that no other
                        // branch uses.
                        Double d1 = ModelParsingHelpers.readDoubleIfKeyAlt(parcel);
                        return new SuggestedUserTypedDict(intf1, intf2, intf3, intf, dict, intf4, intf5, account, b, b1,
                                b2, d, d1, integer, s, s1, s2, s3, s4, s5, s6, s7, list1, list2, list, list3, list4);
                    }
                case 97:
                    {
                        Preconditions.checkNonNullValue(parcel);
                        // Three nested dictionaries are read in the order broadcast, reel, author
                        // info. The constructor takes them as broadcast, author info, reel.
                        BroadcastIntf intf = (BroadcastIntf) ParcelObjectReader.readTypedObject(parcel, UserStory.class);
                        ReelResponseItemIntf intf1 = (ReelResponseItemIntf) ParcelObjectReader.readTypedObject(parcel, UserStory.class);
                        XDTUnviewableAuthorInfo info = (XDTUnviewableAuthorInfo) ParcelObjectReader.readTypedObject(parcel, UserStory.class);
                        return new UserStory(intf, info, intf1);
                    }
                case 98:
                    {
                        String s = ClassUtils.readNullableString(parcel);
                        // The render response is read by LayoutParcelHelper and the layout by
                        // ViewUtils.readParcelableItem. The trailing Integer uses its own presence
                        // int and ParcelIntReader.
                        GarvoriaRenderResponse renderResponse = LayoutParcelHelper.readFromParcel(parcel);
                        String s1 = parcel.readString();
                        // The flag for this optional Integer is read inline and passed to
                        // readIntegerIfFlag.
                        Integer integer = ModelParsingHelpers.readIntegerIfFlag(parcel, parcel.readInt());
                        String s2 = parcel.readString();
                        PushupClientGapRulesClientDict dict = (PushupClientGapRulesClientDict) ParcelObjectReader.readTypedObject(parcel,
                                Ad4adDictImpl.class);
                        LayoutBase layout = (LayoutBase) ViewUtils.readParcelableItem(parcel, Ad4adDictImpl.class);
                        String s3 = parcel.readString();
                        String s4 = parcel.readString();
                        String s5 = parcel.readString();
                        Integer integer1 = parcel.readInt() != 0 ? ParcelIntReader.readIntegerFromParcel(parcel) : null;
                        return new Ad4adDictImpl(dict, layout, renderResponse, integer, integer1, s, s1, s2, s3, s4, s5);
                    }
                default:
                    {
                        // Handles every type value with no case of its own, whether negative,
                        // above 98, or in 0 to 48 when this method is called directly, as a
                        // GarvoriaStoryNetegoDict. The netego type is a required enum name. The
                        // format and each element of the counted list go through
                        // ViewUtils.readParcelableItem keyed by the dict class.
                        String s = ClassUtils.readNullableString(parcel);
                        String s1 = parcel.readString();
                        StoryNetegoType netegoType = StoryNetegoType.valueOf(parcel.readString());
                        int readInt = parcel.readInt();
                        boolean z = ParcelBooleanReader.readBool(parcel);
                        boolean z1 = ParcelBooleanReader.readBool(parcel);
                        String s2 = parcel.readString();
                        boolean z2 = ParcelBooleanReader.readBool(parcel);
                        GarvoriaStoryNetegoFormat format = (GarvoriaStoryNetegoFormat) ViewUtils.readParcelableItem(parcel, GarvoriaStoryNetegoDict.class);
                        int readInt1 = parcel.readInt();
                        ArrayList list = ImageUrlFactory.newArrayList(readInt1);
                        for (int i1 = 0; i1 != readInt1; i1++) {
                            list.add(ViewUtils.readParcelableItem(parcel, GarvoriaStoryNetegoDict.class));
                        }
                        boolean z3 = ParcelBooleanReader.readBool(parcel);
                        boolean z4 = ParcelBooleanReader.readBool(parcel);
                        boolean z5 = ParcelBooleanReader.readBool(parcel);
                        String s3 = parcel.readString();
                        String s4 = parcel.readString();
                        return new GarvoriaStoryNetegoDict(netegoType, format, s, s1, s2, s3, s4, list, readInt, z, z1,
                                z2, z3, z4, z5);
                    }
            }
            // Shared exit for cases that break with o set. The volatile write comes after every
            // field of o is assigned and before o is returned.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return o;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Called by Parcel with the reader positioned at a record of this creator's type. Inline cases
     * that fill a new instance break to the shared exit; cases that call a constructor, and the
     * two delegations, return directly. Nothing here catches exceptions, so enum, precondition and
     * helper failures reach the caller as thrown.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = type;
        Object o;
        switch (i) {
            case 0:
                {
                    String s = ClassUtils.readNullableString(parcel);
                    String s1 = parcel.readString();
                    int readInt = parcel.readInt();
                    int readInt1 = parcel.readInt();
                    String s2 = parcel.readString();
                    long readLong = parcel.readLong();
                    // All three strings are checked together only after the long timestamp has
                    // been read.
                    NullChecks.checkAllNonNull(s, s1, s2);
                    DoodleStaticImage image = new DoodleStaticImage();
                    o = image;
                    image.id = s;
                    image.url = s1;
                    image.width = readInt;
                    image.height = readInt1;
                    image.format = s2;
                    image.createdAt = readLong;
                    break;
                }
            case 1:
                {
                    Preconditions.checkNonNullValue(parcel);
                    // The static image is required: it is read inline with
                    // DoodleStaticImage.CREATOR, with no presence int, so its fields follow this
                    // record's start directly.
                    DoodleStaticImage image = (DoodleStaticImage) DoodleStaticImage.CREATOR.createFromParcel(parcel);
                    Preconditions.checkNonNullValue(image);
                    DragAndDropDoodle doodle = new DragAndDropDoodle();
                    o = doodle;
                    doodle.staticImage = image;
                    break;
                }
            case 2:
                {
                    Preconditions.checkNonNullValue(parcel);
                    // Six doubles and then a long, stored in read order as center, size, rotation,
                    // scale and timestamp. There are no presence flags, so the payload is always
                    // 56 bytes: six 8-byte doubles plus one 8-byte long.
                    double readDouble = parcel.readDouble();
                    double readDouble1 = parcel.readDouble();
                    double readDouble2 = parcel.readDouble();
                    double readDouble3 = parcel.readDouble();
                    double readDouble4 = parcel.readDouble();
                    double readDouble5 = parcel.readDouble();
                    long readLong = parcel.readLong();
                    DragAndDropItemLayout layout = new DragAndDropItemLayout();
                    o = layout;
                    layout.centerX = readDouble;
                    layout.centerY = readDouble1;
                    layout.width = readDouble2;
                    layout.height = readDouble3;
                    layout.rotation = readDouble4;
                    layout.scale = readDouble5;
                    layout.timestamp = readLong;
                    break;
                }
            case 3:
                {
                    Preconditions.checkNonNullValue(parcel);
                    // Four doubles with no flags, stored as position and then size.
                    double readDouble = parcel.readDouble();
                    double readDouble1 = parcel.readDouble();
                    double readDouble2 = parcel.readDouble();
                    double readDouble3 = parcel.readDouble();
                    DragAndDropMessageBubbleLayout layout = new DragAndDropMessageBubbleLayout();
                    o = layout;
                    layout.x = readDouble;
                    layout.y = readDouble1;
                    layout.width = readDouble2;
                    layout.height = readDouble3;
                    break;
                }
            case 4:
                {
                    Preconditions.checkNonNullValue(parcel);
                    // The offset double comes first, then the bubble layout and the item layout
                    // read inline without presence ints, then an optional anchor Integer. The two
                    // layouts are checked only after all reads.
                    double readDouble = parcel.readDouble();
                    DragAndDropMessageBubbleLayout layout = (DragAndDropMessageBubbleLayout) DragAndDropMessageBubbleLayout.CREATOR.createFromParcel(parcel);
                    DragAndDropItemLayout layout1 = (DragAndDropItemLayout) DragAndDropItemLayout.CREATOR.createFromParcel(parcel);
                    Integer integer = ModelParsingHelpers.readNullableInteger(parcel);
                    Preconditions.checkArgumentNotNull(layout);
                    Preconditions.checkInputNotNull(layout1);
                    DragAndDropRelativePosition position = new DragAndDropRelativePosition();
                    o = position;
                    position.offset = readDouble;
                    position.bubbleLayout = layout;
                    position.itemLayout = layout1;
                    position.anchor = integer;
                    break;
                }
            case 5:
                {
                    String s = ClassUtils.readNullableString(parcel);
                    // The first URL info is required and read with no flag. The next two each
                    // follow a presence int, so a sticker with only one URL is written as that
                    // record followed by 0 and 0.
                    Parcelable.Creator creator = DragAndDropStickerUrlInfo.CREATOR;
                    DragAndDropStickerUrlInfo info = (DragAndDropStickerUrlInfo) creator.createFromParcel(parcel);
                    DragAndDropStickerUrlInfo info1 = parcel.readInt() == 0 ? null
                            : (DragAndDropStickerUrlInfo) creator.createFromParcel(parcel);
                    DragAndDropStickerUrlInfo info2 = parcel.readInt() != 0
                            ? (DragAndDropStickerUrlInfo) creator.createFromParcel(parcel) : null;
                    IGDirectAttributionMetadata metadata = (IGDirectAttributionMetadata) ParcelObjectReader.readTypedObject(parcel,
                            DragAndDropSticker.class);
                    return new DragAndDropSticker(metadata, info, info1, info2, s);
                }
            case 6:
                {
                    String s = ClassUtils.readNullableString(parcel);
                    String s1 = parcel.readString();
                    int readInt = parcel.readInt();
                    int readInt1 = parcel.readInt();
                    String s2 = parcel.readString();
                    // The constructor order differs from the read order: it takes the first int,
                    // the first string, the second int, then the other two strings.
                    return new DragAndDropStickerUrlInfo(readInt, s, readInt1, s1, s2);
                }
            case 7:
                {
                    String s = ClassUtils.readNullableString(parcel);
                    String s1 = parcel.readString();
                    String s2 = parcel.readString();
                    CollectionUtils4.checkNonNullStrings(s, s1, s2);
                    FindPeopleButtonOverride override = new FindPeopleButtonOverride();
                    o = override;
                    override.title = s;
                    override.subtitle = s1;
                    override.destination = s2;
                    break;
                }
            case 8:
                {
                    Preconditions.checkNonNullValue(parcel);
                    // The suggested-channels tree model is read by TreeModelParcels with a fixed
                    // key and factory, and a null result throws IllegalStateException. The netego
                    // type is set to a fixed constant rather than read.
                    SuggestedChannelsModel channelsModel = (SuggestedChannelsModel) TreeModelParcels.read(parcel,
                            new TreeModelKey("itas-android", -1287834969), SuggestedChannelsModelFactory.INSTANCE);
                    if (channelsModel == null) {
                        throw CollectionUtils4.newIllegalState("Failed to read SuggestedChannelsSuggestedChannels from parcel");
                    }
                    SuggestedChannels channels = new SuggestedChannels();
                    o = channels;
                    channels.model = channelsModel;
                    channels.netegoType = NetegoType.NETEGO_IGD_CHANNELS;
                    break;
                }
            case 9:
                {
                    Preconditions.checkNonNullValue(parcel);
                    // Text, response type and user are the checked fields. The two optional
                    // Booleans use readBool and readBoolAlt respectively, each behind its presence
                    // int.
                    boolean z = ModelParsingHelpers.readBoolean(parcel);
                    String s = parcel.readString();
                    QuestionMediaResponseModelIntf intf = (QuestionMediaResponseModelIntf) ParcelObjectReader.readTypedObject(parcel,
                            QuestionResponseModel.class);
                    MediaModel4 mediaModel = MediaModelParcels.read(parcel);
                    MusicResponseDictIntf intf1 = (MusicResponseDictIntf) ParcelObjectReader.readTypedObject(parcel, QuestionResponseModel.class);
                    String s1 = parcel.readString();
                    QuestionResponseType responseType = QuestionResponseType.valueOf(parcel.readString());
                    Boolean b = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                    Boolean b1 = parcel.readInt() != 0 ? Boolean.valueOf(ParcelBooleanReader.readBoolAlt(parcel)) : null;
                    int readInt = parcel.readInt();
                    LinkedAccount account = LinkedAccountParcels.read(parcel);
                    Preconditions.checkArgumentNotNull(s);
                    Preconditions.checkElementNotNull(responseType);
                    Preconditions.checkItemNotNull(account);
                    QuestionResponseModel model = new QuestionResponseModel("XDTStoryQuestionResponderDict");
                    o = model;
                    model.isViewed = z;
                    model.text = s;
                    model.mediaResponse = intf;
                    model.media = mediaModel;
                    model.musicResponse = intf1;
                    model.id = s1;
                    model.responseType = responseType;
                    model.canReply = b;
                    model.isReplied = b1;
                    model.timestamp = readInt;
                    model.user = account;
                    break;
                }
            case 10:
                {
                    String s = ClassUtils.readNullableString(parcel);
                    Long l = ModelParsingHelpers.readNullableLongAlt(parcel);
                    String s1 = parcel.readString();
                    boolean z = ModelHelpers.isNonZero(parcel.readInt());
                    String s2 = parcel.readString();
                    LinkedAccount account = LinkedAccountParcels.read(parcel);
                    String s3 = parcel.readString();
                    int readInt = parcel.readInt();
                    QuestionResponderState state = QuestionResponderState.valueOf(parcel.readString());
                    int readInt1 = parcel.readInt();
                    // The responses list is required: its count follows directly with no presence
                    // int, and each element is read with readParcelableInto keyed by
                    // QuestionResponsesModel.
                    ArrayList list = ImageUrlFactory.newArrayList(readInt1);
                    for (int i1 = 0; i1 != readInt1; i1++) {
                        ParcelListReader.readParcelableInto(parcel, QuestionResponsesModel.class, list);
                    }
                    String s4 = parcel.readString();
                    int readInt2 = parcel.readInt();
                    Preconditions.checkNonNullValue(s);
                    Preconditions.checkResultNotNull(s2);
                    Preconditions.checkElementNotNull(s3);
                    // Five values are checked after the final read. The latest timestamp,
                    // question, owner and responses list are stored unchecked.
                    Preconditions.checkEntryNotNull(state);
                    Preconditions.checkItemNotNull(s4);
                    QuestionResponsesModel model = new QuestionResponsesModel("XDTStoryQuestionResponderInfoDict");
                    o = model;
                    model.questionId = s;
                    model.latestTimestamp = l;
                    model.question = s1;
                    model.hasMore = z;
                    model.backgroundColor = s2;
                    model.owner = account;
                    model.textColor = s3;
                    model.responseCount = readInt;
                    model.state = state;
                    model.responses = list;
                    model.maxId = s4;
                    model.unreadCount = readInt2;
                    break;
                }
            case 11:
                {
                    int i1 = ClassUtils.readFlagInt(parcel);
                    ArrayList list = null;
                    // The CTA type is optional through the leading readFlagInt value; 0 skips its
                    // name string entirely.
                    ReelCtaType ctaType = i1 == 0 ? null : ReelCtaType.valueOf(parcel.readString());
                    String s = parcel.readString();
                    String s1 = parcel.readString();
                    String s2 = parcel.readString();
                    EffectPreviewDictIntf intf = (EffectPreviewDictIntf) ParcelObjectReader.readTypedObject(parcel, ReelCTA.class);
                    String s3 = parcel.readString();
                    String s4 = parcel.readString();
                    int readInt = parcel.readInt();
                    // i2 is declared here and reused as the counter for the second optional list,
                    // the one read after the link title.
                    int i2 = 0;
                    Boolean b = readInt == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
                    ArrayList list1;
                    if (parcel.readInt() == 0) {
                        list1 = null;
                    } else {
                        int readInt1 = parcel.readInt();
                        list1 = ImageUrlFactory.newArrayList(readInt1);
                        for (int i3 = 0; i3 != readInt1; i3++) {
                            ParcelListReader.readParcelableInto(parcel, ReelCTA.class, list1);
                        }
                    }
                    ReelMultiProductLinkIntf intf1 = (ReelMultiProductLinkIntf) ParcelObjectReader.readTypedObject(parcel, ReelCTA.class);
                    String s5 = parcel.readString();
                    if (parcel.readInt() != 0) {
                        int readInt1 = parcel.readInt();
                        list = ImageUrlFactory.newArrayList(readInt1);
                        for (; i2 != readInt1; i2++) {
                            ParcelListReader.readParcelableInto(parcel, ReelCTA.class, list);
                        }
                    }
                    MultiProductComponentDestinationIntf intf2 = (MultiProductComponentDestinationIntf) ParcelObjectReader.readTypedObject(parcel,
                            ReelCTA.class);
                    ReelProductLinkIntf intf3 = (ReelProductLinkIntf) ParcelObjectReader.readTypedObject(parcel, ReelCTA.class);
                    StoryCTAProfileShopLinkIntf intf4 = (StoryCTAProfileShopLinkIntf) ParcelObjectReader.readTypedObject(parcel, ReelCTA.class);
                    ReelCTA cta = new ReelCTA("XDTStoryCTADict");
                    o = cta;
                    cta.ctaType = ctaType;
                    cta.text = s;
                    cta.url = s1;
                    cta.webUri = s2;
                    cta.effectPreview = intf;
                    cta.appLink = s3;
                    cta.deepLink = s4;
                    cta.isSponsored = b;
                    cta.productLinks = list1;
                    cta.multiProductLink = intf1;
                    cta.linkTitle = s5;
                    cta.links = list;
                    cta.destination = intf2;
                    cta.productLink = intf3;
                    cta.profileShopLink = intf4;
                    break;
                }
            case 12:
                {
                    Preconditions.checkNonNullValue(parcel);
                    TextAppAMAPreviewConnection connection = (TextAppAMAPreviewConnection) ParcelObjectReader.readTypedObject(parcel,
                            TextAppAMAInfoImpl.class);
                    int readInt = parcel.readInt();
                    AmaInfoState state = null;
                    ArrayList list;
                    if (readInt == 0) {
                        list = null;
                    } else {
                        int readInt1 = parcel.readInt();
                        list = ImageUrlFactory.newArrayList(readInt1);
                        for (int i1 = 0; i1 != readInt1; i1++) {
                            ParcelListReader.readParcelableInto(parcel, TextAppAMAInfoImpl.class, list);
                        }
                    }
                    // The state enum is optional behind a presence int; with 0 it falls back to
                    // the null held in state.
                    AmaInfoState state1 = parcel.readInt() != 0 ? AmaInfoState.valueOf(parcel.readString()) : state;
                    return new TextAppAMAInfoImpl(state1, connection, list);
                }
            case 13:
                {
                    ArrayList list;
                    // Connection edges form an optional list behind the readFlagInt value. The
                    // page info comes after it through readTypedObject.
                    if (ClassUtils.readFlagInt(parcel) == 0) {
                        list = null;
                    } else {
                        int readInt = parcel.readInt();
                        list = ImageUrlFactory.newArrayList(readInt);
                        for (int i1 = 0; i1 != readInt; i1++) {
                            ParcelListReader.readParcelableInto(parcel, TextAppAMAPreviewConnectionImpl.class, list);
                        }
                    }
                    PageInfo info = (PageInfo) ParcelObjectReader.readTypedObject(parcel, TextAppAMAPreviewConnectionImpl.class);
                    return new TextAppAMAPreviewConnectionImpl(info, list);
                }
            case 14:
                {
                    Preconditions.checkNonNullValue(parcel);
                    TextAppAMAPreview preview = (TextAppAMAPreview) ParcelObjectReader.readTypedObject(parcel, TextAppAMAPreviewEdgeImpl.class);
                    // The instance is built with a type name from StringTable; only the preview is
                    // read from the parcel.
                    String s = StringTable.lookupString(978);
                    TextAppAMAPreviewEdgeImpl impl = new TextAppAMAPreviewEdgeImpl(s);
                    o = impl;
                    impl.preview = preview;
                    break;
                }
            case 15:
                {
                    Preconditions.checkNonNullValue(parcel);
                    // Two media models, question then answer, both read through
                    // MediaModelParcels.read.
                    MediaModel4 mediaModel = MediaModelParcels.read(parcel);
                    MediaModel4 mediaModel1 = MediaModelParcels.read(parcel);
                    String s = StringTable.lookupString(977);
                    TextAppAMAPreviewImpl impl = new TextAppAMAPreviewImpl(s);
                    o = impl;
                    impl.question = mediaModel;
                    impl.answer = mediaModel1;
                    break;
                }
            case 16:
                {
                    Preconditions.checkNonNullValue(parcel);
                    TextAppBestOfThreadsInfo info = (TextAppBestOfThreadsInfo) ParcelObjectReader.readTypedObject(parcel,
                            TextAppBestOfThreadsAttachmentInfoImpl.class);
                    String s = parcel.readString();
                    MediaModel4 mediaModel = MediaModelParcels.read(parcel);
                    return new TextAppBestOfThreadsAttachmentInfoImpl(info, mediaModel, s);
                }
            case 17:
                {
                    // Cases 17 to 20 share the same leading optional ContentAttachmentType. A
                    // readFlagInt value of 0 means null, and no name string follows.
                    ContentAttachmentType attachmentType = ClassUtils.readFlagInt(parcel) == 0 ? null : ContentAttachmentType.valueOf(parcel.readString());
                    TextAppTagDict dict = (TextAppTagDict) ParcelObjectReader.readTypedObject(parcel, TextAppCommunityContentAttachmentImpl.class);
                    TextAppCommunityContentAttachmentImpl impl = new TextAppCommunityContentAttachmentImpl("XDTTextAppCommunityContentAttachment");
                    o = impl;
                    impl.type = attachmentType;
                    impl.tag = dict;
                    break;
                }
            case 18:
                {
                    ContentAttachmentType attachmentType = ClassUtils.readFlagInt(parcel) == 0 ? null : ContentAttachmentType.valueOf(parcel.readString());
                    // Community, post and trend attachments are read in that order, each through
                    // readTypedObject keyed by the composed class.
                    TextAppCommunityContentAttachment attachment = (TextAppCommunityContentAttachment) ParcelObjectReader.readTypedObject(parcel,
                            TextAppComposedContentAttachmentImpl.class);
                    TextAppPostContentAttachment attachment1 = (TextAppPostContentAttachment) ParcelObjectReader.readTypedObject(parcel,
                            TextAppComposedContentAttachmentImpl.class);
                    TextAppTrendContentAttachment attachment2 = (TextAppTrendContentAttachment) ParcelObjectReader.readTypedObject(parcel,
                            TextAppComposedContentAttachmentImpl.class);
                    String s = StringTable2.lookupString(251);
                    TextAppComposedContentAttachmentImpl impl = new TextAppComposedContentAttachmentImpl(s);
                    o = impl;
                    impl.type = attachmentType;
                    impl.communityAttachment = attachment;
                    impl.postAttachment = attachment1;
                    impl.trendAttachment = attachment2;
                    break;
                }
            case 19:
                {
                    ContentAttachmentType attachmentType = ClassUtils.readFlagInt(parcel) == 0 ? null : ContentAttachmentType.valueOf(parcel.readString());
                    MediaModel4 mediaModel = MediaModelParcels.read(parcel);
                    TextAppPostContentAttachmentImpl impl = new TextAppPostContentAttachmentImpl("XDTTextAppPostContentAttachment");
                    o = impl;
                    impl.type = attachmentType;
                    impl.post = mediaModel;
                    break;
                }
            case 20:
                {
                    ContentAttachmentType attachmentType = ClassUtils.readFlagInt(parcel) == 0 ? null : ContentAttachmentType.valueOf(parcel.readString());
                    TextAppSearchDiscussionTopic topic = (TextAppSearchDiscussionTopic) ParcelObjectReader.readTypedObject(parcel,
                            TextAppTrendContentAttachmentImpl.class);
                    TextAppTrendContentAttachmentImpl impl = new TextAppTrendContentAttachmentImpl("XDTTextAppTrendContentAttachment");
                    o = impl;
                    impl.type = attachmentType;
                    impl.topic = topic;
                    break;
                }
            case 21:
                {
                    Preconditions.checkNonNullValue(parcel);
                    FilterChain chain = (FilterChain) ParcelObjectReader.readTypedObject(parcel, FilterGroupModelImpl.class);
                    PhotoFilter filter = (PhotoFilter) ParcelObjectReader.readTypedObject(parcel, FilterGroupModelImpl.class);
                    int readInt = parcel.readInt();
                    // The crop filter is read after the int, but the constructor takes both
                    // filters first and the int last.
                    SurfaceCropFilter filter1 = (SurfaceCropFilter) ParcelObjectReader.readTypedObject(parcel, FilterGroupModelImpl.class);
                    return new FilterGroupModelImpl(chain, filter, filter1, readInt);
                }
            case 22:
                {
                    // The list type is the record's first string, converted with
                    // FollowListType.valueOf and with no presence flag, so it must always be a
                    // valid name.
                    FollowListType listType = FollowListType.valueOf(ClassUtils.readNullableString(parcel));
                    String s = parcel.readString();
                    String s1 = parcel.readString();
                    boolean z = ParcelBooleanReader.readBool(parcel);
                    String s2 = parcel.readString();
                    FollowListData data = new FollowListData();
                    o = data;
                    data.listType = listType;
                    data.targetId = s;
                    data.module = s1;
                    data.isSelf = z;
                    data.sessionId = s2;
                    break;
                }
            case 23:
                {
                    String s = ClassUtils.readNullableString(parcel);
                    String s1 = parcel.readString();
                    int readInt = parcel.readInt();
                    Float f = null;
                    ArrayList list;
                    if (readInt == 0) {
                        list = null;
                    } else {
                        int readInt1 = parcel.readInt();
                        list = ImageUrlFactory.newArrayList(readInt1);
                        for (int i1 = 0; i1 != readInt1; i1++) {
                            // Positions are Integers added one by one through
                            // BoxingHelpers.addInteger. The score that follows is an optional
                            // Float behind its own presence int.
                            BoxingHelpers.addInteger(list, parcel.readInt());
                        }
                    }
                    Float f1 = parcel.readInt() != 0 ? ParcelListReader.readFloatValue(parcel) : f;
                    String s2 = parcel.readString();
                    String s3 = parcel.readString();
                    String s4 = parcel.readString();
                    NebulaData data = new NebulaData(0);
                    o = data;
                    data.id = s;
                    data.source = s1;
                    data.positions = list;
                    data.score = f1;
                    data.algorithm = s2;
                    data.requestId = s3;
                    data.context = s4;
                    break;
                }
            case 24:
                {
                    String s = ClassUtils.readNullableString(parcel);
                    String s1 = parcel.readString();
                    String s2 = parcel.readString();
                    ImageUrl url = ParcelListReader.readImageUrl(parcel, AutoFollowBackBottomSheetData.class);
                    // Title and button text are checked; subtitle and image may be null.
                    Preconditions.checkNonNullValue(s);
                    Preconditions.checkInputNotNull(s2);
                    AutoFollowBackBottomSheetData data = new AutoFollowBackBottomSheetData();
                    o = data;
                    data.title = s;
                    data.subtitle = s1;
                    data.buttonText = s2;
                    data.image = url;
                    break;
                }
            case 25:
                {
                    String s = ClassUtils.readNullableString(parcel);
                    ImageUrl url = (ImageUrl) ParcelObjectReader.readTypedObject(parcel, ClipsFriendlyBubbleUiState.class);
                    String s1 = parcel.readString();
                    LinkedAccount account = LinkedAccountParcels.read(parcel);
                    int readInt = parcel.readInt();
                    String s2 = parcel.readString();
                    int readInt1 = parcel.readInt();
                    // Three lists: the first read by count with readParcelableInto, the other two
                    // read by count with ViewUtils.readParcelableItem. None has a presence int, so
                    // each is at worst empty.
                    ArrayList list = ImageUrlFactory.newArrayList(readInt1);
                    for (int i1 = 0; i1 != readInt1; i1++) {
                        ParcelListReader.readParcelableInto(parcel, ClipsFriendlyBubbleUiState.class, list);
                    }
                    boolean z = ModelParsingHelpers.readBoolean(parcel);
                    BubbleLayoutType layoutType = BubbleLayoutType.valueOf(parcel.readString());
                    BubbleSource bubbleSource = BubbleSource.valueOf(parcel.readString());
                    int readInt2 = parcel.readInt();
                    // The badge is the only optional enum here; layout type and source are
                    // required names.
                    BubbleBadgeType badgeType = parcel.readInt() == 0 ? null : BubbleBadgeType.valueOf(parcel.readString());
                    String s3 = parcel.readString();
                    String s4 = parcel.readString();
                    String s5 = parcel.readString();
                    boolean z1 = ParcelBooleanReader.readBool(parcel);
                    boolean z2 = ParcelBooleanReader.readBool(parcel);
                    boolean z3 = ParcelBooleanReader.readBool(parcel);
                    boolean z4 = ParcelBooleanReader.readBool(parcel);
                    int readInt3 = parcel.readInt();
                    ArrayList list1 = ImageUrlFactory.newArrayList(readInt3);
                    for (int i1 = 0; i1 != readInt3; i1++) {
                        list1.add(ViewUtils.readParcelableItem(parcel, ClipsFriendlyBubbleUiState.class));
                    }
                    boolean z5 = ParcelBooleanReader.readBool(parcel);
                    boolean z6 = ParcelBooleanReader.readBool(parcel);
                    boolean z7 = ParcelBooleanReader.readBool(parcel);
                    boolean z8 = ParcelBooleanReader.readBool(parcel);
                    int readInt4 = parcel.readInt();
                    boolean z9 = ParcelBooleanReader.readBool(parcel);
                    boolean z10 = ParcelBooleanReader.readBool(parcel);
                    // A raw float sits between two runs of booleans. It is passed right after the
                    // three lists, ahead of the ints.
                    float readFloat = parcel.readFloat();
                    String s6 = parcel.readString();
                    boolean z11 = ParcelBooleanReader.readBool(parcel);
                    boolean z12 = ParcelBooleanReader.readBool(parcel);
                    String s7 = parcel.readString();
                    int readInt5 = parcel.readInt();
                    ArrayList list2 = ImageUrlFactory.newArrayList(readInt5);
                    for (int i1 = 0; i1 != readInt5; i1++) {
                        list2.add(ViewUtils.readParcelableItem(parcel, ClipsFriendlyBubbleUiState.class));
                    }
                    boolean z13 = ParcelBooleanReader.readBool(parcel);
                    // The fourth constructor argument is a literal null, not a value from the
                    // parcel.
                    return new ClipsFriendlyBubbleUiState(badgeType, layoutType, url, null, bubbleSource, account, s,
                            s1, s2, s3, s4, s5, s6, s7, list, list1, list2, readFloat, readInt, readInt2, readInt4, z,
                            z1, z2, z3, z4, z5, z6, z7, z8, z9, z10, z11, z12, z13);
                }
            case 26:
                {
                    String s = ClassUtils.readNullableString(parcel);
                    // The record is a single required literal text string.
                    Preconditions.checkNonNullValue(s);
                    RepostTextStringLiteralContent content = new RepostTextStringLiteralContent();
                    o = content;
                    content.text = s;
                    break;
                }
            case 27:
                {
                    // The value returned by readFlagInt is stored as the string resource id.
                    int i1 = ClassUtils.readFlagInt(parcel);
                    RepostTextStringResourceContent content = new RepostTextStringResourceContent();
                    o = content;
                    content.resId = i1;
                    break;
                }
            case 28:
                return readThoughtBubbleState(parcel);
            case 29:
                {
                    String s = ClassUtils.readNullableString(parcel);
                    int readInt = parcel.readInt();
                    ArrayList list = ImageUrlFactory.newArrayList(readInt);
                    for (int i1 = 0; i1 != readInt; i1++) {
                        ParcelListReader.readParcelableInto(parcel, RepostsOverflowFragmentUiState.class, list);
                    }
                    boolean z = ModelParsingHelpers.readBoolean(parcel);
                    boolean z1 = ParcelBooleanReader.readBool(parcel);
                    String s1 = parcel.readString();
                    // The media id comes from readCheckedString, which is given the title read
                    // first.
                    String s2 = ParcelListReader.readCheckedString(parcel, s);
                    RepostsOverflowFragmentUiState state = new RepostsOverflowFragmentUiState();
                    o = state;
                    state.title = s;
                    state.items = list;
                    state.isLoading = z;
                    state.hasMore = z1;
                    state.cursor = s1;
                    state.mediaId = s2;
                    break;
                }
            case 30:
                {
                    Preconditions.checkNonNullValue(parcel);
                    // A user id list, a count and an enabled flag, none behind a presence int.
                    ArrayList<String> list = parcel.createStringArrayList();
                    int readInt = parcel.readInt();
                    boolean z = ParcelBooleanReader.readBool(parcel);
                    AggregatedBannerConfig config = new AggregatedBannerConfig(0);
                    o = config;
                    config.userIds = list;
                    config.count = readInt;
                    config.isEnabled = z;
                    break;
                }
            case 31:
                {
                    String s = ClassUtils.readNullableString(parcel);
                    // Two doubles and a long hold the focused latitude, longitude and timestamp.
                    double readDouble = parcel.readDouble();
                    double readDouble1 = parcel.readDouble();
                    long readLong = parcel.readLong();
                    String s1 = parcel.readString();
                    boolean z = ParcelBooleanReader.readBool(parcel);
                    FriendMapFocusedEvent event = new FriendMapFocusedEvent();
                    o = event;
                    event.id = s;
                    event.latitude = readDouble;
                    event.longitude = readDouble1;
                    event.timestamp = readLong;
                    event.source = s1;
                    event.isCurrentUser = z;
                    break;
                }
            case 32:
                {
                    // Two entry points are parsed with EntryPointParser, the first from the
                    // record's first string and the second from a string near the end.
                    Integer integer = EntryPointParser.parse(ClassUtils.readNullableString(parcel));
                    String s = parcel.readString();
                    String s1 = parcel.readString();
                    String s2 = parcel.readString();
                    ArrayList<String> list = parcel.createStringArrayList();
                    boolean z = ModelParsingHelpers.readBoolean(parcel);
                    AggregatedBannerConfig config = parcel.readInt() == 0 ? null
                            : (AggregatedBannerConfig) AggregatedBannerConfig.CREATOR.createFromParcel(parcel);
                    boolean z1 = ModelHelpers.isNonZero(parcel.readInt());
                    boolean z2 = ModelHelpers.isNonZero(parcel.readInt());
                    boolean z3 = ClassUtils.readBooleanFlag(parcel);
                    // Venue and Location come through TypedParcelableReader, each with its own
                    // class loader. The GeoPoint at the very end uses TypedParcelReader.INSTANCE
                    // instead.
                    Venue venue = (Venue) TypedParcelableReader.read(parcel, Venue.class, Venue.class.getClassLoader());
                    String s3 = parcel.readString();
                    Location location = (Location) TypedParcelableReader.read(parcel, Location.class, Location.class.getClassLoader());
                    boolean z4 = ClassUtils.readBooleanFlag(parcel);
                    boolean z5 = ParcelBooleanReader.readBool(parcel);
                    boolean z6 = ClassUtils.readBooleanFlag(parcel);
                    Boolean b = parcel.readInt() != 0 ? Boolean.valueOf(ParcelBooleanReader.readBool(parcel)) : null;
                    FriendMapFocusedEvent event = parcel.readInt() != 0
                            ? (FriendMapFocusedEvent) FriendMapFocusedEvent.CREATOR.createFromParcel(parcel) : null;
                    boolean z7 = ParcelBooleanReader.readBoolAlt(parcel);
                    Integer integer1 = EntryPointParser.parse(parcel.readString());
                    String s4 = parcel.readString();
                    GeoPoint geoPoint = (GeoPoint) TypedParcelReader.INSTANCE.read(parcel);
                    return new FriendMapLaunchConfig(location, config, event, venue, geoPoint, b, integer, integer1, s,
                            s1, s2, s3, s4, list, z, z1, z2, z3, z4, z5, z6, z7);
                }
            case 33:
                {
                    // The entry-point string must be one of eleven names, nine written as literals
                    // and two taken from StringTable, each mapped to its own Constants2 value. For
                    // example FEED maps to CONST_0Y. Any other string throws
                    // IllegalArgumentException.
                    String s = ClassUtils.readNullableString(parcel);
                    Integer integer;
                    if (s.equals("REELS")) {
                        integer = Constants2.CONST_00;
                    } else if (s.equals("STORY")) {
                        integer = Constants2.CONST_01;
                    } else if (s.equals("STORY_AD")) {
                        integer = Constants2.CONST_0C;
                    } else if (s.equals("PROFILE")) {
                        integer = Constants2.CONST_0N;
                    } else if (s.equals("FEED")) {
                        integer = Constants2.CONST_0Y;
                    } else if (s.equals("DEEPLINK")) {
                        integer = Constants2.CONST_0J;
                    } else if (s.equals("EXPLORE")) {
                        integer = Constants2.CONST_0U;
                    } else if (s.equals(StringTable.lookupString(806))) {
                        integer = Constants2.CONST_15;
                    } else if (s.equals("FRIEND_MAP_UNIFIED_MAP")) {
                        integer = Constants2.CONST_1E;
                    } else if (s.equals("FRIEND_MAP_BANNER")) {
                        integer = Constants2.CONST_1N;
                    } else {
                        if (!s.equals(StringTable.lookupString(390))) {
                            throw CollectionUtils4.newIllegalArgument(s);
                        }
                        integer = Constants2.CONST_02;
                    }
                    // The venue comes through readTypedObject keyed by LocationSheetLaunchConfig,
                    // not through the TypedParcelableReader used in case 32.
                    Venue venue = (Venue) ParcelObjectReader.readTypedObject(parcel, LocationSheetLaunchConfig.class);
                    String s1 = parcel.readString();
                    boolean z = parcel.readInt() != 0;
                    boolean z1 = ClassUtils.readBooleanFlag(parcel);
                    GeoPoint geoPoint = (GeoPoint) TypedParcelReader.INSTANCE.read(parcel);
                    LocationSheetLaunchConfig config = new LocationSheetLaunchConfig();
                    o = config;
                    config.entryPoint = integer;
                    config.venue = venue;
                    config.mediaId = s1;
                    config.showDirections = z;
                    config.isExpanded = z1;
                    config.geoPoint = geoPoint;
                    break;
                }
            case 34:
                {
                    String s = ClassUtils.readNullableString(parcel);
                    String s1 = parcel.readString();
                    String s2 = ParcelListReader.readCheckedString(parcel, s);
                    IgxfbNetEgoCTABannerParams params = new IgxfbNetEgoCTABannerParams();
                    o = params;
                    params.title = s;
                    params.subtitle = s1;
                    params.buttonText = s2;
                    break;
                }
            case 35:
                {
                    String s = ClassUtils.readNullableString(parcel);
                    String s1 = parcel.readString();
                    String s2 = parcel.readString();
                    int readInt = parcel.readInt();
                    int readInt1 = parcel.readInt();
                    int readInt2 = parcel.readInt();
                    // Members are read one at a time by HallPassMemberReader.INSTANCE and
                    // converted with CollectionConverters.toList. The loop tests with less-than,
                    // so a count of 0 or less reads no members.
                    AbstractCollection collection = ImageUrlFactory.newArrayList(readInt2);
                    for (int i1 = 0; i1 < readInt2; i1++) {
                        collection.add(HallPassMemberReader.INSTANCE.read(parcel));
                    }
                    List list = CollectionConverters.toList(collection);
                    boolean z = parcel.readInt() != 0;
                    boolean z1 = ClassUtils.readBooleanFlag(parcel);
                    CollectionUtils4.checkNonNullStrings(s, s1, s2);
                    HallPassViewModel model = new HallPassViewModel();
                    model.id = s;
                    model.title = s1;
                    model.subtitle = s2;
                    model.memberCount = readInt;
                    model.maxMembers = readInt1;
                    model.members = list;
                    model.isMember = z;
                    model.isOwner = z1;
                    // The volatile write comes after every field of the model is set, just before
                    // it is returned.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return model;
                }
            case 36:
                {
                    Preconditions.checkNonNullValue(parcel);
                    // The record is one int, read and discarded; the model is built with 0.
                    parcel.readInt();
                    return new IGTVBrandedContentTags(0);
                }
            case 37:
                {
                    Preconditions.checkNonNullValue(parcel);
                    IGTVShoppingMetadata metadata = new IGTVShoppingMetadata(0);
                    // The merchant id is required. A null product list is replaced by
                    // CollectionUtils4.newEmptyList, and the collection id is stored as read, null
                    // included.
                    String s = parcel.readString();
                    Preconditions.checkStringNotNull(s);
                    metadata.merchantId = s;
                    ArrayList<String> list = parcel.createStringArrayList();
                    metadata.productIds = list == null ? CollectionUtils4.newEmptyList() : list;
                    metadata.collectionId = parcel.readString();
                    return metadata;
                }
            case 38:
                {
                    Preconditions.checkNonNullValue(parcel);
                    // The crop media is a tree model read with a fixed key and factory, then
                    // stored in the new parcelable.
                    ProfileCropMediaModel cropMedia = (ProfileCropMediaModel) TreeModelParcels.read(parcel,
                            new TreeModelKey("itas-android", 978810044), ProfileCropMediaModelFactory.INSTANCE);
                    PreviewProfileCropMediaParcelable parcelable = new PreviewProfileCropMediaParcelable();
                    o = parcelable;
                    parcelable.media = cropMedia;
                    break;
                }
            case 39:
                {
                    String s = ClassUtils.readNullableString(parcel);
                    String s1 = parcel.readString();
                    String s2 = parcel.readString();
                    String s3 = parcel.readString();
                    // The promo type is optional: a 0 flag gives null; otherwise PromoTypeParser
                    // converts the next string.
                    Integer integer = parcel.readInt() == 0 ? null : PromoTypeParser.parse(parcel.readString());
                    String s4 = ParcelListReader.readCheckedString(parcel, s);
                    IgIncentivePromoModel model = new IgIncentivePromoModel();
                    o = model;
                    model.id = s;
                    model.title = s1;
                    model.url = s2;
                    model.subtitle = s3;
                    model.promoType = integer;
                    model.buttonText = s4;
                    break;
                }
            case 40:
                {
                    String s = ClassUtils.readNullableString(parcel);
                    String s1 = parcel.readString();
                    String s2 = parcel.readString();
                    ImageUrl url = (ImageUrl) ParcelObjectReader.readTypedObject(parcel, HiddenProductTag.class);
                    String s3 = parcel.readString();
                    // The reason string must be exactly LOW_RELEVANCE, which maps to CONST_00; any
                    // other value throws IllegalArgumentException.
                    if (!s3.equals("LOW_RELEVANCE")) {
                        throw CollectionUtils4.newIllegalArgument(s3);
                    }
                    Integer integer = Constants2.CONST_00;
                    Preconditions.checkNonNullValue(s);
                    Preconditions.checkArgumentNotNull(s1);
                    HiddenProductTag tag = new HiddenProductTag();
                    o = tag;
                    tag.productId = s;
                    tag.name = s1;
                    tag.merchantName = s2;
                    tag.image = url;
                    tag.reason = integer;
                    break;
                }
            case 41:
                {
                    String s = ClassUtils.readNullableString(parcel);
                    String s1 = parcel.readString();
                    String s2 = parcel.readString();
                    ClientInputValidationRules rules = new ClientInputValidationRules();
                    o = rules;
                    // Regex, error message and hint are stored as read, with no checks.
                    rules.regex = s;
                    rules.errorMessage = s1;
                    rules.hint = s2;
                    break;
                }
            case 42:
                {
                    // The booking type is the record's first string, converted with
                    // AppointmentBookingType.valueOf and with no presence flag.
                    AppointmentBookingType bookingType = AppointmentBookingType.valueOf(ClassUtils.readNullableString(parcel));
                    String s = parcel.readString();
                    String s1 = parcel.readString();
                    String s2 = parcel.readString();
                    String s3 = parcel.readString();
                    String s4 = parcel.readString();
                    String s5 = parcel.readString();
                    boolean z = ParcelBooleanReader.readBool(parcel);
                    return new LeadAdsAppointmentBookingData(bookingType, s, s1, s2, s3, s4, s5, z);
                }
            case 43:
                {
                    String s = ClassUtils.readNullableString(parcel);
                    boolean z = ParcelBooleanReader.readBool(parcel);
                    // Built with 0 and then given an id and a checked flag.
                    LeadAdsDisclaimerResponse response = new LeadAdsDisclaimerResponse(0);
                    response.id = s;
                    response.isChecked = z;
                    return response;
                }
            case 44:
                {
                    // The field type is optional through the readFlagInt value; 0 means null and
                    // no name string follows.
                    InputFieldType fieldType = ClassUtils.readFlagInt(parcel) == 0 ? null : InputFieldType.valueOf(parcel.readString());
                    String s = parcel.readString();
                    String s1 = parcel.readString();
                    ArrayList<String> list = parcel.createStringArrayList();
                    LeadAdsInputFieldResponse response = new LeadAdsInputFieldResponse(0);
                    response.fieldType = fieldType;
                    response.key = s;
                    response.value = s1;
                    response.values = list;
                    return response;
                }
            case 45:
                {
                    // The value returned by readFlagInt is stored as the mode; the token after it
                    // is required.
                    int i1 = ClassUtils.readFlagInt(parcel);
                    String s = parcel.readString();
                    Preconditions.checkArgumentNotNull(s);
                    LeadAdsOneClickConfig config = new LeadAdsOneClickConfig();
                    o = config;
                    config.mode = i1;
                    config.token = s;
                    break;
                }
            case 46:
                {
                    // The enabled flag is the readFlagInt value tested with isNonZero; the
                    // required flag comes from readBoolAlt.
                    boolean z = ModelHelpers.isNonZero(ClassUtils.readFlagInt(parcel));
                    boolean z1 = ParcelBooleanReader.readBoolAlt(parcel);
                    LeadGenAddressAutoCompletionConfig config = new LeadGenAddressAutoCompletionConfig();
                    o = config;
                    config.isEnabled = z;
                    config.isRequired = z1;
                    break;
                }
            case 47:
                {
                    Preconditions.checkNonNullValue(parcel);
                    ArrayList<String> list = parcel.createStringArrayList();
                    int readInt = parcel.readInt();
                    // Next-question entries are each a string key followed by a
                    // LeadGenConditionalAnswerInfo read with the same CREATOR, so the structure
                    // nests to whatever depth the writer produced.
                    AbstractMap map = ObjectHelpers.newLinkedHashMap(readInt);
                    for (int i1 = 0; i1 != readInt; i1++) {
                        map.put(parcel.readString(), LeadGenConditionalAnswerInfo.CREATOR.createFromParcel(parcel));
                    }
                    Preconditions.checkNonNullValue(list);
                    LeadGenConditionalAnswerInfo info = new LeadGenConditionalAnswerInfo();
                    o = info;
                    info.answers = list;
                    info.nextQuestions = map;
                    break;
                }
            case 48:
                {
                    String s = ClassUtils.readNullableString(parcel);
                    // The body is required and read inline with its CREATOR, with no presence int.
                    // The checkbox list after it has a required count.
                    LeadGenCustomDisclaimerBody body = (LeadGenCustomDisclaimerBody) LeadGenCustomDisclaimerBody.CREATOR.createFromParcel(parcel);
                    int readInt = parcel.readInt();
                    ArrayList list = ImageUrlFactory.newArrayList(readInt);
                    for (int i1 = 0; i1 != readInt; i1++) {
                        ParcelListReader.readCreatedInto(parcel, LeadGenCustomDisclaimerCheckbox.CREATOR, list);
                    }
                    Preconditions.checkArgumentNotNull(body);
                    LeadGenCustomDisclaimer disclaimer = new LeadGenCustomDisclaimer();
                    o = disclaimer;
                    disclaimer.title = s;
                    disclaimer.body = body;
                    disclaimer.checkboxes = list;
                    break;
                }
            default:
                return readByType(parcel, i);
        }
        // Shared exit for inline cases that break with o set. The volatile write follows every
        // field assignment.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return o;
    }

    /**
     * Allocates a typed array for Parcel's typed-array helpers, using the same type-to-class table
     * as createFromParcel, including the GarvoriaStoryNetegoDict default. The two switches must
     * stay in step: if they disagree, an object read by createFromParcel would not fit the array,
     * and storing it would throw ArrayStoreException.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (type) {
            case 0:
                return new DoodleStaticImage[i];
            case 1:
                return new DragAndDropDoodle[i];
            case 2:
                return new DragAndDropItemLayout[i];
            case 3:
                return new DragAndDropMessageBubbleLayout[i];
            case 4:
                return new DragAndDropRelativePosition[i];
            case 5:
                return new DragAndDropSticker[i];
            case 6:
                return new DragAndDropStickerUrlInfo[i];
            case 7:
                return new FindPeopleButtonOverride[i];
            case 8:
                return new SuggestedChannels[i];
            case 9:
                return new QuestionResponseModel[i];
            case 10:
                return new QuestionResponsesModel[i];
            case 11:
                return new ReelCTA[i];
            case 12:
                return new TextAppAMAInfoImpl[i];
            case 13:
                return new TextAppAMAPreviewConnectionImpl[i];
            case 14:
                return new TextAppAMAPreviewEdgeImpl[i];
            case 15:
                return new TextAppAMAPreviewImpl[i];
            case 16:
                return new TextAppBestOfThreadsAttachmentInfoImpl[i];
            case 17:
                return new TextAppCommunityContentAttachmentImpl[i];
            case 18:
                return new TextAppComposedContentAttachmentImpl[i];
            case 19:
                return new TextAppPostContentAttachmentImpl[i];
            case 20:
                return new TextAppTrendContentAttachmentImpl[i];
            case 21:
                return new FilterGroupModelImpl[i];
            case 22:
                return new FollowListData[i];
            case 23:
                return new NebulaData[i];
            case 24:
                return new AutoFollowBackBottomSheetData[i];
            case 25:
                return new ClipsFriendlyBubbleUiState[i];
            case 26:
                return new RepostTextStringLiteralContent[i];
            case 27:
                return new RepostTextStringResourceContent[i];
            case 28:
                return new RepostThoughtBubbleUiState[i];
            case 29:
                return new RepostsOverflowFragmentUiState[i];
            case 30:
                return new AggregatedBannerConfig[i];
            case 31:
                return new FriendMapFocusedEvent[i];
            case 32:
                return new FriendMapLaunchConfig[i];
            case 33:
                return new LocationSheetLaunchConfig[i];
            case 34:
                return new IgxfbNetEgoCTABannerParams[i];
            case 35:
                return new HallPassViewModel[i];
            case 36:
                return new IGTVBrandedContentTags[i];
            case 37:
                return new IGTVShoppingMetadata[i];
            case 38:
                return new PreviewProfileCropMediaParcelable[i];
            case 39:
                return new IgIncentivePromoModel[i];
            case 40:
                return new HiddenProductTag[i];
            case 41:
                return new ClientInputValidationRules[i];
            case 42:
                return new LeadAdsAppointmentBookingData[i];
            case 43:
                return new LeadAdsDisclaimerResponse[i];
            case 44:
                return new LeadAdsInputFieldResponse[i];
            case 45:
                return new LeadAdsOneClickConfig[i];
            case 46:
                return new LeadGenAddressAutoCompletionConfig[i];
            case 47:
                return new LeadGenConditionalAnswerInfo[i];
            case 48:
                return new LeadGenCustomDisclaimer[i];
            case 49:
                return new LeadGenCustomDisclaimerBody[i];
            case 50:
                return new LeadGenCustomDisclaimerBodyUrlRanges[i];
            case 51:
                return new LeadGenCustomDisclaimerCheckbox[i];
            case 52:
                return new LeadGenDisqualifyingScreenData[i];
            case 53:
                return new LeadGenFormBaseQuestion[i];
            case 54:
                return new LeadGenMuseDraftPendingTask[i];
            case 55:
                return new LeadGenMuseFormFillConfig[i];
            case 56:
                return new LeadGenPrivacyPolicy[i];
            case 57:
                return new LeadGenProfileContentInfo[i];
            case 58:
                return new LeadGenTrustSignal[i];
            case 59:
                return new LeadGenTrustSignalsPayload[i];
            case 60:
                return new RichSelectorOption[i];
            case 61:
                return new LocationPageInfoPageOperationHourResponse[i];
            case 62:
                return new TwoFactorInfoConfig[i];
            case 63:
                return new LongformRelatedFeedSource$SearchResults[i];
            case 64:
                return new LongformSearchContext[i];
            case 65:
                return new LongformVideoArgs[i];
            case 66:
                return new LongformVideoInfo[i];
            case 67:
                return new LocationPageInformation[i];
            case 68:
                return new MediaMapPin[i];
            case 69:
                return new ResponseToPersistExtras[i];
            case 70:
                return new Address[i];
            case 71:
                return new ProfileAddressData[i];
            case 72:
                return new PromoteAdsCouponUseCase[i];
            case 73:
                return new DirectPendingLayeredXma[i];
            case 74:
                return new DirectSearchMetaAIResponse[i];
            case 75:
                return new DirectSearchPrompt[i];
            case 76:
                return new DirectSearchResharedContent[i];
            case 77:
                return new DirectSearchThreadMatchContext[i];
            case 78:
                return new DirectCameraViewModel[i];
            case 79:
                return new DirectAnimatedMedia[i];
            case 80:
                return new DirectAnimatedMediaUser[i];
            case 81:
                return new MessageIdentifier[i];
            case 82:
                return new DirectStoreSticker[i];
            case 83:
                return new DirectStoreStickerResponseItem[i];
            case 84:
                return new StickerPackResponseItem[i];
            case 85:
                return new TypedImageUrl[i];
            case 86:
                return new ThreadIdParcelable[i];
            case 87:
                return new FundraiserDisplayInfoModel[i];
            case 88:
                return new NewFundraiserInfo[i];
            case 89:
                return new KeywordRecommendations[i];
            case 90:
                return new StickerImageLoggingData[i];
            case 91:
                return new ReelAsset[i];
            case 92:
                return new AcrInStoryDict[i];
            case 93:
                return new EmptyStoryStateCardDataImpl[i];
            case 94:
                return new EmptyStoryStateMediaDataImpl[i];
            case 95:
                return new ReelResponseItem[i];
            case 96:
                return new SuggestedUserTypedDict[i];
            case 97:
                return new UserStory[i];
            case 98:
                return new Ad4adDictImpl[i];
            default:
                return new GarvoriaStoryNetegoDict[i];
        }
    }

    // Rethrows checked exceptions (such as those from reflective field access) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
