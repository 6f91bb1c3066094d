/*
 * Stateless PrefetchTrigger marker: every instance equals every other and all share one fixed hash
 * code, so INSTANCE and new copies work interchangeably as map keys.
 */
package app.ui;

public final class ColdStartPrefetchMarker implements PrefetchTrigger {
    public static final ColdStartPrefetchMarker INSTANCE = new ColdStartPrefetchMarker(0);

    public ColdStartPrefetchMarker() {}

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ColdStartPrefetchMarker;
    }

    @Override
    public final int hashCode() {
        return 1301209711;
    }

    @Override
    public final String toString() {
        return "ColdStartPrefetch";
    }

    public ColdStartPrefetchMarker(int unused) {}
}
