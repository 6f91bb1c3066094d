/*
 * A final class with no state or behaviour, holding one shared instance.
 */
package app.ui;

public final class EmptyHolder15 {
   public static final EmptyHolder15 INSTANCE = new EmptyHolder15(0);

   public EmptyHolder15() {
   }

   public EmptyHolder15(int i) {
   }
}
