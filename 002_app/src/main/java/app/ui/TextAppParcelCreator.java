/*
 * Rebuilds schema objects from an Android Parcel, picking which class to build from an integer
 * index fixed when the creator is constructed. createFromParcel switches on that index and reads
 * that class's fields in a fixed order. A nullable value is stored as an int presence flag
 * followed by the value, and an optional list as a flag, a count and then the entries. The result
 * is built either by a many-argument constructor or by a type-name constructor followed by field
 * assignments. newArray switches on the same index to return an array of the matching class, so
 * both switches must map each index to the same class. Indexes 0 to 98 have their own cases; any
 * other value falls to the default class.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.api.schemas.LinkPreviewAttachmentIntf;
import com.dalnera.api.schemas.PageInfo;
import com.dalnera.api.schemas.RelationshipInfoDict;
import com.dalnera.api.schemas.SportTeam;
import com.dalnera.api.schemas.TestimonialDictImpl;
import com.dalnera.api.schemas.TextAppAlgoTweaksTextFragmentImpl;
import com.dalnera.api.schemas.TextAppBestOfThreadsInfoImpl;
import com.dalnera.api.schemas.TextAppCashtagStockInfo;
import com.dalnera.api.schemas.TextAppCashtagStockInfoImpl;
import com.dalnera.api.schemas.TextAppCashtagTextFragmentImpl;
import com.dalnera.api.schemas.TextAppChampionSinceDateImpl;
import com.dalnera.api.schemas.TextAppCommunityEmojiRainResponseImpl;
import com.dalnera.api.schemas.TextAppCommunityEmojiUpdateAttachmentInfoImpl;
import com.dalnera.api.schemas.TextAppCommunityEntityCardConnectionEdgeImpl;
import com.dalnera.api.schemas.TextAppCommunityEntityCardDict;
import com.dalnera.api.schemas.TextAppCommunityEntityCardDictImpl;
import com.dalnera.api.schemas.TextAppCommunityPromptCardAttachmentInfoImpl;
import com.dalnera.api.schemas.TextAppCommunityPromptCardItemImpl;
import com.dalnera.api.schemas.TextAppCommunityVotingCTAImpl;
import com.dalnera.api.schemas.TextAppCustomLikeImpl;
import com.dalnera.api.schemas.TextAppFediFeedMetadataImpl;
import com.dalnera.api.schemas.TextAppFediverseUserMentionTextFragmentImpl;
import com.dalnera.api.schemas.TextAppFollowedInterestFeedImpl;
import com.dalnera.api.schemas.TextAppGameScoreShareInfoImpl;
import com.dalnera.api.schemas.TextAppInlineBadgeTextFragmentImpl;
import com.dalnera.api.schemas.TextAppInlineExpansionInfoImpl;
import com.dalnera.api.schemas.TextAppInlineRepliesResponseImpl;
import com.dalnera.api.schemas.TextAppIsPrivateRepliesUserMinorResponseImpl;
import com.dalnera.api.schemas.TextAppLocationBadgeCardAttachmentInfoImpl;
import com.dalnera.api.schemas.TextAppLocationBadgeOwnerInfoImpl;
import com.dalnera.api.schemas.TextAppLoggedOutEUResponseImpl;
import com.dalnera.api.schemas.TextAppLookingForRecsTextFragmentImpl;
import com.dalnera.api.schemas.TextAppMagicRecsImpl;
import com.dalnera.api.schemas.TextAppMagicRecsRecommendationConnection;
import com.dalnera.api.schemas.TextAppMagicRecsRecommendationConnectionImpl;
import com.dalnera.api.schemas.TextAppMetaAiBotCitationImpl;
import com.dalnera.api.schemas.TextAppMetaAiBotInfoImpl;
import com.dalnera.api.schemas.TextAppNullstatePopularKeywordThreadImpl;
import com.dalnera.api.schemas.TextAppOnboardingMultiSelectorItemImpl;
import com.dalnera.api.schemas.TextAppOnboardingSelectorItemImpl;
import com.dalnera.api.schemas.TextAppOnboardingSetUpScreenImpl;
import com.dalnera.api.schemas.TextAppOnboardingSetUpSectionBottomsheetInfo;
import com.dalnera.api.schemas.TextAppOnboardingSetUpSectionBottomsheetInfoImpl;
import com.dalnera.api.schemas.TextAppOnboardingSetUpSectionImpl;
import com.dalnera.api.schemas.TextAppOnboardingSetupTermsSection;
import com.dalnera.api.schemas.TextAppOnboardingSetupTermsSectionImpl;
import com.dalnera.api.schemas.TextAppOnboardingToggleItem;
import com.dalnera.api.schemas.TextAppOnboardingToggleItemImpl;
import com.dalnera.api.schemas.TextAppPersonalityTypeAxes;
import com.dalnera.api.schemas.TextAppPersonalityTypeAxesImpl;
import com.dalnera.api.schemas.TextAppPersonalityTypeColors;
import com.dalnera.api.schemas.TextAppPersonalityTypeColorsImpl;
import com.dalnera.api.schemas.TextAppPersonalityTypeEngagement;
import com.dalnera.api.schemas.TextAppPersonalityTypeEngagementImpl;
import com.dalnera.api.schemas.TextAppPivotPageFeaturedMediaImpl;
import com.dalnera.api.schemas.TextAppPostBatchResponse;
import com.dalnera.api.schemas.TextAppPostExternalShareMessageNudgeInfoImpl;
import com.dalnera.api.schemas.TextAppPostNewActivityFeedCountResponseImpl;
import com.dalnera.api.schemas.TextAppPostNewActivityFeedEngagementCountsResponse;
import com.dalnera.api.schemas.TextAppPostNewActivityFeedEngagementCountsResponseImpl;
import com.dalnera.api.schemas.TextAppPostOnboardingAYSFScreenInfo;
import com.dalnera.api.schemas.TextAppPostOnboardingAYSFScreenInfoImpl;
import com.dalnera.api.schemas.TextAppPostOnboardingFlowInfoImpl;
import com.dalnera.api.schemas.TextAppPostOnboardingFollowBundle;
import com.dalnera.api.schemas.TextAppPostOnboardingFollowBundleImpl;
import com.dalnera.api.schemas.TextAppPostOnboardingGraphImportInfo;
import com.dalnera.api.schemas.TextAppPostOnboardingGraphImportInfoImpl;
import com.dalnera.api.schemas.TextAppPostOnboardingRedirectInfo;
import com.dalnera.api.schemas.TextAppPostOnboardingRedirectInfoImpl;
import com.dalnera.api.schemas.TextAppPostRelatedCommunityInfoImpl;
import com.dalnera.api.schemas.TextAppProfileUpdateAttachmentInfoImpl;
import com.dalnera.api.schemas.TextAppPublicViewCountCardAttachmentInfoImpl;
import com.dalnera.api.schemas.TextAppPublicViewCountCardAttachmentInputImpl;
import com.dalnera.api.schemas.TextAppSearchTrendsResponseImpl;
import com.dalnera.api.schemas.TextAppShareIgDirectBannerImpl;
import com.dalnera.api.schemas.TextAppShareIgDirectContactRecommendation;
import com.dalnera.api.schemas.TextAppShareIgDirectThreadSearchResult;
import com.dalnera.api.schemas.TextAppShareIgDirectUserSearchResult;
import com.dalnera.api.schemas.TextAppShareableMetricCardAttachmentInfoImpl;
import com.dalnera.api.schemas.TextAppShareableMetricCardChartPointImpl;
import com.dalnera.api.schemas.TextAppSharedListUnitDictImpl;
import com.dalnera.api.schemas.TextAppSingleThreadResponse;
import com.dalnera.api.schemas.TextAppSnippetAttachment;
import com.dalnera.api.schemas.TextAppSnippetAttachmentInfoImpl;
import com.dalnera.api.schemas.TextAppSportGameInFeedUnitDictImpl;
import com.dalnera.api.schemas.TextAppSportGameInFeedUnitItemDictImpl;
import com.dalnera.api.schemas.TextAppSportTeamAllegianceCardAttachmentInfoImpl;
import com.dalnera.api.schemas.TextAppSportTeamAllegianceCardAttachmentInputImpl;
import com.dalnera.api.schemas.TextAppStitchedActivity;
import com.dalnera.api.schemas.TextAppStitchedActivityImpl;
import com.dalnera.api.schemas.TextAppStitchedAttachmentInfoImpl;
import com.dalnera.api.schemas.TextAppStitchedCommunities;
import com.dalnera.api.schemas.TextAppStitchedCommunitiesImpl;
import com.dalnera.api.schemas.TextAppStitchedCommunityImpl;
import com.dalnera.api.schemas.TextAppStitchedEngagementRowImpl;
import com.dalnera.api.schemas.TextAppStitchedPeers;
import com.dalnera.api.schemas.TextAppStitchedPeersImpl;
import com.dalnera.api.schemas.TextAppStitchedTopicImpl;
import com.dalnera.api.schemas.TextAppTVEpisodeConnection;
import com.dalnera.api.schemas.TextAppTVEpisodeConnectionEdgeImpl;
import com.dalnera.api.schemas.TextAppTVEpisodeConnectionImpl;
import com.dalnera.api.schemas.TextAppTVEpisodeDict;
import com.dalnera.api.schemas.TextAppTVEpisodeDictImpl;
import com.dalnera.api.schemas.TextAppTVShareInfoImpl;
import com.dalnera.api.schemas.TextAppTVShowDict;
import com.dalnera.api.schemas.TextAppTVShowDictImpl;
import com.dalnera.api.schemas.TextAppTagFragmentImpl;
import com.dalnera.api.schemas.TextAppTagSearchResultItem;
import com.dalnera.api.schemas.TextAppTagValidateResponseImpl;
import com.dalnera.api.schemas.TextAppTappableCommentPayload;
import com.dalnera.api.schemas.TextAppTappableCommentPayloadImpl;
import com.dalnera.api.schemas.TextAppTappableCustomPayload;
import com.dalnera.api.schemas.TextAppTappableCustomPayloadImpl;
import com.dalnera.api.schemas.TextAppTappableElementImpl;
import com.dalnera.api.schemas.TextAppTappableElementTransform;
import com.dalnera.api.schemas.TextAppTappableElementTransformImpl;
import com.dalnera.api.schemas.TextAppTappableMusicPayload;
import com.dalnera.api.schemas.TextAppTappableMusicPayloadImpl;
import com.dalnera.api.schemas.TextAppTappablePhotoPayload;
import com.dalnera.api.schemas.TextAppTappablePhotoPayloadImpl;
import com.dalnera.api.schemas.TextAppTappablePostPayload;
import com.dalnera.api.schemas.TextAppTappablePostPayloadImpl;
import com.dalnera.api.schemas.TextAppTappableVideoPayload;
import com.dalnera.api.schemas.TextAppTappableVideoPayloadImpl;
import com.dalnera.api.schemas.TextAppTextFragments;
import com.dalnera.api.schemas.TextAppTrendLocalCommunityImpl;
import com.dalnera.api.schemas.TextAppTrendUnitDictImpl;
import com.dalnera.api.schemas.TextAppUserFavoriteNotificationSettingImpl;
import com.dalnera.api.schemas.TextAppVerticalsInFeedUnitDictImpl;
import com.dalnera.api.schemas.TextAppVerticalsInFeedUnitItemDictImpl;
import com.dalnera.api.schemas.TextColorSpecImpl;
import com.dalnera.api.schemas.TextEntityInlineStickerData;
import com.dalnera.api.schemas.TextEntityIntf;
import com.dalnera.api.schemas.ThreadIntf;
import com.dalnera.user.model.TextAppLocationBadge;
import com.dalnera.user.model.TextAppTagDict;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

/**
 * One creator class serves many unrelated result types, so it implements the raw
 * Parcelable.Creator and returns Object. An instance only ever produces the single class its index
 * selects. The index it was built with therefore has to match the class whose bytes sit at the
 * parcel's current position; nothing read from the parcel checks this.
 */
public final class TextAppParcelCreator implements Parcelable.Creator {
    /**
     * Index that selects the branch in both createFromParcel and newArray. It is final, so an
     * instance cannot change which class it builds. Values 0 through 98 each name one class; every
     * other int, including negatives, takes the default branch in both methods.
     */
    public final int type;

