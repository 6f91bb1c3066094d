/*
 * Holds a no-argument supplier function and a one-argument callback in final fields set at
 * construction.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FunctionPair2 {
  public final Function1 callback;
  public final Function0 supplier;
  public  FunctionPair2(final Function0 supplier, final Function1 callback) {
    this.supplier = supplier;
    this.callback = callback;
  }
}
