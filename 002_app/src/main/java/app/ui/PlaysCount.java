/*
 * Mutable count value equal only to another PlaysCount with the same count, so a ViewsCount with
 * an equal count differs. toString wraps the count with a Plays label.
 */
package app.ui;

public final class PlaysCount implements CountValue {
    public int count;

    @Override
    public final boolean equals(Object obj) {
        int i = this.count;
        if (obj instanceof PlaysCount) {
            return i == ((PlaysCount) obj).count;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return StringUtils.wrapValue("Plays(count=", ")", this.count);
    }
}
