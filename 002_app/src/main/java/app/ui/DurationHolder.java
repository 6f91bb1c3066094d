/*
 * Input buffer that also holds a durationMs value; the no-argument constructor passes mode 1.
 */
package app.ui;

public final class DurationHolder extends MediaInputBuffer {
   public long durationMs;

   public DurationHolder() {
      super(1);
   }

   public DurationHolder(int mode) {
      super(mode);
   }
}
