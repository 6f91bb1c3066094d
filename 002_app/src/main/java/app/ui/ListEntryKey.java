/*
 * Wraps a sport game feed unit as an Identifiable key. The id comes from the unit's id, and
 * equality and hashing delegate to the wrapped unit.
 */
package app.ui;

public final class ListEntryKey implements Identifiable {
    public final SportGameFeedUnit entry;

    public ListEntryKey(SportGameFeedUnit sportGameFeedUnit) {
        this.entry = sportGameFeedUnit;
    }

    @Override
    public final String getId() {
        SportGameFeedUnit sportGameFeedUnit = this.entry;
        String str = sportGameFeedUnit.unitId;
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
            return (obj instanceof ListEntryKey) && this.entry.equals(((ListEntryKey) obj).entry);
        }
        return true;
    }
}
