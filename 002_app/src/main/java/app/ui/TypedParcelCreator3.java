/*
 * Rebuilds one of a hundred model layouts from an Android Parcel: 99 numbered cases and a default,
 * chosen by the type fixed when the creator is built. createFromParcel switches on type, and each
 * branch reads fields in one fixed order using shared conventions: an int flag before nullable
 * values and some nested objects, a size int before lists and maps, and an int compared with zero
 * for booleans. Nested records come from another type's CREATOR, from
 * ParcelObjectReader.readObject or from Parcel.readValue, so one branch's layout can span several
 * others. newArray switches on the same type and returns an array of the class that branch builds.
 * The static helpers are the small readers the branches share, and readInto is the step clause of
 * element-reading loops.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.cameracore.mediapipeline.arengineservices.interfaces.EffectAttribution;
import com.dalnera.api.schemas.AvatarCoinFlipBackgroundOptionResponse;
import com.dalnera.api.schemas.XIGBaselInsightsDisplayValueV1;
import com.dalnera.api.schemas.XIGBaselInsightsHistogramItemV1Impl;
import com.dalnera.api.schemas.XIGBaselInsightsMediaBadgeInfoImpl;
import com.dalnera.api.schemas.XIGBaselInsightsSingleMetricsItemV1Impl;
import com.dalnera.api.schemas.XIGBaselInsightsSingleMetricsValueBreakdownByFollowerTypeV1;
import com.dalnera.api.schemas.XIGBaselInsightsSingleMetricsValueBreakdownByFollowerTypeV1Impl;
import com.dalnera.api.schemas.XIGBaselInsightsTopTenBadgeMediaIdImpl;
import com.dalnera.api.schemas.XIGBaselInsightsViewerDistributionResponseV1Impl;
import com.dalnera.api.schemas.XIGBaselInsightsViewsOverTimeV1Impl;
import com.dalnera.api.schemas.XIGGraphReelsTogetherCopresenceUPIResponseTypeImpl;
import com.dalnera.api.schemas.XIGGraphThreadCopresenceUPIResponseTypeImpl;
import com.dalnera.api.schemas.XpostOriginalSoundFBCreatorInfoImpl;
import com.dalnera.ar.features.effectspage.models.EffectsPageModel;
import com.dalnera.archive.intf.ArchivePendingUpload;
import com.dalnera.aura.messaging.customtyping.TypingIndicatorType$DotVariant;
import com.dalnera.aura.messaging.customtyping.TypingIndicatorType$Emoji;
import com.dalnera.aura.messaging.customtyping.TypingIndicatorType$None;
import com.dalnera.aura.messaging.customtyping.TypingIndicatorType$Sticker;
import com.dalnera.avatars.coinflip.AvatarCoinFlipConfig;
import com.dalnera.avatars.coinflip.AvatarCoinFlipSticker;
import com.dalnera.avatars.common.AvatarInfo;
import com.dalnera.avatars.unlockables.data.model.AvatarQuestModelV1;
import com.dalnera.avatars.unlockables.data.model.AvatarQuestModelV2;
import com.dalnera.avatars.unlockables.data.model.QuestCollectionID;
import com.dalnera.avatars.unlockables.data.model.QuestDeepLink;
import com.dalnera.avatars.unlockables.data.model.QuestDescription;
import com.dalnera.avatars.unlockables.data.model.QuestEntitlement;
import com.dalnera.avatars.unlockables.data.model.QuestEntitlementV1;
import com.dalnera.avatars.unlockables.data.model.QuestEntitlementV2;
import com.dalnera.avatars.unlockables.data.model.QuestID;
import com.dalnera.avatars.unlockables.data.model.QuestItemKey;
import com.dalnera.avatars.unlockables.data.model.QuestName;
import com.dalnera.avatars.unlockables.data.model.QuestProgress;
import com.dalnera.avatars.unlockables.data.model.QuestProgressV1;
import com.dalnera.avatars.unlockables.data.model.QuestProgressV2;
import com.dalnera.avatars.unlockables.data.model.QuestReward;
import com.dalnera.avatars.unlockables.data.model.QuestWorld;
import com.dalnera.avatars.unlockables.data.model.RewardID;
import com.dalnera.avatars.unlockables.data.model.WorldID;
import com.dalnera.barcelona.audio.dsp.model.MusicDspMetadata;
import com.dalnera.barcelona.audio.dsp.model.MusicDspTrackMetadata;
import com.dalnera.barcelona.bestofthreads.model.BestOfThreadsGemShareCardModel;
import com.dalnera.barcelona.communitycards.model.CommunityCardEntryTransition;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAnswer;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardCreationSource;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardPalette;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardPrompt;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardSticker;
import com.dalnera.barcelona.communitypicker.data.NuxCommunityPickerV2CommunityEditSelection;
import com.dalnera.barcelona.communitypicker.data.NuxCommunityPickerV2FollowEditSelection;
import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerDismissed;
import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerMultiResult;
import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult;
import com.dalnera.barcelona.creation.animatedmedia.model.AsciiStickerPickerMultiResult;
import com.dalnera.barcelona.creation.animatedmedia.model.AsciiStickerPickerResult;
import com.dalnera.barcelona.creation.animatedmedia.model.CuratedStickerSelection;
import com.dalnera.barcelona.creation.animatedmedia.model.GifHostSession;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext$Composer;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext$GifsDisabled;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext$Host;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext$PrivateReplyCollectionHeld;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerSelection;
import com.dalnera.barcelona.creation.carousel.model.ThreadsCarouselEditorResult;
import com.dalnera.barcelona.creation.location.model.PostLocationModel;
import com.dalnera.barcelona.creation.markup.model.MarkupResultModel;
import com.dalnera.barcelona.creation.mediapicker.config.CreationThreadMediaPickerConfig;
import com.dalnera.barcelona.creation.mediapicker.config.MessagingThreadMediaPickerConfig;
import com.dalnera.barcelona.creation.mediapicker.data.MediaPickerResult;
import com.dalnera.barcelona.creation.model.AltTextEditorArgs;
import com.dalnera.barcelona.creation.model.AltTextMediaPreview;
import com.dalnera.barcelona.creation.model.AltTextMediaPreview$Gif;
import com.dalnera.barcelona.creation.model.AltTextMediaPreview$Image;
import com.dalnera.barcelona.creation.model.AltTextMediaPreview$Video;
import com.dalnera.barcelona.creation.model.AltTextResult;
import com.dalnera.barcelona.creation.model.AltTextTarget;
import com.dalnera.barcelona.creation.model.AltTextTarget$CarouselCard;
import com.dalnera.barcelona.creation.model.AltTextTarget$Media;
import com.dalnera.barcelona.creation.model.CoauthorInvitee;
import com.dalnera.barcelona.creation.model.CollaboratorPickerResult;
import com.dalnera.barcelona.creation.model.CommunityChampionCardComposerModel;
import com.dalnera.barcelona.creation.model.CommunityEmojiUpdateComposerModel;
import com.dalnera.barcelona.creation.model.EditsSharePayload;
import com.dalnera.barcelona.creation.model.FoundingMemberComposerModel;
import com.dalnera.barcelona.creation.model.InlineReplyComposerMedia;
import com.dalnera.barcelona.creation.model.InlineReplyComposerResult;
import com.dalnera.barcelona.creation.model.InlineReplyComposerState;
import com.dalnera.barcelona.creation.model.NewThreadAnimatedMedia;
import com.dalnera.barcelona.creation.model.StockPick;
import com.dalnera.barcelona.creation.model.UpcomingCommunityAttachmentModel;
import com.dalnera.barcelona.creation.music.model.MusicPickerResult;
import com.dalnera.barcelona.creation.phototag.model.UserTag;
import com.dalnera.barcelona.creation.phototag.model.UserTagResult;
import com.dalnera.barcelona.creation.snippets.model.SnippetsModel;
import com.dalnera.barcelona.creation.snippets.model.SnippetsText;
import com.dalnera.barcelona.creation.snippets.util.Interval;
import com.dalnera.barcelona.creation.snippets.util.IntervalSet;
import com.dalnera.barcelona.glimmer.browse.GizmoPocketsPickResult;
import com.dalnera.barcelona.linkpreview.model.GlimmerAttachmentModel;
import com.dalnera.barcelona.linkpreview.model.GlimmerAuthorModel;
import com.dalnera.barcelona.local.data.CityBadgeCard;
import com.dalnera.barcelona.local.data.CityBadgeModel;
import com.dalnera.barcelona.location.map.MapSnapshotImageUrl;
import com.dalnera.barcelona.location.model.LocationModel;
import com.dalnera.barcelona.mention.util.AdvertiserMentionFlow;
import com.dalnera.barcelona.messaging.basketball.model.BasketballScoreCardModel;
import com.dalnera.barcelona.messaging.basketball.model.Team;
import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.dalnera.common.b2mv.HorizonGameId;
import com.dalnera.common.b2mv.HorizonSessionId;
import com.dalnera.common.b2mv.HorizonSessionLinkingId;
import com.dalnera.common.b2mv.HorizonWorldId;
import com.dalnera.common.b2mv.Hwsh;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.model.mediasize.GifUrlImpl;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;

import redex.$StoreFenceHelper;

/**
 * One creator shared by many parcelable types; {@link #type} selects which type is read.
 */
public final class TypedParcelCreator3 implements Parcelable.Creator {
    /**
     * Chooses the layout for both createFromParcel and newArray. Values 0 to 98 each have their
     * own case; any other value, negative ones included, falls to the default score-card layout in
     * both switches, so the object read and the array type agree for every int.
     */
    public final int type;

    /**
     * No range check is made here; an out-of-range type is accepted and later selects the default
     * layout.
     */
    public TypedParcelCreator3(int type) {
        this.type = type;
    }

    /**
     * Passes the parcel to Preconditions.requireNonNull and then reads one int. Most branches that
     * begin with an int call this for that first field, so the check runs before any byte of the
     * record is consumed.
     */
    public static int readNonNullInt(Parcel parcel) {
        Preconditions.requireNonNull(parcel);
        return parcel.readInt();
    }

    /** Adds one element read by {@code creator} and returns the next loop index. */
    public static int readInto(Parcel parcel, Parcelable.Creator creator, AbstractCollection collection, int index) {
        // Serves as the update clause of the element loops below. With a count of 3 the index goes
        // 0, 1, 2, 3, so the creator reads exactly three elements in parcel order and the loop
        // ends when the returned index equals the count. With a count of 0 the body never runs and
        // the collection stays empty.
        collection.add(creator.createFromParcel(parcel));
        return index + 1;
    }

    /**
     * Builds a new creator on every call; no instance is cached or shared per type.
     */
    public static TypedParcelCreator3 create(int type) {
        return new TypedParcelCreator3(type);
    }

    /**
     * Reads eight bytes as a double and boxes it, so the result is a non-null Double. Branches
     * call it only after their presence int was non-zero; a null field comes from that flag, not
     * from here.
     */
    public static Double readDouble(Parcel parcel) {
        return parcel.readDouble();
    }

    /**
     * Reads one int and boxes it into a non-null Integer; as with readDouble, a null field comes
     * from the caller's presence flag, not from this method.
     */
    public static Integer readInteger(Parcel parcel) {
        return parcel.readInt();
    }

    /**
     * Only the parcel goes through the check, not the string read. Parcel.readString returns null
     * when a null string was written, so a null can still come back here, and several branches
     * pass the result to a further check after reading.
     */
    public static String readNonNullString(Parcel parcel) {
        Preconditions.requireNonNull(parcel);
        return parcel.readString();
    }

    public static boolean readBoolean(Parcel parcel) {
        // Any non-zero int counts as true, so 1 and -1 both give true and only 0 gives false.
        // Branches mix this with readBooleanValue, MapFactory.isNonZero and inline readInt() != 0
        // tests; each consumes one int, so swapping one for another does not change the layout.
        return parcel.readInt() != 0;
    }

