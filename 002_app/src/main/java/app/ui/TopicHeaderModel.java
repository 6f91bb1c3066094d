/*
 * Holds one topic header's display state as public final fields and implements
 * StateTransitionTracker, whose getters mostly answer from the shared headerData object rather
 * than from this model's fields of the same name. create builds a model by reading the avatar
 * image, a secondary image URI, username, subtitle, label, header text, count, follow status and a
 * few flags from a HeaderFragment's FieldReader2, and takes the rest from its arguments or from
 * fixed defaults. copyWith and copyWithSize derive a new model from an existing one: bits in three
 * int masks decide, for a handful of fields, whether the source value or the given argument wins.
 * equals and hashCode walk the same fields in the same order.
 */
package app.ui;

import com.dalnera.barcelona.local.data.CityBadgeModel;
import com.dalnera.barcelona.tag.model.TopicCommunityBadge;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;

/**
 * Instances are values: every field is assigned once in the constructor, and a changed model is
 * made by building a new instance through create, copyWith or copyWithSize.
 */
public final class TopicHeaderModel implements StateTransitionTracker {
    public final boolean hasFooter;
    public final boolean hasLink;
    public final String footerText;
    public final String footerSubtitle;
    public final boolean isRequired;
    public final String topicName;
    public final String topicDescription;
    /**
     * create always passes null here. Only the constructor, or copyWith when moreFlags bit
     * 67108864 is clear, puts a caller's value in.
     */
    public final LocationBadgeDetails headerBadgeState;
    public final boolean isSelected;
    public final boolean isExpanded;
    /**
     * create fills this with Integer.MAX_VALUE, and copyWith always carries the source value
     * forward unchanged.
     */
    public final int headerCount;
    public final boolean isEditable;
    /**
     * Assigned from the constructor's querySource argument. create passes null, and copyWith
     * copies the source value.
     */
    public final IconRef headerQuery;
    public final boolean isDismissed;
    public final boolean isMuteable;
    public final boolean isHidden;
    public final boolean isCollapsed;
    public final String actionLabel;
    public final String title;
    /**
     * hashCode calls style.hashCode() with no null check, and create passes style to
     * Preconditions.checkNotNullParameter before anything else is read.
     */
    public final HeaderButtonStyle style;
    public final boolean isRefreshing;
    public final boolean isLoading;
    public final boolean isDisabled;
    /**
     * The constructor passes this to Preconditions.checkNotNullText before assigning any field,
     * and equals and hashCode call its methods directly.
     */
    public final String headerText;
    public final String headerAltText;
    public final String subheader;
    public final String caption;
    public final TopicCommunityBadge topicBadge;
    public final boolean isBadgeHidden;
    public final CityBadgeModel cityBadge;
    public final String cityName;
    public final MetaInfo headerOwner;
    public final String linkText;
    /**
     * create leaves this null. copyWith takes its headerMenu argument unless moreFlags bit 1024 is
     * set.
     */
    public final ButtonState3 headerMenu;
    public final boolean isFeatured;
    public final boolean isAnimated;
    /**
     * create hands this to checkNotNullParameter. shouldShowHeader tests it with != against
     * IntConstants.ONE.
     */
    public final Integer parentType;
    public final String extraText;
    public final ImageUrl tertiaryImageUrl;
    public final boolean isCommentable;
    public final BadgeSubtitleState headerItem;
    public final String description;
    public final boolean isTrending;
    public final LocationBadgeDetails actionState;
    public final MediaPalette headerExtra;
    public final boolean isInteractive;
    public final boolean isArchived;
    public final int position;
    /**
     * hashCode calls kind.hashCode() directly. create fills it from the fragment when its kind
     * argument is null.
     */
    public final FollowStatus2 kind;
    public final boolean isCompact;
    public final boolean isVerified;
    public final boolean isOwned;
    public final Integer rank;
    public final boolean showsAvatar;
    public final boolean showsBadge;
    public final Double score;
    public final boolean isPinned;
    public final boolean isHighlighted;
    public final boolean isSaved;
    public final boolean isPrivate;
    public final boolean isSponsored;
    public final boolean isMuted;
    public final boolean isActionable;
    public final boolean isPromoted;
    public final boolean isTagged;
    public final boolean isShareable;
    public final boolean isReportable;
    public final ImageUrl avatarUrl;
    public final String username;
    public final ImageUrl secondaryImageUrl;
    /**
     * create reads this through NullSentinel.readString and requires a value, and equals and
     * hashCode dereference it without a null check.
     */
    public final String subtitle;
    /**
     * create turns an absent label into the empty string. copyWith passes the copied label to
     * Preconditions.checkNotNullLabel.
     */
    public final String label;
    public final Long count;
    /**
     * create always supplies a fresh CardDisplayOptions built from null, 0 and eight false values.
     * equals and hashCode dereference this field directly.
     */
    public final CardDisplayOptions viewState;
    /**
     * Backs getTitle, getDescription, getTopicDescription, isActionable, isLoading and getHeader.
     * Those read this object, not this model's own title, description, topicDescription,
     * isActionable or isLoading fields.
     */
    public final ComposerSettings2 headerData;
    public final Integer postType;

