/*
 * Polls a player and shows its state on screen. Each run writes the player's description and
 * volume into two TextViews held by a ScrollListener, then posts itself again on the listener's
 * handler after 200 ms. The loop goes on as long as each run finishes.
 */
package app.ui;

import android.widget.TextView;

public final class PlayerStatusUpdater implements Runnable {
   public final ScrollListener owner;

   public PlayerStatusUpdater(ScrollListener owner) {
      this.owner = owner;
   }

   // Refreshes the status and volume labels, then reschedules itself.
   @Override
   public void run() {
      ScrollListener listener = this.owner;
      TextView statusView = listener.status;
      // Each required field is checked before use. A missing one throws, which also ends the 200
      // ms chain because postDelayed is never reached.
      if (statusView == null) {
         Preconditions.requireField("currentStatus");
         throw ExceptionFactory.createAndThrow();
      }
      PlayerState2 player = listener.player;
      if (player == null) {
         Preconditions.requireField("igVideoPlayer");
         throw ExceptionFactory.createAndThrow();
      }
      statusView.setText(player.describe().toString());
      TextView volumeView = listener.volume;
      if (volumeView == null) {
         Preconditions.requireField("currentVolume");
         throw ExceptionFactory.createAndThrow();
      }
      // The player is read from the listener again and null-checked a second time, rather than
      // reusing the earlier reference.
      PlayerState2 currentPlayer = listener.player;
      if (currentPlayer == null) {
         Preconditions.requireField("igVideoPlayer");
         throw ExceptionFactory.createAndThrow();
      }
      volumeView.setText(String.valueOf(currentPlayer.volume));
      // This same instance is posted, so calling handler.removeCallbacks with this object stops
      // the loop.
      listener.handler.postDelayed(this, 200L);
   }
}
