/*
 * A two-argument function that ignores both arguments and always returns the string it was
 * constructed with.
 */
package app.ui;

public final class ConstantStringFunction extends ArityLambda implements TwoArgFunction {
  public final String value;

  public ConstantStringFunction(String str) {
    super(2);
    this.value = str;
  }

  @Override
  public Object invoke(Object obj1, Object obj2) {
    return this.value;
  }
}
