/*
 * Mutable int holder whose equality and hash are both just index.
 */
package app.ui;

public final class IndexHolder implements SentinelMarker2 {
    public int index;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof IndexHolder) && this.index == ((IndexHolder) obj).index;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.index;
    }
}
