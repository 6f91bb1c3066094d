/*
 * Holds the full state of one composed entry as public fields: a text envelope, several item
 * lists, many optional attachment models and a set of flags. New instances come from the masked
 * constructor, where each set bit in maskA, maskB and maskC swaps in that field's default. Changed
 * instances come from copy, which the many with, without and reset helpers call with fixed masks
 * so that they replace one or a few fields and keep the rest of the source. The query methods read
 * the same fields to decide whether there is anything to post, whether two states match, and
 * whether leaving needs a prompt. equals and hashCode cover every field.
 */
package app.ui;

import android.location.Location;

import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.barcelona.bestofthreads.model.BestOfThreadsGemShareCardModel;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.creation.location.model.PostLocationModel;
import com.dalnera.barcelona.creation.model.CommunityChampionCardComposerModel;
import com.dalnera.barcelona.creation.model.CommunityEmojiUpdateComposerModel;
import com.dalnera.barcelona.creation.model.FoundingMemberComposerModel;
import com.dalnera.barcelona.creation.model.UpcomingCommunityAttachmentModel;
import com.dalnera.barcelona.creation.snippets.model.SnippetsModel;
import com.dalnera.barcelona.linkpreview.model.GlimmerAttachmentModel;
import com.dalnera.barcelona.local.data.CityBadgeCard;
import com.dalnera.barcelona.location.model.LocationModel;
import com.dalnera.barcelona.messaging.basketball.model.BasketballScoreCardModel;
import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatAttachmentModel;
import com.dalnera.barcelona.podcasts.model.PodcastEpisodePreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastShowPreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastTranscriptPreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastWizardResult;
import com.dalnera.barcelona.profile.publicviews.model.InsightsMetricShareCardModel;
import com.dalnera.barcelona.profile.publicviews.model.PublicViewCountShareCardModel;
import com.dalnera.barcelona.profile.publicviews.model.SportTeamShareCardModel;
import com.dalnera.barcelona.stitched.model.StitchedResult;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

/**
 * Instances are not locked against change: every field is public and writable, but the helpers
 * below always build a new instance through copy rather than changing the source.
 */
public final class ComposerDraft2 {
    /**
     * Gets a fresh random UUID string when maskA bit 0x1 is set in the masked constructor.
     * hashCode dereferences it directly, so it must be non-null before hashing.
     */
    public String draftId;
    /**
     * Its body.value string is read by hasContent, isSameContent and hasUnsavedChanges without a
     * null check, so a draft whose text is null throws there.
     */
    public Envelope text;
    public boolean isEnabled;
    public boolean isLocked;
    public boolean isPinned;
    public boolean isArchived;
    /**
     * The item list that hasMultipleTextItems falls back to and that requiresConfirmation scans
     * for non-text, non-emoji entries. It defaults to the shared ChartDataEmptyState instance, not
     * null.
     */
    public ItemList2 items;
    /**
     * Read by index through captionAt. It defaults to EmptyInlineContent.INSTANCE and is hashed
     * without a null check.
     */
    public CaptionSource caption;
    public boolean isCollapsed;
    public MusicTrackModel musicTrack;
    public PollDraft pollDraft;
    /**
     * Has no constructor parameter and starts null. Only copy can give it a value, by keeping
     * maskA bit 0x800.
     */
    public ItemList2 pendingItems;
    public PostLocationModel postLocation;
    public ItemList2 mediaItems;
    public boolean isHidden;
    /**
     * Starts null in the constructor. It can only be set through copy (maskA bit 0x8000), for
     * example by withGroupRef, and hasPostableContent and requiresConfirmation treat it as
     * content.
     */
    public GroupRef groupRef;
    public AdBanner adBanner;
    public ItemList2 stickerItems;
    /**
     * Its own value wins in resolveFilterType. Only when it is null is the filter taken from
     * cardSource.
     */
    public FilterType2 filterType;
    public ActionSource3 actionSource;
    public String placeholderText;
    public Countdown countdown;
    public CardModel2 cardModel;
    /**
     * Starts as the shared empty list and has no constructor parameter. A non-empty value counts
     * as content in hasContent, hasPostableContent and requiresConfirmation.
     */
    public ItemList2 selectedIds;
    public String alternateText;
    public boolean isPreview;
    public ComposerOrigin origin;
    public LocationBadgeDetails locationBadge;
    public EditorContext editorContext;
    public CtaSpec ctaSpec;
    /**
     * Has no constructor parameter and starts null. copy carries it over only when maskA bit
     * 0x40000000 is set. isSameContent compares postLocation.location instead of this field.
     */
    public Location location;
    public String locationLabel;
    public TaggedKey taggedKey;
    public ItemList2 mentions;
    public SnippetsModel snippets;
    public PodcastEpisodePreviewModel podcastEpisode;
    public PodcastShowPreviewModel podcastShow;
    public PodcastTranscriptPreviewModel podcastTranscript;
    public HostProfile hostProfile;
    public GuestInfo guestInfo;
    public PodcastWizardResult podcastWizardResult;
    public String shareText;
    public AdCard adCard;
    public GlimmerAttachmentModel glimmer;
    /**
     * Unlike the other item lists, it defaults to null rather than an empty list. hasAttachment
     * counts any non-null value, even an empty list, as an attachment.
     */
    public ItemList2 extraItems;
    public String footer;
    public LiveChatAttachmentModel liveChat;
    public BasketballScoreCardModel basketballScore;
    public DualSource dualSource;
    public PollModel pollModel;
    public CommunityEmojiUpdateComposerModel emojiUpdate;
    public FoundingMemberComposerModel foundingMember;
    public CommunityChampionCardComposerModel championCard;
    public CommunityTemplateCardAttachment templateCard;
    public UpcomingCommunityAttachmentModel upcomingCommunity;
    public PublicViewCountShareCardModel publicViewCountShare;
    public InsightsMetricShareCardModel insightsShare;
    public BestOfThreadsGemShareCardModel bestOfThreadsGem;
    public SportTeamShareCardModel sportTeamShare;
    public CityBadgeCard cityBadge;
    public StitchedResult stitchedResult;
    /**
     * resolveStatsSnapshot prefers this value and derives one from stitchedResult only when it is
     * null.
     */
    public StatsSnapshot statsSnapshot;
    public ItemList2 hiddenItems;
    public ItemList2 removedItems;
    /**
     * Starts as DefaultOptionArray.INSTANCE and is replaced only through copy with maskC bit 0x1
     * cleared, as withOptions does.
     */
    public OptionArray options;
    /**
     * Supplies the filter for resolveFilterType when filterType is null. Its cards list feeds
     * hasPostableContent and requiresConfirmation, and its sourceCards list feeds
     * hasMultipleTextItems.
     */
    public CardSource2 cardSource;
    public ActionHandler actionHandler;
    public boolean isSyncing;
    /**
     * Defaults to null. selectedItemValues treats null as an empty key list.
     */
    public ItemList2 selectedItems;
    /**
     * Looked up by key in selectedItemValues. Only NumericValue entries found here make it into
     * the result map.
     */
    public CaptionSource captionSource;
    public ShareOptions shareOptions;
    /**
     * Starts true in the constructor but becomes false in any copy that clears maskC bit 0x80.
     */
    public boolean isSaved;
    public GifUrlKey gifUrlKey;

    /**
     * Passes maskA = -1 and maskB = -1 (all 32 bits set) and maskC = 511 (all nine used bits set),
     * so every masked argument is replaced by its default. The null and false arguments therefore
     * do not matter, and the result has a random id, empty text, isEnabled true, empty item lists,
     * origin NONE and everything else null or false.
     */
    public ComposerDraft2() {
        this(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, -1, -1, 511, false, false, false, false, false);
    }

