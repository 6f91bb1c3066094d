/*
 * Bridges a story item's community tappable data and the Interactive sticker model, as a shared
 * InteractiveSource whose only type is FB_COMMUNITY. Reading goes from a holder to its resolved
 * graph tree, then to a cached, immutable list of wrapped tag trees, and finally to one
 * FbCommunityHolder per tag. Writing copies an Interactive's geometry, sticker id and title into a
 * builder and wraps the built data in the same holder type. Both directions use the same
 * query-context number and client name. canShowInteractive and getInteractiveState agree that a
 * reel owner is required.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.reels.interactive.Interactive;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class FbCommunityTappableProvider implements InteractiveSource {
   public static final FbCommunityTappableProvider INSTANCE = new FbCommunityTappableProvider(0);
   public static final InteractiveType OWNER_TYPE = InteractiveType.FB_COMMUNITY;
   /**
    * Single-element set returned by getActiveIds and checked by canShowInteractive.
    */
   public static final Set OWNER_TYPES = Collections.singleton(OWNER_TYPE);

   public FbCommunityTappableProvider() {
   }

   @Override
   public final List getInteractiveItems(ReelItemHolder holder) {
      ObjectChecks.requireNotNull(holder);
      TreeResult result = InteractiveUtil.resolve(FbCommunityKey.INSTANCE, holder);
      if (result != null) {
         GraphTree tree = result.tree;
         Class resultClass = result.getClass();
         // the cache holds CachedNull.INSTANCE when a null list was stored
         Object tags = tree.getCached(1322756046, resultClass);
         if (tags != null) {
            if (tags == CachedNull.INSTANCE) {
               tags = null;
            }
         } else {
            // Cache miss: each raw tree is wrapped in FbCommunityTagTree and the result is frozen
            // with ImmutableList.copyOf, so later reads of the same tree reuse it instead of
            // rewrapping.
            AbstractCollection rawTags = tree.getTreeList(1322756046);
            if (rawTags != null) {
               AbstractCollection wrappedTags = ListFactory.newArrayList(rawTags);
               Iterator iterator = rawTags.iterator();
               while (iterator.hasNext()) {
                  GraphTree tagTree = CommonUtil.nextTree(iterator);
                  wrappedTags.add(new FbCommunityTagTree(null, tagTree));
               }
               tags = ImmutableList.copyOf(wrappedTags);
            } else {
               tags = null;
            }
            // Stored even when null, so an absent list is remembered too and the next call takes
            // the CachedNull branch instead of reading the tree again.
            tree.putCached(resultClass, tags, 1322756046);
         }

         AbstractCollection tagList = (AbstractCollection)tags;
         if (tagList != null) {
            // Each tag gets its own fresh query context and holder.
            ArrayList items = ListFactory.newArrayList(tagList);
            Iterator iterator = tagList.iterator();
            while (iterator.hasNext()) {
               GraphTree tagTree = TreeUtil.asTree(TreeUtil.next(iterator), 1158053392);
               QueryContext context = CommonUtil.queryContext("itas-android", -1564559565);
               FbCommunityItem item = new FbCommunityItem(context, tagTree);
               FbCommunityHolder itemHolder = new FbCommunityHolder();
               itemHolder.item = item;
               items.add(itemHolder);
            }
            return items;
         }
      }

      return null;
   }

   @Override
   public final InteractiveModel getInteractiveState(Interactive interactive) {
      ObjectChecks.requireNotNull(interactive);
      ReelOwner owner = interactive.reelOwner;
      if (owner == null) {
         return null;
      } else {
         float x = interactive.x;
         float y = interactive.y;
         float width = interactive.width;
         float height = interactive.height;
         float rotation = interactive.rotation;
         int z = interactive.z;
         String stickerId = interactive.stickerId;
         String title = interactive.fbCommunityTitle;
         Double xValue = InteractiveUtil.toDouble(x);
         Double yValue = (double)y;
         Double widthValue = (double)width;
         Double heightValue = (double)height;
         Double rotationValue = (double)rotation;
         Double zValue = (double)z;
         FbCommunityTappableBuilder builder = new FbCommunityTappableBuilder("XDTStoryFBCommunityTappableObject");
         builder.title = title;
         builder.subtitle = null;
         builder.description = null;
         builder.ctaText = null;
         builder.selected = null;
         builder.owner = owner;
         builder.height = heightValue;
         builder.stickerId = stickerId;
         builder.sourceKind = null;
         builder.caption = null;
         builder.hint = null;
         builder.variant = null;
         builder.storyId = null;
         builder.rotation = rotationValue;
         builder.startTime = null;
         builder.sortKey = null;
         builder.badge = null;
         builder.tapAction = null;
         builder.width = widthValue;
         builder.x = xValue;
         builder.y = yValue;
         builder.z = zValue;
         // Uses the same number as the query context below and in getInteractiveItems, so both
         // paths make items with matching contexts.
         GraphQLData data = builder.build(-1564559565, "itas-android");
         QueryContext context = CommonUtil.queryContextFor(data, "itas-android", -1564559565);
         FbCommunityItem item = new FbCommunityItem(context, data);
         FbCommunityHolder itemHolder = new FbCommunityHolder();
         itemHolder.item = item;
         return itemHolder;
      }
   }

   @Override
   public final boolean isInteractiveEnabled() {
      // Fixed false for this type, as is hasInteractiveContent.
      return false;
   }

   @Override
   public final Set getActiveIds() {
      return OWNER_TYPES;
   }

   @Override
   public final Set getPendingIds() {
      return InteractiveUtil.pendingIdsOf(this);
   }

   @Override
   public final InteractiveType getInteractiveStats() {
      return OWNER_TYPE;
   }

   @Override
   public final boolean hasInteractiveContent() {
      return false;
   }

   @Override
   public final boolean canShowInteractive(Interactive interactive) {
      ObjectChecks.requireParamNotNull(interactive, 0);
      boolean canShow;
      // Shown only when the type matches and a reel owner is set. This is the same owner check
      // that makes getInteractiveState return null.
      if (InteractiveUtil.matchesType(interactive, OWNER_TYPES) && interactive.reelOwner != null) {
         canShow = true;
      } else {
         canShow = false;
      }

      return canShow;
   }

   @Override
   public final boolean hasSameInteractives(List oldItems, List newItems) {
      // Reports the two lists as the same whatever they hold.
      return true;
   }

   /**
    * Builds INSTANCE; the argument is ignored.
    */
   public FbCommunityTappableProvider(int unused) {
   }
}
