/*
 * Singleton Describer whose describe call delegates entirely to ContextDescriber.describeDefault
 * with the given context.
 */
package app.ui;

public final class DefaultTextFormatter7 implements Describer {
   public static final DefaultTextFormatter7 INSTANCE = new DefaultTextFormatter7();

   @Override
   public final String describe(DispatchContext context) {
      return ContextDescriber.describeDefault(context);
   }
}
