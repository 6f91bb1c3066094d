/*
 * Holds one shared zero-length long array to reuse instead of allocating.
 */
package app.ui;

public abstract class EmptyArrays {
   public static final long[] EMPTY_LONGS = new long[0];
}
