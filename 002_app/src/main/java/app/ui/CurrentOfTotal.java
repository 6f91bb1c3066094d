/*
 * Holds a zero-based index and a count, and prints them through StringUtils.formatFraction with
 * "/" and index + 1, so index 2 of count 5 passes 3 and 5.
 */
package app.ui;

public final class CurrentOfTotal {
    public int count;
    public int index;

    @Override
    public final String toString() {
        return StringUtils.formatFraction("/", this.index + 1, this.count);
    }
}
