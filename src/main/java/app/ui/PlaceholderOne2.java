/*
 * An empty final class with no state and two constructors that do nothing.
 */
package app.ui;

public final class PlaceholderOne2 {
   public PlaceholderOne2() {
   }

   public PlaceholderOne2(int marker) {
   }
}
