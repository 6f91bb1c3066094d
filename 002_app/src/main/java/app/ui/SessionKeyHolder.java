/*
 * A KeyedValue whose equality and hash depend only on its key.
 */
package app.ui;

public final class SessionKeyHolder implements KeyedValue {
    public FollowStatus key;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SessionKeyHolder) {
                SessionKeyHolder other = (SessionKeyHolder) o;
                // Keys are compared by identity, so equal keys must be the same instance.
                if (key == other.key) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
