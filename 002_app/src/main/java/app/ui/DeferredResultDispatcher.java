/*
 * Once a CancellableTask has produced its token, this runnable either delivers the token through
 * the task's ResultLoader or reports the task as cancelled.
 */
package app.ui;

import android.os.SystemClock;

public final class DeferredResultDispatcher implements java.lang.Runnable
{
  public final CancellableTask task;

  public final Object token;

  public DeferredResultDispatcher(final CancellableTask task, final Object token) {
    this.task = task;
    this.token = token;
  }

  @Override
  public final void run() {
    CancellableTask task = this.task;
    Object token = this.token;
    if (task.cancelled.get()) {
      task.loader.dispatchCancelled(task);
    } else {
      ResultLoader loader = task.loader;
      // A task that is no longer the loader's currentTask is reported as cancelled, so a stale
      // result is not delivered.
      if (loader.currentTask != task) {
        loader.dispatchCancelled(task);
      } else if (!loader.abandoned) {
        loader.pendingChange = false;
        SystemClock.uptimeMillis();
        loader.currentTask = null;
        loader.deliverResult(token);
      }
    }
    // The task's status becomes FINISHED on every path, including the abandoned-loader case, where
    // nothing is dispatched.
    task.status = Constants2.FINISHED;
  }
}
