/*
 * Boolean holder whose equality and hash depend only on flag, so two holders with the same flag
 * are equal.
 */
package app.ui;

public final class FlagValueHolder implements ValueMarker {
    public boolean flag;

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof FlagValueHolder) {
                FlagValueHolder other = (FlagValueHolder) object;
                if (this.flag == other.flag) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which stays consistent with
        // equals.
        return Boolean.hashCode(this.flag);
    }
}
