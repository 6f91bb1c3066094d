/*
 * Mutable name and count pair compared by value; hashCode just adds count to the name's hash, so
 * different keys can collide, and equals still tells them apart.
 */
package app.ui;

import X.C4S;

public final class NamedCountKey {
    public String name;
    public int count;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedCountKey)) {
            return false;
        }
        NamedCountKey that = (NamedCountKey) other;
        return C4S.areEqual(this.name, that.name) && this.count == that.count;
    }

    @Override
    public int hashCode() {
        return CollectionUtils4.hashOrZero(this.name) + this.count;
    }
}