    // A set bit in the masks replaces the matching argument with that field's default.
    public ComposerDraft2(Envelope text, ComposerOrigin origin, MusicTrackModel musicTrack,
            BestOfThreadsGemShareCardModel bestOfThreadsGem, ShareOptions shareOptions,
            CommunityTemplateCardAttachment templateCard, PostLocationModel postLocation,
            CommunityChampionCardComposerModel championCard, CommunityEmojiUpdateComposerModel emojiUpdate,
            ActionHandler actionHandler, FoundingMemberComposerModel foundingMember, TaggedKey taggedKey,
            CardSource2 cardSource, UpcomingCommunityAttachmentModel upcomingCommunity, PollDraft pollDraft,
            SnippetsModel snippets, EditorContext editorContext, CtaSpec ctaSpec, GlimmerAttachmentModel glimmer,
            AdCard adCard, AdBanner adBanner, PollModel pollModel, DualSource dualSource, CityBadgeCard cityBadge,
            BasketballScoreCardModel basketballScore, LiveChatAttachmentModel liveChat, GuestInfo guestInfo,
            PodcastEpisodePreviewModel podcastEpisode, HostProfile hostProfile, PodcastShowPreviewModel podcastShow,
            PodcastTranscriptPreviewModel podcastTranscript, ActionSource3 actionSource, FilterType2 filterType,
            InsightsMetricShareCardModel insightsShare, PublicViewCountShareCardModel publicViewCountShare,
            SportTeamShareCardModel sportTeamShare, StatsSnapshot statsSnapshot, StitchedResult stitchedResult,
            LocationBadgeDetails locationBadge, Countdown countdown, String draftId, String placeholderText,
            String footer, ItemList2 items, ItemList2 mediaItems, ItemList2 stickerItems, ItemList2 mentions,
            ItemList2 extraItems, ItemList2 hiddenItems, ItemList2 selectedItems, CaptionSource caption, int maskA,
            int maskB, int maskC, boolean isEnabled, boolean isPinned, boolean isCollapsed, boolean isPreview,
            boolean isSyncing) {
        // Each branch assigns the parameter, not the field, because the parameter shadows the
        // field. The single block of field assignments further down then stores whichever value
        // won.
        if ((maskA & 1) != 0) {
            draftId = UUID.randomUUID().toString();
        }
        if ((maskA & 2) != 0) {
            // The default text is an empty body with ComposeFontSize.defaultSize, so text is never
            // null after a defaulted construction.
            text = new Envelope("", ComposeFontSize.defaultSize);
        }
        if ((maskA & 4) != 0) {
            // isEnabled is the only boolean whose default is true. isPinned, isCollapsed,
            // isPreview and isSyncing all default to false.
            isEnabled = true;
        }
        // Bit 0x8 is skipped because isLocked has no parameter here. Bits keep the same positions
        // as in copy, so 0x20, 0x800, 0x4000, 0x8000 and 0x400000 through 0x1000000 also have no
        // effect in this constructor.
        if ((maskA & 0x10) != 0) {
            isPinned = false;
        }
        if ((maskA & 0x40) != 0) {
            // The three list defaults in maskA (items, mediaItems, stickerItems) share the single
            // ChartDataEmptyState instance rather than creating a new list each time.
            items = ChartDataEmptyState.INSTANCE;
        }
        if ((maskA & 0x80) != 0) {
            caption = EmptyInlineContent.INSTANCE;
        }
        if ((maskA & 0x100) != 0) {
            isCollapsed = false;
        }
        if ((maskA & 0x200) != 0) {
            musicTrack = null;
        }
        if ((maskA & 0x400) != 0) {
            pollDraft = null;
        }
        if ((maskA & 0x1000) != 0) {
            postLocation = null;
        }
        if ((maskA & 0x2000) != 0) {
            mediaItems = ChartDataEmptyState.INSTANCE;
        }
        if ((maskA & 0x10000) != 0) {
            adBanner = null;
        }
        if ((maskA & 0x20000) != 0) {
            stickerItems = ChartDataEmptyState.INSTANCE;
        }
        if ((maskA & 0x40000) != 0) {
            filterType = null;
        }
        if ((maskA & 0x80000) != 0) {
            actionSource = null;
        }
        if ((maskA & 0x100000) != 0) {
            placeholderText = null;
        }
        if ((maskA & 0x200000) != 0) {
            countdown = null;
        }
        // Kept in a local for the later empty-list defaults: mentions, hiddenItems, and the fixed
        // starting values of selectedIds and removedItems.
        ChartDataEmptyState empty = ChartDataEmptyState.INSTANCE;
        if ((maskA & 0x2000000) != 0) {
            isPreview = false;
        }
        if ((maskA & 0x4000000) != 0) {
            origin = ComposerOrigin.NONE;
        }
        if ((maskA & 0x8000000) != 0) {
            locationBadge = null;
        }
        if ((maskA & 0x10000000) != 0) {
            editorContext = null;
        }
        if ((maskA & 0x20000000) != 0) {
            ctaSpec = null;
        }
        // maskB uses the same bit layout as copy. Bits 0x100 (podcastWizardResult), 0x200
        // (shareText) and 0x80000000 (removedItems) have no parameter here, so setting them
        // changes nothing.
        if ((maskB & 1) != 0) {
            taggedKey = null;
        }
        if ((maskB & 2) != 0) {
            mentions = empty;
        }
        if ((maskB & 4) != 0) {
            snippets = null;
        }
        if ((maskB & 8) != 0) {
            podcastEpisode = null;
        }
        if ((maskB & 0x10) != 0) {
            podcastShow = null;
        }
        if ((maskB & 0x20) != 0) {
            podcastTranscript = null;
        }
        if ((maskB & 0x40) != 0) {
            hostProfile = null;
        }
        if ((maskB & 0x80) != 0) {
            guestInfo = null;
        }
        if ((maskB & 0x400) != 0) {
            adCard = null;
        }
        if ((maskB & 0x800) != 0) {
            glimmer = null;
        }
        if ((maskB & 0x1000) != 0) {
            // The extraItems default is null, not the empty list, so a defaulted draft does not
            // count as having an attachment in hasAttachment.
            extraItems = null;
        }
        if ((maskB & 0x2000) != 0) {
            footer = null;
        }
        if ((maskB & 0x4000) != 0) {
            liveChat = null;
        }
        if ((maskB & 0x8000) != 0) {
            basketballScore = null;
        }
        if ((maskB & 0x10000) != 0) {
            dualSource = null;
        }
        if ((maskB & 0x20000) != 0) {
            pollModel = null;
        }
        if ((maskB & 0x40000) != 0) {
            emojiUpdate = null;
        }
        if ((maskB & 0x80000) != 0) {
            foundingMember = null;
        }
        if ((maskB & 0x100000) != 0) {
            championCard = null;
        }
        if ((maskB & 0x200000) != 0) {
            templateCard = null;
        }
        if ((maskB & 0x400000) != 0) {
            upcomingCommunity = null;
        }
        if ((maskB & 0x800000) != 0) {
            publicViewCountShare = null;
        }
        if ((maskB & 0x1000000) != 0) {
            insightsShare = null;
        }
        if ((maskB & 0x2000000) != 0) {
            bestOfThreadsGem = null;
        }
        if ((maskB & 0x4000000) != 0) {
            sportTeamShare = null;
        }
        if ((maskB & 0x8000000) != 0) {
            cityBadge = null;
        }
        if ((maskB & 0x10000000) != 0) {
            stitchedResult = null;
        }
        if ((maskB & 0x20000000) != 0) {
            statsSnapshot = null;
        }
        if ((maskB & 0x40000000) != 0) {
            hiddenItems = empty;
        }
        // Only maskC bits 0x2, 0x4, 0x8, 0x10 and 0x40 matter here. Options, captionSource,
        // isSaved and gifUrlKey get the fixed values set below whatever maskC holds.
        if ((maskC & 2) != 0) {
            cardSource = null;
        }
        if ((maskC & 4) != 0) {
            actionHandler = null;
        }
        if ((maskC & 8) != 0) {
            isSyncing = false;
        }
        if ((maskC & 0x10) != 0) {
            selectedItems = null;
        }
        if ((maskC & 0x40) != 0) {
            shareOptions = null;
        }
        // From here every field is stored. Fields with no parameter get fixed starting values that
        // no mask can change.
        this.draftId = draftId;
        this.text = text;
        this.isEnabled = isEnabled;
        // isLocked, isArchived and isHidden have no parameter and always start false. Only copy
        // can set them.
        this.isLocked = false;
        this.isPinned = isPinned;
        this.isArchived = false;
        this.items = items;
        this.caption = caption;
        this.isCollapsed = isCollapsed;
        this.musicTrack = musicTrack;
        this.pollDraft = pollDraft;
        this.pendingItems = null;
        this.postLocation = postLocation;
        this.mediaItems = mediaItems;
        this.isHidden = false;
        this.groupRef = null;
        this.adBanner = adBanner;
        this.stickerItems = stickerItems;
        this.filterType = filterType;
        this.actionSource = actionSource;
        this.placeholderText = placeholderText;
        this.countdown = countdown;
        this.cardModel = null;
        this.selectedIds = empty;
        this.alternateText = null;
        this.isPreview = isPreview;
        this.origin = origin;
        this.locationBadge = locationBadge;
        this.editorContext = editorContext;
        this.ctaSpec = ctaSpec;
        this.location = null;
        this.locationLabel = null;
        this.taggedKey = taggedKey;
        this.mentions = mentions;
        this.snippets = snippets;
        this.podcastEpisode = podcastEpisode;
        this.podcastShow = podcastShow;
        this.podcastTranscript = podcastTranscript;
        this.hostProfile = hostProfile;
        this.guestInfo = guestInfo;
        this.podcastWizardResult = null;
        this.shareText = null;
        this.adCard = adCard;
        this.glimmer = glimmer;
        this.extraItems = extraItems;
        this.footer = footer;
        this.liveChat = liveChat;
        this.basketballScore = basketballScore;
        this.dualSource = dualSource;
        this.pollModel = pollModel;
        this.emojiUpdate = emojiUpdate;
        this.foundingMember = foundingMember;
        this.championCard = championCard;
        this.templateCard = templateCard;
        this.upcomingCommunity = upcomingCommunity;
        this.publicViewCountShare = publicViewCountShare;
        this.insightsShare = insightsShare;
        this.bestOfThreadsGem = bestOfThreadsGem;
        this.sportTeamShare = sportTeamShare;
        this.cityBadge = cityBadge;
        this.stitchedResult = stitchedResult;
        this.statsSnapshot = statsSnapshot;
        this.hiddenItems = hiddenItems;
        this.removedItems = empty;
        // options and captionSource start from shared singleton defaults, so hashCode and equals
        // can dereference them without null checks.
        this.options = DefaultOptionArray.INSTANCE;
        this.cardSource = cardSource;
        this.actionHandler = actionHandler;
        this.isSyncing = isSyncing;
        this.selectedItems = selectedItems;
        this.captionSource = EmptyInlineContent.INSTANCE;
        this.shareOptions = shareOptions;
        // A freshly built draft starts with isSaved true. Compare copy, which sets it to false
        // unless maskC bit 0x80 is set.
        this.isSaved = true;
        this.gifUrlKey = null;
    }

