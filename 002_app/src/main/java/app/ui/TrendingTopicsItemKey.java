/*
 * Wraps a trending topics feed unit as an Identifiable key. The unit's title is the id, and
 * hashing and equality delegate to the wrapped unit.
 */
package app.ui;

public final class TrendingTopicsItemKey implements Identifiable {
    public final TrendingTopicsFeedUnit item;

    public TrendingTopicsItemKey(TrendingTopicsFeedUnit trendingTopicsFeedUnit) {
        this.item = trendingTopicsFeedUnit;
    }

    @Override
    public final String getId() {
        TrendingTopicsFeedUnit trendingTopicsFeedUnit = this.item;
        String str = trendingTopicsFeedUnit.title;
        // A null title becomes "", so getId never returns null; untitled units all share that id.
        return str == null ? "" : str;
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two keys with the same title are unequal unless their wrapped units are equal.
            return (obj instanceof TrendingTopicsItemKey) && this.item.equals(((TrendingTopicsItemKey) obj).item);
        }
        return true;
    }
}
