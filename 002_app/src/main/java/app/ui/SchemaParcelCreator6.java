/*
 * Rebuilds one of ninety-nine parsed API model types from an Android Parcel, choosing the type by
 * the int `variant` fixed when the creator is constructed. `createFromParcel` reads fields in the
 * exact order the matching writer put them, and `newArray` returns an array of the type that the
 * same variant builds. Some cases hand every value to a constructor and return at once. The others
 * build the object from a type-name string, either a literal or one fetched by index from
 * StringTable or StringPool, then assign fields. Those field-assigning cases finish with a write
 * to a volatile field before returning, either in the case itself or in the shared tail after the
 * switch.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.api.schemas.AdLink;
import com.dalnera.api.schemas.AudioVolumeDataIntf;
import com.dalnera.api.schemas.CommunityPickerNuxFlags;
import com.dalnera.api.schemas.CurrencyAmountDict;
import com.dalnera.api.schemas.EffectThumbnailImageDictIntf;
import com.dalnera.api.schemas.Entity;
import com.dalnera.api.schemas.FBProductItemDetailsDictImpl;
import com.dalnera.api.schemas.GreetingAttachment;
import com.dalnera.api.schemas.GreetingTextExperimentDetails;
import com.dalnera.api.schemas.IcebreakerExperimentDetails;
import com.dalnera.api.schemas.LinkWithText;
import com.dalnera.api.schemas.LocationDictIntf;
import com.dalnera.api.schemas.MusicInfo;
import com.dalnera.api.schemas.MusicUserNotesInfoIntf;
import com.dalnera.api.schemas.NonIngestedFediverseUserResultImpl;
import com.dalnera.api.schemas.NoteCustomThemeImpl;
import com.dalnera.api.schemas.NoteEmojiReactionInfo;
import com.dalnera.api.schemas.NoteMusicMetadataImpl;
import com.dalnera.api.schemas.NoteMusicRecImpl;
import com.dalnera.api.schemas.NotePogImageDict;
import com.dalnera.api.schemas.NotePogImageDictIntf;
import com.dalnera.api.schemas.NotePogVideoDict;
import com.dalnera.api.schemas.NotePogVideoDictIntf;
import com.dalnera.api.schemas.NotePogVideoResponseInfo;
import com.dalnera.api.schemas.NoteThemeAttributionInfo;
import com.dalnera.api.schemas.NoteThemeAttributionInfoImpl;
import com.dalnera.api.schemas.NuxMediaResponse;
import com.dalnera.api.schemas.NuxSchoolStoryCardImpl;
import com.dalnera.api.schemas.OCBoostGuidanceItemImpl;
import com.dalnera.api.schemas.OnDemandCarouselShowcaseRenderingInfoImpl;
import com.dalnera.api.schemas.OnFeedMessages;
import com.dalnera.api.schemas.OnImpressionActionImpl;
import com.dalnera.api.schemas.OnboardingInitialUserExperimentInfoImpl;
import com.dalnera.api.schemas.OneTapLinkedProfileInfoImpl;
import com.dalnera.api.schemas.OpenDraftGalleryCommandImpl;
import com.dalnera.api.schemas.OpenEditsDeepLinkCommandImpl;
import com.dalnera.api.schemas.OpenInspirationHubCommandImpl;
import com.dalnera.api.schemas.OpenPrimeAppCommandImpl;
import com.dalnera.api.schemas.OriginalAudioNoteResponseInfoImpl;
import com.dalnera.api.schemas.OriginalAudioPartMetadata;
import com.dalnera.api.schemas.OriginalSoundConsumptionInfo;
import com.dalnera.api.schemas.OriginalSoundConsumptionInfoIntf;
import com.dalnera.api.schemas.OriginalSoundData;
import com.dalnera.api.schemas.OriginalSoundDataIntf;
import com.dalnera.api.schemas.OriginalityFollowButtonInfo;
import com.dalnera.api.schemas.OriginalityFollowButtonInfoImpl;
import com.dalnera.api.schemas.OriginalityInfoImpl;
import com.dalnera.api.schemas.OriginalitySourceMediaInfo;
import com.dalnera.api.schemas.OriginalitySourceMediaInfoImpl;
import com.dalnera.api.schemas.PageDailyScheduleImpl;
import com.dalnera.api.schemas.PagingInfoImpl;
import com.dalnera.api.schemas.PermalinkAdMediaResponse;
import com.dalnera.api.schemas.Phrase;
import com.dalnera.api.schemas.PivotPageInsightsTipImpl;
import com.dalnera.api.schemas.PlanarCameraConfigImpl;
import com.dalnera.api.schemas.PollNoteOptionImpl;
import com.dalnera.api.schemas.PollNoteResponseInfoImpl;
import com.dalnera.api.schemas.PostSubscribeDestinationDictImpl;
import com.dalnera.api.schemas.PredicateClientDict;
import com.dalnera.api.schemas.PreferredLanguagesImpl;
import com.dalnera.api.schemas.PreviewMedia;
import com.dalnera.api.schemas.PrivacyDisclosureInfoImpl;
import com.dalnera.api.schemas.ProductAREffectMetadataDict;
import com.dalnera.api.schemas.ProductAffiliateInformationDictImpl;
import com.dalnera.api.schemas.ProductArtsLabelInformationDictImpl;
import com.dalnera.api.schemas.ProductArtsLabelsDict;
import com.dalnera.api.schemas.ProductBottomSheetCTAImpl;
import com.dalnera.api.schemas.ProductCheckoutPropertiesDict;
import com.dalnera.api.schemas.ProductCollectionFeedTaggingMeta;
import com.dalnera.api.schemas.ProductDetailsMediaContentImpl;
import com.dalnera.api.schemas.ProductDiscountInformationDictImpl;
import com.dalnera.api.schemas.ProductDiscountsDictImpl;
import com.dalnera.api.schemas.ProductItemPlaceholderDataImpl;
import com.dalnera.api.schemas.ProductTagDurationDictImpl;
import com.dalnera.api.schemas.ProductTileBannerMetadataDecorationImpl;
import com.dalnera.api.schemas.ProductTileContextImpl;
import com.dalnera.api.schemas.ProductTileContextMetadataImpl;
import com.dalnera.api.schemas.ProductTileFeaturedProductPermissionInfoLabelOptionsImpl;
import com.dalnera.api.schemas.ProductTileLabelImpl;
import com.dalnera.api.schemas.ProductTileLayoutContentImpl;
import com.dalnera.api.schemas.ProductTileMetadataDecorationsImpl;
import com.dalnera.api.schemas.ProductTileMetadataImpl;
import com.dalnera.api.schemas.ProductTilePriceLabelOptionsImpl;
import com.dalnera.api.schemas.ProductTileProductImpl;
import com.dalnera.api.schemas.ProductTileProductNameLabelOptionsImpl;
import com.dalnera.api.schemas.ProductTileUCILoggingInfoImpl;
import com.dalnera.api.schemas.ProductVariantPossibleValueDict;
import com.dalnera.api.schemas.ProfileHoursBannerInfoImpl;
import com.dalnera.api.schemas.ProfileMentionsBannerInfoImpl;
import com.dalnera.api.schemas.ProfilePictureImpl;
import com.dalnera.api.schemas.PromptsNetegoInStory;
import com.dalnera.api.schemas.PushDownGapAndThresholdImpl;
import com.dalnera.api.schemas.PushDownHPAndThresholdImpl;
import com.dalnera.api.schemas.PushUpGapAndThresholdImpl;
import com.dalnera.api.schemas.PushUpHPAndThresholdImpl;
import com.dalnera.api.schemas.PushupClientGapRulesClientDictImpl;
import com.dalnera.api.schemas.QPNativeNetego;
import com.dalnera.api.schemas.RBMStoriesMidcard3upNetegoInStoryImpl;
import com.dalnera.api.schemas.RBMStoriesMidcard3upNetegoInStoryMediaInfoImpl;
import com.dalnera.api.schemas.RIXUAdditionalCoverCTA;
import com.dalnera.api.schemas.RIXUChainingBehaviorDefinition;
import com.dalnera.api.schemas.RIXUCoverDefinition;
import com.dalnera.api.schemas.RIXUCoverElement;
import com.dalnera.api.schemas.RIXUCoverElementContent;
import com.dalnera.api.schemas.RIXUCoverElementContentIntf;
import com.dalnera.api.schemas.RIXUCoverElementIntf;
import com.dalnera.api.schemas.RIXUTextLinkImpl;
import com.dalnera.api.schemas.Range;
import com.dalnera.api.schemas.RankingInfo;
import com.dalnera.api.schemas.RecentlyAddedProduct;
import com.dalnera.api.schemas.RecentlyViewedUrl;
import com.dalnera.api.schemas.ReelCoverMediaClientDict;
import com.dalnera.api.schemas.ReelCoverMediaImageVersionClientDict;
import com.dalnera.api.schemas.ReelCoverMediaImageVersionClientDictIntf;
import com.dalnera.api.schemas.ReelMasOwnerClientDict;
import com.dalnera.api.schemas.ReelRankerScores;
import com.dalnera.api.schemas.ReelToastAPIImpl;
import com.dalnera.api.schemas.ReelsAdEndSceneInfoDictImpl;
import com.dalnera.api.schemas.ReelsAdSnippetInfoDictImpl;
import com.dalnera.api.schemas.ReelsAdsSubtleDelayInfoDictImpl;
import com.dalnera.api.schemas.ReelsConsiderationMidCardInfoDictImpl;
import com.dalnera.api.schemas.ReelsConsiderationMidCardL1VideoAdToImageCardInfoDict;
import com.dalnera.api.schemas.ReelsConsiderationMidCardL1VideoAdToImageCardInfoDictImpl;
import com.dalnera.api.schemas.ReelsConsiderationMidCardParticipatoryFormatsQAndAInfoDict;
import com.dalnera.api.schemas.ReelsConsiderationMidCardParticipatoryFormatsQAndAInfoDictImpl;
import com.dalnera.api.schemas.ReelsConsiderationMidCardParticipatoryFormatsQAndAPillDataDictImpl;
import com.dalnera.api.schemas.ReelsParticipatoryFormatsQAndAPillMetadataDict;
import com.dalnera.api.schemas.ShippingAndReturnDictIntf;
import com.dalnera.api.schemas.XCXPDownstreamUseXPostMetadata;
import com.dalnera.api.schemas.XpostOriginalSoundFBCreatorInfo;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.mediasize.ImageInfo;

import java.util.AbstractMap;
import java.util.ArrayList;

import redex.$StoreFenceHelper;

/**
 * One class serves as the Parcelable.Creator for many model types; instances differ only in
 * `variant`, and both interface methods switch on it with the same numbering.
 */
public final class SchemaParcelCreator6 implements Parcelable.Creator {
    /**
     * Selects the model type: 0 through 98 each have their own case, and any other value falls to
     * the `default` branches of both switches.
     */
    public final int variant;

    public SchemaParcelCreator6(int i) {
        this.variant = i;
    }

