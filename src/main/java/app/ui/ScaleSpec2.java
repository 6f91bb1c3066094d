/*
 * Immutable holder of an optional Integer id, a float ratio and a long durationMs.
 */
package app.ui;

public final class ScaleSpec2 {
   public final long durationMs;
   public final float ratio;
   public final Integer id;

   public ScaleSpec2(Integer id, float ratio, long durationMs) {
      super();
      this.durationMs = durationMs;
      this.ratio = ratio;
      this.id = id;
   }
}
