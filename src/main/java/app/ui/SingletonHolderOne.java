/*
 * Holds a shared INSTANCE and two empty constructors, nothing else.
 */
package app.ui;

public final class SingletonHolderOne {
   public static final SingletonHolderOne INSTANCE = new SingletonHolderOne(0);

   public SingletonHolderOne() {
   }

   public SingletonHolderOne(int i) {
   }
}
