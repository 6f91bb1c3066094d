/*
 * Mutable start index, end index and count, which neither constructor sets, so all start at 0.
 */
package app.ui;

public final class IndexRange2 {

    public int count;
    public int endIndex;
    public int startIndex;

    public IndexRange2() {}

    public IndexRange2(int ignored) {}
}
