/*
 * Forwards to controller.delegate.stop(). The delegate is read when the task runs, not when it is
 * built.
 */
package app.ui;

/** Calls stop() on the controller's delegate. */
public final class DelayedStopTask implements Runnable {

  public final StopController controller;

  public DelayedStopTask(StopController controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    controller.delegate.stop();
  }
}
