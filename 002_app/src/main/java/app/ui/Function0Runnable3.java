/*
 * Adapts a non-null Kotlin Function0 to Runnable: run invokes the callback and discards whatever
 * it returns.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class Function0Runnable3 implements Runnable {
  public final Function0 callback;

  public Function0Runnable3(Function0 callback) {
    Preconditions.requireNonNull(callback);
    this.callback = callback;
  }

  @Override
  public final void run() {
    this.callback.invoke();
  }
}
