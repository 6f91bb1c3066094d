/*
 * Runs a wrapped action and logs any Throwable instead of propagating it, so the calling thread
 * continues.
 */
package app.ui;

import android.util.Log;

public final class SafeRunnable implements Runnable {
  public SafeRunnable(Runnable action) {
    this.action = action;
  }

  @Override
  public final void run() {
    try {
      this.action.run();
    } catch (Throwable t) {
      Log.e("LibraryLoads", Logger8.message("Action after a library load failed"), t);
    }
  }

    public final Runnable action;
}
