package app.ui;

import kotlin.jvm.functions.Function0;

/** Wrapper for Function0 to pass as a Runnable. */
public final class Function0Runnable6 implements Runnable {
  public final Function0 function;

  public Function0Runnable6(Function0 function) {
    this.function = function;
  }

  @Override
  public final void run() {
    // The function's return value is dropped.
    function.invoke();
  }
}
