/*
 * Holds a shared INSTANCE and two empty constructors, nothing else.
 */
package app.ui;

public final class SingletonHolderFive {
   public static final SingletonHolderFive INSTANCE = new SingletonHolderFive(0);

   public SingletonHolderFive() {
   }

   public SingletonHolderFive(int i) {
   }
}
