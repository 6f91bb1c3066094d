/*
 * Applies each incoming ReactionSnapshot to a live reaction repository and publishes reaction keys
 * to its updates stream. Under the repository lock, snapshots whose key or generation no longer
 * match the repository are dropped. The first accepted snapshot seeds the cache and may publish
 * the user's own text. Later snapshots diff the reported counts against the cache, prune keys that
 * vanished, cap new reactions at maxTotal and publish them interleaved round by round. Published
 * keys are mapped back to the spelling they arrived with.
 */
package app.ui;

import android.os.SystemClock;

import com.dalnera.barcelona.messaging.chat.data.TextAppMessagingLiveReactionRepository;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import X._2cf;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class ReactionCacheUpdater implements Emitter {
   public final ActionDispatcher37 counter;
   public final TextAppMessagingLiveReactionRepository repository;
   public final String key;
   public final long generation;

   public ReactionCacheUpdater(TextAppMessagingLiveReactionRepository repository, String key, ActionDispatcher37 counter, long generation) {
      this.counter = counter;
      this.repository = repository;
      this.key = key;
      this.generation = generation;
   }

   @Override
   public final Object emit(Object value, _2cf continuation) {
      ReactionSnapshot snapshot = (ReactionSnapshot)value;
      // The counter is reset for every snapshot, before the stale check, so even an ignored
      // snapshot clears it.
      this.counter.value = 0;
      TextAppMessagingLiveReactionRepository repository = this.repository;
      String key = this.key;
      long generation = this.generation;
      synchronized (repository.lock) {
         // A snapshot applies only if it belongs to the repository's current key and generation;
         // one from an earlier subscription is ignored.
         if (Preconditions.areEqual(repository.currentKey, key) && repository.generation == generation) {
            String text = snapshot.text;
            if (!repository.initialized) {
               ReactionCache cache = repository.cache;
               ReactionPayload payload = snapshot.payload;
               // Seeding copies counts and total into the cache; no counted keys are published for
               // this first snapshot, only the own text below.
               cache.update(payload.counts, payload.total);
               repository.initialized = true;
               if (text.length() > 0) {
                  long now = SystemClock.elapsedRealtime();
                  Number lastSeen = ComposeModifierHelpers.mapGetNumber(ReactionCache.normalize(text), cache.timestamps);
                  // The own text is published if it has no timestamp or its timestamp is older
                  // than ttlMillis. For example, with ttl 3000, last seen 10000 and now 14000, the
                  // gap is 4000 and the text is published.
                  if (lastSeen == null || now - lastSeen.longValue() > cache.ttlMillis) {
                     repository.updates.publish(text);
                  }
               }
            } else {
               ReactionPayload payload = snapshot.payload;
               java.util.Set reactionKeys = payload.counts.keySet();
               int capacity = ViewUtils.capacityFor(reactionKeys);
               // Maps each normalized key back to the key as it was received
               AbstractMap originalKeys = ObjectHelpers.newMapWithCapacity(capacity < 16 ? 16 : capacity);
               for (Object reactionKey : reactionKeys) {
                  // If two received keys normalize to the same string, the later one in iteration
                  // order replaces the earlier mapping.
                  originalKeys.put(ReactionCache.normalize((String)reactionKey), reactionKey);
               }

               String normalizedText = ReactionCache.normalize(text);
               ReactionCache cache = repository.cache;
               long now = SystemClock.elapsedRealtime();
               Preconditions.checkIndex(text, 1);
               Number limit = cache.limit;
               List toPublish;
               // A total that has not risen above the last recorded limit publishes nothing, e.g.
               // limit 20 with total 20; a null limit always proceeds.
               if (limit != null && payload.total <= limit.intValue()) {
                  toPublish = EmptyListHolder.EMPTY;
               } else {
                  LinkedHashMap counts = ReactionCache.copyOf(payload.counts);
                  String ownKey = ReactionCache.normalize(text);
                  java.util.Map previousCounts = cache.previousCounts;
                  Number previousOwn = (Integer)previousCounts.get(ownKey);
                  boolean ownAlreadyCounted = false;
                  if (previousOwn != null) {
                     int previousValue = previousOwn.intValue();
                     // True when the own key's new count does not exceed the count it had when
                     // tracked, e.g. tracked 5 and now 5, so no extra own reaction is added below.
                     ownAlreadyCounted = CollectionUtils4.toInt(counts.getOrDefault(ownKey, 0)) <= previousValue;
                  }

                  AbstractMap newCounts = CollectionUtils4.newMap();
                  Iterator countIterator = CollectionUtils4.entryIterator(counts);
                  while (countIterator.hasNext()) {
                     java.util.Map.Entry entry = CollectionUtils4.nextEntry(countIterator);
                     Object entryKey = entry.getKey();
                     // This is the delta against the cached count, e.g. cached 3 and reported 7
                     // gives 4 new reactions for that key; unchanged or lower counts add nothing.
                     int delta = ListUtils5.entryValue(entry) - ComposeUtils3.getIntOrDefault(entryKey, cache.counts, 0);
                     if (delta > 0) {
                        ViewUtils.putCount(entryKey, newCounts, delta);
                     }
                  }

                  // The own reaction is added as a single count only if the diff lacks it, the
                  // text is non-empty, it was not already counted and it was not seen within
                  // ttlMillis.
                  if (newCounts.get(ownKey) == null && ownKey.length() > 0 && !ownAlreadyCounted) {
                     Number lastSeen = ComposeModifierHelpers.mapGetNumber(ownKey, cache.timestamps);
                     if (lastSeen == null || now - lastSeen.longValue() > cache.ttlMillis) {
                        ViewUtils.putCount(ownKey, newCounts, 1);
                     }
                  }

                  Iterator updateIterator = CollectionUtils4.entryIterator(counts);
                  while (updateIterator.hasNext()) {
                     java.util.Map.Entry entry = CollectionUtils4.nextEntry(updateIterator);
                     String reactionKey = ObjectHelpers.getEntryStringKey(entry);
                     int count = ListUtils5.entryValue(entry);
                     Number previous = (Integer)previousCounts.get(reactionKey);
                     // A key still tracked in previousCounts never lowers its cached count, and
                     // its tracking ends once the reported count reaches the tracked value.
                     if (previous != null) {
                        java.util.Map cachedCounts = cache.counts;
                        ComposeModifierHelpers.putIntInMap(reactionKey, cachedCounts, Math.max(ComposeUtils3.getIntOrDefault(reactionKey, cachedCounts, 0), count));
                        if (count >= previous.intValue()) {
                           cache.previousCounts.remove(reactionKey);
                           cache.sizes.remove(reactionKey);
                           cache.labels.remove(reactionKey);
                        }
                        continue;
                     }

                     Number lastSeen = ComposeModifierHelpers.mapGetNumber(reactionKey, cache.timestamps);
                     boolean recent = lastSeen != null && now - lastSeen.longValue() <= cache.ttlMillis;
                     java.util.Map cachedCounts = cache.counts;
                     // An untracked key takes the reported count, except that a key seen within
                     // ttlMillis keeps the larger of its cached and reported counts.
                     if (recent) {
                        count = Math.max(ComposeUtils3.getIntOrDefault(reactionKey, cachedCounts, 0), count);
                     }
                     ComposeModifierHelpers.putIntInMap(reactionKey, cachedCounts, count);
                  }

                  java.util.Set trackedKeys = cache.previousCounts.keySet();
                  ArrayList staleKeys = CollectionUtils4.newArrayList();
                  // Tracked keys missing from the current counts are gathered first and removed
                  // afterwards, so the tracked key set is not modified while it is being iterated.
                  for (Object trackedKey : trackedKeys) {
                     if (counts.get(trackedKey) == null) {
                        staleKeys.add(trackedKey);
                     }
                  }

                  Iterator staleIterator = staleKeys.iterator();
                  while (staleIterator.hasNext()) {
                     String staleKey = CollectionUtils4.nextString(staleIterator);
                     cache.previousCounts.remove(staleKey);
                     cache.sizes.remove(staleKey);
                     cache.labels.remove(staleKey);
                     cache.counts.remove(staleKey);
                     cache.timestamps.remove(staleKey);
                  }

                  // Recording the total here makes the next snapshot with the same or a lower
                  // total publish nothing.
                  cache.limit = payload.total;
                  AbstractMap positiveCounts = CollectionUtils4.newMap();
                  Iterator newIterator = CollectionUtils4.entryIterator(newCounts);
                  while (newIterator.hasNext()) {
                     java.util.Map.Entry entry = CollectionUtils4.nextEntry(newIterator);
                     if (ListUtils5.entryValue(entry) > 0) {
                        EntryUtils.putEntry(positiveCounts, entry);
                     }
                  }

                  AbstractCollection items = CollectionFactory.newCollection(positiveCounts.size());
                  Iterator positiveIterator = CollectionUtils4.entryIterator(positiveCounts);
                  while (positiveIterator.hasNext()) {
                     java.util.Map.Entry entry = CollectionUtils4.nextEntry(positiveIterator);
                     String itemKey = ObjectHelpers.getEntryStringKey(entry);
                     int count = ListUtils5.entryValue(entry);
                     Preconditions.checkIndex(itemKey, 0);
                     ScoredItem2 item = new ScoredItem2();
                     item.itemKey = itemKey;
                     item.count = count;
                     item.fraction = 0.0;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     items.add(item);
                  }

                  // The order comes from ExpectedFirstComparator built with ownKey, and the
                  // round-robin below keeps this order within each round.
                  List sorted = ListUtils4.sortedWith(items, new ExpectedFirstComparator(ownKey, 1));
                  int total = 0;
                  for (ScoredItem2 item : (List<ScoredItem2>)sorted) {
                     total += item.count;
                  }

                  int maxTotal = cache.maxTotal;
                  if (total > maxTotal) {
                     // Scale the counts down to the cap and hand out the leftover slots in comparator order
                     ArrayList scaled = ListFactory2.copyOf(sorted);
                     for (ScoredItem2 item : (List<ScoredItem2>)sorted) {
                        // This is the item's proportional share of the cap, e.g. maxTotal 5, count
                        // 3 and total 8 gives 1.875, which splits into whole part 1 and fraction
                        // 0.875.
                        double share = (double)item.count * cache.maxTotal / total;
                        int whole = (int)Math.floor(share);
                        String itemKey = item.itemKey;
                        Preconditions.checkIndex(itemKey, 0);
                        ScoredItem2 scaledItem = new ScoredItem2();
                        scaledItem.itemKey = itemKey;
                        scaledItem.count = whole;
                        scaledItem.fraction = share - whole;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        scaled.add(scaledItem);
                     }

                     int budget = cache.maxTotal;
                     Iterator scaledIterator = scaled.iterator();
                     int assigned = 0;
                     while (scaledIterator.hasNext()) {
                        assigned += ((ScoredItem2)scaledIterator.next()).count;
                     }

                     // Slots lost to flooring are handed out one per index, in the order given by
                     // SortComparators2, until none remain; later indices are skipped.
                     int remaining = budget - assigned;
                     Iterator indexIterator = SortComparators2.sortedWith(ThrowHelper.indicesOf(scaled), new SortComparators2(scaled, 3), 4).iterator();
                     while (indexIterator.hasNext()) {
                        int index = IteratorHelpers.nextInt(indexIterator);
                        if (remaining > 0) {
                           ((ScoredItem2)scaled.get(index)).count++;
                           remaining--;
                        }
                     }

                     // Items scaled down to zero are dropped so the round-robin below never emits
                     // them.
                     ArrayList nonEmpty = CollectionUtils4.newArrayList();
                     sorted = nonEmpty;
                     Iterator filterIterator = scaled.iterator();
                     while (filterIterator.hasNext()) {
                        Object candidate = filterIterator.next();
                        if (((ScoredItem2)candidate).count > 0) {
                           nonEmpty.add(candidate);
                        }
                     }
                  }

                  int min = Math.min(total, maxTotal);
                  // The capacity is the smaller of the raw total and maxTotal, e.g. total 8 and
                  // cap 5 gives 5.
                  CappedList result = new CappedList<>(min);
                  // Take one key from each item per round until all counts are used up
                  while (!sorted.isEmpty()) {
                     for (ScoredItem2 item : (List<ScoredItem2>)sorted) {
                        result.add(item.itemKey);
                        // Decrementing the item counts is what ends the loop, e.g. counts a 2 and
                        // b 1 produce a, b, a and then leave an empty list.
                        item.count--;
                     }

                     ArrayList remainingItems = CollectionUtils4.newArrayList();
                     Iterator remainingIterator = sorted.iterator();
                     while (remainingIterator.hasNext()) {
                        Object candidate = remainingIterator.next();
                        if (((ScoredItem2)candidate).count > 0) {
                           remainingItems.add(candidate);
                        }
                     }
                     sorted = remainingItems;
                  }

                  toPublish = ListFactory2.toList(result);
               }

               Iterator publishIterator = toPublish.iterator();
               while (publishIterator.hasNext()) {
                  String reactionKey = CollectionUtils4.nextString(publishIterator);
                  ActionDispatcher33 updates = repository.updates;
                  // The own reaction is published with the text as typed. Other keys use the
                  // spelling recorded in originalKeys and fall back to the key itself when none
                  // was recorded.
                  if (Preconditions.areEqual(reactionKey, normalizedText) && text.length() > 0) {
                     reactionKey = text;
                  } else {
                     String originalKey = ObjectHelpers.getStringFromMap(reactionKey, originalKeys);
                     if (originalKey != null) {
                        reactionKey = originalKey;
                     }
                  }
                  updates.publish(reactionKey);
               }
            }
         }
      }

      return Unit.INSTANCE;
   }
}
