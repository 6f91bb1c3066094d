/*
 * Polls a player's position on the target's handler, reposting itself every intervalMs while the
 * target is active and has a listener. Only positions that move forward are reported.
 */
package app.ui;

public final class PollingRunnable implements Runnable {
    public final PollTarget target;

    public PollingRunnable(PollTarget target) {
        this.target = target;
    }

    @Override
    public final void run() {
        PollTarget target = this.target;

        // Clearing active or listener ends the chain, because the runnable then returns without
        // posting itself again.
        if (target.active) {
            PollListener listener = target.listener;
            if (listener == null) {
                return;
            }

            // Reschedule the next poll before reading the current position.
            target.handler.postDelayed(this, target.intervalMs);

            // A null player throws after the next run has already been posted.
            PlayerController3 player = target.player;
            if (player == null) {
                throw new IllegalStateException("Required value was null.");
            }

            if (target.listener == null) {
                throw new IllegalStateException("Required value was null.");
            }

            Number number = player.getCurrentPosition();
            int currentValue = number.intValue();
            int lastValue = target.lastValue;

            // A lastValue of -1 means nothing has been reported yet. After that only a larger
            // position is passed on: last 1000 followed by 900 gives no callback and keeps 1000.
            if (lastValue == -1 || currentValue > lastValue) {
                listener = target.listener;
                if (listener != null) {
                    listener.onPoll(currentValue);
                }
                target.lastValue = currentValue;
            }
        }
    }
}
