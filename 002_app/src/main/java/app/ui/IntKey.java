/*
 * An integer-valued key whose equality and hash code both come from value, so equal keys always
 * hash alike. Because value is mutable, changing it while the key sits in a hashed collection
 * makes the entry unreachable.
 */
package app.ui;

public final class IntKey extends ValueBase {
    public int value;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof IntKey) && this.value == ((IntKey) obj).value;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