    /**
     * Stores each argument in the field of the same name, except querySource, which goes to
     * headerQuery. The parameter order differs from the field declaration order, so positional
     * callers such as create and copyWith must line arguments up with this list, not with the
     * fields.
     */
    public TopicHeaderModel(
            FollowStatus2 kind,
            HeaderButtonStyle style,
            IconRef querySource,
            ComposerSettings2 headerData,
            CardDisplayOptions viewState,
            BadgeSubtitleState headerItem,
            MetaInfo headerOwner,
            MediaPalette headerExtra,
            CityBadgeModel cityBadge,
            ButtonState3 headerMenu,
            LocationBadgeDetails actionState,
            LocationBadgeDetails headerBadgeState,
            TopicCommunityBadge topicBadge,
            ImageUrl avatarUrl,
            ImageUrl secondaryImageUrl,
            ImageUrl tertiaryImageUrl,
            Double score,
            Integer rank,
            Integer parentType,
            Integer postType,
            Long count,
            String username,
            String subtitle,
            String label,
            String headerText,
            String headerAltText,
            String subheader,
            String caption,
            String cityName,
            String linkText,
            String extraText,
            String description,
            String topicName,
            String topicDescription,
            String actionLabel,
            String title,
            String footerText,
            String footerSubtitle,
            int position,
            int headerCount,
            boolean isCompact,
            boolean isVerified,
            boolean isOwned,
            boolean showsAvatar,
            boolean showsBadge,
            boolean isPinned,
            boolean isHighlighted,
            boolean isSaved,
            boolean isPrivate,
            boolean isSponsored,
            boolean isMuted,
            boolean isActionable,
            boolean isPromoted,
            boolean isTagged,
            boolean isShareable,
            boolean isReportable,
            boolean isRefreshing,
            boolean isLoading,
            boolean isDisabled,
            boolean isBadgeHidden,
            boolean isFeatured,
            boolean isAnimated,
            boolean isCommentable,
            boolean isTrending,
            boolean isInteractive,
            boolean isArchived,
            boolean isSelected,
            boolean isExpanded,
            boolean isEditable,
            boolean isDismissed,
            boolean isMuteable,
            boolean isHidden,
            boolean isCollapsed,
            boolean hasFooter,
            boolean hasLink,
            boolean isRequired) {
        // This is the constructor's only check. Other references that equals or hashCode
        // dereference, such as headerData, viewState, subtitle, label, kind and style, are stored
        // as given.
        Preconditions.checkNotNullText(headerText);
        this.headerData = headerData;
        this.viewState = viewState;
        this.avatarUrl = avatarUrl;
        this.username = username;
        this.secondaryImageUrl = secondaryImageUrl;
        this.subtitle = subtitle;
        this.label = label;
        this.headerText = headerText;
        this.count = count;
        this.position = position;
        this.kind = kind;
        this.isCompact = isCompact;
        this.isVerified = isVerified;
        this.isOwned = isOwned;
        this.rank = rank;
        this.showsAvatar = showsAvatar;
        this.showsBadge = showsBadge;
        this.score = score;
        this.isPinned = isPinned;
        this.isHighlighted = isHighlighted;
        this.isSaved = isSaved;
        this.isPrivate = isPrivate;
        this.isSponsored = isSponsored;
        this.isMuted = isMuted;
        this.isActionable = isActionable;
        this.isPromoted = isPromoted;
        this.isTagged = isTagged;
        this.isShareable = isShareable;
        this.isReportable = isReportable;
        this.style = style;
        this.isRefreshing = isRefreshing;
        this.isLoading = isLoading;
        this.isDisabled = isDisabled;
        this.headerAltText = headerAltText;
        this.subheader = subheader;
        this.caption = caption;
        this.topicBadge = topicBadge;
        this.isBadgeHidden = isBadgeHidden;
        this.cityBadge = cityBadge;
        this.cityName = cityName;
        this.headerOwner = headerOwner;
        this.linkText = linkText;
        this.headerMenu = headerMenu;
        this.isFeatured = isFeatured;
        this.isAnimated = isAnimated;
        this.parentType = parentType;
        this.extraText = extraText;
        this.tertiaryImageUrl = tertiaryImageUrl;
        this.isCommentable = isCommentable;
        this.headerItem = headerItem;
        this.description = description;
        this.isTrending = isTrending;
        this.actionState = actionState;
        this.headerExtra = headerExtra;
        this.isInteractive = isInteractive;
        this.isArchived = isArchived;
        this.topicName = topicName;
        this.topicDescription = topicDescription;
        this.headerBadgeState = headerBadgeState;
        this.isSelected = isSelected;
        this.isExpanded = isExpanded;
        this.headerCount = headerCount;
        this.isEditable = isEditable;
        this.headerQuery = querySource;
        this.isDismissed = isDismissed;
        this.isMuteable = isMuteable;
        this.isHidden = isHidden;
        this.isCollapsed = isCollapsed;
        this.actionLabel = actionLabel;
        this.title = title;
        this.hasFooter = hasFooter;
        this.hasLink = hasLink;
        this.footerText = footerText;
        this.footerSubtitle = footerSubtitle;
        this.isRequired = isRequired;
        this.postType = postType;
    }