    /**
     * Reads one model of the type chosen by `variant`. An int flag of zero in front of a nullable
     * value means null and nothing more is read for that value. A count in front of a list gives
     * its element count, and a list preceded by its own flag becomes null when that flag is zero.
     * The read order in every case must match the writer exactly, because a single extra or
     * missing read shifts all later fields.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Holds the result for cases that `break` to the shared tail, which does the volatile
        // write and returns it.
        TypedModel model;
        // Holds the result for cases that do their own volatile write and return straight from
        // inside the switch.
        TypedModel created;
        switch (this.variant) {
            case 0:
                {
                    // The first field in this case, and in most cases below, is read through
                    // ClassUtils instead of directly from the Parcel; later fields use the
                    // Parcel's own read methods.
                    String s = ClassUtils.readString(parcel);
                    String s1 = parcel.readString();
                    // The type-name string for this model comes from StringTable by a fixed index
                    // instead of a literal, so changing the index changes the tag the object is
                    // built with.
                    String s2 = StringTable.get(1851);
                    NonIngestedFediverseUserResultImpl impl = new NonIngestedFediverseUserResultImpl(s2);
                    model = impl;
                    impl.userId = s;
                    impl.username = s1;
                    break;
                }
            case 1:
                {
                    // An enum-like value is sent as a presence int followed by its name: zero
                    // gives null, and any other value reads the name and resolves it with
                    // `valueOf`.
                    NoteAudienceType type = ClassUtils.readInt(parcel) == 0 ? null : NoteAudienceType.valueOf(parcel.readString());
                    // `createStringArrayList` returns null when the writer stored a null list, so
                    // `list` can be null even though no separate flag is read for it here.
                    ArrayList<String> list = parcel.createStringArrayList();
                    String s = parcel.readString();
                    String s1 = parcel.readString();
                    String s2 = parcel.readString();
                    NoteAudienceType type1 = parcel.readInt() == 0 ? null : NoteAudienceType.valueOf(parcel.readString());
                    NoteThemeKind themeKind = parcel.readInt() == 0 ? null : NoteThemeKind.valueOf(parcel.readString());
                    // The nested theme attribution is read with NoteCustomThemeImpl.class passed
                    // to ParcelableReader; the result is cast to NoteThemeAttributionInfo.
                    NoteThemeAttributionInfo info = (NoteThemeAttributionInfo) ParcelableReader.readParcelable(parcel,
                            NoteCustomThemeImpl.class);
                    // Optional Integer: a nonzero flag is followed by the value read through
                    // ViewUtils3, while zero yields null without reading further.
                    Integer integer = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
                    String s3 = parcel.readString();
                    String s4 = parcel.readString();
                    String s5 = parcel.readString();
                    // The constructor takes its arguments in a different order from the reads, for
                    // example `list` was read second but goes last. Keep the read order tied to
                    // the writer, and not to this argument list.
                    return new NoteCustomThemeImpl(type, type1, themeKind, info, integer, s, s1, s2, s3, s4, s5, list);
                }
            case 2:
                {
                    String s = ClassUtils.readString(parcel);
                    // Optional Boolean: the flag int decides whether ParcelBooleanReader reads a
                    // value at all, so the result can be null, true or false.
                    Boolean b = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                    NoteReactionType reactionType = parcel.readInt() != 0 ? NoteReactionType.valueOf(parcel.readString()) : null;
                    // The account is read by LinkedAccountReader, which consumes its own share of
                    // the parcel before the model is assembled.
                    LinkedAccount account = LinkedAccountReader.read(parcel);
                    // This case, like many below, builds the model from a literal type-name string
                    // and then sets its fields; the result reaches the caller through the shared
                    // tail after the switch.
                    NoteEmojiReactionInfo noteEmojiReactionInfo = new NoteEmojiReactionInfo("XDTNoteEmojiReactionInfo");
                    model = noteEmojiReactionInfo;
                    noteEmojiReactionInfo.emoji = s;
                    noteEmojiReactionInfo.isViewerReaction = b;
                    noteEmojiReactionInfo.reactionType = reactionType;
                    noteEmojiReactionInfo.account = account;
                    break;
                }
            case 3:
                {
                    // The only field is an optional music kind; a zero flag leaves `musicKind`
                    // null.
                    NoteMusicKind musicKind = ClassUtils.readInt(parcel) == 0 ? null : NoteMusicKind.valueOf(parcel.readString());
                    NoteMusicMetadataImpl noteMusicMetadataImpl = new NoteMusicMetadataImpl("XDTNoteMusicMetadata");
                    model = noteMusicMetadataImpl;
                    noteMusicMetadataImpl.musicKind = musicKind;
                    break;
                }
            case 4:
                {
                    // The parcel itself is passed to NullChecks.checkNotNull before the first
                    // read, because this case's first read goes directly to nested objects instead
                    // of through ClassUtils.
                    NullChecks.checkNotNull(parcel);
                    // Nested MusicInfo is read with NoteMusicRecImpl.class passed as the class
                    // argument, then the linked account follows.
                    MusicInfo musicInfo = (MusicInfo) ParcelableReader.readParcelable(parcel, NoteMusicRecImpl.class);
                    LinkedAccount account = LinkedAccountReader.read(parcel);
                    NoteMusicRecImpl noteMusicRecImpl = new NoteMusicRecImpl("XDTNoteMusicRec");
                    model = noteMusicRecImpl;
                    noteMusicRecImpl.musicInfo = musicInfo;
                    noteMusicRecImpl.account = account;
                    break;
                }
            case 5:
                {
                    String s = ClassUtils.readString(parcel);
                    String s1 = parcel.readString();
                    String s2 = parcel.readString();
                    // Three strings are read and passed to the constructor in the same order they
                    // were read; the object is returned without the volatile write.
                    return new NotePogImageDict(s, s1, s2);
                }
            case 6:
                {
                    String s = ClassUtils.readString(parcel);
                    // The nested image info is read before the second string, so its bytes lie
                    // between `s` and `s1` in the parcel.
                    ImageInfo info = (ImageInfo) ParcelableReader.readParcelable(parcel, NotePogVideoDict.class);
                    String s1 = parcel.readString();
                    // The element count has no presence flag before it, so this list is never
                    // null: a count of 0 gives an empty list.
                    int readInt = parcel.readInt();
                    ArrayList list = ListFactory.withCapacity(readInt);
                    for (int i = 0; i != readInt; i++) {
                        SerializationHelpers.readParcelableInto(parcel, NotePogVideoDict.class, list);
                    }
                    // Arguments are reordered from the reads (info, s, s1, list) against the read
                    // order s, info, s1, list.
                    return new NotePogVideoDict(info, s, s1, list);
                }
            case 7:
                {
                    NullChecks.checkNotNull(parcel);
                    // Image and video dictionaries are read back to back; both use
                    // NotePogVideoResponseInfo.class as the class argument.
                    NotePogImageDictIntf intf = (NotePogImageDictIntf) ParcelableReader.readParcelable(parcel, NotePogVideoResponseInfo.class);
                    NotePogVideoDictIntf intf1 = (NotePogVideoDictIntf) ParcelableReader.readParcelable(parcel, NotePogVideoResponseInfo.class);
                    NotePogVideoResponseInfo notePogVideoResponseInfo = new NotePogVideoResponseInfo("XDTNotePogVideoResponseInfo");
                    created = notePogVideoResponseInfo;
                    notePogVideoResponseInfo.imageDict = intf;
                    notePogVideoResponseInfo.videoDict = intf1;
                    // The volatile write comes after the field stores. Under the Java memory
                    // model, any thread that later reads that same volatile also sees `imageDict`
                    // and `videoDict`.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return created;
                }
            case 8:
                {
                    // This first int is not tested here. It is handed to readIntegerIfPresent with
                    // the parcel, which decides from it whether an Integer follows.
                    int i = ClassUtils.readInt(parcel);
                    ArrayList list = null;
                    Integer integer = ModelParsingHelpers.readIntegerIfPresent(parcel, i);
                    // The attribution item list has its own presence flag: zero keeps `list` null,
                    // otherwise a count follows.
                    if (parcel.readInt() != 0) {
                        int readInt = parcel.readInt();
                        list = ListFactory.withCapacity(readInt);
                        // The loop has no body. readElementInto reads one element into `list` and
                        // returns the next index, so for a count of 3 the index goes 0, 1, 2, 3
                        // and then stops.
                        for (int i1 = 0; i1 != readInt; i1 = SerializationHelpers.readElementInto(parcel, list, i1)) {}
                    }
                    NoteThemeAttributionInfoImpl noteThemeAttributionInfoImpl = new NoteThemeAttributionInfoImpl("XDTNoteThemeAttributionInfo");
                    created = noteThemeAttributionInfoImpl;
                    noteThemeAttributionInfoImpl.attributionCount = integer;
                    noteThemeAttributionInfoImpl.attributionItems = list;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return created;
                }
            case 9:
                {
                    ArrayList list;
                    // A zero flag leaves the media list null; otherwise each element is read by
                    // MediaModelReader. For a count of 2, two media models are read before the
                    // account.
                    if (ClassUtils.readInt(parcel) == 0) {
                        list = null;
                    } else {
                        int readInt = parcel.readInt();
                        list = ListFactory.withCapacity(readInt);
                        for (int i = 0; i != readInt; i++) {
                            list.add(MediaModelReader.read(parcel));
                        }
                    }
                    LinkedAccount account = LinkedAccountReader.read(parcel);
                    // The constructor takes the account first even though it was read after the
                    // list.
                    return new NuxMediaResponse(account, list);
                }
            case 10:
                {
                    int i = ClassUtils.readInt(parcel);
                    // `integer` is only a null fallback for `integer1` below, so a zero flag on
                    // the card index yields null.
                    Integer integer = null;
                    ArrayList list;
                    if (i == 0) {
                        list = null;
                    } else {
                        int readInt = parcel.readInt();
                        list = ListFactory.withCapacity(readInt);
                        for (int i1 = 0; i1 != readInt; i1++) {
                            // Each nested card is read with NuxSchoolStoryCardImpl.class, the same
                            // type being built here, so the cards nest one level of this model
                            // inside another.
                            SerializationHelpers.readParcelableInto(parcel, NuxSchoolStoryCardImpl.class, list);
                        }
                    }
                    CardType2 cardType = parcel.readInt() == 0 ? null : CardType2.valueOf(parcel.readString());
                    // The card id is read as a Long through ModelParsingHelpers; its presence
                    // handling is inside that helper.
                    Long l = ModelParsingHelpers.readLong(parcel);
                    Integer integer1 = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : integer;
                    String s = StringTable.get(948);
                    NuxSchoolStoryCardImpl nuxSchoolStoryCardImpl = new NuxSchoolStoryCardImpl(s);
                    model = nuxSchoolStoryCardImpl;
                    nuxSchoolStoryCardImpl.cards = list;
                    nuxSchoolStoryCardImpl.cardType = cardType;
                    nuxSchoolStoryCardImpl.cardId = l;
                    nuxSchoolStoryCardImpl.cardIndex = integer1;
                    break;
                }
            case 11:
                {
                    String s = ClassUtils.readString(parcel);
                    String s1 = parcel.readString();
                    String s2 = parcel.readString();
                    // Title, subtitle and action text are all passed to
                    // ValueChecks.checkAllNotNull together before the object is built.
                    ValueChecks.checkAllNotNull(s, s1, s2);
                    OCBoostGuidanceItemImpl impl = new OCBoostGuidanceItemImpl("XDTOCBoostGuidanceItem");
                    model = impl;
                    impl.title = s;
                    impl.subtitle = s1;
                    impl.actionText = s2;
                    break;
                }
            case 12:
                {
                    // The enabled flag is read first, then the position through
                    // ModelParsingHelpers.readInteger, then an optional rendering kind.
                    Boolean b = ClassUtils.readInt(parcel) == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                    Integer integer = ModelParsingHelpers.readInteger(parcel);
                    RenderingKind renderingKind = parcel.readInt() != 0 ? RenderingKind.valueOf(parcel.readString()) : null;
                    String s = StringTable.get(926);
                    OnDemandCarouselShowcaseRenderingInfoImpl impl = new OnDemandCarouselShowcaseRenderingInfoImpl(s);
                    created = impl;
                    impl.enabled = b;
                    impl.position = integer;
                    impl.renderingKind = renderingKind;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return created;
                }
            case 13:
                {
                    String s = ClassUtils.readString(parcel);
                    String s1 = parcel.readString();
                    // The Integer between the second and third strings is read by
                    // readIntegerValue; the same helper reads `integer1` at the end of this case.
                    Integer integer = ModelParsingHelpers.readIntegerValue(parcel);
                    String s2 = parcel.readString();
                    String s3 = parcel.readString();
                    // Greeting text experiment details and, four strings later, icebreaker
                    // experiment details are both nested objects read with OnFeedMessages.class.
                    GreetingTextExperimentDetails details = (GreetingTextExperimentDetails) ParcelableReader.readParcelable(parcel,
                            OnFeedMessages.class);
                    String s4 = parcel.readString();
                    String s5 = parcel.readString();
                    String s6 = parcel.readString();
                    IcebreakerExperimentDetails details1 = (IcebreakerExperimentDetails) ParcelableReader.readParcelable(parcel,
                            OnFeedMessages.class);
                    ArrayList list;
                    // The message list is optional: zero gives null, otherwise a count followed by
                    // that many nested OnFeedMessages entries.
                    if (parcel.readInt() == 0) {
                        list = null;
                    } else {
                        int readInt = parcel.readInt();
                        list = ListFactory.withCapacity(readInt);
                        for (int i = 0; i != readInt; i++) {
                            SerializationHelpers.readParcelableInto(parcel, OnFeedMessages.class, list);
                        }
                    }
                    GreetingAttachment attachment = (GreetingAttachment) ParcelableReader.readParcelable(parcel, OnFeedMessages.class);
                    String s7 = parcel.readString();
                    Boolean b = parcel.readInt() == 0 ? null : Boolean.valueOf(ClassUtils.readBoolean(parcel));
                    Integer integer1 = ModelParsingHelpers.readIntegerValue(parcel);
                    // The constructor's order differs sharply from the reads. The attachment was
                    // read twelfth but comes first, and `list` was read eleventh but comes last.
                    // Edit the read sequence only in step with the writer.
                    return new OnFeedMessages(attachment, details, details1, b, integer, integer1, s, s1, s2, s3, s4,
                            s5, s6, s7, list);
                }
            case 14:
                {
                    // The action type is optional, so a zero first int leaves it null and the next
                    // read is the first Double.
                    ImpressionActionType actionType = ClassUtils.readInt(parcel) == 0 ? null : ImpressionActionType.valueOf(parcel.readString());
                    Double d = ModelParsingHelpers.readDouble(parcel);
                    // The second Double is optional through an inline flag, while the first goes
                    // through ModelParsingHelpers.readDouble.
                    Double d1 = parcel.readInt() != 0 ? SerializationHelpers.readDoubleValue(parcel) : null;
                    String s = parcel.readString();
                    String s1 = parcel.readString();
                    // Values reach the constructor in the order they were read.
                    return new OnImpressionActionImpl(actionType, d, d1, s, s1);
                }
            case 15:
                {
                    NullChecks.checkNotNull(parcel);
                    // The community-picker NUX flags are a nested object read before the two
                    // optional Booleans.
                    CommunityPickerNuxFlags communityPickerNuxFlags = (CommunityPickerNuxFlags) ParcelableReader.readParcelable(parcel,
                            OnboardingInitialUserExperimentInfoImpl.class);
                    Boolean valueOf5 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                    // `readFlag` is used for this Boolean where the one before uses `readBoolean`;
                    // the two must stay paired with whatever the writer used at each position.
                    Boolean valueOf6 = parcel.readInt() != 0 ? Boolean.valueOf(ParcelBooleanReader.readFlag(parcel)) : null;
                    OnboardingInitialUserExperimentInfoImpl onboardingInitialUserExperimentInfoImpl = new OnboardingInitialUserExperimentInfoImpl("XDTOnboardingInitialUserExperimentInfo");
                    model = onboardingInitialUserExperimentInfoImpl;
                    onboardingInitialUserExperimentInfoImpl.communityPickerNuxFlags = communityPickerNuxFlags;
                    onboardingInitialUserExperimentInfoImpl.isEligible = valueOf5;
                    onboardingInitialUserExperimentInfoImpl.isEnabled = valueOf6;
                    break;
                }
            case 16:
                {
                    String s = ClassUtils.readString(parcel);
                    // After the id, an optional linked-state Boolean comes before the four profile
                    // strings.
                    Boolean b = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                    String s1 = parcel.readString();
                    String s2 = parcel.readString();
                    String s3 = parcel.readString();
                    String s4 = parcel.readString();
                    OneTapLinkedProfileInfoImpl impl = new OneTapLinkedProfileInfoImpl("XDTOneTapLinkedProfileInfo");
                    model = impl;
                    impl.id = s;
                    impl.isLinked = b;
                    impl.username = s1;
                    impl.displayName = s2;
                    impl.pictureUrl = s3;
                    impl.source = s4;
                    break;
                }
            case 17:
                {
                    NullChecks.checkNotNull(parcel);
                    // The gallery tab is the only field and is read through readNullableInteger,
                    // so it may come out null.
                    Integer integer = ModelParsingHelpers.readNullableInteger(parcel);
                    String s = StringTable.get(927);
                    OpenDraftGalleryCommandImpl openDraftGalleryCommandImpl = new OpenDraftGalleryCommandImpl(s);
                    model = openDraftGalleryCommandImpl;
                    openDraftGalleryCommandImpl.galleryTab = integer;
                    break;
                }
            case 18:
                {
                    String s = ClassUtils.readString(parcel);
                    // After the URL come two optional Booleans for open-in-app and
                    // fallback-to-store, then the package name and referrer, then an optional
                    // version.
                    Boolean b = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                    Boolean b1 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readFlag(parcel));
                    String s1 = parcel.readString();
                    String s2 = parcel.readString();
                    Integer integer = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
                    // This tag string comes from StringPool by index, unlike most cases, which use
                    // StringTable or a literal.
                    String s3 = StringPool.getStringByIndex(320);
                    OpenEditsDeepLinkCommandImpl impl = new OpenEditsDeepLinkCommandImpl(s3);
                    model = impl;
                    impl.url = s;
                    impl.openInApp = b;
                    impl.fallbackToStore = b1;
                    impl.packageName = s1;
                    impl.referrer = s2;
                    impl.version = integer;
                    break;
                }
            case 19:
                {
                    // A zero flag leaves `hubKind` null; the tag string comes from StringTable.
                    InspirationHubKind hubKind = ClassUtils.readInt(parcel) == 0 ? null : InspirationHubKind.valueOf(parcel.readString());
                    String s = StringTable.get(928);
                    OpenInspirationHubCommandImpl impl = new OpenInspirationHubCommandImpl(s);
                    model = impl;
                    impl.hubKind = hubKind;
                    break;
                }
            case 20:
                {
                    NullChecks.checkNotNull(parcel);
                    // One int is read and discarded, which moves the read position past it. The
                    // returned object is built without any data from the parcel.
                    parcel.readInt();
                    return new OpenPrimeAppCommandImpl();
                }
            case 21:
                {
                    NullChecks.checkNotNull(parcel);
                    // The sole field is a nested original sound data object read with
                    // OriginalAudioNoteResponseInfoImpl.class.
                    OriginalSoundDataIntf originalSoundDataIntf = (OriginalSoundDataIntf) ParcelableReader.readParcelable(parcel,
                            OriginalAudioNoteResponseInfoImpl.class);
                    OriginalAudioNoteResponseInfoImpl originalAudioNoteResponseInfoImpl = new OriginalAudioNoteResponseInfoImpl("XDTOriginalAudioNoteResponseInfo");
                    model = originalAudioNoteResponseInfoImpl;
                    originalAudioNoteResponseInfoImpl.originalSoundData = originalSoundDataIntf;
                    break;
                }
            case 22:
                {
                    String s = ClassUtils.readString(parcel);
                    String s1 = parcel.readString();
                    ArrayList list;
                    // The nested part list is optional; a zero flag skips the count and leaves it
                    // null.
                    if (parcel.readInt() == 0) {
                        list = null;
                    } else {
                        int readInt = parcel.readInt();
                        list = ListFactory.withCapacity(readInt);
                        for (int i = 0; i != readInt; i++) {
                            SerializationHelpers.readParcelableInto(parcel, OriginalAudioPartMetadata.class, list);
                        }
                    }
                    // The three raw ints `readInt`, `readInt1` and `readInt2` have no presence
                    // flags, so they are always read and cannot be null.
                    int readInt = parcel.readInt();
                    // The part kind is read by name with no flag before it, so the writer must
                    // always put a name here.
                    AudioPartKind partKind = AudioPartKind.valueOf(parcel.readString());
                    Integer integer = ModelParsingHelpers.readNullableInteger(parcel);
                    String s2 = parcel.readString();
                    String s3 = parcel.readString();
                    int readInt1 = parcel.readInt();
                    LinkedAccount account = LinkedAccountReader.read(parcel);
                    // Two booleans here are required, and one is optional: `z` is plain, `b` is
                    // flagged and may be null, and `z1` comes from a raw int through
                    // ModelHelpers.isNonZero.
                    boolean z = ParcelBooleanReader.readBoolean(parcel);
                    Boolean b = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                    boolean z1 = ModelHelpers.isNonZero(parcel.readInt());
                    String s4 = parcel.readString();
                    MusicInfo info = (MusicInfo) ParcelableReader.readParcelable(parcel, OriginalAudioPartMetadata.class);
                    OriginalSoundDataIntf intf = (OriginalSoundDataIntf) ParcelableReader.readParcelable(parcel,
                            OriginalAudioPartMetadata.class);
                    int readInt2 = parcel.readInt();
                    Boolean b1 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readFlag(parcel));
                    ImageUrl url = (ImageUrl) ParcelableReader.readParcelable(parcel, OriginalAudioPartMetadata.class);
                    AudioVolumeDataIntf intf1 = (AudioVolumeDataIntf) ParcelableReader.readParcelable(parcel, OriginalAudioPartMetadata.class);
                    // The constructor takes object-typed values first, then Booleans, Integer,
                    // strings, the list, raw ints and booleans. This order bears no relation to
                    // the twenty reads above.
                    return new OriginalAudioPartMetadata(partKind, intf1, info, intf, url, account, b, b1, integer, s, s1, s2, s3,
                            s4, list, readInt, readInt1, readInt2, z, z1);
                }
            case 23:
                {
                    String s = ClassUtils.readString(parcel);
                    // A plain int compared with zero gives `z`, so any nonzero value reads as
                    // true.
                    boolean z = parcel.readInt() != 0;
                    boolean z1 = ClassUtils.readBoolean(parcel);
                    String s1 = parcel.readString();
                    // The optional transformer is read by name only when its flag is nonzero.
                    StringTransformer3 transformer = parcel.readInt() == 0 ? null : StringTransformer3.valueOf(parcel.readString());
                    MusicUserNotesInfoIntf intf = (MusicUserNotesInfoIntf) ParcelableReader.readParcelable(parcel,
                            OriginalSoundConsumptionInfo.class);
                    // The constructor receives the transformer and nested notes info ahead of the
                    // strings and booleans.
                    return new OriginalSoundConsumptionInfo(transformer, intf, s, s1, z, z1);
                }
            case 24:
                {
                    NullChecks.checkNotNull(parcel);
                    // This is the largest case: thirty-six values are read in a fixed order, four
                    // of them lists. Any change to the writer's field order must be reflected
                    // read-for-read here.
                    boolean z = ParcelBooleanReader.readBoolean(parcel);
                    String s = parcel.readString();
                    Integer integer = ModelParsingHelpers.readIntegerValue(parcel);
                    ArrayList list;
                    // The first list is optional and may be null.
                    if (parcel.readInt() == 0) {
                        list = null;
                    } else {
                        int readInt = parcel.readInt();
                        list = ListFactory.withCapacity(readInt);
                        for (int i = 0; i != readInt; i++) {
                            SerializationHelpers.readParcelableInto(parcel, OriginalSoundData.class, list);
                        }
                    }
                    // The second list has no presence flag, so it is never null; a count of 0
                    // gives an empty list.
                    int readInt = parcel.readInt();
                    ArrayList list1 = ListFactory.withCapacity(readInt);
                    for (int i = 0; i != readInt; i++) {
                        SerializationHelpers.readParcelableInto(parcel, OriginalSoundData.class, list1);
                    }
                    ArrayList list2;
                    // The third and fourth lists each have their own presence flag and can be
                    // null.
                    if (parcel.readInt() == 0) {
                        list2 = null;
                    } else {
                        int readInt1 = parcel.readInt();
                        list2 = ListFactory.withCapacity(readInt1);
                        for (int i = 0; i != readInt1; i++) {
                            SerializationHelpers.readParcelableInto(parcel, OriginalSoundData.class, list2);
                        }
                    }
                    Boolean b = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                    Boolean b1 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                    OriginalSoundConsumptionInfoIntf intf = (OriginalSoundConsumptionInfoIntf) ParcelableReader.readParcelable(parcel,
                            OriginalSoundData.class);
                    String s1 = parcel.readString();
                    Integer integer1 = ModelParsingHelpers.readIntegerValue(parcel);
                    Integer integer2 = ModelParsingHelpers.readIntegerValue(parcel);
                    ArrayList list3;
                    if (parcel.readInt() == 0) {
                        list3 = null;
                    } else {
                        int readInt1 = parcel.readInt();
                        list3 = ListFactory.withCapacity(readInt1);
                        for (int i = 0; i != readInt1; i++) {
                            SerializationHelpers.readParcelableInto(parcel, OriginalSoundData.class, list3);
                        }
                    }
                    XCXPDownstreamUseXPostMetadata metadata = (XCXPDownstreamUseXPostMetadata) ParcelableReader.readParcelable(parcel,
                            OriginalSoundData.class);
                    String s2 = parcel.readString();
                    boolean z1 = ParcelBooleanReader.readBoolean(parcel);
                    // `integer3` is the null fallback for `integer7` further down.
                    Integer integer3 = null;
                    LinkedAccount account = LinkedAccountReader.read(parcel);
                    boolean z2 = ParcelBooleanReader.readBoolean(parcel);
                    Boolean b2 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                    Boolean b3 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                    // Required booleans (`z1` to `z4`) sit between optional Boolean values (`b2`
                    // to `b8`), so each position's reader must match the writer exactly.
                    boolean z3 = ParcelBooleanReader.readBoolean(parcel);
                    Boolean b4 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                    Boolean b5 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                    Boolean b6 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                    String s3 = parcel.readString();
                    Boolean b7 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                    // The track data source is read by name with no presence flag, so the writer
                    // must always supply a name.
                    MusicTrackDataSource dataSource = MusicTrackDataSource.valueOf(parcel.readString());
                    String s5 = parcel.readString();
                    String s6 = parcel.readString();
                    // Three Integers in this stretch are read through readOptionalInteger, which
                    // carries its own presence handling.
                    Integer integer4 = ModelParsingHelpers.readOptionalInteger(parcel);
                    Integer integer5 = ModelParsingHelpers.readOptionalInteger(parcel);
                    String s7 = parcel.readString();
                    Boolean b8 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                    boolean z4 = ParcelBooleanReader.readBoolean(parcel);
                    Integer integer6 = ModelParsingHelpers.readOptionalInteger(parcel);
                    Integer integer7 = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : integer3;
                    XpostOriginalSoundFBCreatorInfo info = (XpostOriginalSoundFBCreatorInfo) ParcelableReader.readParcelable(parcel,
                            OriginalSoundData.class);
                    // The constructor groups values by type: objects, Booleans, Integers, strings,
                    // lists and primitive booleans. In the parcel the values are interleaved.
                    return new OriginalSoundData(dataSource, intf, metadata, info, account, b, b1, b2, b3, b4, b5, b6, b7, b8,
                            integer, integer1, integer2, integer4, integer5, integer6, integer7, s, s1, s2, s3, s5, s6,
                            s7, list, list1, list2, list3, z, z1, z2, z3, z4);
                }
            case 25:
                {
                    // Two optional Booleans are read, the first through readBoolean and the second
                    // through readFlag.
                    Boolean b = ClassUtils.readInt(parcel) == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                    Boolean b1 = parcel.readInt() != 0 ? Boolean.valueOf(ParcelBooleanReader.readFlag(parcel)) : null;
                    OriginalityFollowButtonInfoImpl impl = new OriginalityFollowButtonInfoImpl("XDTOriginalityFollowButtonInfo");
                    created = impl;
                    impl.showFollowButton = b;
                    impl.isFollowing = b1;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return created;
                }
            case 26:
                {
                    // The original flag comes first, then the original media id, the eligible and
                    // reposted flags, two nested info objects and a label.
                    Boolean b = ClassUtils.readInt(parcel) == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                    String s = parcel.readString();
                    Boolean b1 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                    Boolean b2 = parcel.readInt() != 0 ? Boolean.valueOf(ParcelBooleanReader.readFlag(parcel)) : null;
                    // The follow-button info and the source-media info are nested objects read
                    // back to back with OriginalityInfoImpl.class.
                    OriginalityFollowButtonInfo info = (OriginalityFollowButtonInfo) ParcelableReader.readParcelable(parcel,
                            OriginalityInfoImpl.class);
                    OriginalitySourceMediaInfo info1 = (OriginalitySourceMediaInfo) ParcelableReader.readParcelable(parcel,
                            OriginalityInfoImpl.class);
                    String s1 = parcel.readString();
                    OriginalityInfoImpl impl = new OriginalityInfoImpl("XDTOriginalityInfo");
                    created = impl;
                    impl.isOriginal = b;
                    impl.originalMediaId = s;
                    impl.isEligible = b1;
                    impl.isReposted = b2;
                    impl.followButtonInfo = info;
                    impl.sourceMediaInfo = info1;
                    impl.label = s1;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return created;
                }
            case 27:
                {
                    String s = ClassUtils.readString(parcel);
                    // The media id is followed by the owner account read through
                    // LinkedAccountReader.
                    LinkedAccount account = LinkedAccountReader.read(parcel);
                    // The tag literal here differs in spelling from the class name; it is passed
                    // exactly as written.
                    OriginalitySourceMediaInfoImpl impl = new OriginalitySourceMediaInfoImpl("XDTROriginalitySourceMediaInfo");
                    created = impl;
                    impl.mediaId = s;
                    impl.owner = account;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return created;
                }
            case 28:
                {
                    String s = ClassUtils.readString(parcel);
                    // The hours list may come back null from createStringArrayList if a null list
                    // was written.
                    ArrayList<String> list = parcel.createStringArrayList();
                    PageDailyScheduleImpl pageDailyScheduleImpl = new PageDailyScheduleImpl("XDTPageDailySchedule");
                    model = pageDailyScheduleImpl;
                    pageDailyScheduleImpl.day = s;
                    pageDailyScheduleImpl.hours = list;
                    break;
                }
            case 29:
                {
                    String s = ClassUtils.readString(parcel);
                    // Paging reads a cursor string, then a required boolean from a raw int, then
                    // an optional Boolean.
                    boolean z = ModelHelpers.isNonZero(parcel.readInt());
                    Boolean b = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readFlag(parcel));
                    // The constructor order is (b, s, z), but the read order is s, z, b.
                    return new PagingInfoImpl(b, s, z);
                }
            case 30:
                {
                    // The count comes first with no presence flag, so the media list is never
                    // null; the trailing boolean is required.
                    int i = ClassUtils.readInt(parcel);
                    ArrayList list = ListFactory.withCapacity(i);
                    for (int i1 = 0; i1 != i; i1++) {
                        SerializationHelpers.readParcelableInto(parcel, PermalinkAdMediaResponse.class, list);
                    }
                    boolean z = ClassUtils.readBoolean(parcel);
                    return new PermalinkAdMediaResponse(list, z);
                }
            case 31:
                {
                    int i = ClassUtils.readInt(parcel);
                    ArrayList list = null;
                    // Offset uses the first int as its presence indicator; length follows the text
                    // through readInteger.
                    Integer integer = ModelParsingHelpers.readIntegerIfPresent(parcel, i);
                    String s = parcel.readString();
                    Integer integer1 = ModelParsingHelpers.readInteger(parcel);
                    // The entity list is optional and holds nested Phrase objects read with
                    // Phrase.class.
                    if (parcel.readInt() != 0) {
                        int readInt = parcel.readInt();
                        list = ListFactory.withCapacity(readInt);
                        for (int i1 = 0; i1 != readInt; i1++) {
                            SerializationHelpers.readParcelableInto(parcel, Phrase.class, list);
                        }
                    }
                    Phrase phrase = new Phrase("XDTPhrase");
                    model = phrase;
                    phrase.offset = integer;
                    phrase.text = s;
                    phrase.length = integer1;
                    phrase.entities = list;
                    break;
                }
            case 32:
                {
                    String s = ClassUtils.readString(parcel);
                    // The tip kind is optional and sits between the title and the description.
                    InsightsTipKind tipKind = parcel.readInt() == 0 ? null : InsightsTipKind.valueOf(parcel.readString());
                    String s1 = parcel.readString();
                    PivotPageInsightsTipImpl pivotPageInsightsTipImpl = new PivotPageInsightsTipImpl("XDTPivotPageInsightsTip");
                    model = pivotPageInsightsTipImpl;
                    pivotPageInsightsTipImpl.title = s;
                    pivotPageInsightsTipImpl.tipKind = tipKind;
                    pivotPageInsightsTipImpl.description = s1;
                    break;
                }
            case 33:
                {
                    int i = ClassUtils.readInt(parcel);
                    // `b` stays null and serves as the fallback for `b2`, so a zero flag there
                    // yields a null isEnabled.
                    Boolean b = null;
                    // The field of view is optional, with its flag being the first int read.
                    Double d = i == 0 ? null : SerializationHelpers.readDoubleValue(parcel);
                    String s = parcel.readString();
                    // The x, y and z coordinates are read through DoubleReader, which handles any
                    // presence logic itself.
                    Double d1 = DoubleReader.read(parcel);
                    Double d2 = DoubleReader.read(parcel);
                    Double d3 = DoubleReader.read(parcel);
                    ArrayList list;
                    // Position is an optional list of Doubles: zero gives null, otherwise a count
                    // and then that many raw doubles through readDoubleValue, with no per-element
                    // flags.
                    if (parcel.readInt() == 0) {
                        list = null;
                    } else {
                        int readInt = parcel.readInt();
                        list = ListFactory.withCapacity(readInt);
                        for (int i1 = 0; i1 != readInt; i1++) {
                            list.add(SerializationHelpers.readDoubleValue(parcel));
                        }
                    }
                    ArrayList list1;
                    // Rotation uses the same layout as position, a flag and then a count of raw
                    // doubles.
                    if (parcel.readInt() == 0) {
                        list1 = null;
                    } else {
                        int readInt = parcel.readInt();
                        list1 = ListFactory.withCapacity(readInt);
                        for (int i1 = 0; i1 != readInt; i1++) {
                            list1.add(SerializationHelpers.readDoubleValue(parcel));
                        }
                    }
                    Double d4 = DoubleReader.read(parcel);
                    Double d5 = DoubleReader.read(parcel);
                    String s1 = parcel.readString();
                    Boolean b1 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                    String s2 = parcel.readString();
                    Boolean b2 = parcel.readInt() != 0 ? Boolean.valueOf(ClassUtils.readBoolean(parcel)) : b;
                    // The camera type is the only value in this case passed to
                    // NullChecks.expectNotNull.
                    NullChecks.expectNotNull(s1);
                    // The tag string is fetched from StringTable by index.
                    String s3 = StringTable.get(1782);
                    PlanarCameraConfigImpl planarCameraConfigImpl = new PlanarCameraConfigImpl(s3);
                    model = planarCameraConfigImpl;
                    planarCameraConfigImpl.fov = d;
                    planarCameraConfigImpl.name = s;
                    planarCameraConfigImpl.x = d1;
                    planarCameraConfigImpl.y = d2;
                    planarCameraConfigImpl.z = d3;
                    planarCameraConfigImpl.position = list;
                    planarCameraConfigImpl.rotation = list1;
                    planarCameraConfigImpl.near = d4;
                    planarCameraConfigImpl.far = d5;
                    planarCameraConfigImpl.cameraType = s1;
                    planarCameraConfigImpl.isFrontFacing = b1;
                    planarCameraConfigImpl.projection = s2;
                    planarCameraConfigImpl.isEnabled = b2;
                    break;
                }
            case 34:
                {
                    String s = ClassUtils.readString(parcel);
                    String s1 = parcel.readString();
                    // The int read after the two strings is the presence indicator passed to
                    // readIntegerIfPresent for the vote count.
                    int readInt = parcel.readInt();
                    ArrayList list = null;
                    Integer integer = ModelParsingHelpers.readIntegerIfPresent(parcel, readInt);
                    if (parcel.readInt() != 0) {
                        int readInt1 = parcel.readInt();
                        list = ListFactory.withCapacity(readInt1);
                        // Voters are read by readElementInto, whose return value advances the
                        // index; for a count of 2 it runs twice.
                        for (int i = 0; i != readInt1; i = SerializationHelpers.readElementInto(parcel, list, i)) {}
                    }
                    PollNoteOptionImpl pollNoteOptionImpl = new PollNoteOptionImpl("XDTPollNoteOption");
                    model = pollNoteOptionImpl;
                    pollNoteOptionImpl.id = s;
                    pollNoteOptionImpl.text = s1;
                    pollNoteOptionImpl.voteCount = integer;
                    pollNoteOptionImpl.voters = list;
                    break;
                }
            case 35:
                {
                    ArrayList list;
                    // Options are an optional list of nested PollNoteResponseInfoImpl entries,
                    // followed by the voted option ids as a string list.
                    if (ClassUtils.readInt(parcel) == 0) {
                        list = null;
                    } else {
                        int readInt = parcel.readInt();
                        list = ListFactory.withCapacity(readInt);
                        for (int i = 0; i != readInt; i++) {
                            SerializationHelpers.readParcelableInto(parcel, PollNoteResponseInfoImpl.class, list);
                        }
                    }
                    ArrayList<String> list1 = parcel.createStringArrayList();
                    PollNoteResponseInfoImpl impl = new PollNoteResponseInfoImpl("XDTPollNoteResponseInfo");
                    model = impl;
                    impl.options = list;
                    impl.votedOptionIds = list1;
                    break;
                }
            case 36:
                {
                    // The first and third values are optional Booleans with a string between them;
                    // two more strings follow.
                    Boolean b = ClassUtils.readInt(parcel) == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                    String s = parcel.readString();
                    Boolean b1 = parcel.readInt() != 0 ? Boolean.valueOf(ParcelBooleanReader.readFlag(parcel)) : null;
                    String s1 = parcel.readString();
                    String s2 = parcel.readString();
                    // The constructor takes both Booleans first, then the three strings, which is
                    // not the read order.
                    return new PostSubscribeDestinationDictImpl(b, b1, s, s1, s2);
                }
            case 37:
                {
                    // The presence indicator for the minimum value is read by ClassUtils.readInt
                    // and passed straight into readIntegerIfPresent.
                    Integer integer = ModelParsingHelpers.readIntegerIfPresent(parcel, ClassUtils.readInt(parcel));
                    Integer integer1 = ModelParsingHelpers.readInteger(parcel);
                    // The threshold is an optional Double, read only when its flag is nonzero.
                    Double d = parcel.readInt() != 0 ? SerializationHelpers.readDoubleValue(parcel) : null;
                    PredicateClientDict predicateClientDict = new PredicateClientDict("XDTPredicateClientDict");
                    model = predicateClientDict;
                    predicateClientDict.minValue = integer;
                    predicateClientDict.maxValue = integer1;
                    predicateClientDict.threshold = d;
                    break;
                }
            case 38:
                {
                    NullChecks.checkNotNull(parcel);
                    // Languages and locales are two string lists read back to back; either may be
                    // null if the writer stored null.
                    ArrayList<String> list = parcel.createStringArrayList();
                    ArrayList<String> list1 = parcel.createStringArrayList();
                    String s = StringTable.get(445);
                    PreferredLanguagesImpl impl = new PreferredLanguagesImpl(s);
                    created = impl;
                    impl.languages = list;
                    impl.locales = list1;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return created;
                }
            case 39:
                {
                    String s = ClassUtils.readString(parcel);
                    String s1 = parcel.readString();
                    // The image URL is a nested parcelable, and the check below covers it along
                    // with both strings.
                    ImageUrl url = (ImageUrl) ParcelableReader.readParcelable(parcel, PreviewMedia.class);
                    // The id, media type and image URL are checked together before construction.
                    ValueChecks.checkAllNotNull(s, s1, url);
                    PreviewMedia media = new PreviewMedia("XDTPreviewMedia");
                    model = media;
                    media.id = s;
                    media.mediaType = s1;
                    media.imageUrl = url;
                    break;
                }
            case 40:
                {
                    String s = ClassUtils.readString(parcel);
                    String s1 = parcel.readString();
                    // The tag comes from StringTable; title and text are assigned before the
                    // volatile write.
                    String s2 = StringTable.get(446);
                    PrivacyDisclosureInfoImpl impl = new PrivacyDisclosureInfoImpl(s2);
                    created = impl;
                    impl.title = s;
                    impl.text = s1;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return created;
                }
            case 41:
                {
                    int i = ClassUtils.readInt(parcel);
                    // The map stays null when its presence flag is zero.
                    AbstractMap map = null;
                    // The container type is optional and uses the first int as its flag; the
                    // effect state follows with its own flag.
                    EffectContainerType containerType = i == 0 ? null : EffectContainerType.valueOf(parcel.readString());
                    DynamicEffectState effectState = parcel.readInt() == 0 ? null : DynamicEffectState.valueOf(parcel.readString());
                    String s = parcel.readString();
                    if (parcel.readInt() != 0) {
                        int readInt = parcel.readInt();
                        // Each entry reads a key string and then a value string. For a count of 2
                        // the order is key, value, key, value, and a repeated key keeps the later
                        // value, as Map.put specifies.
                        map = MapFactory.withCapacity(readInt);
                        for (int i1 = 0; i1 != readInt; i1++) {
                            map.put(parcel.readString(), parcel.readString());
                        }
                    }
                    String s1 = parcel.readString();
                    EffectThumbnailImageDictIntf intf = (EffectThumbnailImageDictIntf) ParcelableReader.readParcelable(parcel,
                            ProductAREffectMetadataDict.class);
                    // The nested thumbnail object is read last, after the second string.
                    return new ProductAREffectMetadataDict(containerType, effectState, intf, s, s1, map);
                }
            case 42:
                {
                    String s = ClassUtils.readString(parcel);
                    String s1 = parcel.readString();
                    String s2 = parcel.readString();
                    // The affiliate information is three strings passed in the order they were
                    // read.
                    return new ProductAffiliateInformationDictImpl(s, s1, s2);
                }
            case 43:
                {
                    String s = ClassUtils.readString(parcel);
                    String s1 = parcel.readString();
                    // The label information is two strings assigned to label and description.
                    ProductArtsLabelInformationDictImpl productArtsLabelInformationDictImpl = new ProductArtsLabelInformationDictImpl("XDTProductArtsLabelInformationDict");
                    model = productArtsLabelInformationDictImpl;
                    productArtsLabelInformationDictImpl.label = s;
                    productArtsLabelInformationDictImpl.description = s1;
                    break;
                }
            case 44:
                {
                    ArrayList list;
                    // The labels list is optional and holds nested entries read with
                    // ProductArtsLabelsDict.class.
                    if (ClassUtils.readInt(parcel) == 0) {
                        list = null;
                    } else {
                        int readInt = parcel.readInt();
                        list = ListFactory.withCapacity(readInt);
                        for (int i = 0; i != readInt; i++) {
                            SerializationHelpers.readParcelableInto(parcel, ProductArtsLabelsDict.class, list);
                        }
                    }
                    ProductArtsLabelsDict productArtsLabelsDict = new ProductArtsLabelsDict("XDTProductArtsLabelsDict");
                    model = productArtsLabelsDict;
                    productArtsLabelsDict.labels = list;
                    break;
                }
            case 45:
                {
                    // The CTA type is optional and comes before the nested link.
                    CtaType ctaType = ClassUtils.readInt(parcel) == 0 ? null : CtaType.valueOf(parcel.readString());
                    LinkWithText text = (LinkWithText) ParcelableReader.readParcelable(parcel, ProductBottomSheetCTAImpl.class);
                    ProductBottomSheetCTAImpl productBottomSheetCTAImpl = new ProductBottomSheetCTAImpl("XDTProductBottomSheetCTA");
                    created = productBottomSheetCTAImpl;
                    productBottomSheetCTAImpl.ctaType = ctaType;
                    productBottomSheetCTAImpl.link = text;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return created;
                }
            case 46:
                {
                    int i = ClassUtils.readInt(parcel);
                    // `b` is null and serves as the fallback for `b9`, so a zero flag there gives
                    // null.
                    Boolean b = null;
                    Boolean b1 = i == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                    Boolean b2 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                    Boolean b3 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                    // The nested currency amount sits after three optional Booleans and before the
                    // first Integer.
                    CurrencyAmountDict currencyAmountDict = (CurrencyAmountDict) ParcelableReader.readParcelable(parcel, ProductCheckoutPropertiesDict.class);
                    Integer integer = ModelParsingHelpers.readInteger(parcel);
                    Boolean b4 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                    Boolean b5 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                    String s = parcel.readString();
                    Integer integer1 = ModelParsingHelpers.readInteger(parcel);
                    Boolean b6 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                    Boolean b7 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                    Boolean b8 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                    // The Long is read through readLong in ModelParsingHelpers, whose presence
                    // handling is inside that helper.
                    Long l = ModelParsingHelpers.readLong(parcel);
                    Boolean b9 = parcel.readInt() != 0 ? Boolean.valueOf(ParcelBooleanReader.readFlag(parcel)) : b;
                    String s1 = parcel.readString();
                    // The shipping and return info is a nested object read near the end of this
                    // case.
                    ShippingAndReturnDictIntf intf = (ShippingAndReturnDictIntf) ParcelableReader.readParcelable(parcel,
                            ProductCheckoutPropertiesDict.class);
                    Integer integer2 = ModelParsingHelpers.readNullableInteger(parcel);
                    Integer integer3 = ModelParsingHelpers.readIntegerValue(parcel);
                    // The constructor groups the nested objects, then the Booleans b1 to b9, then
                    // the Integers, the Long and the strings. The parcel interleaves them.
                    return new ProductCheckoutPropertiesDict(currencyAmountDict, intf, b1, b2, b3, b4, b5, b6, b7, b8, b9, integer,
                            integer1, integer2, integer3, l, s, s1);
                }
            case 47:
                {
                    String s = ClassUtils.readString(parcel);
                    // The tagging kind is read by name with no presence flag, so a name must
                    // always be present right after the first string.
                    FeedTaggingKind taggingKind = FeedTaggingKind.valueOf(parcel.readString());
                    String s1 = parcel.readString();
                    String s2 = parcel.readString();
                    boolean z = ParcelBooleanReader.readBoolean(parcel);
                    String s3 = parcel.readString();
                    // The constructor moves the tagging kind to the front and the boolean to the
                    // end.
                    return new ProductCollectionFeedTaggingMeta(taggingKind, s, s1, s2, s3, z);
                }
            case 48:
                {
                    String s = ClassUtils.readString(parcel);
                    // The media is read by MediaModelReader right after the id.
                    MediaModel4 mediaModel4 = MediaModelReader.read(parcel);
                    // The id and the media pass through two different NullChecks helpers before
                    // the object is built.
                    NullChecks.checkNotNull(s);
                    NullChecks.requireNotNull(mediaModel4);
                    ProductDetailsMediaContentImpl productDetailsMediaContentImpl = new ProductDetailsMediaContentImpl("XDTProductDetailsMediaContent");
                    model = productDetailsMediaContentImpl;
                    productDetailsMediaContentImpl.id = s;
                    productDetailsMediaContentImpl.media = mediaModel4;
                    break;
                }
            case 49:
                {
                    String s = ClassUtils.readString(parcel);
                    String readString11 = parcel.readString();
                    String readString12 = parcel.readString();
                    String readString13 = parcel.readString();
                    String readString14 = parcel.readString();
                    // Of the five discount strings, only the description goes through
                    // NullChecks.assertNotNull.
                    NullChecks.assertNotNull(readString12);
                    ProductDiscountInformationDictImpl productDiscountInformationDictImpl = new ProductDiscountInformationDictImpl("XDTProductDiscountInformationDict");
                    model = productDiscountInformationDictImpl;
                    productDiscountInformationDictImpl.discountId = s;
                    productDiscountInformationDictImpl.title = readString11;
                    productDiscountInformationDictImpl.description = readString12;
                    productDiscountInformationDictImpl.code = readString13;
                    productDiscountInformationDictImpl.terms = readString14;
                    break;
                }
            case 50:
                {
                    ArrayList list;
                    // The discount list is optional and holds nested ProductDiscountsDictImpl
                    // entries.
                    if (ClassUtils.readInt(parcel) == 0) {
                        list = null;
                    } else {
                        int readInt = parcel.readInt();
                        list = ListFactory.withCapacity(readInt);
                        for (int i = 0; i != readInt; i++) {
                            SerializationHelpers.readParcelableInto(parcel, ProductDiscountsDictImpl.class, list);
                        }
                    }
                    ProductDiscountsDictImpl productDiscountsDictImpl = new ProductDiscountsDictImpl("XDTProductDiscountsDict");
                    model = productDiscountsDictImpl;
                    productDiscountsDictImpl.discounts = list;
                    break;
                }
            case 51:
                {
                    String s = ClassUtils.readString(parcel);
                    LinkedAccount account = LinkedAccountReader.read(parcel);
                    String readString15 = parcel.readString();
                    // The merchant account and the name are checked, but the product id read first
                    // is not.
                    NullChecks.requireNotNull(account);
                    NullChecks.assertNotNull(readString15);
                    ProductItemPlaceholderDataImpl productItemPlaceholderDataImpl = new ProductItemPlaceholderDataImpl("XDTProductItemPlaceholderData");
                    model = productItemPlaceholderDataImpl;
                    productItemPlaceholderDataImpl.productId = s;
                    productItemPlaceholderDataImpl.merchant = account;
                    productItemPlaceholderDataImpl.name = readString15;
                    break;
                }
            case 52:
                {
                    // Both durations are optional Integers; the first uses the int read by
                    // ClassUtils as its flag.
                    Integer integer = ModelParsingHelpers.readIntegerIfPresent(parcel, ClassUtils.readInt(parcel));
                    Integer integer1 = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
                    return new ProductTagDurationDictImpl(integer, integer1);
                }
            case 53:
                {
                    String s = ClassUtils.readString(parcel);
                    // The decoration kind is read by name with no flag, right after the text.
                    BannerDecorationKind valueOf20 = BannerDecorationKind.valueOf(parcel.readString());
                    NullChecks.checkNotNull(s);
                    NullChecks.requireNotNull(valueOf20);
                    ProductTileBannerMetadataDecorationImpl productTileBannerMetadataDecorationImpl = new ProductTileBannerMetadataDecorationImpl("XDTProductTileBannerMetadataDecoration");
                    model = productTileBannerMetadataDecorationImpl;
                    productTileBannerMetadataDecorationImpl.text = s;
                    productTileBannerMetadataDecorationImpl.decorationKind = valueOf20;
                    break;
                }
            case 54:
                {
                    NullChecks.checkNotNull(parcel);
                    // The nested context metadata is read first, then the context id and a kind
                    // name with no presence flag.
                    ProductTileContextMetadataImpl impl = (ProductTileContextMetadataImpl) ParcelableReader.readParcelable(parcel,
                            ProductTileContextImpl.class);
                    String s = parcel.readString();
                    TileContextKind contextKind = TileContextKind.valueOf(parcel.readString());
                    NullChecks.requireNotNull(s);
                    NullChecks.assertNotNull(contextKind);
                    ProductTileContextImpl productTileContextImpl = new ProductTileContextImpl("XDTProductTileContext");
                    model = productTileContextImpl;
                    productTileContextImpl.metadata = impl;
                    productTileContextImpl.contextId = s;
                    productTileContextImpl.contextKind = contextKind;
                    break;
                }
            case 55:
                {
                    int i = ClassUtils.readInt(parcel);
                    // The count has no presence flag, so `values` is never null; readElementInto
                    // advances the index.
                    ArrayList list = ListFactory.withCapacity(i);
                    for (int i1 = 0; i1 != i; i1 = SerializationHelpers.readElementInto(parcel, list, i1)) {}
                    ProductTileContextMetadataImpl productTileContextMetadataImpl = new ProductTileContextMetadataImpl("XDTProductTileContextMetadata");
                    model = productTileContextMetadataImpl;
                    productTileContextMetadataImpl.values = list;
                    break;
                }
            case 56:
                {
                    String s = ClassUtils.readString(parcel);
                    // The permission label kind is read by name with no flag, right after the
                    // text.
                    PermissionLabelKind valueOf21 = PermissionLabelKind.valueOf(parcel.readString());
                    NullChecks.checkNotNull(s);
                    NullChecks.requireNotNull(valueOf21);
                    ProductTileFeaturedProductPermissionInfoLabelOptionsImpl productTileFeaturedProductPermissionInfoLabelOptionsImpl = new ProductTileFeaturedProductPermissionInfoLabelOptionsImpl("XDTProductTileFeaturedProductPermissionInfoLabelOptions");
                    model = productTileFeaturedProductPermissionInfoLabelOptionsImpl;
                    productTileFeaturedProductPermissionInfoLabelOptionsImpl.text = s;
                    productTileFeaturedProductPermissionInfoLabelOptionsImpl.labelKind = valueOf21;
                    break;
                }
            case 57:
                {
                    // The label kind's name is the very first field, read through
                    // ClassUtils.readString and resolved without a presence flag.
                    TileLabelKind valueOf22 = TileLabelKind.valueOf(ClassUtils.readString(parcel));
                    ProductTileLayoutContentImpl impl = (ProductTileLayoutContentImpl) ParcelableReader.readParcelable(parcel,
                            ProductTileLabelImpl.class);
                    NullChecks.checkNotNull(valueOf22);
                    ProductTileLabelImpl productTileLabelImpl = new ProductTileLabelImpl("XDTProductTileLabel");
                    model = productTileLabelImpl;
                    productTileLabelImpl.labelKind = valueOf22;
                    productTileLabelImpl.layoutContent = impl;
                    break;
                }
            case 58:
                {
                    NullChecks.checkNotNull(parcel);
                    // Three nested label-option objects are read in a fixed order: permission
                    // info, then price, then product name.
                    ProductTileFeaturedProductPermissionInfoLabelOptionsImpl impl = (ProductTileFeaturedProductPermissionInfoLabelOptionsImpl) ParcelableReader.readParcelable(parcel,
                            ProductTileLayoutContentImpl.class);
                    ProductTilePriceLabelOptionsImpl impl1 = (ProductTilePriceLabelOptionsImpl) ParcelableReader.readParcelable(parcel,
                            ProductTileLayoutContentImpl.class);
                    ProductTileProductNameLabelOptionsImpl impl2 = (ProductTileProductNameLabelOptionsImpl) ParcelableReader.readParcelable(parcel,
                            ProductTileLayoutContentImpl.class);
                    ProductTileLayoutContentImpl productTileLayoutContentImpl = new ProductTileLayoutContentImpl("XDTProductTileLayoutContent");
                    model = productTileLayoutContentImpl;
                    productTileLayoutContentImpl.permissionInfoLabelOptions = impl;
                    productTileLayoutContentImpl.priceLabelOptions = impl1;
                    productTileLayoutContentImpl.productNameLabelOptions = impl2;
                    break;
                }
            case 59:
                {
                    // The count is unflagged, so the decorations list is never null.
                    int i = ClassUtils.readInt(parcel);
                    ArrayList list = ListFactory.withCapacity(i);
                    int i1 = 0;
                    ClassLoader classLoader;
                    while (true) {
                        // The class loader is fetched before the exit test, so it is assigned even
                        // when the count is 0. The context read after the loop depends on that.
                        classLoader = ProductTileMetadataDecorationsImpl.class.getClassLoader();
                        if (i1 == i) {
                            break;
                        }
                        // Elements are read with the Parcel's own readParcelable and this class's
                        // loader, unlike the helper-based reads in the other cases.
                        list.add(parcel.readParcelable(classLoader));
                        i1++;
                    }
                    ProductTileContextImpl productTileContextImpl2 = (ProductTileContextImpl) parcel.readParcelable(classLoader);
                    // After the context come eight flags. Only the third, `valueOf23`, has a
                    // presence int and can be null; the rest are plain booleans.
                    boolean z = ParcelBooleanReader.readBoolean(parcel);
                    boolean z1 = ParcelBooleanReader.readBoolean(parcel);
                    Boolean valueOf23 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                    boolean z2 = ParcelBooleanReader.readBoolean(parcel);
                    boolean z3 = ParcelBooleanReader.readBoolean(parcel);
                    boolean z4 = ParcelBooleanReader.readBoolean(parcel);
                    boolean z5 = ParcelBooleanReader.readBoolean(parcel);
                    boolean z6 = ParcelBooleanReader.readBoolean(parcel);
                    ProductTileMetadataDecorationsImpl productTileMetadataDecorationsImpl = new ProductTileMetadataDecorationsImpl("XDTProductTileMetadataDecorations");
                    model = productTileMetadataDecorationsImpl;
                    productTileMetadataDecorationsImpl.decorations = list;
                    productTileMetadataDecorationsImpl.context = productTileContextImpl2;
                    productTileMetadataDecorationsImpl.showPrice = z;
                    productTileMetadataDecorationsImpl.showName = z1;
                    productTileMetadataDecorationsImpl.showMerchant = valueOf23;
                    productTileMetadataDecorationsImpl.showCheckout = z2;
                    productTileMetadataDecorationsImpl.showSaveButton = z3;
                    productTileMetadataDecorationsImpl.showDiscount = z4;
                    productTileMetadataDecorationsImpl.showRating = z5;
                    productTileMetadataDecorationsImpl.showShipping = z6;
                    break;
                }
            case 60:
                {
                    NullChecks.checkNotNull(parcel);
                    // The nested decorations are read first, then the optional metadata kind, then
                    // a label list with no flag.
                    ProductTileMetadataDecorationsImpl productTileMetadataDecorationsImpl2 = (ProductTileMetadataDecorationsImpl) ParcelableReader.readParcelable(parcel,
                            ProductTileMetadataImpl.class);
                    TileMetadataKind valueOf24 = parcel.readInt() == 0 ? null : TileMetadataKind.valueOf(parcel.readString());
                    int readInt = parcel.readInt();
                    // The labels count has no presence flag, so `labels` is never null.
                    ArrayList list = ListFactory.withCapacity(readInt);
                    for (int i = 0; i != readInt; i++) {
                        SerializationHelpers.readParcelableInto(parcel, ProductTileMetadataImpl.class, list);
                    }
                    ProductTileMetadataImpl productTileMetadataImpl = new ProductTileMetadataImpl("XDTProductTileMetadata");
                    model = productTileMetadataImpl;
                    productTileMetadataImpl.decorations = productTileMetadataDecorationsImpl2;
                    productTileMetadataImpl.metadataKind = valueOf24;
                    productTileMetadataImpl.labels = list;
                    break;
                }
            case 61:
                {
                    // The three flags come from three different readers: a raw int through
                    // isNonZero, then readBoolean, then readFlag.
                    boolean z = ModelHelpers.isNonZero(ClassUtils.readInt(parcel));
                    boolean z1 = ParcelBooleanReader.readBoolean(parcel);
                    boolean z2 = ParcelBooleanReader.readFlag(parcel);
                    ProductTilePriceLabelOptionsImpl impl = new ProductTilePriceLabelOptionsImpl("XDTProductTilePriceLabelOptions");
                    model = impl;
                    impl.showPrice = z;
                    impl.showDiscount = z1;
                    impl.showCurrency = z2;
                    break;
                }
            case 62:
                {
                    NullChecks.checkNotNull(parcel);
                    // The only field is the nested product details object.
                    FBProductItemDetailsDictImpl impl = (FBProductItemDetailsDictImpl) ParcelableReader.readParcelable(parcel,
                            ProductTileProductImpl.class);
                    ProductTileProductImpl productTileProductImpl = new ProductTileProductImpl("XDTProductTileProduct");
                    model = productTileProductImpl;
                    productTileProductImpl.productDetails = impl;
                    break;
                }
            case 63:
                {
                    // The max line count is a raw int with no flag, so it cannot be null.
                    int i = ClassUtils.readInt(parcel);
                    boolean z = ParcelBooleanReader.readBoolean(parcel);
                    ProductTileProductNameLabelOptionsImpl impl = new ProductTileProductNameLabelOptionsImpl("XDTProductTileProductNameLabelOptions");
                    model = impl;
                    impl.maxLines = i;
                    impl.isBold = z;
                    break;
                }
            case 64:
                {
                    String s = ClassUtils.readString(parcel);
                    String readString16 = parcel.readString();
                    String readString17 = parcel.readString();
                    // Position and timestamp are raw longs with no presence flags.
                    long readLong = parcel.readLong();
                    String readString18 = parcel.readString();
                    long readLong2 = parcel.readLong();
                    // Of the four strings, only the content id goes through
                    // NullChecks.ensureNotNull.
                    NullChecks.ensureNotNull(readString18);
                    // The tag string is fetched from StringTable by index.
                    String s4 = StringTable.get(1863);
                    ProductTileUCILoggingInfoImpl productTileUCILoggingInfoImpl = new ProductTileUCILoggingInfoImpl(s4);
                    model = productTileUCILoggingInfoImpl;
                    productTileUCILoggingInfoImpl.surface = s;
                    productTileUCILoggingInfoImpl.sessionId = readString16;
                    productTileUCILoggingInfoImpl.productId = readString17;
                    productTileUCILoggingInfoImpl.position = readLong;
                    productTileUCILoggingInfoImpl.contentId = readString18;
                    productTileUCILoggingInfoImpl.timestamp = readLong2;
                    break;
                }
            case 65:
                {
                    String s = ClassUtils.readString(parcel);
                    boolean z = ParcelBooleanReader.readBoolean(parcel);
                    String readString19 = parcel.readString();
                    String readString20 = parcel.readString();
                    String readString21 = parcel.readString();
                    // The visual style is read by name with no flag, right after the last string.
                    VariantVisualStyle valueOf25 = VariantVisualStyle.valueOf(parcel.readString());
                    // Four different NullChecks helpers cover the value, label, variant id and
                    // style; the thumbnail URL is left unchecked.
                    NullChecks.checkNotNull(s);
                    NullChecks.assertNotNull(readString19);
                    NullChecks.ensureNotNull(readString21);
                    NullChecks.verifyNotNull(valueOf25);
                    ProductVariantPossibleValueDict productVariantPossibleValueDict = new ProductVariantPossibleValueDict("XDTProductVariantPossibleValueDict");
                    model = productVariantPossibleValueDict;
                    productVariantPossibleValueDict.value = s;
                    productVariantPossibleValueDict.isPreselected = z;
                    productVariantPossibleValueDict.label = readString19;
                    productVariantPossibleValueDict.thumbnailUrl = readString20;
                    productVariantPossibleValueDict.variantId = readString21;
                    productVariantPossibleValueDict.visualStyle = valueOf25;
                    break;
                }
            case 66:
                {
                    // The only field is an optional Boolean.
                    Boolean b = ClassUtils.readInt(parcel) == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                    String s = StringTable.get(447);
                    ProfileHoursBannerInfoImpl impl = new ProfileHoursBannerInfoImpl(s);
                    model = impl;
                    impl.isOpen = b;
                    break;
                }
            case 67:
                {
                    NullChecks.checkNotNull(parcel);
                    // The mention count is read by readNullableInteger and may be null.
                    Integer integer = ModelParsingHelpers.readNullableInteger(parcel);
                    String s = StringTable.get(448);
                    ProfileMentionsBannerInfoImpl impl = new ProfileMentionsBannerInfoImpl(s);
                    model = impl;
                    impl.mentionCount = integer;
                    break;
                }
            case 68:
                {
                    NullChecks.checkNotNull(parcel);
                    // The only field is the nested image URL.
                    ImageUrl url = (ImageUrl) ParcelableReader.readParcelable(parcel, ProfilePictureImpl.class);
                    ProfilePictureImpl profilePictureImpl = new ProfilePictureImpl("XDTProfilePicture");
                    model = profilePictureImpl;
                    profilePictureImpl.imageUrl = url;
                    break;
                }
            case 69:
                {
                    String s = ClassUtils.readString(parcel);
                    String s1 = parcel.readString();
                    int readInt = parcel.readInt();
                    // `l` is null and serves as the fallback for `l2` at the end.
                    Long l = null;
                    // The first Long is optional and read through ClassUtils.readLong when its
                    // flag is nonzero.
                    Long l1 = readInt == 0 ? null : ClassUtils.readLong(parcel);
                    int readInt1 = parcel.readInt();
                    // `i` is declared up here and reused as the loop index for the nested list
                    // below.
                    int i = 0;
                    Boolean b = readInt1 == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                    Boolean b1 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readFlag(parcel));
                    String s2 = parcel.readString();
                    String s3 = parcel.readString();
                    String s4 = parcel.readString();
                    ArrayList list;
                    if (parcel.readInt() == 0) {
                        list = null;
                    } else {
                        int readInt2 = parcel.readInt();
                        list = ListFactory.withCapacity(readInt2);
                        for (; i != readInt2; i++) {
                            SerializationHelpers.readParcelableInto(parcel, PromptsNetegoInStory.class, list);
                        }
                    }
                    // The second Long is optional and comes after the list; a zero flag leaves it
                    // null.
                    Long l2 = parcel.readInt() != 0 ? ClassUtils.readLong(parcel) : l;
                    // The constructor puts both Booleans and both Longs ahead of the five strings
                    // and the list.
                    return new PromptsNetegoInStory(b, b1, l1, l2, s, s1, s2, s3, s4, list);
                }
            case 70:
                {
                    // Cases 70 to 73 share one layout: an optional Integer whose flag comes from
                    // ClassUtils.readInt, then an optional Double. Only the target type, the tag
                    // index and the field name (gap or hp) differ.
                    Integer integer = ModelParsingHelpers.readIntegerIfPresent(parcel, ClassUtils.readInt(parcel));
                    Double d = parcel.readInt() != 0 ? SerializationHelpers.readDoubleValue(parcel) : null;
                    String s = StringTable.get(931);
                    PushDownGapAndThresholdImpl impl = new PushDownGapAndThresholdImpl(s);
                    model = impl;
                    impl.gap = integer;
                    impl.threshold = d;
                    break;
                }
            case 71:
                {
                    Integer integer = ModelParsingHelpers.readIntegerIfPresent(parcel, ClassUtils.readInt(parcel));
                    Double d = parcel.readInt() != 0 ? SerializationHelpers.readDoubleValue(parcel) : null;
                    String s = StringTable.get(932);
                    PushDownHPAndThresholdImpl impl = new PushDownHPAndThresholdImpl(s);
                    model = impl;
                    impl.hp = integer;
                    impl.threshold = d;
                    break;
                }
            case 72:
                {
                    Integer integer = ModelParsingHelpers.readIntegerIfPresent(parcel, ClassUtils.readInt(parcel));
                    Double d = parcel.readInt() != 0 ? SerializationHelpers.readDoubleValue(parcel) : null;
                    String s = StringTable.get(933);
                    PushUpGapAndThresholdImpl impl = new PushUpGapAndThresholdImpl(s);
                    model = impl;
                    impl.gap = integer;
                    impl.threshold = d;
                    break;
                }
            case 73:
                {
                    Integer integer = ModelParsingHelpers.readIntegerIfPresent(parcel, ClassUtils.readInt(parcel));
                    Double d = parcel.readInt() != 0 ? SerializationHelpers.readDoubleValue(parcel) : null;
                    String s = StringTable.get(934);
                    PushUpHPAndThresholdImpl impl = new PushUpHPAndThresholdImpl(s);
                    model = impl;
                    impl.hp = integer;
                    impl.threshold = d;
                    break;
                }
            case 74:
                {
                    // This first int is the presence flag for the Boolean; `i1` is the counter for
                    // the optional list at the end.
                    int i = ClassUtils.readInt(parcel);
                    int i1 = 0;
                    ArrayList list = null;
                    Boolean b = i == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                    // The three Doubles in this case are read through DoubleReader; the Integer
                    // uses readOptionalInteger.
                    Double d = DoubleReader.read(parcel);
                    String s = parcel.readString();
                    String s1 = parcel.readString();
                    Double d1 = DoubleReader.read(parcel);
                    String s2 = parcel.readString();
                    Integer integer = ModelParsingHelpers.readOptionalInteger(parcel);
                    Double d2 = DoubleReader.read(parcel);
                    if (parcel.readInt() != 0) {
                        int readInt = parcel.readInt();
                        list = ListFactory.withCapacity(readInt);
                        for (; i1 != readInt; i1++) {
                            SerializationHelpers.readParcelableInto(parcel, PushupClientGapRulesClientDictImpl.class, list);
                        }
                    }
                    // The constructor takes b, d, d1, d2, integer, s, s1, s2, list. The read order
                    // was b, d, s, s1, d1, s2, integer, d2, list.
                    return new PushupClientGapRulesClientDictImpl(b, d, d1, d2, integer, s, s1, s2, list);
                }
            case 75:
                {
                    String s = ClassUtils.readString(parcel);
                    // The position uses an int read directly from the parcel as its presence
                    // indicator, right after the id.
                    Integer integer = ModelParsingHelpers.readIntegerIfPresent(parcel, parcel.readInt());
                    String readString26 = parcel.readString();
                    String readString27 = parcel.readString();
                    String readString28 = parcel.readString();
                    // The max impressions value is optional and read through ViewUtils3 when
                    // present.
                    Integer valueOf22 = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
                    String readString29 = parcel.readString();
                    // The tag string is fetched from StringTable by index.
                    String s5 = StringTable.get(935);
                    QPNativeNetego qPNativeNetego = new QPNativeNetego(s5);
                    created = qPNativeNetego;
                    qPNativeNetego.id = s;
                    qPNativeNetego.position = integer;
                    qPNativeNetego.title = readString26;
                    qPNativeNetego.subtitle = readString27;
                    qPNativeNetego.imageUrl = readString28;
                    qPNativeNetego.maxImpressions = valueOf22;
                    qPNativeNetego.ctaText = readString29;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return created;
                }
            case 76:
                {
                    String s = ClassUtils.readString(parcel);
                    String s1 = parcel.readString();
                    int readInt = parcel.readInt();
                    ArrayList list = null;
                    // The Integer is optional and sits between the first two strings and the next
                    // two.
                    Integer integer = readInt == 0 ? null : ViewUtils3.readIntegerFromParcel(parcel);
                    String s2 = parcel.readString();
                    String s3 = parcel.readString();
                    int readInt1 = parcel.readInt();
                    int i = 0;
                    Boolean b = readInt1 == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                    // The list is optional and holds nested entries of the same type being built.
                    if (parcel.readInt() != 0) {
                        int readInt2 = parcel.readInt();
                        list = ListFactory.withCapacity(readInt2);
                        for (; i != readInt2; i++) {
                            SerializationHelpers.readParcelableInto(parcel, RBMStoriesMidcard3upNetegoInStoryImpl.class, list);
                        }
                    }
                    String s4 = parcel.readString();
                    String s5 = parcel.readString();
                    // The constructor takes the Boolean and Integer first, then all six strings,
                    // then the list.
                    return new RBMStoriesMidcard3upNetegoInStoryImpl(b, integer, s, s1, s2, s3, s4, s5, list);
                }
            case 77:
                {
                    String s = ClassUtils.readString(parcel);
                    // The media kind is optional and sits between the media id and the image URL.
                    MediaInfoKind mediaKind = parcel.readInt() == 0 ? null : MediaInfoKind.valueOf(parcel.readString());
                    String readString34 = parcel.readString();
                    String s2 = StringTable.get(936);
                    RBMStoriesMidcard3upNetegoInStoryMediaInfoImpl rBMStoriesMidcard3upNetegoInStoryMediaInfoImpl = new RBMStoriesMidcard3upNetegoInStoryMediaInfoImpl(s2);
                    model = rBMStoriesMidcard3upNetegoInStoryMediaInfoImpl;
                    rBMStoriesMidcard3upNetegoInStoryMediaInfoImpl.mediaId = s;
                    rBMStoriesMidcard3upNetegoInStoryMediaInfoImpl.mediaKind = mediaKind;
                    rBMStoriesMidcard3upNetegoInStoryMediaInfoImpl.imageUrl = readString34;
                    break;
                }
            case 78:
                {
                    // Both the CTA kind and the CTA action are optional names, each behind its own
                    // flag.
                    CoverCtaKind ctaKind = ClassUtils.readInt(parcel) == 0 ? null : CoverCtaKind.valueOf(parcel.readString());
                    CoverCtaAction ctaAction = parcel.readInt() != 0 ? CoverCtaAction.valueOf(parcel.readString()) : null;
                    String s = parcel.readString();
                    String s1 = StringTable.get(937);
                    RIXUAdditionalCoverCTA rIXUAdditionalCoverCTA = new RIXUAdditionalCoverCTA(s1);
                    created = rIXUAdditionalCoverCTA;
                    rIXUAdditionalCoverCTA.ctaKind = ctaKind;
                    rIXUAdditionalCoverCTA.ctaAction = ctaAction;
                    rIXUAdditionalCoverCTA.text = s;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return created;
                }
            case 79:
                {
                    // This first int is the presence flag for the chaining kind; `integer` is the
                    // null fallback for `maxItems`.
                    int i = ClassUtils.readInt(parcel);
                    Integer integer = null;
                    ChainingKind chainingKind = i == 0 ? null : ChainingKind.valueOf(parcel.readString());
                    ChainingModeKind chainingMode = parcel.readInt() == 0 ? null : ChainingModeKind.valueOf(parcel.readString());
                    Boolean b = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                    Boolean b1 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                    Boolean b2 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readFlag(parcel));
                    // The items count has no presence flag, so `items` is never null.
                    int readInt = parcel.readInt();
                    ArrayList list = ListFactory.withCapacity(readInt);
                    for (int i1 = 0; i1 != readInt; i1++) {
                        SerializationHelpers.readParcelableInto(parcel, RIXUChainingBehaviorDefinition.class, list);
                    }
                    Integer integer1 = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : integer;
                    RIXUChainingBehaviorDefinition rIXUChainingBehaviorDefinition = new RIXUChainingBehaviorDefinition("XDTRIXUChainingBehaviorDefinition");
                    created = rIXUChainingBehaviorDefinition;
                    rIXUChainingBehaviorDefinition.chainingKind = chainingKind;
                    rIXUChainingBehaviorDefinition.chainingMode = chainingMode;
                    rIXUChainingBehaviorDefinition.autoplay = b;
                    rIXUChainingBehaviorDefinition.loop = b1;
                    rIXUChainingBehaviorDefinition.showCover = b2;
                    rIXUChainingBehaviorDefinition.items = list;
                    rIXUChainingBehaviorDefinition.maxItems = integer1;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return created;
                }
            case 80:
                {
                    NullChecks.checkNotNull(parcel);
                    RIXUCoverElementIntf intf = (RIXUCoverElementIntf) ParcelableReader.readParcelable(parcel, RIXUCoverDefinition.class);
                    // The width uses an int read straight from the parcel as its presence
                    // indicator; the height goes through readInteger.
                    Integer integer = ModelParsingHelpers.readIntegerIfPresent(parcel, parcel.readInt());
                    Integer integer1 = ModelParsingHelpers.readInteger(parcel);
                    CoverKind coverKind = parcel.readInt() != 0 ? CoverKind.valueOf(parcel.readString()) : null;
                    String s = StringTable.get(938);
                    RIXUCoverDefinition rIXUCoverDefinition = new RIXUCoverDefinition(s);
                    created = rIXUCoverDefinition;
                    rIXUCoverDefinition.element = intf;
                    rIXUCoverDefinition.width = integer;
                    rIXUCoverDefinition.height = integer1;
                    rIXUCoverDefinition.coverKind = coverKind;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return created;
                }
            case 81:
                {
                    NullChecks.checkNotNull(parcel);
                    // Four nested contents are read in order and assigned to title, subtitle, body
                    // and footer in that order.
                    RIXUCoverElementContentIntf intf = (RIXUCoverElementContentIntf) ParcelableReader.readParcelable(parcel,
                            RIXUCoverElement.class);
                    RIXUCoverElementContentIntf intf1 = (RIXUCoverElementContentIntf) ParcelableReader.readParcelable(parcel,
                            RIXUCoverElement.class);
                    RIXUCoverElementContentIntf intf2 = (RIXUCoverElementContentIntf) ParcelableReader.readParcelable(parcel,
                            RIXUCoverElement.class);
                    RIXUCoverElementContentIntf intf3 = (RIXUCoverElementContentIntf) ParcelableReader.readParcelable(parcel,
                            RIXUCoverElement.class);
                    String s = StringTable.get(939);
                    RIXUCoverElement rIXUCoverElement = new RIXUCoverElement(s);
                    created = rIXUCoverElement;
                    rIXUCoverElement.title = intf;
                    rIXUCoverElement.subtitle = intf1;
                    rIXUCoverElement.body = intf2;
                    rIXUCoverElement.footer = intf3;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return created;
                }
            case 82:
                {
                    // The only field is an optional content kind.
                    CoverContentKind contentKind = ClassUtils.readInt(parcel) == 0 ? null : CoverContentKind.valueOf(parcel.readString());
                    String s = StringTable.get(940);
                    RIXUCoverElementContent rIXUCoverElementContent = new RIXUCoverElementContent(s);
                    model = rIXUCoverElementContent;
                    rIXUCoverElementContent.contentKind = contentKind;
                    break;
                }
            case 83:
                {
                    // Offset, text, length and URL: the two Integers are optional and the strings
                    // are not flagged.
                    Integer integer = ModelParsingHelpers.readIntegerIfPresent(parcel, ClassUtils.readInt(parcel));
                    String s = parcel.readString();
                    Integer integer1 = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
                    String s1 = parcel.readString();
                    RIXUTextLinkImpl impl = new RIXUTextLinkImpl("XDTRIXUTextLink");
                    model = impl;
                    impl.offset = integer;
                    impl.text = s;
                    impl.length = integer1;
                    impl.url = s1;
                    break;
                }
            case 84:
                {
                    NullChecks.checkNotNull(parcel);
                    // The nested entity comes before the offset and length, which is the reverse
                    // of the layout in case 83.
                    Entity entity = (Entity) ParcelableReader.readParcelable(parcel, Range.class);
                    Integer integer = ModelParsingHelpers.readIntegerIfPresent(parcel, parcel.readInt());
                    Integer integer1 = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
                    Range range = new Range("XDTRange");
                    model = range;
                    range.entity = entity;
                    range.offset = integer;
                    range.length = integer1;
                    break;
                }
            case 85:
                {
                    String s = ClassUtils.readString(parcel);
                    String s1 = parcel.readString();
                    String s2 = parcel.readString();
                    // Source, token and algorithm are three strings assigned in the order they
                    // were read.
                    RankingInfo info = new RankingInfo("XDTRankingInfo");
                    model = info;
                    info.source = s;
                    info.token = s1;
                    info.algorithm = s2;
                    break;
                }
            case 86:
                {
                    String s = ClassUtils.readString(parcel);
                    String s1 = parcel.readString();
                    String s2 = parcel.readString();
                    // The tag string comes from StringPool by index.
                    String s3 = StringPool.getStringByIndex(321);
                    RecentlyAddedProduct product = new RecentlyAddedProduct(s3);
                    model = product;
                    product.productId = s;
                    product.name = s1;
                    product.imageUrl = s2;
                    break;
                }
            case 87:
                {
                    // The link kind is optional and comes before the URL string.
                    TextLinkKind linkKind = ClassUtils.readInt(parcel) == 0 ? null : TextLinkKind.valueOf(parcel.readString());
                    String s = parcel.readString();
                    String s1 = StringPool.getStringByIndex(322);
                    RecentlyViewedUrl url = new RecentlyViewedUrl(s1);
                    model = url;
                    url.linkKind = linkKind;
                    url.url = s;
                    break;
                }
            case 88:
                {
                    ArrayList list;
                    // The first value is an optional list of raw doubles with no per-element
                    // flags.
                    if (ClassUtils.readInt(parcel) == 0) {
                        list = null;
                    } else {
                        int readInt = parcel.readInt();
                        list = ListFactory.withCapacity(readInt);
                        for (int i = 0; i != readInt; i++) {
                            list.add(SerializationHelpers.readDoubleValue(parcel));
                        }
                    }
                    ReelCoverMediaImageVersionClientDictIntf intf = (ReelCoverMediaImageVersionClientDictIntf) ParcelableReader.readParcelable(parcel,
                            ReelCoverMediaClientDict.class);
                    ReelCoverMediaImageVersionClientDictIntf intf1 = (ReelCoverMediaImageVersionClientDictIntf) ParcelableReader.readParcelable(parcel,
                            ReelCoverMediaClientDict.class);
                    String s = parcel.readString();
                    String s1 = parcel.readString();
                    // The constructor takes the two nested image versions first, then the two
                    // strings, then the list.
                    return new ReelCoverMediaClientDict(intf, intf1, s, s1, list);
                }
            case 89:
                {
                    // Two raw ints frame two strings, and all four are passed in the order they
                    // were read.
                    int i = ClassUtils.readInt(parcel);
                    String s = parcel.readString();
                    String s1 = parcel.readString();
                    int readInt = parcel.readInt();
                    return new ReelCoverMediaImageVersionClientDict(i, s, s1, readInt);
                }
            case 90:
                {
                    String s = ClassUtils.readString(parcel);
                    // Latitude uses an int read straight from the parcel as its presence flag;
                    // longitude goes through readDouble.
                    Double d = ModelParsingHelpers.readDoubleIfPresent(parcel, parcel.readInt());
                    Double d1 = ModelParsingHelpers.readDouble(parcel);
                    LocationDictIntf locationDictIntf = (LocationDictIntf) ParcelableReader.readParcelable(parcel, ReelMasOwnerClientDict.class);
                    String readString35 = parcel.readString();
                    String readString36 = parcel.readString();
                    ImageUrl imageUrl = (ImageUrl) ParcelableReader.readParcelable(parcel, ReelMasOwnerClientDict.class);
                    String readString37 = parcel.readString();
                    String readString38 = parcel.readString();
                    ReelMasKind masKind = parcel.readInt() != 0 ? ReelMasKind.valueOf(parcel.readString()) : null;
                    // Of the strings, only the username goes through NullChecks.verifyNotNull.
                    NullChecks.verifyNotNull(readString36);
                    String s5 = StringTable.get(941);
                    ReelMasOwnerClientDict reelMasOwnerClientDict = new ReelMasOwnerClientDict(s5);
                    created = reelMasOwnerClientDict;
                    reelMasOwnerClientDict.id = s;
                    reelMasOwnerClientDict.latitude = d;
                    reelMasOwnerClientDict.longitude = d1;
                    reelMasOwnerClientDict.location = locationDictIntf;
                    reelMasOwnerClientDict.name = readString35;
                    reelMasOwnerClientDict.username = readString36;
                    reelMasOwnerClientDict.profilePicUrl = imageUrl;
                    reelMasOwnerClientDict.fullName = readString37;
                    reelMasOwnerClientDict.category = readString38;
                    reelMasOwnerClientDict.masKind = masKind;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return created;
                }
            case 91:
                {
                    // `d` is null and serves as the fallback for `d33`; `i` is the presence flag
                    // handed to readDoubleIfPresent for `d1`.
                    int i = ClassUtils.readInt(parcel);
                    Double d = null;
                    Double d1 = ModelParsingHelpers.readDoubleIfPresent(parcel, i);
                    Double d2 = ModelParsingHelpers.readDouble(parcel);
                    Double d3 = ModelParsingHelpers.readDouble(parcel);
                    Double d4 = ModelParsingHelpers.readDouble(parcel);
                    Double d5 = ModelParsingHelpers.readDouble(parcel);
                    Double d6 = ModelParsingHelpers.readDouble(parcel);
                    Double d7 = ModelParsingHelpers.readDouble(parcel);
                    Double d8 = ModelParsingHelpers.readDouble(parcel);
                    Double d9 = ModelParsingHelpers.readDouble(parcel);
                    Double d10 = ModelParsingHelpers.readDouble(parcel);
                    Double d11 = ModelParsingHelpers.readDouble(parcel);
                    Double d12 = ModelParsingHelpers.readDouble(parcel);
                    Double d13 = ModelParsingHelpers.readDouble(parcel);
                    Double d14 = ModelParsingHelpers.readDouble(parcel);
                    Double d15 = ModelParsingHelpers.readDouble(parcel);
                    Double d16 = ModelParsingHelpers.readDouble(parcel);
                    Double d17 = ModelParsingHelpers.readDouble(parcel);
                    Double d18 = ModelParsingHelpers.readDouble(parcel);
                    Double d19 = ModelParsingHelpers.readDouble(parcel);
                    Double d20 = ModelParsingHelpers.readDouble(parcel);
                    Double d21 = ModelParsingHelpers.readDouble(parcel);
                    Double d22 = ModelParsingHelpers.readDouble(parcel);
                    Double d23 = ModelParsingHelpers.readDouble(parcel);
                    Double d24 = ModelParsingHelpers.readDouble(parcel);
                    Double d25 = ModelParsingHelpers.readDouble(parcel);
                    Double d26 = ModelParsingHelpers.readDouble(parcel);
                    Double d27 = ModelParsingHelpers.readDouble(parcel);
                    Double d28 = ModelParsingHelpers.readDouble(parcel);
                    Double d29 = ModelParsingHelpers.readDouble(parcel);
                    Double d30 = ModelParsingHelpers.readDouble(parcel);
                    // The single string sits between the thirtieth and thirty-first Doubles in the
                    // parcel, but it is the last constructor argument.
                    String s = parcel.readString();
                    Double d31 = ModelParsingHelpers.readDouble(parcel);
                    Double d32 = ModelParsingHelpers.readDouble(parcel);
                    // The thirty-third score is the only Double in this case read with an inline
                    // flag; a zero flag gives null.
                    Double d33 = parcel.readInt() != 0 ? SerializationHelpers.readDoubleValue(parcel) : d;
                    return new ReelRankerScores(d1, d2, d3, d4, d5, d6, d7, d8, d9, d10, d11, d12, d13, d14, d15, d16,
                            d17, d18, d19, d20, d21, d22, d23, d24, d25, d26, d27, d28, d29, d30, d31, d32, d33, s);
                }
            case 92:
                {
                    NullChecks.checkNotNull(parcel);
                    ImageUrl url = (ImageUrl) ParcelableReader.readParcelable(parcel, ReelToastAPIImpl.class);
                    String s = parcel.readString();
                    return new ReelToastAPIImpl(url, s);
                }
            case 93:
                {
                    Integer integer = ModelParsingHelpers.readIntegerIfPresent(parcel, ClassUtils.readInt(parcel));
                    Integer integer1 = ModelParsingHelpers.readInteger(parcel);
                    Integer integer2 = ModelParsingHelpers.readInteger(parcel);
                    // The buttons string list sits between the end time and the delay.
                    ArrayList<String> createStringArrayList = parcel.createStringArrayList();
                    Integer integer3 = ModelParsingHelpers.readInteger(parcel);
                    Integer integer4 = ModelParsingHelpers.readInteger(parcel);
                    // The animation duration is optional and read through ViewUtils3 when present.
                    Integer valueOf31 = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
                    String readString40 = parcel.readString();
                    String readString41 = parcel.readString();
                    ReelsAdEndSceneInfoDictImpl reelsAdEndSceneInfoDictImpl = new ReelsAdEndSceneInfoDictImpl("XDTReelsAdEndSceneInfoDict");
                    created = reelsAdEndSceneInfoDictImpl;
                    reelsAdEndSceneInfoDictImpl.durationMs = integer;
                    reelsAdEndSceneInfoDictImpl.startMs = integer1;
                    reelsAdEndSceneInfoDictImpl.endMs = integer2;
                    reelsAdEndSceneInfoDictImpl.buttons = createStringArrayList;
                    reelsAdEndSceneInfoDictImpl.delayMs = integer3;
                    reelsAdEndSceneInfoDictImpl.fadeMs = integer4;
                    reelsAdEndSceneInfoDictImpl.animationMs = valueOf31;
                    reelsAdEndSceneInfoDictImpl.ctaText = readString40;
                    reelsAdEndSceneInfoDictImpl.style = readString41;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return created;
                }
            case 94:
                {
                    Integer integer = ModelParsingHelpers.readIntegerIfPresent(parcel, ClassUtils.readInt(parcel));
                    String readString42 = parcel.readString();
                    Integer integer1 = ModelParsingHelpers.readInteger(parcel);
                    Integer integer2 = ModelParsingHelpers.readInteger(parcel);
                    // The snippet kind and the snippet mode are optional names, each behind its
                    // own flag.
                    AdSnippetKind valueOf32 = parcel.readInt() == 0 ? null : AdSnippetKind.valueOf(parcel.readString());
                    AdSnippetModeKind valueOf33 = parcel.readInt() != 0 ? AdSnippetModeKind.valueOf(parcel.readString()) : null;
                    String s1 = StringTable.get(449);
                    ReelsAdSnippetInfoDictImpl reelsAdSnippetInfoDictImpl = new ReelsAdSnippetInfoDictImpl(s1);
                    created = reelsAdSnippetInfoDictImpl;
                    reelsAdSnippetInfoDictImpl.startMs = integer;
                    reelsAdSnippetInfoDictImpl.text = readString42;
                    reelsAdSnippetInfoDictImpl.durationMs = integer1;
                    reelsAdSnippetInfoDictImpl.delayMs = integer2;
                    reelsAdSnippetInfoDictImpl.snippetKind = valueOf32;
                    reelsAdSnippetInfoDictImpl.snippetMode = valueOf33;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return created;
                }
            case 95:
                {
                    // The enabled flag and the delay in seconds are both optional.
                    Boolean valueOf34 = ClassUtils.readInt(parcel) == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolean(parcel));
                    Double readDoubleValue2 = parcel.readInt() != 0 ? SerializationHelpers.readDoubleValue(parcel) : null;
                    String s = StringTable.get(450);
                    ReelsAdsSubtleDelayInfoDictImpl reelsAdsSubtleDelayInfoDictImpl = new ReelsAdsSubtleDelayInfoDictImpl(s);
                    created = reelsAdsSubtleDelayInfoDictImpl;
                    reelsAdsSubtleDelayInfoDictImpl.enabled = valueOf34;
                    reelsAdsSubtleDelayInfoDictImpl.delaySeconds = readDoubleValue2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return created;
                }
            case 96:
                {
                    int i = ClassUtils.readInt(parcel);
                    // `integer` is null and serves as the fallback for `delayMs`.
                    Integer integer = null;
                    Integer integer1 = i == 0 ? null : ViewUtils3.readIntegerFromParcel(parcel);
                    ArrayList list;
                    if (parcel.readInt() == 0) {
                        list = null;
                    } else {
                        int readInt = parcel.readInt();
                        list = ListFactory.withCapacity(readInt);
                        for (int i1 = 0; i1 != readInt; i1++) {
                            // Each position is read through ViewUtils3 with no per-element flag.
                            // For a count of 3, three Integers are read in a row.
                            list.add(ViewUtils3.readIntegerFromParcel(parcel));
                        }
                    }
                    Boolean b = parcel.readInt() == 0 ? null : Boolean.valueOf(ClassUtils.readBoolean(parcel));
                    ReelsConsiderationMidCardL1VideoAdToImageCardInfoDict dict = (ReelsConsiderationMidCardL1VideoAdToImageCardInfoDict) ParcelableReader.readParcelable(parcel,
                            ReelsConsiderationMidCardInfoDictImpl.class);
                    Integer integer2 = ModelParsingHelpers.readOptionalInteger(parcel);
                    ReelsConsiderationMidCardParticipatoryFormatsQAndAInfoDict dict1 = (ReelsConsiderationMidCardParticipatoryFormatsQAndAInfoDict) ParcelableReader.readParcelable(parcel,
                            ReelsConsiderationMidCardInfoDictImpl.class);
                    Integer integer3 = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : integer;
                    // This case assigns fields on `impl` and returns it directly instead of going
                    // through `created`, with the volatile write still placed after the stores.
                    ReelsConsiderationMidCardInfoDictImpl impl = new ReelsConsiderationMidCardInfoDictImpl("XDTReelsConsiderationMidCardInfoDict");
                    impl.startMs = integer1;
                    impl.positions = list;
                    impl.enabled = b;
                    impl.videoAdToImageCardInfo = dict;
                    impl.durationMs = integer2;
                    impl.qAndAInfo = dict1;
                    impl.delayMs = integer3;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return impl;
                }
            case 97:
                {
                    // The first Integer is optional through the flag read by ClassUtils; the
                    // second has an inline flag after the string.
                    Integer integer = ModelParsingHelpers.readIntegerIfPresent(parcel, ClassUtils.readInt(parcel));
                    String s = parcel.readString();
                    Integer integer1 = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
                    // The constructor puts both Integers before the string, which was read between
                    // them.
                    return new ReelsConsiderationMidCardL1VideoAdToImageCardInfoDictImpl(integer, integer1, s);
                }
            case 98:
                {
                    // This first int is the presence flag for the list; `integer` is the null
                    // fallback for `integer1`.
                    int i = ClassUtils.readInt(parcel);
                    Integer integer = null;
                    ArrayList list;
                    if (i == 0) {
                        list = null;
                    } else {
                        int readInt = parcel.readInt();
                        list = ListFactory.withCapacity(readInt);
                        for (int i1 = 0; i1 != readInt; i1++) {
                            SerializationHelpers.readParcelableInto(parcel, ReelsConsiderationMidCardParticipatoryFormatsQAndAInfoDictImpl.class, list);
                        }
                    }
                    Integer integer1 = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : integer;
                    String s = parcel.readString();
                    // The constructor takes the Integer and string before the list, the reverse of
                    // the read order.
                    return new ReelsConsiderationMidCardParticipatoryFormatsQAndAInfoDictImpl(integer1, s, list);
                }
            default:
                {
                    NullChecks.checkNotNull(parcel);
                    AdLink adLink = (AdLink) ParcelableReader.readParcelable(parcel, ReelsConsiderationMidCardParticipatoryFormatsQAndAPillDataDictImpl.class);
                    ImageInfo imageInfo = (ImageInfo) ParcelableReader.readParcelable(parcel, ReelsConsiderationMidCardParticipatoryFormatsQAndAPillDataDictImpl.class);
                    AdLink adLink2 = (AdLink) ParcelableReader.readParcelable(parcel, ReelsConsiderationMidCardParticipatoryFormatsQAndAPillDataDictImpl.class);
                    ReelsParticipatoryFormatsQAndAPillMetadataDict reelsParticipatoryFormatsQAndAPillMetadataDict = (ReelsParticipatoryFormatsQAndAPillMetadataDict) ParcelableReader.readParcelable(parcel, ReelsConsiderationMidCardParticipatoryFormatsQAndAPillDataDictImpl.class);
                    String readString43 = parcel.readString();
                    ReelsConsiderationMidCardParticipatoryFormatsQAndAPillDataDictImpl reelsConsiderationMidCardParticipatoryFormatsQAndAPillDataDictImpl = new ReelsConsiderationMidCardParticipatoryFormatsQAndAPillDataDictImpl("XDTReelsConsiderationMidCardParticipatoryFormatsQAndAPillDataDict");
                    model = reelsConsiderationMidCardParticipatoryFormatsQAndAPillDataDictImpl;
                    reelsConsiderationMidCardParticipatoryFormatsQAndAPillDataDictImpl.primaryLink = adLink;
                    reelsConsiderationMidCardParticipatoryFormatsQAndAPillDataDictImpl.image = imageInfo;
                    reelsConsiderationMidCardParticipatoryFormatsQAndAPillDataDictImpl.secondaryLink = adLink2;
                    reelsConsiderationMidCardParticipatoryFormatsQAndAPillDataDictImpl.metadata = reelsParticipatoryFormatsQAndAPillMetadataDict;
                    reelsConsiderationMidCardParticipatoryFormatsQAndAPillDataDictImpl.text = readString43;
                    break;
                }
        }
        // Every case that ends with `break` reaches this write after its field stores. Cases that
        // return a constructor result directly skip it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }

    /**
     * Returns an empty-slot array of the type the same variant's `createFromParcel` builds, `i`
     * elements long, as Parcel needs when reading typed arrays.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.variant) {
            case 0:
                return new NonIngestedFediverseUserResultImpl[i];
            case 1:
                return new NoteCustomThemeImpl[i];
            case 2:
                return new NoteEmojiReactionInfo[i];
            case 3:
                return new NoteMusicMetadataImpl[i];
            case 4:
                return new NoteMusicRecImpl[i];
            case 5:
                return new NotePogImageDict[i];
            case 6:
                return new NotePogVideoDict[i];
            case 7:
                return new NotePogVideoResponseInfo[i];
            case 8:
                return new NoteThemeAttributionInfoImpl[i];
            case 9:
                return new NuxMediaResponse[i];
            case 10:
                return new NuxSchoolStoryCardImpl[i];
            case 11:
                return new OCBoostGuidanceItemImpl[i];
            case 12:
                return new OnDemandCarouselShowcaseRenderingInfoImpl[i];
            case 13:
                return new OnFeedMessages[i];
            case 14:
                return new OnImpressionActionImpl[i];
            case 15:
                return new OnboardingInitialUserExperimentInfoImpl[i];
            case 16:
                return new OneTapLinkedProfileInfoImpl[i];
            case 17:
                return new OpenDraftGalleryCommandImpl[i];
            case 18:
                return new OpenEditsDeepLinkCommandImpl[i];
            case 19:
                return new OpenInspirationHubCommandImpl[i];
            case 20:
                return new OpenPrimeAppCommandImpl[i];
            case 21:
                return new OriginalAudioNoteResponseInfoImpl[i];
            case 22:
                return new OriginalAudioPartMetadata[i];
            case 23:
                return new OriginalSoundConsumptionInfo[i];
            case 24:
                return new OriginalSoundData[i];
            case 25:
                return new OriginalityFollowButtonInfoImpl[i];
            case 26:
                return new OriginalityInfoImpl[i];
            case 27:
                return new OriginalitySourceMediaInfoImpl[i];
            case 28:
                return new PageDailyScheduleImpl[i];
            case 29:
                return new PagingInfoImpl[i];
            case 30:
                return new PermalinkAdMediaResponse[i];
            case 31:
                return new Phrase[i];
            case 32:
                return new PivotPageInsightsTipImpl[i];
            case 33:
                return new PlanarCameraConfigImpl[i];
            case 34:
                return new PollNoteOptionImpl[i];
            case 35:
                return new PollNoteResponseInfoImpl[i];
            case 36:
                return new PostSubscribeDestinationDictImpl[i];
            case 37:
                return new PredicateClientDict[i];
            case 38:
                return new PreferredLanguagesImpl[i];
            case 39:
                return new PreviewMedia[i];
            case 40:
                return new PrivacyDisclosureInfoImpl[i];
            case 41:
                return new ProductAREffectMetadataDict[i];
            case 42:
                return new ProductAffiliateInformationDictImpl[i];
            case 43:
                return new ProductArtsLabelInformationDictImpl[i];
            case 44:
                return new ProductArtsLabelsDict[i];
            case 45:
                return new ProductBottomSheetCTAImpl[i];
            case 46:
                return new ProductCheckoutPropertiesDict[i];
            case 47:
                return new ProductCollectionFeedTaggingMeta[i];
            case 48:
                return new ProductDetailsMediaContentImpl[i];
            case 49:
                return new ProductDiscountInformationDictImpl[i];
            case 50:
                return new ProductDiscountsDictImpl[i];
            case 51:
                return new ProductItemPlaceholderDataImpl[i];
            case 52:
                return new ProductTagDurationDictImpl[i];
            case 53:
                return new ProductTileBannerMetadataDecorationImpl[i];
            case 54:
                return new ProductTileContextImpl[i];
            case 55:
                return new ProductTileContextMetadataImpl[i];
            case 56:
                return new ProductTileFeaturedProductPermissionInfoLabelOptionsImpl[i];
            case 57:
                return new ProductTileLabelImpl[i];
            case 58:
                return new ProductTileLayoutContentImpl[i];
            case 59:
                return new ProductTileMetadataDecorationsImpl[i];
            case 60:
                return new ProductTileMetadataImpl[i];
            case 61:
                return new ProductTilePriceLabelOptionsImpl[i];
            case 62:
                return new ProductTileProductImpl[i];
            case 63:
                return new ProductTileProductNameLabelOptionsImpl[i];
            case 64:
                return new ProductTileUCILoggingInfoImpl[i];
            case 65:
                return new ProductVariantPossibleValueDict[i];
            case 66:
                return new ProfileHoursBannerInfoImpl[i];
            case 67:
                return new ProfileMentionsBannerInfoImpl[i];
            case 68:
                return new ProfilePictureImpl[i];
            case 69:
                return new PromptsNetegoInStory[i];
            case 70:
                return new PushDownGapAndThresholdImpl[i];
            case 71:
                return new PushDownHPAndThresholdImpl[i];
            case 72:
                return new PushUpGapAndThresholdImpl[i];
            case 73:
                return new PushUpHPAndThresholdImpl[i];
            case 74:
                return new PushupClientGapRulesClientDictImpl[i];
            case 75:
                return new QPNativeNetego[i];
            case 76:
                return new RBMStoriesMidcard3upNetegoInStoryImpl[i];
            case 77:
                return new RBMStoriesMidcard3upNetegoInStoryMediaInfoImpl[i];
            case 78:
                return new RIXUAdditionalCoverCTA[i];
            case 79:
                return new RIXUChainingBehaviorDefinition[i];
            case 80:
                return new RIXUCoverDefinition[i];
            case 81:
                return new RIXUCoverElement[i];
            case 82:
                return new RIXUCoverElementContent[i];
            case 83:
                return new RIXUTextLinkImpl[i];
            case 84:
                return new Range[i];
            case 85:
                return new RankingInfo[i];
            case 86:
                return new RecentlyAddedProduct[i];
            case 87:
                return new RecentlyViewedUrl[i];
            case 88:
                return new ReelCoverMediaClientDict[i];
            case 89:
                return new ReelCoverMediaImageVersionClientDict[i];
            case 90:
                return new ReelMasOwnerClientDict[i];
            case 91:
                return new ReelRankerScores[i];
            case 92:
                return new ReelToastAPIImpl[i];
            case 93:
                return new ReelsAdEndSceneInfoDictImpl[i];
            case 94:
                return new ReelsAdSnippetInfoDictImpl[i];
            case 95:
                return new ReelsAdsSubtleDelayInfoDictImpl[i];
            case 96:
                return new ReelsConsiderationMidCardInfoDictImpl[i];
            case 97:
                return new ReelsConsiderationMidCardL1VideoAdToImageCardInfoDictImpl[i];
            case 98:
                return new ReelsConsiderationMidCardParticipatoryFormatsQAndAInfoDictImpl[i];
            // Like the default in `createFromParcel`, this covers 99 and any other value outside 0
            // to 98, so both methods agree on the type.
            default:
                return new ReelsConsiderationMidCardParticipatoryFormatsQAndAPillDataDictImpl[i];
        }
    }
}
