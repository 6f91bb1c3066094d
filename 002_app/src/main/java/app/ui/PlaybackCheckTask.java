package app.ui;

/**
 * When the player obtained from source is missing or not playing, each run spends one unit of
 * holder.count and dispatches null to the holder's callback. For example, a count of 2 allows two
 * such dispatches, and after that runs do nothing.
 */
public final class PlaybackCheckTask implements Runnable {

    public final ClipsVideoPlayer source;
    public final PlaybackHolder holder;

    public PlaybackCheckTask(PlaybackHolder holder, ClipsVideoPlayer source) {
        this.source = source;
        this.holder = holder;
    }

    @Override
    public final void run() {
        ClipsVideoPlayer item = this.source;
        PlayerInterface player = PlayerUtils.asPlayer(item);
        if (player == null || !player.isPlaying()) {
            // Notify holder callback
            PlaybackHolder holder = this.holder;

            int count = holder.count;
            if (count > 0) {
                holder.count = count - 1;
                ((CallbackPlaybackHolder) holder).callback.dispatch(null);
            }
        }
    }
}
