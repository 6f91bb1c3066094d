/*
 * State holder whose value always comes from ComposeUtils.defaultValue; the shared INSTANCE uses
 * the ignored-int constructor.
 */
package app.ui;

public final class ConstantValueProvider implements StateHolder31 {

   public static final ConstantValueProvider INSTANCE = new ConstantValueProvider(0);

   public ConstantValueProvider() {}

   @Override
   public final Object getValue() {
      return ComposeUtils.defaultValue();
   }

   public ConstantValueProvider(int ignored) {}

}
