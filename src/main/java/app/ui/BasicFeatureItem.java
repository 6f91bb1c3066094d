/*
 * Feature item with no state; the int constructor ignores its argument and calls the no-argument
 * one.
 */
package app.ui;

public final class BasicFeatureItem {
   public BasicFeatureItem() {
   }

   public BasicFeatureItem(int marker) {
      this();
   }
}
