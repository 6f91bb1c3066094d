/*
 * Holds every attachment, text, layout and flag value for one message as a single immutable value
 * object with value-based equality and hashing. The constructor takes all values positionally and
 * runs one check on layoutStyle before storing them unchanged. copy builds a new instance from an
 * existing one, using three int bit masks to decide for a small set of fields whether each keeps
 * its old value, takes a new argument, or becomes null. hasAttachments reads secondaryLayoutStyle
 * and a fixed list of nullable fields to report whether anything is attached. equals and hashCode
 * walk the same fields in the same order, and both call methods directly on eleven fields, so
 * those eleven must be non-null for either method to work.
 */
package app.ui;

import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.creation.snippets.model.SnippetsModel;
import com.dalnera.barcelona.linkpreview.model.GlimmerAttachmentModel;
import com.dalnera.barcelona.local.data.CityBadgeModel;
import com.dalnera.barcelona.messaging.basketball.model.BasketballScoreCardModel;
import com.dalnera.barcelona.podcasts.model.PodcastEpisodePreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastShowPreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastTranscriptPreviewModel;
import com.dalnera.barcelona.profile.publicviews.model.InsightsMetricShareCardModel;
import com.dalnera.barcelona.profile.publicviews.model.PublicViewCountShareCardModel;
import com.dalnera.barcelona.profile.publicviews.model.SportTeamShareCardModel;
import com.dalnera.barcelona.stitched.model.StitchedResult;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.Objects;

/**
 * Every field is public and final and is set exactly once in the constructor, so an instance never
 * swaps its own references after construction; a changed value means a new instance, built
 * directly or through copy. Whether the referenced objects can change internally depends on their
 * own types.
 */
public final class MessageAttachments {
    /**
     * Must be non-null: equals calls imageUrl.equals and hashCode calls imageUrl.hashCode without
     * a null guard, so a null here throws NullPointerException from either method.
     */
    public final ImageUrl imageUrl;
    public final Sticker sticker;
    /**
     * copy keeps this only when bit 0x00800000 of mask0 is set and otherwise passes null;
     * hasAttachments counts it as an attachment whenever it is non-null.
     */
    public final SnippetsModel snippets;
    public final String linkUrl;
    /**
     * Must be non-null for equals and hashCode; its hash is also the starting value of the
     * hashCode chain.
     */
    public final String title;
    public final String subtitle;
    public final String description;
    /**
     * Must be non-null, because equals and hashCode call it directly, unlike subtitle and
     * description, which go through null-safe checks.
     */
    public final String caption;
    public final boolean showThumbnail;
    public final boolean showCaption;
    public final boolean showBadge;
    /**
     * Must be non-null, since equals and hashCode call equals and hashCode on it without a guard.
     */
    public final String footerText;
    /**
     * Boxed and nullable, unlike ratio: equals uses Objects.equals, and Double.equals compares bit
     * patterns, so NaN matches NaN and 0.0 does not match -0.0; a null score hashes to 0.
     */
    public final Double score;
    /**
     * Must be non-null; equals and hashCode use it without a null guard.
     */
    public final String label;
    public final int width;

    /**
     * copy replaces this with its height argument unless bit 0x00004000 of mask0 is set; hashCode
     * adds it as a raw int.
     */
    public final int height;

    /**
     * Passed with 15 to Preconditions.checkIndex at the start of every construction, including
     * each one made by copy, which carries it over unchanged. Must be non-null because equals and
     * hashCode call it directly.
     */
    public final SubListableList layoutStyle;

    public final boolean emphasized;
    /**
     * Must be non-null: hasAttachments calls isEmpty on it, and equals and hashCode call it
     * directly. copy takes its secondaryLayoutStyle argument unless bit 0x00020000 of mask0 is
     * set, and checks the chosen value with the constant 17.
     */
    public final SubListableList secondaryLayoutStyle;

    /**
     * copy passes null unless bit 0x00040000 of mask0 is set; hasAttachments does not read this
     * field.
     */
    public final MediaStyle mediaStyle;

    public final MusicTrackModel musicTrack;

