/*
 * Runnable on the shared retry-poll state whose run only reads the isActive flag.
 */
package app.ui;

public final class StatePollRunnable implements Runnable {
  public final RetryPollState state;
  public  StatePollRunnable(final RetryPollState state) {
    this.state = state;
  }
  @Override
  public final void run() {
    final RetryPollState state = this.state;
      state.isActive.get();
    }
  }
