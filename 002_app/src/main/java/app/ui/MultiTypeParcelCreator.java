/*
 * Rebuilds many unrelated model objects from an Android Parcel through one Parcelable.Creator,
 * with the int type choosing which model to build. createFromParcel handles type numbers 0 to 48
 * itself and passes every other number to createForLaterTypes. That method covers 49 to 98 and
 * decodes any remaining number as a DirectMessageInteropReachabilityOptions constant. newArray
 * uses the same numbers to pick the array element type, so the three switches have to stay in
 * step. Each case reads its fields in one fixed order that must match the order the writer used.
 * Most optional values are preceded by an int flag, where zero means null and nothing more is read
 * for that value.
 */
package app.ui;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.TreeWithGraphQL;
import com.dalnera.api.schemas.BrandedContentGatingInfoIntf;
import com.dalnera.api.schemas.BrandedContentProjectMetadataIntf;
import com.dalnera.api.schemas.ClipsShoppingCTABarIntf;
import com.dalnera.api.schemas.FlattenedMusicInfo;
import com.dalnera.api.schemas.MusicResponseDictIntf;
import com.dalnera.api.schemas.ProductAREffectMetadataDictIntf;
import com.dalnera.api.schemas.ProductBottomSheetCTA;
import com.dalnera.api.schemas.PushupClientGapRulesClientDict;
import com.dalnera.api.schemas.ShoppingIGFundedIncentiveBannerButtonStyleIntf;
import com.dalnera.api.schemas.SpritesheetInfo;
import com.dalnera.api.schemas.StoryPromptTappableDataIntf;
import com.dalnera.api.schemas.XCXPDownstreamUseXPostMetadata;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.discovery.filters.intf.FilterConfig;
import com.dalnera.friendlysystem.domain.uicontract.RepostThoughtBubbleUiState;
import com.dalnera.fx.igxfb.IgxfbNetEgoCTABannerParams;
import com.dalnera.model.direct.DirectThreadKey;
import com.dalnera.model.mediasize.ImageInfo;
import com.dalnera.model.reels.netego.DeepLinkProduct;
import com.dalnera.model.reels.netego.DeepLinkShop;
import com.dalnera.model.reels.netego.DeepLinkText;
import com.dalnera.model.reels.netego.DeepLinkTextIntf;
import com.dalnera.model.reels.netego.IncentiveRichDestination;
import com.dalnera.model.reels.netego.IncentiveRichDestinationIntf;
import com.dalnera.model.reels.netego.RichDestination;
import com.dalnera.model.reels.netego.RichDestinationIntf;
import com.dalnera.model.reels.netego.SuggestedProductsOrShopsDict;
import com.dalnera.model.rixu.RIXUChainingBehaviorDefinition;
import com.dalnera.model.rtc.RtcCallAudience;
import com.dalnera.model.rtc.RtcCallKey;
import com.dalnera.model.rtc.RtcCallSource;
import com.dalnera.model.rtc.RtcCreateCallArgs;
import com.dalnera.model.rtc.RtcIgNotification;
import com.dalnera.model.rtc.RtcThreadKey;
import com.dalnera.model.rtc.cowatch.RtcStartCoWatchPlaybackArguments;
import com.dalnera.model.shopping.CompoundProductId;
import com.dalnera.model.shopping.ProductAutoTagMetadata;
import com.dalnera.model.shopping.ProductItemWithAR;
import com.dalnera.model.shopping.ProductTagDict;
import com.dalnera.model.shopping.clips.ClipsShoppingInfo;
import com.dalnera.model.shopping.clips.IGTVShoppingInfo;
import com.dalnera.model.shopping.incentives.igfunded.IgFundedIncentive;
import com.dalnera.model.shopping.incentives.igfunded.IgFundedIncentiveIntf;
import com.dalnera.model.shopping.productcollection.ProductCollectionCoverImpl;
import com.dalnera.model.shopping.productcollection.ProductCollectionTagInfo;
import com.dalnera.model.shopping.productimagecontainer.ProductImageContainer;
import com.dalnera.model.shopping.productimagecontainer.ProductImageContainerImpl;
import com.dalnera.model.shopping.productintfs.TaggingFeedSessionInformation;
import com.dalnera.model.shopping.reels.MultiProductSticker;
import com.dalnera.model.shopping.reels.ProductShareConfig;
import com.dalnera.model.shopping.reels.ProductSticker;
import com.dalnera.model.shopping.reels.ReelMultiProductLink;
import com.dalnera.model.shopping.reels.ReelProductLink;
import com.dalnera.model.shopping.sizechart.SizeChart;
import com.dalnera.model.shopping.sizechart.SizeChartRow;
import com.dalnera.model.showreel.IgShowreelCompositionAssetInfo;
import com.dalnera.model.showreel.IgShowreelCompositionImpl;
import com.dalnera.model.sponsored.AdTag$AdTagModel;
import com.dalnera.model.upcomingeventsmetadata.UpcomingEventMediaImpl;
import com.dalnera.music.common.config.MusicAttributionConfig;
import com.dalnera.music.common.constants.AudioTrackType;
import com.dalnera.music.common.model.ARAudioEffectData;
import com.dalnera.music.common.model.AudioAnalysisMetadata;
import com.dalnera.music.common.model.AudioAnalysisMetadata$ClassificationData;
import com.dalnera.music.common.model.AudioAnalysisMetadata$NoiseData;
import com.dalnera.music.common.model.AudioAnalysisMetadata$RmsData;
import com.dalnera.music.common.model.AudioAnalysisMetadata$RmsRegion;
import com.dalnera.music.common.model.AudioAnalysisMetadata$SpeechRegion;
import com.dalnera.music.common.model.AudioAnalysisMetadata$TranscriptionData;
import com.dalnera.music.common.model.AudioAnalysisMetadata$TranscriptionToken;
import com.dalnera.music.common.model.AudioTrackBeats;
import com.dalnera.music.common.model.AudioType;
import com.dalnera.music.common.model.AutoDuckingData;
import com.dalnera.music.common.model.ClipsSegmentData;
import com.dalnera.music.common.model.ClipsSegmentInfo;
import com.dalnera.music.common.model.ClipsTemplateTextData;
import com.dalnera.music.common.model.LyricsPhrase;
import com.dalnera.music.common.model.MusicAssetBeatInfo;
import com.dalnera.music.common.model.MusicAssetModel;
import com.dalnera.music.common.model.MusicModelEffectPair;
import com.dalnera.music.common.model.MusicSearchArtist;
import com.dalnera.music.common.model.MusicSearchPlaylistType;
import com.dalnera.music.common.model.OriginalPartsAttributionModel;
import com.dalnera.music.common.model.SequentialTemplateInfo;
import com.dalnera.music.common.model.TransitionEffect;
import com.dalnera.music.search.tabloader.MusicBrowserTab;
import com.dalnera.netego.model.SimpleActionDict;
import com.dalnera.newsfeed.model.PillsFilterCategory;
import com.dalnera.nux.common.HowItWorksNuxFragment$Row;
import com.dalnera.nux.fragment.secondaryaccount.creatortopics.model.SecondaryAccountCreatorTopicsInitialInterest;
import com.dalnera.nux.youralgo.model.YourAlgoInitialInterest;
import com.dalnera.pando.parcel.FragmentModelParcelable;
import com.dalnera.pendingmedia.model.AllUserStoryTarget;
import com.dalnera.pendingmedia.model.BrandedContentTag;
import com.dalnera.pendingmedia.model.CloseFriendsUserStoryTarget;
import com.dalnera.pendingmedia.model.GroupUserStoryTarget;
import com.dalnera.pendingmedia.model.SimpleUserStoryTarget;
import com.dalnera.pendingmedia.model.recipients.PendingRecipient;
import com.dalnera.profile.analytics.ProfileSession;
import com.dalnera.profile.intf.AutoLaunchReelParams;
import com.dalnera.profile.intf.UserDetailEntryInfo;
import com.dalnera.profile.intf.UserDetailLaunchConfig;
import com.dalnera.reels.fragment.model.ReelPartnershipLabelAndAdsModel;
import com.dalnera.reels.midcards.trending.data.model.TrendSharedElement;
import com.dalnera.reels.midcards.trending.data.model.TrendSharedElement$Hashtag;
import com.dalnera.reels.midcards.trending.data.model.TrendSharedElement$Mention;
import com.dalnera.reels.midcards.trending.data.model.TrendSharedElement$Music;
import com.dalnera.reels.midcards.trending.data.model.TrendSharedElement$PromptCreativeConfig;
import com.dalnera.reels.midcards.trending.data.model.TrendSuggestedAction;
import com.dalnera.reels.profilecard.model.ProfileCardStickerModel;
import com.dalnera.reels.prompt.model.PromptStickerModel;
import com.dalnera.reels.question.model.QuestionResponseReshareClientModel;
import com.dalnera.reels.questionv2.model.QuestionMediaResponseModel;
import com.dalnera.reels.questionv2.model.QuestionMediaResponseModelIntf;
import com.dalnera.reels.smb.model.ProfileStickerAiAgentData;
import com.dalnera.reels.smb.model.ProfileStickerModel;
import com.dalnera.registration.model.UserBirthDateImpl;
import com.dalnera.reposts.data.metadata.RepostMetadata;
import com.dalnera.reposts.data.metadata.RepostMetadataWithText;
import com.dalnera.reposts.ui.immersiveselfnote.RepostImmersiveSelfNoteContent;
import com.dalnera.rtc.signaling.models.RtcConnectionEntity$RtcCallConnectionEntity;
import com.dalnera.search.common.analytics.PinnedMediaContext;
import com.dalnera.search.common.analytics.SearchContext;
import com.dalnera.search.common.analytics.SerpOriginationContext;
import com.dalnera.search.common.analytics.VisualSearchBbox;
import com.dalnera.search.common.analytics.VisualSearchContext;
import com.dalnera.settings.privacy.messages.DirectMessageInteropReachabilityOptions;
import com.dalnera.shortdrama.startingmedia.ShortDramaStartingMedia;
import com.dalnera.sponsored.analytics.SourceModelInfoParams;
import com.dalnera.user.model.ProductCollection;
import com.dalnera.user.model.ProductDetailsProductItemDictIntf;
import com.dalnera.video.common.events.IgRtcEventHeader;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import redex.$StoreFenceHelper;

/** One Parcelable.Creator shared by many model classes; {@link #type} selects the model. */
public final class MultiTypeParcelCreator implements Parcelable.Creator {
    /**
     * Set once in the constructor and never changed, so a given instance always decodes the same
     * model and allocates the same array type. Numbers 0 to 98 each select a model. Any other
     * value, negatives included, ends in the DirectMessageInteropReachabilityOptions default of
     * both createForLaterTypes and newArray.
     */
    public final int type;

    /**
     * Stores the selector without checking its range. An unknown number is not rejected here; it
     * only shows up later, when createFromParcel decodes it through the enum default.
     */
    public MultiTypeParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Does the same as the constructor and allocates a new instance on every call, so two creators
     * with the same type are still distinct objects.
     */
    public static MultiTypeParcelCreator of(int type) {
        return new MultiTypeParcelCreator(type);
    }

