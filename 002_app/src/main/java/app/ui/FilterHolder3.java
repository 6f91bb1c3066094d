/*
 * Wraps one MediaRef4 as a FilterTag that equals another holder only when their filters match.
 * hashCode calls the filter directly, so a null filter makes it throw.
 */
package app.ui;

public final class FilterHolder3 implements FilterTag {
    public MediaRef4 filter;

    public FilterHolder3() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterHolder3)) {
            return false;
        }
        return Preconditions.areEqual(this.filter, ((FilterHolder3) obj).filter);
    }

    @Override
    public int hashCode() {
        return this.filter.hashCode();
    }
}
