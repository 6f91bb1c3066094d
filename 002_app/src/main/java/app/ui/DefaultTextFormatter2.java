/*
 * Singleton Describer whose describe call delegates entirely to ContextDescriber.describeDefault
 * with the given context.
 */
package app.ui;

public final class DefaultTextFormatter2 implements Describer {
   public static final DefaultTextFormatter2 INSTANCE = new DefaultTextFormatter2();

   @Override
   public final String describe(DispatchContext context) {
      return ContextDescriber.describeDefault(context);
   }
}
