/*
 * Defers ComposerHelpers.release on the captured StateHolder31 until run is called.
 */
package app.ui;

public final class ReleaseRunnable3 implements Runnable {

  public final StateHolder31 task;

  public ReleaseRunnable3(StateHolder31 task) {
    this.task = task;
  }

  @Override
  public final void run() {
    ComposerHelpers.release(this.task);
  }
}
