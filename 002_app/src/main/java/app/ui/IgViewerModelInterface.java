/*
 * Describes a viewer-side GraphQL model that joins profile data, relationship flags, thread and
 * message state, and many content flags in one interface. Nested parts come back as their own
 * interfaces or holders, and lists come back as raw ImmutableLists. The int and boolean getters
 * can never return null, while the object-typed getters leave that to the implementation.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

public interface IgViewerModelInterface extends GraphQLModelInterface {

    /**
     * Nested models are separate GraphQL interfaces, so a caller reaches items, the group thread,
     * the broadcast chat thread and the creator profile through these getters.
     */
    ItemsInterface getItemsInfo();

    GroupThreadInterface getGroupThread();

    CreatorBroadcastChatThreadInterface getBroadcastChatThread();

    SpecHolder getSpec();

    RecordHolder getRecord();

    SettingsHolder2 getSettings();

    /**
     * Flags and counts are primitives, so a missing field cannot show up as null through this
     * interface.
     */
    boolean isFollowedBy();

    int getFollowerCount();

    String getBiography();

    CreatorProfileInterface getCreatorProfile();

    PairSpecHolder getPairSpec();

    CounterHolder9 getCounter();

    int getPostCount();

    ProfileBadgeInterface getProfileBadge();

    boolean isBlocked();

    /**
     * The element type is not declared, so callers must cast each element of this list and of the
     * other ImmutableList getters.
     */
    ImmutableList getMentions();

    int getLikeCount();

    String getProfilePicUrl();

    String getUsername();

    PageInfoInterface getPageInfo();

    ImmutableList getTags();

    ThreadMetadataInterface getThreadMetadata();

    ThemeInterface getTheme();

    ItemExtra2 getItemExtra();

    boolean isPrivate();

    boolean isFollowing();

    boolean isRestricted();

    boolean isMuted();

    boolean isBanned();

    NamePairHolderB getNamePair();

    String getFullName();

    String getWebsite();

    ImmutableList getHighlights();

    String getCategory();

    String getExternalUrl();

    ImmutableList getPhotos();

    String getLocation();

    int getFollowingCount();

    boolean isVerified();

    boolean isActive();

    int getMediaCount();

    String getFacebookId();

    String getAppId();

    int getTotalCount();

    boolean isPromoted();

    ImmutableList getSubscriptions();

    int getVersion();

    PillSource getPill();

    ImmutableList getHashtags();

    ImmutableList getFeatures();

    ImmutableList getBadges();

    String getStatusText();

    StyleHolder3 getStyle();

    SubtitleHolder getSubtitle();

    boolean isPinned();

    /**
     * Connection, delivery, thread category, message type and archive status are enum types rather
     * than strings, so callers compare them against fixed constants.
     */
    ConnectionStateEnum getConnectionState();

    ImmutableList getLinks();

    boolean isSubscribed();

    String getSourceName();

    int getRank();

    /**
     * Returns a DescriptionHolder rather than a String, unlike the other text getters here.
     */
    DescriptionHolder getDescription();

    int getSortOrder();

    boolean isHighlighted();

    /**
     * Notification content and the link source come back as their own models, which are read
     * separately from this node's own title, caption and status strings.
     */
    NotificationContentIntf getNotificationContent();

    LinkSource2 getLinkSource();

    BoundsHolder2 getBounds();

    ImmutableList getAudioTracks();

    boolean isCloseFriend();

    String getDisplayName();

    DeliveryStatusEnum getDeliveryStatus();

    int getUnreadCount();

    ThreadCategoryEnum getThreadCategory();

    FrameHolder2 getFrame();

    String getAuthorId();

    MessageTypeEnum getMessageType();

    String getTitle();

    ArchiveStatusEnum getArchiveStatus();

    String getCaption();

    boolean isRead();

    String getStatus();

    boolean isAdult();

    boolean isAudioMuted();

    boolean isBusiness();

    boolean isCreator();

    boolean isDeleted();

    boolean isDisabled();

    boolean isEligible();

    boolean isEmployee();

    boolean isExpired();

    boolean isFavorite();

    boolean isFollowRequested();

    boolean isGated();

    boolean isHiddenFromFeed();

    boolean isInteractive();

    boolean isJoined();

    boolean isLiked();

    boolean isLocked();

    boolean isMessaging();

    boolean isNew();

    boolean isOnline();

    boolean isOwner();

    boolean isPaid();

    boolean isPlayable();

    boolean isPublic();

    boolean isQuiet();

    boolean isReported();

    boolean isReshareable();

    boolean isSaveable();

    boolean isSeen();

    boolean isSharable();

    boolean isSponsored();

    boolean isSupported();

    boolean isTagged();

    boolean isTrending();

    boolean isUnavailable();

    boolean isUpdated();

    boolean isUploaded();

    boolean isCommentable();

    boolean isCopyable();

    boolean isDownloadable();

    boolean isEditable2();

    boolean isFeatured();

    boolean isGeoBlocked();

    boolean isHdEnabled();

    boolean isIgnored();

    boolean isLimited();

    boolean isMarked();

    boolean isMonetized();

    boolean isMutual();

    boolean isOptedIn();

    boolean isPinnedItem();

    boolean isRanked();

    boolean isRecommended();

    boolean isRepost();

    boolean isSensitive();

    String getId();
}
