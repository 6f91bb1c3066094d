/*
 * Singleton Describer whose describe call delegates entirely to ContextDescriber.describeDefault
 * with the given context.
 */
package app.ui;

public final class DefaultTextFormatter8 implements Describer {
   public static final DefaultTextFormatter8 INSTANCE = new DefaultTextFormatter8();

   @Override
   public final String describe(DispatchContext context) {
      return ContextDescriber.describeDefault(context);
   }
}
