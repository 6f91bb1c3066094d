/*
 * Reorders media items by a list of reward ids, matching each item by its string id.
 */
package app.ui;

import com.dalnera.avatars.unlockables.data.model.RewardID;

import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class RewardOrdering {
   // Items whose id is in the reward order are sorted by it and placed after all other items.
   public static final List sortByRewardOrder(List items, List rewardOrder) {
      Preconditions.requireNonNullValue(rewardOrder);
      // An empty reward order returns the same items list, not a copy.
      if(rewardOrder.isEmpty()) {
         return items;
      } else {
         HashMap rewardIndex = ModelHelpers.newHashMap();
         int index = 0;
         Iterator rewardIterator = rewardOrder.iterator();

         while(rewardIterator.hasNext()) {
            Object reward = rewardIterator.next();
            // Guards the index counter against int overflow.
            if(index < 0) {
               ThrowHelper.throwOverflow();
               throw ErrorFactory.createAndThrow();
            }

            // putIfAbsent keeps the first position of a duplicate id: the order [b, a, b] maps b
            // to 0 and a to 1.
            rewardIndex.putIfAbsent(((RewardID)reward).id, Integer.valueOf(index));
            ++index;
         }

         AbstractCollection matched = CollectionUtils4.newArrayList();
         AbstractCollection unmatched = CollectionUtils4.newArrayList();
         Iterator itemIterator = items.iterator();

         while(itemIterator.hasNext()) {
            Object item = itemIterator.next();
            String itemId = ((MediaItem8)item).id;
            // Every item must have a non-null id.
            Preconditions.requireNonNullString(itemId);
            if(rewardIndex.containsKey(itemId)) {
               matched.add(item);
            } else {
               unmatched.add(item);
            }
         }

         // Example: items [x, a, b] with the order [b, a] give [x, b, a].
         return ListUtils4.concatLists(unmatched, ListUtils4.sortedBy(matched, new FieldComparator(rewardIndex, 0)));
      }
   }
}
