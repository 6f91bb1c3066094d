/*
 * Holds a shared INSTANCE and two empty constructors, nothing else.
 */
package app.ui;

public final class SingletonHolderEight {
   public static final SingletonHolderEight INSTANCE = new SingletonHolderEight(0);

   public SingletonHolderEight() {
   }

   public SingletonHolderEight(int i) {
   }
}
