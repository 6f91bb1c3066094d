/*
 * Wraps a communities feed unit as an Identifiable key. The id comes from the unit's default key,
 * while hashing and equality delegate to the wrapped unit.
 */
package app.ui;

public final class CommunitiesItemKey implements Identifiable {
    public final CommunitiesFeedUnit item;

    public CommunitiesItemKey(CommunitiesFeedUnit communitiesFeedUnit) {
        this.item = communitiesFeedUnit;
    }

    @Override
    public final String getId() {
        CommunitiesFeedUnit communitiesFeedUnit = this.item;
        String str = communitiesFeedUnit.defaultKey;
        // A null default key becomes the empty string, so getId never returns null here.
        return str == null ? "" : str;
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        // Two keys with the same id are still unequal unless their wrapped units are equal.
        if (this != obj) {
            return (obj instanceof CommunitiesItemKey) && this.item.equals(((CommunitiesItemKey) obj).item);
        }
        return true;
    }
}
