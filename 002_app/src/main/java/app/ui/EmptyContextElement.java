/*
 * Singleton context key exposed as EMPTY; the int constructor ignores its argument.
 */
package app.ui;

public final class EmptyContextElement implements ContextKey {
   public static final EmptyContextElement EMPTY = new EmptyContextElement(0);

   public EmptyContextElement() {
   }

   public EmptyContextElement(int unused) {
   }
}