    /** Handles the types from 49 on; reflection and parsing may throw checked exceptions, rethrown unchecked. */
    public static Object createForLaterTypes(Parcel source, int type) {
        // The whole switch runs inside one try. Any Throwable leaves through sneakyRethrow as the
        // same object, without wrapping. This covers checked ones, such as the reflection
        // exceptions case 70 can raise or a failure from closing the JSON parser in case 89.
        try {
            // Cases that break leave their model in result and reach the shared volatile store and
            // return after the switch. Cases that return directly use created or a local variable,
            // and either do that store themselves or skip it.
            Object result;
            Object created;
            // Only numbers 49 to 98 have their own branch here. Any other number, including one
            // below 49 if this method is called directly, takes the default branch.
            switch (type) {
                case 49:
                    {
                        // A clip segment record. The values are read strictly in the writer's
                        // order, but the constructor groups its arguments differently: boxed
                        // Integers first, then strings, then ints, then booleans. A new field must
                        // therefore go in at the matching read position and at the right spot in
                        // the constructor call.
                        int startMs = ClassUtils.readSize(source);
                        String id = source.readString();
                        int durationMs = source.readInt();
                        String filePath = source.readString();
                        int trimStartMs = source.readInt();
                        String mediaType = source.readString();
                        // Flags come through several helper readers, such as readBoolean,
                        // readFlagBool and readBooleanAlt. Each one consumes the next value. Which
                        // helper is used for which flag has to match what the writer put there, or
                        // every later read is shifted.
                        boolean isFrontCamera = ParcelNumberReader.readBoolean(source);
                        int trimEndMs = source.readInt();
                        String thumbnailPath = source.readString();
                        String effectId = source.readString();
                        int orientation = source.readInt();
                        boolean isMuted = ClassUtils.readFlagBool(source);
                        boolean isImported = ParcelNumberReader.readBooleanAlt(source);
                        // The int read inline here is handed to readIntegerIfFlag as the presence
                        // flag for speed. So one int of overhead comes before the value whether or
                        // not speed is present.
                        Integer speed = ParcelNumberReader.readIntegerIfFlag(source, source.readInt());
                        // This spells out the same flag-then-value layout by hand. A zero flag
                        // leaves volume null and reads nothing more; a nonzero flag is followed by
                        // the value itself.
                        Integer volume = source.readInt() != 0 ? ParcelIntReader.readIntegerFromParcel(source) : null;
                        String audioPath = source.readString();
                        String sourceMediaId = source.readString();
                        String cameraPosition = source.readString();
                        int rotation = source.readInt();
                        // All nineteen values go into a single constructor call, so the segment is
                        // complete as soon as it exists and is never seen half filled.
                        return new ClipsSegmentData(speed, volume, id, filePath, mediaType, thumbnailPath, effectId,
                                audioPath, sourceMediaId, cameraPosition, startMs, durationMs, trimStartMs, trimEndMs,
                                orientation, rotation, isFrontCamera, isMuted, isImported);
                    }
                case 50:
                    {
                        // Three lists follow, each written as a count and then that many elements.
                        // None of them has a null marker, so a count of zero gives an empty list,
                        // never null. This differs from the flagged lists used elsewhere in this
                        // class.
                        int segmentCount = ClassUtils.readSize(source);
                        ArrayList segments = ListFactory.newArrayList(segmentCount);
                        int transitionIndex = 0;
                        // With segmentCount 3, addFromCreator runs three times. Each call decodes
                        // one ClipsSegmentData through its CREATOR and appends it. The text count
                        // below is read from the position where the third segment ended.
                        for (int index = 0; index != segmentCount; index++) {
                            ParcelListReader.addFromCreator(source, ClipsSegmentData.CREATOR, segments);
                        }
                        // This count is read only after every segment has been consumed. A segment
                        // decoder that reads one value too many or too few shifts this count and
                        // every list after it.
                        int textCount = source.readInt();
                        ArrayList textData = ListFactory.newArrayList(textCount);
                        for (int index = 0; index != textCount; index++) {
                            ParcelListReader.addFromCreator(source, ClipsTemplateTextData.CREATOR, textData);
                        }
                        int transitionCount = source.readInt();
                        ArrayList transitions = ListFactory.newArrayList(transitionCount);
                        // The transition loop uses transitionIndex, declared before the first
                        // loop, as its counter. It runs transitionCount times just like the two
                        // loops above.
                        for (; transitionIndex != transitionCount; transitionIndex++) {
                            ParcelListReader.addFromCreator(source, TransitionEffect.CREATOR, transitions);
                        }
                        // Fields are assigned only after every read has succeeded, so a failing
                        // read never leaves a half-filled ClipsSegmentInfo behind.
                        ClipsSegmentInfo info = new ClipsSegmentInfo();
                        created = info;
                        info.segments = segments;
                        info.textData = textData;
                        info.transitions = transitions;
                        // This volatile store comes after the plain field stores. Under the Java
                        // memory model those stores cannot be moved past it, so they are ordered
                        // before anything written later.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return created;
                    }
                case 51:
                    {
                        // A text overlay record of nineteen values. id uses readNonNullString,
                        // while text and the remaining strings are read plainly and checked once
                        // the whole record has been consumed.
                        String id = ClassUtils.readNonNullString(source);
                        String text = source.readString();
                        float positionX = source.readFloat();
                        float positionY = source.readFloat();
                        float width = source.readFloat();
                        float height = source.readFloat();
                        float rotation = source.readFloat();
                        float scale = source.readFloat();
                        int textColor = source.readInt();
                        float startTime = source.readFloat();
                        float endTime = source.readFloat();
                        // Enums travel as their constant name. valueOf throws
                        // IllegalArgumentException for a name the enum does not declare, so an
                        // unknown style fails the whole overlay.
                        TemplateTextStyle style = TemplateTextStyle.valueOf(source.readString());
                        int backgroundColor = source.readInt();
                        TemplateTextEffect effect = TemplateTextEffect.valueOf(source.readString());
                        int fontSize = source.readInt();
                        // children are nested ClipsTemplateTextData, each read through the
                        // class-loader path. An overlay can therefore contain overlays to whatever
                        // depth the writer produced.
                        int childCount = source.readInt();
                        ArrayList children = ListFactory.newArrayList(childCount);
                        for (int index = 0; index != childCount; index++) {
                            ParcelListReader.addFromClassLoader(source, ClipsTemplateTextData.class, children);
                        }
                        TemplateTextLayout layout = TemplateTextLayout.valueOf(source.readString());
                        // fontNames comes from Parcel.createStringArrayList, which returns null
                        // when the list was written as null. That is why it is checked with the
                        // others below.
                        ArrayList<String> fontNames = source.createStringArrayList();
                        String fontId = ParcelListReader.readCheckedString(source, id);
                        // The checks run after the last read, and the number given to each one is
                        // the field's position in the read order, counting id as 0. For example:
                        // text 1, style 11, effect 13, layout 16, fontNames 17 and fontId 18. Keep
                        // the numbers in step if fields are inserted.
                        NullChecks.checkNotNullAt1(text);
                        NullChecks.checkNotNullAt11(style);
                        NullChecks.checkNotNullAt(effect, 13);
                        NullChecks.checkNotNullAt(layout, 16);
                        NullChecks.checkNotNullAt(fontNames, 17);
                        NullChecks.checkNotNullAt(fontId, 18);
                        // The no-argument instance is filled in read order. Field stores happen
                        // only after every check has passed.
                        ClipsTemplateTextData data = new ClipsTemplateTextData();
                        data.id = id;
                        data.text = text;
                        data.positionX = positionX;
                        data.positionY = positionY;
                        data.width = width;
                        data.height = height;
                        data.rotation = rotation;
                        data.scale = scale;
                        data.textColor = textColor;
                        data.startTime = startTime;
                        data.endTime = endTime;
                        data.style = style;
                        data.backgroundColor = backgroundColor;
                        data.effect = effect;
                        data.fontSize = fontSize;
                        data.children = children;
                        data.layout = layout;
                        data.fontNames = fontNames;
                        data.fontId = fontId;
                        return data;
                    }
                case 52:
                    {
                        // A beat marker. One int comes first, then four flags read through three
                        // different helpers, then the index int. The helper used for each flag
                        // must match the writer's encoding.
                        int timeMs = ClassUtils.readSize(source);
                        boolean isDownbeat = source.readInt() != 0;
                        boolean isBeat = ClassUtils.readFlagBool(source);
                        boolean isBar = ParcelNumberReader.readBooleanAlt(source);
                        boolean isSelected = ParcelNumberReader.readBooleanAlt(source);
                        int index = source.readInt();
                        // The marker is filled field by field after all six values have been read,
                        // rather than through a constructor taking them.
                        MusicAssetBeatInfo info = new MusicAssetBeatInfo(0);
                        info.timeMs = timeMs;
                        info.isDownbeat = isDownbeat;
                        info.isBeat = isBeat;
                        info.isBar = isBar;
                        info.isSelected = isSelected;
                        info.index = index;
                        return info;
                    }
                case 53:
                    {
                        // The music asset model, about three dozen values in a fixed order. Three
                        // parts are optional behind an int flag: the highlight list, the
                        // attribution and the audio source. The other parts use nullable readers
                        // or nested parcelables.
                        String id = ClassUtils.readNonNullString(source);
                        String title = source.readString();
                        String subtitle = source.readString();
                        String artistName = source.readString();
                        // A zero hasHighlights leaves the list null. Otherwise a count and that
                        // many ints follow. For example, flag 1, count 2, then 1500 and 9000 gives
                        // [1500, 9000], while flag 1 with count 0 gives an empty list.
                        int hasHighlights = source.readInt();
                        // audioSource starts as null and is replaced only when its own presence
                        // flag, further down, is nonzero.
                        AudioSourceEnum audioSource = null;
                        ArrayList highlightStartTimes;
                        if (hasHighlights == 0) {
                            highlightStartTimes = null;
                        } else {
                            int highlightCount = source.readInt();
                            highlightStartTimes = ListFactory.newArrayList(highlightCount);
                            for (int index = 0; index != highlightCount; index++) {
                                BoxedListAdder.addInt(highlightStartTimes, source.readInt());
                            }
                        }
                        String originalAudioSubtype = source.readString();
                        String displayArtist = source.readString();
                        // sourceType has no presence flag. The name is always read, and valueOf
                        // fails the decode on a name MusicSourceType lacks.
                        MusicSourceType sourceType = MusicSourceType.valueOf(source.readString());
                        boolean isExplicit = ParcelBoolReader.readBoolValue(source);
                        String audioAssetId = source.readString();
                        ImageUrl coverArtworkUri = ParcelListReader.readImageUrl(source, MusicAssetModel.class);
                        ImageUrl coverArtworkThumbnailUri = ParcelListReader.readImageUrl(source, MusicAssetModel.class);
                        int durationMs = source.readInt();
                        boolean hasLyrics = ParcelBoolReader.readBoolValueAlt(source);
                        MusicContentType contentType = MusicContentType.valueOf(source.readString());
                        boolean isBookmarked = ParcelBoolReader.readBoolValue(source);
                        boolean isTrending = ParcelNumberReader.readBooleanSecond(source);
                        boolean isOriginalSound = ParcelNumberReader.readBooleanSecond(source);
                        boolean isPlayable = ParcelNumberReader.readBooleanSecond(source);
                        boolean allowsSaving = ParcelNumberReader.readBooleanSecond(source);
                        String progressiveDownloadUrl = source.readString();
                        String placeholderProfileDisplayUrl = source.readString();
                        boolean isVerified = ParcelBoolReader.readBoolValueAlt(source);
                        int overlapDurationMs = source.readInt();
                        boolean canRemix = ParcelBoolReader.readBoolValue(source);
                        boolean isMuted = ParcelNumberReader.readBooleanSecond(source);
                        // The cross-posting metadata is a nested parcelable read through
                        // ParcelObjectReader.readParcelable, with MusicAssetModel.class as the
                        // class argument.
                        XCXPDownstreamUseXPostMetadata xcxpDetailMetadata = (XCXPDownstreamUseXPostMetadata) ParcelObjectReader.readParcelable(source,
                                MusicAssetModel.class);
                        // A zero int here means no attribution and nothing more is read. Otherwise
                        // the enum name follows and valueOf converts it.
                        AudioAttribution2 audioAttribution = source.readInt() == 0 ? null : AudioAttribution2.valueOf(source.readString());
                        String formattedClipsMediaCount = source.readString();
                        String audioClusterId = source.readString();
                        Integer usageCount = ParcelNumberReader.readNullableInteger(source);
                        // The audio source flag sits after usageCount. A nonzero flag is followed
                        // by the enum name, and a zero flag leaves the earlier null in place.
                        if (source.readInt() != 0) {
                            audioSource = AudioSourceEnum.valueOf(source.readString());
                        }
                        MusicLicenseType licenseType = MusicLicenseType.valueOf(source.readString());
                        // Part attributions are always present: a count, then that many
                        // OriginalPartsAttributionModel records decoded by its CREATOR. A count of
                        // zero gives an empty list.
                        int attributionCount = source.readInt();
                        ArrayList originalPartsAttributions = ListFactory.newArrayList(attributionCount);
                        for (int index = 0; index != attributionCount; index++) {
                            ParcelListReader.addFromCreator(source, OriginalPartsAttributionModel.CREATOR, originalPartsAttributions);
                        }
                        boolean isCommercial = ParcelBoolReader.readBoolValue(source);
                        boolean isPinned = ParcelNumberReader.readBooleanAlt(source);
                        // Required fields are checked after the last read, at their read positions
                        // counting id as 0: sourceType 7, contentType 14 and licenseType 32.
                        // Inserting a field before any of them means updating these numbers.
                        NullChecks.checkNotNull(id);
                        NullChecks.checkNotNullAt7(sourceType);
                        NullChecks.checkNotNullAt(contentType, 14);
                        NullChecks.checkNotNullAt(licenseType, 32);
                        // Every decoded value is copied onto the fresh model in read order before
                        // finishInit is called.
                        MusicAssetModel model = new MusicAssetModel(0);
                        model.id = id;
                        model.title = title;
                        model.subtitle = subtitle;
                        model.artistName = artistName;
                        model.highlightStartTimes = highlightStartTimes;
                        model.originalAudioSubtype = originalAudioSubtype;
                        model.displayArtist = displayArtist;
                        model.sourceType = sourceType;
                        model.isExplicit = isExplicit;
                        model.audioAssetId = audioAssetId;
                        model.coverArtworkUri = coverArtworkUri;
                        model.coverArtworkThumbnailUri = coverArtworkThumbnailUri;
                        model.durationMs = durationMs;
                        model.hasLyrics = hasLyrics;
                        model.contentType = contentType;
                        model.isBookmarked = isBookmarked;
                        model.isTrending = isTrending;
                        model.isOriginalSound = isOriginalSound;
                        model.isPlayable = isPlayable;
                        model.allowsSaving = allowsSaving;
                        model.progressiveDownloadUrl = progressiveDownloadUrl;
                        model.placeholderProfileDisplayUrl = placeholderProfileDisplayUrl;
                        model.isVerified = isVerified;
                        model.overlapDurationMs = overlapDurationMs;
                        model.canRemix = canRemix;
                        model.isMuted = isMuted;
                        model.xcxpDetailMetadata = xcxpDetailMetadata;
                        model.audioAttribution = audioAttribution;
                        model.formattedClipsMediaCount = formattedClipsMediaCount;
                        model.audioClusterId = audioClusterId;
                        model.usageCount = usageCount;
                        model.audioSource = audioSource;
                        model.licenseType = licenseType;
                        model.originalPartsAttributions = originalPartsAttributions;
                        model.isCommercial = isCommercial;
                        model.isPinned = isPinned;
                        // finishInit runs once, after every field is assigned. Any field it relies
                        // on has to be set above this line.
                        MusicAssetModel.finishInit(model);
                        return model;
                    }
                case 54:
                    {
                        // Pairs an optional nested music model with an effect name. A null name,
                        // or one MusicEffectType does not declare, leaves effectType null instead
                        // of failing. So an effect name this build does not know does not stop the
                        // decode.
                        NullChecks.checkNotNull(source);
                        MusicAssetModel musicAssetModel = (MusicAssetModel) ParcelObjectReader.readParcelable(source, MusicAssetModel.class);
                        String effectName = source.readString();
                        MusicEffectType effectType = null;
                        try {
                            // The IllegalArgumentException from valueOf is caught and dropped
                            // right here. effectType keeps its null default in that case.
                            effectType = effectName != null ? MusicEffectType.valueOf(effectName) : null;
                        } catch (IllegalArgumentException ignored) {}
                        MusicModelEffectPair pair = new MusicModelEffectPair(0);
                        pair.musicAssetModel = musicAssetModel;
                        pair.effectType = effectType;
                        return pair;
                    }
                case 55:
                    {
                        NullChecks.checkNotNull(source);
                        // Builds a small tree-shaped record for the artist. A builder is created
                        // for a schema reference, given four named entries read from the parcel,
                        // and built into GraphQLData. The result is then wrapped in ArtistHolder
                        // under a second reference made from the same arguments.
                        EmptyListHolder emptyList = EmptyListHolder.INSTANCE;
                        UserDictBuilder builder = EventFactory.create(SchemaKeys.create("itas-android", emptyList, -1201944715), StringTable.get(1843));
                        // Cover artwork is required. A null parcelable throws with "Required value
                        // was null." before any further value is read, so the rest of the record
                        // stays unread.
                        Parcelable coverParcelable = ParcelObjectReader.readParcelable(source, ImageUrl.class);
                        if (coverParcelable == null) {
                            throw ComposerUtils.newRequiredValueException("Required value was null.");
                        }
                        // Only the URL string of the ImageUrl goes into the tree. It is checked
                        // again before it is added under the cover_artwork_uri key.
                        String url = ((ImageUrl) coverParcelable).getUrl();
                        NullChecks.checkNotNull(url);
                        builder.addEntry(url, "cover_artwork_uri", "cover_artwork_uri");
                        // The id is required in the same way. The third and fourth strings may be
                        // null and go in under keys looked up in StringPool and StringTable.
                        String id = source.readString();
                        if (id == null) {
                            throw ComposerUtils.newRequiredValueException("Required value was null.");
                        }
                        builder.addEntry(id, "id", "id");
                        String thirdValue = source.readString();
                        String thirdKey = StringPool.get(76);
                        builder.addEntry(thirdValue, thirdKey, thirdKey);
                        String fourthValue = source.readString();
                        String fourthKey = StringTable.get(2793);
                        builder.addEntry(fourthValue, fourthKey, fourthKey);
                        // build turns the four entries into GraphQLData. The subtitle string that
                        // follows in the parcel is read only after the tree is complete.
                        GraphQLData data = builder.build();
                        NullChecks.checkNotNull(data);
                        SchemaReference reference = SchemaKeys.create("itas-android", emptyList, -1201944715);
                        ArtistHolder artistHolder = new ArtistHolder(reference, data);
                        String subtitle = source.readString();
                        MusicSearchArtist artist = new MusicSearchArtist();
                        result = artist;
                        artist.artist = artistHolder;
                        artist.subtitle = subtitle;
                        // break sends the artist to the shared volatile store and return at the
                        // end of the method.
                        break;
                    }
                case 56:
                    // Enum constants travel as their name. valueOf restores the constant and
                    // throws IllegalArgumentException for a name MusicSearchPlaylistType lacks.
                    return MusicSearchPlaylistType.valueOf(ClassUtils.readNonNullString(source));
                case 57:
                    {
                        // id, display name, verified flag, then picture URL. The constructor takes
                        // the URL first, so argument order and read order differ.
                        String id = ClassUtils.readNonNullString(source);
                        String displayName = source.readString();
                        boolean isVerified = ParcelBoolReader.readBoolValue(source);
                        ImageUrl profilePicUrl = ParcelListReader.readImageUrl(source, OriginalPartsAttributionModel.class);
                        return new OriginalPartsAttributionModel(profilePicUrl, id, displayName, isVerified);
                    }
                case 58:
                    {
                        // The nested segment info is stored inline, with no class name. A zero
                        // flag means null; otherwise its fields follow directly and
                        // ClipsSegmentInfo.CREATOR decodes them at the current position.
                        ClipsSegmentInfo segmentInfo = ClassUtils.readSize(source) == 0 ? null
                                : (ClipsSegmentInfo) ClipsSegmentInfo.CREATOR.createFromParcel(source);
                        SequentialTemplateInfo info = new SequentialTemplateInfo(0);
                        result = info;
                        info.segmentInfo = segmentInfo;
                        break;
                    }
                case 59:
                    {
                        // Name, then start and duration in ms. For example, "FADE", 1200, 300
                        // yields a transition that starts at 1200 ms and lasts 300 ms.
                        String name = ClassUtils.readNonNullString(source);
                        int startMs = source.readInt();
                        int durationMs = source.readInt();
                        NullChecks.checkNotNull(name);
                        TransitionEffect effect = new TransitionEffect(0);
                        effect.name = name;
                        effect.startMs = startMs;
                        effect.durationMs = durationMs;
                        return effect;
                    }
                case 60:
                    // Same name-to-constant scheme as the other enum cases. An unknown tab name
                    // throws.
                    return MusicBrowserTab.valueOf(ClassUtils.readNonNullString(source));
                case 61:
                    {
                        // An action dictionary of 24 values. The two action lists are optional,
                        // each behind an int flag, and each holds nested SimpleActionDict entries
                        // read with that class's loader. Actions can therefore contain actions.
                        String clientServices = ClassUtils.readNonNullString(source);
                        int hasActions = source.readInt();
                        Boolean requireAuth = null;
                        ArrayList actions;
                        // A zero flag leaves actions null. A nonzero flag is followed by a count
                        // and that many entries, so flag 1 with count 0 yields an empty list
                        // rather than null.
                        if (hasActions == 0) {
                            actions = null;
                        } else {
                            int actionCount = source.readInt();
                            actions = ListFactory.newArrayList(actionCount);
                            for (int index = 0; index != actionCount; index++) {
                                ParcelListReader.addFromClassLoader(source, SimpleActionDict.class, actions);
                            }
                        }
                        String appId = source.readString();
                        String appSecret = source.readString();
                        String deepLink = source.readString();
                        String longDescription = source.readString();
                        String name = source.readString();
                        String shortDescription = source.readString();
                        String analyticsBackend = source.readString();
                        Integer populationId = ParcelNumberReader.readNullableInteger(source);
                        // requireAuth stays null unless a nonzero flag comes before the boolean.
                        // This gives three states: absent, true and false.
                        if (source.readInt() != 0) {
                            requireAuth = ParcelBoolReader.readBoolValue(source);
                        }
                        ImageUrl icon = ParcelListReader.readImageUrl(source, SimpleActionDict.class);
                        String clientMetadata = source.readString();
                        PushupClientGapRulesClientDict clientGapRules = (PushupClientGapRulesClientDict) ParcelObjectReader.readParcelable(source,
                                SimpleActionDict.class);
                        ArrayList secondaryActions = null;
                        String deepLinkNext = source.readString();
                        String requestName = source.readString();
                        String requestNamespace = source.readString();
                        String requestPath = source.readString();
                        String requestQuery = source.readString();
                        String redirectUrl = source.readString();
                        String callToAction = source.readString();
                        // secondaryActions uses the same flag, count and entries layout as
                        // actions, and sits after callToAction in the stream.
                        if (source.readInt() != 0) {
                            int actionCount = source.readInt();
                            secondaryActions = ListFactory.newArrayList(actionCount);
                            for (int index = 0; index != actionCount; index++) {
                                ParcelListReader.addFromClassLoader(source, SimpleActionDict.class, secondaryActions);
                            }
                        }
                        String downloadUrlAndroid = source.readString();
                        String packageName = source.readString();
                        // The constructor receives a type name string. Every decoded field is
                        // assigned afterwards in read order.
                        SimpleActionDict simpleActionDict = new SimpleActionDict("XDTSimpleAction");
                        simpleActionDict.clientServices = clientServices;
                        simpleActionDict.actions = actions;
                        simpleActionDict.appId = appId;
                        simpleActionDict.appSecret = appSecret;
                        simpleActionDict.deepLink = deepLink;
                        simpleActionDict.longDescription = longDescription;
                        simpleActionDict.name = name;
                        simpleActionDict.shortDescription = shortDescription;
                        simpleActionDict.analyticsBackend = analyticsBackend;
                        simpleActionDict.populationId = populationId;
                        simpleActionDict.requireAuth = requireAuth;
                        simpleActionDict.icon = icon;
                        simpleActionDict.clientMetadata = clientMetadata;
                        simpleActionDict.clientGapRules = clientGapRules;
                        simpleActionDict.deepLinkNext = deepLinkNext;
                        simpleActionDict.requestName = requestName;
                        simpleActionDict.requestNamespace = requestNamespace;
                        simpleActionDict.requestPath = requestPath;
                        simpleActionDict.requestQuery = requestQuery;
                        simpleActionDict.redirectUrl = redirectUrl;
                        simpleActionDict.callToAction = callToAction;
                        simpleActionDict.secondaryActions = secondaryActions;
                        simpleActionDict.downloadUrlAndroid = downloadUrlAndroid;
                        simpleActionDict.packageName = packageName;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return simpleActionDict;
                    }
                case 62:
                    {
                        // Three strings. They are handed together to ComposerUtils.checkAllNotNull
                        // before the category is built, so the category is only filled after that
                        // check has run.
                        String id = ClassUtils.readNonNullString(source);
                        String title = source.readString();
                        String category = source.readString();
                        ComposerUtils.checkAllNotNull(id, title, category);
                        PillsFilterCategory filterCategory = new PillsFilterCategory();
                        result = filterCategory;
                        filterCategory.id = id;
                        filterCategory.title = title;
                        filterCategory.category = category;
                        break;
                    }
                case 63:
                    {
                        // Four optional Integers. The flag for the first comes from
                        // ClassUtils.readSize and goes to readIntegerIfFlag. The last one spells
                        // out the flag-then-value layout inline.
                        Integer title = ParcelNumberReader.readIntegerIfFlag(source, ClassUtils.readSize(source));
                        Integer description = ParcelNumberReader.readNullableInteger(source);
                        Integer icon = ParcelNumberReader.readNullableInteger(source);
                        Integer iconColor = source.readInt() != 0 ? ParcelIntReader.readIntegerFromParcel(source) : null;
                        HowItWorksNuxFragment$Row row = new HowItWorksNuxFragment$Row(0);
                        created = row;
                        row.title = title;
                        row.description = description;
                        row.icon = icon;
                        row.iconColor = iconColor;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return created;
                    }
                case 64:
                    {
                        // An id, a name and a long rank, with id and name checked afterwards. Case
                        // 65 reads the same three values in the same order into a different class.
                        String id = ClassUtils.readNonNullString(source);
                        String name = source.readString();
                        long rank = source.readLong();
                        NullChecks.checkNotNull(id);
                        NullChecks.checkNotNullAt1(name);
                        SecondaryAccountCreatorTopicsInitialInterest interest = new SecondaryAccountCreatorTopicsInitialInterest();
                        result = interest;
                        interest.id = id;
                        interest.name = name;
                        interest.rank = rank;
                        break;
                    }
                case 65:
                    {
                        // Same layout and checks as case 64. Only the target class and the
                        // trailing volatile store differ.
                        String id = ClassUtils.readNonNullString(source);
                        String name = source.readString();
                        long rank = source.readLong();
                        NullChecks.checkNotNull(id);
                        NullChecks.checkNotNullAt1(name);
                        YourAlgoInitialInterest interest = new YourAlgoInitialInterest();
                        created = interest;
                        interest.id = id;
                        interest.name = name;
                        interest.rank = rank;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return created;
                    }
                case 66:
                    {
                        NullChecks.checkNotNull(source);
                        // The whole payload is one tree read by GraphQLTreeReader, and the wrapper
                        // holds nothing else.
                        TreeWithGraphQL tree = GraphQLTreeReader.read(source);
                        FragmentModelParcelable parcelable = new FragmentModelParcelable();
                        result = parcelable;
                        parcelable.tree = tree;
                        break;
                    }
                case 67:
                    {
                        NullChecks.checkNotNull(source);
                        AllUserStoryTarget target = new AllUserStoryTarget(0);
                        target.type = TargetTypeStrings.get(48);
                        // The type string read from the parcel is what the target keeps.
                        target.type = source.readString();
                        // Recipient ids come from Parcel.readArrayList using this class's loader.
                        // A null list leaves recipientIds null; any other list is passed through
                        // ListFactory5.copyToArrayList and addStringIterator.
                        AbstractCollection collection = source.readArrayList(AllUserStoryTarget.class.getClassLoader());
                        ArrayList recipientIds;
                        if (collection != null) {
                            recipientIds = ListFactory5.copyToArrayList(collection);
                            Iterator iterator = collection.iterator();
                            while (iterator.hasNext()) {
                                ParcelListReader.addStringIterator(recipientIds, iterator);
                            }
                        } else {
                            recipientIds = null;
                        }
                        target.recipientIds = recipientIds;
                        return target;
                    }
                case 68:
                    {
                        NullChecks.checkNotNull(source);
                        BrandedContentTag tag = new BrandedContentTag();
                        // Two strings name the sponsor. The approval and pending flags follow as
                        // text and are parsed afterwards.
                        tag.sponsorId = source.readString();
                        tag.sponsorUsername = String.valueOf(source.readString());
                        String approvedText = source.readString();
                        boolean isPending = false;
                        Boolean approvedValue;
                        boolean isApproved;
                        // isApproved is false when the text is null or when
                        // BooleanParser.parseOrNull gives null for it. Only a parseable value sets
                        // it from the parcel.
                        if (approvedText != null && (approvedValue = BooleanParser.parseOrNull(approvedText)) != null) {
                            isApproved = approvedValue;
                        } else {
                            isApproved = false;
                        }
                        tag.isApproved = isApproved;
                        // isPending follows the same rule. It starts false and changes only if its
                        // text parses.
                        String pendingText = source.readString();
                        if (pendingText != null) {
                            Boolean pendingValue = BooleanParser.parseOrNull(pendingText);
                            if (pendingValue != null) {
                                isPending = pendingValue;
                            }
                        }
                        tag.isPending = isPending;
                        return tag;
                    }
                case 69:
                    {
                        NullChecks.checkNotNull(source);
                        CloseFriendsUserStoryTarget target = new CloseFriendsUserStoryTarget(0);
                        target.type = StringPool.get(33);
                        // Same layout as case 67, with a different class and a different default
                        // type constant.
                        target.type = source.readString();
                        AbstractCollection collection = source.readArrayList(CloseFriendsUserStoryTarget.class
                                .getClassLoader());
                        ArrayList recipientIds;
                        if (collection != null) {
                            recipientIds = ListFactory5.copyToArrayList(collection);
                            Iterator iterator = collection.iterator();
                            while (iterator.hasNext()) {
                                ParcelListReader.addStringIterator(recipientIds, iterator);
                            }
                        } else {
                            recipientIds = null;
                        }
                        target.recipientIds = recipientIds;
                        return target;
                    }
                case 70:
                    {
                        NullChecks.checkNotNull(source);
                        GroupUserStoryTarget groupUserStoryTarget = new GroupUserStoryTarget(0);
                        groupUserStoryTarget.type = "GROUP";
                        groupUserStoryTarget.type = source.readString();
                        // The recipient creator is found by reflection on the static CREATOR
                        // field. A missing field throws NoSuchFieldException, which leaves through
                        // the outer catch unchanged.
                        Object creatorField = PendingRecipient.class.getDeclaredField("CREATOR").get(null);
                        // If the field holds something other than a Parcelable.Creator,
                        // ParcelErrors.missingCreator's exception is thrown and the thread fields
                        // are never read.
                        if (creatorField instanceof Parcelable.Creator) {
                            Parcelable.Creator creator = (Parcelable.Creator) creatorField;
                            if (creator != null) {
                                // createTypedArrayList reads a count and then one element per
                                // entry through the creator. Per the Android Parcel contract, a
                                // negative count yields null.
                                groupUserStoryTarget.recipients = source.createTypedArrayList(creator);
                                // threadId and threadKey come after the recipient list, so they
                                // are read only once the creator lookup has succeeded.
                                groupUserStoryTarget.threadId = source.readString();
                                groupUserStoryTarget.threadKey = (DirectThreadKey) ParcelObjectReader.readParcelable(source, DirectThreadKey.class);
                                return groupUserStoryTarget;
                            }
                        }
                        throw ParcelErrors.missingCreator(PendingRecipient.class, ErrorStrings.get(6));
                    }
                case 71:
                    // The target is rebuilt from its type string alone, through
                    // SimpleUserStoryTarget.fromType.
                    return SimpleUserStoryTarget.fromType(ClassUtils.readNonNullString(source));
                case 72:
                    {
                        // A recipient of about forty values in a fixed order. The constructor
                        // groups them by kind (objects, strings, ints, booleans), so read order
                        // and argument order differ. A new field must be placed correctly in both.
                        String id = ClassUtils.readNonNullString(source);
                        String username = source.readString();
                        String fullName = source.readString();
                        String profilePicId = source.readString();
                        ImageUrl profilePicUrl = (ImageUrl) ParcelObjectReader.readParcelable(source, PendingRecipient.class);
                        boolean isVerified = source.readInt() != 0;
                        boolean isPrivate = ClassUtils.readFlagBool(source);
                        boolean isRestricted = ParcelNumberReader.readBooleanAlt(source);
                        boolean isBlocking = ParcelNumberReader.readBooleanAlt(source);
                        boolean isMutingStories = ParcelNumberReader.readBooleanAlt(source);
                        boolean isMutingMessages = ParcelNumberReader.readBooleanAlt(source);
                        int messagingStateFlag = source.readInt();
                        Integer noValue = null;
                        // messagingState takes the int read on the previous line as its presence
                        // flag.
                        Integer messagingState = ParcelNumberReader.readIntegerIfFlag(source, messagingStateFlag);
                        boolean isBusiness = ParcelBoolReader.readBoolValue(source);
                        boolean isCreator = ParcelBoolReader.readBoolValue(source);
                        int accountType = source.readInt();
                        String fbId = source.readString();
                        // FollowStatus2.valueOf needs a name the enum declares. Any other string
                        // fails the whole recipient.
                        FollowStatus2 followStatus = FollowStatus2.valueOf(source.readString());
                        Long interopUserId = ParcelNumberReader.readNullableLongSecond(source);
                        int reachabilityStatus = source.readInt();
                        boolean canReceiveMessages = ParcelBoolReader.readBoolValue(source);
                        String groupName = source.readString();
                        boolean isGroup = ParcelBoolReader.readBoolValue(source);
                        int memberCount = source.readInt();
                        boolean isMetaAi = ParcelBoolReader.readBoolValue(source);
                        // aiAgentType uses the inline flag-then-value layout and falls back to the
                        // null held in noValue.
                        Integer aiAgentType = source.readInt() != 0 ? ParcelIntReader.readIntegerFromParcel(source) : noValue;
                        boolean isOnline = ParcelBoolReader.readBoolValue(source);
                        boolean isEligibleForCalls = ParcelNumberReader.readBooleanAlt(source);
                        boolean isMessengerUser = ParcelNumberReader.readBooleanAlt(source);
                        boolean isFacebookFriend = ParcelNumberReader.readBooleanAlt(source);
                        boolean hasActiveStory = ParcelNumberReader.readBooleanAlt(source);
                        boolean isUnavailable = ParcelNumberReader.readBooleanAlt(source);
                        boolean isMemorialized = ParcelNumberReader.readBooleanAlt(source);
                        String shopId = source.readString();
                        boolean isShop = ParcelBoolReader.readBoolValue(source);
                        boolean isSupervised = ParcelNumberReader.readBooleanAlt(source);
                        String pronouns = source.readString();
                        String nickname = source.readString();
                        return new PendingRecipient(followStatus, profilePicUrl, messagingState, aiAgentType, interopUserId, id,
                                username, fullName, profilePicId, fbId, groupName, shopId, pronouns, nickname,
                                accountType, reachabilityStatus, memberCount, isVerified, isPrivate, isRestricted,
                                isBlocking, isMutingStories, isMutingMessages, isBusiness, isCreator, canReceiveMessages,
                                isGroup, isMetaAi, isOnline, isEligibleForCalls, isMessengerUser, isFacebookFriend,
                                hasActiveStory, isUnavailable, isMemorialized, isShop, isSupervised);
                    }
                case 73:
                    {
                        // Three strings checked together before the session is built. Note that
                        // the third one goes into the model's source field.
                        String id = ClassUtils.readNonNullString(source);
                        String entryPoint = source.readString();
                        String sourceName = source.readString();
                        ComposerUtils.checkAllNotNull(id, entryPoint, sourceName);
                        ProfileSession session = new ProfileSession();
                        result = session;
                        session.id = id;
                        session.entryPoint = entryPoint;
                        session.source = sourceName;
                        break;
                    }
                case 74:
                    {
                        Integer reelType;
                        // reelType is optional; a zero first value means null. Otherwise the name
                        // maps to an Ordinals constant: "HIGHLIGHT" to VALUE_0, "USER_STORY" to
                        // VALUE_1 and "LIVE" to VALUE_2. Any other name throws through
                        // ComposerUtils.newUnknownEnumException.
                        if (ClassUtils.readSize(source) == 0) {
                            reelType = null;
                        } else {
                            String reelTypeName = source.readString();
                            if (reelTypeName.equals("HIGHLIGHT")) {
                                reelType = Ordinals.VALUE_0;
                            } else if (reelTypeName.equals("USER_STORY")) {
                                reelType = Ordinals.VALUE_1;
                            } else {
                                if (!reelTypeName.equals("LIVE")) {
                                    throw ComposerUtils.newUnknownEnumException(reelTypeName);
                                }
                                reelType = Ordinals.VALUE_2;
                            }
                        }
                        // After the reel type come two ids, then flags and ids interleaved in
                        // writer order. Five flags use three different helper readers.
                        String reelId = source.readString();
                        String mediaId = source.readString();
                        boolean isAutoPlay = ParcelNumberReader.readBoolean(source);
                        String highlightId = source.readString();
                        String broadcastId = source.readString();
                        boolean showViewerList = ClassUtils.readFlagBool(source);
                        boolean fromPush = ParcelNumberReader.readBooleanAlt(source);
                        boolean hasLiveRing = ParcelNumberReader.readBooleanAlt(source);
                        AutoLaunchReelParams params = new AutoLaunchReelParams();
                        result = params;
                        params.reelType = reelType;
                        params.reelId = reelId;
                        params.mediaId = mediaId;
                        params.isAutoPlay = isAutoPlay;
                        params.highlightId = highlightId;
                        params.broadcastId = broadcastId;
                        params.showViewerList = showViewerList;
                        params.fromPush = fromPush;
                        params.hasLiveRing = hasLiveRing;
                        break;
                    }
                case 75:
                    {
                        // Entry info: seventeen strings, a string list and two optional ints, in
                        // fixed order. Nothing here is checked for null, so every field except
                        // entryPoint may arrive null.
                        String entryPoint = ClassUtils.readNonNullString(source);
                        String entryTrigger = source.readString();
                        String clickPoint = source.readString();
                        String moduleName = source.readString();
                        String previousModule = source.readString();
                        String chainingSessionId = source.readString();
                        String sourceMediaId = source.readString();
                        // createStringArrayList returns null for a list written as null, so
                        // mediaIds may be null as well as empty.
                        ArrayList<String> mediaIds = source.createStringArrayList();
                        String sourceUserId = source.readString();
                        String adId = source.readString();
                        String adTrackingToken = source.readString();
                        String searchSessionId = source.readString();
                        String rankToken = source.readString();
                        // position takes its flag from the int read inline. carouselIndex on the
                        // next line spells out the same flag-then-value layout by hand.
                        Integer position = ParcelNumberReader.readIntegerIfFlag(source, source.readInt());
                        Integer carouselIndex = source.readInt() != 0 ? ParcelIntReader.readIntegerFromParcel(source) : null;
                        String queryText = source.readString();
                        String searchResultType = source.readString();
                        String adClientToken = source.readString();
                        String sourceSessionId = source.readString();
                        UserDetailEntryInfo info = new UserDetailEntryInfo();
                        result = info;
                        info.entryPoint = entryPoint;
                        info.entryTrigger = entryTrigger;
                        info.clickPoint = clickPoint;
                        info.moduleName = moduleName;
                        info.previousModule = previousModule;
                        info.chainingSessionId = chainingSessionId;
                        info.sourceMediaId = sourceMediaId;
                        info.mediaIds = mediaIds;
                        info.sourceUserId = sourceUserId;
                        info.adId = adId;
                        info.adTrackingToken = adTrackingToken;
                        info.searchSessionId = searchSessionId;
                        info.rankToken = rankToken;
                        info.position = position;
                        info.carouselIndex = carouselIndex;
                        info.queryText = queryText;
                        info.searchResultType = searchResultType;
                        info.adClientToken = adClientToken;
                        info.sourceSessionId = sourceSessionId;
                        break;
                    }
                case 76:
                    {
                        // The largest record here: a launch config of about seventy values. Two
                        // models are nested inline behind flags, and several more are read through
                        // ParcelObjectReader.readParcelable with UserDetailLaunchConfig.class. A
                        // single missing or extra read shifts every later flag and string, so the
                        // order must match the writer exactly.
                        String userId = ClassUtils.readNonNullString(source);
                        String username = source.readString();
                        String entryPoint = source.readString();
                        String trackingToken = source.readString();
                        String sourceMediaId = source.readString();
                        // A zero flag means there are no auto-launch params. Otherwise
                        // AutoLaunchReelParams.CREATOR decodes them inline at this position.
                        AutoLaunchReelParams autoLaunchReelParams = source.readInt() == 0 ? null
                                : (AutoLaunchReelParams) AutoLaunchReelParams.CREATOR.createFromParcel(source);
                        String clickPoint = source.readString();
                        String entryTrigger = source.readString();
                        String moduleName = source.readString();
                        String previousModule = source.readString();
                        String sessionId = source.readString();
                        ArrayList<String> highlightedMediaIds = source.createStringArrayList();
                        FilterConfig filterConfig = (FilterConfig) ParcelObjectReader.readParcelable(source, UserDetailLaunchConfig.class);
                        SourceModelInfoParams sourceModelInfoParams = (SourceModelInfoParams) ParcelObjectReader.readParcelable(source,
                                UserDetailLaunchConfig.class);
                        // ModelHelpers.isNonZero turns the raw int into a boolean. The other flags
                        // use the helper readers, and each choice must match how the writer
                        // encoded that flag.
                        boolean isFromSearch = ModelHelpers.isNonZero(source.readInt());
                        boolean isFromNotification = ParcelBoolReader.readBoolValueAlt(source);
                        // entryInfo is also inline behind a flag. A zero flag reads nothing and
                        // leaves it null.
                        UserDetailEntryInfo entryInfo = source.readInt() != 0
                                ? (UserDetailEntryInfo) UserDetailEntryInfo.CREATOR.createFromParcel(source) : null;
                        boolean isFromAd = ParcelBoolReader.readBoolValueAlt(source);
                        Long noTimestamp = null;
                        String tabToOpen = source.readString();
                        boolean isFromDirect = ParcelBoolReader.readBoolValueAlt(source);
                        boolean isFromStory = ParcelBoolReader.readBoolValue(source);
                        boolean isFromReels = ParcelBoolReader.readBoolValueAlt(source);
                        String adId = source.readString();
                        String rankToken = source.readString();
                        String adTrackingToken = source.readString();
                        boolean isFromFeed = ParcelBoolReader.readBoolValueAlt(source);
                        boolean isFromExplore = ParcelBoolReader.readBoolValue(source);
                        String searchQuery = source.readString();
                        String searchSessionId = source.readString();
                        boolean isFromComments = ParcelBoolReader.readBoolValueAlt(source);
                        boolean isFromLikers = ParcelBoolReader.readBoolValue(source);
                        String sourceThreadId = source.readString();
                        String sourceUserId = source.readString();
                        // Each timestamp is a flag followed by a long. For example, flag 1 then
                        // 1000 gives 1000L, while flag 0 reads no long at all and leaves null.
                        Long launchTimestamp = source.readInt() != 0 ? ClassUtils.readLongValue(source) : noTimestamp;
                        Long sourceMediaTimestamp = source.readInt() != 0 ? ClassUtils.readLongValue(source) : null;
                        boolean isFromFollowList = ModelHelpers.isNonZero(source.readInt());
                        boolean isFromSuggestions = ParcelNumberReader.readBooleanSecond(source);
                        boolean isFromHashtag = ParcelNumberReader.readBooleanSecond(source);
                        boolean isFromLocation = ParcelNumberReader.readBooleanSecond(source);
                        boolean isFromProfile = ParcelNumberReader.readBooleanSecond(source);
                        String chainingSessionId = source.readString();
                        String productId = source.readString();
                        boolean isFromShopping = ParcelBoolReader.readBoolValueAlt(source);
                        boolean isFromLive = ParcelNumberReader.readBooleanSecond(source);
                        boolean isFromClips = ParcelNumberReader.readBooleanSecond(source);
                        String mediaIdToScroll = source.readString();
                        boolean isFromChaining = ModelHelpers.isNonZero(source.readInt());
                        String postId = source.readString();
                        boolean isFromNetEgo = ModelHelpers.isNonZero(source.readInt());
                        IgxfbNetEgoCTABannerParams netEgoCtaBannerParams = (IgxfbNetEgoCTABannerParams) ParcelObjectReader.readParcelable(source,
                                UserDetailLaunchConfig.class);
                        boolean isFromQrCode = ParcelBoolReader.readBoolValue(source);
                        String merchantId = source.readString();
                        String storyId = source.readString();
                        boolean isFromDeepLink = ClassUtils.readFlagBool(source);
                        String analyticsSessionId = source.readString();
                        boolean isFromShare = ModelHelpers.isNonZero(source.readInt());
                        boolean isFromThread = ParcelNumberReader.readBooleanAlt(source);
                        String adClientToken = source.readString();
                        boolean isFromInbox = ModelHelpers.isNonZero(source.readInt());
                        boolean isFromCamera = ParcelNumberReader.readBooleanAlt(source);
                        boolean isFromMap = ParcelNumberReader.readBooleanAlt(source);
                        boolean isFromEvents = ParcelNumberReader.readBooleanAlt(source);
                        String referrerUrl = source.readString();
                        String referrerModule = source.readString();
                        String hashtag = source.readString();
                        boolean isFromGroups = ClassUtils.readFlagBool(source);
                        boolean isFromNotes = ParcelNumberReader.readBooleanAlt(source);
                        boolean isFromThreadsApp = ParcelNumberReader.readBooleanAlt(source);
                        String sourceSurface = source.readString();
                        // The search context and short drama starting media are nested parcelables
                        // read near the end. Only the final sticker flag comes after them.
                        SearchContext searchContext = (SearchContext) ParcelObjectReader.readParcelable(source, UserDetailLaunchConfig.class);
                        ShortDramaStartingMedia shortDramaStartingMedia = (ShortDramaStartingMedia) ParcelObjectReader.readParcelable(source,
                                UserDetailLaunchConfig.class);
                        boolean isFromStickers = ParcelBoolReader.readBoolValueAlt(source);
                        // The config is created only after the last read and then filled in read
                        // order, so a failed read never yields a partial config.
                        UserDetailLaunchConfig config = new UserDetailLaunchConfig();
                        result = config;
                        config.userId = userId;
                        config.username = username;
                        config.entryPoint = entryPoint;
                        config.trackingToken = trackingToken;
                        config.sourceMediaId = sourceMediaId;
                        config.autoLaunchReelParams = autoLaunchReelParams;
                        config.clickPoint = clickPoint;
                        config.entryTrigger = entryTrigger;
                        config.moduleName = moduleName;
                        config.previousModule = previousModule;
                        config.sessionId = sessionId;
                        config.highlightedMediaIds = highlightedMediaIds;
                        config.filterConfig = filterConfig;
                        config.sourceModelInfoParams = sourceModelInfoParams;
                        config.isFromSearch = isFromSearch;
                        config.isFromNotification = isFromNotification;
                        config.entryInfo = entryInfo;
                        config.isFromAd = isFromAd;
                        config.tabToOpen = tabToOpen;
                        config.isFromDirect = isFromDirect;
                        config.isFromStory = isFromStory;
                        config.isFromReels = isFromReels;
                        config.adId = adId;
                        config.rankToken = rankToken;
                        config.adTrackingToken = adTrackingToken;
                        config.isFromFeed = isFromFeed;
                        config.isFromExplore = isFromExplore;
                        config.searchQuery = searchQuery;
                        config.searchSessionId = searchSessionId;
                        config.isFromComments = isFromComments;
                        config.isFromLikers = isFromLikers;
                        config.sourceThreadId = sourceThreadId;
                        config.sourceUserId = sourceUserId;
                        config.launchTimestamp = launchTimestamp;
                        config.sourceMediaTimestamp = sourceMediaTimestamp;
                        config.isFromFollowList = isFromFollowList;
                        config.isFromSuggestions = isFromSuggestions;
                        config.isFromHashtag = isFromHashtag;
                        config.isFromLocation = isFromLocation;
                        config.isFromProfile = isFromProfile;
                        config.chainingSessionId = chainingSessionId;
                        config.productId = productId;
                        config.isFromShopping = isFromShopping;
                        config.isFromLive = isFromLive;
                        config.isFromClips = isFromClips;
                        config.mediaIdToScroll = mediaIdToScroll;
                        config.isFromChaining = isFromChaining;
                        config.postId = postId;
                        config.isFromNetEgo = isFromNetEgo;
                        config.netEgoCtaBannerParams = netEgoCtaBannerParams;
                        config.isFromQrCode = isFromQrCode;
                        config.merchantId = merchantId;
                        config.storyId = storyId;
                        config.isFromDeepLink = isFromDeepLink;
                        config.analyticsSessionId = analyticsSessionId;
                        config.isFromShare = isFromShare;
                        config.isFromThread = isFromThread;
                        config.adClientToken = adClientToken;
                        config.isFromInbox = isFromInbox;
                        config.isFromCamera = isFromCamera;
                        config.isFromMap = isFromMap;
                        config.isFromEvents = isFromEvents;
                        config.referrerUrl = referrerUrl;
                        config.referrerModule = referrerModule;
                        config.hashtag = hashtag;
                        config.isFromGroups = isFromGroups;
                        config.isFromNotes = isFromNotes;
                        config.isFromThreadsApp = isFromThreadsApp;
                        config.sourceSurface = sourceSurface;
                        config.searchContext = searchContext;
                        config.shortDramaStartingMedia = shortDramaStartingMedia;
                        config.isFromStickers = isFromStickers;
                        break;
                    }
                case 77:
                    {
                        // Gating info, an optional sponsor list, project metadata and four flags,
                        // all passed to one constructor whose argument order differs from the read
                        // order.
                        NullChecks.checkNotNull(source);
                        BrandedContentGatingInfoIntf gatingInfo = (BrandedContentGatingInfoIntf) ParcelObjectReader.readParcelable(source,
                                ReelPartnershipLabelAndAdsModel.class);
                        ArrayList sponsors;
                        // sponsors is null when its flag is zero. Otherwise a count and that many
                        // elements follow, read with the model's class loader.
                        if (source.readInt() == 0) {
                            sponsors = null;
                        } else {
                            int sponsorCount = source.readInt();
                            sponsors = ListFactory.newArrayList(sponsorCount);
                            for (int index = 0; index != sponsorCount; index++) {
                                ParcelListReader.addFromClassLoader(source, ReelPartnershipLabelAndAdsModel.class, sponsors);
                            }
                        }
                        BrandedContentProjectMetadataIntf projectMetadata = (BrandedContentProjectMetadataIntf) ParcelObjectReader.readParcelable(source,
                                ReelPartnershipLabelAndAdsModel.class);
                        boolean isPaidPartnership = ParcelNumberReader.readBoolean(source);
                        boolean isAd = ParcelBoolReader.readBoolValue(source);
                        boolean showLabel = ParcelBoolReader.readBoolValue(source);
                        boolean isCreatorAd = ParcelBoolReader.readBoolValue(source);
                        return new ReelPartnershipLabelAndAdsModel(gatingInfo, projectMetadata, sponsors, isPaidPartnership,
                                isAd, showLabel, isCreatorAd);
                    }
                case 78:
                    {
                        // Every part is optional. kind and the three nested elements each sit
                        // behind a presence int and are decoded inline by their CREATORs. The
                        // kind, hashtag, mention and music reads must stay in this order.
                        TrendKind kind = ClassUtils.readSize(source) == 0 ? null : TrendKind.valueOf(source.readString());
                        Integer rank = ParcelNumberReader.readNullableInteger(source);
                        TrendSharedElement$Hashtag hashtag = source.readInt() == 0 ? null
                                : (TrendSharedElement$Hashtag) TrendSharedElement$Hashtag.CREATOR.createFromParcel(source);
                        TrendSharedElement$Mention mention = source.readInt() == 0 ? null
                                : (TrendSharedElement$Mention) TrendSharedElement$Mention.CREATOR.createFromParcel(source);
                        TrendSharedElement$Music music = source.readInt() == 0 ? null
                                : (TrendSharedElement$Music) TrendSharedElement$Music.CREATOR.createFromParcel(source);
                        // The suggested action is a tree read by TreeParceler under a fixed schema
                        // key with TrendElementTreeParser. There is no presence int written before
                        // it here.
                        TrendElementTree suggestedActionTree = (TrendElementTree) TreeParceler.read(source,
                                new SchemaKey("ig4a-instagram-schema", 76323081), TrendElementTreeParser.INSTANCE);
                        // promptConfig follows, again inline behind a flag. The id string is the
                        // last value read.
                        TrendSharedElement$PromptCreativeConfig promptConfig = source.readInt() != 0
                                ? (TrendSharedElement$PromptCreativeConfig) TrendSharedElement$PromptCreativeConfig.CREATOR.createFromParcel(source)
                                : null;
                        String id = source.readString();
                        TrendSharedElement element = new TrendSharedElement();
                        result = element;
                        element.kind = kind;
                        element.rank = rank;
                        element.hashtag = hashtag;
                        element.mention = mention;
                        element.music = music;
                        element.suggestedActionTree = suggestedActionTree;
                        element.promptConfig = promptConfig;
                        element.id = id;
                        break;
                    }
                case 79:
                    {
                        // name is read through readNonNullString. id follows as a plain string
                        // that may be null.
                        String name = ClassUtils.readNonNullString(source);
                        String id = source.readString();
                        TrendSharedElement$Hashtag hashtag = new TrendSharedElement$Hashtag();
                        result = hashtag;
                        hashtag.name = name;
                        hashtag.id = id;
                        break;
                    }
                case 80:
                    {
                        // username first, then userId through readCheckedString, which is also
                        // handed the username.
                        String username = ClassUtils.readNonNullString(source);
                        String userId = ParcelListReader.readCheckedString(source, username);
                        TrendSharedElement$Mention mention = new TrendSharedElement$Mention();
                        result = mention;
                        mention.username = username;
                        mention.userId = userId;
                        break;
                    }
                case 81:
                    {
                        // Seven strings first. Then highlightStartTimes is written as a count
                        // followed by that many ints, so the list is always present and empty when
                        // the count is 0.
                        String audioAssetId = ClassUtils.readNonNullString(source);
                        String artistName = source.readString();
                        String title = source.readString();
                        String coverArtworkUrl = source.readString();
                        String displayArtist = source.readString();
                        String audioType = source.readString();
                        String subtitle = source.readString();
                        int highlightCount = source.readInt();
                        ArrayList highlightStartTimes = ListFactory.newArrayList(highlightCount);
                        int index = 0;
                        int value;
                        // The int read after the last element is the presence flag of the duration.
                        while (true) {
                            // The int is read before the index test, so each pass reads one value.
                            // With highlightCount 2 the loop reads 5000, then 12000, then a third
                            // int; that third read sees index 2, breaks without adding it, and
                            // leaves it in value.
                            value = source.readInt();
                            if (index == highlightCount) {
                                break;
                            }
                            BoxedListAdder.addInt(highlightStartTimes, value);
                            index++;
                        }
                        // When highlightCount is 0, the very first int read by the loop is already
                        // this flag, and the list stays empty.
                        Integer durationMs = ParcelNumberReader.readIntegerIfFlag(source, value);
                        boolean isExplicit = ModelHelpers.isNonZero(source.readInt());
                        boolean isOriginalAudio = ParcelBoolReader.readBoolValue(source);
                        boolean isBookmarked = ParcelBoolReader.readBoolValueAlt(source);
                        boolean isTrending = ParcelBoolReader.readBoolValue(source);
                        boolean isVerified = ParcelBoolReader.readBoolValueAlt(source);
                        // sourceType is optional. A zero flag means null; otherwise the enum name
                        // follows.
                        MusicSourceType sourceType = source.readInt() != 0 ? MusicSourceType.valueOf(source.readString()) : null;
                        String formattedUseCount = ParcelListReader.readCheckedString(source, audioAssetId);
                        TrendSharedElement$Music music = new TrendSharedElement$Music();
                        result = music;
                        music.audioAssetId = audioAssetId;
                        music.artistName = artistName;
                        music.title = title;
                        music.coverArtworkUrl = coverArtworkUrl;
                        music.displayArtist = displayArtist;
                        music.audioType = audioType;
                        music.subtitle = subtitle;
                        music.highlightStartTimes = highlightStartTimes;
                        music.durationMs = durationMs;
                        music.isExplicit = isExplicit;
                        music.isOriginalAudio = isOriginalAudio;
                        music.isBookmarked = isBookmarked;
                        music.isTrending = isTrending;
                        music.isVerified = isVerified;
                        music.sourceType = sourceType;
                        music.formattedUseCount = formattedUseCount;
                        break;
                    }
                case 82:
                    {
                        // Three strings in order. Only the first is read through
                        // readNonNullString, and none is checked afterwards.
                        String id = ClassUtils.readNonNullString(source);
                        String title = source.readString();
                        String style = source.readString();
                        TrendSharedElement$PromptCreativeConfig config = new TrendSharedElement$PromptCreativeConfig();
                        result = config;
                        config.id = id;
                        config.title = title;
                        config.style = style;
                        break;
                    }
                case 83:
                    {
                        // Action type, title and deep link, read as three strings in that order.
                        String actionType = ClassUtils.readNonNullString(source);
                        String title = source.readString();
                        String deepLink = source.readString();
                        TrendSuggestedAction action = new TrendSuggestedAction();
                        result = action;
                        action.actionType = actionType;
                        action.title = title;
                        action.deepLink = deepLink;
                        break;
                    }
                case 84:
                    {
                        // userId is read and then checked non-null. musicInfo is a nested
                        // parcelable that may be null.
                        String userId = ClassUtils.readNonNullString(source);
                        String username = source.readString();
                        FlattenedMusicInfo musicInfo = (FlattenedMusicInfo) ParcelObjectReader.readParcelable(source, ProfileCardStickerModel.class);
                        NullChecks.checkNotNull(userId);
                        ProfileCardStickerModel model = new ProfileCardStickerModel();
                        result = model;
                        model.userId = userId;
                        model.username = username;
                        model.musicInfo = musicInfo;
                        break;
                    }
                case 85:
                    {
                        // Only the prompt data travels in the parcel; the model just wraps it.
                        NullChecks.checkNotNull(source);
                        StoryPromptTappableDataIntf promptData = (StoryPromptTappableDataIntf) ParcelObjectReader.readParcelable(source,
                                PromptStickerModel.class);
                        return new PromptStickerModel(promptData);
                    }
                case 86:
                    {
                        // The background color comes first, then ids and texts, the response type
                        // by enum name, two nested responses and two users read by
                        // UserParceler.readUser. The constructor groups these differently from the
                        // read order.
                        int backgroundColor = ClassUtils.readSize(source);
                        String questionId = source.readString();
                        String questionText = source.readString();
                        String responseId = source.readString();
                        QuestionResponseType responseType = QuestionResponseType.valueOf(source.readString());
                        String responseText = source.readString();
                        MusicResponseDictIntf musicResponse = (MusicResponseDictIntf) ParcelObjectReader.readParcelable(source,
                                QuestionResponseReshareClientModel.class);
                        QuestionMediaResponseModelIntf mediaResponse = (QuestionMediaResponseModelIntf) ParcelObjectReader.readParcelable(source,
                                QuestionResponseReshareClientModel.class);
                        String stickerId = source.readString();
                        boolean isAnonymous = ParcelNumberReader.readBoolean(source);
                        UserModel questionAuthor = UserParceler.readUser(source);
                        UserModel responder = UserParceler.readUser(source);
                        String mediaId = source.readString();
                        boolean isShared = ClassUtils.readFlagBool(source);
                        return new QuestionResponseReshareClientModel(responseType, musicResponse, mediaResponse, questionAuthor,
                                responder, questionId, questionText, responseId, responseText, stickerId, mediaId,
                                backgroundColor, isAnonymous, isShared);
                    }
                case 87:
                    {
                        // hasAudio has three states. A zero flag gives null; otherwise the boolean
                        // read next becomes true or false.
                        int hasAudioFlag = ClassUtils.readSize(source);
                        int versionIndex = 0;
                        ArrayList videoVersions = null;
                        Boolean hasAudio = hasAudioFlag == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolValue(source));
                        String id = source.readString();
                        ImageInfo imageVersions = (ImageInfo) ParcelObjectReader.readParcelable(source, QuestionMediaResponseModel.class);
                        // The four dimensions are each read through readIntegerThird as Integers
                        // that may be null.
                        Integer width = ParcelNumberReader.readIntegerThird(source);
                        Integer height = ParcelNumberReader.readIntegerThird(source);
                        Integer originalWidth = ParcelNumberReader.readIntegerThird(source);
                        Integer originalHeight = ParcelNumberReader.readIntegerThird(source);
                        SpritesheetInfo spritesheetInfo = (SpritesheetInfo) ParcelObjectReader.readParcelable(source, QuestionMediaResponseModel.class);
                        String videoUrl = source.readString();
                        String mediaType = source.readString();
                        // videoVersions stays null unless a nonzero flag comes first. Flag 1
                        // followed by count 0 gives an empty list, which is not the same as null.
                        if (source.readInt() != 0) {
                            int versionCount = source.readInt();
                            videoVersions = ListFactory.newArrayList(versionCount);
                            for (; versionIndex != versionCount; versionIndex++) {
                                ParcelListReader.addFromClassLoader(source, QuestionMediaResponseModel.class, videoVersions);
                            }
                        }
                        // id is the only field checked. Its index 1 is its read position, after
                        // the hasAudio flag.
                        NullChecks.checkNotNullAt1(id);
                        QuestionMediaResponseModel model = new QuestionMediaResponseModel("XDTStoryQuestionMediaResponseDict");
                        result = model;
                        model.hasAudio = hasAudio;
                        model.id = id;
                        model.imageVersions = imageVersions;
                        model.width = width;
                        model.height = height;
                        model.originalWidth = originalWidth;
                        model.originalHeight = originalHeight;
                        model.spritesheetInfo = spritesheetInfo;
                        model.videoUrl = videoUrl;
                        model.mediaType = mediaType;
                        model.videoVersions = videoVersions;
                        break;
                    }
                case 88:
                    {
                        // agentId, an optional kind, six strings, then two optional enums. The
                        // enums travel by name and are mapped to Ordinals constants.
                        String agentId = ClassUtils.readNonNullString(source);
                        int hasKind = source.readInt();
                        Integer verificationStatus = null;
                        AiAgentKind kind = hasKind == 0 ? null : AiAgentKind.valueOf(source.readString());
                        String name = source.readString();
                        String username = source.readString();
                        String profilePicUrl = source.readString();
                        String description = source.readString();
                        String creatorId = source.readString();
                        String ctaText = source.readString();
                        Integer parodyEligibility;
                        // A zero flag leaves parodyEligibility null. The four accepted names map
                        // to VALUE_0 through VALUE_3 in the order they are tested, and one of them
                        // is looked up in StringTable. Any other name throws.
                        if (source.readInt() == 0) {
                            parodyEligibility = null;
                        } else {
                            String eligibilityName = source.readString();
                            if (eligibilityName.equals("UNSET_OR_UNRECOGNIZED_ENUM_VALUE")) {
                                parodyEligibility = Ordinals.VALUE_0;
                            } else if (eligibilityName.equals("ELIGIBLE_FOR_PARODY_PENDING_ACKNOWLEDGEMENT")) {
                                parodyEligibility = Ordinals.VALUE_1;
                            } else if (eligibilityName.equals(StringTable.get(816))) {
                                parodyEligibility = Ordinals.VALUE_2;
                            } else {
                                if (!eligibilityName.equals("NOT_ELIGIBLE_FOR_PARODY")) {
                                    throw ComposerUtils.newUnknownEnumException(eligibilityName);
                                }
                                parodyEligibility = Ordinals.VALUE_3;
                            }
                        }
                        // verificationStatus follows the same scheme. For example, "UNKNOWN" gives
                        // Ordinals.VALUE_2 and "YES" gives VALUE_3.
                        if (source.readInt() != 0) {
                            String statusName = source.readString();
                            if (statusName.equals("UNSET_OR_UNRECOGNIZED_ENUM_VALUE")) {
                                verificationStatus = Ordinals.VALUE_0;
                            } else if (statusName.equals("NO")) {
                                verificationStatus = Ordinals.VALUE_1;
                            } else if (statusName.equals("UNKNOWN")) {
                                verificationStatus = Ordinals.VALUE_2;
                            } else {
                                if (!statusName.equals("YES")) {
                                    throw ComposerUtils.newUnknownEnumException(statusName);
                                }
                                verificationStatus = Ordinals.VALUE_3;
                            }
                        }
                        // profilePicUrl and description are required, at read positions 4 and 5
                        // counting agentId as 0.
                        NullChecks.checkNotNullAt4(profilePicUrl);
                        NullChecks.checkNotNullAt5(description);
                        ProfileStickerAiAgentData data = new ProfileStickerAiAgentData();
                        result = data;
                        data.agentId = agentId;
                        data.kind = kind;
                        data.name = name;
                        data.username = username;
                        data.profilePicUrl = profilePicUrl;
                        data.description = description;
                        data.creatorId = creatorId;
                        data.ctaText = ctaText;
                        data.parodyEligibility = parodyEligibility;
                        data.verificationStatus = verificationStatus;
                        break;
                    }
                case 89:
                    {
                        NullChecks.checkNotNull(source);
                        Parcelable.Creator stickerCreator = ProfileStickerModel.CREATOR;
                        // The model carries two user values: one read through
                        // UserParceler.readUser, the other sent as JSON text and parsed below.
                        UserModel user = UserParceler.readUser(source);
                        String json = source.readString();
                        // A null JSON string throws ExceptionFactory.newNullValueException before
                        // any session lookup.
                        if (json == null) {
                            throw ExceptionFactory.newNullValueException();
                        }
                        // The parser needs the session held in UserParceler.sessionHolder. If none
                        // is set the decode fails, so the caller has to install a session before
                        // unparceling, as the exception text describes.
                        Object currentSession = UserParceler.sessionHolder.get();
                        if (currentSession == null) {
                            throw ComposerUtils.newRequiredValueException("UserParceler.getSessionAwareParser called without a UserSession; wrap the callsite with UserParceler.unparcel(session) { ... }");
                        }
                        UserSession userSession = (UserSession) currentSession;
                        SessionJsonParser jsonParser = JsonParserFactories.DEFAULT.createParser(userSession, json);
                        StickerUserModel stickerUser;
                        // On a parse failure the parser is closed through
                        // CloseableUtils.closeFinally together with the error, and the error is
                        // rethrown. On success the parser is closed on the line after the try.
                        try {
                            stickerUser = (StickerUserModel) StickerUserModelParser.INSTANCE.parseFromJsonParser(jsonParser);
                            NullChecks.checkNotNullResult(stickerUser);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableUtils.closeFinally(jsonParser, e);
                            }
                        }
                        jsonParser.close();
                        // Two required names follow. theme accepts BLACK or BLUE, and profileType
                        // accepts BUSINESS, PERSONAL or AI_AGENT. Any other name throws.
                        String themeName = source.readString();
                        Integer theme;
                        if (themeName.equals("BLACK")) {
                            theme = Ordinals.VALUE_0;
                        } else {
                            if (!themeName.equals("BLUE")) {
                                throw ComposerUtils.newUnknownEnumException(themeName);
                            }
                            theme = Ordinals.VALUE_1;
                        }
                        String profileTypeName = source.readString();
                        Integer profileType;
                        if (profileTypeName.equals("BUSINESS")) {
                            profileType = Ordinals.VALUE_0;
                        } else if (profileTypeName.equals("PERSONAL")) {
                            profileType = Ordinals.VALUE_1;
                        } else {
                            if (!profileTypeName.equals("AI_AGENT")) {
                                throw ComposerUtils.newUnknownEnumException(profileTypeName);
                            }
                            profileType = Ordinals.VALUE_2;
                        }
                        // aiAgentData is inline behind a flag and decoded by
                        // ProfileStickerAiAgentData.CREATOR. A zero flag leaves it null.
                        ProfileStickerAiAgentData aiAgentData = source.readInt() == 0 ? null
                                : (ProfileStickerAiAgentData) ProfileStickerAiAgentData.CREATOR.createFromParcel(source);
                        ProfileStickerModel model = new ProfileStickerModel();
                        created = model;
                        model.user = user;
                        model.stickerUser = stickerUser;
                        model.theme = theme;
                        model.profileType = profileType;
                        model.aiAgentData = aiAgentData;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return created;
                    }
                case 90:
                    {
                        // Three ints in day, month, year order. For example, 14, 3, 1990 gives
                        // UserBirthDateImpl(14, 3, 1990); no range check is made here.
                        int day = ClassUtils.readSize(source);
                        int month = source.readInt();
                        int year = source.readInt();
                        return new UserBirthDateImpl(day, month, year);
                    }
                case 91:
                    {
                        // Twenty values in order. reposterUsername, at position 3, and user, at
                        // position 9, are checked afterwards, matching the numbers in their
                        // checks.
                        String mediaId = ClassUtils.readNonNullString(source);
                        String authorId = source.readString();
                        String reposterId = source.readString();
                        String reposterUsername = source.readString();
                        String caption = source.readString();
                        String text = source.readString();
                        // mediaType takes the int read inline as its presence flag. repostCount
                        // two lines below uses readNullableInteger instead.
                        Integer mediaType = ParcelNumberReader.readIntegerIfFlag(source, source.readInt());
                        String previewUrl = source.readString();
                        Integer repostCount = ParcelNumberReader.readNullableInteger(source);
                        UserModel user = UserParceler.readUser(source);
                        ImageUrl thumbnailUrl = ParcelListReader.readImageUrl(source, RepostMetadata.class);
                        boolean isSelfRepost = ModelHelpers.isNonZero(source.readInt());
                        boolean isHidden = ParcelBoolReader.readBoolValueAlt(source);
                        boolean isPrivate = ClassUtils.readFlagBool(source);
                        // aspectRatio is optional. A zero flag gives null; otherwise a float
                        // follows.
                        Float aspectRatio = source.readInt() != 0 ? ParcelListReader.readFloatValue(source) : null;
                        boolean isVideo = ClassUtils.readFlagBool(source);
                        String timestamp = source.readString();
                        int position = source.readInt();
                        String noteId = source.readString();
                        String status = ParcelListReader.readCheckedString(source, mediaId);
                        NullChecks.checkNotNullAt3(reposterUsername);
                        NullChecks.checkNotNullAt9(user);
                        RepostMetadata metadata = new RepostMetadata();
                        result = metadata;
                        metadata.mediaId = mediaId;
                        metadata.authorId = authorId;
                        metadata.reposterId = reposterId;
                        metadata.reposterUsername = reposterUsername;
                        metadata.caption = caption;
                        metadata.text = text;
                        metadata.mediaType = mediaType;
                        metadata.previewUrl = previewUrl;
                        metadata.repostCount = repostCount;
                        metadata.user = user;
                        metadata.thumbnailUrl = thumbnailUrl;
                        metadata.isSelfRepost = isSelfRepost;
                        metadata.isHidden = isHidden;
                        metadata.isPrivate = isPrivate;
                        metadata.aspectRatio = aspectRatio;
                        metadata.isVideo = isVideo;
                        metadata.timestamp = timestamp;
                        metadata.position = position;
                        metadata.noteId = noteId;
                        metadata.status = status;
                        break;
                    }
                case 92:
                    {
                        NullChecks.checkNotNull(source);
                        // The metadata is decoded inline with no presence flag, so it is always
                        // present. The text is read after it.
                        RepostMetadata metadata = (RepostMetadata) RepostMetadata.CREATOR.createFromParcel(source);
                        String text = ParcelListReader.readCheckedString(source, metadata);
                        RepostMetadataWithText withText = new RepostMetadataWithText();
                        result = withText;
                        withText.metadata = metadata;
                        withText.text = text;
                        break;
                    }
                case 93:
                    {
                        NullChecks.checkNotNull(source);
                        // The metadata and bubble state are nested parcelables that are then
                        // required: metadata at position 0 and bubbleState at 3.
                        RepostMetadata metadata = (RepostMetadata) ParcelObjectReader.readParcelable(source,
                                RepostImmersiveSelfNoteContent.class);
                        boolean isExpanded = ModelHelpers.isNonZero(source.readInt());
                        boolean isEditable = ParcelBoolReader.readBoolValueAlt(source);
                        RepostThoughtBubbleUiState bubbleState = (RepostThoughtBubbleUiState) ParcelObjectReader.readParcelable(source,
                                RepostImmersiveSelfNoteContent.class);
                        NullChecks.checkNotNull(metadata);
                        NullChecks.checkNotNullAt3(bubbleState);
                        RepostImmersiveSelfNoteContent content = new RepostImmersiveSelfNoteContent();
                        result = content;
                        content.metadata = metadata;
                        content.isExpanded = isExpanded;
                        content.isEditable = isEditable;
                        content.bubbleState = bubbleState;
                        break;
                    }
                case 94:
                    {
                        // connectionType is an enum name. backend, signaling channel and
                        // experiment group are names mapped to Ordinals constants, and each one
                        // throws on a name it does not list.
                        ConnectionType connectionType = ConnectionType.valueOf(ClassUtils.readNonNullString(source));
                        String callId = source.readString();
                        String backendName = source.readString();
                        Integer backend;
                        // Only IGRTC (VALUE_0) and MWRTC (VALUE_1) are accepted.
                        if (backendName.equals("IGRTC")) {
                            backend = Ordinals.VALUE_0;
                        } else {
                            if (!backendName.equals("MWRTC")) {
                                throw ComposerUtils.newUnknownEnumException(backendName);
                            }
                            backend = Ordinals.VALUE_1;
                        }
                        String channelName = source.readString();
                        Integer signalingChannel;
                        // PUSH, MQTT and NONE map to VALUE_0, VALUE_1 and VALUE_2, in that order.
                        if (channelName.equals("PUSH")) {
                            signalingChannel = Ordinals.VALUE_0;
                        } else if (channelName.equals("MQTT")) {
                            signalingChannel = Ordinals.VALUE_1;
                        } else {
                            if (!channelName.equals("NONE")) {
                                throw ComposerUtils.newUnknownEnumException(channelName);
                            }
                            signalingChannel = Ordinals.VALUE_2;
                        }
                        String serverInfo = source.readString();
                        RtcIgNotification notification = (RtcIgNotification) ParcelObjectReader.readParcelable(source,
                                RtcConnectionEntity$RtcCallConnectionEntity.class);
                        Long createdAt = ParcelNumberReader.readNullableLongAlt(source);
                        String callerId = source.readString();
                        String callerName = source.readString();
                        String threadId = source.readString();
                        String threadName = source.readString();
                        String conferenceName = source.readString();
                        String deviceId = source.readString();
                        String clientSessionId = source.readString();
                        String messageId = source.readString();
                        String linkUrl = source.readString();
                        // callType is parsed from its name by RtcEnumParser.parseEnum, the same
                        // parser case 10 uses for its first value.
                        Integer callType = RtcEnumParser.parseEnum(source.readString());
                        boolean isVideo = ParcelNumberReader.readBoolean(source);
                        String experimentGroupName = source.readString();
                        Integer experimentGroup;
                        // TEST, CONTROL and NOT_SET map to VALUE_0, VALUE_1 and VALUE_2. Any other
                        // name throws.
                        if (experimentGroupName.equals("TEST")) {
                            experimentGroup = Ordinals.VALUE_0;
                        } else if (experimentGroupName.equals("CONTROL")) {
                            experimentGroup = Ordinals.VALUE_1;
                        } else {
                            if (!experimentGroupName.equals("NOT_SET")) {
                                throw ComposerUtils.newUnknownEnumException(experimentGroupName);
                            }
                            experimentGroup = Ordinals.VALUE_2;
                        }
                        boolean isGroupCall = ModelHelpers.isNonZero(source.readInt());
                        boolean isAudioOnly = ParcelNumberReader.readBooleanAlt(source);
                        IgRtcEventHeader header = (IgRtcEventHeader) ParcelObjectReader.readParcelable(source,
                                RtcConnectionEntity$RtcCallConnectionEntity.class);
                        RtcCallKey callKey = (RtcCallKey) ParcelObjectReader.readParcelable(source,
                                RtcConnectionEntity$RtcCallConnectionEntity.class);
                        // Required fields are checked at their read positions: connectionType 0,
                        // callId 1, callerId 7, callerName 8, conferenceName 11 and callKey 22.
                        NullChecks.checkNotNull(connectionType);
                        NullChecks.checkNotNullAt1(callId);
                        NullChecks.checkNotNullAt7(callerId);
                        NullChecks.checkNotNullAt8(callerName);
                        NullChecks.checkNotNullAt11(conferenceName);
                        NullChecks.checkNotNullAt(callKey, 22);
                        RtcConnectionEntity$RtcCallConnectionEntity entity = new RtcConnectionEntity$RtcCallConnectionEntity();
                        result = entity;
                        entity.connectionType = connectionType;
                        entity.callId = callId;
                        entity.backend = backend;
                        entity.signalingChannel = signalingChannel;
                        entity.serverInfo = serverInfo;
                        entity.notification = notification;
                        entity.createdAt = createdAt;
                        entity.callerId = callerId;
                        entity.callerName = callerName;
                        entity.threadId = threadId;
                        entity.threadName = threadName;
                        entity.conferenceName = conferenceName;
                        entity.deviceId = deviceId;
                        entity.clientSessionId = clientSessionId;
                        entity.messageId = messageId;
                        entity.linkUrl = linkUrl;
                        entity.callType = callType;
                        entity.isVideo = isVideo;
                        entity.experimentGroup = experimentGroup;
                        entity.isGroupCall = isGroupCall;
                        entity.isAudioOnly = isAudioOnly;
                        entity.header = header;
                        entity.callKey = callKey;
                        System.currentTimeMillis();
                        break;
                    }
                case 95:
                    {
                        // Three optional lists of boxed longs, in the order media, users,
                        // hashtags. Each is null when its flag is zero. For example, flag 1, count
                        // 2, then 11L and 22L gives [11, 22].
                        int hasMediaIds = ClassUtils.readSize(source);
                        ArrayList hashtagIds = null;
                        int hashtagIndex = 0;
                        ArrayList mediaIds;
                        if (hasMediaIds == 0) {
                            mediaIds = null;
                        } else {
                            int idCount = source.readInt();
                            mediaIds = ListFactory.newArrayList(idCount);
                            for (int index = 0; index != idCount; index++) {
                                mediaIds.add(ClassUtils.readLongValue(source));
                            }
                        }
                        ArrayList userIds;
                        if (source.readInt() == 0) {
                            userIds = null;
                        } else {
                            int idCount = source.readInt();
                            userIds = ListFactory.newArrayList(idCount);
                            for (int index = 0; index != idCount; index++) {
                                userIds.add(ClassUtils.readLongValue(source));
                            }
                        }
                        // hashtagIds keeps its null start value when this flag is zero.
                        if (source.readInt() != 0) {
                            int idCount = source.readInt();
                            hashtagIds = ListFactory.newArrayList(idCount);
                            for (; hashtagIndex != idCount; hashtagIndex++) {
                                hashtagIds.add(ClassUtils.readLongValue(source));
                            }
                        }
                        PinnedMediaContext context = new PinnedMediaContext(0);
                        result = context;
                        context.mediaIds = mediaIds;
                        context.userIds = userIds;
                        context.hashtagIds = hashtagIds;
                        break;
                    }
                case 96:
                    {
                        // origination is required. Everything after it is optional, either through
                        // a flag or through a nullable reader.
                        SerpOrigination origination = SerpOrigination.valueOf(ClassUtils.readNonNullString(source));
                        int hasKind = source.readInt();
                        VisualSearchContext noContext = null;
                        VisualSearchKind visualSearchKind = hasKind == 0 ? null : VisualSearchKind.valueOf(source.readString());
                        VisualSearchSource visualSearchSource = source.readInt() == 0 ? null : VisualSearchSource.valueOf(source.readString());
                        Long mediaId = ParcelNumberReader.readNullableLong(source);
                        Long userId = ParcelNumberReader.readNullableLong(source);
                        String query = source.readString();
                        ArrayList productIds;
                        if (source.readInt() == 0) {
                            productIds = null;
                        } else {
                            int idCount = source.readInt();
                            productIds = ListFactory.newArrayList(idCount);
                            for (int index = 0; index != idCount; index++) {
                                productIds.add(ClassUtils.readLongValue(source));
                            }
                        }
                        // The pinned media and visual contexts are inline behind flags and decoded
                        // by their CREATORs. A zero flag reads nothing for that context.
                        PinnedMediaContext pinnedMediaContext = source.readInt() == 0 ? null
                                : (PinnedMediaContext) PinnedMediaContext.CREATOR.createFromParcel(source);
                        ExploreSourceType exploreSourceType = source.readInt() == 0 ? null : ExploreSourceType.valueOf(source.readString());
                        VisualSearchContext visualSearchContext = source.readInt() != 0
                                ? (VisualSearchContext) VisualSearchContext.CREATOR.createFromParcel(source) : noContext;
                        String sessionId = source.readString();
                        String rankToken = source.readString();
                        String entryPoint = source.readString();
                        String sourceModule = source.readString();
                        // The constructor order differs from the read order: the enums and
                        // contexts come first and productIds comes last.
                        return new SerpOriginationContext(visualSearchSource, exploreSourceType, visualSearchKind, origination,
                                pinnedMediaContext, visualSearchContext, mediaId, userId, query, sessionId, rankToken,
                                entryPoint, sourceModule, productIds);
                    }
                case 97:
                    {
                        NullChecks.checkNotNull(source);
                        // Box geometry as four doubles, then a label, an optional confidence whose
                        // flag is read just before it, and an optional list of product ids.
                        double x = source.readDouble();
                        double y = source.readDouble();
                        double width = source.readDouble();
                        double height = source.readDouble();
                        String label = source.readString();
                        int hasConfidence = source.readInt();
                        ArrayList productIds = null;
                        Double confidence = ParcelNumberReader.readDoubleIfFlag(source, hasConfidence);
                        if (source.readInt() != 0) {
                            int idCount = source.readInt();
                            productIds = ListFactory.newArrayList(idCount);
                            for (int index = 0; index != idCount; index++) {
                                productIds.add(ClassUtils.readLongValue(source));
                            }
                        }
                        VisualSearchBbox bbox = new VisualSearchBbox();
                        result = bbox;
                        bbox.x = x;
                        bbox.y = y;
                        bbox.width = width;
                        bbox.height = height;
                        bbox.label = label;
                        bbox.confidence = confidence;
                        bbox.productIds = productIds;
                        break;
                    }
                case 98:
                    {
                        // The boxes are always present: a count, then each VisualSearchBbox
                        // through its CREATOR. The media id is a plain long, never null. Both
                        // image dimensions are optional.
                        int boxCount = ClassUtils.readSize(source);
                        ArrayList boxes = ListFactory.newArrayList(boxCount);
                        for (int index = 0; index != boxCount; index++) {
                            ParcelListReader.addFromCreator(source, VisualSearchBbox.CREATOR, boxes);
                        }
                        long mediaId = source.readLong();
                        Integer imageWidth = source.readInt() == 0 ? null : ParcelIntReader.readIntegerFromParcel(source);
                        Integer imageHeight = source.readInt() != 0 ? ParcelIntReader.readIntegerFromParcel(source) : null;
                        String sessionId = source.readString();
                        String queryId = source.readString();
                        VisualSearchContext context = new VisualSearchContext();
                        result = context;
                        context.boxes = boxes;
                        context.mediaId = mediaId;
                        context.imageWidth = imageWidth;
                        context.imageHeight = imageHeight;
                        context.sessionId = sessionId;
                        context.queryId = queryId;
                        break;
                    }
                default:
                    // Any number outside 49 to 98 decodes a
                    // DirectMessageInteropReachabilityOptions constant from its name. An
                    // unexpected type number therefore fails only if the next string is not one of
                    // that enum's names.
                    return DirectMessageInteropReachabilityOptions.valueOf(ClassUtils.readNonNullString(source));
            }
            // Reached only by cases that break. The volatile store comes after all field stores to
            // result, and then result is returned.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return result;
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    /**
     * Decodes one model starting at the parcel's current position, according to type. Numbers 0 to
     * 48 are handled here and all others go to createForLaterTypes. Because each case reads
     * exactly its own values, the parcel ends up just past the record and the caller can decode
     * several records one after another.
     */
    @Override
    public final Object createFromParcel(Parcel source) {
        int type = this.type;
        Object result;
        Object created;
        switch (type) {
            case 0:
                {
                    // durationInMs is optional, as a flag then a long. productTags and the nested
                    // link and content follow, and an optional variants list comes last.
                    int hasDuration = ClassUtils.readSize(source);
                    ArrayList variants = null;
                    Long durationInMs = hasDuration == 0 ? null : ClassUtils.readLongValue(source);
                    String productTags = source.readString();
                    DeepLinkTextIntf richMediaLink = (DeepLinkTextIntf) ParcelObjectReader.readParcelable(source, DeepLinkProduct.class);
                    ProductDetailsProductItemDictIntf tappableContent = (ProductDetailsProductItemDictIntf) ParcelObjectReader.readParcelable(source,
                            DeepLinkProduct.class);
                    String tappableStickerType = source.readString();
                    if (source.readInt() != 0) {
                        int variantCount = source.readInt();
                        variants = ListFactory.newArrayList(variantCount);
                        for (int index = 0; index != variantCount; index++) {
                            ParcelListReader.addFromClassLoader(source, DeepLinkProduct.class, variants);
                        }
                    }
                    // richMediaLink, at position 2, and tappableContent, at position 3, must be
                    // non-null. They are checked only after every value has been read.
                    NullChecks.checkNotNullAt2(richMediaLink);
                    NullChecks.checkNotNullAt3(tappableContent);
                    // The type name given to the constructor comes from StringTable, not the
                    // parcel. Each of the deep link and destination cases uses its own entry.
                    String typeName = StringTable.get(954);
                    DeepLinkProduct product = new DeepLinkProduct(typeName);
                    result = product;
                    product.durationInMs = durationInMs;
                    product.productTags = productTags;
                    product.richMediaLink = richMediaLink;
                    product.tappableContent = tappableContent;
                    product.tappableStickerType = tappableStickerType;
                    product.variants = variants;
                    break;
                }
            case 1:
                {
                    NullChecks.checkNotNull(source);
                    // Here the tappable content is a user read by UserParceler.readUser, and
                    // variants is a string list rather than nested products.
                    Long durationInMs = ParcelNumberReader.readNullableLongAlt(source);
                    DeepLinkTextIntf richMediaLink = (DeepLinkTextIntf) ParcelObjectReader.readParcelable(source, DeepLinkShop.class);
                    UserModel tappableContent = UserParceler.readUser(source);
                    String tappableStickerType = source.readString();
                    ArrayList<String> variants = source.createStringArrayList();
                    // richMediaLink is checked at position 1. The user, sticker type and variant
                    // list are then checked together.
                    NullChecks.checkNotNullAt1(richMediaLink);
                    ComposerUtils.checkAllNotNullAlt(tappableContent, tappableStickerType, variants);
                    String typeName = StringTable.get(956);
                    DeepLinkShop shop = new DeepLinkShop(typeName);
                    result = shop;
                    shop.durationInMs = durationInMs;
                    shop.richMediaLink = richMediaLink;
                    shop.tappableContent = tappableContent;
                    shop.tappableStickerType = tappableStickerType;
                    shop.variants = variants;
                    break;
                }
            case 2:
                {
                    // text comes first, then the nested destination and the sticker type. Only the
                    // sticker type, at position 2, is checked.
                    String text = ClassUtils.readNonNullString(source);
                    RichDestinationIntf richMediaLink = (RichDestinationIntf) ParcelObjectReader.readParcelable(source, DeepLinkText.class);
                    String tappableStickerType = source.readString();
                    NullChecks.checkNotNullAt2(tappableStickerType);
                    String typeName = StringTable.get(953);
                    DeepLinkText deepLinkText = new DeepLinkText(typeName);
                    created = deepLinkText;
                    deepLinkText.text = text;
                    deepLinkText.richMediaLink = richMediaLink;
                    deepLinkText.tappableStickerType = tappableStickerType;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return created;
                }
            case 3:
                {
                    NullChecks.checkNotNull(source);
                    // The incentive is the only value and it is required. A null nested value
                    // fails the decode after it has been read.
                    IgFundedIncentiveIntf incentive = (IgFundedIncentiveIntf) ParcelObjectReader.readParcelable(source,
                            IncentiveRichDestination.class);
                    NullChecks.checkNotNull(incentive);
                    String typeName = StringTable.get(952);
                    IncentiveRichDestination incentiveRichDestination = new IncentiveRichDestination(typeName);
                    created = incentiveRichDestination;
                    incentiveRichDestination.incentive = incentive;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return created;
                }
            case 4:
                {
                    NullChecks.checkNotNull(source);
                    // A single nested destination, which may be null. No check is made.
                    IncentiveRichDestinationIntf incentiveDestination = (IncentiveRichDestinationIntf) ParcelObjectReader.readParcelable(source,
                            RichDestination.class);
                    String typeName = StringTable.get(955);
                    RichDestination richDestination = new RichDestination(typeName);
                    result = richDestination;
                    richDestination.incentiveDestination = incentiveDestination;
                    break;
                }
            case 5:
                {
                    NullChecks.checkNotNull(source);
                    // Three nested texts, then an optional count, sort type, position, tappable
                    // flag and action type, two optional lists and further nested values. Some
                    // local names do not match their types: id holds a SuggestedSortType and
                    // variants a plain string. They are stored in the model fields of the same
                    // names.
                    DeepLinkTextIntf headerText = (DeepLinkTextIntf) ParcelObjectReader.readParcelable(source, SuggestedProductsOrShopsDict.class);
                    DeepLinkTextIntf subheaderText = (DeepLinkTextIntf) ParcelObjectReader.readParcelable(source, SuggestedProductsOrShopsDict.class);
                    DeepLinkTextIntf footerText = (DeepLinkTextIntf) ParcelObjectReader.readParcelable(source, SuggestedProductsOrShopsDict.class);
                    int hasCount = source.readInt();
                    SuggestedDisplayType noDisplayType = null;
                    Integer count = hasCount == 0 ? null : ParcelIntReader.readIntegerFromParcel(source);
                    SuggestedSortType id = source.readInt() == 0 ? null : SuggestedSortType.valueOf(source.readString());
                    Long position = ParcelNumberReader.readNullableLong(source);
                    int hasTappableContent = source.readInt();
                    int shopIndex = 0;
                    // tappableContent has three states. A zero flag gives null; otherwise the next
                    // boolean is used.
                    Boolean tappableContent = hasTappableContent == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolValue(source));
                    SuggestedActionType tappableStickerType = source.readInt() == 0 ? null : SuggestedActionType.valueOf(source.readString());
                    ArrayList products;
                    // products and shops are each null on a zero flag. Otherwise each holds count
                    // elements read with SuggestedProductsOrShopsDict's loader.
                    if (source.readInt() == 0) {
                        products = null;
                    } else {
                        int productCount = source.readInt();
                        products = ListFactory.newArrayList(productCount);
                        for (int index = 0; index != productCount; index++) {
                            ParcelListReader.addFromClassLoader(source, SuggestedProductsOrShopsDict.class, products);
                        }
                    }
                    ArrayList shops;
                    if (source.readInt() == 0) {
                        shops = null;
                    } else {
                        int shopCount = source.readInt();
                        shops = ListFactory.newArrayList(shopCount);
                        for (; shopIndex != shopCount; shopIndex++) {
                            ParcelListReader.addFromClassLoader(source, SuggestedProductsOrShopsDict.class, shops);
                        }
                    }
                    DeepLinkTextIntf product = (DeepLinkTextIntf) ParcelObjectReader.readParcelable(source, SuggestedProductsOrShopsDict.class);
                    SuggestedDisplayType productTags = source.readInt() != 0 ? SuggestedDisplayType.valueOf(source.readString()) : noDisplayType;
                    DeepLinkTextIntf richMediaLink = (DeepLinkTextIntf) ParcelObjectReader.readParcelable(source, SuggestedProductsOrShopsDict.class);
                    String title = source.readString();
                    String variants = source.readString();
                    String typeName = StringTable.get(951);
                    SuggestedProductsOrShopsDict suggestedProductsOrShopsDict = new SuggestedProductsOrShopsDict(typeName);
                    suggestedProductsOrShopsDict.headerText = headerText;
                    suggestedProductsOrShopsDict.subheaderText = subheaderText;
                    suggestedProductsOrShopsDict.footerText = footerText;
                    suggestedProductsOrShopsDict.count = count;
                    suggestedProductsOrShopsDict.id = id;
                    suggestedProductsOrShopsDict.position = position;
                    suggestedProductsOrShopsDict.tappableContent = tappableContent;
                    suggestedProductsOrShopsDict.tappableStickerType = tappableStickerType;
                    suggestedProductsOrShopsDict.products = products;
                    suggestedProductsOrShopsDict.shops = shops;
                    suggestedProductsOrShopsDict.product = product;
                    suggestedProductsOrShopsDict.productTags = productTags;
                    suggestedProductsOrShopsDict.richMediaLink = richMediaLink;
                    suggestedProductsOrShopsDict.title = title;
                    suggestedProductsOrShopsDict.variants = variants;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return suggestedProductsOrShopsDict;
                }
            case 6:
                {
                    // Five optional values, each behind a presence int or read by
                    // readNullableInteger. items is never read from the parcel and is always set
                    // to EmptyListHolder.INSTANCE.
                    ChainingKind chainingKind = ClassUtils.readSize(source) == 0 ? null : ChainingKind.valueOf(source.readString());
                    ChainingModeKind chainingModeKind = source.readInt() == 0 ? null : ChainingModeKind.valueOf(source.readString());
                    Boolean isEnabled = source.readInt() == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolValue(source));
                    Integer count = ParcelNumberReader.readNullableInteger(source);
                    Boolean isRepeatable = source.readInt() != 0 ? Boolean.valueOf(ParcelBoolReader.readBoolValueAlt(source)) : null;
                    EmptyListHolder emptyList = EmptyListHolder.INSTANCE;
                    RIXUChainingBehaviorDefinition definition = new RIXUChainingBehaviorDefinition(0);
                    definition.chainingKind = chainingKind;
                    definition.chainingModeKind = chainingModeKind;
                    definition.isEnabled = isEnabled;
                    definition.count = count;
                    definition.isRepeatable = isRepeatable;
                    definition.items = emptyList;
                    return definition;
                }
            case 7:
                {
                    // members is always present, as a count then that many elements. Then come the
                    // group flag, two names, an image, a thread id and usernames, which are
                    // checked together by MultiNullChecks before the audience is built.
                    int memberCount = ClassUtils.readSize(source);
                    ArrayList members = ListFactory.newArrayList(memberCount);
                    for (int index = 0; index != memberCount; index++) {
                        ParcelListReader.addFromClassLoader(source, RtcCallAudience.class, members);
                    }
                    boolean isGroup = ParcelBoolReader.readBoolValue(source);
                    String name = source.readString();
                    String subtitle = source.readString();
                    ImageUrl imageUrl = (ImageUrl) ParcelObjectReader.readParcelable(source, RtcCallAudience.class);
                    String threadId = source.readString();
                    ArrayList<String> usernames = source.createStringArrayList();
                    MultiNullChecks.checkAllNotNull(name, subtitle, imageUrl, threadId, usernames);
                    RtcCallAudience rtcCallAudience = new RtcCallAudience();
                    result = rtcCallAudience;
                    rtcCallAudience.members = members;
                    rtcCallAudience.isGroup = isGroup;
                    rtcCallAudience.name = name;
                    rtcCallAudience.subtitle = subtitle;
                    rtcCallAudience.imageUrl = imageUrl;
                    rtcCallAudience.threadId = threadId;
                    rtcCallAudience.usernames = usernames;
                    break;
                }
            case 8:
                {
                    // The key is a single required string.
                    String value = ClassUtils.readNonNullString(source);
                    NullChecks.checkNotNull(value);
                    RtcCallKey key = new RtcCallKey();
                    result = key;
                    key.value = value;
                    break;
                }
            case 9:
                {
                    // The source name maps to one of 31 Ordinals constants, VALUE_0 through
                    // VALUE_30, in the order the names are tested; for example, "RING_SCREEN"
                    // gives VALUE_3. An unlisted name throws before the thread key is read.
                    String sourceName = ClassUtils.readNonNullString(source);
                    Integer sourceValue;
                    if (sourceName.equals("MQTT_RING_NOTIFICATION")) {
                        sourceValue = Ordinals.VALUE_0;
                    } else if (sourceName.equals("PUSH_NOTIFICATION")) {
                        sourceValue = Ordinals.VALUE_1;
                    } else if (sourceName.equals("MISSED_CALL_NOTIFICATION")) {
                        sourceValue = Ordinals.VALUE_2;
                    } else if (sourceName.equals("RING_SCREEN")) {
                        sourceValue = Ordinals.VALUE_3;
                    } else if (sourceName.equals("END_SCREEN")) {
                        sourceValue = Ordinals.VALUE_4;
                    } else if (sourceName.equals("AUTO_ANSWER")) {
                        sourceValue = Ordinals.VALUE_5;
                    } else if (sourceName.equals("RESUME_NOTIFICATION")) {
                        sourceValue = Ordinals.VALUE_6;
                    } else if (sourceName.equals("DIRECT_THREAD")) {
                        sourceValue = Ordinals.VALUE_7;
                    } else if (sourceName.equals("DIRECT_THREAD_AUDIO_CALL_BUTTON")) {
                        sourceValue = Ordinals.VALUE_8;
                    } else if (sourceName.equals("DIRECT_INBOX_RECIPIENTS_PICKER")) {
                        sourceValue = Ordinals.VALUE_9;
                    } else if (sourceName.equals("DIRECT_INBOX_THREAD")) {
                        sourceValue = Ordinals.VALUE_10;
                    } else if (sourceName.equals("DIRECT_INBOX_CALL_BACK")) {
                        sourceValue = Ordinals.VALUE_11;
                    } else if (sourceName.equals("DIRECT_INBOX_ONGOING_CALL_BAR")) {
                        sourceValue = Ordinals.VALUE_12;
                    } else if (sourceName.equals("DIRECT_THREAD_ONGOING_CALL_BAR")) {
                        sourceValue = Ordinals.VALUE_13;
                    } else if (sourceName.equals("MAIN_ACTIVITY_ONGOING_CALL_BAR")) {
                        sourceValue = Ordinals.VALUE_14;
                    } else if (sourceName.equals("DIRECT_ACTION_LOG")) {
                        sourceValue = Ordinals.VALUE_15;
                    } else if (sourceName.equals("COPRESENCE_FLYWHEEL")) {
                        sourceValue = Ordinals.VALUE_16;
                    } else if (sourceName.equals("PROFILE_HEADER")) {
                        sourceValue = Ordinals.VALUE_17;
                    } else if (sourceName.equals("BUSINESS_PROFILE")) {
                        sourceValue = Ordinals.VALUE_18;
                    } else if (sourceName.equals("DIRECT_THREAD_XMA")) {
                        sourceValue = Ordinals.VALUE_19;
                    } else if (sourceName.equals("DIRECT_THREAD_HSCROLL_XMA_CTA_BUTTON")) {
                        sourceValue = Ordinals.VALUE_20;
                    } else if (sourceName.equals("WEARABLE_HERA")) {
                        sourceValue = Ordinals.VALUE_21;
                    } else if (sourceName.equals("WEARABLE_AUDIO_CALL")) {
                        sourceValue = Ordinals.VALUE_22;
                    } else if (sourceName.equals("DEVXAGENT_INTERNAL")) {
                        sourceValue = Ordinals.VALUE_23;
                    } else if (sourceName.equals("DIRECT_META_AI_THREAD_VIEW_AUDIO_BUTTON")) {
                        sourceValue = Ordinals.VALUE_24;
                    } else if (sourceName.equals("CREATOR_AI_SANDBOX_THREAD")) {
                        sourceValue = Ordinals.VALUE_25;
                    } else if (sourceName.equals("CREATOR_AI_CANONICAL_THREAD")) {
                        sourceValue = Ordinals.VALUE_26;
                    } else if (sourceName.equals("USER_CREATED_AI_OR_META_MANAGED_AI_THREAD")) {
                        sourceValue = Ordinals.VALUE_27;
                    } else if (sourceName.equals("IGVR_ONGOING_CALL_BAR")) {
                        sourceValue = Ordinals.VALUE_28;
                    } else if (sourceName.equals("VROS_ONGOING_CALL_BAR")) {
                        sourceValue = Ordinals.VALUE_29;
                    } else {
                        if (!sourceName.equals("CALL_UPSELL_PILL")) {
                            throw ComposerUtils.newUnknownEnumException(sourceName);
                        }
                        sourceValue = Ordinals.VALUE_30;
                    }
                    // The thread key is decoded inline with no presence flag, so it is always
                    // present. sourceKind after it is optional.
                    RtcThreadKey threadKey = (RtcThreadKey) RtcThreadKey.CREATOR.createFromParcel(source);
                    RtcSourceKind sourceKind = source.readInt() == 0 ? null : RtcSourceKind.valueOf(source.readString());
                    return new RtcCallSource(sourceKind, threadKey, sourceValue);
                }
            case 10:
                {
                    // The first value is an enum name parsed by RtcEnumParser.parseEnum. The
                    // audience and source are decoded inline, so they are always present, and are
                    // checked at positions 1 and 2.
                    Integer callId = RtcEnumParser.parseEnum(ClassUtils.readNonNullString(source));
                    RtcCallAudience callAudience = (RtcCallAudience) RtcCallAudience.CREATOR.createFromParcel(source);
                    RtcCallSource callSource = (RtcCallSource) RtcCallSource.CREATOR.createFromParcel(source);
                    boolean playCallTone = ParcelNumberReader.readBoolean(source);
                    RtcStartCoWatchPlaybackArguments cowatchPlaybackArgs = (RtcStartCoWatchPlaybackArguments) ParcelObjectReader.readParcelable(source,
                            RtcCreateCallArgs.class);
                    boolean isCallPreWarm = ParcelBoolReader.readBoolValueAlt(source);
                    int callState = source.readInt();
                    // notification is null when its flag is zero. Otherwise
                    // RtcIgNotification.CREATOR decodes it inline.
                    RtcIgNotification notification = source.readInt() == 0 ? null
                            : (RtcIgNotification) RtcIgNotification.CREATOR.createFromParcel(source);
                    String metadata = source.readString();
                    source.readParcelable(RtcCreateCallArgs.class.getClassLoader());
                    // fanoutSequenceId holds an RtcSourceKind read by name behind a flag.
                    RtcSourceKind fanoutSequenceId = source.readInt() != 0 ? RtcSourceKind.valueOf(source.readString()) : null;
                    NullChecks.checkNotNullAt1(callAudience);
                    NullChecks.checkNotNullAt2(callSource);
                    RtcCreateCallArgs rtcCreateCallArgs = new RtcCreateCallArgs();
                    result = rtcCreateCallArgs;
                    rtcCreateCallArgs.callId = callId;
                    rtcCreateCallArgs.callAudience = callAudience;
                    rtcCreateCallArgs.callSource = callSource;
                    rtcCreateCallArgs.playCallTone = playCallTone;
                    rtcCreateCallArgs.cowatchPlaybackArgs = cowatchPlaybackArgs;
                    rtcCreateCallArgs.isCallPreWarm = isCallPreWarm;
                    rtcCreateCallArgs.callState = callState;
                    rtcCreateCallArgs.notification = notification;
                    rtcCreateCallArgs.metadata = metadata;
                    rtcCreateCallArgs.fanoutSequenceId = fanoutSequenceId;
                    break;
                }
            case 11:
                {
                    // Ten strings. Only title, at position 1, is checked.
                    String notificationId = ClassUtils.readNonNullString(source);
                    String title = source.readString();
                    String body = source.readString();
                    String callerId = source.readString();
                    String callerName = source.readString();
                    String threadId = source.readString();
                    String surface = source.readString();
                    String notificationType = source.readString();
                    String imageUrl = source.readString();
                    String sourceName = source.readString();
                    NullChecks.checkNotNullAt1(title);
                    RtcIgNotification notification = new RtcIgNotification();
                    result = notification;
                    notification.notificationId = notificationId;
                    notification.title = title;
                    notification.body = body;
                    notification.callerId = callerId;
                    notification.callerName = callerName;
                    notification.threadId = threadId;
                    notification.surface = surface;
                    notification.notificationType = notificationType;
                    notification.imageUrl = imageUrl;
                    notification.source = sourceName;
                    break;
                }
            case 12:
                {
                    NullChecks.checkNotNull(source);
                    // An optional direct thread key, then three strings, passed in read order to
                    // the constructor.
                    DirectThreadKey directThreadKey = (DirectThreadKey) ParcelObjectReader.readParcelable(source, RtcThreadKey.class);
                    String threadId = source.readString();
                    String threadType = source.readString();
                    String serverThreadKey = source.readString();
                    return new RtcThreadKey(directThreadKey, threadId, threadType, serverThreadKey);
                }
            case 13:
                {
                    String clipId = ClassUtils.readNonNullString(source);
                    // Three required names, each mapped to an Ordinals constant in test order. For
                    // example, "CAROUSEL" is the fifth media name and gives VALUE_4. An unlisted
                    // name in any of the three throws.
                    String threadKindName = source.readString();
                    Integer threadKind;
                    if (threadKindName.equals("INSTAGRAM")) {
                        threadKind = Ordinals.VALUE_0;
                    } else if (threadKindName.equals("FACEBOOK")) {
                        threadKind = Ordinals.VALUE_1;
                    } else {
                        if (!threadKindName.equals("MESSAGING")) {
                            throw ComposerUtils.newUnknownEnumException(threadKindName);
                        }
                        threadKind = Ordinals.VALUE_2;
                    }
                    String mediaTypeName = source.readString();
                    Integer mediaType;
                    if (mediaTypeName.equals("PHOTO")) {
                        mediaType = Ordinals.VALUE_0;
                    } else if (mediaTypeName.equals("VIDEO")) {
                        mediaType = Ordinals.VALUE_1;
                    } else if (mediaTypeName.equals("CAROUSEL_PHOTO")) {
                        mediaType = Ordinals.VALUE_2;
                    } else if (mediaTypeName.equals("CAROUSEL_VIDEO")) {
                        mediaType = Ordinals.VALUE_3;
                    } else if (mediaTypeName.equals("CAROUSEL")) {
                        mediaType = Ordinals.VALUE_4;
                    } else if (mediaTypeName.equals("IGTV")) {
                        mediaType = Ordinals.VALUE_5;
                    } else if (mediaTypeName.equals("REELS")) {
                        mediaType = Ordinals.VALUE_6;
                    } else {
                        if (!mediaTypeName.equals("UNKNOWN")) {
                            throw ComposerUtils.newUnknownEnumException(mediaTypeName);
                        }
                        mediaType = Ordinals.VALUE_7;
                    }
                    String surfaceName = source.readString();
                    Integer surfaceId;
                    if (surfaceName.equals("DEEP_LINK")) {
                        surfaceId = Ordinals.VALUE_0;
                    } else if (surfaceName.equals("THREAD")) {
                        surfaceId = Ordinals.VALUE_1;
                    } else if (surfaceName.equals("SHARE_SHEET")) {
                        surfaceId = Ordinals.VALUE_2;
                    } else if (surfaceName.equals("IN_CALL")) {
                        surfaceId = Ordinals.VALUE_3;
                    } else if (surfaceName.equals("IN_CALL_SHARESHEET")) {
                        surfaceId = Ordinals.VALUE_4;
                    } else if (surfaceName.equals("THREAD_SINGLE_FEED")) {
                        surfaceId = Ordinals.VALUE_5;
                    } else if (surfaceName.equals("DIRECT_SHARE")) {
                        surfaceId = Ordinals.VALUE_6;
                    } else if (surfaceName.equals("DIRECT_SHARE_LOCAL")) {
                        surfaceId = Ordinals.VALUE_7;
                    } else if (surfaceName.equals("GARVORIA")) {
                        surfaceId = Ordinals.VALUE_8;
                    } else if (surfaceName.equals("ROOMS_TAB_WATCH_TOGETHER")) {
                        surfaceId = Ordinals.VALUE_9;
                    } else {
                        if (!surfaceName.equals("REELS_TOGETHER")) {
                            throw ComposerUtils.newUnknownEnumException(surfaceName);
                        }
                        surfaceId = Ordinals.VALUE_10;
                    }
                    String contentId = source.readString();
                    // lyraTabIndex is optional. clipId is checked last, after every value has been
                    // consumed.
                    Integer lyraTabIndex = ParcelNumberReader.readNullableIntegerAlt2(source);
                    NullChecks.checkNotNull(clipId);
                    RtcStartCoWatchPlaybackArguments rtcStartCoWatchPlaybackArguments = new RtcStartCoWatchPlaybackArguments();
                    result = rtcStartCoWatchPlaybackArguments;
                    rtcStartCoWatchPlaybackArguments.clipId = clipId;
                    rtcStartCoWatchPlaybackArguments.threadKind = threadKind;
                    rtcStartCoWatchPlaybackArguments.mediaType = mediaType;
                    rtcStartCoWatchPlaybackArguments.surfaceId = surfaceId;
                    rtcStartCoWatchPlaybackArguments.contentId = contentId;
                    rtcStartCoWatchPlaybackArguments.lyraTabIndex = lyraTabIndex;
                    break;
                }
            case 14:
                {
                    // Product id, then merchant id, in constructor order.
                    String productId = ClassUtils.readNonNullString(source);
                    String merchantId = source.readString();
                    return new CompoundProductId(productId, merchantId);
                }
            case 15:
                {
                    // confidence is optional: a zero first value gives null, otherwise a float
                    // follows. position is a nested PointF that may be null.
                    Float confidence = ClassUtils.readSize(source) == 0 ? null : ParcelListReader.readFloatValue(source);
                    PointF position = (PointF) ParcelObjectReader.readParcelable(source, ProductAutoTagMetadata.class);
                    ProductAutoTagMetadata metadata = new ProductAutoTagMetadata();
                    result = metadata;
                    metadata.confidence = confidence;
                    metadata.position = position;
                    break;
                }
            case 16:
                {
                    NullChecks.checkNotNull(source);
                    // Two nested values that may be null, passed straight to the constructor.
                    ProductAREffectMetadataDictIntf effectMetadata = (ProductAREffectMetadataDictIntf) ParcelObjectReader.readParcelable(source,
                            ProductItemWithAR.class);
                    ProductDetailsProductItemDictIntf product = (ProductDetailsProductItemDictIntf) ParcelObjectReader.readParcelable(source,
                            ProductItemWithAR.class);
                    return new ProductItemWithAR(effectMetadata, product);
                }
            case 17:
                {
                    // An optional group index, the store name, an optional price value through
                    // readIntegerThird, two three-state Booleans, then an optional list of doubles
                    // boxed by BoxedListAdder.
                    int hasGroupIndex = ClassUtils.readSize(source);
                    ArrayList currentPrice = null;
                    Integer groupIndex = hasGroupIndex == 0 ? null : ParcelIntReader.readIntegerFromParcel(source);
                    String storeName = source.readString();
                    Integer priceText = ParcelNumberReader.readIntegerThird(source);
                    int hasVariantsFlag = source.readInt();
                    int priceIndex = 0;
                    Boolean hasVariants = hasVariantsFlag == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolValue(source));
                    Boolean shouldShowQuickPromotionTag = source.readInt() == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolValueAlt(source));
                    // For example, flag 1, count 2, then 9.99 and 19.99 gives [9.99, 19.99]. Flag
                    // 0 leaves currentPrice null.
                    if (source.readInt() != 0) {
                        int priceCount = source.readInt();
                        currentPrice = ListFactory.newArrayList(priceCount);
                        for (; priceIndex != priceCount; priceIndex++) {
                            BoxedListAdder.addDouble(currentPrice, source.readDouble());
                        }
                    }
                    ProductDetailsProductItemDictIntf product = (ProductDetailsProductItemDictIntf) ParcelObjectReader.readParcelable(source,
                            ProductTagDict.class);
                    String typeName = StringTable.get(890);
                    ProductTagDict productTagDict = new ProductTagDict(typeName);
                    result = productTagDict;
                    productTagDict.groupIndex = groupIndex;
                    productTagDict.storeName = storeName;
                    productTagDict.priceText = priceText;
                    productTagDict.hasVariants = hasVariants;
                    productTagDict.shouldShowQuickPromotionTag = shouldShowQuickPromotionTag;
                    productTagDict.currentPrice = currentPrice;
                    productTagDict.product = product;
                    break;
                }
            case 18:
                {
                    NullChecks.checkNotNull(source);
                    // CTA bar, collection, merchant user and bottom-sheet CTA, then optional
                    // products. Case 19 reads the same layout without the bottom-sheet CTA, so the
                    // two layouts cannot be swapped.
                    ClipsShoppingCTABarIntf ctaBar = (ClipsShoppingCTABarIntf) ParcelObjectReader.readParcelable(source, ClipsShoppingInfo.class);
                    ProductCollection collection = (ProductCollection) ParcelObjectReader.readParcelable(source, ClipsShoppingInfo.class);
                    UserModel merchant = UserParceler.readUser(source);
                    ProductBottomSheetCTA bottomSheetCta = (ProductBottomSheetCTA) ParcelObjectReader.readParcelable(source, ClipsShoppingInfo.class);
                    ArrayList products;
                    if (source.readInt() == 0) {
                        products = null;
                    } else {
                        int productCount = source.readInt();
                        products = ListFactory.newArrayList(productCount);
                        for (int index = 0; index != productCount; index++) {
                            ParcelListReader.addFromClassLoader(source, ClipsShoppingInfo.class, products);
                        }
                    }
                    return new ClipsShoppingInfo(ctaBar, bottomSheetCta, collection, merchant, products);
                }
            case 19:
                {
                    NullChecks.checkNotNull(source);
                    // Same as case 18 without the bottom-sheet CTA. The merchant is read directly
                    // after the collection.
                    ClipsShoppingCTABarIntf ctaBar = (ClipsShoppingCTABarIntf) ParcelObjectReader.readParcelable(source, IGTVShoppingInfo.class);
                    ProductCollection collection = (ProductCollection) ParcelObjectReader.readParcelable(source, IGTVShoppingInfo.class);
                    UserModel merchant = UserParceler.readUser(source);
                    ArrayList products;
                    if (source.readInt() == 0) {
                        products = null;
                    } else {
                        int productCount = source.readInt();
                        products = ListFactory.newArrayList(productCount);
                        for (int index = 0; index != productCount; index++) {
                            ParcelListReader.addFromClassLoader(source, IGTVShoppingInfo.class, products);
                        }
                    }
                    return new IGTVShoppingInfo(ctaBar, collection, merchant, products);
                }
            case 20:
                {
                    // Fifteen values: an optional kind, two optional Integers, banner text, an
                    // optional details list, two nested button styles, flags and texts.
                    int hasKind = ClassUtils.readSize(source);
                    ArrayList details = null;
                    IncentiveKind kind = hasKind == 0 ? null : IncentiveKind.valueOf(source.readString());
                    Integer amount = ParcelNumberReader.readIntegerThird(source);
                    Integer minimumSpend = ParcelNumberReader.readIntegerThird(source);
                    String bannerText = source.readString();
                    if (source.readInt() != 0) {
                        int detailCount = source.readInt();
                        details = ListFactory.newArrayList(detailCount);
                        for (int index = 0; index != detailCount; index++) {
                            ParcelListReader.addFromClassLoader(source, IgFundedIncentive.class, details);
                        }
                    }
                    ShoppingIGFundedIncentiveBannerButtonStyleIntf primaryButtonStyle = (ShoppingIGFundedIncentiveBannerButtonStyleIntf) ParcelObjectReader.readParcelable(source,
                            IgFundedIncentive.class);
                    boolean isDismissible = ParcelBoolReader.readBoolValue(source);
                    String buttonText = source.readString();
                    boolean isEligible = ParcelBoolReader.readBoolValue(source);
                    String description = source.readString();
                    String incentiveId = source.readString();
                    IncentiveStatus status = IncentiveStatus.valueOf(source.readString());
                    ShoppingIGFundedIncentiveBannerButtonStyleIntf secondaryButtonStyle = (ShoppingIGFundedIncentiveBannerButtonStyleIntf) ParcelObjectReader.readParcelable(source,
                            IgFundedIncentive.class);
                    boolean isExpired = ParcelBoolReader.readBoolValue(source);
                    String title = source.readString();
                    // Checked read positions: bannerText 3, buttonText 7, status 11 and title 14.
                    NullChecks.checkNotNullAt3(bannerText);
                    NullChecks.checkNotNullAt7(buttonText);
                    NullChecks.checkNotNullAt11(status);
                    NullChecks.checkNotNullAt(title, 14);
                    IgFundedIncentive igFundedIncentive = new IgFundedIncentive("XDTShoppingIGFundedIncentiveBanner");
                    igFundedIncentive.kind = kind;
                    igFundedIncentive.amount = amount;
                    igFundedIncentive.minimumSpend = minimumSpend;
                    igFundedIncentive.bannerText = bannerText;
                    igFundedIncentive.details = details;
                    igFundedIncentive.primaryButtonStyle = primaryButtonStyle;
                    igFundedIncentive.isDismissible = isDismissible;
                    igFundedIncentive.buttonText = buttonText;
                    igFundedIncentive.isEligible = isEligible;
                    igFundedIncentive.description = description;
                    igFundedIncentive.incentiveId = incentiveId;
                    igFundedIncentive.status = status;
                    igFundedIncentive.secondaryButtonStyle = secondaryButtonStyle;
                    igFundedIncentive.isExpired = isExpired;
                    igFundedIncentive.title = title;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return igFundedIncentive;
                }
            case 21:
                {
                    NullChecks.checkNotNull(source);
                    // One nested image container. The type name comes from StringTable.
                    ProductImageContainer productImageContainer = (ProductImageContainer) ParcelObjectReader.readParcelable(source,
                            ProductCollectionCoverImpl.class);
                    String typeName = StringTable.get(443);
                    ProductCollectionCoverImpl productCollectionCoverImpl = new ProductCollectionCoverImpl(typeName);
                    result = productCollectionCoverImpl;
                    productCollectionCoverImpl.productImageContainer = productImageContainer;
                    break;
                }
            case 22:
                {
                    String collectionId = ClassUtils.readNonNullString(source);
                    String title = source.readString();
                    String collectionType = source.readString();
                    String subtitle = source.readString();
                    // isDefault has three states. It is read last but passed first to the
                    // constructor.
                    Boolean isDefault = source.readInt() == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolValue(source));
                    return new ProductCollectionTagInfo(isDefault, collectionId, title, collectionType, subtitle);
                }
            case 23:
                {
                    NullChecks.checkNotNull(source);
                    // Nested image info, then preview text.
                    ImageInfo imageInfo = (ImageInfo) ParcelObjectReader.readParcelable(source, ProductImageContainerImpl.class);
                    String previewText = source.readString();
                    return new ProductImageContainerImpl(imageInfo, previewText);
                }
            case 24:
                {
                    String sessionId = ClassUtils.readNonNullString(source);
                    // entryPoint is checked non-null at position 1, after sessionId.
                    String entryPoint = ParcelListReader.readCheckedString(source, sessionId);
                    NullChecks.checkNotNullAt1(entryPoint);
                    TaggingFeedSessionInformation information = new TaggingFeedSessionInformation();
                    result = information;
                    information.sessionId = sessionId;
                    information.entryPoint = entryPoint;
                    break;
                }
            case 25:
                {
                    // id, a three-state isEnabled, then three optional lists (products, merchants,
                    // collections) with title between the first two, then five strings. Each list
                    // is null on a zero flag.
                    String id = ClassUtils.readNonNullString(source);
                    int hasEnabled = source.readInt();
                    int collectionIndex = 0;
                    ArrayList collections = null;
                    Boolean isEnabled = hasEnabled == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolValue(source));
                    ArrayList products;
                    if (source.readInt() == 0) {
                        products = null;
                    } else {
                        int productCount = source.readInt();
                        products = ListFactory.newArrayList(productCount);
                        for (int index = 0; index != productCount; index++) {
                            ParcelListReader.addFromClassLoader(source, MultiProductSticker.class, products);
                        }
                    }
                    String title = source.readString();
                    ArrayList merchants;
                    if (source.readInt() == 0) {
                        merchants = null;
                    } else {
                        int merchantCount = source.readInt();
                        merchants = ListFactory.newArrayList(merchantCount);
                        for (int index = 0; index != merchantCount; index++) {
                            ParcelListReader.addFromClassLoader(source, MultiProductSticker.class, merchants);
                        }
                    }
                    if (source.readInt() != 0) {
                        int collectionCount = source.readInt();
                        collections = ListFactory.newArrayList(collectionCount);
                        for (; collectionIndex != collectionCount; collectionIndex++) {
                            ParcelListReader.addFromClassLoader(source, MultiProductSticker.class, collections);
                        }
                    }
                    String subtitle = source.readString();
                    String actionText = source.readString();
                    String linkUrl = source.readString();
                    String displayType = source.readString();
                    String merchantName = source.readString();
                    MultiProductSticker sticker = new MultiProductSticker("XDTStoryMultiProductStickerTappableData");
                    created = sticker;
                    sticker.id = id;
                    sticker.isEnabled = isEnabled;
                    sticker.products = products;
                    sticker.title = title;
                    sticker.merchants = merchants;
                    sticker.collections = collections;
                    sticker.subtitle = subtitle;
                    sticker.actionText = actionText;
                    sticker.linkUrl = linkUrl;
                    sticker.displayType = displayType;
                    sticker.merchantName = merchantName;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return created;
                }
            case 26:
                {
                    // A product id and a plain int media index.
                    String productId = ClassUtils.readNonNullString(source);
                    int mediaIndex = source.readInt();
                    ProductShareConfig config = new ProductShareConfig();
                    result = config;
                    config.productId = productId;
                    config.mediaIndex = mediaIndex;
                    break;
                }
            case 27:
                {
                    // Thirteen values: two three-state Booleans after the ids, an optional
                    // variants list and sticker type, and isHidden last, which is null on a zero
                    // flag. The constructor order differs from the read order.
                    String stickerId = ClassUtils.readNonNullString(source);
                    String productId = source.readString();
                    int hasFirstFlag = source.readInt();
                    Boolean noValue = null;
                    Boolean isSaved = hasFirstFlag == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolValue(source));
                    Boolean isAvailable = source.readInt() == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolValue(source));
                    String merchantId = source.readString();
                    ProductDetailsProductItemDictIntf product = (ProductDetailsProductItemDictIntf) ParcelObjectReader.readParcelable(source,
                            ProductSticker.class);
                    ArrayList variants;
                    if (source.readInt() == 0) {
                        variants = null;
                    } else {
                        int variantCount = source.readInt();
                        variants = ListFactory.newArrayList(variantCount);
                        for (int index = 0; index != variantCount; index++) {
                            ParcelListReader.addFromClassLoader(source, ProductSticker.class, variants);
                        }
                    }
                    String title = source.readString();
                    String subtitle = source.readString();
                    ProductStickerType productStickerType = source.readInt() == 0 ? null : ProductStickerType.valueOf(source.readString());
                    String textColor = source.readString();
                    String linkUrl = source.readString();
                    Boolean isHidden = source.readInt() != 0 ? Boolean.valueOf(ParcelBoolReader.readBoolValueAlt(source)) : noValue;
                    return new ProductSticker(productStickerType, product, isSaved, isAvailable, isHidden, stickerId, productId,
                            merchantId, title, subtitle, textColor, linkUrl, variants);
                }
            case 28:
                {
                    ArrayList products;
                    // The product list is the only field. A zero first value gives null; otherwise
                    // count elements follow.
                    if (ClassUtils.readSize(source) == 0) {
                        products = null;
                    } else {
                        int productCount = source.readInt();
                        products = ListFactory.newArrayList(productCount);
                        for (int index = 0; index != productCount; index++) {
                            ParcelListReader.addFromClassLoader(source, ReelMultiProductLink.class, products);
                        }
                    }
                    ReelMultiProductLink link = new ReelMultiProductLink("XDTStoryCTAMultipleProductLinks");
                    result = link;
                    link.products = products;
                    break;
                }
            case 29:
                {
                    NullChecks.checkNotNull(source);
                    // A single nested product, which may be null.
                    ProductDetailsProductItemDictIntf product = (ProductDetailsProductItemDictIntf) ParcelObjectReader.readParcelable(source,
                            ReelProductLink.class);
                    ReelProductLink link = new ReelProductLink("XDTStoryCTAProductLink");
                    result = link;
                    link.product = product;
                    break;
                }
            case 30:
                {
                    NullChecks.checkNotNull(source);
                    // headers come from createStringArrayList. rows are optional behind a flag,
                    // with each row decoded by SizeChartRow.CREATOR. The title comes last.
                    ArrayList<String> headers = source.createStringArrayList();
                    ArrayList rows;
                    if (source.readInt() == 0) {
                        rows = null;
                    } else {
                        int rowCount = source.readInt();
                        rows = ListFactory.newArrayList(rowCount);
                        for (int index = 0; index != rowCount; index++) {
                            ParcelListReader.addFromCreator(source, SizeChartRow.CREATOR, rows);
                        }
                    }
                    String title = source.readString();
                    SizeChart chart = new SizeChart(0);
                    chart.headers = headers;
                    chart.rows = rows;
                    chart.title = title;
                    return chart;
                }
            case 31:
                {
                    // An optional asset kind by name, then the asset id.
                    ShowreelAssetKind assetKind = ClassUtils.readSize(source) == 0 ? null : ShowreelAssetKind.valueOf(source.readString());
                    String assetId = source.readString();
                    String typeName = StringTable.get(957);
                    IgShowreelCompositionAssetInfo info = new IgShowreelCompositionAssetInfo(typeName);
                    result = info;
                    info.assetKind = assetKind;
                    info.assetId = assetId;
                    break;
                }
            case 32:
                {
                    ArrayList assets;
                    // The optional asset list comes first, then three strings. The constructor
                    // takes the strings before the list.
                    if (ClassUtils.readSize(source) == 0) {
                        assets = null;
                    } else {
                        int assetCount = source.readInt();
                        assets = ListFactory.newArrayList(assetCount);
                        for (int index = 0; index != assetCount; index++) {
                            ParcelListReader.addFromClassLoader(source, IgShowreelCompositionImpl.class, assets);
                        }
                    }
                    String compositionId = source.readString();
                    String templateName = source.readString();
                    String version = source.readString();
                    return new IgShowreelCompositionImpl(compositionId, templateName, version, assets);
                }
            case 33:
                {
                    NullChecks.checkNotNull(source);
                    // The tag tree is read by TreeParceler with a schema key and AdTagTreeParser.
                    // If that yields null, an empty tree is built under the same schema reference,
                    // so the model's tree is never null after this case.
                    SessionLoaderB tree = (SessionLoaderB) TreeParceler.read(source, new SchemaKey("itas-android", -2032666902), AdTagTreeParser.INSTANCE);
                    if (tree == null) {
                        GraphQLData data = EventFactory.create(ComposerUtils.schemaReference("itas-android", -2032666902), StringTable.get(888)).build();
                        NullChecks.checkNotNull(data);
                        SchemaReference reference = ComposerUtils.schemaReference("itas-android", -2032666902);
                        tree = new SessionLoaderB(reference, data);
                    }
                    AdTag$AdTagModel model = new AdTag$AdTagModel();
                    model.tree = tree;
                    return model;
                }
            case 34:
                {
                    // title is required, then two three-state Booleans, a string, two nested
                    // values, a URL, an optional Double and an optional list.
                    String title = ClassUtils.readNonNullString(source);
                    int hasCanView = source.readInt();
                    int specIndex = 0;
                    ArrayList spec = null;
                    Boolean canView = hasCanView == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolValue(source));
                    Boolean canSetReminder = source.readInt() == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolValueAlt(source));
                    String notif_email = source.readString();
                    ProductImageContainer coverMedia = (ProductImageContainer) ParcelObjectReader.readParcelable(source,
                            UpcomingEventMediaImpl.class);
                    ImageInfo mediaMd5 = (ImageInfo) ParcelObjectReader.readParcelable(source, UpcomingEventMediaImpl.class);
                    String coverUrl = source.readString();
                    Double budget = ParcelNumberReader.readNullableDouble(source);
                    if (source.readInt() != 0) {
                        int specCount = source.readInt();
                        spec = ListFactory.newArrayList(specCount);
                        for (; specIndex != specCount; specIndex++) {
                            ParcelListReader.addFromClassLoader(source, UpcomingEventMediaImpl.class, spec);
                        }
                    }
                    UpcomingEventMediaImpl upcomingEventMediaImpl = new UpcomingEventMediaImpl("XDTUpcomingEventMedia");
                    created = upcomingEventMediaImpl;
                    upcomingEventMediaImpl.title = title;
                    upcomingEventMediaImpl.canView = canView;
                    upcomingEventMediaImpl.canSetReminder = canSetReminder;
                    upcomingEventMediaImpl.notif_email = notif_email;
                    upcomingEventMediaImpl.coverMedia = coverMedia;
                    upcomingEventMediaImpl.mediaMd5 = mediaMd5;
                    upcomingEventMediaImpl.coverUrl = coverUrl;
                    upcomingEventMediaImpl.budget = budget;
                    upcomingEventMediaImpl.spec = spec;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return created;
                }
            case 35:
                {
                    NullChecks.checkNotNull(source);
                    // A nested music model, strings, the start time and flags, an optional audio
                    // source by name and two optional Integers. The constructor order differs from
                    // the read order.
                    MusicAssetModel musicAssetModel = (MusicAssetModel) ParcelObjectReader.readParcelable(source, MusicAttributionConfig.class);
                    String musicProduct = source.readString();
                    boolean isOriginalAudio = ParcelNumberReader.readBoolean(source);
                    String attributionText = source.readString();
                    int startTimeMs = source.readInt();
                    boolean isEditable = ClassUtils.readFlagBool(source);
                    AudioSourceEnum audioSource = source.readInt() == 0 ? null : AudioSourceEnum.valueOf(source.readString());
                    Integer volume = ParcelNumberReader.readNullableInteger(source);
                    Integer durationMs = source.readInt() != 0 ? ParcelIntReader.readIntegerFromParcel(source) : null;
                    return new MusicAttributionConfig(audioSource, musicAssetModel, volume, durationMs, musicProduct,
                            attributionText, startTimeMs, isOriginalAudio, isEditable);
                }
            case 36:
                // Restores the constant from its name. An unknown name throws.
                return AudioTrackType.valueOf(ClassUtils.readNonNullString(source));
            case 37:
                {
                    NullChecks.checkNotNull(source);
                    // Four doubles give the audio and effect start times and durations. Three
                    // strings follow, then optional beats and lyrics lists, each decoded by its
                    // element CREATOR.
                    double audioStartTime = source.readDouble();
                    double audioDuration = source.readDouble();
                    double effectStartTime = source.readDouble();
                    double effectDuration = source.readDouble();
                    String audioAssetId = source.readString();
                    String effectId = source.readString();
                    String artistName = source.readString();
                    ArrayList beats;
                    if (source.readInt() == 0) {
                        beats = null;
                    } else {
                        int beatCount = source.readInt();
                        beats = ListFactory.newArrayList(beatCount);
                        for (int index = 0; index != beatCount; index++) {
                            ParcelListReader.addFromCreator(source, MusicAssetBeatInfo.CREATOR, beats);
                        }
                    }
                    ArrayList lyrics;
                    if (source.readInt() == 0) {
                        lyrics = null;
                    } else {
                        int phraseCount = source.readInt();
                        lyrics = ListFactory.newArrayList(phraseCount);
                        for (int index = 0; index != phraseCount; index++) {
                            ParcelListReader.addFromCreator(source, LyricsPhrase.CREATOR, lyrics);
                        }
                    }
                    ARAudioEffectData data = new ARAudioEffectData(0);
                    result = data;
                    data.audioStartTime = audioStartTime;
                    data.audioDuration = audioDuration;
                    data.effectStartTime = effectStartTime;
                    data.effectDuration = effectDuration;
                    data.audioAssetId = audioAssetId;
                    data.effectId = effectId;
                    data.artistName = artistName;
                    data.beats = beats;
                    data.lyrics = lyrics;
                    break;
                }
            case 38:
                {
                    // The classification holds only its label.
                    String label = ClassUtils.readNonNullString(source);
                    AudioAnalysisMetadata$ClassificationData data = new AudioAnalysisMetadata$ClassificationData(0);
                    result = data;
                    data.label = label;
                    break;
                }
            case 39:
                {
                    // Optional speech regions, then four nested parts, each behind a flag, in the
                    // order transcription, rms, classification, noise. The constructor receives
                    // them in a different order.
                    int hasSpeechRegions = ClassUtils.readSize(source);
                    AudioAnalysisMetadata$NoiseData noNoise = null;
                    ArrayList speechRegions;
                    if (hasSpeechRegions == 0) {
                        speechRegions = null;
                    } else {
                        int regionCount = source.readInt();
                        speechRegions = ListFactory.newArrayList(regionCount);
                        for (int index = 0; index != regionCount; index++) {
                            ParcelListReader.addFromCreator(source, AudioAnalysisMetadata$SpeechRegion.CREATOR, speechRegions);
                        }
                    }
                    AudioAnalysisMetadata$TranscriptionData transcription = source.readInt() == 0 ? null
                            : (AudioAnalysisMetadata$TranscriptionData) AudioAnalysisMetadata$TranscriptionData.CREATOR.createFromParcel(source);
                    AudioAnalysisMetadata$RmsData rms = source.readInt() == 0 ? null
                            : (AudioAnalysisMetadata$RmsData) AudioAnalysisMetadata$RmsData.CREATOR.createFromParcel(source);
                    AudioAnalysisMetadata$ClassificationData classification = source.readInt() == 0 ? null
                            : (AudioAnalysisMetadata$ClassificationData) AudioAnalysisMetadata$ClassificationData.CREATOR.createFromParcel(source);
                    AudioAnalysisMetadata$NoiseData noise = source.readInt() != 0
                            ? (AudioAnalysisMetadata$NoiseData) AudioAnalysisMetadata$NoiseData.CREATOR.createFromParcel(source)
                            : noNoise;
                    return new AudioAnalysisMetadata(classification, noise, rms, transcription, speechRegions);
                }
            case 40:
                {
                    NullChecks.checkNotNull(source);
                    // The noise record is a single float level.
                    float level = source.readFloat();
                    AudioAnalysisMetadata$NoiseData data = new AudioAnalysisMetadata$NoiseData();
                    result = data;
                    data.level = level;
                    break;
                }
            case 41:
                {
                    NullChecks.checkNotNull(source);
                    // The average RMS, then an optional list of regions, each decoded by
                    // AudioAnalysisMetadata$RmsRegion.CREATOR.
                    float averageRms = source.readFloat();
                    ArrayList regions;
                    if (source.readInt() == 0) {
                        regions = null;
                    } else {
                        int regionCount = source.readInt();
                        regions = ListFactory.newArrayList(regionCount);
                        for (int index = 0; index != regionCount; index++) {
                            ParcelListReader.addFromCreator(source, AudioAnalysisMetadata$RmsRegion.CREATOR, regions);
                        }
                    }
                    AudioAnalysisMetadata$RmsData data = new AudioAnalysisMetadata$RmsData(0);
                    created = data;
                    data.averageRms = averageRms;
                    data.regions = regions;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return created;
                }
            case 42:
                {
                    // start, end, value. For example, 0, 500, 0.25f gives a region from 0 to 500
                    // with value 0.25.
                    int start = ClassUtils.readSize(source);
                    int end = source.readInt();
                    float value = source.readFloat();
                    AudioAnalysisMetadata$RmsRegion region = new AudioAnalysisMetadata$RmsRegion();
                    created = region;
                    region.start = start;
                    region.end = end;
                    region.value = value;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return created;
                }
            case 43:
                {
                    // Same start and end layout as case 42, without the value.
                    int start = ClassUtils.readSize(source);
                    int end = source.readInt();
                    AudioAnalysisMetadata$SpeechRegion region = new AudioAnalysisMetadata$SpeechRegion();
                    result = region;
                    region.start = start;
                    region.end = end;
                    break;
                }
            case 44:
                {
                    ArrayList tokens;
                    // An optional token list. The state name is turned into an Integer by
                    // TranscriptionStateParser.fromName.
                    if (ClassUtils.readSize(source) == 0) {
                        tokens = null;
                    } else {
                        int tokenCount = source.readInt();
                        tokens = ListFactory.newArrayList(tokenCount);
                        for (int index = 0; index != tokenCount; index++) {
                            ParcelListReader.addFromCreator(source, AudioAnalysisMetadata$TranscriptionToken.CREATOR, tokens);
                        }
                    }
                    Integer state = TranscriptionStateParser.fromName(source.readString());
                    return new AudioAnalysisMetadata$TranscriptionData(state, tokens);
                }
            case 45:
                {
                    // Token text, then its start and end in ms.
                    String text = ClassUtils.readNonNullString(source);
                    int startMs = source.readInt();
                    int endMs = source.readInt();
                    return new AudioAnalysisMetadata$TranscriptionToken(text, startMs, endMs);
                }
            case 46:
                {
                    // Three sets of beats. beats is optional behind a flag; downbeats and bars are
                    // always present with a count. LinkedHashSet keeps the read order but keeps
                    // only one copy of entries equal under MusicAssetBeatInfo's equals, so a set
                    // can end up smaller than its count.
                    String audioAssetId = ClassUtils.readNonNullString(source);
                    int hasBeats = source.readInt();
                    int barIndex = 0;
                    LinkedHashSet beats;
                    if (hasBeats == 0) {
                        beats = null;
                    } else {
                        int beatCount = source.readInt();
                        beats = new LinkedHashSet<>(beatCount);
                        for (int index = 0; index != beatCount; index++) {
                            ParcelListReader.addFromCreator(source, MusicAssetBeatInfo.CREATOR, beats);
                        }
                    }
                    int downbeatCount = source.readInt();
                    LinkedHashSet downbeats = new LinkedHashSet<>(downbeatCount);
                    for (int index = 0; index != downbeatCount; index++) {
                        ParcelListReader.addFromCreator(source, MusicAssetBeatInfo.CREATOR, downbeats);
                    }
                    int barCount = source.readInt();
                    LinkedHashSet bars = new LinkedHashSet<>(barCount);
                    for (; barIndex != barCount; barIndex++) {
                        ParcelListReader.addFromCreator(source, MusicAssetBeatInfo.CREATOR, bars);
                    }
                    // beatKind is read by name as the last value.
                    AudioBeatKind beatKind = AudioBeatKind.valueOf(source.readString());
                    return new AudioTrackBeats(beatKind, audioAssetId, beats, downbeats, bars);
                }
            case 47:
                // Restores the constant from its name. An unknown name throws.
                return AudioType.valueOf(ClassUtils.readNonNullString(source));
            case 48:
                {
                    // isEnabled is the first int, tested for nonzero. Then come a flag, the
                    // ducking level float and another flag.
                    boolean isEnabled = ModelHelpers.isNonZero(ClassUtils.readSize(source));
                    boolean isAutomatic = ParcelBoolReader.readBoolValue(source);
                    float duckingLevel = source.readFloat();
                    boolean isUserEdited = ParcelBoolReader.readBoolValueAlt(source);
                    return new AutoDuckingData(duckingLevel, isEnabled, isAutomatic, isUserEdited);
                }
            default:
                // Numbers 49 and up, and negative numbers, continue in createForLaterTypes, which
                // reads from the same parcel position.
                return createForLaterTypes(source, type);
        }
        // Shared exit for cases that break. The volatile store follows all field stores to result.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    /**
     * Allocates an array of the element type createFromParcel produces for the same number, as
     * typed array reads through a Parcelable.Creator require. For example, type 59 with size 4
     * gives a TransitionEffect[4] full of nulls. A negative size throws
     * NegativeArraySizeException. The default matches createForLaterTypes' default, so a new model
     * needs a case added in both places.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new DeepLinkProduct[size];
            case 1:
                return new DeepLinkShop[size];
            case 2:
                return new DeepLinkText[size];
            case 3:
                return new IncentiveRichDestination[size];
            case 4:
                return new RichDestination[size];
            case 5:
                return new SuggestedProductsOrShopsDict[size];
            case 6:
                return new RIXUChainingBehaviorDefinition[size];
            case 7:
                return new RtcCallAudience[size];
            case 8:
                return new RtcCallKey[size];
            case 9:
                return new RtcCallSource[size];
            case 10:
                return new RtcCreateCallArgs[size];
            case 11:
                return new RtcIgNotification[size];
            case 12:
                return new RtcThreadKey[size];
            case 13:
                return new RtcStartCoWatchPlaybackArguments[size];
            case 14:
                return new CompoundProductId[size];
            case 15:
                return new ProductAutoTagMetadata[size];
            case 16:
                return new ProductItemWithAR[size];
            case 17:
                return new ProductTagDict[size];
            case 18:
                return new ClipsShoppingInfo[size];
            case 19:
                return new IGTVShoppingInfo[size];
            case 20:
                return new IgFundedIncentive[size];
            case 21:
                return new ProductCollectionCoverImpl[size];
            case 22:
                return new ProductCollectionTagInfo[size];
            case 23:
                return new ProductImageContainerImpl[size];
            case 24:
                return new TaggingFeedSessionInformation[size];
            case 25:
                return new MultiProductSticker[size];
            case 26:
                return new ProductShareConfig[size];
            case 27:
                return new ProductSticker[size];
            case 28:
                return new ReelMultiProductLink[size];
            case 29:
                return new ReelProductLink[size];
            case 30:
                return new SizeChart[size];
            case 31:
                return new IgShowreelCompositionAssetInfo[size];
            case 32:
                return new IgShowreelCompositionImpl[size];
            case 33:
                return new AdTag$AdTagModel[size];
            case 34:
                return new UpcomingEventMediaImpl[size];
            case 35:
                return new MusicAttributionConfig[size];
            case 36:
                return new AudioTrackType[size];
            case 37:
                return new ARAudioEffectData[size];
            case 38:
                return new AudioAnalysisMetadata$ClassificationData[size];
            case 39:
                return new AudioAnalysisMetadata[size];
            case 40:
                return new AudioAnalysisMetadata$NoiseData[size];
            case 41:
                return new AudioAnalysisMetadata$RmsData[size];
            case 42:
                return new AudioAnalysisMetadata$RmsRegion[size];
            case 43:
                return new AudioAnalysisMetadata$SpeechRegion[size];
            case 44:
                return new AudioAnalysisMetadata$TranscriptionData[size];
            case 45:
                return new AudioAnalysisMetadata$TranscriptionToken[size];
            case 46:
                return new AudioTrackBeats[size];
            case 47:
                return new AudioType[size];
            case 48:
                return new AutoDuckingData[size];
            case 49:
                return new ClipsSegmentData[size];
            case 50:
                return new ClipsSegmentInfo[size];
            case 51:
                return new ClipsTemplateTextData[size];
            case 52:
                return new MusicAssetBeatInfo[size];
            case 53:
                return new MusicAssetModel[size];
            case 54:
                return new MusicModelEffectPair[size];
            case 55:
                return new MusicSearchArtist[size];
            case 56:
                return new MusicSearchPlaylistType[size];
            case 57:
                return new OriginalPartsAttributionModel[size];
            case 58:
                return new SequentialTemplateInfo[size];
            case 59:
                return new TransitionEffect[size];
            case 60:
                return new MusicBrowserTab[size];
            case 61:
                return new SimpleActionDict[size];
            case 62:
                return new PillsFilterCategory[size];
            case 63:
                return new HowItWorksNuxFragment$Row[size];
            case 64:
                return new SecondaryAccountCreatorTopicsInitialInterest[size];
            case 65:
                return new YourAlgoInitialInterest[size];
            case 66:
                return new FragmentModelParcelable[size];
            case 67:
                return new AllUserStoryTarget[size];
            case 68:
                return new BrandedContentTag[size];
            case 69:
                return new CloseFriendsUserStoryTarget[size];
            case 70:
                return new GroupUserStoryTarget[size];
            case 71:
                return new SimpleUserStoryTarget[size];
            case 72:
                return new PendingRecipient[size];
            case 73:
                return new ProfileSession[size];
            case 74:
                return new AutoLaunchReelParams[size];
            case 75:
                return new UserDetailEntryInfo[size];
            case 76:
                return new UserDetailLaunchConfig[size];
            case 77:
                return new ReelPartnershipLabelAndAdsModel[size];
            case 78:
                return new TrendSharedElement[size];
            case 79:
                return new TrendSharedElement$Hashtag[size];
            case 80:
                return new TrendSharedElement$Mention[size];
            case 81:
                return new TrendSharedElement$Music[size];
            case 82:
                return new TrendSharedElement$PromptCreativeConfig[size];
            case 83:
                return new TrendSuggestedAction[size];
            case 84:
                return new ProfileCardStickerModel[size];
            case 85:
                return new PromptStickerModel[size];
            case 86:
                return new QuestionResponseReshareClientModel[size];
            case 87:
                return new QuestionMediaResponseModel[size];
            case 88:
                return new ProfileStickerAiAgentData[size];
            case 89:
                return new ProfileStickerModel[size];
            case 90:
                return new UserBirthDateImpl[size];
            case 91:
                return new RepostMetadata[size];
            case 92:
                return new RepostMetadataWithText[size];
            case 93:
                return new RepostImmersiveSelfNoteContent[size];
            case 94:
                return new RtcConnectionEntity$RtcCallConnectionEntity[size];
            case 95:
                return new PinnedMediaContext[size];
            case 96:
                return new SerpOriginationContext[size];
            case 97:
                return new VisualSearchBbox[size];
            case 98:
                return new VisualSearchContext[size];
            default:
                return new DirectMessageInteropReachabilityOptions[size];
        }
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so a checked exception passes
        // without a throws clause. The cast is unchecked and does nothing at run time. The method
        // never returns normally; its return type only lets callers write throw sneakyRethrow(e).
        throw (T) thrown;
    }
}
