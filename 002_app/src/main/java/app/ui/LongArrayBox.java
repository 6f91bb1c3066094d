package app.ui;

/**
 * No constructor or checks here; callers keep size and values consistent.
 */
public final class LongArrayBox extends ArrayBoxBase {
   public int size;
   public long[] values;
}
