/*
 * Acts only when the player has an active source and queued requests that canDeliver says cannot
 * be delivered now; it then calls dispatch with flags true and false.
 */
package app.ui;

public final class IdleCheckRunnable implements Runnable {

  public final VideoQueuePlayer player;

  public IdleCheckRunnable(VideoQueuePlayer player) {
    this.player = player;
  }

  @Override
  public final void run() {
    VideoQueuePlayer player = this.player;
    ActiveSource source = player.activeSource;
    if (source != null) {
      if (!player.pendingRequests.isEmpty() && !VideoQueuePlayer.canDeliver(source, player)) {
        VideoQueuePlayer.dispatch(player, true, false);
      }
    }
  }
}