    public final ActionButton5 actionButton;
    public final LocationBadgeDetails reactions;
    public final LeadingContent mediaPreview;

    public final AdModel2 poll;
    public final boolean pinned;

    public final MediaItemData2 reshare;
    public final MediaItemMetadata quote;

    public final PodcastEpisodePreviewModel podcastEpisode;

    public final PodcastShowPreviewModel podcastShow;

    public final ContributorItem podcastPlayback;

    public final com.dalnera.barcelona.podcasts.model.PodcastTranscriptPreviewModel podcastTranscript;

    public final FooterSpec gifSticker;
    public final CommunityUiItem location;
    public final BadgeSpec storyReply;
    public final BasketballScoreCardModel basketballScore;

    public final StringTriple productTag;

    public final Event4 event;

    public final Countdown countdown;

    /**
     * Must be non-null, as equals and hashCode call it directly, even though hasAttachments does
     * not read it.
     */
    public final GiftCard giftCard;

    /**
     * Must be non-null for equals and hashCode, which call it without a guard.
     */
    public final QuestionSticker2 questionSticker;

    public final ShareSheet2 shareSheet;

    /**
     * equals compares this with ==, so two instances match only when they hold the same
     * BannerStyle2 reference or both hold null; hashCode treats null as 0.
     */
    public final BannerStyle2 bannerStyle;

    public final boolean isSaved;
    public final boolean isLiked;
    public final boolean isHidden;
    public final boolean isRead;
    public final boolean isDismissed;
    public final boolean isPromoted;

    /**
     * Must be non-null for equals and hashCode.
     */
    public final ViewState9 viewState;
    public final int maxLines;
    public final int maxCount;
    public final int badgeCount;
    public final String tagline;
    public final String ctaText;
    public final boolean isVerified;
    public final String detailText;
    public final String secondaryText;
    public final String linkText;
    public final boolean isEnabled;
    public final boolean isClickable;

    public final boolean isExpanded;

    /**
     * copy takes its isSelected argument unless bit 0x80000000 of mask1 is set; that is the int
     * sign bit, so any negative mask1 keeps the value of self.
     */
    public final boolean isSelected;

    public final IntPair9 reactionBar;
    /**
     * Compared with Double.compare and hashed from Double.doubleToLongBits, so equality follows
     * the bit pattern: NaN equals NaN and 0.0 differs from -0.0, which keeps equals and hashCode
     * in step.
     */
    public final double ratio;

    public final boolean isLoading;
    public final boolean isFailed;
    /**
     * copy takes its isAnimated argument unless bit 0x00000200 of mask2 is set.
     */
    public final boolean isAnimated;
    public final boolean isRevealed;
    public final boolean isMuted;
    public final boolean isStale;

    /**
     * copy takes its accessibilityLabel argument unless bit 0x00000400 of mask2 is set; null is
     * allowed, because equals and hashCode guard it.
     */
    public final String accessibilityLabel;

    public final MentionSpec sender;

    public final Avatar avatar;

    public final ReplyPreview replyPreview;
    public final LinkCard linkCard;
    public final ItemListHolder21 header;
    public final StitchedResult stitchedResult;
    public final GlimmerAttachmentModel glimmerAttachment;
    public final CommunityTemplateCardAttachment communityTemplateCard;

    public final PublicViewCountShareCardModel publicViewCountShareCard;
    public final InsightsMetricShareCardModel insightsMetricShareCard;
    public final SportTeamShareCardModel sportTeamShareCard;
    public final EmojiReactions emojiReactions;

    public final PollOptions pollOptions;
    public final VoteSummary voteSummary;
    public final Countdown2 countdownSticker;
    public final ProfileCard2 reactors;

    /**
     * Compared and hashed last, but hasAttachments does not read it, so an instance whose only set
     * value is cityBadge reports no attachments.
     */
    public final CityBadgeModel cityBadge;


