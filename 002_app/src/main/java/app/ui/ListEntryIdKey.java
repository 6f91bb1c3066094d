/*
 * Wraps a verticals feed unit as an Identifiable key. The id comes from the unit's id, and
 * equality and hashing delegate to the wrapped unit.
 */
package app.ui;

public final class ListEntryIdKey implements Identifiable {
    public final VerticalsFeedUnit entry;

    public ListEntryIdKey(VerticalsFeedUnit verticalsFeedUnit) {
        this.entry = verticalsFeedUnit;
    }

    @Override
    public final String getId() {
        VerticalsFeedUnit verticalsFeedUnit = this.entry;
        String str = verticalsFeedUnit.unitId;
        // A null unit id is returned as "", so getId never returns null here.
        return str == null ? "" : str;
    }

    @Override
    public final int hashCode() {
        return this.entry.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two keys whose ids match are unequal unless their wrapped units are equal.
            return (obj instanceof ListEntryIdKey) && this.entry.equals(((ListEntryIdKey) obj).entry);
        }
        return true;
    }
}
