/*
 * Bridges a story item's fundraiser tappable data and the Interactive sticker model, as a shared
 * InteractiveSource whose only type is FB_FUNDRAISER. Reading resolves a holder to a graph tree,
 * reads or builds a cached, immutable list of wrapped fundraiser trees, and turns each into an
 * FbFundraiserHolder. Writing copies an Interactive's geometry, sticker id, fundraiser id, linked
 * account id and fundraiser text into a builder, then wraps the built data in the same holder
 * type. The fundraiser id decides both whether the sticker can show and whether state is built.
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

public final class FbFundraiserTappableProvider implements InteractiveSource {
   public static final FbFundraiserTappableProvider INSTANCE = new FbFundraiserTappableProvider(0);
   public static final InteractiveType OWNER_TYPE = InteractiveType.FB_FUNDRAISER;
   /**
    * Single-element set returned by getActiveIds and checked by canShowInteractive.
    */
   public static final Set OWNER_TYPES = Collections.singleton(OWNER_TYPE);

   public FbFundraiserTappableProvider() {
   }

   @Override
   public final List getInteractiveItems(ReelItemHolder holder) {
      ObjectChecks.requireNotNull(holder);
      TreeResult result = InteractiveUtil.resolve(FbFundraiserKey.INSTANCE, holder);
      if (result != null) {
         GraphTree tree = result.tree;
         Class resultClass = result.getClass();
         // the cache holds CachedNull.INSTANCE when a null list was stored
         Object entries = tree.getCached(-4846001, resultClass);
         if (entries != null) {
            if (entries == CachedNull.INSTANCE) {
               entries = null;
            }
         } else {
            // Cache miss: each raw tree is wrapped in FbFundraiserDataTree, then frozen with
            // ImmutableList.copyOf so repeat reads of the same tree reuse the wrapped list.
            AbstractCollection rawEntries = tree.getTreeList(-4846001);
            if (rawEntries != null) {
               AbstractCollection wrappedEntries = ListFactory.newArrayList(rawEntries);
               Iterator iterator = rawEntries.iterator();
               while (iterator.hasNext()) {
                  GraphTree entryTree = CommonUtil.nextTree(iterator);
                  wrappedEntries.add(new FbFundraiserDataTree(null, entryTree));
               }
               entries = ImmutableList.copyOf(wrappedEntries);
            } else {
               entries = null;
            }
            // A null list is cached too, so later calls hit the CachedNull branch rather than
            // rereading the tree.
            tree.putCached(resultClass, entries, -4846001);
         }

         AbstractCollection entryList = (AbstractCollection)entries;
         if (entryList != null) {
            // Each entry gets its own fresh query context and holder, all built with the same
            // number.
            ArrayList items = ListFactory.newArrayList(entryList);
            Iterator iterator = entryList.iterator();
            while (iterator.hasNext()) {
               GraphTree entryTree = TreeUtil.asTree(TreeUtil.next(iterator), 482207798);
               QueryContext context = CommonUtil.queryContext("itas-android", 1951605354);
               FbFundraiserItem item = new FbFundraiserItem(context, entryTree);
               FbFundraiserHolder itemHolder = new FbFundraiserHolder();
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
      String fundraiserId = interactive.fundraiserId;
      if (fundraiserId == null) {
         return null;
      } else {
         float x = interactive.x;
         float y = interactive.y;
         float width = interactive.width;
         float height = interactive.height;
         float rotation = interactive.rotation;
         int z = interactive.z;
         String stickerId = interactive.stickerId;
         // The linked account is optional; without one the metadata carries a null account id.
         LinkedAccount account = interactive.linkedAccount;
         String accountId;
         if (account != null) {
            accountId = account.getAccountId();
         } else {
            accountId = null;
         }

         String fundraiserText = interactive.fundraiserText;
         Double xValue = InteractiveUtil.toDouble(x);
         Double yValue = (double)y;
         Double widthValue = (double)width;
         Double heightValue = (double)height;
         Double rotationValue = (double)rotation;
         Double zValue = (double)z;
         // Of the eleven metadata slots, only the fifth (account id) and the seventh (fundraiser
         // text) are filled.
         StickerMetadataImpl metadata = new StickerMetadataImpl(null, null, null, null, accountId, null, fundraiserText, null, null, null, null);
         FbFundraiserTappableBuilder builder = new FbFundraiserTappableBuilder("XDTStoryFBFundraiserTappableObject");
         builder.title = null;
         builder.subtitle = null;
         builder.sticker = metadata;
         builder.description = null;
         builder.ctaText = null;
         builder.selected = null;
         builder.fundraiserId = fundraiserId;
         builder.height = heightValue;
         builder.stickerId = stickerId;
         builder.sourceKind = null;
         builder.caption = null;
         builder.hint = null;
         builder.variant = null;
         builder.storyId = null;
         builder.linkUrl = null;
         builder.rotation = rotationValue;
         builder.startTime = null;
         builder.sortKey = null;
         builder.badge = null;
         builder.tapAction = null;
         builder.width = widthValue;
         builder.x = xValue;
         builder.y = yValue;
         builder.z = zValue;
         // Same number as the query context below and in getInteractiveItems, keeping the contexts
         // of both paths matched.
         GraphQLData data = builder.build(1951605354, "itas-android");
         QueryContext context = CommonUtil.queryContextFor(data, "itas-android", 1951605354);
         FbFundraiserItem item = new FbFundraiserItem(context, data);
         FbFundraiserHolder itemHolder = new FbFundraiserHolder();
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
      // Requires a type match and a fundraiser id, the same id whose absence makes
      // getInteractiveState return null.
      if (InteractiveUtil.matchesType(interactive, OWNER_TYPES) && interactive.fundraiserId != null) {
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
   public FbFundraiserTappableProvider(int unused) {
   }
}