    // A set bit in the masks keeps the source's value for that field; a cleared bit takes the argument
    // (or null/false for fields without an argument).
    public static ComposerDraft2 copy(Envelope text, ComposerOrigin origin, MusicTrackModel musicTrack,
            BestOfThreadsGemShareCardModel bestOfThreadsGem, ShareOptions shareOptions, GifUrlKey gifUrlKey,
            CommunityTemplateCardAttachment templateCard, PostLocationModel postLocation,
            ActionHandler actionHandler, TaggedKey taggedKey, GroupRef groupRef, ComposerDraft2 source,
            CardSource2 cardSource, PollDraft pollDraft, SnippetsModel snippets, EditorContext editorContext,
            CtaSpec ctaSpec, GlimmerAttachmentModel glimmer, AdCard adCard, AdBanner adBanner,
            DualSource dualSource, CityBadgeCard cityBadge, LiveChatAttachmentModel liveChat, GuestInfo guestInfo,
            PodcastEpisodePreviewModel podcastEpisode, HostProfile hostProfile, PodcastShowPreviewModel podcastShow,
            PodcastTranscriptPreviewModel podcastTranscript, PodcastWizardResult podcastWizardResult,
            ActionSource3 actionSource, FilterType2 filterType, SportTeamShareCardModel sportTeamShare,
            StitchedResult stitchedResult, LocationBadgeDetails locationBadge, CardModel2 cardModel,
            Countdown countdown, String draftId, String alternateText, String locationLabel, String shareText,
            ItemList2 items, ItemList2 mediaItems, ItemList2 stickerItems, ItemList2 selectedIds,
            ItemList2 mentions, ItemList2 hiddenItems, ItemList2 removedItems, ItemList2 selectedItems,
            CaptionSource caption, CaptionSource captionSource, OptionArray options, int maskA, int maskB,
            int maskC, boolean isEnabled, boolean isLocked, boolean isPinned, boolean isArchived,
            boolean isCollapsed, boolean isHidden, boolean isPreview, boolean isSyncing) {
        // Bit layout: maskA covers draftId (0x1) through locationLabel (0x80000000), maskB covers
        // taggedKey (0x1) through removedItems (0x80000000), and maskC covers options (0x1)
        // through gifUrlKey (0x100). Passing -1, -1, 511 copies the source unchanged.
        if ((maskA & 1) != 0) {
            draftId = source.draftId;
        }
        if ((maskA & 2) != 0) {
            text = source.text;
        }
        if ((maskA & 4) != 0) {
            isEnabled = source.isEnabled;
        }
        if ((maskA & 8) != 0) {
            isLocked = source.isLocked;
        }
        if ((maskA & 0x10) != 0) {
            isPinned = source.isPinned;
        }
        if ((maskA & 0x20) != 0) {
            isArchived = source.isArchived;
        }
        if ((maskA & 0x40) != 0) {
            items = source.items;
        }
        if ((maskA & 0x80) != 0) {
            caption = source.caption;
        }
        if ((maskA & 0x100) != 0) {
            isCollapsed = source.isCollapsed;
        }
        if ((maskA & 0x200) != 0) {
            musicTrack = source.musicTrack;
        }
        if ((maskA & 0x400) != 0) {
            pollDraft = source.pollDraft;
        }
        // Fields that copy takes no argument for are held in new locals here rather than in
        // reassigned parameters.
        ItemList2 pendingItems = (maskA & 0x800) != 0 ? source.pendingItems : null;
        if ((maskA & 0x1000) != 0) {
            postLocation = source.postLocation;
        }
        if ((maskA & 0x2000) != 0) {
            mediaItems = source.mediaItems;
        }
        if ((maskA & 0x4000) != 0) {
            isHidden = source.isHidden;
        }
        if ((maskA & 0x8000) != 0) {
            groupRef = source.groupRef;
        }
        if ((maskA & 0x10000) != 0) {
            adBanner = source.adBanner;
        }
        if ((maskA & 0x20000) != 0) {
            stickerItems = source.stickerItems;
        }
        if ((maskA & 0x40000) != 0) {
            filterType = source.filterType;
        }
        if ((maskA & 0x80000) != 0) {
            actionSource = source.actionSource;
        }
        String placeholderText = (maskA & 0x100000) != 0 ? source.placeholderText : null;
        if ((maskA & 0x200000) != 0) {
            countdown = source.countdown;
        }
        if ((maskA & 0x400000) != 0) {
            cardModel = source.cardModel;
        }
        if ((maskA & 0x800000) != 0) {
            selectedIds = source.selectedIds;
        }
        if ((maskA & 0x1000000) != 0) {
            alternateText = source.alternateText;
        }
        if ((maskA & 0x2000000) != 0) {
            isPreview = source.isPreview;
        }
        if ((maskA & 0x4000000) != 0) {
            origin = source.origin;
        }
        if ((maskA & 0x8000000) != 0) {
            locationBadge = source.locationBadge;
        }
        if ((maskA & 0x10000000) != 0) {
            editorContext = source.editorContext;
        }
        if ((maskA & 0x20000000) != 0) {
            ctaSpec = source.ctaSpec;
        }
        Location location = (maskA & 0x40000000) != 0 ? source.location : null;
        // 0x80000000 is the int sign bit, so any negative mask such as -1 or -3 keeps
        // locationLabel from the source.
        if ((maskA & 0x80000000) != 0) {
            locationLabel = source.locationLabel;
        }
        if ((maskB & 1) != 0) {
            taggedKey = source.taggedKey;
        }
        if ((maskB & 2) != 0) {
            mentions = source.mentions;
        }
        if ((maskB & 4) != 0) {
            snippets = source.snippets;
        }
        if ((maskB & 8) != 0) {
            podcastEpisode = source.podcastEpisode;
        }
        if ((maskB & 0x10) != 0) {
            podcastShow = source.podcastShow;
        }
        if ((maskB & 0x20) != 0) {
            podcastTranscript = source.podcastTranscript;
        }
        if ((maskB & 0x40) != 0) {
            hostProfile = source.hostProfile;
        }
        if ((maskB & 0x80) != 0) {
            guestInfo = source.guestInfo;
        }
        if ((maskB & 0x100) != 0) {
            podcastWizardResult = source.podcastWizardResult;
        }
        if ((maskB & 0x200) != 0) {
            shareText = source.shareText;
        }
        if ((maskB & 0x400) != 0) {
            adCard = source.adCard;
        }
        if ((maskB & 0x800) != 0) {
            glimmer = source.glimmer;
        }
        // With bit 0x1000 cleared, extraItems becomes null, which removes it from the
        // hasAttachment check in the copy.
        ItemList2 extraItems = (maskB & 0x1000) != 0 ? source.extraItems : null;
        String footer = (maskB & 0x2000) != 0 ? source.footer : null;
        if ((maskB & 0x4000) != 0) {
            liveChat = source.liveChat;
        }
        BasketballScoreCardModel basketballScore = (maskB & 0x8000) != 0 ? source.basketballScore : null;
        if ((maskB & 0x10000) != 0) {
            dualSource = source.dualSource;
        }
        PollModel pollModel = (maskB & 0x20000) != 0 ? source.pollModel : null;
        CommunityEmojiUpdateComposerModel emojiUpdate = (maskB & 0x40000) != 0 ? source.emojiUpdate : null;
        FoundingMemberComposerModel foundingMember = (maskB & 0x80000) != 0 ? source.foundingMember : null;
        CommunityChampionCardComposerModel championCard = (maskB & 0x100000) != 0 ? source.championCard : null;
        if ((maskB & 0x200000) != 0) {
            templateCard = source.templateCard;
        }
        UpcomingCommunityAttachmentModel upcomingCommunity =
                (maskB & 0x400000) != 0 ? source.upcomingCommunity : null;
        PublicViewCountShareCardModel publicViewCountShare =
                (maskB & 0x800000) != 0 ? source.publicViewCountShare : null;
        InsightsMetricShareCardModel insightsShare = (maskB & 0x1000000) != 0 ? source.insightsShare : null;
        if ((maskB & 0x2000000) != 0) {
            bestOfThreadsGem = source.bestOfThreadsGem;
        }
        if ((maskB & 0x4000000) != 0) {
            sportTeamShare = source.sportTeamShare;
        }
        if ((maskB & 0x8000000) != 0) {
            cityBadge = source.cityBadge;
        }
        if ((maskB & 0x10000000) != 0) {
            stitchedResult = source.stitchedResult;
        }
        StatsSnapshot statsSnapshot = (maskB & 0x20000000) != 0 ? source.statsSnapshot : null;
        if ((maskB & 0x40000000) != 0) {
            hiddenItems = source.hiddenItems;
        }
        // As with locationLabel, this is the sign bit of maskB, so every negative maskB keeps
        // removedItems.
        if ((maskB & 0x80000000) != 0) {
            removedItems = source.removedItems;
        }
        if ((maskC & 1) != 0) {
            options = source.options;
        }
        if ((maskC & 2) != 0) {
            cardSource = source.cardSource;
        }
        if ((maskC & 4) != 0) {
            actionHandler = source.actionHandler;
        }
        if ((maskC & 8) != 0) {
            isSyncing = source.isSyncing;
        }
        if ((maskC & 0x10) != 0) {
            selectedItems = source.selectedItems;
        }
        if ((maskC & 0x20) != 0) {
            captionSource = source.captionSource;
        }
        if ((maskC & 0x40) != 0) {
            shareOptions = source.shareOptions;
        }
        // With maskC bit 0x80 cleared, the copy reports isSaved false. All three reset helpers
        // clear it when the caller's maskC omits that bit.
        boolean isSaved = (maskC & 0x80) != 0 ? source.isSaved : false;
        if ((maskC & 0x100) != 0) {
            gifUrlKey = source.gifUrlKey;
        }
        // Uses the marker constructor so that no default work such as UUID generation runs. Every
        // field is assigned right after, so nothing is left at its Java default by accident.
        ComposerDraft2 copy = new ComposerDraft2(0);
        copy.draftId = draftId;
        copy.text = text;
        copy.isEnabled = isEnabled;
        copy.isLocked = isLocked;
        copy.isPinned = isPinned;
        copy.isArchived = isArchived;
        copy.items = items;
        copy.caption = caption;
        copy.isCollapsed = isCollapsed;
        copy.musicTrack = musicTrack;
        copy.pollDraft = pollDraft;
        copy.pendingItems = pendingItems;
        copy.postLocation = postLocation;
        copy.mediaItems = mediaItems;
        copy.isHidden = isHidden;
        copy.groupRef = groupRef;
        copy.adBanner = adBanner;
        copy.stickerItems = stickerItems;
        copy.filterType = filterType;
        copy.actionSource = actionSource;
        copy.placeholderText = placeholderText;
        copy.countdown = countdown;
        copy.cardModel = cardModel;
        copy.selectedIds = selectedIds;
        copy.alternateText = alternateText;
        copy.isPreview = isPreview;
        copy.origin = origin;
        copy.locationBadge = locationBadge;
        copy.editorContext = editorContext;
        copy.ctaSpec = ctaSpec;
        copy.location = location;
        copy.locationLabel = locationLabel;
        copy.taggedKey = taggedKey;
        copy.mentions = mentions;
        copy.snippets = snippets;
        copy.podcastEpisode = podcastEpisode;
        copy.podcastShow = podcastShow;
        copy.podcastTranscript = podcastTranscript;
        copy.hostProfile = hostProfile;
        copy.guestInfo = guestInfo;
        copy.podcastWizardResult = podcastWizardResult;
        copy.shareText = shareText;
        copy.adCard = adCard;
        copy.glimmer = glimmer;
        copy.extraItems = extraItems;
        copy.footer = footer;
        copy.liveChat = liveChat;
        copy.basketballScore = basketballScore;
        copy.dualSource = dualSource;
        copy.pollModel = pollModel;
        copy.emojiUpdate = emojiUpdate;
        copy.foundingMember = foundingMember;
        copy.championCard = championCard;
        copy.templateCard = templateCard;
        copy.upcomingCommunity = upcomingCommunity;
        copy.publicViewCountShare = publicViewCountShare;
        copy.insightsShare = insightsShare;
        copy.bestOfThreadsGem = bestOfThreadsGem;
        copy.sportTeamShare = sportTeamShare;
        copy.cityBadge = cityBadge;
        copy.stitchedResult = stitchedResult;
        copy.statsSnapshot = statsSnapshot;
        copy.hiddenItems = hiddenItems;
        copy.removedItems = removedItems;
        copy.options = options;
        copy.cardSource = cardSource;
        copy.actionHandler = actionHandler;
        copy.isSyncing = isSyncing;
        copy.selectedItems = selectedItems;
        copy.captionSource = captionSource;
        copy.shareOptions = shareOptions;
        copy.isSaved = isSaved;
        copy.gifUrlKey = gifUrlKey;
        return copy;
    }

