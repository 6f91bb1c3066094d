/*
 * Sets the player's zero_mode_change flag to true and then plays the request's playback request if
 * it has one.
 */
package app.ui;

public final class ZeroModeChangeRunnable implements Runnable {
   public final ZeroModeRequest owner;

   public ZeroModeChangeRunnable(ZeroModeRequest owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      ZeroModeRequest request = this.owner;
      PlaybackRequest playbackRequest = request.playbackRequest;
      PlayerState2 player = request.player;
      player.setFlag("zero_mode_change", true);
      // The flag stays set even when there is no playback request and nothing is played.
      if (playbackRequest != null) {
         player.play(playbackRequest);
      }

   }
}
