/*
 * Returns a new NoOpDisposable2 on every call. When built enabled, it first applies
 * DefaultValueProvider to the sheet found from its current value.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class EnabledFlagFunction extends LambdaBase implements Function1 {
  public final boolean enabled;

  public EnabledFlagFunction(boolean enabled) {
    super(1);
    this.enabled = enabled;
  }

  @Override
  public final Object invoke(Object value) {
    if (enabled) {
      DefaultValueProvider dispatcher = DefaultValueProvider.INSTANCE;
      Object current = DefaultValueProvider.current;
      // Nothing is applied if current or the found sheet is null.
      if (current != null) {
        BottomSheetBase sheet = DefaultValueProvider.findSheet(current);
        if (sheet != null) {
          dispatcher.apply(sheet);
        }
      }
    }
    return new NoOpDisposable2(3);
  }
}
