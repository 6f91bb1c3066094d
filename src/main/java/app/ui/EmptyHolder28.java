/*
 * Stateless holder with one shared instance, created through the int constructor.
 */
package app.ui;

public final class EmptyHolder28 {
   public static final EmptyHolder28 instance = new EmptyHolder28(0);

   public EmptyHolder28() {
   }

   public EmptyHolder28(int unused) {
   }
}
