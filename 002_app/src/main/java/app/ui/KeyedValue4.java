/*
 * Mutable pair of an integer key and a ValueCell value.
 */
package app.ui;

public final class KeyedValue4 {
    public int key;
    public ValueCell value;
}
