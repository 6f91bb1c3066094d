/*
 * When run, removes the host's pendingRunnable from the host's handler. Both are read at run time,
 * so it cancels whichever runnable the host holds then.
 */
package app.ui;

public final class CancelPendingRunnable implements Runnable {
  public final PendingCallbackHost host;
  public  CancelPendingRunnable(final PendingCallbackHost host) {
    this.host = host;
  }
  @Override
  public final void run() {
    final PendingCallbackHost host = this.host;
      host.handler.removeCallbacks(host.pendingRunnable);
    }
  }
