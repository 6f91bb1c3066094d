/*
 * Maps a playback state code to a name: 1 is paused, 2 is background, and anything else is active.
 */
package app.ui;

public abstract class PlaybackStates {
   public static String stateName(final Integer state) {
      // A null state throws NullPointerException when it is unboxed for the switch.
      switch (state) {
         case 1:
            return "paused";
         case 2:
            return "background";
         default:
            return "active";
      }
   }
}