    /**
     * maskA = -3 clears only bit 0x2, so text comes from the argument and every other field,
     * including draftId and isSaved, comes from source.
     */
    public static ComposerDraft2 withText(Envelope text, ComposerDraft2 source) {
        return copy(text, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                -3, -1, 511, false, false, false, false, false, false, false, false);
    }

    /**
     * The caller picks maskA. isLocked is passed as true, so the copy is locked only when maskA
     * clears bit 0x8. Any other cleared maskA bit takes a null or false argument, so a mask of -11
     * (clearing 0x2 and 0x8) is the usual way to change only text and isLocked.
     */
    public static ComposerDraft2 withTextAndLocked(Envelope text, ComposerDraft2 source, int maskA) {
        return copy(text, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                maskA, -1, 511, false, true, false, false, false, false, false, false);
    }

    /**
     * Only text has a real argument. Every other bit the caller clears in maskA or maskB sets that
     * field to null or false. maskC = 511 keeps all the remaining fields.
     */
    public static ComposerDraft2 withTextMasked(Envelope text, ComposerDraft2 source, int maskA, int maskB) {
        return copy(text, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                maskA, maskB, 511, false, false, false, false, false, false, false, false);
    }

    /**
     * The caller's masks decide which of text, cardSource, items, mediaItems, hiddenItems,
     * caption, isLocked and isPinned are replaced. Cleared bits with no matching argument here
     * become null or false. isEnabled is passed false, so clearing maskA bit 0x4 disables the
     * copy.
     */
    public static ComposerDraft2 withTextAndCardSource(Envelope text, ComposerDraft2 source, CardSource2 cardSource,
            ItemList2 items, ItemList2 mediaItems, ItemList2 hiddenItems, CaptionSource caption, int maskA, int maskB,
            int maskC, boolean isLocked, boolean isPinned) {
        return copy(text, null, null, null, null, null, null, null, null, null, null, source,
                cardSource, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, items, mediaItems, null, null, null, hiddenItems, null, null, caption, null,
                null,
                maskA, maskB, maskC, false, isLocked, isPinned, false, false, false, false, false);
    }

    /**
     * maskB = -1073741827 is ~(0x40000000 | 0x2), so mentions and hiddenItems always come from the
     * arguments. maskA, chosen by the caller, governs text, ctaSpec, locationBadge and isPinned.
     * maskC = 511 keeps the remaining fields.
     */
    public static ComposerDraft2 withTextAndCtaSpec(Envelope text, ComposerDraft2 source, CtaSpec ctaSpec,
            LocationBadgeDetails locationBadge, ItemList2 mentions, ItemList2 hiddenItems, int maskA,
            boolean isPinned) {
        return copy(text, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, ctaSpec, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, locationBadge, null, null,
                null, null, null, null, null, null, null, null, mentions, hiddenItems, null, null, null, null, null,
                maskA, -1073741827, 511, false, false, isPinned, false, false, false, false, false);
    }

    /**
     * All three masks come from the caller. Clearing the bits for text, hostProfile,
     * podcastTranscript, mentions, hiddenItems, selectedItems or captionSource takes the
     * arguments. Clearing any other bit sets that field to null or false.
     */
    public static ComposerDraft2 withTextAndPodcastTranscript(Envelope text, ComposerDraft2 source,
            HostProfile hostProfile, PodcastTranscriptPreviewModel podcastTranscript, ItemList2 mentions,
            ItemList2 hiddenItems, ItemList2 selectedItems, CaptionSource captionSource, int maskA, int maskB,
            int maskC) {
        return copy(text, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, hostProfile, null, podcastTranscript, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, mentions, hiddenItems, null, selectedItems, null,
                captionSource, null,
                maskA, maskB, maskC, false, false, false, false, false, false, false, false);
    }

    /**
     * Works like withTextAndPodcastTranscript, but the supplied values are locationBadge (maskA
     * 0x8000000), mentions, hiddenItems and selectedItems (maskC 0x10) together with text.
     */
    public static ComposerDraft2 withTextAndLocationBadge(Envelope text, ComposerDraft2 source,
            LocationBadgeDetails locationBadge, ItemList2 mentions, ItemList2 hiddenItems, ItemList2 selectedItems,
            int maskA, int maskB, int maskC) {
        return copy(text, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, locationBadge, null, null,
                null, null, null, null, null, null, null, null, mentions, hiddenItems, null, selectedItems, null, null,
                null,
                maskA, maskB, maskC, false, false, false, false, false, false, false, false);
    }

    /**
     * maskA = -3 replaces text. maskB = -513 is ~0x200, so shareText comes from the argument and
     * all other fields from source.
     */
    public static ComposerDraft2 withTextAndShareText(Envelope text, ComposerDraft2 source, String shareText) {
        return copy(text, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, shareText, null, null, null, null, null, null, null, null, null, null, null,
                -3, -513, 511, false, false, false, false, false, false, false, false);
    }

    /**
     * maskB = -1073741825 is ~0x40000000, so only hiddenItems, together with text through maskA =
     * -3, is replaced.
     */
    public static ComposerDraft2 withTextAndHiddenItems(Envelope text, ComposerDraft2 source, ItemList2 hiddenItems) {
        return copy(text, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, hiddenItems, null, null, null, null, null,
                -3, -1073741825, 511, false, false, false, false, false, false, false, false);
    }

    /**
     * maskB = -1073741827 clears 0x2 (mentions) and 0x40000000 (hiddenItems). With maskA = -3,
     * exactly three fields change.
     */
    public static ComposerDraft2 withTextMentionsAndHiddenItems(Envelope text, ComposerDraft2 source,
            ItemList2 mentions, ItemList2 hiddenItems) {
        return copy(text, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, mentions, hiddenItems, null, null, null, null, null,
                -3, -1073741827, 511, false, false, false, false, false, false, false, false);
    }

    /**
     * The caller's masks say whether text, items (maskA 0x40) and hiddenItems (maskB 0x40000000)
     * are replaced. Any other cleared bit nulls that field.
     */
    public static ComposerDraft2 withTextItemsAndHiddenItems(Envelope text, ComposerDraft2 source, ItemList2 items,
            ItemList2 hiddenItems, int maskA, int maskB) {
        return copy(text, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, items, null, null, null, null, hiddenItems, null, null, null, null, null,
                maskA, maskB, 511, false, false, false, false, false, false, false, false);
    }

    /**
     * maskB = -1 keeps all maskB fields. The caller's maskA chooses among text, items and caption,
     * and the caller's maskC bit 0x10 chooses whether selectedItems is replaced.
     */
    public static ComposerDraft2 withTextItemsSelectedItemsAndCaption(Envelope text, ComposerDraft2 source,
            ItemList2 items, ItemList2 selectedItems, CaptionSource caption, int maskA, int maskC) {
        return copy(text, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, items, null, null, null, null, null, null, selectedItems, caption, null, null,
                maskA, -1, maskC, false, false, false, false, false, false, false, false);
    }

    /**
     * maskA = -11 is ~(0x8 | 0x2), so text and isLocked are replaced. maskB replaces only
     * hiddenItems.
     */
    public static ComposerDraft2 withTextHiddenItemsAndLocked(Envelope text, ComposerDraft2 source,
            ItemList2 hiddenItems, boolean isLocked) {
        return copy(text, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, hiddenItems, null, null, null, null, null,
                -11, -1073741825, 511, false, isLocked, false, false, false, false, false, false);
    }

    /**
     * maskA = -67108865 is ~0x4000000, so only origin changes. Passing a null origin would leave a
     * null that hashCode dereferences.
     */
    public static ComposerDraft2 withOrigin(ComposerOrigin origin, ComposerDraft2 source) {
        return copy(null, origin, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                -67108865, -1, 511, false, false, false, false, false, false, false, false);
    }

    /**
     * maskA = -513 is ~0x200, so only musicTrack is replaced. Passing null removes the track,
     * which can change the results of hasContent and hasPostableContent.
     */
    public static ComposerDraft2 withMusicTrack(MusicTrackModel musicTrack, ComposerDraft2 source) {
        return copy(null, null, musicTrack, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                -513, -1, 511, false, false, false, false, false, false, false, false);
    }

