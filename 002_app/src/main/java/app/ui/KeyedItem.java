/*
 * A name/count/category triple with value equality over all three fields, compared in that order.
 * name and category may be null.
 */
package app.ui;

public final class KeyedItem {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof KeyedItem) {
                KeyedItem other = (KeyedItem) obj;
                if (!Checks.areEqual(this.name, other.name) || this.count != other.count || !Checks.areEqual(this.category, other.category)) {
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
        return (HashHelpers.startWithString(this.name) + this.count) * 31 + HashUtils3.stringHashOrZero(this.category);
    }

    public String category;

    public String name;

    public int count;
}
