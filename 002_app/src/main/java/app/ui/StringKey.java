/*
 * A holder keyed by one string, compared through Preconditions.areEqual. hashCode dereferences the
 * key, so a null key throws there.
 */
package app.ui;

public final class StringKey extends HolderBase {
    public String key;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StringKey) {
                StringKey that = (StringKey) obj;
                if (Preconditions.areEqual(this.key, that.key)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