    /**
     * maskA = -833 is ~(0x200 | 0x100 | 0x40), replacing musicTrack, isCollapsed and items. maskC
     * = 509 is 511 without 0x2, which replaces cardSource. Example: 832 = 512 + 256 + 64.
     */
    public static ComposerDraft2 withMusicTrackAndCardSource(MusicTrackModel musicTrack, ComposerDraft2 source,
            CardSource2 cardSource, ItemList2 items, boolean isCollapsed) {
        return copy(null, null, musicTrack, null, null, null, null, null, null, null, null, source,
                cardSource, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, items, null, null, null, null, null, null, null, null, null, null,
                -833, -1, 509, false, false, false, false, isCollapsed, false, false, false);
    }

    /**
     * Fully masked by the caller. The supplied values cover bestOfThreadsGem, gifUrlKey, the four
     * podcast preview fields, podcastWizardResult and cardModel. A cleared bit for any other field
     * nulls it.
     */
    public static ComposerDraft2 withPodcastPreviews(BestOfThreadsGemShareCardModel bestOfThreadsGem,
            GifUrlKey gifUrlKey, ComposerDraft2 source, PodcastEpisodePreviewModel podcastEpisode,
            HostProfile hostProfile, PodcastShowPreviewModel podcastShow,
            PodcastTranscriptPreviewModel podcastTranscript, PodcastWizardResult podcastWizardResult,
            CardModel2 cardModel, int maskA, int maskB, int maskC) {
        return copy(null, null, null, bestOfThreadsGem, null, gifUrlKey, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                podcastEpisode, hostProfile, podcastShow, podcastTranscript, podcastWizardResult, null, null, null,
                null, null, cardModel, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                maskA, maskB, maskC, false, false, false, false, false, false, false, false);
    }

    /**
     * maskC = 447 is 511 - 64, which clears only bit 0x40, so shareOptions alone is replaced.
     */
    public static ComposerDraft2 withShareOptions(ShareOptions shareOptions, ComposerDraft2 source) {
        return copy(null, null, null, null, shareOptions, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                -1, -1, 447, false, false, false, false, false, false, false, false);
    }

    /**
     * maskB = -2097153 is ~0x200000, the templateCard bit. Every other field is kept.
     */
    public static ComposerDraft2 withTemplateCard(CommunityTemplateCardAttachment templateCard, ComposerDraft2 source) {
        return copy(null, null, null, null, null, null, templateCard, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                -1, -2097153, 511, false, false, false, false, false, false, false, false);
    }

    /**
     * Caller masks choose among postLocation (maskA 0x1000), actionHandler (maskC 0x4), snippets
     * (maskB 0x4), editorContext (maskA 0x10000000) and cityBadge (maskB 0x8000000).
     */
    public static ComposerDraft2 withPostLocation(PostLocationModel postLocation, ActionHandler actionHandler,
            ComposerDraft2 source, SnippetsModel snippets, EditorContext editorContext, CityBadgeCard cityBadge,
            int maskA, int maskB, int maskC) {
        return copy(null, null, null, null, null, null, null, postLocation, actionHandler, null, null, source,
                null, null, snippets, editorContext, null, null, null, null, null, cityBadge, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                maskA, maskB, maskC, false, false, false, false, false, false, false, false);
    }

    /**
     * maskB = -2 replaces taggedKey. The caller's maskA must clear bit 0x80 for caption to take
     * effect. Any other bit it clears sets that field to null or false.
     */
    public static ComposerDraft2 withTaggedKey(TaggedKey taggedKey, ComposerDraft2 source, CaptionSource caption,
            int maskA) {
        return copy(null, null, null, null, null, null, null, null, null, taggedKey, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, caption, null, null,
                maskA, -2, 511, false, false, false, false, false, false, false, false);
    }

    /**
     * maskA = -32769 is ~0x8000, so groupRef is the only changed field.
     */
    public static ComposerDraft2 withGroupRef(GroupRef groupRef, ComposerDraft2 source) {
        return copy(null, null, null, null, null, null, null, null, null, null, groupRef, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                -32769, -1, 511, false, false, false, false, false, false, false, false);
    }

    /**
     * Clears the filterType bit (~0x40000) while passing no filter, so the copy's own filterType
     * is null. resolveFilterType may still return cardSource's filter.
     */
    public static ComposerDraft2 withoutFilterType(ComposerDraft2 source) {
        return copy(null, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                -262145, -1, 511, false, false, false, false, false, false, false, false);
    }

    /**
     * Clears only the locationBadge bit (~0x8000000) with a null argument, removing the badge and
     * keeping everything else.
     */
    public static ComposerDraft2 withoutLocationBadge(ComposerDraft2 source) {
        return copy(null, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                -134217729, -1, 511, false, false, false, false, false, false, false, false);
    }

    /**
     * Every field whose bit is cleared in the given maskC becomes null or false. Example: maskC =
     * 509 nulls only cardSource, while maskC = 0 also nulls options and captionSource and sets
     * isSaved and isSyncing false.
     */
    public static ComposerDraft2 resetOptionalFields(ComposerDraft2 source, int maskC) {
        return copy(null, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                -1, -1, maskC, false, false, false, false, false, false, false, false);
    }

    /**
     * Each maskA bit the caller clears resets that field to null or false. Example: -3 leaves text
     * null, and later calls to hasContent would then fail on text.body.
     */
    public static ComposerDraft2 resetCoreFields(ComposerDraft2 source, int maskA) {
        return copy(null, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                maskA, -1, 511, false, false, false, false, false, false, false, false);
    }

    /**
     * Each maskB bit the caller clears resets that field to null, for example -2049 drops only
     * glimmer.
     */
    public static ComposerDraft2 resetAttachmentFields(ComposerDraft2 source, int maskB) {
        return copy(null, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                -1, maskB, 511, false, false, false, false, false, false, false, false);
    }

    /**
     * maskC = 509 clears bit 0x2, so only cardSource is replaced. This also affects
     * resolveFilterType when filterType is null.
     */
    public static ComposerDraft2 withCardSource(ComposerDraft2 source, CardSource2 cardSource) {
        return copy(null, null, null, null, null, null, null, null, null, null, null, source,
                cardSource, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                -1, -1, 509, false, false, false, false, false, false, false, false);
    }

    /**
     * maskA = -1025 is ~0x400, so only pollDraft changes. A non-null poll makes hasAttachment
     * true.
     */
    public static ComposerDraft2 withPollDraft(ComposerDraft2 source, PollDraft pollDraft) {
        return copy(null, null, null, null, null, null, null, null, null, null, null, source,
                null, pollDraft, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                -1025, -1, 511, false, false, false, false, false, false, false, false);
    }

    /**
     * maskB = -2049 is ~0x800, replacing glimmer alone.
     */
    public static ComposerDraft2 withGlimmer(ComposerDraft2 source, GlimmerAttachmentModel glimmer) {
        return copy(null, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, glimmer, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                -1, -2049, 511, false, false, false, false, false, false, false, false);
    }

    /**
     * Caller masks choose which of glimmer, adBanner, podcastEpisode, podcastShow, alternateText,
     * shareText, stickerItems and selectedIds come from the arguments. Any other cleared bit nulls
     * its field.
     */
    public static ComposerDraft2 withLinkPreview(ComposerDraft2 source, GlimmerAttachmentModel glimmer,
            AdBanner adBanner, PodcastEpisodePreviewModel podcastEpisode, PodcastShowPreviewModel podcastShow,
            String alternateText, String shareText, ItemList2 stickerItems, ItemList2 selectedIds, int maskA,
            int maskB) {
        return copy(null, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, glimmer, null, adBanner, null, null, null, null,
                podcastEpisode, null, podcastShow, null, null, null, null, null, null, null, null, null,
                null, alternateText, null, shareText, null, null, stickerItems, selectedIds, null, null, null, null,
                null, null, null,
                maskA, maskB, 511, false, false, false, false, false, false, false, false);
    }

    /**
     * maskB = -65537 is ~0x10000, so only dualSource changes. It feeds hasCommunityCard.
     */
    public static ComposerDraft2 withDualSource(ComposerDraft2 source, DualSource dualSource) {
        return copy(null, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, dualSource, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                -1, -65537, 511, false, false, false, false, false, false, false, false);
    }

    /**
     * Caller masks decide whether podcastEpisode (maskB 0x8) and podcastShow (maskB 0x10) are
     * replaced. Other cleared bits null their fields.
     */
    public static ComposerDraft2 withPodcastEpisodeAndShow(ComposerDraft2 source,
            PodcastEpisodePreviewModel podcastEpisode, PodcastShowPreviewModel podcastShow, int maskA, int maskB) {
        return copy(null, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                podcastEpisode, null, podcastShow, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                maskA, maskB, 511, false, false, false, false, false, false, false, false);
    }

    /**
     * Same mask as withoutFilterType (~0x40000), but the argument fills the slot, so the own
     * filter overrides cardSource's in resolveFilterType.
     */
    public static ComposerDraft2 withFilterType(ComposerDraft2 source, FilterType2 filterType) {
        return copy(null, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, filterType, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                -262145, -1, 511, false, false, false, false, false, false, false, false);
    }

    /**
     * Same mask as withoutLocationBadge (~0x8000000), here with the supplied badge.
     */
    public static ComposerDraft2 withLocationBadge(ComposerDraft2 source, LocationBadgeDetails locationBadge) {
        return copy(null, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, locationBadge, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                -134217729, -1, 511, false, false, false, false, false, false, false, false);
    }

    /**
     * maskB = -1073741825 replaces only hiddenItems. An empty list keeps hasContent from counting
     * it.
     */
    public static ComposerDraft2 withHiddenItems(ComposerDraft2 source, ItemList2 hiddenItems) {
        return copy(null, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, hiddenItems, null, null, null, null, null,
                -1, -1073741825, 511, false, false, false, false, false, false, false, false);
    }

