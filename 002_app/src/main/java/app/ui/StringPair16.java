/*
 * A pair of strings compared field by field. equals checks second, then first. hashCode is 31
 * times the hash of second, plus the hash of first.
 */
package app.ui;

public final class StringPair16 {
    public String first;
    public String second;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPair16)) {
            return false;
        }
        StringPair16 stringPair16 = (StringPair16) obj;
        return Preconditions.areEqual(this.second, stringPair16.second) && Preconditions.areEqual(this.first, stringPair16.first);
    }

    @Override
    public final int hashCode() {
        return (ChangeTracker.stringHashOrZero(this.second) * 31) + ChangeTracker.stringHash(this.first);
    }
}
