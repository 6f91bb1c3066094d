/*
 * Mutable holder pairing a fixed pointer input source with a pending event and an integer offset.
 */
package app.ui;

public final class PointerSourceState {
   public final PointerInputSource source;
   public PointerEvent pendingEvent;
   public int offset;

   public PointerSourceState(PointerInputSource source) {
      this.source = source;
   }
}
