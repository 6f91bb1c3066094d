/*
 * Builds a ProfileInfo2 view model for one ChallengeItem as seen by the session's current user.
 * buildPostModel reads the item's entryData and several GraphQL fields. From them it derives
 * ownership, badges, reply avatars, counts, state and permission flags and an optional overlay
 * button. It then passes everything positionally to a single ProfileInfo2 constructor. The mapper
 * holds no state and is used through INSTANCE; each call reads session-scoped helpers such as
 * HighlighterSession, ProductSessionProvider and config gates.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.api.schemas.ButtonSpecIntf;
import com.dalnera.api.schemas.MediaOverlayPayloadSchemaIntf;
import com.dalnera.api.schemas.TextPostAppPublicViewsDict;
import com.dalnera.api.schemas.XDTTextAppActiveLiveChatHosting;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.ProfilePicImageUrl;
import com.dalnera.user.model.TextAppTagDict;
import com.dalnera.user.model.XDTTextAppTagSearchResultsConnection;
import com.dalnera.user.model.XDTTextAppTagSearchResultsConnectionEdge;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ThreadPostMapper {
    /**
     * Shared instance, built with the int constructor, which ignores its argument.
     */
    public static final ThreadPostMapper INSTANCE = new ThreadPostMapper(0);

    public ThreadPostMapper() {
    }

    /**
     * followStatus, both actions, imageUrl and itemList pass straight into the result.
     * ownProfileValue is kept only for the viewer's own profile. The three booleans go into the
     * state builder.
     */
    public final ProfileInfo2 buildPostModel(FollowStatus2 followStatus, ActionLink primaryAction, ActionLink secondaryAction, UserSession userSession, ImageUrl imageUrl, ChallengeItem challengeItem, Integer ownProfileValue, ItemList2 itemList, boolean sponsored, boolean highlighted, boolean interactive) {
        ChallengeItem currentUser = HighlighterSession.getCurrentUser(userSession);
        String currentUserId = currentUser.getUserId();
        ChallengeItem originalItem = challengeItem;
        // Ownership holds when the user ids match, or else when the item's username, with null
        // read as empty, equals the viewer's. Example: viewer id 1 named ann and item id 2 named
        // ann counts as own.
        boolean sameUserId = currentUserId.equals(challengeItem.getUserId());
        String username = "";
        // TRUE.equals(x) is used below as a null-safe test, so a null Boolean field counts as
        // false.
        Boolean bool = true;
        boolean isOwnProfile;
        if (!sameUserId) {
            String currentUsername = currentUser.entryData.username;
            String itemUsername = challengeItem.entryData.username;
            isOwnProfile = (itemUsername == null ? "" : itemUsername).equals(currentUsername);
        } else {
            isOwnProfile = true;
        }
        // The profile GraphQL field is fetched and keyed with the same numeric id and client tag,
        // then wrapped as a one-element ItemList2.
        GraphQLData profileData = challengeItem.getGraphQLData(-1770983044, "itas-android");
        EmptyList emptyList = EmptyList.INSTANCE;
        ConfigKey2 profileKey = new ConfigKey2(emptyList, -1770983044, "itas-android");
        ItemList2 itemList2Of = ItemListBuilder.fromPair(new ConfigData(profileKey, profileData));
        GraphQLData surfaceData = challengeItem.getGraphQLData(656907101, "itas-android");
        // Surface validity is used only to decide whether sponsorLabel is kept.
        boolean isValidSurface = SurfaceValidator.isValidSurface(new ItasEventTwo(surfaceData));
        EntryData entryData = challengeItem.entryData;
        XDTTextAppTagSearchResultsConnection tagSearchResults = entryData.tagSearchResults;
        ItemList2 tagBadges;
        // Badges come from tag search edges. An edge without a tag dict, or whose resolved badge
        // is null, is skipped. A missing connection or edge list yields ChartDataEmptyState.EMPTY.
        if (tagSearchResults != null) {
            List edges = tagSearchResults.getEdges();
            if (edges != null) {
                AbstractCollection badgeList = new ArrayList<>();
                for (XDTTextAppTagSearchResultsConnectionEdge edge : (List<XDTTextAppTagSearchResultsConnectionEdge>) edges) {
                    TextAppTagDict tagDict = edge.getTagDict();
                    if (tagDict != null) {
                        LocationBadgeDetails locationBadgeDetailsResolve = BadgeExperiments.resolve(TextAppTagConverter.convert(tagDict), userSession, edge.getTagPosition(), null);
                        if (locationBadgeDetailsResolve != null) {
                            badgeList.add(locationBadgeDetailsResolve);
                        }
                    }
                }
                tagBadges = ImmutableList2.copyOf(badgeList);
                if (tagBadges == null) {
                    tagBadges = ChartDataEmptyState.EMPTY;
                }
            } else {
                tagBadges = ChartDataEmptyState.EMPTY;
            }
        } else {
            tagBadges = ChartDataEmptyState.EMPTY;
        }
        List replyUsers = entryData.replyUsers;
        // At most ten reply users supply profile picture URLs; a null list is read as empty.
        List listTake = ListUtils5.take(replyUsers == null ? emptyList : replyUsers, 10);
        AbstractCollection replyPics = new ArrayList<>();
        for (ChallengeItem replyUser : (List<ChallengeItem>) listTake) {
            replyPics.add(CoverArtHelper.getProfilePicUrl(replyUser));
        }
        ItemList2 itemList2CopyOf2 = ImmutableList2.copyOf(replyPics);
        ViewerBinding viewerBinding = entryData.viewerBinding;
        boolean hasViewerContent;
        // When viewer content is present, it suppresses bio text, comment count, like count and
        // replyability further down.
        if (viewerBinding != null) {
            hasViewerContent = viewerBinding.getContent() != null;
        } else {
            hasViewerContent = false;
        }
        String userId = challengeItem.getUserId();
        String pkString = challengeItem.getPkString();
        // The pk string is parsed in base 10; with no pk, longOrNull stays null.
        Long longOrNull = pkString != null ? StringNumbers.toLongOrNull(pkString, 10) : null;
        String entryUsername = entryData.username;
        if (entryUsername != null) {
            username = entryUsername;
        }
        String displayName = entryData.displayName;
        String fullName = entryData.fullName;
        ProfilePicImageUrl profilePicUrl = CoverArtHelper.getProfilePicUrl(challengeItem);
        ImageUrl coverUrl = CoverArtHelper.getCoverUrl(challengeItem);
        // A cover URL whose string StringUtils3 finds blank becomes null.
        ImageUrl visibleCoverUrl = StringUtils3.isBlank(coverUrl.getUrl()) ? null : coverUrl;
        String bioText;
        Integer commentCount;
        if (!hasViewerContent) {
            TextWithLinkedEntities textWithLinkedEntities = entryData.textWithEntities;
            // Bio text prefers the linked-entities text and falls back to fallbackText only when
            // that object is absent.
            bioText = textWithLinkedEntities != null ? textWithLinkedEntities.getText() : entryData.fallbackText;
            commentCount = entryData.commentCount;
        } else {
            bioText = null;
            commentCount = null;
        }
        ViewerBinding viewerBinding2 = entryData.viewerBinding;
        // Same viewer-content check as above, read again from entryData.
        Integer likeCount = viewerBinding2 != null && viewerBinding2.getContent() != null ? null : entryData.likeCount;
        Integer ownValue = isOwnProfile ? ownProfileValue : null;
        TextPostAppPublicViewsDict publicViews;
        String primaryText;
        // Primary text needs both the boolean config gate and publicViews. Secondary and tertiary
        // texts are read without the gate.
        if (((MobileConfigUnsafeContext) ExperimentGate3.getUnsafeContext(userSession, false)).getBoolean(36326120425149586L) && (publicViews = entryData.publicViews) != null) {
            primaryText = publicViews.getPrimaryText();
        } else {
            primaryText = null;
        }
        TextPostAppPublicViewsDict textPostAppPublicViewsDict2 = entryData.publicViews;
        String secondaryText = textPostAppPublicViewsDict2 != null ? textPostAppPublicViewsDict2.getSecondaryText() : null;
        TextPostAppPublicViewsDict textPostAppPublicViewsDict3 = entryData.publicViews;
        String tertiaryText = textPostAppPublicViewsDict3 != null ? textPostAppPublicViewsDict3.getTertiaryText() : null;
        // Each Boolean argument is tested against TRUE, so a null pinned, private or verified
        // value counts as false.
        PostEligibility postEligibility = new PostEligibility(bool.equals(entryData.isPinned), bool.equals(challengeItem.isPrivate()), isOwnProfile, hasViewerContent, bool.equals(entryData.isVerified));
        // Following state comes from the session's copy of this user when one exists under the
        // user id, else from the passed item.
        ChallengeItem userByKey = ProductSessionProvider.forSession(userSession).getByKey(challengeItem.getUserId());
        boolean isFollowing = (userByKey == null ? originalItem : userByKey).isFollowing();
        Engagement engagement = PostMetadataHelper.forItem(challengeItem).getEngagement();
        boolean engaged = engagement != null ? bool.equals(engagement.getStatus()) : false;
        boolean isFlagged = challengeItem.isFlagged();
        // Requestable means a private account not owned by the session user, with a follow status
        // of requested or not following.
        boolean requestable = bool.equals(challengeItem.isPrivate()) && !challengeItem.getUserId().equals(userSession.userId)
                && (followStatus == FollowStatus2.FOLLOWSTATUSREQUESTED || followStatus == FollowStatus2.FOLLOWSTATUSNOTFOLLOWING);
        boolean replyable;
        if (!hasViewerContent) {
            // A null dmDisabled leaves the item replyable; only TRUE blocks it.
            replyable = !bool.equals(entryData.dmDisabled);
        } else {
            replyable = false;
        }
        ChallengeItem viewer = HighlighterSession.getCurrentUser(userSession);
        boolean chattable;
        // Chat needs a different user id and username, a pk that parses as a base-10 Long,
        // canChatFlag TRUE, and AccountUtils enabled for the session.
        if (!viewer.getUserId().equals(challengeItem.getUserId())) {
            String viewerUsername = viewer.entryData.username;
            String itemUsername = entryData.username;
            if (!(itemUsername == null ? "" : itemUsername).equals(viewerUsername)) {
                String itemPkString = challengeItem.getPkString();
                chattable = itemPkString != null && StringNumbers.toLongOrNull(itemPkString, 10) != null
                        && bool.equals(entryData.canChatFlag) && AccountUtils.INSTANCE.isEnabled(userSession);
            } else {
                chattable = false;
            }
        } else {
            chattable = false;
        }
        // Builder fields are filled in place. eligible takes the engagement result and hasMedia
        // takes isFlagged.
        PostStateBuilder postStateBuilder = new PostStateBuilder();
        postStateBuilder.followStatus = followStatus;
        postStateBuilder.isFollowing = isFollowing;
        postStateBuilder.highlighted = highlighted;
        postStateBuilder.sponsored = sponsored;
        postStateBuilder.interactive = interactive;
        postStateBuilder.eligible = engaged;
        postStateBuilder.hasMedia = isFlagged;
        postStateBuilder.requestable = requestable;
        postStateBuilder.replyable = replyable;
        postStateBuilder.chattable = chattable;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        List chainedItems = entryData.chainedItems;
        ItemList2 chainedList;
        // Chained items are copied into an ImmutableList2. Null input, or a null copy, falls back
        // to EMPTY.
        if (chainedItems == null || (chainedList = ImmutableList2.copyOf(chainedItems)) == null) {
            chainedList = ChartDataEmptyState.EMPTY;
        }
        boolean flagX = bool.equals(entryData.flagX);
        Boolean bool2 = false;
        // The limit flags handle null differently: A and B are true unless explicitly FALSE, while
        // C and flagX are true only when TRUE. Example: a null limitFlagA gives limitA true, and a
        // null limitFlagC gives limitC false.
        boolean limitA = !bool2.equals(entryData.limitFlagA);
        boolean limitB = !bool2.equals(entryData.limitFlagB);
        boolean limitC = bool.equals(entryData.limitFlagC);
        PostPermissions postPermissions = new PostPermissions(flagX, limitA, limitB, limitC);
        String sponsorLabel = isValidSurface ? entryData.sponsorLabel : null;
        MediaOverlayPayloadSchemaIntf overlay = entryData.overlay;
        ButtonAction buttonAction = null;
        String text;
        ButtonSpec3 buttonSpec;
        // An overlay button spec is built only for someone else's profile with non-empty overlay
        // text. Its action is set only when the first button has both a non-empty title and a
        // non-empty url. Otherwise the spec keeps the text with a null action.
        if (!isOwnProfile && overlay != null && (text = overlay.getText()) != null && text.length() > 0) {
            List buttons = overlay.getButtons();
            if (buttons != null) {
                ButtonSpecIntf firstButton = (ButtonSpecIntf) ListUtils5.firstOrNull(buttons);
                if (firstButton != null) {
                    String title = firstButton.getTitle();
                    if (title == null || title.length() <= 0) {
                        title = null;
                    }
                    String url = firstButton.getUrl();
                    if (url == null || url.length() <= 0) {
                        url = null;
                    }
                    if (title != null && url != null) {
                        buttonAction = new ButtonAction();
                        buttonAction.title = title;
                        buttonAction.url = url;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                }
            }
            buttonSpec = new ButtonSpec3();
            buttonSpec.text = text;
            buttonSpec.buttonAction = buttonAction;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            buttonSpec = null;
        }
        Number number = entryData.commentTotal;
        // A missing comment total becomes 0.
        int intValue = number != null ? number.intValue() : 0;
        GraphQLNode graphQLNode = entryData.graphNode;
        AuthorBadgeModel authorBadgeModel;
        // The author badge model is built only when graphNode exists, keyed with the same numeric
        // id used to fetch its data.
        if (graphQLNode != null) {
            GraphQLData nodeData = graphQLNode.getNodeData(1251110289, "threads-android");
            Preconditions.checkIndex(nodeData, 0);
            ConfigKey2 nodeKey = new ConfigKey2(emptyList, 1251110289, "threads-android");
            authorBadgeModel = new AuthorBadgeModel(nodeKey, nodeData);
        } else {
            authorBadgeModel = null;
        }
        BaseValueSource baseValueSource = entryData.baseValue;
        ActivityModel activityModel;
        // The activity model follows the same pattern, using baseValue.
        if (baseValueSource != null) {
            GraphQLData outerData = baseValueSource.getOuterData(149985512, "threads-android");
            Preconditions.checkIndex(outerData, 0);
            ConfigKey2 outerKey = new ConfigKey2(emptyList, 149985512, "threads-android");
            activityModel = new ActivityModel(outerKey, outerData);
        } else {
            activityModel = null;
        }
        GraphQLData graphQLData = challengeItem.getGraphQLData(1397292996, "itas-android");
        ConfigKey2 componentKey = new ConfigKey2(emptyList, 1397292996, "itas-android");
        // Component text is resolved from another keyed GraphQL field of the item.
        String componentText = ComponentDataResolver.resolve(new ComponentData(componentKey, graphQLData));
        XDTTextAppActiveLiveChatHosting xDTTextAppActiveLiveChatHostingResolve = LiveChatHostingResolver.resolve(challengeItem);
        String hostChatId = xDTTextAppActiveLiveChatHostingResolve != null ? xDTTextAppActiveLiveChatHostingResolve.getChatId() : null;
        // The hosted chat id is exposed only while ThreadSessionKey is enabled for the session;
        // otherwise chatId is null.
        String chatId = ThreadSessionKey.INSTANCE.isEnabled(userSession) ? hostChatId : null;
        ChartDataEmptyState emptyState = ChartDataEmptyState.EMPTY;
        // Arguments are positional, so their order must match the ProfileInfo2 constructor. Two
        // slots are passed as null, and the empty-state slot is always EMPTY.
        return new ProfileInfo2(null, primaryAction, secondaryAction, postPermissions, buttonSpec, postStateBuilder, activityModel, authorBadgeModel, postEligibility, null, profilePicUrl, imageUrl, visibleCoverUrl, commentCount, likeCount, ownValue, longOrNull,
                userId, username, fullName, displayName, bioText, primaryText, secondaryText, tertiaryText, sponsorLabel, chatId, componentText, itemList2Of, itemList, chainedList, itemList2CopyOf2, tagBadges, emptyState, intValue);
    }

    public ThreadPostMapper(int marker) {
    }
}