    public static boolean readBooleanValue(Parcel parcel) {
        // Same decoding as readBoolean: one int read, true for any non-zero value. The two helpers
        // are interchangeable as far as the parcel layout goes.
        return parcel.readInt() != 0;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Branches that fill a new object's fields and then break store it in created, which is
        // returned after the switch. instance is used by the branches that return inside their
        // block after filling fields and touching the static store first.
        Object created;
        Object instance;
        // Parcels carry no field names, so every branch must read in exactly the order the writer
        // wrote; moving one read shifts every later field. Nullable scalars use a leading int
        // flag: 0 means null and nothing more is read, non-zero means the value follows.
        switch (type) {
            case 0:
                {
                    // Example of the flag: the ints 1 then 7 give integerValue 7 and consume two
                    // ints; a single 0 gives null and consumes one int, so the next int read is
                    // the double's flag.
                    Integer integerValue = readNonNullInt(parcel) == 0 ? null : readInteger(parcel);
                    // The flag test is written as != 0 here and as == 0 just above; both treat any
                    // non-zero flag as present.
                    Double doubleValue = parcel.readInt() != 0 ? readDouble(parcel) : null;
                    // The string passed to the constructor is a fixed literal, not a value from
                    // the parcel; only the two numeric fields come from the stream.
                    XIGBaselInsightsHistogramItemV1Impl item = new XIGBaselInsightsHistogramItemV1Impl("XIGBaselInsightsHistogramItemV1");
                    created = item;
                    item.integerValue = integerValue;
                    item.doubleValue = doubleValue;
                    break;
                }
            case 1:
                {
                    // Layout: a count flag and, if set, the count; then a list flag and, if set, a
                    // size int followed by that many objects.
                    int hasCount = readNonNullInt(parcel);
                    ArrayList items = null;
                    Integer count = hasCount == 0 ? null : readInteger(parcel);
                    // A list flag of 0 leaves items null, which differs from a flag of 1 with size
                    // 0: that gives an empty list. The writer's choice between null and empty
                    // survives the round trip.
                    if (parcel.readInt() != 0) {
                        int size = parcel.readInt();
                        items = ImageUrlFactory.newEmptyList(size);
                        for (int index = 0; index != size; index++) {
                            // Each element goes through ParcelObjectReader.readObject with the
                            // same class argument, so the elements take up as many bytes as that
                            // reader consumes for each object.
                            items.add(ParcelObjectReader.readObject(parcel, XIGBaselInsightsMediaBadgeInfoImpl.class));
                        }
                    }
                    // Like the first branch, the constructor gets a fixed literal; count and items
                    // are assigned after construction.
                    XIGBaselInsightsMediaBadgeInfoImpl badgeInfo = new XIGBaselInsightsMediaBadgeInfoImpl("XIGBaselInsightsMediaBadgeInfo");
                    instance = badgeInfo;
                    badgeInfo.count = count;
                    badgeInfo.items = items;
                    // This branch returns from inside the switch, so it makes the same static
                    // store itself that break paths reach at the end of the method.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return instance;
                }
            case 2:
                {
                    // The read order is value, metricType, breakdown, label, flag, description,
                    // formattedValue, unit, secondaryValue, while the constructor takes them in
                    // another order; only the read order must match the writer.
                    Double value = readNonNullInt(parcel) == 0 ? null : readDouble(parcel);
                    // A present metric type is stored as its name string after a non-zero flag;
                    // InsightsMetricType.valueOf turns that name back into the value.
                    InsightsMetricType metricType = parcel.readInt() == 0 ? null : InsightsMetricType.valueOf(parcel.readString());
                    // The breakdown object has no presence flag before it, so
                    // ParcelObjectReader.readObject consumes it directly and its result is cast to
                    // the breakdown interface type.
                    XIGBaselInsightsSingleMetricsValueBreakdownByFollowerTypeV1 breakdown = (XIGBaselInsightsSingleMetricsValueBreakdownByFollowerTypeV1) ParcelObjectReader.readObject(parcel,
                            XIGBaselInsightsSingleMetricsItemV1Impl.class);
                    String label = parcel.readString();
                    // A nullable Boolean takes two ints when present: flag 1 and then the value.
                    // For example 1, 0 gives FALSE, while a lone 0 gives null and uses one int.
                    Boolean flag = parcel.readInt() == 0 ? null : Boolean.valueOf(readBoolean(parcel));
                    String description = parcel.readString();
                    String formattedValue = parcel.readString();
                    String unit = parcel.readString();
                    Double secondaryValue = parcel.readInt() != 0 ? readDouble(parcel) : null;
                    return new XIGBaselInsightsSingleMetricsItemV1Impl(metricType, breakdown, flag, value, secondaryValue, label, description, formattedValue, unit);
                }
            case 3:
                {
                    // Three optional doubles, each behind its own flag. The ints 0, then 1 with a
                    // double, then 0 give follower null, nonFollower set and other null.
                    Double followerValue = readNonNullInt(parcel) == 0 ? null : readDouble(parcel);
                    Double nonFollowerValue = parcel.readInt() == 0 ? null : readDouble(parcel);
                    Double otherValue = parcel.readInt() != 0 ? readDouble(parcel) : null;
                    return new XIGBaselInsightsSingleMetricsValueBreakdownByFollowerTypeV1Impl(followerValue, nonFollowerValue, otherValue);
                }
            case 4:
                {
                    // Two strings in order: mediaId, read through the parcel-checking helper, then
                    // value.
                    String mediaId = readNonNullString(parcel);
                    String value = parcel.readString();
                    XIGBaselInsightsTopTenBadgeMediaIdImpl badgeMediaId = new XIGBaselInsightsTopTenBadgeMediaIdImpl("XIGBaselInsightsTopTenBadgeMediaId");
                    created = badgeMediaId;
                    badgeMediaId.mediaId = mediaId;
                    badgeMediaId.value = value;
                    break;
                }
            case 5:
                {
                    // The first field is an object rather than a string or int, so the parcel
                    // check is called directly instead of through a readNonNull helper.
                    Preconditions.requireNonNull(parcel);
                    // Five display values are read back to back with no presence flags, each
                    // through ParcelObjectReader.readObject and cast to the shared display-value
                    // type.
                    XIGBaselInsightsDisplayValueV1 primary = (XIGBaselInsightsDisplayValueV1) ParcelObjectReader.readObject(parcel,
                            XIGBaselInsightsViewerDistributionResponseV1Impl.class);
                    XIGBaselInsightsDisplayValueV1 secondary = (XIGBaselInsightsDisplayValueV1) ParcelObjectReader.readObject(parcel,
                            XIGBaselInsightsViewerDistributionResponseV1Impl.class);
                    XIGBaselInsightsDisplayValueV1 tertiary = (XIGBaselInsightsDisplayValueV1) ParcelObjectReader.readObject(parcel,
                            XIGBaselInsightsViewerDistributionResponseV1Impl.class);
                    XIGBaselInsightsDisplayValueV1 quaternary = (XIGBaselInsightsDisplayValueV1) ParcelObjectReader.readObject(parcel,
                            XIGBaselInsightsViewerDistributionResponseV1Impl.class);
                    XIGBaselInsightsDisplayValueV1 quinary = (XIGBaselInsightsDisplayValueV1) ParcelObjectReader.readObject(parcel,
                            XIGBaselInsightsViewerDistributionResponseV1Impl.class);
                    // The constructor takes the five values in the same order they were read, so
                    // position in the parcel decides which slot each value fills.
                    return new XIGBaselInsightsViewerDistributionResponseV1Impl(primary, secondary, tertiary, quaternary, quinary);
                }
            case 6:
                {
                    // Six optional lists share one layout: a flag, then if non-zero a size and
                    // that many objects. With flags and sizes 1,2 / 0 / 1,0 the first list has two
                    // items, the second is null and the third is empty.
                    int hasFirst = readNonNullInt(parcel);
                    ArrayList sixthList = null;
                    // Declared up front only to count the sixth list's elements; the first five
                    // lists use their own local index.
                    int lastIndex = 0;
                    ArrayList firstList;
                    if (hasFirst == 0) {
                        firstList = null;
                    } else {
                        int size = parcel.readInt();
                        firstList = ImageUrlFactory.newEmptyList(size);
                        for (int index = 0; index != size; index++) {
                            firstList.add(ParcelObjectReader.readObject(parcel, XIGBaselInsightsViewsOverTimeV1Impl.class));
                        }
                    }
                    ArrayList secondList;
                    // The same flag, size and element reads as the first list, repeated for the
                    // second; every later list repeats the pattern in turn.
                    if (parcel.readInt() == 0) {
                        secondList = null;
                    } else {
                        int size = parcel.readInt();
                        secondList = ImageUrlFactory.newEmptyList(size);
                        for (int index = 0; index != size; index++) {
                            secondList.add(ParcelObjectReader.readObject(parcel, XIGBaselInsightsViewsOverTimeV1Impl.class));
                        }
                    }
                    ArrayList thirdList;
                    if (parcel.readInt() == 0) {
                        thirdList = null;
                    } else {
                        int size = parcel.readInt();
                        thirdList = ImageUrlFactory.newEmptyList(size);
                        for (int index = 0; index != size; index++) {
                            thirdList.add(ParcelObjectReader.readObject(parcel, XIGBaselInsightsViewsOverTimeV1Impl.class));
                        }
                    }
                    ArrayList fourthList;
                    if (parcel.readInt() == 0) {
                        fourthList = null;
                    } else {
                        int size = parcel.readInt();
                        fourthList = ImageUrlFactory.newEmptyList(size);
                        for (int index = 0; index != size; index++) {
                            fourthList.add(ParcelObjectReader.readObject(parcel, XIGBaselInsightsViewsOverTimeV1Impl.class));
                        }
                    }
                    ArrayList fifthList;
                    if (parcel.readInt() == 0) {
                        fifthList = null;
                    } else {
                        int size = parcel.readInt();
                        fifthList = ImageUrlFactory.newEmptyList(size);
                        for (int index = 0; index != size; index++) {
                            fifthList.add(ParcelObjectReader.readObject(parcel, XIGBaselInsightsViewsOverTimeV1Impl.class));
                        }
                    }
                    // The sixth list uses lastIndex rather than a loop-local counter; it starts at
                    // 0 here because nothing before this loop changes it.
                    if (parcel.readInt() != 0) {
                        int size = parcel.readInt();
                        sixthList = ImageUrlFactory.newEmptyList(size);
                        for (; lastIndex != size; lastIndex++) {
                            sixthList.add(ParcelObjectReader.readObject(parcel, XIGBaselInsightsViewsOverTimeV1Impl.class));
                        }
                    }
                    // Lists whose flag was 0 are passed on as null; lists with flag 1 and size 0
                    // are passed as empty.
                    return new XIGBaselInsightsViewsOverTimeV1Impl(firstList, secondList, thirdList, fourthList, fifthList, sixthList);
                }
            case 7:
                {
                    // Nine fields: id, targetId, isActive, status, title, subtitle, imageUrl,
                    // count, source, all strings except the two nullable ones behind flags.
                    String id = readNonNullString(parcel);
                    String targetId = parcel.readString();
                    Boolean isActive = parcel.readInt() == 0 ? null : Boolean.valueOf(readBoolean(parcel));
                    String status = parcel.readString();
                    String title = parcel.readString();
                    String subtitle = parcel.readString();
                    String imageUrl = parcel.readString();
                    // count is present only when its flag is non-zero; otherwise the next read is
                    // source.
                    Integer count = parcel.readInt() != 0 ? readInteger(parcel) : null;
                    String source = parcel.readString();
                    // Built with a fixed literal, then the nine parsed values are assigned to
                    // fields.
                    XIGGraphReelsTogetherCopresenceUPIResponseTypeImpl response = new XIGGraphReelsTogetherCopresenceUPIResponseTypeImpl("XIGGraphReelsTogetherCopresenceUPIResponseType");
                    created = response;
                    response.id = id;
                    response.targetId = targetId;
                    response.isActive = isActive;
                    response.status = status;
                    response.title = title;
                    response.subtitle = subtitle;
                    response.imageUrl = imageUrl;
                    response.count = count;
                    response.source = source;
                    break;
                }
            case 8:
                {
                    // Same opening as the previous branch, but the optional int is replaced by a
                    // second nullable Boolean right after isActive.
                    String id = readNonNullString(parcel);
                    String targetId = parcel.readString();
                    Boolean isActive = parcel.readInt() == 0 ? null : Boolean.valueOf(readBoolean(parcel));
                    // Decoded inline with readInt() != 0 rather than through readBoolean; both
                    // consume the same single int after the flag.
                    Boolean isVisible = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
                    String status = parcel.readString();
                    String title = parcel.readString();
                    String subtitle = parcel.readString();
                    String imageUrl = parcel.readString();
                    String source = parcel.readString();
                    // Built with a fixed literal; the parsed fields are set after construction.
                    XIGGraphThreadCopresenceUPIResponseTypeImpl response = new XIGGraphThreadCopresenceUPIResponseTypeImpl("XIGGraphThreadCopresenceUPIResponseType");
                    created = response;
                    response.id = id;
                    response.targetId = targetId;
                    response.isActive = isActive;
                    response.isVisible = isVisible;
                    response.status = status;
                    response.title = title;
                    response.subtitle = subtitle;
                    response.imageUrl = imageUrl;
                    response.source = source;
                    break;
                }
            case 9:
                {
                    // Four strings in fixed order, the id first through the parcel-checking
                    // helper; none has a presence flag.
                    String id = readNonNullString(parcel);
                    String name = parcel.readString();
                    String profilePicUrl = parcel.readString();
                    String pageUrl = parcel.readString();
                    return new XpostOriginalSoundFBCreatorInfoImpl(id, name, profilePicUrl, pageUrl);
                }
            case 10:
                {
                    // Twenty-two fields in a fixed order, mixing strings, nullable Integers behind
                    // flags, plain booleans and two objects read through
                    // ParcelObjectReader.readObject.
                    String id = readNonNullString(parcel);
                    String name = parcel.readString();
                    // thumbnailUrl and, later, attribution are both read with
                    // EffectsPageModel.class as the class argument, and each result is cast to its
                    // own field type.
                    ImageUrl thumbnailUrl = (ImageUrl) ParcelObjectReader.readObject(parcel, EffectsPageModel.class);
                    Integer usageCount = parcel.readInt() == 0 ? null : readInteger(parcel);
                    String description = parcel.readString();
                    String creatorId = parcel.readString();
                    String creatorName = parcel.readString();
                    String creatorUsername = parcel.readString();
                    String shareUrl = parcel.readString();
                    // MapFactory.isNonZero takes the int read here; it consumes one int just like
                    // the neighbouring readInt() != 0 booleans, so the layout is unaffected by
                    // which helper is used.
                    boolean isSaved = MapFactory.isNonZero(parcel.readInt());
                    boolean isVerified = parcel.readInt() != 0;
                    Integer previewCount = parcel.readInt() == 0 ? null : readInteger(parcel);
                    boolean isPrivate = parcel.readInt() != 0;
                    boolean isNew = MapFactory.isNonZero(parcel.readInt());
                    EffectAttribution attribution = (EffectAttribution) ParcelObjectReader.readObject(parcel, EffectsPageModel.class);
                    Integer savedCount = parcel.readInt() == 0 ? null : readInteger(parcel);
                    boolean isTryable = MapFactory.isNonZero(parcel.readInt());
                    boolean isSharable = readBoolean(parcel);
                    boolean isOwn = readBooleanValue(parcel);
                    String categoryName = parcel.readString();
                    Integer reelsCount = parcel.readInt() != 0 ? readInteger(parcel) : null;
                    boolean isEditable = readBoolean(parcel);
                    // These four checks run only after all twenty-two fields are consumed, so the
                    // parcel is already past this record whenever a check fires. Each uses a
                    // differently named Preconditions method on id, name, creatorName and
                    // creatorUsername.
                    Preconditions.requireNonNull(id);
                    Preconditions.requireNonNullValue(name);
                    Preconditions.requireNonNullMember(creatorName);
                    Preconditions.requireNonNullComponent(creatorUsername);
                    EffectsPageModel model = new EffectsPageModel();
                    instance = model;
                    model.id = id;
                    model.name = name;
                    model.thumbnailUrl = thumbnailUrl;
                    model.usageCount = usageCount;
                    model.description = description;
                    model.creatorId = creatorId;
                    model.creatorName = creatorName;
                    model.creatorUsername = creatorUsername;
                    model.shareUrl = shareUrl;
                    model.isSaved = isSaved;
                    model.isVerified = isVerified;
                    model.previewCount = previewCount;
                    model.isPrivate = isPrivate;
                    model.isNew = isNew;
                    model.attribution = attribution;
                    model.savedCount = savedCount;
                    model.isTryable = isTryable;
                    model.isSharable = isSharable;
                    model.isOwn = isOwn;
                    model.categoryName = categoryName;
                    model.reelsCount = reelsCount;
                    model.isEditable = isEditable;
                    // This branch returns inside the switch, so it performs the static store
                    // itself before returning.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return instance;
                }
            case 11:
                {
                    // Six fields: the file path, a video flag, orientation, width, height, and a
                    // front-facing flag; the ints are plain, with no presence flags.
                    String filePath = readNonNullString(parcel);
                    boolean isVideo = parcel.readInt() != 0;
                    int orientation = parcel.readInt();
                    int width = parcel.readInt();
                    int height = parcel.readInt();
                    boolean isFrontFacing = readBooleanValue(parcel);
                    ArchivePendingUpload upload = new ArchivePendingUpload();
                    instance = upload;
                    upload.filePath = filePath;
                    upload.isVideo = isVideo;
                    upload.orientation = orientation;
                    upload.width = width;
                    upload.height = height;
                    upload.isFrontFacing = isFrontFacing;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return instance;
                }
            case 12:
                {
                    // The variant is stored as its name string; DefaultDotVariant.valueOf maps the
                    // string read back to the value.
                    DefaultDotVariant dotVariant = DefaultDotVariant.valueOf(readNonNullString(parcel));
                    return new TypingIndicatorType$DotVariant(dotVariant);
                }
            case 13:
                {
                    // A single string is the whole record; it is passed to
                    // Preconditions.requireNonNull before being assigned.
                    String value = readNonNullString(parcel);
                    Preconditions.requireNonNull(value);
                    TypingIndicatorType$Emoji emoji = new TypingIndicatorType$Emoji();
                    created = emoji;
                    emoji.value = value;
                    break;
                }
            case 14:
                {
                    // One int is read and discarded so that the record's four bytes are consumed;
                    // the shared INSTANCE is returned, so repeated reads yield the same object.
                    Preconditions.requireNonNull(parcel);
                    parcel.readInt();
                    return TypingIndicatorType$None.INSTANCE;
                }
            case 15:
                {
                    // The id comes first in the parcel, but the constructor takes the gif url
                    // first; only the read order must match the writer.
                    String id = readNonNullString(parcel);
                    GifUrlImpl gifUrl = (GifUrlImpl) ParcelObjectReader.readObject(parcel, TypingIndicatorType$Sticker.class);
                    return new TypingIndicatorType$Sticker(gifUrl, id);
                }
            case 16:
                {
                    // The two stickers are read through AvatarCoinFlipSticker.CREATOR with no
                    // presence flag before them, so the writer has to put both in the stream every
                    // time or all later fields misalign.
                    Preconditions.requireNonNull(parcel);
                    Parcelable.Creator stickerCreator = AvatarCoinFlipSticker.CREATOR;
                    AvatarCoinFlipSticker headsSticker = (AvatarCoinFlipSticker) stickerCreator.createFromParcel(parcel);
                    AvatarCoinFlipSticker tailsSticker = (AvatarCoinFlipSticker) stickerCreator.createFromParcel(parcel);
                    // The background option is read with ParcelObjectReader.readObject and cast;
                    // the same class argument is used later for avatarInfo.
                    AvatarCoinFlipBackgroundOptionResponse backgroundOption = (AvatarCoinFlipBackgroundOptionResponse) ParcelObjectReader.readObject(parcel,
                            AvatarCoinFlipConfig.class);
                    String sessionId = parcel.readString();
                    boolean autoFlip = parcel.readInt() != 0;
                    boolean showResult = readBooleanValue(parcel);
                    boolean showAvatar = readBooleanValue(parcel);
                    // mode is nullable: a zero flag means null and no name string follows;
                    // otherwise CoinFlipMode.valueOf parses the name read next.
                    CoinFlipMode mode = parcel.readInt() == 0 ? null : CoinFlipMode.valueOf(parcel.readString());
                    boolean isPreview = readBoolean(parcel);
                    boolean isEditable = readBooleanValue(parcel);
                    AvatarInfo avatarInfo = (AvatarInfo) ParcelObjectReader.readObject(parcel, AvatarCoinFlipConfig.class);
                    boolean hasAvatar = readBoolean(parcel);
                    // The checks on the two stickers run only after all twelve fields are read.
                    Preconditions.requireNonNull(headsSticker);
                    Preconditions.requireNonNullValue(tailsSticker);
                    AvatarCoinFlipConfig config = new AvatarCoinFlipConfig();
                    created = config;
                    config.headsSticker = headsSticker;
                    config.tailsSticker = tailsSticker;
                    config.backgroundOption = backgroundOption;
                    config.sessionId = sessionId;
                    config.autoFlip = autoFlip;
                    config.showResult = showResult;
                    config.showAvatar = showAvatar;
                    config.mode = mode;
                    config.isPreview = isPreview;
                    config.isEditable = isEditable;
                    config.avatarInfo = avatarInfo;
                    config.hasAvatar = hasAvatar;
                    break;
                }
            case 17:
                {
                    // Six fields: the name string then five plain ints, size, width, height,
                    // rotation and color, with no flags.
                    String name = readNonNullString(parcel);
                    int size = parcel.readInt();
                    int width = parcel.readInt();
                    int height = parcel.readInt();
                    int rotation = parcel.readInt();
                    int color = parcel.readInt();
                    Preconditions.requireNonNull(name);
                    AvatarCoinFlipSticker sticker = new AvatarCoinFlipSticker();
                    created = sticker;
                    sticker.name = name;
                    sticker.size = size;
                    sticker.width = width;
                    sticker.height = height;
                    sticker.rotation = rotation;
                    sticker.color = color;
                    break;
                }
            case 18:
                {
                    // Three strings in order: id, imageUrl, name; the constructor takes them in
                    // the same order.
                    String id = readNonNullString(parcel);
                    String imageUrl = parcel.readString();
                    String name = parcel.readString();
                    return new AvatarInfo(id, imageUrl, name);
                }
            case 19:
                {
                    // id, name and description are each read through their wrapper type's CREATOR
                    // and then unwrapped to the inner value, so only the strings are kept on the
                    // model.
                    Preconditions.requireNonNull(parcel);
                    String id = ((QuestID) QuestID.CREATOR.createFromParcel(parcel)).value;
                    String name = ((QuestName) QuestName.CREATOR.createFromParcel(parcel)).value;
                    String description = ((QuestDescription) QuestDescription.CREATOR.createFromParcel(parcel)).value;
                    QuestProgress progress = (QuestProgress) ParcelObjectReader.readObject(parcel, AvatarQuestModelV1.class);
                    QuestDeepLink deepLink = (QuestDeepLink) QuestDeepLink.CREATOR.createFromParcel(parcel);
                    QuestReward reward = (QuestReward) QuestReward.CREATOR.createFromParcel(parcel);
                    // world is the only optional nested record; deepLink and reward are read
                    // through their CREATORs with no flag, so they must be in the stream.
                    QuestWorld world = parcel.readInt() == 0 ? null
                            : (QuestWorld) QuestWorld.CREATOR.createFromParcel(parcel);
                    // The three checks run after every field, the optional world included, has
                    // been read.
                    Preconditions.requireNonNullField(progress);
                    Preconditions.requireNonNullEntry(deepLink);
                    Preconditions.requireNonNullItem(reward);
                    AvatarQuestModelV1 model = new AvatarQuestModelV1();
                    created = model;
                    model.id = id;
                    model.name = name;
                    model.description = description;
                    model.progress = progress;
                    model.deepLink = deepLink;
                    model.reward = reward;
                    model.world = world;
                    break;
                }
            case 20:
                {
                    Preconditions.requireNonNull(parcel);
                    // Same wrappers as the previous branch, plus an item key and a collection id;
                    // each is read through its CREATOR and unwrapped.
                    String id = ((QuestID) QuestID.CREATOR.createFromParcel(parcel)).value;
                    String itemKey = ((QuestItemKey) QuestItemKey.CREATOR.createFromParcel(parcel)).value;
                    int collectionId = ((QuestCollectionID) QuestCollectionID.CREATOR.createFromParcel(parcel)).value;
                    // The end time is a raw long placed between the collection id and the name;
                    // TimeValue.Companion.fromMillis receives it together with a second argument
                    // of 0L.
                    TimeValue endTime = TimeValue.Companion.fromMillis(parcel.readLong(), 0L);
                    String name = ((QuestName) QuestName.CREATOR.createFromParcel(parcel)).value;
                    String description = ((QuestDescription) QuestDescription.CREATOR.createFromParcel(parcel)).value;
                    QuestProgress progress = (QuestProgress) ParcelObjectReader.readObject(parcel, AvatarQuestModelV2.class);
                    QuestDeepLink deepLink = (QuestDeepLink) QuestDeepLink.CREATOR.createFromParcel(parcel);
                    QuestReward reward = (QuestReward) QuestReward.CREATOR.createFromParcel(parcel);
                    QuestWorld world = parcel.readInt() == 0 ? null
                            : (QuestWorld) QuestWorld.CREATOR.createFromParcel(parcel);
                    // The constructor's argument order differs from the read order, which runs id,
                    // itemKey, collectionId, endTime, name, description, progress, deepLink,
                    // reward, world.
                    return new AvatarQuestModelV2(deepLink, progress, reward, world, id, itemKey, name, description, endTime, collectionId);
                }
            case 21:
                {
                    // One int is the whole record, read through the parcel-checking helper.
                    int value = readNonNullInt(parcel);
                    QuestCollectionID collectionId = new QuestCollectionID();
                    created = collectionId;
                    collectionId.value = value;
                    break;
                }
            case 22:
                {
                    Preconditions.requireNonNull(parcel);
                    // uri and fallbackUri are read as objects with QuestDeepLink.class as the
                    // class argument and cast to android.net.Uri.
                    android.net.Uri uri = (android.net.Uri) ParcelObjectReader.readObject(parcel, QuestDeepLink.class);
                    android.net.Uri fallbackUri = (android.net.Uri) ParcelObjectReader.readObject(parcel, QuestDeepLink.class);
                    // The subscriber name has no presence flag; QuestsSubscriber.valueOf parses
                    // the string read.
                    QuestsSubscriber subscriber = QuestsSubscriber.valueOf(parcel.readString());
                    HorizonWorldId horizonWorldId = (HorizonWorldId) ParcelObjectReader.readObject(parcel, QuestDeepLink.class);
                    // Each of the three id wrappers read as objects is unwrapped to its value
                    // string, and a null wrapper gives a null string.
                    String worldId = horizonWorldId != null ? horizonWorldId.value : null;
                    HorizonGameId horizonGameId = (HorizonGameId) ParcelObjectReader.readObject(parcel, QuestDeepLink.class);
                    String gameId = horizonGameId != null ? horizonGameId.value : null;
                    // The session mode is nullable: a zero flag means null and no name follows it.
                    SessionMode sessionMode = parcel.readInt() == 0 ? null : SessionMode.valueOf(parcel.readString());
                    HorizonSessionId horizonSessionId = (HorizonSessionId) ParcelObjectReader.readObject(parcel, QuestDeepLink.class);
                    String sessionId = horizonSessionId != null ? horizonSessionId.value : null;
                    // The linking ids are generated fresh rather than read from the parcel.
                    String deviceId = SessionLink.newDeviceId();
                    // Both new ids go through their validate calls before the SessionLink is
                    // built. No parcel read takes place in this stretch, so the stream position is
                    // the same before and after it.
                    Hwsh.validate(deviceId);
                    String linkingId = ComposerUtils.newSessionId();
                    HorizonSessionLinkingId.validate(linkingId);
                    SessionLink linking = new SessionLink(deviceId, linkingId);
                    // The checks on uri and subscriber run after all parcel reads and after the
                    // linking ids are made.
                    Preconditions.requireNonNull(uri);
                    Preconditions.requireNonNullArg(subscriber);
                    QuestDeepLink deepLink = new QuestDeepLink();
                    created = deepLink;
                    deepLink.uri = uri;
                    deepLink.fallbackUri = fallbackUri;
                    deepLink.subscriber = subscriber;
                    deepLink.linking = linking;
                    deepLink.worldId = worldId;
                    deepLink.gameId = gameId;
                    deepLink.sessionMode = sessionMode;
                    deepLink.sessionId = sessionId;
                    break;
                }
            case 23:
                {
                    // One string is the whole record.
                    String value = readNonNullString(parcel);
                    QuestDescription description = new QuestDescription();
                    created = description;
                    description.value = value;
                    break;
                }
            case 24:
                {
                    Preconditions.requireNonNull(parcel);
                    // The int read is discarded; the entitlement is built with the constant 0
                    // whatever that int held, and reading it keeps the stream position aligned.
                    parcel.readInt();
                    return new QuestEntitlementV1(0);
                }
            case 25:
                {
                    Preconditions.requireNonNull(parcel);
                    // One long is the whole record and is passed straight to the constructor.
                    long entitlementValue = parcel.readLong();
                    return new QuestEntitlementV2(entitlementValue);
                }
            case 26:
                {
                    String value = readNonNullString(parcel);
                    // The value read goes through QuestID.validate before the ID is constructed.
                    QuestID.validate(value);
                    return new QuestID(value);
                }
            case 27:
                {
                    String value = readNonNullString(parcel);
                    // The string goes through QuestItemKey.validate before the key object is
                    // created and filled.
                    QuestItemKey.validate(value);
                    QuestItemKey key = new QuestItemKey();
                    created = key;
                    key.value = value;
                    break;
                }
            case 28:
                {
                    String value = readNonNullString(parcel);
                    // The string goes through QuestName.validate before the name object is created
                    // and filled.
                    QuestName.validate(value);
                    QuestName name = new QuestName();
                    created = name;
                    name.value = value;
                    break;
                }
            case 29:
                {
                    // Two plain ints; for example 3 then 10 give current 3 and total 10.
                    int current = readNonNullInt(parcel);
                    int total = parcel.readInt();
                    QuestProgressV1 progress = new QuestProgressV1();
                    created = progress;
                    progress.current = current;
                    progress.total = total;
                    // Validation runs after the fields are assigned, on the same current and total
                    // values that were read.
                    QuestProgressValidator.validate(current, total);
                    break;
                }
            case 30:
                {
                    int current = readNonNullInt(parcel);
                    int total = parcel.readInt();
                    // The long timestamp follows the two ints and is converted by
                    // TimeValue.Companion.fromMillis with 0L as its second argument.
                    TimeValue updatedAt = TimeValue.Companion.fromMillis(parcel.readLong(), 0L);
                    return new QuestProgressV2(updatedAt, current, total);
                }
            case 31:
                {
                    // Layout: two image objects, a reward-info string, then an entitlement object.
                    Preconditions.requireNonNull(parcel);
                    SimpleImageUrl imageUrl = (SimpleImageUrl) ParcelObjectReader.readObject(parcel, QuestReward.class);
                    SimpleImageUrl thumbnailUrl = (SimpleImageUrl) ParcelObjectReader.readObject(parcel, QuestReward.class);
                    String json = parcel.readString();
                    // A null reward-info string throws from Errors.newNullValueException, so this
                    // record can't be read without it.
                    if (json == null) {
                        throw Errors.newNullValueException();
                    }
                    // The tokenizer reads from the string just taken from the parcel, not from the
                    // parcel itself, so parsing does not move the parcel position.
                    JsonTokenizer tokenizer = JsonTokenizers.create(json);
                    QuestRewardInfo rewardInfo;
                    try {
                        rewardInfo = (QuestRewardInfo) QuestRewardInfoParser.INSTANCE.parseFromJsonParser(tokenizer);
                        Preconditions.requireNonNullResult(rewardInfo);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseUtils.closeFinally(tokenizer, e);
                        }
                    }
                    // On the success path the tokenizer is closed directly, before the last parcel
                    // field is read.
                    tokenizer.close();
                    // The entitlement is read after the string, whatever happened during parsing,
                    // since parsing consumed no parcel bytes.
                    QuestEntitlement entitlement = (QuestEntitlement) ParcelObjectReader.readObject(parcel, QuestReward.class);
                    return new QuestReward(entitlement, imageUrl, thumbnailUrl, rewardInfo);
                }
            case 32:
                {
                    Preconditions.requireNonNull(parcel);
                    // The world id is read through WorldID.CREATOR and unwrapped to its string.
                    String worldId = ((WorldID) WorldID.CREATOR.createFromParcel(parcel)).value;
                    String name = parcel.readString();
                    // Parcel.createStringArrayList returns null when a null list was written, so
                    // tags can be null here.
                    ArrayList<String> tags = parcel.createStringArrayList();
                    SimpleImageUrl imageUrl = (SimpleImageUrl) ParcelObjectReader.readObject(parcel, QuestWorld.class);
                    return new QuestWorld(imageUrl, worldId, name, tags);
                }
            case 33:
                {
                    // One string is the whole record; it is checked before construction.
                    String value = readNonNullString(parcel);
                    Preconditions.requireNonNull(value);
                    return new RewardID(value);
                }
            case 34:
                {
                    String value = readNonNullString(parcel);
                    // The string goes through WorldID.validate before the object is created and
                    // filled.
                    WorldID.validate(value);
                    WorldID worldId = new WorldID();
                    created = worldId;
                    worldId.value = value;
                    break;
                }
            case 35:
                {
                    // Three lists with no presence flags, so none of them comes back null. With
                    // sizes 2, 0 and 1 the reader takes two category names, none, then one track
                    // record.
                    int firstSize = readNonNullInt(parcel);
                    ArrayList firstCategories = ImageUrlFactory.newEmptyList(firstSize);
                    int trackIndex = 0;
                    for (int index = 0; index != firstSize; index++) {
                        // Each category is stored as its name string and parsed with
                        // MusicDspCategory.valueOf.
                        firstCategories.add(MusicDspCategory.valueOf(parcel.readString()));
                    }
                    int secondSize = parcel.readInt();
                    ArrayList secondCategories = ImageUrlFactory.newEmptyList(secondSize);
                    for (int index = 0; index != secondSize; index++) {
                        secondCategories.add(MusicDspCategory.valueOf(parcel.readString()));
                    }
                    int trackCount = parcel.readInt();
                    ArrayList tracks = ImageUrlFactory.newEmptyList(trackCount);
                    // The track loop uses readInto as its step, reading each track through
                    // MusicDspTrackMetadata.CREATOR.
                    for (; trackIndex != trackCount; trackIndex = readInto(parcel, MusicDspTrackMetadata.CREATOR, tracks, trackIndex)) {}
                    return new MusicDspMetadata(firstCategories, secondCategories, tracks);
                }
            case 36:
                {
                    // The category name is the first field, read through the parcel-checking
                    // helper and parsed before the label.
                    MusicDspCategory category = MusicDspCategory.valueOf(readNonNullString(parcel));
                    String label = parcel.readString();
                    // isSelected is a nullable Boolean: flag, then value if the flag is non-zero.
                    Boolean isSelected = parcel.readInt() == 0 ? null : Boolean.valueOf(readBoolean(parcel));
                    Preconditions.requireNonNull(category);
                    MusicDspTrackMetadata metadata = new MusicDspTrackMetadata();
                    created = metadata;
                    metadata.category = category;
                    metadata.label = label;
                    metadata.isSelected = isSelected;
                    break;
                }
            case 37:
                {
                    // Three strings in order: id, title, imageUrl.
                    String id = readNonNullString(parcel);
                    String title = parcel.readString();
                    String imageUrl = parcel.readString();
                    return new BestOfThreadsGemShareCardModel(id, title, imageUrl);
                }
            case 38:
                {
                    // Two strings in order: cardId then entryPoint; both go through checks after
                    // reading.
                    String cardId = readNonNullString(parcel);
                    String entryPoint = parcel.readString();
                    Preconditions.requireNonNull(cardId);
                    Preconditions.requireNonNullValue(entryPoint);
                    CommunityCardEntryTransition transition = new CommunityCardEntryTransition();
                    created = transition;
                    transition.cardId = cardId;
                    transition.entryPoint = entryPoint;
                    break;
                }
            case 39:
                {
                    // id and text, then a size and that many stickers read through
                    // CommunityTemplateCardSticker.CREATOR.
                    String id = readNonNullString(parcel);
                    String text = parcel.readString();
                    int stickerCount = parcel.readInt();
                    ArrayList stickers = ImageUrlFactory.newEmptyList(stickerCount);
                    for (int index = 0; index != stickerCount; index = readInto(parcel, CommunityTemplateCardSticker.CREATOR, stickers, index)) {}
                    // The filled ArrayList is wrapped by ImmutableList2.wrap and handed to the
                    // model as a ReadOnlyList.
                    ReadOnlyList stickerList = ImmutableList2.wrap(stickers);
                    return new CommunityTemplateCardAnswer(id, text, stickerList);
                }
            case 40:
                {
                    // Layout: six strings, an optional member count, three more strings, a prompt
                    // list, an answer list, source and palette, an optional answer limit, a tag
                    // list, then sessionId.
                    String id = readNonNullString(parcel);
                    String title = parcel.readString();
                    String subtitle = parcel.readString();
                    String description = parcel.readString();
                    String communityId = parcel.readString();
                    String communityName = parcel.readString();
                    Integer memberCount = parcel.readInt() == 0 ? null : readInteger(parcel);
                    String imageUrl = parcel.readString();
                    String backgroundUrl = parcel.readString();
                    String authorId = parcel.readString();
                    int promptCount = parcel.readInt();
                    ArrayList prompts = ImageUrlFactory.newEmptyList(promptCount);
                    // Declared here but used only as the answer loop's counter; the prompt loop
                    // has its own index.
                    int answerIndex = 0;
                    // Prompts come first with no presence flag; a size of 0 yields an empty
                    // wrapped list, not null.
                    for (int index = 0; index != promptCount; index = readInto(parcel, CommunityTemplateCardPrompt.CREATOR, prompts, index)) {}
                    ReadOnlyList promptList = ImmutableList2.wrap(prompts);
                    int answerCount = parcel.readInt();
                    ArrayList answers = ImageUrlFactory.newEmptyList(answerCount);
                    for (; answerIndex != answerCount; answerIndex = readInto(parcel, CommunityTemplateCardAnswer.CREATOR, answers, answerIndex)) {}
                    ReadOnlyList answerList = ImmutableList2.wrap(answers);
                    // source and palette are read through their CREATORs with no flag before them;
                    // each takes the bytes its own branch below describes, when those CREATORs are
                    // instances of this class.
                    CommunityTemplateCardCreationSource source = (CommunityTemplateCardCreationSource) CommunityTemplateCardCreationSource.CREATOR.createFromParcel(parcel);
                    CommunityTemplateCardPalette palette = (CommunityTemplateCardPalette) CommunityTemplateCardPalette.CREATOR.createFromParcel(parcel);
                    Integer answerLimit = parcel.readInt() == 0 ? null : readInteger(parcel);
                    // The tag list from createStringArrayList is wrapped directly, so a null list
                    // written by the sender is passed to ImmutableList2.wrap as null.
                    ReadOnlyList tagList = ImmutableList2.wrap(parcel.createStringArrayList());
                    String sessionId = parcel.readString();
                    return new CommunityTemplateCardAttachment(source, palette, memberCount, answerLimit, id, title, subtitle, description, communityId,
                            communityName, imageUrl, backgroundUrl, authorId, sessionId, promptList, answerList, tagList);
                }
            case 41:
                // An enum-like record stored as just its name string, parsed by valueOf; the next
                // case reads its palette the same way.
                return CommunityTemplateCardCreationSource.valueOf(readNonNullString(parcel));
            case 42:
                return CommunityTemplateCardPalette.valueOf(readNonNullString(parcel));
            case 43:
                {
                    // Two strings: id then text.
                    String id = readNonNullString(parcel);
                    String text = parcel.readString();
                    return new CommunityTemplateCardPrompt(id, text);
                }
            case 44:
                {
                    // width is read between id and imageUrl, and height after imageUrl; the
                    // constructor takes them in another order, so the read order is the one to
                    // keep.
                    String id = readNonNullString(parcel);
                    int width = parcel.readInt();
                    String imageUrl = parcel.readString();
                    int height = parcel.readInt();
                    int rotation = parcel.readInt();
                    String emoji = parcel.readString();
                    return new CommunityTemplateCardSticker(id, imageUrl, emoji, width, height, rotation);
                }
            case 45:
                {
                    // Layout: communityId, an edited flag, a string list of selected ids, then a
                    // count and that many key/value pairs.
                    String communityId = readNonNullString(parcel);
                    boolean isEdited = MapFactory.isNonZero(parcel.readInt());
                    ArrayList<String> selectedIds = parcel.createStringArrayList();
                    int stateCount = parcel.readInt();
                    // The map is sized from the count; each entry reads the key string, then the
                    // state name parsed by SelectionState.valueOf, so key and value alternate in
                    // the stream.
                    AbstractMap selectionStates = MapUtils.newMap(stateCount);
                    for (int index = 0; index != stateCount; index++) {
                        selectionStates.put(parcel.readString(), SelectionState.valueOf(parcel.readString()));
                    }
                    // The null-check call on all three values runs after the whole record has been
                    // read.
                    ComposerUtils.requireAllNonNull(communityId, selectedIds, selectionStates);
                    NuxCommunityPickerV2CommunityEditSelection selection = new NuxCommunityPickerV2CommunityEditSelection();
                    instance = selection;
                    selection.communityId = communityId;
                    selection.isEdited = isEdited;
                    selection.selectedIds = selectedIds;
                    selection.selectionStates = selectionStates;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return instance;
                }
            case 46:
                {
                    Preconditions.requireNonNull(parcel);
                    // Two string lists, followed and unfollowed, then the same key/state map
                    // layout as the previous branch.
                    ArrayList<String> followedIds = parcel.createStringArrayList();
                    ArrayList<String> unfollowedIds = parcel.createStringArrayList();
                    int stateCount = parcel.readInt();
                    AbstractMap selectionStates = MapUtils.newMap(stateCount);
                    for (int index = 0; index != stateCount; index++) {
                        selectionStates.put(parcel.readString(), SelectionState.valueOf(parcel.readString()));
                    }
                    // The constructor takes the map second even though it is read last.
                    return new NuxCommunityPickerV2FollowEditSelection(followedIds, selectionStates, unfollowedIds);
                }
            case 47:
                {
                    Preconditions.requireNonNull(parcel);
                    // The first field is a long, so the parcel check is called directly before it.
                    long requestId = parcel.readLong();
                    String sessionId = parcel.readString();
                    Preconditions.requireNonNullValue(sessionId);
                    AnimatedMediaPickerDismissed dismissed = new AnimatedMediaPickerDismissed();
                    created = dismissed;
                    dismissed.requestId = requestId;
                    dismissed.sessionId = sessionId;
                    break;
                }
            case 48:
                {
                    Preconditions.requireNonNull(parcel);
                    long requestId = parcel.readLong();
                    // The result record is read through AnimatedMediaPickerResult.CREATOR with no
                    // flag, then checked.
                    AnimatedMediaPickerResult pickerResult = (AnimatedMediaPickerResult) AnimatedMediaPickerResult.CREATOR.createFromParcel(parcel);
                    Preconditions.requireNonNullValue(pickerResult);
                    AnimatedMediaPickerMultiResult multiResult = new AnimatedMediaPickerMultiResult();
                    created = multiResult;
                    multiResult.requestId = requestId;
                    multiResult.result = pickerResult;
                    break;
                }
            case 49:
                {
                    // Sixteen fields ending with a launch-context object; two nested records are
                    // optional and two gif urls come from Parcel.readValue.
                    String id = readNonNullString(parcel);
                    String mediaType = parcel.readString();
                    ImageUrl previewUrl = (ImageUrl) ParcelObjectReader.readObject(parcel, AnimatedMediaPickerResult.class);
                    // Parcel.readValue reads a type-tagged value and resolves classes with the
                    // loader of AnimatedMediaPickerResult; the value is then cast to GifUrlImpl.
                    GifUrlImpl gifUrl = (GifUrlImpl) parcel.readValue(AnimatedMediaPickerResult.class.getClassLoader());
                    String title = parcel.readString();
                    String query = parcel.readString();
                    boolean isSticker = parcel.readInt() != 0;
                    boolean isAnimated = readBooleanValue(parcel);
                    // The curated selection and the gif selection each have their own flag; the
                    // flag tests are written in opposite forms but both treat non-zero as present.
                    CuratedStickerSelection curatedSelection = parcel.readInt() == 0 ? null
                            : (CuratedStickerSelection) CuratedStickerSelection.CREATOR.createFromParcel(parcel);
                    GifPickerSelection gifSelection = parcel.readInt() != 0
                            ? (GifPickerSelection) GifPickerSelection.CREATOR.createFromParcel(parcel) : null;
                    GifUrlImpl fallbackGifUrl = (GifUrlImpl) parcel.readValue(AnimatedMediaPickerResult.class.getClassLoader());
                    String sessionId = parcel.readString();
                    String source = parcel.readString();
                    String altText = parcel.readString();
                    String attribution = parcel.readString();
                    // The launch context is read last as an object, while the constructor takes it
                    // second.
                    GifPickerLaunchContext launchContext = (GifPickerLaunchContext) ParcelObjectReader.readObject(parcel,
                            AnimatedMediaPickerResult.class);
                    return new AnimatedMediaPickerResult(curatedSelection, launchContext, gifSelection, previewUrl, gifUrl, fallbackGifUrl, id, mediaType, title,
                            query, sessionId, source, altText, attribution, isSticker, isAnimated);
                }
            case 50:
                {
                    Preconditions.requireNonNull(parcel);
                    long requestId = parcel.readLong();
                    // Same shape as the animated multi-result branch: a long request id then a
                    // nested result read through its CREATOR.
                    AsciiStickerPickerResult pickerResult = (AsciiStickerPickerResult) AsciiStickerPickerResult.CREATOR.createFromParcel(parcel);
                    Preconditions.requireNonNullValue(pickerResult);
                    AsciiStickerPickerMultiResult multiResult = new AsciiStickerPickerMultiResult();
                    created = multiResult;
                    multiResult.requestId = requestId;
                    multiResult.result = pickerResult;
                    break;
                }
            case 51:
                {
                    // Two strings: text then style.
                    String text = readNonNullString(parcel);
                    String style = parcel.readString();
                    return new AsciiStickerPickerResult(text, style);
                }
            case 52:
                {
                    // Twelve fields: three strings, a boolean, a url, three ints, then four
                    // strings.
                    String id = readNonNullString(parcel);
                    String collectionId = parcel.readString();
                    String name = parcel.readString();
                    boolean isAnimated = readBoolean(parcel);
                    String url = parcel.readString();
                    int width = parcel.readInt();
                    int height = parcel.readInt();
                    int index = parcel.readInt();
                    String previewUrl = parcel.readString();
                    String category = parcel.readString();
                    String query = parcel.readString();
                    String sessionId = parcel.readString();
                    // The null-check calls on id, collectionId, name, url and previewUrl run after
                    // all twelve fields are read.
                    ComposerUtils.checkAllNonNull(id, collectionId, name);
                    Preconditions.requireNonNullEntry(url);
                    Preconditions.requireNonNullElement(previewUrl);
                    CuratedStickerSelection selection = new CuratedStickerSelection();
                    created = selection;
                    selection.id = id;
                    selection.collectionId = collectionId;
                    selection.name = name;
                    selection.isAnimated = isAnimated;
                    selection.url = url;
                    selection.width = width;
                    selection.height = height;
                    selection.index = index;
                    selection.previewUrl = previewUrl;
                    selection.category = category;
                    selection.query = query;
                    selection.sessionId = sessionId;
                    break;
                }
            case 53:
                {
                    // One string is the whole record; it is checked before assignment.
                    String token = readNonNullString(parcel);
                    Preconditions.requireNonNull(token);
                    GifHostSession session = new GifHostSession();
                    created = session;
                    session.token = token;
                    break;
                }
            case 54:
                {
                    // The thread source name comes first and ThreadSource.valueOf parses it;
                    // composerId follows.
                    ThreadSource threadSource = ThreadSource.valueOf(readNonNullString(parcel));
                    String composerId = parcel.readString();
                    GifPickerLaunchContext$Composer composer = new GifPickerLaunchContext$Composer();
                    created = composer;
                    composer.threadSource = threadSource;
                    composer.composerId = composerId;
                    break;
                }
            case 55:
                {
                    Preconditions.requireNonNull(parcel);
                    // As with the typing-indicator None case, one int is read and discarded and
                    // the shared INSTANCE is returned.
                    parcel.readInt();
                    return GifPickerLaunchContext$GifsDisabled.INSTANCE;
                }
            case 56:
                {
                    // The thread source name, then a host session read through
                    // GifHostSession.CREATOR with no presence flag.
                    ThreadSource threadSource = ThreadSource.valueOf(readNonNullString(parcel));
                    GifHostSession session = (GifHostSession) GifHostSession.CREATOR.createFromParcel(parcel);
                    return new GifPickerLaunchContext$Host(threadSource, session);
                }
            case 57:
                {
                    // One thread-source name is the whole record.
                    ThreadSource threadSource = ThreadSource.valueOf(readNonNullString(parcel));
                    Preconditions.requireNonNull(threadSource);
                    GifPickerLaunchContext$PrivateReplyCollectionHeld held = new GifPickerLaunchContext$PrivateReplyCollectionHeld();
                    created = held;
                    held.threadSource = threadSource;
                    break;
                }
            case 58:
                {
                    // Twenty fields: seven strings and a boolean, three nullable Integers each
                    // behind a flag, then ten more strings.
                    String id = readNonNullString(parcel);
                    String url = parcel.readString();
                    String previewUrl = parcel.readString();
                    String title = parcel.readString();
                    boolean isSticker = readBoolean(parcel);
                    String query = parcel.readString();
                    String provider = parcel.readString();
                    // width, height and position each take one int when null and two when present;
                    // ints 1, 480, 0, 1, 3 give width 480, height null, position 3.
                    Integer width = parcel.readInt() == 0 ? null : readInteger(parcel);
                    Integer height = parcel.readInt() == 0 ? null : readInteger(parcel);
                    Integer position = parcel.readInt() != 0 ? readInteger(parcel) : null;
                    String mp4Url = parcel.readString();
                    String webpUrl = parcel.readString();
                    String stillUrl = parcel.readString();
                    String altText = parcel.readString();
                    String attribution = parcel.readString();
                    String sessionId = parcel.readString();
                    String rankToken = parcel.readString();
                    String category = parcel.readString();
                    String source = parcel.readString();
                    String contentRating = parcel.readString();
                    return new GifPickerSelection(width, height, position, id, url, previewUrl, title, query, provider, mp4Url, webpUrl, stillUrl, altText,
                            attribution, sessionId, rankToken, category, source, contentRating, isSticker);
                }
            case 59:
                {
                    Preconditions.requireNonNull(parcel);
                    // A long timestamp comes first, then caption and altText; both strings are
                    // checked after reading.
                    long timestamp = parcel.readLong();
                    String caption = parcel.readString();
                    String altText = parcel.readString();
                    Preconditions.requireNonNullValue(caption);
                    Preconditions.requireNonNullArg(altText);
                    ThreadsCarouselEditorResult editorResult = new ThreadsCarouselEditorResult();
                    instance = editorResult;
                    editorResult.timestamp = timestamp;
                    editorResult.caption = caption;
                    editorResult.altText = altText;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return instance;
                }
            case 60:
                {
                    // The id, then a location object read with PostLocationModel.class as its
                    // class argument.
                    String id = readNonNullString(parcel);
                    LocationModel location = (LocationModel) ParcelObjectReader.readObject(parcel, PostLocationModel.class);
                    return new PostLocationModel(location, id);
                }
            case 61:
                {
                    // Three strings: path, originalPath, mediaType.
                    String path = readNonNullString(parcel);
                    String originalPath = parcel.readString();
                    String mediaType = parcel.readString();
                    return new MarkupResultModel(path, originalPath, mediaType);
                }
            case 62:
                {
                    // This config reads maxSelection before the mode name, while the messaging
                    // config below reads the mode name first; each must match its own writer.
                    int maxSelection = readNonNullInt(parcel);
                    MediaPickerMode mode = MediaPickerMode.valueOf(parcel.readString());
                    boolean allowVideo = parcel.readInt() != 0;
                    boolean allowImage = readBooleanValue(parcel);
                    boolean allowMultiple = readBooleanValue(parcel);
                    return new CreationThreadMediaPickerConfig(mode, maxSelection, allowVideo, allowImage, allowMultiple);
                }
            case 63:
                {
                    // The mode name is first here, followed by maxSelection, two booleans and a
                    // thread id.
                    MediaPickerMode mode = MediaPickerMode.valueOf(readNonNullString(parcel));
                    int maxSelection = parcel.readInt();
                    boolean allowVideo = parcel.readInt() != 0;
                    boolean allowImage = readBooleanValue(parcel);
                    String threadId = parcel.readString();
                    Preconditions.requireNonNull(mode);
                    MessagingThreadMediaPickerConfig config = new MessagingThreadMediaPickerConfig();
                    created = config;
                    config.mode = mode;
                    config.maxSelection = maxSelection;
                    config.allowVideo = allowVideo;
                    config.allowImage = allowImage;
                    config.threadId = threadId;
                    break;
                }
            case 64:
                {
                    // sessionId, then a size and that many media objects, then a size and that
                    // many raw ints.
                    String sessionId = readNonNullString(parcel);
                    int mediaCount = parcel.readInt();
                    ArrayList media = ImageUrlFactory.newEmptyList(mediaCount);
                    int positionIndex = 0;
                    for (int index = 0; index != mediaCount; index++) {
                        media.add(ParcelObjectReader.readObject(parcel, MediaPickerResult.class));
                    }
                    int positionCount = parcel.readInt();
                    ArrayList positions = ImageUrlFactory.newEmptyList(positionCount);
                    for (; positionIndex != positionCount; positionIndex++) {
                        // Positions are raw ints added through ListUtils.addInt; with a count of 2
                        // and ints 4, 9 the list holds 4 then 9.
                        ListUtils.addInt(positions, parcel.readInt());
                    }
                    return new MediaPickerResult(sessionId, media, positions);
                }
            case 65:
                {
                    // altText, target object, sessionId, preview object; the preview is read last
                    // but passed to the constructor first.
                    String altText = readNonNullString(parcel);
                    AltTextTarget target = (AltTextTarget) ParcelObjectReader.readObject(parcel, AltTextEditorArgs.class);
                    String sessionId = parcel.readString();
                    AltTextMediaPreview preview = (AltTextMediaPreview) ParcelObjectReader.readObject(parcel, AltTextEditorArgs.class);
                    return new AltTextEditorArgs(preview, target, altText, sessionId);
                }
            case 66:
                {
                    String id = readNonNullString(parcel);
                    String url = parcel.readString();
                    String previewUrl = parcel.readString();
                    // width and height are floats, four bytes each, read after the three strings.
                    float width = parcel.readFloat();
                    float height = parcel.readFloat();
                    AltTextMediaPreview$Gif gif = new AltTextMediaPreview$Gif();
                    created = gif;
                    gif.id = id;
                    gif.url = url;
                    gif.previewUrl = previewUrl;
                    gif.width = width;
                    gif.height = height;
                    break;
                }
            case 67:
                {
                    Preconditions.requireNonNull(parcel);
                    // The only field is an image object, so the parcel is checked directly first;
                    // the object read is checked too.
                    ImageUrl imageUrl = (ImageUrl) ParcelObjectReader.readObject(parcel, AltTextMediaPreview$Image.class);
                    Preconditions.requireNonNull(imageUrl);
                    AltTextMediaPreview$Image image = new AltTextMediaPreview$Image();
                    created = image;
                    image.imageUrl = imageUrl;
                    break;
                }
            case 68:
                {
                    // One uri string is the whole record.
                    String uri = readNonNullString(parcel);
                    Preconditions.requireNonNull(uri);
                    AltTextMediaPreview$Video video = new AltTextMediaPreview$Video();
                    created = video;
                    video.uri = uri;
                    break;
                }
            case 69:
                {
                    // altText, then a target object, then sessionId.
                    String altText = readNonNullString(parcel);
                    AltTextTarget target = (AltTextTarget) ParcelObjectReader.readObject(parcel, AltTextResult.class);
                    String sessionId = parcel.readString();
                    return new AltTextResult(target, altText, sessionId);
                }
            case 70:
                {
                    // One card id string is the whole record.
                    String cardId = readNonNullString(parcel);
                    Preconditions.requireNonNull(cardId);
                    AltTextTarget$CarouselCard card = new AltTextTarget$CarouselCard();
                    created = card;
                    card.cardId = cardId;
                    break;
                }
            case 71:
                {
                    // One int index is the whole record.
                    int index = readNonNullInt(parcel);
                    AltTextTarget$Media media = new AltTextTarget$Media();
                    created = media;
                    media.index = index;
                    break;
                }
            case 72:
                {
                    // Four strings and a verified flag, in constructor order.
                    String userId = readNonNullString(parcel);
                    String username = parcel.readString();
                    String fullName = parcel.readString();
                    String profilePicUrl = parcel.readString();
                    boolean isVerified = readBoolean(parcel);
                    return new CoauthorInvitee(userId, username, fullName, profilePicUrl, isVerified);
                }
            case 73:
                {
                    // The invitee count is the first int, read through the parcel-checking helper;
                    // readInto then reads that many invitees through CoauthorInvitee.CREATOR.
                    int inviteeCount = readNonNullInt(parcel);
                    ArrayList invitees = ImageUrlFactory.newEmptyList(inviteeCount);
                    for (int index = 0; index != inviteeCount; index = readInto(parcel, CoauthorInvitee.CREATOR, invitees, index)) {}
                    CollaboratorPickerResult pickerResult = new CollaboratorPickerResult();
                    created = pickerResult;
                    pickerResult.invitees = invitees;
                    break;
                }
            case 74:
                {
                    // Six strings then a verified flag; the founding-member branch below reads the
                    // same layout into a different class.
                    String communityId = readNonNullString(parcel);
                    String communityName = parcel.readString();
                    String userId = parcel.readString();
                    String username = parcel.readString();
                    String profilePicUrl = parcel.readString();
                    String emoji = parcel.readString();
                    boolean isVerified = readBoolean(parcel);
                    Preconditions.requireNonNull(communityId);
                    Preconditions.requireNonNullValue(communityName);
                    CommunityChampionCardComposerModel model = new CommunityChampionCardComposerModel();
                    created = model;
                    model.communityId = communityId;
                    model.communityName = communityName;
                    model.userId = userId;
                    model.username = username;
                    model.profilePicUrl = profilePicUrl;
                    model.emoji = emoji;
                    model.isVerified = isVerified;
                    break;
                }
            case 75:
                {
                    // Five strings in constructor order.
                    String communityId = readNonNullString(parcel);
                    String communityName = parcel.readString();
                    String oldEmoji = parcel.readString();
                    String newEmoji = parcel.readString();
                    String imageUrl = parcel.readString();
                    return new CommunityEmojiUpdateComposerModel(communityId, communityName, oldEmoji, newEmoji, imageUrl);
                }
            case 76:
                {
                    Preconditions.requireNonNull(parcel);
                    // Two string lists bracket the caption; either can come back null from
                    // createStringArrayList, but only videoUris is checked.
                    ArrayList<String> videoUris = parcel.createStringArrayList();
                    String caption = parcel.readString();
                    ArrayList<String> thumbnailUris = parcel.createStringArrayList();
                    boolean isReel = readBoolean(parcel);
                    String audioId = parcel.readString();
                    String sessionId = parcel.readString();
                    Preconditions.requireNonNull(videoUris);
                    EditsSharePayload payload = new EditsSharePayload();
                    created = payload;
                    payload.videoUris = videoUris;
                    payload.caption = caption;
                    payload.thumbnailUris = thumbnailUris;
                    payload.isReel = isReel;
                    payload.audioId = audioId;
                    payload.sessionId = sessionId;
                    break;
                }
            case 77:
                {
                    // Same layout and checks as the champion-card branch, producing a different
                    // model class.
                    String communityId = readNonNullString(parcel);
                    String communityName = parcel.readString();
                    String userId = parcel.readString();
                    String username = parcel.readString();
                    String profilePicUrl = parcel.readString();
                    String emoji = parcel.readString();
                    boolean isVerified = readBoolean(parcel);
                    Preconditions.requireNonNull(communityId);
                    Preconditions.requireNonNullValue(communityName);
                    FoundingMemberComposerModel model = new FoundingMemberComposerModel();
                    created = model;
                    model.communityId = communityId;
                    model.communityName = communityName;
                    model.userId = userId;
                    model.username = username;
                    model.profilePicUrl = profilePicUrl;
                    model.emoji = emoji;
                    model.isVerified = isVerified;
                    break;
                }
            case 78:
                {
                    // index, a medium object, path, width, height, then two booleans; medium and
                    // path are checked after all are read.
                    int index = readNonNullInt(parcel);
                    Medium medium = (Medium) ParcelObjectReader.readObject(parcel, InlineReplyComposerMedia.class);
                    String path = parcel.readString();
                    int width = parcel.readInt();
                    int height = parcel.readInt();
                    boolean isVideo = parcel.readInt() != 0;
                    boolean isEdited = readBooleanValue(parcel);
                    Preconditions.requireNonNullValue(medium);
                    Preconditions.requireNonNullArg(path);
                    InlineReplyComposerMedia media = new InlineReplyComposerMedia();
                    created = media;
                    media.index = index;
                    media.medium = medium;
                    media.path = path;
                    media.width = width;
                    media.height = height;
                    media.isVideo = isVideo;
                    media.isEdited = isEdited;
                    break;
                }
            case 79:
                {
                    // The text comes first; the nested state is optional and read through
                    // InlineReplyComposerState.CREATOR when its flag is non-zero.
                    String text = readNonNullString(parcel);
                    InlineReplyComposerState state = parcel.readInt() == 0 ? null
                            : (InlineReplyComposerState) InlineReplyComposerState.CREATOR.createFromParcel(parcel);
                    // isSent and isExpanded each consume one int; the helper used for each makes
                    // no difference to the layout.
                    boolean isSent = MapFactory.isNonZero(parcel.readInt());
                    boolean isExpanded = parcel.readInt() != 0;
                    return new InlineReplyComposerResult(state, text, isSent, isExpanded);
                }
            case 80:
                {
                    // text, replyToId, two selection ints, then a media list with no flag; an
                    // optional animated media record and an optional stock-pick list follow.
                    String text = readNonNullString(parcel);
                    String replyToId = parcel.readString();
                    int selectionStart = parcel.readInt();
                    int selectionEnd = parcel.readInt();
                    int mediaCount = parcel.readInt();
                    ArrayList media = ImageUrlFactory.newEmptyList(mediaCount);
                    int stockPickIndex = 0;
                    for (int index = 0; index != mediaCount; index = readInto(parcel, InlineReplyComposerMedia.CREATOR, media, index)) {}
                    // The animated-media flag is read into a local before its record, and the
                    // stock-pick flag is read only after that record is consumed.
                    int hasAnimatedMedia = parcel.readInt();
                    ArrayList stockPicks = null;
                    NewThreadAnimatedMedia animatedMedia = hasAnimatedMedia == 0 ? null
                            : (NewThreadAnimatedMedia) NewThreadAnimatedMedia.CREATOR.createFromParcel(parcel);
                    // A zero flag leaves stockPicks null; a non-zero flag is followed by a count
                    // and that many picks.
                    if (parcel.readInt() != 0) {
                        int stockPickCount = parcel.readInt();
                        stockPicks = ImageUrlFactory.newEmptyList(stockPickCount);
                        for (; stockPickIndex != stockPickCount; stockPickIndex = readInto(parcel, StockPick.CREATOR, stockPicks, stockPickIndex)) {}
                    }
                    return new InlineReplyComposerState(animatedMedia, text, replyToId, media, stockPicks, selectionStart, selectionEnd);
                }
            case 81:
                {
                    String id = readNonNullString(parcel);
                    // The preview object is read with readObject and the gif url with
                    // Parcel.readValue, each using NewThreadAnimatedMedia as the class reference.
                    ImageUrl previewUrl = (ImageUrl) ParcelObjectReader.readObject(parcel, NewThreadAnimatedMedia.class);
                    GifUrlImpl gifUrl = (GifUrlImpl) parcel.readValue(NewThreadAnimatedMedia.class.getClassLoader());
                    return new NewThreadAnimatedMedia(previewUrl, gifUrl, id);
                }
            case 82:
                {
                    // Two strings: id then url.
                    String id = readNonNullString(parcel);
                    String url = parcel.readString();
                    return new StockPick(id, url);
                }
            case 83:
                {
                    // id, title, a tag list, a float progress, a kind name, then a member-id list;
                    // both lists are wrapped read-only.
                    String id = readNonNullString(parcel);
                    String title = parcel.readString();
                    ReadOnlyList tags = ImmutableList2.wrap(parcel.createStringArrayList());
                    float progress = parcel.readFloat();
                    AttachmentKind2 kind = AttachmentKind2.valueOf(parcel.readString());
                    ReadOnlyList memberIds = ImmutableList2.wrap(parcel.createStringArrayList());
                    // All checks run after the six fields are read, covering id, title, tags, kind
                    // and memberIds.
                    ComposerUtils.checkAllNonNull(id, title, tags);
                    Preconditions.requireNonNullEntry(kind);
                    Preconditions.requireNonNullItem(memberIds);
                    UpcomingCommunityAttachmentModel model = new UpcomingCommunityAttachmentModel();
                    created = model;
                    model.id = id;
                    model.title = title;
                    model.tags = tags;
                    model.progress = progress;
                    model.kind = kind;
                    model.memberIds = memberIds;
                    break;
                }
            case 84:
                {
                    // id, then a count and that many objects read with MusicPickerResult.class as
                    // the class argument.
                    String id = readNonNullString(parcel);
                    int itemCount = parcel.readInt();
                    ArrayList items = ImageUrlFactory.newEmptyList(itemCount);
                    for (int index = 0; index != itemCount; index++) {
                        items.add(ParcelObjectReader.readObject(parcel, MusicPickerResult.class));
                    }
                    // With a count of 0 items is an empty list, so the check on it sees a non-null
                    // value.
                    Preconditions.requireNonNull(id);
                    Preconditions.requireNonNullValue(items);
                    MusicPickerResult pickerResult = new MusicPickerResult();
                    instance = pickerResult;
                    pickerResult.id = id;
                    pickerResult.items = items;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return instance;
                }
            case 85:
                {
                    // userId, username, a user-info object, then two float coordinates x and y.
                    String userId = readNonNullString(parcel);
                    String username = parcel.readString();
                    ResultUserInfo userInfo = (ResultUserInfo) ParcelObjectReader.readObject(parcel, UserTag.class);
                    float x = parcel.readFloat();
                    float y = parcel.readFloat();
                    return new UserTag(userInfo, userId, username, x, y);
                }
            case 86:
                {
                    // mediaId, sessionId, then a count and that many tags read through
                    // UserTag.CREATOR.
                    String mediaId = readNonNullString(parcel);
                    String sessionId = parcel.readString();
                    int tagCount = parcel.readInt();
                    ArrayList userTags = ImageUrlFactory.newEmptyList(tagCount);
                    for (int index = 0; index != tagCount; index = readInto(parcel, UserTag.CREATOR, userTags, index)) {}
                    // The single check call covers mediaId, sessionId and the tag list after
                    // everything has been read.
                    ComposerUtils.checkAllNonNull(mediaId, sessionId, userTags);
                    UserTagResult tagResult = new UserTagResult();
                    instance = tagResult;
                    tagResult.mediaId = mediaId;
                    tagResult.sessionId = sessionId;
                    tagResult.userTags = userTags;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return instance;
                }
            case 87:
                {
                    // The nested text record comes first through SnippetsText.CREATOR with no
                    // flag, then nine strings.
                    Preconditions.requireNonNull(parcel);
                    SnippetsText text = (SnippetsText) SnippetsText.CREATOR.createFromParcel(parcel);
                    String id = parcel.readString();
                    String title = parcel.readString();
                    String subtitle = parcel.readString();
                    String imageUrl = parcel.readString();
                    String videoUrl = parcel.readString();
                    String audioId = parcel.readString();
                    String authorId = parcel.readString();
                    String sourceUrl = parcel.readString();
                    String sessionId = parcel.readString();
                    return new SnippetsModel(text, id, title, subtitle, imageUrl, videoUrl, audioId, authorId, sourceUrl, sessionId);
                }
            case 88:
                {
                    // The entry count comes first; each entry is a key name parsed by
                    // SnippetsTextKey.valueOf followed by a value object.
                    int entryCount = readNonNullInt(parcel);
                    AbstractMap entries = MapUtils.newMap(entryCount);
                    for (int index = 0; index != entryCount; index++) {
                        // If two entries carry the same key name, put keeps the later value and
                        // the map ends up with fewer entries than the count.
                        entries.put(SnippetsTextKey.valueOf(parcel.readString()), ParcelObjectReader.readObject(parcel, SnippetsText.class));
                    }
                    return new SnippetsText(entries);
                }
            case 89:
                {
                    // Two ints, start then end, passed in that order.
                    int start = readNonNullInt(parcel);
                    int end = parcel.readInt();
                    return new Interval(start, end);
                }
            case 90:
                {
                    // A count, then that many intervals read through Interval.CREATOR.
                    int intervalCount = readNonNullInt(parcel);
                    ArrayList intervals = ImageUrlFactory.newEmptyList(intervalCount);
                    for (int index = 0; index != intervalCount; index = readInto(parcel, Interval.CREATOR, intervals, index)) {}
                    // The set is built with 0 and its intervals field is then replaced by the list
                    // just read; this branch returns without the static store made by the break
                    // paths.
                    IntervalSet set = new IntervalSet(0);
                    set.intervals = intervals;
                    return set;
                }
            case 91:
                {
                    // The id, then an attachment object read with GizmoPocketsPickResult.class as
                    // the class argument; both are checked after reading.
                    String id = readNonNullString(parcel);
                    GlimmerAttachmentModel attachment = (GlimmerAttachmentModel) ParcelObjectReader.readObject(parcel,
                            GizmoPocketsPickResult.class);
                    Preconditions.requireNonNull(id);
                    Preconditions.requireNonNullValue(attachment);
                    GizmoPocketsPickResult pickResult = new GizmoPocketsPickResult();
                    created = pickResult;
                    pickResult.id = id;
                    pickResult.attachment = attachment;
                    break;
                }
            case 92:
                {
                    // url, three strings, an image object, then an optional author record behind a
                    // flag.
                    String url = readNonNullString(parcel);
                    String title = parcel.readString();
                    String description = parcel.readString();
                    String siteName = parcel.readString();
                    ImageUrl imageUrl = (ImageUrl) ParcelObjectReader.readObject(parcel, GlimmerAttachmentModel.class);
                    GlimmerAuthorModel author = parcel.readInt() == 0 ? null
                            : (GlimmerAuthorModel) GlimmerAuthorModel.CREATOR.createFromParcel(parcel);
                    Preconditions.requireNonNull(url);
                    GlimmerAttachmentModel attachment = new GlimmerAttachmentModel();
                    created = attachment;
                    attachment.url = url;
                    attachment.title = title;
                    attachment.description = description;
                    attachment.siteName = siteName;
                    attachment.imageUrl = imageUrl;
                    attachment.author = author;
                    break;
                }
            case 93:
                {
                    // name, username, then a profile image object; the constructor takes the image
                    // first.
                    String name = readNonNullString(parcel);
                    String username = parcel.readString();
                    ImageUrl profilePicUrl = (ImageUrl) ParcelObjectReader.readObject(parcel, GlimmerAuthorModel.class);
                    return new GlimmerAuthorModel(profilePicUrl, name, username);
                }
            case 94:
                {
                    // id and title, then a badge record through CityBadgeModel.CREATOR with no
                    // flag, then count, a long timestamp, subtitle and a flag.
                    String id = readNonNullString(parcel);
                    String title = parcel.readString();
                    CityBadgeModel badge = (CityBadgeModel) CityBadgeModel.CREATOR.createFromParcel(parcel);
                    int count = parcel.readInt();
                    long timestamp = parcel.readLong();
                    String subtitle = parcel.readString();
                    boolean isEarned = readBoolean(parcel);
                    return new CityBadgeCard(badge, id, title, subtitle, count, timestamp, isEarned);
                }
            case 95:
                {
                    // Six strings and a flag, then latitude and longitude, each a nullable double
                    // behind its own flag.
                    String id = readNonNullString(parcel);
                    String name = parcel.readString();
                    String city = parcel.readString();
                    String region = parcel.readString();
                    String country = parcel.readString();
                    String imageUrl = parcel.readString();
                    boolean isEarned = readBoolean(parcel);
                    // Coordinates cost one int when null and an int plus a double when present, so
                    // a missing latitude shifts where longitude's flag sits.
                    Double latitude = parcel.readInt() == 0 ? null : readDouble(parcel);
                    Double longitude = parcel.readInt() != 0 ? readDouble(parcel) : null;
                    return new CityBadgeModel(latitude, longitude, id, name, city, region, country, imageUrl, isEarned);
                }
            case 96:
                {
                    // One url string is the whole record.
                    String url = readNonNullString(parcel);
                    return new MapSnapshotImageUrl(url);
                }
            case 97:
                {
                    Preconditions.requireNonNull(parcel);
                    // A long location id first, then a name, two optional coordinates and ten more
                    // strings.
                    long locationId = parcel.readLong();
                    String name = parcel.readString();
                    Double latitude = parcel.readInt() == 0 ? null : readDouble(parcel);
                    Double longitude = parcel.readInt() != 0 ? readDouble(parcel) : null;
                    String address = parcel.readString();
                    String city = parcel.readString();
                    String region = parcel.readString();
                    String country = parcel.readString();
                    String postalCode = parcel.readString();
                    String category = parcel.readString();
                    String externalId = parcel.readString();
                    String externalSource = parcel.readString();
                    String shortName = parcel.readString();
                    return new LocationModel(latitude, longitude, name, address, city, region, country, postalCode, category, externalId, externalSource, shortName, locationId);
                }
            case 98:
                {
                    // Two strings are read; the listener is not part of the parcel and is set to
                    // null, so a rebuilt flow has no listener attached.
                    String advertiserId = readNonNullString(parcel);
                    String username = parcel.readString();
                    AdvertiserMentionFlow flow = new AdvertiserMentionFlow();
                    created = flow;
                    flow.advertiserId = advertiserId;
                    flow.username = username;
                    flow.listener = null;
                    break;
                }
            default:
                {
                    // Reached for any type outside 0 to 98: a score int, a long game time, a final
                    // flag, two strings, then an optional team record.
                    int homeScore = readNonNullInt(parcel);
                    long gameTime = parcel.readLong();
                    boolean isFinal = readBoolean(parcel);
                    String gameId = parcel.readString();
                    String status = parcel.readString();
                    Team team = parcel.readInt() == 0 ? null : (Team) Team.CREATOR.createFromParcel(parcel);
                    return new BasketballScoreCardModel(team, gameId, status, homeScore, gameTime, isFinal);
                }
        }
        // Break paths reach this store before returning created; the branches that return inside
        // the switch after filling fields make it themselves.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return created;
    }

    @Override
    public final Object[] newArray(int size) {
        // Switches on the same type as createFromParcel and returns an array of the class that
        // branch produces, with the same default, so array and element types agree.
        switch (type) {
            case 0:
                // The arrays are empty slots of the requested size; no elements are read or
                // created here.
                return new XIGBaselInsightsHistogramItemV1Impl[size];
            case 1:
                return new XIGBaselInsightsMediaBadgeInfoImpl[size];
            case 2:
                return new XIGBaselInsightsSingleMetricsItemV1Impl[size];
            case 3:
                return new XIGBaselInsightsSingleMetricsValueBreakdownByFollowerTypeV1Impl[size];
            case 4:
                return new XIGBaselInsightsTopTenBadgeMediaIdImpl[size];
            case 5:
                return new XIGBaselInsightsViewerDistributionResponseV1Impl[size];
            case 6:
                return new XIGBaselInsightsViewsOverTimeV1Impl[size];
            case 7:
                return new XIGGraphReelsTogetherCopresenceUPIResponseTypeImpl[size];
            case 8:
                return new XIGGraphThreadCopresenceUPIResponseTypeImpl[size];
            case 9:
                return new XpostOriginalSoundFBCreatorInfoImpl[size];
            case 10:
                return new EffectsPageModel[size];
            case 11:
                return new ArchivePendingUpload[size];
            case 12:
                return new TypingIndicatorType$DotVariant[size];
            case 13:
                return new TypingIndicatorType$Emoji[size];
            case 14:
                return new TypingIndicatorType$None[size];
            case 15:
                return new TypingIndicatorType$Sticker[size];
            case 16:
                return new AvatarCoinFlipConfig[size];
            case 17:
                return new AvatarCoinFlipSticker[size];
            case 18:
                return new AvatarInfo[size];
            case 19:
                return new AvatarQuestModelV1[size];
            case 20:
                return new AvatarQuestModelV2[size];
            case 21:
                return new QuestCollectionID[size];
            case 22:
                return new QuestDeepLink[size];
            case 23:
                return new QuestDescription[size];
            case 24:
                return new QuestEntitlementV1[size];
            case 25:
                return new QuestEntitlementV2[size];
            case 26:
                return new QuestID[size];
            case 27:
                return new QuestItemKey[size];
            case 28:
                return new QuestName[size];
            case 29:
                return new QuestProgressV1[size];
            case 30:
                return new QuestProgressV2[size];
            case 31:
                return new QuestReward[size];
            case 32:
                return new QuestWorld[size];
            case 33:
                return new RewardID[size];
            case 34:
                return new WorldID[size];
            case 35:
                return new MusicDspMetadata[size];
            case 36:
                return new MusicDspTrackMetadata[size];
            case 37:
                return new BestOfThreadsGemShareCardModel[size];
            case 38:
                return new CommunityCardEntryTransition[size];
            case 39:
                return new CommunityTemplateCardAnswer[size];
            case 40:
                return new CommunityTemplateCardAttachment[size];
            case 41:
                // For the two name-only branches the array holds the same type that valueOf
                // returns.
                return new CommunityTemplateCardCreationSource[size];
            case 42:
                return new CommunityTemplateCardPalette[size];
            case 43:
                return new CommunityTemplateCardPrompt[size];
            case 44:
                return new CommunityTemplateCardSticker[size];
            case 45:
                return new NuxCommunityPickerV2CommunityEditSelection[size];
            case 46:
                return new NuxCommunityPickerV2FollowEditSelection[size];
            case 47:
                return new AnimatedMediaPickerDismissed[size];
            case 48:
                return new AnimatedMediaPickerMultiResult[size];
            case 49:
                return new AnimatedMediaPickerResult[size];
            case 50:
                return new AsciiStickerPickerMultiResult[size];
            case 51:
                return new AsciiStickerPickerResult[size];
            case 52:
                return new CuratedStickerSelection[size];
            case 53:
                return new GifHostSession[size];
            case 54:
                return new GifPickerLaunchContext$Composer[size];
            case 55:
                return new GifPickerLaunchContext$GifsDisabled[size];
            case 56:
                return new GifPickerLaunchContext$Host[size];
            case 57:
                return new GifPickerLaunchContext$PrivateReplyCollectionHeld[size];
            case 58:
                return new GifPickerSelection[size];
            case 59:
                return new ThreadsCarouselEditorResult[size];
            case 60:
                return new PostLocationModel[size];
            case 61:
                return new MarkupResultModel[size];
            case 62:
                return new CreationThreadMediaPickerConfig[size];
            case 63:
                return new MessagingThreadMediaPickerConfig[size];
            case 64:
                return new MediaPickerResult[size];
            case 65:
                return new AltTextEditorArgs[size];
            case 66:
                return new AltTextMediaPreview$Gif[size];
            case 67:
                return new AltTextMediaPreview$Image[size];
            case 68:
                return new AltTextMediaPreview$Video[size];
            case 69:
                return new AltTextResult[size];
            case 70:
                return new AltTextTarget$CarouselCard[size];
            case 71:
                return new AltTextTarget$Media[size];
            case 72:
                return new CoauthorInvitee[size];
            case 73:
                return new CollaboratorPickerResult[size];
            case 74:
                return new CommunityChampionCardComposerModel[size];
            case 75:
                return new CommunityEmojiUpdateComposerModel[size];
            case 76:
                return new EditsSharePayload[size];
            case 77:
                return new FoundingMemberComposerModel[size];
            case 78:
                return new InlineReplyComposerMedia[size];
            case 79:
                return new InlineReplyComposerResult[size];
            case 80:
                return new InlineReplyComposerState[size];
            case 81:
                return new NewThreadAnimatedMedia[size];
            case 82:
                return new StockPick[size];
            case 83:
                return new UpcomingCommunityAttachmentModel[size];
            case 84:
                return new MusicPickerResult[size];
            case 85:
                return new UserTag[size];
            case 86:
                return new UserTagResult[size];
            case 87:
                return new SnippetsModel[size];
            case 88:
                return new SnippetsText[size];
            case 89:
                return new Interval[size];
            case 90:
                return new IntervalSet[size];
            case 91:
                return new GizmoPocketsPickResult[size];
            case 92:
                return new GlimmerAttachmentModel[size];
            case 93:
                return new GlimmerAuthorModel[size];
            case 94:
                return new CityBadgeCard[size];
            case 95:
                return new CityBadgeModel[size];
            case 96:
                return new MapSnapshotImageUrl[size];
            case 97:
                return new LocationModel[size];
            case 98:
                return new AdvertiserMentionFlow[size];
            default:
                // Matches the default branch of createFromParcel, so any type outside 0 to 98
                // yields score-card arrays.
                return new BasketballScoreCardModel[size];
        }
    }
}
