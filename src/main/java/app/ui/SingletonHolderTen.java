/*
 * Holds a shared INSTANCE and two empty constructors, nothing else.
 */
package app.ui;

public final class SingletonHolderTen {
   public static final SingletonHolderTen INSTANCE = new SingletonHolderTen(0);

   public SingletonHolderTen() {
   }

   public SingletonHolderTen(int i) {
   }
}
