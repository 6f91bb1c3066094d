/*
 * Pairs a ChannelRepository scope with a ValueBase2 filter and compares them by value. The default
 * instance uses UnknownValue3.UNKNOWN and Alignment7.DEFAULT.
 */
package app.ui;

public final class ScopedFilter {
    public final ChannelRepository scope;
    public final ValueBase2 filter;

    /**
     * The constructor takes filter first and scope second, the reverse of the field order.
     */
    public ScopedFilter(ValueBase2 filter, ChannelRepository videoEditConfig) {
        Preconditions.requireNonNull(videoEditConfig);
        this.scope = videoEditConfig;
        this.filter = filter;
    }

    public ScopedFilter() {
        this(UnknownValue3.UNKNOWN, Alignment7.DEFAULT);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ScopedFilter) && this.scope.equals(((ScopedFilter) obj).scope) && this.filter.equals(((ScopedFilter) obj).filter);
        }
        return true;
    }

    /**
     * Hashes scope first, then combines the filter, using the same two fields that equals
     * compares.
     */
    public final int hashCode() {
        int hash = CollectionUtils4.hashOfScope(this.scope);
        return CollectionUtils4.combineHash(this.filter, hash);
    }
}
