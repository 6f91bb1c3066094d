/*
 * Rewrites each SERP card, passing a replacement value only to the card that holds the search
 * target. This is done in two passes. The first pass finds the card position and in-card item
 * index of the item whose id matches the request found in the feed state. The second pass rewrites
 * every card through CardRewriter. The input list itself is returned when no card changes, so
 * callers can detect that nothing changed by comparing identity.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SerpItemReranker {
   public static final List rerankItems(UserSession session, SerpFeedState state, List items) {
      Preconditions.requireNonNullValue(session);
      // If no request is found, or it has no id, target stays null and every card is rewritten
      // with a null replacement.
      MediaRequest searchResult = MediaFinder.findMediaRequest(state);
      Pair2 target;
      findTarget:
      {
         if (searchResult != null) {
            String targetId = searchResult.getRequestId();
            if (targetId != null) {
               searchCards:
               for (IndexedProduct product : (Iterable<IndexedProduct>)ListUtils4.asIterable(items)) {
                  // Items are scanned in order inside each card, and the first id match ends the
                  // search.
                  Iterator cardItems = ((CardPayload)product.value).items.iterator();

                  for (int index = 0; cardItems.hasNext(); ++index) {
                     SearchItemModel item = ViewHelper.nextSearchItem(cardItems);
                     if (item instanceof SearchResultA || item instanceof SearchResultB) {
                        // Only the two result kinds carry an item id; every other item kind is
                        // skipped but still counted in index.
                        ItemNode node = WrapperUtils.unwrap(((SearchItemWrapper)item).getItem());
                        String itemId;
                        if (node != null) {
                           itemId = TreeNode4.readStringValue(node);
                        } else {
                           itemId = null;
                        }

                        if (targetId.equals(itemId)) {
                           if (index >= 0) {
                              // The pair records the card's position and the item's index within
                              // that card.
                              target = ComposeRenderHelpers.boxWithInt(product.index, index);
                              // The match is only kept when both gates are on.
                              if (CollectionUtils4.isFlagEnabled(MobileConfigProvider.getGateFor(session), 36328791896252992L)
                                 && CollectionUtils4.isFlagEnabled(MobileConfigProvider.getGateFor(session), 36328791896318529L)) {
                                 break findTarget;
                              }
                              // With either gate off, the match is discarded: control jumps out of
                              // the card loop to the line that nulls target.
                              break searchCards;
                           }
                           break;
                        }
                     }
                  }
               }
            }
         }
         // Reached on every path except the gated success break, so target is non-null only for a
         // gated match.
         target = null;
      }

      ArrayList itemsList = ListFactory2.newArrayList(items);
      boolean changed = false;
      int index = 0;
      for (Object entry : items) {
         int nextIndex = index + 1;
         if (index < 0) {
            // Guards the running position against int overflow before it is used to match the
            // target card.
            ThrowHelper.throwIndexOverflow();
            throw ExceptionFactory.createAndThrow();
         }

         CardPayload card = (CardPayload)entry;
         Object replacement;
         // Only the card whose position equals the pair's int value receives target.Second; all
         // others get null.
         if (target != null && InteropUtils.pairIntValue(target) == index) {
            replacement = target.Second;
         } else {
            replacement = null;
         }

         Preconditions.requireNonNull(card);
         CardPayload updated = CardRewriter.rewrite(card, new ProfileReelsInvoker(replacement, 6));
         boolean nowChanged;
         // Change detection is by reference. Once one rewrite returns a different object, changed
         // stays true for the rest of the loop.
         if (!changed) {
            nowChanged = false;
            if (updated != card) {
               nowChanged = true;
            }
         } else {
            nowChanged = true;
         }

         itemsList.add(updated);
         changed = nowChanged;
         index = nextIndex;
      }

      List result;
      if (changed) {
         result = itemsList;
      } else {
         // No card changed, so the original list instance is returned and the copy is discarded.
         result = items;
      }

      return result;
   }
}
