/*
 * Applies an emitted pair of flags to the shared metrics entry for one key, then evicts entries
 * through Clock3.remove. The pair's first Boolean marks the key active and the second marks it
 * paused. Both flags, plus keepAlive, are written under the store's lock. If keepAlive is off or
 * the key is paused, the key itself is removed. If the key is kept and active, every other key
 * that holds a value and is not currently active is removed instead.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import X.C4S;
import X.Qcj;
import X._2cf;

import kotlin.Unit;

public final class CacheStateUpdater2 implements Qcj {
    public final String key;
    public final boolean keepAlive;

    public CacheStateUpdater2(String str, boolean z) {
        this.key = str;
        this.keepAlive = z;
    }

    @Override
    public final Object emit(Object obj, _2cf continuation) {
        return updateCacheEntry((Pair2) obj);
    }

    public final Unit updateCacheEntry(Pair2 pair) {
        ArrayList listEntrySet;
        // A null or non-Boolean component throws here, before the store is touched.
        boolean zBooleanValue = ((Boolean) pair.first).booleanValue();
        boolean zBooleanValue2 = ((Boolean) pair.second).booleanValue();
        String str = this.key;
        boolean z = this.keepAlive;
        C4S.A0Y(str);
        MetricsStore metricsStore = Clock3.store;
        long jNow = Clock3.clock.now();
        AbstractMap mapAndMaintain;
        synchronized (metricsStore) {
            mapAndMaintain = metricsStore.entries;
            Object objOrPut = mapAndMaintain.get(str);
            // A missing key gets a fresh CacheEntry, so even the first emission for a key stores
            // its flags.
            if (objOrPut == null) {
                objOrPut = new CacheEntry();
                mapAndMaintain.put(str, objOrPut);
            }
            CacheEntry cacheEntry = (CacheEntry) objOrPut;
            cacheEntry.keepAlive = z;
            cacheEntry.paused = zBooleanValue2;
            // -1 means unset, so an entry counts as active only when activeSince is set and
            // inactiveSince is clear.
            boolean z2 = cacheEntry.activeSince != -1 && cacheEntry.inactiveSince == -1;
            if (zBooleanValue) {
                // An entry that is already active keeps its start time: true at 100 and then true
                // at 200 leaves activeSince at 100.
                if (!z2) {
                    cacheEntry.activeSince = jNow;
                    cacheEntry.inactiveSince = -1L;
                }
            } else if (z2) {
                cacheEntry.inactiveSince = jNow;
            }
        }
        if (!z || zBooleanValue2) {
            Clock3.remove(str);
        } else if (zBooleanValue) {
            synchronized (metricsStore) {
                Set<Map.Entry<String, CacheEntry>> setEntrySet = mapAndMaintain.entrySet();
                C4S.A0J(setEntrySet);
                ArrayList<Map.Entry<String, CacheEntry>> arrayList = new ArrayList<>();
                for (Map.Entry<String, CacheEntry> entry : setEntrySet) {
                    Map.Entry<String, CacheEntry> entryCheckEntryNotNull = entry;
                    C4S.A0a(entryCheckEntryNotNull);
                    String strCheckNotNull = entryCheckEntryNotNull.getKey();
                    C4S.A0J(strCheckNotNull);
                    String str2 = strCheckNotNull;
                    CacheEntry value = entryCheckEntryNotNull.getValue();
                    C4S.A0J(value);
                    CacheEntry cacheEntry2 = value;
                    // Candidates exclude the current key, entries without a value, and entries
                    // that are still active.
                    if (!str2.equals(str) && cacheEntry2.value != null && (cacheEntry2.activeSince == -1 || cacheEntry2.inactiveSince != -1)) {
                        arrayList.add(entry);
                    }
                }
                int iSizeOf = CollectionUtils5.sizeOf(arrayList);
                listEntrySet = new ArrayList(iSizeOf);
                for (Map.Entry<String, CacheEntry> entry2 : arrayList) {
                    Map.Entry<String, CacheEntry> entry3 = entry2;
                    listEntrySet.add(entry3.getKey());
                }
            }
            // Keys were copied inside the lock, and Clock3.remove runs for each one only after the
            // lock is released.
            Iterator it = listEntrySet.iterator();
            while (it.hasNext()) {
                Clock3.remove((String) it.next());
            }
        }
        return Unit.INSTANCE;
    }
}
