/*
 * An empty final class with no state and two constructors that do nothing.
 */
package app.ui;

public final class PlaceholderTwo2 {
   public PlaceholderTwo2() {
   }

   public PlaceholderTwo2(int marker) {
   }
}