    /**
     * Takes its values positionally, in an order that differs from the field declarations, with
     * thirteen String and twenty-two boolean parameters in long runs, so swapping two arguments of
     * the same type compiles without error; match each argument to its parameter name when adding
     * or moving one. Only layoutStyle is checked, and every other value, null included, is stored
     * as given.
     */
    public MessageAttachments(
        final BannerStyle2 bannerStyle,
        final MusicTrackModel musicTrack,
        final MentionSpec sender,
        final LeadingContent mediaPreview,
        final CommunityTemplateCardAttachment communityTemplateCard,
        final ActionButton5 actionButton,
        final SnippetsModel snippets,
        final IntPair9 reactionBar,
        final GlimmerAttachmentModel glimmerAttachment,
        final StringTriple productTag,
        final MediaItemData2 reshare,
        final MediaItemMetadata quote,
        final Event4 event,
        final BadgeSpec storyReply,
        final CommunityUiItem location,
        final CityBadgeModel cityBadge,
        final BasketballScoreCardModel basketballScore,
        final ReplyPreview replyPreview,
        final PodcastEpisodePreviewModel podcastEpisode,
        final ContributorItem podcastPlayback,
        final PodcastShowPreviewModel podcastShow,
        final PodcastTranscriptPreviewModel podcastTranscript,
        final MediaStyle mediaStyle,
        final QuestionSticker2 questionSticker,
        final GiftCard giftCard,
        final ViewState9 viewState,
        final ShareSheet2 shareSheet,
        final Sticker sticker,
        final VoteSummary voteSummary,
        final EmojiReactions emojiReactions,
        final PollOptions pollOptions,
        final ProfileCard2 reactors,
        final LinkCard linkCard,
        final Countdown2 countdownSticker,
        final InsightsMetricShareCardModel insightsMetricShareCard,
        final PublicViewCountShareCardModel publicViewCountShareCard,
        final SportTeamShareCardModel sportTeamShareCard,
        final ItemListHolder21 header,
        final AdModel2 poll,
        final StitchedResult stitchedResult,
        final LocationBadgeDetails reactions,
        final FooterSpec gifSticker,
        final Countdown countdown,
        final Avatar avatar,
        final ImageUrl imageUrl,
        final Double score,
        final String title,
        final String subtitle,
        final String caption,
        final String linkUrl,
        final String description,
        final String footerText,
        final String label,
        final String tagline,
        final String ctaText,
        final String detailText,
        final String secondaryText,
        final String linkText,
        final String accessibilityLabel,
        final SubListableList layoutStyle,
        final SubListableList secondaryLayoutStyle,
        final double ratio,
        final int width,
        final int height,
        final int maxLines,
        final int maxCount,
        final int badgeCount,
        final boolean showThumbnail,
        final boolean showCaption,
        final boolean showBadge,
        final boolean emphasized,
        final boolean pinned,
        final boolean isSaved,
        final boolean isLiked,
        final boolean isHidden,
        final boolean isMuted,
        final boolean isDismissed,
        final boolean isPromoted,
        final boolean isVerified,
        final boolean isEnabled,
        final boolean isClickable,
        final boolean isExpanded,
        final boolean isRead,
        final boolean isSelected,
        final boolean isLoading,
        final boolean isFailed,
        final boolean isStale,
        final boolean isAnimated,
        final boolean isRevealed
    ) {
        // Runs before any field is assigned, so if this call throws, construction fails and no
        // partly built instance is returned. It checks the raw parameter, not this.layoutStyle.
        Preconditions.checkIndex(layoutStyle, 15);
        // The order of these assignments has no effect, but Java requires each final field to be
        // assigned exactly once, so a new field needs both a parameter and an assignment here.
        this.bannerStyle = bannerStyle;
        this.musicTrack = musicTrack;
        this.sender = sender;
        this.mediaPreview = mediaPreview;
        this.communityTemplateCard = communityTemplateCard;
        this.actionButton = actionButton;
        this.snippets = snippets;
        this.reactionBar = reactionBar;
        this.glimmerAttachment = glimmerAttachment;
        this.productTag = productTag;
        this.reshare = reshare;
        this.quote = quote;
        this.event = event;
        this.storyReply = storyReply;
        this.location = location;
        this.cityBadge = cityBadge;
        this.basketballScore = basketballScore;
        this.replyPreview = replyPreview;
        this.podcastEpisode = podcastEpisode;
        this.podcastPlayback = podcastPlayback;
        this.podcastShow = podcastShow;
        this.podcastTranscript = podcastTranscript;
        this.mediaStyle = mediaStyle;
        this.questionSticker = questionSticker;
        this.giftCard = giftCard;
        this.viewState = viewState;
        this.shareSheet = shareSheet;
        this.sticker = sticker;
        this.voteSummary = voteSummary;
        this.emojiReactions = emojiReactions;
        this.pollOptions = pollOptions;
        this.reactors = reactors;
        this.linkCard = linkCard;
        this.countdownSticker = countdownSticker;
        this.insightsMetricShareCard = insightsMetricShareCard;
        this.publicViewCountShareCard = publicViewCountShareCard;
        this.sportTeamShareCard = sportTeamShareCard;
        this.header = header;
        this.poll = poll;
        this.stitchedResult = stitchedResult;
        this.reactions = reactions;
        this.gifSticker = gifSticker;
        this.countdown = countdown;
        this.avatar = avatar;
        this.imageUrl = imageUrl;
        this.score = score;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.linkUrl = linkUrl;
        this.description = description;
        this.footerText = footerText;
        this.label = label;
        this.tagline = tagline;
        this.ctaText = ctaText;
        this.detailText = detailText;
        this.secondaryText = secondaryText;
        this.linkText = linkText;
        this.accessibilityLabel = accessibilityLabel;
        this.layoutStyle = layoutStyle;
        this.secondaryLayoutStyle = secondaryLayoutStyle;
        this.ratio = ratio;
        this.width = width;
        this.height = height;
        this.maxLines = maxLines;
        this.maxCount = maxCount;
        this.badgeCount = badgeCount;
        this.showThumbnail = showThumbnail;
        this.showCaption = showCaption;
        this.showBadge = showBadge;
        this.emphasized = emphasized;
        this.pinned = pinned;
        this.isSaved = isSaved;
        this.isLiked = isLiked;
        this.isHidden = isHidden;
        this.isMuted = isMuted;
        this.isDismissed = isDismissed;
        this.isPromoted = isPromoted;
        this.isVerified = isVerified;
        this.isEnabled = isEnabled;
        this.isClickable = isClickable;
        this.isExpanded = isExpanded;
        this.isRead = isRead;
        this.isSelected = isSelected;
        this.isLoading = isLoading;
        this.isFailed = isFailed;
        this.isStale = isStale;
        this.isAnimated = isAnimated;
        this.isRevealed = isRevealed;
    }

