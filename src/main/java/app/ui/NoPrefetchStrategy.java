/*
 * Stateless strategy marker: every instance equals every other, with a fixed hash code and a fixed
 * name to match.
 */
package app.ui;

public final class NoPrefetchStrategy implements Marker7 {
    /**
     * Shared instance; neither constructor sets any state.
     */
    public static final NoPrefetchStrategy INSTANCE = new NoPrefetchStrategy(0);

    public NoPrefetchStrategy() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NoPrefetchStrategy);
    }

    @Override
    public final int hashCode() {
        return 1993134803;
    }

    @Override
    public final String toString() {
        return "NoPrefetchInOnPrepareStrategy";
    }

    public NoPrefetchStrategy(int i) {
    }
}
