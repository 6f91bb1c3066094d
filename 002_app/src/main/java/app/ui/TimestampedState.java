/*
 * Immutable pair of a surface state and the long timestamp it was recorded with.
 */
package app.ui;

public final class TimestampedState {
   public final SurfaceState state;
   public final long timestamp;

   public TimestampedState(SurfaceState state, long timestamp) {
      this.state = state;
      this.timestamp = timestamp;
   }
}
