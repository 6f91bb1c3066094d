/*
 * A name/count/label triple with value equality over all three fields. The hash starts from name,
 * adds count and then mixes in label.
 */
package app.ui;

public final class CountedKey {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CountedKey) {
                CountedKey other = (CountedKey) obj;
                // name and label may be null here, because Checks.areEqual is used for them.
                if (!Checks.areEqual(this.name, other.name) || this.count != other.count || !Checks.areEqual(this.label, other.label)) {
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
        return (HashHelpers.startWithString(this.name) + this.count) * 31 + HashUtils3.stringHashOrZero(this.label);
    }

    public String name;

    public String label;

    public int count;
}
