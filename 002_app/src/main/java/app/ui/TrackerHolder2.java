/*
 * Wraps one TrackerState, fixed at construction.
 */
package app.ui;

public final class TrackerHolder2 {
   public final TrackerState delegate;

   public TrackerHolder2(TrackerState state) {
      super();
      this.delegate = state;
   }
}
