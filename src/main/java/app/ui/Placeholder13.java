/*
 * Class with no state; both constructors do nothing and the int is ignored.
 */
package app.ui;

public final class Placeholder13 {
   public Placeholder13() {
   }

   public Placeholder13(int flags) {
   }
}
