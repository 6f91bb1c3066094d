package app.ui;

/**
 * No constructor or checks here; callers keep size and values consistent.
 */
public final class IntArrayBox extends ArrayBoxBase {
   public int size;
   public int[] values;
}
