/*
 * Singleton Describer whose describe call delegates entirely to ContextDescriber.describeDefault
 * with the given context.
 */
package app.ui;

public final class DefaultTextFormatter5 implements Describer {
   public static final DefaultTextFormatter5 INSTANCE = new DefaultTextFormatter5();

   @Override
   public final String describe(DispatchContext context) {
      return ContextDescriber.describeDefault(context);
   }
}
