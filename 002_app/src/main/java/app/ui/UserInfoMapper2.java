/*
 * Maps user model trees into ResultUserInfo records. buildUserInfo reads a full user node and
 * resolves cached child models for the reel owner, edge list, follower summary and badge owner.
 * buildUserInfoFromSummary reads a summary node and passes null for social context, follower count
 * text and image list. Both builders call countUnseenItems for the unseen count and reach the city
 * badge through a badge owner and then a badge. createUserInfo builds a minimal record from plain
 * strings without reading any node.
 */
package app.ui;

import android.content.Context;

import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.local.data.CityBadgeModel;
import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ProfilePicImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class UserInfoMapper2 {
   /**
    * Shared instance built through the int constructor, whose argument is ignored.
    */
   public static final UserInfoMapper2 INSTANCE = new UserInfoMapper2(0);

   public UserInfoMapper2() {
   }

   /**
    * Builds a record from plain values. The username fills both the username and full-name slots,
    * and the picture string becomes a SimpleImageUrl. Every other object field is null, the eight
    * flags the builders compute are false, and the next-to-last flag is true where both builders
    * pass false.
    */
   public static final ResultUserInfo createUserInfo(String pk, String username, String profilePicUrl, boolean hasCachedTopicStoryAvailable) {
      SimpleImageUrl url = new SimpleImageUrl(profilePicUrl);
      return new ResultUserInfo(null, null, url, null, null, pk, username, username, null, null, null, null, false, false, false, false, false, false, false, false, true, hasCachedTopicStoryAvailable);
   }

   // Number of ids in the list that the session has not marked as seen for this node's id.
   public static Integer countUnseenItems(TreeNode4 node, UserSession session) {
      AbstractCollection itemIds = node.getLongList(1853545970);
      int seenCount = 0;
      // A null or empty id list returns 0 without logging, opening the session store or reading
      // the owner id.
      if (itemIds != null && !itemIds.isEmpty()) {
         EventLogger10.logEvent(558);
         SessionStore5 store = SessionStore5.forSession(session);
         String ownerId = node.getStringField(3355);
         if (!(itemIds instanceof Collection) || !itemIds.isEmpty()) {
            for (String itemId : (AbstractCollection<String>) itemIds) {
               // Each id is looked up under a key joined from the item id, an underscore separator
               // and this node's id.
               Boolean seen = store.isSeen(StringUtils.joinWith(itemId, "_", ownerId));
               // Only an explicit true counts as seen; null and false leave the id unseen. The
               // negative check throws if the counter wraps past Integer.MAX_VALUE.
               if (Boolean.valueOf(true).equals(seen) && ++seenCount < 0) {
                  ThrowHelper.fail();
                  throw ErrorFactory.createAndThrow();
               }
            }
         }

         // Example: five ids with two seen gives 5 - 2 = 3.
         return itemIds.size() - seenCount;
      }

      return 0;
   }

   /**
    * Reads a full user node into ResultUserInfo. Optional child models are first looked up in a
    * cache on the node, keyed by this wrapper's class and a field id. On a miss they are built and
    * then stored.
    */
   public final ResultUserInfo buildUserInfo(Context context, UserModelWrapper userModel, UserSession session) {
      Preconditions.checkIndex(context, 0);
      Preconditions.checkIndex(session, 1);
      TreeNode4 node = userModel.node;
      String pk = node.getStringField(3355);
      String username = node.getStringObject(-265713450);
      // A missing username becomes an empty string, while a missing full name stays null.
      if (username == null) {
         username = "";
      }

      String full_name = node.getStringObject(-1677176261);
      TreeNode4 profilePicNode = node.withFieldAt(-1350142612);
      ProfilePicImageUrl profileUrl = ImageUrlFactory3.create(new ImageInfoNode(profilePicNode));
      Class modelClass = userModel.getClass();
      // Cached child models: NullSentinel.SENTINEL marks a cached null.
      Object reelOwnerValue = node.getObjectOfType(-916999218, modelClass);
      ReelOwnerModel reelOwner = null;
      if (reelOwnerValue != null) {
         if (reelOwnerValue == NullSentinel.SENTINEL) {
            reelOwnerValue = null;
         }
      } else {
         TreeNode4 reelOwnerNode = node.getNodeObject(-916999218);
         if (reelOwnerNode != null) {
            reelOwner = new ReelOwnerModel(null, reelOwnerNode);
         }

         reelOwnerValue = reelOwner;
         node.storeValue(modelClass, reelOwner, -916999218);
      }

      ModelBase4 reelOwnerModel = (ModelBase4) reelOwnerValue;
      String socialContext;
      // Social context prefers the reel owner's field. It falls back to a field on the user node
      // when there is no reel owner or that field is null.
      if (reelOwnerModel == null || (socialContext = reelOwnerModel.node.getStringField(503586532)) == null) {
         socialContext = node.getStringObject(60358643);
      }

      boolean is_private = (Boolean) NullSentinel.resolveField(node, new ReaderLambda(28), -180946656);
      Boolean verifiedValue = node.getBooleanValue(1565553213);
      Boolean trueValue = true;
      // Verified only for an explicit true; null and false both give false.
      boolean isVerified = trueValue.equals(verifiedValue);
      Object followerCountValue = NullSentinel.resolveField(node, new SessionLambda(0), -391590994);
      Preconditions.checkNotNullResult(followerCountValue);
      String formattedFollowerCount = (String) followerCountValue;
      // The text formatter gets a different integer field from the follower_count read below. A
      // string field on the node is its fallback when the count yields no text.
      String followerCountText = FollowerCountText.INSTANCE.getFollowerCountText(context, node.getIntegerObject(-2107390546), node.getStringObject(-823445795));
      Object edgesValue = node.getObjectOfType(-1362274626, modelClass);
      if (edgesValue != null) {
         if (edgesValue == NullSentinel.SENTINEL) {
            edgesValue = null;
         }
      } else {
         // On a cache miss the edge list is wrapped node by node. A missing list is stored as null
         // and later leaves image_infos null.
         AbstractCollection edgeNodes = node.getNodeList(-1362274626);
         if (edgeNodes != null) {
            int capacity = CollectionUtils5.sizeHint(edgeNodes, 10);
            AbstractCollection edgeModels = new ArrayList<>(capacity);
            for (TreeNode4 edgeNode : (AbstractCollection<TreeNode4>) edgeNodes) {
               Preconditions.checkIndex(edgeNode, 0);
               edgeModels.add(new EdgeNodeModel(null, edgeNode));
            }

            edgesValue = ImmutableList.copyOf(edgeModels);
         } else {
            edgesValue = null;
         }

         node.storeValue(modelClass, edgesValue, -1362274626);
      }

      AbstractCollection edges = (AbstractCollection) edgesValue;
      ImageUrlList image_infos;
      if (edges != null) {
         int capacity = CollectionUtils5.sizeHint(edges, 10);
         AbstractCollection imageUrls = new ArrayList<>(capacity);
         // Each edge contributes one picture URL, read from the same picture field id as the
         // user's own profile picture.
         for (ModelBase4 edge : (AbstractCollection<ModelBase4>) edges) {
            TreeNode4 edgePicNode = edge.node.withFieldAt(-1350142612);
            imageUrls.add(ImageUrlFactory3.create(new ImageInfoNode(edgePicNode)));
         }

         // ListUtils4.firstN is called with 2 before wrapping; a null result from it leaves
         // image_infos null.
         List firstUrls = ListUtils4.firstN(imageUrls, 2);
         if (firstUrls != null) {
            image_infos = ImmutableListFactory.of(firstUrls);
         } else {
            image_infos = null;
         }
      } else {
         image_infos = null;
      }

      Object followStatusValue = NullSentinel.resolveField(node, new ReaderLambda(26), -646764130);
      Preconditions.checkNotNullResult(followStatusValue);
      FollowStatus2 followStatus = (FollowStatus2) followStatusValue;
      boolean is_favorite = (Boolean) NullSentinel.resolveField(node, new FlagLambda(4), -1408358581);
      boolean has_threads_app = (Boolean) NullSentinel.resolveField(node, new ReaderLambda(27), -632689409);
      // True when this user's id matches session.userId, as checked by Preconditions.areEqual.
      boolean isSelf = Preconditions.areEqual(node.getStringField(3355), session.userId);
      Object followerSummaryValue = node.getObjectOfType(-617021961, modelClass);
      FollowerSummaryModel followerSummary = null;
      if (followerSummaryValue != null) {
         if (followerSummaryValue == NullSentinel.SENTINEL) {
            followerSummaryValue = null;
         }
      } else {
         TreeNode4 followerSummaryNode = node.getNodeObject(-617021961);
         if (followerSummaryNode != null) {
            followerSummary = new FollowerSummaryModel(null, followerSummaryNode);
         }

         followerSummaryValue = followerSummary;
         node.storeValue(modelClass, followerSummary, -617021961);
      }

      ModelBase4 followerSummaryModel = (ModelBase4) followerSummaryValue;
      // Muting comes from the follower summary child. It is false when that child is absent or its
      // flag is null or false, and true only for an explicit true.
      boolean is_muting_reel = followerSummaryModel != null ? trueValue.equals(followerSummaryModel.node.getBooleanValue(-664572875)) : false;
      // Restricted likewise counts only an explicit true from resolveField.
      boolean isRestricted = trueValue.equals(NullSentinel.resolveField(node, new FlagLambda(5), -642759542));
      Boolean disabledValue = node.getBooleanValue(-1492038052);
      // Null handling is inverted here: only an explicit false gives false, so a missing value
      // reads as not disabled.
      boolean notDisabled = !Boolean.valueOf(false).equals(disabledValue);
      Integer follower_count = node.getIntegerObject(-731656225);
      TreeNode4 unseenNode = node.withFieldAt(-1301305132);
      Preconditions.checkIndex(unseenNode, 0);
      // The unseen count reads ids under the child node at this field and gives 0 when there are
      // none.
      Integer unseenThreadsMedia = countUnseenItems(unseenNode, session);
      Object badgeOwnerValue = node.getObjectOfType(122897049, modelClass);
      BadgeOwnerModel badgeOwner = null;
      if (badgeOwnerValue != null) {
         if (badgeOwnerValue == NullSentinel.SENTINEL) {
            badgeOwnerValue = null;
         }
      } else {
         TreeNode4 badgeOwnerNode = node.getNodeObject(122897049);
         if (badgeOwnerNode != null) {
            badgeOwner = new BadgeOwnerModel(null, badgeOwnerNode);
         }

         badgeOwnerValue = badgeOwner;
         node.storeValue(modelClass, badgeOwner, 122897049);
      }

      ModelBase4 badgeOwnerModel = (ModelBase4) badgeOwnerValue;
      CityBadgeModel cityBadge;
      // The city badge needs two cached levels, the badge owner and then its badge, each keyed by
      // that model's own class. When either level is absent, cityBadge is null.
      if (badgeOwnerModel != null) {
         TreeNode4 badgeOwnerNode = badgeOwnerModel.node;
         Class badgeOwnerClass = badgeOwnerModel.getClass();
         Object badgeValue = badgeOwnerNode.getObjectOfType(1901043637, badgeOwnerClass);
         BadgeModelWrapper badge = null;
         if (badgeValue != null) {
            if (badgeValue == NullSentinel.SENTINEL) {
               badgeValue = null;
            }
         } else {
            TreeNode4 badgeNode = badgeOwnerNode.getNodeObject(1901043637);
            if (badgeNode != null) {
               badge = new BadgeModelWrapper(null, badgeNode);
            }

            badgeValue = badge;
            badgeOwnerNode.storeValue(badgeOwnerClass, badge, 1901043637);
         }

         ModelBase4 badgeModel = (ModelBase4) badgeValue;
         if (badgeModel != null) {
            TreeNode4 cityNode = badgeModel.node.withFieldAt(-1484852836);
            cityBadge = CityBadgeFactory.create(new CityBadgeWrapper(cityNode));
         } else {
            cityBadge = null;
         }
      } else {
         cityBadge = null;
      }

      // Both trailing flags are passed as false here, unlike createUserInfo, which passes true for
      // the first of them.
      return new ResultUserInfo(followStatus, cityBadge, profileUrl, follower_count, unseenThreadsMedia, pk, username, full_name, socialContext, formattedFollowerCount, followerCountText, image_infos, isVerified, is_private, is_favorite, has_threads_app, isSelf, is_muting_reel, isRestricted, notDisabled, false, false);
   }

   /**
    * Same mapping as buildUserInfo but over a summary node. The picture URL is built directly from
    * a string field plus the user id, and muting comes from the shared avatar. No reel owner,
    * edges or follower count text are read.
    */
   public final ResultUserInfo buildUserInfoFromSummary(SummaryModel summary, UserSession session) {
      TreeNode4 node = summary.node;
      String pk = node.getStringField(3355);
      String username = node.getStringObject(-265713450);
      if (username == null) {
         username = "";
      }

      String full_name = node.getStringObject(-1677176261);
      String profilePicUrl = node.getStringObject(1782139044);
      String profilePicId = node.getStringField(3355);
      // The picture id is read from the same field as pk.
      ProfilePicImageUrl profileUrl = new ProfilePicImageUrl(profilePicUrl, profilePicId);
      boolean is_private = (Boolean) NullSentinel.resolveField(node, new ReaderLambda(31), -180946656);
      Boolean verifiedValue = node.getBooleanValue(1565553213);
      Boolean trueValue = true;
      boolean isVerified = trueValue.equals(verifiedValue);
      // Follower count and follow status go through resolveValue and resolveStatus, which take no
      // field id, unlike the resolveField calls in buildUserInfo.
      Object followerCountValue = NullSentinel.resolveValue(node, new SessionLambda(1));
      Preconditions.checkNotNullResult(followerCountValue);
      String formattedFollowerCount = (String) followerCountValue;
      Object followStatusValue = NullSentinel.resolveStatus(node, new ReaderLambda(29));
      Preconditions.checkNotNullResult(followStatusValue);
      FollowStatus2 followStatus = (FollowStatus2) followStatusValue;
      boolean is_favorite = (Boolean) NullSentinel.resolveField(node, new FlagLambda(6), -1408358581);
      boolean has_threads_app = (Boolean) NullSentinel.resolveField(node, new ReaderLambda(30), -632689409);
      boolean isSelf = Preconditions.areEqual(node.getStringField(3355), session.userId);
      TreeNode4 avatarNode = node.withFieldAt(-2093280062);
      SharedAvatar sharedAvatar = new ItasRootNode(avatarNode).getSharedAvatar();
      // Muting is true only when the shared avatar exists and its value equals true; a missing
      // avatar gives false.
      boolean is_muting_reel = sharedAvatar != null ? trueValue.equals(sharedAvatar.getValue()) : false;
      boolean isRestricted = trueValue.equals(NullSentinel.resolveField(node, new FlagLambda(7), -642759542));
      Boolean disabledValue = node.getBooleanValue(-1492038052);
      boolean notDisabled = !Boolean.valueOf(false).equals(disabledValue);
      Integer follower_count = node.getIntegerObject(-731656225);
      TreeNode4 unseenNode = node.withFieldAt(-1301305132);
      Preconditions.checkIndex(unseenNode, 0);
      Integer unseenThreadsMedia = countUnseenItems(unseenNode, session);
      Class modelClass = summary.getClass();
      // Cached child models: NullSentinel.SENTINEL marks a cached null.
      Object badgeOwnerValue = node.getObjectOfType(122897049, modelClass);
      SummaryOwnerModel badgeOwner = null;
      if (badgeOwnerValue != null) {
         if (badgeOwnerValue == NullSentinel.SENTINEL) {
            badgeOwnerValue = null;
         }
      } else {
         TreeNode4 badgeOwnerNode = node.getNodeObject(122897049);
         if (badgeOwnerNode != null) {
            badgeOwner = new SummaryOwnerModel(null, badgeOwnerNode);
         }

         badgeOwnerValue = badgeOwner;
         node.storeValue(modelClass, badgeOwner, 122897049);
      }

      ModelBase4 badgeOwnerModel = (ModelBase4) badgeOwnerValue;
      CityBadgeModel cityBadge;
      // The city badge follows the same two-level cache path as in buildUserInfo, with
      // SummaryOwnerModel and SummaryBadgeModel as the cached wrappers.
      if (badgeOwnerModel != null) {
         TreeNode4 badgeOwnerNode = badgeOwnerModel.node;
         Class badgeOwnerClass = badgeOwnerModel.getClass();
         Object badgeValue = badgeOwnerNode.getObjectOfType(1901043637, badgeOwnerClass);
         SummaryBadgeModel badge = null;
         if (badgeValue != null) {
            if (badgeValue == NullSentinel.SENTINEL) {
               badgeValue = null;
            }
         } else {
            TreeNode4 badgeNode = badgeOwnerNode.getNodeObject(1901043637);
            if (badgeNode != null) {
               badge = new SummaryBadgeModel(null, badgeNode);
            }

            badgeValue = badge;
            badgeOwnerNode.storeValue(badgeOwnerClass, badge, 1901043637);
         }

         ModelBase4 badgeModel = (ModelBase4) badgeValue;
         if (badgeModel != null) {
            TreeNode4 cityNode = badgeModel.node.withFieldAt(-1484852836);
            cityBadge = CityBadgeFactory.create(new CityBadgeWrapper(cityNode));
         } else {
            cityBadge = null;
         }
      } else {
         cityBadge = null;
      }

      // Null social context, follower count text and image list mark fields this path never reads.
      return new ResultUserInfo(followStatus, cityBadge, profileUrl, follower_count, unseenThreadsMedia, pk, username, full_name, null, formattedFollowerCount, null, null, isVerified, is_private, is_favorite, has_threads_app, isSelf, is_muting_reel, isRestricted, notDisabled, false, false);
   }

   public UserInfoMapper2(int unused) {
   }
}
