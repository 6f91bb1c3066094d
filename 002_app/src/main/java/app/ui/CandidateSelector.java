/*
 * Picks one candidate from a list, skipping any whose id is blocked or whose priority is cooling
 * down, and choosing by weight among the candidates that share the first priority after sorting.
 * selectNext drives the flow: filterUnblocked first purges expired timers through removeExpired,
 * then the survivors are sorted and the leading priority run goes to pickWeighted. Picks are
 * memoized in selectionCache, keyed by the run's (id, weight) pairs, so the same run yields the
 * same candidate on later calls.
 */
package app.ui;

import android.os.SystemClock;
import android.util.Pair;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Random;
import java.util.Set;

public final class CandidateSelector {
    /**
     * Maps a candidate id to an elapsedRealtime deadline; that id is excluded until the clock
     * passes the deadline.
     */
    public final Map blockedUntil;
    /**
     * Keyed by boxed priority, not id, so one entry excludes every candidate with that priority.
     */
    public final Map cooldownUntil;
    public final Random random;
    public final Map selectionCache;

    /**
     * Total weight must be positive, since Random.nextInt rejects a bound of zero or less.
     * Example: weights 3, 1 and 2 give a total of 6; a roll of 4 passes the running sums 3 and 4
     * and lands under 6, so the third candidate wins.
     */
    private WeightedCandidate pickWeighted(List list) {
        int size = list.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            i += ((WeightedCandidate) list.get(i2)).weight;
        }
        i = this.random.nextInt(i);
        size = 0;
        for (int i3 = 0; i3 < list.size(); i3++) {
            WeightedCandidate candidate = (WeightedCandidate) list.get(i3);
            size += candidate.weight;
            if (i < size) {
                return candidate;
            }
        }
        // Reached only when no running sum exceeds the roll.
        return (WeightedCandidate) CollectionUtils3.getSingle(list);
    }

    public static ArrayList filterUnblocked(CandidateSelector candidateSelector, List list) {
        int i = 0;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        removeExpired(elapsedRealtime, candidateSelector.blockedUntil);
        removeExpired(elapsedRealtime, candidateSelector.cooldownUntil);
        ArrayList arrayList = new ArrayList();
        while (i < list.size()) {
            WeightedCandidate candidate = (WeightedCandidate) list.get(i);
            if (!candidateSelector.blockedUntil.containsKey(candidate.id) && !candidateSelector.cooldownUntil.containsKey(Integer.valueOf(candidate.priority))) {
                arrayList.add(candidate);
            }
            i++;
        }
        return arrayList;
    }

    /**
     * Entries whose deadline is at or before j have expired. Keys are collected first and removed
     * afterwards, so the map is not changed while its entry set is being iterated.
     */
    public static void removeExpired(long j, Map map) {
        ArrayList arrayList = new ArrayList();
        for (Entry entry : (Set<Entry>) map.entrySet()) {
            if (((Number) entry.getValue()).longValue() <= j) {
                arrayList.add(entry.getKey());
            }
        }
        for (int i = 0; i < arrayList.size(); i++) {
            map.remove(arrayList.get(i));
        }
    }

    public final WeightedCandidate selectNext(List list) {
        WeightedCandidate candidate;
        Iterator it;
        List filterUnblocked = filterUnblocked(this, list);
        // With zero or one survivor there is no sort and no cache lookup, and the method returns
        // the lone candidate or null.
        if (filterUnblocked.size() >= 2) {
            Collections.sort(filterUnblocked, new MultiComparator(18));
            // The leading run of candidates sharing the first priority is picked from, and the pick is cached per run
            ArrayList arrayList = new ArrayList();
            int i = ((WeightedCandidate) filterUnblocked.get(0)).priority;
            for (int i2 = 0; i2 < filterUnblocked.size(); i2++) {
                WeightedCandidate candidate2 = (WeightedCandidate) filterUnblocked.get(i2);
                if (i == candidate2.priority) {
                    arrayList.add(new Pair(candidate2.id, candidate2.weight));
                } else if (arrayList.size() == 1) {
                    return (WeightedCandidate) filterUnblocked.get(0);
                } else {
                    break;
                }
            }
            Map map = this.selectionCache;
            // The key list compares by content, so an equal list of pairs in the same order hits
            // the cache even when it was built on another call.
            candidate = (WeightedCandidate) map.get(arrayList);
            if (candidate != null) {
                return candidate;
            }
            // The run is a prefix of the sorted list, so its size gives the subList bound.
            candidate = pickWeighted(filterUnblocked.subList(0, arrayList.size()));
            map.put(arrayList, candidate);
            return candidate;
        }
        it = filterUnblocked.iterator();
        candidate = null;
        if (it.hasNext()) {
            candidate = (WeightedCandidate) it.next();
        }
        return candidate;
    }

    @NeverInline
    public CandidateSelector() {
        Random random = new Random();
        Map newHashMap = MapFactory.newHashMap();
        this.random = random;
        this.selectionCache = newHashMap;
        this.blockedUntil = MapFactory.newHashMap();
        this.cooldownUntil = MapFactory.newHashMap();
    }
}
