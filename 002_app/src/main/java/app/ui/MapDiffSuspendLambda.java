/*
 * Tracks which keyed map is current in a MapSnapshot and copies the converted entries of each
 * newly selected map into a MapStore. Kind 0 writes to the store's entries and the other kind
 * writes to extraEntries. invoke creates a fresh instance holding the current snapshot and the
 * incoming key-and-map Pair2. invokeSuspend then mutates that same snapshot and returns it.
 */
package app.ui;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MapDiffSuspendLambda extends SuspendLambda implements Function3 {
   public Object state;
   public Object newValue;
   public final int kind;
   public final Object store;

   public MapDiffSuspendLambda(MapStore store, Continuation continuation, int kind) {
      super(3, continuation);
      this.kind = kind;
      this.store = store;
   }

   @Override
   public final Object invoke(Object current, Object update, Object continuation) {
      int type = this.kind;
      MapStore mapStore = (MapStore)this.store;
      // Any nonzero kind is folded to 1, so instances built by invoke only ever have kind 0 or 1.
      if (type == 0) {
         type = 0;
      } else {
         type = 1;
      }

      MapDiffSuspendLambda lambda = new MapDiffSuspendLambda(mapStore, (Continuation)continuation, type);
      lambda.state = current;
      lambda.newValue = update;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final java.lang.Object invokeSuspend(Object result) {
      int type = this.kind;
      MapSnapshot snapshot = (MapSnapshot)this.state;
      Object update = this.newValue;
      Pair2 pair;
      Object previousKey;
      Map map;
      Iterator iterator;
      if (type != 0) {
         pair = (Pair2)update;
         ResultKt.throwOnFailure(result);
         Preconditions.requireNonNull(pair);
         // An update with the same key and an equal map changes nothing and returns the snapshot
         // as it was, so a repeated emission copies no entries.
         if (Preconditions.areEqual(snapshot.currentKey, pair.first) && snapshot.currentMap.equals(pair.second)) {
            return snapshot;
         } else {
            previousKey = snapshot.currentKey;
            // The outgoing map is saved under its key before it is replaced, unless there was no
            // key yet. For example, key a with {x=1} followed by the update (b, {y=2}) leaves
            // savedMaps holding a→{x=1} and makes b the current key.
            if (previousKey != null) {
               snapshot.savedMaps.put(previousKey, snapshot.currentMap);
            }

            snapshot.currentKey = pair.first;
            map = (Map)pair.second;
            Preconditions.requireNonNull(map);
            snapshot.currentMap = map;
            iterator = ComposerUtils.entryIterator(MapStore.convert(map));

            // Entries are put one at a time, so keys already in extraEntries are overwritten, and
            // keys that came from earlier maps stay.
            while (iterator.hasNext()) {
               Map.Entry entry = ComposerUtils.nextEntry(iterator);
               ((MapStore)this.store).extraEntries.put(entry.getKey(), entry.getValue());
            }
         }
      } else {
         pair = (Pair2)update;
         ResultKt.throwOnFailure(result);
         Preconditions.requireNonNull(pair);
         // Same key switch as the branch above, except that the converted entries go into the
         // store's entries map.
         if (Preconditions.areEqual(snapshot.currentKey, pair.first) && snapshot.currentMap.equals(pair.second)) {
            return snapshot;
         } else {
            previousKey = snapshot.currentKey;
            if (previousKey != null) {
               snapshot.savedMaps.put(previousKey, snapshot.currentMap);
            }

            snapshot.currentKey = pair.first;
            map = (Map)pair.second;
            Preconditions.requireNonNull(map);
            snapshot.currentMap = map;
            iterator = ComposerUtils.entryIterator(MapStore.convert(map));

            while (iterator.hasNext()) {
               Map.Entry entry = ComposerUtils.nextEntry(iterator);
               ((MapStore)this.store).entries.put(entry.getKey(), entry.getValue());
            }
         }
      }

      return snapshot;
   }
}
