/*
 * While the shared state is active, bumps attemptCount and reposts the state's poll runnable after
 * 450 ms. Counts 0, 1 and 2 each schedule one more poll, and a count of 3 stops the rescheduling.
 */
package app.ui;

import java.util.Arrays;

public final class RetryPollRunnable implements Runnable {
  public final RetryPollState state;
  public  RetryPollRunnable(final RetryPollState state) {
    this.state = state;
  }
  @Override
  public final void run() {
    final RetryPollState state = this.state;
      if ((state.isActive.get())) {
        final int cycleCount = state.attemptCount;
        if (cycleCount < 3) {
          state.attemptCount = cycleCount + 1;
          state.handler.postDelayed(state.pollRunnable, 450L);
        } else {
          final Object[] message = {3};
          Arrays.copyOf(message, message.length);
        }
      }
    }
  }
