/*
 * A prefix/middle/suffix string triple with value equality over all three fields, each of which
 * may be null.
 */
package app.ui;

public final class NamedTriple {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NamedTriple) {
                NamedTriple other = (NamedTriple) obj;
                if (!Checks.areEqual(this.prefix, other.prefix) || !Checks.areEqual(this.middle, other.middle) || !Checks.areEqual(this.suffix, other.suffix)) {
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
        return (HashUtils3.mixString(this.middle, (HashHelpers.startWithString(this.prefix)))) + (HashUtils3.stringHashOrZero(this.suffix));
    }

    public String prefix;

    public String middle;

    public String suffix;
}
