/*
 * Holds one mutable ViewConfig, null until set; the int constructor ignores its argument.
 */
package app.ui;

public final class StateHolder9 {
   public ViewConfig config;

   public StateHolder9() {
   }

   public StateHolder9(int unused) {
   }
}
