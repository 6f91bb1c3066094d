/*
 * Holds two hash sets and a concurrent map, with value equality and hashing over all three. The
 * no-argument constructor fills each field with a fresh empty collection. The int constructor
 * leaves all three fields null, so equals and hashCode then work on nulls.
 */
package app.ui;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import redex.$StoreFenceHelper;

public final class ConcurrentCacheState {
    public java.util.Set activeKeys;
    public java.util.Map entries;
    public java.util.Set pendingKeys;

    public ConcurrentCacheState() {
        HashSet newHashSet = ObjectHelpers.newHashSet();
        HashSet newHashSet2 = ObjectHelpers.newHashSet();
        ConcurrentHashMap newConcurrentMap = IteratorUtils.newConcurrentMap();
        this.pendingKeys = newHashSet;
        this.activeKeys = newHashSet2;
        this.entries = newConcurrentMap;
        // The volatile write comes after the three field stores. Under the Java memory model,
        // those stores are therefore visible to any thread that later reads the same volatile.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ConcurrentCacheState)) {
                return false;
            }
            ConcurrentCacheState concurrentCacheState = (ConcurrentCacheState) obj;
            // Compares pendingKeys, activeKeys, then entries, stopping at the first mismatch. This
            // is the same order in which hashCode folds them in.
            if (!Checks.areEqual(this.pendingKeys, concurrentCacheState.pendingKeys) || !Checks.areEqual(this.activeKeys, concurrentCacheState.activeKeys) || !Checks.areEqual(this.entries, concurrentCacheState.entries)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        java.util.Set set = this.pendingKeys;
        // The hash starts from pendingKeys, then folds in activeKeys and entries in turn, so it
        // covers exactly the fields that equals compares.
        int hashSet = CollectionUtils4.hashSet(set);
        java.util.Set set2 = this.activeKeys;
        int combineSet = CollectionUtils4.combineSet(set2, hashSet);
        java.util.Map map = this.entries;
        return CollectionUtils4.combineObject(map, combineSet);
    }

    // Leaves all fields unset.
    public ConcurrentCacheState(int i) {}
}
