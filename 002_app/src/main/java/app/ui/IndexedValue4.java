/*
 * Mutable pair of an integer index and a ValueHolder value.
 */
package app.ui;

public final class IndexedValue4 {
    public int index;
    public ValueHolder value;
}