    /**
     * Reads the fragment-backed fields from fragment.reader and passes the remaining arguments
     * straight to the constructor. Fields neither source supplies get the fixed values noted at
     * the constructor call below.
     */
    public static final TopicHeaderModel create(
            FollowStatus2 kind,
            HeaderButtonStyle style,
            ComposerSettings2 headerData,
            HeaderFragment fragment,
            BadgeSubtitleState headerItem,
            MetaInfo headerOwner,
            MediaPalette headerExtra,
            CityBadgeModel cityBadge,
            LocationBadgeDetails actionState,
            TopicCommunityBadge topicBadge,
            ImageUrl tertiaryImageUrl,
            Double score,
            Integer rank,
            Integer parentType,
            Integer postType,
            String caption,
            String cityName,
            String linkText,
            String extraText,
            String topicName,
            String topicDescription,
            String actionLabel,
            String title,
            String footerText,
            String footerSubtitle,
            int position,
            boolean isPinned,
            boolean isOwned,
            boolean showsAvatar,
            boolean showsBadge,
            boolean isHighlighted,
            boolean isSaved,
            boolean isPrivate,
            boolean isSponsored,
            boolean isMuted,
            boolean isRefreshing,
            boolean isLoading,
            boolean isDisabled,
            boolean isTagged,
            boolean isShareable,
            boolean isReportable,
            boolean isBadgeHidden,
            boolean isAnimated,
            boolean isCommentable,
            boolean isInteractive,
            boolean isArchived,
            boolean hasFooter,
            boolean hasLink,
            boolean isCollapsed,
            boolean isRequired) {
        // Starts as the caller's kind and is replaced below only when that argument is null.
        FollowStatus2 followStatus = kind;
        // style and parentType are checked first because later code relies on them: hashCode
        // dereferences style, and shouldShowHeader compares parentType.
        Preconditions.checkNotNullParameter(style, 23);
        Preconditions.checkNotNullParameter(parentType, 35);
        // fragment must be non-null, since it is dereferenced here. Every field read below goes
        // through this one reader.
        FieldReader2 reader = fragment.reader;
        // The required nested tree is wrapped in an ImageHolder4 and converted by
        // CardMediaUtils.toImageUrl. The result becomes the model's avatarUrl.
        FieldReader2 reader2 = reader.getRequiredTree(-36403411);
        ImageUrl imageUrl = CardMediaUtils.toImageUrl(new ImageHolder4(reader2));
        String username = reader.getOptionalString(-773796026);
        // The fragment's runtime class, together with the field id, keys the image-tree cache on
        // the reader.
        Class typeOf = fragment.getClass();
        // The image tree is cached on the reader; a sentinel marks a cached absent value.
        Object tree = reader.getCachedTree(1426802046, typeOf);
        Tree3 imageTree = null;
        // On a cache hit the cached object is used as is, except for the sentinel, which turns
        // back into null so no secondary image URL is produced.
        if (tree != null) {
            if (tree == NullSentinel.NULL_VALUE) {
                tree = null;
            }
        } else {
            // On a miss, the optional tree is read once and wrapped in a Tree3 when present. The
            // result, which may be null, is then stored with putCachedTree under the same id and
            // class.
            FieldReader2 imageReader = reader.getOptionalTree(1426802046);
            if (imageReader != null) {
                imageTree = new Tree3(null, imageReader);
            }
            tree = imageTree;
            reader.putCachedTree(typeOf, imageTree, 1426802046);
        }
        // The cast expects whatever the cache holds for this id to be an ImageFragment. A null
        // value passes through the cast and yields a null URI on the next line.
        ImageFragment imageFragment = (ImageFragment) tree;
        String imageUri = imageFragment != null ? imageFragment.reader.getOptionalString(352530794) : null;
        // A missing or blank URI leaves secondaryImageUrl null. Only a URI with non-blank text is
        // wrapped in a SimpleImageUrl.
        ImageUrl simpleImageUrl = (imageUri != null && !StringUtils3.isBlank(imageUri)) ? new SimpleImageUrl(imageUri) : null;
        // checkNotNull follows the read because subtitle is later used without null checks in
        // equals and hashCode.
        Object subtitleValue = NullSentinel.readString(reader, new FieldValueParser(43));
        Preconditions.checkNotNull(subtitleValue);
        String subtitle = (String) subtitleValue;
        String labelValue = reader.getOptionalString(-265713450);
        // Because of this default, a model built by create never holds a null label, which keeps
        // copyWith's label check and hashCode's direct label.hashCode() call working.
        String label = labelValue == null ? "" : labelValue;
        // headerText comes from a required read and goes on to the constructor's checkNotNullText.
        String headerText = reader.getRequiredString(3355);
        String countText = reader.getOptionalString(-670399538);
        // count stays null when the field is absent. Otherwise it is whatever
        // NumberParser2.toLongOrNull returns for the text in radix 10.
        Long count = countText != null ? NumberParser2.toLongOrNull(countText, 10) : null;
        // A non-null kind argument takes precedence. Only a null argument triggers a read of the
        // follow status from the fragment, and that read must then produce a value, which
        // checkNotNull enforces.
        if (kind == null) {
            Object followStatusValue = NullSentinel.readValue(reader, new FieldValueParser(42));
            Preconditions.checkNotNull(followStatusValue);
            followStatus = (FollowStatus2) followStatusValue;
        }
        // Boolean.TRUE.equals maps both an absent value and false to false, so a missing optional
        // boolean cannot cause an unboxing failure.
        boolean isCompact = Boolean.TRUE.equals(reader.getOptionalBoolean(1565553213));
        // Unlike isCompact, the parsed value is cast and unboxed directly. A null result therefore
        // throws NullPointerException here.
        boolean isVerified = (Boolean) reader.getParsedField(reader, new FieldValueParser(44), -1408358581);
        String description = reader.getOptionalString(-1677176261);
        // Same null-tolerant pattern as isCompact: an absent flag reads as false.
        boolean isTrending = Boolean.TRUE.equals(reader.getOptionalBoolean(1854811013));
        // Fixed defaults: headerQuery, headerMenu, headerBadgeState, headerAltText and subheader
        // are null. viewState is a fresh CardDisplayOptions and headerCount is Integer.MAX_VALUE.
        // isActionable, isPromoted, isFeatured, isSelected, isExpanded, isEditable, isDismissed,
        // isMuteable and isHidden are false. The fragment's image URL fills avatarUrl, and the
        // optional image URI fills secondaryImageUrl.
        return new TopicHeaderModel(
                followStatus,
                style,
                null,
                headerData,
                new CardDisplayOptions(null, 0, false, false, false, false, false, false, false, false),
                headerItem,
                headerOwner,
                headerExtra,
                cityBadge,
                null,
                actionState,
                null,
                topicBadge,
                imageUrl,
                simpleImageUrl,
                tertiaryImageUrl,
                score,
                rank,
                parentType,
                postType,
                count,
                username,
                subtitle,
                label,
                headerText,
                null,
                null,
                caption,
                cityName,
                linkText,
                extraText,
                description,
                topicName,
                topicDescription,
                actionLabel,
                title,
                footerText,
                footerSubtitle,
                position,
                Integer.MAX_VALUE,
                isCompact,
                isVerified,
                isOwned,
                showsAvatar,
                showsBadge,
                isPinned,
                isHighlighted,
                isSaved,
                isPrivate,
                isSponsored,
                isMuted,
                false,
                false,
                isTagged,
                isShareable,
                isReportable,
                isRefreshing,
                isLoading,
                isDisabled,
                isBadgeHidden,
                false,
                isAnimated,
                isCommentable,
                isTrending,
                isInteractive,
                isArchived,
                false,
                false,
                false,
                false,
                false,
                false,
                isCollapsed,
                hasFooter,
                hasLink,
                isRequired);
    }

