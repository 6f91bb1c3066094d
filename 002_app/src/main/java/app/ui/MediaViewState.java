/*
 * Mutable state for a media view, with a gesture record read from a state holder and a visibility
 * check against its config.
 */
package app.ui;

public final class MediaViewState {
   public ConsentState handle;
   public long startTime;
   public long endTime;
   public StateHolder stateA;
   public StateHolder stateB;
   public String name;
   public ViewConfig config;
   public StateHolder lazyRecord;

   public static ScrollGesture getRecord(MediaViewState state) {
      return (ScrollGesture) state.lazyRecord.getValue();
   }

   /**
    * True only when the config's visibility state currently equals VisibilityState.Visible.
    */
   public final boolean isVisible() {
      boolean visible;
      if (this.config.visibilityState.getValue() == VisibilityState.Visible) {
         visible = true;
      } else {
         visible = false;
      }

      return visible;
   }
}
