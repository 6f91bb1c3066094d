/*
 * Mutable count value equal only to another ViewsCount with the same count, so a PlaysCount with
 * an equal count differs. toString wraps the count with a Views label.
 */
package app.ui;

public final class ViewsCount implements CountValue {
    public int count;

    @Override
    public final boolean equals(Object obj) {
        int i = this.count;
        if (obj instanceof ViewsCount) {
            return i == ((ViewsCount) obj).count;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return StringUtils.wrapValue("Views(count=", ")", this.count);
    }
}