    /**
     * Builds a new model from topicHeaderModel. headerData, viewState, position, isPinned,
     * isRefreshing, headerMenu, headerBadgeState, isCollapsed, hasFooter, footerText and
     * footerSubtitle can take the argument. showsAvatar, showsBadge and isSaved can only be kept
     * or reset to false. Every other field is copied from the source.
     */
    public static TopicHeaderModel copyWith(
            ComposerSettings2 headerData,
            TopicHeaderModel topicHeaderModel,
            CardDisplayOptions viewState,
            ButtonState3 headerMenu,
            LocationBadgeDetails headerBadgeState,
            String footerText,
            String footerSubtitle,
            int position,
            int flags,
            int moreFlags,
            int extraFlags,
            boolean isPinned,
            boolean isRefreshing,
            boolean isCollapsed,
            boolean hasFooter) {
        // A set bit in the flags keeps the source model's value instead of the given one.
        if ((flags & 1) != 0) {
            headerData = topicHeaderModel.headerData;
        }
        if ((flags & 2) != 0) {
            viewState = topicHeaderModel.viewState;
        }
        // Fields assigned from here on without a mask test come from the source unchanged,
        // whatever the masks hold.
        ImageUrl avatarUrl = topicHeaderModel.avatarUrl;
        String username = topicHeaderModel.username;
        ImageUrl secondaryImageUrl = topicHeaderModel.secondaryImageUrl;
        String subtitle = topicHeaderModel.subtitle;
        String label = topicHeaderModel.label;
        String headerText = topicHeaderModel.headerText;
        Long count = topicHeaderModel.count;
        // Example: flags 513, that is 1 + 512, keeps the source's headerData and position.
        // viewState comes from the argument because bit 2 is clear, and showsAvatar, showsBadge
        // and isSaved become false because bits 32768, 65536 and 1048576 are clear.
        int newPosition = (flags & 512) != 0 ? topicHeaderModel.position : position;
        FollowStatus2 kind = topicHeaderModel.kind;
        boolean isCompact = topicHeaderModel.isCompact;
        boolean isVerified = topicHeaderModel.isVerified;
        boolean isOwned = topicHeaderModel.isOwned;
        Integer rank = topicHeaderModel.rank;
        // There is no argument for showsAvatar, showsBadge or isSaved, so a clear bit forces false
        // instead of falling back to a caller's value.
        boolean showsAvatar = (flags & 32768) != 0 ? topicHeaderModel.showsAvatar : false;
        boolean showsBadge = (flags & 65536) != 0 ? topicHeaderModel.showsBadge : false;
        Double score = topicHeaderModel.score;
        // Bit 262144 of flags keeps the source's isPinned. When it is clear, the isPinned argument
        // is used.
        boolean newIsPinned = (flags & 262144) != 0 ? topicHeaderModel.isPinned : isPinned;
        boolean isHighlighted = topicHeaderModel.isHighlighted;
        boolean isSaved = (flags & 1048576) != 0 ? topicHeaderModel.isSaved : false;
        boolean isPrivate = topicHeaderModel.isPrivate;
        boolean isSponsored = topicHeaderModel.isSponsored;
        boolean isMuted = topicHeaderModel.isMuted;
        boolean isActionable = topicHeaderModel.isActionable;
        boolean isPromoted = topicHeaderModel.isPromoted;
        boolean isTagged = topicHeaderModel.isTagged;
        boolean isShareable = topicHeaderModel.isShareable;
        boolean isReportable = topicHeaderModel.isReportable;
        HeaderButtonStyle headerButtonStyle = topicHeaderModel.style;
        // Bit 1073741824 of flags keeps the source's isRefreshing. When it is clear, the
        // isRefreshing argument is used.
        boolean newIsRefreshing = (flags & 1073741824) != 0 ? topicHeaderModel.isRefreshing : isRefreshing;
        boolean isLoading = topicHeaderModel.isLoading;
        boolean isDisabled = topicHeaderModel.isDisabled;
        String headerAltText = topicHeaderModel.headerAltText;
        String subheader = topicHeaderModel.subheader;
        String caption = topicHeaderModel.caption;
        TopicCommunityBadge topicCommunityBadge = topicHeaderModel.topicBadge;
        boolean isBadgeHidden = topicHeaderModel.isBadgeHidden;
        CityBadgeModel cityBadgeModel = topicHeaderModel.cityBadge;
        String cityName = topicHeaderModel.cityName;
        MetaInfo headerOwner = topicHeaderModel.headerOwner;
        String linkText = topicHeaderModel.linkText;
        // headerMenu and headerBadgeState are governed by bits 1024 and 67108864 of moreFlags, not
        // by flags.
        ButtonState3 newHeaderMenu = (moreFlags & 1024) != 0 ? topicHeaderModel.headerMenu : headerMenu;
        boolean isFeatured = topicHeaderModel.isFeatured;
        boolean isAnimated = topicHeaderModel.isAnimated;
        Integer parentType = topicHeaderModel.parentType;
        String extraText = topicHeaderModel.extraText;
        ImageUrl tertiaryImageUrl = topicHeaderModel.tertiaryImageUrl;
        boolean isCommentable = topicHeaderModel.isCommentable;
        BadgeSubtitleState badgeSubtitleState = topicHeaderModel.headerItem;
        String description = topicHeaderModel.description;
        boolean isTrending = topicHeaderModel.isTrending;
        LocationBadgeDetails actionState = topicHeaderModel.actionState;
        MediaPalette mediaPalette = topicHeaderModel.headerExtra;
        boolean isInteractive = topicHeaderModel.isInteractive;
        boolean isArchived = topicHeaderModel.isArchived;
        String topicName = topicHeaderModel.topicName;
        String topicDescription = topicHeaderModel.topicDescription;
        LocationBadgeDetails newHeaderBadgeState =
                (moreFlags & 67108864) != 0 ? topicHeaderModel.headerBadgeState : headerBadgeState;
        boolean isSelected = topicHeaderModel.isSelected;
        boolean isExpanded = topicHeaderModel.isExpanded;
        int headerCount = topicHeaderModel.headerCount;
        boolean isEditable = topicHeaderModel.isEditable;
        IconRef iconRef = topicHeaderModel.headerQuery;
        boolean isDismissed = topicHeaderModel.isDismissed;
        boolean isMuteable = topicHeaderModel.isMuteable;
        boolean isHidden = topicHeaderModel.isHidden;
        // extraFlags bits 8, 64, 256 and 512 keep the source's isCollapsed, hasFooter, footerText
        // and footerSubtitle respectively.
        boolean newIsCollapsed = (extraFlags & 8) != 0 ? topicHeaderModel.isCollapsed : isCollapsed;
        String actionLabel = topicHeaderModel.actionLabel;
        String title = topicHeaderModel.title;
        boolean newHasFooter = (extraFlags & 64) != 0 ? topicHeaderModel.hasFooter : hasFooter;
        boolean hasLink = topicHeaderModel.hasLink;
        String newFooterText = (extraFlags & 256) != 0 ? topicHeaderModel.footerText : footerText;
        String newFooterSubtitle = (extraFlags & 512) != 0 ? topicHeaderModel.footerSubtitle : footerSubtitle;
        boolean isRequired = topicHeaderModel.isRequired;
        Integer postType = topicHeaderModel.postType;
        // These checks see the resolved values. With bit 1 or bit 2 set, a null headerData or
        // viewState argument is never checked because the source's value has replaced it.
        Preconditions.checkNotNullData(headerData);
        Preconditions.checkNotNullOptions(viewState);
        Preconditions.checkNotNullLabel(label);
        // Argument order follows the constructor. The copied headerQuery travels in the
        // querySource slot.
        return new TopicHeaderModel(
                kind,
                headerButtonStyle,
                iconRef,
                headerData,
                viewState,
                badgeSubtitleState,
                headerOwner,
                mediaPalette,
                cityBadgeModel,
                newHeaderMenu,
                actionState,
                newHeaderBadgeState,
                topicCommunityBadge,
                avatarUrl,
                secondaryImageUrl,
                tertiaryImageUrl,
                score,
                rank,
                parentType,
                postType,
                count,
                username,
                subtitle,
                label,
                headerText,
                headerAltText,
                subheader,
                caption,
                cityName,
                linkText,
                extraText,
                description,
                topicName,
                topicDescription,
                actionLabel,
                title,
                newFooterText,
                newFooterSubtitle,
                newPosition,
                headerCount,
                isCompact,
                isVerified,
                isOwned,
                showsAvatar,
                showsBadge,
                newIsPinned,
                isHighlighted,
                isSaved,
                isPrivate,
                isSponsored,
                isMuted,
                isActionable,
                isPromoted,
                isTagged,
                isShareable,
                isReportable,
                newIsRefreshing,
                isLoading,
                isDisabled,
                isBadgeHidden,
                isFeatured,
                isAnimated,
                isCommentable,
                isTrending,
                isInteractive,
                isArchived,
                isSelected,
                isExpanded,
                isEditable,
                isDismissed,
                isMuteable,
                isHidden,
                newIsCollapsed,
                newHasFooter,
                hasLink,
                isRequired);
    }