    /**
     * maskA = -65 is ~0x40, so items alone is replaced.
     */
    public static ComposerDraft2 withItems(ComposerDraft2 source, ItemList2 items) {
        return copy(null, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, items, null, null, null, null, null, null, null, null, null, null,
                -65, -1, 511, false, false, false, false, false, false, false, false);
    }

    /**
     * maskC = 495 is 511 - 16, clearing bit 0x10, so only selectedItems changes.
     */
    public static ComposerDraft2 withSelectedItems(ComposerDraft2 source, ItemList2 selectedItems) {
        return copy(null, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, selectedItems, null, null, null,
                -1, -1, 495, false, false, false, false, false, false, false, false);
    }

    /**
     * maskB = -3 is ~0x2, replacing mentions alone.
     */
    public static ComposerDraft2 withMentions(ComposerDraft2 source, ItemList2 mentions) {
        return copy(null, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, mentions, null, null, null, null, null, null,
                -1, -3, 511, false, false, false, false, false, false, false, false);
    }

    /**
     * The caller's maskA must clear 0x20000 for stickerItems to take the argument. Every other
     * cleared bit in either mask nulls its field.
     */
    public static ComposerDraft2 withStickerItems(ComposerDraft2 source, ItemList2 stickerItems, int maskA,
            int maskB) {
        return copy(null, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, stickerItems, null, null, null, null, null, null, null, null,
                maskA, maskB, 511, false, false, false, false, false, false, false, false);
    }

    /**
     * Only items has an argument. All three masks are the caller's, so each other cleared bit
     * resets that field to null or false.
     */
    public static ComposerDraft2 withItemsMasked(ComposerDraft2 source, ItemList2 items, int maskA, int maskB,
            int maskC) {
        return copy(null, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, items, null, null, null, null, null, null, null, null, null, null,
                maskA, maskB, maskC, false, false, false, false, false, false, false, false);
    }

    /**
     * The caller's maskA decides whether items (0x40) and isCollapsed (0x100) come from the
     * arguments.
     */
    public static ComposerDraft2 withItemsAndCollapsed(ComposerDraft2 source, ItemList2 items, int maskA,
            boolean isCollapsed) {
        return copy(null, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, items, null, null, null, null, null, null, null, null, null, null,
                maskA, -1, 511, false, false, false, false, isCollapsed, false, false, false);
    }

    /**
     * maskA = -8257 is ~(0x2000 | 0x40): 8256 = 8192 + 64, so items and mediaItems are replaced.
     */
    public static ComposerDraft2 withItemsAndMediaItems(ComposerDraft2 source, ItemList2 items,
            ItemList2 mediaItems) {
        return copy(null, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, items, mediaItems, null, null, null, null, null, null, null, null, null,
                -8257, -1, 511, false, false, false, false, false, false, false, false);
    }

    /**
     * Caller masks choose among items, mediaItems, stickerItems, selectedIds, caption and
     * isCollapsed. Since maskC is also the caller's, clearing maskC bits nulls fields such as
     * cardSource or options.
     */
    public static ComposerDraft2 withItemLists(ComposerDraft2 source, ItemList2 items, ItemList2 mediaItems,
            ItemList2 stickerItems, ItemList2 selectedIds, CaptionSource caption, int maskA, int maskB, int maskC,
            boolean isCollapsed) {
        return copy(null, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, items, mediaItems, stickerItems, selectedIds, null, null, null, null, caption,
                null, null,
                maskA, maskB, maskC, false, false, false, false, isCollapsed, false, false, false);
    }

    /**
     * maskA = -8385 clears 0x2000, 0x80 and 0x40 (8384 = 8192 + 128 + 64), replacing items,
     * mediaItems and caption.
     */
    public static ComposerDraft2 withItemsMediaItemsAndCaption(ComposerDraft2 source, ItemList2 items,
            ItemList2 mediaItems, CaptionSource caption) {
        return copy(null, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, items, mediaItems, null, null, null, null, null, null, caption, null, null,
                -8385, -1, 511, false, false, false, false, false, false, false, false);
    }

    /**
     * The caller's maskC should clear 0x10 and 0x20 for selectedItems and captionSource to take
     * the arguments.
     */
    public static ComposerDraft2 withSelectedItemsAndCaptionSource(ComposerDraft2 source, ItemList2 selectedItems,
            CaptionSource captionSource, int maskC) {
        return copy(null, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, selectedItems, null, captionSource,
                null,
                -1, -1, maskC, false, false, false, false, false, false, false, false);
    }

    /**
     * The caller's maskA should clear 0x40 and 0x80 to replace items and caption.
     */
    public static ComposerDraft2 withItemsAndCaption(ComposerDraft2 source, ItemList2 items, CaptionSource caption,
            int maskA) {
        return copy(null, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, items, null, null, null, null, null, null, null, caption, null, null,
                maskA, -1, 511, false, false, false, false, false, false, false, false);
    }

    /**
     * maskA = -129 is ~0x80, so caption alone is replaced.
     */
    public static ComposerDraft2 withCaption(ComposerDraft2 source, CaptionSource caption) {
        return copy(null, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, caption, null, null,
                -129, -1, 511, false, false, false, false, false, false, false, false);
    }

    /**
     * maskC = 510 clears only bit 0x1, so options comes from the argument.
     */
    public static ComposerDraft2 withOptions(ComposerDraft2 source, OptionArray options) {
        return copy(null, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, options,
                -1, -1, 510, false, false, false, false, false, false, false, false);
    }

    /**
     * maskA = -33554433 is ~0x2000000, replacing isPreview with the boolean argument.
     */
    public static ComposerDraft2 withPreview(ComposerDraft2 source, boolean isPreview) {
        return copy(null, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                -33554433, -1, 511, false, false, false, false, false, false, isPreview, false);
    }

    /**
     * maskA = -17 is ~0x10, replacing isPinned alone.
     */
    public static ComposerDraft2 withPinned(ComposerDraft2 source, boolean isPinned) {
        return copy(null, null, null, null, null, null, null, null, null, null, null, source,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                -17, -1, 511, false, false, isPinned, false, false, false, false, false);
    }

    /**
     * True when any of 18 optional fields is non-null, from pollDraft to statsSnapshot. Presence
     * alone counts, so an empty extraItems list still counts as an attachment.
     */
    public static final boolean hasAttachment(ComposerDraft2 draft) {
        return draft.pollDraft != null || draft.snippets != null || draft.podcastEpisode != null
                || draft.podcastShow != null || draft.podcastTranscript != null || draft.hostProfile != null
                || draft.guestInfo != null || draft.liveChat != null || draft.glimmer != null
                || draft.extraItems != null || draft.publicViewCountShare != null || draft.insightsShare != null
                || draft.bestOfThreadsGem != null || draft.sportTeamShare != null || draft.cityBadge != null
                || draft.templateCard != null || draft.stitchedResult != null || draft.statsSnapshot != null;
    }

    /**
     * True when any of six fields is set: basketballScore, dualSource, pollModel, emojiUpdate,
     * foundingMember or championCard. upcomingCommunity is not part of this check.
     */
    public static final boolean hasCommunityCard(ComposerDraft2 draft) {
        return draft.basketballScore != null || draft.dualSource != null || draft.pollModel != null
                || draft.emojiUpdate != null || draft.foundingMember != null || draft.championCard != null;
    }

    /**
     * The draft's own filterType wins. Otherwise the filter comes from cardSource.getFilterType(),
     * and the result is null when neither exists. Example: filterType null with a cardSource whose
     * filter is F returns F.
     */
    public final FilterType2 resolveFilterType() {
        FilterType2 filter = filterType;
        if (filter == null) {
            CardSource2 source = cardSource;
            if (source == null) {
                return null;
            }
            filter = source.getFilterType();
        }
        return filter;
    }

    /**
     * Prefers the stored statsSnapshot. Otherwise it derives one with StitchedStats.fromResult
     * from stitchedResult, or returns null when both are absent. Each call with no stored snapshot
     * derives the value again.
     */
    public final StatsSnapshot resolveStatsSnapshot() {
        StatsSnapshot snapshot = statsSnapshot;
        if (snapshot == null) {
            StitchedResult result = stitchedResult;
            if (result == null) {
                return null;
            }
            snapshot = StitchedStats.fromResult(result);
        }
        return snapshot;
    }

    /**
     * Casts the entry to String, so the caption entry at that index must be a String or null. A
     * null entry comes back as "" so callers never see null.
     */
    public final String captionAt(int index) {
        String value = (String) caption.get(index);
        return value == null ? "" : value;
    }

    /**
     * Builds an immutable map from each selected key to its numeric value in captionSource. Keys
     * whose value is missing or not a NumericValue are dropped. Example: selectedItems [a, b] with
     * a -> NumericValue(3) and b -> a text value gives {a=3}. A null selectedItems gives an empty
     * map.
     */
    public final ImmutableValueMap selectedItemValues() {
        List list = selectedItems;
        // Copies the list before iterating, so the loop works on a snapshot of selectedItems.
        List keys = ListHelpers.copyOf(list == null ? EmptyLists.EMPTY : list);
        AbstractCollection pairs = new ArrayList<>();
        for (Object key : keys) {
            Object value = captionSource.get(key);
            if (value instanceof NumericValue) {
                NumericValue numericValue = (NumericValue) value;
                pairs.add(new ValuePair(key, numericValue.value));
            }
        }
        return ImmutableMaps.copyOf(MapHelpers.pairsToMap(pairs));
    }