    /**
     * Copies {@code self}. For the masked fields a set bit keeps the value of {@code self};
     * a clear bit takes the given argument, or null where there is none.
     */
    public static MessageAttachments copy(
        MessageAttachments self,
        final String accessibilityLabel,
        final SubListableList secondaryLayoutStyle,
        final int height,
        final int mask0,
        final int mask1,
        final int mask2,
        final boolean isSelected,
        final boolean isAnimated
    ) {
        // Resolved before the constructor call because the chosen value is needed twice, once for
        // the check below and once as the argument. With bit 0x00020000 set in mask0 the value of
        // self is kept; with it clear, the argument is used even if it is null.
        final SubListableList resolvedSecondaryLayoutStyle =
            (mask0 & 0x00020000) != 0 ? self.secondaryLayoutStyle : secondaryLayoutStyle;
        // Checks the chosen secondaryLayoutStyle with 17 before building; the constructor then
        // separately checks the unchanged self.layoutStyle with 15, so each copy makes both
        // checks.
        Preconditions.checkIndex(resolvedSecondaryLayoutStyle, 17);
        // Eleven fields become null when their bit is clear: snippets, reshare, podcastEpisode,
        // podcastShow and mediaStyle from mask0; productTag, gifSticker and countdown from mask1;
        // reactionBar, glimmerAttachment and publicViewCountShareCard from mask2. Five take the
        // argument instead: secondaryLayoutStyle and height from mask0, isSelected from mask1, and
        // accessibilityLabel and isAnimated from mask2. All others come from self. Example: mask0
        // 0x00804000 with mask1 and mask2 zero keeps snippets and height, takes the four other
        // arguments, and nulls the other ten.
        return new MessageAttachments(
            self.bannerStyle,
            self.musicTrack,
            self.sender,
            self.mediaPreview,
            self.communityTemplateCard,
            self.actionButton,
            (mask0 & 0x00800000) != 0 ? self.snippets : null,
            (mask2 & 0x00000001) != 0 ? self.reactionBar : null,
            (mask2 & 0x00100000) != 0 ? self.glimmerAttachment : null,
            (mask1 & 0x00000020) != 0 ? self.productTag : null,
            (mask0 & 0x08000000) != 0 ? self.reshare : null,
            self.quote,
            self.event,
            self.storyReply,
            self.location,
            self.cityBadge,
            self.basketballScore,
            self.replyPreview,
            (mask0 & 0x20000000) != 0 ? self.podcastEpisode : null,
            self.podcastPlayback,
            (mask0 & 0x40000000) != 0 ? self.podcastShow : null,
            self.podcastTranscript,
            (mask0 & 0x00040000) != 0 ? self.mediaStyle : null,
            self.questionSticker,
            self.giftCard,
            self.viewState,
            self.shareSheet,
            self.sticker,
            self.voteSummary,
            self.emojiReactions,
            self.pollOptions,
            self.reactors,
            self.linkCard,
            self.countdownSticker,
            self.insightsMetricShareCard,
            (mask2 & 0x00000080) != 0 ? self.publicViewCountShareCard : null,
            self.sportTeamShareCard,
            self.header,
            self.poll,
            self.stitchedResult,
            self.reactions,
            (mask1 & 0x00000002) != 0 ? self.gifSticker : null,
            (mask1 & 0x00000080) != 0 ? self.countdown : null,
            self.avatar,
            self.imageUrl,
            self.score,
            self.title,
            self.subtitle,
            self.caption,
            self.linkUrl,
            self.description,
            self.footerText,
            self.label,
            self.tagline,
            self.ctaText,
            self.detailText,
            self.secondaryText,
            self.linkText,
            (mask2 & 0x00000400) != 0 ? self.accessibilityLabel : accessibilityLabel,
            self.layoutStyle,
            resolvedSecondaryLayoutStyle,
            self.ratio,
            self.width,
            (mask0 & 0x00004000) != 0 ? self.height : height,
            self.maxLines,
            self.maxCount,
            self.badgeCount,
            self.showThumbnail,
            self.showCaption,
            self.showBadge,
            self.emphasized,
            self.pinned,
            self.isSaved,
            self.isLiked,
            self.isHidden,
            self.isMuted,
            self.isDismissed,
            self.isPromoted,
            self.isVerified,
            self.isEnabled,
            self.isClickable,
            self.isExpanded,
            self.isRead,
            (mask1 & 0x80000000) != 0 ? self.isSelected : isSelected,
            self.isLoading,
            self.isFailed,
            self.isStale,
            (mask2 & 0x00000200) != 0 ? self.isAnimated : isAnimated,
            self.isRevealed
        );
    }