    /**
     * Thin wrapper around copyWith. The int arguments showsAvatar, androidViewView and
     * hasProfileShare become flags, moreFlags and extraFlags, and ariaLive becomes the isCollapsed
     * argument. viewState, footerText and footerSubtitle are passed as null, position as 0, and
     * isPinned, isRefreshing and hasFooter as false.
     */
    public static TopicHeaderModel copyWithSize(
            ComposerSettings2 profileFacepileDetails,
            TopicHeaderModel topicHeaderModel,
            ButtonState3 buttonState,
            LocationBadgeDetails isMandatory,
            int showsAvatar,
            int androidViewView,
            int hasProfileShare,
            boolean ariaLive) {
        // Because viewState is passed as null here, the result takes the source's viewState only
        // when bit 2 of showsAvatar is set; otherwise null reaches checkNotNullOptions. Footer
        // text and subtitle likewise stay null, position 0, and isPinned, isRefreshing and
        // hasFooter false, unless their keep bits are set.
        return copyWith(
                profileFacepileDetails,
                topicHeaderModel,
                null,
                buttonState,
                isMandatory,
                null,
                null,
                0,
                showsAvatar,
                androidViewView,
                hasProfileShare,
                false,
                false,
                ariaLive,
                false);
    }

    /**
     * Returns null only when three things hold: isBadgeHidden is false, actionState is null, and
     * topicName or topicDescription is null or empty. Otherwise it returns topicBadge, which may
     * itself be null. Example: isBadgeHidden false, actionState null, topicName "News",
     * topicDescription null gives null; the same model with isBadgeHidden true returns topicBadge.
     */
    public final TopicCommunityBadge getBadge() {
        if (!this.isBadgeHidden
                && this.actionState == null
                && (this.topicName == null
                        || this.topicName.length() == 0
                        || this.topicDescription == null
                        || this.topicDescription.length() == 0)) {
            return null;
        }
        return this.topicBadge;
    }

