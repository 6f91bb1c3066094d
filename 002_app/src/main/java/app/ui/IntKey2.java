/*
 * Mutable key whose equality and hash are both its int value. The value must not change while the
 * key sits in a hash-based collection.
 */
package app.ui;

public final class IntKey2 implements MarkerBase {
    public int value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof IntKey2) && this.value == ((IntKey2) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
