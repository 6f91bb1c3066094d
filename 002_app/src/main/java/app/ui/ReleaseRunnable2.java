/*
 * When run, passes its stored target to the static ReleaseTarget.release method.
 */
package app.ui;

public final class ReleaseRunnable2 implements Runnable {
  public final ReleaseTarget target;
  public  ReleaseRunnable2(final ReleaseTarget target) {
    this.target = target;
  }
  @Override
  public final void run() {
    ReleaseTarget.release(target);
  }
}