    @Override
    public final String getTitle() {
        // Reads headerData's title, not this model's title field that create fills from its title
        // argument. A null headerData makes this throw NullPointerException.
        return getHeaderData().title;
    }

    @Override
    public final String getTopicDescription() {
        // Reads from headerData, not from this model's own topicDescription field.
        return getHeaderData().topicDescription;
    }

    @Override
    public final String getDescription() {
        // Reads from headerData, not from this model's own description field, which create fills
        // from the fragment.
        return getHeaderData().description;
    }

    /**
     * Returns true whenever isCollapsed or isPinned is true. Otherwise it returns false only when
     * parentType fails the != test against IntConstants.ONE and, in addition, either
     * headerData.suppressesHeader is set or headerData.itemType also fails that test. Example: not
     * collapsed, not pinned, parentType passing the test gives true regardless of headerData.
     */
    public final boolean shouldShowHeader() {
        if (!this.isCollapsed) {
            Integer headerType = IntConstants.ONE;
            // The pinned check comes last, so it overrides only after both the parentType and
            // headerData conditions have failed.
            if (this.parentType != headerType
                    && (this.headerData.suppressesHeader || getHeaderData().itemType != headerType)
                    && !this.isPinned) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final CardDisplayOptions getViewState() {
        return this.viewState;
    }

    @Override
    public final ComposerSettings2 getHeaderData() {
        // The single source for the delegating getters in this class; every one of them reads from
        // the object returned here.
        return this.headerData;
    }

    @Override
    public final CardActions2 createPlaceholder() {
        // Returns a new CardActions2, built from null and false, on every call. The result does
        // not depend on this model's state.
        return new CardActions2(null, false);
    }

    @Override
    public final boolean isActionable() {
        // Answers from headerData.actionable. The isActionable field, which create sets to false,
        // is not consulted here.
        return getHeaderData().actionable;
    }

    @Override
    public final boolean isLoading() {
        // Answers from headerData.loading. The isLoading field set by create and copyWith is not
        // consulted here.
        return getHeaderData().loading;
    }

    @Override
    public final String getHeader() {
        // The key comes from ShoppingItemIdResolver.buildKey with this model, the fixed "header"
        // tag and headerData's title. Two models with equal headerData titles therefore pass the
        // same last two arguments.
        return ShoppingItemIdResolver.buildKey(this, "header", getHeaderData().title);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof TopicHeaderModel that)) {
            return false;
        }

        // headerData is compared first, using its own equals method, so this side must hold a
        // non-null headerData.
        if (!this.headerData.equals(that.headerData)) {
            return false;
        }

        // References expected to be non-null (viewState, subtitle, headerText) use equals,
        // nullable ones go through Preconditions.areEqual, and primitives plus kind and style use
        // ==. Adding or removing a field here requires the same change in hashCode, in the same
        // position, to keep the two methods consistent.
        return this.viewState.equals(that.viewState)
                && Preconditions.areEqual(this.avatarUrl, that.avatarUrl)
                && Preconditions.areEqual(this.username, that.username)
                && Preconditions.areEqual(this.secondaryImageUrl, that.secondaryImageUrl)
                && this.subtitle.equals(that.subtitle)
                && Preconditions.areEqual(this.label, that.label)
                && this.headerText.equals(that.headerText)
                && Preconditions.areEqual(this.count, that.count)
                && this.position == that.position
                && this.kind == that.kind
                && this.isCompact == that.isCompact
                && this.isVerified == that.isVerified
                && this.isOwned == that.isOwned
                && Preconditions.areEqual(this.rank, that.rank)
                && this.showsAvatar == that.showsAvatar
                && this.showsBadge == that.showsBadge
                && Preconditions.areEqual(this.score, that.score)
                && this.isPinned == that.isPinned
                && this.isHighlighted == that.isHighlighted
                && this.isSaved == that.isSaved
                && this.isPrivate == that.isPrivate
                && this.isSponsored == that.isSponsored
                && this.isMuted == that.isMuted
                && this.isActionable == that.isActionable
                && this.isPromoted == that.isPromoted
                && this.isTagged == that.isTagged
                && this.isShareable == that.isShareable
                && this.isReportable == that.isReportable
                && this.style == that.style
                && this.isRefreshing == that.isRefreshing
                && this.isLoading == that.isLoading
                && this.isDisabled == that.isDisabled
                && Preconditions.areEqual(this.headerAltText, that.headerAltText)
                && Preconditions.areEqual(this.subheader, that.subheader)
                && Preconditions.areEqual(this.caption, that.caption)
                && Preconditions.areEqual(this.topicBadge, that.topicBadge)
                && this.isBadgeHidden == that.isBadgeHidden
                && Preconditions.areEqual(this.cityBadge, that.cityBadge)
                && Preconditions.areEqual(this.cityName, that.cityName)
                && Preconditions.areEqual(this.headerOwner, that.headerOwner)
                && Preconditions.areEqual(this.linkText, that.linkText)
                && Preconditions.areEqual(this.headerMenu, that.headerMenu)
                && this.isFeatured == that.isFeatured
                && this.isAnimated == that.isAnimated
                && this.parentType == that.parentType
                && Preconditions.areEqual(this.extraText, that.extraText)
                && Preconditions.areEqual(this.tertiaryImageUrl, that.tertiaryImageUrl)
                && this.isCommentable == that.isCommentable
                && Preconditions.areEqual(this.headerItem, that.headerItem)
                && Preconditions.areEqual(this.description, that.description)
                && this.isTrending == that.isTrending
                && Preconditions.areEqual(this.actionState, that.actionState)
                && Preconditions.areEqual(this.headerExtra, that.headerExtra)
                && this.isInteractive == that.isInteractive
                && this.isArchived == that.isArchived
                && Preconditions.areEqual(this.topicName, that.topicName)
                && Preconditions.areEqual(this.topicDescription, that.topicDescription)
                && Preconditions.areEqual(this.headerBadgeState, that.headerBadgeState)
                && this.isSelected == that.isSelected
                && this.isExpanded == that.isExpanded
                && this.headerCount == that.headerCount
                && this.isEditable == that.isEditable
                && Preconditions.areEqual(this.headerQuery, that.headerQuery)
                && this.isDismissed == that.isDismissed
                && this.isMuteable == that.isMuteable
                && this.isHidden == that.isHidden
                && this.isCollapsed == that.isCollapsed
                && Preconditions.areEqual(this.actionLabel, that.actionLabel)
                && Preconditions.areEqual(this.title, that.title)
                && this.hasFooter == that.hasFooter
                && this.hasLink == that.hasLink
                && Preconditions.areEqual(this.footerText, that.footerText)
                && Preconditions.areEqual(this.footerSubtitle, that.footerSubtitle)
                && this.isRequired == that.isRequired
                && this.postType == that.postType;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold: each step adds one field's hash and then multiplies by 31,
        // in equals' field order. Example: a headerData hash of 2 and a viewState hash of 3 give
        // (2*31+3)*31 = 2015 after this line.
        int iHashCode = ((this.headerData.hashCode() * 31) + this.viewState.hashCode()) * 31;

        ImageUrl imageUrl = this.avatarUrl;
        // A null reference contributes 0 at its position in the fold.
        iHashCode = (iHashCode + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;

        String str = this.username;
        iHashCode = (iHashCode + (str != null ? str.hashCode() : 0)) * 31;

        ImageUrl imageUrl2 = this.secondaryImageUrl;
        iHashCode = (iHashCode + (imageUrl2 != null ? imageUrl2.hashCode() : 0)) * 31;
        // subtitle, label and headerText are hashed without null checks, so hashCode succeeds only
        // when all three are non-null.
        iHashCode = (((iHashCode + this.subtitle.hashCode()) * 31) + this.label.hashCode()) * 31;
        iHashCode = (iHashCode + this.headerText.hashCode()) * 31;

        Long l = this.count;
        iHashCode = (iHashCode + (l != null ? l.hashCode() : 0)) * 31;
        iHashCode = (iHashCode + this.position) * 31;
        // kind is hashed directly, so a null kind throws here.
        iHashCode = (iHashCode + this.kind.hashCode()) * 31;
        iHashCode = (iHashCode + Boolean.hashCode(this.isCompact)) * 31;
        iHashCode = (iHashCode + Boolean.hashCode(this.isVerified)) * 31;
        iHashCode = (iHashCode + Boolean.hashCode(this.isOwned)) * 31;
        // rank goes through RankTypeHasher.hashOf rather than Integer.hashCode, and parentType
        // below goes through ParentTypeHasher.hashOf.
        iHashCode = (iHashCode + RankTypeHasher.hashOf(this.rank)) * 31;
        iHashCode = (iHashCode + Boolean.hashCode(this.showsAvatar)) * 31;
        iHashCode = (iHashCode + Boolean.hashCode(this.showsBadge)) * 31;

        Double d = this.score;
        iHashCode = (iHashCode + (d != null ? d.hashCode() : 0)) * 31;
        iHashCode = (iHashCode + Boolean.hashCode(this.isPinned)) * 31;
        iHashCode = (iHashCode + Boolean.hashCode(this.isHighlighted)) * 31;
        iHashCode = (iHashCode + Boolean.hashCode(this.isSaved)) * 31;
        iHashCode = (iHashCode + Boolean.hashCode(this.isPrivate)) * 31;
        iHashCode = (iHashCode + Boolean.hashCode(this.isSponsored)) * 31;
        iHashCode = (iHashCode + Boolean.hashCode(this.isMuted)) * 31;
        iHashCode = (iHashCode + Boolean.hashCode(this.isActionable)) * 31;
        iHashCode = (iHashCode + Boolean.hashCode(this.isPromoted)) * 31;
        iHashCode = (iHashCode + Boolean.hashCode(this.isTagged)) * 31;
        iHashCode = (iHashCode + Boolean.hashCode(this.isShareable)) * 31;
        iHashCode = (iHashCode + Boolean.hashCode(this.isReportable)) * 31;
        // style is dereferenced without a null check, consistent with create's
        // checkNotNullParameter on it.
        iHashCode = (iHashCode + this.style.hashCode()) * 31;
        iHashCode = (iHashCode + Boolean.hashCode(this.isRefreshing)) * 31;
        iHashCode = (iHashCode + Boolean.hashCode(this.isLoading)) * 31;
        iHashCode = (iHashCode + Boolean.hashCode(this.isDisabled)) * 31;

        String str2 = this.headerAltText;
        iHashCode = (iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.subheader;
        iHashCode = (iHashCode + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.caption;
        iHashCode = (iHashCode + (str4 != null ? str4.hashCode() : 0)) * 31;

        TopicCommunityBadge topicCommunityBadge = this.topicBadge;
        iHashCode = (iHashCode + (topicCommunityBadge != null ? topicCommunityBadge.hashCode() : 0)) * 31;
        iHashCode = (iHashCode + Boolean.hashCode(this.isBadgeHidden)) * 31;

        CityBadgeModel cityBadgeModel = this.cityBadge;
        iHashCode = (iHashCode + (cityBadgeModel != null ? cityBadgeModel.hashCode() : 0)) * 31;

        String str5 = this.cityName;
        iHashCode = (iHashCode + (str5 != null ? str5.hashCode() : 0)) * 31;

        MetaInfo metaInfo = this.headerOwner;
        iHashCode = (iHashCode + (metaInfo != null ? metaInfo.hashCode() : 0)) * 31;

        String str6 = this.linkText;
        iHashCode = (iHashCode + (str6 != null ? str6.hashCode() : 0)) * 31;

        ButtonState3 buttonState3 = this.headerMenu;
        iHashCode = (iHashCode + (buttonState3 != null ? buttonState3.hashCode() : 0)) * 31;
        iHashCode = (iHashCode + Boolean.hashCode(this.isFeatured)) * 31;
        iHashCode = (iHashCode + Boolean.hashCode(this.isAnimated)) * 31;
        iHashCode = (iHashCode + ParentTypeHasher.hashOf(this.parentType)) * 31;

        String str7 = this.extraText;
        iHashCode = (iHashCode + (str7 != null ? str7.hashCode() : 0)) * 31;

        ImageUrl imageUrl3 = this.tertiaryImageUrl;
        iHashCode = (iHashCode + (imageUrl3 != null ? imageUrl3.hashCode() : 0)) * 31;
        iHashCode = (iHashCode + Boolean.hashCode(this.isCommentable)) * 31;

        BadgeSubtitleState badgeSubtitleState = this.headerItem;
        iHashCode = (iHashCode + (badgeSubtitleState != null ? badgeSubtitleState.hashCode() : 0)) * 31;

        String str8 = this.description;
        iHashCode = (iHashCode + (str8 != null ? str8.hashCode() : 0)) * 31;
        iHashCode = (iHashCode + Boolean.hashCode(this.isTrending)) * 31;
        iHashCode = (iHashCode + (this.actionState != null ? this.actionState.hashCode() : 0)) * 31;
        iHashCode = (iHashCode + (this.headerExtra != null ? this.headerExtra.hashCode() : 0)) * 31;
        iHashCode = (iHashCode + Boolean.hashCode(this.isInteractive)) * 31;
        iHashCode = (iHashCode + Boolean.hashCode(this.isArchived)) * 31;
        iHashCode = (iHashCode + (this.topicName != null ? this.topicName.hashCode() : 0)) * 31;
        iHashCode = (iHashCode + (this.topicDescription != null ? this.topicDescription.hashCode() : 0)) * 31;
        iHashCode = (iHashCode + (this.headerBadgeState != null ? this.headerBadgeState.hashCode() : 0)) * 31;
        iHashCode = (iHashCode + Boolean.hashCode(this.isSelected)) * 31;
        iHashCode = (iHashCode + Boolean.hashCode(this.isExpanded)) * 31;
        // int addition and multiplication overflow silently in Java, so create's Integer.MAX_VALUE
        // headerCount simply wraps the running value.
        iHashCode = (iHashCode + this.headerCount) * 31;
        iHashCode = (iHashCode + Boolean.hashCode(this.isEditable)) * 31;
        iHashCode = (iHashCode + (this.headerQuery != null ? this.headerQuery.hashCode() : 0)) * 31;
        iHashCode = (iHashCode + Boolean.hashCode(this.isDismissed)) * 31;
        iHashCode = (iHashCode + Boolean.hashCode(this.isMuteable)) * 31;
        iHashCode = (iHashCode + Boolean.hashCode(this.isHidden)) * 31;
        iHashCode = (iHashCode + Boolean.hashCode(this.isCollapsed)) * 31;
        iHashCode = (iHashCode + (this.actionLabel != null ? this.actionLabel.hashCode() : 0)) * 31;
        iHashCode = (iHashCode + (this.title != null ? this.title.hashCode() : 0)) * 31;
        iHashCode = (iHashCode + Boolean.hashCode(this.hasFooter)) * 31;
        iHashCode = (iHashCode + Boolean.hashCode(this.hasLink)) * 31;
        iHashCode = (iHashCode + (this.footerText != null ? this.footerText.hashCode() : 0)) * 31;
        iHashCode = (iHashCode + (this.footerSubtitle != null ? this.footerSubtitle.hashCode() : 0)) * 31;
        iHashCode = (iHashCode + Boolean.hashCode(this.isRequired)) * 31;

        // postType is folded in last, without a trailing multiply. null adds 0, the value 1 adds
        // "PARENT_POST".hashCode() + 1, and any other value v adds "PROFILE".hashCode() + v.
        int postTypeHash = 0;
        Integer num = this.postType;
        if (num != null) {
            int iIntValue = num.intValue();
            postTypeHash = (iIntValue != 1 ? "PROFILE" : "PARENT_POST").hashCode() + iIntValue;
        }

        // The postType term is added after the final multiplication by 31, so it shifts only the
        // lowest position of the fold.
        return iHashCode + postTypeHash;
    }
}
