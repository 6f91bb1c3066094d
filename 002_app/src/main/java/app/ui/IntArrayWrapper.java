package app.ui;

/**
 * No constructor or checks here; callers keep size and values consistent.
 */
public final class IntArrayWrapper extends ArrayBoxBase {
   public int size;
   public int[] values;
}
