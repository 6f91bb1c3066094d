/*
 * Pairs an int index and a String label with an IndexedSource.
 */
package app.ui;

public final class IndexedLabel2 {
    public int index;
    public IndexedSource source;
    public String label;
}
