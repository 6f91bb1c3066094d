/*
 * Singleton Describer whose describe call delegates entirely to ContextDescriber.describeDefault
 * with the given context.
 */
package app.ui;

public final class DefaultTextFormatter1 implements Describer {
   public static final DefaultTextFormatter1 INSTANCE = new DefaultTextFormatter1();

   @Override
   public final String describe(DispatchContext context) {
      return ContextDescriber.describeDefault(context);
   }
}
