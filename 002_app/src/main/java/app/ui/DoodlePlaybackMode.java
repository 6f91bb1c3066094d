/*
 * One shared constant that passes id 42 and its name to EnumBase.
 */
package app.ui;

public final class DoodlePlaybackMode extends EnumBase {
   public static final DoodlePlaybackMode INSTANCE = new DoodlePlaybackMode();

   public DoodlePlaybackMode() {
      super(42, "DOODLE_PLAYBACK_MODE");
   }
}
