/*
 * Marker whose instances count as equal to each other only while Preconditions.isFlagSet() returns
 * true, with a hash that depends only on HashSeed.seed().
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class HashableMarker {
    public HashableMarker() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof HashableMarker) && Preconditions.isFlagSet());
    }

    @Override
    public final int hashCode() {
        int seed = HashSeed.seed();
        // Works out to seed * 993 with int wraparound; for seed 1 it is (31 + 1) * 31 + 1 = 993,
        // so every instance hashes the same for a given seed.
        return ((seed * 31) + seed) * 31 + seed;
    }

    public HashableMarker(int i) {
    }
}
