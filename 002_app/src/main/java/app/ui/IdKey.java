/*
 * Key whose equality and hash both come from the int value alone, so equal values act as the same
 * map key. Changing value while the key is stored moves it to a different hash bucket.
 */
package app.ui;

public final class IdKey implements FilterState2 {
    public int value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof IdKey) {
            IdKey idKey = (IdKey)obj;
            if (value == idKey.value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value;
    }
}
