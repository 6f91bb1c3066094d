/*
 * Empty class whose two constructors, one of them taking an unused int, do nothing.
 */
package app.ui;

public final class DefaultHolder3 {
   public DefaultHolder3() {
   }

   public DefaultHolder3(int unused) {
   }
}
