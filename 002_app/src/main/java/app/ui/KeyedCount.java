/*
 * A key/kind/count triple with value equality. key is compared with String.equals, kind by
 * identity and count numerically.
 */
package app.ui;

public final class KeyedCount {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof KeyedCount) {
                KeyedCount other = (KeyedCount) obj;
                if (!this.key.equals(other.key) || this.kind != other.kind || this.count != other.count) {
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
        return (HashHelpers.mixObject(this.kind, (HashHelpers.startWithString(this.key)))) + this.count;
    }

    public String key;

    public Kind kind;

    public int count;
}
