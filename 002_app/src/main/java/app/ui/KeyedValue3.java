/*
 * Mutable pair of a layout node and a name, with value-based equality and hashing.
 */
package app.ui;

public final class KeyedValue3 {
    public LayoutNode3 key;
    public String name;

    public KeyedValue3() {
        this.key = null;
        this.name = null;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyedValue3)) {
            return false;
        }
        KeyedValue3 keyedValue3 = (KeyedValue3) obj;
        // Two instances are equal only when both the key and the name match.
        if (!Preconditions.areEqual(this.key, keyedValue3.key) || !Preconditions.areEqual(this.name, keyedValue3.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {

        // Adds the name's hash to 31 times the key's hash; for example, a name hash of 5 and a key
        // hash of 2 give 67.
        return HashUtils3.textHashOrZero(this.name) + (HashUtils3.hashOrZero(this.key) * 31);

    }

    // Creates an instance without initializing its fields.
    public KeyedValue3(int i) {}
}
