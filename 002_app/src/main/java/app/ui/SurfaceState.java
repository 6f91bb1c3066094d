/*
 * Immutable pair of a surface source and a flag saying whether it is enabled.
 */
package app.ui;

public final class SurfaceState {
   public final boolean enabled;
   public final SurfaceSource source;

   public SurfaceState(SurfaceSource source, boolean enabled) {
      this.source = source;
      this.enabled = enabled;
   }
}
