/*
 * Executes each non-null task by posting it to a Handler obtained once from
 * ParcelObjectReader.createMainHandler.
 */
package app.ui;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class MainThreadExecutor2 implements Executor {
  public final Handler handler = ParcelObjectReader.createMainHandler();

  @Override
  public final void execute(Runnable runnable) {
    Preconditions.requireNonNull(runnable);
    this.handler.post(runnable);
  }
}
