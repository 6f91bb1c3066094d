/*
 * Bridges a story item's group mention tappable data and the Interactive sticker model, as a
 * shared InteractiveSource whose only type is GROUP_MENTION. Reading resolves a holder to a graph
 * tree, reads or builds a cached, immutable list of wrapped mention trees, and turns each into a
 * GroupMentionHolder. Writing copies an Interactive's geometry, sticker id, mention data and
 * mention text into a builder and wraps the built data in the same holder type. Whether group
 * mention data is present decides both whether the sticker can show and whether state is built.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.StoryGroupMentionTappableDataIntf;
import com.dalnera.reels.interactive.Interactive;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class GroupMentionTappableProvider implements InteractiveSource {
   public static final GroupMentionTappableProvider INSTANCE = new GroupMentionTappableProvider(0);
   public static final InteractiveType OWNER_TYPE = InteractiveType.GROUP_MENTION;
   /**
    * Single-element set returned by getActiveIds and checked by canShowInteractive.
    */
   public static final Set OWNER_TYPES = Collections.singleton(OWNER_TYPE);

   public GroupMentionTappableProvider() {
   }

   @Override
   public final List getInteractiveItems(ReelItemHolder holder) {
      ObjectChecks.requireNotNull(holder);
      TreeResult result = InteractiveUtil.resolve(GroupMentionKey.INSTANCE, holder);
      if (result != null) {
         GraphTree tree = result.tree;
         Class resultClass = result.getClass();
         // the cache holds CachedNull.INSTANCE when a null list was stored
         Object mentions = tree.getCached(984005001, resultClass);
         if (mentions != null) {
            if (mentions == CachedNull.INSTANCE) {
               mentions = null;
            }
         } else {
            // Cache miss: each raw tree is wrapped in GroupMentionDataTree and the result is
            // frozen with ImmutableList.copyOf, so repeat reads of the same tree reuse it.
            AbstractCollection rawMentions = tree.getTreeList(984005001);
            if (rawMentions != null) {
               AbstractCollection wrappedMentions = ListFactory.newArrayList(rawMentions);
               Iterator iterator = rawMentions.iterator();
               while (iterator.hasNext()) {
                  GraphTree mentionTree = CommonUtil.nextTree(iterator);
                  wrappedMentions.add(new GroupMentionDataTree(null, mentionTree));
               }
               mentions = ImmutableList.copyOf(wrappedMentions);
            } else {
               mentions = null;
            }
            // A null list is cached too, so later calls take the CachedNull branch instead of
            // reading the tree again.
            tree.putCached(resultClass, mentions, 984005001);
         }

         AbstractCollection mentionList = (AbstractCollection)mentions;
         if (mentionList != null) {
            // Each mention gets its own fresh query context and holder, all built with the same
            // number.
            ArrayList items = ListFactory.newArrayList(mentionList);
            Iterator iterator = mentionList.iterator();
            while (iterator.hasNext()) {
               GraphTree mentionTree = TreeUtil.asTree(TreeUtil.next(iterator), -721442766);
               QueryContext context = CommonUtil.queryContext("itas-android", -474798610);
               GroupMentionItem item = new GroupMentionItem(context, mentionTree);
               GroupMentionHolder itemHolder = new GroupMentionHolder();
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
      StoryGroupMentionTappableDataIntf mentionData = interactive.groupMentionData;
      if (mentionData == null) {
         return null;
      } else {
         float x = interactive.x;
         float y = interactive.y;
         float width = interactive.width;
         float height = interactive.height;
         float rotation = interactive.rotation;
         int z = interactive.z;
         String stickerId = interactive.stickerId;
         String mentionText = interactive.groupMentionText;
         Double xValue = InteractiveUtil.toDouble(x);
         Double yValue = (double)y;
         Double widthValue = (double)width;
         Double heightValue = (double)height;
         Double rotationValue = (double)rotation;
         Double zValue = (double)z;
         // Only the third of the eleven metadata slots is filled, with the mention text, which the
         // interactive may leave null.
         StickerMetadataImpl metadata = new StickerMetadataImpl(null, null, mentionText, null, null, null, null, null, null, null, null);
         GroupMentionTappableBuilder builder = new GroupMentionTappableBuilder("XDTStoryGroupMentionTappableObject");
         builder.title = null;
         builder.subtitle = null;
         builder.sticker = metadata;
         builder.description = null;
         builder.ctaText = null;
         builder.selected = null;
         // The mention data object read above is handed to the builder as it is.
         builder.groupMention = mentionData;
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
         // Same number as the query context below and in getInteractiveItems, so both paths make
         // items with matching contexts.
         GraphQLData data = builder.build(-474798610, "itas-android");
         QueryContext context = CommonUtil.queryContextFor(data, "itas-android", -474798610);
         GroupMentionItem item = new GroupMentionItem(context, data);
         GroupMentionHolder itemHolder = new GroupMentionHolder();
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
      // Requires a type match and group mention data, the same data whose absence makes
      // getInteractiveState return null.
      if (InteractiveUtil.matchesType(interactive, OWNER_TYPES) && interactive.groupMentionData != null) {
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
   public GroupMentionTappableProvider(int unused) {
   }
}
