/*
 * Mutable holder pairing a boolean array with a separate size count.
 */
package app.ui;

public final class BoolArrayBox extends ArrayBoxBase {
   public int size;
   public boolean[] values;
}