    /** Whether any attachment is present. */
    public final boolean hasAttachments() {
        // Short-circuits on the first true term, so it returns true when secondaryLayoutStyle is
        // non-empty or when any one of thirty nullable fields is non-null. secondaryLayoutStyle is
        // read first and must not be null. Fields outside the list, such as sticker, quote,
        // mediaPreview, reactions, mediaStyle, cityBadge, avatar, giftCard and the text fields, do
        // not count, so an instance with only those set returns false.
        return (!secondaryLayoutStyle.isEmpty() ||
            actionButton != null ||
            snippets != null ||
            poll != null ||
            musicTrack != null ||
            podcastEpisode != null ||
            podcastShow != null ||
            podcastPlayback != null ||
            podcastTranscript != null ||
            productTag != null ||
            event != null ||
            replyPreview != null ||
            gifSticker != null ||
            location != null ||
            basketballScore != null ||
            storyReply != null ||
            communityTemplateCard != null ||
            sender != null ||
            publicViewCountShareCard != null ||
            insightsMetricShareCard != null ||
            sportTeamShareCard != null ||
            emojiReactions != null ||
            pollOptions != null ||
            voteSummary != null ||
            countdownSticker != null ||
            linkCard != null ||
            reactors != null ||
            stitchedResult != null ||
            glimmerAttachment != null ||
            reshare != null ||
            countdown != null);
    }

