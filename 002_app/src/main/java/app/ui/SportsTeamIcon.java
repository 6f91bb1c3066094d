/*
 * Pairs a country code with an icon value; equals compares both strings through
 * Preconditions.areEqual, and toString prints both.
 */
package app.ui;

public final class SportsTeamIcon {
    public String countryCode;
    public String iconValue;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SportsTeamIcon) {
                SportsTeamIcon ln = (SportsTeamIcon) obj;
                if (!Preconditions.areEqual(countryCode, ln.countryCode) || !Preconditions.areEqual(iconValue, ln.iconValue)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // countryCode's hash times 31 plus iconValue's hash, the same two-field fold
        // OpeningTimeData uses.
        return (ChangeTracker.hashOfString(countryCode) * 31) + ChangeTracker.hashOfStringOrZero(iconValue);
    }

    @Override
    public final String toString() {
        String str = countryCode;
        String str2 = iconValue;
        // The separator before iconValue comes from a string table rather than a literal.
        return StringConcat.concat("SportsTeamIcon(countryCode=", str, StringTable4.lookupString(17), str2, ")");
    }
}
