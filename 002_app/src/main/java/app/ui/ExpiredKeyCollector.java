/*
 * Gathers the string keys of a timed map whose time ranges overlap a given microsecond time,
 * optionally limited to an allowed set. Keys come back in the map's iteration order, and a null
 * map yields an empty list.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public abstract class ExpiredKeyCollector
{
   public static final ArrayList collectEligibleKeys(TimedEntryMap timedEntryMap, CachePolicy cachePolicy, Set allowedKeys, long timeUs)
   {
      boolean isTimeBounded = cachePolicy.isTimeBounded();
      ArrayList keys = CollectionUtils4.newArrayList();
      if(timedEntryMap != null)
      {
         Iterator it = timedEntryMap.iterator();
         while(it.hasNext())
         {
            Map.Entry entry = CollectionUtils4.nextEntry(it);
            String key = ObjectHelpers.getEntryStringKey(entry);
            EffectChainBuilder timeRange = (EffectChainBuilder) entry.getValue();

            if(isTimeBounded)
            {
               TimeUnit timeUnits = TimeUnit.MICROSECONDS;
               long endTime = timeRange.getEndTime(timeUnits);
               // Under a time-bounded policy, the first range ending after timeUs stops the scan
               // and returns the keys found so far; a start before timeUs skips just that entry,
               // and -1 on either side disables its test.
               if(endTime != -1 && endTime > timeUs)
                  return keys;

               long startTime = timeRange.getStartTime(timeUnits);
               if(startTime != -1 && startTime < timeUs)
                  continue;
            }

            if(allowedKeys != null && !allowedKeys.contains(key))
               continue;
            // The key's pinned state is inverted before it reaches the overlap test.
            boolean isUnpinned = !EvictionPolicy.isKeyPinned(timedEntryMap, cachePolicy, key);
            if(!timeRange.overlaps(TimeUnit.MICROSECONDS, timeUs, isUnpinned))
               continue;
            keys.add(key);
         }
      }
      return keys;
   }
}