    /**
     * Created once during class initialization and shared through this static field by every
     * caller.
     */
    public static final AttachmentFactory FACTORY = new AttachmentFactory(0);

    @Override
    public final boolean equals(final Object obj) {
        // The same reference is equal without reading any field, which also skips the unguarded
        // calls below.
        if (this == obj) {
            return true;
        }
        // Also rejects null, since instanceof is false for null; the class is final, so no
        // subclass can make this test asymmetric.
        if (!(obj instanceof MessageAttachments)) {
            return false;
        }
        final MessageAttachments other = (MessageAttachments) obj;

        // The && chain stops at the first mismatch. Nullable fields go through Objects.equals, so
        // two nulls match, while the eleven required fields call equals on this instance's value
        // and throw NullPointerException if it is null. The inner parentheses only group && terms
        // and do not change the result.
        return (
            title.equals(other.title) &&
                Objects.equals(subtitle, other.subtitle) &&
                caption.equals(other.caption) &&
                imageUrl.equals(other.imageUrl) &&
                linkUrl.equals(other.linkUrl) &&
                Objects.equals(description, other.description) &&
                footerText.equals(other.footerText) &&
                showThumbnail == other.showThumbnail &&
                showCaption == other.showCaption &&
                showBadge == other.showBadge &&
                Objects.equals(score, other.score) &&
                label.equals(other.label) &&
                Objects.equals(tagline, other.tagline) &&
                width == other.width &&
                height == other.height &&
                layoutStyle.equals(other.layoutStyle) &&
                emphasized == other.emphasized &&
                secondaryLayoutStyle.equals(other.secondaryLayoutStyle) &&
                Objects.equals(mediaStyle, other.mediaStyle) &&
                Objects.equals(musicTrack, other.musicTrack) &&
                Objects.equals(actionButton, other.actionButton) &&
                Objects.equals(reactions, other.reactions) &&
                Objects.equals(poll, other.poll) &&
                Objects.equals(snippets, other.snippets) &&
                Objects.equals(mediaPreview, other.mediaPreview) &&
                pinned == other.pinned &&
                Objects.equals(sticker, other.sticker) &&
                Objects.equals(reshare, other.reshare) &&
                Objects.equals(quote, other.quote) &&
                Objects.equals(podcastEpisode, other.podcastEpisode) &&
                Objects.equals(podcastShow, other.podcastShow) &&
                Objects.equals(podcastPlayback, other.podcastPlayback) &&
                Objects.equals(podcastTranscript, other.podcastTranscript) &&
                Objects.equals(gifSticker, other.gifSticker) &&
                Objects.equals(location, other.location) &&
                Objects.equals(storyReply, other.storyReply) &&
                Objects.equals(basketballScore, other.basketballScore) &&
                Objects.equals(productTag, other.productTag) &&
                Objects.equals(event, other.event) &&
                Objects.equals(countdown, other.countdown) &&
                giftCard.equals(other.giftCard) &&
                questionSticker.equals(other.questionSticker) &&
                Objects.equals(shareSheet, other.shareSheet) &&
                isSaved == other.isSaved &&
                isLiked == other.isLiked &&
                isHidden == other.isHidden &&
                isMuted == other.isMuted &&
                isDismissed == other.isDismissed &&
                isPromoted == other.isPromoted &&
                viewState.equals(other.viewState) &&
                maxLines == other.maxLines &&
                maxCount == other.maxCount &&
                badgeCount == other.badgeCount &&
                Objects.equals(ctaText, other.ctaText) &&
                isVerified == other.isVerified &&
                Objects.equals(detailText, other.detailText) &&
                Objects.equals(secondaryText, other.secondaryText) &&
                Objects.equals(linkText, other.linkText) &&
                isEnabled == other.isEnabled &&
                isClickable == other.isClickable &&
                isExpanded == other.isExpanded &&
                bannerStyle == other.bannerStyle &&
                isRead == other.isRead &&
                isSelected == other.isSelected &&
                Objects.equals(reactionBar, other.reactionBar) &&
                Double.compare(ratio, other.ratio) == 0 &&
                isLoading == other.isLoading &&
                isFailed == other.isFailed &&
                Objects.equals(avatar, other.avatar) &&
                Objects.equals(header, other.header) &&
                isStale == other.isStale &&
                Objects.equals(publicViewCountShareCard, other.publicViewCountShareCard) &&
                Objects.equals(insightsMetricShareCard, other.insightsMetricShareCard) &&
                isAnimated == other.isAnimated &&
                Objects.equals(accessibilityLabel, other.accessibilityLabel) &&
                Objects.equals(replyPreview, other.replyPreview) &&
                (Objects.equals(sportTeamShareCard, other.sportTeamShareCard) &&
                Objects.equals(emojiReactions, other.emojiReactions) &&
                Objects.equals(pollOptions, other.pollOptions) &&
                Objects.equals(voteSummary, other.voteSummary) &&
                Objects.equals(countdownSticker, other.countdownSticker) &&
                Objects.equals(linkCard, other.linkCard) &&
                Objects.equals(reactors, other.reactors) &&
                Objects.equals(stitchedResult, other.stitchedResult) &&
                Objects.equals(glimmerAttachment, other.glimmerAttachment)) &&
                Objects.equals(communityTemplateCard, other.communityTemplateCard) &&
                isRevealed == other.isRevealed &&
                Objects.equals(sender, other.sender) &&
                Objects.equals(cityBadge, other.cityBadge)
        );
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the same fields, in the same order, as equals, so equal
        // instances give equal hashes. It starts from title's hash with no null guard, and int
        // arithmetic wraps on overflow without error.
        int result = title.hashCode();
        // Nullable fields add 0 when null: with subtitle null, the result becomes 31 times title's
        // hash plus 0.
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + caption.hashCode();
        result = 31 * result + imageUrl.hashCode();
        result = 31 * result + linkUrl.hashCode();
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + footerText.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so every flag changes the hash.
        // Example: if result is 10 before this line and showThumbnail is true, it becomes 31 * 10
        // + 1231 = 1541.
        result = 31 * result + Boolean.hashCode(showThumbnail);
        result = 31 * result + Boolean.hashCode(showCaption);
        result = 31 * result + Boolean.hashCode(showBadge);
        // Double.hashCode folds the 64-bit pattern of score into an int, matching the bit
        // comparison that Double.equals uses; null adds 0.
        result = 31 * result + (score == null ? 0 : score.hashCode());
        result = 31 * result + label.hashCode();
        result = 31 * result + (tagline != null ? tagline.hashCode() : 0);
        // Ints are added as they are, so a width of 0 leaves only the multiplied previous result.
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + layoutStyle.hashCode();
        result = 31 * result + Boolean.hashCode(emphasized);
        result = 31 * result + secondaryLayoutStyle.hashCode();

        result = 31 * result + (mediaStyle != null ? mediaStyle.hashCode() : 0);
        result = 31 * result + (musicTrack != null ? musicTrack.hashCode() : 0);
        result = 31 * result + (actionButton != null ? actionButton.hashCode() : 0);
        result = 31 * result + (reactions != null ? reactions.hashCode() : 0);
        result = 31 * result + (poll != null ? poll.hashCode() : 0);
        result = 31 * result + (snippets != null ? snippets.hashCode() : 0);

        result = 31 * result + (mediaPreview != null ? mediaPreview.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(pinned);
        result = 31 * result + (sticker != null ? sticker.hashCode() : 0);
        result = 31 * result + (reshare != null ? reshare.hashCode() : 0);
        result = 31 * result + (quote != null ? quote.hashCode() : 0);
        result = 31 * result + (podcastEpisode != null ? podcastEpisode.hashCode() : 0);
        result = 31 * result + (podcastShow != null ? podcastShow.hashCode() : 0);
        result = 31 * result + (podcastPlayback != null ? podcastPlayback.hashCode() : 0);
        result = 31 * result + (podcastTranscript != null ? podcastTranscript.hashCode() : 0);
        result = 31 * result + (gifSticker != null ? gifSticker.hashCode() : 0);
        result = 31 * result + (location != null ? location.hashCode() : 0);
        result = 31 * result + (storyReply != null ? storyReply.hashCode() : 0);
        result = 31 * result + (basketballScore != null ? basketballScore.hashCode() : 0);
        result = 31 * result + (productTag != null ? productTag.hashCode() : 0);
        result = 31 * result + (event != null ? event.hashCode() : 0);
        result = 31 * result + (countdown != null ? countdown.hashCode() : 0);
        result = 31 * result + giftCard.hashCode();
        result = 31 * result + questionSticker.hashCode();
        result = 31 * result + (shareSheet != null ? shareSheet.hashCode() : 0);

        result = 31 * result + Boolean.hashCode(isSaved);
        result = 31 * result + Boolean.hashCode(isLiked);
        result = 31 * result + Boolean.hashCode(isHidden);
        result = 31 * result + Boolean.hashCode(isMuted);
        result = 31 * result + Boolean.hashCode(isDismissed);
        result = 31 * result + Boolean.hashCode(isPromoted);
        result = 31 * result + viewState.hashCode();
        result = 31 * result + maxLines;
        result = 31 * result + maxCount;
        result = 31 * result + badgeCount;
        result = 31 * result + (ctaText != null ? ctaText.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(isVerified);
        result = 31 * result + (detailText != null ? detailText.hashCode() : 0);
        result = 31 * result + (secondaryText != null ? secondaryText.hashCode() : 0);
        result = 31 * result + (linkText != null ? linkText.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(isEnabled);
        result = 31 * result + Boolean.hashCode(isClickable);
        result = 31 * result + Boolean.hashCode(isExpanded);
        // equals compares bannerStyle by reference, and hashing the object itself stays consistent
        // with that, since one unchanged object always gives the same hash.
        result = 31 * result + (bannerStyle != null ? bannerStyle.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(isRead);
        result = 31 * result + Boolean.hashCode(isSelected);
        result = 31 * result + (reactionBar != null ? reactionBar.hashCode() : 0);
        // ratio is first turned into its 64-bit pattern, which matches the Double.compare test in
        // equals, and CollectionUtils4.hash then reduces it to the int added here.
        result = 31 * result + CollectionUtils4.hash(Double.doubleToLongBits(ratio));
        result = 31 * result + Boolean.hashCode(isLoading);
        result = 31 * result + Boolean.hashCode(isFailed);
        result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
        result = 31 * result + (header != null ? header.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(isStale);
        result = 31 * result + (publicViewCountShareCard != null ? publicViewCountShareCard.hashCode() : 0);
        result = 31 * result + (insightsMetricShareCard != null ? insightsMetricShareCard.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(isAnimated);
        result = 31 * result + (accessibilityLabel != null ? accessibilityLabel.hashCode() : 0);
        result = 31 * result + (replyPreview != null ? replyPreview.hashCode() : 0);
        result = 31 * result + (sportTeamShareCard != null ? sportTeamShareCard.hashCode() : 0);
        result = 31 * result + (emojiReactions != null ? emojiReactions.hashCode() : 0);
        result = 31 * result + (pollOptions != null ? pollOptions.hashCode() : 0);
        result = 31 * result + (voteSummary != null ? voteSummary.hashCode() : 0);
        result = 31 * result + (countdownSticker != null ? countdownSticker.hashCode() : 0);
        result = 31 * result + (linkCard != null ? linkCard.hashCode() : 0);
        result = 31 * result + (reactors != null ? reactors.hashCode() : 0);
        result = 31 * result + (stitchedResult != null ? stitchedResult.hashCode() : 0);
        result = 31 * result + (glimmerAttachment != null ? glimmerAttachment.hashCode() : 0);
        result = 31 * result + (communityTemplateCard != null ? communityTemplateCard.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(isRevealed);

        result = 31 * result + (sender != null ? sender.hashCode() : 0);
        result = 31 * result + (cityBadge != null ? cityBadge.hashCode() : 0);
        return result;
    }
}
