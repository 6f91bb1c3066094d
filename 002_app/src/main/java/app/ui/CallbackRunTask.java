/*
 * Adapts the model's onRun function to Runnable so it can be posted; the value returned by
 * invoke() is discarded.
 */
package app.ui;

/** Runs the model's onRun callback. */
public final class CallbackRunTask implements Runnable {

  public final CallbackModel model;

  public CallbackRunTask(CallbackModel model) {
    this.model = model;
  }

  @Override
  public final void run() {
    model.onRun.invoke();
  }
}
