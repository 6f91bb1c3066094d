/*
 * Wraps a map keyed by world id. retainWorlds builds a filtered copy into a new instance and never
 * reassigns this one's map. Equality and hashing rest on the map alone.
 */
package app.ui;

import com.dalnera.common.b2mv.HorizonWorldId;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class WorldIdMap {
    public static final WorldIdMap DEFAULT = new WorldIdMap(EmptyInlineContent.DEFAULT);
    public SearchFilter worldMap;

    /**
     * This constructor leaves worldMap null. retainWorlds assigns it right after construction.
     */
    public WorldIdMap() {
    }

    @NeverInline
    public WorldIdMap(SearchFilter searchFilter) {
        Preconditions.requireNonNull(searchFilter);
        this.worldMap = searchFilter;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public final WorldIdMap retainWorlds(Set set) {
        Preconditions.requireNonNull(set);
        SearchFilter searchFilter = this.worldMap;
        // A LinkedHashMap keeps the source's iteration order in the filtered result.
        LinkedHashMap newLinkedHashMap = CollectionUtils4.newLinkedHashMap();
        Iterator entryIterator = CollectionUtils4.entryIterator(searchFilter);
        while (entryIterator.hasNext()) {
            Map.Entry nextEntry = CollectionUtils4.nextEntry(entryIterator);
            // Each key is rebuilt as a new HorizonWorldId from its id. filterInto then decides,
            // using the set, whether the entry goes into the new map.
            MapUtils.filterInto(new HorizonWorldId(((HorizonWorldId) nextEntry.getKey()).id), newLinkedHashMap, nextEntry, set);
        }
        // The copy is made even when nothing passed the filter, so the result is always a new
        // instance.
        SearchFilter copyOf = ImmutableListFactory.copyOf(newLinkedHashMap);
        Preconditions.requireNonNull(copyOf);
        WorldIdMap worldIdMap = new WorldIdMap();
        worldIdMap.worldMap = copyOf;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return worldIdMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof WorldIdMap) && this.worldMap.equals(((WorldIdMap) obj).worldMap);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.worldMap.hashCode();
    }
}