    /**
     * True only when there is more than one content entry and each is TextContent or EmojiContent.
     * Entries come from cardSource.sourceCards when that list exists, and otherwise from items.
     */
    public final boolean hasMultipleTextItems() {
        CardSource2 source = cardSource;
        List list = null;
        if (source != null) {
            list = source.sourceCards;
        }
        Object contents;
        if (list != null) {
            ArrayList cardContents = new ArrayList<>(CollectionHelpers.sizeOrDefault(list));
            contents = cardContents;
            for (CardItem card : (List<CardItem>) list) {
                // A single source card that is not a ContentCardItem makes the answer false
                // straight away, before any size check.
                if (!(card instanceof ContentCardItem)) {
                    return false;
                }
                cardContents.add(((ContentCardItem) card).content);
            }
        } else {
            // Used when cardSource is null or its sourceCards is null. The contents of
            // cardSource.cards are not consulted here.
            contents = items;
        }
        List contentList = (List) contents;
        // One or zero entries give false even when they are text. Example: two TextContent entries
        // give true, while a TextContent entry plus an image entry give false.
        if (contentList.size() > 1) {
            for (Object content : contentList) {
                if (!(content instanceof TextContent) && !(content instanceof EmojiContent)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @NeverInline
    public final boolean hasPodcastAttachment() {
        // True when any of the five podcast-related fields is set: episode, show, transcript,
        // hostProfile or guestInfo. podcastWizardResult is not included.
        return podcastEpisode != null || podcastShow != null || podcastTranscript != null || hostProfile != null
                || guestInfo != null;
    }

    /**
     * True as soon as any check finds something: non-blank text, non-empty items, selectedIds,
     * hiddenItems or removedItems, an effective filter, any set attachment or card field,
     * musicTrack or shareOptions. text, items, selectedIds, hiddenItems and removedItems must be
     * non-null.
     */
    public final boolean hasContent() {
        return !TextHelpers.isBlank(text.body.value) || !items.isEmpty() || resolveFilterType() != null
                || actionSource != null || countdown != null || adBanner != null || adCard != null
                || !selectedIds.isEmpty() || !hiddenItems.isEmpty() || !removedItems.isEmpty() || cardModel != null
                || hasAttachment(this) || hasCommunityCard(this) || musicTrack != null || shareOptions != null;
    }

    /**
     * Returns false only when every listed source of content is empty. The text body is not read
     * here, so text alone does not make this true. Checks cover attachments, community cards,
     * items, selectedIds, cardSource.cards, the effective filter, several optional fields and
     * hiddenItems.
     */
    public final boolean hasPostableContent() {
        if (!hasAttachment(this) && !hasCommunityCard(this) && items.isEmpty() && selectedIds.isEmpty()) {
            CardSource2 source = cardSource;
            if ((source == null || source.cards.isEmpty()) && resolveFilterType() == null && actionSource == null
                    && placeholderText == null && countdown == null && adBanner == null && adCard == null
                    && cardModel == null && upcomingCommunity == null && groupRef == null
                    && podcastWizardResult == null && musicTrack == null && hiddenItems.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Compares only the fields that make up visible content. Drafts that differ just in draftId,
     * flags such as isPinned, or footer count as the same. Location is compared only when
     * compareLocation is true.
     */
    public final boolean isSameContent(ComposerDraft2 other, boolean compareLocation) {
        // Compares the text body string, not the whole text envelope, so a change in font size
        // alone does not make the drafts differ.
        if (Checks.areEqual(text.body.value, other.text.body.value) && Checks.areEqual(items, other.items)
                && Checks.areEqual(caption, other.caption) && Checks.areEqual(pollDraft, other.pollDraft)
                && Checks.areEqual(adBanner, other.adBanner) && Checks.areEqual(filterType, other.filterType)
                && Checks.areEqual(selectedIds, other.selectedIds) && isPreview == other.isPreview
                && Checks.areEqual(snippets, other.snippets) && Checks.areEqual(podcastEpisode, other.podcastEpisode)
                && Checks.areEqual(podcastShow, other.podcastShow)) {
            PodcastTranscriptPreviewModel transcript = podcastTranscript;
            PodcastTranscriptPreviewModel otherTranscript = other.podcastTranscript;
            // When the transcripts differ, the own transcript is rebuilt with the other side's
            // previewId and compared again. Example: two transcripts that differ only in previewId
            // count as equal. An own null against a non-null other stays unequal, because
            // normalized stays null.
            if (!Checks.areEqual(transcript, otherTranscript)) {
                // Compare transcripts while ignoring the other side's preview id.
                PodcastTranscriptPreviewModel normalized = null;
                if (transcript != null) {
                    String otherPreviewId = otherTranscript != null ? otherTranscript.previewId : null;
                    normalized = new PodcastTranscriptPreviewModel(transcript.lyrics, transcript.index,
                            transcript.timestamp, transcript.subtitle, transcript.title, transcript.excerpt,
                            transcript.sourceUrl, otherPreviewId);
                }
                if (!Checks.areEqual(normalized, otherTranscript)) {
                    return false;
                }
            }
            // Stats are compared through resolveStatsSnapshot, so a stored snapshot matches one
            // derived from an equal stitchedResult. shareOptions is compared by reference with ==.
            if (Checks.areEqual(hostProfile, other.hostProfile) && Checks.areEqual(guestInfo, other.guestInfo)
                    && Checks.areEqual(locationBadge, other.locationBadge) && Checks.areEqual(adCard, other.adCard)
                    && Checks.areEqual(liveChat, other.liveChat) && Checks.areEqual(glimmer, other.glimmer)
                    && Checks.areEqual(hiddenItems, other.hiddenItems) && isCollapsed == other.isCollapsed
                    && Checks.areEqual(mentions, other.mentions)
                    && Checks.areEqual(selectedItems, other.selectedItems)
                    && Checks.areEqual(resolveStatsSnapshot(), other.resolveStatsSnapshot())
                    && shareOptions == other.shareOptions) {
                CityBadgeCard card = cityBadge;
                String cityId = card != null ? card.cityId : null;
                CityBadgeCard otherCard = other.cityBadge;
                // City badges match on cityId plus presence on both sides. Example: two badges
                // with the same cityId and different other fields count as equal, while a badge
                // with a null cityId does not match a missing badge.
                if (Checks.areEqual(cityId, otherCard != null ? otherCard.cityId : null)
                        && (card == null) == (otherCard == null) && Checks.areEqual(cardSource, other.cardSource)) {
                    // Compares only the nested location of postLocation, so two post locations
                    // with the same location and different other fields still match.
                    if (compareLocation) {
                        PostLocationModel ownPostLocation = postLocation;
                        LocationModel ownLocation = ownPostLocation != null ? ownPostLocation.location : null;
                        PostLocationModel otherPostLocation = other.postLocation;
                        if (!Checks.areEqual(ownLocation,
                                otherPostLocation != null ? otherPostLocation.location : null)) {
                            return false;
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns false (nothing to save) only when the text is blank or equal to initialText, items
     * is empty, the effective filter is absent or has id initialFilterId, and the listed extras
     * are all absent. initialText is read only when the text is not blank and ignoreInitialText is
     * false.
     */
    public final boolean hasUnsavedChanges(String initialText, String initialFilterId, boolean checkLocation,
            boolean ignoreInitialText) {
        String currentText = text.body.value;
        // Example: initialText "hi", current text "hi", ignoreInitialText false, no items or
        // extras gives false. The same draft with ignoreInitialText true gives true, because "hi"
        // is not blank.
        if ((TextHelpers.isBlank(currentText) || !ignoreInitialText && initialText.equals(currentText))
                && items.isEmpty()) {
            FilterType2 filter = resolveFilterType();
            // filter.id.equals(initialFilterId) works with a null initialFilterId: it simply fails
            // to match, so any filter then counts as a change. postLocation is checked only when
            // checkLocation is true.
            if ((filter == null || filter.id.equals(initialFilterId)) && adBanner == null && adCard == null
                    && hiddenItems.isEmpty() && musicTrack == null && locationBadge == null && cardModel == null
                    && (!checkLocation || postLocation == null) && !hasAttachment(this)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true unless the draft is at most a single plain text or emoji entry with no extras.
     * When that single entry exists and the draft is otherwise plain, the callback decides: a
     * callback result of true yields false, and false yields true. A fully empty draft returns
     * false without calling the callback.
     */
    public final boolean requiresConfirmation(Function0 hasOtherContent) {
        if (resolveFilterType() == null && actionSource == null && countdown == null && selectedIds.isEmpty()
                && !hasAttachment(this) && !hasCommunityCard(this) && upcomingCommunity == null
                && placeholderText == null && adBanner == null && adCard == null && cardModel == null
                && groupRef == null && podcastWizardResult == null && musicTrack == null) {
            ItemList2 itemList = items;
            // More than one item skips everything below and returns true.
            if (itemList.size() <= 1) {
                for (Object item : itemList) {
                    if (!(item instanceof TextContent) && !(item instanceof EmojiContent)) {
                        return true;
                    }
                }
                CardSource2 source = cardSource;
                if (source != null) {
                    ItemList2 cards = source.cards;
                    // Several cards always return true, as does any card that is not a
                    // ContentCardItem, holds non-text, non-emoji content, or has children.
                    if (cards.size() > 1) {
                        return true;
                    }
                    for (Object card : cards) {
                        if (!(card instanceof ContentCardItem)) {
                            return true;
                        }
                        ContentCardItem contentCard = (ContentCardItem) card;
                        ContentItem content = contentCard.content;
                        if (!(content instanceof TextContent) && !(content instanceof EmojiContent)) {
                            return true;
                        }
                        if (!contentCard.children.isEmpty()) {
                            return true;
                        }
                    }
                }
                // Operator precedence groups this as (no items and no cards) || callback, so the
                // callback runs only when something is present. Example: one TextContent item, no
                // cardSource, and a callback returning false gives true.
                if (itemList.isEmpty() && (source == null || source.cards.isEmpty())
                        || (Boolean) hasOtherContent.invoke()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Compares every field. origin and shareOptions use == and the rest use Checks.areEqual, so
     * two drafts equal under isSameContent can still differ here, for example in draftId or
     * isSaved.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ComposerDraft2) {
                ComposerDraft2 other = (ComposerDraft2) o;
                if (Checks.areEqual(draftId, other.draftId) && Checks.areEqual(text, other.text)
                        && isEnabled == other.isEnabled && isLocked == other.isLocked && isPinned == other.isPinned
                        && isArchived == other.isArchived && Checks.areEqual(items, other.items)
                        && Checks.areEqual(caption, other.caption) && isCollapsed == other.isCollapsed
                        && Checks.areEqual(musicTrack, other.musicTrack) && Checks.areEqual(pollDraft, other.pollDraft)
                        && Checks.areEqual(pendingItems, other.pendingItems)
                        && Checks.areEqual(postLocation, other.postLocation)
                        && Checks.areEqual(mediaItems, other.mediaItems) && isHidden == other.isHidden
                        && Checks.areEqual(groupRef, other.groupRef) && Checks.areEqual(adBanner, other.adBanner)
                        && Checks.areEqual(stickerItems, other.stickerItems)
                        && Checks.areEqual(filterType, other.filterType)
                        && Checks.areEqual(actionSource, other.actionSource)
                        && Checks.areEqual(placeholderText, other.placeholderText)
                        && Checks.areEqual(countdown, other.countdown) && Checks.areEqual(cardModel, other.cardModel)
                        && Checks.areEqual(selectedIds, other.selectedIds)
                        && Checks.areEqual(alternateText, other.alternateText) && isPreview == other.isPreview
                        && origin == other.origin && Checks.areEqual(locationBadge, other.locationBadge)
                        && Checks.areEqual(editorContext, other.editorContext)
                        && Checks.areEqual(ctaSpec, other.ctaSpec) && Checks.areEqual(location, other.location)
                        && Checks.areEqual(locationLabel, other.locationLabel)
                        && Checks.areEqual(taggedKey, other.taggedKey) && Checks.areEqual(mentions, other.mentions)
                        && Checks.areEqual(snippets, other.snippets)
                        && Checks.areEqual(podcastEpisode, other.podcastEpisode)
                        && Checks.areEqual(podcastShow, other.podcastShow)
                        && Checks.areEqual(podcastTranscript, other.podcastTranscript)
                        && Checks.areEqual(hostProfile, other.hostProfile)
                        && Checks.areEqual(guestInfo, other.guestInfo)
                        && Checks.areEqual(podcastWizardResult, other.podcastWizardResult)
                        && Checks.areEqual(shareText, other.shareText) && Checks.areEqual(adCard, other.adCard)
                        && Checks.areEqual(glimmer, other.glimmer) && Checks.areEqual(extraItems, other.extraItems)
                        && Checks.areEqual(footer, other.footer) && Checks.areEqual(liveChat, other.liveChat)
                        && Checks.areEqual(basketballScore, other.basketballScore)
                        && Checks.areEqual(dualSource, other.dualSource) && Checks.areEqual(pollModel, other.pollModel)
                        && Checks.areEqual(emojiUpdate, other.emojiUpdate)
                        && Checks.areEqual(foundingMember, other.foundingMember)
                        && Checks.areEqual(championCard, other.championCard)
                        && Checks.areEqual(templateCard, other.templateCard)
                        && Checks.areEqual(upcomingCommunity, other.upcomingCommunity)
                        && Checks.areEqual(publicViewCountShare, other.publicViewCountShare)
                        && Checks.areEqual(insightsShare, other.insightsShare)
                        && Checks.areEqual(bestOfThreadsGem, other.bestOfThreadsGem)
                        && Checks.areEqual(sportTeamShare, other.sportTeamShare)
                        && Checks.areEqual(cityBadge, other.cityBadge)
                        && Checks.areEqual(stitchedResult, other.stitchedResult)
                        && Checks.areEqual(statsSnapshot, other.statsSnapshot)
                        && Checks.areEqual(hiddenItems, other.hiddenItems)
                        && Checks.areEqual(removedItems, other.removedItems) && Checks.areEqual(options, other.options)
                        && Checks.areEqual(cardSource, other.cardSource)
                        && Checks.areEqual(actionHandler, other.actionHandler) && isSyncing == other.isSyncing
                        && Checks.areEqual(selectedItems, other.selectedItems)
                        && Checks.areEqual(captionSource, other.captionSource) && shareOptions == other.shareOptions
                        && isSaved == other.isSaved && Checks.areEqual(gifUrlKey, other.gifUrlKey)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds every field in declaration order as result * 31 + fieldHash, so equal drafts hash
     * alike. draftId, text, items, caption, mediaItems, stickerItems, selectedIds, origin,
     * mentions, hiddenItems, removedItems, options and captionSource are dereferenced without null
     * checks and must be non-null.
     */
    @Override
    public final int hashCode() {
        int result = draftId.hashCode();
        result = result * 31 + text.hashCode();
        result = result * 31 + Boolean.hashCode(isEnabled);
        result = result * 31 + Boolean.hashCode(isLocked);
        result = result * 31 + Boolean.hashCode(isPinned);
        result = result * 31 + Boolean.hashCode(isArchived);
        result = result * 31 + items.hashCode();
        result = result * 31 + caption.hashCode();
        result = result * 31 + Boolean.hashCode(isCollapsed);
        result = result * 31 + (musicTrack == null ? 0 : musicTrack.hashCode());
        result = result * 31 + (pollDraft == null ? 0 : pollDraft.hashCode());
        result = result * 31 + (pendingItems == null ? 0 : pendingItems.hashCode());
        result = result * 31 + (postLocation == null ? 0 : postLocation.hashCode());
        result = result * 31 + mediaItems.hashCode();
        result = result * 31 + Boolean.hashCode(isHidden);
        result = result * 31 + (groupRef == null ? 0 : groupRef.hashCode());
        result = result * 31 + (adBanner == null ? 0 : adBanner.hashCode());
        result = result * 31 + stickerItems.hashCode();
        result = result * 31 + (filterType == null ? 0 : filterType.hashCode());
        result = result * 31 + (actionSource == null ? 0 : actionSource.hashCode());
        result = result * 31 + (placeholderText == null ? 0 : placeholderText.hashCode());
        result = result * 31 + (countdown == null ? 0 : countdown.hashCode());
        result = result * 31 + (cardModel == null ? 0 : cardModel.hashCode());
        result = result * 31 + selectedIds.hashCode();
        result = result * 31 + (alternateText == null ? 0 : alternateText.hashCode());
        result = result * 31 + Boolean.hashCode(isPreview);
        result = result * 31 + origin.hashCode();
        result = result * 31 + (locationBadge == null ? 0 : locationBadge.hashCode());
        result = result * 31 + (editorContext == null ? 0 : editorContext.hashCode());
        result = result * 31 + (ctaSpec == null ? 0 : ctaSpec.hashCode());
        result = result * 31 + (location == null ? 0 : location.hashCode());
        result = result * 31 + (locationLabel == null ? 0 : locationLabel.hashCode());
        result = result * 31 + (taggedKey == null ? 0 : taggedKey.hashCode());
        result = result * 31 + mentions.hashCode();
        result = result * 31 + (snippets == null ? 0 : snippets.hashCode());
        result = result * 31 + (podcastEpisode == null ? 0 : podcastEpisode.hashCode());
        result = result * 31 + (podcastShow == null ? 0 : podcastShow.hashCode());
        result = result * 31 + (podcastTranscript == null ? 0 : podcastTranscript.hashCode());
        result = result * 31 + (hostProfile == null ? 0 : hostProfile.hashCode());
        result = result * 31 + (guestInfo == null ? 0 : guestInfo.hashCode());
        result = result * 31 + (podcastWizardResult == null ? 0 : podcastWizardResult.hashCode());
        result = result * 31 + (shareText == null ? 0 : shareText.hashCode());
        result = result * 31 + (adCard == null ? 0 : adCard.hashCode());
        result = result * 31 + (glimmer == null ? 0 : glimmer.hashCode());
        result = result * 31 + (extraItems == null ? 0 : extraItems.hashCode());
        result = result * 31 + (footer == null ? 0 : footer.hashCode());
        result = result * 31 + (liveChat == null ? 0 : liveChat.hashCode());
        result = result * 31 + (basketballScore == null ? 0 : basketballScore.hashCode());
        result = result * 31 + (dualSource == null ? 0 : dualSource.hashCode());
        result = result * 31 + (pollModel == null ? 0 : pollModel.hashCode());
        result = result * 31 + (emojiUpdate == null ? 0 : emojiUpdate.hashCode());
        result = result * 31 + (foundingMember == null ? 0 : foundingMember.hashCode());
        result = result * 31 + (championCard == null ? 0 : championCard.hashCode());
        result = result * 31 + (templateCard == null ? 0 : templateCard.hashCode());
        result = result * 31 + (upcomingCommunity == null ? 0 : upcomingCommunity.hashCode());
        result = result * 31 + (publicViewCountShare == null ? 0 : publicViewCountShare.hashCode());
        result = result * 31 + (insightsShare == null ? 0 : insightsShare.hashCode());
        result = result * 31 + (bestOfThreadsGem == null ? 0 : bestOfThreadsGem.hashCode());
        result = result * 31 + (sportTeamShare == null ? 0 : sportTeamShare.hashCode());
        result = result * 31 + (cityBadge == null ? 0 : cityBadge.hashCode());
        result = result * 31 + (stitchedResult == null ? 0 : stitchedResult.hashCode());
        result = result * 31 + (statsSnapshot == null ? 0 : statsSnapshot.hashCode());
        result = result * 31 + hiddenItems.hashCode();
        result = result * 31 + removedItems.hashCode();
        result = result * 31 + options.hashCode();
        result = result * 31 + (cardSource == null ? 0 : cardSource.hashCode());
        result = result * 31 + (actionHandler == null ? 0 : actionHandler.hashCode());
        result = result * 31 + Boolean.hashCode(isSyncing);
        result = result * 31 + (selectedItems == null ? 0 : selectedItems.hashCode());
        result = result * 31 + captionSource.hashCode();
        result = result * 31 + (shareOptions == null ? 0 : shareOptions.hashCode());
        result = result * 31 + Boolean.hashCode(isSaved);
        result = result * 31 + (gifUrlKey == null ? 0 : gifUrlKey.hashCode());
        return result;
    }

    /**
     * Leaves every field at Java's default (null, false) and runs no default logic. copy relies on
     * this and assigns every field itself straight after.
     */
    public ComposerDraft2(int marker) {}
}
