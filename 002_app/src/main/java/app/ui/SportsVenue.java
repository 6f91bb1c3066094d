/*
 * Holds a venue's name, city and two address parts with value semantics. equals checks name, city,
 * addressLine and addressDetail in that order through Preconditions.areEqual. hashCode and
 * toString use the same order.
 */
package app.ui;

public final class SportsVenue {
    public String city;
    public String addressDetail;
    public String name;
    public String addressLine;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SportsVenue) {
                SportsVenue ln = (SportsVenue) obj;
                if (!Preconditions.areEqual(name, ln.name) || !Preconditions.areEqual(city, ln.city) || !Preconditions.areEqual(addressLine, ln.addressLine) || !Preconditions.areEqual(addressDetail, ln.addressDetail)) {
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
        // A 31-based fold over the four fields in equals order. Only addressDetail goes through
        // the OrZero variant of the string hash.
        return (((ChangeTracker.hashOfString(name) * 31) + ChangeTracker.hashOfString(city)) * 31 + ChangeTracker.hashOfString(addressLine)) * 31 + ChangeTracker.hashOfStringOrZero(addressDetail);
    }

    @Override
    public final String toString() {
        String str = name;
        String str2 = city;
        String str3 = addressLine;
        String str4 = addressDetail;
        // The separators before addressLine and addressDetail come from two string tables rather
        // than literals, while the other separators are inline.
        return StringConcat.concat("SportsVenue(name=", str, ", city=", str2, StringTable.lookupString(202), str3, StringTable4.lookupString(83), str4, ")");
    }
}
