/*
 * Mutable holder for one IndexedSparseHolder, which stays null until a caller assigns it.
 */
package app.ui;

public final class ValueHolder {
    public IndexedSparseHolder value;
}
