/*
 * Turns a media item into a community card, but only when it holds a card tree that matches a
 * requested id. buildCard collects owner, reply, like count, position, flag, tag and text
 * fragments from the item's record and its optional BarcelonaItem. It picks a follow button state
 * with resolveFollowButton, and maps the card tree to an attachment. If any required part is
 * missing or the ids don't match, the result is null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.RelationshipInfoDict;
import com.dalnera.api.schemas.TextAppTextFragments;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.user.model.TextAppTagDict;

public abstract class CommunityCardFactory {
    public static final CommunityCard buildCard(UserSession session, MediaModel4 media, Integer num, String str,
            String str2, String str3, String str4) {
        // Only session, str and str2 are checked. str is the requested card or tag id, and str2 is
        // passed on to the attachment mapper.
        ParamChecks.checkNotNullFrom(1, session, str, str2);
        UserProfile owner = MediaOwners.getOwner(session, media);
        ItemSectionRecord record = media.record;
        String mediaId = record.mediaId;
        TextAppTextFragments fragments = null;
        String ownerId;
        if (owner != null) {
            ownerId = owner.getUserId();
        } else {
            ownerId = null;
        }
        String profileUserId = "";
        if (ownerId == null) {
            // With no owner the owner id becomes empty, and the blank check further down then
            // returns null.
            ownerId = "";
        }
        String username;
        String url;
        if (owner != null) {
            UserRecord user = owner.user;
            username = user.username;
            ImageUrl profilePicUrl = user.profilePicUrl;
            if (profilePicUrl != null) {
                url = profilePicUrl.getUrl();
            } else {
                url = null;
            }
        } else {
            username = null;
            url = null;
        }
        CommentTreeIntf reply = record.replyInfo;
        String replyText;
        if (reply != null) {
            replyText = reply.getReplyText();
        } else {
            replyText = null;
        }
        int likeCount = LikeCountExtractor.update(LikeCountReader.read(media));
        Integer likeCountValue = likeCount;
        BarcelonaItem barcelonaItem = record.barcelonaItem;
        Integer position;
        if (barcelonaItem != null) {
            position = barcelonaItem.getPosition();
        } else {
            position = null;
        }
        BarcelonaItem barcelonaItem2 = record.barcelonaItem;
        int itemFlag = barcelonaItem2 != null ? CommonUtils.equalsBoolean(barcelonaItem2.getFlag(), true) ? 1 : 0 : 0;
        String userId = session.userId;
        FollowStatus followStatus;
        Boolean followsBack;
        if (owner != null) {
            profileUserId = owner.getUserId();
            followStatus = ContainerFactory.toFollowStatus(ProductKeyHelper.fromModel(owner));
            RelationshipInfoDict relationshipInfoDict = owner.user.relationshipInfo;
            if (relationshipInfoDict != null) {
                followsBack = relationshipInfoDict.getFollowsBack();
            } else {
                followsBack = null;
            }
        } else {
            followStatus = null;
            followsBack = null;
        }
        FollowButtonState followButton = resolveFollowButton(followStatus, followsBack, userId, profileUserId);
        BarcelonaItem barcelonaItem3 = record.barcelonaItem;
        CardTree cardTree;
        if (barcelonaItem3 != null) {
            cardTree = barcelonaItem3.getCardTree();
        } else {
            cardTree = null;
        }
        BarcelonaItem barcelonaItem4 = record.barcelonaItem;
        SubListableList textFragments = FragmentLists.toList(
                barcelonaItem4 != null ? barcelonaItem4.getTextFragments() : fragments);
        String viewerId = session.userId;
        Checks.checkParamNotNull(viewerId, 1);
        // A card needs a non-blank media id and owner id and a card tree. Otherwise null is
        // returned.
        if (!StringChecks.isBlank(mediaId) && !StringChecks.isBlank(ownerId) && cardTree != null) {
            boolean isOtherUser = false;
            // The same query name and number are used both to read the tree and to build the key
            // that goes with it.
            GraphQLData data = cardTree.readTree(-598913542, "itas-android");
            Checks.checkNotNull(data);
            GraphQLKey key = CommonUtils.graphQLKey("itas-android", -598913542);
            CommunityTemplateCardAttachment attachment = CommunityTemplateCardMapper.buildAttachment(
                    new GraphQLTreeRef(key, data), num, str2, str4, ownerId, username, url, str3, false);
            if (attachment != null) {
                // A blank reply is stored as null, so it looks the same as no reply.
                if (replyText == null || StringChecks.isBlank(replyText)) {
                    replyText = null;
                }
                Integer validLikeCount = null;
                // A negative like count counts as unknown and is stored as null. Zero is kept.
                if (likeCount >= 0) {
                    validLikeCount = likeCountValue;
                }
                // A negative position is stored as null, the same as a missing one.
                if (position == null || position.intValue() < 0) {
                    position = null;
                }
                int notOwnMedia;
                // The value is 1 only when both ids are non-blank and differ. Since isOtherUser
                // stays false, showOther is true exactly in that case.
                if (!StringChecks.isBlank(ownerId) && !StringChecks.isBlank(viewerId)) {
                    boolean equals = viewerId.equals(ownerId);
                    notOwnMedia = 1;
                    if (equals) {
                        notOwnMedia = 0;
                    }
                } else {
                    notOwnMedia = 0;
                }
                boolean hasFollowButton = CommonUtils.isNotNull(followButton);
                boolean flag = IntFlags.toBoolean(itemFlag);
                boolean showOther = notOwnMedia != 0 ? true : isOtherUser;
                CardDisplayOptions options = new CardDisplayOptions(followButton, true, false, hasFollowButton, false,
                        flag, showOther);
                Integer order = attachment.order;
                CommunityCard card = new CommunityCard(options, attachment, order, validLikeCount, position, mediaId,
                        mediaId, replyText, textFragments);
                String cardId = card.attachment.id;
                BarcelonaItem barcelonaItem5 = record.barcelonaItem;
                TextAppTagDict tag;
                String id;
                if (barcelonaItem5 != null && (tag = barcelonaItem5.getTag()) != null) {
                    id = tag.getId();
                } else {
                    id = null;
                }
                // Only return the card that matches the requested id.
                if (!StringChecks.isBlank(str) && (cardId.equals(str) || str.equals(id))) {
                    return card;
                }
            }
        }
        return null;
    }

    /**
     * str is the viewer id and str2 the profile owner id. There is no button for a blank owner,
     * for the viewer's own profile, or for any status besides FOLLOWSTATUSNOTFOLLOWING and
     * FOLLOWSTATUSFOLLOWING.
     */
    public static final FollowButtonState resolveFollowButton(FollowStatus followStatus, Boolean followsBack,
            String str, String str2) {
        Checks.checkParamNotNull(str, 0);
        int showButton = !StringChecks.isBlank(str2) && !str2.equals(str)
                && (followStatus == FollowStatus.FOLLOWSTATUSNOTFOLLOWING
                        || followStatus == FollowStatus.FOLLOWSTATUSFOLLOWING) ? 1 : 0;
        FollowButtonState state = null;
        if (showButton != 0 && followStatus != null) {
            int ordinal = followStatus.ordinal();
            // For ordinal 2, a follows-back value of true gives FOLLOWING_BACK. False or null
            // gives FOLLOWING.
            if (ordinal == 2) {
                if (CommonUtils.equalsBoolean(followsBack, true)) {
                    return FollowButtonState.FOLLOWING_BACK;
                }
                return FollowButtonState.FOLLOWING;
            }
            // For ordinal 3, true gives FOLLOW_BACK and false gives FOLLOW. Null leaves the state
            // null. Any other ordinal also ends with null.
            if (ordinal == 3) {
                if (CommonUtils.equalsBoolean(followsBack, true)) {
                    state = FollowButtonState.FOLLOW_BACK;
                } else {
                    if (CommonUtils.equalsBoolean(followsBack, false)) {
                        return FollowButtonState.FOLLOW;
                    }
                    if (followsBack != null) {
                        throw CommonUtils.noWhenBranchMatched();
                    }
                }
            }
        }
        return state;
    }
}