    /**
     * Stores the index without a range check. An out-of-range value is accepted here and later
     * means the default sticker-data class rather than an error.
     */
    public TextAppParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Only wraps the constructor. Each call allocates a new creator and nothing is cached, so two
     * calls with the same index return distinct objects that behave the same.
     */
    public static TextAppParcelCreator forType(int type) {
        return new TextAppParcelCreator(type);
    }

    /**
     * Reads one object starting at the parcel's current position. Inside a case, reads must follow
     * exactly the order the writer used. A nullable field takes an int flag (0 means null) plus
     * its value when present, so dropping, adding or reordering a read shifts every later field.
     * Nested objects are read by helper calls partway through the sequence, and they consume their
     * bytes from the same parcel before the next field is read.
     */
    @Override
    public final Object createFromParcel(Parcel in) {
        // The branch comes from the creator's own index, not from a tag in the data. A parcel
        // written for one class but read with another class's creator is not detected here.
        switch (type) {
            case 0: {
                // The user is the first thing in this record and no separate presence flag is read
                // for it here. LegacyParcelReader.readUser must consume exactly the bytes the
                // writer put before the createdAt flag.
                UserModel user = LegacyParcelReader.readUser(in);
                // Flag then value. A flag of 0 leaves createdAt null and reads no long. Any
                // nonzero flag, not just 1, means a long follows. Example: ints [1] then long 42
                // give createdAt 42, while [0] gives null and the next read is the id string.
                Long createdAt = in.readInt() == 0 ? null : AnimatorFactory.readLongValue(in);
                String id = in.readString();
                // The same presence test written with the nonzero branch first. The outcome is
                // identical: isPending is null when the flag is 0 and boxed from the boolean
                // otherwise.
                Boolean isPending = in.readInt() != 0 ? Boolean.valueOf(ParcelBoolReader.readBoolean(in)) : null;
                String text = in.readString();
                String status = in.readString();
                // Built from a literal type name and then filled field by field. All six
                // assignments must finish before the object leaves this method, because the
                // constructor sets none of them.
                TestimonialDictImpl impl = new TestimonialDictImpl("XDTTestimonialDict");
                impl.user = user;
                impl.createdAt = createdAt;
                impl.id = id;
                impl.isPending = isPending;
                impl.text = text;
                impl.status = status;
                // store fence that publishes the fields set above
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 1: {
                // This flag is read through AnimatorFactory.readInt rather than in.readInt, but it
                // is tested the same way: 0 leaves isEnabled null and reads no boolean.
                Boolean isEnabled = AnimatorFactory.readInt(in) == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(in));
                // The type name is looked up by index in TypeNamePool instead of written as a
                // literal. The index is tied to this class, so changing it changes the name the
                // object carries.
                String typeName = TypeNamePool.get(113);
                TextAppAlgoTweaksTextFragmentImpl impl = new TextAppAlgoTweaksTextFragmentImpl(typeName);
                impl.isEnabled = isEnabled;
                // Same publishing write as in the testimonial case. It has to stay after the last
                // field store, because a volatile write only orders the stores that come before
                // it.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 2: {
                // The id is read first and carries no flag. The title, subtitle, label and url
                // strings that follow have none either.
                String id = AnimatorFactory.readString(in);
                String title = in.readString();
                String subtitle = in.readString();
                // Three flagged Booleans in a row. The third uses ParcelBoolReader.readFlag where
                // the first two use readBoolean. Keep each slot's reader, because swapping them
                // changes how that slot's bytes are read.
                Boolean isBestOf = in.readInt() == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(in));
                Boolean isEligible = in.readInt() == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(in));
                Boolean isDismissed = in.readInt() != 0 ? Boolean.valueOf(ParcelBoolReader.readFlag(in)) : null;
                String label = in.readString();
                String url = in.readString();
                // Constructor arguments come in a different order from the reads: the three
                // Booleans first, then the five strings. Read order and argument order must be
                // kept correct separately.
                return new TextAppBestOfThreadsInfoImpl(isBestOf, isEligible, isDismissed, id, title, subtitle, label, url);
            }
            case 3: {
                // The flag is read first and handed to readDoubleIfFlag, so the flag and the
                // double it guards are consumed by two separate calls. The next double uses
                // readNullableDoubleAlt, which receives only the parcel.
                Double price = ParcelNumberReader.readDoubleIfFlag(in, AnimatorFactory.readInt(in));
                Double priceChange = ParcelNumberReader.readNullableDoubleAlt(in);
                // Example: flag 0 leaves updatedAt null, and the next read is the ticker string. A
                // nonzero flag consumes a long value before the ticker.
                Long updatedAt = in.readInt() != 0 ? AnimatorFactory.readLongValue(in) : null;
                String ticker = in.readString();
                TextAppCashtagStockInfoImpl impl = new TextAppCashtagStockInfoImpl("XDTTextAppCashtagStockInfo");
                impl.price = price;
                impl.priceChange = priceChange;
                impl.updatedAt = updatedAt;
                impl.ticker = ticker;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 4: {
                // The nested stock info is read by ParcelObjectReader with the fragment class
                // passed as the class argument, then cast. If some other object type sits at this
                // position, the cast throws ClassCastException.
                TextAppCashtagStockInfo stockInfo = (TextAppCashtagStockInfo) ParcelObjectReader.readParcelable(in,
                        TextAppCashtagTextFragmentImpl.class);
                String cashtag = in.readString();
                // The type-name index differs from the algo-tweaks fragment's, so each fragment
                // class carries its own name from the same pool.
                String typeName = TypeNamePool.get(250);
                TextAppCashtagTextFragmentImpl impl = new TextAppCashtagTextFragmentImpl(typeName);
                impl.stockInfo = stockInfo;
                impl.cashtag = cashtag;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 5: {
                // Two fields only: the date string, then a nullable Integer from
                // readNullableInteger. The constructor takes them in that same order.
                String date = AnimatorFactory.readString(in);
                Integer year = ParcelNumberReader.readNullableInteger(in);
                return new TextAppChampionSinceDateImpl(date, year);
            }
            case 6: {
                // A single flagged Boolean passed straight to the constructor. Flag 0 gives a
                // response whose isEnabled is null, not false.
                Boolean isEnabled = AnimatorFactory.readInt(in) == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(in));
                return new TextAppCommunityEmojiRainResponseImpl(isEnabled);
            }
            case 7: {
                // The emoji string is read before the user, but the constructor takes the user
                // first. The read order here is what must match the writer.
                String emoji = AnimatorFactory.readString(in);
                UserModel user = LegacyParcelReader.readUser(in);
                return new TextAppCommunityEmojiUpdateAttachmentInfoImpl(user, emoji);
            }
            case 8: {
                // A connection edge: the cursor string, then the node object read by
                // ParcelObjectReader. Both are assigned after construction.
                String cursor = AnimatorFactory.readString(in);
                TextAppCommunityEntityCardDict node = (TextAppCommunityEntityCardDict) ParcelObjectReader.readParcelable(in,
                        TextAppCommunityEntityCardConnectionEdgeImpl.class);
                TextAppCommunityEntityCardConnectionEdgeImpl impl = new TextAppCommunityEntityCardConnectionEdgeImpl("XDTTextAppCommunityEntityCardConnectionEdge");
                impl.cursor = cursor;
                impl.node = node;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 9: {
                String id = AnimatorFactory.readString(in);
                String name = in.readString();
                // Enums are stored as their constant names behind a presence flag. For a nonzero
                // flag, valueOf throws IllegalArgumentException on a name this build does not
                // define, and NullPointerException if the string read is null.
                ImmutablePandoCommunityEntityKind kind = in.readInt() == 0 ? null : ImmutablePandoCommunityEntityKind.valueOf(in.readString());
                ImmutablePandoCommunityEntityStatus status = in.readInt() == 0 ? null : ImmutablePandoCommunityEntityStatus.valueOf(in.readString());
                // memberCount and score use the Alt variants of the nullable readers, which
                // receive only the parcel, unlike the IfFlag variants that are given a flag the
                // caller already read.
                Integer memberCount = ParcelNumberReader.readNullableIntegerAlt(in);
                String description = in.readString();
                String imageUrl = in.readString();
                String iconUrl = in.readString();
                String subtitle = in.readString();
                String category = in.readString();
                Double score = ParcelNumberReader.readNullableDoubleAlt(in);
                String url = in.readString();
                String ctaText = in.readString();
                String emoji = in.readString();
                String color = in.readString();
                // The last field is a flagged Boolean tested nonzero-first. Flag 0 leaves
                // isFollowing null.
                Boolean isFollowing = in.readInt() != 0 ? Boolean.valueOf(ParcelBoolReader.readBoolean(in)) : null;
                // Sixteen arguments: the two enums, the Boolean, the Double and the Integer come
                // first, then the eleven strings in read order. A new field must be added to both
                // the read sequence and this argument list.
                return new TextAppCommunityEntityCardDictImpl(kind, status, isFollowing, score, memberCount, id, name,
                        description, imageUrl, iconUrl, subtitle, category, url, ctaText, emoji, color);
            }
            case 10: {
                String id = AnimatorFactory.readString(in);
                // The items list has no presence flag and the count is read at once, so a null
                // items list cannot be encoded. A count of 0 yields an empty list.
                int itemCount = in.readInt();
                ArrayList items = ImageUrlFactory.newArrayList(itemCount);
                // One helper call per element, each given the list to fill. The loop compares with
                // != and stops when the index equals the count.
                for (int i = 0; i != itemCount; i++) {
                    ParcelListReader.readParcelableInto(in, TextAppCommunityPromptCardAttachmentInfoImpl.class, items);
                }
                // The count flag is read into a local first and then passed to readIntegerIfFlag.
                // The extras block that follows has its own separate flag and count.
                int countFlag = in.readInt();
                ArrayList extras = null;
                Integer count = ParcelNumberReader.readIntegerIfFlag(in, countFlag);
                // Optional list: flag, count, then entries. Example: ints [1, 2] followed by two
                // entries give a two-entry list, [1, 0] gives an empty list, and [0] leaves extras
                // null, after which the title string is read.
                if (in.readInt() != 0) {
                    int extraCount = in.readInt();
                    extras = ImageUrlFactory.newArrayList(extraCount);
                    // readNextInto adds one entry and returns the next index
                    for (int i = 0; i != extraCount; i = ParcelListReader.readNextInto(in, extras, i)) {
                    }
                }
                String title = in.readString();
                String subtitle = in.readString();
                String imageUrl = in.readString();
                // The constructor takes the nullable count first and the two lists last, unlike
                // the read order where items comes straight after the id.
                return new TextAppCommunityPromptCardAttachmentInfoImpl(count, id, title, subtitle, imageUrl, items, extras);
            }
            case 11: {
                String id = AnimatorFactory.readString(in);
                String title = in.readString();
                String subtitle = in.readString();
                // The text fragments object is nested between the subtitle and the end of the
                // record, and is read with the prompt-card item class as the class argument.
                TextAppTextFragments textFragments = (TextAppTextFragments) ParcelObjectReader.readParcelable(in,
                        TextAppCommunityPromptCardItemImpl.class);
                String typeName = StringPool.get(979);
                TextAppCommunityPromptCardItemImpl impl = new TextAppCommunityPromptCardItemImpl(typeName);
                impl.id = id;
                impl.title = title;
                impl.subtitle = subtitle;
                impl.textFragments = textFragments;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 12: {
                String id = AnimatorFactory.readString(in);
                String label = in.readString();
                // kind has no presence flag, so the writer must always put a name here. valueOf
                // throws on a null or unknown name, which aborts this read.
                ImmutablePandoVotingCTAKind kind = ImmutablePandoVotingCTAKind.valueOf(in.readString());
                String typeName = StringPool.get(980);
                TextAppCommunityVotingCTAImpl impl = new TextAppCommunityVotingCTAImpl(typeName);
                impl.id = id;
                impl.label = label;
                impl.kind = kind;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 13: {
                String id = AnimatorFactory.readString(in);
                String emoji = in.readString();
                // kind and style are both flagged enums, with their flags tested in opposite
                // orders. In both, a 0 flag gives null and skips the name string.
                ImmutablePandoCustomLikeKind kind = in.readInt() == 0 ? null : ImmutablePandoCustomLikeKind.valueOf(in.readString());
                String imageUrl = in.readString();
                ImmutablePandoCustomLikeStyle style = in.readInt() != 0 ? ImmutablePandoCustomLikeStyle.valueOf(in.readString()) : null;
                // The enums go to the constructor before the three strings, even though id and
                // emoji were read first.
                return new TextAppCustomLikeImpl(kind, style, id, emoji, imageUrl);
            }
            case 14: {
                // The count's flag comes from AnimatorFactory.readInt and is passed in.
                // unreadCount's flag is read inline and its value is read by
                // ParcelIntReader.readIntegerFromParcel.
                Integer count = ParcelNumberReader.readIntegerIfFlag(in, AnimatorFactory.readInt(in));
                Integer unreadCount = in.readInt() != 0 ? ParcelIntReader.readIntegerFromParcel(in) : null;
                String typeName = StringPool.get(1874);
                TextAppFediFeedMetadataImpl impl = new TextAppFediFeedMetadataImpl(typeName);
                impl.count = count;
                impl.unreadCount = unreadCount;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 15: {
                // A single username string is the whole record, and it is assigned after
                // construction with a pooled type name.
                String username = AnimatorFactory.readString(in);
                String typeName = TypeNamePool.get(252);
                TextAppFediverseUserMentionTextFragmentImpl impl = new TextAppFediverseUserMentionTextFragmentImpl(typeName);
                impl.username = username;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 16: {
                // The position flag is kept in a local and tested on the next line. Only when it
                // is nonzero does readIntegerFromParcel consume an Integer before the id string.
                int positionFlag = AnimatorFactory.readInt(in);
                Integer position = positionFlag == 0 ? null : ParcelIntReader.readIntegerFromParcel(in);
                String id = in.readString();
                ArrayList items;
                // Optional items list, whose entries are filled by readNextInto. Flag 0 leaves
                // items null and reads no count.
                if (in.readInt() == 0) {
                    items = null;
                } else {
                    int itemCount = in.readInt();
                    items = ImageUrlFactory.newArrayList(itemCount);
                    for (int i = 0; i != itemCount; i = ParcelListReader.readNextInto(in, items, i)) {
                    }
                }
                String title = in.readString();
                // The user sits between the title and the kind flag, with no flag of its own read
                // here.
                UserModel user = LegacyParcelReader.readUser(in);
                ImmutablePandoFeedInterestKind kind = in.readInt() == 0 ? null : ImmutablePandoFeedInterestKind.valueOf(in.readString());
                String subtitle = in.readString();
                Boolean isFollowing = in.readInt() == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(in));
                Boolean isMuted = in.readInt() == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(in));
                // isPinned reads its value through AnimatorFactory.readBoolean, while the two
                // Booleans before it use ParcelBoolReader.readBoolean. The reader for each slot
                // has to match how it was written.
                Boolean isPinned = in.readInt() != 0 ? Boolean.valueOf(AnimatorFactory.readBoolean(in)) : null;
                String imageUrl = in.readString();
                // Eleven arguments: kind, user, the three Booleans and position first, then the
                // strings, with the items list last.
                return new TextAppFollowedInterestFeedImpl(kind, user, isFollowing, isMuted, isPinned, position, id, title,
                        subtitle, imageUrl, items);
            }
            case 17: {
                // Result flag, then an Alt-read score, then a flagged long timestamp. Five strings
                // follow with no flags.
                Boolean isWin = AnimatorFactory.readInt(in) == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(in));
                Integer score = ParcelNumberReader.readNullableIntegerAlt(in);
                Long timestamp = in.readInt() != 0 ? AnimatorFactory.readLongValue(in) : null;
                String gameName = in.readString();
                String title = in.readString();
                String subtitle = in.readString();
                String imageUrl = in.readString();
                String url = in.readString();
                return new TextAppGameScoreShareInfoImpl(isWin, score, timestamp, gameName, title, subtitle, imageUrl, url);
            }
            case 18: {
                String badgeText = AnimatorFactory.readString(in);
                // Pooled type name from ExtraStringPool, a different pool from the other fragment
                // cases.
                String typeName = ExtraStringPool.get(714);
                TextAppInlineBadgeTextFragmentImpl impl = new TextAppInlineBadgeTextFragmentImpl(typeName);
                impl.badgeText = badgeText;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 19: {
                // Flagged enum. A 0 flag leaves kind null, and the next read is the string list.
                ImmutablePandoInlineExpansionKind kind = AnimatorFactory.readInt(in) == 0 ? null : ImmutablePandoInlineExpansionKind.valueOf(in.readString());
                // Parcel.createStringArrayList reads a count followed by that many strings and
                // returns null when the count is negative. The list's own length field therefore
                // serves as its presence marker, and no separate flag is read.
                ArrayList<String> items = in.createStringArrayList();
                String typeName = StringPool.get(981);
                TextAppInlineExpansionInfoImpl impl = new TextAppInlineExpansionInfoImpl(typeName);
                impl.kind = kind;
                impl.items = items;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 20: {
                // The parent thread is read first as a nested object; the optional replies list
                // comes after it.
                ThreadIntf thread = (ThreadIntf) ParcelObjectReader.readParcelable(in, TextAppInlineRepliesResponseImpl.class);
                ArrayList replies;
                // Flag 0 leaves replies null. Otherwise each reply is read by a helper call with
                // the responses class as the class argument.
                if (in.readInt() == 0) {
                    replies = null;
                } else {
                    int replyCount = in.readInt();
                    replies = ImageUrlFactory.newArrayList(replyCount);
                    for (int i = 0; i != replyCount; i++) {
                        ParcelListReader.readParcelableInto(in, TextAppInlineRepliesResponseImpl.class, replies);
                    }
                }
                // nextCursor is read after the whole replies list, so a wrong reply count
                // misaligns this string.
                String nextCursor = in.readString();
                TextAppInlineRepliesResponseImpl impl = new TextAppInlineRepliesResponseImpl("XDTTextAppInlineRepliesResponse");
                impl.thread = thread;
                impl.replies = replies;
                impl.nextCursor = nextCursor;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 21: {
                // A plain primitive boolean with no presence flag. This response always holds true
                // or false, never null.
                boolean isMinor = ParcelBoolReader.readBoolean(in);
                return new TextAppIsPrivateRepliesUserMinorResponseImpl(isMinor);
            }
            case 22: {
                Boolean isVerified = AnimatorFactory.readInt(in) == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(in));
                String locationName = in.readString();
                // The badge object is read last, after a flagged Boolean and the location string.
                TextAppLocationBadge badge = (TextAppLocationBadge) ParcelObjectReader.readParcelable(in,
                        TextAppLocationBadgeCardAttachmentInfoImpl.class);
                return new TextAppLocationBadgeCardAttachmentInfoImpl(badge, isVerified, locationName);
            }
            case 23: {
                // Three nullable numbers read with three different patterns: a flag passed to
                // readIntegerIfFlag, an inline flag with readBoolean, and an inline flag with
                // readIntegerFromParcel.
                Integer rank = ParcelNumberReader.readIntegerIfFlag(in, AnimatorFactory.readInt(in));
                Boolean isOwner = in.readInt() == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(in));
                Integer count = in.readInt() != 0 ? ParcelIntReader.readIntegerFromParcel(in) : null;
                // The Boolean goes first in the constructor even though rank was read first.
                return new TextAppLocationBadgeOwnerInfoImpl(isOwner, rank, count);
            }
            case 24: {
                // The nested data object is read by ContextUtils.readTypedParcelable, not
                // ParcelObjectReader, with the response class as the class argument.
                LoggedOutEUData data = (LoggedOutEUData) ContextUtils.readTypedParcelable(in, TextAppLoggedOutEUResponseImpl.class);
                String status = in.readString();
                Boolean consentRequired = in.readInt() == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(in));
                Boolean consentGiven = in.readInt() != 0 ? Boolean.valueOf(ParcelBoolReader.readBoolean(in)) : null;
                // isEu and isLoggedOut are primitive booleans without flags, read by
                // AnimatorFactory.readBoolean. Each always holds a value, unlike the two flagged
                // consent fields.
                boolean isEu = AnimatorFactory.readBoolean(in);
                String title = in.readString();
                String body = in.readString();
                String acceptText = in.readString();
                String declineText = in.readString();
                boolean isLoggedOut = AnimatorFactory.readBoolean(in);
                String learnMoreUrl = in.readString();
                // Eleven fields are assigned after construction. The assignments may come in any
                // order, but the reads above may not.
                TextAppLoggedOutEUResponseImpl impl = new TextAppLoggedOutEUResponseImpl("XDTTextAppLoggedOutEUResponse");
                impl.data = data;
                impl.status = status;
                impl.consentRequired = consentRequired;
                impl.consentGiven = consentGiven;
                impl.isEu = isEu;
                impl.title = title;
                impl.body = body;
                impl.acceptText = acceptText;
                impl.declineText = declineText;
                impl.isLoggedOut = isLoggedOut;
                impl.learnMoreUrl = learnMoreUrl;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 25: {
                // The only field is a flagged enum. Flag 0 leaves kind null and consumes nothing
                // more.
                ImmutablePandoRecsKind kind = AnimatorFactory.readInt(in) == 0 ? null : ImmutablePandoRecsKind.valueOf(in.readString());
                String typeName = TypeNamePool.get(253);
                TextAppLookingForRecsTextFragmentImpl impl = new TextAppLookingForRecsTextFragmentImpl(typeName);
                impl.kind = kind;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 26: {
                // Read order is count, kind, connection, title. The constructor takes kind and the
                // connection first.
                Integer count = ParcelNumberReader.readIntegerIfFlag(in, AnimatorFactory.readInt(in));
                ImmutablePandoRecsKind kind = in.readInt() != 0 ? ImmutablePandoRecsKind.valueOf(in.readString()) : null;
                TextAppMagicRecsRecommendationConnection connection = (TextAppMagicRecsRecommendationConnection) ParcelObjectReader.readParcelable(in,
                        TextAppMagicRecsImpl.class);
                String title = in.readString();
                return new TextAppMagicRecsImpl(kind, connection, count, title);
            }
            case 27: {
                // The whole record is one nullable Integer read by readNullableInteger.
                Integer count = ParcelNumberReader.readNullableInteger(in);
                String typeName = StringPool.get(459);
                TextAppMagicRecsRecommendationConnectionImpl impl = new TextAppMagicRecsRecommendationConnectionImpl(typeName);
                impl.count = count;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 28: {
                // Five strings in a fixed order, all assigned after construction. Only the id is
                // read through AnimatorFactory.readString.
                String id = AnimatorFactory.readString(in);
                String title = in.readString();
                String url = in.readString();
                String source = in.readString();
                String snippet = in.readString();
                TextAppMetaAiBotCitationImpl impl = new TextAppMetaAiBotCitationImpl("XDTTextAppMetaAiBotCitation");
                impl.id = id;
                impl.title = title;
                impl.url = url;
                impl.source = source;
                impl.snippet = snippet;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 29: {
                ArrayList citations;
                // The record opens with the citations flag. When it is nonzero, a count and that
                // many citation objects come before the botId string.
                if (AnimatorFactory.readInt(in) == 0) {
                    citations = null;
                } else {
                    int citationCount = in.readInt();
                    citations = ImageUrlFactory.newArrayList(citationCount);
                    for (int i = 0; i != citationCount; i++) {
                        ParcelListReader.readParcelableInto(in, TextAppMetaAiBotInfoImpl.class, citations);
                    }
                }
                String botId = in.readString();
                TextAppMetaAiBotInfoImpl impl = new TextAppMetaAiBotInfoImpl("XDTTextAppMetaAiBotInfo");
                impl.citations = citations;
                impl.botId = botId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 30: {
                // The flag for the first list is kept in a local. threadIds holds boxed longs,
                // each read by AnimatorFactory.readLongValue and appended in order.
                int threadIdsFlag = AnimatorFactory.readInt(in);
                ArrayList keywords = null;
                ArrayList threadIds;
                if (threadIdsFlag == 0) {
                    threadIds = null;
                } else {
                    int threadIdCount = in.readInt();
                    threadIds = ImageUrlFactory.newArrayList(threadIdCount);
                    for (int i = 0; i != threadIdCount; i++) {
                        // Example: flag 1, count 2, then longs 7 and 9 give threadIds [7, 9]. Flag
                        // 0 leaves it null, and the keyword string is read next.
                        threadIds.add(AnimatorFactory.readLongValue(in));
                    }
                }
                String keyword = in.readString();
                // postId is a nullable Long from readNullableLong, sitting between the keyword and
                // title strings.
                Long postId = ParcelNumberReader.readNullableLong(in);
                String title = in.readString();
                String subtitle = in.readString();
                String query = in.readString();
                String thumbnailUrl = in.readString();
                String rankingToken = in.readString();
                // The keywords list comes last, after six strings. Its entries are filled by
                // readNextInto, so the loop advances by that helper's return value.
                if (in.readInt() != 0) {
                    int keywordCount = in.readInt();
                    keywords = ImageUrlFactory.newArrayList(keywordCount);
                    for (int i = 0; i != keywordCount; i = ParcelListReader.readNextInto(in, keywords, i)) {
                    }
                }
                String typeName = StringPool.get(982);
                TextAppNullstatePopularKeywordThreadImpl impl = new TextAppNullstatePopularKeywordThreadImpl(typeName);
                impl.threadIds = threadIds;
                impl.keyword = keyword;
                impl.postId = postId;
                impl.title = title;
                impl.subtitle = subtitle;
                impl.query = query;
                impl.thumbnailUrl = thumbnailUrl;
                impl.rankingToken = rankingToken;
                impl.keywords = keywords;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 31: {
                // A nullable index, then the id and title strings, all assigned after
                // construction.
                Integer index = ParcelNumberReader.readNullableInteger(in);
                String id = in.readString();
                String title = in.readString();
                TextAppOnboardingMultiSelectorItemImpl impl = new TextAppOnboardingMultiSelectorItemImpl("XDTTextAppOnboardingMultiSelectorItem");
                impl.index = index;
                impl.id = id;
                impl.title = title;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 32: {
                // isSelected is a primitive boolean with no flag, so a selector item cannot have
                // an unknown selection state.
                boolean isSelected = ParcelBoolReader.readBoolean(in);
                String id = in.readString();
                String title = in.readString();
                TextAppOnboardingSelectorItemImpl impl = new TextAppOnboardingSelectorItemImpl("XDTTextAppOnboardingSelectorItem");
                impl.isSelected = isSelected;
                impl.id = id;
                impl.title = title;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 33: {
                // The sections list is first. Each entry is read with the screen class as the
                // class argument.
                int sectionsFlag = AnimatorFactory.readInt(in);
                ArrayList sections;
                if (sectionsFlag == 0) {
                    sections = null;
                } else {
                    int sectionCount = in.readInt();
                    sections = ImageUrlFactory.newArrayList(sectionCount);
                    for (int i = 0; i != sectionCount; i++) {
                        ParcelListReader.readParcelableInto(in, TextAppOnboardingSetUpScreenImpl.class, sections);
                    }
                }
                String id = in.readString();
                // A flagged Boolean read through AnimatorFactory.readBoolean. A 0 flag leaves
                // isSkippable null.
                Boolean isSkippable = in.readInt() != 0 ? Boolean.valueOf(AnimatorFactory.readBoolean(in)) : null;
                String title = in.readString();
                // The terms section is a nested object read between the title and subtitle
                // strings.
                TextAppOnboardingSetupTermsSection termsSection = (TextAppOnboardingSetupTermsSection) ParcelObjectReader.readParcelable(in,
                        TextAppOnboardingSetUpScreenImpl.class);
                String subtitle = in.readString();
                String typeName = StringPool.get(983);
                TextAppOnboardingSetUpScreenImpl impl = new TextAppOnboardingSetUpScreenImpl(typeName);
                impl.sections = sections;
                impl.id = id;
                impl.isSkippable = isSkippable;
                impl.title = title;
                impl.termsSection = termsSection;
                impl.subtitle = subtitle;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 34: {
                String text = AnimatorFactory.readString(in);
                TextAppOnboardingSetUpSectionBottomsheetInfoImpl impl = new TextAppOnboardingSetUpSectionBottomsheetInfoImpl("XDTTextAppOnboardingSetUpSectionBottomsheetInfo");
                impl.text = text;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 35: {
                // The record opens with a nested bottom-sheet object, so its bytes precede the
                // first list flag.
                TextAppOnboardingSetUpSectionBottomsheetInfo bottomsheetInfo = (TextAppOnboardingSetUpSectionBottomsheetInfo) ParcelObjectReader.readParcelable(in,
                        TextAppOnboardingSetUpSectionImpl.class);
                // Two optional lists sit at different points in the record: multiSelectorItems
                // right after the bottom sheet, selectorItems only after kind, isRequired,
                // maxSelections and level.
                int multiSelectorFlag = in.readInt();
                ArrayList selectorItems = null;
                ArrayList multiSelectorItems;
                if (multiSelectorFlag == 0) {
                    multiSelectorItems = null;
                } else {
                    int itemCount = in.readInt();
                    multiSelectorItems = ImageUrlFactory.newArrayList(itemCount);
                    for (int i = 0; i != itemCount; i++) {
                        ParcelListReader.readParcelableInto(in, TextAppOnboardingSetUpSectionImpl.class, multiSelectorItems);
                    }
                }
                ImmutablePandoSetupSectionKind kind = in.readInt() == 0 ? null : ImmutablePandoSetupSectionKind.valueOf(in.readString());
                Boolean isRequired = in.readInt() == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(in));
                Integer maxSelections = ParcelNumberReader.readNullableIntegerAlt(in);
                ImmutablePandoSetupSectionLevel level = in.readInt() == 0 ? null : ImmutablePandoSetupSectionLevel.valueOf(in.readString());
                // The second list's flag is read here, after level. Moving this block earlier
                // would read an enum flag as a list flag.
                if (in.readInt() != 0) {
                    int itemCount = in.readInt();
                    selectorItems = ImageUrlFactory.newArrayList(itemCount);
                    for (int i = 0; i != itemCount; i++) {
                        ParcelListReader.readParcelableInto(in, TextAppOnboardingSetUpSectionImpl.class, selectorItems);
                    }
                }
                String title = in.readString();
                String subtitle = in.readString();
                // The toggle item is the last nested object, after the subtitle string.
                TextAppOnboardingToggleItem toggleItem = (TextAppOnboardingToggleItem) ParcelObjectReader.readParcelable(in,
                        TextAppOnboardingSetUpSectionImpl.class);
                TextAppOnboardingSetUpSectionImpl impl = new TextAppOnboardingSetUpSectionImpl("XDTTextAppOnboardingSetUpSection");
                impl.bottomsheetInfo = bottomsheetInfo;
                impl.multiSelectorItems = multiSelectorItems;
                impl.kind = kind;
                impl.isRequired = isRequired;
                impl.maxSelections = maxSelections;
                impl.level = level;
                impl.selectorItems = selectorItems;
                impl.title = title;
                impl.subtitle = subtitle;
                impl.toggleItem = toggleItem;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 36: {
                String text = AnimatorFactory.readString(in);
                String typeName = StringPool.get(984);
                TextAppOnboardingSetupTermsSectionImpl impl = new TextAppOnboardingSetupTermsSectionImpl(typeName);
                impl.text = text;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 37: {
                String id = AnimatorFactory.readString(in);
                String title = in.readString();
                TextAppOnboardingToggleItemImpl impl = new TextAppOnboardingToggleItemImpl("XDTTextAppOnboardingToggleItem");
                impl.id = id;
                impl.title = title;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 38: {
                // Four doubles are read with three different helpers: readDoubleIfFlag with a
                // passed flag, readNullableDoubleAlt twice, and an inline flag followed by
                // ParcelListReader.readDoubleValue.
                Double horizontalScore = ParcelNumberReader.readDoubleIfFlag(in, AnimatorFactory.readInt(in));
                String id = in.readString();
                String title = in.readString();
                String horizontalLabel = in.readString();
                Double verticalScore = ParcelNumberReader.readNullableDoubleAlt(in);
                String verticalLabel = in.readString();
                Double depthScore = ParcelNumberReader.readNullableDoubleAlt(in);
                String depthLabel = in.readString();
                String description = in.readString();
                Double intensityScore = in.readInt() != 0 ? ParcelListReader.readDoubleValue(in) : null;
                String intensityLabel = in.readString();
                String imageUrl = in.readString();
                // The four Doubles lead the constructor arguments, followed by the eight strings
                // in read order.
                return new TextAppPersonalityTypeAxesImpl(horizontalScore, verticalScore, depthScore, intensityScore, id,
                        title, horizontalLabel, verticalLabel, depthLabel, description, intensityLabel, imageUrl);
            }
            case 39: {
                // Two color strings, with no flags, assigned after construction.
                String primaryColor = AnimatorFactory.readString(in);
                String secondaryColor = in.readString();
                TextAppPersonalityTypeColorsImpl impl = new TextAppPersonalityTypeColorsImpl("XDTTextAppPersonalityTypeColors");
                impl.primaryColor = primaryColor;
                impl.secondaryColor = secondaryColor;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 40: {
                // The like-count flag is read into a local and decides whether an Integer follows.
                // The five counts after it use readNullableIntegerThird, which receives only the
                // parcel.
                int likeCountFlag = AnimatorFactory.readInt(in);
                ArrayList rows = null;
                Integer likeCount = likeCountFlag == 0 ? null : ParcelIntReader.readIntegerFromParcel(in);
                Integer replyCount = ParcelNumberReader.readNullableIntegerThird(in);
                Integer repostCount = ParcelNumberReader.readNullableIntegerThird(in);
                Integer quoteCount = ParcelNumberReader.readNullableIntegerThird(in);
                Integer viewCount = ParcelNumberReader.readNullableIntegerThird(in);
                Integer shareCount = ParcelNumberReader.readNullableIntegerThird(in);
                // The rows list comes after all six counts. Flag 0 leaves it null and ends the
                // record.
                if (in.readInt() != 0) {
                    int rowCount = in.readInt();
                    rows = ImageUrlFactory.newArrayList(rowCount);
                    for (int i = 0; i != rowCount; i++) {
                        ParcelListReader.readParcelableInto(in, TextAppPersonalityTypeEngagementImpl.class, rows);
                    }
                }
                TextAppPersonalityTypeEngagementImpl impl = new TextAppPersonalityTypeEngagementImpl("XDTTextAppPersonalityTypeEngagement");
                impl.likeCount = likeCount;
                impl.replyCount = replyCount;
                impl.repostCount = repostCount;
                impl.quoteCount = quoteCount;
                impl.viewCount = viewCount;
                impl.shareCount = shareCount;
                impl.rows = rows;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 41: {
                // The record is a single media object read by MediaParceler.readMedia.
                MediaModel media = MediaParceler.readMedia(in);
                TextAppPivotPageFeaturedMediaImpl impl = new TextAppPivotPageFeaturedMediaImpl("XDTTextAppPivotPageFeaturedMedia");
                impl.media = media;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 42: {
                // The entry count is read directly with no null flag, so a null items list cannot
                // be encoded here.
                int itemCount = AnimatorFactory.readInt(in);
                ArrayList items = ImageUrlFactory.newArrayList(itemCount);
                // The loop advances by readNextEntryInto's return value, a different helper from
                // the readNextInto used by the optional lists.
                for (int i = 0; i != itemCount; i = ParcelListReader.readNextEntryInto(in, items, i)) {
                }
                String typeName = StringPool.get(985);
                TextAppPostBatchResponse response = new TextAppPostBatchResponse(typeName);
                response.items = items;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return response;
            }
            case 43: {
                // One message string, passed to the constructor.
                String message = AnimatorFactory.readString(in);
                return new TextAppPostExternalShareMessageNudgeInfoImpl(message);
            }
            case 44: {
                // count is a primitive int with no flag. A value of 0 is a real count of zero, not
                // an absent value.
                int count = AnimatorFactory.readInt(in);
                TextAppPostNewActivityFeedEngagementCountsResponse engagementCounts = (TextAppPostNewActivityFeedEngagementCountsResponse) ParcelObjectReader.readParcelable(in,
                        TextAppPostNewActivityFeedCountResponseImpl.class);
                // hasNew is read after the nested engagement counts, so those counts must consume
                // exactly their own bytes.
                Boolean hasNew = in.readInt() == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(in));
                TextAppPostNewActivityFeedCountResponseImpl impl = new TextAppPostNewActivityFeedCountResponseImpl("XDTTextAppPostNewActivityFeedCountResponse");
                impl.count = count;
                impl.engagementCounts = engagementCounts;
                impl.hasNew = hasNew;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 45: {
                // Four primitive ints with no flags. Each field always holds a number, and 0 means
                // zero.
                int likeCount = AnimatorFactory.readInt(in);
                int replyCount = in.readInt();
                int repostCount = in.readInt();
                int quoteCount = in.readInt();
                TextAppPostNewActivityFeedEngagementCountsResponseImpl impl = new TextAppPostNewActivityFeedEngagementCountsResponseImpl("XDTTextAppPostNewActivityFeedEngagementCountsResponse");
                impl.likeCount = likeCount;
                impl.replyCount = replyCount;
                impl.repostCount = repostCount;
                impl.quoteCount = quoteCount;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 46: {
                String id = AnimatorFactory.readString(in);
                // kind has no presence flag. The writer must always write a valid name here,
                // because valueOf throws on null or unknown names.
                ImmutablePandoPostOnboardingKind kind = ImmutablePandoPostOnboardingKind.valueOf(in.readString());
                String title = in.readString();
                String subtitle = in.readString();
                TextAppPostOnboardingAYSFScreenInfoImpl impl = new TextAppPostOnboardingAYSFScreenInfoImpl("XDTTextAppPostOnboardingAYSFScreenInfo");
                impl.id = id;
                impl.kind = kind;
                impl.title = title;
                impl.subtitle = subtitle;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 47: {
                // Four nested objects in a row with no scalar fields between them. Each uses the
                // flow-info class as the class argument, and their order must match the writer's.
                TextAppPostOnboardingAYSFScreenInfo aysfScreenInfo = (TextAppPostOnboardingAYSFScreenInfo) ParcelObjectReader.readParcelable(in,
                        TextAppPostOnboardingFlowInfoImpl.class);
                TextAppPostOnboardingFollowBundle followBundle = (TextAppPostOnboardingFollowBundle) ParcelObjectReader.readParcelable(in,
                        TextAppPostOnboardingFlowInfoImpl.class);
                TextAppPostOnboardingGraphImportInfo graphImportInfo = (TextAppPostOnboardingGraphImportInfo) ParcelObjectReader.readParcelable(in,
                        TextAppPostOnboardingFlowInfoImpl.class);
                TextAppPostOnboardingRedirectInfo redirectInfo = (TextAppPostOnboardingRedirectInfo) ParcelObjectReader.readParcelable(in,
                        TextAppPostOnboardingFlowInfoImpl.class);
                String typeName = StringPool.get(986);
                TextAppPostOnboardingFlowInfoImpl impl = new TextAppPostOnboardingFlowInfoImpl(typeName);
                impl.aysfScreenInfo = aysfScreenInfo;
                impl.followBundle = followBundle;
                impl.graphImportInfo = graphImportInfo;
                impl.redirectInfo = redirectInfo;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 48: {
                // Three flagged Booleans. The last uses readFlag instead of readBoolean for its
                // value.
                Boolean isEnabled = AnimatorFactory.readInt(in) == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(in));
                Boolean isPreselected = in.readInt() == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(in));
                Boolean isSkippable = in.readInt() != 0 ? Boolean.valueOf(ParcelBoolReader.readFlag(in)) : null;
                String typeName = StringPool.get(987);
                TextAppPostOnboardingFollowBundleImpl impl = new TextAppPostOnboardingFollowBundleImpl(typeName);
                impl.isEnabled = isEnabled;
                impl.isPreselected = isPreselected;
                impl.isSkippable = isSkippable;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 49: {
                // A single flagged Boolean. Flag 0 leaves isEnabled null.
                Boolean isEnabled = AnimatorFactory.readInt(in) == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(in));
                String typeName = StringPool.get(988);
                TextAppPostOnboardingGraphImportInfoImpl impl = new TextAppPostOnboardingGraphImportInfoImpl(typeName);
                impl.isEnabled = isEnabled;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 50: {
                // A single url string assigned after construction.
                String url = AnimatorFactory.readString(in);
                TextAppPostOnboardingRedirectInfoImpl impl = new TextAppPostOnboardingRedirectInfoImpl("XDTTextAppPostOnboardingRedirectInfo");
                impl.url = url;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 51: {
                String id = AnimatorFactory.readString(in);
                String name = in.readString();
                // isMember is a primitive boolean read between two strings, so it has no flag and
                // is always set.
                boolean isMember = ParcelBoolReader.readBoolean(in);
                String imageUrl = in.readString();
                return new TextAppPostRelatedCommunityInfoImpl(id, name, isMember, imageUrl);
            }
            case 52: {
                String id = AnimatorFactory.readString(in);
                ArrayList kinds;
                // Optional list of enum names, each passed to valueOf. A single unknown name
                // throws and aborts the whole read.
                if (in.readInt() == 0) {
                    kinds = null;
                } else {
                    int kindCount = in.readInt();
                    kinds = ImageUrlFactory.newArrayList(kindCount);
                    for (int i = 0; i != kindCount; i++) {
                        kinds.add(ImmutablePandoProfileUpdateKind.valueOf(in.readString()));
                    }
                }
                // Two typed nested objects read one after the other by
                // ContextUtils.readTypedParcelable, with the attachment class as the class
                // argument.
                ProfileUpdateInfo info = (ProfileUpdateInfo) ContextUtils.readTypedParcelable(in, TextAppProfileUpdateAttachmentInfoImpl.class);
                ProfileUpdateDetails details = (ProfileUpdateDetails) ContextUtils.readTypedParcelable(in, TextAppProfileUpdateAttachmentInfoImpl.class);
                String text = in.readString();
                // The nested info and details lead the constructor arguments, and the kinds list
                // goes last.
                return new TextAppProfileUpdateAttachmentInfoImpl(info, details, id, text, kinds);
            }
            case 53: {
                String id = AnimatorFactory.readString(in);
                String title = in.readString();
                String subtitle = in.readString();
                // A primitive boolean follows three strings. The constructor takes the arguments
                // in the same order they are read.
                boolean isVisible = ParcelBoolReader.readBoolean(in);
                return new TextAppPublicViewCountCardAttachmentInfoImpl(id, title, subtitle, isVisible);
            }
            case 54: {
                // Three strings, no flags, passed to the constructor in read order.
                String id = AnimatorFactory.readString(in);
                String title = in.readString();
                String subtitle = in.readString();
                return new TextAppPublicViewCountCardAttachmentInputImpl(id, title, subtitle);
            }
            case 55: {
                String status = AnimatorFactory.readString(in);
                // The trend count is read with no null flag, so the trends list is always built
                // from that count.
                int trendCount = in.readInt();
                ArrayList trends = ImageUrlFactory.newArrayList(trendCount);
                for (int i = 0; i != trendCount; i++) {
                    ParcelListReader.readParcelableInto(in, TextAppSearchTrendsResponseImpl.class, trends);
                }
                TextAppSearchTrendsResponseImpl impl = new TextAppSearchTrendsResponseImpl("XDTTextAppSearchTrendsResponse");
                impl.status = status;
                impl.trends = trends;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 56: {
                // Two primitive ints read raw and stored without flags, then two strings.
                int impressionCount = AnimatorFactory.readInt(in);
                int maxImpressions = in.readInt();
                String title = in.readString();
                String subtitle = in.readString();
                String typeName = StringPool.get(1875);
                TextAppShareIgDirectBannerImpl impl = new TextAppShareIgDirectBannerImpl(typeName);
                impl.impressionCount = impressionCount;
                impl.maxImpressions = maxImpressions;
                impl.title = title;
                impl.subtitle = subtitle;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 57: {
                // The record opens with the kind name, read by AnimatorFactory.readString and
                // passed straight to valueOf with no flag.
                ImmutablePandoEntityType2 kind = ImmutablePandoEntityType2.valueOf(AnimatorFactory.readString(in));
                Double score = ParcelNumberReader.readNullableDouble(in);
                // The thread result and then the user result are read as nested objects, each with
                // the recommendation class as the class argument.
                TextAppShareIgDirectThreadSearchResult threadResult = (TextAppShareIgDirectThreadSearchResult) ParcelObjectReader.readParcelable(in,
                        TextAppShareIgDirectContactRecommendation.class);
                TextAppShareIgDirectUserSearchResult userResult = (TextAppShareIgDirectUserSearchResult) ParcelObjectReader.readParcelable(in,
                        TextAppShareIgDirectContactRecommendation.class);
                // The score is read second but goes last in the constructor.
                return new TextAppShareIgDirectContactRecommendation(kind, threadResult, userResult, score);
            }
            case 58: {
                // Five flagged Booleans and one more flag for isVerified. The first flag comes
                // through AnimatorFactory.readInt and is tested on the next line.
                int isGroupFlag = AnimatorFactory.readInt(in);
                Boolean isVerified = null;
                Boolean isGroup = isGroupFlag == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(in));
                Boolean isMuted = in.readInt() == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(in));
                Boolean isPending = in.readInt() == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(in));
                Boolean isSpam = in.readInt() == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(in));
                Boolean isArchived = in.readInt() == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(in));
                // Written as an if rather than a ternary, but with the same result: isVerified
                // stays null unless its flag is nonzero, and then readFlag's boolean is boxed into
                // it.
                if (in.readInt() != 0) {
                    isVerified = ParcelBoolReader.readFlag(in);
                }
                String threadId = in.readString();
                String threadTitle = in.readString();
                String profilePicUrl = in.readString();
                String lastMessage = in.readString();
                String viewerId = in.readString();
                // The users list has no null flag. Its count sits between the viewerId and
                // threadKey strings.
                int userCount = in.readInt();
                ArrayList users = ImageUrlFactory.newArrayList(userCount);
                for (int i = 0; i != userCount; i++) {
                    ParcelListReader.readParcelableInto(in, TextAppShareIgDirectThreadSearchResult.class, users);
                }
                String threadKey = in.readString();
                // Booleans first, then six strings, with the users list last.
                return new TextAppShareIgDirectThreadSearchResult(isGroup, isMuted, isPending, isSpam, isArchived,
                        isVerified, threadId, threadTitle, profilePicUrl, lastMessage, viewerId, threadKey, users);
            }
            case 59: {
                // A flagged Boolean, then the relationship object, then the user. The constructor
                // puts the relationship first.
                Boolean isFollowing = AnimatorFactory.readInt(in) == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(in));
                RelationshipInfoDict relationship = (RelationshipInfoDict) ParcelObjectReader.readParcelable(in,
                        TextAppShareIgDirectUserSearchResult.class);
                UserModel user = LegacyParcelReader.readUser(in);
                return new TextAppShareIgDirectUserSearchResult(relationship, user, isFollowing);
            }
            case 60: {
                // The points list comes first in this record and has no null flag.
                int pointCount = AnimatorFactory.readInt(in);
                ArrayList points = ImageUrlFactory.newArrayList(pointCount);
                for (int i = 0; i != pointCount; i++) {
                    ParcelListReader.readParcelableInto(in, TextAppShareableMetricCardAttachmentInfoImpl.class, points);
                }
                String title = in.readString();
                // kind is not flagged, so a null or unknown name makes valueOf throw.
                ImmutablePandoShareableMetricKind kind = ImmutablePandoShareableMetricKind.valueOf(in.readString());
                // A raw long with no flag, so value is always present; 0 is a real value.
                long value = in.readLong();
                String subtitle = in.readString();
                boolean isShareable = ParcelBoolReader.readBoolean(in);
                return new TextAppShareableMetricCardAttachmentInfoImpl(kind, title, subtitle, points, value, isShareable);
            }
            case 61: {
                String label = AnimatorFactory.readString(in);
                // The timestamp is a raw long and cannot be null. Only the value after it is
                // nullable.
                long timestamp = in.readLong();
                Integer value = ParcelNumberReader.readNullableInteger(in);
                String typeName = StringPool.get(989);
                TextAppShareableMetricCardChartPointImpl impl = new TextAppShareableMetricCardChartPointImpl(typeName);
                impl.label = label;
                impl.timestamp = timestamp;
                impl.value = value;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 62: {
                int positionFlag = AnimatorFactory.readInt(in);
                // The position flag is read into a local and tested here. A 0 flag skips the
                // Integer, and the id string is read next.
                Integer position = positionFlag == 0 ? null : ParcelIntReader.readIntegerFromParcel(in);
                String id = in.readString();
                ArrayList items;
                if (in.readInt() == 0) {
                    items = null;
                } else {
                    int itemCount = in.readInt();
                    items = ImageUrlFactory.newArrayList(itemCount);
                    for (int i = 0; i != itemCount; i++) {
                        ParcelListReader.readParcelableInto(in, TextAppSharedListUnitDictImpl.class, items);
                    }
                }
                String title = in.readString();
                // The count's flag is read inline after the title string.
                Integer count = in.readInt() != 0 ? ParcelIntReader.readIntegerFromParcel(in) : null;
                String typeName = SharedStringPool.get(662);
                // Unlike the other objects built from a type name, this constructor also takes a
                // second argument, passed as 0.
                TextAppSharedListUnitDictImpl impl = new TextAppSharedListUnitDictImpl(typeName, 0);
                impl.position = position;
                impl.id = id;
                impl.items = items;
                impl.title = title;
                impl.count = count;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 63: {
                // The whole record is one nested thread object. The type name comes from
                // ConstantsTable.
                ThreadIntf thread = (ThreadIntf) ParcelObjectReader.readParcelable(in, TextAppSingleThreadResponse.class);
                String typeName = ConstantsTable.get(140);
                TextAppSingleThreadResponse response = new TextAppSingleThreadResponse(typeName);
                response.thread = thread;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return response;
            }
            case 64: {
                String id = AnimatorFactory.readString(in);
                String title = in.readString();
                ArrayList attachments;
                // Optional attachments list, whose entries are read with the snippet class itself
                // as the class argument.
                if (in.readInt() == 0) {
                    attachments = null;
                } else {
                    int attachmentCount = in.readInt();
                    attachments = ImageUrlFactory.newArrayList(attachmentCount);
                    for (int i = 0; i != attachmentCount; i++) {
                        ParcelListReader.readParcelableInto(in, TextAppSnippetAttachment.class, attachments);
                    }
                }
                String url = in.readString();
                return new TextAppSnippetAttachment(id, title, url, attachments);
            }
            case 65: {
                // The link preview and the text fragments are two nested objects read back to
                // back, followed by the text string.
                LinkPreviewAttachmentIntf linkPreview = (LinkPreviewAttachmentIntf) ParcelObjectReader.readParcelable(in,
                        TextAppSnippetAttachmentInfoImpl.class);
                TextAppTextFragments textFragments = (TextAppTextFragments) ParcelObjectReader.readParcelable(in,
                        TextAppSnippetAttachmentInfoImpl.class);
                String text = in.readString();
                return new TextAppSnippetAttachmentInfoImpl(linkPreview, textFragments, text);
            }
            case 66: {
                ArrayList items;
                // The record opens with the items flag. Three strings follow the list.
                if (AnimatorFactory.readInt(in) == 0) {
                    items = null;
                } else {
                    int itemCount = in.readInt();
                    items = ImageUrlFactory.newArrayList(itemCount);
                    for (int i = 0; i != itemCount; i++) {
                        ParcelListReader.readParcelableInto(in, TextAppSportGameInFeedUnitDictImpl.class, items);
                    }
                }
                String id = in.readString();
                String title = in.readString();
                String subtitle = in.readString();
                TextAppSportGameInFeedUnitDictImpl impl = new TextAppSportGameInFeedUnitDictImpl("XDTTextAppSportGameInFeedUnitDict");
                impl.items = items;
                impl.id = id;
                impl.title = title;
                impl.subtitle = subtitle;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 67: {
                String id = AnimatorFactory.readString(in);
                String title = in.readString();
                String subtitle = in.readString();
                String url = in.readString();
                String imageUrl = in.readString();
                String status = in.readString();
                String startTime = in.readString();
                ArrayList teams;
                // The teams list comes after seven strings and ends the record.
                if (in.readInt() == 0) {
                    teams = null;
                } else {
                    int teamCount = in.readInt();
                    teams = ImageUrlFactory.newArrayList(teamCount);
                    for (int i = 0; i != teamCount; i++) {
                        ParcelListReader.readParcelableInto(in, TextAppSportGameInFeedUnitItemDictImpl.class, teams);
                    }
                }
                TextAppSportGameInFeedUnitItemDictImpl impl = new TextAppSportGameInFeedUnitItemDictImpl("XDTTextAppSportGameInFeedUnitItemDict");
                impl.id = id;
                impl.title = title;
                impl.subtitle = subtitle;
                impl.url = url;
                impl.imageUrl = imageUrl;
                impl.status = status;
                impl.startTime = startTime;
                impl.teams = teams;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 68: {
                String id = AnimatorFactory.readString(in);
                String name = in.readString();
                // The team is a nested object read after the id and name strings.
                SportTeam team = (SportTeam) ParcelObjectReader.readParcelable(in,
                        TextAppSportTeamAllegianceCardAttachmentInfoImpl.class);
                return new TextAppSportTeamAllegianceCardAttachmentInfoImpl(team, id, name);
            }
            case 69: {
                // One team id string, assigned after construction with a pooled type name.
                String teamId = AnimatorFactory.readString(in);
                String typeName = StringPool.get(1876);
                TextAppSportTeamAllegianceCardAttachmentInputImpl impl = new TextAppSportTeamAllegianceCardAttachmentInputImpl(typeName);
                impl.teamId = teamId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 70: {
                int totalEffortsFlag = AnimatorFactory.readInt(in);
                ArrayList timeDistribution = null;
                // The flag read on the line above is passed in here to decide whether totalEfforts
                // is present.
                Integer totalEfforts = ParcelNumberReader.readIntegerIfFlag(in, totalEffortsFlag);
                String title = in.readString();
                Integer activeDays = ParcelNumberReader.readNullableIntegerAlt(in);
                // Optional list of doubles. Each value is a raw in.readDouble with no per-entry
                // flag, added through ListUtils.addDouble. Example: flag 1, count 3 and doubles
                // 0.5, 1.0, 2.0 give a three-element list.
                if (in.readInt() != 0) {
                    int valueCount = in.readInt();
                    timeDistribution = ImageUrlFactory.newArrayList(valueCount);
                    for (int i = 0; i != valueCount; i++) {
                        ListUtils.addDouble(timeDistribution, in.readDouble());
                    }
                }
                TextAppStitchedActivityImpl impl = new TextAppStitchedActivityImpl("XDTTextAppStitchedActivity");
                impl.totalEfforts = totalEfforts;
                impl.title = title;
                impl.activeDays = activeDays;
                impl.timeDistribution = timeDistribution;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 71: {
                // Nested objects interleave with a flagged enum and strings. activity, axes, the
                // kind flag, colors, communities, title, engagement, peers and subtitle must be
                // read in exactly this sequence.
                TextAppStitchedActivity activity = (TextAppStitchedActivity) ParcelObjectReader.readParcelable(in,
                        TextAppStitchedAttachmentInfoImpl.class);
                TextAppPersonalityTypeAxes axes = (TextAppPersonalityTypeAxes) ParcelObjectReader.readParcelable(in,
                        TextAppStitchedAttachmentInfoImpl.class);
                int kindFlag = in.readInt();
                ImmutablePandoStitchedKind kind = kindFlag == 0 ? null : ImmutablePandoStitchedKind.valueOf(in.readString());
                TextAppPersonalityTypeColors colors = (TextAppPersonalityTypeColors) ParcelObjectReader.readParcelable(in,
                        TextAppStitchedAttachmentInfoImpl.class);
                TextAppStitchedCommunities communities = (TextAppStitchedCommunities) ParcelObjectReader.readParcelable(in,
                        TextAppStitchedAttachmentInfoImpl.class);
                String title = in.readString();
                TextAppPersonalityTypeEngagement engagement = (TextAppPersonalityTypeEngagement) ParcelObjectReader.readParcelable(in,
                        TextAppStitchedAttachmentInfoImpl.class);
                TextAppStitchedPeers peers = (TextAppStitchedPeers) ParcelObjectReader.readParcelable(in,
                        TextAppStitchedAttachmentInfoImpl.class);
                String subtitle = in.readString();
                ArrayList sections;
                // Optional list of section enum names. Each name goes to valueOf, so one unknown
                // name aborts the read.
                if (in.readInt() == 0) {
                    sections = null;
                } else {
                    int sectionCount = in.readInt();
                    sections = ImageUrlFactory.newArrayList(sectionCount);
                    for (int i = 0; i != sectionCount; i++) {
                        sections.add(ImmutablePandoStitchedSectionKind.valueOf(in.readString()));
                    }
                }
                String imageUrl = in.readString();
                String shareUrl = in.readString();
                String year = in.readString();
                // A last flagged Boolean, read after the year string.
                Boolean isShareable = in.readInt() != 0 ? Boolean.valueOf(ParcelBoolReader.readBoolean(in)) : null;
                // The constructor order is unrelated to the read order: kind, then the nested
                // objects, then the Boolean and strings, with sections last.
                return new TextAppStitchedAttachmentInfoImpl(kind, axes, colors, engagement, activity, communities,
                        peers, isShareable, title, subtitle, imageUrl, shareUrl, year, sections);
            }
            case 72: {
                // Two optional lists in a row, each with its own flag and count, and both read
                // with the communities class as the class argument.
                int communitiesFlag = AnimatorFactory.readInt(in);
                ArrayList topics = null;
                ArrayList communities;
                if (communitiesFlag == 0) {
                    communities = null;
                } else {
                    int communityCount = in.readInt();
                    communities = ImageUrlFactory.newArrayList(communityCount);
                    for (int i = 0; i != communityCount; i++) {
                        ParcelListReader.readParcelableInto(in, TextAppStitchedCommunitiesImpl.class, communities);
                    }
                }
                if (in.readInt() != 0) {
                    int topicCount = in.readInt();
                    topics = ImageUrlFactory.newArrayList(topicCount);
                    for (int i = 0; i != topicCount; i++) {
                        ParcelListReader.readParcelableInto(in, TextAppStitchedCommunitiesImpl.class, topics);
                    }
                }
                TextAppStitchedCommunitiesImpl impl = new TextAppStitchedCommunitiesImpl("XDTTextAppStitchedCommunities");
                impl.communities = communities;
                impl.topics = topics;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 73: {
                // The nested tag object is the first field, before the id and name strings.
                TextAppTagDict tag = (TextAppTagDict) ParcelObjectReader.readParcelable(in, TextAppStitchedCommunityImpl.class);
                String id = in.readString();
                String name = in.readString();
                // The flag is read inline as the second argument, so it is consumed before
                // readIntegerIfFlag runs.
                Integer postCount = ParcelNumberReader.readIntegerIfFlag(in, in.readInt());
                Integer rank = in.readInt() != 0 ? ParcelIntReader.readIntegerFromParcel(in) : null;
                String imageUrl = in.readString();
                TextAppStitchedCommunityImpl impl = new TextAppStitchedCommunityImpl("XDTTextAppStitchedCommunity");
                impl.tag = tag;
                impl.id = id;
                impl.name = name;
                impl.postCount = postCount;
                impl.rank = rank;
                impl.imageUrl = imageUrl;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 74: {
                // count, label, a flagged kind and a flagged percentile. Each nullable value costs
                // one extra int when present.
                Integer count = ParcelNumberReader.readIntegerIfFlag(in, AnimatorFactory.readInt(in));
                String label = in.readString();
                ImmutablePandoEngagementRowKind kind = in.readInt() == 0 ? null : ImmutablePandoEngagementRowKind.valueOf(in.readString());
                Integer percentile = in.readInt() != 0 ? ParcelIntReader.readIntegerFromParcel(in) : null;
                TextAppStitchedEngagementRowImpl impl = new TextAppStitchedEngagementRowImpl("XDTTextAppStitchedEngagementRow");
                impl.count = count;
                impl.label = label;
                impl.kind = kind;
                impl.percentile = percentile;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 75: {
                String id = AnimatorFactory.readString(in);
                String title = in.readString();
                String subtitle = in.readString();
                // percentile takes an inline flag, and score uses its own flag with
                // ParcelListReader.readDoubleValue. The constructor takes both Doubles before the
                // strings.
                Double percentile = ParcelNumberReader.readDoubleIfFlag(in, in.readInt());
                Double score = in.readInt() != 0 ? ParcelListReader.readDoubleValue(in) : null;
                return new TextAppStitchedPeersImpl(percentile, score, id, title, subtitle);
            }
            case 76: {
                // A nullable count comes first, then the id and name strings.
                Integer count = ParcelNumberReader.readNullableInteger(in);
                String id = in.readString();
                String name = in.readString();
                TextAppStitchedTopicImpl impl = new TextAppStitchedTopicImpl("XDTTextAppStitchedTopic");
                impl.count = count;
                impl.id = id;
                impl.name = name;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 77: {
                // A TV episode edge: the cursor string, then the nested node.
                String cursor = AnimatorFactory.readString(in);
                TextAppTVEpisodeDict node = (TextAppTVEpisodeDict) ParcelObjectReader.readParcelable(in,
                        TextAppTVEpisodeConnectionEdgeImpl.class);
                TextAppTVEpisodeConnectionEdgeImpl impl = new TextAppTVEpisodeConnectionEdgeImpl("XDTTextAppTVEpisodeConnectionEdge");
                impl.cursor = cursor;
                impl.node = node;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 78: {
                // The totalCount flag is read into a local. The record then holds an edges list, a
                // flagged hasNext, an episodes list and a nested pageInfo, in that order.
                int totalCountFlag = AnimatorFactory.readInt(in);
                ArrayList episodes = null;
                Integer totalCount = totalCountFlag == 0 ? null : ParcelIntReader.readIntegerFromParcel(in);
                int edgesFlag = in.readInt();
                ArrayList edges;
                if (edgesFlag == 0) {
                    edges = null;
                } else {
                    int edgeCount = in.readInt();
                    edges = ImageUrlFactory.newArrayList(edgeCount);
                    for (int i = 0; i != edgeCount; i++) {
                        ParcelListReader.readParcelableInto(in, TextAppTVEpisodeConnectionImpl.class, edges);
                    }
                }
                Boolean hasNext = in.readInt() == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(in));
                // The second list's flag comes only after hasNext, so the two lists are not
                // adjacent in the parcel.
                if (in.readInt() != 0) {
                    int episodeCount = in.readInt();
                    episodes = ImageUrlFactory.newArrayList(episodeCount);
                    for (int i = 0; i != episodeCount; i++) {
                        ParcelListReader.readParcelableInto(in, TextAppTVEpisodeConnectionImpl.class, episodes);
                    }
                }
                // pageInfo is the last field and is read after both lists.
                PageInfo pageInfo = (PageInfo) ParcelObjectReader.readParcelable(in, TextAppTVEpisodeConnectionImpl.class);
                return new TextAppTVEpisodeConnectionImpl(pageInfo, hasNext, totalCount, edges, episodes);
            }
            case 79: {
                String id = AnimatorFactory.readString(in);
                // The episodeNumber flag is read inline. Then come four strings, a flagged kind,
                // an Alt-read seasonNumber and a flagged duration.
                Integer episodeNumber = ParcelNumberReader.readIntegerIfFlag(in, in.readInt());
                String title = in.readString();
                String subtitle = in.readString();
                String imageUrl = in.readString();
                String url = in.readString();
                ImmutablePandoTvEpisodeKind kind = in.readInt() == 0 ? null : ImmutablePandoTvEpisodeKind.valueOf(in.readString());
                Integer seasonNumber = ParcelNumberReader.readNullableIntegerAlt(in);
                Integer durationSeconds = in.readInt() != 0 ? ParcelIntReader.readIntegerFromParcel(in) : null;
                // kind and the three Integers come before the five strings in the constructor.
                return new TextAppTVEpisodeDictImpl(kind, episodeNumber, seasonNumber, durationSeconds, id, title,
                        subtitle, imageUrl, url);
            }
            case 80: {
                // Two nested objects, episode then show, each with the share-info class as the
                // class argument.
                TextAppTVEpisodeDict episode = (TextAppTVEpisodeDict) ParcelObjectReader.readParcelable(in, TextAppTVShareInfoImpl.class);
                TextAppTVShowDict show = (TextAppTVShowDict) ParcelObjectReader.readParcelable(in, TextAppTVShareInfoImpl.class);
                TextAppTVShareInfoImpl impl = new TextAppTVShareInfoImpl("XDTTextAppTVShareInfo");
                impl.episode = episode;
                impl.show = show;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 81: {
                String id = AnimatorFactory.readString(in);
                String title = in.readString();
                // The episodes connection is nested between title and subtitle, so strings follow
                // it.
                TextAppTVEpisodeConnection episodes = (TextAppTVEpisodeConnection) ParcelObjectReader.readParcelable(in,
                        TextAppTVShowDictImpl.class);
                String subtitle = in.readString();
                String imageUrl = in.readString();
                String url = in.readString();
                String network = in.readString();
                String genre = in.readString();
                String year = in.readString();
                return new TextAppTVShowDictImpl(episodes, id, title, subtitle, imageUrl, url, network, genre, year);
            }
            case 82: {
                // One tag string with a pooled type name.
                String tag = AnimatorFactory.readString(in);
                String typeName = TypeNamePool.get(254);
                TextAppTagFragmentImpl impl = new TextAppTagFragmentImpl(typeName);
                impl.tag = tag;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 83: {
                // Nested entity, a flagged Boolean, a name string, then the nested tag. The
                // constructor puts entity and tag first.
                TextEntityIntf entity = (TextEntityIntf) ParcelObjectReader.readParcelable(in, TextAppTagSearchResultItem.class);
                Boolean isFollowing = in.readInt() == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(in));
                String name = in.readString();
                TextAppTagDict tag = (TextAppTagDict) ParcelObjectReader.readParcelable(in, TextAppTagSearchResultItem.class);
                return new TextAppTagSearchResultItem(entity, tag, isFollowing, name);
            }
            case 84: {
                Boolean isValid = AnimatorFactory.readInt(in) == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(in));
                // The second flag selects readFlag for its value, while isValid uses readBoolean.
                Boolean isBlocked = in.readInt() != 0 ? Boolean.valueOf(ParcelBoolReader.readFlag(in)) : null;
                TextAppTagValidateResponseImpl impl = new TextAppTagValidateResponseImpl("XDTTextAppTagValidateResponse");
                impl.isValid = isValid;
                impl.isBlocked = isBlocked;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 85: {
                // Two strings: the comment id, then the text.
                String commentId = AnimatorFactory.readString(in);
                String text = in.readString();
                TextAppTappableCommentPayloadImpl impl = new TextAppTappableCommentPayloadImpl("XDTTextAppTappableCommentPayload");
                impl.commentId = commentId;
                impl.text = text;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 86: {
                String id = AnimatorFactory.readString(in);
                String data = in.readString();
                // A nullable Integer after the id and data strings.
                Integer payloadType = ParcelNumberReader.readNullableInteger(in);
                TextAppTappableCustomPayloadImpl impl = new TextAppTappableCustomPayloadImpl("XDTTextAppTappableCustomPayload");
                impl.id = id;
                impl.data = data;
                // This writes the payload object's own field called type, not the creator's index
                // field of the same name.
                impl.type = payloadType;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 87: {
                // The index flag is passed in. Then come the id, two nested payloads, a label, a
                // flagged kind, two more payloads, a flagged target kind, and finally the post,
                // transform and video objects.
                Integer index = ParcelNumberReader.readIntegerIfFlag(in, AnimatorFactory.readInt(in));
                String id = in.readString();
                TextAppTappableCommentPayload commentPayload = (TextAppTappableCommentPayload) ParcelObjectReader.readParcelable(in,
                        TextAppTappableElementImpl.class);
                TextAppTappableCustomPayload customPayload = (TextAppTappableCustomPayload) ParcelObjectReader.readParcelable(in,
                        TextAppTappableElementImpl.class);
                String label = in.readString();
                ImmutablePandoTappableKind kind = in.readInt() == 0 ? null : ImmutablePandoTappableKind.valueOf(in.readString());
                TextAppTappableMusicPayload musicPayload = (TextAppTappableMusicPayload) ParcelObjectReader.readParcelable(in,
                        TextAppTappableElementImpl.class);
                TextAppTappablePhotoPayload photoPayload = (TextAppTappablePhotoPayload) ParcelObjectReader.readParcelable(in,
                        TextAppTappableElementImpl.class);
                // targetKind's flag sits between the photo and post payloads. Reading it out of
                // place would misalign every nested object after it.
                ImmutablePandoTappableTargetKind targetKind = in.readInt() != 0 ? ImmutablePandoTappableTargetKind.valueOf(in.readString()) : null;
                TextAppTappablePostPayload postPayload = (TextAppTappablePostPayload) ParcelObjectReader.readParcelable(in,
                        TextAppTappableElementImpl.class);
                TextAppTappableElementTransform transform = (TextAppTappableElementTransform) ParcelObjectReader.readParcelable(in,
                        TextAppTappableElementImpl.class);
                TextAppTappableVideoPayload videoPayload = (TextAppTappableVideoPayload) ParcelObjectReader.readParcelable(in,
                        TextAppTappableElementImpl.class);
                String typeName = TypeNamePool.get(255);
                TextAppTappableElementImpl impl = new TextAppTappableElementImpl(typeName);
                impl.index = index;
                impl.id = id;
                impl.commentPayload = commentPayload;
                impl.customPayload = customPayload;
                impl.label = label;
                impl.kind = kind;
                impl.musicPayload = musicPayload;
                impl.photoPayload = photoPayload;
                impl.targetKind = targetKind;
                impl.postPayload = postPayload;
                impl.transform = transform;
                impl.videoPayload = videoPayload;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 88: {
                // Six nullable numbers. x is read with a passed flag, the next four doubles with
                // readNullableDoubleAlt, and zIndex with an inline flag.
                Double x = ParcelNumberReader.readDoubleIfFlag(in, AnimatorFactory.readInt(in));
                Double y = ParcelNumberReader.readNullableDoubleAlt(in);
                Double width = ParcelNumberReader.readNullableDoubleAlt(in);
                Double height = ParcelNumberReader.readNullableDoubleAlt(in);
                Double rotation = ParcelNumberReader.readNullableDoubleAlt(in);
                Integer zIndex = in.readInt() != 0 ? ParcelIntReader.readIntegerFromParcel(in) : null;
                TextAppTappableElementTransformImpl impl = new TextAppTappableElementTransformImpl("XDTTextAppTappableElementTransform");
                impl.x = x;
                impl.y = y;
                impl.width = width;
                impl.height = height;
                impl.rotation = rotation;
                impl.zIndex = zIndex;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 89: {
                String audioId = AnimatorFactory.readString(in);
                // The startMs flag is read inline. Then come the title, an Alt-read duration, a
                // flagged kind and two flagged Booleans.
                Integer startMs = ParcelNumberReader.readIntegerIfFlag(in, in.readInt());
                String title = in.readString();
                Integer durationMs = ParcelNumberReader.readNullableIntegerAlt(in);
                ImmutablePandoMusicKind kind = in.readInt() == 0 ? null : ImmutablePandoMusicKind.valueOf(in.readString());
                Boolean isExplicit = in.readInt() == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(in));
                Boolean isMuted = in.readInt() != 0 ? Boolean.valueOf(ParcelBoolReader.readFlag(in)) : null;
                // musicInfo is read by ContextUtils.readTypedParcelable before the artist and
                // cover strings.
                MusicInfo musicInfo = (MusicInfo) ContextUtils.readTypedParcelable(in, TextAppTappableMusicPayloadImpl.class);
                String artist = in.readString();
                String coverUrl = in.readString();
                TextAppTappableMusicPayloadImpl impl = new TextAppTappableMusicPayloadImpl("XDTTextAppTappableMusicPayload");
                impl.audioId = audioId;
                impl.startMs = startMs;
                impl.title = title;
                impl.durationMs = durationMs;
                impl.kind = kind;
                impl.isExplicit = isExplicit;
                impl.isMuted = isMuted;
                impl.musicInfo = musicInfo;
                impl.artist = artist;
                impl.coverUrl = coverUrl;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 90: {
                // A single media id string.
                String mediaId = AnimatorFactory.readString(in);
                TextAppTappablePhotoPayloadImpl impl = new TextAppTappablePhotoPayloadImpl("XDTTextAppTappablePhotoPayload");
                impl.mediaId = mediaId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 91: {
                // The isReply flag comes from AnimatorFactory.readInt. A 0 flag leaves it null,
                // and the post id is read next.
                Boolean isReply = AnimatorFactory.readInt(in) == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(in));
                String postId = in.readString();
                TextAppTappablePostPayloadImpl impl = new TextAppTappablePostPayloadImpl("XDTTextAppTappablePostPayload");
                impl.isReply = isReply;
                impl.postId = postId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 92: {
                // A single media id string, read the same way as the photo payload.
                String mediaId = AnimatorFactory.readString(in);
                TextAppTappableVideoPayloadImpl impl = new TextAppTappableVideoPayloadImpl("XDTTextAppTappableVideoPayload");
                impl.mediaId = mediaId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 93: {
                // Three strings passed to the constructor in read order.
                String id = AnimatorFactory.readString(in);
                String name = in.readString();
                String location = in.readString();
                return new TextAppTrendLocalCommunityImpl(id, name, location);
            }
            case 94: {
                String id = AnimatorFactory.readString(in);
                // The position flag comes after the id here, unlike the shared-list unit where it
                // opens the record.
                int positionFlag = in.readInt();
                Integer position = positionFlag == 0 ? null : ParcelIntReader.readIntegerFromParcel(in);
                String title = in.readString();
                String subtitle = in.readString();
                ArrayList trends;
                if (in.readInt() == 0) {
                    trends = null;
                } else {
                    int trendCount = in.readInt();
                    trends = ImageUrlFactory.newArrayList(trendCount);
                    for (int i = 0; i != trendCount; i++) {
                        ParcelListReader.readParcelableInto(in, TextAppTrendUnitDictImpl.class, trends);
                    }
                }
                // The count's flag is the last int in the record.
                Integer count = in.readInt() != 0 ? ParcelIntReader.readIntegerFromParcel(in) : null;
                String typeName = StringPool.get(1877);
                TextAppTrendUnitDictImpl impl = new TextAppTrendUnitDictImpl(typeName);
                impl.id = id;
                impl.position = position;
                impl.title = title;
                impl.subtitle = subtitle;
                impl.trends = trends;
                impl.count = count;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 95: {
                // Three flagged Booleans, the third read by readFlag, then three flagged enums.
                // mode and fallbackMode share one enum type but are separate slots.
                Boolean isEnabled = AnimatorFactory.readInt(in) == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(in));
                Boolean isMuted = in.readInt() == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(in));
                Boolean isDefault = in.readInt() == 0 ? null : Boolean.valueOf(ParcelBoolReader.readFlag(in));
                ImmutablePandoNotificationLevel level = in.readInt() == 0 ? null : ImmutablePandoNotificationLevel.valueOf(in.readString());
                ImmutablePandoNotificationMode mode = in.readInt() == 0 ? null : ImmutablePandoNotificationMode.valueOf(in.readString());
                ImmutablePandoNotificationMode fallbackMode = in.readInt() != 0 ? ImmutablePandoNotificationMode.valueOf(in.readString()) : null;
                // The constructor takes the enums first, even though the Booleans were read first.
                return new TextAppUserFavoriteNotificationSettingImpl(mode, fallbackMode, level, isEnabled, isMuted, isDefault);
            }
            case 96: {
                ArrayList items;
                // The record opens with the items flag. Three strings follow the list.
                if (AnimatorFactory.readInt(in) == 0) {
                    items = null;
                } else {
                    int itemCount = in.readInt();
                    items = ImageUrlFactory.newArrayList(itemCount);
                    for (int i = 0; i != itemCount; i++) {
                        ParcelListReader.readParcelableInto(in, TextAppVerticalsInFeedUnitDictImpl.class, items);
                    }
                }
                String id = in.readString();
                String title = in.readString();
                String subtitle = in.readString();
                TextAppVerticalsInFeedUnitDictImpl impl = new TextAppVerticalsInFeedUnitDictImpl("XDTTextAppVerticalsInFeedUnitDict");
                impl.items = items;
                impl.id = id;
                impl.title = title;
                impl.subtitle = subtitle;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 97: {
                // Seven strings in a fixed order, assigned after construction.
                String id = AnimatorFactory.readString(in);
                String url = in.readString();
                String title = in.readString();
                String subtitle = in.readString();
                String imageUrl = in.readString();
                String category = in.readString();
                String label = in.readString();
                TextAppVerticalsInFeedUnitItemDictImpl impl = new TextAppVerticalsInFeedUnitItemDictImpl("XDTTextAppVerticalsInFeedUnitItemDict");
                impl.id = id;
                impl.url = url;
                impl.title = title;
                impl.subtitle = subtitle;
                impl.imageUrl = imageUrl;
                impl.category = category;
                impl.label = label;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 98: {
                // Two color strings passed to the constructor in read order.
                String color = AnimatorFactory.readString(in);
                String darkColor = in.readString();
                return new TextColorSpecImpl(color, darkColor);
            }
            // Every index outside 0 to 98 lands here and reads three strings into sticker data. An
            // unintended index therefore silently parses as this class.
            default: {
                String id = AnimatorFactory.readString(in);
                String url = in.readString();
                String text = in.readString();
                return new TextEntityInlineStickerData(id, url, text);
            }
        }
    }

    /**
     * Returns an array of the same class createFromParcel builds for this index. Each element
     * starts null, and size is used as given.
     */
    @Override
    public final Object[] newArray(int size) {
        // Must stay in step with createFromParcel's switch. If an index maps to a different class
        // here, arrays of the wrong element type are returned.
        switch (type) {
            case 0:
                return new TestimonialDictImpl[size];
            case 1:
                return new TextAppAlgoTweaksTextFragmentImpl[size];
            case 2:
                return new TextAppBestOfThreadsInfoImpl[size];
            case 3:
                return new TextAppCashtagStockInfoImpl[size];
            case 4:
                return new TextAppCashtagTextFragmentImpl[size];
            case 5:
                return new TextAppChampionSinceDateImpl[size];
            case 6:
                return new TextAppCommunityEmojiRainResponseImpl[size];
            case 7:
                return new TextAppCommunityEmojiUpdateAttachmentInfoImpl[size];
            case 8:
                return new TextAppCommunityEntityCardConnectionEdgeImpl[size];
            case 9:
                return new TextAppCommunityEntityCardDictImpl[size];
            case 10:
                return new TextAppCommunityPromptCardAttachmentInfoImpl[size];
            case 11:
                return new TextAppCommunityPromptCardItemImpl[size];
            case 12:
                return new TextAppCommunityVotingCTAImpl[size];
            case 13:
                return new TextAppCustomLikeImpl[size];
            case 14:
                return new TextAppFediFeedMetadataImpl[size];
            case 15:
                return new TextAppFediverseUserMentionTextFragmentImpl[size];
            case 16:
                return new TextAppFollowedInterestFeedImpl[size];
            case 17:
                return new TextAppGameScoreShareInfoImpl[size];
            case 18:
                return new TextAppInlineBadgeTextFragmentImpl[size];
            case 19:
                return new TextAppInlineExpansionInfoImpl[size];
            case 20:
                return new TextAppInlineRepliesResponseImpl[size];
            case 21:
                return new TextAppIsPrivateRepliesUserMinorResponseImpl[size];
            case 22:
                return new TextAppLocationBadgeCardAttachmentInfoImpl[size];
            case 23:
                return new TextAppLocationBadgeOwnerInfoImpl[size];
            case 24:
                return new TextAppLoggedOutEUResponseImpl[size];
            case 25:
                return new TextAppLookingForRecsTextFragmentImpl[size];
            case 26:
                return new TextAppMagicRecsImpl[size];
            case 27:
                return new TextAppMagicRecsRecommendationConnectionImpl[size];
            case 28:
                return new TextAppMetaAiBotCitationImpl[size];
            case 29:
                return new TextAppMetaAiBotInfoImpl[size];
            case 30:
                return new TextAppNullstatePopularKeywordThreadImpl[size];
            case 31:
                return new TextAppOnboardingMultiSelectorItemImpl[size];
            case 32:
                return new TextAppOnboardingSelectorItemImpl[size];
            case 33:
                return new TextAppOnboardingSetUpScreenImpl[size];
            case 34:
                return new TextAppOnboardingSetUpSectionBottomsheetInfoImpl[size];
            case 35:
                return new TextAppOnboardingSetUpSectionImpl[size];
            case 36:
                return new TextAppOnboardingSetupTermsSectionImpl[size];
            case 37:
                return new TextAppOnboardingToggleItemImpl[size];
            case 38:
                return new TextAppPersonalityTypeAxesImpl[size];
            case 39:
                return new TextAppPersonalityTypeColorsImpl[size];
            case 40:
                return new TextAppPersonalityTypeEngagementImpl[size];
            case 41:
                return new TextAppPivotPageFeaturedMediaImpl[size];
            case 42:
                return new TextAppPostBatchResponse[size];
            case 43:
                return new TextAppPostExternalShareMessageNudgeInfoImpl[size];
            case 44:
                return new TextAppPostNewActivityFeedCountResponseImpl[size];
            case 45:
                return new TextAppPostNewActivityFeedEngagementCountsResponseImpl[size];
            case 46:
                return new TextAppPostOnboardingAYSFScreenInfoImpl[size];
            case 47:
                return new TextAppPostOnboardingFlowInfoImpl[size];
            case 48:
                return new TextAppPostOnboardingFollowBundleImpl[size];
            case 49:
                return new TextAppPostOnboardingGraphImportInfoImpl[size];
            case 50:
                return new TextAppPostOnboardingRedirectInfoImpl[size];
            case 51:
                return new TextAppPostRelatedCommunityInfoImpl[size];
            case 52:
                return new TextAppProfileUpdateAttachmentInfoImpl[size];
            case 53:
                return new TextAppPublicViewCountCardAttachmentInfoImpl[size];
            case 54:
                return new TextAppPublicViewCountCardAttachmentInputImpl[size];
            case 55:
                return new TextAppSearchTrendsResponseImpl[size];
            case 56:
                return new TextAppShareIgDirectBannerImpl[size];
            case 57:
                return new TextAppShareIgDirectContactRecommendation[size];
            case 58:
                return new TextAppShareIgDirectThreadSearchResult[size];
            case 59:
                return new TextAppShareIgDirectUserSearchResult[size];
            case 60:
                return new TextAppShareableMetricCardAttachmentInfoImpl[size];
            case 61:
                return new TextAppShareableMetricCardChartPointImpl[size];
            case 62:
                return new TextAppSharedListUnitDictImpl[size];
            case 63:
                return new TextAppSingleThreadResponse[size];
            case 64:
                return new TextAppSnippetAttachment[size];
            case 65:
                return new TextAppSnippetAttachmentInfoImpl[size];
            case 66:
                return new TextAppSportGameInFeedUnitDictImpl[size];
            case 67:
                return new TextAppSportGameInFeedUnitItemDictImpl[size];
            case 68:
                return new TextAppSportTeamAllegianceCardAttachmentInfoImpl[size];
            case 69:
                return new TextAppSportTeamAllegianceCardAttachmentInputImpl[size];
            case 70:
                return new TextAppStitchedActivityImpl[size];
            case 71:
                return new TextAppStitchedAttachmentInfoImpl[size];
            case 72:
                return new TextAppStitchedCommunitiesImpl[size];
            case 73:
                return new TextAppStitchedCommunityImpl[size];
            case 74:
                return new TextAppStitchedEngagementRowImpl[size];
            case 75:
                return new TextAppStitchedPeersImpl[size];
            case 76:
                return new TextAppStitchedTopicImpl[size];
            case 77:
                return new TextAppTVEpisodeConnectionEdgeImpl[size];
            case 78:
                return new TextAppTVEpisodeConnectionImpl[size];
            case 79:
                return new TextAppTVEpisodeDictImpl[size];
            case 80:
                return new TextAppTVShareInfoImpl[size];
            case 81:
                return new TextAppTVShowDictImpl[size];
            case 82:
                return new TextAppTagFragmentImpl[size];
            case 83:
                return new TextAppTagSearchResultItem[size];
            case 84:
                return new TextAppTagValidateResponseImpl[size];
            case 85:
                return new TextAppTappableCommentPayloadImpl[size];
            case 86:
                return new TextAppTappableCustomPayloadImpl[size];
            case 87:
                return new TextAppTappableElementImpl[size];
            case 88:
                return new TextAppTappableElementTransformImpl[size];
            case 89:
                return new TextAppTappableMusicPayloadImpl[size];
            case 90:
                return new TextAppTappablePhotoPayloadImpl[size];
            case 91:
                return new TextAppTappablePostPayloadImpl[size];
            case 92:
                return new TextAppTappableVideoPayloadImpl[size];
            case 93:
                return new TextAppTrendLocalCommunityImpl[size];
            case 94:
                return new TextAppTrendUnitDictImpl[size];
            case 95:
                return new TextAppUserFavoriteNotificationSettingImpl[size];
            case 96:
                return new TextAppVerticalsInFeedUnitDictImpl[size];
            case 97:
                return new TextAppVerticalsInFeedUnitItemDictImpl[size];
            case 98:
                return new TextColorSpecImpl[size];
            // Matches createFromParcel's default: any index outside 0 to 98 gives a sticker-data
            // array.
            default:
                return new TextEntityInlineStickerData[size];
        }
    }
}
